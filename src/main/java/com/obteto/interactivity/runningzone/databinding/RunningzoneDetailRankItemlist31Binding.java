/*
 * Abstract binding type for layout runningzone_detail_rank_itemlist3_1: it holds the two TextViews
 * rankHonor and rankName plus the model, and its static methods create or attach a binding. Every
 * inflate overload ends in DataBindingUtil.inflate with that layout id, and every bind overload in
 * the base bind with the same id; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setModel is left to
 * RunningzoneDetailRankItemlist31BindingImpl, which stores into mModel and rebinds.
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
 * Binding of the fastest runner of a running zone: the name and the title.
 */
public abstract class RunningzoneDetailRankItemlist31Binding extends ViewDataBinding {
    @NonNull
    public final TextView rankHonor;

    @NonNull
    public final TextView rankName;

    @Bindable
    protected PersonalRunningZoneDetailDataModel mModel;

    /**
     * _localFieldCount sizes the base class's listener slots; the subclass passes 2, one per
     * watched model field.
     */
    protected RunningzoneDetailRankItemlist31Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView rankHonor, TextView rankName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankHonor = rankHonor;
        this.rankName = rankName;
    }

    public abstract void setModel(@Nullable PersonalRunningZoneDetailDataModel model);

    @Nullable
    public PersonalRunningZoneDetailDataModel getModel() {
        return mModel;
    }

    @NonNull
    public static RunningzoneDetailRankItemlist31Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RunningzoneDetailRankItemlist31Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return (RunningzoneDetailRankItemlist31Binding) DataBindingUtil.<RunningzoneDetailRankItemlist31Binding>inflate(inflater, R.layout.runningzone_detail_rank_itemlist3_1, root, attachToRoot, component);
    }

    @NonNull
    public static RunningzoneDetailRankItemlist31Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RunningzoneDetailRankItemlist31Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (RunningzoneDetailRankItemlist31Binding) DataBindingUtil.<RunningzoneDetailRankItemlist31Binding>inflate(inflater, R.layout.runningzone_detail_rank_itemlist3_1, null, false, component);
    }

    public static RunningzoneDetailRankItemlist31Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RunningzoneDetailRankItemlist31Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must come from layout runningzone_detail_rank_itemlist3_1; the binding is built
        // over the existing views instead of inflating new ones.
        return (RunningzoneDetailRankItemlist31Binding) bind(component, view, R.layout.runningzone_detail_rank_itemlist3_1);
    }
}
