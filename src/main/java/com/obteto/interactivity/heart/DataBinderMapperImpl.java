/*
 * Maps layout resource ids to binding objects for the four heart-rate fragment layouts. A layout
 * id is first turned into a local number from 1 to 4, and then the root view's tag must name the
 * same layout before the matching binding is built. getLayoutId runs the other way, from a tag
 * string back to a resource id, and convertBrIdToString names the two bindable ids.
 * collectDependencies returns two more mappers, from the data binding base adapters and the
 * basicres module, for layouts not registered here.
 */
package com.obteto.interactivity.heart;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.heart.databinding.FragmentBaseHeartRateBindingImpl;
import com.obteto.interactivity.heart.databinding.FragmentDayHeartRateBindingImpl;
import com.obteto.interactivity.heart.databinding.FragmentMonthHeartRateBindingImpl;
import com.obteto.interactivity.heart.databinding.FragmentWeekHeartRateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of ours".
   */
  private static final int LAYOUT_FRAGMENTBASEHEARTRATE = 1;

  private static final int LAYOUT_FRAGMENTDAYHEARTRATE = 2;

  private static final int LAYOUT_FRAGMENTMONTHHEARTRATE = 3;

  private static final int LAYOUT_FRAGMENTWEEKHEARTRATE = 4;

  /**
   * Holds only the four layouts below, so no other module's layout id gets a local number.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_heart_rate, LAYOUT_FRAGMENTBASEHEARTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_day_heart_rate, LAYOUT_FRAGMENTDAYHEARTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month_heart_rate, LAYOUT_FRAGMENTMONTHHEARTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week_heart_rate, LAYOUT_FRAGMENTWEEKHEARTRATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that was never registered this returns 0, which skips the switch and leads
    // to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every registered layout must have its root tagged; an untagged root fails here before any
      // binding is built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBASEHEARTRATE: {
          // For example, a root of fragment_base_heart_rate tagged
          // "layout/fragment_base_heart_rate_0" gets a FragmentBaseHeartRateBindingImpl; any other
          // tag throws with the received tag in the message.
          if("layout/fragment_base_heart_rate_0".equals(tag)) {
            return new FragmentBaseHeartRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_heart_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAYHEARTRATE: {
          if("layout/fragment_day_heart_rate_0".equals(tag)) {
            return new FragmentDayHeartRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_day_heart_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONTHHEARTRATE: {
          if("layout/fragment_month_heart_rate_0".equals(tag)) {
            return new FragmentMonthHeartRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_month_heart_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEEKHEARTRATE: {
          if("layout/fragment_week_heart_rate_0".equals(tag)) {
            return new FragmentWeekHeartRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_week_heart_rate is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a null Integer would throw; an unknown tag gives
    // 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1.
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

  /**
   * A nested holder class, so this table is filled only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  /**
   * The reverse of the tag check in getDataBinder: each "layout/<name>_0" tag maps back to its
   * layout's resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_base_heart_rate_0", R.layout.fragment_base_heart_rate);
      sKeys.put("layout/fragment_day_heart_rate_0", R.layout.fragment_day_heart_rate);
      sKeys.put("layout/fragment_month_heart_rate_0", R.layout.fragment_month_heart_rate);
      sKeys.put("layout/fragment_week_heart_rate_0", R.layout.fragment_week_heart_rate);
    }
  }
}
