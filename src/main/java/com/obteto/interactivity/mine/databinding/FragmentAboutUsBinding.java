/*
 * Exposes the views of the about-us layout as typed fields and holds an AboutUsViewModel variable
 * for data binding. Every static inflate and bind overload resolves R.layout.fragment_about_us
 * through the Android data binding library. The overloads without a component pass
 * DataBindingUtil's default component. The concrete subclass implements setModel, and getModel
 * returns the field that setter stores.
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

import com.obteto.basicres.view.ItemLayout;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.mine.AboutUsViewModel;
import com.obteto.interactivity.mine.R;

/**
 * Abstract, so instances come only from the static factories or a subclass; the factories cast the
 * library's result to this type, so that cast fails at run time if the layout maps to another
 * binding class.
 */
public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ItemLayout appVersionLayout;

  @NonNull
  public final ItemLayout backgroundLayout;

  @NonNull
  public final ItemLayout mineUserPrivacyLayout;

  @NonNull
  public final ItemLayout problemLayout;

  @NonNull
  public final PMPDBar toolbar;

  @NonNull
  public final ItemLayout userAgreementLayout;

  /**
   * Stays null until a subclass setModel stores a value; getModel reads it directly.
   */
  @Bindable
  protected AboutUsViewModel mModel;

  /**
   * The views are stored in final fields, so they stay fixed for the life of the binding;
   * _localFieldCount is handed straight to the superclass.
   */
  protected FragmentAboutUsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ItemLayout appVersionLayout, ItemLayout backgroundLayout,
      ItemLayout mineUserPrivacyLayout, ItemLayout problemLayout, PMPDBar toolbar,
      ItemLayout userAgreementLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersionLayout = appVersionLayout;
    this.backgroundLayout = backgroundLayout;
    this.mineUserPrivacyLayout = mineUserPrivacyLayout;
    this.problemLayout = problemLayout;
    this.toolbar = toolbar;
    this.userAgreementLayout = userAgreementLayout;
  }

  public abstract void setModel(@Nullable AboutUsViewModel model);

  @Nullable
  public AboutUsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root only supplies layout parameters.
    return (FragmentAboutUsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_about_us, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return (FragmentAboutUsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_about_us, null, false, bindingComponent);
  }

  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAboutUsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from fragment_about_us rather than inflating a new one.
    return (FragmentAboutUsBinding)bind(bindingComponent, view, R.layout.fragment_about_us);
  }
}
