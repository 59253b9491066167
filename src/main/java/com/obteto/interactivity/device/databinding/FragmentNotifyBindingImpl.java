/*
 * Concrete binding for the fragment_notify layout: on construction, mapBindings walks the root
 * view and fills a 23-slot array, with slot 0 holding the root LinearLayout and slots 1 to 22
 * indexed by the numbers in sViewsWithIds, and the private constructor hands those slots to the
 * superclass. Pending work is tracked as bits in mDirtyFlags under synchronized blocks.
 * invalidateAll sets bit 0x2 and requests a rebind, a whole-model change notice sets bit 0x1, and
 * executeBindings reads and clears the bits without writing to any view. setModel only stores the
 * reference.
 */
package com.obteto.interactivity.device.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obteto.interactivity.device.BR;
import com.obteto.interactivity.device.R;

public class FragmentNotifyBindingImpl extends FragmentNotifyBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id in the layout to its slot in the array that mapBindings fills; slot 0 is not
   * listed because the root LinearLayout takes it, which is why 22 entries need an array of 23.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.call_type_iv, 2);
    sViewsWithIds.put(R.id.call_type_tv, 3);
    sViewsWithIds.put(R.id.call_switch_iv, 4);
    sViewsWithIds.put(R.id.underline_view_01, 5);
    sViewsWithIds.put(R.id.refuse_rl, 6);
    sViewsWithIds.put(R.id.refuse_type_iv, 7);
    sViewsWithIds.put(R.id.refuse_type_tv, 8);
    sViewsWithIds.put(R.id.refuse_switch_iv, 9);
    sViewsWithIds.put(R.id.message_type_iv, 10);
    sViewsWithIds.put(R.id.message_type_tv, 11);
    sViewsWithIds.put(R.id.message_switch_iv, 12);
    sViewsWithIds.put(R.id.underline_view_03, 13);
    sViewsWithIds.put(R.id.long_sit_reminder_rl, 14);
    sViewsWithIds.put(R.id.notify_type_iv, 15);
    sViewsWithIds.put(R.id.notify_type_tv, 16);
    sViewsWithIds.put(R.id.notify_more_iv, 17);
    sViewsWithIds.put(R.id.underline_view_04, 18);
    sViewsWithIds.put(R.id.app_reminder_rl, 19);
    sViewsWithIds.put(R.id.app_type_iv, 20);
    sViewsWithIds.put(R.id.app_type_tv, 21);
    sViewsWithIds.put(R.id.app_more_iv, 22);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentNotifyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 23 passed here must cover the largest slot number in sViewsWithIds, 22, plus the root
    // slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FragmentNotifyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 says this binding observes one field, the model, matching case 0 in onFieldChange.
    // Casts follow the superclass parameter order, not slot order: the first parameter, appMoreIv,
    // takes bindings[22] because sViewsWithIds maps app_more_iv to 22.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[22]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.obteto.basicres.view.PMPDBar) bindings[1]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[18]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on the root LinearLayout so that setRootTag can associate this binding with
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last in the constructor so the first rebind is requested only after every view field
    // has been assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, so the all-ones start value is replaced by 0x2, the
        // flag 1 bit listed in the mapping below.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending; after executeBindings resets the flags to 0 this returns
      // false until another flag is set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the model variable id is accepted; any other id leaves the binding unchanged and
    // returns false. A variable that is not a NotifyViewModel fails the cast with
    // ClassCastException.
    if (BR.model == variableId) {
      setModel((com.obteto.interactivity.device.notify.NotifyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.obteto.interactivity.device.notify.NotifyViewModel Model) {
    // Only the field is written: no dirty bit is set and no rebind is requested.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the model, per the flag mapping below; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((com.obteto.interactivity.device.notify.NotifyViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(com.obteto.interactivity.device.notify.NotifyViewModel Model, int fieldId) {
    // Only a whole-object change notice (BR._all) sets bit 0x1 and returns true; a notice for one
    // specific property returns false and marks nothing dirty.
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
    // Reading and zeroing under one lock means a bit set by another thread afterwards stays in
    // mDirtyFlags for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
      flag mapping end*/
}
