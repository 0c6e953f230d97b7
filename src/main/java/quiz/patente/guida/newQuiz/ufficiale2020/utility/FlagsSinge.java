/*
 * Data holder for a sign entry: an id, a description, a card id and a category. CardId has two
 * pairs of accessors, getCardId with setCardId and getSigneId with setSigne, and both pairs read
 * and write the same field. Each constructor fills only what it takes, leaving the rest at 0 or
 * null.
 */
package quiz.patente.guida.newQuiz.ufficiale2020.utility;

public class FlagsSinge {
    private int _ID;
    private String description;
    private String CardId;
    private int Categorie;

    public String getCardId() {
        return CardId;
    }

    public void setCardId(String cardId) {
        CardId = cardId;
    }

    public int getCategorie() {
        return Categorie;
    }

    public void setCategorie(int categorie) {
        Categorie = categorie;
    }

    public int get_ID() {
        return _ID;
    }

    public void set_ID(int _ID) {
        this._ID = _ID;
    }

    /**
     * Parameters arrive in the order id, card id, description, category, which differs from the
     * order of the field declarations.
     */
    public FlagsSinge(int _ID, String cardId, String description, int categorie) {
        this.description = description;
        CardId = cardId;
        Categorie = categorie;
        this._ID = _ID;
    }

    public FlagsSinge(String description) {
        this.description = description;
    }
    public FlagsSinge() {
    }

    /**
     * The second argument is stored as CardId, the same field getSigneId returns.
     */
    public FlagsSinge(String description, String Signe) {
        this.description = description;
        CardId = Signe;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSigne(String Signe) {
        CardId = Signe;
    }

    public String getDescription() {
        return description;
    }

    public String getSigneId() {
        return CardId;
    }
}
