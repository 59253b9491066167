/*
 * Declares the abstract binding for the ride graph layout, giving public final access to three
 * line graph views, three text views and two ConstraintLayout containers, all set once through the
 * protected constructor by a subclass. Callers obtain an instance with one of the static inflate
 * methods, which inflate fragment_ride_graph_layout through the data binding library, or with bind
 * for a view that already exists. The overloads without a component argument use the library's
 * default component.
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
 * Binding of a ride record's charts: speed, elevation and heart rate, with their analyses.
 */
public abstract class FragmentRideGraphLayoutBinding extends ViewDataBinding {
    @NonNull
    public final PmpdLinegraphView elevationChart;

    @NonNull
    public final TextView elevationText;

    @NonNull
    public final ConstraintLayout heartEmptyLayout;

    @NonNull
    public final ConstraintLayout heartLayout;

    @NonNull
    public final PmpdLinegraphView heartRateChart;

    @NonNull
    public final TextView rideHeartRateAnalysis;

    @NonNull
    public final TextView rideSpeedAnalysis;

    @NonNull
    public final PmpdLinegraphView speedChart;

    /**
     * Takes the views in the order the fields are declared. A subclass passing them in another
     * order would set the wrong fields silently wherever the types match, for example the two
     * ConstraintLayouts or the three PmpdLinegraphViews.
     */
    protected FragmentRideGraphLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, PmpdLinegraphView elevationChart, TextView elevationText, ConstraintLayout heartEmptyLayout, ConstraintLayout heartLayout, PmpdLinegraphView heartRateChart, TextView rideHeartRateAnalysis, TextView rideSpeedAnalysis, PmpdLinegraphView speedChart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.elevationChart = elevationChart;
        this.elevationText = elevationText;
        this.heartEmptyLayout = heartEmptyLayout;
        this.heartLayout = heartLayout;
        this.heartRateChart = heartRateChart;
        this.rideHeartRateAnalysis = rideHeartRateAnalysis;
        this.rideSpeedAnalysis = rideSpeedAnalysis;
        this.speedChart = speedChart;
    }

    @NonNull
    public static FragmentRideGraphLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so every inflate variant ends in
        // DataBindingUtil.inflate with the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRideGraphLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentRideGraphLayoutBinding) DataBindingUtil.<FragmentRideGraphLayoutBinding>inflate(inflater, R.layout.fragment_ride_graph_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRideGraphLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRideGraphLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The inflated view is returned unattached because the parent is null and attachToRoot is
        // false, so the caller must add binding.getRoot() to a container.
        return (FragmentRideGraphLayoutBinding) DataBindingUtil.<FragmentRideGraphLayoutBinding>inflate(inflater, R.layout.fragment_ride_graph_layout, null, false, component);
    }

    public static FragmentRideGraphLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRideGraphLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Looks up the binding for the existing view by this layout's id and casts the result.
        return (FragmentRideGraphLayoutBinding) bind(component, view, R.layout.fragment_ride_graph_layout);
    }
}
