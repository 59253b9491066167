/*
 * Runs a full-screen camera screen that previews through a shared CameraOperate singleton, opening
 * the camera in onStart and releasing it in onStop while the surface callbacks attach the preview.
 * A "TAKE_PHOTO_ACTION" broadcast starts a capture, either at once or after an animated countdown
 * set by the stored delay. The JPEG is saved on a worker thread and the thumbnail button is
 * refreshed from the same bytes. Accelerometer readings trigger a refocus after the phone moves.
 * While a BleService is bound, VersionCompatV2 is told the camera is active, again every five
 * seconds from a timer, and inactive on stop and destroy.
 */
package smart.p0000.module.play.camera;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.version.VersionCompatV2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import smart.p0000.R;
import smart.p0000.bean.Pickers;
import smart.p0000.module.main.BaseBleServiceActivity;
import smart.p0000.utils.AnimationUtil;
import com.obteto.basicres.util.PermissionsUtils;
import smart.p0000.view.CameraPopupWindow;
import smart.p0000.view.PickerScrollView;

/**
 * The activity is its own listener for surface, click, picker, media scanner, touch and
 * accelerometer callbacks, so most entry points below are framework callbacks, not direct calls.
 */
public class CameraActivity extends BaseBleServiceActivity implements SurfaceHolder.Callback, View.OnClickListener, PickerScrollView.onSelectListener, MediaScannerConnection.MediaScannerConnectionClient, View.OnTouchListener, SensorEventListener {

    private SurfaceView mSurfaceView;

    private ImageView mBackImg, mShutterImg, mFocusImage, mVoiceImg;


    private RelativeLayout mBackTv;

    private TextView mTimeTv, mNewTimeTv;

    /**
     * Obtained from CameraOperate.getInstance() in initViews and again in onStart; every preview,
     * focus, capture and sound call goes through it.
     */
    private CameraOperate mCameraOperate;

    private OrientationEventListener mOrientationListener;

    /**
     * Lives for the whole activity: each onResume schedules another ToCameraTimerTask on it, and
     * it is cancelled only in onDestroy.
     */
    private Timer mTimer = new Timer();

    private TakePhotoReceiver mTakePhotoReceiver;

    /**
     * What codes for mHandler: TIME_OVER shoots, TAKE_PHOTO_END clears the capture guard,
     * EXIT_OVER closes the error dialog.
     */
    private static final int TIME_OVER = 1;
    private static final int TAKE_PHOTO_END = 2;
    private static final int EXIT_OVER = 3;

    /**
     * Capture guard, set in takePicOrderByWatch and cleared by the TAKE_PHOTO_END message from the
     * save thread; while true, new capture broadcasts and taps to focus are ignored.
     */
    private boolean isTakingPhoto = false;

    /**
     * Error dialog showing camera_error, built in initViews; its close button and back key both
     * finish the activity.
     */
    private Dialog not_Permission;

    private BleService mBleService;

    private SensorManager mSensorManager;
    private Sensor mSensor;


    /**
     * Shrink animation for the focus marker, built once in createAnimation and replayed by every
     * setFocus.
     */
    private AnimatorSet mAnmatiorSet;

    /**
     * Previous accelerometer reading per axis, used to turn each event into a per-axis change.
     */
    private float mLastX = 0;
    private float mLastY = 0;
    private float mLastZ = 0;

    /**
     * False until the first sensor event seeds mLastX/Y/Z, so that event yields deltas of zero.
     */
    private boolean mInitialized = false;

    /**
     * True when no movement-triggered refocus is pending; cleared when a movement starts and set
     * again only by the autofocus callback.
     */
    private boolean mAutoFocus = true;

    /**
     * Per-event deltas since the last movement start; the size of mDeltaYs serves as the sample
     * count that decides when to refocus.
     */
    private List<Float> mDeltaXs = new ArrayList<>();
    private List<Float> mDeltaYs = new ArrayList<>();
    private List<Float> mDeltaZs = new ArrayList<>();

    /**
     * Marks a movement episode still waiting for its refocus, so setFocus runs once per episode.
     */
    private boolean isBeginStart = false;

