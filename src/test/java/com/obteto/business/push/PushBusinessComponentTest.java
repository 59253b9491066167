/*
 * Checks that the alias set through the business push service is what the push side stores under
 * alias in its shared preferences.
 */
package com.obteto.business.push;

import android.content.Context;

import com.obteto.business.BusinessHelper;
import com.obteto.business.BusinessTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PushBusinessComponentTest {

    @Test
    public void aliasReachesThePushService() throws Exception {
        Context context = BusinessTestSupport.restartBusiness();

        BusinessHelper.getInstance().getPushBusinessComponentService().initAlias("10086");

        // The preferences are read back at once, so the test relies on initAlias having stored the
        // alias before it returns.
        assertEquals("10086", context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE)
                .getString("alias", null));
    }
}
