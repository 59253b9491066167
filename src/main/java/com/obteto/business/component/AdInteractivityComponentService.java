/*
 * Interactivity-layer component contract whose one call takes the current Activity, plus the
 * lifecycle and version methods inherited from ComponentService.
 */
package com.obteto.business.component;

import android.app.Activity;

import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

@Component("com.obteto.interactivity.ad.AdInteractivityComponent")
@Layer(value = "Interactivity")
public interface AdInteractivityComponentService extends ComponentService {

    String VERSION_NAME = "1.0.0";

    void startAdActivity(Activity activity);
}
