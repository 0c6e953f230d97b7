/*
 * Declares a class with no fields or methods.
 */
package quiz.patente.guida.newQuiz.ufficiale2020.utility;

public class SetFonts {
}
