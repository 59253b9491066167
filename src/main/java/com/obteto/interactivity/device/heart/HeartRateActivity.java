/*
 * Hosts the heart rate flow and switches between its fragments. onCreate shows either the
 * permission screen or the status screen, depending on the camera grant. It also reads the
 * openWayFromHeartRate extra and shows a tips dialog, which the toolbar's right button can reopen.
 * The base activity drives the flow through showTipFragment, showMeasuringFragment and
 * onMeasuringHeartRate, and HeartMeasuringFragment calls finishMeasure when its ring fills, which
 * opens the result screen. onResume opens the camera through the dispatcher only when access is
 * already granted, leaving first requests to HeartPermissionFragment.
 */
package com.obteto.interactivity.device.heart;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.R;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class HeartRateActivity extends BaseHeartRateActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heart_rate);

        // Sets a transparent status bar with dark text and keeps the toolbar clear of it.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true, 0.5f).titleBar(R.id.toolBar).init();
        // The first screen depends on the grant at creation time: without the camera, the
        // permission prompt comes first.
        if (!PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA)) {
            loadRootFragment(R.id.frame_layout, HeartPermissionFragment.getInstance());
        } else {
            loadRootFragment(R.id.frame_layout, HeartRateStatusFragment.getInstance());
        }
        openWayFromHeartRate = getIntent().getBooleanExtra("openWayFromHeartRate", false);
        mPMPDBar = findViewById(R.id.toolBar);
        mHeartTipsDialog = new HeartTipsDialog(this);
        // A newly built dialog is not showing, so the tips appear on every onCreate.
        if (!mHeartTipsDialog.isShowing()) {
            mHeartTipsDialog.show();
        }
        mPMPDBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHeartTipsDialog != null) {
                    if (!mHeartTipsDialog.isShowing()) {
                        mHeartTipsDialog.show();
                    }
                }
            }
        });
    }

    private boolean openWayFromHeartRate;//从心率界面打开
    private PMPDBar mPMPDBar;
    private HeartTipsDialog mHeartTipsDialog;

    /**
     * Count of high readings. It rises by one for each result at or above 160 and falls by one,
     * never below 0, for each lower result. For example, results 170, 165 and 120 leave it at 1.
     * It is passed to the result screen.
     */
    private int mMoreThan;

    /**
     * 测量完成
     */
    public void finishMeasure() {

        reStop();
        if (getNowHeartRate() >= 160) {
            mMoreThan++;
        } else if (mMoreThan > 0) {
            mMoreThan--;
        }
        // The count passed is the value after this result's update, together with how the activity
        // was opened.
        replaceFragment(HeartResultFragment.getInstance(getNowHeartRate(), mMoreThan, openWayFromHeartRate), false);
        closeLight();
    }

    private HeartRateFragment mRateFragment;

    @Override
    protected void showTipFragment(boolean isMeasureAgain) {
        // Nothing is done if the guide is already on top. The status screen is replaced only when
        // measuring again.
        if (getTopFragment() instanceof HeartRateFragment) {
            return;
        }
        if (!isMeasureAgain && getTopFragment() instanceof HeartRateStatusFragment) {
            return;
        }
        // One guide fragment instance is kept and reused on every replace.
        if (mRateFragment == null) {
            mRateFragment = HeartRateFragment.getInstance();
        }
        reStart();
        openLight();
        replaceFragment(mRateFragment, false);
    }

    private HeartMeasuringFragment mMeasuringFragment;

    @Override
    protected void showMeasuringFragment() {
        if (getTopFragment() instanceof HeartMeasuringFragment) {
            return;
        }
        // While the status screen is on top, the measuring screen is not shown.
        if (getTopFragment() instanceof HeartRateStatusFragment) {
            return;
        }
        if (mMeasuringFragment == null) {
            mMeasuringFragment = HeartMeasuringFragment.getInstance();
        }
        openLight();
        replaceFragment(mMeasuringFragment, false);
    }

    @Override
    protected void onMeasuringHeartRate(String heartRate) {
        // Readings are dropped unless the measuring screen is on top, so setHeartRate only reaches
        // a visible, bound fragment.
        if(getTopFragment() == mMeasuringFragment){
            mMeasuringFragment.setHeartRate(heartRate);
        }
    }

    private HeartRateStatusFragment mHeartRateStatusFragment;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only when the camera is already granted, so this path never raises the system
        // dialog itself.
        if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA)) {
            HeartRateActivityPermissionsDispatcher.showCameraWithPermissionCheck(this);
            reStart();
        }
    }


    @NeedsPermission({Manifest.permission.CAMERA})
    void showCamera() {
        try {
            // A failure to open the camera is printed and swallowed, and the activity stays open.
            openCamera();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnPermissionDenied({Manifest.permission.CAMERA})
    void onCameraDenied() {
        // Called after a plain denial that still allows a rationale, or when a rationale request
        // is cancelled.
        finish();
    }

    /**
     * Left empty, so a never-ask-again denial here leaves the screen as it is.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA})
    void OnCameraNeverAskAgain() {

    }

    /**
     * Left empty: the PermissionRequest is neither proceeded nor cancelled, so nothing follows on
     * this path.
     */
    @OnShowRationale({Manifest.permission.CAMERA})
    void showRationaleForCamera(final PermissionRequest request) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets a grant from the system dialog reach showCamera.
        HeartRateActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
