/*
 * Typed handle for the activity_nfc layout. It exposes each view with an id as a public final
 * field: contact text rows, their enclosing row layouts, two alternative containers and a toolbar.
 * Every static inflate and bind overload ends in the data-binding library, using the activity_nfc
 * layout id and, unless one is given, the default binding component. The concrete subclass
 * supplies the view instances to the constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.R;

/**
 * Holds view references only; this type has no bound variables, so callers fill the views
 * directly.
 */
public abstract class ActivityNfcBinding extends ViewDataBinding {
  /**
   * Each row pairs a LinearLayout container (…Ll) with the TextView inside it (…Tv), so a row can
   * be hidden as a whole while its text is set separately.
   */
  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final LinearLayout emailLl;

  @NonNull
  public final TextView emailTv;

  /**
   * haveCardLl and noCardLl are separate containers, and their visibility is left entirely to the
   * caller.
   */
  @NonNull
  public final LinearLayout haveCardLl;

  @NonNull
  public final LinearLayout messageLl;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout noCardLl;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final TextView synCreateTv;

  @NonNull
  public final LinearLayout telNumberLl;

  @NonNull
  public final TextView telNumberTv;

  @NonNull
  public final PMPDBar toolBar;

  @NonNull
  public final LinearLayout webLl;

  @NonNull
  public final TextView webTv;

  /**
   * Parameters follow the alphabetical order of the fields, and the subclass passes views from its
   * slot array in exactly this order. Adding or renaming a view means changing both places.
   */
  protected ActivityNfcBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addressLl, TextView addressTv, TextView companyTv,
      LinearLayout emailLl, TextView emailTv, LinearLayout haveCardLl, LinearLayout messageLl,
      TextView messageTv, TextView nameTv, LinearLayout noCardLl, TextView positionTv,
      TextView synCreateTv, LinearLayout telNumberLl, TextView telNumberTv, PMPDBar toolBar,
      LinearLayout webLl, TextView webTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLl = addressLl;
    this.addressTv = addressTv;
    this.companyTv = companyTv;
    this.emailLl = emailLl;
    this.emailTv = emailTv;
    this.haveCardLl = haveCardLl;
    this.messageLl = messageLl;
    this.messageTv = messageTv;
    this.nameTv = nameTv;
    this.noCardLl = noCardLl;
    this.positionTv = positionTv;
    this.synCreateTv = synCreateTv;
    this.telNumberLl = telNumberLl;
    this.telNumberTv = telNumberTv;
    this.toolBar = toolBar;
    this.webLl = webLl;
    this.webTv = webTv;
  }

  /**
   * Delegates to the four-argument form with the process-wide default binding component.
   */
  @NonNull
  public static ActivityNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on activity_nfc being bound to this class; inflating with a parent and
    // attachToRoot false still applies the parent's layout params.
    return (ActivityNfcBinding)DataBindingUtil.<ActivityNfcBinding>inflate(inflater, R.layout.activity_nfc, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNfcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityNfcBinding)DataBindingUtil.<ActivityNfcBinding>inflate(inflater, R.layout.activity_nfc, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_nfc layout; otherwise the library cannot
   * match it to this binding.
   */
  public static ActivityNfcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNfcBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityNfcBinding)bind(bindingComponent, view, R.layout.activity_nfc);
  }
}
