/*
 * Tests the weather screen under Robolectric, with a logged-in user on a restarted kernel and
 * business layer. Two tests grant coarse location, open the screen from the home page's weather
 * area, and deliver a GPS fix through fixIn(). They then compare the screen's texts with the same
 * weather details fetched again from the weather business service. The third test denies the
 * permission and expects the settings dialog. fixIn() reads private fields of
 * LocationBusinessComponent by reflection, so it depends on those field names. name() turns a
 * weather code into its label.
 */
package com.obteto.interactivity.weather;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.obteto.business.BusinessHelper;
import com.obteto.business.BusinessManager;
import com.obteto.business.BusinessTestSupport;
import com.obteto.business.component.entity.weather.WeatherEntity;
import com.obteto.business.location.GpsLocationHelper;
import com.obteto.business.location.LocationBusinessComponent;
import com.obteto.core.KernelTestSupport;
import com.obteto.interactivity.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import standin.server.StandInServer;
import standin.watch.Await;

import static com.obteto.interactivity.Screens.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The weather screen: the phone's location (the GPS fix is handed to the app's location helper, as the location
 * service would) and the API stand-in's weather for it.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherScreensTest {

    /**
     * Each test starts from a running server, a restarted kernel and business layer, and a
     * logged-in user, in that order.
     */
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        KernelTestSupport.restartKernel();
        BusinessTestSupport.restartBusiness();
        BusinessTestSupport.logIn();
    }

    /** The location service's fix, handed to the location helper once the weather request asked for it. */
    private static void fixIn(double latitude, double longitude, String country, String city, String district)
            throws Exception {
        // Looks up the live component instance registered in the "Business" layer, so the fix
        // reaches the listeners the screen registered.
        LocationBusinessComponent component = BusinessManager.getLayerComponent("Business",
                "com.obteto.business.location.LocationBusinessComponent");
        Field listeners = LocationBusinessComponent.class.getDeclaredField("mOnLocationListeners");
        listeners.setAccessible(true);
        // A listener appears once the weather request asks for a location; a fix delivered before
        // that would reach no listener.
        until(() -> !((java.util.List<?>) listeners.get(component)).isEmpty());
        // The fix is handed straight to the component's private GPS helper through
        // onLocationChanged, standing in for a callback from the location service.
        Field helper = LocationBusinessComponent.class.getDeclaredField("mGpsLocationHelper");
        helper.setAccessible(true);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setCountry(country);
        // The province is set to the city's name as well.
        fix.setProvince(city);
        fix.setCity(city);
        fix.setDistrict(district);
        ((GpsLocationHelper) helper.get(component)).onLocationChanged(fix);
    }

    @Test
    public void weatherOfThePhonesPlaceIsShownWithTheNextDays() throws Exception {
        // Granted before the screen opens, so the screen goes straight to locating instead of
        // asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = home();
        Activity activity = fromHome(home, home.findViewById(com.obteto.interactivity.home.R.id.weather_ll), WeatherActivity.class);
        // The fix carries Chinese place names, while the screen is expected to show "Beijing".
        fixIn(39.91, 116.40, "中国", "北京市", "东城区");
        // A non-empty sunrise text marks the point where the weather answer has reached the
        // screen.
        until(() -> text(activity, R.id.sunrise_tv).length() > 0);

        // The details are fetched a second time and parsed with Gson, so the expected texts follow
        // whatever the server answers rather than fixed values.
        WeatherEntity weather = new Gson().fromJson(BusinessTestSupport.await(BusinessHelper.getInstance()
                .getWeatherBusinessComponentService().getWeatherDetails(activity)), WeatherEntity.class);
        assertEquals("Beijing", text(activity, R.id.location_tv));
        // The description is the code's label from name(), then the temperature and a degree sign.
        // For example, a label "Cloudy" with temperature 20 gives "Cloudy 20°".
        assertEquals(name(weather.getWeatherNumber()) + " " + weather.getTemp() + "°", text(activity, R.id.weather_des_tv));
        assertEquals(weather.getSunrise(), text(activity, R.id.sunrise_tv));
        assertEquals(weather.getSunset(), text(activity, R.id.sunset_tv));
        assertEquals(activity.getString(R.string.suggest) + weather.getSuggestEnglish(), text(activity, R.id.suggestion_tv));
        // the next days: their dates, and the chart of their temperatures
        assertEquals(activity.getString(R.string.today), text(activity, R.id.one_day_tv));
        // weatherTime is in seconds, so it is multiplied by 1000 for Date. Entries 1 and 2 of the
        // list are the second and third days, formatted as MM/dd in the default time zone.
        java.text.SimpleDateFormat date = new java.text.SimpleDateFormat("MM/dd", java.util.Locale.US);
        assertEquals(date.format(new java.util.Date(weather.getInfoList().get(1).getWeatherTime() * 1000L)),
                text(activity, R.id.two_day_date_tv));
        assertEquals(date.format(new java.util.Date(weather.getInfoList().get(2).getWeatherTime() * 1000L)),
                text(activity, R.id.three_day_date_tv));
    }

    /** A city whose name is not Chinese: its weather, the sun's times and the next days are shown too. */
    @Test
    public void weatherOfACityWithALatinNameIsShown() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = home();
        Activity activity = fromHome(home, home.findViewById(com.obteto.interactivity.home.R.id.weather_ll), WeatherActivity.class);
        // A Latin-named place checks that the screen's texts are filled for names that are not
        // Chinese.
        fixIn(59.91, 10.75, "Norway", "Oslo", "Sentrum");
        until(() -> text(activity, R.id.sunrise_tv).length() > 0);

        WeatherEntity weather = new Gson().fromJson(BusinessTestSupport.await(BusinessHelper.getInstance()
                .getWeatherBusinessComponentService().getWeatherDetails(activity)), WeatherEntity.class);
        assertEquals(weather.getSunset(), text(activity, R.id.sunset_tv));
        assertEquals(new java.text.SimpleDateFormat("MM/dd", java.util.Locale.US).format(new java.util.Date(
                weather.getInfoList().get(1).getWeatherTime() * 1000L)), text(activity, R.id.two_day_date_tv));
    }

    @Test
    public void refusedLocationAsksForItInTheSettings() throws Exception {
        // No permission is granted here, so opening the screen makes it ask for coarse location;
        // settle() lets that request go out.
        Activity activity = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        WeatherFragment fragment = ((WeatherActivity) activity).findFragment(WeatherFragment.class);
        settle();
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // Calling the fragment's result handler with PERMISSION_DENIED plays the user's refusal.
        fragment.onRequestPermissionsResult(0, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(com.obteto.basicres.R.string.weather_location_permission),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // With no fix, the location text stays at the "--" placeholder.
        assertEquals("--", text(activity, R.id.location_tv));
    }

    /**
     * Entries have the form label*code; the label is the text before the first '*' of the entry
     * that ends with "*" plus the code. The '*' keeps code 4 from matching "Cloudy*14". When no
     * entry matches, the method returns null.
     */
    private static String name(String code) {
        for (String entry : RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.weather_code_list)) {
            if (entry.endsWith("*" + code)) {
                return entry.substring(0, entry.indexOf('*'));
            }
        }
        return null;
    }

}
