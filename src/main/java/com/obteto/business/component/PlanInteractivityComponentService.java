/*
 * Declares the Interactivity-layer plan entry points: one launches the calendar Activity, and one
 * builds a plan list fragment.
 */
package com.obteto.business.component;

import android.app.Activity;

import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import me.yokeyword.fragmentation.SupportFragment;

@Component("com.obteto.interactivity.plan.PlanInteractivityComponent")
@Layer("Interactivity")
public interface PlanInteractivityComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";


    /**
     * 启动日历页面
     */
    void startPlanActivity(Activity activity);

    /**
     * Returns a new SupportFragment built from the two title strings, for the caller to display.
     */
    SupportFragment getPlanListFragment(String title, String DetailTitle);
}
