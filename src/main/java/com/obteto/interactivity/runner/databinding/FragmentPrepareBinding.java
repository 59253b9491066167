/*
 * Holds the sport start layout's TabLayout, ViewPager and PMPDBar as public final fields, and
 * provides static inflate and bind overloads for R.layout.fragment_prepare. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the others. The others
 * call DataBindingUtil or ViewDataBinding.bind and cast the result to this type.
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.runner.R;

/**
 * Binding of the sport start screen: the toolbar, the sport tabs and their pager.
 */
public abstract class FragmentPrepareBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout sportType;

    @NonNull
    public final ViewPager sportVp;

    @NonNull
    public final PMPDBar toolbar;

    /**
     * Views are stored in parameter order: sportType, sportVp, then toolbar. The concrete subclass
     * takes them from slots 1, 2 and 3.
     */
    protected FragmentPrepareBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TabLayout sportType, ViewPager sportVp, PMPDBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sportType = sportType;
        this.sportVp = sportVp;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentPrepareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPrepareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated tree is added to root. With false, root may be null
        // and only supplies layout parameters.
        return (FragmentPrepareBinding) DataBindingUtil.<FragmentPrepareBinding>inflate(inflater, R.layout.fragment_prepare, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPrepareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPrepareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root view itself.
        return (FragmentPrepareBinding) DataBindingUtil.<FragmentPrepareBinding>inflate(inflater, R.layout.fragment_prepare, null, false, component);
    }

    public static FragmentPrepareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPrepareBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must come from a fragment_prepare tree. The cast narrows the ViewDataBinding
        // from the base method.
        return (FragmentPrepareBinding) bind(component, view, R.layout.fragment_prepare);
    }
}
