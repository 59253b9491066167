/*
 * Gives typed entry points for the personal_activity_recycleview_item layout. Each inflate
 * overload ends in DataBindingUtil.inflate with that layout id, and each bind overload wraps a
 * view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The overloads without a parent inflate with no parent and
 * attachToRoot false, so the caller must add the returned root to a view tree itself.
 */
package com.obteto.interactivity.runningzone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.obteto.interactivity.runningzone.R;

/**
 * Binding of a personal running zone row layout: only its root.
 */
public abstract class PersonalActivityRecycleviewItemBinding extends ViewDataBinding {
    protected PersonalActivityRecycleviewItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PersonalActivityRecycleviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalActivityRecycleviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (PersonalActivityRecycleviewItemBinding) DataBindingUtil.<PersonalActivityRecycleviewItemBinding>inflate(inflater, R.layout.personal_activity_recycleview_item, root, attachToRoot, component);
    }

    @NonNull
    public static PersonalActivityRecycleviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalActivityRecycleviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The null parent means the root gets no layout parameters from a parent until a container
        // adds it.
        return (PersonalActivityRecycleviewItemBinding) DataBindingUtil.<PersonalActivityRecycleviewItemBinding>inflate(inflater, R.layout.personal_activity_recycleview_item, null, false, component);
    }

    /**
     * For a view already inflated from this layout. The cast assumes the binding found for that
     * view is of this type.
     */
    public static PersonalActivityRecycleviewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PersonalActivityRecycleviewItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The lookup goes by the layout id, so the view must come from
        // personal_activity_recycleview_item.
        return (PersonalActivityRecycleviewItemBinding) bind(component, view, R.layout.personal_activity_recycleview_item);
    }
}
