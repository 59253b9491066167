/*
 * Declares the abstract binding for fragment_run_detail_main_layout. It exposes the toolbar, the
 * TabLayout and the ViewPager as final fields that only the protected constructor sets. The static
 * inflate and bind factories pass the layout id to DataBindingUtil.inflate or
 * ViewDataBinding.bind. When no DataBindingComponent is given, they fall back to the default one.
 * They return the concrete binding cast to this type.
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.runner.R;

public abstract class FragmentRunDetailMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout detailTab;

  @NonNull
  public final ViewPager detailVp;

  @NonNull
  public final PMPDBar toolbar;

  /**
   * Parameters follow alphabetical field order, not slot order. The concrete subclass passes slots
   * 2, 3 and then 1.
   */
  protected FragmentRunDetailMainLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TabLayout detailTab, ViewPager detailVp, PMPDBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailTab = detailTab;
    this.detailVp = detailVp;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentRunDetailMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated root is added to root. If it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRunDetailMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentRunDetailMainLayoutBinding)DataBindingUtil.<FragmentRunDetailMainLayoutBinding>inflate(inflater, R.layout.fragment_run_detail_main_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRunDetailMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRunDetailMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root element's layout_ attributes are not resolved against a container.
    return (FragmentRunDetailMainLayoutBinding)DataBindingUtil.<FragmentRunDetailMainLayoutBinding>inflate(inflater, R.layout.fragment_run_detail_main_layout, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from this layout, normally its root, rather than inflating a new
   * one.
   */
  public static FragmentRunDetailMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRunDetailMainLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentRunDetailMainLayoutBinding)bind(bindingComponent, view, R.layout.fragment_run_detail_main_layout);
  }
}
