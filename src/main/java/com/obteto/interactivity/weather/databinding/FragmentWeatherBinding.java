/*
 * Abstract binding type for the fragment_weather layout that holds final references to its
 * thirteen views. The inflate and bind overloads pass their arguments to DataBindingUtil, using
 * the default component when none is given, and cast the result to this type. The concrete
 * instance is chosen by the data binding library from the layout id.
 */
package com.obteto.interactivity.weather.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.weather.R;
import com.obteto.interactivity.weather.view.WeatherLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentWeatherBinding extends ViewDataBinding {
  /**
   * Every view field is set once in the constructor and annotated NonNull, so callers can use
   * these views without null checks.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final LinearLayout locationLy;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView suggestionTv;

  @NonNull
  public final LinearLayout sunriseLy;

  @NonNull
  public final TextView sunriseTv;

  @NonNull
  public final LinearLayout sunsetLy;

  @NonNull
  public final TextView sunsetTv;

  @NonNull
  public final PMPDBar toolbar;

  @NonNull
  public final TextView weatherDesTv;

  @NonNull
  public final WeatherLinearLayout weatherLayout;

  @NonNull
  public final ImageView weatherTypeIv;

  /**
   * Receives views that have already been located in the inflated tree and stores them.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected FragmentWeatherBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView image1, LinearLayout locationLy, TextView locationTv,
      SmartRefreshLayout smartRefreshLayout, TextView suggestionTv, LinearLayout sunriseLy,
      TextView sunriseTv, LinearLayout sunsetLy, TextView sunsetTv, PMPDBar toolbar,
      TextView weatherDesTv, WeatherLinearLayout weatherLayout, ImageView weatherTypeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.locationLy = locationLy;
    this.locationTv = locationTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.suggestionTv = suggestionTv;
    this.sunriseLy = sunriseLy;
    this.sunriseTv = sunriseTv;
    this.sunsetLy = sunsetLy;
    this.sunsetTv = sunsetTv;
    this.toolbar = toolbar;
    this.weatherDesTv = weatherDesTv;
    this.weatherLayout = weatherLayout;
    this.weatherTypeIv = weatherTypeIv;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(), which is null
    // unless the app has set a default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementation.
   */
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast requires R.layout.fragment_weather to resolve to this binding type. With
    // attachToRoot false, root only supplies layout parameters and the view is not added to it.
    return (FragmentWeatherBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_weather, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementation.
   */
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // parameters until it is added somewhere.
    return (FragmentWeatherBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_weather, null, false, component);
  }

  public static FragmentWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementation.
   */
  public static FragmentWeatherBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated. The view must be the root of fragment_weather, or the
    // layout-id check inside bind will not match.
    return (FragmentWeatherBinding)bind(component, view, R.layout.fragment_weather);
  }
}
