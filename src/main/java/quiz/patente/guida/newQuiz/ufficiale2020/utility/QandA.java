/*
 * Holds one question string and its answer string; the constructor sets both, and the setters can
 * replace them.
 */
package quiz.patente.guida.newQuiz.ufficiale2020.utility;

public class QandA {

    String Question;
    String Reponse;

    public QandA(String s, String res) {
        this.Question=s;this.Reponse=res;
    }

    public String getQuestion() {
        return Question;
    }

    public String getReponse() {
        return Reponse;
    }

    public void setQuestion(String s) {
        this.Question=s;
    }

    public void setReponse(String s) {
        this.Reponse=s;
    }
}
