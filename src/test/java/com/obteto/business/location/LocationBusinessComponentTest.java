/*
 * Restarts the business registry, asks the location component for a location and injects a fix
 * through its AMap listener. It then checks what the component hands on to the caller.
 */
package com.obteto.business.location;

import com.obteto.business.BusinessHelper;
import com.obteto.business.BusinessTestSupport;
import com.obteto.business.component.LocationBusinessComponentService;
import com.obteto.business.component.entity.location.LocationEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        // The test reads received[0] straight after this call, so the fix must reach the listener
        // synchronously.
        BusinessTestSupport.locationFix(39.91, 116.40, "中国", "北京市");

        assertEquals("北京市", received[0].getCity());
        assertEquals(1, received[0].getPlace());
        // The coordinates handed on are shifted from the fix: 39.91 becomes about 39.9087 and
        // 116.40 about 116.3938, each within 0.001.
        assertEquals(39.9087, received[0].getLatitude(), 0.001);
        assertEquals(116.3938, received[0].getLongitude(), 0.001);
    }
}
