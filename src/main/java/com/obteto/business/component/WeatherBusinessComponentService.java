/*
 * Declares the Business-layer weather service. All three methods return an RxJava Single<String>.
 */
package com.obteto.business.component;

import android.content.Context;

import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import io.reactivex.Single;

@Component("com.obteto.business.weather.WeatherBusinessComponent")
@Layer("Business")
public interface WeatherBusinessComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";

    Single<String> getWeatherDetails(Context context);

    /**
     * Location is given explicitly: codes, city and region strings, a long zone id, an int region
     * type and three doubles for latitude, longitude and altitude, in that order.
     */
    Single<String> getWeatherDetails(String countryCode, String languageCode, String city, String region, long zoneId, int regionType, double latD, double lonD, double altitudeD);


    Single<String> startGpsLocation(Context context);
}
