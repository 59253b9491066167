/*
 * Declares the binding for the time format screen: two radio buttons and the PMPDBar toolbar, held
 * as final fields set by the constructor, plus static ways to get an instance. The inflate
 * overloads narrow down to DataBindingUtil.inflate on fragment_setting_unit_setting, filling in
 * the default component and, where no parent is given, null and false. bind works on a view that
 * was already inflated.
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
import android.widget.RadioButton;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.mine.R;

/**
 * View holder for fragment_setting_unit_setting: the 12/24 h and unit choices.
 */
public abstract class FragmentSettingUnitSettingBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton time12Rb;

  @NonNull
  public final RadioButton time24Rb;

  @NonNull
  public final PMPDBar toolbar;

  /**
   * The three views arrive already found; a subclass takes them from its bindings array.
   */
  protected FragmentSettingUnitSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RadioButton time12Rb, RadioButton time24Rb, PMPDBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time12Rb = time12Rb;
    this.time24Rb = time24Rb;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSettingUnitSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingUnitSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Returns the binding for the new root; with attachToRoot true, the root is also added to the
    // given parent.
    return DataBindingUtil.<FragmentSettingUnitSettingBinding>inflate(inflater, R.layout.fragment_setting_unit_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingUnitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the view is returned unattached and the caller decides where it goes.
    return DataBindingUtil.<FragmentSettingUnitSettingBinding>inflate(inflater, R.layout.fragment_setting_unit_setting, null, false, component);
  }

  public static FragmentSettingUnitSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library pick the binding class made for this layout.
   */
  public static FragmentSettingUnitSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root inflated from LFragmentSettingUnitSettingBinding.
    return (FragmentSettingUnitSettingBinding)bind(component, view, R.layout.fragment_setting_unit_setting);
  }
}
