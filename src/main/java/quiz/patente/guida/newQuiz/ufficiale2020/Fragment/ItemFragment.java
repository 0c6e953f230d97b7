/*
 * Lists the tests of one theme with their last saved score and a star rating, and opens
 * Test_Activity when a row is tapped. onCreate reads the theme ID from the arguments, fetches that
 * theme's Categorie row through DataHelper for the title and the number of tests, and builds one
 * CardTestInfo per test from the default SharedPreferences. onCreateView creates the RecyclerView
 * that onResume later needs, and onResume rebuilds the list and attaches a fresh adapter so scores
 * saved by a finished test show when the user returns. The adapter and holder are inner classes
 * that bind each CardTestInfo to a card.
 */
package quiz.patente.guida.newQuiz.ufficiale2020.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import quiz.patente.guida.newQuiz.ufficiale2020.Data.DataHelper;
import quiz.patente.guida.newQuiz.ufficiale2020.R;
import quiz.patente.guida.newQuiz.ufficiale2020.Test_Activity;
import quiz.patente.guida.newQuiz.ufficiale2020.utility.CardTestInfo;
import quiz.patente.guida.newQuiz.ufficiale2020.utility.Categorie;
import quiz.patente.guida.newQuiz.ufficiale2020.utility.RecyclerItemClickListener;

public class ItemFragment extends Fragment {

    /**
     * This theme ID is read from the fragment arguments that getInstance sets, so each instance
     * keeps its own theme, also when it is recreated.
     */
    public int postion;
    private RecyclerView Trecycleviwe;
    private TTrecycleAdapter TAadpter;
    Toolbar mToolbar;
    private String Titre;
    private ArrayList<Categorie> cards = new ArrayList<>();
    private int alltest_number;
    int numberTest;
    boolean rating;
    SharedPreferences Score;

    private List<CardTestInfo> QAList = new ArrayList<>();

    public ItemFragment() {
    }

    /**
     * Stores the theme ID in the arguments under "postion"; onCreate reads it back from there, so
     * it requires a fragment created through this method.
     */
    public static Fragment getInstance(int pose) {
        Fragment fragment = new ItemFragment();
        Bundle args = new Bundle();
        args.putInt("postion", pose);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        postion = getArguments().getInt("postion");

        // The DataHelper constructor copies the bundled database on first run; openDataBase must
        // come before Number_test_them, which queries the static handle openDataBase sets and
        // closes it afterwards.
        DataHelper db = new DataHelper(getActivity());
        db.openDataBase();
        // Expects a Categorie row whose ID equals postion: the get(0) calls below throw on an
        // empty result, and its NUMBER column gives how many tests the theme has.
        cards = db.Number_test_them(postion);
        Log.v("--------------->potion", "" + postion);
        numberTest = cards.get(0).getNumber();
        Titre = cards.get(0).getName();

        // Tests are numbered from 1, matching preference keys built as theme ID + "theme" + test
        // number, so theme 3, test 2 reads "3theme2"; a key never saved yields 0.
        for (int i = 1; i <= numberTest; i++) {
            int cg;
            Score = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
            cg = Score.getInt(postion + "theme" + i, 0);
            Log.v("-------------------->", cg * 4 + "");
            // cg / 8 turns a score out of 40 into whole stars, e.g. 33 / 8 = 4; the third argument
            // is 0 here and onResume replaces it with the stored score.
            QAList.add(new CardTestInfo(i, cg / 8,0));
        }

    }
    @Override
    public void onPause() {
        super.onPause();
        Log.v("-------------------->", "pose" );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the same list that the adapter from onCreateView holds, then refilling it,
        // keeps one entry per test instead of appending duplicates on every resume.
        QAList.clear();
        for (int i = 1; i <= numberTest; i++) {
            int cg;
            Score = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
            cg = Score.getInt(postion + "theme" + i, 0);
            Log.v("-------------------->", cg  + "");
            QAList.add(new CardTestInfo(i, cg / 8,cg));
        }
        // A new adapter also starts with lastPosition at -1, so the slide-in animation plays again
        // for each visible row.
        Trecycleviwe.setAdapter(new TTrecycleAdapter(QAList, getActivity()));
        Trecycleviwe.invalidate();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_list, container, false);
        Trecycleviwe = view.findViewById(R.id.list);
        // Set the adapter
        Trecycleviwe.setLayoutManager(new LinearLayoutManager(getActivity()));
        TAadpter = new TTrecycleAdapter(QAList, getActivity());
        Trecycleviwe.setAdapter(TAadpter);

