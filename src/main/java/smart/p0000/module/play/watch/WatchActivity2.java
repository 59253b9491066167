/*
 * Configures the watch's do-not-disturb window. A switch row turns the feature on and off, and two
 * time labels open a bottom wheel dialog for picking the start and end times. Times are stored in
 * UserDefaults as minutes from midnight and shown through SimpleDateUtils.getStringFromMin.
 * openOrCloseWuRao reads them back, splits each formatted string into hour and minute with
 * getHourAndMin, and sends them with an on or off code to the BleService received in
 * serviceConnected. Both labels share the dialog's single confirm button, so the START or END tag
 * placed on it before showing decides which time is saved.
 */
package smart.p0000.module.play.watch;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.SimpleDateUtils;

import smart.p0000.R;
import smart.p0000.module.main.BaseBleServiceActivity;
import smart.p0000.view.CustomDialog;
import smart.p0000.view.SmartSwitchView;
import smart.p0000.view.SmartTargetView;
import smart.p0000.view.SmartToolbar;

public class WatchActivity2 extends BaseBleServiceActivity implements View.OnClickListener {

    private static final String TAG = "WatchActivity2";
    private SmartSwitchView mSwitchView;
    private SmartToolbar mSmartToolbar;
    /**
     * Mirrors the stored filter setting; it is flipped on each tap of the top row and written back
     * right away.
     */
    private boolean mSwitchStatus;
    private LinearLayout mItem;
    private BleService mBleService;
    private TextView mTvBegin;
    private TextView mTvEnd;
    private CustomDialog mCustomDialog;
    private SmartTargetView mSmarTartgetView;
    private View mSureTv;
    /**
     * Tag values for the begin and end labels and for the dialog's confirm button.
     */
    private static final int START = 0;
    private static final int END = 1;
    private TextView mTitleTv;
    private View mRight;
    private LinearLayout mItemTop;
    private ImageView mIvHelp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch2);
        // initView must run first because it creates the dialog and mSureTv. initToolbar then
        // creates mIvHelp, and initListeners needs all of these to be set.
        initView();
        initToolbar();
        initListeners();
    }

    private void initListeners() {
        mItem.setOnClickListener(this);
        mItemTop.setOnClickListener(this);
        mItem.setOnClickListener(this);
        mSureTv.setOnClickListener(this);
        mTvBegin.setOnClickListener(this);
        mTvEnd.setOnClickListener(this);
        mIvHelp.setOnClickListener(this);
    }

    private void initToolbar() {
        mSmartToolbar.setTittle(getString(R.string.play_watch_mode));
        View view = LayoutInflater.from(this).inflate(R.layout.back_layout, null);
        mSmartToolbar.addBackView(view);
        mRight = View.inflate(this, R.layout.right_tip, null);
        mIvHelp = ((ImageView) mRight.findViewById(R.id.img_help));
        mSmartToolbar.addRightView(mRight);
    }

    private void initView() {
        mSmartToolbar = (SmartToolbar) findViewById(R.id.toolbar);
        mSwitchStatus = UserDefaults.getUserDefault().getIsFilterNotifly();
        mSwitchView = (SmartSwitchView) findViewById(R.id.item_switch);
        mSwitchView.setCheck(mSwitchStatus);
        mItemTop = (LinearLayout) findViewById(R.id.item_parent);
        mItem = (LinearLayout) findViewById(R.id.item_ll);
        // The time row is shown only while the feature is on; onClick repeats this check after
        // each toggle.
        if (mSwitchStatus) {
            mItem.setVisibility(View.VISIBLE);
        } else {
            mItem.setVisibility(View.GONE);
        }
        mTvBegin = (TextView) findViewById(R.id.item_begin_tv);
        mTvEnd = (TextView) findViewById(R.id.item_end_tv);
        mTvBegin.setTag(START);
        mTvEnd.setTag(END);
        mTvBegin.setText(SimpleDateUtils.getStringFromMin(UserDefaults.getUserDefault().getWuRaoStartTime()));
        mTvEnd.setText(SimpleDateUtils.getStringFromMin(UserDefaults.getUserDefault().getWuRaoEndTime()));
        // The dialog is built once and reused for both the start and end picks; its title, wheel
        // value and confirm tag are reset before each label-driven show.
        mCustomDialog = new CustomDialog(this, 200, 200, R.layout.sleep_target_layout, R.style.Theme_dialog, Gravity.BOTTOM);
        mTitleTv = (TextView) mCustomDialog.findViewById(R.id.select_title);
        mSmarTartgetView = (SmartTargetView) mCustomDialog.findViewById(R.id.smart_wheelView);
        mSureTv = mCustomDialog.findViewById(R.id.min_message_show_target_confrim_tv);
    }

    @Override
    public void serviceConnected(BleService bleService) {
        if (null != bleService) {
            mBleService = bleService;
            if (mBleService.isBleDiscoverServices())
                mBleService.bleUtils.sendSedentaryRemind();
        }
    }

    @Override
    public void serviceDisconnected() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.item_parent:
                mSwitchStatus = !mSwitchStatus;
                mSwitchView.setCheck(mSwitchStatus);
                UserDefaults.getUserDefault().setFilterNotifly(mSwitchStatus);
                // The device is told about the new state right after it is stored, with code 1 for
                // on and 2 for off.
                openOrCloseWuRao(mSwitchStatus);
                if (mSwitchStatus) {
                    mItem.setVisibility(View.VISIBLE);
                } else {
                    mItem.setVisibility(View.GONE);
                }
                break;
            case R.id.item_ll:
                mCustomDialog.show();
                break;
            case R.id.item_begin_tv:
                // Tags the shared confirm button so that the confirm case saves a start time. The
                // wheel is preset from the stored value; for example, 1350 minutes becomes hour 22
                // and minute 30.
                mSureTv.setTag(START);
                int min = UserDefaults.getUserDefault().getWuRaoStartTime();
                mSmarTartgetView.setCurrent(min / 60, min % 60);
                mTitleTv.setText(getString(R.string.phone_notifly_filter_start));
                mCustomDialog.show();
                break;
            case R.id.item_end_tv:
                mSureTv.setTag(END);
                min = UserDefaults.getUserDefault().getWuRaoEndTime();
                mSmarTartgetView.setCurrent(min / 60, min % 60);
                mTitleTv.setText(getString(R.string.phone_notifly_filter_end));
                mCustomDialog.show();
                break;
            // Opens the help screen with the "watchmode" extra, which FunctionGuideActivity reads
            // to pick its single-function text.
            case R.id.img_help:
                Intent intent = new Intent(WatchActivity2.this, FunctionGuideActivity.class);
                intent.putExtra("mode", "watchmode");
                startActivity(intent);
                break;
            case R.id.min_message_show_target_confrim_tv:
                // A missing tag becomes -1, which matches neither START nor END. Opening the
                // dialog from item_ll sets no tag, so the button keeps whatever a previous label
                // click left on it.
                int tag = v.getTag() == null ? -1 : (int) v.getTag();
                if (tag == START) {
                    int tempmin = getMin();
                    UserDefaults.getUserDefault().setWuRaoStartTime(tempmin);
                    mTvBegin.setText(SimpleDateUtils.getStringFromMin(UserDefaults.getUserDefault().getWuRaoStartTime()));
                } else if (END == tag) {
                    int tempmin = getMin();
                    UserDefaults.getUserDefault().getWuRaoStartTime();
                    UserDefaults.getUserDefault().setWuRaoEndTime(tempmin);
                    String endtime = SimpleDateUtils.getStringFromMin(UserDefaults.getUserDefault().getWuRaoEndTime());
                    mTvEnd.setText(endtime);
                }
                // Either branch ends by sending the window with code 1, the same code used when
                // the switch turns on.
                openOrCloseWuRao(true);
                mCustomDialog.dismiss();
                break;
        }
    }

    private void openOrCloseWuRao(boolean flag) {
        // The stored minutes are formatted into strings and then parsed back into hour and minute
        // for the send.
        String startTime = SimpleDateUtils.getStringFromMin(UserDefaults.getUserDefault().getWuRaoStartTime());
        String endtime = SimpleDateUtils.getStringFromMin(UserDefaults.getUserDefault().getWuRaoEndTime());
        int[] startMin = getHourAndMin(startTime);
        int hourS = startMin[0];
        int minS = startMin[1];
        int[] endMins = getHourAndMin(endtime);
        int hourE = endMins[0];
        int minE = endMins[1];
        if (mBleService == null) {
            return;
        }
        if (flag) {
            // Nothing is sent if clicked before the service connects.
            mBleService.toSetNot_disturb_Mode(hourS, minS, hourE, minE, 1);
        } else {
            mBleService.toSetNot_disturb_Mode(hourS, minS, hourE, minE, 2);
        }
    }

    /**
     * @param time 这个 time 格式 13：06
     * @return 获取小时+分钟
     */
    public int[] getHourAndMin(String time) {
        // Expects a two-digit hour, the separator at index 2 and a two-digit minute. For example,
        // "09:05" gives hour 9 from index 1 and minute 5 from index 4, while "13:45" gives 13 and
        // 45 from the substrings.
        int hour;
        if (time.charAt(0) == '0') {
            hour = Integer.parseInt("" + time.charAt(1));
        } else {
            hour = Integer.parseInt(time.substring(0, 2));
        }
        int min;
        if (time.charAt(3) == '0') {
            min = Integer.parseInt("" + time.charAt(4));
        } else {
            min = Integer.parseInt(time.substring(3));
        }
        return new int[]{hour, min};
    }

    private int getMin() {
        // Turns the wheel's selection into minutes from midnight, the unit UserDefaults stores;
        // for example, hour 7 and minute 30 gives 450.
        return mSmarTartgetView.getHour() * 60 + mSmarTartgetView.getMin();
    }
}
