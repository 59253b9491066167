/*
 * Gives typed access to the views of the fragment_heart_measuring layout that carry ids: a
 * HeartCircleView, an ImageView and a TextView. Callers get an instance in one of two ways:
 * inflate builds the view tree and its binding together, and bind wraps a tree already inflated
 * from that layout. Both paths go through DataBindingUtil with R.layout.fragment_heart_measuring,
 * and the subclass fills the final fields once, at construction.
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
import android.widget.ImageView;
import android.widget.TextView;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.heart.HeartCircleView;

/**
 * Binding of the camera heart-rate measuring screen.
 */
public abstract class FragmentHeartMeasuringBinding extends ViewDataBinding {
    @NonNull
    public final HeartCircleView circleView;

    @NonNull
    public final ImageView heartIv;

    @NonNull
    public final TextView heartTv;

    /**
     * Called by the subclass with views it has already looked up. _localFieldCount is the number
     * of observable fields the binding tracks; the subclass passes 0.
     */
    protected FragmentHeartMeasuringBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, HeartCircleView circleView, ImageView heartIv, TextView heartTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleView = circleView;
        this.heartIv = heartIv;
        this.heartTv = heartTv;
    }

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
     */
    @NonNull
    public static FragmentHeartMeasuringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the new tree is added to root. When it is false, root only
     * supplies layout parameters for the new root view.
     */
    @NonNull
    public static FragmentHeartMeasuringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentHeartMeasuringBinding)DataBindingUtil.<FragmentHeartMeasuringBinding>inflate(inflater, R.layout.fragment_heart_measuring, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHeartMeasuringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, so the root view's layout_ attributes are not resolved against
     * any container.
     */
    @NonNull
    public static FragmentHeartMeasuringBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentHeartMeasuringBinding)DataBindingUtil.<FragmentHeartMeasuringBinding>inflate(inflater, R.layout.fragment_heart_measuring, null, false, component);
    }

    public static FragmentHeartMeasuringBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a tree inflated from fragment_heart_measuring. The cast holds
     * only if the binding made for that layout id is of this type.
     */
    public static FragmentHeartMeasuringBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentHeartMeasuringBinding)bind(component, view, R.layout.fragment_heart_measuring);
    }
}
