/*
 * Declares the typed fields and factory methods for the progress-view layout. A generated subclass
 * passes in a grid layout and six included item bindings through the constructor, and inflate or
 * bind build the binding from the pmpd_encapsulated_progressview layout. Storing the model is left
 * to the subclass's setModel, and getModel returns whatever was stored there.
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

import com.obteto.basicres.R;
import com.obteto.basicres.model.ProgressViewObservableBean;
import com.obteto.basicres.view.AutoFitGridLayout;

public abstract class PmpdEncapsulatedProgressviewBinding extends ViewDataBinding {
  @NonNull
  public final AutoFitGridLayout auto;

  @NonNull
  public final PmpdEncapsulatedProgressviewItemBinding i1;

  @NonNull
  public final PmpdEncapsulatedProgressviewItemBinding i2;

  @NonNull
  public final PmpdEncapsulatedProgressviewItemBinding i3;

  @NonNull
  public final PmpdEncapsulatedProgressviewItemBinding i4;

  @NonNull
  public final PmpdEncapsulatedProgressviewItemBinding i5;

  @NonNull
  public final PmpdEncapsulatedProgressviewItemBinding i6;

  /**
   * Written by the subclass's setModel and returned as is by getModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected ProgressViewObservableBean mModel;

  protected PmpdEncapsulatedProgressviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AutoFitGridLayout auto,
      PmpdEncapsulatedProgressviewItemBinding i1,
      PmpdEncapsulatedProgressviewItemBinding i2,
      PmpdEncapsulatedProgressviewItemBinding i3,
      PmpdEncapsulatedProgressviewItemBinding i4,
      PmpdEncapsulatedProgressviewItemBinding i5,
      PmpdEncapsulatedProgressviewItemBinding i6) {
    // _localFieldCount is the number of observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.auto = auto;
    this.i1 = i1;
    // Attaches each included item binding to this one, so their rebinds are driven through this
    // binding.
    setContainedBinding(this.i1);
    this.i2 = i2;
    setContainedBinding(this.i2);
    this.i3 = i3;
    setContainedBinding(this.i3);
    this.i4 = i4;
    setContainedBinding(this.i4);
    this.i5 = i5;
    setContainedBinding(this.i5);
    this.i6 = i6;
    setContainedBinding(this.i6);
  }

  public abstract void setModel(@Nullable ProgressViewObservableBean Model);

  @Nullable
  public ProgressViewObservableBean getModel() {
    return mModel;
  }

  @NonNull
  public static PmpdEncapsulatedProgressviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the default component from DataBindingUtil; with
    // attachToRoot false the view takes its layout parameters from root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PmpdEncapsulatedProgressviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<PmpdEncapsulatedProgressviewBinding>inflate(inflater, R.layout.pmpd_encapsulated_progressview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PmpdEncapsulatedProgressviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PmpdEncapsulatedProgressviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root view is not attached anywhere.
    return DataBindingUtil.<PmpdEncapsulatedProgressviewBinding>inflate(inflater, R.layout.pmpd_encapsulated_progressview, null, false, bindingComponent);
  }

  public static PmpdEncapsulatedProgressviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PmpdEncapsulatedProgressviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from this layout; the result of the base bind is cast to this type.
    return (PmpdEncapsulatedProgressviewBinding)bind(bindingComponent, view, R.layout.pmpd_encapsulated_progressview);
  }
}
