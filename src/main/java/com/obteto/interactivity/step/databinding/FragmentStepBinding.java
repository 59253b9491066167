/*
 * Declares the typed view holder for the step fragment layout. Each final field holds one view or
 * nested binding from that layout, and the nullable model field holds the StepViewModel that
 * getModel returns and the abstract setModel stores. The static inflate and bind methods are the
 * entry points, and each resolves to the fragment_step layout id; the overloads without a
 * component fill in DataBindingUtil's default component. The constructor receives views a subclass
 * has already located, and it registers the four nested bindings as children of this one.
 */
package com.obteto.interactivity.step.databinding;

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
import android.widget.ScrollView;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.basicres.view.PmpdEncapsulatedBargrapView;
import com.obteto.basicres.view.PmpdEncapsulatedProgressView;
import com.obteto.basicres.view.dateselector.DateSelectorView;
import com.obteto.calendar.picker.CalendarBar;
import com.obteto.interactivity.step.R;
import com.obteto.interactivity.step.StepViewModel;

public abstract class FragmentStepBinding extends ViewDataBinding {
  @NonNull
  public final PmpdEncapsulatedBargrapView bargrap;

  @NonNull
  public final CalendarBar calenderView;

  @NonNull
  public final TextView conclusionTitle;

  @NonNull
  public final DateSelectorView dateSelector;

  @NonNull
  public final ScrollView stepScrollview;

  @NonNull
  public final LinearLayout stepViewLl;

  /**
   * Nothing in this class assigns it, so it stays null until a subclass's setModel stores a value,
   * and getModel can return null.
   */
  @Nullable
  @Bindable
  protected StepViewModel mModel;

  @NonNull
  public final StepsDetailItemLayoutBinding stepsLayout;

  @NonNull
  public final PMPDBar toolbar;

  @NonNull
  public final PmpdEncapsulatedProgressView totalStepTime;

  @NonNull
  public final SportMileageItemsBinding ydlc;

  @NonNull
  public final SportConsumeItemBinding ydxh;

  @NonNull
  public final SportActivityItemBinding yxhdl;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its observed-field slots; the
   * implementation below passes 5, one per case of its onFieldChange.
   */
  protected FragmentStepBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PmpdEncapsulatedBargrapView bargrap, CalendarBar calenderView,
      TextView conclusionTitle, DateSelectorView dateSelector, ScrollView stepScrollview,
      LinearLayout stepViewLl, StepsDetailItemLayoutBinding stepsLayout, PMPDBar toolbar,
      PmpdEncapsulatedProgressView totalStepTime, SportMileageItemsBinding ydlc,
      SportConsumeItemBinding ydxh, SportActivityItemBinding yxhdl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bargrap = bargrap;
    this.calenderView = calenderView;
    this.conclusionTitle = conclusionTitle;
    this.dateSelector = dateSelector;
    this.stepScrollview = stepScrollview;
    this.stepViewLl = stepViewLl;
    this.stepsLayout = stepsLayout;
    // Each included layout binding is registered with setContainedBinding right after its field is
    // set. This links the same four children that the implementation later invalidates, rebinds
    // and hands the lifecycle owner to.
    setContainedBinding(this.stepsLayout);
    this.toolbar = toolbar;
    this.totalStepTime = totalStepTime;
    this.ydlc = ydlc;
    setContainedBinding(this.ydlc);
    this.ydxh = ydxh;
    setContainedBinding(this.ydxh);
    this.yxhdl = yxhdl;
    setContainedBinding(this.yxhdl);
  }

  public abstract void setModel(@Nullable StepViewModel model);

  @Nullable
  public StepViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentStepBinding>inflate(inflater, R.layout.fragment_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent until the
   * caller adds it.
   */
  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentStepBinding>inflate(inflater, R.layout.fragment_step, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the two-argument form assumes the view came
   * from fragment_step.
   */
  public static FragmentStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStepBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentStepBinding)bind(component, view, R.layout.fragment_step);
  }
}
