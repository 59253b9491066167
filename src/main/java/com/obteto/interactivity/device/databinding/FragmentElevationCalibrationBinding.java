/*
 * Gives typed access to three id'd views of the fragment_elevation_calibration layout: a text
 * view, an EditText for input and a PMPDBar toolbar. Static factories inflate the layout or wrap a
 * view already inflated from it. Those without a DataBindingComponent forward with
 * DataBindingUtil.getDefaultComponent() to the overload that does the work.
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
import android.widget.EditText;
import android.widget.TextView;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.R;

/**
 * Binding of the elevation calibration screen.
 */
public abstract class FragmentElevationCalibrationBinding extends ViewDataBinding {
    @NonNull
    public final TextView howToCurrentElevationTv;

    /**
     * The only editable view here; nothing in this class reads or watches its text, so that is
     * left to the code holding the binding.
     */
    @NonNull
    public final EditText inputEt;

    @NonNull
    public final PMPDBar toolbar;

    /**
     * Parameters come in the field order, text view, then EditText, then toolbar, and a subclass
     * must pass its views in that order.
     */
    protected FragmentElevationCalibrationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView howToCurrentElevationTv, EditText inputEt, PMPDBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.howToCurrentElevationTv = howToCurrentElevationTv;
        this.inputEt = inputEt;
        this.toolbar = toolbar;
    }

    /**
     * Shortcut that supplies the default component; attachToRoot decides whether the root is added
     * to the parent.
     */
    @NonNull
    public static FragmentElevationCalibrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentElevationCalibrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentElevationCalibrationBinding)DataBindingUtil.<FragmentElevationCalibrationBinding>inflate(inflater, R.layout.fragment_elevation_calibration, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller adds the returned root to a hierarchy and gives it
     * layout parameters.
     */
    @NonNull
    public static FragmentElevationCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentElevationCalibrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentElevationCalibrationBinding)DataBindingUtil.<FragmentElevationCalibrationBinding>inflate(inflater, R.layout.fragment_elevation_calibration, null, false, component);
    }

    /**
     * Uses the default component to wrap a view already inflated from
     * fragment_elevation_calibration.
     */
    public static FragmentElevationCalibrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentElevationCalibrationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentElevationCalibrationBinding)bind(component, view, R.layout.fragment_elevation_calibration);
    }
}
