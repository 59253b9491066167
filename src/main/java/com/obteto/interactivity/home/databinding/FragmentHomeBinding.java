/*
 * Abstract binding for fragment_home. It exposes nine views by field: the avatar, device icon,
 * nick name, weather icon, weather text and their row, the toolbar, the refresh layout and the
 * card RecyclerView. It also holds a HomeViewModel whose setter a subclass supplies. The inflate
 * overloads all resolve to DataBindingUtil.inflate with R.layout.fragment_home, filling in the
 * default component when none is given. The bind overloads wrap a root view that has already been
 * inflated.
 */
package com.obteto.interactivity.home.databinding;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obteto.basicres.view.CircleImageView;
import com.obteto.interactivity.home.HomeViewModel;
import com.obteto.interactivity.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View holder for fragment_home: the top bar (avatar, nick name, weather, watch) and the pull-to-refresh list of cards.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final ImageView deviceIv;

  @NonNull
  public final RecyclerView homeRv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageView weatherIv;

  @NonNull
  public final LinearLayout weatherLl;

  @NonNull
  public final TextView weatherTv;

  /**
   * Set only through the subclass's setModel and read by getModel; it is null until a model is
   * assigned.
   */
  @Bindable
  protected HomeViewModel mModel;

  /**
   * Stores each view exactly as passed, so a subclass must supply them in this parameter order; a
   * mismatch would leave a field pointing at the wrong view.
   */
  protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarIv, ImageView deviceIv, RecyclerView homeRv, TextView nickTv, SmartRefreshLayout refreshLayout, RelativeLayout toolbar, ImageView weatherIv, LinearLayout weatherLl, TextView weatherTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.deviceIv = deviceIv;
    this.homeRv = homeRv;
    this.nickTv = nickTv;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.weatherIv = weatherIv;
    this.weatherLl = weatherLl;
    this.weatherTv = weatherTv;
  }

  public abstract void setModel(@Nullable HomeViewModel model);

  @Nullable
  public HomeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so this overload and the four-argument one
    // build the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false for attaching, so the returned root is detached and the
    // caller must add it to a container.
    return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through DataBinderMapperImpl, which throws IllegalArgumentException unless the root's tag
   * is "layout/fragment_home_0", and a RuntimeException if the tag is missing.
   */
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root inflated from LFragmentHomeBinding.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
