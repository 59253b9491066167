/*
 * Exposes the LottieAnimationView with an id in the fragment_heart_rate layout. inflate creates
 * the tree and the binding together; bind wraps a tree already inflated from the same layout.
 * Every overload routes through DataBindingUtil with R.layout.fragment_heart_rate. The subclass
 * sets animationView once, at construction.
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
import com.airbnb.lottie.LottieAnimationView;
import com.obteto.interactivity.device.R;

/**
 * Binding of the finger-placing guide of the heart-rate screen.
 */
public abstract class FragmentHeartRateBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;

    /**
     * Receives the LottieAnimationView that the subclass finds in slot 1. _localFieldCount is 0
     * for this layout.
     */
    protected FragmentHeartRateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
    }

    /**
     * Uses DataBindingUtil's default component, which can be null.
     */
    @NonNull
    public static FragmentHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the tree under root. With false, root only shapes the layout
     * parameters of the new root view.
     */
    @NonNull
    public static FragmentHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentHeartRateBinding)DataBindingUtil.<FragmentHeartRateBinding>inflate(inflater, R.layout.fragment_heart_rate, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent container, so layout_ attributes on the root view are not resolved
     * against a parent.
     */
    @NonNull
    public static FragmentHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentHeartRateBinding)DataBindingUtil.<FragmentHeartRateBinding>inflate(inflater, R.layout.fragment_heart_rate, null, false, component);
    }

    public static FragmentHeartRateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a fragment_heart_rate tree for the cast to this type to hold.
     */
    public static FragmentHeartRateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentHeartRateBinding)bind(component, view, R.layout.fragment_heart_rate);
    }
}
