/*
 * Declares the data-binding contract for the fragment_web layout: three public view references set
 * once in the constructor, plus static factories that either inflate the layout or attach to a
 * view that is already inflated. Every inflate overload ends in DataBindingUtil.inflate with
 * fragment_web, and falls back to the default binding component when none is given. Both bind
 * overloads end in ViewDataBinding.bind with the same layout id.
 */
package com.obteto.basicres.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.obteto.basicres.R;
import com.obteto.basicres.view.PMPDBar;

public abstract class FragmentWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final PMPDBar toolBar;

  @NonNull
  public final LinearLayout webView;

  /**
   * localFieldCount is the number of observable fields the concrete binding watches. The views
   * arrive already resolved from the layout mapped by the subclass.
   */
  protected FragmentWebBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      FrameLayout errorView, PMPDBar toolBar, LinearLayout webView) {
    super(bindingComponent, root, localFieldCount);
    this.errorView = errorView;
    this.toolBar = toolBar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentWebBinding>inflate(inflater, R.layout.fragment_web, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return DataBindingUtil.<FragmentWebBinding>inflate(inflater, R.layout.fragment_web, null, false, bindingComponent);
  }

  public static FragmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWebBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated fragment_web layout; the generic result is cast to
    // this type.
    return (FragmentWebBinding)bind(bindingComponent, view, R.layout.fragment_web);
  }
}
