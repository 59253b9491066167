/*
 * Runs once per app process to set up shared services before any screen opens. It keeps a static
 * application context, starts BleService, re-toggles the NotiService component, and loads
 * UserDefaults and crash reporting. It seeds three alarm events while the configured flag is
 * unset. UserDefaults.initUserDefault is called before every getUserDefault use below, and the
 * database, KernelManager and BusinessManager are initialized last.
 */
package smart.p0000.module.main;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.ContactsContract;

import com.obteto.business.BusinessManager;
import com.obteto.core.KernelManager;
import com.pgyersdk.crash.PgyCrashManager;
import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.db.SQLHelperManager;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.eventListener.NotiService;
import com.smart.smartutils.untils.ContextInstance;
import com.smart.smartutils.untils.alarm.AlarmEventPlan;

public class BApplication extends Application {

    public static Context mContext;
    private boolean forceUpgrade;
    private boolean isGetUpdate;
    private float downVersion;
    private boolean isDebug = false;


    @Override
    public void onCreate() {
        super.onCreate();
        // Static so code without its own Context can reach the application; it holds the
        // Application object, which lives as long as the process.
        mContext = this;
        ContextInstance.init(this);
        final Intent intent = new Intent(this, BleService.class);
        // Started rather than bound, so the service keeps running while no activity is bound to
        // it; activities later bind to this same service.
        startService(intent);
        toggleNotification();
        UserDefaults.initUserDefault(this);
        //蒲公英
        PgyCrashManager.register(this);
        // The flag is set at the end of this block, so the three alarm events are added only while
        // isConfig is still false.
        if (!UserDefaults.getUserDefault().isConfig()) {
            //First Run
            AlarmEventPlan alarmEventPlan = new AlarmEventPlan(this);
            AlarmEventPlan.AlarmEventBean s = new AlarmEventPlan.AlarmEventBean(480, false, false, 0xFE, "");
            AlarmEventPlan.AlarmEventBean n = new AlarmEventPlan.AlarmEventBean(480, false, false, 0xFE, "");
            AlarmEventPlan.AlarmEventBean sp = new AlarmEventPlan.AlarmEventBean(480, false, false, 0xFE, "");
            alarmEventPlan.addAlarmEvent(s);
            alarmEventPlan.addAlarmEvent(n);
            alarmEventPlan.addAlarmEvent(sp);
            UserDefaults.getUserDefault().setConfig(true);
        }
        // Runs on every process start, not only the first.
        UserDefaults.getUserDefault().setLoginStatus("0");

        getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, false, contactObserver);

        SQLHelperManager manager = SQLHelperManager.getInstance(this);
        KernelManager.init(this);
        BusinessManager.init(this);

    }

    private void toggleNotification() {
        PackageManager pm = getPackageManager();
        // Disables then re-enables NotiService, in that order, so the component always ends
        // enabled; DONT_KILL_APP keeps this process from being killed by either change.
        pm.setComponentEnabledSetting(new ComponentName(this, NotiService.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(this, NotiService.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    private ContentObserver contactObserver = new ContentObserver(new Handler()) {

        @Override
        public void onChange(boolean selfChange) {


        }
    };
}
