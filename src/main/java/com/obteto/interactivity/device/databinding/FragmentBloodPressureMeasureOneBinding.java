/*
 * Gives typed access to the two id'd views of the fragment_blood_pressure_measure_one layout, a
 * text view and a PMPDBar toolbar. Instances come either from inflating that layout or from
 * attaching to a view already inflated from it. Every factory without a DataBindingComponent
 * forwards to its sibling with DataBindingUtil.getDefaultComponent(), so the layout resource id
 * appears only in the three calls that do the work.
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
 * Binding of the first measuring step.
 */
public abstract class FragmentBloodPressureMeasureOneBinding extends ViewDataBinding {
    @NonNull
    public final TextView bloodPressureStartMeasureTv;

    @NonNull
    public final PMPDBar toolbar;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, which sizes its table of observed fields
     * from it; the views arrive already found and cast by the subclass.
     */
    protected FragmentBloodPressureMeasureOneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView bloodPressureStartMeasureTv, PMPDBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bloodPressureStartMeasureTv = bloodPressureStartMeasureTv;
        this.toolbar = toolbar;
    }

    /**
     * Inflates under the given parent; when attachToRoot is false the parent only supplies layout
     * parameters and the caller must add the root view itself.
     */
    @NonNull
    public static FragmentBloodPressureMeasureOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBloodPressureMeasureOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentBloodPressureMeasureOneBinding)DataBindingUtil.<FragmentBloodPressureMeasureOneBinding>inflate(inflater, R.layout.fragment_blood_pressure_measure_one, root, attachToRoot, component);
    }

    /**
     * Passes no parent, so the root's layout_ attributes have nothing to resolve against and the
     * caller sets layout parameters when adding the view.
     */
    @NonNull
    public static FragmentBloodPressureMeasureOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBloodPressureMeasureOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentBloodPressureMeasureOneBinding)DataBindingUtil.<FragmentBloodPressureMeasureOneBinding>inflate(inflater, R.layout.fragment_blood_pressure_measure_one, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one; the
     * view must be that layout's root.
     */
    public static FragmentBloodPressureMeasureOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBloodPressureMeasureOneBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentBloodPressureMeasureOneBinding)bind(component, view, R.layout.fragment_blood_pressure_measure_one);
    }
}
