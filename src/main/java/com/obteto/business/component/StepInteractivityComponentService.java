/*
 * Declares the Interactivity-layer step entry points. The step Activity opens either at an int
 * position or at a Date. Rank views are returned as support-library Fragments built for a given
 * view id.
 */
package com.obteto.business.component;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import java.util.Date;

@Component("com.obteto.interactivity.step.StepInteractivityComponent")
@Layer("Interactivity")
public interface StepInteractivityComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";


    /**
     * 启动计步页面
     */
    void startStepActivity(Activity activity, int position);

    /**
     * 启动计步页面
     */
    void startStepActivity(Activity activity, Date date);

    /**
     * 获取用户的当前的排行版
     *
     * @param viewId
     * @return
     */
    Fragment getRankFragment(int viewId);

    /**
     * The two getRankFragmentWithStep overloads differ only by the extra int steps argument.
     */
    Fragment getRankFragmentWithStep(int viewId,int steps);

    Fragment getRankFragmentWithStep(int viewId);


}
