/*
 * Holds one test card's data: its test number, a float rating, an open flag and a score. Each
 * constructor sets the number and the rating. Any field a constructor does not take keeps its
 * default, so Topen stays false and score stays 0.
 */
package quiz.patente.guida.newQuiz.ufficiale2020.utility;

public class CardTestInfo {
    private int Tnum;
    private float Tratingbar;
    private boolean Topen=false;
    private int score;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public CardTestInfo(int tnum, float tratingbar, int score) {
        Tnum = tnum;
        Tratingbar = tratingbar;
        this.score = score;
    }

    /**
     * TestFragment_card builds cards with this constructor, passing the stored score divided by 8
     * as the rating.
     */
    public CardTestInfo(int tnum, float tratingbar) {
        Tnum = tnum;
        Tratingbar = tratingbar;
    }

    public CardTestInfo(int tnum, float tratingbar, boolean topen) {
        Tnum = tnum;
        Tratingbar = tratingbar;
        Topen = topen;
    }

    public int getTnum() {
        return Tnum;
    }

    public void setTnum(int tnum) {
        Tnum = tnum;
    }

    public float getTratingbar() {
        return Tratingbar;
    }

    public void setTratingbar(float tratingbar) {
        Tratingbar = tratingbar;
    }

    public boolean isTopen() {
        return Topen;
    }

    public void setTopen(boolean topen) {
        Topen = topen;
    }
}
