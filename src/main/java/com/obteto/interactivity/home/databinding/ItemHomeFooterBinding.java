/*
 * Declares the typed binding for item_home_footer. It exposes no view fields and no variables, so
 * it serves only as a typed entry point to that layout. All inflate overloads end in
 * DataBindingUtil.inflate with the footer layout id, and the forms without a component use the
 * default binding component. bind attaches a binding to a view that was inflated elsewhere.
 */
package com.obteto.interactivity.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obteto.interactivity.home.R;

/**
 * View holder for item_home_footer, the end of the home list.
 */
public abstract class ItemHomeFooterBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; ItemHomeFooterBindingImpl passes zero local fields.
   */
  protected ItemHomeFooterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return DataBindingUtil.<ItemHomeFooterBinding>inflate(inflater, R.layout.item_home_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching; the caller must place the returned root itself.
    return DataBindingUtil.<ItemHomeFooterBinding>inflate(inflater, R.layout.item_home_footer, null, false, component);
  }

  public static ItemHomeFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id must be the one the view was inflated from, so the runtime builds the footer
   * binding.
   */
  public static ItemHomeFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root inflated from LItemHomeFooterBinding.
    return (ItemHomeFooterBinding)bind(component, view, R.layout.item_home_footer);
  }
}
