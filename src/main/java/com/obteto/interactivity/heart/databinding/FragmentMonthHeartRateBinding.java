/*
 * Exposes the month heart-rate layout as a typed object: its views, a MonthViewModel variable, and
 * static factories that inflate or bind that layout. Callers obtain an instance from inflate or
 * bind, which go through DataBindingUtil and return the concrete subclass for that layout; the
 * fields then give direct access to the calendar bar, the charts and the scroll view. How the
 * model reaches the views is decided by the subclass through setModel.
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
import com.obteto.interactivity.heart.viewmodel.MonthViewModel;

/**
 * Each view field is final and is assigned once in the constructor, so references stay valid for
 * the life of the binding.
 */
public abstract class FragmentMonthHeartRateBinding extends android.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected MonthViewModel mModel;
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
     * localFieldCount is the number of observable slots the concrete binding may register, and it
     * is passed on to the base class. The view arguments come from the slots that mapBindings
     * filled.
     */
    protected FragmentMonthHeartRateBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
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
     * The concrete binding decides what setting the model triggers; getModel only returns the last
     * stored reference.
     */
    public abstract void setModel(@Nullable MonthViewModel Model);
    @Nullable
    public MonthViewModel getModel() {
        return mModel;
    }

    /**
     * Uses the process-wide default component from DataBindingUtil, which may be null when none
     * has been set.
     */
    @NonNull
    public static FragmentMonthHeartRateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMonthHeartRateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root; when it is false, root
        // only supplies layout parameters.
        return (FragmentMonthHeartRateBinding)android.databinding.DataBindingUtil.<FragmentMonthHeartRateBinding>inflate(inflater, com.obteto.interactivity.heart.R.layout.fragment_month_heart_rate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMonthHeartRateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMonthHeartRateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return (FragmentMonthHeartRateBinding)android.databinding.DataBindingUtil.<FragmentMonthHeartRateBinding>inflate(inflater, com.obteto.interactivity.heart.R.layout.fragment_month_heart_rate, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from the month layout instead of inflating a new one.
     */
    public static FragmentMonthHeartRateBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMonthHeartRateBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding class to build for this view.
        return (FragmentMonthHeartRateBinding)bind(bindingComponent, view, com.obteto.interactivity.heart.R.layout.fragment_month_heart_rate);
    }
}
