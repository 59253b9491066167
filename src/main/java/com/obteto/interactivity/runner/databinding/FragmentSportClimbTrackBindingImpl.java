/*
 * Binds fragment_sport_climb_track only by resolving views: mapBindings fills 21 slots from the
 * inflated tree, and the private constructor casts them into the typed fields. The dirty mask
 * still feeds the library's rebind bookkeeping. With no variables and no observed fields,
 * executeBindings only clears the mask, so a pass changes no view.
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.basicres.view.CircleImageView;
import com.obteto.interactivity.runner.R;

public class FragmentSportClimbTrackBindingImpl extends FragmentSportClimbTrackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no included layouts, so there is no include table.
    sIncludes = null;
    // Slot 0 is the root. The twenty ids below take slots 1 to 20, and the private constructor
    // reads them by the same numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.grab_focus, 1);
    sViewsWithIds.put(R.id.end_img, 2);
    sViewsWithIds.put(R.id.container1, 3);
    sViewsWithIds.put(R.id.run_count, 4);
    sViewsWithIds.put(R.id.textView2, 5);
    sViewsWithIds.put(R.id.tv12, 6);
    sViewsWithIds.put(R.id.sport_time, 7);
    sViewsWithIds.put(R.id.user_name, 8);
    sViewsWithIds.put(R.id.guideline, 9);
    sViewsWithIds.put(R.id.view, 10);
    sViewsWithIds.put(R.id.textView21, 11);
    sViewsWithIds.put(R.id.run_speed, 12);
    sViewsWithIds.put(R.id.textView17, 13);
    sViewsWithIds.put(R.id.textView16, 14);
    sViewsWithIds.put(R.id.textView19, 15);
    sViewsWithIds.put(R.id.textView18, 16);
    sViewsWithIds.put(R.id.textView20, 17);
    sViewsWithIds.put(R.id.run_kcal, 18);
    sViewsWithIds.put(R.id.run_time_count, 19);
    sViewsWithIds.put(R.id.user_icon, 20);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentSportClimbTrackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 21 matches the root plus the twenty id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentSportClimbTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, matching onFieldChange, which has nothing to dispatch.
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[3]
      , (ImageView) bindings[2]
      , (FrameLayout) bindings[1]
      , (Guideline) bindings[9]
      , (TextView) bindings[4]
      , (TextView) bindings[18]
      , (TextView) bindings[12]
      , (TextView) bindings[19]
      , (TextView) bindings[7]
      , (View) bindings[14]
      , (TextView) bindings[13]
      , (TextView) bindings[16]
      , (View) bindings[15]
      , (TextView) bindings[5]
      , (TextView) bindings[17]
      , (TextView) bindings[11]
      , (TextView) bindings[6]
      , (CircleImageView) bindings[20]
      , (TextView) bindings[8]
      , (View) bindings[10]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the binding tag that mapBindings used to find the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial mask with the single bit 0x1, so hasPendingBindings reports
    // true until the first pass.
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
    // No fields are registered, so no change notice is ever acted on.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the mask is the whole pass. hasPendingBindings then reports false until
      // invalidateAll runs again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
