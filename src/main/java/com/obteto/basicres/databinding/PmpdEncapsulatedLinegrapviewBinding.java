/*
 * Declares the view handles and the model slot for the pmpd_encapsulated_linegrapview layout, plus
 * static factories that inflate that layout or bind an existing view. A concrete subclass passes
 * each view in through the protected constructor, which stores them and registers the analysis and
 * conclusion includes as contained bindings. Every factory ends in DataBindingUtil with the same
 * layout id, and the overloads without a DataBindingComponent use the default component.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.basicres.R;
import com.obteto.basicres.view.PmpdLinegraphView;
import com.obteto.basicres.view.data.CommonModel;

public abstract class PmpdEncapsulatedLinegrapviewBinding extends ViewDataBinding {
  @NonNull
  public final PmpdEncapsulatedBarAnalysisBinding analysis;

  @NonNull
  public final TextView clickLogin;

  @NonNull
  public final PmpdEncapsulatedBarConclusionBinding conclusion;

  @NonNull
  public final TextView jump;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final PmpdLinegraphView pmpdlinegrapview;

  @NonNull
  public final TextView result1;

  @NonNull
  public final TextView result11;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final View view3;

  @Bindable
  protected CommonModel mModel;

  protected PmpdEncapsulatedLinegrapviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PmpdEncapsulatedBarAnalysisBinding analysis, TextView clickLogin,
      PmpdEncapsulatedBarConclusionBinding conclusion, TextView jump, LinearLayout ll,
      PmpdLinegraphView pmpdlinegrapview, TextView result1, TextView result11, TextView textView5,
      TextView textView9, View view3) {
    // _localFieldCount is the number of observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.analysis = analysis;
    // Marks the include as owned by this binding.
    setContainedBinding(this.analysis);
    this.clickLogin = clickLogin;
    this.conclusion = conclusion;
    setContainedBinding(this.conclusion);
    this.jump = jump;
    this.ll = ll;
    this.pmpdlinegrapview = pmpdlinegrapview;
    this.result1 = result1;
    this.result11 = result11;
    this.textView5 = textView5;
    this.textView9 = textView9;
    this.view3 = view3;
  }

  public abstract void setModel(@Nullable CommonModel model);

  @Nullable
  public CommonModel getModel() {
    return mModel;
  }

  @NonNull
  public static PmpdEncapsulatedLinegrapviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PmpdEncapsulatedLinegrapviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (PmpdEncapsulatedLinegrapviewBinding) DataBindingUtil.inflate(inflater, R.layout.pmpd_encapsulated_linegrapview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PmpdEncapsulatedLinegrapviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view hierarchy itself.
   */
  @NonNull
  public static PmpdEncapsulatedLinegrapviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (PmpdEncapsulatedLinegrapviewBinding) DataBindingUtil.inflate(inflater, R.layout.pmpd_encapsulated_linegrapview, null, false, bindingComponent);
  }

  public static PmpdEncapsulatedLinegrapviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout, or the cast of the returned binding fails.
   */
  public static PmpdEncapsulatedLinegrapviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (PmpdEncapsulatedLinegrapviewBinding)bind(bindingComponent, view, R.layout.pmpd_encapsulated_linegrapview);
  }
}
