/*
 * Runs one true/false quiz session, or shows a single question with its answer marked, inside the
 * quiz screen. The static factory stores its arguments in static fields, and onCreate then reads
 * them to load either one question or a list of questions from the database. In quiz mode each
 * button tap scores the shown question, shows the next one and updates the counter. After the last
 * question the score is saved in shared preferences and the result screen starts. Banner and
 * interstitial ads load once the ads SDK has started, and an interstitial can show at fixed points
 * during the test.
 */
package quiz.patente.guida.newQuiz.ufficiale2020.Fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Map;

import quiz.patente.guida.newQuiz.ufficiale2020.Data.DataHelper;
import quiz.patente.guida.newQuiz.ufficiale2020.R;
import quiz.patente.guida.newQuiz.ufficiale2020.Resulta_Activity;
import quiz.patente.guida.newQuiz.ufficiale2020.utility.Test;

public class Page_Test_fragment extends Fragment implements View.OnClickListener {
    /**
     * Count of correct answers in this session. It goes up in resulta and is stored when the test
     * ends.
     */
    int Resulta=0;
    /**
     * These are static, so they are shared by every instance and hold whatever the last
     * getInstance call set. A value of -1 marks "not set": Question_number -1 selects quiz mode
     * and theme -1 selects the non-theme list.
     */
    static int QuestionClike=-1,Question_number=-1, NumberTest=-1,theme;
    static int Answerchekd[];
    PhotoView imgTest;
    TextView Title,Testnumber,TITRETextView;
    Toolbar mToolbar;
    String answercheked;
    Button vrai,faut,Approved;
    SharedPreferences sharedPreferences;
    static String Titre;
    Test Question;
    ArrayList<Test> ListTest;
    /**
     * Number of the question on screen, counted from 1; the question on screen is
     * ListTest.get(cpt-1).
     */
    int cpt=1;
    Intent Shome;
    AdRequest adRequest,adRequest2,adRequest3;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd,insidInterstitialAd;
    /**
     * One entry per answered question, in the form "theme:id:index:1or0:", which is passed to the
     * result screen.
     */
    ArrayList<String>ResultaList=new ArrayList<>();
    @Override
    public void onClick(View v) {
        answercheked="";
        if(v.getTag().equals("vrai")){
            answercheked="Vero";
        }else{
            answercheked="falso";
        }
        // With 40 questions, taps made while cpt is 1 to 39 move on to the next question, and the
        // tap made while cpt is 40 scores the last question and ends the test.
        if(cpt < ListTest.size()){
            resulta((cpt-1),ListTest.get((cpt-1)).getID(),answercheked);
            SetTest(ListTest.get(cpt));
            cpt++;
            // cpt has already been increased here, so ads come up when question 9, 19 or 29
            // appears. cpt<39 keeps question 39 out even though 40 % 10 is 0.
            if ((cpt+1)%10==0 && cpt<39) {
                if (insidInterstitialAd!=null){
                    insidInterstitialAd.show(getActivity());
                }
                else if(insidInterstitialAd==null && isOnline())createinterstitialintest();
            }
            Testnumber.setText(cpt+"/"+ListTest.size());
        }else {
            resulta((cpt-1),ListTest.get((cpt-1)).getID(),answercheked);
            Shome = new Intent(getActivity(), Resulta_Activity.class);
            Bundle extras = new Bundle();
            // The key depends on the mode: test 5 alone is stored as "5", and test 5 of theme 3 as
            // "3theme5". A new result overwrites the previous one.
            if(theme==-1) sharedPreferences.edit().putInt(""+NumberTest, Resulta).apply();
            else sharedPreferences.edit().putInt(theme+"theme"+NumberTest, Resulta).apply();
            extras.putStringArrayList("Question_number",ResultaList);
            Shome.putExtras(extras);
            startActivity(Shome);
            // Closing the host activity stops the user from coming back to a test that has ended.
            getActivity().finish();
        }

    }
    /**
     * The arguments go into static fields instead of a Bundle. This call must come before the
     * fragment's onCreate, because onCreate reads those fields to choose what to load.
     */
    public static Fragment getInstance(int theme,int number,int number_q,int QuestionClike,int Ansercheked[],String Titre) {
        Fragment fragment = new Page_Test_fragment();
        Page_Test_fragment.NumberTest =number;
        Page_Test_fragment.theme=theme;
        Page_Test_fragment.Question_number=number_q;
        Page_Test_fragment.QuestionClike=QuestionClike;
        Page_Test_fragment.Answerchekd=Ansercheked;
        Page_Test_fragment.Titre=Titre;
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_test_fragment, container, false);
        Title=view.findViewById(R.id.Ttitle_test);
        Testnumber=view.findViewById(R.id.testnumber);
        imgTest = view.findViewById(R.id.TimageView3);
        vrai=view.findViewById(R.id.vrai);
        faut=view.findViewById(R.id.faut);
        mAdView = view.findViewById(R.id.adView);
        mToolbar = view.findViewById(R.id.catoolbarweb);
        TITRETextView=view.findViewById(R.id.titre);
        TITRETextView.setText(Titre+"");
        int color=ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null);
        int color1=ResourcesCompat.getColor(getResources(), R.color.colorPrimaryDark, null);
        mToolbar.setBackgroundColor(color);

        ((AppCompatActivity)getActivity()).setSupportActionBar(mToolbar);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window=getActivity().getWindow();
            window.setStatusBarColor(color1);
        }

