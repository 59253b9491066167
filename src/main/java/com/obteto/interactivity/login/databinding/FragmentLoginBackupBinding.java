/*
 * Typed handle onto the fragment_login_backup layout. It has twenty final view fields, covering
 * the account and password inputs, the login and register controls and a row of image views, and
 * it has no bindable model. The static inflate overloads load the layout through DataBindingUtil,
 * and the bind overloads wrap a root that is already inflated. Overloads that take no
 * DataBindingComponent use DataBindingUtil.getDefaultComponent(). The constructor stores each view
 * as passed, so the subclass decides which inflated view goes into which field.
 */
package com.obteto.interactivity.login.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obteto.basicres.view.ShadowTextView;

public abstract class FragmentLoginBackupBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final EditText accountEdt;
    @NonNull
    public final ImageView facebookIv;
    @NonNull
    public final TextView forgetTv;
    @NonNull
    public final ShadowTextView loginTv;
    @NonNull
    public final ImageView logoIv;
    @NonNull
    public final LinearLayout otherLl;
    @NonNull
    public final TextView otherTv;
    @NonNull
    public final LinearLayout otherTvLl;
    @NonNull
    public final EditText passwordEdt;
    @NonNull
    public final TextView passwordTv;
    @NonNull
    public final TextView phoneTv;
    @NonNull
    public final ImageView qqIv;
    @NonNull
    public final LinearLayout registerLl;
    @NonNull
    public final TextView registerTv;
    /**
     * Here the root is a RelativeLayout, while FragmentLoginBinding types its rootLayout as a
     * ConstraintLayout, so code that handles rootLayout must match the binding class in use.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView sloganTv;
    @NonNull
    public final ImageView twitterIv;
    @NonNull
    public final ImageView visiblePasswordIv;
    @NonNull
    public final ImageView wechatIv;
    @NonNull
    public final ImageView weiboIv;

    /**
     * The parameters are in alphabetical field order and must match the order the subclass passes
     * them. Swapping two same-typed neighbours, such as the ImageViews at the end, would still
     * compile but would bind the wrong views.
     */
    protected FragmentLoginBackupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText accountEdt
        , ImageView facebookIv
        , TextView forgetTv
        , ShadowTextView loginTv
        , ImageView logoIv
        , LinearLayout otherLl
        , TextView otherTv
        , LinearLayout otherTvLl
        , EditText passwordEdt
        , TextView passwordTv
        , TextView phoneTv
        , ImageView qqIv
        , LinearLayout registerLl
        , TextView registerTv
        , RelativeLayout rootLayout
        , TextView sloganTv
        , ImageView twitterIv
        , ImageView visiblePasswordIv
        , ImageView wechatIv
        , ImageView weiboIv
        ) {
        // localFieldCount is the number of observable objects the subclass tracks;
        // FragmentLoginBackupBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.accountEdt = accountEdt;
        this.facebookIv = facebookIv;
        this.forgetTv = forgetTv;
        this.loginTv = loginTv;
        this.logoIv = logoIv;
        this.otherLl = otherLl;
        this.otherTv = otherTv;
        this.otherTvLl = otherTvLl;
        this.passwordEdt = passwordEdt;
        this.passwordTv = passwordTv;
        this.phoneTv = phoneTv;
        this.qqIv = qqIv;
        this.registerLl = registerLl;
        this.registerTv = registerTv;
        this.rootLayout = rootLayout;
        this.sloganTv = sloganTv;
        this.twitterIv = twitterIv;
        this.visiblePasswordIv = visiblePasswordIv;
        this.wechatIv = wechatIv;
        this.weiboIv = weiboIv;
    }

    @NonNull
    public static FragmentLoginBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout params and becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static FragmentLoginBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentLoginBackupBinding>inflate(inflater, com.obteto.interactivity.login.R.layout.fragment_login_backup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoginBackupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root gets no container layout params and the caller must
     * attach it.
     */
    @NonNull
    public static FragmentLoginBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentLoginBackupBinding>inflate(inflater, com.obteto.interactivity.login.R.layout.fragment_login_backup, null, false, bindingComponent);
    }
    public static FragmentLoginBackupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view is the root of fragment_login_backup.
     */
    public static FragmentLoginBackupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLoginBackupBinding)bind(bindingComponent, view, com.obteto.interactivity.login.R.layout.fragment_login_backup);
    }
}
