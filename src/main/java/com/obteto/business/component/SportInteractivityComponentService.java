/*
 * Declares the Interactivity-layer sport launcher. It starts sport screens from a Context and
 * exposes the current sport state and type as ints.
 */
package com.obteto.business.component;

import android.content.Context;

import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

@Component("com.obteto.interactivity.runner.SportInteractivityComponent")
@Layer("Interactivity")
public interface SportInteractivityComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";

    void startSportActivity(Context context);

    /**
     * Overload that adds an int sportType; startSportForDetail instead takes an int record id.
     */
    void startSportActivity(Context context, int sportType);

    void startSportForDetail(Context context, int recordId);

    /**
     * Synchronous int readers that take no arguments, unlike the start methods.
     */
    int getSportState();

    int getSportType();
}
