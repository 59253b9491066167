/*
 * Binds fragment_sport_history: mapBindings resolves five slots, with the root LinearLayout at 0
 * and the four id'd views at 1 to 4, and the private constructor casts them into the typed fields.
 * There are no variables or observed fields. The dirty mask only records that a pass is due, and
 * executeBindings clears it without touching any view.
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.runner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentSportHistoryBindingImpl extends FragmentSportHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts to register.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.top_contain, 2);
    sViewsWithIds.put(R.id.smart_refresh_layout, 3);
    sViewsWithIds.put(R.id.run_detail_list, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentSportHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four ids listed in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentSportHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[4]
      , (SmartRefreshLayout) bindings[3]
      , (PMPDBar) bindings[1]
      , (FrameLayout) bindings[2]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root is kept privately, and the binding tag used to find it is cleared.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the mask to 0x1 in place of the all-ones field initializer, and requests the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields no listener is registered, so there is no change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
