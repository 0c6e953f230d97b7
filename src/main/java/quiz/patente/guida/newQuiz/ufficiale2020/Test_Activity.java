package quiz.patente.guida.newQuiz.ufficiale2020;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import quiz.patente.guida.newQuiz.ufficiale2020.Fragment.Page_Test_fragment;

/**
 * Runs one test in a Page_Test_fragment. The extras are "position" (the 1-based test number),
 * "Theme" (the theme id, or -1 for a practice exam) and "title".
 */
public class Test_Activity extends AppCompatActivity {
    FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_activity);
        Bundle extras = getIntent().getExtras();
        fragmentManager = getSupportFragmentManager();
        // -1 as the question number makes the fragment run the test instead of a review.
        Page_Test_fragment test = (Page_Test_fragment) Page_Test_fragment.getInstance(extras.getInt("Theme"),
                extras.getInt("position"), -1, -1, null, extras.getString("title"));
        fragmentManager.beginTransaction().add(R.id.headcontianre, test).commit();
    }
}
