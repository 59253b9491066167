/*
 * Provides factories for the week_sleeptime_view layout, whose binding carries neither child views
 * nor variables. The inflate overloads differ only in whether a parent, an attach flag and a
 * DataBindingComponent are given. Any that are left out become null, false and the default
 * component, and every overload ends in DataBindingUtil.inflate with this layout id.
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
 * Binding of the week's sleep time view: a layout of the mapper that no screen inflates; only its root.
 */
public abstract class WeekSleeptimeViewBinding extends ViewDataBinding {
    protected WeekSleeptimeViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static WeekSleeptimeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeekSleeptimeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With a non-null root and attachToRoot true, the layout is added to root; the returned
        // binding still belongs to the inflated layout's own root view.
        return (WeekSleeptimeViewBinding)DataBindingUtil.<WeekSleeptimeViewBinding>inflate(inflater, R.layout.week_sleeptime_view, root, attachToRoot, component);
    }

    @NonNull
    public static WeekSleeptimeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeekSleeptimeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (WeekSleeptimeViewBinding)DataBindingUtil.<WeekSleeptimeViewBinding>inflate(inflater, R.layout.week_sleeptime_view, null, false, component);
    }

    public static WeekSleeptimeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WeekSleeptimeViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The binding class is picked by the week_sleeptime_view id, so the view passed in is
        // expected to be that layout's root.
        return (WeekSleeptimeViewBinding)bind(component, view, R.layout.week_sleeptime_view);
    }
}
