/*
 * Connects the running-alliance fragment layout to its views and holds a RunningAllianceViewModel
 * without writing any model value into them. The constructor maps the root into nine slots, hands
 * slots 1 to 8 to the base class and keeps slot 0, the root LinearLayout, itself. Dirty state
 * lives in mDirtyFlags: invalidateAll sets it to 0x2, onChangeModel ORs in 0x1 for local field id
 * 0, and executeBindings only takes and clears the bits.
 */
package com.obteto.interactivity.runningzone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.obteto.interactivity.runningzone.BR;
import com.obteto.interactivity.runningzone.R;
import com.obteto.interactivity.runningzone.viewModel.RunningAllianceViewModel;

public class FragmentRunningAllianceBindingImpl extends FragmentRunningAllianceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no includes; every named view is found by id, filling slots 1 to 8 in this order,
    // with slot 0 left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pmpdbar, 1);
    sViewsWithIds.put(R.id.view8, 2);
    sViewsWithIds.put(R.id.textView41, 3);
    sViewsWithIds.put(R.id.official_rv, 4);
    sViewsWithIds.put(R.id.view9, 5);
    sViewsWithIds.put(R.id.textView42, 6);
    sViewsWithIds.put(R.id.customer_rv, 7);
    sViewsWithIds.put(R.id.view10, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentRunningAllianceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots cover the root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentRunningAllianceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, id 0, is dispatched to onChangeModel; the slot order differs from the
    // parameter order, for example customerRv is slot 7 and officialRv is slot 4.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[7]
        , (RecyclerView) bindings[4]
        , (com.obteto.basicres.view.PMPDBar) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 keeps hasPendingBindings true until the next executeBindings clears it.
      mDirtyFlags = 0x2L;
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
    // Only BR.model is accepted; any other id returns false without changing state.
    if (BR.model == variableId) {
      setModel((com.obteto.interactivity.runningzone.viewModel.RunningAllianceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable RunningAllianceViewModel Model) {
    // Stores the model only, with no registration under field id 0, no dirty bit and no rebind
    // request, so getModel sees it at once and the views are not touched.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field id 0 is the only case handled; any other id returns false.
    switch (localFieldId) {
      case 0 :
      return onChangeModel((com.obteto.interactivity.runningzone.viewModel.RunningAllianceViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(com.obteto.interactivity.runningzone.viewModel.RunningAllianceViewModel Model, int fieldId) {
    // Marks 0x1 only for a BR._all notification; a single-property change returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // No view reads from the model, so a pass only resets the pending state that
    // hasPendingBindings reports.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
