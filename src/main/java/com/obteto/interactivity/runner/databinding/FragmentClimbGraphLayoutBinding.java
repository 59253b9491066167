/*
 * Binding for a climb record's chart screen. It exposes nine views from the
 * fragment_climb_graph_layout layout as public fields: three line graphs, their three analysis
 * texts, a step-frequency range text and two heart-rate containers. It declares no model variable
 * and no setter, so these fields are the only way to reach the views. Every inflate and bind
 * overload ends in DataBindingUtil or ViewDataBinding with this layout, and the default
 * DataBindingComponent is used when none is given.
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.obteto.basicres.view.PmpdLinegraphView;
import com.obteto.interactivity.runner.R;

/**
 * Binding of a climb record's charts: elevation, heart rate and steps per minute, with their analyses.
 */
public abstract class FragmentClimbGraphLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView climbElevationAnalysis;

    @NonNull
    public final TextView climbHeartRateAnalysis;

    @NonNull
    public final TextView climbStepFrequencyAnalysis;

    @NonNull
    public final PmpdLinegraphView elevationChart;

    @NonNull
    public final ConstraintLayout heartEmptyLayout;

    @NonNull
    public final ConstraintLayout heartLayout;

    @NonNull
    public final PmpdLinegraphView heartRateChart;

    @NonNull
    public final PmpdLinegraphView stepFrequencyChart;

    @NonNull
    public final TextView suggestStepFrequencyRang;

    /**
     * The generated subclass must pass the views in this parameter order; several parameters share
     * a type (four TextViews, three graphs, two containers), so a swap would compile and run but
     * put views in the wrong fields.
     */
    protected FragmentClimbGraphLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView climbElevationAnalysis, TextView climbHeartRateAnalysis, TextView climbStepFrequencyAnalysis, PmpdLinegraphView elevationChart, ConstraintLayout heartEmptyLayout, ConstraintLayout heartLayout, PmpdLinegraphView heartRateChart, PmpdLinegraphView stepFrequencyChart, TextView suggestStepFrequencyRang) {
        super(_bindingComponent, _root, _localFieldCount);
        this.climbElevationAnalysis = climbElevationAnalysis;
        this.climbHeartRateAnalysis = climbHeartRateAnalysis;
        this.climbStepFrequencyAnalysis = climbStepFrequencyAnalysis;
        this.elevationChart = elevationChart;
        this.heartEmptyLayout = heartEmptyLayout;
        this.heartLayout = heartLayout;
        this.heartRateChart = heartRateChart;
        this.stepFrequencyChart = stepFrequencyChart;
        this.suggestStepFrequencyRang = suggestStepFrequencyRang;
    }

    @NonNull
    public static FragmentClimbGraphLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentClimbGraphLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because the binding generated for fragment_climb_graph_layout extends
        // this type.
        return (FragmentClimbGraphLayoutBinding) DataBindingUtil.<FragmentClimbGraphLayoutBinding>inflate(inflater, R.layout.fragment_climb_graph_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentClimbGraphLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and, through the next overload, inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentClimbGraphLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent the root stays unattached, and the layout params written on its root
        // element are not applied.
        return (FragmentClimbGraphLayoutBinding) DataBindingUtil.<FragmentClimbGraphLayoutBinding>inflate(inflater, R.layout.fragment_climb_graph_layout, null, false, component);
    }

    public static FragmentClimbGraphLayoutBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentClimbGraphLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that is already inflated from fragment_climb_graph_layout instead of
        // inflating a new one.
        return (FragmentClimbGraphLayoutBinding) bind(component, view, R.layout.fragment_climb_graph_layout);
    }
}
