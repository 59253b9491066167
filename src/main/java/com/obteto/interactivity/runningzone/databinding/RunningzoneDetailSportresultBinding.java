/*
 * Abstract binding for layout runningzone_detail_sportresult, exposing six TextViews in two
 * groups, consume and mileage, each with a Num, a Tv and a Unit view, plus a nullable model.
 * Static inflate overloads create the layout through DataBindingUtil, using the default component
 * where none is given, and bind wraps a view already inflated from it.
 * RunningzoneDetailSportresultBindingImpl implements setModel and fills each view from the model
 * field of the same name.
 */
package com.obteto.interactivity.runningzone.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.obteto.interactivity.runningzone.R;
import com.obteto.interactivity.runningzone.viewModel.PersonalRunningZoneDetailDataModel;

/**
 * Binding of a running zone's result: the distance run and the energy used.
 */
public abstract class RunningzoneDetailSportresultBinding extends ViewDataBinding {
    @NonNull
    public final TextView consumeNum;

    @NonNull
    public final TextView consumeTv;

    @NonNull
    public final TextView consumeUnit;

    @NonNull
    public final TextView mileageNum;

    @NonNull
    public final TextView mileageTv;

    @NonNull
    public final TextView mileageUnit;

    @Bindable
    protected PersonalRunningZoneDetailDataModel mModel;

    /**
     * Parameters follow the subclass's bindings order 1 to 6: consumeNum, consumeTv, consumeUnit,
     * mileageNum, mileageTv, mileageUnit.
     */
    protected RunningzoneDetailSportresultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView consumeNum, TextView consumeTv, TextView consumeUnit, TextView mileageNum, TextView mileageTv, TextView mileageUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consumeNum = consumeNum;
        this.consumeTv = consumeTv;
        this.consumeUnit = consumeUnit;
        this.mileageNum = mileageNum;
        this.mileageTv = mileageTv;
        this.mileageUnit = mileageUnit;
    }

    public abstract void setModel(@Nullable PersonalRunningZoneDetailDataModel model);

    @Nullable
    public PersonalRunningZoneDetailDataModel getModel() {
        return mModel;
    }

    @NonNull
    public static RunningzoneDetailSportresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attachToRoot and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RunningzoneDetailSportresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the layout becomes a child of root; with false, root only
        // supplies layout parameters.
        return (RunningzoneDetailSportresultBinding) DataBindingUtil.<RunningzoneDetailSportresultBinding>inflate(inflater, R.layout.runningzone_detail_sportresult, root, attachToRoot, component);
    }

    @NonNull
    public static RunningzoneDetailSportresultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RunningzoneDetailSportresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the caller adds the returned root to a container.
        return (RunningzoneDetailSportresultBinding) DataBindingUtil.<RunningzoneDetailSportresultBinding>inflate(inflater, R.layout.runningzone_detail_sportresult, null, false, component);
    }

    public static RunningzoneDetailSportresultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RunningzoneDetailSportresultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Does not inflate; the binding attaches to the views already under view.
        return (RunningzoneDetailSportresultBinding) bind(component, view, R.layout.runningzone_detail_sportresult);
    }
}
