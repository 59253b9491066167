/*
 * Gives typed, non-null access to the six views of the avatar-setting layout and the entry points
 * that create such a binding. The `inflate` overloads build the layout through `DataBindingUtil`
 * with `R.layout.fragment_setting_avatar`. The overloads that take no component fill in the
 * default one. `bind` attaches to a view tree that has already been inflated. A concrete subclass
 * supplies the view instances through the protected constructor.
 */
package com.obteto.interactivity.mine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.interactivity.mine.R;

/**
 * Abstract, so instances come from `DataBindingUtil`, which picks the concrete subclass for this
 * layout.
 */
public abstract class FragmentSettingAvatarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarIv;
    @NonNull
    public final TextView galleryTv;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView saveTv;
    @NonNull
    public final TextView takeTv;
    @NonNull
    public final com.obteto.basicres.view.PMPDBar toolbar;

    /**
     * The subclass passes views it has looked up from the layout. Each field is assigned once here
     * and never changes.
     */
    protected FragmentSettingAvatarBinding(android.databinding.DataBindingComponent _bindingComponent,
            View _root, int _localFieldCount, ImageView avatarIv, TextView galleryTv,
            LinearLayout linearLayout, TextView saveTv, TextView takeTv, com.obteto.basicres.view.PMPDBar toolbar) {
        // The base class keeps the component and root, and sizes its observer table from
        // `_localFieldCount`.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.galleryTv = galleryTv;
        this.linearLayout = linearLayout;
        this.saveTv = saveTv;
        this.takeTv = takeTv;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentSettingAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Fills in the default `DataBindingComponent` and passes parent and `attachToParent`
        // through unchanged.
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When parent is null the inflated root is not attached, and `attachToParent` has no
        // effect.
        return android.databinding.DataBindingUtil.<FragmentSettingAvatarBinding>inflate(inflater, R.layout.fragment_setting_avatar, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentSettingAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form delegates to the overload below.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy itself.
        return android.databinding.DataBindingUtil.<FragmentSettingAvatarBinding>inflate(inflater, R.layout.fragment_setting_avatar, null, false, bindingComponent);
    }

    public static FragmentSettingAvatarBinding bind(@NonNull View view) {
        // Uses the default component, like the single-argument `inflate`.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingAvatarBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Checks the view against `R.layout.fragment_setting_avatar` and casts the result. It
        // reuses a binding already stored on the view's tag instead of creating a second one.
        return (FragmentSettingAvatarBinding)bind(bindingComponent, view, R.layout.fragment_setting_avatar);
    }
}
