/*
 * Declares the weight screen binding: cancel and commit texts, the toolbar, the number text and
 * the RulerView, each a final field set once by the constructor. Static inflate overloads reduce
 * to DataBindingUtil.inflate on fragment_setting_weight, supplying the default component and,
 * without a parent, null and false. bind attaches a binding to a root inflated elsewhere.
 */
package com.obteto.interactivity.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obteto.basicres.view.RulerView;
import com.obteto.basicres.view.ShadowTextView;
import com.obteto.interactivity.mine.R;

/**
 * View holder for fragment_setting_weight: the weight ruler.
 */
public abstract class FragmentSettingWeightBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ShadowTextView commitTv;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView weightNumTv;

  @NonNull
  public final RulerView weightView;

  /**
   * Arguments follow the field order; a subclass passes them from its bindings array along with 0
   * watched fields.
   */
  protected FragmentSettingWeightBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView cancelTv, ShadowTextView commitTv, RelativeLayout toolbar, TextView weightNumTv, RulerView weightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.commitTv = commitTv;
    this.toolbar = toolbar;
    this.weightNumTv = weightNumTv;
    this.weightView = weightView;
  }

  @NonNull
  public static FragmentSettingWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the new root to root; false uses root only for layout params.
    return DataBindingUtil.<FragmentSettingWeightBinding>inflate(inflater, R.layout.fragment_setting_weight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The view comes back without a parent, so XML layout params on the root are not applied until
    // it is added.
    return DataBindingUtil.<FragmentSettingWeightBinding>inflate(inflater, R.layout.fragment_setting_weight, null, false, component);
  }

  public static FragmentSettingWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding class to create for the view.
   */
  public static FragmentSettingWeightBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root inflated from LFragmentSettingWeightBinding.
    return (FragmentSettingWeightBinding)bind(component, view, R.layout.fragment_setting_weight);
  }
}