    private TextView dialog_permission;
    private TextView dialog_permission_diss;

    /**
     * Created with no looper argument, so it handles messages on the thread that builds the
     * activity, the main thread; worker threads and timer tasks use it to reach the views.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TAKE_PHOTO_END:
                    isTakingPhoto = false;
                    break;
                case TIME_OVER:
                    mCameraOperate.takePhoto(CameraActivity.this, new MyShutterCallback(), null, new JpegPictureCallback());
                    break;
                case EXIT_OVER:
                    // Finishes only if the dialog is still showing when the message is handled, so
                    // a message arriving after the dialog has closed does nothing.
                    if (not_Permission.isShowing()) {
                        not_Permission.dismiss();
                        CameraActivity.this.finish();
                    }
                    break;
            }
        }

        ;
    };
    /**
     * Tried first in onScanCompleted to open the saved photo; ACTION_VIEW is the fallback.
     */
    private static final String REVIEW_ACTION = "com.cooliris.media.action.REVIEW";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatus(false);
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which is called further down; requesting a window
        // feature after content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setToolbarColor(getResources().getColor(R.color.alpha_80_sport));
        }

        setContentView(R.layout.activity_camera);
        // Order matters: initViews creates mCameraOperate and mVoiceImg, which initData's
        // setImageVoiceChange uses, and initListeners needs the views to exist.
        initViews();
        initData();
        initListeners();

        mSurfaceView.setOnTouchListener(this);
        // Restores the saved delay only to pick the delay icon; the countdown itself rereads the
        // setting at capture time.
        int timeDelay = UserDefaults.getUserDefault().getTakePhotoTime();
        updateResByTime(timeDelay);

        // Needs mFocusImage, so it must follow initViews.
        createAnimation();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void initData() {
        setImageVoiceChange();
    }

    /**
     * Called from surfaceChanged, so motion tracking starts only once a preview runs; with no
     * sensor service or accelerometer, refocus-on-movement silently never happens.
     */
    private void initSensor() {
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (null != mSensorManager) {
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (null != mSensor) {
                mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }

        }
    }

    private void createAnimation() {
        ObjectAnimator animator1 = AnimationUtil.scaleCenterX(mFocusImage, 0.6f, 100);
        ObjectAnimator animator2 = AnimationUtil.scaleCenterY(mFocusImage, 0.6f, 100);
        mAnmatiorSet = new AnimatorSet();
        // with() makes both axis animators start together, so the marker shrinks evenly.
        mAnmatiorSet.play(animator1).with(animator2);
    }

    private void initViews() {
        mSurfaceView = (SurfaceView) findViewById(R.id.camera_surfaceView);

        SurfaceHolder holder = mSurfaceView.getHolder();
        // On API 10 and lower a camera preview surface must be a push-buffer surface; later
        // versions set this themselves.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        // Registers the activity's surface callbacks, which attach and start the preview once the
        // surface exists.
        holder.addCallback(this);

        mShutterImg = (ImageView) findViewById(R.id.review_thumbnail);
        // Loads the most recent saved photo into the thumbnail button on a background thread.
        setThumbPhoto(mShutterImg);
        mBackImg = (ImageView) findViewById(R.id.iv_camera_to_back);
        mBackTv = (RelativeLayout) findViewById(R.id.tv_back);
        mTimeTv = (TextView) findViewById(R.id.tv_time);
        mNewTimeTv = (TextView) findViewById(R.id.tv_camera_delay);
        mFocusImage = (ImageView) findViewById(R.id.camera_img);
        mVoiceImg = (ImageView) findViewById(R.id.review_voice);
        mCameraOperate = CameraOperate.getInstance();
        // Forwards every device orientation change to mCameraOperate; disabled in onDestroy.
        mOrientationListener = new MyOrientationEventListener(this);
        mOrientationListener.enable();

        not_Permission = new Dialog(this, R.style.Theme_dialog);
        not_Permission.setContentView(R.layout.dialog_permission);

        dialog_permission_diss = (TextView) not_Permission.findViewById(R.id.dialog_net_diss);
        dialog_permission_diss.setOnClickListener(this);

        dialog_permission = (TextView) not_Permission.findViewById(R.id.dialog_net_text);
        dialog_permission.setText(getString(R.string.camera_error));

        // Outside taps cannot close the dialog, so it closes only through its button or the back
        // key.
        not_Permission.setCanceledOnTouchOutside(false);
        not_Permission.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is turned into an EXIT_OVER message; returning false still lets the dialog
                // run its own back handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mHandler.sendEmptyMessage(EXIT_OVER);
                }
                return false;
            }
        });
    }

    private void initListeners() {
        mBackImg.setOnClickListener(this);
        mBackTv.setOnClickListener(this);
        mSurfaceView.setOnClickListener(this);
        mNewTimeTv.setOnClickListener(this);
        mShutterImg.setOnClickListener(this);
        findViewById(R.id.review_voice_layout).setOnClickListener(this);
    }

    /**
     * Fills a picker with eight delay choices, ids "1" to "8" and shown values 0 to 60 seconds,
     * and selects the first; onSelect later parses the shown value as seconds.
     */
    private void initData(PickerScrollView pickerCameraTime) {
        List<Pickers> data = new ArrayList<Pickers>();
        String id[] = {"1", "2", "3", "4", "5", "6", "7", "8"};
        String name[] = {"0", "3", "5", "10", "15", "20", "30", "60"};
        for (int i = 0; i < name.length; i++) {
            data.add(new Pickers(name[i], id[i]));
        }
        pickerCameraTime.setData(data);
        pickerCameraTime.setSelected(0);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.camera_surfaceView:
                // Tap-to-focus is ignored while a capture is in progress so focus is not restarted
                // under a pending shot.
                if (!isTakingPhoto) {
                    setFocus();
                }
                break;

            case R.id.tv_back:
                finish();
                break;

            case R.id.review_thumbnail:
                //查看图库中的照片
                goIntoSystemPhoto();
                break;

            case R.id.review_voice_layout:
                // The stored sound flag is flipped only when the camera allows muting the shutter;
                // otherwise a toast explains it and the setting stays unchanged.
                if (mCameraOperate.canDisableSound()) {
                    boolean result = UserDefaults.getUserDefault().getCameraVoice();
                    if (result) {
                        result = false;
                    } else {
                        result = true;
                    }
                    UserDefaults.getUserDefault().setCameraVoice(result);
                    setImageVoiceChange();
                } else {
                    Toast.makeText(CameraActivity.this, getString(R.string.camera_can_not_set_sound), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.iv_camera_to_back:
            {
                //前置或者后置切换
                if (mSurfaceView != null && mSurfaceView.getHolder() != null && mSurfaceView.getHolder().getSurface() != null) {
                    mCameraOperate.changeCamera();
                    if (mFocusImage != null) {
                        mFocusImage.setVisibility(View.INVISIBLE);
                    }
                    try {
                        mCameraOperate.setPreviewDisplay(mSurfaceView.getHolder());
                        mCameraOperate.startPreview(this, mSurfaceView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }

            case R.id.tv_camera_delay:
                // The delay popup is created on first use and reused afterwards.
                if (mTimeDelayPopupWin == null) {
                    mTimeDelayPopupWin = new CameraPopupWindow(this, delayListener);
                }
                mTimeDelayPopupWin.showPopupWindow(mNewTimeTv);
                break;
            case R.id.dialog_net_diss:
                not_Permission.dismiss();
                finish();
                break;
        }
    }

    /**
     * Reads the stored sound flag and pushes it to both the camera and the icon, so the two always
     * agree after a toggle or at start-up.
     */
    private void setImageVoiceChange() {
        boolean open = UserDefaults.getUserDefault().getCameraVoice();
        if (open) {
            mCameraOperate.setCameraVoice(true);
            mVoiceImg.setImageResource(R.drawable.icon_sound_open);
        } else {
            mCameraOperate.setCameraVoice(false);
            mVoiceImg.setImageResource(R.drawable.icon_sound_close);
        }
    }

    /**
     * Shows the marker, plays the shrink animation and asks for autofocus. The callback hides the
     * marker, resets its scale to 1 so the next animation starts from full size, and sets
     * mAutoFocus so onSensorChanged can detect the next movement.
     */
    private void setFocus() {
        mFocusImage.setVisibility(View.VISIBLE);
        mAnmatiorSet.start();
        mCameraOperate.autoFocus(new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                mFocusImage.setVisibility(View.INVISIBLE);
                mFocusImage.setScaleY(1.0f);
                mFocusImage.setScaleX(1.0f);
                mAutoFocus = true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When a service is bound, its camera flag is cleared as the user leaves with back.
        super.onBackPressed();
        if (mBleService != null) {
            mBleService.setCameraActivity(false);
        }
        finish();
    }

    /**
     * Entered from TakePhotoReceiver. A stored delay of 0 or less shoots at once with the
     * countdown text hidden; a positive delay shows the number and runs AnimDemo.
     */
    private void takePicOrderByWatch() {

        // isTakingPhoto stays true until the save thread reports back, so broadcasts during a
        // countdown or capture are dropped.
        if (isTakingPhoto) return;
        isTakingPhoto = true;
        int time = UserDefaults.getUserDefault().getTakePhotoTime();
        mTimeTv.setText(time + "");
        if (time <= 0) {
            mTimeTv.setVisibility(View.GONE);
            mCameraOperate.takePhoto(this, new MyShutterCallback(), null, new JpegPictureCallback());
        } else {
            mTimeTv.setVisibility(View.VISIBLE);

            AnimDemo(mTimeTv, time);
        }
    }

    /**
     * Runs one one-second cycle per remaining second, so values must be at least 1. The scale
     * listener counts down: for values 3 the repeats show "2" and then "1", and the end brings
     * value to 0 and takes the photo. For values 1 there is no repeat and the photo is taken when
     * the single cycle ends.
     */
    private void AnimDemo(final TextView tv, final int values) {
        // Grows the number from 1x to 2x about its centre during each second.
        Animation scaleAnimation = new ScaleAnimation(1, 2, 1, 2, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            int value = values;

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                value--;
                if (value == 0) {
                    mCameraOperate.takePhoto(CameraActivity.this, new MyShutterCallback(), null, new JpegPictureCallback());
                }
                tv.setText(value + "");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                value--;
                tv.setText(value + "");
            }
        });
        // Fades the number out each second; its repeats restore the view's alpha, and its end
        // hides the text.
        Animation alphaAnim = new AlphaAnimation(1.0f, 0.0f);
        alphaAnim.setRepeatCount(values - 1);
        alphaAnim.setDuration(1000);
        alphaAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tv.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                tv.setAlpha(1.0f);
            }
        });
        scaleAnimation.setRepeatCount(values - 1);
        // true makes the children share the set's interpolator; both repeat values - 1 times so
        // their cycles line up.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(alphaAnim);
        set.addAnimation(scaleAnimation);

        tv.startAnimation(set);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Attaches the holder when the surface appears; errors are printed and swallowed.
            if (holder.getSurface() != null) {
                mCameraOperate.setPreviewDisplay(holder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (holder.getSurface() != null) {
            mCameraOperate.startPreview(this, mSurfaceView);
            initSensor();
        }

    }

    /**
     * Nothing is released here; the camera is stopped and released in onStop.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * Handles the finished JPEG. The platform camera stops its preview after taking a picture, so
     * the preview is restarted first.
     */
    private class JpegPictureCallback implements Camera.PictureCallback {
        @Override
        public void onPictureTaken(final byte[] data, Camera camera) {
            mCameraOperate.startPreview(CameraActivity.this, mSurfaceView);
            mSurfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            mSurfaceView.getHolder().addCallback(CameraActivity.this);
            // Sends TAKE_PHOTO_END before saving, so the capture guard clears while the file,
            // named after the current time in milliseconds, is still being written.
            Thread it = new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(TAKE_PHOTO_END);
                    ImageUntil.saveImge(CameraActivity.this, data, System.currentTimeMillis() + ".jpeg");
                }
            });
            it.start();

            // The thumbnail is decoded from the same bytes on the callback thread, using the
            // largest picture size and the current picture orientation, so the button updates
            // without rereading the file.
            Camera.Size size = CameraSizeUntil.getMaxPictureSize(mCameraOperate.getTakeSizes());

            float degree = mCameraOperate.getPictureOrientation();
            Bitmap bitmap = ImageUntil.getThumbFromPath(data, size, 100, 200, degree);
            setThumPhoto(bitmap);

        }
    }

    private class RawPictureCallback implements Camera.PictureCallback {

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {

        }
    }

    /**
     * Empty; supplied so takePicture receives a non-null shutter callback.
     */
    private class MyShutterCallback implements Camera.ShutterCallback {

        @Override
        public void onShutter() {

        }
    }

    @Override
    public void serviceConnected(BleService service) {
        // Records the bound service and reports the camera as active; ToCameraTimerTask repeats
        // this while the service stays bound.
        mBleService = service;
        VersionCompatV2.getInstance().setCamera(true, mBleService);
    }

    @Override
    public void serviceDisconnected() {
        mBleService = null;
    }

    private CameraPopupWindow mTimeDelayPopupWin;

    @Override
    public void onSelect(Pickers pickers) {
        int i = Integer.parseInt(pickers.getShowConetnt());
        UserDefaults.getUserDefault().setTakePhotoTime(i);
        String s = pickers.getShowConetnt().toString();
        if (!s.equals("0")) {
            mTimeTv.setText(s + "");
            mTimeTv.setVisibility(View.VISIBLE);
        } else {
            mTimeTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        mCameraOperate.cleanCameraOption();
        if (mBleService != null) {
            VersionCompatV2.getInstance().setCamera(false, mBleService);
        }
        if (null != mSensorManager && null != mSensor) {
            mSensorManager.unregisterListener(this, mSensor);
        }
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
        super.onDestroy();
        mTimer.cancel();
    }

    @Override
    protected void onPause() {
        // Unregisters the receiver that onResume registered; onResume makes a fresh receiver each
        // time, so registrations and removals stay paired.
        super.onPause();
        if (mFocusImage != null) {
            mFocusImage.setVisibility(View.INVISIBLE);
        }
        if (mTakePhotoReceiver != null) {
            unregisterReceiver(mTakePhotoReceiver);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the preview and the camera whenever the screen leaves view; onStart reopens them.
        mCameraOperate.stopPreview();
        mCameraOperate.stopCamera();
        mCameraOperate.cleanCameraOption();
        if (mBleService != null) {
            VersionCompatV2.getInstance().setCamera(false, mBleService);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reopens the camera and restarts the preview on the current holder. Any failure is
        // swallowed, leaving the surface callbacks as the remaining way to start the preview.
        try {
            mCameraOperate = CameraOperate.getInstance();
            mCameraOperate.openCamera();
            mCameraOperate.setPreviewDisplay(mSurfaceView.getHolder());
            mCameraOperate.startPreview(this, mSurfaceView);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // First run after 1 s, then every 5 s, reasserting to the service that the camera screen
        // is active.
        mTimer.schedule(new ToCameraTimerTask(this), 1000, 5000);
        mTakePhotoReceiver = new TakePhotoReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("TAKE_PHOTO_ACTION");
        registerReceiver(mTakePhotoReceiver, intentFilter);

        // The literal 4 is the same value as CAMERA_PERMISSION, which onRequestPermissionsResult
        // checks.
        PermissionsUtils.requestPermissions(new String[]{Manifest.permission.CAMERA}, 4, this);

    }

    private static final int CAMERA_PERMISSION = 4;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (CAMERA_PERMISSION == requestCode) {
            // A grant recreates the activity so the camera opens with the permission in place; a
            // denial or an empty result, as from a cancelled request, finishes the screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                recreate();
            } else {
                finish();
            }
        }
    }

    /**
     * The clicked item's tag must be an Integer index of 0, 2, 4 or 6, mapped to 0, 2, 5 or 10
     * seconds, and index / 2 picks the icon. For example, tag 4 stores 5 seconds and shows
     * timeRes[2], the 5s icon. Any other index stores 0.
     */
    public View.OnClickListener delayListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (Integer) v.getTag();
            if (mTimeDelayPopupWin.isShowing()) {
                mTimeDelayPopupWin.dismiss();
            }
            int time = 0;
            if (index == 6) {
                time = 10;
            } else if (index == 4) {
                time = 5;
            } else if (index == 2) {
                time = 2;
            } else if (index == 0) {
                time = 0;
            }
            UserDefaults.getUserDefault().setTakePhotoTime(time);
            updateRes(index / 2);
        }
    };

    /**
     * Holds the activity weakly so the shared Timer does not keep a finished activity alive; it
     * runs on the timer thread and only reads mBleService.
     */
    private static class ToCameraTimerTask extends TimerTask {
        private WeakReference<CameraActivity> mTarget;

        public ToCameraTimerTask(CameraActivity c) {
            mTarget = new WeakReference<>(c);
        }

        @Override
        public void run() {
            if (mTarget.get() != null) {
                if (mTarget.get().mBleService != null) {
                    VersionCompatV2.getInstance().setCamera(true, mTarget.get().mBleService);
                }
            }
        }
    }

    private class TakePhotoReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Any broadcast with this action starts a capture through the same path and guard as
            // the countdown.
            if ("TAKE_PHOTO_ACTION".equals(action)) {
                CameraActivity.this.takePicOrderByWatch();
            }
        }
    }

    /**
     * Countdown driven by a Timer: each tick posts to the main handler. While time is 2 or more it
     * decrements and shows the number; otherwise it hides the label, sends TIME_OVER to shoot and
     * cancels itself. For time 3, the ticks show "2" and "1", and the third tick shoots.
     */
    private static class MyTimerTask extends TimerTask {

        private int time;

        private WeakReference<CameraActivity> mTarget;

        public MyTimerTask(int time, CameraActivity cact) {
            this.time = time;
            mTarget = new WeakReference<>(cact);
        }

        @Override
        public void run() {
            if (mTarget.get() != null) {

                mTarget.get().mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (time >= 2) {
                            mTarget.get().mTimeTv.setText(--time + "");
                        } else {
                            mTarget.get().mTimeTv.setVisibility(View.GONE);
                            mTarget.get().mHandler.sendEmptyMessage(TIME_OVER);
                            cancel();
                        }
                    }
                });

            }

        }
    }

    private class MyOrientationEventListener extends OrientationEventListener {

        public MyOrientationEventListener(Context context) {
            super(context);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // Every orientation reading is passed straight to mCameraOperate; no filtering happens
            // here.
            mCameraOperate.setSurfaceViewOrientation(orientation);

        }
    }


    /**
     * The file check and decoding run off the main thread, and the bitmap is posted through
     * mHandler because views may be touched only on the main thread. If there is no saved photo or
     * its file is gone, the thumbnail stays as it is.
     */
    private void setThumbPhoto(final ImageView img) {
        Thread pthreaad = new Thread(new Runnable() {
            @Override
            public void run() {
                String histImg = ImageUntil.getHistoryImage();
                if (histImg != null) {
                    if (isFileExist(histImg)) {
                        final Bitmap bitmap = ImageUntil.getThumbFromPath(histImg, 150, 200);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                setThumPhoto(bitmap);
                            }
                        });
                    }
                }
            }
        });
        pthreaad.start();

    }


    /**
     * A null bitmap, such as a failed decode, leaves the current thumbnail in place.
     */
    private void setThumPhoto(Bitmap bitmap) {
        if (bitmap != null) {
            mShutterImg.setImageBitmap(bitmap);
        }
    }

    /**
     * At most one scanner connection is kept: a new request disconnects the old one, and
     * onScanCompleted releases it.
     */
    private MediaScannerConnection mConnection;

    /**
     * Scans the last saved photo so the media store can give a content Uri for it; opening the
     * viewer then happens in onScanCompleted.
     */
    private void goIntoSystemPhoto() {
        String histImg = ImageUntil.getHistoryImage();
        if (histImg != null) {
            if (isFileExist(histImg)) {
                if (mConnection != null) {
                    mConnection.disconnect();
                }
                mConnection = new MediaScannerConnection(this, this);
                mConnection.connect();
            }
        }

    }

    private boolean isFileExist(String histImg) {
        File file = new File(histImg);
        return file.exists();
    }

    @Override
    public void onMediaScannerConnected() {
        // Rereads the latest path instead of keeping the one checked in goIntoSystemPhoto, so it
        // scans whatever is newest when the connection comes up.
        String histImg = ImageUntil.getHistoryImage();
        if (histImg != null) {
            mConnection.scanFile(histImg, null);
        }
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Intent intent = new Intent(REVIEW_ACTION, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
            }
        } finally {
            mConnection.disconnect();
            mConnection = null;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
        }
        // Returns false so the event also reaches the surface's click listener, which drives
        // tap-to-focus.
        return false;
    }


    @Override
    public void onSensorChanged(SensorEvent event) {

        // Ignores every event while mCameraOperate.getStatus() is positive, and leaves the stored
        // readings untouched.
        if (mCameraOperate.getStatus() > 0) {
            return;
        }
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        if (!mInitialized) {
            mLastX = x;
            mLastY = y;
            mLastZ = z;
            mInitialized = true;
        }
        // Absolute change since the previous event on each axis, in the sensor's units.
        float deltaX = Math.abs(mLastX - x);
        float deltaY = Math.abs(mLastY - y);
        float deltaZ = Math.abs(mLastZ - z);

        Log.w("ARZE34", "run--------------->" + deltaX + "or" + deltaY + "or" + deltaZ);

        // A change above 1 on any axis starts a movement episode, but only while mAutoFocus is
        // true. For example, x going from 0.2 to 1.5 gives 1.3 and starts one. Later large changes
        // are ignored until focus completes.
        if (deltaX > 1f) {
            if (mAutoFocus) {
                mAutoFocus = false;
                mDeltaYs.clear();
                mDeltaXs.clear();
                mDeltaZs.clear();
                isBeginStart = true;
            }
        }

        if (deltaY > 1f) {
            if (mAutoFocus) {
                mAutoFocus = false;
                mDeltaYs.clear();
                mDeltaXs.clear();
                mDeltaZs.clear();
                isBeginStart = true;
            }
        }

        if (deltaZ > 1f) {
            if (mAutoFocus) {
                mAutoFocus = false;
                mDeltaYs.clear();
                mDeltaXs.clear();
                mDeltaZs.clear();
                isBeginStart = true;
            }
        }

        // Every event adds a sample, moving or still, so the count measures events since the
        // episode began.
        mDeltaXs.add(deltaX);
        mDeltaYs.add(deltaY);
        mDeltaZs.add(deltaZ);

        // refocus once enough samples have been collected after movement
        if (mDeltaYs.size() > 20) {
            // The 21st sample after a movement start triggers one setFocus, nominally about four
            // seconds at SENSOR_DELAY_NORMAL. The lists keep growing until the next episode clears
            // them.
            if (isBeginStart) {
                setFocus();
                isBeginStart = false;
            }
        }

        // Keeps this reading as the baseline for the next delta.
        mLastX = x;
        mLastY = y;
        mLastZ = z;

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Turns a stored delay into an icon index: 10 gives 3, 5 gives 2, 2 gives 1, and any other
     * value, such as 3 from the picker, gives 0.
     */
    private void updateResByTime(int time) {
        int index = 0;
        if (time == 10) {
            index = 3;
        } else if (time == 5) {
            index = 2;
        } else if (time == 2) {
            index = 1;
        } else if (time == 0) {
            index = 0;
        }
        updateRes(index);
    }

    /**
     * Icons ordered off, 2 s, 5 s, 10 s; updateRes indexes this array directly.
     */
    public int[] timeRes = {R.drawable.icon_time_off, R.drawable.icon_time_2s, R.drawable.icon_time_5s, R.drawable.icon_time_10s};

    /**
     * index must be 0 to 3, or the array access throws.
     */
    private void updateRes(int index) {
        mNewTimeTv.setBackground(getResources().getDrawable(timeRes[index]));
    }
}
