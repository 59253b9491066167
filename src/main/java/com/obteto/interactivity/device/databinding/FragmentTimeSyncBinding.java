/*
 * Holds the views and the TimeSyncViewModel for the fragment_time_sync layout. The toolbar and
 * image view are final fields set once in the constructor, and the model sits in mModel. Every
 * static inflate and bind overload passes through DataBindingUtil with the same layout id, which
 * returns the concrete subclass for that layout. setModel is abstract, so the subclass must store
 * the model in mModel and schedule a rebind.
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
import android.widget.ImageView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.time.auto.TimeSyncViewModel;

public abstract class FragmentTimeSyncBinding extends ViewDataBinding {
    @NonNull
    public final ImageView greenModeIv;
    @NonNull
    public final PMPDBar toolBar;
    @Bindable
    protected TimeSyncViewModel mModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for the
     * registrations the subclass makes.
     */
    protected FragmentTimeSyncBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView greenModeIv, PMPDBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.greenModeIv = greenModeIv;
        this.toolBar = toolBar;
    }

    public abstract void setModel(@Nullable TimeSyncViewModel model);

    @Nullable
    public TimeSyncViewModel getModel() {
        // Null until setModel has been given a model, and null again after setModel(null).
        return mModel;
    }

    @NonNull
    public static FragmentTimeSyncBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the four-argument overload with the default component, so every
        // inflation path uses one layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTimeSyncBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentTimeSyncBinding>inflate(inflater, R.layout.fragment_time_sync, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTimeSyncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTimeSyncBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the view detached, so the caller must add
        // binding.getRoot() to a container.
        return DataBindingUtil.<FragmentTimeSyncBinding>inflate(inflater, R.layout.fragment_time_sync, null, false, bindingComponent);
    }
    public static FragmentTimeSyncBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTimeSyncBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from fragment_time_sync; the cast holds only for a view
        // from that layout.
        return (FragmentTimeSyncBinding)bind(bindingComponent, view, R.layout.fragment_time_sync);
    }
}
