/*
 * Base type for the plan home screen binding. It exposes four views found by id as public fields
 * and holds a PlanViewModel for the concrete subclass to set. The static inflate and bind methods
 * are the entry points: each funnels into DataBindingUtil or ViewDataBinding with the
 * fragment_plan layout, and the overloads without a component fill in the default one.
 */
package com.obteto.interactivity.plan.databinding;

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
import android.widget.TextView;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.plan.R;

/**
 * Binding of the plan home: title bar, today's plans (date and count; a tap opens them), the new-list button and the plan lists.
 */
public abstract class FragmentPlanBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView planDateRv;

    @NonNull
    public final TextView plannumTv;

    @NonNull
    public final TextView todayTv;

    @NonNull
    public final PMPDBar toolbar;

    @Bindable
    protected com.obteto.interactivity.plan.model.PlanViewModel mModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields it will track; the
     * concrete binding passes 0 and supplies the views in this parameter order.
     */
    protected FragmentPlanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView planDateRv, TextView plannumTv, TextView todayTv, PMPDBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.planDateRv = planDateRv;
        this.plannumTv = plannumTv;
        this.todayTv = todayTv;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the generated subclass, which stores the model in mModel.
     */
    public abstract void setModel(@Nullable com.obteto.interactivity.plan.model.PlanViewModel model);

    @Nullable
    public com.obteto.interactivity.plan.model.PlanViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because the binding generated for fragment_plan extends this type.
        return (FragmentPlanBinding)DataBindingUtil.<FragmentPlanBinding>inflate(inflater, R.layout.fragment_plan, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the new root is not attached and the layout params written on its
        // root element are not applied.
        return (FragmentPlanBinding)DataBindingUtil.<FragmentPlanBinding>inflate(inflater, R.layout.fragment_plan, null, false, component);
    }

    public static FragmentPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPlanBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that is already inflated from fragment_plan instead of inflating a new one.
        return (FragmentPlanBinding)bind(component, view, R.layout.fragment_plan);
    }
}
