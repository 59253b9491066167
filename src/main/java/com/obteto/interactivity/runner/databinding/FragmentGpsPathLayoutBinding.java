/*
 * Gives access to the route layout's container and its panel button through two public final
 * fields, and builds bindings for R.layout.fragment_gps_path_layout. The short inflate and bind
 * overloads add DataBindingUtil.getDefaultComponent() and forward to the longer ones. The longer
 * overloads hand the layout id to DataBindingUtil or ViewDataBinding.bind and cast the result.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.obteto.interactivity.runner.R;

/**
 * Binding of the live route map: the map container and the button back to the sport panel.
 */
public abstract class FragmentGpsPathLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mapContain;

    @NonNull
    public final ImageView showSportPanel;

    /**
     * mapContain and showSportPanel are stored exactly as passed. The concrete subclass takes them
     * from slots 1 and 2 of its bindings array.
     */
    protected FragmentGpsPathLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout mapContain, ImageView showSportPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapContain = mapContain;
        this.showSportPanel = showSportPanel;
    }

    @NonNull
    public static FragmentGpsPathLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGpsPathLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the tree is added to root. With false, root may be null and only
        // supplies layout parameters.
        return (FragmentGpsPathLayoutBinding) DataBindingUtil.<FragmentGpsPathLayoutBinding>inflate(inflater, R.layout.fragment_gps_path_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGpsPathLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGpsPathLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the returned root has no parent until the caller adds
        // it somewhere.
        return (FragmentGpsPathLayoutBinding) DataBindingUtil.<FragmentGpsPathLayoutBinding>inflate(inflater, R.layout.fragment_gps_path_layout, null, false, component);
    }

    public static FragmentGpsPathLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGpsPathLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // For an existing view tree inflated from fragment_gps_path_layout. The cast narrows the
        // base result to this type.
        return (FragmentGpsPathLayoutBinding) bind(component, view, R.layout.fragment_gps_path_layout);
    }
}
