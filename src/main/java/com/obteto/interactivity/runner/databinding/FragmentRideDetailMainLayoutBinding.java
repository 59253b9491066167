/*
 * Declares the abstract binding for the ride detail main layout, exposing its tab strip, pager and
 * toolbar as final public fields that a subclass fills in through the protected constructor. The
 * static inflate and bind methods are the ways to obtain an instance. Each overload without a
 * component supplies the library's default one, and all of them hand the layout id to the data
 * binding library and cast its result to this type.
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
 * Binding of a ride record: the toolbar, the tabs and their pager.
 */
public abstract class FragmentRideDetailMainLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout detailTab;

    @NonNull
    public final ViewPager detailVp;

    @NonNull
    public final PMPDBar toolbar;

    /**
     * Stores the three views passed by a subclass; the parent call takes the root and the number
     * of observed fields.
     */
    protected FragmentRideDetailMainLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TabLayout detailTab, ViewPager detailVp, PMPDBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailTab = detailTab;
        this.detailVp = detailVp;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentRideDetailMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRideDetailMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true and a non-null root, the inflated tree is added to root; root may
        // be null, in which case nothing is attached.
        return (FragmentRideDetailMainLayoutBinding) DataBindingUtil.<FragmentRideDetailMainLayoutBinding>inflate(inflater, R.layout.fragment_ride_detail_main_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRideDetailMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRideDetailMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the view is not attached and the root element's
        // layout params are not resolved against any parent.
        return (FragmentRideDetailMainLayoutBinding) DataBindingUtil.<FragmentRideDetailMainLayoutBinding>inflate(inflater, R.layout.fragment_ride_detail_main_layout, null, false, component);
    }

    public static FragmentRideDetailMainLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRideDetailMainLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps an already inflated view of this layout instead of inflating one; the cast assumes
        // the view came from fragment_ride_detail_main_layout.
        return (FragmentRideDetailMainLayoutBinding) bind(component, view, R.layout.fragment_ride_detail_main_layout);
    }
}
