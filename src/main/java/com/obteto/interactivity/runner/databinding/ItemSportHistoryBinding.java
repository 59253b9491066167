/*
 * Gives typed access to the item_sport_history layout through the Android data binding library. A
 * caller either inflates the layout or binds a view that already came from it. Each overload ends
 * in DataBindingUtil or the base class's bind with the layout id, which picks the concrete
 * subclass. No views or variables are exposed, so a caller gets only the root and the
 * ViewDataBinding lifecycle.
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.obteto.interactivity.runner.R;

/**
 * Binding of a sport history row layout: only its root.
 */
public abstract class ItemSportHistoryBinding extends ViewDataBinding {
    /**
     * Only subclasses call this, and the count sizes the base class's table of observed fields.
     */
    protected ItemSportHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSportHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSportHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemSportHistoryBinding) DataBindingUtil.<ItemSportHistoryBinding>inflate(inflater, R.layout.item_sport_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSportHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with false returns a detached root, which the caller must add to a parent
        // itself.
        return (ItemSportHistoryBinding) DataBindingUtil.<ItemSportHistoryBinding>inflate(inflater, R.layout.item_sport_history, null, false, component);
    }

    public static ItemSportHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSportHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of item_sport_history, or the cast to this type does not hold.
        return (ItemSportHistoryBinding) bind(component, view, R.layout.item_sport_history);
    }
}
