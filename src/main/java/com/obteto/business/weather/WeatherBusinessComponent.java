/*
 * Produces weather data as JSON for the device's current position. startGpsLocation wraps the
 * location service's callback in a Single of location JSON. getWeatherDetails(Context) parses that
 * JSON, fills in a default district and passes the fields to the multi-argument getWeatherDetails.
 * That overload answers from a five-minute cache or from the HTTP protocol service. Results
 * without a location name get the last city and a timestamp, and are kept both in memory and in
 * SpUtils storage, which needs the mContext set by onInstall.
 */
package com.obteto.business.weather;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.obteto.business.BusinessHelper;
import com.obteto.business.base.component.BaseWeatherBusinessComponent;
import com.obteto.business.component.LocationBusinessComponentService;
import com.obteto.business.component.entity.location.LocationEntity;
import com.obteto.business.component.entity.weather.WeatherEntity;
import com.obteto.core.KernelHelper;
import com.obteto.core.util.RxUtils;
import com.obteto.core.util.SpUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.TimeZone;

public class WeatherBusinessComponent extends BaseWeatherBusinessComponent {
    private static final String TAG = WeatherBusinessComponent.class.getSimpleName();
    private static final String WEATHER_CACHE = "WEATHER_CACHE";
    /**
     * Cache lifetime: 5 * 60 * 1000 = 300000 ms, which is five minutes.
     */
    private static final long TIME_SPACE = 5 * 60 * 1000;
    private Context mContext;
    /**
     * Each call to the multi-argument getWeatherDetails overwrites this with loadFromCache's
     * result, so it is null once the cache has gone stale.
     */
    private WeatherEntity mWeatherEntityCache;
    private String mCityName;

    @Override
    public void onInstall(Context context) {
        mContext = context;
    }

    @Override
    public void allInstall(Context context) {

    }

    @Override
    public void onUninstall(Context context) {
        mContext = null;
    }

    /**
     * KernelManager.registerComponent keeps this component only when the declared version equals
     * this string.
     */
    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public Single<String> startGpsLocation(Context context) {
        // The context argument is not used. The isDisposed checks stop emissions after disposal,
        // and a failed fix becomes an error that carries only the message.
        return Single.create(new SingleOnSubscribe<String>() {
                @Override
                public void subscribe(SingleEmitter<String> e) throws Exception {
                    BusinessHelper.getInstance().getLocationBusinessComponentService().requestLocation(new LocationBusinessComponentService.OnLocationListener() {
                        @Override
                        public void onSuccess(LocationEntity locationEntity) {
                            if (!e.isDisposed()) {
                                e.onSuccess(new Gson().toJson(locationEntity));
                            }
                        }

                        @Override
                        public void onFail(int code, String message) {
                            if (!e.isDisposed()) {
                                e.onError(new Throwable(message));
                            }
                        }
                    });
                }
            }).compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> getWeatherDetails(String countryCode, String languageCode, String city, String region, long zoneId, int regionType, double latD, double lonD, double altitudeD) {
        mWeatherEntityCache = loadFromCache();
        if (mWeatherEntityCache != null){
            return Single.just(new Gson().toJson(mWeatherEntityCache));
        }
        return KernelHelper.getInstance().getHttpProtocolComponentService().getWeatherDetails(countryCode, languageCode, city, region, zoneId, regionType, latD, lonD, altitudeD);
    }

    @Override
    public Single<String> getWeatherDetails(Context context) {
       // Reads mContext, not the argument. Parsing and the weather request run on the io
       // scheduler, and the result is delivered on the main thread.
       return startGpsLocation(mContext).observeOn(Schedulers.io())
               .flatMap((Function<String, SingleSource<? extends String>>) s -> {
                   LocationEntity locationEntity = new Gson().fromJson(s, LocationEntity.class);
                   if (locationEntity.getDistrict() == null || TextUtils.isEmpty(locationEntity.getDistrict())) {
                       locationEntity.setDistrict("城区");
                   }
                   mCityName = locationEntity.getCity();
                   // Arguments are positional: zoneId receives the current time in epoch seconds,
                   // and the last slot receives the zone offset in hours.
                   return getWeatherDetails(locationEntity.getCountry(), locationEntity.getProvince(),
                           locationEntity.getCity(), locationEntity.getDistrict(),
                           System.currentTimeMillis() / 1000, locationEntity.getPlace(), locationEntity.getLongitude(), locationEntity.getLatitude(), getCurrentTimeZone());
               }).map((Function<String, String>) s -> {
                   WeatherEntity weatherEntity = new Gson().fromJson(s, WeatherEntity.class);
                   // Only entities with no location are stamped and saved, so a cached entity read
                   // back with a non-null location keeps its old lastTime.
                   if (weatherEntity.getLocation() == null) {
                       weatherEntity.setLocation(mCityName);
                       weatherEntity.setLastTime(System.currentTimeMillis());
                       saveToCache(weatherEntity);
                   }
                   return new Gson().toJson(weatherEntity);
               }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 默认时区当前的偏移量，以小时为单位
     */
    public static double getCurrentTimeZone() {
        // The current offset (daylight saving included) in hours: GMT+05:30 gives 5.5, GMT-03:00
        // gives -3.0.
        int offsetMin = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        // Integer division truncates toward zero and the remainder keeps its sign: for -90
        // minutes, -90 / 60 = -1 and -90 % 60 = -30, so the result is -1 + -0.5 = -1.5.
        double hour = offsetMin / 60;
        return hour + (float) (offsetMin % 60) / 60;
    }
    /**
     * A null entity clears the memory copy but leaves the stored JSON in place.
     */
    private void saveToCache(WeatherEntity weatherEntity) {
        mWeatherEntityCache = weatherEntity;
        if (mWeatherEntityCache != null){
            String json = new Gson().toJson(weatherEntity);
            SpUtils.putString(mContext, WEATHER_CACHE, json);
            Log.i(TAG, "saveToCache finish");
        }
    }

    /**
     * Tries the memory copy first, then parses the stored JSON, and returns null when neither is
     * fresh. The memory test uses < and the storage test uses <=, so an entity exactly 300000 ms
     * old is returned only from storage.
     */
    private WeatherEntity loadFromCache(){
        if (mWeatherEntityCache != null){
            if (System.currentTimeMillis() - mWeatherEntityCache.getLastTime() < TIME_SPACE){
                Log.i(TAG, "loadFromCache: from memory");
                return mWeatherEntityCache;
            }
        }
        String weather = SpUtils.getString(mContext, WEATHER_CACHE);
        if (!TextUtils.isEmpty(weather)){
            WeatherEntity weatherEntity = new Gson().fromJson(weather, WeatherEntity.class);
            if (System.currentTimeMillis() - weatherEntity.getLastTime() <= TIME_SPACE){
                Log.i(TAG, "loadFromCache from sp");
                return weatherEntity;
            }else{
                Log.w(TAG, "loadFromCache: time out of TIME_SPACE");
            }
        }
        return null;
    }
}
