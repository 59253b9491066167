/*
 * Holds typed references to the views of the fragment_bind_email layout and to its
 * BindEmailViewModel variable. It also offers static entry points that either inflate that layout
 * or wrap an existing view tree through DataBindingUtil. Each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to its sibling, so every path ends in a
 * call that names R.layout.fragment_bind_email. The concrete setModel lives in the subclass, which
 * writes mModel; getModel only returns it.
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
import com.obteto.interactivity.login.bind.BindEmailViewModel;

/**
 * Abstract so that the subclass supplies setModel and the dirty-flag rebinding; the view fields
 * are final and assigned once in the constructor.
 */
public abstract class FragmentBindEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailEdt;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final ShadowTextView nextTv;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final PMPDBar toolbar;

  @Bindable
  protected BindEmailViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1, for the model. The view arguments arrive already cast from the mapped bindings array.
   */
  protected FragmentBindEmailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText emailEdt, TextView emailTv, ShadowTextView nextTv,
      TextView promptTv, RelativeLayout rootLayout, PMPDBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEdt = emailEdt;
    this.emailTv = emailTv;
    this.nextTv = nextTv;
    this.promptTv = promptTv;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model, re-registers it for property callbacks and schedules a rebind;
   * null is accepted.
   */
  public abstract void setModel(@Nullable BindEmailViewModel model);

  @Nullable
  public BindEmailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater rules, attachToRoot true adds the inflated tree to root, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentBindEmailBinding>inflate(inflater, R.layout.fragment_bind_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached root view with no parent-derived
    // layout params.
    return DataBindingUtil.<FragmentBindEmailBinding>inflate(inflater, R.layout.fragment_bind_email, null, false, component);
  }

  public static FragmentBindEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBindEmailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view tree having been inflated from fragment_bind_email.
    return (FragmentBindEmailBinding)bind(component, view, R.layout.fragment_bind_email);
  }
}
