/*
 * Base binding for the fragment_disturb layout. It holds the layout's views that have ids, plus
 * the WatchModeViewModel they display. Each of the four inflate overloads ends in
 * DataBindingUtil.inflate with R.layout.fragment_disturb, so the data binding library picks the
 * concrete subclass. The bind overloads wrap a view that is already inflated. Subclasses supply
 * setModel, which stores the model and schedules a rebind; getModel only reads the stored field.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.disturb.WatchModeViewModel;

public abstract class FragmentDisturbBinding extends ViewDataBinding {
  @NonNull
  public final TextView addNotDisturbTv;

  @NonNull
  public final ImageView greenModeIv;

  @NonNull
  public final ImageView notDisturbIv;

  @NonNull
  public final RecyclerView notDisturbRv;

  @NonNull
  public final PMPDBar toolBar;

  @Bindable
  protected WatchModeViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register through
   * updateRegistration; the views arrive already cast from the subclass's bindings array.
   */
  protected FragmentDisturbBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView addNotDisturbTv, ImageView greenModeIv, ImageView notDisturbIv,
      RecyclerView notDisturbRv, PMPDBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNotDisturbTv = addNotDisturbTv;
    this.greenModeIv = greenModeIv;
    this.notDisturbIv = notDisturbIv;
    this.notDisturbRv = notDisturbRv;
    this.toolBar = toolBar;
  }

  public abstract void setModel(@Nullable WatchModeViewModel model);

  @Nullable
  public WatchModeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentDisturbBinding>inflate(inflater, R.layout.fragment_disturb, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false inflates a detached tree that the caller must add to a
    // container itself.
    return DataBindingUtil.<FragmentDisturbBinding>inflate(inflater, R.layout.fragment_disturb, null, false, component);
  }

  public static FragmentDisturbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDisturbBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The inherited static bind returns ViewDataBinding, so the cast narrows it to this layout's
    // binding type.
    return (FragmentDisturbBinding)bind(component, view, R.layout.fragment_disturb);
  }
}
