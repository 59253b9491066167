/*
 * Holds the views and the WatchModeViewModel for the fragment_watch_mode layout. The toolbar and
 * two check boxes are final fields, and the model sits in mWatchModel. The variable is named
 * watchModel, so its accessors are setWatchModel and getWatchModel rather than setModel. Every
 * static inflate and bind overload routes through DataBindingUtil with the fragment_watch_mode
 * layout id and returns the concrete subclass for that layout. setWatchModel is abstract and must
 * be implemented there.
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
import android.widget.CheckBox;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.mode.WatchModeViewModel;

public abstract class FragmentWatchModeBinding extends ViewDataBinding {
    @NonNull
    public final PMPDBar toolBar;
    @NonNull
    public final CheckBox watchModeGreen;
    @NonNull
    public final CheckBox watchModeSavePower;
    @Bindable
    protected WatchModeViewModel mWatchModel;

    /**
     * The toolbar and both check boxes stay fixed for the life of the binding. _localFieldCount
     * reserves observable slots for the subclass.
     */
    protected FragmentWatchModeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , PMPDBar toolBar, CheckBox watchModeGreen, CheckBox watchModeSavePower) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolBar = toolBar;
        this.watchModeGreen = watchModeGreen;
        this.watchModeSavePower = watchModeSavePower;
    }

    public abstract void setWatchModel(@Nullable WatchModeViewModel watchModel);

    @Nullable
    public WatchModeViewModel getWatchModel() {
        // Null until setWatchModel has been given a model.
        return mWatchModel;
    }

    @NonNull
    public static FragmentWatchModeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload accepts a custom one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWatchModeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentWatchModeBinding>inflate(inflater, R.layout.fragment_watch_mode, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWatchModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWatchModeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false keeps the root detached, so the caller must attach
        // binding.getRoot().
        return DataBindingUtil.<FragmentWatchModeBinding>inflate(inflater, R.layout.fragment_watch_mode
            , null, false, bindingComponent);
    }
    public static FragmentWatchModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWatchModeBinding bind(@NonNull View view,
                                                @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from fragment_watch_mode.
        return (FragmentWatchModeBinding)bind(bindingComponent, view, R.layout.fragment_watch_mode);
    }
}
