/*
 * Declares the abstract binding for the swim detail layout, exposing its text views, a line graph
 * and the toolbar as final public fields that a subclass supplies through the protected
 * constructor. The static inflate overloads inflate fragment_swim_detail through the data binding
 * library, and bind wraps a view that already exists. Overloads without a component argument pass
 * the library's default component, and each overload casts the library's result to this type.
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.basicres.view.PmpdLinegraphView;
import com.obteto.interactivity.runner.R;

/**
 * Binding of a swim record: its figures, the stroke chart and the advice.
 */
public abstract class FragmentSwimDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView swimDuration;

    @NonNull
    public final PmpdLinegraphView swimFrequencyChart;

    @NonNull
    public final TextView swimGuide;

    @NonNull
    public final TextView swimKcal;

    @NonNull
    public final TextView swimPer;

    @NonNull
    public final TextView swimStrokes;

    @NonNull
    public final TextView swimTime;

    @NonNull
    public final PMPDBar toolbar;

    /**
     * The eight views arrive in field order. Seven of them share the TextView type, so the order
     * of the arguments, not their types, decides which field each view lands in.
     */
    protected FragmentSwimDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView swimDuration, PmpdLinegraphView swimFrequencyChart, TextView swimGuide, TextView swimKcal, TextView swimPer, TextView swimStrokes, TextView swimTime, PMPDBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swimDuration = swimDuration;
        this.swimFrequencyChart = swimFrequencyChart;
        this.swimGuide = swimGuide;
        this.swimKcal = swimKcal;
        this.swimPer = swimPer;
        this.swimStrokes = swimStrokes;
        this.swimTime = swimTime;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentSwimDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null: with attachToRoot true and a non-null root the inflated tree is added
        // to root, otherwise it is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSwimDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentSwimDetailBinding) DataBindingUtil.<FragmentSwimDetailBinding>inflate(inflater, R.layout.fragment_swim_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSwimDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSwimDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Same as the four-argument form with a null parent and no attachment.
        return (FragmentSwimDetailBinding) DataBindingUtil.<FragmentSwimDetailBinding>inflate(inflater, R.layout.fragment_swim_detail, null, false, component);
    }

    public static FragmentSwimDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSwimDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Looks up the binding for the given view by this layout's id and casts it, so the view is
        // expected to be the root of an inflated fragment_swim_detail.
        return (FragmentSwimDetailBinding) bind(component, view, R.layout.fragment_swim_detail);
    }
}
