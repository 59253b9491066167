/*
 * Lets the user choose a sedentary (long-sit) reminder interval in minutes, stores it through
 * UserDefaults and sends it to the watch over the bound BleService. onCreate reads the stored
 * target into mSitTarget, shows it as number plus unit text, registers a receiver for the
 * "SEDENTARY_REMIND" action, and sets the switch and icon by comparing that text with the
 * zero-minute string. Every tap goes through one onClick: the row or the switch opens the wheel
 * dialog built by showSelectTime, and the dialog's confirm button saves the picked value, updates
 * the icon and writes it to the watch. mBleService is set in serviceConnected and cleared in
 * serviceDisconnected, and each send checks it for null first.
 */
package smart.p0000.module.play.sit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.db.UserDefaults;

import java.util.ArrayList;
import java.util.List;

import smart.p0000.R;
import smart.p0000.module.main.BaseBleServiceActivity;
import smart.p0000.view.CustomDialog;
import smart.p0000.view.SmartSwitchView;
import smart.p0000.view.SmartToolbar;
import com.obteto.basicres.view.wheel.WheelView;
import com.obteto.basicres.view.wheel.adapters.ArrayWheelAdapter;

public class SitSettingActivity extends BaseBleServiceActivity implements View.OnClickListener {

    private SmartToolbar mSmartToolbar;
    private TextView mTimeTv;
    private SystemSetReceiver mSystemSetReceiver;
    private SmartSwitchView mSmartSwitchView;
    private ImageView mFilterImage;
    private BleService mBleService;
    public final static int REQUEST = 0x1000;
    /**
     * Reminder interval in minutes, loaded from UserDefaults in initView; 0 is what the switch-off
     * path writes.
     */
    private int mSitTarget;
    /**
     * Replaced by a new dialog on each showSelectTime call, so the confirm and cancel cases always
     * dismiss the newest one.
     */
    private CustomDialog mSelectDialog;
    /**
     * Option strings backing the wheel; a wheel item index is an index into this list, which the
     * confirm case relies on.
     */
    private List<String> mDialogList = new ArrayList<>();
    private WheelView mWheelView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initListeners, because initListeners sets a listener on
        // mSmartSwitchView, which is only assigned inside initView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_setting);
        initView();
        initListeners();
        initToolbar();

    }

    private void initToolbar() {
        mSmartToolbar = (SmartToolbar) findViewById(R.id.toolbar);
        // The back view is inflated with no parent; its clicks go to this activity's onClick.
        View leftView = LayoutInflater.from(this).inflate(R.layout.back_layout, null);
        mSmartToolbar.addLeftView(leftView);
        mSmartToolbar.setTittle(getString(R.string.play_sit_long_mode));
        leftView.setOnClickListener(this);
    }


    private void initView() {
        mFilterImage = (ImageView) findViewById(R.id.phone_notifly_filter_image);
        mTimeTv = (TextView) findViewById(R.id.sport_notifly_time);
        mSitTarget = UserDefaults.getUserDefault().getSitTarget();
        // The shown text is the number followed by the unit string, so a target of 30 shows "30"
        // and then the unit.
        mTimeTv.setText((mSitTarget) + getString(R.string.sport_target_sit_company));
        final String first_text = mTimeTv.getText().toString();
        final String second_text = getString(R.string.sport_target_sit_company_orz);
        mSystemSetReceiver = new SystemSetReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("SEDENTARY_REMIND");
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        registerReceiver(mSystemSetReceiver, filter);


        mSmartSwitchView = (SmartSwitchView) findViewById(R.id.sit_setting_switch);
        // The switch is on and the long-seat icon shown whenever the shown text differs from the
        // zero-minute string; an exact match turns the switch off and shows the long-sleep icon.
        if (!first_text.equals(second_text)) {
            changeTheIcon(mFilterImage, R.drawable.icon_longseat);
            mSmartSwitchView.setSelected(true);
        } else {
            changeTheIcon(mFilterImage, R.drawable.icon_longsleep);
            mSmartSwitchView.setSelected(false);
        }

    }


    private void initListeners() {
        findViewById(R.id.rl_sport_notifly).setOnClickListener(this);
        mSmartSwitchView.setOnClickListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        final String time_text = mTimeTv.getText().toString();
        final String time_tect_zero = getString(R.string.sport_target_sit_company_orz);
        // Only the first character of each string is compared; when they match, the icon changes
        // only if mSitTarget is 0 and is otherwise left as it was.
        if (!time_text.subSequence(0, 1).equals(time_tect_zero.subSequence(0, 1))) {
            changeTheIcon(mFilterImage, R.drawable.icon_longseat);
        } else {
            if(mSitTarget == 0){
                changeTheIcon(mFilterImage, R.drawable.icon_longsleep);
            }
        }
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rl_sport_notifly:
                showSelectTime();
                break;

            case R.id.sit_setting_switch:
                // Turning the switch off writes 0 to storage immediately and sends it to the
                // watch when the service is connected.
                if (mSmartSwitchView.isSelected()) {
                    mSitTarget = 0;
                    UserDefaults.getUserDefault().setSitTarget(mSitTarget);
                    if (mBleService != null) {
                        mBleService.setSitToWatch(true, 0);
                    }
                    mTimeTv.setText((mSitTarget) + getString(R.string.sport_target_sit_company));
                    mSmartSwitchView.setSelected(false);
                    // The icon is made visible here because this branch returns before any other
                    // step of the method can run.
                    mFilterImage.setVisibility(View.VISIBLE);
                    changeTheIcon(mFilterImage, R.drawable.icon_longseat);
                    return;
                }

                // The switch is selected first because showSelectTime does nothing while the
                // switch is unselected.
                mSmartSwitchView.setSelected(true);
                showSelectTime();
                break;

            case R.id.back_layout:
                setResult(RESULT_OK, new Intent());
                finish();
                break;

            case R.id.dialog_select_cancel:
                // Cancel only closes the dialog; the switch stays selected and the stored target
                // is unchanged.
                mSelectDialog.dismiss();
                break;
            case R.id.min_message_show_confrim_tv:
                mSelectDialog.dismiss();
                // The wheel index picks from mDialogList, so with the step-5 list built by
                // showSelectTime ("0", "30", "35", ...) item 2 parses to 35.
                mSitTarget = Integer.parseInt(mDialogList.get(mWheelView.getCurrentItem()));
                mTimeTv.setText((mSitTarget) + getString(R.string.sport_target_sit_company));

                // The value is saved before the connection check, so storage is updated even when
                // nothing is sent to the watch.
                UserDefaults.getUserDefault().setSitTarget(mSitTarget);

                final String time_text = mTimeTv.getText().toString();
                final String time_tect_zero = getString(R.string.sport_target_sit_company_orz);
                // Unlike onResume, this compares the whole strings, so only text exactly equal to
                // the zero-minute string counts as zero.
                if (!time_text.equals(time_tect_zero)) {
                    changeTheIcon(mFilterImage, R.drawable.icon_longseat);
                    // mBleService is null until serviceConnected and after serviceDisconnected, so
                    // nothing is sent in either state.
                    if (mBleService != null) {
                        // Both values are read back from UserDefaults, so the watch receives the
                        // stored sit type together with the target that was just saved.
                        mBleService.setSitToWatch(UserDefaults.getUserDefault().getSitType(),
                                UserDefaults.getUserDefault().getSitTarget());
                    }
                } else {
                    changeTheIcon(mFilterImage, R.drawable.icon_longsleep);
                    Toast.makeText(SitSettingActivity.this,getString(R.string.sport_target_succee),
                            Toast.LENGTH_SHORT).show();

                    /*
                     * 关闭长睡，手表长坐开关
                     */
                    if (mBleService != null) {
                        // For zero, the same setSitToWatch(true, 0) write as the switch-off path
                        // is sent, preceded by sendSedentaryRemind.
                        mBleService.bleUtils.sendSedentaryRemind();
                        mBleService.setSitToWatch(true, 0);
                    }
                }
                
                setResult(RESULT_OK);
                break;

            default:
                break;
        }
    }

    /**
     * 选择长坐提醒的时间
     */
    private void showSelectTime() {
        // Nothing is shown while the switch is unselected, which is why the switch case selects it
        // before calling here.
        if (mSmartSwitchView.isSelected()) {
            mDialogList.clear();
            // Builds 0 and then 30 to 120 in steps of 5, which is 20 entries; the values 5 to 25
            // are skipped.
            for (int i = 0; i <= 120; i = i + 5) {
                if(i == 0 || i>= 30){
                     mDialogList.add(String.valueOf(i));
                }
            }
            // A new dialog and wheel are made on every call, so mWheelView always refers to the
            // wheel that the confirm case reads.
            mSelectDialog = new CustomDialog(this, 200, 200, R.layout.mine_message_layout, R.style.Theme_dialog, Gravity.BOTTOM);
            mWheelView = (WheelView) mSelectDialog.findViewById(R.id.wheelView);
            mWheelView.setViewAdapter(new ArrayWheelAdapter(this, mDialogList.toArray()));
            // indexOf gives -1 for a stored target that is not on the list, such as 10.
            mWheelView.setCurrentItem(mDialogList.indexOf(String.valueOf(mSitTarget)));
            mWheelView.setRightExtraString(getString(R.string.sport_min))
                    .setmSelectColor(getResources().getColor(R.color.mine_select_color))
                    .setFillCenterLine(true)
                    .setScaleChange(true)
                    .setScaleOff(2)
                    .setCenterLineColor(getResources().getColor(R.color.mine_line_color))
                    .setHasItemShape(true);
            mWheelView.setVisibleItems(5);
            // The confirm button is routed to this activity's onClick, where the
            // min_message_show_confrim_tv case saves the choice.
            mSelectDialog.findViewById(R.id.min_message_show_confrim_tv).setOnClickListener(this);

            TextView dialog_title = (TextView) mSelectDialog.findViewById(R.id.select_title);
            dialog_title.setText(getString(R.string.sport_setting_remind));

            mWheelView.setCurrentItem(mDialogList.indexOf(String.valueOf(mSitTarget)));
            mSelectDialog.show();



            // Uses the same icon rule as the confirm case, based on the text shown before anything
            // is picked.
            final String time_text = mTimeTv.getText().toString();
            final String time_tect_zero = getString(R.string.sport_target_sit_company_orz);
            if (!time_text.equals(time_tect_zero)) {
                changeTheIcon(mFilterImage, R.drawable.icon_longseat);
            } else {
                if(mSitTarget == 0){
                    changeTheIcon(mFilterImage, R.drawable.icon_longsleep);
                }
            }
        }
    }

    private void changeTheIcon(ImageView idOrName, int drlid) {
        idOrName.setImageResource(drlid);
    }

    @Override
    public void serviceConnected(BleService service) {
        mBleService = service;
        // sendSedentaryRemind is only called when the service reports a live BLE connection.
        if (mBleService != null && mBleService.isBleStateConn()) {
            mBleService.bleUtils.sendSedentaryRemind();
        }
    }

    @Override
    public void serviceDisconnected() {
        mBleService = null;
    }

    private class SystemSetReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            // Only the SEDENTARY_REMIND action is acted on; it is also the only action in the
            // filter registered in initView.
            if ("SEDENTARY_REMIND".equals(action)) {
                intent.getIntExtra("SEDENTARY_REMIND", UserDefaults.getUserDefault().getSitTarget());
                new Runnable() {
                    @Override
                    public void run() {
                        mSitTarget = UserDefaults.getUserDefault().getSitTarget() ;
                        mTimeTv.setText((mSitTarget) + getString(R.string.sport_target_sit_company));
                    }
                };

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in initView.
        unregisterReceiver(mSystemSetReceiver);
    }
}
