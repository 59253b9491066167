/*
 * Declares the typed view holder for the email registration layout: the constructor receives the
 * six views that the subclass pulls out of the layout, and mModel holds the EmailRegisterViewModel
 * being shown. Every inflate and bind overload passes R.layout.fragment_register_email to
 * DataBindingUtil, uses the default DataBindingComponent when none is given, and casts the result
 * to this type. setModel is abstract so the implementation can register observers and mark state
 * dirty, while getModel just returns the stored model.
 */
package com.obteto.interactivity.login.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.basicres.view.ShadowTextView;
import com.obteto.interactivity.login.R;
import com.obteto.interactivity.login.register.email.EmailRegisterViewModel;

public abstract class FragmentRegisterEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailEdt;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final ShadowTextView nextTv;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final PMPDBar toolbar;

  /**
   * Written by the subclass's setModel, which also sends the BR.model notification.
   */
  @Bindable
  protected EmailRegisterViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the views are kept in
   * final fields, in the order of this constructor's parameters.
   */
  protected FragmentRegisterEmailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText emailEdt, TextView emailTv, TextView loginTv,
      ShadowTextView nextTv, RelativeLayout rootLayout, PMPDBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEdt = emailEdt;
    this.emailTv = emailTv;
    this.loginTv = loginTv;
    this.nextTv = nextTv;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable EmailRegisterViewModel model);

  @Nullable
  public EmailRegisterViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false inflates a detached view, so no parent layout params
    // are applied to the root.
    return (FragmentRegisterEmailBinding)DataBindingUtil.<FragmentRegisterEmailBinding>inflate(inflater, R.layout.fragment_register_email, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, so every overload ends in the four-argument form or the
    // two-argument form above.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentRegisterEmailBinding)DataBindingUtil.<FragmentRegisterEmailBinding>inflate(inflater, R.layout.fragment_register_email, root, attachToRoot, bindingComponent);
  }

  public static FragmentRegisterEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRegisterEmailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentRegisterEmailBinding)bind(bindingComponent, view, R.layout.fragment_register_email);
  }
}
