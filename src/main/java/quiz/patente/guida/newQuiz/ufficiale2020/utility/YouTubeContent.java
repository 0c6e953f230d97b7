/*
 * Keeps a fixed catalog of YouTube videos built once in a static initializer. Each entry is
 * appended to ITEMS in order and stored in ITEM_MAP under its video id. Both collections are
 * public, static and mutable, so every user of the class sees the same instances.
 */
package quiz.patente.guida.newQuiz.ufficiale2020.utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YouTubeContent {

    /**
     * The list of video items.
     */
    public static List<YouTubeVideo> ITEMS = new ArrayList<YouTubeVideo>();

    /**
     * A map of the video items, by ID.
     */
    public static Map<String, YouTubeVideo> ITEM_MAP = new HashMap<String, YouTubeVideo>();

    static {
        // The second and fourth entries share one id, so ITEMS ends with nine videos while
        // ITEM_MAP holds eight.
        addItem(new YouTubeVideo("kkFj8JoTJ54", "جميع اسئلة اختبار رخصة القيادة على الحاسب  1"));
        addItem(new YouTubeVideo("Y0lQCS1OwW8","جميع اسئلة اختبار رخصة القيادة على الحاسب  2"));
        addItem(new YouTubeVideo("pnXuTuT-MS","جميع اسئلة اختبار رخصة القيادة على الحاسب   3 "));
        addItem(new YouTubeVideo("Y0lQCS1OwW8","جميع اسئلة اختبار رخصة القيادة على الحاسب  4 "));
        addItem(new YouTubeVideo("TUcoNW0bxF4","جميع اسئلة اختبار رخصة القيادة على الحاسب   5 "));
        addItem(new YouTubeVideo("3WbV1X1H5A8","جميع اسئلة اختبار رخصة القيادة على الحاسب   6"));
        addItem(new YouTubeVideo("qEBb_ZkOzDA","جميع اسئلة اختبار رخصة القيادة على الحاسب 7  "));
        addItem(new YouTubeVideo("KugR-nEuhUU","جميع اسئلة اختبار رخصة القيادة على الحاسب   8"));
        addItem(new YouTubeVideo("pnXuTuT-MSA","جميع اسئلة اختبار رخصة القيادة على الحاسب   9 "));
    }

    /**
     * A repeated id replaces the earlier map entry, but both objects remain in ITEMS.
     */
    private static void addItem(YouTubeVideo item) {
        ITEMS.add(item);
        ITEM_MAP.put(item.id, item);
    }

    /**
     * Represents a YouTube video with name and ID.
     */
    public static class YouTubeVideo {
        public String id;
        public String title;

        public YouTubeVideo(String id, String title) {
            this.id = id;
            this.title = title;
        }

        /**
         * Anything that renders the object through toString, such as an ArrayAdapter, shows the
         * title rather than the id.
         */
        @Override
        public String toString() {
            return title;
        }
    }
}
