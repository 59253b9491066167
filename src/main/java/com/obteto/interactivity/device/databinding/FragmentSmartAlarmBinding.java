/*
 * Gives typed access to the alarm list layout through four public view references fixed when a
 * subclass calls the constructor, plus a bindable SmartAlarmViewModel held for the screen. The
 * static inflate overloads create the layout and the binding together via DataBindingUtil. The
 * bind overloads attach to a view that already exists. Any overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent(), so every path ends in a single library call.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.alarm.SmartAlarmViewModel;
import com.obteto.interactivity.device.view.smartClock.SmartClockView;

/**
 * Binding of the alarm list screen: the live clock, the alarms and the add button.
 */
public abstract class FragmentSmartAlarmBinding extends ViewDataBinding {
    @NonNull
    public final ImageView alarmFloatActionBtn;

    @NonNull
    public final RecyclerView smartAlarmRcv;

    @NonNull
    public final SmartClockView smartClock;

    @NonNull
    public final PMPDBar toolbar;

    /**
     * Null until a subclass stores one; getModel returns whatever was last set.
     */
    @Bindable
    protected SmartAlarmViewModel mModel;

    /**
     * The parameter order is image, list, clock, toolbar. A subclass must pass its mapped views in
     * exactly this order, because each is assigned to the field of the same name.
     */
    protected FragmentSmartAlarmBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView alarmFloatActionBtn, RecyclerView smartAlarmRcv, SmartClockView smartClock, PMPDBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmFloatActionBtn = alarmFloatActionBtn;
        this.smartAlarmRcv = smartAlarmRcv;
        this.smartClock = smartClock;
        this.toolbar = toolbar;
    }

    public abstract void setModel(@Nullable SmartAlarmViewModel model);

    @Nullable
    public SmartAlarmViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentSmartAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmartAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout, parent and attach flag go to DataBindingUtil together, so the views and
        // their binding are created in one call. With attachToRoot false, root only supplies
        // layout parameters.
        return (FragmentSmartAlarmBinding)DataBindingUtil.<FragmentSmartAlarmBinding>inflate(inflater, R.layout.fragment_smart_alarm, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSmartAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmartAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and no attach leave the new root detached for the caller to place.
        return (FragmentSmartAlarmBinding)DataBindingUtil.<FragmentSmartAlarmBinding>inflate(inflater, R.layout.fragment_smart_alarm, null, false, component);
    }

    public static FragmentSmartAlarmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSmartAlarmBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id selects the binding class, so the cast holds only for a view from
        // fragment_smart_alarm.
        return (FragmentSmartAlarmBinding)bind(component, view, R.layout.fragment_smart_alarm);
    }
}
