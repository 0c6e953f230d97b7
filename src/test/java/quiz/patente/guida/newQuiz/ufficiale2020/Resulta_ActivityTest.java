/*
 * A Robolectric test for the results screen. It builds Resulta_Activity with four answer entries
 * and checks the score in the title and one coloured row per entry. It then checks that tapping a
 * row opens Correction_activity with that row's entry.
 */
package quiz.patente.guida.newQuiz.ufficiale2020;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import quiz.patente.guida.newQuiz.ufficiale2020.Fragment.Correction_activity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Resulta_ActivityTest {

    @Test
    public void showsScoreAndOneRowPerAnswerAndATapOpensItsReview() {
        // Entries as Page_Test_fragment sends them: "theme:id:index:1|0:".
        ArrayList<String> answers = new ArrayList<>(Arrays.asList("2:11:0:1:", "2:12:1:0:", "2:13:2:1:", "2:14:3:0:"));
        Intent intent = new Intent().putStringArrayListExtra("Question_number", answers);

        Resulta_Activity activity = Robolectric.buildActivity(Resulta_Activity.class, intent).setup().get();
        UserActions.idle();

        CollapsingToolbarLayout title = activity.findViewById(R.id.collapsing_toolbar_layout);
        assertEquals("Risultato : 2/4", title.getTitle().toString());
        RecyclerView rows = activity.findViewById(R.id.recycleviwe_resulta);
        assertEquals(4, rows.getChildCount());
        // State 1 rows use true_etat and state 0 rows use resulta_etat. Row i is labelled
        // "Domanda:" followed by i+1.
        int[] expected = {R.drawable.true_etat, R.drawable.resulta_etat, R.drawable.true_etat, R.drawable.resulta_etat};
        for (int i = 0; i < expected.length; i++) {
            TextView row = (TextView) rows.getChildAt(i);
            assertEquals("Domanda:" + (i + 1), row.getText().toString());
            assertEquals(expected[i], shadowOf(row.getBackground()).getCreatedFromResId());
        }

        // Tapping the third row passes its entry on to the review unchanged.
        rows.getChildAt(2).performClick();
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(Correction_activity.class.getName(), review.getComponent().getClassName());
        assertEquals("2:13:2:1:", review.getStringExtra("info_question"));
    }
}
