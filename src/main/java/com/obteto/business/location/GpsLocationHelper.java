/*
 * Wraps the AMap location client. Callers set a listener, an accuracy mode and a one-shot flag,
 * then call startLocation, which builds and starts a client configured from those settings. AMap
 * delivers fixes to onLocationChanged, which passes each one to the listener's onSuccess or onFail
 * according to its error code. stopLocation destroys the client, so the next startLocation builds
 * a new one with the current settings.
 */
package com.obteto.business.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class GpsLocationHelper implements AMapLocationListener {

    private AMapLocationClient mAMapLocationClient;

    private AMapLocationClientOption mAMapLocationClientOption;

    private OnLocationListener mOnLocationListener;

    private AMapLocationClientOption.AMapLocationMode mAMapLocationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;
    /**
     * Boxed flag; setting it to null makes startLocation throw when it is unboxed.
     */
    private Boolean mOnce = false;

    public void setOnLocationListener(OnLocationListener onLocationListener) {
        mOnLocationListener = onLocationListener;
    }

    public void setAMapLocationMode(AMapLocationClientOption.AMapLocationMode AMapLocationMode) {
        mAMapLocationMode = AMapLocationMode;
    }

    public void setOnce(Boolean once) {
        mOnce = once;
    }
    /****************************************************** CALL BACK ******************************************************/


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // With no listener set, fixes are dropped; a null location reaches neither callback.
        if (mOnLocationListener == null){
            return;
        }
        if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            mOnLocationListener.onSuccess(aMapLocation);
        }
        if (aMapLocation != null && aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            mOnLocationListener.onFail(aMapLocation.getErrorCode(), aMapLocation.getErrorInfo());
        }
    }

    /****************************************************** PUBLIC API ******************************************************/

    public void startLocation(Context context) {
        // A client that already exists is kept as is, so repeated calls start nothing new, and
        // settings changed since then are ignored until stopLocation.
        if (mAMapLocationClient == null) {
            mAMapLocationClient = new AMapLocationClient(context);
            mAMapLocationClientOption = new AMapLocationClientOption();
            mAMapLocationClient.setLocationListener(this);
            mAMapLocationClientOption.setLocationMode(mAMapLocationMode);
            // One-shot mode asks for a single fix, the latest available, with address fields
            // filled; otherwise fixes repeat every 1500 ms with sensors enabled.
            if (mOnce){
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
            // The client is destroyed and cleared so that startLocation can create a fresh one.
            mAMapLocationClient.onDestroy();
            mAMapLocationClient = null;
        }
    }

    /****************************************************** INTERFACE ******************************************************/

    public interface OnLocationListener {

        void onSuccess(AMapLocation aMapLocation);

        void onFail(int errorCode, String errorInfo);
    }

}
