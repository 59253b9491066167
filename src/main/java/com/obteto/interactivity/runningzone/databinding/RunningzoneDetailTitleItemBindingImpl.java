/*
 * Concrete binding that fills the title item views from an OfficialRunningZoneDetailDataModel.
 * Setting the model or changing any of its four observable fields sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under a lock and recomputes
 * only the affected values. It writes the join number, goal and goal unit text, and shows or hides
 * the goal section. Each observable field sits in a numbered registration slot, and onFieldChange
 * routes it back by that slot number.
 */
package com.obteto.interactivity.runningzone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.interactivity.runningzone.BR;
import com.obteto.interactivity.runningzone.R;
import com.obteto.interactivity.runningzone.viewModel.OfficialRunningZoneDetailDataModel;

public class RunningzoneDetailTitleItemBindingImpl extends RunningzoneDetailTitleItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 6 and 7 of the bindings array are found by view id; mapBindings fills the other slots
    // from the layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout2, 6);
    sViewsWithIds.put(R.id.textView44, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final ConstraintLayout mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  /**
   * Starts with every bit set, so the binding counts as dirty before the constructor's
   * invalidateAll narrows it to the invalidate-all bit.
   */
  private long mDirtyFlags = -1L;

  public RunningzoneDetailTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the size of the bindings array, slots 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private RunningzoneDetailTitleItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Five observer slots, numbered 0 to 4, matching the cases in onFieldChange; view13 comes from
    // slot 2.
    super(bindingComponent, root, 5
        , (LinearLayout) bindings[6], (TextView) bindings[7], (View) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Binding tags are cleared once the views are found, and setRootTag tags the root so the
    // binding can be looked up from it later.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (ConstraintLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.view13.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to push every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x20. That bit is in each of the masks 0x23, 0x26, 0x2a and 0x32,
        // so all four view updates run on the next pass.
        mDirtyFlags = 0x20L;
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
    // Only BR.model is accepted, and a value of another type throws ClassCastException; any other
    // id returns false and changes nothing.
    if (BR.model == variableId) {
      setModel((OfficialRunningZoneDetailDataModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable OfficialRunningZoneDetailDataModel Model) {
    // Slot 1 moves the observer from the previous model to this one; a null model only removes the
    // old observer.
    updateRegistration(1, Model);
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x2 is in every update mask, so a new model refreshes the text and visibility of all
      // views.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; a true result asks the binding to
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeModelJoinNumber((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeModel((OfficialRunningZoneDetailDataModel) object, fieldId);
      case 2 :
        return onChangeModelGoal((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeModelGoalUnit((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeModelTodayGoalVisibility((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelJoinNumber(ObservableField<String> ModelJoinNumber, int fieldId) {
    // Only a whole-object notification (BR._all) marks the field dirty; other field ids return
    // false and cause no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModel(OfficialRunningZoneDetailDataModel Model, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelGoal(ObservableField<String> ModelGoal, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelGoalUnit(ObservableField<String> ModelGoalUnit, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelTodayGoalVisibility(ObservableInt ModelTodayGoalVisibility,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a change that arrives during this pass sets
    // new bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelGoalGet = null;
    java.lang.String modelJoinNumberGet = null;
    int modelTodayGoalVisibility0 = 0;
    java.lang.String modelGoalUnitGet = null;
    com.obteto.interactivity.runningzone.viewModel.OfficialRunningZoneDetailDataModel model = mModel;

    // 0x3f covers bits 0 to 5, the model, its four fields and invalidate-all; if none are set, no
    // view is touched.
    if ((dirtyFlags & 0x3fL) != 0) {
        // 0x23 is joinNumber, model or invalidate-all; a change to goal alone (0x4) skips this
        // block.
        if ((dirtyFlags & 0x23L) != 0) {
            ObservableField<String> modelJoinNumber = null;
            if (model != null) {
                // read model.joinNumber
                modelJoinNumber = model.joinNumber;
            }
            // Registering again on each pass moves slot 0 to the current model's field, so a
            // replaced model's field stops being observed; null clears the slot.
            updateRegistration(0, modelJoinNumber);
            // A null model or field leaves the text null, which clears the TextView.
            if (modelJoinNumber != null) {
                modelJoinNumberGet = modelJoinNumber.get();
            }
        }
        // 0x26 is goal, model or invalidate-all.
        if ((dirtyFlags & 0x26L) != 0) {
            ObservableField<String> modelGoal = null;
            if (model != null) {
                // read model.goal
                modelGoal = model.goal;
            }
            updateRegistration(2, modelGoal);
            if (modelGoal != null) {
                modelGoalGet = modelGoal.get();
            }
        }
        // 0x2a is goalUnit, model or invalidate-all.
        if ((dirtyFlags & 0x2aL) != 0) {
            ObservableField<String> modelGoalUnit = null;
            if (model != null) {
                // read model.goalUnit
                modelGoalUnit = model.goalUnit;
            }
            updateRegistration(3, modelGoalUnit);
            if (modelGoalUnit != null) {
                modelGoalUnitGet = modelGoalUnit.get();
            }
        }
        // 0x32 is todayGoalVisibility, model or invalidate-all.
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableInt modelTodayGoalVisibility = null;
            int modelTodayGoalVisibilityGet = 0;
            if (model != null) {
                // read model.todayGoalVisibility
                modelTodayGoalVisibility = model.todayGoalVisibility;
            }
            // A null model leaves the value at 0, which the next test turns into VISIBLE.
            updateRegistration(4, modelTodayGoalVisibility);
            if (modelTodayGoalVisibility != null) {
                modelTodayGoalVisibilityGet = modelTodayGoalVisibility.get();
            }
            // read (model.todayGoalVisibility.get()) == (0)
            boolean todayGoalVisible = (modelTodayGoalVisibilityGet == 0);
            // The section is visible only when the stored int is exactly 0; for example, a value
            // of 4 gives false here and GONE below.
            if(todayGoalVisible) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }

            // read ((model.todayGoalVisibility.get()) == (0)) ? (View.VISIBLE) : (View.GONE)
            modelTodayGoalVisibility0 = ((todayGoalVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // Each view is written only when its own mask matches; a change to goalUnit alone (0x8)
    // updates only mboundView5.
    if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelJoinNumberGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
            // The goal container and view13 are always shown or hidden together.
            this.mboundView3.setVisibility(modelTodayGoalVisibility0);
            this.view13.setVisibility(modelTodayGoalVisibility0);
    }
    if ((dirtyFlags & 0x26L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, modelGoalGet);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, modelGoalUnitGet);
    }
  }
  /* flag mapping
        flag 0 (0x1L): model.joinNumber
        flag 1 (0x2L): model
        flag 2 (0x4L): model.goal
        flag 3 (0x8L): model.goalUnit
        flag 4 (0x10L): model.todayGoalVisibility
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): todayGoalVisibility.get() == 0 ? android.view.View.VISIBLE : android.view.View.GONE
        flag 7 (0x80L): todayGoalVisibility.get() == 0 ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
