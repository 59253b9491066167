/*
 * Lets the data-binding runtime turn this module's layout resource ids into their binding classes.
 * A static table maps each R.layout id to a small local code from 1 to 18. getDataBinder looks up
 * that code, checks that the root view's tag matches the expected "layout/<name>_0" string, and
 * constructs the matching binding. getLayoutId goes the other way, from tag string to R.layout id,
 * and convertBrIdToString maps numeric property ids to names. collectDependencies returns the
 * mappers of two other modules, which the runtime can consult for layouts this class does not
 * know.
 */
package com.obteto.interactivity.sleep;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.sleep.databinding.DaySleeptimeViewBindingImpl;
import com.obteto.interactivity.sleep.databinding.FragmentComplainBindingImpl;
import com.obteto.interactivity.sleep.databinding.FragmentDayBindingImpl;
import com.obteto.interactivity.sleep.databinding.FragmentInputSleepBindingImpl;
import com.obteto.interactivity.sleep.databinding.FragmentMonthBindingImpl;
import com.obteto.interactivity.sleep.databinding.FragmentMoodTestBindingImpl;
import com.obteto.interactivity.sleep.databinding.FragmentSleepBaseBindingImpl;
import com.obteto.interactivity.sleep.databinding.FragmentSleepNotebookBindingImpl;
import com.obteto.interactivity.sleep.databinding.FragmentWeekBindingImpl;
import com.obteto.interactivity.sleep.databinding.SleepAnalysisItemBindingImpl;
import com.obteto.interactivity.sleep.databinding.SleepDreamItemBindingImpl;
import com.obteto.interactivity.sleep.databinding.SleepSituationItemBindingImpl;
import com.obteto.interactivity.sleep.databinding.SleepTimeItemBindingImpl;
import com.obteto.interactivity.sleep.databinding.SleepTimeWeekItem2BindingImpl;
import com.obteto.interactivity.sleep.databinding.SleepTimeWeekItemBindingImpl;
import com.obteto.interactivity.sleep.databinding.WeekSleeptimeViewBindingImpl;
import com.obteto.interactivity.sleep.databinding.WeekWhensleepViewBindingImpl;
import com.obteto.interactivity.sleep.databinding.WeekWhenwakeupViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A null result from the lookups here means this mapper does not handle the layout, which leaves
 * the runtime free to try the dependencies returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean not found.
   */
  private static final int LAYOUT_DAYSLEEPTIMEVIEW = 1;

  private static final int LAYOUT_FRAGMENTCOMPLAIN = 2;

  private static final int LAYOUT_FRAGMENTDAY = 3;

  private static final int LAYOUT_FRAGMENTINPUTSLEEP = 4;

  private static final int LAYOUT_FRAGMENTMONTH = 5;

  private static final int LAYOUT_FRAGMENTMOODTEST = 6;

  private static final int LAYOUT_FRAGMENTSLEEPBASE = 7;

  private static final int LAYOUT_FRAGMENTSLEEPNOTEBOOK = 8;

  private static final int LAYOUT_FRAGMENTWEEK = 9;

  private static final int LAYOUT_SLEEPANALYSISITEM = 10;

  private static final int LAYOUT_SLEEPDREAMITEM = 11;

  private static final int LAYOUT_SLEEPSITUATIONITEM = 12;

  private static final int LAYOUT_SLEEPTIMEITEM = 13;

  private static final int LAYOUT_SLEEPTIMEWEEKITEM = 14;

  private static final int LAYOUT_SLEEPTIMEWEEKITEM2 = 15;

  private static final int LAYOUT_WEEKSLEEPTIMEVIEW = 16;

  private static final int LAYOUT_WEEKWHENSLEEPVIEW = 17;

  private static final int LAYOUT_WEEKWHENWAKEUPVIEW = 18;

  /**
   * The capacity of 18 matches the 18 put calls below; it is only an initial size, and adding a
   * layout needs both a new constant and a new put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each put pairs a resource id with its local code; the switch in getDataBinder needs a case
    // for every code registered here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obteto.interactivity.sleep.R.layout.day_sleeptime_view, LAYOUT_DAYSLEEPTIMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obteto.interactivity.sleep.R.layout.fragment_complain, LAYOUT_FRAGMENTCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obteto.interactivity.sleep.R.layout.fragment_day, LAYOUT_FRAGMENTDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obteto.interactivity.sleep.R.layout.fragment_input_sleep, LAYOUT_FRAGMENTINPUTSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obteto.interactivity.sleep.R.layout.fragment_month, LAYOUT_FRAGMENTMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obteto.interactivity.sleep.R.layout.fragment_mood_test, LAYOUT_FRAGMENTMOODTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obteto.interactivity.sleep.R.layout.fragment_sleep_base, LAYOUT_FRAGMENTSLEEPBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obteto.interactivity.sleep.R.layout.fragment_sleep_notebook, LAYOUT_FRAGMENTSLEEPNOTEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obteto.interactivity.sleep.R.layout.fragment_week, LAYOUT_FRAGMENTWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obteto.interactivity.sleep.R.layout.sleep_analysis_item, LAYOUT_SLEEPANALYSISITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obteto.interactivity.sleep.R.layout.sleep_dream_item, LAYOUT_SLEEPDREAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obteto.interactivity.sleep.R.layout.sleep_situation_item, LAYOUT_SLEEPSITUATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obteto.interactivity.sleep.R.layout.sleep_time_item, LAYOUT_SLEEPTIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obteto.interactivity.sleep.R.layout.sleep_time_week_item, LAYOUT_SLEEPTIMEWEEKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obteto.interactivity.sleep.R.layout.sleep_time_week_item2, LAYOUT_SLEEPTIMEWEEKITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obteto.interactivity.sleep.R.layout.week_sleeptime_view, LAYOUT_WEEKSLEEPTIMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obteto.interactivity.sleep.R.layout.week_whensleep_view, LAYOUT_WEEKWHENSLEEPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obteto.interactivity.sleep.R.layout.week_whenwakeup_view, LAYOUT_WEEKWHENWAKEUPVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0, which skips the tag checks and falls through to the
    // final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag is treated as an error rather than as "not
      // mine", so the caller gets a RuntimeException instead of null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DAYSLEEPTIMEVIEW: {
          // The tag must equal this exact string. A known layout carrying any other tag throws
          // IllegalArgumentException instead of returning null, so a tag mismatch surfaces
          // immediately.
          if ("layout/day_sleeptime_view_0".equals(tag)) {
            return new DaySleeptimeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for day_sleeptime_view is invalid. Received: " + tag);
        }
        // This is the branch that builds the binding behind ComplainFragment, whose getLayoutId
        // returns R.layout.fragment_complain.
        case  LAYOUT_FRAGMENTCOMPLAIN: {
          if ("layout/fragment_complain_0".equals(tag)) {
            return new FragmentComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAY: {
          if ("layout/fragment_day_0".equals(tag)) {
            return new FragmentDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTSLEEP: {
          if ("layout/fragment_input_sleep_0".equals(tag)) {
            return new FragmentInputSleepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_sleep is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONTH: {
          if ("layout/fragment_month_0".equals(tag)) {
            return new FragmentMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_month is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOODTEST: {
          if ("layout/fragment_mood_test_0".equals(tag)) {
            return new FragmentMoodTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mood_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPBASE: {
          if ("layout/fragment_sleep_base_0".equals(tag)) {
            return new FragmentSleepBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPNOTEBOOK: {
          if ("layout/fragment_sleep_notebook_0".equals(tag)) {
            return new FragmentSleepNotebookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_notebook is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEEK: {
          if ("layout/fragment_week_0".equals(tag)) {
            return new FragmentWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_week is invalid. Received: " + tag);
        }
        // List and grid item layouts go through the same path as fragment layouts; the check
        // depends only on the root tag, not on where the view is used.
        case  LAYOUT_SLEEPANALYSISITEM: {
          if ("layout/sleep_analysis_item_0".equals(tag)) {
            return new SleepAnalysisItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sleep_analysis_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SLEEPDREAMITEM: {
          if ("layout/sleep_dream_item_0".equals(tag)) {
            return new SleepDreamItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sleep_dream_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SLEEPSITUATIONITEM: {
          if ("layout/sleep_situation_item_0".equals(tag)) {
            return new SleepSituationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sleep_situation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SLEEPTIMEITEM: {
          if ("layout/sleep_time_item_0".equals(tag)) {
            return new SleepTimeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sleep_time_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SLEEPTIMEWEEKITEM: {
          if ("layout/sleep_time_week_item_0".equals(tag)) {
            return new SleepTimeWeekItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sleep_time_week_item is invalid. Received: " + tag);
        }
        // sleep_time_week_item2 has its own code and tag string, so it is never confused with
        // sleep_time_week_item even though the names share a prefix.
        case  LAYOUT_SLEEPTIMEWEEKITEM2: {
          if ("layout/sleep_time_week_item2_0".equals(tag)) {
            return new SleepTimeWeekItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sleep_time_week_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_WEEKSLEEPTIMEVIEW: {
          if ("layout/week_sleeptime_view_0".equals(tag)) {
            return new WeekSleeptimeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for week_sleeptime_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WEEKWHENSLEEPVIEW: {
          if ("layout/week_whensleep_view_0".equals(tag)) {
            return new WeekWhensleepViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for week_whensleep_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WEEKWHENWAKEUPVIEW: {
          if ("layout/week_whenwakeup_view_0".equals(tag)) {
            return new WeekWhenwakeupViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for week_whenwakeup_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids that are not in the table, because every known code either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form returns null at once for a null or empty array, before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      // As in the single-view form, a known layout with an untagged first view throws even though
      // no case below can build a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for any known layout with a tagged first view the method
      // still ends with null.
      switch(localizedLayoutId) {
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
    // The Integer is checked for null before unboxing, because HashMap.get returns null for a
    // missing key and unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry, so any id other than 0, 1 or 2
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for exactly the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This is the mapper bundled with the data-binding library itself.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is the shared basicres module's mapper; bindings used by this module's base classes are
    // resolved there.
    result.add(new com.obteto.basicres.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, it is initialized on first access under Java's class-loading rules,
   * so its table is built only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 is an initial size for the three entries below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // These are this mapper's own local numbers for the names, used only for lookups through
      // convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "data");
    }
  }

  /**
   * Like InnerBrLookup, this holder is initialized lazily, on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 18 is an initial hint for the 18 entries; HashMap resizes according to its load
     * factor, not when this count is reached.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // The keys are the same strings getDataBinder compares against, so a tag that resolves here
      // also passes that method's tag check for the returned layout.
      sKeys.put("layout/day_sleeptime_view_0", com.obteto.interactivity.sleep.R.layout.day_sleeptime_view);
      sKeys.put("layout/fragment_complain_0", com.obteto.interactivity.sleep.R.layout.fragment_complain);
      sKeys.put("layout/fragment_day_0", com.obteto.interactivity.sleep.R.layout.fragment_day);
      sKeys.put("layout/fragment_input_sleep_0", com.obteto.interactivity.sleep.R.layout.fragment_input_sleep);
      sKeys.put("layout/fragment_month_0", com.obteto.interactivity.sleep.R.layout.fragment_month);
      sKeys.put("layout/fragment_mood_test_0", com.obteto.interactivity.sleep.R.layout.fragment_mood_test);
      sKeys.put("layout/fragment_sleep_base_0", com.obteto.interactivity.sleep.R.layout.fragment_sleep_base);
      sKeys.put("layout/fragment_sleep_notebook_0", com.obteto.interactivity.sleep.R.layout.fragment_sleep_notebook);
      sKeys.put("layout/fragment_week_0", com.obteto.interactivity.sleep.R.layout.fragment_week);
      sKeys.put("layout/sleep_analysis_item_0", com.obteto.interactivity.sleep.R.layout.sleep_analysis_item);
      sKeys.put("layout/sleep_dream_item_0", com.obteto.interactivity.sleep.R.layout.sleep_dream_item);
      sKeys.put("layout/sleep_situation_item_0", com.obteto.interactivity.sleep.R.layout.sleep_situation_item);
      sKeys.put("layout/sleep_time_item_0", com.obteto.interactivity.sleep.R.layout.sleep_time_item);
      sKeys.put("layout/sleep_time_week_item_0", com.obteto.interactivity.sleep.R.layout.sleep_time_week_item);
      sKeys.put("layout/sleep_time_week_item2_0", com.obteto.interactivity.sleep.R.layout.sleep_time_week_item2);
      sKeys.put("layout/week_sleeptime_view_0", com.obteto.interactivity.sleep.R.layout.week_sleeptime_view);
      sKeys.put("layout/week_whensleep_view_0", com.obteto.interactivity.sleep.R.layout.week_whensleep_view);
      sKeys.put("layout/week_whenwakeup_view_0", com.obteto.interactivity.sleep.R.layout.week_whenwakeup_view);
    }
  }
}
