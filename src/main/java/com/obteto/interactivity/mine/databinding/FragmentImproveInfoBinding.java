/*
 * Gives typed access to twelve views of the fragment_improve_info layout, including a RadioGroup
 * with two RadioButtons, an EditText and a DatePickerLayout, plus factories that inflate the
 * layout or bind a view made from it. Each overload without a DataBindingComponent supplies
 * DataBindingUtil.getDefaultComponent() and delegates. Because of this, only the four-argument
 * inflate, the two-argument inflate and the two-argument bind touch
 * R.layout.fragment_improve_info. The views are stored once, by the protected constructor, in
 * final non-null fields that callers read directly.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obteto.basicres.view.CircleImageView;
import com.obteto.basicres.view.ShadowTextView;
import com.obteto.interactivity.mine.R;
import com.obteto.interactivity.mine.completion.picker.DatePickerLayout;

public abstract class FragmentImproveInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final DatePickerLayout datePickerLayout;

  @NonNull
  public final RadioButton femaleRb;

  @NonNull
  public final RadioGroup genderRg;

  @NonNull
  public final TextView genderTv;

  @NonNull
  public final RadioButton maleRb;

  @NonNull
  public final LinearLayout mineIconLayout;

  @NonNull
  public final LinearLayout mineTopBar;

  @NonNull
  public final CircleImageView mineUserIcon;

  @NonNull
  public final ShadowTextView nextTv;

  @NonNull
  public final EditText nickEdt;

  @NonNull
  public final TextView promptTv;

  /**
   * The twelve views come in alphabetical field order. femaleRb and maleRb are both RadioButton,
   * and mineIconLayout and mineTopBar are both LinearLayout, so a subclass that crosses either
   * pair compiles and raises no cast error.
   */
  protected FragmentImproveInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView birthdayTv, DatePickerLayout datePickerLayout,
      RadioButton femaleRb, RadioGroup genderRg, TextView genderTv, RadioButton maleRb,
      LinearLayout mineIconLayout, LinearLayout mineTopBar, CircleImageView mineUserIcon,
      ShadowTextView nextTv, EditText nickEdt, TextView promptTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayTv = birthdayTv;
    this.datePickerLayout = datePickerLayout;
    this.femaleRb = femaleRb;
    this.genderRg = genderRg;
    this.genderTv = genderTv;
    this.maleRb = maleRb;
    this.mineIconLayout = mineIconLayout;
    this.mineTopBar = mineTopBar;
    this.mineUserIcon = mineUserIcon;
    this.nextTv = nextTv;
    this.nickEdt = nickEdt;
    this.promptTv = promptTv;
  }

  @NonNull
  public static FragmentImproveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImproveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is cast to this type, so the binding created for this layout must be a
    // FragmentImproveInfoBinding. A non-null root with attachToRoot false still lets the inflater
    // apply layout params.
    return (FragmentImproveInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_improve_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentImproveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImproveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and never attaches; the caller adds getRoot() to its container.
    return (FragmentImproveInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_improve_info, null, false, bindingComponent);
  }

  public static FragmentImproveInfoBinding bind(@NonNull View view) {
    // Defaults the component, so the two-argument bind is the single place that binds this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentImproveInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from fragment_improve_info, because the binding returned is cast to this
    // type.
    return (FragmentImproveInfoBinding)bind(bindingComponent, view, R.layout.fragment_improve_info);
  }
}