// The banner and the first interstitial are requested only inside this callback, so no ad request
// is sent before the SDK reports it has started.
MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {

        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for (String adapterClass : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterClass);
            Log.d("MyApp", String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status.getDescription(), status.getLatency()));
        }

        adRequest= new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //------->Interstitial----------------test
        createinterstitialintest();
    }
});

        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Review mode: Question comes from onCreate. The buttons get no listener and cannot be
        // clicked, the answer text is shown, and the right button is painted green by comparing it
        // with "Vero".
        if(Question_number!=-1){
            vrai.setClickable(false);
            faut.setClickable(false);
            TITRETextView.setText(Question.getAnswer());
            Testnumber.setText(""+Titre);
            SetTest(Question);
            if(Question.getAnswer().equals("Vero"))vrai.setBackgroundColor(Color.GREEN);
            else faut.setBackgroundColor(Color.GREEN);
        }else{
            // Quiz mode starts at index 0 with the counter at "1/size". The tags set here are what
            // onClick uses to tell the two buttons apart.
            SetTest(ListTest.get(0));
            Testnumber.setText("1/"+ListTest.size());
            vrai.setOnClickListener(this);
            vrai.setTag("vrai");
            faut.setOnClickListener(this);
            faut.setTag("faut");

        }
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so Question or ListTest is ready before the first
        // SetTest call.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
        DataHelper myDB= new DataHelper(getActivity());
        myDB.openDataBase();
        // In review mode NumberTest is passed as the question key, and ListTest stays unset.
        if(Question_number!=-1)Question= myDB.getAllQuestion(NumberTest);
        else{
            if(theme!=-1){
                ListTest=myDB.getAllQuestionpTheme(theme,NumberTest);
            }else ListTest= myDB.getAllQuestionC(NumberTest);
        }
    }


        /**
         * Shows the question text and loads "<IDimg>.jpg" from the app assets with no disk cache.
         * Any exception from the image load is swallowed, so the text still appears.
         */
        public void SetTest(Test Test){
            Title.setText(Test.getP1()+"");
            Log.i("ID--->",Test.getID()+"");
            try {
                Glide.with(getActivity())
                        .load(Uri.parse("file:///android_asset/"+Test.getIDimg()+".jpg"))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imgTest);
            }catch (Exception ignored){}

        }

    /**
     * Compares the chosen answer with the stored one for the question at indice. On a match it
     * adds one to Resulta, and in both cases it appends a record whose fourth field is 1 or 0.
     */
    public void resulta(int indice,int id,String Anwer){
        String RAN;
        if(ListTest.get(indice).getAnswer().equals(Anwer+"")){
            Resulta++;
            RAN=theme+":"+id+":"+indice+":"+1+":";
        } else{
            RAN=theme+":"+id+":"+indice+":"+0+":";
        }
        System.out.println("*******>"+RAN);
        ResultaList.add(RAN);
    }
    /* intersetielle Ads */
    void createinterstitialintest(){
        adRequest2= new AdRequest.Builder().build();
        InterstitialAd.load(getActivity(), getString(R.string.testinter), adRequest2, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                insidInterstitialAd = interstitialAd;
                insidInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        insidInterstitialAd = null;
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        insidInterstitialAd = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
        });
    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(getActivity().CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Returns true when a connection is up or being set up, and false when there is no active
        // network.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

}
