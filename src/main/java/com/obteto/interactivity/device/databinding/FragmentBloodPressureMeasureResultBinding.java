/*
 * Gives typed access to the eight id'd views of the fragment_blood_pressure_measure_result layout:
 * two BloodPressureLineView scales, five text views and a PMPDBar toolbar. The static inflate and
 * bind factories produce an instance either from a fresh inflation or from a view already inflated
 * from that layout. Overloads without a DataBindingComponent substitute
 * DataBindingUtil.getDefaultComponent() and forward, so only three calls name the layout resource.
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
import com.obteto.interactivity.device.blood.pressure.measure.BloodPressureLineView;

/**
 * Binding of the measurement result screen: both readings with their scales.
 */
public abstract class FragmentBloodPressureMeasureResultBinding extends ViewDataBinding {
    @NonNull
    public final BloodPressureLineView highPressureLineView;

    @NonNull
    public final TextView highTv;

    @NonNull
    public final TextView lookRecordTv;

    @NonNull
    public final BloodPressureLineView lowPressureLineView;

    @NonNull
    public final TextView lowTv;

    @NonNull
    public final TextView measureResultTv;

    @NonNull
    public final TextView resultResetTv;

    @NonNull
    public final PMPDBar toolbar;

    /**
     * The view parameters run in the same alphabetical order as the fields, which is not the order
     * of the slots mapBindings fills. A subclass must match this order exactly: five parameters
     * share the type TextView, so a swap would still compile and wire the wrong view.
     */
    protected FragmentBloodPressureMeasureResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BloodPressureLineView highPressureLineView, TextView highTv, TextView lookRecordTv, BloodPressureLineView lowPressureLineView, TextView lowTv, TextView measureResultTv, TextView resultResetTv, PMPDBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.highPressureLineView = highPressureLineView;
        this.highTv = highTv;
        this.lookRecordTv = lookRecordTv;
        this.lowPressureLineView = lowPressureLineView;
        this.lowTv = lowTv;
        this.measureResultTv = measureResultTv;
        this.resultResetTv = resultResetTv;
        this.toolbar = toolbar;
    }

    /**
     * Forwards with the default component; attachToRoot true adds the inflated root to root, false
     * uses root only for layout parameters.
     */
    @NonNull
    public static FragmentBloodPressureMeasureResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBloodPressureMeasureResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentBloodPressureMeasureResultBinding)DataBindingUtil.<FragmentBloodPressureMeasureResultBinding>inflate(inflater, R.layout.fragment_blood_pressure_measure_result, root, attachToRoot, component);
    }

    /**
     * Inflates detached with no parent, so the caller must add the returned root view to a
     * hierarchy itself.
     */
    @NonNull
    public static FragmentBloodPressureMeasureResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBloodPressureMeasureResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentBloodPressureMeasureResultBinding)DataBindingUtil.<FragmentBloodPressureMeasureResultBinding>inflate(inflater, R.layout.fragment_blood_pressure_measure_result, null, false, component);
    }

    public static FragmentBloodPressureMeasureResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view instead of inflating; the cast assumes the view's layout is
     * fragment_blood_pressure_measure_result.
     */
    public static FragmentBloodPressureMeasureResultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentBloodPressureMeasureResultBinding)bind(component, view, R.layout.fragment_blood_pressure_measure_result);
    }
}
