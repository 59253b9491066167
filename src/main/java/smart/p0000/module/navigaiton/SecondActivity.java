/*
 * mBleService is null until serviceConnected runs. If the link is up at that point, the watch is
 * told to stop its second hand. Confirming reads the wheel position as the second, sends the time
 * and opens the main screen. Back only closes the step. onDestroy, reached on either path, tells
 * the watch to leave the stopped state if the service is still held.
 */
package smart.p0000.module.navigaiton;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.obteto.basicres.view.wheel.WheelView;
import com.obteto.basicres.view.wheel.adapters.ArrayWheelAdapter;
import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.untils.SimpleDateUtils;
import com.smart.smartutils.version.VersionCompatV1;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import smart.p0000.R;
import smart.p0000.module.main.BaseBleServiceActivity;
import smart.p0000.module.main.MainActivity;
import smart.p0000.view.SmartToolbar;

/**
 * First-run step after the hour and minute hands: the watch's second hand is stopped, the user picks the second it
 * points at, the watch is told where its hands stand and sent the phone's time, and the app goes on to the main
 * screen.
 */
public class SecondActivity extends BaseBleServiceActivity implements View.OnClickListener {

    private SmartToolbar mSmartToolbar;
    private WheelView mWheelView;
    /**
     * Filled in onCreate with "0" to "59" in order.
     */
    private List<String> mSeconds = new ArrayList<>();
    private BleService mBleService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        mSmartToolbar = (SmartToolbar) findViewById(R.id.toolbar);
        mSmartToolbar.setTittle(getString(R.string.play_sec_clock));
        View back = LayoutInflater.from(this).inflate(R.layout.back_layout, null);
        back.setOnClickListener(this);
        mSmartToolbar.addLeftView(back);
        // List position equals the second value, so getCurrentItem can be sent as the second
        // directly.
        for (int i = 0; i < 60; i++) {
            mSeconds.add(String.valueOf(i));
        }
        mWheelView = (WheelView) findViewById(R.id.second_wheel);
        mWheelView.setViewAdapter(new ArrayWheelAdapter<>(this, mSeconds.toArray()));
        mWheelView.setRightExtraString(getString(R.string.second_unit));
        // Five rows show at once, the chosen one in the middle.
        mWheelView.setVisibleItems(5);
        mWheelView.setCurrentItem(0);
        findViewById(R.id.second_confirm_tv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.second_confirm_tv:
                sendSecondToWatch(mWheelView.getCurrentItem());
                // finish drops this step, so back from the main screen does not return here.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.back_layout:
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /** The hour and minute hands stand at the phone's time after the step before; the second hand at second. */
    private void sendSecondToWatch(int second) {
        Date now = SimpleDateUtils.getDate();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        // Calendar.HOUR is the 12-hour field (0-11), so 13:05 gives hour 1 and minute 5.
        int hour = calendar.get(Calendar.HOUR);
        int min = calendar.get(Calendar.MINUTE);
        VersionCompatV1.updateWatchTime(mBleService, hour, min, second);
        // The same now is reused so both messages carry one moment.
        VersionCompatV1.updateWorldTime(mBleService, now, hour, min, second);
    }

    @Override
    public void serviceConnected(BleService service) {
        mBleService = service;
        // The stop is sent only over a live link; otherwise nothing is sent.
        if (mBleService != null && mBleService.isBleStateConn()) {
            mBleService.toStopWatchTime();
        }
    }

    @Override
    public void serviceDisconnected() {
        // Cleared so onDestroy sends nothing after the link to the service is gone.
        mBleService = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBleService != null) {
            // Runs after confirm and after back alike, whenever the service is still held.
            mBleService.toOutStopWatchTime();
        }
    }
}
