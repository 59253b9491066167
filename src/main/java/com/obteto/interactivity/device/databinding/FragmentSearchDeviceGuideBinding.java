/*
 * Holds the views and model for the first guide layout. The next and not-connect text views are
 * set once by the constructor, and a bindable model is stored by concrete subclasses through
 * setModel. Four static inflate overloads build the view tree and the binding in one
 * DataBindingUtil call, with or without a parent and attach flag. Two bind overloads wrap a view
 * that is already inflated. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.search.SearchDeviceGuideViewModel;

/**
 * Binding of the first pairing guide.
 */
public abstract class FragmentSearchDeviceGuideBinding extends ViewDataBinding {
    @NonNull
    public final TextView nextTv;

    @NonNull
    public final TextView notConnectTv;

    /**
     * Null until a subclass's setModel stores a value; getModel hands it back as is.
     */
    @Bindable
    protected SearchDeviceGuideViewModel mModel;

    /**
     * Each subclass picks the count, which ViewDataBinding uses to size its table of observed
     * fields.
     */
    protected FragmentSearchDeviceGuideBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView nextTv, TextView notConnectTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextTv = nextTv;
        this.notConnectTv = notConnectTv;
    }

    public abstract void setModel(@Nullable SearchDeviceGuideViewModel model);

    @Nullable
    public SearchDeviceGuideViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentSearchDeviceGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchDeviceGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the new view is added to root. When it is false, root is only
        // used for layout parameters and may be null.
        return (FragmentSearchDeviceGuideBinding)DataBindingUtil.<FragmentSearchDeviceGuideBinding>inflate(inflater, R.layout.fragment_search_device_guide, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchDeviceGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchDeviceGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attach, so the caller is responsible for adding the returned root view.
        return (FragmentSearchDeviceGuideBinding)DataBindingUtil.<FragmentSearchDeviceGuideBinding>inflate(inflater, R.layout.fragment_search_device_guide, null, false, component);
    }

    public static FragmentSearchDeviceGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSearchDeviceGuideBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id picks which binding class is built, so the cast fits only a view inflated
        // from fragment_search_device_guide.
        return (FragmentSearchDeviceGuideBinding)bind(component, view, R.layout.fragment_search_device_guide);
    }
}
