/*
 * Lets the user pick the clock format (12 or 24 hours) and the unit system (imperial or metric)
 * through two wheel dialogs. SystemSetBean supplies the current texts shown in the two rows.
 * Tapping a row fills the shared option list and opens its dialog. That dialog's confirm button
 * stores the chosen wheel index in UserDefaults, updates the bean and refreshes the row text. The
 * BLE service callbacks are empty, so nothing here is sent to the device.
 */
package smart.p0000.module.person;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.db.UserDefaults;

import java.util.ArrayList;
import java.util.List;

import smart.p0000.R;
import smart.p0000.adapter.InnerItemAdapter;
import smart.p0000.bean.InnerItemBean;
import smart.p0000.bean.SystemSetBean;
import smart.p0000.module.main.BaseBleServiceActivity;
import smart.p0000.view.CustomDialog;
import smart.p0000.view.SmartToolbar;
import com.obteto.basicres.view.wheel.WheelView;
import com.obteto.basicres.view.wheel.adapters.ArrayWheelAdapter;

public class SystemSettingActivity extends BaseBleServiceActivity implements View.OnClickListener {
	private List<InnerItemBean> mList = new ArrayList<>();
	/**
	 * Holds the options of whichever dialog was opened last; both dialogs share it, and each
	 * confirm handler reads its choice from it by wheel index.
	 */
	private ArrayList<String> mSelectList;
	private ListView mListView;
	private InnerItemAdapter mAdapter;
	private TextView mTitleTv;
	private CustomDialog mCustomDialog; //时间格式选择框
	private SystemSetBean mBean;

	private TextView mHour_tv;//时间设置
	private LinearLayout mHour_ll;
	private LinearLayout mUnit_ll;
	private TextView mUnit_tv;//单位设置
	private WheelView mHourWheelView;
	private WheelView mUnitWheelView;
	private CustomDialog mUnitDialog;
	private SmartToolbar mSmartToolbar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_eq_setting3);
		initViews();
		initListeners();
		initToolbar();
		initData();
	}

	private void initViews() {
		mUnit_ll = (LinearLayout) findViewById(R.id.unit_ll);
		mHour_ll = (LinearLayout) findViewById(R.id.hour_ll);
		mHour_tv = (TextView) findViewById(R.id.hour_tv);
		mUnit_tv = (TextView) findViewById(R.id.unit_tv);
		// The bean is created once here, before its hour and unit texts are used to fill the two
		// rows.
		if (mBean == null) {
			mBean = new SystemSetBean(this);
		}
		mHour_tv.setText(mBean.getHourType());
		mUnit_tv.setText(mBean.getUnitType());

		mSmartToolbar = (SmartToolbar) findViewById(R.id.toolbar);

		// Both dialogs must exist before initListeners and onClick use them; each wheel is set to
		// show three items.
		initTwoDialog();

	}

	private void initTwoDialog() {
		mCustomDialog = new CustomDialog(this, 200, 200, R.layout.hour_type, R.style.Theme_dialog, 80);
		mHourWheelView = (WheelView) mCustomDialog.findViewById(R.id.wheelView);
		mCustomDialog.findViewById(R.id.hour_confirm_tv).setOnClickListener(this);
		mHourWheelView.setmSelectColor(getResources().getColor(R.color.mine_select_color))
				.setFillCenterLine(true).setScaleChange(true).setScaleOff(2)
				.setCenterLineColor(getResources().getColor(R.color.mine_line_color))
				.setHasItemShape(true).setVisibleItems(3);

		mUnitDialog = new CustomDialog(this, 200, 200, R.layout.unit_switch, R.style.Theme_dialog, 80);
		mUnitWheelView = (WheelView) mUnitDialog.findViewById(R.id.wheelView);
		mUnitDialog.findViewById(R.id.unit_confrim_tv).setOnClickListener(this);
		mUnitWheelView.setmSelectColor(getResources().getColor(R.color.mine_select_color))
				.setFillCenterLine(true).setScaleChange(true).setScaleOff(2)
				.setCenterLineColor(getResources().getColor(R.color.mine_line_color))
				.setHasItemShape(true).setVisibleItems(3);
	}

	private void initListeners() {
		mUnit_ll.setOnClickListener(this);
		mHour_ll.setOnClickListener(this);
	}

	private void initToolbar() {
		mSmartToolbar.setTittle(getString(R.string.mine_system_setting));

		View back = LayoutInflater.from(this).inflate(R.layout.back_layout, null);
		mSmartToolbar.addBackView(back);
	}

	private void initData() {
	}

	@Override
	public void serviceConnected(BleService service) {

	}

	@Override
	public void serviceDisconnected() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.hour_ll:
				// The list is rebuilt on each open so that positions match the labels added next:
				// 0 is twelve hours and 1 is twenty-four hours.
				if (mSelectList == null) {
					mSelectList = new ArrayList<>();
				} else {
					mSelectList.clear();
				}
				mSelectList.add(getString(R.string.twelve_hours));
				mSelectList.add(getString(R.string.twenty_four_hours));
				mHourWheelView.setViewAdapter(new ArrayWheelAdapter<Object>(this,
						mSelectList.toArray()));
				// Preselects the stored format by matching its text against the labels; indexOf
				// gives -1 if the stored text matches neither.
				mHourWheelView.setCurrentItem(mSelectList.indexOf(mBean.getHourType()));
				mCustomDialog.show();
				break;
			case R.id.unit_ll:
				if (mSelectList == null) {
					mSelectList = new ArrayList<>();
				} else {
					mSelectList.clear();
				}

				// Order sets the saved index: 0 is imperial, 1 is metric.
				mSelectList.add(getString(R.string.imperial_unit));
				mSelectList.add(getString(R.string.metric_unit));

				mUnitWheelView.setViewAdapter(new ArrayWheelAdapter<Object>(this,
						mSelectList.toArray()));
				Log.w("ARZE199", "run---------------->" + " :" + mBean.getUnitType() + " " + mSelectList.indexOf(mBean.getUnitType()));
				mUnitWheelView.setCurrentItem(mSelectList.indexOf(mBean.getUnitType()));
				mUnitDialog.show();
				break;
			case R.id.hour_confirm_tv:
				//时间的确定
				String hourConfirm = mSelectList.get(mHourWheelView.getCurrentItem());
				UserDefaults.getUserDefault().setTimeSetting(mHourWheelView.getCurrentItem());
				mBean.setHourType(hourConfirm);
				mCustomDialog.dismiss();
				mHour_tv.setText(mBean.getHourType());
				break;
			case R.id.unit_confrim_tv:
				// Same pattern as the hour confirm: the wheel index goes to setPerSetting, and the
				// label text goes to the bean and the row.
				String unitConfirm = mSelectList.get(mUnitWheelView.getCurrentItem());
				UserDefaults.getUserDefault().setPerSetting(mUnitWheelView.getCurrentItem());
				mBean.setUnitType(unitConfirm);
				mUnitDialog.dismiss();
				mUnit_tv.setText(mBean.getUnitType());
				break;

		}
	}
}
