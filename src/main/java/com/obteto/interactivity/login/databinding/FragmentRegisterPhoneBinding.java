/*
 * Declares the phone-registration view holder: country picker text, login link, next button, phone
 * field, root layout and toolbar, each a final reference assigned once in the constructor. The
 * model is kept in a protected @Bindable field for the concrete subclass to set; the inflate and
 * bind overloads supply DataBindingUtil's default component when none is passed and inflate
 * R.layout.fragment_register_phone.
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
import com.obteto.interactivity.login.register.phone.PhoneRegisterViewModel;

/**
 * View holder for fragment_register_phone; the concrete subclass two-way binds the phone number to the model.
 */
public abstract class FragmentRegisterPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseCountryTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final ShadowTextView nextTv;

  @NonNull
  public final EditText phoneEdt;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final PMPDBar toolbar;

  /**
   * Returned as is by getModel; only the subclass's setModel writes it.
   */
  @Bindable
  protected PhoneRegisterViewModel mModel;

  /**
   * The subclass passes six views in this exact order, each chosen from its bindings array by
   * slot, so reordering parameters here requires matching changes there.
   */
  protected FragmentRegisterPhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView chooseCountryTv, TextView loginTv, ShadowTextView nextTv, EditText phoneEdt, RelativeLayout rootLayout, PMPDBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseCountryTv = chooseCountryTv;
    this.loginTv = loginTv;
    this.nextTv = nextTv;
    this.phoneEdt = phoneEdt;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable PhoneRegisterViewModel model);

  @Nullable
  public PhoneRegisterViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // LayoutInflater rules apply: attachToRoot true adds the view to root, false uses root only
    // for layout params.
    return DataBindingUtil.<FragmentRegisterPhoneBinding>inflate(inflater, R.layout.fragment_register_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent: the root comes back detached, without parent layout params, and must be added by
    // the caller.
    return DataBindingUtil.<FragmentRegisterPhoneBinding>inflate(inflater, R.layout.fragment_register_phone, null, false, component);
  }

  public static FragmentRegisterPhoneBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRegisterPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root inflated from LFragmentRegisterPhoneBinding.
    return (FragmentRegisterPhoneBinding)bind(component, view, R.layout.fragment_register_phone);
  }
}
