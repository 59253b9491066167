/*
 * Holds typed references to the views of the bind-email layout and provides static factories that
 * either inflate that layout or bind an already inflated view, casting the result to this type. A
 * subclass resolves the views and passes them, together with its observable field count, through
 * the protected constructor.
 */
package com.obteto.interactivity.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.basicres.view.ShadowTextView;
import com.obteto.interactivity.mine.R;

public abstract class FragmentBindEmailLayoutBinding extends ViewDataBinding {
    /**
     * Each reference is final and assigned once in the constructor from the views the subclass
     * resolved.
     */
    @NonNull
    public final ShadowTextView bindCode;
    @NonNull
    public final ShadowTextView bindEmail;
    @NonNull
    public final LinearLayout checkcodeLl;
    @NonNull
    public final EditText emailEdt;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final PMPDBar toolbar;
    @NonNull
    public final EditText verifyCode;
    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots the
     * subclass uses.
     */
    protected FragmentBindEmailLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ShadowTextView bindCode, ShadowTextView bindEmail, LinearLayout checkcodeLl, EditText emailEdt
        , RelativeLayout rootLayout, PMPDBar toolbar, EditText verifyCode
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindCode = bindCode;
        this.bindEmail = bindEmail;
        this.checkcodeLl = checkcodeLl;
        this.emailEdt = emailEdt;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.verifyCode = verifyCode;
    }
    @NonNull
    public static FragmentBindEmailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBindEmailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a root with attachToRoot false still lets the parent supply layout params
        // without adding the view to it.
        return (FragmentBindEmailLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_bind_email_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBindEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBindEmailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root view gets no layout params from a container and is not attached
        // anywhere.
        return (FragmentBindEmailLayoutBinding)DataBindingUtil.<FragmentBindEmailLayoutBinding>inflate(inflater, R.layout.fragment_bind_email_layout, null, false, bindingComponent);
    }
    public static FragmentBindEmailLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_bind_email_layout; the cast assumes the view
        // really came from that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBindEmailLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBindEmailLayoutBinding)bind(bindingComponent, view, R.layout.fragment_bind_email_layout);
    }
}
