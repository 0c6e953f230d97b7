/*
 * Robolectric tests of the first start. launch() starts whatever activity the manifest marks as
 * the launcher, waits until it hands off, and checks that it reached 100% progress and finished.
 * It then builds the HomeActivity it started. The first test checks the copied database file and
 * the seeded preferences. The second checks that a later launch leaves preferences the user
 * changed as they are.
 */
package quiz.patente.guida.newQuiz.ufficiale2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start, as its launcher starts it: `mvn -B test -Dtest=SplashScreanTest` (README). */
@RunWith(RobolectricTestRunner.class)
public class SplashScreanTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Starts the launcher activity that the manifest names, waits for its progress and opens what it starts. */
    private HomeActivity launch() throws Exception {
        // The launcher is found through the package manager, so the test follows the manifest
        // instead of naming the splash class.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> start = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(start, launcher).setup().get();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity can still
        // read it below.
        UserActions.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        ProgressBar progress = splash.findViewById(R.id.progressBar);
        assertEquals(100, progress.getProgress());
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        TabLayout tabs = home.findViewById(R.id.sliding_tabs);
        // Prints a one-line summary of the start to standard output.
        System.out.println("[start] " + start.getSimpleName() + " at " + progress.getProgress() + "% opened "
                + ((TextView) home.findViewById(R.id.AppsName)).getText() + ": tabs " + tabs.getTabAt(0).getText()
                + ", " + tabs.getTabAt(1).getText());
        return home;
    }

    @Test
    public void firstLaunchCopiesTheDatabaseSeedsPreferencesAndOpensHome() throws Exception {
        HomeActivity home = launch();

        File database = context.getDatabasePath("sadriver.sql");
        try (InputStream asset = context.getAssets().open("sadriver.sql")) {
            // Only the byte length of the copy is compared with the asset, not its contents.
            assertEquals(asset.readAllBytes().length, database.length());
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The first launch seeds test_number to 216 and more_test to false.
        assertEquals(216, preferences.getInt("test_number", 0));
        assertFalse(preferences.getBoolean("more_test", true));
        assertFalse(home.isFinishing());
    }

    @Test
    public void laterLaunchKeepsPreferencesThatTheUserChanged() throws Exception {
        launch();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // These values differ from the seeded ones, so the assertions after the second launch fail
        // if seeding writes them again.
        preferences.edit().putInt("test_number", 41).putBoolean("more_test", true).apply();

        launch();

        assertEquals(41, preferences.getInt("test_number", 0));
        assertTrue(preferences.getBoolean("more_test", false));
    }
}
