/*
 * Binding for the fragment_measurement_reminding layout. It exposes the add ImageView, the PMPDBar
 * toolbar and the reminder RecyclerView as final fields, and holds a MeasureRemindingViewModel as
 * the layout's one variable. setModel is left to the implementing subclass, while getModel reads
 * the protected mModel that the subclass writes. The static inflate and bind overloads all reach
 * DataBindingUtil or the base bind with this layout id, and use the default component when none is
 * given.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.blood.pressure.measure.MeasureRemindingViewModel;

public abstract class FragmentMeasurementRemindingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addIv;

    @NonNull
    public final PMPDBar heartToolbar;

    @NonNull
    public final RecyclerView remindRv;

    @Bindable
    protected MeasureRemindingViewModel mModel;

    /**
     * The subclass passes views already found and cast from the inflated tree; the fields are
     * final and never reassigned.
     */
    protected FragmentMeasurementRemindingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView addIv, PMPDBar heartToolbar, RecyclerView remindRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addIv = addIv;
        this.heartToolbar = heartToolbar;
        this.remindRv = remindRv;
    }

    public abstract void setModel(@Nullable MeasureRemindingViewModel model);

    @Nullable
    public MeasureRemindingViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentMeasurementRemindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeasurementRemindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // Passes root through, and attachToRoot decides whether the inflated view is also added to
        // it.
        return (FragmentMeasurementRemindingBinding)DataBindingUtil.<FragmentMeasurementRemindingBinding>inflate(inflater, R.layout.fragment_measurement_reminding, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMeasurementRemindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeasurementRemindingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent and leaves the view detached for the caller to place.
        return (FragmentMeasurementRemindingBinding)DataBindingUtil.<FragmentMeasurementRemindingBinding>inflate(inflater, R.layout.fragment_measurement_reminding, null, false, component);
    }

    public static FragmentMeasurementRemindingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMeasurementRemindingBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Works on a view already inflated from this layout and casts the result of the base bind
        // to this type.
        return (FragmentMeasurementRemindingBinding)bind(component, view, R.layout.fragment_measurement_reminding);
    }
}
