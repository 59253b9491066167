/*
 * Declares the plan list binding: six view references set once by the constructor, a bindable
 * model field and static factories. setModel is left to a subclass, while getModel only reads
 * mModel, so it returns null until something assigns it. The inflate overloads end in
 * DataBindingUtil.inflate on fragment_my_first_plan_list, filling in the default component and,
 * without a parent, null and false. bind wraps a root inflated elsewhere.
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
 * Binding of the plans in one list: title bar (show or hide the done ones), the done and overdue counts, the plans, the empty page and the add button.
 */
public abstract class FragmentMyFirstPlanListBinding extends ViewDataBinding {
    @NonNull
    public final TextView planDoneNum;

    @NonNull
    public final TextView planOverdueNum;

    @NonNull
    public final LinearLayout planPlanlistLl;

    @NonNull
    public final RecyclerView planPlanlistRv;

    @NonNull
    public final RelativeLayout planRv;

    @NonNull
    public final PMPDBar toolbar;

    /**
     * Bindable lets change notices name this property by its BR id; the field is protected so the
     * subclass can assign it.
     */
    @Bindable
    protected com.obteto.interactivity.plan.model.MyFirstPlanViewModel mModel;

    /**
     * _localFieldCount is how many observable fields the subclass watches; the views arrive
     * already found.
     */
    protected FragmentMyFirstPlanListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView planDoneNum, TextView planOverdueNum, LinearLayout planPlanlistLl, RecyclerView planPlanlistRv, RelativeLayout planRv, PMPDBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.planDoneNum = planDoneNum;
        this.planOverdueNum = planOverdueNum;
        this.planPlanlistLl = planPlanlistLl;
        this.planPlanlistRv = planPlanlistRv;
        this.planRv = planRv;
        this.toolbar = toolbar;
    }

    /**
     * Accepts null; a subclass decides how the new model reaches the views.
     */
    public abstract void setModel(@Nullable com.obteto.interactivity.plan.model.MyFirstPlanViewModel model);

    @Nullable
    public com.obteto.interactivity.plan.model.MyFirstPlanViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentMyFirstPlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyFirstPlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot true adds the root to the parent; false uses the parent only for layout
        // params.
        return (FragmentMyFirstPlanListBinding)DataBindingUtil.<FragmentMyFirstPlanListBinding>inflate(inflater, R.layout.fragment_my_first_plan_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyFirstPlanListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyFirstPlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Without a parent, the view is returned unattached, and its XML layout params apply once
        // something adds it.
        return (FragmentMyFirstPlanListBinding)DataBindingUtil.<FragmentMyFirstPlanListBinding>inflate(inflater, R.layout.fragment_my_first_plan_list, null, false, component);
    }

    public static FragmentMyFirstPlanListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyFirstPlanListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of fragment_my_first_plan_list; the layout id tells the
        // library which binding class to build.
        return (FragmentMyFirstPlanListBinding)bind(component, view, R.layout.fragment_my_first_plan_list);
    }
}
