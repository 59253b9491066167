/*
 * Gives typed access to the TabLayout, ViewPager and PMPDBar views of
 * fragment_climb_detail_main_layout. The views are either created through the static inflate
 * overloads or wrapped around an existing tree with bind. Overloads without a DataBindingComponent
 * forward with DataBindingUtil.getDefaultComponent(), and the data binding library builds the
 * concrete subclass that finds the three views and passes them in.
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

public abstract class FragmentClimbDetailMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout detailTab;

  @NonNull
  public final ViewPager detailVp;

  @NonNull
  public final PMPDBar toolbar;

  /**
   * Argument order is tab, pager, then toolbar. The subclass passes its slots in that order, so
   * reordering the parameters here also requires reordering its casts.
   */
  protected FragmentClimbDetailMainLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TabLayout detailTab, ViewPager detailVp, PMPDBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailTab = detailTab;
    this.detailVp = detailVp;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentClimbDetailMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClimbDetailMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflate with a null parent and attachToRoot false, then a cast from the base type
    // the library returns for this layout id.
    return (FragmentClimbDetailMainLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_climb_detail_main_layout, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentClimbDetailMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClimbDetailMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a root, the views get that container's layout params, and they are added to it only
    // when attachToRoot is true.
    return (FragmentClimbDetailMainLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_climb_detail_main_layout, root, attachToRoot, bindingComponent);
  }

  public static FragmentClimbDetailMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentClimbDetailMainLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects which binding class the library builds for the view, and the cast
    // assumes it is this one.
    return (FragmentClimbDetailMainLayoutBinding)bind(bindingComponent, view, R.layout.fragment_climb_detail_main_layout);
  }
}
