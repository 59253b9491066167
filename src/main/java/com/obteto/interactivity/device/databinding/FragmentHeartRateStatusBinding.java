/*
 * Exposes the single TextView with an id in the fragment_heart_rate_status layout. The inflate
 * overloads build the tree and the binding together; the bind overloads attach a binding to an
 * existing tree. All of them pass R.layout.fragment_heart_rate_status to DataBindingUtil and cast
 * to this type. startMeasureTv is set once, by the subclass constructor.
 */
package com.obteto.interactivity.device.databinding;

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

/**
 * Binding of the start screen of the camera heart-rate measuring.
 */
public abstract class FragmentHeartRateStatusBinding extends ViewDataBinding {
    @NonNull
    public final TextView startMeasureTv;

    /**
     * startMeasureTv is the view the subclass reads from slot 1. _localFieldCount is passed as 0.
     */
    protected FragmentHeartRateStatusBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView startMeasureTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startMeasureTv = startMeasureTv;
    }

    /**
     * Falls back on DataBindingUtil's default component, which can be null.
     */
    @NonNull
    public static FragmentHeartRateStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the tree is added to root. With false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentHeartRateStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentHeartRateStatusBinding)DataBindingUtil.<FragmentHeartRateStatusBinding>inflate(inflater, R.layout.fragment_heart_rate_status, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHeartRateStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, leaving attachment to the caller.
     */
    @NonNull
    public static FragmentHeartRateStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentHeartRateStatusBinding)DataBindingUtil.<FragmentHeartRateStatusBinding>inflate(inflater, R.layout.fragment_heart_rate_status, null, false, component);
    }

    public static FragmentHeartRateStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a fragment_heart_rate_status tree so the cast to this type holds.
     */
    public static FragmentHeartRateStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentHeartRateStatusBinding)bind(component, view, R.layout.fragment_heart_rate_status);
    }
}
