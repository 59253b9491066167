/*
 * Holds typed references to the views of the fragment_add_plan layout. These are four priority
 * radio buttons in a group, the title and remarks inputs, the remind-time and repeat rows with
 * their text views and divider lines, the remind check box and the PMPDBar toolbar. Every static
 * inflate and bind method goes through DataBindingUtil with fragment_add_plan, using the default
 * component when none is given, and casts the binding it returns. The AddPlanViewModel lives in
 * mModel, and the subclass implements setModel and wires up the clicks.
 */
package com.obteto.interactivity.plan.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.plan.R;
import com.obteto.interactivity.plan.model.AddPlanViewModel;

public abstract class FragmentAddPlanBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton addPlanRb1;
    @NonNull
    public final RadioButton addPlanRb2;
    @NonNull
    public final RadioButton addPlanRb3;
    @NonNull
    public final RadioButton addPlanRb4;
    @NonNull
    public final RadioGroup addPlanRg;
    @NonNull
    public final EditText addplanEt;
    @NonNull
    public final View planAddplanLine1;
    @NonNull
    public final View planAddplanLine2;
    @NonNull
    public final LinearLayout planAddplanRemindtimeLl;
    @NonNull
    public final LinearLayout planAddplanRepeatLl;
    @NonNull
    public final EditText planRemarks;
    @NonNull
    public final TextView planRemindtimeTv;
    @NonNull
    public final TextView planRepeatTv;
    @NonNull
    public final CheckBox planSwitchRemind;
    @NonNull
    public final PMPDBar toolbar;
    /**
     * Bindable model reference, returned by getModel and read by the subclass at click time.
     */
    @Bindable
    protected AddPlanViewModel mModel;

    /**
     * The base class tracks _localFieldCount observable slots. Each view argument is stored
     * unchanged in its matching final field, so callers must pass the views in exactly this order.
     */
    protected FragmentAddPlanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     RadioButton addPlanRb1, RadioButton addPlanRb2, RadioButton addPlanRb3,
                                     RadioButton addPlanRb4, RadioGroup addPlanRg, EditText addplanEt, View planAddplanLine1,
                                     View planAddplanLine2, LinearLayout planAddplanRemindtimeLl, LinearLayout planAddplanRepeatLl,
                                     EditText planRemarks, TextView planRemindtimeTv, TextView planRepeatTv, CheckBox planSwitchRemind,
                                     PMPDBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPlanRb1 = addPlanRb1;
        this.addPlanRb2 = addPlanRb2;
        this.addPlanRb3 = addPlanRb3;
        this.addPlanRb4 = addPlanRb4;
        this.addPlanRg = addPlanRg;
        this.addplanEt = addplanEt;
        this.planAddplanLine1 = planAddplanLine1;
        this.planAddplanLine2 = planAddplanLine2;
        this.planAddplanRemindtimeLl = planAddplanRemindtimeLl;
        this.planAddplanRepeatLl = planAddplanRepeatLl;
        this.planRemarks = planRemarks;
        this.planRemindtimeTv = planRemindtimeTv;
        this.planRepeatTv = planRepeatTv;
        this.planSwitchRemind = planSwitchRemind;
        this.toolbar = toolbar;
    }

    /**
     * The subclass stores the model in mModel, watches it for changes and schedules a rebind.
     */
    public abstract void setModel(@Nullable com.obteto.interactivity.plan.model.AddPlanViewModel model);

    @Nullable
    public com.obteto.interactivity.plan.model.AddPlanViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentAddPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. When attachToRoot is true, the inflated root is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAddPlanBinding) DataBindingUtil.<FragmentAddPlanBinding>inflate(inflater, R.layout.fragment_add_plan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAddPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed and nothing is attached, so the caller adds the returned root to a
        // container itself.
        return (FragmentAddPlanBinding) DataBindingUtil.<FragmentAddPlanBinding>inflate(inflater, R.layout.fragment_add_plan, null, false, bindingComponent);
    }

    public static FragmentAddPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddPlanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches a binding to a view already inflated from fragment_add_plan instead of
        // inflating a new one.
        return (FragmentAddPlanBinding) bind(bindingComponent, view, R.layout.fragment_add_plan);
    }
}
