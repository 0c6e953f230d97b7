/*
 * Plain data holder for a category with an id, a name, an image string, a number and a table name.
 * The three-argument constructor leaves Number at 0, and no constructor sets TABLENAME, so it
 * stays null until setTABLENAME is called.
 */
package quiz.patente.guida.newQuiz.ufficiale2020.utility;

public class Categorie {
    private int ID;
    private String Name;
    private String Image;
    private int Number;

    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }

    public Categorie(int id, String name, String image, int number) {
        ID = id;
        Name = name;
        Image = image;
        Number = number;
    }

    public Categorie(int id, String name, String image) {
        ID = id;
        Name = name;
        Image = image;
    }

    /**
     * Set only through setTABLENAME.
     */
    private String TABLENAME;

    public String getTABLENAME() {
        return TABLENAME;
    }

    public void setTABLENAME(String TABLENAME) {
        this.TABLENAME = TABLENAME;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }
}
