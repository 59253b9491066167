/*
 * Exposes the text view and toolbar of the second calibration step layout, along with static
 * methods that inflate or bind it. Because the layout declares no variable, the class only carries
 * view references, and the holder of the binding sets any content. Each inflate overload passes
 * the same layout id to DataBindingUtil.inflate. An overload fills in the default component, or a
 * detached inflation, when the caller omits them.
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
import android.widget.TextView;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.R;

/**
 * Binding of the second calibration step.
 */
public abstract class FragmentBloodPressureCalibrationTwoBinding extends ViewDataBinding {
    @NonNull
    public final TextView enterCalibrationTv;

    @NonNull
    public final PMPDBar toolbar;

    /**
     * Takes views the subclass has already found. The count is the number of observable slots, and
     * the subclass passes zero.
     */
    protected FragmentBloodPressureCalibrationTwoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView enterCalibrationTv, PMPDBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enterCalibrationTv = enterCalibrationTv;
        this.toolbar = toolbar;
    }

    /**
     * Falls back to the default binding component.
     */
    @NonNull
    public static FragmentBloodPressureCalibrationTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only lends layout parameters. The cast holds while the
     * layout id maps to this binding type.
     */
    @NonNull
    public static FragmentBloodPressureCalibrationTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentBloodPressureCalibrationTwoBinding)DataBindingUtil.<FragmentBloodPressureCalibrationTwoBinding>inflate(inflater, R.layout.fragment_blood_pressure_calibration_two, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, using the default component.
     */
    @NonNull
    public static FragmentBloodPressureCalibrationTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is detached, so the caller adds getRoot() to a container.
     */
    @NonNull
    public static FragmentBloodPressureCalibrationTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentBloodPressureCalibrationTwoBinding)DataBindingUtil.<FragmentBloodPressureCalibrationTwoBinding>inflate(inflater, R.layout.fragment_blood_pressure_calibration_two, null, false, component);
    }

    /**
     * Wraps a view already inflated from the second step layout.
     */
    public static FragmentBloodPressureCalibrationTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view carries this layout.
     */
    public static FragmentBloodPressureCalibrationTwoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentBloodPressureCalibrationTwoBinding)bind(component, view, R.layout.fragment_blood_pressure_calibration_two);
    }
}
