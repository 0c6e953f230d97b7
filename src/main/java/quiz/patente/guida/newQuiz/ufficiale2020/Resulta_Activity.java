/*
 * Shows the outcome of a quiz. Each question record arrives as a colon-separated string in the
 * "Question_number" string-list extra. get_Question_info counts the records whose fourth field is
 * 1. That count, with the list size, becomes the collapsing toolbar title. A RecyclerView shows
 * one labelled row per record and marks the correct ones with the true_etat background. Tapping a
 * row opens Correction_activity with one record under "info_question". A banner ad is requested
 * once MobileAds finishes initializing.
 */
package quiz.patente.guida.newQuiz.ufficiale2020;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import quiz.patente.guida.newQuiz.ufficiale2020.Fragment.Correction_activity;

public class Resulta_Activity extends AppCompatActivity {
    private AdView mAdView;
    RecyclerView resultaresycleview;
    ArrayList<String> TmpList;
    RrecycleAdapter RAadpter;
    private InterstitialAd mInterstitialAd;
    private ScheduledExecutorService scheduler;
    private boolean isVisible;
    AdRequest adRequest;
    CollapsingToolbarLayout collapsingToolbarLayout;
    Toolbar toolbar;
    int Resultafinal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.resulta_recycler);

        // The extra must be present: a null list makes get_Question_info and the adapter throw
        // NullPointerException.
        TmpList = getIntent().getStringArrayListExtra("Question_number");

        // Computed before initInstancesDrawer, which writes this score into the title.
        Resultafinal = get_Question_info(TmpList);

        mAdView = findViewById(R.id.adView);
        // Initialization runs asynchronously; the banner request is built and loaded only inside
        // the completion callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                // Start loading ads here...
                adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdOpened() {

                    }
                });
            }
        });
        int primaryDarkColor = ResourcesCompat.getColor(getResources(), R.color.colorPrimaryDark, null);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(primaryDarkColor);
        }

        resultaresycleview = findViewById(R.id.recycleviwe_resulta);

        resultaresycleview.setLayoutManager(new LinearLayoutManager(this));

        RAadpter = new RrecycleAdapter(TmpList);

        resultaresycleview.setAdapter(RAadpter);

        initInstancesDrawer();


    }

    private void initInstancesDrawer() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar_layout);
        // For example, 7 correct records out of 10 give the title "Risultato : 7/10".
        collapsingToolbarLayout.setTitle("Risultato : " + Resultafinal + "/" + TmpList.size());

    }

    /**
     * Counts records whose fourth field is 1. For example, "a:4:b:1" counts and "a:4:b:0" does
     * not. A record with fewer than four fields throws ArrayIndexOutOfBoundsException, and a
     * non-numeric field throws NumberFormatException.
     */
    private int get_Question_info(ArrayList<String> tmpList) {

        String info;
        int tmp = 0;
        for (int i = 0; i < tmpList.size(); i++) {
            info = tmpList.get(i);
            String[] elements = info.split(":");
            Integer int_info = new Integer(elements[3]);
            if (int_info == 1) {
                tmp++;
            }
        }
        return tmp;

    }


    public class RrecycleAdapter extends RecyclerView.Adapter<RviweHolder> {
        List<String> list;

        public RrecycleAdapter(List<String> list) {
            this.list = list;
        }

        @Override
        public RviweHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            /*
             *
             * Untuk buat custom holder
             *
             * */
            LayoutInflater mInfltr = LayoutInflater.from(parent.getContext());

            View view = mInfltr.inflate(R.layout.resulta_vew_holder, parent, false);

            return new RviweHolder(view);
        }

        @Override
        public void onBindViewHolder(RviweHolder holder, int position) {

            holder.Cardefull(list.get(position), position);

        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * Only the one-argument constructor attaches the click listener; the two-argument one sets no
     * listener and leaves Reponse unset.
     */
    public class RviweHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView Reponse;
        TextView ResultaText;

        public RviweHolder(View itemView, TextView resultaText) {
            super(itemView);
            ResultaText = resultaText;
        }

        public RviweHolder(View itemView) {
            super(itemView);
            ResultaText = itemView.findViewById(R.id.Test_number_Resulta);
            ResultaText.setOnClickListener(this);
        }

        public void Cardefull(String info, int j) {
            int i;


            // Resets the background on every bind, because holders are recycled; without it a row
            // reused from a correct question would keep the true_etat background.
            ResultaText.setBackground(getResources().getDrawable(R.drawable.resulta_etat));
            // The label uses the 1-based row number: position 0 shows the Question string followed
            // by 1.
            ResultaText.setText(getResources().getString(R.string.Question) + (j + 1));
            i = GetInfo(info);

            if (i == 1) {

                // Context.getDrawable(int) exists only from API 21; older devices go through
                // Resources.getDrawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ResultaText.setBackground(getDrawable(R.drawable.true_etat));
                } else ResultaText.setBackground(getResources().getDrawable(R.drawable.true_etat));
            }

        }

        private int GetInfo(String info) {
            String[] elements = info.split(":");
            return new Integer(elements[3]);

        }

        /**
         * Turns the second colon-separated field into a zero-based index; for example "x:3" yields
         * 2.
         */
        private int GetInfotext(String info) {
            String[] elements = info.split(":");
            return new Integer(elements[1]) - 1;// -1 pou compancer tableaux

        }

        @Override
        public void onClick(View view) {
            Intent ActivityC = new Intent(getBaseContext(), Correction_activity.class);
            Bundle bundle = new Bundle();
            // The index comes from the row's displayed text, not from the bound record. The label
            // must therefore contain a colon followed by a number within TmpList's range;
            // otherwise split or parsing throws.
            bundle.putString("info_question", TmpList.get(GetInfotext(ResultaText.getText().toString())));
            ActivityC.putExtras(bundle);
            startActivity(ActivityC);
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

}
