/*
 * Typed handle onto the fragment_login layout, with one final field per view and a bindable
 * LoginViewModel slot. The subclass implements setModel and must store the model in mModel for
 * getModel to return it. The static inflate overloads load fragment_login through DataBindingUtil,
 * and the bind overloads wrap an existing root view; overloads that take no DataBindingComponent
 * use DataBindingUtil.getDefaultComponent(). Its view set differs from FragmentLoginBackupBinding:
 * it adds dontLoginTv, has no registerLl, and types rootLayout as a ConstraintLayout.
 */
package com.obteto.interactivity.login.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.basicres.view.ShadowTextView;
import com.obteto.interactivity.login.index.LoginViewModel;

public abstract class FragmentLoginBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final EditText accountEdt;
    @NonNull
    public final TextView dontLoginTv;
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
    public final TextView registerTv;
    @NonNull
    public final ConstraintLayout rootLayout;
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
     * Null until setModel runs, and getModel returns it exactly as stored.
     */
    @Bindable
    protected LoginViewModel mModel;

    /**
     * The parameters are in alphabetical field order and must match what the subclass passes. The
     * compiler cannot catch a swap among the four ImageView parameters at the end.
     */
    protected FragmentLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText accountEdt
        , TextView dontLoginTv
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
        , TextView registerTv
        , ConstraintLayout rootLayout
        , TextView sloganTv
        , ImageView twitterIv
        , ImageView visiblePasswordIv
        , ImageView wechatIv
        , ImageView weiboIv
        ) {
        // localFieldCount is the number of observable objects the subclass registers, such as the
        // model.
        super(bindingComponent, root, localFieldCount);
        this.accountEdt = accountEdt;
        this.dontLoginTv = dontLoginTv;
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
        this.registerTv = registerTv;
        this.rootLayout = rootLayout;
        this.sloganTv = sloganTv;
        this.twitterIv = twitterIv;
        this.visiblePasswordIv = visiblePasswordIv;
        this.wechatIv = wechatIv;
        this.weiboIv = weiboIv;
    }
    /**
     * The implementing subclass decides how the model's values reach the views.
     */
    public abstract void setModel(@Nullable LoginViewModel model);

    @Nullable
    public LoginViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout params and becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentLoginBinding>inflate(inflater, com.obteto.interactivity.login.R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the caller must add the returned root to a container.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentLoginBinding>inflate(inflater, com.obteto.interactivity.login.R.layout.fragment_login, null, false, bindingComponent);
    }
    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view is the root of fragment_login, because DataBindingUtil binds it
     * against that layout id.
     */
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLoginBinding)bind(bindingComponent, view, com.obteto.interactivity.login.R.layout.fragment_login);
    }
}
