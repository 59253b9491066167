/*
 * Binds the long_sit_setting_recycle_item layout, exposing its two text views and an underline
 * view through final fields. It declares no model variable. The static inflate overloads default
 * the binding component and delegate to DataBindingUtil.inflate with this layout id, and bind
 * casts the binding that ViewDataBinding.bind returns for an existing view.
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
import android.widget.TextView;

import com.obteto.interactivity.device.R;

public abstract class LongSitSettingRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView longSitTimeTv;

  @NonNull
  public final TextView longSitTypeTv;

  @NonNull
  public final View underlineView;

  /**
   * The three views are looked up by the subclass and handed in here; _localFieldCount goes to the
   * base class unchanged.
   */
  protected LongSitSettingRecycleItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView longSitTimeTv, TextView longSitTypeTv, View underlineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.longSitTimeTv = longSitTimeTv;
    this.longSitTypeTv = longSitTypeTv;
    this.underlineView = underlineView;
  }

  @NonNull
  public static LongSitSettingRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the new view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LongSitSettingRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (LongSitSettingRecycleItemBinding)DataBindingUtil.<LongSitSettingRecycleItemBinding>inflate(inflater, R.layout.long_sit_setting_recycle_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LongSitSettingRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LongSitSettingRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false, so the row view is returned detached and parent layout
    // params are not applied.
    return (LongSitSettingRecycleItemBinding)DataBindingUtil.<LongSitSettingRecycleItemBinding>inflate(inflater, R.layout.long_sit_setting_recycle_item, null, false, bindingComponent);
  }

  public static LongSitSettingRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LongSitSettingRecycleItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of this layout, or the binding found for it cannot be the type
    // cast here.
    return (LongSitSettingRecycleItemBinding)bind(bindingComponent, view, R.layout.long_sit_setting_recycle_item);
  }
}
