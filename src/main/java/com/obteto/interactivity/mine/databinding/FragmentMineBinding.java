/*
 * Gives code direct, final references to nine views of the mine layout and a slot for a
 * MineViewModel. The protected constructor only stores the views a subclass has already cast.
 * setModel is left to the subclass, which decides what a new model refreshes, and getModel reads
 * mModel back. Four inflate overloads and two bind overloads all reach DataBindingUtil or
 * ViewDataBinding with R.layout.fragment_mine; those without a component use the default one.
 */
package com.obteto.interactivity.mine.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obteto.basicres.view.CircleImageView;
import com.obteto.basicres.view.ItemLayout;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.mine.MineViewModel;
import com.obteto.interactivity.mine.R;

/**
 * View holder for fragment_mine: the user, the goals and the rows of Mine.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ItemLayout aboutLayout;

  @NonNull
  public final ItemLayout feedbackLayout;

  @NonNull
  public final CircleImageView iconIv;

  @NonNull
  public final LinearLayout mineInfoLl;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final ItemLayout settingLayout;

  @NonNull
  public final RelativeLayout sleepRl;

  @NonNull
  public final RelativeLayout stepRl;

  @NonNull
  public final PMPDBar toolbar;

  @Bindable
  protected MineViewModel mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables a subclass may register. The views
   * follow in the same order as the fields, and the three ItemLayouts could be swapped without a
   * compile error.
   */
  protected FragmentMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ItemLayout aboutLayout, ItemLayout feedbackLayout, CircleImageView iconIv, LinearLayout mineInfoLl, TextView nickTv, ItemLayout settingLayout, RelativeLayout sleepRl, RelativeLayout stepRl, PMPDBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLayout = aboutLayout;
    this.feedbackLayout = feedbackLayout;
    this.iconIv = iconIv;
    this.mineInfoLl = mineInfoLl;
    this.nickTv = nickTv;
    this.settingLayout = settingLayout;
    this.sleepRl = sleepRl;
    this.stepRl = stepRl;
    this.toolbar = toolbar;
  }

  /**
   * Declared abstract so each concrete binding decides which flags a new model marks and whether
   * it requests a rebind.
   */
  public abstract void setModel(@Nullable MineViewModel model);

  @Nullable
  public MineViewModel getModel() {
    // Null until a subclass stores a model.
    return mModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; in either case a non-null root
    // provides its layout params.
    return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation: the caller places getRoot() in its container.
    return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root inflated from LFragmentMineBinding.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
