/*
 * Abstract binding for the item2 layout. It exposes seven view references, keeps a bindable
 * ResultDeatilBean model, and offers static factories that inflate or bind the layout through
 * DataBindingUtil and cast the result to this type. setModel is left abstract for a subclass to
 * implement.
 */
package com.obteto.basicres.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.basicres.R;
import com.obteto.basicres.view.data.ResultDeatilBean;

public abstract class PmpdEncapsulatedBarConclusionItem2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Written by a subclass's setModel; getModel returns it as is, which may be null.
   */
  @Bindable
  protected ResultDeatilBean mModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size the table of observables the
   * binding can register.
   */
  protected PmpdEncapsulatedBarConclusionItem2Binding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView imageView2, TextView textView11,
      TextView textView12, TextView textView4, TextView textView6, TextView textView7,
      TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  public abstract void setModel(@Nullable ResultDeatilBean Model);

  @Nullable
  public ResultDeatilBean getModel() {
    return mModel;
  }

  @NonNull
  public static PmpdEncapsulatedBarConclusionItem2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PmpdEncapsulatedBarConclusionItem2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the new root view is not attached anywhere, so
    // the caller must add it to a parent.
    return (PmpdEncapsulatedBarConclusionItem2Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pmpd_encapsulated_bar_conclusion_item2, null, false, bindingComponent);
  }

  @NonNull
  public static PmpdEncapsulatedBarConclusionItem2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PmpdEncapsulatedBarConclusionItem2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true and root is not null, the inflated view is added to root.
    return (PmpdEncapsulatedBarConclusionItem2Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pmpd_encapsulated_bar_conclusion_item2, root, attachToRoot, bindingComponent);
  }

  public static PmpdEncapsulatedBarConclusionItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PmpdEncapsulatedBarConclusionItem2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing the layout id lets ViewDataBinding build the binding for a view that is already
    // inflated, instead of inflating a new one.
    return (PmpdEncapsulatedBarConclusionItem2Binding)bind(bindingComponent, view, R.layout.pmpd_encapsulated_bar_conclusion_item2);
  }
}
