/*
 * Robolectric tests for the home screen. Each test builds HomeActivity fresh through its resume
 * step and then checks one area: the toolbar title and font, the way each tab recolours the bars,
 * the share action, and the category grid with the Series screen a tap opens.
 */
package quiz.patente.guida.newQuiz.ufficiale2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity home;

    @Before
    public void openHome() throws ReflectiveOperationException {
        // The image-load record is cleared and the first-launch state is set before the activity
        // is built, so both are in place when onCreate runs.
        UserActions.forgetImageLoads();
        UserActions.afterFirstLaunch();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        UserActions.idle();
    }

    /**
     * Checks the colours of three views. The toolbar background must be a LayerDrawable whose
     * layer 0 is a ColorDrawable, the tab strip a plain ColorDrawable, and the status bar must
     * take the dark variant. A background of another type fails the test with a ClassCastException
     * rather than an assertion.
     */
    private void assertBarsColoured(int primary, int primaryDark) {
        int colour = home.getColor(primary);
        Toolbar toolbar = home.findViewById(R.id.mytoolbar);
        assertEquals(colour, ((ColorDrawable) ((LayerDrawable) toolbar.getBackground()).getDrawable(0)).getColor());
        assertEquals(colour, ((ColorDrawable) home.findViewById(R.id.sliding_tabs).getBackground()).getColor());
        assertEquals(home.getColor(primaryDark), home.getWindow().getStatusBarColor());
    }

    @Test
    public void toolbarNamesTheAppAndEachTabRecoloursTheBars() {
        TextView name = home.findViewById(R.id.AppsName);
        assertEquals("Quiz Patente", name.getText().toString());
        // The font comes from assets, and the Robolectric shadow reports the asset path as its
        // family name.
        assertEquals("fonts/dubai-bold.ttf", shadowOf(name.getTypeface()).getFontDescription().getFamilyName());
        TabLayout tabs = home.findViewById(R.id.sliding_tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Argomenti", tabs.getTabAt(0).getText().toString());
        assertEquals("Esami", tabs.getTabAt(1).getText().toString());

        // Switching to tab 1 and then back to tab 0 checks that returning restores the default
        // colours, not only that the first switch changes them.
        tabs.getTabAt(1).view.performClick();
        UserActions.idle();
        assertBarsColoured(R.color.tab2_colorPrimary, R.color.tab2_colorPrimaryDark);

        tabs.getTabAt(0).view.performClick();
        UserActions.idle();
        assertBarsColoured(R.color.colorPrimary, R.color.colorPrimaryDark);
    }

    @Test
    public void shareSendsTheStoreLinkAsPlainText() {
        Toolbar toolbar = home.findViewById(R.id.mytoolbar);
        // performIdentifierAction runs the share item as if it were chosen from the menu, without
        // opening the menu.
        toolbar.getMenu().performIdentifierAction(R.id.menu_item_share, 0);

        Intent sent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // The sent text is the share string, a newline, and then the store address ending in the
        // app's package name.
        assertEquals(home.getString(R.string.share) + "\nhttps://play.google.com/store/apps/details?id="
                + "quiz.patente.guida.newQuiz.ufficiale2020", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void categoriesGridShowsEveryThemeAndATapOpensItsSeries() throws Exception {
        RecyclerView grid = home.findViewById(R.id.Rlistecard);
        // Two items on two spans fill a single row.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, grid.getAdapter().getItemCount());
        String[] names = {"Segnali stradali", "Precedenza e incroci"};
        for (int i = 0; i < names.length; i++) {
            // Children are read by index, which matches adapter positions here because the grid
            // has not been scrolled.
            TextView name = grid.getChildAt(i).findViewById(R.id.textcard);
            ImageView image = grid.getChildAt(i).findViewById(R.id.imagecard);
            assertEquals(names[i], name.getText().toString());
            UserActions.waitUntil(() -> image.getDrawable() != null);
            assertNotNull(image.getDrawable());
        }

        // Tapping the second card (index 1) sends its name as "desc" and the 1-based position 2.
        UserActions.tapRow(grid, 1);

        Intent series = shadowOf(home).getNextStartedActivity();
        assertEquals(Series.class.getName(), series.getComponent().getClassName());
        assertEquals("Precedenza e incroci", series.getStringExtra("desc"));
        assertEquals(2, series.getIntExtra("position", 0));
    }
}
