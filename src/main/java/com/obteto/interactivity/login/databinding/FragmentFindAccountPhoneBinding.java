/*
 * Declares the typed handle onto the fragment_find_account_phone layout. It has one final field
 * for each view that carries an id, plus a bindable FindByPhoneViewModel slot whose setter the
 * concrete subclass must implement. The static inflate overloads load that layout through
 * DataBindingUtil, and the bind overloads wrap a root view that is already inflated. Overloads
 * that take no DataBindingComponent fall back to DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views it is given, so the subclass decides which inflated view fills
 * which field.
 */
package com.obteto.interactivity.login.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.basicres.view.ShadowTextView;
import com.obteto.interactivity.login.find.phone.FindByPhoneViewModel;

public abstract class FragmentFindAccountPhoneBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView chooseCountryTv;
    @NonNull
    public final ShadowTextView nextTv;
    @NonNull
    public final EditText phoneEdt;
    @NonNull
    public final TextView phoneTv;
    @NonNull
    public final LinearLayout registerActLl;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final PMPDBar toolbar;
    @NonNull
    public final TextView useEmailTv;
    /**
     * Holds the model last passed to setModel, which getModel returns and the subclass reads when
     * it binds; it is null until a model is set.
     */
    @Bindable
    protected FindByPhoneViewModel mModel;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observable objects the
     * subclass registers. The view arguments are stored exactly as passed, with no checks.
     */
    protected FragmentFindAccountPhoneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView chooseCountryTv
        , ShadowTextView nextTv
        , EditText phoneEdt
        , TextView phoneTv
        , LinearLayout registerActLl
        , RelativeLayout rootLayout
        , PMPDBar toolbar
        , TextView useEmailTv
        ) {
        super(bindingComponent, root, localFieldCount);
        this.chooseCountryTv = chooseCountryTv;
        this.nextTv = nextTv;
        this.phoneEdt = phoneEdt;
        this.phoneTv = phoneTv;
        this.registerActLl = registerActLl;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.useEmailTv = useEmailTv;
    }
    /**
     * The subclass must also assign mModel here, or getModel keeps returning the old value.
     */
    public abstract void setModel(@Nullable FindByPhoneViewModel model);

    @Nullable
    public FindByPhoneViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentFindAccountPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout params for the inflated view and becomes its parent only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentFindAccountPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentFindAccountPhoneBinding>inflate(inflater, com.obteto.interactivity.login.R.layout.fragment_find_account_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFindAccountPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root to a
     * container.
     */
    @NonNull
    public static FragmentFindAccountPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentFindAccountPhoneBinding>inflate(inflater, com.obteto.interactivity.login.R.layout.fragment_find_account_phone, null, false, bindingComponent);
    }
    public static FragmentFindAccountPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view is the root of fragment_find_account_phone, because DataBindingUtil is
     * asked to bind it against that layout id.
     */
    public static FragmentFindAccountPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFindAccountPhoneBinding)bind(bindingComponent, view, com.obteto.interactivity.login.R.layout.fragment_find_account_phone);
    }
}
