/*
 * Maps this module's one data-bound layout to its binding class. getDataBinder checks the layout
 * id and the root view's tag before it builds ActivityUpgradeUiBindingImpl. getLayoutId does the
 * reverse lookup from tag to layout. convertBrIdToString names three BR ids. collectDependencies
 * adds the mappers of the base adapters and of basicres, so their layouts and ids resolve as well.
 */
package com.obteto.interactivity.upgrade;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.upgrade.databinding.ActivityUpgradeUiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The upgrade module's binding mapper: its one data-bound layout, activity_upgrade_ui.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stands
   * for a layout that is not in this module.
   */
  private static final int LAYOUT_ACTIVITYUPGRADEUI = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade_ui, LAYOUT_ACTIVITYUPGRADEUI);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any layout id not in the table gives 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A data-bound root carries its layout tag, and without a tag the layout and binding class
        // can't be checked against each other.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYUPGRADEUI: {
          // The tag must match exactly. A different tag on this layout's root throws instead of
          // returning null.
          if ("layout/activity_upgrade_ui_0".equals(tag)) {
            return new ActivityUpgradeUiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade_ui is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout is not one of this module's.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The module has no layout with several roots, so this form has nothing to map.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, the same value as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 1 and 2 are named, and any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The order is the order in which the mappers are listed.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obteto.basicres.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.handler, "handler");
      sKeys.put(BR.model, "model");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_upgrade_ui_0", R.layout.activity_upgrade_ui);
    }
  }
}
