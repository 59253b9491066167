/*
 * Exposes the toolbar and keep-screen-on row of fragment_sport_setting and holds the SettingModel
 * the layout binds to. Callers create it through the inflate or bind helpers and then pass a model
 * to setSetting, which the subclass implements so that storing the model also queues a rebind.
 * getSetting only reads the stored reference.
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.ui.common.setting.SettingModel;

public abstract class FragmentSportSettingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout settingKeepScreenOn;

    @NonNull
    public final PMPDBar toolbar;

    @Bindable
    protected SettingModel mSetting;

    protected FragmentSportSettingBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, LinearLayout settingKeepScreenOn, PMPDBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingKeepScreenOn = settingKeepScreenOn;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model and queue a rebind; null is accepted, in which case the
     * bound checkbox shows unchecked.
     */
    public abstract void setSetting(@Nullable SettingModel setting);

    @Nullable
    public SettingModel getSetting() {
        return mSetting;
    }

    /**
     * Inflates fragment_sport_setting with the default component; root and attachToRoot keep their
     * LayoutInflater meaning.
     */
    @NonNull
    public static FragmentSportSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSportSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (FragmentSportSettingBinding)DataBindingUtil.<FragmentSportSettingBinding>inflate(inflater, R.layout.fragment_sport_setting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSportSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSportSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the result is detached until the caller adds it somewhere.
        return (FragmentSportSettingBinding)DataBindingUtil.<FragmentSportSettingBinding>inflate(inflater, R.layout.fragment_sport_setting, null, false, component);
    }

    public static FragmentSportSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSportSettingBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Wraps an existing root view of fragment_sport_setting rather than inflating a new one.
        return (FragmentSportSettingBinding)bind(component, view, R.layout.fragment_sport_setting);
    }
}
