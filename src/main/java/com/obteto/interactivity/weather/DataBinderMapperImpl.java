/*
 * Creates view bindings for this module's two layouts and translates between layout IDs, root view
 * tags and property IDs. Each getDataBinder call turns the layout ID into a local constant, checks
 * the root view tag against the expected "layout/<name>_0" string and builds the matching binding
 * class; a layout it does not know gives null. getLayoutId does the reverse, from tag to layout
 * ID. collectDependencies names two more mappers, from other modules, to consult as well.
 */
package com.obteto.interactivity.weather;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.weather.databinding.FragmentWeatherBindingImpl;
import com.obteto.interactivity.weather.databinding.WeatherLinearLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTWEATHER = 1;

  private static final int LAYOUT_WEATHERLINEARLAYOUT = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and 0 means
   * the layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather, LAYOUT_FRAGMENTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_linear_layout, LAYOUT_WEATHERLINEARLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a binding, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTWEATHER: {
          // The tag must match exactly: a fragment_weather root carrying any other tag throws
          // rather than returning null.
          if ("layout/fragment_weather_0".equals(tag)) {
            return new FragmentWeatherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_WEATHERLINEARLAYOUT: {
          if ("layout/weather_linear_layout_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single view is
            // wrapped.
            return new WeatherLinearLayoutBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for weather_linear_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Only weather_linear_layout is built from several views; fragment_weather's ID matches no
        // case here and yields null.
        case  LAYOUT_WEATHERLINEARLAYOUT: {
          if ("layout/weather_linear_layout_0".equals(tag)) {
            return new WeatherLinearLayoutBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for weather_linear_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags map to 0, the same as null ones.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any ID other than 0 and 1, for example 15 (bindViewModel).
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obteto.basicres.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_weather_0", com.obteto.interactivity.weather.R.layout.fragment_weather);
      sKeys.put("layout/weather_linear_layout_0", com.obteto.interactivity.weather.R.layout.weather_linear_layout);
    }
  }
}
