/*
 * Gives typed access to the four TextViews with ids in the fragment_heart_rate_result layout.
 * Instances come from the inflate overloads, which build a new tree, or from the bind overloads,
 * which wrap an existing one. Each overload hands R.layout.fragment_heart_rate_result to
 * DataBindingUtil and casts the result. The subclass sets all four final fields once, in the
 * constructor.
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
import android.widget.TextView;
import com.obteto.interactivity.device.R;

/**
 * Binding of the heart-rate result screen.
 */
public abstract class FragmentHeartRateResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView finishTv;

    @NonNull
    public final TextView heartRateTipTv;

    @NonNull
    public final TextView heartRateTv;

    @NonNull
    public final TextView measureAgainTv;

    /**
     * Parameters are ordered finishTv, heartRateTipTv, heartRateTv, measureAgainTv. The subclass
     * maps its slots 4, 2, 1 and 3 onto them in that order.
     */
    protected FragmentHeartRateResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView finishTv, TextView heartRateTipTv, TextView heartRateTv, TextView measureAgainTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finishTv = finishTv;
        this.heartRateTipTv = heartRateTipTv;
        this.heartRateTv = heartRateTv;
        this.measureAgainTv = measureAgainTv;
    }

    /**
     * Passes DataBindingUtil's default component, which may be null.
     */
    @NonNull
    public static FragmentHeartRateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller attaches
     * the returned root.
     */
    @NonNull
    public static FragmentHeartRateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentHeartRateResultBinding)DataBindingUtil.<FragmentHeartRateResultBinding>inflate(inflater, R.layout.fragment_heart_rate_result, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHeartRateResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the tree is returned detached.
     */
    @NonNull
    public static FragmentHeartRateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentHeartRateResultBinding)DataBindingUtil.<FragmentHeartRateResultBinding>inflate(inflater, R.layout.fragment_heart_rate_result, null, false, component);
    }

    public static FragmentHeartRateResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a fragment_heart_rate_result tree, or the cast does not hold.
     */
    public static FragmentHeartRateResultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentHeartRateResultBinding)bind(component, view, R.layout.fragment_heart_rate_result);
    }
}
