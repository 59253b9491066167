/*
 * Shows the settings screen for a Bluetooth device: the app version, the device's firmware version
 * and battery level, and entry points for app and firmware updates. BleService callbacks and
 * broadcasts post what-codes to one Handler, which updates the views on the main thread. The
 * firmware check runs on a worker thread. It builds a serial from stored broadcast data, asks the
 * server for the real file URL, stores it in URL_ and posts BLE_OTA_URLUP. That case requests the
 * change log through AccessNetwork, and its 291 reply opens the download dialog. App updates go
 * through PgyUpdateManager. showUnzipDialog and UpZipRun unpack a zip in the OTA folder and pass
 * its .bin path to OTAUpdateActivity.
 */
package smart.p0000.module.person.ota;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;
import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.ble.BleUtils;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.ContextInstance;
import com.smart.smartutils.untils.FileUtil;
import com.smart.smartutils.untils.GetPostUtil;
import com.smart.smartutils.untils.HttpUtils;
import com.smart.smartutils.untils.L;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import smart.p0000.R;
import smart.p0000.module.main.BaseBleServiceActivity;
import com.obteto.protocol.ble.util.AsciiToString;
import com.smart.smartutils.untils.DialogUtil;
import smart.p0000.utils.DownLoaderTask;
import smart.p0000.utils.ToastUtil;
import smart.p0000.utils.ZipExtractorTask;
import smart.p0000.view.SmartToolbar;

