/*
 * Holds the view references of the failed measurement layout and the static methods that inflate
 * or bind it. The views are a description text, two action texts and the toolbar. No variable is
 * declared, so whatever the screen shows or handles is set on these views by the code holding the
 * binding. The inflate overloads all end in DataBindingUtil.inflate with the same layout id,
 * filling in the default component or a detached inflation when omitted. The bind overloads wrap
 * an existing view.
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
 * Binding of the failed measurement screen.
 */
public abstract class FragmentBloodPressureMeasureFailureBinding extends ViewDataBinding {
    @NonNull
    public final TextView bloodPressureMeasureFailureDescriptionTv;

    @NonNull
    public final TextView lookRecordTv;

    @NonNull
    public final TextView resultResetTv;

    @NonNull
    public final PMPDBar toolbar;

    /**
     * The parameter order follows the fields. The subclass passes lookRecordTv from slot 4 before
     * resultResetTv from slot 3.
     */
    protected FragmentBloodPressureMeasureFailureBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView bloodPressureMeasureFailureDescriptionTv, TextView lookRecordTv, TextView resultResetTv, PMPDBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bloodPressureMeasureFailureDescriptionTv = bloodPressureMeasureFailureDescriptionTv;
        this.lookRecordTv = lookRecordTv;
        this.resultResetTv = resultResetTv;
        this.toolbar = toolbar;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only lends layout
     * parameters.
     */
    @NonNull
    public static FragmentBloodPressureMeasureFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is valid while the layout id maps to this binding type.
     */
    @NonNull
    public static FragmentBloodPressureMeasureFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentBloodPressureMeasureFailureBinding)DataBindingUtil.<FragmentBloodPressureMeasureFailureBinding>inflate(inflater, R.layout.fragment_blood_pressure_measure_failure, root, attachToRoot, component);
    }

    /**
     * Inflates detached with the default component.
     */
    @NonNull
    public static FragmentBloodPressureMeasureFailureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and false mean the caller must add getRoot() to a container.
     */
    @NonNull
    public static FragmentBloodPressureMeasureFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentBloodPressureMeasureFailureBinding)DataBindingUtil.<FragmentBloodPressureMeasureFailureBinding>inflate(inflater, R.layout.fragment_blood_pressure_measure_failure, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentBloodPressureMeasureFailureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view carries the failure layout.
     */
    public static FragmentBloodPressureMeasureFailureBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentBloodPressureMeasureFailureBinding)bind(component, view, R.layout.fragment_blood_pressure_measure_failure);
    }
}
