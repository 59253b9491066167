/*
 * Exposes the app alert screen's select-all image, app list and toolbar as final fields. The
 * constructor sets them once from the views that the subclass collects. The static inflate
 * overloads fill in DataBindingUtil's default component when none is given, and all of them call
 * DataBindingUtil with fragment_app_remind. The bind overloads do the same for a view that is
 * already inflated.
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
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.R;

/**
 * Binding of the app alert screen: toolbar, select-all switch and the app list.
 */
public abstract class FragmentAppRemindBinding extends ViewDataBinding {
    @NonNull
    public final ImageView appRemindAllIv;

    @NonNull
    public final RecyclerView appRemindRcv;

    @NonNull
    public final PMPDBar toolbar;

    /**
     * Views arrive in parameter order (select-all image, list, toolbar), which need not match
     * their slot order in the subclass.
     */
    protected FragmentAppRemindBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView appRemindAllIv, RecyclerView appRemindRcv, PMPDBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appRemindAllIv = appRemindAllIv;
        this.appRemindRcv = appRemindRcv;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentAppRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With a parent and attachToRoot false, the root takes its layout params from the
        // container without being added to it.
        return (FragmentAppRemindBinding)DataBindingUtil.<FragmentAppRemindBinding>inflate(inflater, R.layout.fragment_app_remind, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAppRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Without a parent, the root's layout_ attributes are not applied.
        return (FragmentAppRemindBinding)DataBindingUtil.<FragmentAppRemindBinding>inflate(inflater, R.layout.fragment_app_remind, null, false, component);
    }

    public static FragmentAppRemindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAppRemindBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from fragment_app_remind.
        return (FragmentAppRemindBinding)bind(component, view, R.layout.fragment_app_remind);
    }
}
