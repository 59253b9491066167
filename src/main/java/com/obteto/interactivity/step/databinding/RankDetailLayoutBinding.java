/*
 * Holds the views of R.layout.rank_detail_layout as final fields, together with the RankItemModel
 * they show, and gives static inflate and bind factories that hand off to DataBindingUtil. The
 * constructor stores the views that a concrete subclass such as RankDetailLayoutBindingImpl passes
 * in after it has mapped the inflated tree. setModel is left to that subclass, which keeps the
 * model in mModel so that getModel can return it. The overloads that take no component fall back
 * to DataBindingUtil's default DataBindingComponent.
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
import android.widget.TextView;

import com.obteto.basicres.view.PmpdPieChart;
import com.obteto.interactivity.step.R;
import com.obteto.interactivity.step.RankItemModel;

/**
 * Binding for R.layout.rank_detail_layout, one page of the ranking: the pie of users passed, the
 * medals won and how many users the board counts, bound from a RankItemModel.
 */
public abstract class RankDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView medal051;

  @NonNull
  public final TextView medal052;

  @NonNull
  public final TextView medal053;

  @NonNull
  public final TextView medal054;

  @NonNull
  public final TextView medal055;

  @NonNull
  public final LinearLayout medelLl1;

  @NonNull
  public final LinearLayout medelLl2;

  @NonNull
  public final LinearLayout medelLl3;

  @NonNull
  public final LinearLayout medelLl4;

  @NonNull
  public final LinearLayout medelLl5;

  @NonNull
  public final TextView rankExceed;

  @NonNull
  public final TextView rankMedalCount;

  @NonNull
  public final PmpdPieChart rankPieChart;

  @NonNull
  public final TextView rankSomePerson;

  @NonNull
  public final TextView rankUpdateTime;

  @Nullable
  @Bindable
  protected RankItemModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, which is 1 in
   * RankDetailLayoutBindingImpl (the model). Each view argument is stored exactly as it was passed
   * in.
   */
  protected RankDetailLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView medal051, TextView medal052, TextView medal053, TextView medal054, TextView medal055, LinearLayout medelLl1, LinearLayout medelLl2, LinearLayout medelLl3, LinearLayout medelLl4, LinearLayout medelLl5, TextView rankExceed, TextView rankMedalCount, PmpdPieChart rankPieChart, TextView rankSomePerson, TextView rankUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medal051 = medal051;
    this.medal052 = medal052;
    this.medal053 = medal053;
    this.medal054 = medal054;
    this.medal055 = medal055;
    this.medelLl1 = medelLl1;
    this.medelLl2 = medelLl2;
    this.medelLl3 = medelLl3;
    this.medelLl4 = medelLl4;
    this.medelLl5 = medelLl5;
    this.rankExceed = rankExceed;
    this.rankMedalCount = rankMedalCount;
    this.rankPieChart = rankPieChart;
    this.rankSomePerson = rankSomePerson;
    this.rankUpdateTime = rankUpdateTime;
  }

  /**
   * RankDetailLayoutBindingImpl implements this: it registers the model for change callbacks,
   * stores it in mModel, marks it dirty and asks for a rebind.
   */
  public abstract void setModel(@Nullable RankItemModel model);

  @Nullable
  public RankItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static RankDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. A null root with attachToRoot false
    // returns a detached tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil builds whichever binding class it has registered for this layout id, and the
    // generic cast relies on that class extending this one.
    return DataBindingUtil.<RankDetailLayoutBinding>inflate(inflater, R.layout.rank_detail_layout, root, attachToRoot, component);
  }

  public static RankDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RankDetailLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Succeeds only for a view whose layout is rank_detail_layout. Any other layout gives a
    // binding that cannot be cast here.
    return (RankDetailLayoutBinding)bind(component, view, R.layout.rank_detail_layout);
  }
}
