/*
 * Maps this module's five layouts to their binding classes. getDataBinder first turns a layout
 * resource id into a local code from 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag before it builds the binding. getLayoutId goes the other way, from a tag to a
 * resource id, and convertBrIdToString names BR ids. collectDependencies returns the mappers of
 * the two libraries whose bindings this module also uses.
 */
package com.obteto.interactivity.bloodPressure;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.bloodPressure.databinding.FragmentBaseBloodPressureBindingImpl;
import com.obteto.interactivity.bloodPressure.databinding.FragmentDayBloodPressureBindingImpl;
import com.obteto.interactivity.bloodPressure.databinding.FragmentHandInputBloodPressureBindingImpl;
import com.obteto.interactivity.bloodPressure.databinding.FragmentMonthBloodPressureBindingImpl;
import com.obteto.interactivity.bloodPressure.databinding.FragmentWeekBloodPressureBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder treats 0 as a layout outside this table.
   */
  private static final int LAYOUT_FRAGMENTBASEBLOODPRESSURE = 1;

  private static final int LAYOUT_FRAGMENTDAYBLOODPRESSURE = 2;

  private static final int LAYOUT_FRAGMENTHANDINPUTBLOODPRESSURE = 3;

  private static final int LAYOUT_FRAGMENTMONTHBLOODPRESSURE = 4;

  private static final int LAYOUT_FRAGMENTWEEKBLOODPRESSURE = 5;

  /**
   * Holds five entries, one per layout, filled once in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_blood_pressure, LAYOUT_FRAGMENTBASEBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_day_blood_pressure, LAYOUT_FRAGMENTDAYBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hand_input_blood_pressure, LAYOUT_FRAGMENTHANDINPUTBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month_blood_pressure, LAYOUT_FRAGMENTMONTHBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week_blood_pressure, LAYOUT_FRAGMENTWEEKBLOODPRESSURE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table gives 0, which skips the switch and reaches return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must equal the exact string for the matched layout, e.g.
      // "layout/fragment_day_blood_pressure_0" for code 2.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout inflated without a tag throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBASEBLOODPRESSURE: {
          if("layout/fragment_base_blood_pressure_0".equals(tag)) {
            return new FragmentBaseBloodPressureBindingImpl(component, view);
          }
          // A tag that does not match the layout id fails here, rather than building a binding
          // over the wrong views.
          throw new IllegalArgumentException("The tag for fragment_base_blood_pressure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAYBLOODPRESSURE: {
          if("layout/fragment_day_blood_pressure_0".equals(tag)) {
            return new FragmentDayBloodPressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_day_blood_pressure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHANDINPUTBLOODPRESSURE: {
          if("layout/fragment_hand_input_blood_pressure_0".equals(tag)) {
            return new FragmentHandInputBloodPressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hand_input_blood_pressure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONTHBLOODPRESSURE: {
          if("layout/fragment_month_blood_pressure_0".equals(tag)) {
            return new FragmentMonthBloodPressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_month_blood_pressure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEEKBLOODPRESSURE: {
          if("layout/fragment_week_blood_pressure_0".equals(tag)) {
            return new FragmentWeekBloodPressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_week_blood_pressure is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that this table lacks.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload handles views with several roots; a null or empty array gives null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only that it exists; every path of this overload
      // ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check: e.g. "layout/fragment_week_blood_pressure_0" gives
    // R.layout.fragment_week_blood_pressure, and an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 have names here; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2, one slot for each mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obteto.basicres.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the name table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  /**
   * Same holder pattern for the tag-to-layout table that getLayoutId uses; its keys are the same
   * tags that getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_base_blood_pressure_0", R.layout.fragment_base_blood_pressure);
      sKeys.put("layout/fragment_day_blood_pressure_0", R.layout.fragment_day_blood_pressure);
      sKeys.put("layout/fragment_hand_input_blood_pressure_0", R.layout.fragment_hand_input_blood_pressure);
      sKeys.put("layout/fragment_month_blood_pressure_0", R.layout.fragment_month_blood_pressure);
      sKeys.put("layout/fragment_week_blood_pressure_0", R.layout.fragment_week_blood_pressure);
    }
  }
}
