/*
 * Interactivity-layer home contract: one launch call from an Activity, and one from a
 * Fragmentation SupportFragment that also passes a description and a title String.
 */
package com.obteto.business.component;

import android.app.Activity;

import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import me.yokeyword.fragmentation.SupportFragment;

@Component("com.obteto.interactivity.home.HomeInteractivityComponent")
@Layer(value = "Interactivity")
public interface HomeInteractivityComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";
    void startHomeActivity(Activity activity);

    void startActivityFragment(SupportFragment fragment, String description, String title);


}
