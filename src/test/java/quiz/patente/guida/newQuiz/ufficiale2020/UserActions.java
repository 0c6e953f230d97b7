package quiz.patente.guida.newQuiz.ufficiale2020;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** What a user's finger and a few seconds of waiting do to the app, for the tests. */
final class UserActions {
    private UserActions() {
    }

    /** The preferences as SplashScrean leaves them after a first launch. */
    static void afterFirstLaunch() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("test_number", config.alltest_number).putBoolean("more_test", false).commit();
    }

    /**
     * Forgets Glide's process-wide instance. A load that an earlier test left unfinished lost its
     * ending when Robolectric reset the main looper, and would hold every later load of the same image.
     */
    static void forgetImageLoads() throws ReflectiveOperationException {
        Field glide = Glide.class.getDeclaredField("glide");
        glide.setAccessible(true);
        glide.set(null, null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main thread until the condition holds, for ten seconds at most: for work that ends on
     * other threads, such as Glide's loads and the splash screen's progress.
     */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int wait = 0; wait < 400 && !condition.getAsBoolean(); wait++) {
            Thread.sleep(25);
            idle();
        }
    }

    /** A finger's tap at the middle of the list's row at this adapter position. */
    static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
