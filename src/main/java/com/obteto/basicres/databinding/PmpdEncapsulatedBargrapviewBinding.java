/*
 * Abstract binding for the pmpd_encapsulated_bargrapview layout: it holds that layout's views,
 * including a PmpdBargrapView, and three nested bindings for included layouts, plus a CommonModel.
 * The constructor assigns every view and links each nested binding to this one, and the static
 * inflate and bind helpers create the concrete binding through DataBindingUtil. Subclasses provide
 * setModel, which stores mModel.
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
import com.obteto.basicres.view.PmpdBargrapView;
import com.obteto.basicres.view.data.CommonModel;

public abstract class PmpdEncapsulatedBargrapviewBinding extends ViewDataBinding {
  /**
   * Bindings for included layouts rather than plain views, each passed in already built and
   * non-null.
   */
  @NonNull
  public final PmpdEncapsulatedBarAnalysisBinding analysis;

  @NonNull
  public final PmpdEncapsulatedBarConclusionBinding conclusion;

  @NonNull
  public final PmpdEncapsulatedBarNotesviewBinding encapsulated;

  @NonNull
  public final TextView jump;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView nologin;

  @NonNull
  public final PmpdBargrapView pmpdbargrapview;

  @NonNull
  public final TextView result1;

  @NonNull
  public final TextView result11;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final View view3;

  @Bindable
  protected CommonModel mModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; every view and nested
   * binding is already looked up by the caller.
   */
  protected PmpdEncapsulatedBargrapviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PmpdEncapsulatedBarAnalysisBinding analysis,
      PmpdEncapsulatedBarConclusionBinding conclusion,
      PmpdEncapsulatedBarNotesviewBinding encapsulated, TextView jump, LinearLayout ll,
      TextView nologin, PmpdBargrapView pmpdbargrapview, TextView result1, TextView result11,
      TextView textView9, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysis = analysis;
    // Linking a nested binding to this one routes its rebind requests through this binding, so the
    // included layouts update together with this one.
    setContainedBinding(this.analysis);
    this.conclusion = conclusion;
    setContainedBinding(this.conclusion);
    this.encapsulated = encapsulated;
    setContainedBinding(this.encapsulated);
    this.jump = jump;
    this.ll = ll;
    this.nologin = nologin;
    this.pmpdbargrapview = pmpdbargrapview;
    this.result1 = result1;
    this.result11 = result11;
    this.textView9 = textView9;
    this.view3 = view3;
  }

  public abstract void setModel(@Nullable CommonModel Model);

  @Nullable
  public CommonModel getModel() {
    return mModel;
  }

  @NonNull
  public static PmpdEncapsulatedBargrapviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PmpdEncapsulatedBargrapviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because this layout resource maps to this binding type; with attachToRoot
    // true the inflated view is added to root.
    return (PmpdEncapsulatedBargrapviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pmpd_encapsulated_bargrapview, root, attachToRoot, component);
  }

  @NonNull
  public static PmpdEncapsulatedBargrapviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PmpdEncapsulatedBargrapviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return (PmpdEncapsulatedBargrapviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pmpd_encapsulated_bargrapview, null, false, component);
  }

  public static PmpdEncapsulatedBargrapviewBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PmpdEncapsulatedBargrapviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (PmpdEncapsulatedBargrapviewBinding)bind(component, view, R.layout.pmpd_encapsulated_bargrapview);
  }
}
