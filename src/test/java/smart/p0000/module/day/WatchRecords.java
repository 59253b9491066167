package smart.p0000.module.day;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.smart.smartutils.bean.WatchBean;
import com.smart.smartutils.db.SQLHelperManager;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the day and analysis tests store and wait for: the watch's 5-minute records in the app's
 * database, and the screens' background reads.
 */
public final class WatchRecords {

    /**
     * Every record is stored under this address, and the tests set it as the previous device so
     * the screens read those records.
     */
    public static final String WATCH = "C0:11:22:33:44:01";
    /** The watch's 5-minute sleep values of one night: light sleep, with a deep stretch after 01:20. */
    private static final int[] NIGHT = {50, 300, 80, 1200, 40, 250, 90, 60, 400, 30, 150, 70};

    private WatchRecords() {
    }

    /** SQLHelperManager keeps the first database it opens for the whole process: each test gets its own. */
    public static void freshDatabase() throws Exception {
        // Both statics are cleared, so the next getInstance opens a new database.
        for (String name : new String[]{"mSqlHelperManager", "mDbUtils"}) {
            Field field = SQLHelperManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    public static Calendar at(int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        // The day is added first, so -1 means yesterday. Seconds and millis are zeroed so records
        // fall on exact 5-minute marks.
        c.add(Calendar.DATE, day);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** count records of the given steps (type 2) from c on, 5 minutes apart. */
    public static void steps(List<WatchBean> records, Calendar c, int count, int steps) {
        for (int i = 0; i < count; i++) {
            records.add(new WatchBean(c.getTime(), steps, steps, 0, 0, 0, 2));
            // c is moved in place and ends count × 5 minutes after where it started.
            c.add(Calendar.MINUTE, 5);
        }
    }

    /** A night's sleep records (type 3) from 22:00 of the day before the given day to 07:00. */
    public static void night(List<WatchBean> records, int day) {
        Calendar c = at(day - 1, 22, 0);
        // 108 × 5 minutes is 9 hours: 22:00 to 07:00, with the last record at 06:55.
        for (int i = 0; i < 108; i++) {
            // Records 40 to 63 (01:20 to 03:15) cycle through the first three values only; all
            // others cycle through all twelve.
            int value = NIGHT[(i >= 40 && i < 64) ? i % 3 : i % NIGHT.length];
            records.add(new WatchBean(c.getTime(), value, value, 0, 0, 0, 3));
            c.add(Calendar.MINUTE, 5);
        }
    }

    /** Stores the records, which must be in time order, as the watch's upload does. */
    public static void store(List<WatchBean> records) {
        SQLHelperManager.getInstance(RuntimeEnvironment.getApplication()).insertByList(records, WATCH);
    }

    /** Lets the screens' background database reads finish and their results reach the views. */
    public static void settle() throws InterruptedException {
        // Each round advances looper time 500 ms and sleeps 300 ms in real time, so background
        // threads can finish, about 1.2 s in all.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(300);
        }
        // The last idle runs what the background threads posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drags the pull-to-refresh view down and lets go. Robolectric draws no frames, so the
     * spinner's settle animation, at whose end the refresh is announced, is ended by hand.
     */
    public static void pullDown(ViewGroup view) throws Exception {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // The finger moves down in 40 px steps to y = 800, with event times rising alongside.
        for (int y = 40; y <= 800; y += 40) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, x, 800, 0));
        // onAnimationEnd is not public on View, so it is called reflectively on each child that
        // still has an animation.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i).getAnimation() != null) {
                end.invoke(view.getChildAt(i));
            }
        }
        // Runs the refresh callbacks posted once the animation has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
