/*
 * Gives typed access to the settings-screen views: three `ItemLayout` rows, a logout text, and the
 * toolbar. The static `inflate` and `bind` methods are the entry points. The overloads without a
 * component supply `DataBindingUtil`'s default, and all of them point at
 * `R.layout.fragment_setting`. The protected constructor only stores views that a concrete
 * subclass has already looked up and cast.
 */
package com.obteto.interactivity.mine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obteto.basicres.view.ItemLayout;
import com.obteto.interactivity.mine.R;

/**
 * Kept abstract so that callers hold this type while `DataBindingUtil` chooses the implementation
 * registered for the layout.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {

    @NonNull
    public final ItemLayout accountBindLayout;
    @NonNull
    public final ItemLayout changePswLayout;
    @NonNull
    public final TextView loginOutTv;
    @NonNull
    public final com.obteto.basicres.view.PMPDBar toolbar;
    @NonNull
    public final ItemLayout unitLayout;

    /**
     * The view arguments arrive in the order the subclass casts them from its binding array. Each
     * final field is set exactly once here.
     */
    protected FragmentSettingBinding(android.databinding.DataBindingComponent _bindingComponent,
            View _root, int _localFieldCount, ItemLayout accountBindLayout,
            ItemLayout changePswLayout, TextView loginOutTv,
            com.obteto.basicres.view.PMPDBar toolbar, ItemLayout unitLayout) {
        // Passes the local field count to the base class, which uses it to track observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountBindLayout = accountBindLayout;
        this.changePswLayout = changePswLayout;
        this.loginOutTv = loginOutTv;
        this.toolbar = toolbar;
        this.unitLayout = unitLayout;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component, so both overloads produce the same kind of
        // binding.
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent nothing is attached, whatever `attachToParent` says.
        return android.databinding.DataBindingUtil.<FragmentSettingBinding>inflate(inflater, R.layout.fragment_setting, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // The shortest form: it gets the default component and lets the next overload inflate
        // without a parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root comes back detached, and the caller adds it to a container.
        return android.databinding.DataBindingUtil.<FragmentSettingBinding>inflate(inflater, R.layout.fragment_setting, null, false, bindingComponent);
    }

    public static FragmentSettingBinding bind(@NonNull View view) {
        // Same delegation pattern as `inflate`: the component is the only value filled in.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Verifies that the view was inflated from `R.layout.fragment_setting` before casting. A
        // binding already on the view's tag is returned instead of a new one.
        return (FragmentSettingBinding)bind(bindingComponent, view, R.layout.fragment_setting);
    }
}
