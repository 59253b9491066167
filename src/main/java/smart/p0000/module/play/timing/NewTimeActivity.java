/*
 * Lets the user set the time on the watch hands with a TimeWheelView and sends it through
 * VersionCompatV1.updateWorldTime. Once the service connects, a Timer runs StopAllTask right away
 * and then every 5 seconds, calling toStopWatchTime for the whole time the screen is open.
 * onDestroy cancels the timer and task and calls toOutStopWatchTime. Confirm sends the time and
 * finishes with RESULT_CODE; back finishes when the wheel is visible and otherwise restores the
 * first step.
 */
package smart.p0000.module.play.timing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.untils.Devices;
import com.smart.smartutils.untils.SimpleDateUtils;
import com.smart.smartutils.version.VersionCompatV1;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import smart.p0000.R;
import smart.p0000.module.main.BaseBleServiceActivity;
import smart.p0000.utils.DisplayUtil;
import smart.p0000.utils.SpanUtil;
import smart.p0000.view.SmartToolbar;
import com.obteto.basicres.view.wheel.TimeWheelView;

public class NewTimeActivity extends BaseBleServiceActivity implements View.OnClickListener{

    private TimeWheelView mTimeWheelView;
    private BleService mBleService;
    private TextView mTitleTv;
    private static final String TAG = "NewTimeActivity";
    private SmartToolbar mSmartToolbar;
    private TextView mConfirmTv;
    public static final int RESULT_CODE = 0x01;

    /**
     * 每五秒 停止校表
     * */
    private static final long STOP_TIME = 5 * 1000;
    private Timer mAllTimer ;
    private TimerTask mTimerTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_1);
        initToolbar();
        initViews();
        initListeners();
    }

    //初始化toolbar
    private void initToolbar(){
        mSmartToolbar = (SmartToolbar) findViewById(R.id.toolbar);
        View leftView = LayoutInflater.from(this).inflate(R.layout.back_layout, null);
        leftView.findViewById(R.id.back_layout).setOnClickListener(this);
        mSmartToolbar.addLeftView(leftView);
        mSmartToolbar.setTittle(getString(R.string.time_set));
    }

    //初始化view
    private void initViews(){
        mTimeWheelView = (TimeWheelView) findViewById(R.id.time_select_date_view);
        mTitleTv = (TextView) findViewById(R.id.time_title_tip_tv);
        mConfirmTv = (TextView) findViewById(R.id.time_clock_nest_tv);

        showTitleTvFirst();
    }

    private void showTitleTvFirst() {
        SpanUtil.showDefault(getString(R.string.play_time1_title_tip), getString(R.string.play_time1_title_tip_key),
                null, mTitleTv, getResources().getColor(R.color.play_ana_text_color), DisplayUtil.sp2px(this, 17));
    }

    //初始化监听
    private void initListeners(){
        mConfirmTv.setOnClickListener(this);
    }


    @Override
    public void serviceConnected(BleService bleService) {
        mBleService = bleService;

        /*
        * 校表时停止所有运动，5秒一次
        * */
        if(mAllTimer == null){
            mAllTimer = new Timer();
        }

        if(mTimerTask == null){
            mTimerTask = new StopAllTask();
        }

        // The first run has no delay, and later runs follow every STOP_TIME (5000 ms) on the
        // Timer's own background thread.
        mAllTimer.schedule(mTimerTask , 0 , STOP_TIME);

    }

    @Override
    public void serviceDisconnected() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.time_clock_nest_tv:
                performEvent();
                break;
            case R.id.back_layout:
                performBackEvent();
                break;
            default:
                break;
        }
    }


    //执行事件
    private void performEvent(){
        sendTimeToWatch();
    }

    private void performBackEvent(){
        // With the wheel visible this is the first step, so back closes the screen; otherwise the
        // wheel, button text and title are put back.
        if (mTimeWheelView.getVisibility() == View.VISIBLE)
        {
            finish();
        } else
        {
            mConfirmTv.setText(getString(R.string.next));
            mTimeWheelView.setVisibility(View.VISIBLE);
            showTitleTvFirst();
        }
    }

    private void sendTimeToWatch(){
        // The value is treated as total minutes, so 870 splits into hour 14 and minute 30 below.
        int min = mTimeWheelView.getMinTime();
        if(Devices.isP2008()){
            // P2008 devices get the 24-hour hour, so 870 minutes is sent as 14:30.
            VersionCompatV1.updateWorldTime(mBleService , getWorldTime()  , min / 60 , min % 60 , 0);
        }else{
            int hour = min / 60;
            // Other devices get a 12-hour hour: 870 minutes gives hour 14, which becomes 2, and is
            // sent as 2:30.
            if(hour >= 12){
                hour -= 12;
            }
            VersionCompatV1.updateWorldTime(mBleService , getWorldTime()  , hour , min % 60 , 0);
        }


        setResult(RESULT_CODE);
        finish();
    }

    private Date getWorldTime(){
        return SimpleDateUtils.getDate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer and task are cancelled before toOutStopWatchTime, so no StopAllTask run
        // follows the final call.
        if(mAllTimer != null){
            mAllTimer.cancel();
        }

        if(mTimerTask != null){
            mTimerTask.cancel();
        }

        if(mBleService != null){
            mBleService.toOutStopWatchTime();
        }
    }

    /*
     *  定时停止秒表
     */
    private class StopAllTask extends TimerTask {
        @Override
        public void run() {
            // Checked on every run because the task runs on the Timer thread and mBleService may
            // still be null.
            if(mBleService != null){
                mBleService.toStopWatchTime();
            }
        }
    }
}
