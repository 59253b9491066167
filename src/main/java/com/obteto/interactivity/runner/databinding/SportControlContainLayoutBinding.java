/*
 * Holds typed access to the sport_control_contain_layout layout and its one named child, a
 * FrameLayout called container. The static overloads either inflate the layout or bind an existing
 * view, and those without a component fill in DataBindingUtil.getDefaultComponent(). All of them
 * hand the layout id to the library, which returns the matching concrete binding.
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
import android.widget.FrameLayout;
import com.obteto.interactivity.runner.R;

/**
 * Binding of the sport control screen: the container of the map and the dashboard.
 */
public abstract class SportControlContainLayoutBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the concrete subclass found for this id, and it
     * never changes for the life of the binding.
     */
    @NonNull
    public final FrameLayout container;

    protected SportControlContainLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static SportControlContainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SportControlContainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated views are added to root; with false, root only
        // supplies layout params.
        return (SportControlContainLayoutBinding) DataBindingUtil.<SportControlContainLayoutBinding>inflate(inflater, R.layout.sport_control_contain_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SportControlContainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SportControlContainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (SportControlContainLayoutBinding) DataBindingUtil.<SportControlContainLayoutBinding>inflate(inflater, R.layout.sport_control_contain_layout, null, false, component);
    }

    public static SportControlContainLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SportControlContainLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of sport_control_contain_layout for the cast to hold.
        return (SportControlContainLayoutBinding) bind(component, view, R.layout.sport_control_contain_layout);
    }
}
