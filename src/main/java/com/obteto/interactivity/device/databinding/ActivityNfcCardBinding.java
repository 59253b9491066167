/*
 * Typed handle for the activity_nfc_card layout. It exposes eight text entry fields and a toolbar
 * as public final fields. Every static inflate and bind overload ends in the data-binding library,
 * using the activity_nfc_card layout id and, unless one is given, the default binding component.
 * The concrete subclass supplies the view instances in the constructor's parameter order.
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
import android.widget.EditText;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.R;

public abstract class ActivityNfcCardBinding extends ViewDataBinding {
  /**
   * Each EditText is read and written directly by the caller, since no variables are bound to
   * them.
   */
  @NonNull
  public final EditText addressEt;

  @NonNull
  public final EditText companyEt;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final EditText messageEt;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText positionEt;

  @NonNull
  public final EditText telEt;

  @NonNull
  public final PMPDBar toolBar;

  @NonNull
  public final EditText webEt;

  /**
   * Parameters follow the alphabetical order of the fields, and the subclass passes its slot array
   * in exactly that order, so the two must be changed together.
   */
  protected ActivityNfcCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText addressEt, EditText companyEt, EditText emailEt,
      EditText messageEt, EditText nameEt, EditText positionEt, EditText telEt, PMPDBar toolBar,
      EditText webEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEt = addressEt;
    this.companyEt = companyEt;
    this.emailEt = emailEt;
    this.messageEt = messageEt;
    this.nameEt = nameEt;
    this.positionEt = positionEt;
    this.telEt = telEt;
    this.toolBar = toolBar;
    this.webEt = webEt;
  }

  @NonNull
  public static ActivityNfcCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, the parent only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNfcCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityNfcCardBinding)DataBindingUtil.<ActivityNfcCardBinding>inflate(inflater, R.layout.activity_nfc_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNfcCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNfcCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityNfcCardBinding)DataBindingUtil.<ActivityNfcCardBinding>inflate(inflater, R.layout.activity_nfc_card, null, false, bindingComponent);
  }

  /**
   * Works only on the root view of an inflated activity_nfc_card layout.
   */
  public static ActivityNfcCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNfcCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityNfcCardBinding)bind(bindingComponent, view, R.layout.activity_nfc_card);
  }
}
