/*
 * Declares the views of the item_home_sports_data layout as public fields and offers static
 * inflate and bind methods that return a binding for that layout. Each inflate overload ends in
 * DataBindingUtil.inflate with the same layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.obteto.interactivity.home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

/**
 * Holds view references only. It has no variables or update logic, and the object returned by the
 * static methods is created by DataBindingUtil.
 */
public abstract class ItemHomeSportsDataBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final TextView descriptionTv;
    @NonNull
    public final View partingView;
    @NonNull
    public final TextView sleepHour;
    @NonNull
    public final TextView startTv;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView timeTv;
    /**
     * localFieldCount is passed to the base class, which sizes its observer slots from it. The
     * views are stored exactly as given.
     */
    protected ItemHomeSportsDataBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.TextView descriptionTv, android.view.View partingView, android.widget.TextView sleepHour, android.widget.TextView startTv, android.widget.TextView textView2, android.widget.TextView textView3, android.widget.TextView timeTv) {
        super(bindingComponent, root_, localFieldCount);
        this.descriptionTv = descriptionTv;
        this.partingView = partingView;
        this.sleepHour = sleepHour;
        this.startTv = startTv;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.timeTv = timeTv;
    }

    //inflate methods
    @NonNull
    public static ItemHomeSportsDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload but uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeSportsDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root still supplies layout parameters but the new view is
        // not added to it.
        return android.databinding.DataBindingUtil.<ItemHomeSportsDataBinding>inflate(inflater, com.obteto.interactivity.home.R.layout.item_home_sports_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeSportsDataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeSportsDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the root's layout parameters are not
        // resolved against any container.
        return android.databinding.DataBindingUtil.<ItemHomeSportsDataBinding>inflate(inflater, com.obteto.interactivity.home.R.layout.item_home_sports_data, null, false, bindingComponent);
    }
    public static ItemHomeSportsDataBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeSportsDataBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding for an already inflated view of this layout, cast to this type.
        return (ItemHomeSportsDataBinding) bind(bindingComponent, view, com.obteto.interactivity.home.R.layout.item_home_sports_data);
    }

}
