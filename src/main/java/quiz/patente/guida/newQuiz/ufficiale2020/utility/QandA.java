package quiz.patente.guida.newQuiz.ufficiale2020.utility;

public class QandA {

    /**
     * Tnum holds the response text, which is read and written through getReponse and setReponse.
     */
    String Question;
    String Tnum;

    public QandA(String s, String res) {
        this.Question=s;this.Tnum=res;
    }

    public String getQuestion() {
        return Question;
    }

    public String getReponse() {
        return Tnum;
    }

    public void setQuestion(String s) {
        this.Question=s;
    }

    public void setReponse(String s) {
        this.Tnum=s;
    }
}
