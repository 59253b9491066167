/*
 * Entry point through which other modules use this module's screens. It returns the settings
 * fragment class and fresh height and weight fragments, and it launches MineActivity with a
 * completion-info flag. The install callback keeps the given context, and the uninstall callback
 * drops it.
 */
package com.obteto.interactivity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obteto.business.base.component.BaseMineInteractivityComponent;
import com.obteto.interactivity.mine.setting.SettingFragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * @名称： Interactivity组件
 * @描述： Mine组件对外暴露入口
 */
public class MineInteractivityComponent extends BaseMineInteractivityComponent {

    /**
     * Set in onInstall and cleared to null in onUninstall, so it is non-null only between those
     * two calls.
     */
    private Context mContext;

    @Override
    public void onInstall(Context context) {
        this.mContext = context;
    }

    @Override
    public void onUninstall(Context context) {
        this.mContext = null;
    }

    @Override
    public Class getSettingFragmentClass() {
        return SettingFragment.class;
    }

    @Override
    public void startMineActivity(Activity activity, boolean isCompletionInfo) {
        Intent intent = new Intent(activity, MineActivity.class);
        // The boolean is carried to MineActivity under this extra key.
        intent.putExtra("EXTRA_COMPLETION_INFO", isCompletionInfo);
        activity.startActivity(intent);
    }

    @Override
    public SupportFragment getSettingHeightFragment() {
        return SettingHeightFragment.getInstance();
    }

    @Override
    public SupportFragment getSettingWeightFragment() {
        return SettingWeightFragment.getInstance();
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void allInstall(Context context){

    }
}
