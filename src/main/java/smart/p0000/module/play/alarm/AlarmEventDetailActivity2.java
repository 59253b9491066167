/*
 * Edits one alarm, chosen by the ALARM_INDEX extra: its time through a 12-hour wheel, its reminder
 * text through AlarmActionActivity, and its repeat days through RemindActivtiy. The bean is loaded
 * once in initView and changed in place by the wheel callback and by sub-screen results; storage
 * is written only when save is tapped. Saving also enables the alarm, signals RESULT_OK to the
 * list, and pushes the alarm to the device over BLE. Both sub-screens share REQUEST_CODE, so
 * onActivityResult tells them apart by result code.
 */
package smart.p0000.module.play.alarm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.alarm.AlarmEventPlan;
import com.smart.smartutils.version.VersionCompatV1;

import smart.p0000.R;
import smart.p0000.module.main.BaseBleServiceActivity;
import smart.p0000.view.CustomDialog;
import smart.p0000.view.SmartToolbar;
import smart.p0000.view.SmartWheelSeletTimeHour;

public class AlarmEventDetailActivity2 extends BaseBleServiceActivity
		implements View.OnClickListener, SmartWheelSeletTimeHour.onSmartTimeChange {
	public static final String ACTION = "ACTION";
	/**
	 * Differs from RESULT_OK (-1) and RESULT_CANCELED (0), so it can mark the reply from the
	 * action editor.
	 */
	public static final int ACTION_RESULT = 2;
	/**
	 * Shared by the repeat screen and the action editor.
	 */
	private static final int REQUEST_CODE = 1;
	private EditText mEditText;
	private SmartWheelSeletTimeHour mSmartWheelSelectTime;
	private View mSmartWheelLayout;
	private TextView tv_tixing;
	private AlarmEventPlan.AlarmEventBean alarmBean;
	private AlarmEventPlan alarmPlan;
	private int alarmIndex;
	private CustomDialog mRemindDialogUtil;
	private TextView remindTitleTv;
	private View mSaveView;
	private SmartToolbar mSmartToolbar;
	/**
	 * Holds the hour in 12-hour form after initView, matching what the wheel was given.
	 */
	private int hour;
	private int min;
    private BleService bleService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alarm_detail2);
		initView();
		// initView must come first, because initData reads alarmBean and mWeekShowTv, which
		// initView assigns.
		initData();
		initToolbar();
	}

	private void initData() {
		setRepeatTimeView(alarmBean.getRepeatTime());
	}

	private void initToolbar() {
		mSmartToolbar = (SmartToolbar) findViewById(R.id.toolbar);
		mSmartToolbar.setTittle(getString(R.string.alarm_detail_title));
		View view = LayoutInflater.from(this).inflate(R.layout.back_layout,
				null);
		mSmartToolbar.addBackView(view);

	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.activity_alpha_high,R.anim.activity_top_to_bottom);
	}
	private void initView() {
		alarmPlan = new AlarmEventPlan(this);
		alarmIndex = getIntent().getIntExtra(
				AlarmEventActivity.ALARM_INDEX, 0);
		alarmBean = alarmPlan.getAlarmEventPlan(alarmIndex);
		findViewById(R.id.ll_tixing).setOnClickListener(this);
		findViewById(R.id.ll_repeat).setOnClickListener(this);
		mSaveView = findViewById(R.id.alarm_detail_save_layout);
		mSaveView.setOnClickListener(this);
		tv_tixing = (TextView) findViewById(R.id.tv_tixing);
        mSmartWheelSelectTime = (SmartWheelSeletTimeHour) findViewById(R.id.smart_wheel_select_date);
        mSmartWheelLayout = findViewById(R.id.smart_wheel_select_layout);
        mSmartWheelSelectTime.setmSmartTimeChange(this);
        // The alarm time is stored in minutes since midnight; for example, 450 gives hour 7 and
        // min 30.
        hour = alarmBean.getAlarmTime() / 60;
        min = alarmBean.getAlarmTime() % 60;
        // The wheel takes a half-day flag (0 for morning, 1 for afternoon) and a 1–12 hour. For
        // example, 0:10 becomes (0, 12, 10), 12:00 becomes (1, 12, 0), and 18:05 becomes (1, 6,
        // 5).
        if (hour < 12 && hour > 0) {// 上午
            mSmartWheelSelectTime.setCurrent(0, hour, min);
        } else if (hour > 12) {// 下午
            hour -= 12;
            mSmartWheelSelectTime.setCurrent(1, hour, min);
        } else if (hour == 0) {// 午夜
            hour = 12;
            mSmartWheelSelectTime.setCurrent(0, hour, min);
        } else if (12 == hour) {// 正午
            mSmartWheelSelectTime.setCurrent(1, hour, min);
        }
		mRemindDialogUtil = new CustomDialog(this, 200, 200,
				R.layout.dialog_nfc_edit, R.style.Theme_dialog, Gravity.BOTTOM);
		mEditText = (EditText) mRemindDialogUtil
				.findViewById(R.id.play_nfc_edt);
		remindTitleTv = (TextView) mRemindDialogUtil
				.findViewById(R.id.nfc_title);
		mRemindDialogUtil.findViewById(R.id.cancel).setOnClickListener(this);
		mRemindDialogUtil.findViewById(R.id.confrim).setOnClickListener(this);
		// An empty or null action shows the default title instead of a blank label.
		if (TextUtils.isEmpty(alarmBean.getmAction())) {
			tv_tixing.setText(getString(R.string.event_title));
		}else{
			tv_tixing.setText(alarmBean.getmAction());
		}

		// Must be set before initData calls setRepeatTimeView, which writes to it.
		mWeekShowTv = (TextView) findViewById(R.id.tv_xingqi);
	}

	@Override
	public void serviceConnected(BleService service) {
		bleService = service;
	}

	@Override
	public void serviceDisconnected() {
		bleService = null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.alarm_detail_save_layout:
			// Reads the dialog's text field and stores it as the global remind value; the bean's
			// own action comes separately, from AlarmActionActivity's result.
			String eString = mEditText.getText().toString();
			tv_tixing.setText(eString);
			UserDefaults.getUserDefault().setAlarmRemind(eString);
			// Saving always switches the alarm on, whatever its previous state.
			alarmBean.setOpenType(true);
			alarmPlan.updateAlarmEventPlan(alarmIndex, alarmBean);
			// RESULT_OK makes AlarmEventActivity reload its list from storage.
			setResult(RESULT_OK);
			finish();
			overridePendingTransition(R.anim.activity_alpha_high,R.anim.activity_top_to_bottom);
			// finish() only schedules closing, so these BLE calls still run: first this alarm at
			// its index, then the full set.
			VersionCompatV1.toSetOneAlarm(bleService, alarmBean, alarmIndex);
			VersionCompatV1.toSetAllAlarm(bleService);
			break;
		case R.id.ll_repeat:
			Intent intent = new Intent(this, RemindActivtiy.class);
			// mRepeatTime holds the last value returned by RemindActivtiy, or 0 before any reply
			// arrives.
			intent.putExtra("VALUE", mRepeatTime);
			intent.putExtra(AlarmEventActivity.ALARM_INDEX, alarmIndex);
			startActivityForResult(intent, REQUEST_CODE);
			break;
		case R.id.ll_tixing:
			dispatchSelectEdit();
			break;
		case R.id.cancel:
			mRemindDialogUtil.dismiss();
			break;
		case R.id.confrim:
			mRemindDialogUtil.dismiss();
			break;

		default:
			break;
		}
	}

	/**
	 * Formats minutes since midnight as zero-padded HH:mm in a local builder; for example, 545
	 * gives 9 and 5, producing "09:05".
	 */
	public void setAlarmTime(int alarmTime) {
		StringBuilder stringBuilder = new StringBuilder("");
		int hour = alarmTime / 60;
		int min = alarmTime % 60;
		if (hour < 10) {
			stringBuilder.append("0");
		}
		stringBuilder.append(hour);
		stringBuilder.append(":");
		if (min < 10) {
			stringBuilder.append("0");
		}
		stringBuilder.append(min);
	}

	private int getBooleanValue(boolean value) {
		if (value)
			return 1;
		return 0;
	}

	/**
	 * Converts the wheel's 12-hour reading back to minutes since midnight. AM 12:15 gives 15, and
	 * AM 7:30 gives 450. PM 12:00 maps 24 to 12, giving 720, and PM 6:05 gives 1085.
	 */
	@Override
	public void onTimeChage(String after, int hour, int min) {
		if (getString(R.string.AM).equals(after)) {
			if (12 != hour) {
				alarmBean.setAlarmTime(hour * 60 + min);
			} else {
				alarmBean.setAlarmTime(min + 0);
			}

		} else {
			int hourOfDay =hour +12 ==24?12 :hour +12;
			alarmBean.setAlarmTime(hourOfDay * 60 + min);
		}
		setAlarmTime(alarmBean.getAlarmTime());
	}

	/**
	 * The placeholder title is not passed on, so the editor opens empty instead of showing it as
	 * text.
	 */
	private void dispatchSelectEdit() {
		Intent intent = new Intent(this, AlarmActionActivity.class);
			if (alarmBean.getmAction() != null && !alarmBean.getmAction().equals(getString(R.string.event_title))) {
				intent.putExtra("someToDo",alarmBean.getmAction());
			}
			startActivityForResult(intent, REQUEST_CODE);

	}
	/**
	 * Repeat bit mask last returned by RemindActivtiy; separate from the bean's stored mask.
	 */
	private int mRepeatTime = 0;
	private TextView mWeekShowTv;
	/**
	 * Separator placed between day labels in the repeat summary.
	 */
	private final String SPIT_STRING = "/";

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// RESULT_OK here can only come from the repeat screen, because the action editor answers
		// with ACTION_RESULT.
		if (resultCode == RESULT_OK) {
			int reapeatTime = data.getIntExtra("REAPEAT", 0);
			mRepeatTime = reapeatTime;
			updateAlarmRepeat(reapeatTime);
		} else if (resultCode == ACTION_RESULT){
			String action = data.getStringExtra("ACTION");
			// The action is kept only in the bean; it reaches storage when save is tapped.
			alarmBean.setmAction(action);
			tv_tixing.setText(action);

		}
	}

	private void updateAlarmRepeat(int reapeatTime) {
		alarmBean
				.setRepeatTime(reapeatTime);
		// A mask of 0 means no days are selected, so repeating is switched off.
		if (reapeatTime == 0) {
			
			alarmBean.setRepeat(false);
		} else {
			alarmBean.setRepeat(true);
		}
		setRepeatTimeView(alarmBean.getRepeatTime());
	}

	private void setRepeatTimeView(int repeatTimeValue) {
		// Bits 1 to 7 each mark one day, and bit 0 is ignored. Per the branch comments below, bits
		// 2 to 6 form the workday group and bits 1 and 7 the weekend.
		boolean repeatBit6 = (((repeatTimeValue >> 6) & 0x01) == 1);
		boolean repeatBit5 = (((repeatTimeValue >> 5) & 0x01) == 1);
		boolean repeatBit4 = (((repeatTimeValue >> 4) & 0x01) == 1);
		boolean repeatBit3 = (((repeatTimeValue >> 3) & 0x01) == 1);
		boolean repeatBit2 = (((repeatTimeValue >> 2) & 0x01) == 1);
		boolean repeatBit1 = (((repeatTimeValue >> 1) & 0x01) == 1);
		boolean repeatBit7 = (((repeatTimeValue >> 7) & 0x01) == 1);

		// When repeat is off, the day bits are ignored and the fixed title_1 text is shown.
		if (alarmBean.isRepeat()) {
			// All seven bits set, for example a mask of 254, shows the single every-day title.
			if (repeatBit6 && repeatBit5 && repeatBit4 && repeatBit3
					&& repeatBit2 && repeatBit1 && repeatBit7) {// 每天
				mWeekShowTv.setText(R.string.alarm_item_title_4);
			} else if (repeatBit6 && repeatBit5 && repeatBit4 && repeatBit3
					&& repeatBit2) { // 工作日
				StringBuilder stringBuilder = new StringBuilder(
						getResources().getString(R.string.alarm_item_title_2));
				if (repeatBit1 || repeatBit7) {

					stringBuilder.append(SPIT_STRING);
					stringBuilder
							.append(repeatBit1 ? getResources().getString(
									R.string.alarm_item_subtitle_6)
									: getResources().getString(
											R.string.alarm_item_subtitle_7));
				}
				mWeekShowTv.setText(stringBuilder.toString());
			} else if (repeatBit1 && repeatBit7) { // 周末
				StringBuilder stringBuilder = new StringBuilder(
						getResources().getString(R.string.alarm_item_title_3));
				if (repeatBit6) {
					stringBuilder.append(SPIT_STRING);
					stringBuilder.append(getResources().getString(
							R.string.alarm_item_subtitle_1));
				}
				if (repeatBit5) {
					stringBuilder.append(SPIT_STRING);
					stringBuilder.append(getResources().getString(
							R.string.alarm_item_subtitle_2));
				}
				if (repeatBit4) {
					stringBuilder.append(SPIT_STRING);
					stringBuilder.append(getResources().getString(
							R.string.alarm_item_subtitle_3));
				}
				if (repeatBit3) {
					stringBuilder.append(SPIT_STRING);
					stringBuilder.append(getResources().getString(
							R.string.alarm_item_subtitle_4));
				}
				if (repeatBit2) {
					stringBuilder.append(SPIT_STRING);
					stringBuilder.append(getResources().getString(
							R.string.alarm_item_subtitle_5));
				}
				mWeekShowTv.setText(stringBuilder.toString());
			} else {
				// Every set day is appended with a leading separator; for example, 66 (bits 6 and
				// 1) builds "/"+subtitle_1+"/"+subtitle_6. With repeat on and no bits set, the
				// label ends up empty.
				StringBuilder stringBuilder = new StringBuilder("");
				if (repeatBit6) {
					stringBuilder.append(SPIT_STRING);
					stringBuilder.append(getResources().getString(
							R.string.alarm_item_subtitle_1));
				}
				if (repeatBit5) {
					stringBuilder.append(SPIT_STRING);
					stringBuilder.append(getResources().getString(
							R.string.alarm_item_subtitle_2));
				}
				if (repeatBit4) {
					stringBuilder.append(SPIT_STRING);
					stringBuilder.append(getResources().getString(
							R.string.alarm_item_subtitle_3));
				}
				if (repeatBit3) {
					stringBuilder.append(SPIT_STRING);
					stringBuilder.append(getResources().getString(
							R.string.alarm_item_subtitle_4));
				}
				if (repeatBit2) {
					stringBuilder.append(SPIT_STRING);
					stringBuilder.append(getResources().getString(
							R.string.alarm_item_subtitle_5));
				}
				if (repeatBit1) {
					stringBuilder.append(SPIT_STRING);
					stringBuilder.append(getResources().getString(
							R.string.alarm_item_subtitle_6));
				}
				if (repeatBit7) {
					stringBuilder.append(SPIT_STRING);
					stringBuilder.append(getResources().getString(
							R.string.alarm_item_subtitle_7));
				}
				// Drops only the first separator, so labels are joined by "/" with none in front.
				if (stringBuilder.toString().startsWith(SPIT_STRING)) {
					stringBuilder.deleteCharAt(0);
				}
				mWeekShowTv.setText(stringBuilder.toString());
			}
		}else{
			
		mWeekShowTv.setText(R.string.alarm_item_title_1);
		}
	}
}
