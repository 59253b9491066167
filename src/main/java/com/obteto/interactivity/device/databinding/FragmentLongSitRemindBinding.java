/*
 * Holds direct references to the four views of the fragment_long_sit_remind layout (a tip
 * TextView, a settings RecyclerView, a switch ImageView and the PMPDBar toolbar) and provides
 * static factories that create the binding. Each inflate overload ends in DataBindingUtil.inflate
 * with this layout id. Both bind overloads end in the base class bind, which wraps a view that is
 * already inflated. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.R;

public abstract class FragmentLongSitRemindBinding extends ViewDataBinding {
    @NonNull
    public final TextView disturbTipTv;

    @NonNull
    public final RecyclerView longSitSettingRcv;

    @NonNull
    public final ImageView longSitSwitchIv;

    @NonNull
    public final PMPDBar toolbar;

    /**
     * The view fields are final and are set once here from the subclass's arguments;
     * _localFieldCount is passed unchanged to the base class, which sizes its set of observed
     * slots from it.
     */
    protected FragmentLongSitRemindBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView disturbTipTv, RecyclerView longSitSettingRcv, ImageView longSitSwitchIv, PMPDBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disturbTipTv = disturbTipTv;
        this.longSitSettingRcv = longSitSettingRcv;
        this.longSitSwitchIv = longSitSwitchIv;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentLongSitRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so root and attachToRoot
        // are passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLongSitRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (FragmentLongSitRemindBinding)DataBindingUtil.<FragmentLongSitRemindBinding>inflate(inflater, R.layout.fragment_long_sit_remind, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLongSitRemindBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload below with a null parent and attachToRoot false, so the
        // returned root view is not attached to any ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLongSitRemindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return (FragmentLongSitRemindBinding)DataBindingUtil.<FragmentLongSitRemindBinding>inflate(inflater, R.layout.fragment_long_sit_remind, null, false, component);
    }

    public static FragmentLongSitRemindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLongSitRemindBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Binds a view already inflated from fragment_long_sit_remind; the cast relies on the base
        // bind returning this layout's binding type.
        return (FragmentLongSitRemindBinding)bind(component, view, R.layout.fragment_long_sit_remind);
    }
}
