/*
 * Declares static factories and a protected constructor for the week_whensleep_view layout, which
 * has no bound child views and no variables. Calls without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(), and calls without a parent inflate an unattached layout.
 * Every path finishes in DataBindingUtil with this layout id and a cast to this type.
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
 * Binding of the week's falling-asleep view: a layout of the mapper that no screen inflates; only its root.
 */
public abstract class WeekWhensleepViewBinding extends ViewDataBinding {
    protected WeekWhensleepViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static WeekWhensleepViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeekWhensleepViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot takes effect only when root is non-null; whenever root is given, it
        // supplies the layout parameters for the inflated root.
        return (WeekWhensleepViewBinding)DataBindingUtil.<WeekWhensleepViewBinding>inflate(inflater, R.layout.week_whensleep_view, root, attachToRoot, component);
    }

    @NonNull
    public static WeekWhensleepViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeekWhensleepViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (WeekWhensleepViewBinding)DataBindingUtil.<WeekWhensleepViewBinding>inflate(inflater, R.layout.week_whensleep_view, null, false, component);
    }

    public static WeekWhensleepViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WeekWhensleepViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Looks up the binding by the week_whensleep_view id, so the view should be the root of
        // that layout.
        return (WeekWhensleepViewBinding)bind(component, view, R.layout.week_whensleep_view);
    }
}
