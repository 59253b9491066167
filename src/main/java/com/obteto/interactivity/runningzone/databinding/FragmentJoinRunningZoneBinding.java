/*
 * Gives typed access to the fragment_join_running_zone layout: the PMPDBar, a RelativeLayout touch
 * area, and four included layouts, each reached through its own generated binding. The constructor
 * links each included binding to this one as its container. An optional JoinRunningZoneViewModel
 * is kept for a subclass to set and for callers to read. The static inflate and bind overloads
 * fill in DataBindingUtil's default component when none is given and pass the layout id on.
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
import android.widget.RelativeLayout;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.runningzone.R;
import com.obteto.interactivity.runningzone.viewModel.JoinRunningZoneViewModel;

public abstract class FragmentJoinRunningZoneBinding extends ViewDataBinding {
  @NonNull
  public final PMPDBar pmpdbar;

  /**
   * Holds the binding of an included layout rather than a single view.
   */
  @NonNull
  public final RunningzoneDetailSportanalysisBinding runningzoneAnalysis;

  @NonNull
  public final RunningzoneDetailRankBinding runningzoneRank;

  @NonNull
  public final RunningzoneDetailSportresultBinding runningzoneSportview;

  @NonNull
  public final RunningzoneDetailTitleview2Binding runningzoneTitleview;

  @NonNull
  public final RelativeLayout touchButton;

  @Bindable
  protected JoinRunningZoneViewModel mModel;

  protected FragmentJoinRunningZoneBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, PMPDBar pmpdbar,
      RunningzoneDetailSportanalysisBinding runningzoneAnalysis,
      RunningzoneDetailRankBinding runningzoneRank,
      RunningzoneDetailSportresultBinding runningzoneSportview,
      RunningzoneDetailTitleview2Binding runningzoneTitleview, RelativeLayout touchButton) {
    super(bindingComponent, root, localFieldCount);
    this.pmpdbar = pmpdbar;
    this.runningzoneAnalysis = runningzoneAnalysis;
    // Each setContainedBinding call reads the field that was just assigned, so the assignment has
    // to come first; the call makes this binding the container of the included one.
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
   * Left to the subclass; the annotation allows null.
   */
  public abstract void setModel(@Nullable JoinRunningZoneViewModel model);

  @Nullable
  public JoinRunningZoneViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentJoinRunningZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJoinRunningZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentJoinRunningZoneBinding>inflate(inflater, R.layout.fragment_join_running_zone, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentJoinRunningZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJoinRunningZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the inflated root is returned unattached.
    return DataBindingUtil.<FragmentJoinRunningZoneBinding>inflate(inflater, R.layout.fragment_join_running_zone, null, false, bindingComponent);
  }

  public static FragmentJoinRunningZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentJoinRunningZoneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells bind which binding to build; the cast narrows the result to this type.
    return (FragmentJoinRunningZoneBinding)bind(bindingComponent, view, R.layout.fragment_join_running_zone);
  }
}
