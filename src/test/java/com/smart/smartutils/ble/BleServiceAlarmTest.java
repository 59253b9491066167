/*
 * Runs BleService's alarm handling under Robolectric. setUp stores one labelled alarm, records
 * every MediaPlayer the code creates, binds AssistService and creates BleService so its receivers
 * are registered. Each test then sets the screen state and sends the alarm broadcast through
 * alarmFires, and awaitRinging waits until the first recorded player has started. The create
 * listener and the polling loop share the players list, so the listener is installed before any
 * broadcast goes out.
 */
package com.smart.smartutils.ble;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.WindowManager;
import android.widget.TextView;

import com.smart.smartutils.R;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.lock.LockActivity;
import com.smart.smartutils.untils.alarm.AlarmEventPlan;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The watch reports that one of its alarms fires (SMART_BLE_MCU_ALARM_EVENT_ACTION): with the
 * screen off the phone opens LockActivity over the lock screen with the alarm's label, and rings
 * the alarm sound asset (mp3/smartmovt.mp3) with vibration.
 */
@RunWith(RobolectricTestRunner.class)
public class BleServiceAlarmTest {

    private Application app;
    /**
     * A thread-safe list, because awaitRinging reads it in a sleep loop while players may be
     * created on another thread; index 0 is the first player created.
     */
    private final List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Resetting the stored list to an empty JSON array leaves the event added next as the only
        // alarm, and its label "Meeting" is what the first test looks for on screen.
        UserDefaults.getUserDefault().saveAlarmEventList(new JSONArray());
        new AlarmEventPlan(app).addAlarmEvent(new AlarmEventPlan.AlarmEventBean(420, true, true, 0xFE, "Meeting"));
        // Every data source reports 500 ms of media and no preparation delay, so whichever source
        // the alarm code sets can be prepared and started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // A bindService call for AssistService receives the binder of a freshly created
        // AssistService.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AssistService.class),
                Robolectric.buildService(AssistService.class).create().get().onBind(null));
        // Creating the service registers the receivers that alarmFires and
        // theWatchEventsAreOpenOnlyToTheApp depend on.
        Robolectric.buildService(BleService.class).create();
    }

    private void alarmFires(boolean screenOn) {
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).turnScreenOn(screenOn);
        app.sendBroadcast(new Intent("SMART_BLE_MCU_ALARM_EVENT_ACTION"));
        // Idling runs the receiver, and whatever it posts to the main looper, before the test
        // checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void awaitRinging() throws InterruptedException {
        // Sleeps in 20 ms steps until the first player reaches STARTED, bounded by the uptime
        // clock 5000 ms ahead; the asserts below decide the outcome.
        long end = SystemClock.uptimeMillis() + 5000;
        while ((players.isEmpty() || players.get(0).getState() != ShadowMediaPlayer.State.STARTED)
                && SystemClock.uptimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // the sound asset, not the system's alarm ringtone that the code falls back to
        assertNotEquals(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
                players.get(0).getDataSource());
    }

    @Test
    public void screenOffOpensLockActivityWithTheAlarmAndRings() throws Exception {
        alarmFires(false);

        Intent lock = shadowOf(app).getNextStartedActivity();
        assertEquals(LockActivity.class.getName(), lock.getComponent().getClassName());
        awaitRinging();
        assertTrue(shadowOf(app.getSystemService(android.os.Vibrator.class)).isVibrating());

        // The activity is built from the very intent BleService started, and setup() takes it
        // through resume, so the label view and window flags are those of a real launch.
        LockActivity activity = Robolectric.buildActivity(LockActivity.class, lock).setup().get();
        assertEquals("Meeting", ((TextView) activity.findViewById(R.id.action_tv)).getText().toString());
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
    }

    @Test
    public void screenOffAlarmKeepsTheScreenOnOnlyWhileItRings() throws Exception {
        alarmFires(false);
        awaitRinging();

        // The latest wake lock is the one taken while the alarm rings; it must be released within
        // 11 s of main-looper time.
        PowerManager.WakeLock screen = ShadowPowerManager.getLatestWakeLock();
        assertTrue(screen.isHeld());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertFalse(screen.isHeld());
    }

    @Test
    public void screenOnOnlyRings() throws Exception {
        alarmFires(true);

        awaitRinging();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The watch's events (alarm, find, end call) come from the app itself: other apps can't send them. */
    @Test
    public void theWatchEventsAreOpenOnlyToTheApp() {
        ShadowApplication.Wrapper events = null;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.getIntentFilter().hasAction("SMART_BLE_MCU_ALARM_EVENT_ACTION")) {
                events = wrapper;
            }
        }
        assertNotNull(events);
        // Masking compares only the not-exported bit, so other flags given at registration don't
        // affect the check.
        assertEquals(Context.RECEIVER_NOT_EXPORTED, events.flags & Context.RECEIVER_NOT_EXPORTED);
    }
}
