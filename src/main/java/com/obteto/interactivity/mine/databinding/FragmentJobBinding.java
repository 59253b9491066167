/*
 * Exposes the toolbar and the web_view container of the job layout as final fields, and keeps a
 * JobViewModel for the layout's model variable. A subclass stores the model through setModel, and
 * getModel returns whatever was last stored, or null until then. The static inflate and bind
 * methods build or attach the binding for R.layout.fragment_job, using DataBindingUtil's default
 * component when none is given.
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

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.mine.JobViewModel;
import com.obteto.interactivity.mine.R;

/**
 * View holder for fragment_job: the job page.
 */
public abstract class FragmentJobBinding extends ViewDataBinding {
  @NonNull
  public final PMPDBar toolbar;

  @NonNull
  public final LinearLayout webView;

  @Bindable
  protected JobViewModel mModel;

  /**
   * The views arrive already cast from the subclass; this constructor only fixes them in the final
   * fields.
   */
  protected FragmentJobBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, PMPDBar toolbar, LinearLayout webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setModel(@Nullable JobViewModel model);

  @Nullable
  public JobViewModel getModel() {
    // Null until a subclass stores a model.
    return mModel;
  }

  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root also supplies the inflated view's layout params, whether or not attachToRoot
    // adds the view to it.
    return DataBindingUtil.<FragmentJobBinding>inflate(inflater, R.layout.fragment_job, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent, so the caller must add getRoot() to its own container.
    return DataBindingUtil.<FragmentJobBinding>inflate(inflater, R.layout.fragment_job, null, false, component);
  }

  public static FragmentJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentJobBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root inflated from LFragmentJobBinding.
    return (FragmentJobBinding)bind(component, view, R.layout.fragment_job);
  }
}
