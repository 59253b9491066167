/*
 * Tests that the business start puts each listed component class found on the classpath into the
 * registry, that a component registered with a differing version is left out, and that service
 * proxies answer fallbacks when their component is absent. Every test first calls
 * BusinessTestSupport.restartBusiness, so registry contents left by an earlier test cannot leak
 * in.
 */
package com.obteto.business;

import com.obteto.business.component.ComponentUtil;
import com.obteto.business.exception.NullComponentException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The business start: the registry takes every listed component that is there, under its layer, and the screens
 * reach it through BusinessHelper's proxies.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessManagerTest {

    @Test
    public void initRegistersEveryListedComponentThatIsThere() throws Exception {
        BusinessTestSupport.restartBusiness();
        int present = 0;
        for (String name : ComponentUtil.sComponentPackages) {
            Class<?> componentClass;
            try {
                // A listed class that is not on the test classpath is skipped and not counted, so
                // only the classes actually present must be registered.
                componentClass = Class.forName(name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            present++;
            // LAYER_NAME is read reflectively as a public static field, hence get(null); a listed
            // class without it throws NoSuchFieldException and fails the test.
            String layer = (String) componentClass.getField("LAYER_NAME").get(null);
            assertNotNull(name, BusinessManager.getLayerComponent(layer, name));
        }
        // Requiring at least 15 present classes keeps the loop from passing when almost none of
        // the listed classes can be loaded.
        assertTrue(present >= 15);
        // A delta of 0 demands exactly 8 from the device service after the start.
        assertEquals(8f, BusinessHelper.getInstance().getDeviceBusinessComponentService().getSleepAims(), 0);
    }

    /**
     * MineBusinessComponent answers no version, so it is left out, and its service answers with the fallbacks.
     */
    @Test
    public void componentWhoseVersionDiffersStaysOutAndItsServiceFallsBack() throws Exception {
        BusinessTestSupport.restartBusiness();
        String mine = "com.obteto.business.login.MineBusinessComponent";
        BusinessManager.registerComponent("Business", mine, "1.0.0");
        // The refused registration leaves no entry under the component's own layer.
        assertNull(BusinessManager.getLayerComponent("Business", mine));
        // A lookup under a layer that was never registered answers null instead of throwing.
        assertNull(BusinessManager.getLayerComponent("Nowhere", mine));

        // test() subscribes an RxJava TestObserver, so the missing component shows up as an error
        // in the stream rather than as a thrown exception.
        Throwable error = BusinessHelper.getInstance().getMineBusinessComponentService().updateAvatar("a.png")
                .test().errors().get(0);
        assertTrue(error instanceof NullComponentException);
        // Other services still get proxies, so one absent component does not break the helper.
        assertFalse(BusinessHelper.getInstance().getHomeInteractivityComponentService() == null);
    }

    /**
     * A number query to a component that is not there answers -1 of its own type.
     */
    @Test
    public void numberQueryOfAMissingComponentAnswersMinusOne() throws Exception {
        BusinessTestSupport.restartBusiness();
        // Clearing the static "layers" map by reflection empties the registry, so every component
        // counts as missing.
        BusinessTestSupport.<java.util.HashMap<?, ?>>staticField(BusinessManager.class, "layers").clear();

        // getUserId returns a long, so the fallback is compared as -1L.
        assertEquals(-1L, BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId());
    }
}
