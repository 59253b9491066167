/*
 * Tests AppActivity and NotifyActivity with phone-state, SMS and call permissions granted and a
 * stored watch whose broadcast information brings the message, alarm and sedentary rows. Switch
 * states are read back from UserDefaults, and the sedentary setting sent to the watch is read back
 * from the bound WatchLink by its code 0x0a. NotifyActivity fills its list in the background, so
 * the test waits for the adapter before looking for the installed package.
 */
package smart.p0000.module.play;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obteto.basicres.view.wheel.WheelView;
import com.smart.smartutils.db.StaticSouce;
import com.smart.smartutils.db.UserDefaults;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import smart.p0000.R;
import smart.p0000.bean.AppInfoBean;
import smart.p0000.module.WatchLink;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Notifications: AppActivity switches call and message alerts, asks for notification access, sets the sedentary
 * reminder and opens NotifyActivity, where each installed app's notifications are switched on or off.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationScreensTest {

    private WatchLink mLink;

    @Before
    public void setUp() {
        // Granted before any screen starts, so the screens' permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_SMS, Manifest.permission.CALL_PHONE);
        // a C4 watch, which has the message, alarm and sedentary rows
        UserDefaults.getUserDefault().setBroadcast_Information("0201" + StaticSouce.EQUIPMENT_BROADCAST_INFORMATION8);
        mLink = WatchLink.bind();
    }

    @Test
    public void alertsAreSwitchedAndNotificationAccessIsAskedFor() {
        AppActivity app = Robolectric.setupActivity(AppActivity.class);
        // The notification-access question is already the latest dialog right after setup, without
        // any click.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Allow notification access so that the watch gets your notifications?",
                ((TextView) ask.findViewById(R.id.dialog_title)).getText().toString());
        ask.findViewById(R.id.set_dialog_confirm_tv).performClick();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
                shadowOf(app).getNextStartedActivity().getAction());

        ListView rows = (ListView) app.findViewById(R.id.eq_listview);
        assertEquals(5, rows.getAdapter().getCount());
        // The states are read before clicking, so each assertion holds whatever the preferences
        // held before. Rows 1 and 2 each flip one switch.
        boolean calls = UserDefaults.getUserDefault().isCallNotifly();
        boolean messages = UserDefaults.getUserDefault().isSmsNotifly();
        rows.performItemClick(null, 1, 1);
        rows.performItemClick(null, 2, 2);
        assertEquals(!calls, UserDefaults.getUserDefault().isCallNotifly());
        assertEquals(!messages, UserDefaults.getUserDefault().isSmsNotifly());

        rows.performItemClick(null, 3, 3);
        assertEquals(NotifyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSedentaryReminderIsPickedAndSent() {
        AppActivity app = Robolectric.setupActivity(AppActivity.class);
        ListView rows = (ListView) app.findViewById(R.id.eq_listview);
        rows.performItemClick(null, 4, 4);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.wheelView)).setCurrentItem(3);
        picker.findViewById(R.id.min_message_show_confrim_tv).performClick();
        assertEquals(50, UserDefaults.getUserDefault().getSitTarget());
        assertTrue(UserDefaults.getUserDefault().getSitType());
        byte[] frame = mLink.frames(0x0a).get(0);
        // Only the first seven bytes are compared; they end with the picked target, 50.
        assertArrayEquals(new byte[]{0x24, 0x05, 0x02, 0x0a, 1, 5, 50}, Arrays.copyOf(frame, 7));
    }

    @Test
    public void anInstalledAppsNotificationsAreSwitchedOn() {
        // A package with a label is installed into Robolectric's package manager, so
        // NotifyActivity lists it as "Chat".
        PackageInfo chat = new PackageInfo();
        chat.packageName = "com.example.chat";
        chat.applicationInfo = new ApplicationInfo();
        chat.applicationInfo.packageName = chat.packageName;
        chat.applicationInfo.name = "Chat";
        chat.applicationInfo.nonLocalizedLabel = "Chat";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(chat);

        final NotifyActivity notify = Robolectric.setupActivity(NotifyActivity.class);
        final ListView rows = (ListView) notify.findViewById(R.id.eq_listview);
        // Polls until the background load has set the adapter.
        WatchLink.await(() -> rows.getAdapter() != null);
        ListAdapter adapter = rows.getAdapter();
        int row = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            // The scan keeps the last matching position, and the check below requires it to be
            // above 0.
            if ("com.example.chat".equals(((AppInfoBean) adapter.getItem(i)).getmPakager())) {
                row = i;
            }
        }
        assertTrue(row > 0);
        // The app starts switched off; the false argument is the default returned when nothing is
        // stored.
        assertFalse(UserDefaults.getUserDefault().getNotiApp("com.example.chat", false));
        View view = adapter.getView(row, null, rows);
        assertEquals("Chat", ((TextView) view.findViewById(R.id.item_bean_tv)).getText().toString());
        // The view comes from getView and is not on screen, yet its click still writes the
        // preference.
        view.findViewById(R.id.item_parent).performClick();
        assertTrue(UserDefaults.getUserDefault().getNotiApp("com.example.chat", false));
    }
}
