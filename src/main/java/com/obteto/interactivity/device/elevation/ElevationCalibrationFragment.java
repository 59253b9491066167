/*
 * Lets the user enter an altitude for barometer calibration and sends it through the view model.
 * If the phone has a pressure sensor, its first usable reading is turned into an altitude that
 * pre-fills an empty input field, and the listener is then removed. A tips dialog opens on the
 * first visit and again from an underlined link. The toolbar's right button validates the entry
 * and calls setAirPressure. When the view model's mSetSuccess changes, the keyboard is hidden and
 * the fragment pops itself.
 */
package com.obteto.interactivity.device.elevation;

import android.content.Context;
import android.databinding.Observable;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.business.BusinessHelper;
import com.obteto.core.util.LogUtils;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentElevationCalibrationBinding;

public class ElevationCalibrationFragment extends BaseFragment<FragmentElevationCalibrationBinding, ElevationCalibrationViewModel> implements SensorEventListener {
    private static final String TAG = "ElevationCalibrationFragment";

    /**
     * Set to null once the altitude is filled in, which also stops onDestroyView from
     * unregistering a second time.
     */
    private SensorManager mSensorManager;
    private Sensor mPressureSensor;
    private double mAirPressure = 0.0;
    private double mAltitude = 0.0;
    private ElevationTipsDialog mTipsDialog;

    @NonNull
    @Override
    protected ElevationCalibrationViewModel initViewModel() {
        return new ElevationCalibrationViewModel(getContext());
    }

    @Override
    protected void onBindingView() {
        mSensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            mPressureSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
            // Without a pressure sensor nothing is registered, and the user must type the field by
            // hand.
            if (mPressureSensor != null) {
                mSensorManager.registerListener(this, mPressureSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }

        mTipsDialog = new ElevationTipsDialog(getContext());
        // The first-visit flag is kept per TAG through the device service and is set to false once
        // the dialog has been shown.
        if (BusinessHelper.getInstance().getDeviceBusinessComponentService().getFirstIntoFragment(TAG)) {
            //第一次进入页面
            if (mTipsDialog != null) {
                mTipsDialog.show();
                BusinessHelper.getInstance().getDeviceBusinessComponentService().putFirstIntoFragment(TAG,false);
            }
        }
        mBinding.howToCurrentElevationTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.howToCurrentElevationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTipsDialog.show();
            }
        });


        // ObservableBoolean notifies only when its value changes, and the view model only ever
        // sets true, so this fires at most once per view model.
        mViewModel.mSetSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                hideSoftInput();
                pop();
            }
        });

        mBinding.toolbar.setRightOnClick(new PMPDBar.RightOnClick() {
            @Override
            public void rightClick() {
                // Empty text, text that is not an integer, and values outside -800 to 12000
                // inclusive each show an error and send nothing.
                if (!TextUtils.isEmpty(mBinding.inputEt.getText().toString())) {
                    int setHeight;
                    try {
                        setHeight = Integer.parseInt(mBinding.inputEt.getText().toString());
                    } catch (NumberFormatException e) {
                        showError(R.string.device_input_error);
                        return;
                    }
                    if (setHeight >= -800 && setHeight <= 12000) {
                        mViewModel.setAirPressure(setHeight, 10132);
                    } else {
                        showError(R.string.device_input_error);
                    }
                } else {
                    showError(R.string.input_can_not_empty);
                }
            }
        });
    }

    public static ElevationCalibrationFragment getInstance() {
        return new ElevationCalibrationFragment();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).titleBar(mBinding.toolbar).statusBarDarkFont(true, 0.5f).init();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the fragment leaves the foreground.
        hideSoftInput();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_elevation_calibration;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // For TYPE_PRESSURE, values[0] is the ambient pressure in hPa.
        if (Sensor.TYPE_PRESSURE == event.sensor.getType()) {
            mAirPressure = event.values[0];//气压
            mAltitude = computerAltitude(mAirPressure);//海拔
            LogUtils.v(TAG, "气压 = " + mAirPressure + "  海拔 = " + mAltitude);
            // A reading of exactly 1013.25 yields altitude 0 and is skipped, while 900 yields
            // about 999.8, written as 999 after the int cast. The field is filled only while
            // empty, so a value the user typed first is kept and the listener stays registered
            // until onDestroyView.
            if (0.0 != mAltitude && TextUtils.isEmpty(mBinding.inputEt.getText().toString())) {
                mBinding.inputEt.setText(String.valueOf((int) mAltitude));
                if (mSensorManager != null) {
                    mSensorManager.unregisterListener(this);
                    mSensorManager = null;
                }

            }
        }
    }

    private static double computerAltitude(double pressure) {
        return 44330000 * (1.0 - Math.pow(pressure / 1013.25, 0.0001902949571836346));
    }

    private static double computerAirPressure(double altitude) {
        return 101.325 * (1 - Math.pow(altitude / 44300, 5.265));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Covers the cases where no reading was ever used, such as a value typed early or readings
        // that all gave 0.
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
    }
}
