/*
 * Holds the test count that the splash screen seeds into preferences.
 */
package quiz.patente.guida.newQuiz.ufficiale2020;

public class config {
    public static int alltest_number = 216;
}
