/*
 * Exposes the single TextView of the sleep_analysis_item layout and holds the DayChildDataModel
 * bound to it. The static inflate and bind overloads pass that layout id and a binding component
 * to the data binding library, which returns the concrete subclass. The model that drives the text
 * is then supplied through setData, which that subclass defines.
 */
package com.obteto.interactivity.sleep.databinding;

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

import com.obteto.interactivity.sleep.R;
import com.obteto.interactivity.sleep.model.DayChildDataModel;

public abstract class SleepAnalysisItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView sleepAnalysisText;

    /**
     * Written only by the subclass in setData and returned by getData, so it is null until setData
     * has been called.
     */
    @Bindable
    protected DayChildDataModel mData;

    protected SleepAnalysisItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView sleepAnalysisText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sleepAnalysisText = sleepAnalysisText;
    }
    public abstract void setData(@Nullable DayChildDataModel data);

    @Nullable
    public DayChildDataModel getData() {
        return mData;
    }

    /**
     * Inflates into an optional parent using the default component. The four-argument overload
     * below lets a caller supply its own component instead.
     */
    @NonNull
    public static SleepAnalysisItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SleepAnalysisItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SleepAnalysisItemBinding>inflate(inflater, R.layout.sleep_analysis_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SleepAnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false for attachment, so the returned root has no parent and takes
     * no layout parameters from one.
     */
    @NonNull
    public static SleepAnalysisItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SleepAnalysisItemBinding>inflate(inflater, R.layout.sleep_analysis_item, null, false, bindingComponent);
    }
    public static SleepAnalysisItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Reuses a view already inflated from sleep_analysis_item. The cast assumes that the binding
     * found for that view is of this type.
     */
    public static SleepAnalysisItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SleepAnalysisItemBinding)bind(bindingComponent, view, R.layout.sleep_analysis_item);
    }
}
