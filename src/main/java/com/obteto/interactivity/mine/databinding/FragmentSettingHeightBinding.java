/*
 * Exposes the views of the height-setting layout as typed final fields, including a `RulerView`
 * and a `ShadowTextView`. The static `inflate` methods build `R.layout.fragment_setting_height`
 * through `DataBindingUtil`, filling in the default component where none is given. `bind` wraps a
 * view that is already inflated after checking its layout. Each factory hands back an instance of
 * the concrete subclass, which looks up the views and passes them to the protected constructor.
 */
package com.obteto.interactivity.mine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obteto.basicres.view.RulerView;
import com.obteto.basicres.view.ShadowTextView;
import com.obteto.interactivity.mine.R;

/**
 * Abstract: only `DataBindingUtil`'s lookup of the concrete class for this layout creates
 * instances.
 */
public abstract class FragmentSettingHeightBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final TextView centerTv;
    @NonNull
    public final TextView cmTv;
    @NonNull
    public final ShadowTextView commitTv;
    @NonNull
    public final TextView heightNumTv;
    @NonNull
    public final RulerView heightView;
    @NonNull
    public final RelativeLayout toolbar;

    /**
     * The subclass casts each argument from its own binding array. For example, slot 4 becomes the
     * `RulerView`, so the parameter types here must match the view classes in the layout.
     */
    protected FragmentSettingHeightBinding(android.databinding.DataBindingComponent _bindingComponent,
            View _root, int _localFieldCount, TextView cancelTv, TextView centerTv,
            TextView cmTv, ShadowTextView commitTv, TextView heightNumTv, RulerView heightView,
            RelativeLayout toolbar) {
        // The base class stores the root and component, and allocates listener slots according to
        // `_localFieldCount`.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.centerTv = centerTv;
        this.cmTv = cmTv;
        this.commitTv = commitTv;
        this.heightNumTv = heightNumTv;
        this.heightView = heightView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentSettingHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the default component and otherwise passes every argument through unchanged.
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With parent null the root is returned unattached, and `attachToParent` is ignored.
        return android.databinding.DataBindingUtil.<FragmentSettingHeightBinding>inflate(inflater, R.layout.fragment_setting_height, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentSettingHeightBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates so that the parentless overload does the inflating.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent and `false` leaves attaching the root to the caller.
        return android.databinding.DataBindingUtil.<FragmentSettingHeightBinding>inflate(inflater, R.layout.fragment_setting_height, null, false, bindingComponent);
    }

    public static FragmentSettingHeightBinding bind(@NonNull View view) {
        // Fills in the default component before delegating.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingHeightBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Checks the view's layout against `R.layout.fragment_setting_height` before casting. A
        // binding already stored on the view is returned instead of a new one.
        return (FragmentSettingHeightBinding)bind(bindingComponent, view, R.layout.fragment_setting_height);
    }
}
