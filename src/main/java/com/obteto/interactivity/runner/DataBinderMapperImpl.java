/*
 * Maps this module's data-binding layouts to the binding classes that wrap their inflated views,
 * and answers the reverse lookups the binding library asks for. A layout resource id is first
 * turned into a small local number from 1 to 36 through a static sparse table, and that number
 * picks a switch case. The view's tag must then equal that layout's tag string ending in "_0", or
 * the call throws. The tag-to-layout map and the binding-variable-name map live in two nested
 * holder classes, filled once in static initializers and only read afterwards. collectDependencies
 * hands back two further mappers from other packages for the caller to consult.
 */
package com.obteto.interactivity.runner;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.runner.databinding.FragmentBaseSportBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentClimbBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentClimbDetailBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentClimbDetailLayoutBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentClimbDetailMainLayoutBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentClimbGraphLayoutBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentClimbGuideLayoutBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentCutDownBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentGpsPathLayoutBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentPrepareBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentRideBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentRideDetailBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentRideDetailLayoutBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentRideDetailMainLayoutBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentRideGraphLayoutBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentRideGuideLayoutBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentRunDetailBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentRunDetailLayoutBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentRunDetailMainLayoutBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentRunGraphLayoutBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentRunGuideLayoutBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentRunnerBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentSportClimbTrackBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentSportHistoryBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentSportRideTrackBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentSportSettingBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentSportTrackBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentSwimDetailBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentSwimHistoryBindingImpl;
import com.obteto.interactivity.runner.databinding.ItemSportHistoryBindingImpl;
import com.obteto.interactivity.runner.databinding.SportControlContainLayoutBindingImpl;
import com.obteto.interactivity.runner.databinding.SportTypeMainClimbBindingImpl;
import com.obteto.interactivity.runner.databinding.SportTypeMainRideBindingImpl;
import com.obteto.interactivity.runner.databinding.SportTypeMainRunBindingImpl;
import com.obteto.interactivity.runner.databinding.SportTypeMainSwimBindingImpl;
import com.obteto.interactivity.runner.databinding.TipHistoryCountBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, since every table is static, so all instances answer the same way. The
 * tables must stay in step: each layout appears once in INTERNAL_LAYOUT_ID_LOOKUP, once as a
 * switch case with its tag string, and once in InnerLayoutIdLookup, or one direction of lookup
 * will miss it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats only values above 0 as layouts it owns, so a constant of 0 would make its
   * layout unreachable. The numbers run from 1 to 36 with no gaps or repeats. A repeated value
   * would be a duplicate case label, which Java rejects at compile time.
   */
  private static final int LAYOUT_FRAGMENTBASESPORT = 1;

  private static final int LAYOUT_FRAGMENTCLIMB = 2;

  private static final int LAYOUT_FRAGMENTCLIMBDETAIL = 3;

  private static final int LAYOUT_FRAGMENTCLIMBDETAILLAYOUT = 4;

  private static final int LAYOUT_FRAGMENTCLIMBDETAILMAINLAYOUT = 5;

  private static final int LAYOUT_FRAGMENTCLIMBGRAPHLAYOUT = 6;

  private static final int LAYOUT_FRAGMENTCLIMBGUIDELAYOUT = 7;

  private static final int LAYOUT_FRAGMENTCUTDOWN = 8;

  private static final int LAYOUT_FRAGMENTGPSPATHLAYOUT = 9;

  private static final int LAYOUT_FRAGMENTPREPARE = 10;

  private static final int LAYOUT_FRAGMENTRIDE = 11;

  private static final int LAYOUT_FRAGMENTRIDEDETAIL = 12;

  private static final int LAYOUT_FRAGMENTRIDEDETAILLAYOUT = 13;

  private static final int LAYOUT_FRAGMENTRIDEDETAILMAINLAYOUT = 14;

  private static final int LAYOUT_FRAGMENTRIDEGRAPHLAYOUT = 15;

  private static final int LAYOUT_FRAGMENTRIDEGUIDELAYOUT = 16;

  private static final int LAYOUT_FRAGMENTRUNDETAIL = 17;

  private static final int LAYOUT_FRAGMENTRUNDETAILLAYOUT = 18;

  private static final int LAYOUT_FRAGMENTRUNDETAILMAINLAYOUT = 19;

  private static final int LAYOUT_FRAGMENTRUNGRAPHLAYOUT = 20;

  private static final int LAYOUT_FRAGMENTRUNGUIDELAYOUT = 21;

  private static final int LAYOUT_FRAGMENTRUNNER = 22;

  private static final int LAYOUT_FRAGMENTSPORTCLIMBTRACK = 23;

  private static final int LAYOUT_FRAGMENTSPORTHISTORY = 24;

  private static final int LAYOUT_FRAGMENTSPORTRIDETRACK = 25;

  private static final int LAYOUT_FRAGMENTSPORTSETTING = 26;

  private static final int LAYOUT_FRAGMENTSPORTTRACK = 27;

  private static final int LAYOUT_FRAGMENTSWIMDETAIL = 28;

  private static final int LAYOUT_FRAGMENTSWIMHISTORY = 29;

  private static final int LAYOUT_ITEMSPORTHISTORY = 30;

  private static final int LAYOUT_SPORTCONTROLCONTAINLAYOUT = 31;

  private static final int LAYOUT_SPORTTYPEMAINCLIMB = 32;

  private static final int LAYOUT_SPORTTYPEMAINRIDE = 33;

  private static final int LAYOUT_SPORTTYPEMAINRUN = 34;

  private static final int LAYOUT_SPORTTYPEMAINSWIM = 35;

  /**
   * This is the highest local number, and it matches the 36 passed as the initial capacity of both
   * lookup tables below. Adding a layout means a new constant here, a new put in each table, and a
   * new switch case.
   */
  private static final int LAYOUT_TIPHISTORYCOUNT = 36;

  /**
   * Keys are R.layout resource ids, which are large and arbitrary ints, so a sparse table turns
   * them into the dense numbers above that a switch can use. Its capacity of 36 holds every entry
   * without growing. A layout id that was never put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Runs once when the class is initialised, before any method can read the table. For example,
    // R.layout.fragment_ride is stored with value 11, and R.layout.tip_history_count with value
    // 36.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_sport, LAYOUT_FRAGMENTBASESPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_climb, LAYOUT_FRAGMENTCLIMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_climb_detail, LAYOUT_FRAGMENTCLIMBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_climb_detail_layout, LAYOUT_FRAGMENTCLIMBDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_climb_detail_main_layout, LAYOUT_FRAGMENTCLIMBDETAILMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_climb_graph_layout, LAYOUT_FRAGMENTCLIMBGRAPHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_climb_guide_layout, LAYOUT_FRAGMENTCLIMBGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cut_down, LAYOUT_FRAGMENTCUTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gps_path_layout, LAYOUT_FRAGMENTGPSPATHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prepare, LAYOUT_FRAGMENTPREPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ride, LAYOUT_FRAGMENTRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ride_detail, LAYOUT_FRAGMENTRIDEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ride_detail_layout, LAYOUT_FRAGMENTRIDEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ride_detail_main_layout, LAYOUT_FRAGMENTRIDEDETAILMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ride_graph_layout, LAYOUT_FRAGMENTRIDEGRAPHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ride_guide_layout, LAYOUT_FRAGMENTRIDEGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_run_detail, LAYOUT_FRAGMENTRUNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_run_detail_layout, LAYOUT_FRAGMENTRUNDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_run_detail_main_layout, LAYOUT_FRAGMENTRUNDETAILMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_run_graph_layout, LAYOUT_FRAGMENTRUNGRAPHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_run_guide_layout, LAYOUT_FRAGMENTRUNGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_runner, LAYOUT_FRAGMENTRUNNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_climb_track, LAYOUT_FRAGMENTSPORTCLIMBTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_history, LAYOUT_FRAGMENTSPORTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_ride_track, LAYOUT_FRAGMENTSPORTRIDETRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_setting, LAYOUT_FRAGMENTSPORTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_track, LAYOUT_FRAGMENTSPORTTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swim_detail, LAYOUT_FRAGMENTSWIMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swim_history, LAYOUT_FRAGMENTSWIMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sport_history, LAYOUT_ITEMSPORTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_control_contain_layout, LAYOUT_SPORTCONTROLCONTAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_type_main_climb, LAYOUT_SPORTTYPEMAINCLIMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_type_main_ride, LAYOUT_SPORTTYPEMAINRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_type_main_run, LAYOUT_SPORTTYPEMAINRUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_type_main_swim, LAYOUT_SPORTTYPEMAINSWIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tip_history_count, LAYOUT_TIPHISTORYCOUNT);
  }

  /**
   * Builds the binding for a single-root layout. For example, layoutId R.layout.fragment_ride
   * looks up 11, the view's tag must be "layout/fragment_ride_0", and the result is a new
   * FragmentRideBindingImpl around that view. Each call constructs a fresh binding and caches
   * nothing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module, or any unknown int, yields 0. That skips the tag check
    // entirely and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A missing tag throws
      // RuntimeException, while a present but wrong tag throws IllegalArgumentException in the
      // switch, so callers see different exception types for the two cases.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case does the same two steps: compare the tag with that layout's expected string,
      // then construct the matching binding or throw. There is no default branch, because the
      // lookup only holds values 1 to 36 and each of them has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBASESPORT: {
          // Calling equals on the literal means a tag of any type can be compared. A tag that is
          // not a String, or a string with another layout's name or another suffix such as "_1",
          // does not match and reaches the throw below.
          if ("layout/fragment_base_sport_0".equals(tag)) {
            return new FragmentBaseSportBindingImpl(component, view);
          }
          // The message carries the received tag, so a view inflated from the wrong layout shows
          // which tag it actually had.
          throw new IllegalArgumentException("The tag for fragment_base_sport is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLIMB: {
          if ("layout/fragment_climb_0".equals(tag)) {
            return new FragmentClimbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_climb is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLIMBDETAIL: {
          if ("layout/fragment_climb_detail_0".equals(tag)) {
            return new FragmentClimbDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_climb_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLIMBDETAILLAYOUT: {
          if ("layout/fragment_climb_detail_layout_0".equals(tag)) {
            return new FragmentClimbDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_climb_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLIMBDETAILMAINLAYOUT: {
          if ("layout/fragment_climb_detail_main_layout_0".equals(tag)) {
            return new FragmentClimbDetailMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_climb_detail_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLIMBGRAPHLAYOUT: {
          if ("layout/fragment_climb_graph_layout_0".equals(tag)) {
            return new FragmentClimbGraphLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_climb_graph_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLIMBGUIDELAYOUT: {
          if ("layout/fragment_climb_guide_layout_0".equals(tag)) {
            return new FragmentClimbGuideLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_climb_guide_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUTDOWN: {
          if ("layout/fragment_cut_down_0".equals(tag)) {
            return new FragmentCutDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cut_down is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGPSPATHLAYOUT: {
          if ("layout/fragment_gps_path_layout_0".equals(tag)) {
            return new FragmentGpsPathLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gps_path_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREPARE: {
          if ("layout/fragment_prepare_0".equals(tag)) {
            return new FragmentPrepareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prepare is invalid. Received: " + tag);
        }
        // The tag must match the layout id that was asked for, not just any known tag. A view
        // tagged "layout/fragment_ride_detail_0" throws here, even though that string is valid for
        // local number 12.
        case  LAYOUT_FRAGMENTRIDE: {
          if ("layout/fragment_ride_0".equals(tag)) {
            return new FragmentRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIDEDETAIL: {
          if ("layout/fragment_ride_detail_0".equals(tag)) {
            return new FragmentRideDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ride_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIDEDETAILLAYOUT: {
          if ("layout/fragment_ride_detail_layout_0".equals(tag)) {
            return new FragmentRideDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ride_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIDEDETAILMAINLAYOUT: {
          if ("layout/fragment_ride_detail_main_layout_0".equals(tag)) {
            return new FragmentRideDetailMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ride_detail_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIDEGRAPHLAYOUT: {
          if ("layout/fragment_ride_graph_layout_0".equals(tag)) {
            return new FragmentRideGraphLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ride_graph_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIDEGUIDELAYOUT: {
          if ("layout/fragment_ride_guide_layout_0".equals(tag)) {
            return new FragmentRideGuideLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ride_guide_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUNDETAIL: {
          if ("layout/fragment_run_detail_0".equals(tag)) {
            return new FragmentRunDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_run_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUNDETAILLAYOUT: {
          if ("layout/fragment_run_detail_layout_0".equals(tag)) {
            return new FragmentRunDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_run_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUNDETAILMAINLAYOUT: {
          if ("layout/fragment_run_detail_main_layout_0".equals(tag)) {
            return new FragmentRunDetailMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_run_detail_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUNGRAPHLAYOUT: {
          if ("layout/fragment_run_graph_layout_0".equals(tag)) {
            return new FragmentRunGraphLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_run_graph_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUNGUIDELAYOUT: {
          if ("layout/fragment_run_guide_layout_0".equals(tag)) {
            return new FragmentRunGuideLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_run_guide_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUNNER: {
          if ("layout/fragment_runner_0".equals(tag)) {
            return new FragmentRunnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_runner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTCLIMBTRACK: {
          if ("layout/fragment_sport_climb_track_0".equals(tag)) {
            return new FragmentSportClimbTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_climb_track is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTHISTORY: {
          if ("layout/fragment_sport_history_0".equals(tag)) {
            return new FragmentSportHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTRIDETRACK: {
          if ("layout/fragment_sport_ride_track_0".equals(tag)) {
            return new FragmentSportRideTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_ride_track is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTSETTING: {
          if ("layout/fragment_sport_setting_0".equals(tag)) {
            return new FragmentSportSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTTRACK: {
          if ("layout/fragment_sport_track_0".equals(tag)) {
            return new FragmentSportTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_track is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSWIMDETAIL: {
          if ("layout/fragment_swim_detail_0".equals(tag)) {
            return new FragmentSwimDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_swim_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSWIMHISTORY: {
          if ("layout/fragment_swim_history_0".equals(tag)) {
            return new FragmentSwimHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_swim_history is invalid. Received: " + tag);
        }
        // Same pattern as the fragment cases. The prefix of the layout name makes no difference to
        // how the tag is checked.
        case  LAYOUT_ITEMSPORTHISTORY: {
          if ("layout/item_sport_history_0".equals(tag)) {
            return new ItemSportHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sport_history is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTCONTROLCONTAINLAYOUT: {
          if ("layout/sport_control_contain_layout_0".equals(tag)) {
            return new SportControlContainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_control_contain_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTTYPEMAINCLIMB: {
          if ("layout/sport_type_main_climb_0".equals(tag)) {
            return new SportTypeMainClimbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_type_main_climb is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTTYPEMAINRIDE: {
          if ("layout/sport_type_main_ride_0".equals(tag)) {
            return new SportTypeMainRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_type_main_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTTYPEMAINRUN: {
          if ("layout/sport_type_main_run_0".equals(tag)) {
            return new SportTypeMainRunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_type_main_run is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTTYPEMAINSWIM: {
          if ("layout/sport_type_main_swim_0".equals(tag)) {
            return new SportTypeMainSwimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_type_main_swim is invalid. Received: " + tag);
        }
        // This is the last case. If a value in INTERNAL_LAYOUT_ID_LOOKUP ever lacked a case, the
        // switch would fall out silently and the method would return null instead of throwing.
        case  LAYOUT_TIPHISTORYCOUNT: {
          if ("layout/tip_history_count_0".equals(tag)) {
            return new TipHistoryCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tip_history_count is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller that this
    // mapper has no binding for the id, and the view's tag is never read on this path.
    return null;
  }

  /**
   * Variant for a layout whose views are passed as an array. No layout in this mapper has a case
   * here, so every input ends in null. The only other outcome is the exception thrown when the
   * first view of a known layout has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard returns before any lookup, so views[0] below is never read from a null or empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and the tags of later elements are never read. A
      // null element at index 0 would fail on getTag, because only the array itself was checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag strings into resource ids. For example, "layout/fragment_cut_down_0" gives
   * R.layout.fragment_cut_down, which getDataBinder then maps to local number 8. A null or
   * unrecognised tag returns 0, the same "not handled here" signal as a miss in the sparse table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the map is built on
    // the first call here rather than when this class loads. The null check before returning
    // avoids unboxing a missing entry into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup. For example, 2 gives
   * "runState". Ids that are not listed, such as 4 or -1, return null with no fallback.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding two new mapper instances, so the caller may keep or change
   * it freely. Their order is fixed: the library's base adapters mapper comes first, then the
   * com.obteto.basicres mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obteto.basicres.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class whose table is filled on its first use by convertBrIdToString. Only ids 0 to 3
   * are stored, so the capacity of 5 leaves one slot spare. Id 0 maps to "_all", and the other
   * three map to this module's variable names.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "runState");
      sKeys.put(3, "setting");
    }
  }

  /**
   * A holder class, so this map is built only when getLayoutId first runs. HashMap rounds the
   * requested capacity of 36 up to a power of two, so all 36 entries fit without a resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key must equal, character for character, the literal that the matching switch case in
      // getDataBinder compares against. If one differs, getLayoutId returns a layout id whose tag
      // getDataBinder then rejects, or returns 0 for a tag that views actually carry.
      sKeys.put("layout/fragment_base_sport_0", com.obteto.interactivity.runner.R.layout.fragment_base_sport);
      sKeys.put("layout/fragment_climb_0", com.obteto.interactivity.runner.R.layout.fragment_climb);
      sKeys.put("layout/fragment_climb_detail_0", com.obteto.interactivity.runner.R.layout.fragment_climb_detail);
      sKeys.put("layout/fragment_climb_detail_layout_0", com.obteto.interactivity.runner.R.layout.fragment_climb_detail_layout);
      sKeys.put("layout/fragment_climb_detail_main_layout_0", com.obteto.interactivity.runner.R.layout.fragment_climb_detail_main_layout);
      sKeys.put("layout/fragment_climb_graph_layout_0", com.obteto.interactivity.runner.R.layout.fragment_climb_graph_layout);
      sKeys.put("layout/fragment_climb_guide_layout_0", com.obteto.interactivity.runner.R.layout.fragment_climb_guide_layout);
      sKeys.put("layout/fragment_cut_down_0", com.obteto.interactivity.runner.R.layout.fragment_cut_down);
      sKeys.put("layout/fragment_gps_path_layout_0", com.obteto.interactivity.runner.R.layout.fragment_gps_path_layout);
      sKeys.put("layout/fragment_prepare_0", com.obteto.interactivity.runner.R.layout.fragment_prepare);
      sKeys.put("layout/fragment_ride_0", com.obteto.interactivity.runner.R.layout.fragment_ride);
      sKeys.put("layout/fragment_ride_detail_0", com.obteto.interactivity.runner.R.layout.fragment_ride_detail);
      sKeys.put("layout/fragment_ride_detail_layout_0", com.obteto.interactivity.runner.R.layout.fragment_ride_detail_layout);
      sKeys.put("layout/fragment_ride_detail_main_layout_0", com.obteto.interactivity.runner.R.layout.fragment_ride_detail_main_layout);
      sKeys.put("layout/fragment_ride_graph_layout_0", com.obteto.interactivity.runner.R.layout.fragment_ride_graph_layout);
      sKeys.put("layout/fragment_ride_guide_layout_0", com.obteto.interactivity.runner.R.layout.fragment_ride_guide_layout);
      sKeys.put("layout/fragment_run_detail_0", com.obteto.interactivity.runner.R.layout.fragment_run_detail);
      sKeys.put("layout/fragment_run_detail_layout_0", com.obteto.interactivity.runner.R.layout.fragment_run_detail_layout);
      sKeys.put("layout/fragment_run_detail_main_layout_0", com.obteto.interactivity.runner.R.layout.fragment_run_detail_main_layout);
      sKeys.put("layout/fragment_run_graph_layout_0", com.obteto.interactivity.runner.R.layout.fragment_run_graph_layout);
      sKeys.put("layout/fragment_run_guide_layout_0", com.obteto.interactivity.runner.R.layout.fragment_run_guide_layout);
      sKeys.put("layout/fragment_runner_0", com.obteto.interactivity.runner.R.layout.fragment_runner);
      sKeys.put("layout/fragment_sport_climb_track_0", com.obteto.interactivity.runner.R.layout.fragment_sport_climb_track);
      sKeys.put("layout/fragment_sport_history_0", com.obteto.interactivity.runner.R.layout.fragment_sport_history);
      sKeys.put("layout/fragment_sport_ride_track_0", com.obteto.interactivity.runner.R.layout.fragment_sport_ride_track);
      sKeys.put("layout/fragment_sport_setting_0", com.obteto.interactivity.runner.R.layout.fragment_sport_setting);
      sKeys.put("layout/fragment_sport_track_0", com.obteto.interactivity.runner.R.layout.fragment_sport_track);
      sKeys.put("layout/fragment_swim_detail_0", com.obteto.interactivity.runner.R.layout.fragment_swim_detail);
      sKeys.put("layout/fragment_swim_history_0", com.obteto.interactivity.runner.R.layout.fragment_swim_history);
      sKeys.put("layout/item_sport_history_0", com.obteto.interactivity.runner.R.layout.item_sport_history);
      sKeys.put("layout/sport_control_contain_layout_0", com.obteto.interactivity.runner.R.layout.sport_control_contain_layout);
      sKeys.put("layout/sport_type_main_climb_0", com.obteto.interactivity.runner.R.layout.sport_type_main_climb);
      sKeys.put("layout/sport_type_main_ride_0", com.obteto.interactivity.runner.R.layout.sport_type_main_ride);
      sKeys.put("layout/sport_type_main_run_0", com.obteto.interactivity.runner.R.layout.sport_type_main_run);
      sKeys.put("layout/sport_type_main_swim_0", com.obteto.interactivity.runner.R.layout.sport_type_main_swim);
      // This is the last entry, giving 36 keys in all, one for each local layout number. Values
      // are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, which closes the
      // round trip from tag to layout id to local number.
      sKeys.put("layout/tip_history_count_0", com.obteto.interactivity.runner.R.layout.tip_history_count);
    }
  }
}
