/*
 * Base binding for the fragment_search_device layout, exposing canNotSearchTv, deviceRcv,
 * notSearchLl, refreshLayout and toolBar as public final fields, plus a SearchDeviceModel. The
 * static inflate and bind overloads pass the layout id to DataBindingUtil and cast the returned
 * binding to this type. Overloads without a component fall back to DataBindingUtil's default.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.search.SearchDeviceModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView canNotSearchTv;

  @NonNull
  public final RecyclerView deviceRcv;

  @NonNull
  public final LinearLayout notSearchLl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final PMPDBar toolBar;

  /**
   * Set by a subclass through setModel; getModel returns whatever was last stored, possibly null.
   */
  @Bindable
  protected SearchDeviceModel mModel;

  /**
   * Stores the views a subclass found; _localFieldCount goes to ViewDataBinding as the number of
   * observables it may track.
   */
  protected FragmentSearchDeviceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView canNotSearchTv, RecyclerView deviceRcv, LinearLayout notSearchLl,
      SmartRefreshLayout refreshLayout, PMPDBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canNotSearchTv = canNotSearchTv;
    this.deviceRcv = deviceRcv;
    this.notSearchLl = notSearchLl;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
  }

  public abstract void setModel(@Nullable SearchDeviceModel model);

  @Nullable
  public SearchDeviceModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's parent and attach flag through unchanged, so the inflated root is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentSearchDeviceBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_search_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentSearchDeviceBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_search_device, null, false, component);
  }

  public static FragmentSearchDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentSearchDeviceBinding) bind(component, view, R.layout.fragment_search_device);
  }
}
