/*
 * Binds the upgrade dialog layout to an activity handler and a version model, holding a reference
 * to each view the binding code reaches. The two variables are exposed through getters, while
 * their setters are left to a subclass that stores the value and schedules a rebind. The static
 * inflate overloads create the activity_upgrade_ui layout through DataBindingUtil, and bind
 * attaches to a view already inflated from it. Overloads without a component argument use the
 * default component.
 */
package com.obteto.interactivity.upgrade.databinding;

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

import com.obteto.basicres.view.CircleProgressBar;
import com.obteto.interactivity.upgrade.AppVersionModel;
import com.obteto.interactivity.upgrade.R;
import com.obteto.interactivity.upgrade.ui.UpgradeUIActivity;

public abstract class ActivityUpgradeUiBinding extends ViewDataBinding {

    /**
     * Read by getHandler; the subclass setter writes this field and marks the binding dirty.
     */
    @Bindable
    protected UpgradeUIActivity mHandler;

    @Bindable
    protected AppVersionModel mModel;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView dialogCloseIv;

    @NonNull
    public final TextView dialogContentTv;

    @NonNull
    public final ImageView dialogFindImg;

    @NonNull
    public final TextView dialogTitleTv;

    @NonNull
    public final TextView dialogUpdateTv;

    @NonNull
    public final CircleProgressBar progressBar;

    @NonNull
    public final LinearLayout progressLayout;

    /**
     * Views arrive already located in the inflated tree; _localFieldCount is the number of
     * observable fields the base class tracks for change callbacks.
     */
    protected ActivityUpgradeUiBinding(DataBindingComponent _bindingComponent, View _root,
                                       int _localFieldCount, LinearLayout contentLayout, TextView dialogCloseIv, TextView dialogContentTv, ImageView dialogFindImg, TextView dialogTitleTv, TextView dialogUpdateTv, CircleProgressBar progressBar, LinearLayout progressLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.dialogCloseIv = dialogCloseIv;
        this.dialogContentTv = dialogContentTv;
        this.dialogFindImg = dialogFindImg;
        this.dialogTitleTv = dialogTitleTv;
        this.dialogUpdateTv = dialogUpdateTv;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
    }

    /**
     * An implementation must store the value in mHandler so getHandler reflects it.
     */
    public abstract void setHandler( @Nullable UpgradeUIActivity handler);
    @Nullable
    public UpgradeUIActivity getHandler() {
        return mHandler;
    }

    public abstract void setModel( @Nullable AppVersionModel model);
    @Nullable
    public AppVersionModel getModel() {
        return mModel;
    }


    @NonNull
    public static ActivityUpgradeUiBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpgradeUiBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil picks the binding class registered for activity_upgrade_ui and returns
        // it as ViewDataBinding, so the result is cast to this type.
        return (ActivityUpgradeUiBinding)DataBindingUtil.inflate(inflater, R.layout.activity_upgrade_ui, root, attachToRoot,
                component);
    }
    @NonNull
    public static ActivityUpgradeUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpgradeUiBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent component) {
        // Passes a null parent with attachToRoot false, so the returned root view is detached and
        // the caller must add it to a hierarchy.
        return (ActivityUpgradeUiBinding)DataBindingUtil.inflate(inflater, R.layout.activity_upgrade_ui, null, false,
                component);
    }
    public static ActivityUpgradeUiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpgradeUiBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Uses the inherited static bind, which expects view to be the root of an
        // activity_upgrade_ui inflation.
        return (ActivityUpgradeUiBinding)bind(component, view, R.layout.activity_upgrade_ui);
    }
}
