/*
 * Binding for the fragment_my_watch layout. It gives final references to the disconnect,
 * firmware-version and watch-name ItemLayouts, the TextView greenModeIv and the PMPDBar toolBar,
 * and holds the MyWatchViewModel variable. The abstract setModel is implemented by the subclass,
 * which also writes the mModel that getModel returns. All static inflate and bind overloads
 * resolve this layout id through DataBindingUtil or the base bind, and supply the default
 * component when none is passed.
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
import android.widget.TextView;

import com.obteto.basicres.view.ItemLayout;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.watch.MyWatchViewModel;

public abstract class FragmentMyWatchBinding extends ViewDataBinding {
    @NonNull
    public final ItemLayout disconnectLayout;

    @NonNull
    public final ItemLayout firmwareVersionLayout;

    @NonNull
    public final TextView greenModeIv;

    @NonNull
    public final PMPDBar toolBar;

    @NonNull
    public final ItemLayout watchNameItemLayout;

    @Bindable
    protected MyWatchViewModel mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass needs; the views arrive
     * already cast to their field types.
     */
    protected FragmentMyWatchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ItemLayout disconnectLayout, ItemLayout firmwareVersionLayout, TextView greenModeIv, PMPDBar toolBar, ItemLayout watchNameItemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disconnectLayout = disconnectLayout;
        this.firmwareVersionLayout = firmwareVersionLayout;
        this.greenModeIv = greenModeIv;
        this.toolBar = toolBar;
        this.watchNameItemLayout = watchNameItemLayout;
    }

    public abstract void setModel(@Nullable MyWatchViewModel model);

    @Nullable
    public MyWatchViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentMyWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; root and attachToRoot are passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (FragmentMyWatchBinding)DataBindingUtil.<FragmentMyWatchBinding>inflate(inflater, R.layout.fragment_my_watch, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyWatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyWatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // No parent and not attached, so the caller places the returned root itself.
        return (FragmentMyWatchBinding)DataBindingUtil.<FragmentMyWatchBinding>inflate(inflater, R.layout.fragment_my_watch, null, false, component);
    }

    public static FragmentMyWatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyWatchBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // For a view already inflated from fragment_my_watch; the result of the base bind is cast
        // to this type.
        return (FragmentMyWatchBinding)bind(component, view, R.layout.fragment_my_watch);
    }
}
