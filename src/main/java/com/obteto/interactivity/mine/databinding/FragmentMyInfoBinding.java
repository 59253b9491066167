/*
 * Exposes eleven views of the my-info layout as final fields: a RelativeLayout, six ItemLayouts, a
 * CircleImageView, two TextViews and a PMPDBar. A subclass passes the views, already cast, to the
 * protected constructor, which stores each one once. The inflate overloads build the views from
 * R.layout.fragment_my_info through DataBindingUtil, either attached to a parent or detached. The
 * bind overloads wrap a view already inflated from that layout, and every overload that takes no
 * component falls back to DataBindingUtil.getDefaultComponent().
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obteto.basicres.view.CircleImageView;
import com.obteto.basicres.view.ItemLayout;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.mine.R;

/**
 * View holder for fragment_my_info: the rows of the profile.
 */
public abstract class FragmentMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout accountAvatarLayout;

  @NonNull
  public final ItemLayout accountBirthdayLayout;

  @NonNull
  public final ItemLayout accountGenderLayout;

  @NonNull
  public final ItemLayout accountHeightLayout;

  @NonNull
  public final ItemLayout accountJobLayout;

  @NonNull
  public final ItemLayout accountNickLayout;

  @NonNull
  public final ItemLayout accountWeightLayout;

  @NonNull
  public final CircleImageView iconIv;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final PMPDBar toolbar;

  /**
   * The parameter order is the order in which a subclass must pass the views. Swapping two of the
   * same type, such as two ItemLayouts or the two TextViews, would still compile but put the wrong
   * view in a field.
   */
  protected FragmentMyInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout accountAvatarLayout, ItemLayout accountBirthdayLayout, ItemLayout accountGenderLayout, ItemLayout accountHeightLayout, ItemLayout accountJobLayout, ItemLayout accountNickLayout, ItemLayout accountWeightLayout, CircleImageView iconIv, TextView itemTv, TextView rightTv, PMPDBar toolbar) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountAvatarLayout = accountAvatarLayout;
    this.accountBirthdayLayout = accountBirthdayLayout;
    this.accountGenderLayout = accountGenderLayout;
    this.accountHeightLayout = accountHeightLayout;
    this.accountJobLayout = accountJobLayout;
    this.accountNickLayout = accountNickLayout;
    this.accountWeightLayout = accountWeightLayout;
    this.iconIv = iconIv;
    this.itemTv = itemTv;
    this.rightTv = rightTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root supplies the inflated view's layout params even when attachToRoot is false.
    return DataBindingUtil.<FragmentMyInfoBinding>inflate(inflater, R.layout.fragment_my_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached: the caller must add getRoot() to its container.
    return DataBindingUtil.<FragmentMyInfoBinding>inflate(inflater, R.layout.fragment_my_info, null, false, component);
  }

  public static FragmentMyInfoBinding bind(@NonNull View view) {
    // Same as the two-argument form, with DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root inflated from LFragmentMyInfoBinding.
    return (FragmentMyInfoBinding)bind(component, view, R.layout.fragment_my_info);
  }
}
