/*
 * Abstract binding for layout runningzone_detail_sportanalysis, giving callers the four TextViews
 * analysis1, analysis2, analysis3 and sportAnalysis plus a nullable model. The inflate overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the ones that
 * take it, which call DataBindingUtil.inflate with the layout id; bind does the same for a view
 * inflated elsewhere. RunningzoneDetailSportanalysisBindingImpl implements setModel and fills the
 * four texts from the model's fields of the same names.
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
 * Binding of a running zone's analysis texts.
 */
public abstract class RunningzoneDetailSportanalysisBinding extends ViewDataBinding {
    @NonNull
    public final TextView analysis1;

    @NonNull
    public final TextView analysis2;

    @NonNull
    public final TextView analysis3;

    @NonNull
    public final TextView sportAnalysis;

    /**
     * Set only through the subclass's setModel; getModel returns it as stored, which is null
     * before any model is set.
     */
    @Bindable
    protected PersonalRunningZoneDetailDataModel mModel;

    /**
     * Views come in the subclass's order: bindings[1] to [4] become analysis1, analysis2,
     * analysis3 and sportAnalysis.
     */
    protected RunningzoneDetailSportanalysisBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView analysis1, TextView analysis2, TextView analysis3, TextView sportAnalysis) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analysis1 = analysis1;
        this.analysis2 = analysis2;
        this.analysis3 = analysis3;
        this.sportAnalysis = sportAnalysis;
    }

    public abstract void setModel(@Nullable PersonalRunningZoneDetailDataModel model);

    @Nullable
    public PersonalRunningZoneDetailDataModel getModel() {
        return mModel;
    }

    @NonNull
    public static RunningzoneDetailSportanalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RunningzoneDetailSportanalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return (RunningzoneDetailSportanalysisBinding) DataBindingUtil.<RunningzoneDetailSportanalysisBinding>inflate(inflater, R.layout.runningzone_detail_sportanalysis, root, attachToRoot, component);
    }

    @NonNull
    public static RunningzoneDetailSportanalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RunningzoneDetailSportanalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent, the returned root view is detached and gets no layout parameters
        // from a container.
        return (RunningzoneDetailSportanalysisBinding) DataBindingUtil.<RunningzoneDetailSportanalysisBinding>inflate(inflater, R.layout.runningzone_detail_sportanalysis, null, false, component);
    }

    public static RunningzoneDetailSportanalysisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RunningzoneDetailSportanalysisBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Builds the binding over an existing view of this layout rather than inflating one.
        return (RunningzoneDetailSportanalysisBinding) bind(component, view, R.layout.runningzone_detail_sportanalysis);
    }
}
