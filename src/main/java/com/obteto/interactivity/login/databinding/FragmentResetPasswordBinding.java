/*
 * Gives typed access to the views of the fragment_reset_password layout. The inflate overloads
 * hand the layout id to DataBindingUtil, which builds the generated subclass, and bind wraps a
 * view that was already inflated from that layout. The subclass fills each public field once in
 * its constructor, so a fragment reads passwordEdt or completeTv from the binding instead of
 * looking views up by id. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.basicres.view.ShadowTextView;
import com.obteto.interactivity.login.R;

/**
 * View holder for fragment_reset_password: the new password and its rules.
 */
public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ShadowTextView completeTv;

  @NonNull
  public final EditText passwordEdt;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final PMPDBar toolbar;

  @NonNull
  public final ImageView visiblePasswordIv;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, 0 for this layout. The
   * view arguments must arrive in this parameter order, because the subclass passes them by
   * position.
   */
  protected FragmentResetPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ShadowTextView completeTv, EditText passwordEdt, TextView promptTv, PMPDBar toolbar, ImageView visiblePasswordIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeTv = completeTv;
    this.passwordEdt = passwordEdt;
    this.promptTv = promptTv;
    this.toolbar = toolbar;
    this.visiblePasswordIv = visiblePasswordIv;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil, so this behaves the
    // same as the four-argument form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentResetPasswordBinding>inflate(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the inflated root is not added to any parent, and
    // its layout params are not generated until a caller adds binding.getRoot() to a container.
    return DataBindingUtil.<FragmentResetPasswordBinding>inflate(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root inflated from LFragmentResetPasswordBinding.
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
