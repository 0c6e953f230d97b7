/*
 * Robolectric tests for the answer review screen. Each one opens Correction_activity with a single
 * results entry and then checks what it shows: the question text, the right answer, the 1-based
 * question number, the green button and the image. It also checks that the answer buttons do
 * nothing.
 */
package quiz.patente.guida.newQuiz.ufficiale2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import quiz.patente.guida.newQuiz.ufficiale2020.Fragment.Correction_activity;

@RunWith(RobolectricTestRunner.class)
public class Correction_activityTest {

    /**
     * Only a plain ColorDrawable of exactly Color.GREEN counts; any other background type reads as
     * not green.
     */
    private static boolean green(Button button) {
        return button.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) button.getBackground()).getColor() == Color.GREEN;
    }

    /** Opens the review of one results entry, "theme:id:index:state:", as Resulta_Activity does. */
    private static Correction_activity review(String entry) throws ReflectiveOperationException {
        UserActions.forgetImageLoads();
        Intent intent = new Intent().putExtra("info_question", entry);
        Correction_activity review = Robolectric.buildActivity(Correction_activity.class, intent).setup().get();
        UserActions.idle();
        return review;
    }

    private static String text(Correction_activity review, int id) {
        return ((TextView) review.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheQuestionWithItsRightAnswerAndAnswersNothing() throws Exception {
        // TEST row 81 (theme 2, test 1) says "Vero"; the entry records a wrong answer.
        Correction_activity review = review("2:81:4:0:");
        assertEquals("Il segnale di dare precedenza ha forma di triangolo con il vertice rivolto verso il basso.",
                text(review, R.id.Ttitle_test));
        assertEquals("Vero", text(review, R.id.titre));
        // The third field of the entry is the 0-based index, so index 4 in "2:81:4:0:" is shown as
        // N°:5.
        assertEquals("N°:5", text(review, R.id.testnumber));
        Button vero = review.findViewById(R.id.vrai);
        Button falso = review.findViewById(R.id.faut);
        assertTrue(green(vero));
        assertFalse(green(falso));
        // performClick returns false when no click listener is set. Together with no started
        // activity and no finishing, this shows that a review cannot be answered.
        assertFalse(vero.performClick());
        assertFalse(falso.performClick());
        assertNull(shadowOf(review).getNextStartedActivity());
        assertFalse(review.isFinishing());
        ImageView image = review.findViewById(R.id.TimageView3);
        // The image is filled in later, so the test waits for a drawable before asserting on it.
        UserActions.waitUntil(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());

        // TEST row 82 says "falso": the other button is the green one.
        review = review("2:82:5:1:");
        assertEquals("falso", text(review, R.id.titre));
        assertTrue(green(review.findViewById(R.id.faut)));
        assertFalse(green(review.findViewById(R.id.vrai)));
    }
}
