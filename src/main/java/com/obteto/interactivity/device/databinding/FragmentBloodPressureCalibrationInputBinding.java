/*
 * Holds the view references of the calibration input layout and its one model variable, and offers
 * static methods that inflate or bind that layout. Every inflate overload ends in
 * DataBindingUtil.inflate with the same layout id. An overload fills in the default binding
 * component when the caller leaves it out, and inflates detached when no parent is given. The bind
 * overloads wrap a view that already carries this layout. The concrete subclass receives the views
 * through the protected constructor and implements setModel.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.blood.pressure.calibration.BloodPressureCalibrationInputViewModel;

/**
 * Binding of the calibration input screen: the cuff readings and the start button, enabled while both readings are in range.
 */
public abstract class FragmentBloodPressureCalibrationInputBinding extends ViewDataBinding {
    @NonNull
    public final EditText highEt;

    @NonNull
    public final EditText lowEt;

    @NonNull
    public final TextView startCalibration;

    @NonNull
    public final PMPDBar toolbar;

    /**
     * Read by getModel and written by the subclass's setModel. It stays null until a model is set,
     * so every bound expression must cope with its absence.
     */
    @Bindable
    protected BloodPressureCalibrationInputViewModel mModel;

    /**
     * The views arrive already located by the subclass. _localFieldCount tells the base class how
     * many observable slots to track, and the subclass passes 1 for the model.
     */
    protected FragmentBloodPressureCalibrationInputBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText highEt, EditText lowEt, TextView startCalibration, PMPDBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.highEt = highEt;
        this.lowEt = lowEt;
        this.startCalibration = startCalibration;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model in mModel and schedule a rebind. Null is accepted and leaves
     * the bound views in their model-less state.
     */
    public abstract void setModel(@Nullable BloodPressureCalibrationInputViewModel model);

    /**
     * Returns whatever setModel last stored, which may be null.
     */
    @Nullable
    public BloodPressureCalibrationInputViewModel getModel() {
        return mModel;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * parameters and the view is not added to it.
     */
    @NonNull
    public static FragmentBloodPressureCalibrationInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds as long as the layout id resolves to this binding type.
     */
    @NonNull
    public static FragmentBloodPressureCalibrationInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentBloodPressureCalibrationInputBinding)DataBindingUtil.<FragmentBloodPressureCalibrationInputBinding>inflate(inflater, R.layout.fragment_blood_pressure_calibration_input, root, attachToRoot, component);
    }

    /**
     * With no parent the view is inflated detached, and the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static FragmentBloodPressureCalibrationInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBloodPressureCalibrationInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentBloodPressureCalibrationInputBinding)DataBindingUtil.<FragmentBloodPressureCalibrationInputBinding>inflate(inflater, R.layout.fragment_blood_pressure_calibration_input, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentBloodPressureCalibrationInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view really carries the calibration input layout.
     */
    public static FragmentBloodPressureCalibrationInputBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentBloodPressureCalibrationInputBinding)bind(component, view, R.layout.fragment_blood_pressure_calibration_input);
    }
}
