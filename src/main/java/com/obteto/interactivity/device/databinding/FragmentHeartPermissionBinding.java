/*
 * Exposes the single TextView with an id in the fragment_heart_permission layout. Instances come
 * from the inflate overloads, which build the tree, or from the bind overloads, which wrap a tree
 * that already exists. All of them pass R.layout.fragment_heart_permission to DataBindingUtil and
 * cast the result to this type. The subclass sets permissionTv once, when it is constructed.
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
 * Binding of the camera permission prompt of the heart-rate screen.
 */
public abstract class FragmentHeartPermissionBinding extends ViewDataBinding {
    @NonNull
    public final TextView permissionTv;

    /**
     * _localFieldCount is the count of observable fields tracked; the subclass passes 0.
     * permissionTv comes from slot 1 of the subclass's bindings array.
     */
    protected FragmentHeartPermissionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView permissionTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.permissionTv = permissionTv;
    }

    /**
     * Delegates with DataBindingUtil's default component, which may be null.
     */
    @NonNull
    public static FragmentHeartPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is true, the inflated tree becomes a child of root; otherwise root only
     * provides layout parameters.
     */
    @NonNull
    public static FragmentHeartPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentHeartPermissionBinding)DataBindingUtil.<FragmentHeartPermissionBinding>inflate(inflater, R.layout.fragment_heart_permission, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHeartPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a tree with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static FragmentHeartPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentHeartPermissionBinding)DataBindingUtil.<FragmentHeartPermissionBinding>inflate(inflater, R.layout.fragment_heart_permission, null, false, component);
    }

    public static FragmentHeartPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever binding DataBindingUtil makes for fragment_heart_permission. view must be
     * that layout's root.
     */
    public static FragmentHeartPermissionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentHeartPermissionBinding)bind(component, view, R.layout.fragment_heart_permission);
    }
}
