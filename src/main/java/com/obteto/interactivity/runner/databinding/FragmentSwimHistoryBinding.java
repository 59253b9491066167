/*
 * Declares the abstract binding for the swim history layout, which has no views with ids and so no
 * fields; a subclass only passes the root and the observed-field count to the protected
 * constructor. The static inflate overloads inflate fragment_swim_history through the data binding
 * library, and bind wraps an existing view of that layout. Overloads without a component use the
 * library's default one.
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.obteto.interactivity.runner.R;

/**
 * Binding of the swim history layout: only its root.
 */
public abstract class FragmentSwimHistoryBinding extends ViewDataBinding {
    protected FragmentSwimHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentSwimHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSwimHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With a non-null root and attachToRoot true the inflated tree is added to root; otherwise
        // it is returned unattached.
        return (FragmentSwimHistoryBinding) DataBindingUtil.<FragmentSwimHistoryBinding>inflate(inflater, R.layout.fragment_swim_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSwimHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSwimHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the returned root is not attached to any container.
        return (FragmentSwimHistoryBinding) DataBindingUtil.<FragmentSwimHistoryBinding>inflate(inflater, R.layout.fragment_swim_history, null, false, component);
    }

    public static FragmentSwimHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSwimHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Casts whatever binding the library returns for the view under this layout's id.
        return (FragmentSwimHistoryBinding) bind(component, view, R.layout.fragment_swim_history);
    }
}
