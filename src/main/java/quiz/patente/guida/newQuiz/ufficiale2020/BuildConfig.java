package quiz.patente.guida.newQuiz.ufficiale2020;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "quiz.patente.guida.newQuiz.ufficiale2020";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.4";
    public static final int VERSION_CODE = 5;
}
