/*
 * Wraps fragment_change_pwd so callers reach its password fields, their show buttons, the
 * forget-password text and the toolbar as final typed fields rather than through view lookups.
 * DataBindingUtil inflates the layout by id and creates the generated subclass, whose constructor
 * fills these fields in one go. bind does the same for a view already inflated from that layout.
 * Each overload without a component parameter forwards with DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.mine.R;

/**
 * View holder for fragment_change_pwd: the old and new passwords.
 */
public abstract class FragmentChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView settingForgetPassword;

  @NonNull
  public final EditText settingNewPassword;

  @NonNull
  public final EditText settingOldPassword;

  @NonNull
  public final ImageView settingShowNewPwd;

  @NonNull
  public final ImageView settingShowOldPwd;

  @NonNull
  public final PMPDBar toolbar;

  /**
   * Called from the generated subclass with the views already cast to these types. The fields are
   * final and set only here.
   */
  protected FragmentChangePwdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView settingForgetPassword, EditText settingNewPassword, EditText settingOldPassword, ImageView settingShowNewPwd, ImageView settingShowOldPwd, PMPDBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingForgetPassword = settingForgetPassword;
    this.settingNewPassword = settingNewPassword;
    this.settingOldPassword = settingOldPassword;
    this.settingShowNewPwd = settingShowNewPwd;
    this.settingShowOldPwd = settingShowOldPwd;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id alone tells DataBindingUtil which binding class to create; the component is
    // handed on to that class.
    return DataBindingUtil.<FragmentChangePwdBinding>inflate(inflater, R.layout.fragment_change_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Creates an unattached tree; the caller adds binding.getRoot() to a parent later.
    return DataBindingUtil.<FragmentChangePwdBinding>inflate(inflater, R.layout.fragment_change_pwd, null, false, component);
  }

  public static FragmentChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id given here decides which binding class the base bind builds, which is why the
   * cast to FragmentChangePwdBinding holds.
   */
  public static FragmentChangePwdBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root inflated from LFragmentChangePwdBinding.
    return (FragmentChangePwdBinding)bind(component, view, R.layout.fragment_change_pwd);
  }
}
