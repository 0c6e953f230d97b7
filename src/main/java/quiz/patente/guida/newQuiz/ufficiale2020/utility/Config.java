/*
 * Groups string constants in a class that cannot be instantiated, since its only constructor is
 * private.
 */
package quiz.patente.guida.newQuiz.ufficiale2020.utility;

public final class Config {

    private Config() {
    }
    public static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";

    public static final String keyshard="pref";
}
