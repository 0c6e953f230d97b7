/*
 * Robolectric tests for the practice exam cards on the home screen's Esami tab. The first twenty
 * cards open Test_Activity with Theme -1. Later cards show a locked look and a dialog instead. The
 * dialog's store button sets more_test to true, and after a pause and resume the locked cards open
 * too. A second test checks the web fallback when no store app can take the link.
 */
package quiz.patente.guida.newQuiz.ufficiale2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TestFragment_cardTest {
    private static final String PACKAGE = "quiz.patente.guida.newQuiz.ufficiale2020";
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;
    private SharedPreferences preferences;
    private RecyclerView exams;

    @Before
    public void openExamsTab() {
        UserActions.afterFirstLaunch();
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        preferences = PreferenceManager.getDefaultSharedPreferences(home);
        // Practice exam scores are kept under the exam number alone, so key "3" holds exam 3's
        // score, and the card at position 2 shows 2 stars for 17.
        preferences.edit().putInt("3", 17).commit();
        ((TabLayout) home.findViewById(R.id.sliding_tabs)).getTabAt(1).view.performClick();
        UserActions.idle();
        exams = home.findViewById(R.id.TlisteTest);
    }

    /** Scrolls to the card, checks how it looks and taps it. */
    private void tapCard(int position, boolean locked) {
        exams.scrollToPosition(position);
        UserActions.idle();
        View card = exams.getLayoutManager().findViewByPosition(position);
        assertEquals(String.valueOf(position + 1), ((TextView) card.findViewById(R.id.Tnum)).getText().toString());
        int background = locked ? home.getColor(R.color.ButtonTest) : Color.WHITE;
        assertEquals(background, ((CardView) card).getCardBackgroundColor().getDefaultColor());
        assertEquals(locked ? Color.WHITE : Color.BLACK, ((TextView) card.findViewById(R.id.Tnum)).getCurrentTextColor());
        UserActions.tapRow(exams, position);
    }

    /**
     * Practice exams send Theme -1, the 1-based exam number as position, and a matching title.
     */
    private void assertOpensExam(int number) {
        Intent test = shadowOf(home).getNextStartedActivity();
        assertEquals(Test_Activity.class.getName(), test.getComponent().getClassName());
        assertEquals(number, test.getIntExtra("position", 0));
        assertEquals(-1, test.getIntExtra("Theme", 0));
        assertEquals("Quiz n° " + number, test.getStringExtra("title"));
    }

    private Dialog lockedDialog() {
        // Takes the most recent dialog, which must be showing and carry the title_dialog text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(R.string.title_dialog), ((TextView) dialog.findViewById(R.id.text_dialog)).getText().toString());
        return dialog;
    }

    @Test
    public void firstTwentyExamsOpenAndTheOthersAreLockedUntilTheAppIsRated() {
        // There are 215 cards. Position 19 (exam 20) is the last open one and position 20 (exam
        // 21) is the first locked one.
        assertEquals(215, exams.getAdapter().getItemCount());
        exams.scrollToPosition(2);
        UserActions.idle();
        RatingBar stars = exams.getLayoutManager().findViewByPosition(2).findViewById(R.id.TratingBar);
        assertEquals(2f, stars.getRating(), 0f);

        tapCard(19, false);
        assertOpensExam(20);

        tapCard(20, true);
        assertNull(shadowOf(home).getNextStartedActivity());
        Dialog dialog = lockedDialog();
        // The rating button only closes the dialog: more_test stays false and no activity starts.
        dialog.findViewById(R.id.btn_dialog_rating).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(preferences.getBoolean("more_test", true));
        assertNull(shadowOf(home).getNextStartedActivity());

        tapCard(20, true);
        dialog = lockedDialog();
        // The store button starts a market VIEW intent for the package, sets more_test to true and
        // closes the dialog.
        dialog.findViewById(R.id.btn_dialog_pasmnt).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=" + PACKAGE), store.getData());
        assertTrue(preferences.getBoolean("more_test", false));
        assertFalse(dialog.isShowing());

        // Back from the store, the list is unlocked.
        controller.pause().resume();
        UserActions.idle();
        tapCard(20, false);
        assertOpensExam(21);
    }

    @Test
    public void storeLinkFallsBackToTheWebWhereNoStoreAppIsInstalled() {
        // With checkActivities on, startActivity resolves intents against the package manager.
        // Only a browser is registered, for the web address alone, so the market intent finds no
        // handler.
        shadowOf(home.getApplication()).checkActivities(true);
        Uri web = Uri.parse("https://play.google.com/store/ereview?docId=" + PACKAGE);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);

        // The dialog is shown directly, without a card tap, and the test checks that its store
        // button falls back to the web address.
        new ViewDialog().showDialog(home, home.getString(R.string.title_dialog), PACKAGE);
        lockedDialog().findViewById(R.id.btn_dialog_pasmnt).performClick();

        assertEquals(web, shadowOf(home).getNextStartedActivity().getData());
        assertTrue(preferences.getBoolean("more_test", false));
    }
}
