/*
 * Declares the Interactivity-layer entry points that open the knowledge screen. Two take a
 * Fragmentation SupportFragment to start from, and one takes an Activity.
 */
package com.obteto.business.component;

import android.app.Activity;

import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import me.yokeyword.fragmentation.SupportFragment;

@Component("com.obteto.interactivity.knowledge.KnowledgeInteractivityComponent")
@Layer("Interactivity")
public interface KnowledgeInteractivityComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";

    void startKnowledgeFragment(SupportFragment fragment);

    void startWithPopKnowledgeFragment(SupportFragment fragment);

    void startKnowledgeActivity(Activity activity);
}
