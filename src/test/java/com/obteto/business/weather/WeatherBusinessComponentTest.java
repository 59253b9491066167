/*
 * Checks the weather service with a fixed location fix. The first call fetches from StandInServer
 * and names the place after the fix's city. The second call, made at once, gets the same cached
 * answer.
 */
package com.obteto.business.weather;

import com.obteto.business.BusinessHelper;
import com.obteto.business.BusinessTestSupport;
import com.obteto.business.component.WeatherBusinessComponentService;
import com.obteto.core.KernelTestSupport;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WeatherBusinessComponentTest {

    /**
     * The weather of the phone's place, from the server, named after the city of the fix; asked again within five
     * minutes it comes from the cache.
     */
    @Test
    public void weatherOfThePlaceIsFetchedThenCached() throws Exception {
        StandInServer.start();
        KernelTestSupport.restartKernel();
        BusinessTestSupport.restartBusiness();
        BusinessTestSupport.logIn();
        WeatherBusinessComponentService weather = BusinessHelper.getInstance().getWeatherBusinessComponentService();
        // The fix carries latitude, longitude, country and city; the city string is what the
        // answer's location field must equal.
        BusinessTestSupport.locationFix(31.23, 121.47, "中国", "上海市");

        JSONObject first = new JSONObject(BusinessTestSupport.await(weather.getWeatherDetails(RuntimeEnvironment.getApplication())));
        assertEquals("上海市", first.getString("location"));
        assertTrue(first.has("temp"));
        // The server's answer is expected to list seven entries in infoList.
        assertEquals(7, first.getJSONArray("infoList").length());

        JSONObject second = new JSONObject(BusinessTestSupport.await(weather.getWeatherDetails(RuntimeEnvironment.getApplication())));
        // An equal lastTime shows that the second answer reused the first one's data, since it
        // comes well within the five-minute cache window.
        assertEquals(first.getLong("lastTime"), second.getLong("lastTime"));
    }
}
