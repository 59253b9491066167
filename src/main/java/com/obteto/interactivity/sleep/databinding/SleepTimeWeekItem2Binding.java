/*
 * Provides typed entry points for the sleep_time_week_item2 layout, which exposes no views beyond
 * its root and declares no variables. Each static factory routes to DataBindingUtil with that
 * layout id, and the overloads without a component supply DataBindingUtil.getDefaultComponent().
 * The constructor only forwards its arguments to ViewDataBinding.
 */
package com.obteto.interactivity.sleep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.obteto.interactivity.sleep.R;

/**
 * Binding of the week item's second row: a layout of the mapper that no screen inflates; only its root.
 */
public abstract class SleepTimeWeekItem2Binding extends ViewDataBinding {
    protected SleepTimeWeekItem2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SleepTimeWeekItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SleepTimeWeekItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root;
        // the binding returned still wraps the layout's own root view.
        return (SleepTimeWeekItem2Binding)DataBindingUtil.<SleepTimeWeekItem2Binding>inflate(inflater, R.layout.sleep_time_week_item2, root, attachToRoot, component);
    }

    @NonNull
    public static SleepTimeWeekItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SleepTimeWeekItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (SleepTimeWeekItem2Binding)DataBindingUtil.<SleepTimeWeekItem2Binding>inflate(inflater, R.layout.sleep_time_week_item2, null, false, component);
    }

    public static SleepTimeWeekItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SleepTimeWeekItem2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view is expected to be the root of a sleep_time_week_item2 layout, since the
        // concrete binding is chosen by that layout id and cast to this type.
        return (SleepTimeWeekItem2Binding)bind(component, view, R.layout.sleep_time_week_item2);
    }
}
