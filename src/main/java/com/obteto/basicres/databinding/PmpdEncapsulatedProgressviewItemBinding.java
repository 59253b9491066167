/*
 * Declares the binding for one progress item layout: it exposes the `leadRect` view and the
 * `ProgressView` `pv`, and holds the item's `ProgressViewDataBean`. The static `inflate` and
 * `bind` factories load or attach `R.layout.pmpd_encapsulated_progressview_item` through
 * `DataBindingUtil` and cast the result to this type. The overloads without a component pass
 * `DataBindingUtil.getDefaultComponent()`. Subclasses supply `setModel` and the binding logic.
 */
package com.obteto.basicres.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obteto.basicres.R;
import com.obteto.basicres.model.ProgressViewDataBean;
import com.obteto.basicres.view.ProgressView;

public abstract class PmpdEncapsulatedProgressviewItemBinding extends ViewDataBinding {

    @NonNull
    public final View leadRect;
    @NonNull
    public final ProgressView pv;
    /**
     * Written by the subclass's `setModel` and returned unchanged by `getModel`; it stays null
     * until a model is set.
     */
    @Bindable
    protected ProgressViewDataBean mModel;

    /**
     * `_localFieldCount` is how many observable slots the subclass tracks; `leadRect` and `pv` are
     * taken from slots the subclass has already mapped.
     */
    protected PmpdEncapsulatedProgressviewItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View leadRect, ProgressView pv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadRect = leadRect;
        this.pv = pv;
    }
    public abstract void setModel(@Nullable ProgressViewDataBean Model);
    @Nullable
    public ProgressViewDataBean getModel() {
        return mModel;
    }

    @NonNull
    public static PmpdEncapsulatedProgressviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PmpdEncapsulatedProgressviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // `root` and `attachToRoot` behave as in `LayoutInflater`: the parent supplies layout
        // params and, when `attachToRoot` is true, also receives the view.
        return (PmpdEncapsulatedProgressviewItemBinding)DataBindingUtil.<PmpdEncapsulatedProgressviewItemBinding>inflate(inflater, R.layout.pmpd_encapsulated_progressview_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PmpdEncapsulatedProgressviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PmpdEncapsulatedProgressviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add `getRoot()` to a
        // container.
        return (PmpdEncapsulatedProgressviewItemBinding)DataBindingUtil.<PmpdEncapsulatedProgressviewItemBinding>inflate(inflater, R.layout.pmpd_encapsulated_progressview_item, null, false, bindingComponent);
    }
    public static PmpdEncapsulatedProgressviewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PmpdEncapsulatedProgressviewItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this item layout; the cast assumes the view came from
        // that layout.
        return (PmpdEncapsulatedProgressviewItemBinding)bind(bindingComponent, view, R.layout.pmpd_encapsulated_progressview_item);
    }
}
