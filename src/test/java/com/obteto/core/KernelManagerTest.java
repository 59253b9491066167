/*
 * Checks the kernel's component registry in three ways: which components the application start
 * puts in each layer, what a service proxy answers when its component is absent, and that a
 * component registered under another version is refused. The tests that change the registry
 * restart the kernel first. The fallback test also re-adds what it removed in a finally block, so
 * later tests find the full set.
 */
package com.obteto.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obteto.core.component.NullComponentException;
import com.obteto.core.component.analysis.step.StepAnalysisComponentService;
import com.obteto.core.component.model.step.StepModelComponentService;
import com.obteto.model.step.StepModelWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class KernelManagerTest {

    /**
     * Class names of the step model and step analysis components; they serve as registry keys when
     * those components are removed and re-added.
     */
    private static final String STEP = "com.obteto.model.step.StepModelComponent";
    private static final String STEP_ANALYSIS = "com.obteto.analysis.step.StepAnalysisComponent";

    /**
     * BApplication starts the kernel: every kernel component of the list is registered in its layer and
     * installed, and KernelHelper's proxies reach them.
     */
    @Test
    public void applicationStartRegistersTheKernelComponents() {
        // No restart happens here: the kernel's context is the test's application itself.
        assertSame(RuntimeEnvironment.getApplication(), KernelManager.getContext());
        // Pairs of layer name and component class name; getLayerComponent must find each component
        // in exactly the layer paired with it.
        String[][] expected = {
                {"Util", "com.obteto.util.bluetooth.BleUtilComponent"},
                {"Util", "com.obteto.util.http.HttpUtilComponent"},
                {"Protocol", "com.obteto.protocol.ble.BleProtocolComponent"},
                {"Protocol", "com.obteto.protocol.http.HttpProtocolComponent"},
                {"Protocol", "com.obteto.protocol.http.sdk.HttpSdkProtocolComponent"},
                {"Model", "com.obteto.model.cache.CacheModelComponent"},
                {"Model", STEP},
                {"Model", "com.obteto.model.motion.size.MotionSizeModelComponent"},
                {"Model", "com.obteto.model.heart.HeartRateModelComponent"},
                {"Model", "com.obteto.model.blood.pressure.BloodPressureModelComponent"},
                {"Analysis", "com.obteto.analysis.sleep.SleepAnalysisComponent"},
                {"Analysis", "com.obteto.analysis.step.StepAnalysisComponent"},
                {"Analysis", "com.obteto.analysis.heart.HeartAnalysisComponent"},
                {"Analysis", "com.obteto.analysis.blood.pressure.BloodPressureAnalysisComponent"}};
        for (String[] component : expected) {
            assertNotNull(component[1], KernelManager.getLayerComponent(component[0], component[1]));
        }
        // Through KernelHelper's proxy, the step model service reports StepModelWorker as its
        // worker class, so the proxy reaches the installed component.
        assertEquals(StepModelWorker.class, KernelHelper.getInstance().getService(StepModelComponentService.class).getWorkerClass());
    }

    /**
     * Without its component a service answers the fallbacks: an error for Single, false, -1 in the method's own
     * number type, null; an interface without @Component/@Layer has no component at all.
     */
    @Test
    public void absentComponentAnswersTheFallbacks() throws Exception {
        KernelTestSupport.restartKernel();
        // Removing both step components leaves their proxies with nothing to call.
        KernelManager.unregisterComponent("Model", STEP);
        KernelManager.unregisterComponent("Analysis", STEP_ANALYSIS);
        try {
            StepModelComponentService step = KernelHelper.getInstance().getService(StepModelComponentService.class);
            assertEquals(-1, step.getSumStepByTime(0, 1));
            assertEquals(-1L, step.reqLocalLastUpdateTime());
            assertNull(step.getWorkerClass());
            // A method returning Single does not throw; its Single fails with
            // NullComponentException, read through test().errors().
            assertTrue(KernelHelper.getInstance().getService(StepAnalysisComponentService.class)
                    .reqStepData(new Date(), 170d, 60d, 8000).test().errors().get(0) instanceof NullComponentException);
            assertNull(KernelHelper.getInstance().getDeviceModelComponentService().getVersion());
        } finally {
            // Re-registering with version 1.0.0 in finally restores both step components even when
            // an assertion failed. The check after the block confirms the proxy reaches the model
            // component again.
            KernelManager.registerComponent("Model", STEP, "1.0.0");
            KernelManager.registerComponent("Analysis", STEP_ANALYSIS, "1.0.0");
        }
        assertEquals(StepModelWorker.class, KernelHelper.getInstance().getService(StepModelComponentService.class).getWorkerClass());
    }

    @Test
    public void componentOfAnotherVersionIsNotRegistered() throws Exception {
        KernelTestSupport.restartKernel();
        KernelManager.unregisterComponent("Model", STEP);
        // Version 2.0.0 leaves the slot empty while 1.0.0 fills it, so registration depends on the
        // version passed.
        KernelManager.registerComponent("Model", STEP, "2.0.0");
        assertNull(KernelManager.getLayerComponent("Model", STEP));
        KernelManager.registerComponent("Model", STEP, "1.0.0");
        assertNotNull(KernelManager.getLayerComponent("Model", STEP));
    }
}
