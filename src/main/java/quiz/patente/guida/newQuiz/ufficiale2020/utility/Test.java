/*
 * Holds one quiz item: an id, an image id, a p1 string, two question strings, an answer string, a
 * category and a theme. Only the eight-argument constructor sets the theme; the seven-argument one
 * leaves it at 0. ranswer parses the answer text into its parts.
 */
package quiz.patente.guida.newQuiz.ufficiale2020.utility;

public class Test {

    private int ID;

    private String IDimg;
    private String p1;
    private String Q1;
    private String Q2;
    private String Answer;
    private int cat;
    private int Them;

    public Test(int ID, String IDimg, String p1, String q1, String q2, String answer, int cat) {
        this.ID = ID;
        this.IDimg = IDimg;
        this.p1 = p1;
        Q1 = q1;
        Q2 = q2;
        Answer = answer;
        this.cat = cat;
    }

    public Test(int ID, String IDimg, String p1, String q1, String q2, String answer, int them, int cat) {
        this.ID = ID;
        this.IDimg = IDimg;
        this.p1 = p1;
        Q1 = q1;
        Q2 = q2;
        Answer = answer;
        Them = them;
        this.cat = cat;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setIDimg(String IDimg) {
        this.IDimg = IDimg;
    }

    public void setP1(String p1) {
        this.p1 = p1;
    }

    public void setQ1(String q1) {
        Q1 = q1;
    }

    public void setQ2(String q2) {
        Q2 = q2;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public int getID() {
        return ID;
    }

    public String getIDimg() {
        return IDimg;
    }

    public String getP1() {
        return p1;
    }

    public String getQ1() {
        return Q1;
    }

    public String getQ2() {
        return Q2;
    }

    public String getAnswer() {
        return Answer;
    }
    /**
     * Keeps only the text after the first colon, trims it and splits it on "-". For example, "R:
     * V-F" becomes "V-F" and then the array {"V","F"}. Answer must contain a colon, or index 1 is
     * out of bounds. Any text after a second colon is dropped.
     */
    public String[] ranswer(){
        String replac;
        String answerRep="-";

        replac=Answer.split(":")[1];
        replac=replac.trim();
        return replac.split(answerRep);
    }
}
