/*
 * Holds the views of R.layout.sport_mileage_items, which are two ImageViews, five TextViews and
 * ydlcChildview, as final fields, and keeps the bound StepChildViewDataModel in mData. The static
 * inflate and bind overloads pass through to DataBindingUtil for this layout id, and those without
 * a component use DataBindingUtil's default DataBindingComponent. A concrete subclass maps the
 * inflated tree, passes the views to the constructor and implements setData, which has to store
 * the model in mData for getData to see it.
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

/**
 * Binding for the sport_mileage_items layout: the distance walked and what it is worth, with
 * ydlcChildview as the root container.
 */
public abstract class SportMileageItemsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView stepsGuideIv;
    @NonNull
    public final ImageView stepsGuideRmbIv;
    @NonNull
    public final TextView stepsGuideSportmailsNumTv;
    @NonNull
    public final TextView stepsGuideSportmailsRmbnumTv;
    @NonNull
    public final TextView stepsGuideSportmailsTv;
    @NonNull
    public final TextView stepsGuideSportmailsUnitTv;
    @NonNull
    public final TextView stepsGuideSportrmblengthTv;
    @NonNull
    public final LinearLayout ydlcChildview;
    @Bindable
    protected StepChildViewDataModel mData;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The views are
     * stored exactly as they are passed in.
     */
    protected SportMileageItemsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView stepsGuideIv, ImageView stepsGuideRmbIv, TextView stepsGuideSportmailsNumTv, TextView stepsGuideSportmailsRmbnumTv, TextView stepsGuideSportmailsTv, TextView stepsGuideSportmailsUnitTv, TextView stepsGuideSportrmblengthTv, LinearLayout ydlcChildview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepsGuideIv = stepsGuideIv;
        this.stepsGuideRmbIv = stepsGuideRmbIv;
        this.stepsGuideSportmailsNumTv = stepsGuideSportmailsNumTv;
        this.stepsGuideSportmailsRmbnumTv = stepsGuideSportmailsRmbnumTv;
        this.stepsGuideSportmailsTv = stepsGuideSportmailsTv;
        this.stepsGuideSportmailsUnitTv = stepsGuideSportmailsUnitTv;
        this.stepsGuideSportrmblengthTv = stepsGuideSportrmblengthTv;
        this.ydlcChildview = ydlcChildview;
    }

    /**
     * Implemented by the concrete subclass for this layout. A null argument is allowed.
     */
    public abstract void setData(@Nullable StepChildViewDataModel data);

    @Nullable
    public StepChildViewDataModel getData() {
        return mData;
    }

    @NonNull
    public static SportMileageItemsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SportMileageItemsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated tree to root. With a null root it must be false.
        return DataBindingUtil.<SportMileageItemsBinding>inflate(inflater, R.layout.sport_mileage_items,
            root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so LayoutInflater cannot build the root's layout params, and the
     * root's layout_width and layout_height take effect only once the view is added to a parent.
     */
    @NonNull
    public static SportMileageItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SportMileageItemsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Passing null and false returns the tree detached. The caller adds it to a parent.
        return DataBindingUtil.<SportMileageItemsBinding>inflate(inflater, R.layout.sport_mileage_items,
            null, false, bindingComponent);
    }

    public static SportMileageItemsBinding bind(@NonNull View view) {
        // Uses the default component, so the result matches that of the two-argument form with
        // DataBindingUtil.getDefaultComponent().
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SportMileageItemsBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a sport_mileage_items layout for the cast to hold.
        return (SportMileageItemsBinding)bind(bindingComponent, view, R.layout.sport_mileage_items);
    }
}
