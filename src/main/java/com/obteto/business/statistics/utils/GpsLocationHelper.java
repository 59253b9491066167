/*
 * Wraps an AMap location client for one listener. Callers set the listener, mode and once-flag,
 * then startLocation builds, configures and starts the client. Results arrive in
 * onLocationChanged, which calls onSuccess for error code 0 and onFail otherwise. Settings changed
 * after startLocation take effect only once stopLocation releases the client and startLocation
 * runs again.
 */
package com.obteto.business.statistics.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class GpsLocationHelper implements AMapLocationListener {

    private OnLocationListener mOnLocationListener;
    
    private AMapLocationClient mAMapLocationClient;
    
    private AMapLocationClientOption mAMapLocationClientOption;
    
    private AMapLocationClientOption.AMapLocationMode mAMapLocationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;
    
    /**
     * Boxed, so setOnce(null) would make the unboxing in startLocation throw NullPointerException.
     */
    private Boolean mOnce = false;

    public void setOnLocationListener(OnLocationListener listener) {
        mOnLocationListener = listener;
    }

    public void setAMapLocationMode(AMapLocationClientOption.AMapLocationMode mode) {
        mAMapLocationMode = mode;
    }

    public void setOnce(Boolean once) {
        this.mOnce = once;
    }
    
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Without a listener the result is dropped; a null location reaches neither callback.
        if (mOnLocationListener == null) {
            return;
        }
        if ((aMapLocation != null) && (aMapLocation.getErrorCode() == 0)) {
            mOnLocationListener.onSuccess(aMapLocation);
        }
        if ((aMapLocation != null) && (aMapLocation.getErrorCode() != 0)) {
            mOnLocationListener.onFail(aMapLocation.getErrorCode(), aMapLocation.getErrorInfo());
        }
    }

    /**
     * A call while a client exists does nothing, so the client is never started twice.
     */
    public void startLocation(Context context) {
        if (mAMapLocationClient == null) {
            mAMapLocationClient = new AMapLocationClient(context);
            mAMapLocationClientOption = new AMapLocationClientOption();
            mAMapLocationClient.setLocationListener(this);
            mAMapLocationClientOption.setLocationMode(mAMapLocationMode);
            // Once mode asks for a single latest fix with address data; otherwise fixes repeat
            // every 1500 ms with sensors enabled.
            if (mOnce) {
                mAMapLocationClientOption.setOnceLocation(true);
                mAMapLocationClientOption.setOnceLocationLatest(true);
                mAMapLocationClientOption.setNeedAddress(true);
            } else {
                mAMapLocationClientOption.setInterval(1500);
                mAMapLocationClientOption.setSensorEnable(true);
            }
            mAMapLocationClient.setLocationOption(mAMapLocationClientOption);
            mAMapLocationClient.startLocation();
        }
    }

    public void stopLocation() {
        if (mAMapLocationClient != null) {
            mAMapLocationClient.stopLocation();
            mAMapLocationClient.onDestroy();
            // Clearing the field lets the next startLocation build a fresh client.
            mAMapLocationClient = null;
        }
    }
    
    public interface OnLocationListener {

        void onSuccess(AMapLocation location);

        void onFail(int errorCode, String errorInfo);
    }

}
