/*
 * Connects the plan module to a component framework. The three lifecycle hooks do nothing,
 * startPlanActivity opens PlanActivity on top of the caller's activity, getPlanListFragment builds
 * a MyFirstPlanListFragment, and getVersion reports a fixed string.
 */
package com.obteto.interactivity.plan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obteto.business.base.component.BasePlanInteractivityComponent;

import me.yokeyword.fragmentation.SupportFragment;

public class PlanInteractivityComponent extends BasePlanInteractivityComponent{

    @Override
    public void allInstall(Context applicationContext) {

    }

    @Override
    public void onInstall(Context applicationContext) {

    }

    @Override
    public void onUninstall(Context applicationContext) {

    }

    /**
     * 组件模块中  需要跳转相关的页面
     *
     * @param activity 在组件中启动一个activity。
     */
    @Override
    public void startPlanActivity(Activity activity) {
        activity.startActivity(new Intent(activity, PlanActivity.class));
    }

    @Override
    public SupportFragment getPlanListFragment(String planId,String title) {
        // Long.valueOf throws NumberFormatException when planId is not a decimal number, and the
        // fixed 1 is passed on as the middle argument.
        return MyFirstPlanListFragment.getInstance(Long.valueOf(planId),1,title);
    }

    /**
     * 组件模块中的版本号
     *
     * @return 版本号
     */
    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
