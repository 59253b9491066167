/*
 * Syncs a Bluetooth watch's clock with the phone and sets its world-time display from a zone
 * chosen in ChooseTimeZone or looked up from a location's coordinates. onResume reads the stored
 * auto-sync switch and redraws the rows. Tapping the sync row pushes the phone's current time.
 * Chosen or looked-up zones go through updateWatchTime(String), which reads the previously stored
 * zone from UserDefaults to supply the hour, minute and second it sends. Watch writes use
 * mBleService, which is set only between serviceConnected and serviceDisconnected.
 */
package smart.p0000.module.play.timing;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.SimpleDateUtils;
import com.smart.smartutils.untils.TimeZoneUtils;
import com.smart.smartutils.version.VersionCompatV1;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;

import smart.p0000.R;
import smart.p0000.bean.TimezoneBean;
import smart.p0000.module.main.BaseBleServiceActivity;
import smart.p0000.module.play.watch.FunctionGuideActivity;
import com.smart.smartutils.untils.DialogUtil;
import smart.p0000.view.SmartSwitchView;
import smart.p0000.view.SmartToolbar;

public class TimeAysncActivity extends BaseBleServiceActivity implements View.OnClickListener {

    private static final String TAG = "TimeAysncActivity";

    /**
     * Request code for ChooseTimeZone; onActivityResult compares the returned result code against
     * this same value.
     */
    private static final int RESULT_CODE_TIME_ZONE = 200;

    private SmartToolbar mToolbar;

    private LinearLayout mAsyncphone;

    private LinearLayout mSwitchZone;

    private LinearLayout mTimeChoose;

    /**
     * Mirror of the persisted auto-sync switch; reloaded in onResume and flipped on each tap of
     * the zone-sync row.
     */
    private boolean mAsyncStatus;

    private SmartSwitchView mSwitchView;

    /**
     * Holds the first connected service only; later serviceConnected calls keep this one until
     * serviceDisconnected clears it.
     */
    private BleService mBleService;

    private ImageView mIvZone;

    private TextView mZoneChoose;

    private DialogUtil mDialogUtil;

    private AlarmManager mTimeZoneManager;

    private String mBestProvider;

    /**
     * Request code checked in onRequestPermissionsResult; a grant recreates the activity and a
     * denial closes it.
     */
    private static final int RESULT_CODE_PERMISSION_OK = 300;

    private TextView mTimeZone;

    /**
     * Offset label of the device's default zone, computed once in initView.
     */
    private String mCurrentTimeZone;

    private ImageView mIvHelp;

    /**
     * Created lazily on the first zone update and never refreshed, so its hour, minute and second
     * stay those of that first call.
     */
    private Calendar mCal;

