/*
 * Base of the generated binding for fragment_sign_up_list: it exposes the PMPDBar and the
 * RecyclerView and keeps the SignUpListViewModel in mModel for subclasses. Every inflate overload
 * ends in DataBindingUtil.inflate with this layout, using the default component when none is
 * passed. bind wraps a view that already exists.
 */
package com.obteto.interactivity.runningzone.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.runningzone.R;
import com.obteto.interactivity.runningzone.viewModel.SignUpListViewModel;

/**
 * Binding of the sign-up list of a running zone.
 */
public abstract class FragmentSignUpListBinding extends ViewDataBinding {
    @NonNull
    public final PMPDBar pmpdbar;

    @NonNull
    public final RecyclerView recycleview;

    @Bindable
    protected SignUpListViewModel mModel;

    /**
     * _localFieldCount tells the base class how many observables the concrete subclass tracks.
     */
    protected FragmentSignUpListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, PMPDBar pmpdbar, RecyclerView recycleview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pmpdbar = pmpdbar;
        this.recycleview = recycleview;
    }

    public abstract void setModel(@Nullable SignUpListViewModel model);

    /**
     * Returns mModel as it stands, which is null until something assigns it.
     */
    @Nullable
    public SignUpListViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentSignUpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSignUpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because the layout id passed here is the one this class binds.
        return (FragmentSignUpListBinding) DataBindingUtil.<FragmentSignUpListBinding>inflate(inflater, R.layout.fragment_sign_up_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSignUpListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSignUpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the root is inflated detached, and its layout parameters are not
        // resolved against any container.
        return (FragmentSignUpListBinding) DataBindingUtil.<FragmentSignUpListBinding>inflate(inflater, R.layout.fragment_sign_up_list, null, false, component);
    }

    public static FragmentSignUpListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSignUpListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentSignUpListBinding) bind(component, view, R.layout.fragment_sign_up_list);
    }
}
