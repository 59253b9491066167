/*
 * Declares the binding for the running-zone detail fragment layout: a PMPDBar, a TextView touch
 * button and four included sub-bindings for title, sport result, rank and analysis, plus a
 * RunningZoneDetailViewModel behind setModel and getModel. The constructor links each included
 * binding to this one as it stores it. All inflate and bind factories resolve to
 * R.layout.fragment_running_zone_detail, using DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.obteto.interactivity.runningzone.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.runningzone.R;
import com.obteto.interactivity.runningzone.viewModel.RunningZoneDetailViewModel;

public abstract class FragmentRunningZoneDetailBinding extends ViewDataBinding {
  @NonNull
  public final PMPDBar pmpdbar;

  @NonNull
  public final RunningzoneDetailSportanalysisBinding runningzoneAnalysis;

  @NonNull
  public final RunningzoneDetailRankBinding runningzoneRank;

  @NonNull
  public final RunningzoneDetailSportresultBinding runningzoneSportview;

  @NonNull
  public final RunningzoneDetailTitleviewBinding runningzoneTitleview;

  @NonNull
  public final TextView touchButton;

  /**
   * Set through the subclass's setModel and returned as-is by getModel.
   */
  @Bindable
  protected RunningZoneDetailViewModel mModel;

  protected FragmentRunningZoneDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PMPDBar pmpdbar,
      RunningzoneDetailSportanalysisBinding runningzoneAnalysis,
      RunningzoneDetailRankBinding runningzoneRank,
      RunningzoneDetailSportresultBinding runningzoneSportview,
      RunningzoneDetailTitleviewBinding runningzoneTitleview, TextView touchButton) {
    // setContainedBinding follows each included binding's assignment and links it to this binding
    // as its container; pmpdbar and touchButton are plain views and are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.pmpdbar = pmpdbar;
    this.runningzoneAnalysis = runningzoneAnalysis;
    setContainedBinding(this.runningzoneAnalysis);
    this.runningzoneRank = runningzoneRank;
    setContainedBinding(this.runningzoneRank);
    this.runningzoneSportview = runningzoneSportview;
    setContainedBinding(this.runningzoneSportview);
    this.runningzoneTitleview = runningzoneTitleview;
    setContainedBinding(this.runningzoneTitleview);
    this.touchButton = touchButton;
  }

  /**
   * Each concrete subclass decides how a new model is stored and whether it schedules a rebind.
   */
  public abstract void setModel(@Nullable RunningZoneDetailViewModel model);

  @Nullable
  public RunningZoneDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRunningZoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; with attachToParent true the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRunningZoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    return (FragmentRunningZoneDetailBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_running_zone_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRunningZoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRunningZoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToParent false, so the root comes back detached.
    return (FragmentRunningZoneDetailBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_running_zone_detail, null, false, component);
  }

  public static FragmentRunningZoneDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRunningZoneDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast expects a view inflated from fragment_running_zone_detail.
    return (FragmentRunningZoneDetailBinding)bind(component, view, R.layout.fragment_running_zone_detail);
  }
}
