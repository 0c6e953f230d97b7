/*
 * Shows a vertical list of numbered test cards, each with a star rating taken from a stored score,
 * and opens Test_Activity when an unlocked card is tapped. onCreate and onResume both rebuild
 * QAList from the default SharedPreferences. The test count comes from "test_number" and each
 * test's score from the key of its number. onResume also installs a fresh adapter. The "more_test"
 * flag, held in the rating field shared by the inner classes, decides whether cards at position 20
 * and beyond are open: onItemClick uses it to choose between launching the test and showing a
 * dialog, and Cardefull uses it to pick the card colors.
 */
package quiz.patente.guida.newQuiz.ufficiale2020.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import quiz.patente.guida.newQuiz.ufficiale2020.R;
import quiz.patente.guida.newQuiz.ufficiale2020.Test_Activity;
import quiz.patente.guida.newQuiz.ufficiale2020.ViewDialog;
import quiz.patente.guida.newQuiz.ufficiale2020.config;
import quiz.patente.guida.newQuiz.ufficiale2020.utility.CardTestInfo;
import quiz.patente.guida.newQuiz.ufficiale2020.utility.RecyclerItemClickListener;

public class TestFragment_card extends Fragment {
    private TrecycleAdapter TAadpter;
    private RecyclerView Trecycleviwe;
    SharedPreferences Score;
    /**
     * Value of "more_test", defaulting to true; when false, cards at position 20 and later are
     * treated as locked.
     */
    boolean rating;
    /**
     * Shared by this fragment and its adapters: onCreateView and onResume both hand this same list
     * object to a TrecycleAdapter.
     */
    private List<CardTestInfo> QAList=new ArrayList<>();
    public static Fragment getInstance() {
        return new TestFragment_card();
    }
    private int alltest_number;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rating= PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext()).
                getBoolean("more_test",true);
        alltest_number=PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext()).
               getInt("test_number", config.alltest_number);
        // Builds one card per test number from 1 up to alltest_number minus one. The score for
        // test i is read under the key i as text, for example "3" for test 3, and is 0 when
        // absent.
        for (int i=1;i<alltest_number;i++){
            Score=PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
            int bars= Score.getInt(""+i,0);
            Log.v("-------------------->",""+bars);
            // Integer division turns the score into whole stars: a score of 30 gives 3, 7 gives 0
            // and 40 gives 5.
            QAList.add(new CardTestInfo(i,bars/8));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.v("-------------------->", "pose");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads both preferences so that values written while the fragment was paused are
        // reflected in the rebuilt list.
        rating= PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext()).
                getBoolean("more_test",true);
        alltest_number=PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext()).
                getInt("test_number", config.alltest_number);
            // onCreate has already filled the list, so without this clear each resume would append
            // a second set of cards.
            QAList.clear();

        for (int i=1;i<alltest_number;i++){
            Score=PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
            int bars= Score.getInt(""+i,0);
            Log.v("-------------------->",""+bars);
            QAList.add(new CardTestInfo(i,bars/8));
        }
        // A new adapter starts with lastPosition at -1, so visible cards slide in again.
        // Trecycleviwe must already be set by onCreateView, which the fragment lifecycle runs
        // before onResume.
        Trecycleviwe.setAdapter(new TrecycleAdapter(QAList, getActivity()));
        Trecycleviwe.invalidate();
        Log.v("-------------------->", "onResume");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ce fragment contien le ficher layout fragment_test_recycle
        View rootView = inflater.inflate(R.layout.fragment_test_recycle, container, false);
        // declarer la reclecleViwe afin de pouvoir bien controler a les donnes dedens
        Trecycleviwe = rootView.findViewById(R.id.TlisteTest);
        // donnée la position des tous les element dedens  et dans ce cas elle est vertical
        Trecycleviwe.setLayoutManager(new LinearLayoutManager(getActivity()));
        // creer l'adapter
        TAadpter = new TrecycleAdapter(QAList, getActivity());
        // integrer l'adaptera la  recycles viwer
        Trecycleviwe.setAdapter(TAadpter);
        // cliquer sur chaque element
        Trecycleviwe.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), Trecycleviwe,
                /**
                 * Opens the clicked test in Test_Activity, or shows a dialog when the test is locked.
                 */
                new RecyclerItemClickListener.OnItemClickListener() {
                    public void onItemClick(View view, int position) {

                        // The first 20 positions are always open, and later ones only when rating
                        // is true. For example, position 25 with rating false falls through to the
                        // dialog.
                        if ((position >= 20 && rating) || position < 20) {
                            TextView textView = view.findViewById(R.id.textcard);
                            Intent intent = new Intent(getActivity(), Test_Activity.class);
                            Bundle bundle = new Bundle();
                            // Adapter positions start at 0 while test numbers start at 1, so
                            // position 0 opens test 1, matching the number shown on the card.
                            bundle.putInt("position", position + 1);
                            bundle.putInt("Theme", -1);
                            bundle.putString("title", getString(R.string.test_number) + (position + 1));
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            ViewDialog alert = new ViewDialog();
                            // Locked card: a ViewDialog is shown with the dialog title string and
                            // this app's package name instead of launching the test.
                            alert.showDialog(getActivity(), getResources().getString(R.string.title_dialog), getContext().getPackageName());

                            Log.e("ppppppppppppp", rating + "");

                        }
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {

                    }
                }));
        return rootView;
    }

    /**
     * Only the single-argument constructor, which onCreateViewHolder uses, looks up the card and
     * question views that Cardefull and clearAnimation rely on.
     */
    public class TviweHolder extends RecyclerView.ViewHolder {
        TextView Tnum;
        CardView mRootLayout;
        RatingBar TRating;
        TextView test;
        public void clearAnimation()
        {
            mRootLayout.clearAnimation();
        }
        public TviweHolder(View v, TextView t, RatingBar ratingBar){

            super(v);
            Tnum =t;
            TRating=ratingBar;
        }
        public TviweHolder(View v) {
            super(v);
            mRootLayout = v.findViewById(R.id.cardTest);
            mRootLayout.setPreventCornerOverlap(false);
            Tnum = v.findViewById(R.id.Tnum);
            test = v.findViewById(R.id.TAquestion);
            TRating= v.findViewById(R.id.TratingBar);
        }
        /**
         * Applies the same lock rule as onItemClick. Open cards are white with black text, and
         * locked ones use the ButtonTest color with white text. Both branches set every color, so
         * a recycled holder never keeps the colors of the card it showed before.
         */
        public void Cardefull(CardTestInfo item,int position) {
            if ((position>=20 && rating) || position <20){
                mRootLayout.setCardBackgroundColor(Color.WHITE);
                Tnum.setTextColor(Color.BLACK);
                test.setTextColor(Color.BLACK);
                Tnum.setText(""+item.getTnum());
                TRating.setRating(item.getTratingbar());
            }else {
                Tnum.setText(""+(item.getTnum()));
                Tnum.setTextColor(Color.WHITE);
                test.setTextColor(Color.WHITE);
                TRating.setRating(item.getTratingbar());
                mRootLayout.setCardBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.ButtonTest, null));

            }
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

    public class TrecycleAdapter extends RecyclerView.Adapter<TviweHolder> {
        /**
         * Highest position animated so far; it starts at -1 so that position 0 is animated on the
         * first bind.
         */
        private int lastPosition = -1;
        List<CardTestInfo> list;
        private Context context;

        public TrecycleAdapter(List<CardTestInfo> QAList, Context context) {
            this.list = QAList;
            this.context=context;
        }

        @Override
        public TviweHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_test_viewholder, parent, false);
            Log.v("----------->QA", "" + parent.getContext().toString());
            return new TviweHolder(v);
        }

        /**
         * Stops any running slide-in when the view leaves the screen, so a recycled view is not
         * reused mid-animation.
         */
        @Override
        public void onViewDetachedFromWindow(TviweHolder holder) {
            holder.clearAnimation();
        }

        @Override
        public void onBindViewHolder(TviweHolder holder, int position) {
            // Binding fills the card first and then decides whether to animate, using the same
            // position for both.
            holder.Cardefull(list.get(position),position);
            setAnimation(holder.itemView,position);

        }
        private void setAnimation(View viewToAnimate, int position)
        {
            // If the bound view wasn't previously displayed on screen, it's animated
            if (position > lastPosition)
            {
                // For example, binding positions 0 to 7 animates each one and leaves lastPosition
                // at 7; scrolling back to position 3 then binds it with no animation.
                Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
                viewToAnimate.startAnimation(animation);
                lastPosition = position;
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
