/*
 * Holds the six views of the climb guide layout as public final fields and offers static ways to
 * get a binding for that layout. Every inflate and bind overload ends in DataBindingUtil or
 * ViewDataBinding.bind with R.layout.fragment_climb_guide_layout. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() instead. The concrete subclass supplies the
 * views in the constructor's parameter order, so callers can read them straight off the fields
 * once inflation returns.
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
import android.widget.ImageView;
import android.widget.TextView;
import com.obteto.interactivity.runner.R;

/**
 * Binding of a climb record's guide: the height climbed, the mountain it matches and the advice.
 */
public abstract class FragmentClimbGuideLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView climbHeight;

    @NonNull
    public final TextView mountDescribe;

    @NonNull
    public final TextView mountFinishInfo;

    @NonNull
    public final ImageView mountPic;

    @NonNull
    public final TextView sportRecoverSuggest;

    @NonNull
    public final TextView sportSuggest;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The views are stored in the order given,
     * and because the fields are final they cannot be replaced later.
     */
    protected FragmentClimbGuideLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView climbHeight, TextView mountDescribe, TextView mountFinishInfo, ImageView mountPic, TextView sportRecoverSuggest, TextView sportSuggest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.climbHeight = climbHeight;
        this.mountDescribe = mountDescribe;
        this.mountFinishInfo = mountFinishInfo;
        this.mountPic = mountPic;
        this.sportRecoverSuggest = sportRecoverSuggest;
        this.sportSuggest = sportSuggest;
    }

    @NonNull
    public static FragmentClimbGuideLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentClimbGuideLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters and may be null.
        return (FragmentClimbGuideLayoutBinding) DataBindingUtil.<FragmentClimbGuideLayoutBinding>inflate(inflater, R.layout.fragment_climb_guide_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentClimbGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentClimbGuideLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the returned root view is detached and the caller
        // must add it to a container.
        return (FragmentClimbGuideLayoutBinding) DataBindingUtil.<FragmentClimbGuideLayoutBinding>inflate(inflater, R.layout.fragment_climb_guide_layout, null, false, component);
    }

    public static FragmentClimbGuideLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentClimbGuideLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Use this for a view tree that was already inflated from fragment_climb_guide_layout. The
        // cast narrows the ViewDataBinding that the base method returns.
        return (FragmentClimbGuideLayoutBinding) bind(component, view, R.layout.fragment_climb_guide_layout);
    }
}