public class SystemSetActivity extends BaseBleServiceActivity implements
		View.OnClickListener, BleService.BleCallBack {
	/**
	 * Public handler code 0x07c (124). It is also posted right after a user-requested disconnect,
	 * so the view refreshes without waiting for a callback.
	 */
	public static final int BLE_DIS_CONN = 0x07c;

	private RelativeLayout back;

	/**
	 * Set by serviceConnected and cleared by serviceDisconnected.
	 */
	private BleService bleService;

	/**
	 * Confirm-disconnect dialog, built again on each tap of the Bluetooth row.
	 */
	private Dialog bleDialog;
	/**
	 * No-network notice shown by updataOta and closed through dialog_net_diss.
	 */
	private Dialog bleDialog_notwork;
	/**
	 * Firmware download dialog, created lazily once in showDownLoadDialog and reused after that.
	 */
	private Dialog bleDialog_updata;
	private Dialog bleDialog_update;
	private TextView dialog_net_diss;
	private ImageView iv_system_set_2_fw_version_image;
	private ImageView iv_fwUpdateImage;//蓝牙升级图标app
	private ImageView system_set_2_fw_version_image1;//固件升级图标app
	private TextView bleText;
	private ImageView powerImage;
	private TextView fwVersionText;
	private TextView versionText;
	private TextView system_set_2_fw_version_tv;
	private ImageView system_set_2_version_rig;
	private ImageView system_set_2_version_right;
	private TextView system_set_2_version_tv1;
	private TextView tv_power;
	private TextView power_text;

	/**
	 * Created in initView on the main thread, so messages posted from worker threads and the
	 * receiver run their view updates there.
	 */
	private Handler handler;

	/**
	 * Intent extra keys used when UpZipRun starts OTAUpdateActivity.
	 */
	public static final String FILE_PATH = "FILE_PATH";
	public static final String FILE_LOCAL = "FILE_LOCAL";

	/**
	 * Handler what-codes, kept apart from 291 and 292, which AccessNetwork posts.
	 */
	private final int BLE_CONN = 0x07b;
	private final int BLE_POWER = 0x07d;
	private final int BLE_OTA_UPDATE_STATE = 126;

	private final int BLE_OTA_URL = 127;
	private final int BLE_OTA_URLUP = 129;

	/**
	 * Resolved firmware file URL. The worker thread in doDownLoadWork1 writes it; the handler,
	 * NewVersion, the download dialog and showUnzipDialog read it. It is null when
	 * getReallyFileName hit an error.
	 */
	public static String URL_ = "";

	/**
	 * Request code matched in onRequestPermissionsResult.
	 */
	public static final int REQUEST_PERMISSION_CODE = 1;


	/**
	 * Guard: the network update checks and the change-log request run only while this is false.
	 */
	private boolean isOpenWindow = false;

	/**
	 * Sent as msg.obj with BLE_POWER.
	 */
	private int power = 0;

	private SmartToolbar mSmartToolbar;
	private SystemSetReceiver systemSetReceiver;
	private String fw_version = "";
	private DialogUtil mDialogUtil;
	/**
	 * Change-log text written by AccessNetwork on its worker thread before it posts 291, so
	 * showDownLoadDialog shows the fresh reply.
	 */
	private String hardware_log = "";
	/**
	 * Reset by tapping the firmware row. showDownLoadDialog shows only while this is false and
	 * then sets it true, so a repeated 291 message does not reopen the dialog.
	 */
	private boolean isHaveShow = false;//下载固件是否有显示了

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_system_set2);
		// The toolbar tint is applied only from API 19 (KITKAT) up.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			setToolbarColor(getResources().getColor(R.color.default_bg_color));
		}
		initView();
		initToolbar();
	}

	private void initToolbar() {
		mSmartToolbar = (SmartToolbar) findViewById(R.id.toolbar);
		mSmartToolbar.setTittle(getString(R.string.system_set_2_title));
		mSmartToolbar.addBackView(LayoutInflater.from(this).inflate(
				R.layout.back_layout, null));
	}

	/**
	 * Binds views, starts an app update check when online, creates the handler and registers the
	 * broadcast receiver, which onDestroy unregisters.
	 */
	private void initView() {
		back = (RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(this);
		mDialogUtil = new DialogUtil(this);

		power_text = (TextView) findViewById(R.id.power_text);
		powerImage = (ImageView) findViewById(R.id.system_set_2_power_image);
		powerImage.setVisibility(View.GONE);

		iv_fwUpdateImage = (ImageView) findViewById(R.id.system_set_2_fw_version_image);
		fwVersionText = (TextView) findViewById(R.id.system_set_2_fw_version_text);//蓝牙固件版本

		system_set_2_fw_version_tv = (TextView) findViewById(R.id.system_set_2_fw_version_tv);//固件版本
		system_set_2_fw_version_image1 = (ImageView) findViewById(R.id.system_set_2_fw_version_image1);//固件版本图标问号


		system_set_2_version_right = (ImageView) findViewById(R.id.system_set_2_version_right);//app右边
		versionText = (TextView) findViewById(R.id.system_set_2_version_text);
		system_set_2_version_tv1 = (TextView) findViewById(R.id.system_set_2_version_tv1);//app问号

		bleText = (TextView) findViewById(R.id.system_set_2_ble_text);
		findViewById(R.id.system_set_2_ble).setOnClickListener(this);
		findViewById(R.id.system_set_2_version).setOnClickListener(this);
		findViewById(R.id.system_set_2_fw).setOnClickListener(this);

		// The app update check runs only with a network connection and while isOpenWindow is
		// false; onDestroy releases the listener through PgyUpdateManager.unregister.
		if (HttpUtils.isNetworkConnected(ContextInstance.getmContext())) {
			if (isOpenWindow == false) {
				PgyUpdateManager.register(this, new UpdateManagerListener() {

					@Override
					public void onUpdateAvailable(final String result) {

						// 将新版本信息封装到AppBean中
						final AppBean appBean = getAppBeanFromString(result);
						// The update badge appears only when the server versionCode is numerically
						// greater, e.g. server "42" against installed 41. parseInt throws if the
						// code is not a decimal number.
						if (appBean.getVersionName() != null) {
							int versioncode = getVersionCode(getApplicationContext());
							int versioncode1 = Integer.parseInt(appBean
									.getVersionCode());
							if (versioncode1 > versioncode) {
								versionText.setVisibility(View.INVISIBLE);
								system_set_2_version_right
										.setVisibility(View.VISIBLE);
								system_set_2_fw_version_image1.setVisibility(View.VISIBLE);
								system_set_2_version_tv1.setText(appBean.getVersionName()
										.toString());
								system_set_2_version_tv1
										.setVisibility(View.VISIBLE);
							}
						}
						// The release-note dialog is shown whenever the SDK reports an update,
						// whatever the version comparison above decided.
						mDialogUtil.show(R.layout.dialog_set,
								appBean.getReleaseNote(),
								R.id.dialog_title);
						mDialogUtil.setOnClickListener(
								SystemSetActivity.this,
								R.id.set_dialog_cancel_tv,
								R.id.set_dialog_confirm_tv);
						mDialogUtil
								.setText(getString(R.string.ota_update_not),
										R.id.set_dialog_cancel_tv);
						mDialogUtil.setText(getString(R.string.btn_confrim),
								R.id.set_dialog_confirm_tv);
						// The download URL travels on the confirm button's tag and is read back in
						// onClick.
						mDialogUtil.findViewById(R.id.set_dialog_confirm_tv).setTag(appBean.getDownloadURL());
					}

					@Override
					public void onNoUpdateAvailable() {
					}
				});
			}
		}
		// Shows the installed versionName; if the lookup fails, the text is left unchanged.
		PackageManager manager = this.getPackageManager();
		try {
			PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
			versionText.setText(info.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		bleDialog_notwork = new Dialog(this, R.style.Theme_dialog);
		bleDialog_notwork.setContentView(R.layout.dialog_network);
		dialog_net_diss = (TextView) bleDialog_notwork
				.findViewById(R.id.dialog_net_diss);
		dialog_net_diss.setOnClickListener(this);
		handler = new Handler(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message msg) {
				switch (msg.what) {
					case BLE_CONN:
						L.i("SystemSetActivity", "蓝牙已经连接");
						power_text.setVisibility(View.GONE);
						break;
					case BLE_OTA_URLUP:
						// URL_ is null when getReallyFileName failed, so only the failure toast is
						// shown.
						if (URL_ == null) {
							ToastUtil.show(SystemSetActivity.this, getString(R.string.ota_fail_tip));
						} else {
							if (URL_ != null) {
								L.i("新的URL2", URL_);
								L.e("分析URL", (URL_.substring(URL_.length() - 4, URL_.length()).equals(".zip")) + "");
								// Only URLs ending in ".zip" count as new firmware; any other URL
								// shows the no-new-version toast.
								if (URL_.substring(URL_.length() - 4, URL_.length()).equals(".zip")) {
									// Takes the five characters before ".zip" as the version
									// label, e.g. ".../fw_A1234.zip" gives "A1234".
									String tv_fw = URL_.substring(URL_.length() - 9, URL_.length() - 4);
									L.e("版本号2", URL_.substring(URL_.length() - 9));
									// The change-log request is made only while connected and
									// while isOpenWindow is false; its reply, code 291, opens the
									// download dialog.
									if (isOpenWindow == false && bleService.isBleStateConn()) {

										fwVersionText.setVisibility(View.GONE);
										iv_fwUpdateImage.setVisibility(View.VISIBLE);
										system_set_2_fw_version_tv.setText(tv_fw);
										system_set_2_fw_version_tv.setVisibility(View.VISIBLE);

										String info = UserDefaults
												.getUserDefault().getBroadcast_Information();
										// Same serial derivation as doDownLoadWork1. A
										// 10-character slice after the first "FF" is converted
										// with AsciiToString, and two serials are remapped:
										// "P4001" becomes "MP4001" and "P1003" becomes "P0062".
										// Info of 60 characters or fewer skips the request.
										if (info.length() > 60) {
											int i = info.indexOf("FF");
											String keyAscii = info.substring(i + 2, i + 12);
											String s = AsciiToString.ascii16ToString(keyAscii);

											if ("P4001".equals(s)) {

												s = "M" + s;
											} else if ("P1003".equals(s)) {
												s = "P0062";
											}
											Get_hardware_log(s);
										}
									}
									break;
								} else {
									Toast.makeText(SystemSetActivity.this, getString(R.string.system_update_nonew), Toast.LENGTH_SHORT).show();
									break;
								}
							}
						}
						break;
					case BLE_DIS_CONN:
						// Rechecks the live state so a stale message does not reset the view after
						// a reconnect.
						if (!bleService.isBleStateConn()) {
							powerImage.setVisibility(View.GONE);
							fwVersionText.setVisibility(View.VISIBLE);
							fwVersionText
									.setText(R.string.click_plice_conn);
							power_text.setVisibility(View.VISIBLE);
							bleText.setText(R.string.click_plice_conn);
							iv_fwUpdateImage.setVisibility(View.INVISIBLE);
							system_set_2_fw_version_tv.setVisibility(View.GONE);
						}
						break;
					case BLE_POWER:
						// Refreshes the firmware version and battery icon; the device name
						// replaces the connect hint only once a nonzero power reading exists.
						if (bleService.isBleStateConn()) {


							system_set_2_fw_version_tv.setVisibility(View.GONE);
							iv_fwUpdateImage.setVisibility(View.INVISIBLE);
							powerImage.setVisibility(View.VISIBLE);
							fwVersionText.setText(bleService.getFwVersion());
							fwVersionText.setVisibility(View.VISIBLE);
							if (bleService.getBlePower() != 0) {
								changePower(bleService.getBlePower());
								bleText.setText(UserDefaults.getUserDefault()
										.getDeviceName());
								power_text.setVisibility(View.GONE);
							}
						}
						break;
					case BLE_OTA_URL:
						ToastUtil.show(SystemSetActivity.this, getString(R.string.ota_fail_null));
						break;
					case BLE_OTA_UPDATE_STATE:

						break;
					// 291 is the code AccessNetwork posts for a firmware change-log reply.
					case 291:
						showDownLoadDialog();
						break;


					default:
						break;
				}
				// Returning true marks every code as handled by this callback.
				return true;
			}
		});
		// Maps the three device broadcasts to handler codes; registered here and unregistered in
		// onDestroy.
		systemSetReceiver = new SystemSetReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("BLE_GET_POWER");
		filter.addAction("BLE_GET_FW_VERSION");
		filter.addAction("BLE_OTA_CAN_UPDATE_ACTION");

		registerReceiver(systemSetReceiver, filter);
	}

	public static String FILEMAIN = "";
	public static String FILECHILD = "";

	/**
	 * Downloads URL_ into the OTA folder on external storage only when it ends in ".zip"; it
	 * expects URL_ to have been set by doDownLoadWork1.
	 */
	public void NewVersion() {
		if ((URL_.substring(URL_.length() - 4, URL_.length()).equals(".zip"))) {
			DownLoaderTask task = new DownLoaderTask(URL_, Environment.getExternalStorageDirectory().getAbsolutePath() + "/OTA/", SystemSetActivity.this);
			task.execute();
		} else {
			Toast.makeText(SystemSetActivity.this, getString(R.string.system_update_nonew), Toast.LENGTH_SHORT).show();
		}
	}


	@Override
	public void onBackPressed() {
		super.onBackPressed();
		this.overridePendingTransition(R.anim.activity_back_in,
				R.anim.activity_back);
	}

	/**
	 * Releases the receiver, the update listener and the BLE callback; the null check covers a
	 * service that never connected.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(systemSetReceiver);
		PgyUpdateManager.unregister();
		if (bleService != null) {
			bleService.removeBleCallBack(this);
		}
	}

	@Override
	protected void onResume() {
		if (bleDialog_update != null) {
			if (bleDialog_update.isShowing()) {
				bleDialog_updata.dismiss();
			}
		}
		// Storage permissions are requested at runtime only on API 23 and up, on each resume while
		// either one is missing.
		if (Build.VERSION.SDK_INT >= 23) {//6.0才用动态权限
			requestPermissions();
		}
		super.onResume();
	}

	private void requestPermissions() {
		// 检查权限
		int permissionCheck_read = ContextCompat.checkSelfPermission(this,
				Manifest.permission.READ_EXTERNAL_STORAGE);
		int permissionCheck_write = ContextCompat.checkSelfPermission(this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// Read and write are requested together if either one is denied.
		if (permissionCheck_read != PackageManager.PERMISSION_GRANTED
				|| permissionCheck_write != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{
							Manifest.permission.WRITE_EXTERNAL_STORAGE,
							Manifest.permission.READ_EXTERNAL_STORAGE},
					REQUEST_PERMISSION_CODE);// 请求读取存起权限
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
										   String[] permissions, int[] grantResults) {
		if (requestCode == REQUEST_PERMISSION_CODE) {
			// Only the first result, write, is checked; a denial or an empty result from a
			// cancelled request closes the screen.
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {// 用户同意使用write
			} else {// 用户不同意，向用户展示该权限作用
				finish();// 权限未授权，退出程序
			}

		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	/**
	 * Registers this activity as a BLE callback, then fills the device rows. A zero power reading
	 * means the data has not arrived, so it asks the device for firmware version and power instead
	 * of checking for updates.
	 */
	@Override
	public void serviceConnected(BleService service) {
		this.bleService = service;
		bleService.addBleCallBack(this);
		if (bleService.isBleStateConn()) {
			powerImage.setVisibility(View.VISIBLE);
			if (bleService.getBlePower() != 0) {
				bleText.setText(UserDefaults.getUserDefault()
						.getDeviceName());
				power_text.setVisibility(View.GONE);
				// The firmware version is shown in upper case, and only when it is not empty.
				if (TextUtils.isEmpty(bleService.getFwVersion()) == false) {
					fwVersionText.setText(bleService.getFwVersion().toUpperCase());
				}
				system_set_2_fw_version_tv.setVisibility(View.GONE);

				// The firmware update lookup starts only when power is known, the phone is online
				// and isOpenWindow is false.
				if (HttpUtils.isNetworkConnected(ContextInstance.getmContext())) {
					if (isOpenWindow == false) {
						doDownLoadWork1();
					}
				}
			} else {
				bleService.bleUtils.getFWversionAndFWPower();
			}
		}
		// When disconnected, shows the connect hint and clears isOpenWindow so later checks can
		// run.
		if (!bleService.isBleStateConn()) {
			system_set_2_fw_version_tv.setVisibility(View.GONE);
			iv_fwUpdateImage.setVisibility(View.INVISIBLE);
			fwVersionText.setVisibility(View.VISIBLE);
			fwVersionText.setText(R.string.click_plice_conn);
			isOpenWindow = false;
		}
	}

	@Override
	public void serviceDisconnected() {
		bleService = null;
	}


	/**
	 * Shared by the screen rows and the dialog buttons: set_dialog_* from DialogUtil,
	 * dialog_notifly_* from bleDialog, and dialog_net_diss from the no-network dialog.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.set_dialog_cancel_tv:
				mDialogUtil.dismiss();
				break;
			case R.id.set_dialog_confirm_tv:
				// The tag was set in onUpdateAvailable; an empty URL only closes the dialog.
				String url = (String) v.getTag();
				if (!TextUtils.isEmpty(url)) {
					UpdateManagerListener.startDownloadTask(
							SystemSetActivity.this,
							url);
				}
				mDialogUtil.dismiss();
				break;
			case R.id.back:
				finish();
				overridePendingTransition(R.anim.activity_back_in,
						R.anim.activity_back);
				break;
			case R.id.system_set_2_ble:
				// When connected, asks for confirmation before disconnecting; when not connected,
				// only the transition is overridden.
				if (bleService.isBleStateConn()) {
					bleDialog = new Dialog(this, R.style.Theme_dialog);
					bleDialog.setContentView(R.layout.dialog_notifly);
					bleDialog.findViewById(R.id.dialog_notifly_confrim1)
							.setOnClickListener(this);
					bleDialog.findViewById(R.id.dialog_notifly_cancel)
							.setOnClickListener(this);
					bleDialog.show();
				} else {
					overridePendingTransition(R.anim.activity_in,
							R.anim.activity_out);
				}
				break;
			// Manual check: shows the same dialog as initView, but also reports no update with a
			// toast.
			case R.id.system_set_2_version:
				if (HttpUtils.isNetworkConnected(ContextInstance.getmContext())) {
					if (isOpenWindow == false) {
						PgyUpdateManager.register(this, new UpdateManagerListener() {

							@Override
							public void onUpdateAvailable(final String result) {

								// 将新版本信息封装到AppBean中
								final AppBean appBean = getAppBeanFromString(result);
								if (appBean.getVersionName() != null) {
									int versioncode = getVersionCode(getApplicationContext());
									int versioncode1 = Integer.parseInt(appBean
											.getVersionCode());
									if (versioncode1 > versioncode) {
										versionText.setVisibility(View.INVISIBLE);
										system_set_2_version_right
												.setVisibility(View.VISIBLE);
										system_set_2_fw_version_image1.setVisibility(View.VISIBLE);
										system_set_2_version_tv1.setText(appBean
												.getVersionName().toString());
										system_set_2_version_tv1
												.setVisibility(View.VISIBLE);
									}
								}
								mDialogUtil.show(R.layout.dialog_set,
										appBean.getReleaseNote(),
										R.id.dialog_title);
								mDialogUtil.setOnClickListener(
										SystemSetActivity.this,
										R.id.set_dialog_cancel_tv,
										R.id.set_dialog_confirm_tv);
								mDialogUtil
										.setText(getString(R.string.ota_update_not),
												R.id.set_dialog_cancel_tv);
								mDialogUtil.setText(getString(R.string.btn_confrim),
										R.id.set_dialog_confirm_tv);
								mDialogUtil.findViewById(R.id.set_dialog_confirm_tv).setTag(appBean.getDownloadURL());
							}

							@Override
							public void onNoUpdateAvailable() {
								ToastUtil.show(SystemSetActivity.this, getString(R.string.system_update_nonew));
							}
						});
					}
				}
				break;

			case R.id.system_set_2_fw:
				// Clearing isHaveShow lets the download dialog appear again for this tap.
				isHaveShow = false;
				updataOta();
				break;
			case R.id.dialog_net_diss:
				bleDialog_notwork.dismiss();
				break;
			case R.id.dialog_notifly_cancel:
				bleDialog.dismiss();
				break;
			case R.id.dialog_notifly_confrim1:
				bleDialog.dismiss();
				bleService.dissConnectDevice();
				// Posting BLE_DIS_CONN right away updates the row without waiting for
				// updateBleState.
				handler.sendEmptyMessage(BLE_DIS_CONN);
				break;
		}
	}

	private String superFilePath;
	private String[] fileList;

	/**
	 * Looks for files ending in "bin", in any case, in the "what" folder on external storage.
	 * list() returns null when the folder is missing or unreadable, which leads to the online
	 * check; that needs a connected device and shows the notice when there is no network. Any
	 * other result, even an empty array, opens OTAFileListActivity.
	 */
	private void updataOta() {


		superFilePath = Environment.getExternalStorageDirectory().getAbsolutePath()
				+ File.separator + "what";
		File file = new File(superFilePath);
		fileList = file.list(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String filename) {
				String lsFilename = filename.toLowerCase(Locale.getDefault());
				return lsFilename.endsWith("bin");
			}
		});
		if (fileList == null) {
			if (bleService != null && bleService.isBleStateConn()) {
				if (HttpUtils.isNetworkConnected(ContextInstance.getmContext())) {
					if (isOpenWindow == false) {
						doDownLoadWork1();
					}
				} else {
					bleDialog_notwork.show();//无网络提示
				}
			}
		} else {
			Intent intent = new Intent(this,
					OTAFileListActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.activity_in,
					R.anim.activity_out);
		}
	}

	@Override
	public void updateBleState(BleUtils.BleState state) {
		// All three states map to BLE_DIS_CONN; other states are ignored.
		switch (state) {
			case BLE_DISCONN:
				handler.sendEmptyMessage(BLE_DIS_CONN);
				break;
			case BLE_OFF:
				handler.sendEmptyMessage(BLE_DIS_CONN);
				break;
			case DISS_CONNECT_DEVICE:
				handler.sendEmptyMessage(BLE_DIS_CONN);
				break;
		}
	}

	/**
	 * Runs on the main thread. "BLE_GET_POWER" carries both the power and firmware version extras,
	 * which are stored in BleService's static fields before BLE_POWER is posted.
	 */
	private class SystemSetReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if ("BLE_GET_POWER".equals(action)) {
				BleService.blePower = intent.getIntExtra(
						"BLE_GET_POWER", 0);
				BleService.FW_Version = intent
						.getStringExtra("BLE_GET_FW_VERSION");
				Message msg = Message.obtain();
				msg.what = BLE_POWER;
				msg.obj = power;
				handler.sendMessage(msg);
			} else if ("BLE_GET_FW_VERSION".equals(action)) {
				handler.sendEmptyMessage(BLE_CONN);
			} else if ("BLE_OTA_CAN_UPDATE_ACTION".equals(action)) {
				handler.sendEmptyMessage(BLE_OTA_UPDATE_STATE);
			}
		}
	}

	/**
	 * Thresholds: below 30 shows low, 30 up to below 80 shows half, and 80 and above shows full;
	 * e.g. 45 shows half.
	 */
	private void changePower(float power) {
		if (power < 30) {
			powerImage.setImageResource(R.drawable.img_battery_low);
		} else if (power >= 30 && power < 80) {
			powerImage.setImageResource(R.drawable.img_battery_half);
		} else if (power >= 80) {
			powerImage.setImageResource(R.drawable.img_battery_full);
		}
	}


	/**
	 * 固件下载提示对话框
	 */

	private void showDownLoadDialog() {
		// A null firmware version counts as not connected, so only a toast is shown.
		if (bleService.getFwVersion() == null) {
			Toast.makeText(SystemSetActivity.this, getString(R.string.ble_no_conn), Toast.LENGTH_SHORT).show();
		} else {
			// Built once and reused; its listeners and texts are reset on every call.
			if (bleDialog_updata == null) {
				bleDialog_updata = new Dialog(SystemSetActivity.this, R.style.Theme_dialog);
				bleDialog_updata.setContentView(R.layout.dialog_update);
			}
			TextView dialog_notifly_text = (TextView) bleDialog_updata.findViewById(R.id.dialog_notifly_text);
			dialog_notifly_text.setText(hardware_log);
			bleDialog_updata.findViewById(R.id.dialog_confrim)
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Confirm empties the OTA folder first, so only the new download ends
							// up there, then downloads URL_ into it.
							File file = new File(Environment.getExternalStorageDirectory()
									.getAbsolutePath() + "/OTA/");
							FileUtil.DeleteFile(file);
							isHaveShow = true;
							isOpenWindow = false;
							DownLoaderTask task = new DownLoaderTask(URL_, Environment.getExternalStorageDirectory().getAbsolutePath() + "/OTA/", SystemSetActivity.this);
							task.execute();
							bleDialog_updata.dismiss();

						}
					});

			bleDialog_updata.findViewById(R.id.dialog_cancel)
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							bleDialog_updata.dismiss();
							isOpenWindow = false;
							isHaveShow = true;
						}
					});  //取消

			TextView v = (TextView) bleDialog_updata.findViewById(R.id.TextView01);
			TextView c = (TextView) bleDialog_updata.findViewById(R.id.dialog_cancel);
			TextView q = (TextView) bleDialog_updata.findViewById(R.id.dialog_confrim);
			v.setText(getString(R.string.download_and_update));
			c.setText(getString(R.string.ota_update_not));
			q.setText(getString(R.string.btn_confrim));

			// Shows the dialog only when it is not showing and isHaveShow is false; exceptions
			// from show() are swallowed.
			try {
				if (bleDialog_updata != null) {
					if (!bleDialog_updata.isShowing()) {
						if (isHaveShow == false) {
							bleDialog_updata.show();
							isHaveShow = true;
						}
					}
				}
			} catch (Exception e) {

			}
		}
	}

	/**
	 * Takes the last path segment of URL_ as the file name, e.g. ".../files/fw_A1234.zip" gives
	 * "fw_A1234.zip", and extracts OTA/fw_A1234.zip into the OTA folder. A malformed URL_ leaves
	 * the name null, so the path ends in "null".
	 */
	public void showUnzipDialog() {
		String fileName = null;
		try {
			URL url = new URL(URL_);
			fileName = new File(url.getFile()).getName();
			L.e("fileName", fileName);
		} catch (MalformedURLException e2) {
			e2.printStackTrace();
		}
		doZipExtractorWork(Environment
				.getExternalStorageDirectory().getAbsolutePath()
				+ "/OTA/" + fileName);
	}

	/**
	 * FILEMAIN becomes the last zip path without ".zip", e.g. OTA/fw_A1234.zip gives OTA/fw_A1234,
	 * which is the folder searched for .bin files. FILECHILD is the last entry of the returned
	 * list and is passed as FILE_PATH with FILE_LOCAL false.
	 */
	public void UpZipRun() {
		List<String> getFiles = GetFiles(Environment
				.getExternalStorageDirectory().getAbsolutePath()
				+ "/OTA/", ".zip", true);
		for (String ss : getFiles) {
			L.i("FILEMAIN", ss.substring(0, ss.length() - 4));
			FILEMAIN = ss.substring(0, ss.length() - 4);
		}
		// Both calls fill the same apklist, so this list also holds the earlier zip entries, and
		// FILECHILD is its final element.
		List<String> getFiless = GetFiles(FILEMAIN, ".bin", true);
		for (String sss : getFiless) {
			L.i("FILECHILD", sss);
			FILECHILD = sss;
		}
		Intent intent = new Intent(SystemSetActivity.this,
				OTAUpdateActivity.class);
		intent.putExtra(FILE_PATH, FILECHILD);
		intent.putExtra(FILE_LOCAL, false);
		startActivity(intent);
	}

	public void doZipExtractorWork(String Files) {
		ZipExtractorTask task = new ZipExtractorTask(Files,
				Environment.getExternalStorageDirectory().getAbsolutePath()
						+ "/OTA/", SystemSetActivity.this, true);
		task.execute();
	}


	/**
	 * Runs the server lookup off the main thread. It needs stored broadcast info longer than 60
	 * characters; otherwise nothing is posted. The query carries the serial and the current
	 * firmware version, and the final URL is stored in URL_ before BLE_OTA_URLUP is posted, so the
	 * handler sees it.
	 */
	private void doDownLoadWork1() {
		new Thread() {
			@Override
			public void run() {
				String info = UserDefaults.getUserDefault()
						.getBroadcast_Information();
				if (info.length() > 60) {
					int i = info.indexOf("FF");
					String keyAscii = info.substring(i + 2, i + 12);
					String s = AsciiToString.ascii16ToString(keyAscii);
					if ("P4001".equals(s)) {
						s = "M" + s;
					} else if ("P1003".equals(s)) {
						s = "P0062";
					}
					L.i("ARZE21", "run------------------------>" + s);
					String server = "https://firmware.example/update-ver.php?sn="
							+ s + "&ver=" + bleService.getFwVersion();
					// Type 0 asks getReallyFileName for the address reached after the request, not
					// a file name.
					URL_ = getReallyFileName(server, 0);
					handler.sendEmptyMessage(BLE_OTA_URLUP);
				}
			}
		}.start();
	}

	/**
	 * Shared result list: every GetFiles call, including the recursive ones, appends here and
	 * returns it.
	 */
	private List<String> apklist = new ArrayList<String>();

	/**
	 * Matches by case-sensitive suffix and skips directories whose path contains "/.". With
	 * IsIterative false it stops at the first file in each directory, matched or not. A missing or
	 * unreadable Path returns the list unchanged.
	 */
	public List<String> GetFiles(String Path, String Extension,
								 boolean IsIterative)  //搜索目录，扩展名，是否进入子文件夹
	{
		File[] files = new File(Path).listFiles();
		if (files == null) {
			return apklist;
		}

		for (int i = 0; i < files.length; i++) {
			File f = files[i];
			if (f.isFile()) {
				if (f.getPath().substring(f.getPath().length() - Extension.length()).equals(Extension)) {
					apklist.add(f.getPath());
				}
				if (!IsIterative)
					break;
			} else if (f.isDirectory() && f.getPath().indexOf("/.") == -1)
				GetFiles(f.getPath(), Extension, IsIterative);
		}
		return apklist;
	}

	/**
	 * @param server   升级文件地址
	 * @param fileType ：0:获取连接真实地址，1:获取文件名称
	 * @return String 返回文件路径或者文件名称
	 */
	public static String getReallyFileName(String server, int fileType) {
		// Returns null for a null or empty server, or when the request throws.
		String fileName = null;
		HttpURLConnection con = null;
		if (server != null && server.length() >= 1) {
			try {
				URL url = new URL(server);
				con = (HttpURLConnection) url.openConnection();
				con.connect();
				// Forcing the response makes getURL report the address reached after any redirects
				// the connection followed.
				con.getResponseCode();
				URL absURL = con.getURL();
				L.e("H3c", "x:" + absURL);
				if (fileType == 0) {
					return absURL.toString();
				}
				// For any type other than 0, the Content-Disposition header is returned as it is,
				// falling back to the URL path when the header is absent or empty.
				fileName = con.getHeaderField("Content-Disposition");
				if (fileName == null || fileName.length() < 1) {
					fileName = absURL.getFile();
				}
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (con != null)
					con.disconnect();
			}

		}

		return fileName;
	}

	/**
	 * Sends the query on a new thread through AccessNetwork; the reply comes back as a message to
	 * handler.
	 */
	public void Get_software_log(String sn) {
		int versionCode = 0;
		try {
			PackageInfo packageInfo = getApplicationContext()
					.getPackageManager()
					.getPackageInfo(getPackageName(), 0);
			versionCode = packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		AccessNetwork postd = new AccessNetwork("GET", "https://firmware.example/verlog.php", "type=oat&sn=" + sn, handler, true);
		new Thread(postd).start();
	}

	//获取硬件版本信息
	public void Get_hardware_log(String sn) {
		// Needs a firmware version of at least two characters; the first character is dropped for
		// ver, e.g. "V1.02" becomes "1.02".
		if (bleService.getFwVersion().length() > 1) {
			AccessNetwork postd = new AccessNetwork("GET", "https://firmware.example/verlog.php?type=oat&sn=" + sn + "&ver=" + bleService.getFwVersion().substring(1, bleService.getFwVersion().length()), null, handler, true);
			new Thread(postd).start();
		}
	}

	private String software_log = "";

	/**
	 * Runnable run on its own thread. It posts what 291 when isfw is set and 292 otherwise. A GET
	 * stores the response in hardware_log or software_log before posting, so the handler's 291
	 * case reads the fresh text. A POST sets only obj, and any other op posts a message with a
	 * null obj.
	 */
	class AccessNetwork implements Runnable {
		private String url;
		private String params;
		private String op;
		private Handler h;
		private boolean isfw;

		public AccessNetwork(final String op, final String url,
							 final String params, final Handler h, final boolean isfwof) {
			this.op = op;
			this.url = url;
			this.params = params;
			this.h = h;
			this.isfw = isfwof;
		}

		@Override
		public void run() {
			Message m = new Message();
			if (isfw) {
				m.what = 291;
			} else {
				m.what = 292;
			}

			if (op.equals("GET")) {
				L.i("p0000", "发送GET请求");
				m.obj = GetPostUtil.sendGet(url, params);
				if (isfw) {
					hardware_log = (String) m.obj;
				} else {
					software_log = (String) m.obj;
				}
			}
			if (op.equals("POST")) {
				L.i("iiiiiii", "发送POST请求");
				m.obj = GetPostUtil.sendPost(url, params);
				L.i("gggggggg", ">>>>>>>>>>>>" + m.obj);
			}
			h.sendMessage(m);
		}
	}

	/**
	 * Returns 0 if the package lookup fails, so any positive server code then counts as newer.
	 */
	public static int getVersionCode(Context context) {
		int versionCode = 0;
		try {
			versionCode = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {

		}
		return versionCode;
	}
}
