/*
 * Declares the typed handle for the system settings layout: eight choice images and the PMPDBar
 * toolbar, all fixed by the constructor, and a bindable SystemSettingViewModel. The static inflate
 * overloads create the views and the binding together through DataBindingUtil, and the bind
 * overloads wrap an inflated view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The four section containers are not exposed here; only
 * the subclass holds them.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.systemsetting.SystemSettingViewModel;

/**
 * Binding of the system settings screen: one section each for language, units, clock format and temperature unit; the model decides which shows.
 */
public abstract class FragmentSystemSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView celsiusIv;

    @NonNull
    public final ImageView chineseIv;

    @NonNull
    public final ImageView englishIv;

    @NonNull
    public final ImageView fahrenheitIv;

    @NonNull
    public final ImageView imperialIv;

    @NonNull
    public final ImageView metricIv;

    @NonNull
    public final ImageView time12UnitIv;

    @NonNull
    public final ImageView time24UnitIv;

    @NonNull
    public final PMPDBar toolbar;

    /**
     * Null until setModel stores one. The subclass reads its four booleans to decide the sections'
     * visibility.
     */
    @Bindable
    protected SystemSettingViewModel mModel;

    /**
     * The image parameters are in alphabetical order: celsius, chinese, english, fahrenheit,
     * imperial, metric, time12, time24, then toolbar. A subclass must cast its mapped slots to
     * this order, because each value is assigned to the field of the same name.
     */
    protected FragmentSystemSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView celsiusIv, ImageView chineseIv, ImageView englishIv, ImageView fahrenheitIv, ImageView imperialIv, ImageView metricIv, ImageView time12UnitIv, ImageView time24UnitIv, PMPDBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.celsiusIv = celsiusIv;
        this.chineseIv = chineseIv;
        this.englishIv = englishIv;
        this.fahrenheitIv = fahrenheitIv;
        this.imperialIv = imperialIv;
        this.metricIv = metricIv;
        this.time12UnitIv = time12UnitIv;
        this.time24UnitIv = time24UnitIv;
        this.toolbar = toolbar;
    }

    public abstract void setModel(@Nullable SystemSettingViewModel model);

    @Nullable
    public SystemSettingViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentSystemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSystemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates fragment_system_setting and builds the binding for it in one
        // call. With attachToRoot false, root only lends layout parameters.
        return (FragmentSystemSettingBinding)DataBindingUtil.<FragmentSystemSettingBinding>inflate(inflater, R.layout.fragment_system_setting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSystemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The parent is null and attach is false, so the caller must add the returned root itself.
        return (FragmentSystemSettingBinding)DataBindingUtil.<FragmentSystemSettingBinding>inflate(inflater, R.layout.fragment_system_setting, null, false, component);
    }

    public static FragmentSystemSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSystemSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast is valid only for a view inflated from fragment_system_setting, since the
        // layout id picks the binding class.
        return (FragmentSystemSettingBinding)bind(component, view, R.layout.fragment_system_setting);
    }
}
