/*
 * Shows a read-only list of product details for the connected device: model, hardware, firmware,
 * brand name, device id, area and production date. initData builds eight rows at fixed positions,
 * and serviceConnected later fills their right-hand text by index, so the order in initData must
 * match the indices used below. Values come from the BleService passed in on connection, the
 * device name read in onStart, and Devices checks for the model. analysisSnCode derives the
 * hardware label and the date from code fields that the service exposes. When services are not
 * discovered, only row 1 changes, to a prompt to connect.
 */
package smart.p0000.module.person;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.Devices;

import java.util.ArrayList;
import java.util.List;

import smart.p0000.R;
import smart.p0000.adapter.InnerItemAdapter;
import smart.p0000.bean.InnerItemBean;
import smart.p0000.module.main.BaseBleServiceActivity;
import smart.p0000.view.SmartToolbar;

public class ProductInformationActivity extends BaseBleServiceActivity {

	private ListView mListview;
	private List<InnerItemBean> mList = new ArrayList<>();
	private InnerItemAdapter mAdapter;
	private String mSnCode = null;
	private SmartToolbar mSmartToolbar;
	private BleService mBleService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_eq_setting);
		initView();
		initToolbar();
		initData();
	}


	/**
	 * Brand name shown in row 4; it is read again from UserDefaults on every onStart, so it can
	 * change between visits.
	 */
	private String mDeviceName;

	@Override
	protected void onStart() {
		super.onStart();
		mDeviceName = UserDefaults.getUserDefault().getDeviceName();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private void initView() {
		mListview = (ListView) findViewById(R.id.eq_listview);
		// The list is disabled so rows don't react to taps; it only displays values.
		mListview.setEnabled(false);
		mSmartToolbar = (SmartToolbar) findViewById(R.id.toolbar);
	}

	private void initToolbar() {
		mSmartToolbar.setTittle(getString(R.string.product_title));

		View back = LayoutInflater.from(this).inflate(R.layout.back_layout, null);
		mSmartToolbar.addBackView(back);
	}

	private void initData() {
		// Row 0 is a header-style item built with the boolean constructor. The seven detail rows
		// that follow start with empty right text and take indices 1 to 7 in this order.
		// serviceConnected, setModelType, setBrandName and analysisSnCode all rely on those
		// positions.
		mList.add(new InnerItemBean(true));

		InnerItemBean type = new InnerItemBean(0, R.string.product_type, "");
		mList.add(type);

		InnerItemBean hardWare = new InnerItemBean(0, R.string.product_hardware, "");
		mList.add(hardWare);

		InnerItemBean firmWare = new InnerItemBean(0, R.string.product_firmware, "");
		mList.add(firmWare);

		InnerItemBean brandName = new InnerItemBean(0, R.string.product_brand_name, "");
		mList.add(brandName);

		InnerItemBean bleMac = new InnerItemBean(0, R.string.product_ble_mac, "");
		mList.add(bleMac);

		InnerItemBean area = new InnerItemBean(0, R.string.product_area, "");
		mList.add(area);

		InnerItemBean productDate = new InnerItemBean(0, R.string.product_date, "");
		mList.add(productDate);

		mAdapter = new InnerItemAdapter(this, mList);
		mListview.setAdapter(mAdapter);
	}


	@Override
	public void serviceConnected(final BleService service) {
		mBleService = service;

		// Device values are read only when the service exists and has discovered its services;
		// otherwise row 1 gets a connect prompt and the other rows keep their empty text.
		if (mBleService != null && mBleService.isBleDiscoverServices()) {
			// Row 5, the BLE MAC row, gets the device UUID reported by the service.
			mList.get(5).setmRightTip(mBleService.getDevice_UUID());

			setModelType();

			String version = mBleService.getFwVersion();
			mList.get(3).setmRightTip(version);

			// Area is a fixed string resource, not a value read from the device.
			String area = getString(R.string.product_product_area);
			mList.get(6).setmRightTip(area);

			setBrandName();

			mBleService.getSn();
			analysisSnCode(service);

			// Redraws the list after the row texts are set; analysisSnCode has already notified
			// the adapter once before this.
			mAdapter.notifyDataSetChanged();
		} else {
			mList.get(1).setmRightTip(getString(R.string.play_to_connect_tip));
			mAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 设置设备型号
	 */
	private void setModelType() {
		InnerItemBean item = mList.get(1);
		// Checks run in order and the first match wins, so a device for which several Devices
		// checks are true gets the earliest label. If none match, row 1 keeps whatever text it
		// had.
		if (Devices.isC001() || Devices.isPublicC1() || Devices.isOrisme() || Devices.isHengli()) {
			item.setmRightTip("C001");
		} else if (Devices.isC002() || Devices.isPublicC2()) {
			item.setmRightTip("C002");
		} else if (Devices.is365() || Devices.isC003() || Devices.isPublicC3()) {
			item.setmRightTip("C003");
		} else if (Devices.isC004() || Devices.isPublicC4() || Devices.isC4LP() || Devices.isMAYSUNM()) {
			item.setmRightTip("C004");
		} else if (Devices.isC005() || Devices.isPublicC5() || Devices.isShanmei()) {
			item.setmRightTip("C005");
		} else if (Devices.isC006() || Devices.isPublicC6()) {
			item.setmRightTip("C006");
		} else if (Devices.isC007()) {
			item.setmRightTip("C007");
		} else if (Devices.isH001()) {
			item.setmRightTip("H001");
		} else if (Devices.isF003()) {
			item.setmRightTip("F003");
		}
	}

	/**
	 * 设置品牌名称
	 */
	private void setBrandName() {
		InnerItemBean item = mList.get(4);
		item.setmRightTip(mDeviceName);
	}

	@Override
	public void serviceDisconnected() {

	}

	private void analysisSnCode(BleService service) {
		service.getProducerCode();
		// Only the firm, year, month and date codes are used below; the producer code result is
		// not kept.
		int firmCode = service.getFirmCode();
		int snYearCode = service.getYearCode();
		int snMonthCode = service.getMonthCode();
		int snDateCode = service.getDateCode();

		InnerItemBean hardWareItem = mList.get(2);

		Log.e("BOSN123", "sn码" + mSnCode);

		// Maps the firm code to a hardware label for row 2; codes outside 2 to 14 leave the row
		// unchanged.
		switch (firmCode) {
			case 2:
				hardWareItem.setmRightTip("W07");
				break;
			case 3:
				hardWareItem.setmRightTip("C006_V02");
				break;
			case 4:
				hardWareItem.setmRightTip("C003_V02");
				break;
			case 5:
				hardWareItem.setmRightTip("C004_V02");
				break;
			case 6:
				hardWareItem.setmRightTip("C003_");
				break;
			case 7:
				hardWareItem.setmRightTip("C005_20150305");
				break;
			case 8:
				hardWareItem.setmRightTip("C003_V0_2_20160721");
				break;
			case 9:
				hardWareItem.setmRightTip("C006_v0_2_20160714");
				break;
			case 10:
				hardWareItem.setmRightTip("C005_v0_3_20160707");
				break;
			case 11:
				hardWareItem.setmRightTip("C004_v0_2_20160707");
				break;
			case 12:
				hardWareItem.setmRightTip("C002_v04_20160708");
				break;
			case 13:
				hardWareItem.setmRightTip("C007_v0_4_20161206");
				break;
			case 14:
				hardWareItem.setmRightTip("F001_v0_3_20161207");
				break;
			default:
				break;
		}

		StringBuilder productDate = new StringBuilder();
		// The date is built as "20", then the year code and year unit, the month and month unit,
		// then the day and day unit. For example, year 16, month 7 and day 21 give 2016, 7 and 21
		// between the localized units, with no zero padding.
		productDate.append("20").append(snYearCode).append(getString(R.string.product_product_year))
				.append(snMonthCode).append(getString(R.string.product_product_month))
				.append(snDateCode).append(getString(R.string.product_product_data));

		// A year code of 0 is treated as no date, so row 7 keeps its empty text.
		if (snYearCode != 0) {
			mList.get(7).setmRightTip(productDate.toString());
		}

		mAdapter.notifyDataSetChanged();
	}
}
