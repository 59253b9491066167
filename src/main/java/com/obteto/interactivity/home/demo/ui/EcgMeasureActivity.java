/*
 * Runs a timed ECG measurement screen on Android. It asks for location and storage permissions,
 * turns Bluetooth on and prompts for location services, and starts a Bluetooth service to connect
 * a wearable device. The start button switches the device's ECG stream on and passes each raw byte
 * packet to the shared DSP proxy held by MyApplication. The proxy reports back through the
 * EcgCallBackInterface methods, which record samples and feed whichever trace
 * MyApplication.filterFlag selects to the surface view. A 60-second countdown then stops the
 * measurement, writes the raw and filtered samples to text files on a worker thread and opens the
 * report screen.
 */
package com.obteto.interactivity.home.demo.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvavan.ndk.EcgInfo;
import com.jalvavan.proxy.cb.EcgCallBackInterface;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.home.R;
import com.obteto.interactivity.home.demo.BluetoothService;
import com.obteto.interactivity.home.demo.MyApplication;
import com.obteto.interactivity.home.demo.view.CircleProgress;
import com.obteto.interactivity.home.demo.view.EcgGrid;
import com.obteto.interactivity.home.demo.view.MyEcgSurfaceView;
import com.obteto.interactivity.home.demo.view.ProgressBarLayout;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Registers itself with the DSP proxy as the ECG callback in onCreate and handles every click on
 * the screen; isRunning and mover together decide what the buttons, lifecycle methods and
 * countdown may do.
 */
public class EcgMeasureActivity extends FragmentActivity implements EcgCallBackInterface, View.OnClickListener {
    private Button but_start;
    private MyEcgSurfaceView mHeartSurfaceView;
    private TimeCount mtimer;
    private EcgGrid mEcgGrid;
    private TextView time_txt,bpm_txt;
    /**
     * True from startMeasure until reUiView runs; it blocks gain changes while measuring and
     * chooses between starting and stopping in onClick.
     */
    public boolean isRunning=false;
    /**
     * Holds the ECG data stream subscription and the switch-off request so that stopMeasure and
     * onDestroy can end them with clear().
     */
    private CompositeDisposable disposable =new CompositeDisposable();
    /**
     * Measurement length in seconds; it sizes the countdown (60 * 1000 ms) and is the divisor for
     * the ring progress percentage.
     */
    private int MaxTime = 60;
    /**
     * Only when this is true does the countdown's onFinish stop and save; reUiView sets it false,
     * so a manual stop or a disconnect does not also trigger a save.
     */
    private boolean mover=true;
    TextView zengyi_txt,cyl_txt;
    private Button ibtn_menu;
    private TextView signal_txt;
    private AlertDialog.Builder alertDialog;
    private CircleProgress mRingProgress;
    private ImageView img_signal;
    LinearLayout ecg_measure_line1;
    private Dialog mProgressDialog;

    private int REQUEST_CODE_OPEN_GPS = 11;
    private int REQUEST_CODE_PERMISSION_LOCATION = 12;

