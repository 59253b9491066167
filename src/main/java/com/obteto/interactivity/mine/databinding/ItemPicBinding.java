/*
 * Declares the binding for one picture item: the delete icon and the picture, final fields set
 * once by the constructor. Every inflate overload ends in DataBindingUtil.inflate on item_pic,
 * filling in the default component and, with no parent, null and false. bind wraps a root inflated
 * elsewhere.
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
import android.widget.ImageView;

import com.obteto.interactivity.mine.R;

/**
 * View holder for item_pic: one picture of the feedback and its delete button.
 */
public abstract class ItemPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delIv;

  @NonNull
  public final ImageView picIv;

  /**
   * A subclass passes the two views from its bindings array along with 0 watched fields.
   */
  protected ItemPicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView delIv, ImageView picIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delIv = delIv;
    this.picIv = picIv;
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A parent with attachToRoot false gives the item its layout params without adding it to the
    // parent.
    return DataBindingUtil.<ItemPicBinding>inflate(inflater, R.layout.item_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, XML layout params on the root wait until a parent takes the view.
    return DataBindingUtil.<ItemPicBinding>inflate(inflater, R.layout.item_pic, null, false, component);
  }

  public static ItemPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPicBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root inflated from LItemPicBinding.
    return (ItemPicBinding)bind(component, view, R.layout.item_pic);
  }
}
