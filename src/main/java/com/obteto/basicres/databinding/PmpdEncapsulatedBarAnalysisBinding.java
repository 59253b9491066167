/*
 * Declares the data-binding contract for the pmpd_encapsulated_bar_analysis layout: four public
 * view references and a bindable CommonModel variable whose setter the generated subclass
 * supplies. The static factories either inflate that layout or attach to an existing view through
 * DataBindingUtil. They use the default binding component when none is passed.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.basicres.R;
import com.obteto.basicres.view.data.CommonModel;

public abstract class PmpdEncapsulatedBarAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final TextView analysis;

  @NonNull
  public final ImageView analysisImg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView result;

  /**
   * Written only by the subclass's setModel. It stays null until a model is set, so getModel
   * returns null before then.
   */
  @Bindable
  protected CommonModel mModel;

  /**
   * localFieldCount tells the base class how many observable slots the subclass may register. The
   * views arrive already resolved from the mapped layout.
   */
  protected PmpdEncapsulatedBarAnalysisBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView analysis, ImageView analysisImg, LinearLayout ll,
      TextView result) {
    super(bindingComponent, root, localFieldCount);
    this.analysis = analysis;
    this.analysisImg = analysisImg;
    this.ll = ll;
    this.result = result;
  }

  /**
   * The concrete binding stores the model, marks it dirty and schedules a rebind, so the views
   * reflect it on the next binding pass.
   */
  public abstract void setModel(@Nullable CommonModel model);

  @Nullable
  public CommonModel getModel() {
    return mModel;
  }

  @NonNull
  public static PmpdEncapsulatedBarAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PmpdEncapsulatedBarAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a parent lets the inflater apply that parent's layout params; attachToRoot decides
    // whether the root is also added to it.
    return DataBindingUtil.<PmpdEncapsulatedBarAnalysisBinding>inflate(inflater, R.layout.pmpd_encapsulated_bar_analysis, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PmpdEncapsulatedBarAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PmpdEncapsulatedBarAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses a null parent with attachToRoot false, so the root is added nowhere and no parent
    // layout params are applied.
    return DataBindingUtil.<PmpdEncapsulatedBarAnalysisBinding>inflate(inflater, R.layout.pmpd_encapsulated_bar_analysis, null, false, bindingComponent);
  }

  public static PmpdEncapsulatedBarAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PmpdEncapsulatedBarAnalysisBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of this layout, because the generic result is cast to this type.
    return (PmpdEncapsulatedBarAnalysisBinding)bind(bindingComponent, view, R.layout.pmpd_encapsulated_bar_analysis);
  }
}
