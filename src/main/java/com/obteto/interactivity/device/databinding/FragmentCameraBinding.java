/*
 * Gives typed access to six id'd views of the fragment_camera layout, including the CameraView
 * preview and a RelativeLayout, and carries a CameraViewModel as a bindable variable. Callers set
 * the model through the abstract setModel, which the concrete binding implements, and read it back
 * with getModel. The static inflate and bind factories create instances; those without a
 * DataBindingComponent forward with DataBindingUtil.getDefaultComponent(), so the layout resource
 * is named in three calls.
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
import android.widget.RelativeLayout;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.camera.CameraViewModel;
import com.otaliastudios.cameraview.CameraView;

/**
 * Binding of the remote-shutter screen: the preview, its buttons and the first-use overlay.
 */
public abstract class FragmentCameraBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cameraBackImg;

    @NonNull
    public final RelativeLayout cameraRel;

    @NonNull
    public final CameraView cameraSurfaceView;

    @NonNull
    public final ImageView ivCameraToBack;

    @NonNull
    public final ImageView reviewThumbnail;

    @NonNull
    public final ImageView reviewVoice;

    @Bindable
    protected CameraViewModel mModel;

    /**
     * Stores the six views in the base constructor's alphabetical order; localFieldCount goes to
     * ViewDataBinding untouched.
     */
    protected FragmentCameraBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView cameraBackImg, RelativeLayout cameraRel, CameraView cameraSurfaceView, ImageView ivCameraToBack, ImageView reviewThumbnail, ImageView reviewVoice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraBackImg = cameraBackImg;
        this.cameraRel = cameraRel;
        this.cameraSurfaceView = cameraSurfaceView;
        this.ivCameraToBack = ivCameraToBack;
        this.reviewThumbnail = reviewThumbnail;
        this.reviewVoice = reviewVoice;
    }

    /**
     * Implemented by the concrete binding, which also routes setVariable with BR.model here.
     */
    public abstract void setModel(@Nullable CameraViewModel model);

    /**
     * Returns whatever setModel last stored, or null before the first call.
     */
    @Nullable
    public CameraViewModel getModel() {
        return mModel;
    }

    /**
     * Default-component shortcut for inflating under a parent, with attachToRoot deciding whether
     * the root is added to it.
     */
    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentCameraBinding)DataBindingUtil.<FragmentCameraBinding>inflate(inflater, R.layout.fragment_camera, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentCameraBinding)DataBindingUtil.<FragmentCameraBinding>inflate(inflater, R.layout.fragment_camera, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_camera instead of inflating a new one.
     */
    public static FragmentCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCameraBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
    }
}
