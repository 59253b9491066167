/*
 * Abstract binding type for the weather_linear_layout layout, holding final references to a
 * weather chart and three day rows. Each row has a label, a date text, a high icon and a low icon,
 * giving thirteen views in total. The inflate and bind overloads delegate to DataBindingUtil with
 * either the given component or the default one, and cast the result to this type.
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
import android.widget.TextView;

import com.obteto.basicres.view.WeatherChart;
import com.obteto.interactivity.weather.R;

public abstract class WeatherLinearLayoutBinding extends ViewDataBinding {
  /**
   * The one, two and three prefixes select the row. Each row's four views are filled independently
   * of the others.
   */
  @NonNull
  public final TextView oneDayDateTv;

  @NonNull
  public final ImageView oneDayHighIv;

  @NonNull
  public final ImageView oneDayLowIv;

  @NonNull
  public final TextView oneDayTv;

  @NonNull
  public final TextView threeDayDateTv;

  @NonNull
  public final ImageView threeDayHighIv;

  @NonNull
  public final ImageView threeDayLowIv;

  @NonNull
  public final TextView threeDayTv;

  @NonNull
  public final TextView twoDayDateTv;

  @NonNull
  public final ImageView twoDayHighIv;

  @NonNull
  public final ImageView twoDayLowIv;

  @NonNull
  public final TextView twoDayTv;

  @NonNull
  public final WeatherChart weatherChartView;

  /**
   * Stores views that have already been located. The argument order must match the order used by
   * the concrete subclass when it casts the bindings array.
   */
  protected WeatherLinearLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView oneDayDateTv, ImageView oneDayHighIv, ImageView oneDayLowIv,
      TextView oneDayTv, TextView threeDayDateTv, ImageView threeDayHighIv, ImageView threeDayLowIv,
      TextView threeDayTv, TextView twoDayDateTv, ImageView twoDayHighIv, ImageView twoDayLowIv,
      TextView twoDayTv, WeatherChart weatherChartView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oneDayDateTv = oneDayDateTv;
    this.oneDayHighIv = oneDayHighIv;
    this.oneDayLowIv = oneDayLowIv;
    this.oneDayTv = oneDayTv;
    this.threeDayDateTv = threeDayDateTv;
    this.threeDayHighIv = threeDayHighIv;
    this.threeDayLowIv = threeDayLowIv;
    this.threeDayTv = threeDayTv;
    this.twoDayDateTv = twoDayDateTv;
    this.twoDayHighIv = twoDayHighIv;
    this.twoDayLowIv = twoDayLowIv;
    this.twoDayTv = twoDayTv;
    this.weatherChartView = weatherChartView;
  }

  @NonNull
  public static WeatherLinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(), which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementation.
   */
  @NonNull
  public static WeatherLinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast requires R.layout.weather_linear_layout to map to this binding. When attachToRoot
    // is false, root only contributes layout parameters.
    return (WeatherLinearLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.weather_linear_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherLinearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementation.
   */
  @NonNull
  public static WeatherLinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the result is detached and its root has no parent layout
    // parameters.
    return (WeatherLinearLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.weather_linear_layout, null, false, component);
  }

  public static WeatherLinearLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementation.
   */
  public static WeatherLinearLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an already inflated view. It must be the root of weather_linear_layout for the
    // layout-id lookup to match.
    return (WeatherLinearLayoutBinding)bind(component, view, R.layout.weather_linear_layout);
  }
}
