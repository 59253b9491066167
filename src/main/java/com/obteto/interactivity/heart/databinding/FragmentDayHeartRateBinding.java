/*
 * Holds the fragment_day_heart_rate views as final public fields and keeps the DayViewModel
 * variable in mModel. The static inflate and bind methods are the ways to get an instance: each
 * comes in two forms, one using DataBindingUtil's default component and one taking a component.
 * Both paths end in the layout mapper, which builds the concrete subclass. getModel only reads
 * mModel, so it stays null until the subclass's setModel stores a model.
 */
package com.obteto.interactivity.heart.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obteto.basicres.view.PmpdEncapsulatedLinegrapView;
import com.obteto.calendar.picker.CalendarBar;
import com.obteto.interactivity.heart.viewmodel.DayViewModel;

/**
 * Base binding for the day heart-rate layout: the day's chart, the heart-rate zone legend and the
 * not-logged-in tip, with the DayViewModel variable; the concrete subclass fills them in.
 */
public abstract class FragmentDayHeartRateBinding extends android.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected DayViewModel mModel;
    // views
    @NonNull
    public final CalendarBar calenderView;
    /**
     * Each view field is final and set once in the constructor, so a binding never changes which
     * view it points to.
     */
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView noLoginTipTv;
    @NonNull
    public final PmpdEncapsulatedLinegrapView pmpdEncapsulatedLinegrapview;
    @NonNull
    public final ScrollView scrollview;
    /**
     * textView10 through textView24 and view4 through view17 take their names from the layout; the
     * constructor fills each one from the argument with the same name.
     */
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final View view10;
    @NonNull
    public final View view13;
    @NonNull
    public final View view14;
    @NonNull
    public final View view15;
    @NonNull
    public final View view16;
    @NonNull
    public final View view17;
    @NonNull
    public final View view4;
    @NonNull
    public final View view5;
    @NonNull
    public final View view6;
    @NonNull
    public final View view7;
    @NonNull
    public final View view8;
    @NonNull
    public final View view9;

    /**
     * localFieldCount goes to ViewDataBinding and is the number of observable fields the subclass
     * tracks. The week subclass, for example, passes 1 for its model.
     */
    protected FragmentDayHeartRateBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , CalendarBar calenderView
        , ImageView iv
        , TextView noLoginTipTv
        , PmpdEncapsulatedLinegrapView pmpdEncapsulatedLinegrapview
        , ScrollView scrollview
        , TextView textView10
        , TextView textView13
        , TextView textView14
        , TextView textView15
        , TextView textView16
        , TextView textView17
        , TextView textView18
        , TextView textView19
        , TextView textView20
        , TextView textView21
        , TextView textView22
        , TextView textView23
        , TextView textView24
        , TextView tv
        , TextView tv2
        , View view10
        , View view13
        , View view14
        , View view15
        , View view16
        , View view17
        , View view4
        , View view5
        , View view6
        , View view7
        , View view8
        , View view9
    ) {
        // Java requires the super call first, and the view fields can be assigned only after it.
        super(bindingComponent, root, localFieldCount);
        this.calenderView = calenderView;
        this.iv = iv;
        this.noLoginTipTv = noLoginTipTv;
        this.pmpdEncapsulatedLinegrapview = pmpdEncapsulatedLinegrapview;
        this.scrollview = scrollview;
        this.textView10 = textView10;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.tv = tv;
        this.tv2 = tv2;
        this.view10 = view10;
        this.view13 = view13;
        this.view14 = view14;
        this.view15 = view15;
        this.view16 = view16;
        this.view17 = view17;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
    }
    /**
     * Abstract so that the subclass decides how a new model is stored and whether that starts a
     * rebind.
     */
    public abstract void setModel(@Nullable DayViewModel Model);
    /**
     * Null until setModel has been called with a model.
     */
    @Nullable
    public DayViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentDayHeartRateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so these bindings get whatever component DataBindingUtil was
        // given for the app.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDayHeartRateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because the mapper builds FragmentDayHeartRateBindingImpl for this layout
        // when the root is tagged "layout/fragment_day_heart_rate_0".
        return (FragmentDayHeartRateBinding)android.databinding.DataBindingUtil.<FragmentDayHeartRateBinding>inflate(inflater, com.obteto.interactivity.heart.R.layout.fragment_day_heart_rate, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view tree that is already inflated, again with the default component.
     */
    public static FragmentDayHeartRateBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDayHeartRateBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through the layout mapper, so a root without a tag throws RuntimeException and a
        // root with any other tag throws IllegalArgumentException.
        return (FragmentDayHeartRateBinding)bind(bindingComponent, view, com.obteto.interactivity.heart.R.layout.fragment_day_heart_rate);
    }
}
