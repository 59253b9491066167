/*
 * Gives the code-check fragment direct access to the views of the fragment_check_third_code
 * layout: an account TextView, a ShadowTextView, a prompt TextView, a PMPDBar title bar and a
 * VerifyCodeView. Every static inflate and bind overload resolves that layout id through
 * DataBindingUtil or ViewDataBinding.bind. The shorter overloads pass the default component, or no
 * parent and no attachment. The constructor sets each final field once.
 */
package com.obteto.interactivity.login.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.basicres.view.ShadowTextView;
import com.obteto.interactivity.login.R;
import com.obteto.interactivity.login.view.VerifyCodeView;

/**
 * View holder for fragment_check_third_code: the code sent to the account to bind.
 */
public abstract class FragmentCheckThirdCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountTv;

  @NonNull
  public final ShadowTextView codeTv;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final PMPDBar toolbar;

  @NonNull
  public final VerifyCodeView verifyCodeView;

  /**
   * Views arrive in alphabetical order of field name. accountTv and promptTv share the TextView
   * type, so swapping their positions would still compile.
   */
  protected FragmentCheckThirdCodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView accountTv, ShadowTextView codeTv, TextView promptTv, PMPDBar toolbar, VerifyCodeView verifyCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTv = accountTv;
    this.codeTv = codeTv;
    this.promptTv = promptTv;
    this.toolbar = toolbar;
    this.verifyCodeView = verifyCodeView;
  }

  /**
   * component falls back to the default one, which may be null.
   */
  @NonNull
  public static FragmentCheckThirdCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No cast is needed, because the type argument on DataBindingUtil.inflate fixes the return type.
   * When attachToRoot is false, root only lends layout params.
   */
  @NonNull
  public static FragmentCheckThirdCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentCheckThirdCodeBinding>inflate(inflater, R.layout.fragment_check_third_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckThirdCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentCheckThirdCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentCheckThirdCodeBinding>inflate(inflater, R.layout.fragment_check_third_code, null, false, component);
  }

  /**
   * Uses the default component, which may be null.
   */
  public static FragmentCheckThirdCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCheckThirdCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root inflated from LFragmentCheckThirdCodeBinding.
    return (FragmentCheckThirdCodeBinding)bind(component, view, R.layout.fragment_check_third_code);
  }
}
