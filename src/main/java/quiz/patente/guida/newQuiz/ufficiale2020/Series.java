/*
 * Hosts a single ItemFragment in the R.id.Series container, chosen by the "position" int extra.
 * getTest exposes that fragment to callers.
 */
package quiz.patente.guida.newQuiz.ufficiale2020;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import quiz.patente.guida.newQuiz.ufficiale2020.Fragment.ItemFragment;

public class Series extends AppCompatActivity {
    ItemFragment Test;
    FragmentManager fragmentManager;
    int postion ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.series_layout);

        // With no extras at all this throws NullPointerException; with a missing key getInt
        // returns 0.
        postion   = getIntent().getExtras().getInt("position");

        fragmentManager = getSupportFragmentManager();

        Test = (ItemFragment) ItemFragment.getInstance(postion);

        fragmentManager.beginTransaction().add(R.id.Series,Test).commit();


    }

    public ItemFragment getTest() {return Test;   }
}
