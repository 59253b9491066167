/*
 * Holds typed references to the views of the fragment_bind_phone layout and to its
 * BindPhoneViewModel variable. The views include the phone EditText, the country chooser text, the
 * next button and a LinearLayout. Static inflate and bind overloads either create the layout
 * through DataBindingUtil or wrap an already inflated tree. Those without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the matching overload. setModel is left to the
 * subclass, which writes mModel; getModel just returns it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.basicres.view.ShadowTextView;
import com.obteto.interactivity.login.R;
import com.obteto.interactivity.login.bind.BindPhoneViewModel;

/**
 * Abstract so that the subclass supplies setModel and the rebinding logic; each view field is
 * final and set once in the constructor.
 */
public abstract class FragmentBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseCountryTv;

  @NonNull
  public final ShadowTextView nextTv;

  @NonNull
  public final EditText phoneEdt;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final LinearLayout registerActLl;

  @NonNull
  public final PMPDBar toolbar;

  @Bindable
  protected BindPhoneViewModel mModel;

  /**
   * The root RelativeLayout is not among these arguments; the subclass keeps it privately.
   * _localFieldCount is 1 there, for the model.
   */
  protected FragmentBindPhoneBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView chooseCountryTv, ShadowTextView nextTv, EditText phoneEdt,
      TextView phoneTv, TextView promptTv, LinearLayout registerActLl, PMPDBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseCountryTv = chooseCountryTv;
    this.nextTv = nextTv;
    this.phoneEdt = phoneEdt;
    this.phoneTv = phoneTv;
    this.promptTv = promptTv;
    this.registerActLl = registerActLl;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which registers the model for property callbacks and requests a
   * rebind; null is accepted.
   */
  public abstract void setModel(@Nullable BindPhoneViewModel model);

  @Nullable
  public BindPhoneViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater rules, attachToRoot true adds the inflated tree to root, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentBindPhoneBinding>inflate(inflater, R.layout.fragment_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The null parent and attachToRoot false give a detached root with no parent-derived layout
    // params.
    return DataBindingUtil.<FragmentBindPhoneBinding>inflate(inflater, R.layout.fragment_bind_phone, null, false, component);
  }

  public static FragmentBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBindPhoneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view tree was inflated from fragment_bind_phone.
    return (FragmentBindPhoneBinding)bind(component, view, R.layout.fragment_bind_phone);
  }
}
