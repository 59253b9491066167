/*
 * Holds the pairing screen's toolbar and animation view as final fields, plus an
 * AuthorizationViewModel as the bindable model. The constructor stores the views that the subclass
 * collects. setModel is left to the subclass, while getModel reads the protected field directly.
 * The static inflate and bind overloads supply DataBindingUtil's default component when none is
 * given, and they end in DataBindingUtil with fragment_authorization.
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
import com.airbnb.lottie.LottieAnimationView;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.search.authorization.AuthorizationViewModel;

/**
 * Binding of the pairing confirmation screen: toolbar and the connect animation.
 */
public abstract class FragmentAuthorizationBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final PMPDBar toolBar;

    /**
     * Written only through the subclass's setModel, and null until a model is set.
     */
    @Bindable
    protected AuthorizationViewModel mModel;

    protected FragmentAuthorizationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, PMPDBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.toolBar = toolBar;
    }

    /**
     * The subclass implements this, and setVariable with BR.model also routes here.
     */
    public abstract void setModel(@Nullable AuthorizationViewModel model);

    @Nullable
    public AuthorizationViewModel getModel() {
        // Returns null until setModel has been called.
        return mModel;
    }

    @NonNull
    public static FragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, the container is used only for the root's layout params.
        return (FragmentAuthorizationBinding)DataBindingUtil.<FragmentAuthorizationBinding>inflate(inflater, R.layout.fragment_authorization, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentAuthorizationBinding)DataBindingUtil.<FragmentAuthorizationBinding>inflate(inflater, R.layout.fragment_authorization, null, false, component);
    }

    public static FragmentAuthorizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAuthorizationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view came from fragment_authorization.
        return (FragmentAuthorizationBinding)bind(component, view, R.layout.fragment_authorization);
    }
}