    /**
     * Base of the timezone lookup query; getUrl appends the lat, lng and username parameters.
     */
    private String mapBaseUrl = "http://api.geonames.org/timezoneJSON?";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_async);
        // initView must run before initListener, because mIvHelp is only found inside the tip view
        // inflated there.
        initView();
        initListener();
    }

    private void initListener() {
        mAsyncphone.setOnClickListener(this);
        mTimeChoose.setOnClickListener(this);
        mSwitchZone.setOnClickListener(this);
        mIvHelp.setOnClickListener(this);
    }

    private void initView() {
        mTimeZoneManager = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
        mToolbar = (SmartToolbar) findViewById(R.id.toolbar);
        mAsyncphone = (LinearLayout) findViewById(R.id.item_async_phone);
        mSwitchZone = (LinearLayout) findViewById(R.id.item_async_timezone);
        mTimeChoose = (LinearLayout) findViewById(R.id.item_choose_timezone);
        mSwitchView = (SmartSwitchView) findViewById(R.id.item_switch);
        mIvZone = (ImageView) findViewById(R.id.iv_time_zone);
        mZoneChoose = (TextView) findViewById(R.id.text_choose);
        mTimeZone = (TextView) findViewById(R.id.tv_time_zone);

        View view = LayoutInflater.from(this).inflate(R.layout.back_layout,null);
        mToolbar.setTittle(getString(R.string.play_time_async));
        mToolbar.addBackView(view);
        View tipView = View.inflate(this, R.layout.right_tip, null);
        // The help icon lives in a separately inflated layout added to the toolbar, not in the
        // activity layout, so it is looked up on tipView.
        mIvHelp = (ImageView) tipView.findViewById(R.id.img_help);
        mToolbar.addRightView(tipView);
        mCurrentTimeZone = TimeZoneUtils.getCurrentTimeZone(TimeZone.getDefault());
        mTimeZone.setText(mCurrentTimeZone + " " + TimeZone.getDefault().getDisplayName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so the switch shows the stored value after returning from
        // ChooseTimeZone or the guide.
        mAsyncStatus = UserDefaults.getUserDefault().getAsyncSwitch();
        mSwitchView.setCheck(mAsyncStatus);
        updateStatus(mAsyncStatus);

    }

    /**
     * 更新世界时间item
     */
    private void updateStatus(boolean isOpen) {
        // While auto sync is on, the manual zone row gets the not-clickable colour and stops
        // taking clicks, so a zone can only be picked with the switch off.
        mSwitchView.setCheck(isOpen);
        mIvZone.setImageResource(isOpen ? R.drawable.icon_timeselect : R.drawable.icon_timeselect_common);
        mZoneChoose.setTextColor(isOpen ? getResources().getColor(R.color.clock_time_not_click_color) : getResources().getColor(R.color.play_text_color));
        mTimeChoose.setClickable(!isOpen);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Sends the time first, then shows a dialog whose set_know_tv button routes back to
            // this onClick to dismiss it.
            case R.id.item_async_phone:
                updateWatchTime();
                mDialogUtil = new DialogUtil(this);
                mDialogUtil.show(R.layout.time_async_view, getString(R.string.time_async), R.id.dialog_title);
                mDialogUtil.findViewById(R.id.set_know_tv).setOnClickListener(this);
                break;
            case R.id.item_async_timezone:
                // Toggles and persists at once, so the stored value and the row stay in step even
                // if the activity is left before the next onResume.
                mAsyncStatus = !mAsyncStatus;
                UserDefaults.getUserDefault().setAsyncSwitch(mAsyncStatus);
                updateStatus(mAsyncStatus);
                break;
            case R.id.item_choose_timezone:
                startActivityForResult(new Intent(this, ChooseTimeZone.class), RESULT_CODE_TIME_ZONE);
                break;
            case R.id.img_help:
                Intent i = new Intent(this, FunctionGuideActivity.class);
                i.putExtra("mode", "asyncmode");
                startActivity(i);
                break;
            // Only reachable while mDialogUtil is set, because this view exists only inside the
            // dialog shown by the sync-row case.
            case R.id.set_know_tv:
                mDialogUtil.dismiss();
                break;
        }
    }

    private void updateWatchTime() {
        // Reads local time once so both watch commands get the same values; e.g. 14:05:09 is sent
        // as 14, 5, 9.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        int sec = calendar.get(Calendar.SECOND);
        //commit时间
        VersionCompatV1.updateWorldTime(mBleService, SimpleDateUtils.getDate(), hour, min, sec);
        // The world-time command goes first with today's date, then the main watch time with the
        // same hour, minute and second.
        VersionCompatV1.updateWatchTime(mBleService, hour, min, sec);
    }

    @Override
    public void serviceConnected(BleService bleService) {
        // Ignores a second connection callback while a service is already held.
        if (mBleService == null) {
            mBleService = bleService;
        }
    }

    @Override
    public void serviceDisconnected() {
        mBleService = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 200 is handled; data then carries a TimezoneBean under "bean"
        // whose id is passed to TimeZone.getTimeZone.
        if (resultCode == RESULT_CODE_TIME_ZONE) {
            TimezoneBean bean = data.getParcelableExtra("bean");
            updateWatchTime(bean.getId());
        }
    }

    private void updateWatchTime(String id) {
        // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so an unknown id
        // yields GMT's label and time.
        TimeZone timeZone = TimeZone.getTimeZone(id);
        String gtm = TimeZoneUtils.getCurrentTimeZone(timeZone);
        if (mCal == null) {
            mCal = Calendar.getInstance();
        }
        // Default time comes from mCal; a stored last zone overrides it with the current time in
        // that zone, read through the deprecated Date getters.
        int hour = mCal.get(Calendar.HOUR_OF_DAY);
        int min = mCal.get(Calendar.MINUTE);
        int sec = mCal.get(Calendar.SECOND);
        String mLastZone = UserDefaults.getUserDefault().getLastZone();
        // On the first update no last zone is stored, so the mCal time is used; afterwards the
        // previous zone's time is sent with the new zone's date.
        if (!TextUtils.isEmpty(mLastZone)) {
            Date mLastDate = TimeZoneUtils.getZoneTime(mLastZone);
            hour = mLastDate.getHours();
            min = mLastDate.getMinutes();
            sec = mLastDate.getSeconds();
        }
        Date date = TimeZoneUtils.getZoneTime(gtm);
        VersionCompatV1.updateWorldTime(mBleService, date, hour, min, sec);
        mTimeZone.setText(gtm + " " + timeZone.getDisplayName());
        // Saved after sending, so the next call uses this zone as its time source.
        UserDefaults.getUserDefault().setLastZone(gtm);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (RESULT_CODE_PERMISSION_OK == requestCode) {
            // Only the first result is checked, so a request for several permissions is judged by
            // its first entry.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                recreate();
            } else {
                finish();
            }
        }
    }

    /**
     * Runs the HTTP lookup off the main thread and returns with runOnUiThread, since
     * updateWatchTime writes to views.
     */
    private void getLocation(Location location) {
        final double latitude = location.getLatitude();
        final double longitude = location.getLongitude();
        new Thread() {
            @Override
            public void run() {
                String jsonFromNet = getJsonFromNet(latitude, longitude);
                try {
                    // A null body from getJsonFromNet or a missing timezoneId throws here and is
                    // only logged, leaving the watch unchanged.
                    JSONObject jsonObject = new JSONObject(jsonFromNet);
                    final String timezoneId = jsonObject.getString("timezoneId");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateWatchTime(timezoneId);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public static Criteria createFineCriteria() {
        // Asks for fine accuracy with altitude, bearing and speed, allowing cost and high power; a
        // fresh Criteria is built on each call.
        Criteria c = new Criteria();
        c.setAccuracy(Criteria.ACCURACY_FINE);
        c.setAltitudeRequired(true);
        c.setBearingRequired(true);
        c.setSpeedRequired(true);
        c.setCostAllowed(true);
        c.setPowerRequirement(Criteria.POWER_HIGH);
        return c;
    }

    private String getUrl(double latitude, double longitude) {
        // E.g. latitude 31.2 and longitude 121.5 give the base URL followed by lat=31.2&lng=121.5
        // and the username parameter.
        StringBuffer sb = new StringBuffer();

        sb.append(mapBaseUrl);
        sb.append("lat=" + latitude);
        sb.append("&lng=" + longitude);
        sb.append("&username=YOUR_GEONAMES_USERNAME");
        return sb.toString();
    }

    public String getJsonFromNet(double latitude, double longitude) {
        // Stays null unless the server answers 200; any exception is logged and also yields null.
        String json = null;
        try {
            URL url = new URL(getUrl(latitude, longitude));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Only the read timeout is set; connecting uses the default timeout.
            connection.setReadTimeout(30 * 1000);//读取超时
            connection.setRequestMethod("GET");//设置请求方式，默认GET
            connection.setDoInput(true);
            connection.setRequestProperty("Content-Type",
                    "application/json; charset=UTF-8");
            int responseCode = connection.getResponseCode();//响应码

            if (responseCode == 200) {
                InputStream inputStream = connection.getInputStream();//得到response字节流
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len = 0;
                // Copies the body in 1 KB chunks until read returns -1 at end of stream.
                while ((len = inputStream.read(buffer)) != -1) {
                    baos.write(buffer, 0, len);
                }
                // Decodes with the platform default charset, not the charset named in the request
                // header.
                json = new String(baos.toByteArray());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
