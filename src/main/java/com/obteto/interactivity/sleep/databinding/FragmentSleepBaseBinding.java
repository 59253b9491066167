/*
 * Holds the sleep main layout's date selector and title bar, and creates or attaches that binding
 * from fragment_sleep_base. Every overload ends in DataBindingUtil, using its default component
 * when none is given. The inflate forms without a parent return a detached root, and bind expects
 * a view inflated from the same layout.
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
import com.obteto.basicres.view.PMPDBar;
import com.obteto.basicres.view.dateselector.DateSelectorView;
import com.obteto.interactivity.sleep.R;

/**
 * Binding of the sleep main screen: title bar (enter a sleep by hand), the day / week / month selector, and the frame of the pages.
 */
public abstract class FragmentSleepBaseBinding extends ViewDataBinding {
    @NonNull
    public final DateSelectorView dateSelector;

    @NonNull
    public final PMPDBar sleepToolbar;

    /**
     * The subclass passes its count of observed fields and the two views it found by id.
     */
    protected FragmentSleepBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, DateSelectorView dateSelector, PMPDBar sleepToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateSelector = dateSelector;
        this.sleepToolbar = sleepToolbar;
    }

    @NonNull
    public static FragmentSleepBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSleepBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentSleepBaseBinding)DataBindingUtil.<FragmentSleepBaseBinding>inflate(inflater, R.layout.fragment_sleep_base, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSleepBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSleepBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated without a parent, so the root is not attached.
        return (FragmentSleepBaseBinding)DataBindingUtil.<FragmentSleepBaseBinding>inflate(inflater, R.layout.fragment_sleep_base, null, false, component);
    }

    public static FragmentSleepBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSleepBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view is cast to this type, so it must come from fragment_sleep_base.
        return (FragmentSleepBaseBinding)bind(component, view, R.layout.fragment_sleep_base);
    }
}
