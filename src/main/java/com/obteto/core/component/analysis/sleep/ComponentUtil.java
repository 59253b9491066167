package com.obteto.core.component.analysis.sleep;

public final class ComponentUtil {
    /**
     * Entries are fully qualified class names held as strings, so a renamed or moved class is not
     * caught at compile time.
     */
    public static final String[] sComponentPackages = new String[]{
            "com.obteto.analysis.sleep.SleepAnalysisComponent",
            "com.obteto.analysis.step.StepAnalysisComponent",
            "com.obteto.protocol.ble.BleProtocolComponent",
            "com.obteto.protocol.ble.BleProtocolComponent",
            "com.obteto.protocol.http.HttpProtocolComponent",
            "com.obteto.util.bluetooth.BleUtilComponent",
            "com.obteto.util.http.HttpUtilComponent",
    };
}
