/*
 * Checks what creating the application does, since Robolectric creates and starts it before each
 * test body runs: it starts the BLE service, seeds three alarm plans, leaves the login status at
 * "0" and opens a database that reports no stored data. A second start on the same preferences
 * must add no alarms and must reset the login status again.
 */
package smart.p0000.module.main;

import android.app.Application;
import android.content.Intent;

import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.db.SQLHelperManager;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.alarm.AlarmEventPlan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BApplicationTest {

    @Test
    public void firstStartSeedsAlarmsStartsBleServiceAndOpensTheDatabase() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BApplication);

        // The start-up has already run by now, so the queued service start comes from it.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(BleService.class.getName(), started.getComponent().getClassName());
        List<AlarmEventPlan.AlarmEventBean> alarms = new AlarmEventPlan(app).getAlarmEventList();
        assertEquals(3, alarms.size());
        assertEquals(480, alarms.get(0).getAlarmTime());
        assertEquals("0", UserDefaults.getUserDefault().getLoginStatus());
        // "0.0kb" is what queryMemory(0) reports when nothing is stored.
        assertEquals("0.0kb", SQLHelperManager.getInstance(app).queryMemory(0));
    }

    @Test
    public void secondStartSeedsNothingMoreAndLogsOut() {
        Application app = RuntimeEnvironment.getApplication();
        // Login status is set to "1" first, so the reset to "0" by the second start can be seen.
        UserDefaults.getUserDefault().setLoginStatus("1");

        // Runs the start-up by hand a second time on the preferences and alarms the first start
        // left.
        app.onCreate();

        assertEquals(3, new AlarmEventPlan(app).getAlarmEventList().size());
        assertEquals("0", UserDefaults.getUserDefault().getLoginStatus());
    }
}
