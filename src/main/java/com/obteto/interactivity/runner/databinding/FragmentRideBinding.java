/*
 * Exposes the ride layout's four text readouts, its toolbar, its MaskableViewLayout root and the
 * nested FragmentBaseSportBinding from an included layout. The constructor stores each value and
 * links the nested binding to this one through setContainedBinding. The static inflate and bind
 * overloads all resolve to R.layout.fragment_ride, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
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
import com.obteto.basicres.view.MaskableViewLayout;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.databinding.FragmentBaseSportBinding;

/**
 * Binding of the live ride dashboard: distance, speed, time, calories, over the shared sport controls.
 */
public abstract class FragmentRideBinding extends ViewDataBinding {
    /**
     * This is a binding object rather than a view. Its own fields reach the views of the included
     * layout.
     */
    @NonNull
    public final FragmentBaseSportBinding baseSportLayout;

    /**
     * The root view of the layout. The concrete subclass takes it from slot 0.
     */
    @NonNull
    public final MaskableViewLayout maskLayout;

    @NonNull
    public final TextView rideKcal;

    @NonNull
    public final TextView rideSpeed;

    @NonNull
    public final TextView rideTime;

    @NonNull
    public final TextView rideTotal;

    @NonNull
    public final PMPDBar toolbar;

    protected FragmentRideBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FragmentBaseSportBinding baseSportLayout, MaskableViewLayout maskLayout, TextView rideKcal, TextView rideSpeed, TextView rideTime, TextView rideTotal, PMPDBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseSportLayout = baseSportLayout;
        // Marks the included binding as contained in this one, so that rebind requests from it are
        // routed through this binding. It runs right after the field is set because it reads that
        // field.
        setContainedBinding(this.baseSportLayout);
        this.maskLayout = maskLayout;
        this.rideKcal = rideKcal;
        this.rideSpeed = rideSpeed;
        this.rideTime = rideTime;
        this.rideTotal = rideTotal;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the tree is added to root. With false, root may be null and only
        // supplies layout parameters.
        return (FragmentRideBinding) DataBindingUtil.<FragmentRideBinding>inflate(inflater, R.layout.fragment_ride, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the returned root view is detached.
        return (FragmentRideBinding) DataBindingUtil.<FragmentRideBinding>inflate(inflater, R.layout.fragment_ride, null, false, component);
    }

    public static FragmentRideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRideBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of a fragment_ride tree. The cast narrows the base result.
        return (FragmentRideBinding) bind(component, view, R.layout.fragment_ride);
    }
}