    /**
     * Gain step that is shown on screen and passed to the proxy through setGain; the plus and
     * minus buttons keep it between 1 and 16.
     */
    private int zengyiFlag=13;//增益
    private int cylFlag=256;//采样率
    /**
     * Every value from receiveBaseFilterData for the current run, cleared in startMeasure and
     * written to the "-filter" file by saveData.
     */
    public List<Double> Flist = new ArrayList<Double>();            //滤波数据
    /**
     * Every ecgSample from receiveEcgInfo for the current run, cleared in startMeasure and written
     * to the "-raw" file by saveData.
     */
    public List<Integer> Blist = new ArrayList<Integer>();         //原始数据
    SimpleDateFormat mSimpleDateFormat;
    private PopupWindow mPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its output names the two data files saved at the end of a run, for example "2020-01-02
        // 03:04:05-raw.txt".
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //设置当前Activity一直保持点亮状态
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_ecg_measure);

        // The receiver is registered before initView builds mProgressDialog and ibtn_menu, so a
        // connection broadcast that arrives early finds the dialog still null and is skipped by
        // the null check.
        registerBroadcast();
        initView();
        //初始化增益

        zengyi_txt.setText("增益：" + zengyiFlag);//初始化 初始增益为13
        checkPermissions();

        // From here on the proxy delivers samples and heart rate to the receive methods below.
        MyApplication.getInstance().ecgDspProxy.setEcgCallBack(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the drawing thread only when a measurement is still running; onStop normally
        // ends a running one, so this mainly covers a resume without an earlier stop.
        if (isRunning) {
            mHeartSurfaceView.startThread();          //启动ECG画心电图的线程
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen ends a running measurement without saving, because stopMeasure clears
        // mover before the countdown can finish.
        if (isRunning == true) {
            Toast.makeText(getApplicationContext(), "监测退出", Toast.LENGTH_SHORT).show();
            stopMeasure();
        }
    }


    /**
     * Listens for the four connection states that the Bluetooth service broadcasts; onDestroy
     * unregisters this same receiver.
     */
    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.wear.jalvavan.bracelet.ACTION_START_CONNECT");
        intentFilter.addAction("com.wear.jalvavan.bracelet.ACTION_CONNECT_SUCCESS");
        intentFilter.addAction("com.wear.jalvavan.bracelet.ACTION_CONNECT_FAIL");
        intentFilter.addAction("com.wear.jalvavan.bracelet.ACTION_DIS_CONNECTED");
        registerReceiver(mBroadcastReceiver,intentFilter);
    }

    @Override
    public void onClick(View v) {
        // ibtn_menu is hidden in initView, so this branch runs only if the layout makes the button
        // visible again.
        if (v.getId() == R.id.ibtn_menu) {
            if (isRunning == false) {
                //判断通信是否打开
                if (MyApplication.getInstance().NOTIFY == false) {
                    if (mProgressDialog != null) {
                        mProgressDialog.show();
                    }
                    Toast.makeText(getApplicationContext(), "正在连接设备，请等待", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(EcgMeasureActivity.this, BluetoothService.class);// 与service建立关联
                    intent.putExtra("StartCommand", 1);
                    startService(intent);// 启动服务
                } else {
                    Toast.makeText(getApplicationContext(), "已连接", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "监测中", Toast.LENGTH_SHORT).show();
            }

        } else if (v.getId() == R.id.ecg_measure_but_start) {
            // The same button toggles: a second tap while running stops the run at once, and
            // nothing is saved.
            if (isRunning) {
                Toast.makeText(getApplicationContext(), "监测结束", Toast.LENGTH_SHORT).show();
                stopMeasure();
            } else {
                startMeasure();
            }

        }else if (v.getId() == R.id.txt_zd_zya) {

            // Gain can only change while idle, because startMeasure sends zengyiFlag to the proxy
            // once and does not resend it during a run.
            if(!isRunning) {
                // Raises the gain by one up to 16; for example 13 becomes 14, while a tap at 16
                // does nothing and shows no toast.
                if (zengyiFlag < 16) {
                    zengyiFlag++;
                    zengyi_txt.setText("增益：" + zengyiFlag);
                    Toast.makeText(getApplicationContext(), "增益" + zengyiFlag, Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(getApplicationContext(), "监测中不能修改增益", Toast.LENGTH_SHORT).show();
            }
        }else if (v.getId() == R.id.txt_zd_zyj) {
            if(!isRunning) {
                // Lowers the gain by one down to 1; a tap at 1 does nothing.
                if (zengyiFlag > 1) {
                    zengyiFlag--;
                    zengyi_txt.setText("增益：" + zengyiFlag);
                    Toast.makeText(getApplicationContext(), "增益" + zengyiFlag, Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(getApplicationContext(), "监测中不能修改增益", Toast.LENGTH_SHORT).show();
            }
        }else if (v.getId() == R.id.txt_ys_view){
            // The three buttons pick which callback draws the trace: 0 draws raw ecgSample values,
            // 1 draws the base-filter values and 2 draws the auto-filter values. The chosen button
            // gets a white background and the other two are reset to their colours. Samples are
            // saved whatever the choice.
            MyApplication.filterFlag=0;
            findViewById(R.id.txt_ys_view).setBackgroundColor(getResources().getColor(R.color.white));
            findViewById(R.id.txt_jclb_view).setBackgroundColor(getResources().getColor(R.color.ecg_end_color));
            findViewById(R.id.txt_zsy_view).setBackgroundColor(getResources().getColor(R.color.ecg_start_color));

        }else if (v.getId() == R.id.txt_jclb_view){
            MyApplication.filterFlag=1;
            findViewById(R.id.txt_ys_view).setBackgroundColor(getResources().getColor(R.color.ecg_txt1));
            findViewById(R.id.txt_jclb_view).setBackgroundColor(getResources().getColor(R.color.white));
            findViewById(R.id.txt_zsy_view).setBackgroundColor(getResources().getColor(R.color.ecg_start_color));

        }else if (v.getId() == R.id.txt_zsy_view){
            MyApplication.filterFlag=2;
            findViewById(R.id.txt_ys_view).setBackgroundColor(getResources().getColor(R.color.ecg_txt1));
            findViewById(R.id.txt_jclb_view).setBackgroundColor(getResources().getColor(R.color.ecg_end_color));
            findViewById(R.id.txt_zsy_view).setBackgroundColor(getResources().getColor(R.color.white));

        }
    }

    /**
     * Binds views and click handlers, builds the GPS prompt and the connection dialog, and sets up
     * the countdown that startMeasure and reUiView control.
     */
    protected void initView() {
        ibtn_menu = (Button) findViewById(R.id.ibtn_menu);// 连接按钮
        ibtn_menu.setOnClickListener(this);
        // The connect button is hidden, so in practice connection is started from outside this
        // screen and this class only follows its broadcasts.
        ibtn_menu.setVisibility(View.GONE);
        img_signal = (ImageView) findViewById(R.id.ecg_measure_img_signal);
        signal_txt = (TextView) findViewById(R.id.ecg_measure_signal_txt);
        mRingProgress = (CircleProgress) findViewById(R.id.ecg_measure_progressbar);
        mRingProgress.setOnClickListener(this);
        time_txt = (TextView) findViewById(R.id.ecg_measure_time_txt);
        zengyi_txt = (TextView) findViewById(R.id.zengyi_txt);//增益
        cyl_txt =  (TextView) findViewById(R.id.cyl_txt);//采样率
        bpm_txt = (TextView) findViewById(R.id.ecg_measure_bpm_txt);
        but_start = (Button) findViewById(R.id.ecg_measure_but_start);
        but_start.setOnClickListener(this);
        ecg_measure_line1 = (LinearLayout) findViewById(R.id.ecg_measure_line1);
        mEcgGrid = (EcgGrid) findViewById(R.id.ecg_measure_grid);
        mHeartSurfaceView = (MyEcgSurfaceView) findViewById(R.id.ecg_measure_heart_view);
        // One timer object serves every run; start() restarts it from the full 60 s and cancel()
        // stops it, so it never needs rebuilding.
        mtimer = new TimeCount(MaxTime * 1000, 1000);// 初始化倒计时类

        findViewById(R.id.txt_ys_view).setOnClickListener(this);
        findViewById(R.id.txt_jclb_view).setOnClickListener(this);
        findViewById(R.id.txt_zsy_view).setOnClickListener(this);
        findViewById(R.id.txt_zd_zya).setOnClickListener(this);
        findViewById(R.id.txt_zd_zyj).setOnClickListener(this);
        showDialog();
        // Cancelable, so the user can dismiss it by tapping outside or with back if the device
        // never answers.
        mProgressDialog = createProgressDiaolg(this, "连接中....", true);
        mRingProgress.setProgress(100);
        time_txt.setText(gettimetxt(MaxTime));
    }

    /**
     * Resets the sample lists, starts the drawing thread, and then only if the device reports as
     * connected starts the proxy pipeline, sets the ECG parameters, switches the stream on and
     * starts the countdown.
     */
    private void startMeasure() {
        Blist.clear();
        Flist.clear();

        // Taken at the start of the run; initEcgFile later uses this same timestamp for both file
        // names.
        nowtime = mSimpleDateFormat.format(new Date().getTime());
        isRunning = true;
        mHeartSurfaceView.startThread();          //启动ECG画心电图的线程
        mover = true;
        mRingProgress.setProgress(100);
        // When not connected, isRunning has already become true and the drawing thread is running,
        // even though no data or timer will start.
        if (BusinessHelper.getInstance().getDeviceBusinessComponentService().isConnected()) {
            but_start.setText("监测中");
            // The proxy needs the view height to scale samples in getDrawData.
            MyApplication.getInstance().ecgDspProxy.setWindowHeight(mHeartSurfaceView.getWHeight());
            MyApplication.getInstance().ecgDspProxy.startDSP();
            MyApplication.getInstance().ecgDspProxy.deviceUartInit();
            MyApplication.getInstance().ecgDspProxy.start();

            //SDK设置心电增益然后需要触发心电采集开关
            int gainvalue = 13;//ECG增益
            int samplerate = 1;//采样率
            // Sends sample rate code 1 and gain 13 to the device; the result is only logged and is
            // not added to the disposable, so stopMeasure does not cancel it.
            BusinessHelper.getInstance().getDeviceBusinessComponentService().setEcgParam(samplerate, gainvalue)
                    .subscribeWith(new DisposableSingleObserver<String>() {
                        @Override
                        public void onSuccess(String result) {
                            Log.v("ecgdemo","setEcgParam success::"+result);
                        }

                        @Override
                        public void onError(Throwable t) {
                            Log.v("ecgdemo","setEcgParam faile"+t.getMessage());
                        }
                    });
            // Switching the ECG stream on must succeed before the device data listener is
            // subscribed; flatMapObservable chains them so that each packet then goes to the
            // proxy.
            disposable.add(BusinessHelper.getInstance().getDeviceBusinessComponentService().setEcgSwitch(1).flatMapObservable(new Function<String, ObservableSource<byte[]>>() {
                @Override
                public ObservableSource<byte[]> apply(String s) throws Exception {
                    return BusinessHelper.getInstance().getDeviceBusinessComponentService().createEcgDataListener();
                }
            }).subscribe(new Consumer<byte[]>() {
                @Override
                public void accept(byte[] bytes) throws Exception {
                    // Raw packets go to the proxy, which decodes them and answers through
                    // receiveEcgInfo, receiveBaseFilterData and receiveAutoFilterData.
                    MyApplication.getInstance().ecgDspProxy.parseEcgRawData(bytes);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Any stream error ends the measurement the same way as a manual stop, with no
                    // save.
                    stopMeasure();
                }
            }));
            zengyi_txt.setText("增益：" + zengyiFlag);
            // Applies the on-screen gain step to the proxy's output for this run.
            MyApplication.getInstance().ecgDspProxy.setGain(zengyiFlag);
            mtimer.start();// 开始计时
        } else {
            Toast.makeText(getApplicationContext(), "请先连接设备", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ends a run: drops the data subscription, asks the device to switch the stream off, shuts
     * down the proxy pipeline in the reverse order of startMeasure, and resets the UI.
     */
    private void stopMeasure(){
        // Clearing first stops incoming packets before the switch-off call is added, so that call
        // stays in the disposable until the next clear.
        disposable.clear();
        disposable.add(BusinessHelper.getInstance().getDeviceBusinessComponentService().setEcgSwitch(0).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                Log.v("ecgdemo","setEcgSwitch(0) accept string::"+s);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.v("ecgdemo","setEcgSwitch(0) accept Throwable::"+throwable.getMessage());
            }
        }));
        // Undoes the startMeasure steps in reverse: stop, then UART uninit, then DSP stop.
        MyApplication.getInstance().ecgDspProxy.stop();
        MyApplication.getInstance().ecgDspProxy.deviceUartUnInit();
        MyApplication.getInstance().ecgDspProxy.stopDSP();
        reUiView();
    }

    /**
     * Used when the device disconnects mid-run: it resets the UI and stops the DSP but sends no
     * switch-off, since the link is already down.
     */
    private void dis_Measure() {
        reUiView();
        MyApplication.getInstance().ecgDspProxy.stopDSP();
    }
    /**
     * Shared reset for every way a run ends: the running flag, the drawing thread, the button
     * label, the save guard, the timer, the time text and the ring.
     */
    private void reUiView() {
        isRunning = false;
        mHeartSurfaceView.stopThread();
        but_start.setText("开始");
        // Must be cleared before cancel so a finish callback cannot start saveData after a manual
        // stop.
        mover = false;
        mtimer.cancel();
        time_txt.setText("00:00");
        mRingProgress.setProgress(0);

    }

    /**
     * Called by the proxy for each decoded sample; it updates the heart rate text, records the raw
     * sample and draws it when raw mode (filterFlag 0) is selected.
     */
    @Override
    public void receiveEcgInfo(final EcgInfo ecgInfo) {
        if (ecgInfo != null) {

            // runOnUiThread puts the text update on the UI thread whichever thread delivers the
            // callback; the list add and draw below run on the calling thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int heartRate = ecgInfo.heartRate;
                    bpm_txt.setText(""+heartRate);
                }
            });

            if (Integer.valueOf(ecgInfo.ecgSample) == null) return;
            // The sample is recorded before the mode check, so the raw file holds every sample
            // whatever trace is shown.
            Blist.add(Integer.valueOf(ecgInfo.ecgSample));
            // getDrawData turns the sample into a screen value using the height passed in
            // startMeasure, and setData hands it to the surface view's drawing thread.
            if (MyApplication.filterFlag == 0) {
                double data = MyApplication.getInstance().ecgDspProxy.getDrawData(ecgInfo.ecgSample);
                mHeartSurfaceView.setData(data);
            }
        }
    }

    /**
     * Records every base-filter value for the filtered file and draws it only in mode 1.
     */
    @Override
    public void receiveBaseFilterData(double value) {
        if (Double.valueOf(value) == null) return;
        Flist.add(Double.valueOf(value));
        if (MyApplication.filterFlag == 1) {
            double data = MyApplication.getInstance().ecgDspProxy.getDrawData(value);
            mHeartSurfaceView.setData(data);

        }
    }

    /**
     * Auto-filter values are drawn in mode 2 but never recorded, so no file holds them.
     */
    @Override
    public void receiveAutoFilterData(double data) {
        if (MyApplication.filterFlag == 2) {
            if (Double.valueOf(data) == null) return;
            data = MyApplication.getInstance().ecgDspProxy.getDrawData(data);
            mHeartSurfaceView.setData(data);

        }

    }


    /**
     * Counts down the run in one-second ticks, updating the ring and the time text, and on
     * completion stops the run and saves it if mover is still set.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // A run stopped by hand has mover false already, so only a full 60-second run is saved
            // and opens the report.
            if (mover) {
                stopMeasure();
                saveData();//跳转页面
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // The ring shows the share of time left as a percentage. With 30000 ms left: 30000 /
            // 60 = 500 by integer division, then 500 * 100 / 1000 = 50. With 59000 ms: 983 * 100 /
            // 1000 = 98.3, which floors to 98.
            int pro = (int) Math.floor(millisUntilFinished / MaxTime * 100.0f / 1000.0f);
            mRingProgress.setProgress(pro);
            time_txt.setText(gettimetxt((int) (millisUntilFinished / 1000)));

        }
    }

    /**
     * 设置时间格式
     *
     * @param mlongtime
     * @return txttime
     */
    public static String gettimetxt(int mlongtime) {
        String s1 = "";
        String s2 = "";

        // Splits a count of seconds into minutes and seconds, each padded to two digits; for
        // example 75 gives "01:15" and 60 gives "01:00". Minutes above 99 print with three or more
        // digits.
        int s = mlongtime / 60;
        int f = mlongtime % 60;
        if (s < 10) {
            s1 = "0" + s;
        } else {
            s1 = "" + s;
        }

        if (f < 10) {
            s2 = "0" + f;
        } else {
            s2 = "" + f;
        }

        return s1 + ":" + s2;
    }

    /**
     * Requests whichever of fine location, read storage and write storage are not yet granted; the
     * Bluetooth and GPS setup in onPermissionGranted runs for each one already held.
     */
    private void checkPermissions() {

        String[] permissions = {
                //定位权限的判断
                Manifest.permission.ACCESS_FINE_LOCATION,
                //文件存储权限的判断
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        List<String> mPermissionList = new ArrayList<>();
        // With all three permissions held, onPermissionGranted runs three times and no request is
        // made.
        for (String permission : permissions) {
            int permissionRet = ContextCompat.checkSelfPermission(this,
                    permission);
            if (permissionRet != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permission);
            } else {
                //权限已开启
                onPermissionGranted();
            }
        }
        // A non-empty list means some permissions are missing; the answer comes back in
        // onRequestPermissionsResult under the location request code.
        if (!mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
            ActivityCompat.requestPermissions(this,
                    mPermissionList.toArray(new String[mPermissionList.size()]),
                    REQUEST_CODE_PERMISSION_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // One granted permission from the request is enough to run the Bluetooth and GPS setup
        // once; break stops a second run.
        if (requestCode == REQUEST_CODE_PERMISSION_LOCATION) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    onPermissionGranted();
                    break;
                }
            }
        }
    }

    /**
     * Turns the Bluetooth adapter on if it is off; on Android 6.0 and later it also shows the GPS
     * prompt while the GPS provider is disabled.
     */
    private void onPermissionGranted() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on a device without Bluetooth, and isEnabled would then
        // throw.
        if (!mBluetoothAdapter.isEnabled()) {
            Toast.makeText(this, "正在打开蓝牙", Toast.LENGTH_LONG).show();
            mBluetoothAdapter.enable();
        }
        // Bluetooth scanning from Android 6.0 needs location services switched on, so the prompt
        // only appears on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0以上检查位置服务是否打开
            boolean isOpen = checkGPSIsOpen();
            if (!isOpen) {
                if(alertDialog!=null)
                    alertDialog.show();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After returning from location settings, the non-cancelable prompt is shown again until
        // GPS is on.
        if (requestCode == REQUEST_CODE_OPEN_GPS) {
            if (checkGPSIsOpen()) {
            } else {
                if(alertDialog!=null)
                    alertDialog.show();
            }
        } else if (requestCode == REQUEST_CODE_PERMISSION_LOCATION) {

        }
    }

    /**
     * Returns false when the location service is unavailable, and otherwise whether the GPS
     * provider is enabled.
     */
    private boolean checkGPSIsOpen() {
        boolean isOpen;
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null)
            return false;
        isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isOpen;
    }


    //弹出提示对话框
    private void showDialog() {
        // The builder is kept rather than a built dialog; each show() call creates and shows a new
        // dialog from it, with only a settings button and no way to cancel.
        alertDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.str_notifyTitle)
                .setMessage(R.string.str_gpsNotifyMsg)
                .setPositiveButton(R.string.str_setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, REQUEST_CODE_OPEN_GPS);
                    }
                }).setCancelable(false);
    }

    /**
     * Builds a dialog from the progressbar_dialog layout, sets its text to strMsg unless that is
     * empty, and applies the cancelable flag to both back presses and taps outside.
     */
    public Dialog createProgressDiaolg(Context mContext, String strMsg,
                                       boolean cancelable) {

        Dialog dialog = null;

        dialog = new Dialog(mContext, R.style.CustomTheme_Dialog);
        ProgressBarLayout progressBarLayout = (ProgressBarLayout) View.inflate(
                mContext, R.layout.progressbar_dialog, null);

        // An empty or null message leaves the layout's own text.
        if (!TextUtils.isEmpty(strMsg)) {
            ((TextView) progressBarLayout.findViewById(R.id.tvProgress))
                    .setText(strMsg);

        }

        dialog.setContentView(progressBarLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setCancelable(cancelable);

        return dialog;
    }

    /**
     * Releases everything the screen started: subscriptions, the receiver, the proxy if a run is
     * active, the drawing thread, the timer and the Bluetooth service.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A switch-off request still pending from stopMeasure is cancelled here too.
        disposable.clear();
        if(mBroadcastReceiver!= null){
            unregisterReceiver(mBroadcastReceiver);
        }
        // The proxy here gets stop and stopDSP only, with no UART uninit and no device switch-off.
        if (isRunning) {
            MyApplication.getInstance().ecgDspProxy.stop();
            MyApplication.getInstance().ecgDspProxy.stopDSP();
        }
        mHeartSurfaceView.stopThread();
        mtimer.cancel();
        stopService(new Intent(getApplicationContext(), BluetoothService.class));
    }
    /**
     * Folder for saved runs: ECGdata under the external storage root.
     */
    String path = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/ECGdata/";
    /**
     * The file names and streams are static, so they belong to the class rather than to one
     * screen; initEcgFile sets them and closeFile resets the streams to null.
     */
    private static String ecgDataFileName = "";
    private static String ecgDataFileName1 = "";
    private String nowtime;
    private static FileOutputStream fileOutputStream = null;
    private static FileOutputStream fileOutputStream1 = null;

    /**
     * 创建文件
     */
    private void initEcgFile() {
        // Creates the folder if needed and opens a raw and a filter file named from nowtime; if
        // storage is not mounted or creation fails, a stream stays null and saveData skips that
        // file.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            try {
                // Both files share the run's start time, so a raw file and its filter file pair up
                // by name.
                ecgDataFileName = nowtime + "-raw" + ".txt";
                File newfile = new File(path + ecgDataFileName);
                newfile.createNewFile();
                fileOutputStream = new FileOutputStream(path + ecgDataFileName);

                ecgDataFileName1 = nowtime + "-filter" + ".txt";
                File newfile1 = new File(path + ecgDataFileName1);
                newfile1.createNewFile();
                fileOutputStream1 = new FileOutputStream(path + ecgDataFileName1);


            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 关闭文件流
     */
    private void closeFile() {
        // Each stream is closed on its own so a failure on the first still closes the second, and
        // nulling them lets saveData's checks see a closed state.
        if (fileOutputStream != null) {
            try {
                fileOutputStream.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
            fileOutputStream = null;
        }
        if (fileOutputStream1 != null) {
            try {
                fileOutputStream1.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            fileOutputStream1 = null;
        }
    }

    /**
     * Writes a finished run to disk off the UI thread and then opens the report screen on the UI
     * thread.
     */
    private void saveData() {
        new Thread() {
            public void run() {
                super.run();
                try {
                    // Files are created only here, so a run that did not reach the full 60 seconds
                    // leaves nothing on disk.
                    initEcgFile();
                    //存储txt数据
                    if (fileOutputStream != null && Blist.size() > 0) {
                        // One integer per line with CRLF endings; an empty list leaves the file
                        // created but empty.
                        Iterator rawIterator = Blist.iterator();
                        while (rawIterator.hasNext()) {
                            String todata = (Integer) rawIterator.next() + "\r\n";
                            fileOutputStream.write(todata.getBytes());
                        }
                    }
                    if (fileOutputStream1 != null && Flist.size() > 0) {
                        Iterator filterIterator = Flist.iterator();
                        while (filterIterator.hasNext()) {
                            // Each filtered double is written using Java's default number text,
                            // such as 0.25, one per line.
                            String todata = (double) filterIterator.next() + "\r\n";
                            fileOutputStream1.write(todata.getBytes());
                        }
                    }
                    // Closes both streams before the report opens; an exception while writing goes
                    // to the catch below, skipping the close and the report.
                    closeFile();
                    //跳转页面
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // ECGReportActivity is opened with no extras, so it has to find the
                            // data by itself.
                            Intent intent = new Intent(EcgMeasureActivity.this, ECGReportActivity.class);
                            startActivity(intent);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.start();
    }

    /**
     * 广播监听处理各种状态信息
     */
    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        // Reacts to the Bluetooth service's connection broadcasts by closing the connect dialog,
        // updating the connect button text and ending a run on disconnect.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A switch on a null action string throws, so this receiver relies on every intent
            // carrying one of the four registered actions.
            switch (action) {
                case "com.wear.jalvavan.bracelet.ACTION_START_CONNECT":
                    break;
                case "com.wear.jalvavan.bracelet.ACTION_CONNECT_SUCCESS":
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                    }
                    ibtn_menu.setText("已连接");
                    break;
                case "com.wear.jalvavan.bracelet.ACTION_CONNECT_FAIL":

                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                    }

                    break;
                // A disconnect during a run goes through dis_Measure, which resets the screen
                // without saving because mover is cleared.
                case "com.wear.jalvavan.bracelet.ACTION_DIS_CONNECTED":
                    if (isRunning == true) {
                        dis_Measure();
                    }
                    ibtn_menu.setText("连接");
                    break;
            }
        }
    };
}
