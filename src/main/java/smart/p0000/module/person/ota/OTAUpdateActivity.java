/*
 * Runs a firmware update on a BLE device from a file path passed in the launching intent, showing
 * progress in a ring view and in a notification. The activity finishes at once when FILE_PATH is
 * missing or names no existing file; otherwise it builds a message handler, the notification and
 * two dialogs. When the BLE service connects, the activity registers as its callback and posts the
 * creation of an UpdateUtils for the file; three seconds later the handler calls updateBeginStep1.
 * UpdateUtils then reports begin, step, success or failure through the Update2CallBack methods.
 * These update the notification and the ring and post result messages back to the handler, which
 * shows the result dialog and deletes the OTA folder.
 */
package smart.p0000.module.person.ota;

import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.ble.BleUtils;
import com.smart.smartutils.untils.Devices;
import com.smart.smartutils.untils.FileUtil;
import com.smart.smartutils.untils.L;
import com.smart.smartutils.untils.ota.UpdateUtils;

import java.io.File;

import smart.p0000.R;
import smart.p0000.module.main.BaseBleServiceActivity;
import smart.p0000.view.UpdateOTA_View;
import smart.p0000.view.UpdateView;

public class OTAUpdateActivity extends BaseBleServiceActivity implements android.view.View.OnClickListener, com.smart.smartutils.ble.BleService.BleCallBack, UpdateUtils.Update2CallBack {
    public static final String OTAUpdateActivityType = "OTAUpdateActivityType";
    /**
     * Static reference to the live instance, set in onCreate and cleared in onDestroy; it is null
     * whenever no update screen exists.
     */
    public static OTAUpdateActivity instance = null;
    /**
     * Every update notification is posted under this one id, so each call replaces the same entry.
     */
    private final int BOOTLOADER_UPDATE_ID = 0x00002329;
    /**
     * Message codes for updateHandler; SUCCEE, FAIL and SEND_BEGIN_CODE have cases in
     * handleMessage.
     */
    private final int BOOTLOADER_UPDATE = 0x000000a7;
    private final int BOOTLOADER_BACK = 0x000000a8;
    private final int BOOTLOADER_SUCCEE = 0x000000a9;
    private final int BOOTLOADER_FAIL = 0x000000aa;
    private final int SEND_BEGIN_CODE = 0x000000ab;
    private int progress = 0;
    private TextView otaUpdateText;
    private BleUtils bleUtils;
    private BleService bleService;
    private TextView ota_update_subtitle;
    private Dialog notOtaUpdateDialog;
    private Dialog otaUpdateDialog;
    private UpdateOTA_View mRoundProgressBar2;
    private NotificationManager notiManager;
    /**
     * Last computed percentage, shared by the notification text and the ring view.
     */
    private int pro;
    private NotificationCompat.Builder notiBuilder;
    /**
     * Value of the FILE_LOCAL extra, false when absent, passed unchanged to the UpdateUtils
     * constructor.
     */
    private boolean isFileLocal;

