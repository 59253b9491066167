/*
 * Turns layout resource ids into the binding classes for six plan layouts. getDataBinder maps an
 * R.layout id to a local constant 1 to 6, checks that the root view's tag is the matching
 * "layout/<name>_0" string, and builds that layout's BindingImpl. getLayoutId does the reverse
 * lookup from tag to R.layout id, and convertBrIdToString turns binding variable ids into names.
 * collectDependencies lists two further mappers that the data binding library also consults.
 */
package com.obteto.interactivity.plan;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.plan.databinding.FragmentAddPlanBindingImpl;
import com.obteto.interactivity.plan.databinding.FragmentCreatenewplanlistBindingImpl;
import com.obteto.interactivity.plan.databinding.FragmentMyFirstPlanListBindingImpl;
import com.obteto.interactivity.plan.databinding.FragmentPlanBindingImpl;
import com.obteto.interactivity.plan.databinding.FragmentRepeatItemBindingImpl;
import com.obteto.interactivity.plan.databinding.FragmentTodayPlanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because 0 is what SparseIntArray returns for a missing key.
   */
  private static final int LAYOUT_FRAGMENTADDPLAN = 1;

  private static final int LAYOUT_FRAGMENTCREATENEWPLANLIST = 2;

  private static final int LAYOUT_FRAGMENTMYFIRSTPLANLIST = 3;

  private static final int LAYOUT_FRAGMENTPLAN = 4;

  private static final int LAYOUT_FRAGMENTREPEATITEM = 5;

  private static final int LAYOUT_FRAGMENTTODAYPLAN = 6;

  /**
   * Sized for the six layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_plan, LAYOUT_FRAGMENTADDPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_createnewplanlist, LAYOUT_FRAGMENTCREATENEWPLANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_first_plan_list, LAYOUT_FRAGMENTMYFIRSTPLANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan, LAYOUT_FRAGMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repeat_item, LAYOUT_FRAGMENTREPEATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_plan, LAYOUT_FRAGMENTTODAYPLAN);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts not in the table yield 0 and fall through to return null; for example
    // R.layout.fragment_plan gives 4, whose case requires the tag "layout/fragment_plan_0".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDPLAN: {
          // Only an exact tag match builds the binding; any other tag for this layout throws
          // IllegalArgumentException naming the tag received.
          if ("layout/fragment_add_plan_0".equals(tag)) {
            return new FragmentAddPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATENEWPLANLIST: {
          if ("layout/fragment_createnewplanlist_0".equals(tag)) {
            return new FragmentCreatenewplanlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_createnewplanlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYFIRSTPLANLIST: {
          if ("layout/fragment_my_first_plan_list_0".equals(tag)) {
            return new FragmentMyFirstPlanListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_first_plan_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAN: {
          if ("layout/fragment_plan_0".equals(tag)) {
            return new FragmentPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPEATITEM: {
          if ("layout/fragment_repeat_item_0".equals(tag)) {
            return new FragmentRepeatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repeat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAYPLAN: {
          if ("layout/fragment_today_plan_0".equals(tag)) {
            return new FragmentTodayPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_plan is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns early so that views[0] is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still returns null,
      // while an untagged one throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not registered.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing keeps an unknown tag from causing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for absent keys, so any id other than 0 or 1 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first mapper comes from the data binding library's base adapters, the second from the
    // com.obteto.basicres module.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obteto.basicres.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names by id: 0 is "_all" and 1 is "model", the variable that
   * CreateNewPlanListFragment fills through setModel.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. As a nested class, its static table is built only
   * on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_add_plan_0", R.layout.fragment_add_plan);
      sKeys.put("layout/fragment_createnewplanlist_0", R.layout.fragment_createnewplanlist);
      sKeys.put("layout/fragment_my_first_plan_list_0", R.layout.fragment_my_first_plan_list);
      sKeys.put("layout/fragment_plan_0", R.layout.fragment_plan);
      sKeys.put("layout/fragment_repeat_item_0", R.layout.fragment_repeat_item);
      sKeys.put("layout/fragment_today_plan_0", R.layout.fragment_today_plan);
    }
  }
}
