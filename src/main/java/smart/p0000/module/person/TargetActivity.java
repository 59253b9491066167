/*
 * Lets the user set a daily step target and, on versions with sleep support, a sleep target, each
 * through its own dialog. TargetBean holds both values, with steps as a count and sleep in
 * minutes, and the list rows mirror them. Tapping row 1 or 2 opens the matching dialog, and its
 * confirm button writes back to the bean and the row. On destroy the bean is saved and an
 * "UPDATE_DATA" broadcast goes out. If a BleService was connected, the step target from
 * UserDefaults is then sent to the device.
 */
package smart.p0000.module.person;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.version.VersionInit;

import java.util.ArrayList;
import java.util.List;

import smart.p0000.R;
import smart.p0000.adapter.InnerItemAdapter;
import smart.p0000.bean.InnerItemBean;
import smart.p0000.bean.TargetBean;
import smart.p0000.module.main.BaseBleServiceActivity;
import smart.p0000.utils.ToastUtil;
import smart.p0000.view.CustomDialog;
import smart.p0000.view.SmartTargetView;
import smart.p0000.view.SmartToolbar;
import com.obteto.basicres.view.wheel.WheelView;
import com.obteto.basicres.view.wheel.adapters.ArrayWheelAdapter;

public class TargetActivity extends BaseBleServiceActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
	private List<InnerItemBean> mList = new ArrayList<>();
	private List<String> mSelectList = new ArrayList<>();
	private ListView mListView;
	/**
	 * The step wheel runs from MIN to MAX in steps of MIN: 500, 1000 up to 40000, which gives 80
	 * options.
	 */
	private static final int MIN = 500;//最小可选值
	private static final int MAX = 40000;//最大可选值
	private InnerItemAdapter mAdapter;
	private WheelView mWheelView;
	private CustomDialog mCustomDialog;
	private TextView mTitleTv;
	private SmartToolbar mSmartToolbar;
	private TargetBean mTargetBean;
	private SmartTargetView mSmartTargetView; //睡眠目标自定义
	private CustomDialog mTargetCustom;
	private TextView mTargetTitle;
	/**
	 * Set only when serviceConnected receives a non-null service; onDestroy uses it to push the
	 * step target.
	 */
	private BleService mBleServe;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_eq_setting);
		initViews();
		initListeners();
		initToolbar();
		initData();
	}

	private void initViews() {
		mSmartToolbar = (SmartToolbar) findViewById(R.id.toolbar);

		mListView = (ListView) findViewById(R.id.eq_listview);

		mCustomDialog = new CustomDialog(this, 200, 200,
				R.layout.mine_message_layout, R.style.Theme_dialog, Gravity.BOTTOM);
		mWheelView = (WheelView) mCustomDialog.findViewById(R.id.wheelView);
		mTitleTv = (TextView) mCustomDialog.findViewById(R.id.select_title);
		mTitleTv.setText(getString(R.string.play_target_sport));

		mWheelView.setmSelectColor(getResources().getColor(R.color.mine_select_color))
				.setFillCenterLine(true).setScaleChange(true).setScaleOff(2)
				.setCenterLineColor(getResources().getColor(R.color.mine_line_color))
				.setRightExtraString(" " + getString(R.string.sport_target_step_company)).setHasItemShape(true);

		mTargetCustom = new CustomDialog(this, 200, 200,
				R.layout.sleep_target_layout, R.style.Theme_dialog, Gravity.BOTTOM);
		mSmartTargetView = (SmartTargetView) mTargetCustom.findViewById(R.id.smart_wheelView);
		mTargetTitle = (TextView) mTargetCustom.findViewById(R.id.select_title);
		mTargetTitle.setText(getResources().getString(R.string.play_target_sleep));

	}

	private void initListeners() {
		mListView.setOnItemClickListener(this);
		mCustomDialog.findViewById(R.id.min_message_show_confrim_tv).setOnClickListener(this);
		mTargetCustom.findViewById(R.id.min_message_show_target_confrim_tv).setOnClickListener(this);
	}

	private void initToolbar() {
		View back = LayoutInflater.from(this).inflate(R.layout.back_layout, null);
		mSmartToolbar.addBackView(back);
		mSmartToolbar.setTittle(getString(R.string.mine_target));
	}

	private void initData() {
		mTargetBean = new TargetBean();

		mList.add(new InnerItemBean(true));

		// Row 1 shows the stored step target with its unit. onItemClick and onClick use fixed
		// indices 1 and 2, so the row order here matters.
		InnerItemBean target = new InnerItemBean(0, R.string.play_target_sport,
				mTargetBean.getmSportTarget() + " " + getString(R.string.sport_target_step_company));
		target.setmRightTipDrawable(R.drawable.icon_fanhui);
		mList.add(target);

		//判断是否有显示睡眠项
		if (VersionInit.hasSleepVersion()) {
			int oldSleepTarget = mTargetBean.getmSleepTarget();
			// Sleep target is kept in minutes and shown as whole hours plus remaining minutes; for
			// example, 450 gives 7 hours and 30 min.
			String finalSleepTarget = String.valueOf(oldSleepTarget / 60)
					+ getString(R.string.company_hour)
					+ String.valueOf(oldSleepTarget % 60)
					+ getString(R.string.company_min);
			InnerItemBean sleep = new InnerItemBean(0, R.string.play_target_sleep, finalSleepTarget);
			sleep.setmRightTipDrawable(R.drawable.icon_fanhui);
			mList.add(sleep);
		}

		mAdapter = new InnerItemAdapter(this, mList);
		mListView.setAdapter(mAdapter);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		switch (position) {
			case 0:
				break;
			case 1:
				mSelectList.clear();
				int signal = MIN;

				// Rebuilt on every open; the list ends up with 80 values, from 500 to 40000.
				while (signal <= MAX) {
					mSelectList.add(String.valueOf(signal));
					signal += MIN;
				}

				mWheelView.setViewAdapter(new ArrayWheelAdapter<Object>(this,
						mSelectList.toArray()));
				// Preselects the stored target; a stored value that is not on the 500-step grid
				// gives index -1.
				mWheelView.setCurrentItem(mSelectList.indexOf(String.valueOf(mTargetBean.getmSportTarget())));
				mCustomDialog.show();
				break;
			case 2:
				// Row 2 exists only when the sleep row was added. Its picker starts at the stored
				// minutes split into hours and minutes, for example 450 becomes 7 and 30.
				mSmartTargetView.initAdapter();
				int hour = mTargetBean.getmSleepTarget();
				mSmartTargetView.setCurrent(hour / 60, hour % 60);
				mTargetCustom.show();
				break;

		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.min_message_show_confrim_tv:
				String target = mSelectList.get(mWheelView.getCurrentItem());
				// The wheel text is parsed back to an int; every entry is a digit string built in
				// onItemClick.
				int cal = Integer.valueOf(target);
				Log.w("ARZE777", "run-------->" + cal);
				mTargetBean.setmSportTarget(cal);
				mList.get(1).setmRightTip(mTargetBean.getmSportTarget() + getString(R.string.step));
				mAdapter.notifyDataSetChanged();
				mCustomDialog.dismiss();
				break;
			case R.id.min_message_show_target_confrim_tv:
				//睡眠目标的确定
				if (mSmartTargetView.getHour() == 0) {
					// Any target under one hour is rejected: the toast shows and the dialog stays
					// open.
					ToastUtil.show(this, getString(R.string.play_setting_useful_target));
					return;
				}
				String hourS = mSmartTargetView.getHour() + getString(R.string.company_hour);
				String minS = mSmartTargetView.getMin() + getString(R.string.company_min);
				int hour = mSmartTargetView.getHour();
				int min = mSmartTargetView.getMin();
				String goal = hourS + minS;
				String assureGoal = "0" + getString(R.string.company_hour)
						+ "0" + getString(R.string.company_min);
				if (goal.equals(assureGoal)) {
					ToastUtil.show(this, getString(R.string.play_setting_useful_target));

				} else {
					// Stored back in minutes; for example, 8 h 15 min becomes 495.
					int finalSleepTarget = hour * 60 + min;
					mTargetBean.setmSleepTarget(finalSleepTarget);
					mList.get(2).setmRightTip(goal);
					mAdapter.notifyDataSetChanged();
					mTargetCustom.dismiss();

				}

				break;
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Saving happens only here, so choices made on this screen are persisted when it is
		// destroyed.
		mTargetBean.save();
		Intent intent = new Intent("UPDATE_DATA");
		sendBroadcast(intent);

		if (mBleServe != null) {
			// Sends the step target read from UserDefaults, not the value held in mTargetBean.
			mBleServe.bleUtils.sendObjective(UserDefaults.getUserDefault().getStepTarget());
		}

	}

	@Override
	public void serviceConnected(BleService service) {
		if (service != null) {
			mBleServe = service;
		}
	}

	@Override
	public void serviceDisconnected() {

	}
}
