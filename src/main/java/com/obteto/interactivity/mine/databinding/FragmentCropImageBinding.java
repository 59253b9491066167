/*
 * Holds the views of fragment_crop_image: the CropIwaView and a RelativeLayout row with two text
 * buttons. Callers obtain an instance from an inflate overload, which inflates the layout by id
 * through DataBindingUtil, or from bind, which wraps a view already inflated from that layout. The
 * generated subclass then fills the four final fields in its constructor. Overloads that take no
 * component forward with the default one, so every path reaches the same DataBindingUtil call.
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

import com.obteto.interactivity.mine.R;
import com.steelkiwi.cropiwa.CropIwaView;

/**
 * View holder for fragment_crop_image: the crop view and its buttons.
 */
public abstract class FragmentCropImageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnRl;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView cropTv;

  @NonNull
  public final CropIwaView cropView;

  /**
   * _localFieldCount comes from the subclass and counts its observed fields. The four views must
   * arrive in this parameter order, because nothing here checks which view is which beyond its
   * type.
   */
  protected FragmentCropImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout btnRl, TextView cancelTv, TextView cropTv, CropIwaView cropView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRl = btnRl;
    this.cancelTv = cancelTv;
    this.cropTv = cropTv;
    this.cropView = cropView;
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot reach LayoutInflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentCropImageBinding>inflate(inflater, R.layout.fragment_crop_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the root of the crop layout stays detached until a
    // caller adds it.
    return DataBindingUtil.<FragmentCropImageBinding>inflate(inflater, R.layout.fragment_crop_image, null, false, component);
  }

  public static FragmentCropImageBinding bind(@NonNull View view) {
    // Uses the default component, mirroring the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCropImageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root inflated from LFragmentCropImageBinding.
    return (FragmentCropImageBinding)bind(component, view, R.layout.fragment_crop_image);
  }
}
