/*
 * Turns the root view of one of the home module's fourteen layouts into its binding object.
 * getDataBinder maps the layout resource ID through INTERNAL_LAYOUT_ID_LOOKUP to a local constant
 * from 1 to 14. It then requires the root's tag to equal "layout/<name>_0" before it constructs
 * the matching *BindingImpl. getLayoutId runs the reverse path, from tag to resource ID, through
 * InnerLayoutIdLookup, and convertBrIdToString maps BR IDs back to names through InnerBrLookup.
 * collectDependencies names two further mappers for layouts that are not listed here.
 */
package com.obteto.interactivity.home;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.home.databinding.FragmentActivityBindingImpl;
import com.obteto.interactivity.home.databinding.FragmentHomeBindingImpl;
import com.obteto.interactivity.home.databinding.ItemHomeActivityBindingImpl;
import com.obteto.interactivity.home.databinding.ItemHomeActivityDataBindingImpl;
import com.obteto.interactivity.home.databinding.ItemHomeFooterBindingImpl;
import com.obteto.interactivity.home.databinding.ItemHomeHealthBindingImpl;
import com.obteto.interactivity.home.databinding.ItemHomeHealthDataBindingImpl;
import com.obteto.interactivity.home.databinding.ItemHomePlanBindingImpl;
import com.obteto.interactivity.home.databinding.ItemHomePlanDataBindingImpl;
import com.obteto.interactivity.home.databinding.ItemHomePlanDataNologinBindingImpl;
import com.obteto.interactivity.home.databinding.ItemHomeRankBindingImpl;
import com.obteto.interactivity.home.databinding.ItemHomeRankDataBindingImpl;
import com.obteto.interactivity.home.databinding.ItemHomeSportsBindingImpl;
import com.obteto.interactivity.home.databinding.ItemHomeSportsDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource IDs to generated binding classes for the home module's screens.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_FRAGMENTACTIVITY = 1;

  private static final int LAYOUT_FRAGMENTHOME = 2;

  private static final int LAYOUT_ITEMHOMEACTIVITY = 3;

  private static final int LAYOUT_ITEMHOMEACTIVITYDATA = 4;

  private static final int LAYOUT_ITEMHOMEFOOTER = 5;

  private static final int LAYOUT_ITEMHOMEHEALTH = 6;

  private static final int LAYOUT_ITEMHOMEHEALTHDATA = 7;

  private static final int LAYOUT_ITEMHOMEPLAN = 8;

  private static final int LAYOUT_ITEMHOMEPLANDATA = 9;

  private static final int LAYOUT_ITEMHOMEPLANDATANOLOGIN = 10;

  private static final int LAYOUT_ITEMHOMERANK = 11;

  private static final int LAYOUT_ITEMHOMERANKDATA = 12;

  private static final int LAYOUT_ITEMHOMESPORTS = 13;

  private static final int LAYOUT_ITEMHOMESPORTSDATA = 14;

  /**
   * The capacity of 14 matches the fourteen put calls below, so filling the table never has to
   * grow the array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_activity, LAYOUT_ITEMHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_activity_data, LAYOUT_ITEMHOMEACTIVITYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_footer, LAYOUT_ITEMHOMEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_health, LAYOUT_ITEMHOMEHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_health_data, LAYOUT_ITEMHOMEHEALTHDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_plan, LAYOUT_ITEMHOMEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_plan_data, LAYOUT_ITEMHOMEPLANDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_plan_data_nologin, LAYOUT_ITEMHOMEPLANDATANOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_rank, LAYOUT_ITEMHOMERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_rank_data, LAYOUT_ITEMHOMERANKDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_sports, LAYOUT_ITEMHOMESPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_sports_data, LAYOUT_ITEMHOMESPORTSDATA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_home gives 2 and reaches the FragmentHome case, while any
    // other module's layout gives 0, skips the switch and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view of a known layout must carry a tag: a missing tag is a RuntimeException, not
      // a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case returns or throws, and the table holds only the values 1 to 14, which all have
      // a case, so no known layout reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTACTIVITY: {
          // equals is called on the literal, so a tag of any type can be compared safely; a
          // non-String or mismatched tag, such as "layout/fragment_home_1", throws
          // IllegalArgumentException naming the layout and the tag it received.
          if ("layout/fragment_activity_0".equals(tag)) {
            return new FragmentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEACTIVITY: {
          if ("layout/item_home_activity_0".equals(tag)) {
            return new ItemHomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEACTIVITYDATA: {
          if ("layout/item_home_activity_data_0".equals(tag)) {
            return new ItemHomeActivityDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_activity_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFOOTER: {
          if ("layout/item_home_footer_0".equals(tag)) {
            return new ItemHomeFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHEALTH: {
          if ("layout/item_home_health_0".equals(tag)) {
            return new ItemHomeHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_health is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHEALTHDATA: {
          if ("layout/item_home_health_data_0".equals(tag)) {
            return new ItemHomeHealthDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_health_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPLAN: {
          if ("layout/item_home_plan_0".equals(tag)) {
            return new ItemHomePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPLANDATA: {
          if ("layout/item_home_plan_data_0".equals(tag)) {
            return new ItemHomePlanDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_plan_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPLANDATANOLOGIN: {
          if ("layout/item_home_plan_data_nologin_0".equals(tag)) {
            return new ItemHomePlanDataNologinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_plan_data_nologin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERANK: {
          if ("layout/item_home_rank_0".equals(tag)) {
            return new ItemHomeRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERANKDATA: {
          if ("layout/item_home_rank_data_0".equals(tag)) {
            return new ItemHomeRankDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_rank_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESPORTS: {
          if ("layout/item_home_sports_0".equals(tag)) {
            return new ItemHomeSportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_sports is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESPORTSDATA: {
          if ("layout/item_home_sports_data_0".equals(tag)) {
            return new ItemHomeSportsDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_sports_data is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for presence; its value is never compared.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here, so this overload returns null whatever layout it
    // is given.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any ID other than 0, 1 or 2 yields null. For example, BR.countryCode (24) has no entry in
    // InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the two mappers this one depends on: the data binding library's base adapters mapper
    // and the basicres module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obteto.basicres.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Initial capacity only. Three entries are added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "visitor");
    }
  }

  /**
   * Its keys must equal the tag literals checked in getDataBinder. Adding a layout therefore needs
   * an entry here, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a new local constant and a switch case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/fragment_activity_0", R.layout.fragment_activity);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/item_home_activity_0", R.layout.item_home_activity);
      sKeys.put("layout/item_home_activity_data_0", R.layout.item_home_activity_data);
      sKeys.put("layout/item_home_footer_0", R.layout.item_home_footer);
      sKeys.put("layout/item_home_health_0", R.layout.item_home_health);
      sKeys.put("layout/item_home_health_data_0", R.layout.item_home_health_data);
      sKeys.put("layout/item_home_plan_0", R.layout.item_home_plan);
      sKeys.put("layout/item_home_plan_data_0", R.layout.item_home_plan_data);
      sKeys.put("layout/item_home_plan_data_nologin_0", R.layout.item_home_plan_data_nologin);
      sKeys.put("layout/item_home_rank_0", R.layout.item_home_rank);
      sKeys.put("layout/item_home_rank_data_0", R.layout.item_home_rank_data);
      sKeys.put("layout/item_home_sports_0", R.layout.item_home_sports);
      sKeys.put("layout/item_home_sports_data_0", R.layout.item_home_sports_data);
    }
  }
}
