/*
 * Runs the home screen: a toolbar, a tab strip and a ViewPager with two pages, a SigneFragment and
 * a TestFragment_card. Selecting a page recolors the action bar, the tab strip and the status bar.
 * Selecting a page also calls notifyDataSetChanged on the adapter. Because getItemPosition always
 * answers POSITION_NONE, the pager then drops and re-adds every page, so the fragments rebuild
 * their views. The adapter is also held in a static field, so setAdapter() can force the same
 * refresh from outside the activity. The options menu shares a text with the app's store link.
 */
package quiz.patente.guida.newQuiz.ufficiale2020;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Vector;

import quiz.patente.guida.newQuiz.ufficiale2020.Fragment.SigneFragment;
import quiz.patente.guida.newQuiz.ufficiale2020.Fragment.TestFragment_card;

public class HomeActivity extends AppCompatActivity {
    /**
     * Static, which lets setAdapter() reach it without an activity reference. Each onCreate
     * replaces it with a new adapter, and onDestroy clears the activity's own.
     */
    private static homeFragmentPagerAdapter mPagerAdapter;
    /**
     * Holds the page fragments in tab order; the same list object is handed to the adapter, which
     * reads it by position.
     */
    List fragments;
    ViewPager pager;
    TabLayout tabLayout;
    TextView AppsName;
    private Toolbar mToolbar;
    /**
     * Set true in onStart and false in onPause and onBackPressed.
     */
    boolean isVisible;
    private ViewPager hviewpager;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        isVisible = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if it is still this activity's adapter, so destroying an older instance
        // does not null the adapter that a newer instance's onCreate has already stored.
        if (mPagerAdapter == pager.getAdapter()) mPagerAdapter = null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        isVisible = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);

        mToolbar = findViewById(R.id.mytoolbar);
        setSupportActionBar(mToolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        final Typeface mFont = Typeface.createFromAsset(getAssets(), "fonts/dubai-bold.ttf");

        AppsName = findViewById(R.id.AppsName);

        // Logs the value of every extra; Bundle.getString gives null for an extra that is not a
        // String.
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                Log.e("ok sir", "onCreate: " + getIntent().getExtras().getString(key));
            }
        } else Log.e("ok sir", "onCreate: 0");

        getPackageManager();
        tabLayout = findViewById(R.id.sliding_tabs);
        AppsName.setTypeface(mFont);
        //Create Fragments and add them to a list
        fragments = new Vector<>();
        // Fragment.instantiate creates each fragment by class name with no arguments.
        fragments.add(Fragment.instantiate(this,
                SigneFragment.class.getName()));
        fragments.add(Fragment.instantiate(this,
                TestFragment_card.class.getName()));

        //Initialize FragmentPagerAdapter with the list of fragments.
        mPagerAdapter = new homeFragmentPagerAdapter(
                super.getSupportFragmentManager(), fragments);
        //Initialize ViewPager
        pager = super.findViewById(R.id.viewpager);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // These fields live in the listener and persist between calls; the default branch
            // leaves tabColor at its previous value.
            int primaryColor, primaryDarkColor, tabColor;

            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {

                // Only positions 0 and 1 are selected while getCount returns 2; cases 2 and 3 take
                // effect only if more pages are added. The pager does not report the first page
                // when the adapter is set, so page 0 shows the theme colors until a page is
                // selected.
                switch (i) {
                    case 0:
                        primaryColor = ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null);
                        primaryDarkColor = ResourcesCompat.getColor(getResources(), R.color.colorPrimaryDark, null);
                        tabColor = ResourcesCompat.getColor(getResources(), R.color.tab2_tab, null);
                        break;
                    case 1:
                        primaryColor = ResourcesCompat.getColor(getResources(), R.color.tab2_colorPrimary, null);
                        primaryDarkColor = ResourcesCompat.getColor(getResources(), R.color.tab2_colorPrimaryDark, null);
                        tabColor = ResourcesCompat.getColor(getResources(), R.color.tab2_tab, null);
                        break;
                    case 2:
                        primaryColor = ResourcesCompat.getColor(getResources(), R.color.tab2_colorPrimary, null);
                        primaryDarkColor = ResourcesCompat.getColor(getResources(), R.color.tab2_colorPrimaryDark, null);
                        tabColor = ResourcesCompat.getColor(getResources(), R.color.tab2_tab, null);
                        break;
                    case 3:
                        primaryColor = ResourcesCompat.getColor(getResources(), R.color.tab3_colorPrimary, null);
                        primaryDarkColor = ResourcesCompat.getColor(getResources(), R.color.tab3_colorPrimaryDark, null);
                        tabColor = ResourcesCompat.getColor(getResources(), R.color.tab3_tab, null);
                        break;
                    default:
                        // A color of 0 is fully transparent ARGB, so an unknown position clears
                        // the bar, tab and status bar colors.
                        primaryColor = 0;
                        primaryDarkColor = 0;
                        break;
                }

                // changing the colors and settings them to views

                ColorDrawable myColor = new ColorDrawable(primaryColor);
                ColorDrawable myColor2 = new ColorDrawable(
                        ContextCompat.getColor(HomeActivity.this.getBaseContext(), android.R.color.transparent));
                // The transparent layer is drawn over the solid primary color, so the action bar
                // shows exactly primaryColor.
                LayerDrawable myColorDrawable = new LayerDrawable(
                        new Drawable[]{myColor, myColor2});
                getSupportActionBar().setBackgroundDrawable(myColorDrawable);
                tabLayout.setBackgroundColor(primaryColor);

                // Window.setStatusBarColor exists only from API 21, so older devices keep their
                // default status bar.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(primaryDarkColor);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        pager.setAdapter(mPagerAdapter);
        // Builds one tab per page from getCount and getPageTitle, and keeps the tabs and the pager
        // in sync.
        tabLayout.setupWithViewPager(pager);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                // Together with POSITION_NONE in getItemPosition, each page change detaches and
                // reattaches the fragments, so their views are rebuilt.
                mPagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrolled(final int arg0, final float arg1,
                                       final int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(final int arg0) {
            }
        });
    }

    /**
     * Requires a HomeActivity that is created and not yet destroyed. Otherwise mPagerAdapter is
     * null and this throws NullPointerException.
     */
    public static void setAdapter() {
        mPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sends the share text plus a Play Store link built from this package name as plain text;
        // with no app to handle ACTION_SEND, startActivity throws ActivityNotFoundException.
        if (item.getItemId() == R.id.menu_item_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    getResources().getString(R.string.share) + "\n" +
                            "https://play.google.com/store/apps/details?id=" + getPackageName());
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An inner, non-static class, so the field initializer can call the activity's getResources();
     * it must therefore be built after the activity has its resources, as in onCreate.
     */
    public class homeFragmentPagerAdapter extends FragmentPagerAdapter {

        private List fragments;
        /**
         * The count is fixed at 2 whatever the list size, so the fragment list and tabTitles must
         * each hold at least two entries.
         */
        static final int NUM_ITEMS = 2;
        private String tabTitles[] = new String[]{getResources().getString(R.string.tab_signe)
                , getResources().getString(R.string.tab_Test)};

        public homeFragmentPagerAdapter(FragmentManager fm, List fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the FragmentManager has no fragment stored
            // for the position, so an existing fragment is reused rather than taken from the list.
            return (Fragment) this.fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

        public String[] getTabTitles() {
            return tabTitles;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes it possible to reload the PagerAdapter
            Log.v("<-------->", "<--------->");
            return POSITION_NONE;
        }
    }
}
