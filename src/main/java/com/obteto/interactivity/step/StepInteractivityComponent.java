/*
 * Exposes the step screens to other modules. Its two startStepActivity methods launch StepActivity
 * with the "Step" or "date" extra that StepActivity reads, and the rank methods return
 * RankFragment instances from its factories. The install hooks do nothing, and the start methods
 * do nothing when given a null activity.
 */
package com.obteto.interactivity.step;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.obteto.business.base.component.BaseStepInteractivityComponent;

import java.util.Date;

public class StepInteractivityComponent extends BaseStepInteractivityComponent {

    @Override
    public void allInstall(Context applicationContext) {

    }

    @Override
    public void onInstall(Context applicationContext) {

    }

    @Override
    public void onUninstall(Context applicationContext) {

    }

    @Override
    public void startStepActivity(Activity activity, int sportStep) {
        if (activity != null) {
            Intent intent = new Intent(activity, StepActivity.class);
            intent.putExtra("Step", sportStep);
            activity.startActivity(intent);
        }
    }

    @Override
    public void startStepActivity(Activity activity, Date date) {
        if (activity != null) {
            Intent intent = new Intent(activity, StepActivity.class);
            intent.putExtra("date", date);
            activity.startActivity(intent);
        }
    }

    @Override
    public Fragment getRankFragment(int position) {
        return RankFragment.getInstance(position);
    }

    @Override
    public Fragment getRankFragmentWithStep(int stepCount) {
        return RankFragment.getInstanceWithStep(stepCount);
    }

    @Override
    public Fragment getRankFragmentWithStep(int position, int stepCount) {
        return RankFragment.getInstanceWithStep(position,stepCount);
    }

    /**
     * Fixed version string reported for this component.
     */
    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
