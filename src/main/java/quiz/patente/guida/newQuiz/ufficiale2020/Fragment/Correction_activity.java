/*
 * Shows one question in correction mode. The launching intent passes a colon-separated string
 * under "info_question", whose first four fields are parsed as integers for theme, test number,
 * question index and question state, and onCreate hands them to a Page_Test_fragment added in
 * R.id.headcontianre.
 */
package quiz.patente.guida.newQuiz.ufficiale2020.Fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import quiz.patente.guida.newQuiz.ufficiale2020.R;

public class Correction_activity extends AppCompatActivity {
    Page_Test_fragment Test;
    FragmentManager fragmentManager;
    int testNumber, theme, Question, Question_etat;
    int[] cheked, Answer;
    String Question_info;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_activity);
        Question_info = getIntent().getExtras().getString("info_question");
        theme = GetInfo(Question_info, 0);
        testNumber = GetInfo(Question_info, 1);
        Question =GetInfo(Question_info, 2);
        Question_etat = GetInfo(Question_info, 3);
        fragmentManager = getSupportFragmentManager();
        // Question is zero-based, so the label is one higher: Question 5 shows as "N°:6".
        String td = "N°:" + (Question + 1);
        Page_Test_fragment test = (Page_Test_fragment) Page_Test_fragment.getInstance(theme, testNumber, Question, Question_etat, cheked, td);
        fragmentManager.beginTransaction().add(R.id.headcontianre, test).commit();
    }

    /**
     * Splits the info string on ':' and field 4 on '/'; each non-empty entry is parsed into the
     * matching slot of a four-slot array, and empty entries leave 0, so "1//3" gives {1, 0, 3, 0}.
     */
    private int[] getcheked(String element) {

        String elements[] = element.split(":");

        String Question_cheked[] = elements[4].split("/");
        System.out.print("--------->" + Question_cheked[0]);
        int Q_c[] = new int[4];
        for (int k = 0; k < Question_cheked.length; k++) {
            if (!Question_cheked[k].equals("")) {
                Q_c[k] = new Integer(Question_cheked[k]);
                System.out.print("--------->" + Q_c[k]);
            }
        }
        System.out.println("<--------->" + Q_c.length);
        return Q_c;
    }

    private int[] getres(String element) {

        String elements[] = element.split(":");

        String Question_cheked[] = elements[5].split("@");
        int Q_c[] = new int[4];
        for (int k = 0; k < elements.length; k++) {
            if (!elements[k].equals("")) {
                Q_c[k] = new Integer(elements[k]);
                System.out.print("--------->" + Q_c[k]);
            }
        }
        return Q_c;
    }

    /**
     * Returns field it of the ':'-separated string as an int; for "3:2:5:1", it 0 gives theme 3
     * and it 2 gives question 5. A missing field throws ArrayIndexOutOfBoundsException and a
     * non-numeric one NumberFormatException.
     */
    private int GetInfo(String element, int it) {
        String elements[] = element.split(":");
        for (int i = 0; i < elements.length; i++) {
            Log.v("njjjnjnjn", elements[i] + "");
        }
        return new Integer(elements[it]);

    }
}
