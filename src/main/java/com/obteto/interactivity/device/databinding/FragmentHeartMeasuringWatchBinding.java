/*
 * Gives typed access to the two views of fragment_heart_measuring_watch that carry ids: a
 * HeartLooperCircleView and a PMPDBar. The static inflate overloads create the tree and the
 * binding together. The bind overloads attach a binding to a tree inflated earlier from the same
 * layout. Every overload ends in DataBindingUtil with R.layout.fragment_heart_measuring_watch, and
 * the subclass sets both final fields once, in its constructor.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.heart.HeartLooperCircleView;

/**
 * Binding of the watch heart-rate measuring screen.
 */
public abstract class FragmentHeartMeasuringWatchBinding extends ViewDataBinding {
    @NonNull
    public final HeartLooperCircleView circleView;

    @NonNull
    public final PMPDBar toolBar;

    /**
     * The parameter order, circleView before toolBar, differs from the slot order the subclass
     * uses. The subclass reorders the views when it calls this constructor.
     */
    protected FragmentHeartMeasuringWatchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, HeartLooperCircleView circleView, PMPDBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleView = circleView;
        this.toolBar = toolBar;
    }

    /**
     * Same as the four-argument overload, using DataBindingUtil's default component, which may be
     * null.
     */
    @NonNull
    public static FragmentHeartMeasuringWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null only when attachToRoot is false. In that case the root view gets no parent
     * layout parameters.
     */
    @NonNull
    public static FragmentHeartMeasuringWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentHeartMeasuringWatchBinding)DataBindingUtil.<FragmentHeartMeasuringWatchBinding>inflate(inflater, R.layout.fragment_heart_measuring_watch, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHeartMeasuringWatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false. The caller must add the
     * returned root to a container.
     */
    @NonNull
    public static FragmentHeartMeasuringWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentHeartMeasuringWatchBinding)DataBindingUtil.<FragmentHeartMeasuringWatchBinding>inflate(inflater, R.layout.fragment_heart_measuring_watch, null, false, component);
    }

    public static FragmentHeartMeasuringWatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a fragment_heart_measuring_watch tree, or the cast to this type
     * does not hold.
     */
    public static FragmentHeartMeasuringWatchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentHeartMeasuringWatchBinding)bind(component, view, R.layout.fragment_heart_measuring_watch);
    }
}
