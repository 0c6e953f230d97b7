/*
 * Runs the splash screen. It builds a DataHelper and, only on the first launch, seeds the
 * preferences "test_number" with config.alltest_number and "more_test" with false. It starts
 * MobileAds initialization. An AsyncTask then raises the progress bar by 10 every 500 ms until
 * 100, about five seconds, and afterwards opens HomeActivity and finishes this activity.
 */
package quiz.patente.guida.newQuiz.ufficiale2020;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import quiz.patente.guida.newQuiz.ufficiale2020.Data.DataHelper;

public class SplashScrean extends AppCompatActivity {

    private ProgressBar Sprogressbar;
    private int Scounter = 0 ;
    TextView AppsName;
    SharedPreferences sharedPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screan);


        final Typeface mFont = Typeface.createFromAsset(getAssets(), "fonts/dubai-medium.ttf");

        AppsName = findViewById(R.id.textView);


        new DataHelper(this);
        //gestion de premier Lancement
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Keyed on the presence of "test_number", so later launches keep any stored values.
        if(!sharedPreferences.contains("test_number")){
            sharedPreferences.edit().putInt("test_number", config.alltest_number).apply();
            sharedPreferences.edit().putBoolean("more_test", false).apply();
        }

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) { }
        });


        AppsName.setTypeface(mFont);

        Sprogressbar = findViewById(R.id.progressBar);
        Sprogressbar.setProgress(Scounter);

        new progress().execute();
    }



    public class progress extends AsyncTask<Void ,Void , Void>
    {

        @Override
        protected Void doInBackground(Void... voids) {


            // Ten steps of 10 reach 100 after about 5000 ms; an interrupted sleep skips that
            // step's increment, and the loop tries again.
            while(Scounter<100)
            {

                try {
                    Thread.sleep(500);
                    Scounter +=10;

                    Sprogressbar.setProgress(Scounter);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            Intent MyInt = new Intent(SplashScrean.this,HomeActivity.class);
            startActivity(MyInt);
            // Finishing removes the splash screen from the back stack, so Back from HomeActivity
            // does not return here.
            finish();
        }

    }
}
