/*
 * Exposes the two text views of the countdown layout and gives static entry points that inflate or
 * bind R.layout.fragment_cut_down. The overloads without a DataBindingComponent forward to their
 * counterparts with DataBindingUtil.getDefaultComponent(). All paths end in DataBindingUtil or
 * ViewDataBinding.bind with the same layout id.
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.obteto.interactivity.runner.R;

/**
 * Binding of the countdown before a sport: the number and the skip button.
 */
public abstract class FragmentCutDownBinding extends ViewDataBinding {
    @NonNull
    public final TextView cutDown;

    @NonNull
    public final TextView skipCutDown;

    /**
     * The concrete binding passes cutDown before skipCutDown. Both are TextView, so swapping the
     * arguments would put each view in the other's field without raising any error.
     */
    protected FragmentCutDownBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView cutDown, TextView skipCutDown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cutDown = cutDown;
        this.skipCutDown = skipCutDown;
    }

    @NonNull
    public static FragmentCutDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCutDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the new tree is added to root. The binding returned still
        // belongs to the cut-down layout.
        return (FragmentCutDownBinding) DataBindingUtil.<FragmentCutDownBinding>inflate(inflater, R.layout.fragment_cut_down, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCutDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCutDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attach, so the caller gets a detached root view and is responsible for
        // adding it to a container.
        return (FragmentCutDownBinding) DataBindingUtil.<FragmentCutDownBinding>inflate(inflater, R.layout.fragment_cut_down, null, false, component);
    }

    public static FragmentCutDownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCutDownBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of a fragment_cut_down tree. The cast narrows the result of
        // the base bind method.
        return (FragmentCutDownBinding) bind(component, view, R.layout.fragment_cut_down);
    }
}
