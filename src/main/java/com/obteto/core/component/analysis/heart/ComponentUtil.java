/*
 * Declares a fixed list of fourteen fully qualified class names, as strings, for analysis,
 * protocol, utility and model components; the shown code only holds the array and never resolves
 * it.
 */
package com.obteto.core.component.analysis.heart;

public final class ComponentUtil {
    /**
     * Entries are plain strings, so nothing checks that each class exists; a misspelt name would
     * only fail wherever the list is resolved.
     */
    public static final String[] sComponentPackages = new String[]{
            "com.obteto.analysis.sleep.SleepAnalysisComponent",
            "com.obteto.analysis.step.StepAnalysisComponent",
            "com.obteto.protocol.ble.BleProtocolComponent",
            "com.obteto.protocol.http.HttpProtocolComponent",
            "com.obteto.util.bluetooth.BleUtilComponent",
            "com.obteto.util.http.HttpUtilComponent",
            "com.obteto.analysis.heart.HeartAnalysisComponent",
            "com.obteto.analysis.blood.pressure.BloodPressureAnalysisComponent",
            "com.obteto.protocol.http.sdk.HttpSdkProtocolComponent",
            "com.obteto.model.cache.CacheModelComponent",
            "com.obteto.model.step.StepModelComponent",
            "com.obteto.model.motion.size.MotionSizeModelComponent",
            "com.obteto.model.heart.HeartRateModelComponent",
            "com.obteto.model.blood.pressure.BloodPressureModelComponent",
    };
}
