/*
 * Maps this module's layout resources and their root-view tags to binding classes for Android data
 * binding. A static SparseIntArray turns an R.layout ID into a small local constant, and
 * getDataBinder switches on that constant, checks the root view's tag string and constructs the
 * matching binding. getLayoutId goes the other way, from tag string to R.layout ID, through a
 * HashMap. convertBrIdToString turns a binding variable ID into its name, and collectDependencies
 * supplies two further mappers. Every table is filled in a static initializer, so no setup call is
 * needed before use.
 */
package com.obteto.interactivity.runningzone;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.runningzone.databinding.FragmentActivityHistoryBindingImpl;
import com.obteto.interactivity.runningzone.databinding.FragmentCreateRunningZoneBindingImpl;
import com.obteto.interactivity.runningzone.databinding.FragmentJoinRunningZoneBindingImpl;
import com.obteto.interactivity.runningzone.databinding.FragmentRunningAllianceBindingImpl;
import com.obteto.interactivity.runningzone.databinding.FragmentRunningZoneDetailBindingImpl;
import com.obteto.interactivity.runningzone.databinding.FragmentSignUpListBindingImpl;
import com.obteto.interactivity.runningzone.databinding.PersonalActivityRecycleviewItemBindingImpl;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankBindingImpl;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist11BindingImpl;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist12BindingImpl;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist13BindingImpl;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist2BindingImpl;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist31BindingImpl;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist32BindingImpl;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailSportanalysisBindingImpl;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailSportresultBindingImpl;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailTitleItemBindingImpl;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailTitleview2BindingImpl;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailTitleviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 19 layouts appears in four places that must agree: a local constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder and a tag entry in
 * InnerLayoutIdLookup; adding or renaming a layout means touching all four and the imports.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants are numbered from 1 upward and must stay distinct and positive, because
   * 0 is the value SparseIntArray.get returns for an absent key and getDataBinder reads 0 as a
   * layout this mapper does not own.
   */
  private static final int LAYOUT_FRAGMENTACTIVITYHISTORY = 1;

  private static final int LAYOUT_FRAGMENTCREATERUNNINGZONE = 2;

  private static final int LAYOUT_FRAGMENTJOINRUNNINGZONE = 3;

  private static final int LAYOUT_FRAGMENTRUNNINGALLIANCE = 4;

  private static final int LAYOUT_FRAGMENTRUNNINGZONEDETAIL = 5;

  private static final int LAYOUT_FRAGMENTSIGNUPLIST = 6;

  private static final int LAYOUT_PERSONALACTIVITYRECYCLEVIEWITEM = 7;

  private static final int LAYOUT_RUNNINGZONEDETAILRANK = 8;

  private static final int LAYOUT_RUNNINGZONEDETAILRANKITEMLIST11 = 9;

  private static final int LAYOUT_RUNNINGZONEDETAILRANKITEMLIST12 = 10;

  private static final int LAYOUT_RUNNINGZONEDETAILRANKITEMLIST13 = 11;

  private static final int LAYOUT_RUNNINGZONEDETAILRANKITEMLIST2 = 12;

  private static final int LAYOUT_RUNNINGZONEDETAILRANKITEMLIST31 = 13;

  private static final int LAYOUT_RUNNINGZONEDETAILRANKITEMLIST32 = 14;

  private static final int LAYOUT_RUNNINGZONEDETAILSPORTANALYSIS = 15;

  private static final int LAYOUT_RUNNINGZONEDETAILSPORTRESULT = 16;

  private static final int LAYOUT_RUNNINGZONEDETAILTITLEITEM = 17;

  private static final int LAYOUT_RUNNINGZONEDETAILTITLEVIEW = 18;

  private static final int LAYOUT_RUNNINGZONEDETAILTITLEVIEW2 = 19;

  /**
   * Keyed by R.layout resource ID, valued by the local constants above; the initial capacity of 19
   * matches the number of puts below, so the backing arrays never grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // A duplicate resource ID here would silently overwrite the earlier mapping, leaving one
    // layout unreachable through getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_history, LAYOUT_FRAGMENTACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_running_zone, LAYOUT_FRAGMENTCREATERUNNINGZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join_running_zone, LAYOUT_FRAGMENTJOINRUNNINGZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_running_alliance, LAYOUT_FRAGMENTRUNNINGALLIANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_running_zone_detail, LAYOUT_FRAGMENTRUNNINGZONEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_list, LAYOUT_FRAGMENTSIGNUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_recycleview_item, LAYOUT_PERSONALACTIVITYRECYCLEVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.runningzone_detail_rank, LAYOUT_RUNNINGZONEDETAILRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.runningzone_detail_rank_itemlist1_1, LAYOUT_RUNNINGZONEDETAILRANKITEMLIST11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.runningzone_detail_rank_itemlist1_2, LAYOUT_RUNNINGZONEDETAILRANKITEMLIST12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.runningzone_detail_rank_itemlist1_3, LAYOUT_RUNNINGZONEDETAILRANKITEMLIST13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.runningzone_detail_rank_itemlist2, LAYOUT_RUNNINGZONEDETAILRANKITEMLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.runningzone_detail_rank_itemlist3_1, LAYOUT_RUNNINGZONEDETAILRANKITEMLIST31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.runningzone_detail_rank_itemlist3_2, LAYOUT_RUNNINGZONEDETAILRANKITEMLIST32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.runningzone_detail_sportanalysis, LAYOUT_RUNNINGZONEDETAILSPORTANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.runningzone_detail_sportresult, LAYOUT_RUNNINGZONEDETAILSPORTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.runningzone_detail_title_item, LAYOUT_RUNNINGZONEDETAILTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.runningzone_detail_titleview, LAYOUT_RUNNINGZONEDETAILTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.runningzone_detail_titleview2, LAYOUT_RUNNINGZONEDETAILTITLEVIEW2);
  }

  /**
   * Builds the binding for a single-root layout, or returns null when layoutId is not one of this
   * mapper's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource ID from another module, for example a layout of com.obteto.basicres, get
    // yields 0, the test below fails and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views of unrelated layouts
      // with no tag never reach the exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: the tag must equal the exact string "layout/<layout
      // name>_0", and any other tag for that layout, including a non-String object, fails equals
      // and raises IllegalArgumentException naming the layout and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTACTIVITYHISTORY: {
          // Comparing the literal against the tag keeps a non-String tag from causing a
          // ClassCastException; it simply does not match.
          if ("layout/fragment_activity_history_0".equals(tag)) {
            return new FragmentActivityHistoryBindingImpl(component, view);
          }
          // Reaching this line means the layout ID was ours but the root view came from a
          // different layout or carries a changed tag.
          throw new IllegalArgumentException("The tag for fragment_activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATERUNNINGZONE: {
          if ("layout/fragment_create_running_zone_0".equals(tag)) {
            return new FragmentCreateRunningZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_running_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOINRUNNINGZONE: {
          if ("layout/fragment_join_running_zone_0".equals(tag)) {
            return new FragmentJoinRunningZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_join_running_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUNNINGALLIANCE: {
          if ("layout/fragment_running_alliance_0".equals(tag)) {
            return new FragmentRunningAllianceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_running_alliance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUNNINGZONEDETAIL: {
          if ("layout/fragment_running_zone_detail_0".equals(tag)) {
            return new FragmentRunningZoneDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_running_zone_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPLIST: {
          if ("layout/fragment_sign_up_list_0".equals(tag)) {
            return new FragmentSignUpListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALACTIVITYRECYCLEVIEWITEM: {
          if ("layout/personal_activity_recycleview_item_0".equals(tag)) {
            return new PersonalActivityRecycleviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_recycleview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RUNNINGZONEDETAILRANK: {
          if ("layout/runningzone_detail_rank_0".equals(tag)) {
            return new RunningzoneDetailRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for runningzone_detail_rank is invalid. Received: " + tag);
        }
        // The rank item-list variants 1_1, 1_2, 1_3, 2, 3_1 and 3_2 are separate layouts with
        // separate binding classes, so each needs its own case and tag string.
        case  LAYOUT_RUNNINGZONEDETAILRANKITEMLIST11: {
          if ("layout/runningzone_detail_rank_itemlist1_1_0".equals(tag)) {
            return new RunningzoneDetailRankItemlist11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for runningzone_detail_rank_itemlist1_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_RUNNINGZONEDETAILRANKITEMLIST12: {
          if ("layout/runningzone_detail_rank_itemlist1_2_0".equals(tag)) {
            return new RunningzoneDetailRankItemlist12BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for runningzone_detail_rank_itemlist1_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RUNNINGZONEDETAILRANKITEMLIST13: {
          if ("layout/runningzone_detail_rank_itemlist1_3_0".equals(tag)) {
            return new RunningzoneDetailRankItemlist13BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for runningzone_detail_rank_itemlist1_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_RUNNINGZONEDETAILRANKITEMLIST2: {
          if ("layout/runningzone_detail_rank_itemlist2_0".equals(tag)) {
            return new RunningzoneDetailRankItemlist2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for runningzone_detail_rank_itemlist2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RUNNINGZONEDETAILRANKITEMLIST31: {
          if ("layout/runningzone_detail_rank_itemlist3_1_0".equals(tag)) {
            return new RunningzoneDetailRankItemlist31BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for runningzone_detail_rank_itemlist3_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_RUNNINGZONEDETAILRANKITEMLIST32: {
          if ("layout/runningzone_detail_rank_itemlist3_2_0".equals(tag)) {
            return new RunningzoneDetailRankItemlist32BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for runningzone_detail_rank_itemlist3_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RUNNINGZONEDETAILSPORTANALYSIS: {
          if ("layout/runningzone_detail_sportanalysis_0".equals(tag)) {
            return new RunningzoneDetailSportanalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for runningzone_detail_sportanalysis is invalid. Received: " + tag);
        }
        case  LAYOUT_RUNNINGZONEDETAILSPORTRESULT: {
          if ("layout/runningzone_detail_sportresult_0".equals(tag)) {
            return new RunningzoneDetailSportresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for runningzone_detail_sportresult is invalid. Received: " + tag);
        }
        case  LAYOUT_RUNNINGZONEDETAILTITLEITEM: {
          if ("layout/runningzone_detail_title_item_0".equals(tag)) {
            return new RunningzoneDetailTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for runningzone_detail_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RUNNINGZONEDETAILTITLEVIEW: {
          if ("layout/runningzone_detail_titleview_0".equals(tag)) {
            return new RunningzoneDetailTitleviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for runningzone_detail_titleview is invalid. Received: " + tag);
        }
        // The last case; the switch has no default, but every value stored in
        // INTERNAL_LAYOUT_ID_LOOKUP has a case, so the null return below is reached only for
        // layouts outside this mapper.
        case  LAYOUT_RUNNINGZONEDETAILTITLEVIEW2: {
          if ("layout/runningzone_detail_titleview2_0".equals(tag)) {
            return new RunningzoneDetailTitleview2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for runningzone_detail_titleview2 is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the layout.
    return null;
  }

  /**
   * Multi-root variant, keyed on the tag of the first view in the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant: 0 means the layout is not ours.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For one of this mapper's layouts the first view must carry a tag, otherwise a
      // RuntimeException is thrown; none of the layouts here gets a binding from this method, so
      // every input that passes this check still ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Resolves a root-view tag string back to its R.layout ID, returning 0 when the tag is unknown
   * or null.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first because HashMap.get accepts a null key and would simply return
    // null, but an explicit 0 keeps the result's meaning clear.
    if (tag == null) {
      return 0;
    }
    // Accessing InnerLayoutIdLookup here is what first initializes that nested class and fills its
    // map; for example "layout/fragment_sign_up_list_0" yields R.layout.fragment_sign_up_list,
    // while a tag with a different suffix such as "_1" yields null and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable ID into its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so 0 gives "_all", 1 gives "model" and any
    // other ID, such as 2 or a negative number, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers whose layouts and variables are handled outside this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list sized for exactly the two entries added below is built on each call, so callers
    // may modify it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The library's base adapters mapper, constructed anew on each call.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Covers layouts of com.obteto.basicres. Each call creates a new instance.
    result.add(new com.obteto.basicres.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the ID-to-name table for binding variables; as a nested class it is initialized only
   * when convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // ID 0 is reserved for the "_all" name, and the model variable used by the layouts here
      // takes ID 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  /**
   * Inverse of the tag strings checked in getDataBinder: each key here must be
   * character-for-character equal to the literal in the matching switch case, or getLayoutId and
   * getDataBinder will disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 19 matches the 19 entries, but HashMap resizes at its load factor, so the number
     * only affects the first allocation, not correctness.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // The fully qualified R class pins each ID to this module's resources, so a same-named
      // layout in another module cannot be picked up by mistake.
      sKeys.put("layout/fragment_activity_history_0", com.obteto.interactivity.runningzone.R.layout.fragment_activity_history);
      sKeys.put("layout/fragment_create_running_zone_0", com.obteto.interactivity.runningzone.R.layout.fragment_create_running_zone);
      sKeys.put("layout/fragment_join_running_zone_0", com.obteto.interactivity.runningzone.R.layout.fragment_join_running_zone);
      sKeys.put("layout/fragment_running_alliance_0", com.obteto.interactivity.runningzone.R.layout.fragment_running_alliance);
      sKeys.put("layout/fragment_running_zone_detail_0", com.obteto.interactivity.runningzone.R.layout.fragment_running_zone_detail);
      sKeys.put("layout/fragment_sign_up_list_0", com.obteto.interactivity.runningzone.R.layout.fragment_sign_up_list);
      sKeys.put("layout/personal_activity_recycleview_item_0", com.obteto.interactivity.runningzone.R.layout.personal_activity_recycleview_item);
      sKeys.put("layout/runningzone_detail_rank_0", com.obteto.interactivity.runningzone.R.layout.runningzone_detail_rank);
      sKeys.put("layout/runningzone_detail_rank_itemlist1_1_0", com.obteto.interactivity.runningzone.R.layout.runningzone_detail_rank_itemlist1_1);
      sKeys.put("layout/runningzone_detail_rank_itemlist1_2_0", com.obteto.interactivity.runningzone.R.layout.runningzone_detail_rank_itemlist1_2);
      sKeys.put("layout/runningzone_detail_rank_itemlist1_3_0", com.obteto.interactivity.runningzone.R.layout.runningzone_detail_rank_itemlist1_3);
      sKeys.put("layout/runningzone_detail_rank_itemlist2_0", com.obteto.interactivity.runningzone.R.layout.runningzone_detail_rank_itemlist2);
      sKeys.put("layout/runningzone_detail_rank_itemlist3_1_0", com.obteto.interactivity.runningzone.R.layout.runningzone_detail_rank_itemlist3_1);
      sKeys.put("layout/runningzone_detail_rank_itemlist3_2_0", com.obteto.interactivity.runningzone.R.layout.runningzone_detail_rank_itemlist3_2);
      sKeys.put("layout/runningzone_detail_sportanalysis_0", com.obteto.interactivity.runningzone.R.layout.runningzone_detail_sportanalysis);
      sKeys.put("layout/runningzone_detail_sportresult_0", com.obteto.interactivity.runningzone.R.layout.runningzone_detail_sportresult);
      sKeys.put("layout/runningzone_detail_title_item_0", com.obteto.interactivity.runningzone.R.layout.runningzone_detail_title_item);
      sKeys.put("layout/runningzone_detail_titleview_0", com.obteto.interactivity.runningzone.R.layout.runningzone_detail_titleview);
      // Last entry; the count of 19 puts matches the 19 puts in INTERNAL_LAYOUT_ID_LOOKUP and the
      // 19 switch cases.
      sKeys.put("layout/runningzone_detail_titleview2_0", com.obteto.interactivity.runningzone.R.layout.runningzone_detail_titleview2);
    }
  }
}
