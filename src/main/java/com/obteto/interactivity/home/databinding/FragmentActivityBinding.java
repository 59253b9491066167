/*
 * Abstract binding for fragment_activity. It holds the title bar and the web view's parent
 * LinearLayout, plus the ActivityViewModel variable, whose setter is left to
 * FragmentActivityBindingImpl. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.fragment_activity, and the overloads without a component pass the default one. The bind
 * overloads wrap a root view that has already been inflated.
 */
package com.obteto.interactivity.home.databinding;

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

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.home.R;
import com.obteto.interactivity.home.activity.ActivityViewModel;

/**
 * View holder for fragment_activity: the title bar and the web page's parent.
 */
public abstract class FragmentActivityBinding extends ViewDataBinding {
  @NonNull
  public final PMPDBar toolBar;

  @NonNull
  public final LinearLayout webView;

  /**
   * Written by the subclass's setModel and returned by getModel; it is null until a model is set.
   */
  @Bindable
  protected ActivityViewModel mModel;

  /**
   * The subclass passes 0 for _localFieldCount and the views from its slots 1 and 2, in this
   * parameter order.
   */
  protected FragmentActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, PMPDBar toolBar, LinearLayout webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.webView = webView;
  }

  public abstract void setModel(@Nullable ActivityViewModel model);

  @Nullable
  public ActivityViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent so that callers without one share a single path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentActivityBinding>inflate(inflater, R.layout.fragment_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return DataBindingUtil.<FragmentActivityBinding>inflate(inflater, R.layout.fragment_activity, null, false, component);
  }

  public static FragmentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind goes through DataBinderMapperImpl, which throws if the view's tag is not
   * "layout/fragment_activity_0".
   */
  public static FragmentActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root inflated from LFragmentActivityBinding.
    return (FragmentActivityBinding)bind(component, view, R.layout.fragment_activity);
  }
}
