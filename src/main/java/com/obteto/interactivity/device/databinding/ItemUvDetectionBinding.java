/*
 * Binds the item_uv_detection layout. It holds the four child views found in it and a model slot,
 * and offers static inflate and bind entry points. The inflate overloads without a component fill
 * in DataBindingUtil's default component and fall through to the overloads that call
 * DataBindingUtil.inflate with this layout id. bind goes through ViewDataBinding.bind with the
 * same id, and a subclass supplies setModel.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.Bindable;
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
import com.obteto.interactivity.device.uv.UVItemViewModel;

public abstract class ItemUvDetectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final ImageView uvAnimIv;

  @NonNull
  public final TextView uvLevelTv;

  @NonNull
  public final TextView uvTimeTv;

  /**
   * Written by the subclass's setModel and read back by getModel; it stays null until a model is
   * given.
   */
  @Bindable
  protected UVItemViewModel mModel;

  /**
   * The views arrive already looked up by the subclass, so the fields can be final;
   * _localFieldCount tells the base class how many observables the binding watches.
   */
  protected ItemUvDetectionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tipsTv, ImageView uvAnimIv, TextView uvLevelTv,
      TextView uvTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsTv = tipsTv;
    this.uvAnimIv = uvAnimIv;
    this.uvLevelTv = uvLevelTv;
    this.uvTimeTv = uvTimeTv;
  }

  public abstract void setModel(@Nullable UVItemViewModel model);

  @Nullable
  public UVItemViewModel getModel() {
    return mModel;
  }

  /**
   * attachToRoot is passed through, so with true the inflated view is added to root as well as
   * returned inside the binding.
   */
  @NonNull
  public static ItemUvDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUvDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemUvDetectionBinding)DataBindingUtil.<ItemUvDetectionBinding>inflate(inflater, R.layout.item_uv_detection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemUvDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUvDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached and no
    // parent layout params are applied.
    return (ItemUvDetectionBinding)DataBindingUtil.<ItemUvDetectionBinding>inflate(inflater, R.layout.item_uv_detection, null, false, bindingComponent);
  }

  public static ItemUvDetectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_uv_detection layout, since the cast relies on
   * the binding registered for that layout id.
   */
  public static ItemUvDetectionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemUvDetectionBinding)bind(bindingComponent, view, R.layout.item_uv_detection);
  }
}
