package com.obteto.business.location;

import com.amap.api.location.AMapLocation;
import com.obteto.business.BusinessHelper;
import com.obteto.business.BusinessManager;
import com.obteto.business.BusinessTestSupport;
import com.obteto.business.component.LocationBusinessComponentService;
import com.obteto.business.component.entity.location.LocationEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LocationBusinessComponentTest {

    @Test
    public void fixInChinaIsHandedOnInWgs84() throws Exception {
        BusinessTestSupport.restartBusiness();
        final LocationEntity[] received = new LocationEntity[1];
        BusinessHelper.getInstance().getLocationBusinessComponentService().requestLocation(
                new LocationBusinessComponentService.OnLocationListener() {
                    @Override
                    public void onSuccess(LocationEntity entity) {
                        received[0] = entity;
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
        LocationBusinessComponent component = BusinessManager.getLayerComponent("Business",
                "com.obteto.business.location.LocationBusinessComponent");
        Field helper = LocationBusinessComponent.class.getDeclaredField("mGpsLocationHelper");
        helper.setAccessible(true);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(39.91);
        fix.setLongitude(116.40);
        fix.setCountry("中国");
        fix.setCity("北京市");
        ((GpsLocationHelper) helper.get(component)).onLocationChanged(fix);

        assertEquals("北京市", received[0].getCity());
        assertEquals(1, received[0].getPlace());
        assertEquals(39.9087, received[0].getLatitude(), 0.001);
        assertEquals(116.3938, received[0].getLongitude(), 0.001);
    }
}
