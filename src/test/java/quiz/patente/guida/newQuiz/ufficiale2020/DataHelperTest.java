/*
 * Robolectric tests that read the bundled question data through DataHelper. They cover the flag
 * lists by category and check that each question in a practice exam's list matches the
 * single-question lookup by ID.
 */
package quiz.patente.guida.newQuiz.ufficiale2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quiz.patente.guida.newQuiz.ufficiale2020.Data.DataHelper;
import quiz.patente.guida.newQuiz.ufficiale2020.utility.FlagsSinge;
import quiz.patente.guida.newQuiz.ufficiale2020.utility.Test;

@RunWith(RobolectricTestRunner.class)
public class DataHelperTest {
    private final DataHelper data = new DataHelper(RuntimeEnvironment.getApplication());

    private static List<Integer> ids(List<FlagsSinge> flags) {
        List<Integer> ids = new ArrayList<>();
        for (FlagsSinge flag : flags) {
            ids.add(flag.get_ID());
        }
        return ids;
    }

    @org.junit.Test
    public void flagsOfACategoryOrOfAllWithSix() {
        List<FlagsSinge> prohibition = data.getAllFlags(2);
        // Category 2 gives IDs 3 and 4, in that order, and the first row's fields are checked one
        // by one.
        assertEquals(List.of(3, 4), ids(prohibition));
        assertEquals("divieto_di_sosta", prohibition.get(0).getSigneId());
        assertEquals("Divieto di sosta", prohibition.get(0).getDescription());
        assertEquals(2, prohibition.get(0).getCategorie());
        assertEquals(List.of(1, 2), ids(data.getAllFlags(1)));
        // Category 6 returns all seven flags, so in this data 6 acts as "every category".
        assertEquals(List.of(1, 2, 3, 4, 5, 6, 7), ids(data.getAllFlags(6)));
    }

    /** A review looks an exam's question up in TEST by its ID. */
    @org.junit.Test
    public void examsHoldDifferentTestRowsUnderTheirIds() {
        // The database is opened before the list queries and opened again before every single
        // lookup in the loop.
        data.openDataBase();
        List<Test> first = data.getAllQuestionC(1);
        List<Test> second = data.getAllQuestionC(2);
        // Only the second list's size is asserted. The loop also reads 40 items from the first
        // list, and get would throw if it held fewer.
        assertEquals(40, second.size());
        List<Integer> firstIds = new ArrayList<>();
        List<Integer> secondIds = new ArrayList<>();
        for (int k = 0; k < 40; k++) {
            firstIds.add(first.get(k).getID());
            secondIds.add(second.get(k).getID());
            data.openDataBase();
            Test repeated = data.getAllQuestion(second.get(k).getID());
            assertEquals(second.get(k).getP1(), repeated.getP1());
            assertEquals(second.get(k).getAnswer(), repeated.getAnswer());
        }
        // The two ID lists differ, so exam 2 is not made of the same TEST rows as exam 1.
        assertNotEquals(firstIds, secondIds);
    }
}
