/*
 * Declares the typed binding for the runningzone_detail_rank_itemlist1_3 layout. It holds two
 * TextViews, rankName and rankTime, which the implementation fills from the no3Name and no3Time
 * fields of a PersonalRunningZoneDetailDataModel. The inflate overloads create the views through
 * DataBindingUtil with that layout id, and the bind overloads wrap views already inflated from it.
 * The model arrives afterwards through setModel, while the TextView references stay fixed from
 * construction.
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
 * Binding of place 3 of a running zone's ranking: the runner and the time.
 */
public abstract class RunningzoneDetailRankItemlist13Binding extends ViewDataBinding {
    @NonNull
    public final TextView rankName;

    @NonNull
    public final TextView rankTime;

    @Bindable
    protected PersonalRunningZoneDetailDataModel mModel;

    protected RunningzoneDetailRankItemlist13Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView rankName, TextView rankTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankName = rankName;
        this.rankTime = rankTime;
    }

    /**
     * Abstract so that the implementation stores the model, marks it dirty and requests a rebind
     * in one call.
     */
    public abstract void setModel(@Nullable PersonalRunningZoneDetailDataModel model);

    @Nullable
    public PersonalRunningZoneDetailDataModel getModel() {
        return mModel;
    }

    @NonNull
    public static RunningzoneDetailRankItemlist13Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RunningzoneDetailRankItemlist13Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout id ties this class to runningzone_detail_rank_itemlist1_3. DataBindingUtil
        // returns the binding made for that layout, hence the cast.
        return (RunningzoneDetailRankItemlist13Binding) DataBindingUtil.<RunningzoneDetailRankItemlist13Binding>inflate(inflater, R.layout.runningzone_detail_rank_itemlist1_3, root, attachToRoot, component);
    }

    @NonNull
    public static RunningzoneDetailRankItemlist13Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RunningzoneDetailRankItemlist13Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and with attachToRoot false, so attaching the root is left to
        // the caller.
        return (RunningzoneDetailRankItemlist13Binding) DataBindingUtil.<RunningzoneDetailRankItemlist13Binding>inflate(inflater, R.layout.runningzone_detail_rank_itemlist1_3, null, false, component);
    }

    public static RunningzoneDetailRankItemlist13Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RunningzoneDetailRankItemlist13Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must come from runningzone_detail_rank_itemlist1_3 for the cast to this type to
        // hold.
        return (RunningzoneDetailRankItemlist13Binding) bind(component, view, R.layout.runningzone_detail_rank_itemlist1_3);
    }
}
