/*
 * Resolves views inflated from twelve layouts to their generated binding classes. A layout
 * resource id is first turned into a private index from 1 to 12 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then switches on that index and checks the view's tag against the expected layout
 * string before it constructs the matching binding. getLayoutId runs the other way, from tag
 * string to resource id, and convertBrIdToString turns a small integer into a property name. The
 * static tables are filled once at class load and only read afterwards, and collectDependencies
 * supplies two further mappers from other packages.
 */
package com.obteto.interactivity.step;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.step.databinding.DayStatisticsViewBindingImpl;
import com.obteto.interactivity.step.databinding.FragmentStepBindingImpl;
import com.obteto.interactivity.step.databinding.ItemStepDateDataBindingImpl;
import com.obteto.interactivity.step.databinding.ItemStepSprotdateBindingImpl;
import com.obteto.interactivity.step.databinding.MonthStatisticsViewBindingImpl;
import com.obteto.interactivity.step.databinding.RankDetailLayoutBindingImpl;
import com.obteto.interactivity.step.databinding.RankFragmentBindingImpl;
import com.obteto.interactivity.step.databinding.SportActivityItemBindingImpl;
import com.obteto.interactivity.step.databinding.SportConsumeItemBindingImpl;
import com.obteto.interactivity.step.databinding.SportMileageItemsBindingImpl;
import com.obteto.interactivity.step.databinding.StepsDetailItemLayoutBindingImpl;
import com.obteto.interactivity.step.databinding.WeekStatisticsViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only mean
   * the layout is not handled here; each index must match one case label in getDataBinder.
   */
  private static final int LAYOUT_DAYSTATISTICSVIEW = 1;

  private static final int LAYOUT_FRAGMENTSTEP = 2;

  private static final int LAYOUT_ITEMSTEPDATEDATA = 3;

  private static final int LAYOUT_ITEMSTEPSPROTDATE = 4;

  private static final int LAYOUT_MONTHSTATISTICSVIEW = 5;

  private static final int LAYOUT_RANKDETAILLAYOUT = 6;

  private static final int LAYOUT_RANKFRAGMENT = 7;

  private static final int LAYOUT_SPORTACTIVITYITEM = 8;

  private static final int LAYOUT_SPORTCONSUMEITEM = 9;

  private static final int LAYOUT_SPORTMILEAGEITEMS = 10;

  private static final int LAYOUT_STEPSDETAILITEMLAYOUT = 11;

  private static final int LAYOUT_WEEKSTATISTICSVIEW = 12;

  /**
   * Maps R.layout resource ids to the indices above; it is sized for its twelve entries and filled
   * in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // A new layout needs an entry here, a new index, a switch case and a tag in
    // InnerLayoutIdLookup; without the entry here, getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_statistics_view, LAYOUT_DAYSTATISTICSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step, LAYOUT_FRAGMENTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_step_date_data, LAYOUT_ITEMSTEPDATEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_step_sprotdate, LAYOUT_ITEMSTEPSPROTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.month_statistics_view, LAYOUT_MONTHSTATISTICSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_detail_layout, LAYOUT_RANKDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_fragment, LAYOUT_RANKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_activity_item, LAYOUT_SPORTACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_consume_item, LAYOUT_SPORTCONSUMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_mileage_items, LAYOUT_SPORTMILEAGEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.steps_detail_item_layout, LAYOUT_STEPSDETAILITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.week_statistics_view, LAYOUT_WEEKSTATISTICSVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId R.layout.rank_fragment yields 7, while a resource id not in the table
    // yields 0 and falls through to return null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and a missing tag is a RuntimeException rather
      // than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DAYSTATISTICSVIEW: {
          // equals is called on the literal, so a tag of another type or with other text fails the
          // match and reaches the IllegalArgumentException below, which reports the received tag.
          if("layout/day_statistics_view_0".equals(tag)) {
            return new DayStatisticsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for day_statistics_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEP: {
          if("layout/fragment_step_0".equals(tag)) {
            return new FragmentStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTEPDATEDATA: {
          if("layout/item_step_date_data_0".equals(tag)) {
            return new ItemStepDateDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_step_date_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTEPSPROTDATE: {
          if("layout/item_step_sprotdate_0".equals(tag)) {
            return new ItemStepSprotdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_step_sprotdate is invalid. Received: " + tag);
        }
        case  LAYOUT_MONTHSTATISTICSVIEW: {
          if("layout/month_statistics_view_0".equals(tag)) {
            return new MonthStatisticsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for month_statistics_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKDETAILLAYOUT: {
          if("layout/rank_detail_layout_0".equals(tag)) {
            return new RankDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rank_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKFRAGMENT: {
          if("layout/rank_fragment_0".equals(tag)) {
            return new RankFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rank_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTACTIVITYITEM: {
          if("layout/sport_activity_item_0".equals(tag)) {
            return new SportActivityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_activity_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTCONSUMEITEM: {
          if("layout/sport_consume_item_0".equals(tag)) {
            return new SportConsumeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_consume_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTMILEAGEITEMS: {
          if("layout/sport_mileage_items_0".equals(tag)) {
            return new SportMileageItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_mileage_items is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPSDETAILITEMLAYOUT: {
          if("layout/steps_detail_item_layout_0".equals(tag)) {
            return new StepsDetailItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for steps_detail_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WEEKSTATISTICSVIEW: {
          if("layout/week_statistics_view_0".equals(tag)) {
            return new WeekStatisticsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for week_statistics_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; every mapped index either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; for a mapped layout a missing tag throws, and every
      // other path returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_step_0" gives R.layout.fragment_step; any other string finds no
    // entry, and the method returns 0 instead of unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so only 0 to 8 yield a name; for example, 1
    // gives "model" and 9 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list with new mapper instances on every call, with the base adapters mapper
    // placed first.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obteto.basicres.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property names indexed by the integers 0 to 8; it is loaded when convertBrIdToString
   * first touches sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "photoUrl");
      sKeys.put(3, "init");
      sKeys.put(4, "data");
      sKeys.put(5, "userName");
      sKeys.put(6, "stepCount");
      sKeys.put(7, "somePerson");
      sKeys.put(8, "medalCount");
    }
  }

  /**
   * The inverse of the tags checked in getDataBinder: each key string here must equal the literal
   * in the matching case, and its value is the same R.layout id used in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/day_statistics_view_0", R.layout.day_statistics_view);
      sKeys.put("layout/fragment_step_0", R.layout.fragment_step);
      sKeys.put("layout/item_step_date_data_0", R.layout.item_step_date_data);
      sKeys.put("layout/item_step_sprotdate_0", R.layout.item_step_sprotdate);
      sKeys.put("layout/month_statistics_view_0", R.layout.month_statistics_view);
      sKeys.put("layout/rank_detail_layout_0", R.layout.rank_detail_layout);
      sKeys.put("layout/rank_fragment_0", R.layout.rank_fragment);
      sKeys.put("layout/sport_activity_item_0", R.layout.sport_activity_item);
      sKeys.put("layout/sport_consume_item_0", R.layout.sport_consume_item);
      sKeys.put("layout/sport_mileage_items_0", R.layout.sport_mileage_items);
      sKeys.put("layout/steps_detail_item_layout_0", R.layout.steps_detail_item_layout);
      sKeys.put("layout/week_statistics_view_0", R.layout.week_statistics_view);
    }
  }
}
