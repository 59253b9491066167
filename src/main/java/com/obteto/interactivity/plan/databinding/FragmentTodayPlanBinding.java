/*
 * Base type for the today's plan screen binding. It exposes six views found by id as public fields
 * (the title bar, two counts, their container, a recycler list and a relative layout) and holds a
 * TodayPlanViewModel for the subclass. The static inflate and bind methods all resolve to the
 * fragment_today_plan layout, and they fill in the default DataBindingComponent when none is
 * given.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.plan.R;

/**
 * Binding of today's plans: title bar (show or hide the done ones), the done and overdue counts, the plans and the empty page.
 */
public abstract class FragmentTodayPlanBinding extends ViewDataBinding {
    @NonNull
    public final TextView planDoneNum;

    @NonNull
    public final TextView planOverdueNum;

    @NonNull
    public final LinearLayout planPlanlistLl;

    @NonNull
    public final RecyclerView planTodayplanRv;

    @NonNull
    public final RelativeLayout planWhennoplanRl;

    @NonNull
    public final PMPDBar toolbar;

    @Bindable
    protected com.obteto.interactivity.plan.model.TodayPlanViewModel mModel;

    /**
     * The concrete binding supplies the views in this parameter order and passes 0 as the local
     * field count; two TextView parameters sit side by side, so swapping them would still compile.
     */
    protected FragmentTodayPlanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView planDoneNum, TextView planOverdueNum, LinearLayout planPlanlistLl, RecyclerView planTodayplanRv, RelativeLayout planWhennoplanRl, PMPDBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.planDoneNum = planDoneNum;
        this.planOverdueNum = planOverdueNum;
        this.planPlanlistLl = planPlanlistLl;
        this.planTodayplanRv = planTodayplanRv;
        this.planWhennoplanRl = planWhennoplanRl;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the generated subclass, which stores the model in mModel.
     */
    public abstract void setModel(@Nullable com.obteto.interactivity.plan.model.TodayPlanViewModel model);

    @Nullable
    public com.obteto.interactivity.plan.model.TodayPlanViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentTodayPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTodayPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because the binding generated for fragment_today_plan extends this type.
        return (FragmentTodayPlanBinding)DataBindingUtil.<FragmentTodayPlanBinding>inflate(inflater, R.layout.fragment_today_plan, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTodayPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTodayPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is passed, so the root is left unattached and the layout params on its root
        // element are not applied.
        return (FragmentTodayPlanBinding)DataBindingUtil.<FragmentTodayPlanBinding>inflate(inflater, R.layout.fragment_today_plan, null, false, component);
    }

    public static FragmentTodayPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTodayPlanBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that is already inflated from fragment_today_plan instead of inflating a
        // new one.
        return (FragmentTodayPlanBinding)bind(component, view, R.layout.fragment_today_plan);
    }
}
