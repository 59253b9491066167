/*
 * Typed handle for the app_remind_recycle_item layout. It exposes two ImageViews, a TextView and a
 * plain View as public final fields. Every static inflate and bind overload ends in the
 * data-binding library with this layout id, using the default binding component unless one is
 * passed. A concrete subclass supplies the views through the protected constructor.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.interactivity.device.R;

public abstract class AppRemindRecycleItemBinding extends ViewDataBinding {
  /**
   * notifySwitchIv and notifyTypeIv are independent ImageViews, and the caller sets what each
   * displays.
   */
  @NonNull
  public final ImageView notifySwitchIv;

  @NonNull
  public final ImageView notifyTypeIv;

  @NonNull
  public final TextView notifyTypeTv;

  /**
   * Typed as a plain View, so only generic View operations such as visibility are available on it.
   */
  @NonNull
  public final View underlineView;

  /**
   * Parameters follow the alphabetical order of the fields, and a subclass must pass views in that
   * same order.
   */
  protected AppRemindRecycleItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView notifySwitchIv, ImageView notifyTypeIv,
      TextView notifyTypeTv, View underlineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notifySwitchIv = notifySwitchIv;
    this.notifyTypeIv = notifyTypeIv;
    this.notifyTypeTv = notifyTypeTv;
    this.underlineView = underlineView;
  }

  @NonNull
  public static AppRemindRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root the parent's layout params without
    // adding it, leaving the container to attach the root later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppRemindRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (AppRemindRecycleItemBinding)DataBindingUtil.<AppRemindRecycleItemBinding>inflate(inflater, R.layout.app_remind_recycle_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AppRemindRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from any container are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppRemindRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (AppRemindRecycleItemBinding)DataBindingUtil.<AppRemindRecycleItemBinding>inflate(inflater, R.layout.app_remind_recycle_item, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated app_remind_recycle_item layout.
   */
  public static AppRemindRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppRemindRecycleItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AppRemindRecycleItemBinding)bind(bindingComponent, view, R.layout.app_remind_recycle_item);
  }
}
