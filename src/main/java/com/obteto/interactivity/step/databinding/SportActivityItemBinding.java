/*
 * Holds typed references to the views of the sport_activity_item layout and the
 * StepChildViewDataModel bound to it, with static factories that inflate that layout or attach to
 * an already inflated view through DataBindingUtil. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). The concrete setData in SportActivityItemBindingImpl
 * stores the model in mData, which getData returns, and watches the model's observable fields so
 * the views follow later changes.
 */
package com.obteto.interactivity.step.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.interactivity.step.R;
import com.obteto.interactivity.step.model.StepChildViewDataModel;

public abstract class SportActivityItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView stepsGuideOrangeIv;
    @NonNull
    public final TextView stepsGuideSportmailsNumTv;
    @NonNull
    public final TextView stepsGuideSportmailsOrangenumTv;
    @NonNull
    public final TextView stepsGuideSportmailsTv;
    @NonNull
    public final TextView stepsGuideSportmailsUnitTv;
    @NonNull
    public final TextView stepsGuideSportorangelengthTv;
    @NonNull
    public final LinearLayout stepsHasloginLlConsume;
    @NonNull
    public final LinearLayout yxhdlChildview;
    @Bindable
    protected StepChildViewDataModel mData;

    /**
     * _localFieldCount is 5 for SportActivityItemBindingImpl: one slot for the model and four for
     * observable fields read from it. The views arrive in this parameter order, not layout order.
     */
    protected SportActivityItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView stepsGuideOrangeIv, TextView stepsGuideSportmailsNumTv, TextView stepsGuideSportmailsOrangenumTv
        , TextView stepsGuideSportmailsTv, TextView stepsGuideSportmailsUnitTv, TextView stepsGuideSportorangelengthTv
        , LinearLayout stepsHasloginLlConsume, LinearLayout yxhdlChildview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepsGuideOrangeIv = stepsGuideOrangeIv;
        this.stepsGuideSportmailsNumTv = stepsGuideSportmailsNumTv;
        this.stepsGuideSportmailsOrangenumTv = stepsGuideSportmailsOrangenumTv;
        this.stepsGuideSportmailsTv = stepsGuideSportmailsTv;
        this.stepsGuideSportmailsUnitTv = stepsGuideSportmailsUnitTv;
        this.stepsGuideSportorangelengthTv = stepsGuideSportorangelengthTv;
        this.stepsHasloginLlConsume = stepsHasloginLlConsume;
        this.yxhdlChildview = yxhdlChildview;
    }

    /**
     * Accepts null; SportActivityItemBindingImpl then shows null text and visibility 0
     * (View.VISIBLE) in the bound views.
     */
    public abstract void setData(@Nullable StepChildViewDataModel data);

    @Nullable
    public StepChildViewDataModel getData() {
        // Returns the model last passed to setData, or null if none was set.
        return mData;
    }

    /**
     * Supplies the default component and delegates to the four-argument overload; with
     * attachToRoot true the inflated view is added to root.
     */
    @NonNull
    public static SportActivityItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SportActivityItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.sport_activity_item and returns its binding; the type
        // argument fixes the returned type.
        return DataBindingUtil.<SportActivityItemBinding>inflate(inflater, R.layout.sport_activity_item,
            root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    public static SportActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SportActivityItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SportActivityItemBinding>inflate(inflater, R.layout.sport_activity_item,
            null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from sport_activity_item instead of creating a new one.
     */
    public static SportActivityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SportActivityItemBinding bind(@NonNull View view,
                                                @Nullable DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind picks the binding class from the layout id, hence the cast back to
        // this type.
        return (SportActivityItemBinding)bind(bindingComponent, view, R.layout.sport_activity_item);
    }
}
