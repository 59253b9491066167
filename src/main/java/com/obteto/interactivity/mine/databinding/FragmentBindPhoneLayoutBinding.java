/*
 * Gives typed access to the views of fragment_bind_phone_layout: the phone and code fields, the
 * country picker text, the two ShadowTextView controls and the toolbar. Unlike the password
 * bindings, the layout's root is itself exposed as a field, rootLayout, filled from the generated
 * subclass's slot 0. Inflation goes through DataBindingUtil with the layout id, and bind wraps a
 * view inflated earlier from the same layout. Overloads without a component use the default one.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.basicres.view.ShadowTextView;
import com.obteto.interactivity.mine.R;

/**
 * View holder for fragment_bind_phone_layout: phone number, code and the bind button.
 */
public abstract class FragmentBindPhoneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShadowTextView bindCode;

  @NonNull
  public final ShadowTextView bindPhone;

  @NonNull
  public final TextView chooseCountryTv;

  @NonNull
  public final EditText phoneEdt;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final PMPDBar toolbar;

  @NonNull
  public final EditText verifyCode;

  /**
   * The subclass must pass the views in this exact parameter order. Swapping the two EditText
   * arguments or the two ShadowTextView arguments would compile but wire the wrong views.
   */
  protected FragmentBindPhoneLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ShadowTextView bindCode, ShadowTextView bindPhone, TextView chooseCountryTv, EditText phoneEdt, RelativeLayout rootLayout, PMPDBar toolbar, EditText verifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindCode = bindCode;
    this.bindPhone = bindPhone;
    this.chooseCountryTv = chooseCountryTv;
    this.phoneEdt = phoneEdt;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.verifyCode = verifyCode;
  }

  @NonNull
  public static FragmentBindPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root immediately. False only uses root to build
    // the layout params of the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBindPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentBindPhoneLayoutBinding>inflate(inflater, R.layout.fragment_bind_phone_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBindPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The result is unattached; the caller adds binding.getRoot(), which is the same view as
    // rootLayout, to a parent.
    return DataBindingUtil.<FragmentBindPhoneLayoutBinding>inflate(inflater, R.layout.fragment_bind_phone_layout, null, false, component);
  }

  public static FragmentBindPhoneLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component, as the one-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBindPhoneLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root inflated from LFragmentBindPhoneLayoutBinding.
    return (FragmentBindPhoneLayoutBinding)bind(component, view, R.layout.fragment_bind_phone_layout);
  }
}