    private Handler updateHandler;
    private UpdateView updateView;
    private UpdateUtils updateUtils;
    private boolean updateType;
    private String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_ota_update);
        setToolbarColor(getResources().getColor(R.color.default_bg_color));
        initView();
    }

    private void initView() {
        filePath = getIntent().getStringExtra("FILE_PATH");
        Log.w("ARZE188", "run----------------->" + filePath);
        isFileLocal = getIntent().getBooleanExtra("FILE_LOCAL", false);
        // An early finish leaves updateHandler, the dialogs and the notification fields null.
        // serviceConnected checks updateHandler first, so no update is set up in that case.
        if (filePath == null) {
            finish();
        } else {
            File file = new File(filePath);
            if (!file.exists()) {
                finish();
            } else {
                updateType = getIntent().getBooleanExtra(OTAUpdateActivityType, false);
                // The handler runs on the main thread, so result messages posted from UpdateUtils
                // callbacks touch views only there. Returning true marks each message as handled.
                updateHandler = new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        switch (msg.what) {
                            case BOOTLOADER_SUCCEE:
                                otaUpdateText.setText(smart.p0000.R.string.ota_update_succee);
                                // The isDestroyed guard avoids showing a dialog for an activity
                                // whose window is already gone, which would throw.
                                if (!isDestroyed())
                                    otaUpdateDialog.show();
                                // The OTA folder under the external storage root is removed after
                                // both success and failure.
                                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/OTA/");
                                FileUtil.DeleteFile(file);
                                break;
                            case BOOTLOADER_FAIL:
                                otaUpdateText.setText(smart.p0000.R.string.ota_update_fail);
                                if (!isDestroyed())
                                    otaUpdateDialog.show();
                                File file1 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/OTA/");
                                FileUtil.DeleteFile(file1);
                                break;
                            case SEND_BEGIN_CODE:
                                updateUtils.updateBeginStep1();
                                break;
                        }
                        return true;
                    }
                });
                notiManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // All notification helpers share this builder; each one changes it and posts again
                // under BOOTLOADER_UPDATE_ID.
                notiBuilder = new NotificationCompat.Builder(this);
                notiBuilder.setContentTitle(getString(R.string.ota_update_updating))
                        .setAutoCancel(false)
                        .setContentText("0%")
                        .setSmallIcon(R.drawable.logo);
                notOtaUpdateDialog = new Dialog(this, R.style.Theme_dialog);
                notOtaUpdateDialog.setContentView(R.layout.dialog_update_not);
                notOtaUpdateDialog.findViewById(R.id.dialog_yes).setOnClickListener(this);
                notOtaUpdateDialog.findViewById(R.id.dialog_no).setOnClickListener(this);
                Window notOtaWindow = notOtaUpdateDialog.getWindow();
                WindowManager.LayoutParams lp = notOtaWindow.getAttributes();
                // The cancel-confirmation dialog is drawn at 90 percent opacity.
                lp.alpha = 0.9f;
                notOtaWindow.setAttributes(lp);

                otaUpdateDialog = new Dialog(this, R.style.Theme_dialog);
                otaUpdateDialog.setContentView(R.layout.dialog_notifly);
                otaUpdateDialog.findViewById(R.id.dialog_notifly_confrim1).setOnClickListener(this);
                otaUpdateDialog.findViewById(R.id.dialog_notifly_cancel).setOnClickListener(this);

                // One text view serves both the success and the failure message, so the handler
                // sets the text before each show.
                otaUpdateText = (TextView) otaUpdateDialog.findViewById(R.id.dialog_notifly_text);

                ota_update_subtitle = (TextView) findViewById(R.id.ota_update_subtitle);
                ota_update_subtitle.setOnClickListener(this);
                // The underlined subtitle acts as a link that opens the cancel-confirmation
                // dialog.
                ota_update_subtitle.setPaintFlags(ota_update_subtitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                ota_update_subtitle.setText(getString(R.string.ota_update_not));
                mRoundProgressBar2 = (UpdateOTA_View) findViewById(R.id.roundProgressBar2);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // bleService is null before the service connects and after serviceDisconnected.
        if (bleService != null) {
            bleService.setOtaType(false);
            bleService.removeBleCallBack(this);
        }
        // Cleared so the static field does not keep a destroyed activity reachable.
        instance = null;
        if (updateUtils != null) {
            // Only an UpdateUtils that was actually created has a receiver to release.
            updateUtils.unReisterReceiver();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while an update is running; it works before the update is set up or
        // once the update state is SUCCEE or FAIL.
        if (updateUtils == null || updateUtils.getUpdateType() == UpdateUtils.UpdateType.SUCCEE || updateUtils.getUpdateType() == UpdateUtils.UpdateType.FAIL) {
            super.onBackPressed();
            overridePendingTransition(smart.p0000.R.anim.activity_back_in, smart.p0000.R.anim.activity_back);
        }
    }

    @Override
    public void updateBleState(BleUtils.BleState state) {
        switch (state) {
            case DISCOVER_SERVICES_SUCCEE:
                // The same filter type is applied again in onUpdateBegin.
                if (Devices.isShowNew()) {
                    L.i("DISCOVER_SERVICES_SUCCEE", "--------"+"isShowNew设置勿扰模式");
                    bleService.bleUtils.setEventFilterTypes(2);
                }
                updateHandler.sendEmptyMessageDelayed(BOOTLOADER_UPDATE, 5000);
                break;
        }
    }

    @Override
    public void serviceConnected(BleService bleService) {
        this.bleService = bleService;
        this.bleService.addBleCallBack(this);
        // Pending data is cleared before the service is switched into OTA mode.
        bleService.clearAllNoUpdateData();
        try {
            if (updateHandler != null) {
                // The setup is posted so it runs on the main thread after this call returns. OTA
                // mode is set before UpdateUtils is built, and the first update step waits 3000 ms
                // through SEND_BEGIN_CODE.
                updateHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        OTAUpdateActivity.this.bleService.setOtaType(true);
                        updateUtils = new UpdateUtils(OTAUpdateActivity.this, OTAUpdateActivity.this.bleService, filePath, isFileLocal);
                        updateUtils.setUpdateCallBack(OTAUpdateActivity.this);
                        updateHandler.sendEmptyMessageDelayed(SEND_BEGIN_CODE, 3000);
                    }
                });
            }
        } catch (Exception e) {
            // An exception thrown during this call closes the screen.
            finish();
        }
    }

    @Override
    public void serviceDisconnected() {
        bleService = null;
    }

    @Override
    public void onClick(View v) {
        // dialog_yes cancels a running update, if one was created, before finishing. dialog_no and
        // dialog_notifly_cancel only dismiss their dialog and keep the screen open.
        switch (v.getId()) {
            case R.id.dialog_notifly_confrim1:
                otaUpdateDialog.dismiss();
                finish();
                break;
            case R.id.dialog_yes:
                notOtaUpdateDialog.dismiss();
                if (updateUtils != null) {
                    updateUtils.cancelOTA();
                }
                finish();
                break;
            case R.id.dialog_no:
                notOtaUpdateDialog.dismiss();
                break;
            case R.id.dialog_notifly_cancel:
                otaUpdateDialog.dismiss();
                break;
            case R.id.ota_update_subtitle:
                notOtaUpdateDialog.show();
                break;
        }
    }

    private void startPendingNotification(NotificationManager mNotificationManager, NotificationCompat.Builder mBuilder, int mNotificationId) {
        mBuilder.setProgress(100, 0, false); // 开启一个带进度的通知
        // With CLEAR_TOP and SINGLE_TOP, tapping the notification returns to the existing screen
        // instead of stacking a new copy.
        Intent resultIntent = new Intent(this, OTAUpdateActivity.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(OTAUpdateActivity.class);
        stackBuilder.addNextIntent(resultIntent);
        // The current time in milliseconds, cast to int, gives each PendingIntent its own request
        // code; FLAG_UPDATE_CURRENT replaces the extras when a match already exists.
        int requestID = (int) System.currentTimeMillis();
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, requestID,
                resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(resultPendingIntent);
        // Cancelling before notifying restarts the entry from 0 percent.
        mNotificationManager.cancel(mNotificationId);
        mNotificationManager.notify(mNotificationId, mBuilder.build());
    }

    private void cancelPendingNotification(NotificationManager mNotificationManager, int mNotificationId) {
        mNotificationManager.cancel(mNotificationId);
    }

    private void setUpdateSuccee(NotificationManager mNotificationManager, NotificationCompat.Builder mBuilder, boolean flag, int mNotificationId) {
        // Fills the bar to 100, lets a tap dismiss the notification, adds the default vibration,
        // then takes the service out of OTA mode.
        mBuilder.setProgress(100, 100, flag)
                .setContentText("100%")
                .setContentTitle(getString(smart.p0000.R.string.ota_update_succee))
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        mNotificationManager.notify(mNotificationId, mBuilder.build());
        bleService.setOtaType(false);
    }

    private void setUpdateFail(NotificationManager mNotificationManager, NotificationCompat.Builder mBuilder, int mNotificationId) {
        mBuilder.setContentTitle(getString(smart.p0000.R.string.ota_update_fail)).setAutoCancel(true).setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        mNotificationManager.notify(mNotificationId, mBuilder.build());
        bleService.setOtaType(false);
    }

    private void setProgress(NotificationManager mNotificationManager, NotificationCompat.Builder mBuilder, long max, long step, boolean flag, int mNotificationId) {
        // For example, max 2000 and step 1000 give 0.5 times 100, which is 50. The int cast
        // truncates, so step 1990 gives 99.5 and then 99.
        pro = (int) ((step / (float) max) * 100);
        mBuilder.setProgress(100, pro, flag).setAutoCancel(false);
        notiBuilder.setContentText(new String(pro + "%"));
        mNotificationManager.notify(mNotificationId, mBuilder.build());
        // A value of 99 is shown as 100 on the ring only, while the notification keeps the 99 set
        // above.
        if (pro == 99) {
            pro += 1;
            mRoundProgressBar2.setProgress(pro);
        } else {
            mRoundProgressBar2.setProgress(pro);
        }
    }

    @Override
    public void onUpdateBegin() {
        startPendingNotification(notiManager, notiBuilder, BOOTLOADER_UPDATE_ID);
        if (Devices.isShowNew()) {
            L.i("onUpdateBegin", "--------"+"isShowNew设置勿扰模式");
            bleService.bleUtils.setEventFilterTypes(2);
        }
    }

    @Override
    public void onUpdateStep(long step) {
        // Each step is measured against getBinLen, which serves as the 100 percent mark.
        setProgress(notiManager, notiBuilder, updateUtils.getBinLen(), step, false, BOOTLOADER_UPDATE_ID);
    }

    @Override
    public void OnUpdateFail() {
        setUpdateFail(notiManager, notiBuilder, BOOTLOADER_UPDATE_ID);
        // The notification is updated here in the callback, and the handler message moves the
        // dialog work onto the main thread.
        updateHandler.sendEmptyMessage(BOOTLOADER_FAIL);
    }

    @Override
    public void onUpdateSuccee() {
        setUpdateSuccee(notiManager, notiBuilder, false, BOOTLOADER_UPDATE_ID);
        updateHandler.sendEmptyMessage(BOOTLOADER_SUCCEE);
    }
}
