/*
 * Declares the data-binding contract for the pmpd_encapsulated_bar_conclusion layout. That layout
 * includes nine layouts, each bound by a PmpdEncapsulatedBarConclusionItem2Binding, and it has a
 * bindable CommonModel variable whose setter the generated subclass supplies. The constructor
 * stores the nine included bindings and links each one to this binding. Static factories inflate
 * the layout or attach to an existing view through DataBindingUtil.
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
import com.obteto.basicres.view.data.CommonModel;

public abstract class PmpdEncapsulatedBarConclusionBinding extends ViewDataBinding {
  /**
   * no1 to no9 are the bindings of the included layouts, in the order the constructor receives
   * them. Each one is linked to this binding as its container.
   */
  @NonNull
  public final PmpdEncapsulatedBarConclusionItem2Binding no1;

  @NonNull
  public final PmpdEncapsulatedBarConclusionItem2Binding no2;

  @NonNull
  public final PmpdEncapsulatedBarConclusionItem2Binding no3;

  @NonNull
  public final PmpdEncapsulatedBarConclusionItem2Binding no4;

  @NonNull
  public final PmpdEncapsulatedBarConclusionItem2Binding no5;

  @NonNull
  public final PmpdEncapsulatedBarConclusionItem2Binding no6;

  @NonNull
  public final PmpdEncapsulatedBarConclusionItem2Binding no7;

  @NonNull
  public final PmpdEncapsulatedBarConclusionItem2Binding no8;

  @NonNull
  public final PmpdEncapsulatedBarConclusionItem2Binding no9;

  /**
   * Stays null until the subclass's setModel assigns it, so getModel can return null.
   */
  @Bindable
  protected CommonModel mModel;

  /**
   * localFieldCount is the number of observable slots the subclass may register. The nine included
   * bindings arrive already created from the mapped layout.
   */
  protected PmpdEncapsulatedBarConclusionBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, PmpdEncapsulatedBarConclusionItem2Binding no1,
      PmpdEncapsulatedBarConclusionItem2Binding no2, PmpdEncapsulatedBarConclusionItem2Binding no3,
      PmpdEncapsulatedBarConclusionItem2Binding no4, PmpdEncapsulatedBarConclusionItem2Binding no5,
      PmpdEncapsulatedBarConclusionItem2Binding no6, PmpdEncapsulatedBarConclusionItem2Binding no7,
      PmpdEncapsulatedBarConclusionItem2Binding no8, PmpdEncapsulatedBarConclusionItem2Binding no9) {
    super(bindingComponent, root, localFieldCount);
    this.no1 = no1;
    // Marks the included binding as contained in this one, so its rebinds are driven through this
    // binding. The same step follows for each of the nine.
    setContainedBinding(this.no1);
    this.no2 = no2;
    setContainedBinding(this.no2);
    this.no3 = no3;
    setContainedBinding(this.no3);
    this.no4 = no4;
    setContainedBinding(this.no4);
    this.no5 = no5;
    setContainedBinding(this.no5);
    this.no6 = no6;
    setContainedBinding(this.no6);
    this.no7 = no7;
    setContainedBinding(this.no7);
    this.no8 = no8;
    setContainedBinding(this.no8);
    this.no9 = no9;
    setContainedBinding(this.no9);
  }

  /**
   * Must be supplied by the concrete binding. This class only holds the value in mModel and
   * exposes it through getModel.
   */
  public abstract void setModel(@Nullable CommonModel model);

  @Nullable
  public CommonModel getModel() {
    return mModel;
  }

  @NonNull
  public static PmpdEncapsulatedBarConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PmpdEncapsulatedBarConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a parent lets the inflater apply that parent's layout params; attachToRoot decides
    // whether the root is also added to it.
    return DataBindingUtil.<PmpdEncapsulatedBarConclusionBinding>inflate(inflater, R.layout.pmpd_encapsulated_bar_conclusion, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PmpdEncapsulatedBarConclusionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PmpdEncapsulatedBarConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the inflated root is returned unattached, and the
    // caller must add it to a hierarchy.
    return DataBindingUtil.<PmpdEncapsulatedBarConclusionBinding>inflate(inflater, R.layout.pmpd_encapsulated_bar_conclusion, null, false, bindingComponent);
  }

  public static PmpdEncapsulatedBarConclusionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PmpdEncapsulatedBarConclusionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of this layout, because the generic result is cast to this type.
    return (PmpdEncapsulatedBarConclusionBinding)bind(bindingComponent, view, R.layout.pmpd_encapsulated_bar_conclusion);
  }
}
