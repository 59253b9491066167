/*
 * Wraps the sleep_time_week_item layout with ten TextViews fixed at construction and one bindable
 * DayChildDataModel. Only one inflate overload and one bind overload exist, and both use
 * DataBindingUtil.getDefaultComponent(). A model is written through the abstract setData, which a
 * concrete subclass supplies, and getData reads the stored field back.
 */
package com.obteto.interactivity.sleep.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obteto.interactivity.sleep.R;
import com.obteto.interactivity.sleep.model.DayChildDataModel;

/**
 * Binding of a week row of deep, light and total sleep with their changes (the fields that its Impl sets); no screen
 * inflates it.
 */
public abstract class SleepTimeWeekItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView sleepBlewHour;

    @NonNull
    public final TextView sleepBlewMin;

    @NonNull
    public final TextView sleepBlewPer;

    @NonNull
    public final TextView sleepDeepHour;

    @NonNull
    public final TextView sleepDeepMin;

    @NonNull
    public final TextView sleepDeepPer;

    @NonNull
    public final TextView sleepTotalHour;

    @NonNull
    public final TextView sleepTotalMin;

    @NonNull
    public final TextView sleepTotaltime;

    @NonNull
    public final TextView sleepWakePer;

    @Bindable
    protected DayChildDataModel mData;

    protected SleepTimeWeekItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView sleepBlewHour, TextView sleepBlewMin, TextView sleepBlewPer, TextView sleepDeepHour, TextView sleepDeepMin, TextView sleepDeepPer, TextView sleepTotalHour, TextView sleepTotalMin, TextView sleepTotaltime, TextView sleepWakePer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sleepBlewHour = sleepBlewHour;
        this.sleepBlewMin = sleepBlewMin;
        this.sleepBlewPer = sleepBlewPer;
        this.sleepDeepHour = sleepDeepHour;
        this.sleepDeepMin = sleepDeepMin;
        this.sleepDeepPer = sleepDeepPer;
        this.sleepTotalHour = sleepTotalHour;
        this.sleepTotalMin = sleepTotalMin;
        this.sleepTotaltime = sleepTotaltime;
        this.sleepWakePer = sleepWakePer;
    }

    /**
     * The subclass decides how the model is stored and observed; getData only returns whatever
     * ends up in mData.
     */
    public abstract void setData(@Nullable DayChildDataModel data);

    @Nullable
    public DayChildDataModel getData() {
        return mData;
    }

    @NonNull
    public static SleepTimeWeekItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters; with a null parent,
        // the root's layout_ attributes from the XML are not applied.
        return (SleepTimeWeekItemBinding)DataBindingUtil.<SleepTimeWeekItemBinding>inflate(inflater, R.layout.sleep_time_week_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SleepTimeWeekItemBinding bind(@NonNull View view) {
        // Casts the result of the lookup by layout id, so the view is expected to be the root of
        // sleep_time_week_item.
        return (SleepTimeWeekItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sleep_time_week_item);
    }
}
