/*
 * Holds the views and the UVDetectionViewModel for the fragment_uv_detection layout. The views are
 * a ShadowTextView, a toolbar, an image view, two text views and a RecyclerView, each a final
 * field set once in the constructor. The model sits in mModel and is written only by the subclass
 * through setModel. Every static inflate and bind overload resolves through DataBindingUtil with
 * the same layout id, which returns the concrete subclass for that layout.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.Bindable;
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
import com.obteto.basicres.view.ShadowTextView;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.uv.UVDetectionViewModel;

public abstract class FragmentUvDetectionBinding extends ViewDataBinding {
    @NonNull
    public final ShadowTextView startTv;
    @NonNull
    public final PMPDBar toolBar;
    @NonNull
    public final ImageView uvAnimIv;
    @NonNull
    public final TextView uvLevelTv;
    @NonNull
    public final RecyclerView uvRv;
    @NonNull
    public final TextView uvTimeTv;
    @Bindable
    protected UVDetectionViewModel mModel;

    /**
     * The views arrive already resolved and cast by the subclass. _localFieldCount sizes the
     * observable slot table in the base class.
     */
    protected FragmentUvDetectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ShadowTextView startTv, PMPDBar toolBar, ImageView uvAnimIv, TextView uvLevelTv
        , RecyclerView uvRv, TextView uvTimeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startTv = startTv;
        this.toolBar = toolBar;
        this.uvAnimIv = uvAnimIv;
        this.uvLevelTv = uvLevelTv;
        this.uvRv = uvRv;
        this.uvTimeTv = uvTimeTv;
    }

    public abstract void setModel(@Nullable UVDetectionViewModel model);

    @Nullable
    public UVDetectionViewModel getModel() {
        // Null before setModel runs, and null again after setModel(null).
        return mModel;
    }

    @NonNull
    public static FragmentUvDetectionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload takes an explicit one,
        // for example to supply other binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUvDetectionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentUvDetectionBinding>inflate(inflater, R.layout.fragment_uv_detection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUvDetectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUvDetectionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so no container layout params apply to the root.
        // Add getRoot() to a view group afterwards.
        return DataBindingUtil.<FragmentUvDetectionBinding>inflate(inflater, R.layout.fragment_uv_detection
            , null, false, bindingComponent);
    }
    public static FragmentUvDetectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUvDetectionBinding bind(@NonNull View view,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the view is the root of an inflated fragment_uv_detection layout.
        return (FragmentUvDetectionBinding)bind(bindingComponent, view, R.layout.fragment_uv_detection);
    }
}
