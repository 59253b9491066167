/*
 * Gives typed access to the four views of the fragment_health_goals layout, plus static ways to
 * inflate that layout or attach to a view already built from it. Each overload without a
 * DataBindingComponent fills in DataBindingUtil.getDefaultComponent() and forwards to its sibling.
 * As a result only the four-argument inflate, the two-argument inflate and the two-argument bind
 * name the layout id. Which view goes into which field is decided by the subclass that calls the
 * protected constructor.
 */
package com.obteto.interactivity.mine.databinding;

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
import com.obteto.interactivity.mine.R;

public abstract class FragmentHealthGoalsBinding extends ViewDataBinding {
  @NonNull
  public final View partingView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final PMPDBar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Views arrive in alphabetical field order, not layout order, and _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected FragmentHealthGoalsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View partingView, TabLayout tabLayout, PMPDBar toolbar,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partingView = partingView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentHealthGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHealthGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is cast to this type, so the binding created for R.layout.fragment_health_goals
    // must be a FragmentHealthGoalsBinding or the cast throws.
    return (FragmentHealthGoalsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_health_goals, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHealthGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHealthGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the inflated tree comes back detached and the
    // caller must add getRoot() to a container itself.
    return (FragmentHealthGoalsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_health_goals, null, false, bindingComponent);
  }

  public static FragmentHealthGoalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHealthGoalsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a view inflated elsewhere; it must come from fragment_health_goals, because the returned
    // binding is cast to this type.
    return (FragmentHealthGoalsBinding)bind(bindingComponent, view, R.layout.fragment_health_goals);
  }
}
