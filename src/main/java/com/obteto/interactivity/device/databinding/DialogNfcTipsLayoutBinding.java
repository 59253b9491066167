/*
 * Offers four inflate overloads and two bind overloads for dialog_nfc_tips_layout. The shorter
 * overloads fill in DataBindingUtil's default component and forward to the others. Each path ends
 * in one DataBindingUtil call with this layout id, and the result is cast to this type.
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
import com.obteto.interactivity.device.R;

/**
 * Binding of the NFC tips dialog layout.
 */
public abstract class DialogNfcTipsLayoutBinding extends ViewDataBinding {
    protected DialogNfcTipsLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogNfcTipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNfcTipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // A parent with attachToRoot false sizes the root by the parent's rules without adding it,
        // so the caller places the root later.
        return (DialogNfcTipsLayoutBinding)DataBindingUtil.<DialogNfcTipsLayoutBinding>inflate(inflater, R.layout.dialog_nfc_tips_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNfcTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNfcTipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the root is returned detached and its layout_ attributes are not
        // resolved.
        return (DialogNfcTipsLayoutBinding)DataBindingUtil.<DialogNfcTipsLayoutBinding>inflate(inflater, R.layout.dialog_nfc_tips_layout, null, false, component);
    }

    /**
     * For a dialog view already inflated from this layout, using the default component.
     */
    public static DialogNfcTipsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogNfcTipsLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view came from this layout.
        return (DialogNfcTipsLayoutBinding)bind(component, view, R.layout.dialog_nfc_tips_layout);
    }
}
