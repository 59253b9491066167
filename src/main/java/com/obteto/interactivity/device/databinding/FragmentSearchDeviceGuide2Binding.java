/*
 * Declares the typed handle for the second guide layout: two public text views fixed at
 * construction and a bindable model that subclasses fill through setModel. The static inflate
 * overloads create the view tree and the binding together through DataBindingUtil, either under a
 * parent or detached. The bind overloads wrap a view that is already inflated. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
import com.obteto.interactivity.device.search.SearchDeviceGuideViewModel2;

/**
 * Binding of the second pairing guide.
 */
public abstract class FragmentSearchDeviceGuide2Binding extends ViewDataBinding {
    @NonNull
    public final TextView nextTv;

    @NonNull
    public final TextView notConnectTv;

    /**
     * Null until setModel or setVariable in a subclass stores a value; getModel returns it
     * unchanged.
     */
    @Bindable
    protected SearchDeviceGuideViewModel2 mModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    protected FragmentSearchDeviceGuide2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView nextTv, TextView notConnectTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextTv = nextTv;
        this.notConnectTv = notConnectTv;
    }

    public abstract void setModel(@Nullable SearchDeviceGuideViewModel2 model);

    @Nullable
    public SearchDeviceGuideViewModel2 getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentSearchDeviceGuide2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchDeviceGuide2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Passing the layout together with the parent and the attach flag lets DataBindingUtil
        // inflate the views and construct the matching binding in one call.
        return (FragmentSearchDeviceGuide2Binding)DataBindingUtil.<FragmentSearchDeviceGuide2Binding>inflate(inflater, R.layout.fragment_search_device_guide_2, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchDeviceGuide2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchDeviceGuide2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attach false yields a root view that has no parent, which the caller
        // must add to a view group itself.
        return (FragmentSearchDeviceGuide2Binding)DataBindingUtil.<FragmentSearchDeviceGuide2Binding>inflate(inflater, R.layout.fragment_search_device_guide_2, null, false, component);
    }

    public static FragmentSearchDeviceGuide2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSearchDeviceGuide2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentSearchDeviceGuide2Binding)bind(component, view, R.layout.fragment_search_device_guide_2);
    }
}
