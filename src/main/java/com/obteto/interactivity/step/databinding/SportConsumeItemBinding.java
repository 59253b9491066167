/*
 * Holds typed references to the views of the sport_consume_item layout and the
 * StepChildViewDataModel bound to it, with static factories that inflate that layout or attach to
 * an already inflated view through DataBindingUtil. Its view fields match
 * SportActivityItemBinding's except that the last LinearLayout field is ydxhChildview and the
 * layout id is R.layout.sport_consume_item. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). setData is left abstract for a concrete subclass, and
 * getData returns what that subclass stored in mData.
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

public abstract class SportConsumeItemBinding extends ViewDataBinding {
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
    public final LinearLayout ydxhChildview;
    @Bindable
    protected StepChildViewDataModel mData;

    /**
     * Takes the views in this fixed parameter order, which the subclass must match when casting
     * its bindings array; _localFieldCount sizes the observable slots the subclass may register.
     */
    protected SportConsumeItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView stepsGuideOrangeIv, TextView stepsGuideSportmailsNumTv, TextView stepsGuideSportmailsOrangenumTv
        , TextView stepsGuideSportmailsTv, TextView stepsGuideSportmailsUnitTv, TextView stepsGuideSportorangelengthTv
        , LinearLayout stepsHasloginLlConsume, LinearLayout ydxhChildview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepsGuideOrangeIv = stepsGuideOrangeIv;
        this.stepsGuideSportmailsNumTv = stepsGuideSportmailsNumTv;
        this.stepsGuideSportmailsOrangenumTv = stepsGuideSportmailsOrangenumTv;
        this.stepsGuideSportmailsTv = stepsGuideSportmailsTv;
        this.stepsGuideSportmailsUnitTv = stepsGuideSportmailsUnitTv;
        this.stepsGuideSportorangelengthTv = stepsGuideSportorangelengthTv;
        this.stepsHasloginLlConsume = stepsHasloginLlConsume;
        this.ydxhChildview = ydxhChildview;
    }

    /**
     * Abstract, so the subclass decides how the model is observed and which views it updates.
     */
    public abstract void setData(@Nullable StepChildViewDataModel data);

    @Nullable
    public StepChildViewDataModel getData() {
        // Returns the model last stored in mData, or null if none was stored.
        return mData;
    }

    /**
     * Supplies the default component and delegates to the four-argument overload; with
     * attachToRoot true the inflated view is added to root.
     */
    @NonNull
    public static SportConsumeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SportConsumeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.sport_consume_item and returns its binding; the type
        // argument fixes the returned type.
        return DataBindingUtil.<SportConsumeItemBinding>inflate(inflater, R.layout.sport_consume_item,
            root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    public static SportConsumeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SportConsumeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SportConsumeItemBinding>inflate(inflater, R.layout.sport_consume_item,
            null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from sport_consume_item instead of creating a new one.
     */
    public static SportConsumeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SportConsumeItemBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind looks up the binding by layout id, so the result is cast back to
        // this type.
        return (SportConsumeItemBinding)bind(bindingComponent, view, R.layout.sport_consume_item);
    }
}
