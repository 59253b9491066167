/*
 * Declares the Interactivity-layer profile entry points. One method launches the profile Activity
 * with an isLogout flag. The others hand back the height and weight setting fragments for the
 * caller to show.
 */
package com.obteto.business.component;

import android.app.Activity;

import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import me.yokeyword.fragmentation.SupportFragment;

@Component("com.obteto.interactivity.mine.MineInteractivityComponent")
@Layer("Interactivity")
public interface MineInteractivityComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";


    /**
     * 启动个人信息页面
     */
    void startMineActivity(Activity activity, boolean isLogout);

    /**
     * 获取设置身高Fragment
     *
     * @return
     */
    SupportFragment getSettingHeightFragment();

    /**
     * 获取设置体重Fragment
     *
     * @return
     */

    SupportFragment getSettingWeightFragment();

    /**
     * Returns a raw Class, not an instance, so the caller must create or route to the settings
     * fragment itself.
     */
    Class getSettingFragmentClass();
}
