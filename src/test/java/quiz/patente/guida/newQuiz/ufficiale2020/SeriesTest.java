/*
 * Robolectric tests for the Series list of one theme's tests. Scores are seeded in the default
 * preferences under keys made of the theme, the word "theme" and the 1-based test number, such as
 * "1theme1". The tests check the rows' scores and stars, and the intent that a tap sends to
 * Test_Activity. They also check that scores are read again when the activity comes back from
 * being stopped, and that each Series keeps its own theme.
 */
package quiz.patente.guida.newQuiz.ufficiale2020;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SeriesTest {

    /**
     * findViewByPosition returns null for a row that is not laid out. The two rows checked here
     * both fit on screen.
     */
    private static void assertRow(RecyclerView list, int position, String score, float stars) {
        View row = list.getLayoutManager().findViewByPosition(position);
        assertEquals(String.valueOf(position + 1), ((TextView) row.findViewById(R.id.Tnum)).getText().toString());
        assertEquals(score, ((TextView) row.findViewById(R.id.TAquestion)).getText().toString());
        assertEquals(stars, ((RatingBar) row.findViewById(R.id.TratingBar)).getRating(), 0f);
    }

    @Test
    public void themeListsItsTestsWithScoresAndOpensTheTappedOne() {
        UserActions.afterFirstLaunch();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("1theme1", 33).commit();
        // As SigneFragment opens the first theme.
        Intent open = new Intent().putExtra("desc", "Segnali stradali").putExtra("position", 1);
        ActivityController<Series> controller = Robolectric.buildActivity(Series.class, open).setup();
        Series series = controller.get();
        UserActions.idle();

        assertEquals("Segnali stradali", ((TextView) series.findViewById(R.id.titre)).getText().toString());
        RecyclerView list = series.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getItemCount());
        // With the seeded values, 33/40 shows 4 stars and 0/40 shows none.
        assertRow(list, 0, "Risultato: 33/40", 4f);
        assertRow(list, 1, "Risultato: 0/40", 0f);

        UserActions.tapRow(list, 1);
        Intent test = shadowOf(series).getNextStartedActivity();
        assertEquals(Test_Activity.class.getName(), test.getComponent().getClassName());
        // Row index 1 sends the 1-based test number 2, together with its theme and the title "Quiz
        // n° 2".
        assertEquals(2, test.getIntExtra("position", 0));
        assertEquals(1, test.getIntExtra("Theme", 0));
        assertEquals("Quiz n° 2", test.getStringExtra("title"));

        // The finished test stores its score, and back on the list the row shows it.
        controller.pause().stop();
        PreferenceManager.getDefaultSharedPreferences(series).edit().putInt("1theme2", 40).commit();
        controller.restart().start().resume();
        UserActions.idle();
        // A full 40/40 shows 5 stars.
        assertRow(list, 1, "Risultato: 40/40", 5f);
    }
    /** A theme opened later leaves the list of the one below it, met again on back, unchanged. */
    @Test
    public void eachThemeListKeepsItsThemeWhenAnotherOpens() {
        UserActions.afterFirstLaunch();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("1theme1", 33).putInt("2theme1", 16).commit();
        // The theme 1 list is stopped while a theme 2 list is created and destroyed, and is then
        // resumed.
        ActivityController<Series> first = Robolectric.buildActivity(Series.class,
                new Intent().putExtra("position", 1)).setup().pause().stop();
        Robolectric.buildActivity(Series.class, new Intent().putExtra("position", 2))
                .setup().pause().stop().destroy();
        first.restart().start().resume();
        UserActions.idle();

        RecyclerView list = first.get().findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Had the theme 2 value been used, row 0 would show 16/40 and the tap would send Theme 2.
        assertRow(list, 0, "Risultato: 33/40", 4f);
        UserActions.tapRow(list, 0);
        assertEquals(1, shadowOf(first.get()).getNextStartedActivity().getIntExtra("Theme", 0));
    }
}
