/*
 * Exposes the week heart-rate layout as a typed object. It holds the layout's calendar bar, bar
 * and line charts, progress view and scroll view, plus a WeekViewModel variable. Instances come
 * from the static inflate and bind methods, which route through DataBindingUtil with the week
 * layout id and return the concrete subclass it selects. The field set matches the month binding,
 * but each class is tied to its own layout and model type.
 */
package com.obteto.interactivity.heart.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ScrollView;

import com.obteto.basicres.view.PmpdEncapsulatedBargrapView;
import com.obteto.basicres.view.PmpdEncapsulatedLinegrapView;
import com.obteto.basicres.view.PmpdEncapsulatedProgressView;
import com.obteto.calendar.picker.CalendarBar;
import com.obteto.interactivity.heart.viewmodel.WeekViewModel;

/**
 * The views are public and final, so callers such as a fragment configure the charts directly
 * through these references.
 */
public abstract class FragmentWeekHeartRateBinding extends android.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected WeekViewModel mModel;
    // views
    @NonNull
    public final PmpdEncapsulatedBargrapView bargrap;
    @NonNull
    public final CalendarBar calenderView;
    @NonNull
    public final PmpdEncapsulatedLinegrapView pmpdMaxHeartrate;
    @NonNull
    public final PmpdEncapsulatedLinegrapView pmpdMinHeartrate;
    @NonNull
    public final PmpdEncapsulatedLinegrapView pmpdRestHeartrate;
    @NonNull
    public final ScrollView sleepDayScrollview;
    @NonNull
    public final PmpdEncapsulatedProgressView totalTimeHeartRate;

    /**
     * The concrete binding supplies localFieldCount and the views cast from its slot array; each
     * reference is assigned here once.
     */
    protected FragmentWeekHeartRateBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , PmpdEncapsulatedBargrapView bargrap
        , CalendarBar calenderView
        , PmpdEncapsulatedLinegrapView pmpdMaxHeartrate
        , PmpdEncapsulatedLinegrapView pmpdMinHeartrate
        , PmpdEncapsulatedLinegrapView pmpdRestHeartrate
        , ScrollView sleepDayScrollview
        , PmpdEncapsulatedProgressView totalTimeHeartRate
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bargrap = bargrap;
        this.calenderView = calenderView;
        this.pmpdMaxHeartrate = pmpdMaxHeartrate;
        this.pmpdMinHeartrate = pmpdMinHeartrate;
        this.pmpdRestHeartrate = pmpdRestHeartrate;
        this.sleepDayScrollview = sleepDayScrollview;
        this.totalTimeHeartRate = totalTimeHeartRate;
    }
    /**
     * Concrete bindings decide whether setting the model registers listeners or schedules a
     * rebind.
     */
    public abstract void setModel(@Nullable WeekViewModel Model);
    @Nullable
    public WeekViewModel getModel() {
        return mModel;
    }

    /**
     * Delegates with the default component from DataBindingUtil, which may be null.
     */
    @NonNull
    public static FragmentWeekHeartRateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWeekHeartRateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root is used only for layout parameters and the caller adds
        // the view later.
        return (FragmentWeekHeartRateBinding)android.databinding.DataBindingUtil.<FragmentWeekHeartRateBinding>inflate(inflater, com.obteto.interactivity.heart.R.layout.fragment_week_heart_rate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWeekHeartRateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWeekHeartRateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes no parent and false, so the returned root is detached and has default layout
        // parameters.
        return (FragmentWeekHeartRateBinding)android.databinding.DataBindingUtil.<FragmentWeekHeartRateBinding>inflate(inflater, com.obteto.interactivity.heart.R.layout.fragment_week_heart_rate, null, false, bindingComponent);
    }
    public static FragmentWeekHeartRateBinding bind(@NonNull android.view.View view) {
        // Uses the default component for a view already inflated from the week layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWeekHeartRateBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing the week layout id lets DataBindingUtil pick the binding class that matches this
        // view tree.
        return (FragmentWeekHeartRateBinding)bind(bindingComponent, view, com.obteto.interactivity.heart.R.layout.fragment_week_heart_rate);
    }
}
