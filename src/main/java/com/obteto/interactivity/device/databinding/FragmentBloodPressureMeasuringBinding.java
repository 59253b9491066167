/*
 * Gives typed access to the two id'd views of the fragment_blood_pressure_measuring layout, a
 * HeartLooperCircleView and a PMPDBar toolbar. Static factories inflate that layout or wrap a view
 * already inflated from it. The overloads lacking a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() to their siblings, which do the inflating or binding.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.heart.HeartLooperCircleView;

/**
 * Binding of the measuring screen and its animation.
 */
public abstract class FragmentBloodPressureMeasuringBinding extends ViewDataBinding {
    @NonNull
    public final HeartLooperCircleView circleView;

    @NonNull
    public final PMPDBar toolbar;

    /**
     * Views arrive already cast; the circle view comes before the toolbar, the reverse of their
     * slot numbers in the concrete binding.
     */
    protected FragmentBloodPressureMeasuringBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, HeartLooperCircleView circleView, PMPDBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleView = circleView;
        this.toolbar = toolbar;
    }

    /**
     * The parent, when given, decides the root's layout parameters; attachToRoot chooses whether
     * the root is also added to it.
     */
    @NonNull
    public static FragmentBloodPressureMeasuringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBloodPressureMeasuringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentBloodPressureMeasuringBinding)DataBindingUtil.<FragmentBloodPressureMeasuringBinding>inflate(inflater, R.layout.fragment_blood_pressure_measuring, root, attachToRoot, component);
    }

    /**
     * Detached inflation with a null parent and no attach, so the root's own layout_ attributes
     * are not applied.
     */
    @NonNull
    public static FragmentBloodPressureMeasuringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBloodPressureMeasuringBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentBloodPressureMeasuringBinding)DataBindingUtil.<FragmentBloodPressureMeasuringBinding>inflate(inflater, R.layout.fragment_blood_pressure_measuring, null, false, component);
    }

    /**
     * For a view inflated elsewhere from fragment_blood_pressure_measuring; uses the default
     * component.
     */
    public static FragmentBloodPressureMeasuringBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBloodPressureMeasuringBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentBloodPressureMeasuringBinding)bind(component, view, R.layout.fragment_blood_pressure_measuring);
    }
}
