package smart.p0000.module.main;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;

import com.smart.smartutils.db.UserDefaults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import smart.p0000.module.guide.ConnectGuideActivity;
import smart.p0000.module.search.SearchActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The splash screen shows the app's name, ignores Back, and after its 1.5 s wait opens the pairing
 * route on the first run (no watch stored yet) or the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private IndexActivity showSplash() {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // The screen is the content view's first child, and its first child is the name.
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Smart", ((TextView) screen.getChildAt(0)).getText().toString());
        return activity;
    }

    /** The splash waits on its own thread (real time), then routes on the main thread; the last started comes first. */
    private Intent nextScreen() throws InterruptedException {
        // A 5 s real-time limit against the splash's 1.5 s wait.
        long end = SystemClock.uptimeMillis() + 5000;
        Intent next;
        do {
            // A real sleep lets the splash thread run; idle then runs what it posted to the main
            // thread.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
        } while (next == null && SystemClock.uptimeMillis() < end);
        assertNotNull(next);
        return next;
    }

    @Test
    public void firstRunOpensSearchThenTheConnectGuide() throws Exception {
        IndexActivity activity = showSplash();
        // Back is ignored while the splash waits.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        // the guide is started last, on top of the search screen
        Intent guide = nextScreen();
        assertEquals(ConnectGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(guide.getBooleanExtra("FIRST", false));
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getBooleanExtra("first", false));
        assertTrue(activity.isFinishing());
        // The open count rises to 1 on the first run.
        assertEquals(1, UserDefaults.getUserDefault().getOpens());
    }

    @Test
    public void storedWatchOpensTheMainScreen() throws Exception {
        // A stored broadcast means a watch is stored, so the splash routes to the main screen.
        UserDefaults.getUserDefault().setBroadcast_Information("0201060AFF5031");
        IndexActivity activity = showSplash();

        Intent main = nextScreen();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // With a watch stored, the open count stays 0.
        assertEquals(0, UserDefaults.getUserDefault().getOpens());
    }
}
