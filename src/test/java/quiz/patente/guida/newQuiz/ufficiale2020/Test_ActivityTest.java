/*
 * Robolectric tests for running a test end to end. open() builds Test_Activity with the same
 * extras the lists send. questions() reads the expected questions straight from the copied
 * database file with SQL. answerAll() clicks through all 40, choosing right or wrong answers as
 * told, and returns the entries handed to Resulta_Activity. The tests check the entry format and
 * where each kind of score is stored: "<theme>theme<n>" for a theme test, the bare number for a
 * practice exam. They also check that the toolbar's back arrow finishes the activity.
 */
package quiz.patente.guida.newQuiz.ufficiale2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Test_ActivityTest {

    /** Opens the test as ItemFragment and TestFragment_card do. */
    private static Test_Activity open(int theme, int number) {
        Intent intent = new Intent().putExtra("position", number).putExtra("Theme", theme)
                .putExtra("title", "Quiz n° " + number);
        Test_Activity test = Robolectric.buildActivity(Test_Activity.class, intent).setup().get();
        UserActions.idle();
        return test;
    }

    /** ID, text and right answer of each question, read straight from the copied database. */
    private static List<String[]> questions(Test_Activity test, String sql, String... args) {
        List<String[]> rows = new ArrayList<>();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(test.getDatabasePath("sadriver.sql").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                rows.add(new String[] {c.getString(0), c.getString(1), c.getString(2)});
            }
        }
        db.close();
        return rows;
    }

    private static String text(Test_Activity test, int id) {
        return ((TextView) test.findViewById(id)).getText().toString();
    }

    /**
     * Answers every question, rightly where answerRightly says so, checking what each step shows,
     * and returns the entries that the results screen receives.
     */
    private static List<String> answerAll(Test_Activity test, List<String[]> questions, boolean[] answerRightly) {
        assertEquals(40, questions.size());
        for (int k = 0; k < 40; k++) {
            assertEquals(questions.get(k)[1], text(test, R.id.Ttitle_test));
            assertEquals((k + 1) + "/40", text(test, R.id.testnumber));
            // Taps Vero exactly when "the right answer is Vero" equals "answer rightly". For
            // example, a "falso" question with answerRightly false gives false == false, so Vero
            // is tapped, which is wrong as intended.
            boolean vero = questions.get(k)[2].equals("Vero") == answerRightly[k];
            test.findViewById(vero ? R.id.vrai : R.id.faut).performClick();
            UserActions.idle();
        }
        // Answering the 40th question finishes the activity and starts the results screen.
        assertTrue(test.isFinishing());
        Intent results = shadowOf(test).getNextStartedActivity();
        assertEquals(Resulta_Activity.class.getName(), results.getComponent().getClassName());
        return results.getStringArrayListExtra("Question_number");
    }

    @Test
    public void themeTestAsksItsQuestionsScoresEachAnswerAndStoresTheScore() {
        Test_Activity test = open(1, 2);
        assertEquals("Quiz n° 2", text(test, R.id.titre));
        List<String[]> questions = questions(test,
                "SELECT ID, QUESTION, RIGHTANSWER FROM TEST WHERE THEM = ? AND CAT = ? ORDER BY ID", "1", "2");
        boolean[] rightly = new boolean[40];
        // The indexes 0, 3, …, 39 are answered rightly, which makes 14 right answers, the score
        // expected under "1theme2".
        for (int k = 0; k < 40; k += 3) {
            rightly[k] = true;
        }

        List<String> entries = answerAll(test, questions, rightly);

        assertEquals(40, entries.size());
        for (int k = 0; k < 40; k++) {
            // Each entry is theme, question ID, 0-based index and 1 or 0 for right or wrong, each
            // followed by a colon.
            assertEquals("1:" + questions.get(k)[0] + ":" + k + ":" + (rightly[k] ? 1 : 0) + ":", entries.get(k));
        }
        assertEquals(14, PreferenceManager.getDefaultSharedPreferences(test).getInt("1theme2", -1));
    }

    @Test
    public void practiceExamAsksItsOwnQuestionsAndStoresTheScoreUnderItsNumber() {
        Test_Activity test = open(-1, 7);
        List<String[]> questions = questions(test,
                "SELECT ID, QUESTION, RIGHTANSWER FROM EXAM WHERE CAT = ? ORDER BY rowid", "7");
        boolean[] rightly = new boolean[40];
        java.util.Arrays.fill(rightly, true);

        List<String> entries = answerAll(test, questions, rightly);

        assertEquals("-1:" + questions.get(39)[0] + ":39:1:", entries.get(39));
        assertEquals(40, PreferenceManager.getDefaultSharedPreferences(test).getInt("7", -1));
        // A practice exam stores its score under its number alone, here "7", and never under a
        // theme-style key.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(test).contains("-1theme7"));
    }

    @Test
    public void toolbarBackArrowLeavesTheTest() {
        Test_Activity test = open(2, 1);
        Toolbar toolbar = test.findViewById(R.id.catoolbarweb);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // The toolbar's navigation arrow is its ImageButton child, so every ImageButton child
            // is clicked.
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertTrue(test.isFinishing());
    }
}
