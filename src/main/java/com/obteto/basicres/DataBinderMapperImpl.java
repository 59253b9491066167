/*
 * Maps Android layout resource ids and view tags to the generated binding classes for thirteen
 * layouts, and maps binding variable ids to their names. A layout id is first turned into a small
 * internal id through INTERNAL_LAYOUT_ID_LOOKUP, and the single-view getDataBinder then checks the
 * root view's tag before building the matching binding. getLayoutId goes the other way, from a tag
 * string to a layout id, through InnerLayoutIdLookup. Both tables hold the same thirteen layouts,
 * so adding a layout means adding it to both tables, adding an internal id and adding a switch
 * case.
 */
package com.obteto.basicres;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.basicres.databinding.FragmentWebBindingImpl;
import com.obteto.basicres.databinding.PmpdEncapsulatedBarAnalysisBindingImpl;
import com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionBindingImpl;
import com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2BindingImpl;
import com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewBindingImpl;
import com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem1BindingImpl;
import com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2BindingImpl;
import com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2CenterBindingImpl;
import com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2RightBindingImpl;
import com.obteto.basicres.databinding.PmpdEncapsulatedBargrapviewBindingImpl;
import com.obteto.basicres.databinding.PmpdEncapsulatedLinegrapviewBindingImpl;
import com.obteto.basicres.databinding.PmpdEncapsulatedProgressviewBindingImpl;
import com.obteto.basicres.databinding.PmpdEncapsulatedProgressviewItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown layout ids, tags and variable ids give null or 0 rather than an error, so the caller can
 * try other mappers; the list from collectDependencies names one such mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 13 and must be unique and positive, because 0 is what
   * SparseIntArray.get returns for a layout that is not in the table. Their values follow no
   * declaration order; for example, the bar graph view is 10.
   */
  private static final int LAYOUT_FRAGMENTWEB = 1;

  private static final int LAYOUT_PMPDENCAPSULATEDBARANALYSIS = 2;

  private static final int LAYOUT_PMPDENCAPSULATEDBARCONCLUSION = 3;

  private static final int LAYOUT_PMPDENCAPSULATEDBARCONCLUSIONITEM2 = 4;

  private static final int LAYOUT_PMPDENCAPSULATEDBARGRAPVIEW = 10;

  private static final int LAYOUT_PMPDENCAPSULATEDBARNOTESVIEW = 5;

  private static final int LAYOUT_PMPDENCAPSULATEDBARNOTESVIEWITEM1 = 6;

  private static final int LAYOUT_PMPDENCAPSULATEDBARNOTESVIEWITEM2 = 7;

  private static final int LAYOUT_PMPDENCAPSULATEDBARNOTESVIEWITEM2CENTER = 8;

  private static final int LAYOUT_PMPDENCAPSULATEDBARNOTESVIEWITEM2RIGHT = 9;

  private static final int LAYOUT_PMPDENCAPSULATEDLINEGRAPVIEW = 11;

  private static final int LAYOUT_PMPDENCAPSULATEDPROGRESSVIEW = 12;

  private static final int LAYOUT_PMPDENCAPSULATEDPROGRESSVIEWITEM = 13;

  /**
   * Keyed by R.layout id, with one of the LAYOUT_ constants above as the value; it is filled once,
   * when the class is initialised.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pmpd_encapsulated_bar_analysis, LAYOUT_PMPDENCAPSULATEDBARANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pmpd_encapsulated_bar_conclusion, LAYOUT_PMPDENCAPSULATEDBARCONCLUSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pmpd_encapsulated_bar_conclusion_item2, LAYOUT_PMPDENCAPSULATEDBARCONCLUSIONITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pmpd_encapsulated_bar_notesview, LAYOUT_PMPDENCAPSULATEDBARNOTESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pmpd_encapsulated_bar_notesview_item1, LAYOUT_PMPDENCAPSULATEDBARNOTESVIEWITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pmpd_encapsulated_bar_notesview_item2, LAYOUT_PMPDENCAPSULATEDBARNOTESVIEWITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pmpd_encapsulated_bar_notesview_item2_center, LAYOUT_PMPDENCAPSULATEDBARNOTESVIEWITEM2CENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pmpd_encapsulated_bar_notesview_item2_right, LAYOUT_PMPDENCAPSULATEDBARNOTESVIEWITEM2RIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pmpd_encapsulated_bargrapview, LAYOUT_PMPDENCAPSULATEDBARGRAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pmpd_encapsulated_linegrapview, LAYOUT_PMPDENCAPSULATEDLINEGRAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pmpd_encapsulated_progressview, LAYOUT_PMPDENCAPSULATEDPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pmpd_encapsulated_progressview_item, LAYOUT_PMPDENCAPSULATEDPROGRESSVIEWITEM);
  }

  /**
   * Builds the binding for one inflated root view. An id that is not in the lookup gives 0 and so
   * falls through to null, but a known layout whose view has no tag throws a RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not handled by this mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag "layout/<name>_0"; any other tag on a known layout
      // throws an IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_PMPDENCAPSULATEDBARANALYSIS: {
          if ("layout/pmpd_encapsulated_bar_analysis_0".equals(tag)) {
            return new PmpdEncapsulatedBarAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pmpd_encapsulated_bar_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_PMPDENCAPSULATEDBARCONCLUSION: {
          if ("layout/pmpd_encapsulated_bar_conclusion_0".equals(tag)) {
            return new PmpdEncapsulatedBarConclusionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pmpd_encapsulated_bar_conclusion is invalid. Received: " + tag);
        }
        case  LAYOUT_PMPDENCAPSULATEDBARCONCLUSIONITEM2: {
          if ("layout/pmpd_encapsulated_bar_conclusion_item2_0".equals(tag)) {
            return new PmpdEncapsulatedBarConclusionItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pmpd_encapsulated_bar_conclusion_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PMPDENCAPSULATEDBARNOTESVIEW: {
          if ("layout/pmpd_encapsulated_bar_notesview_0".equals(tag)) {
            return new PmpdEncapsulatedBarNotesviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pmpd_encapsulated_bar_notesview is invalid. Received: " + tag);
        }
        case  LAYOUT_PMPDENCAPSULATEDBARNOTESVIEWITEM1: {
          if ("layout/pmpd_encapsulated_bar_notesview_item1_0".equals(tag)) {
            return new PmpdEncapsulatedBarNotesviewItem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pmpd_encapsulated_bar_notesview_item1 is invalid. Received: " + tag);
        }
        case  LAYOUT_PMPDENCAPSULATEDBARNOTESVIEWITEM2: {
          if ("layout/pmpd_encapsulated_bar_notesview_item2_0".equals(tag)) {
            return new PmpdEncapsulatedBarNotesviewItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pmpd_encapsulated_bar_notesview_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PMPDENCAPSULATEDBARNOTESVIEWITEM2CENTER: {
          if ("layout/pmpd_encapsulated_bar_notesview_item2_center_0".equals(tag)) {
            return new PmpdEncapsulatedBarNotesviewItem2CenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pmpd_encapsulated_bar_notesview_item2_center is invalid. Received: " + tag);
        }
        case  LAYOUT_PMPDENCAPSULATEDBARNOTESVIEWITEM2RIGHT: {
          if ("layout/pmpd_encapsulated_bar_notesview_item2_right_0".equals(tag)) {
            return new PmpdEncapsulatedBarNotesviewItem2RightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pmpd_encapsulated_bar_notesview_item2_right is invalid. Received: " + tag);
        }
        case  LAYOUT_PMPDENCAPSULATEDBARGRAPVIEW: {
          if ("layout/pmpd_encapsulated_bargrapview_0".equals(tag)) {
            return new PmpdEncapsulatedBargrapviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pmpd_encapsulated_bargrapview is invalid. Received: " + tag);
        }
        case  LAYOUT_PMPDENCAPSULATEDLINEGRAPVIEW: {
          if ("layout/pmpd_encapsulated_linegrapview_0".equals(tag)) {
            return new PmpdEncapsulatedLinegrapviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pmpd_encapsulated_linegrapview is invalid. Received: " + tag);
        }
        case  LAYOUT_PMPDENCAPSULATEDPROGRESSVIEW: {
          if ("layout/pmpd_encapsulated_progressview_0".equals(tag)) {
            return new PmpdEncapsulatedProgressviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pmpd_encapsulated_progressview is invalid. Received: " + tag);
        }
        case  LAYOUT_PMPDENCAPSULATEDPROGRESSVIEWITEM: {
          if ("layout/pmpd_encapsulated_progressview_item_0".equals(tag)) {
            return new PmpdEncapsulatedProgressviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pmpd_encapsulated_progressview_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in the table, since every known case either returns
    // a binding or throws.
    return null;
  }

  /**
   * The multi-root form returns null for every input. A null or empty array returns at once, and
   * for a known layout only the first view's tag is checked, which throws if that tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes first so that views[0] below cannot be read from an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: "layout/fragment_web_0" gives R.layout.fragment_web,
   * and a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of InnerLayoutIdLookup, so the Java runtime fills its
    // map on the first call and not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns "_all" for 0 and "model" for 1; any other id is absent from the SparseArray, so the
   * result is null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding the data binding library's base-adapters mapper as
   * the only dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variable ids, keyed by the same ints that convertBrIdToString
   * receives.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  /**
   * Holds the tag-to-layout table that getLayoutId uses. Every key has the same "layout/<name>_0"
   * form that getDataBinder checks, so a tag that passes one method resolves in the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/fragment_web_0", com.obteto.basicres.R.layout.fragment_web);
      sKeys.put("layout/pmpd_encapsulated_bar_analysis_0", com.obteto.basicres.R.layout.pmpd_encapsulated_bar_analysis);
      sKeys.put("layout/pmpd_encapsulated_bar_conclusion_0", com.obteto.basicres.R.layout.pmpd_encapsulated_bar_conclusion);
      sKeys.put("layout/pmpd_encapsulated_bar_conclusion_item2_0", com.obteto.basicres.R.layout.pmpd_encapsulated_bar_conclusion_item2);
      sKeys.put("layout/pmpd_encapsulated_bar_notesview_0", com.obteto.basicres.R.layout.pmpd_encapsulated_bar_notesview);
      sKeys.put("layout/pmpd_encapsulated_bar_notesview_item1_0", com.obteto.basicres.R.layout.pmpd_encapsulated_bar_notesview_item1);
      sKeys.put("layout/pmpd_encapsulated_bar_notesview_item2_0", com.obteto.basicres.R.layout.pmpd_encapsulated_bar_notesview_item2);
      sKeys.put("layout/pmpd_encapsulated_bar_notesview_item2_center_0", com.obteto.basicres.R.layout.pmpd_encapsulated_bar_notesview_item2_center);
      sKeys.put("layout/pmpd_encapsulated_bar_notesview_item2_right_0", com.obteto.basicres.R.layout.pmpd_encapsulated_bar_notesview_item2_right);
      sKeys.put("layout/pmpd_encapsulated_bargrapview_0", com.obteto.basicres.R.layout.pmpd_encapsulated_bargrapview);
      sKeys.put("layout/pmpd_encapsulated_linegrapview_0", com.obteto.basicres.R.layout.pmpd_encapsulated_linegrapview);
      sKeys.put("layout/pmpd_encapsulated_progressview_0", com.obteto.basicres.R.layout.pmpd_encapsulated_progressview);
      sKeys.put("layout/pmpd_encapsulated_progressview_item_0", com.obteto.basicres.R.layout.pmpd_encapsulated_progressview_item);
    }
  }
}