        mToolbar = view.findViewById(R.id.catoolbarweb);
        TextView THItile = view.findViewById(R.id.titre);
        THItile.setText(Titre);
        int colerPrimary = ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null);
        int colerPrimaryStatusBar = ResourcesCompat.getColor(getResources(), R.color.colorPrimaryDark, null);
        mToolbar.setBackgroundColor(colerPrimary);
        // Window.setStatusBarColor exists only from API 21, so older devices keep the default
        // status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(colerPrimaryStatusBar);
        }
        Trecycleviwe.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), Trecycleviwe, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                TextView num = view.findViewById(R.id.textcard);
                Intent myChanger = new Intent(getActivity(), Test_Activity.class);
                Bundle bundle = new Bundle();
                // Adapter positions start at 0 while tests start at 1, so tapping the first row
                // sends position 1, the same number used in that test's score key.
                bundle.putInt("position", position + 1);
                bundle.putInt("Theme", postion);
                bundle.putString("title", getString(R.string.test_number) + (position + 1));
                myChanger.putExtras(bundle);
                startActivity(myChanger);

            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
        return view;
    }


    public class TTrecycleAdapter extends RecyclerView.Adapter<TTviweHolder> {
        List<CardTestInfo> list = Collections.emptyList();
        private Context context;
        private int lastPosition = -1;

        public TTrecycleAdapter(List<CardTestInfo> list, Context context) {
            this.list = list;
            this.context = context;
        }

        @NonNull
        @Override
        public TTviweHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_item, viewGroup, false);
            Log.v("----------->QA", "" + viewGroup.getContext().toString());

            return new TTviweHolder(view);
        }

        /**
         * Clears any running slide-in when a row leaves the screen, so a recycled view does not
         * carry it on.
         */
        @Override
        public void onViewDetachedFromWindow(TTviweHolder holder) {
            holder.clearAnimation();
        }

        @Override
        public void onBindViewHolder(@NonNull TTviweHolder ttviweHolder, int i) {
            ttviweHolder.Cardefull(list.get(i), i);
            setAnimation(ttviweHolder.itemView, i);
        }

        /**
         * Animates a row only when its position is beyond the highest one bound so far, so
         * scrolling back up does not replay the slide-in.
         */
        private void setAnimation(View view, int position) {
            if (position > lastPosition) {
                Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
                view.startAnimation(animation);
                lastPosition = position;
            }

        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    public class TTviweHolder extends RecyclerView.ViewHolder {
        CardView mRootLayout;
        TextView Tnum, test;
        RatingBar TRating;

        public void clearAnimation() {
            mRootLayout.clearAnimation();
        }

        /**
         * Sets only Tnum and TRating; mRootLayout and test stay null, so Cardefull and
         * clearAnimation work only on holders made by the single-argument constructor, which the
         * adapter uses.
         */
        public TTviweHolder(View inflate, TextView Tnum, RatingBar TRating) {
            super(inflate);

            this.Tnum = Tnum;
            this.TRating = TRating;
        }

        public TTviweHolder(@NonNull View itemView) {
            super(itemView);
            mRootLayout = itemView.findViewById(R.id.cardTest);
            mRootLayout.setPreventCornerOverlap(false);
            Tnum = itemView.findViewById(R.id.Tnum);
            test = itemView.findViewById(R.id.TAquestion);
            TRating = itemView.findViewById(R.id.TratingBar);


        }

        @Override
        public String toString() {
            return super.toString();
        }

        /**
         * Fills a card from its data: the text shows getScore out of 40 and the bar shows
         * getTratingbar stars; colours are set on every bind so a recycled card always ends up
         * white with black text.
         */
        public void Cardefull(CardTestInfo card, int position) {
            test.setText("Risultato: " + card.getScore() + "/40");
            mRootLayout.setCardBackgroundColor(Color.WHITE);
            Tnum.setTextColor(Color.BLACK);
            test.setTextColor(Color.BLACK);
            Tnum.setText(card.getTnum() + "");
            TRating.setRating(card.getTratingbar());

        }
    }
}
