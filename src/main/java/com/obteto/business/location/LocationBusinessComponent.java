/*
 * Supplies the device location to registered listeners, answering from a 30-minute cache when
 * possible and otherwise running a one-shot high-accuracy AMap fix through GpsLocationHelper.
 * onInstall must run before any request, since it creates the helper. Pending listeners collect in
 * a synchronised list; when the helper reports back, it is stopped, each pending listener is
 * notified once and the list is cleared. A successful fix is copied into a LocationEntity,
 * converted from GCJ-02 to WGS84 where applicable, and kept both in memory and as JSON stored
 * through SpUtils.
 */
package com.obteto.business.location;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.CoordinateConverter;
import com.google.gson.Gson;
import com.obteto.business.base.component.BaseLocationBusinessComponentService;
import com.obteto.business.component.LocationBusinessComponentService;
import com.obteto.business.component.entity.location.LocationEntity;
import com.obteto.core.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class LocationBusinessComponent extends BaseLocationBusinessComponentService implements GpsLocationHelper.OnLocationListener {
    private static final String TAG = "LocationBusiness";
    private static final String LOCATION_KEY = "LocationBusinessComponent";
    /**
     * 30 * 60 * 1000 = 1,800,000 ms; entries older than this are not served.
     */
    private static final long VALID_TIME = 30 * 60 * 1000;// 30分钟
    private Gson mGson;
    private GpsLocationHelper mGpsLocationHelper;
    private Context mContext;
    /**
     * Callers waiting for the current fix, guarded by synchronising on the list itself.
     */
    private final List<LocationBusinessComponentService.OnLocationListener> mOnLocationListeners = new ArrayList<>();
    /**
     * Last saved entity; unlike the SpUtils copy, it is gone when the process ends.
     */
    private LocationEntity mLocationEntityCache;

    /****************************************************** PUBLIC API ******************************************************/
    @Override
    public void onInstall(Context context) {
        mContext = context;
        mGpsLocationHelper = new GpsLocationHelper();
        // One-shot mode gives a single fix per start, after which onSuccess or onFail stops the
        // helper.
        mGpsLocationHelper.setOnce(true);
        mGpsLocationHelper.setAMapLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mGpsLocationHelper.setOnLocationListener(this);
    }

    @Override
    public void onUninstall(Context context) {
        if (mGpsLocationHelper != null) {
            mGpsLocationHelper.stopLocation();
        }
    }

    @Override
    public void requestLocation(LocationBusinessComponentService.OnLocationListener listener) {
        LocationEntity locationEntity = loadFromCache();
        if (locationEntity != null) {
            // A cache hit is delivered at once on the caller's thread, and the listener never
            // joins the pending list.
            listener.onSuccess(locationEntity);
        } else {
            // If a fix is already running, startLocation does nothing and this listener joins the
            // pending list, sharing that fix.
            mGpsLocationHelper.startLocation(mContext);
            synchronized (mOnLocationListeners) {
                mOnLocationListeners.add(listener);
            }
        }
    }

    @Override
    public void requestLocationWithOutCache(LocationBusinessComponentService.OnLocationListener listener) {
        // Skips the cache read, but the fix it obtains still replaces the cache in onSuccess.
        mGpsLocationHelper.startLocation(mContext);
        synchronized (mOnLocationListeners) {
            mOnLocationListeners.add(listener);
        }
    }
    /****************************************************** CALL BACK ******************************************************/

    @Override
    public void onSuccess(AMapLocation aMapLocation) {
        // Stopping first clears the client, so the next request starts a new fix instead of being
        // ignored.
        mGpsLocationHelper.stopLocation();
        LocationEntity parse = parse(aMapLocation);
        // Conversion happens only when CoordinateConverter.isAMapDataAvailable is true for the raw
        // coordinates; elsewhere they pass on as received.
        boolean isAMapDataAvailable = CoordinateConverter.isAMapDataAvailable(parse.getLatitude(), parse.getLongitude());
        // 高德坐标(GCJ-02)转换为WGS84
        if (isAMapDataAvailable) {
            JZLocationConverter.LatLng latLng = new JZLocationConverter.LatLng();
            latLng.latitude = parse.getLatitude();
            latLng.longitude = parse.getLongitude();
            JZLocationConverter.LatLng wgs84 = JZLocationConverter.gcj02ToWgs84(latLng);
            parse.setLatitude(wgs84.latitude);
            parse.setLongitude(wgs84.longitude);
        }
        synchronized (mOnLocationListeners) {
            for (LocationBusinessComponentService.OnLocationListener listener :
                    mOnLocationListeners) {
                listener.onSuccess(parse);
            }
            mOnLocationListeners.clear();
            // The saved entity is the converted one, stamped with the time parse ran.
            saveToCache(parse);
        }
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        mGpsLocationHelper.stopLocation();
        synchronized (mOnLocationListeners) {
            // Listeners are notified from a copy after the list is cleared, so one that calls
            // requestLocation again from onFail stays pending for the new fix instead of being
            // cleared.
            List<LocationBusinessComponentService.OnLocationListener> listeners = new ArrayList<>(mOnLocationListeners);
            mOnLocationListeners.clear();
            for (LocationBusinessComponentService.OnLocationListener listener :
                    listeners) {
                listener.onFail(errorCode, errorMessage);
            }
        }
    }

    /****************************************************** PRIVATE API ******************************************************/

    private LocationEntity parse(AMapLocation aMapLocation) {
        LocationEntity locationEntity = new LocationEntity();
        locationEntity.setAddress(aMapLocation.getAddress());
        locationEntity.setCountry(aMapLocation.getCountry());
        locationEntity.setProvince(aMapLocation.getProvince());
        locationEntity.setCity(aMapLocation.getCity());
        locationEntity.setDistrict(aMapLocation.getDistrict());
        locationEntity.setStreet(aMapLocation.getStreet());
        locationEntity.setStreetNum(aMapLocation.getStreetNum());
        locationEntity.setCityCode(aMapLocation.getCityCode());
        locationEntity.setAdCode(aMapLocation.getAdCode());
        locationEntity.setLatitude(aMapLocation.getLatitude());
        locationEntity.setLongitude(aMapLocation.getLongitude());
        // Cache age is measured from this local time, not from the fix time reported by AMap.
        locationEntity.setTime(System.currentTimeMillis());
        // Place is 1 when the country equals the Chinese name for China, and 2 for any other
        // value, including null.
        if (!"中国".equals(aMapLocation.getCountry())) {
            locationEntity.setPlace(2);
        } else {
            locationEntity.setPlace(1);
        }
        return locationEntity;
    }

    private void saveToCache(LocationEntity locationEntity) {
        // The memory copy is replaced even by null; only a non-null entity is written to storage.
        mLocationEntityCache = locationEntity;
        if (locationEntity != null) {
            if (mGson == null) {
                mGson = new Gson();
            }
            String locationEntityString = mGson.toJson(locationEntity);
            SpUtils.putString(mContext, LOCATION_KEY, locationEntityString);
            Log.i(TAG, "saveToCache finish");
        }
    }

    private LocationEntity loadFromCache() {
        LocationEntity locationEntity = null;
        // Memory is used while the entry is younger than VALID_TIME: if it was saved at 10:00, a
        // request at 10:20 is served here. At 10:40 the request falls through to storage, whose
        // entry is just as old and is rejected, so null leads to a new fix.
        if (mLocationEntityCache != null && (System.currentTimeMillis() - mLocationEntityCache.getTime()) < VALID_TIME) {
            Log.i(TAG, "loadFromCache: from memory");
            return mLocationEntityCache;
        }
        if (mGson == null) {
            mGson = new Gson();
        }
        String locationEntityString = SpUtils.getString(mContext, LOCATION_KEY);
        if (!TextUtils.isEmpty(locationEntityString)) {
            locationEntity = mGson.fromJson(locationEntityString, LocationEntity.class);
            if (System.currentTimeMillis() - locationEntity.getTime() > VALID_TIME) {
                locationEntity = null;
                Log.w(TAG, "loadFromCache: time out of VALID_TIME");
            }
            Log.i(TAG, "loadFromCache from sp");
        }
        return locationEntity;
    }

    /******************************************************** INTERFACE ******************************************************/

    @Override
    public void allInstall(Context context) {

    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
