/*
 * Holds the view references of the calibration result layout and static methods that inflate or
 * bind it. The views are a status text, a result image, a Lottie animation view, two more text
 * views and the toolbar. No variable is declared, so any content must be set on these views by the
 * code that holds the binding. All four inflate overloads end in DataBindingUtil.inflate with the
 * same layout id, and the bind overloads wrap a view already inflated from it.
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
import android.widget.ImageView;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.R;

/**
 * Binding of the calibration result screen.
 */
public abstract class FragmentBloodPressureCalibrationResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView bloodPressureCalibrationStatusTv;

    @NonNull
    public final ImageView bloodPressureResultIv;

    /**
     * Typed as LottieAnimationView, so the animation is driven through this reference rather than
     * through a bound variable.
     */
    @NonNull
    public final LottieAnimationView calibrationAnimationView;

    @NonNull
    public final TextView celibrationText;

    @NonNull
    public final TextView finishRetryTv;

    @NonNull
    public final PMPDBar toolbar;

    /**
     * The parameter order follows the fields, not the layout's id slots. The subclass matches each
     * slot to its parameter.
     */
    protected FragmentBloodPressureCalibrationResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView bloodPressureCalibrationStatusTv, ImageView bloodPressureResultIv, LottieAnimationView calibrationAnimationView, TextView celibrationText, TextView finishRetryTv, PMPDBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bloodPressureCalibrationStatusTv = bloodPressureCalibrationStatusTv;
        this.bloodPressureResultIv = bloodPressureResultIv;
        this.calibrationAnimationView = calibrationAnimationView;
        this.celibrationText = celibrationText;
        this.finishRetryTv = finishRetryTv;
        this.toolbar = toolbar;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only lends layout
     * parameters.
     */
    @NonNull
    public static FragmentBloodPressureCalibrationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is valid only while the layout id maps to this binding type.
     */
    @NonNull
    public static FragmentBloodPressureCalibrationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentBloodPressureCalibrationResultBinding)DataBindingUtil.<FragmentBloodPressureCalibrationResultBinding>inflate(inflater, R.layout.fragment_blood_pressure_calibration_result, root, attachToRoot, component);
    }

    /**
     * Inflates detached with the default component.
     */
    @NonNull
    public static FragmentBloodPressureCalibrationResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the caller must place getRoot() in a container.
     */
    @NonNull
    public static FragmentBloodPressureCalibrationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentBloodPressureCalibrationResultBinding)DataBindingUtil.<FragmentBloodPressureCalibrationResultBinding>inflate(inflater, R.layout.fragment_blood_pressure_calibration_result, null, false, component);
    }

    /**
     * Reuses a view already inflated from this layout rather than inflating a new one.
     */
    public static FragmentBloodPressureCalibrationResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view carries the result layout.
     */
    public static FragmentBloodPressureCalibrationResultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentBloodPressureCalibrationResultBinding)bind(component, view, R.layout.fragment_blood_pressure_calibration_result);
    }
}
