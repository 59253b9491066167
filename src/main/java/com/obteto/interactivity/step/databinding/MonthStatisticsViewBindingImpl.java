/*
 * Binds a StepChildViewDataModel to the month statistics layout, driving the visibility of several
 * views and the text of two TextViews. setData registers the model in observer slot 3, and each
 * binding pass registers its five observable fields in slots 0, 1, 2, 4 and 5. A change to any of
 * these reaches onFieldChange, which sets that slot's dirty bit and triggers a rebind.
 * executeBindings takes and clears the bits under the lock, reads only the fields whose mask is
 * hit, re-registers them, and then writes only the matching views. Bit 0x40 means invalidate-all
 * and is part of every mask.
 */
package com.obteto.interactivity.step.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.obteto.interactivity.step.BR;
import com.obteto.interactivity.step.R;
import com.obteto.interactivity.step.model.StepChildViewDataModel;

public class MonthStatisticsViewBindingImpl extends MonthStatisticsViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only slots 9 and 10 are found by id; slots 0 to 8 are filled from the tags the layout gives
    // its bound views.
    sViewsWithIds.put(R.id.sleep_tologin, 9);
    sViewsWithIds.put(R.id.step_monthview, 10);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView textView2;

  @NonNull
  private final TextView textView4;

  @NonNull
  private final LottieAnimationView loadingView;

  public MonthStatisticsViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is one past slot 10, the highest index used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private MonthStatisticsViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 6 reserves observer slots 0 to 5 for updateRegistration; seven slots go to the
    // superclass, while slots 0, 2, 4 and 6 stay in this class's own fields.
    super(bindingComponent, root, 6
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (com.obteto.basicres.view.PmpdBargrapView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        );
    // The tags were only needed by mapBindings to locate these views; clearing them leaves each
    // view's tag free for other uses.
    this.animationView.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView2 = (android.widget.TextView) bindings[2];
    this.textView2.setTag(null);
    this.textView4 = (android.widget.TextView) bindings[4];
    this.textView4.setTag(null);
    this.loadingView = (com.airbnb.lottie.LottieAnimationView) bindings[6];
    this.loadingView.setTag(null);
    this.sleepNologin.setTag(null);
    this.stepStepnum.setTag(null);
    this.stepStepperday.setTag(null);
    this.totalstepstext.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Because 0x40 is in every mask tested in executeBindings, the next pass re-reads all fields
      // and rewrites every bound view.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.data is accepted, and any other id returns false; a value of another type fails the
    // cast with ClassCastException.
    if (BR.data == variableId) {
      setData((com.obteto.interactivity.step.model.StepChildViewDataModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.obteto.interactivity.step.model.StepChildViewDataModel Data) {
    // Registering the new model in slot 3 drops the listener on any previous model, and a null
    // model just removes observation.
    updateRegistration(3, Data);
    this.mData = Data;
    synchronized (this) {
      // Bit 0x8 is in every mask, so a new model makes the next pass re-read all five fields and
      // re-register them against the new model's observables.
      mDirtyFlags |= 0x8L;
    }
    // Notifies listeners of this binding first, then schedules the rebind; views are not touched
    // until executeBindings runs.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration, so each case must match the slot used
    // for the same field in executeBindings; returning true makes the library schedule a rebind.
    switch (localFieldId) {
      case 0:
        return onChangeDataNoLoginDayVisibility(
            (android.databinding.ObservableInt) object, fieldId);
      case 1:
        return onChangeDataStatisticalDataVisibility(
            (android.databinding.ObservableInt) object, fieldId);
      case 2:
        return onChangeDataADayStepsOfMonth((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3:
        return onChangeData((com.obteto.interactivity.step.model.StepChildViewDataModel) object, fieldId);
      case 4:
        return onChangeDataLoadingAnimationVisibility(
            (android.databinding.ObservableInt) object, fieldId);
      case 5:
        return onChangeDataTotalStepsNumMonth((android.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDataNoLoginDayVisibility(
      ObservableInt DataNoLoginDayVisibility, int fieldId) {
    switch (fieldId) {
      // ObservableInt and ObservableField report changes with BR._all, so a plain set() lands here
      // and sets bit 0x1; a change reported under any other id is ignored.
      case BR._all: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeDataStatisticalDataVisibility(
      ObservableInt DataStatisticalDataVisibility, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeDataADayStepsOfMonth(
      ObservableField<java.lang.String> DataADayStepsOfMonth, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeData(StepChildViewDataModel Data, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change of the model counts; a model that reports a specific property
      // id gets false and triggers no rebind.
      case BR._all: {
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeDataLoadingAnimationVisibility(
      ObservableInt DataLoadingAnimationVisibility, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized (this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeDataTotalStepsNumMonth(
      ObservableField<java.lang.String> DataTotalStepsNumMonth, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized (this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Zeroing the flags while holding the lock means a change arriving mid-pass sets fresh bits
      // and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int dataNoLoginDayVisibilityGet = 0;
    android.databinding.ObservableInt dataNoLoginDayVisibility = null;
    android.databinding.ObservableInt dataStatisticalDataVisibility = null;
    android.databinding.ObservableInt dataLoadingAnimationVisibility = null;
    boolean dataLoadingAnimationVisibilityNoAnimation = false;
    int dataLoadingAnimationVisibilityNoAnimationViewGONEViewVISIBLE = 0;
    java.lang.String dataTotalStepsNumMonthGet = null;
    android.databinding.ObservableField<java.lang.String> dataADayStepsOfMonth = null;
    java.lang.String dataADayStepsOfMonthGet = null;
    android.databinding.ObservableField<java.lang.String> dataTotalStepsNumMonth = null;
    int dataLoadingAnimationVisibilityNoAnimationViewVISIBLEViewGONE = 0;
    int dataLoadingAnimationVisibilityGet = 0;
    int dataStatisticalDataVisibilityGet = 0;
    com.obteto.interactivity.step.model.StepChildViewDataModel data = mData;

    // 0x7f covers bits 0 to 6, so this block runs whenever anything is dirty; each inner mask
    // joins a field's own bit with 0x8 for the model and 0x40 for invalidate-all, so 0x49 = 0x40 +
    // 0x8 + 0x1.
    if ((dirtyFlags & 0x7fL) != 0) {
      if ((dirtyFlags & 0x49L) != 0) {

        if (data != null) {
          // read Data.noLoginDayVisibility
          dataNoLoginDayVisibility = data.noLoginDayVisibility;
        }
        // This call also runs when the field is null, which unregisters slot 0 so the previous
        // observable can no longer trigger rebinds.
        updateRegistration(0, dataNoLoginDayVisibility);

        // With no model or no field the value stays 0, which setVisibility treats as View.VISIBLE.
        if (dataNoLoginDayVisibility != null) {
          // read Data.noLoginDayVisibility.get()
          dataNoLoginDayVisibilityGet = dataNoLoginDayVisibility.get();
        }
      }
      if ((dirtyFlags & 0x4aL) != 0) {

        if (data != null) {
          // read Data.StatisticalDataVisibility
          dataStatisticalDataVisibility = data.StatisticalDataVisibility;
        }
        updateRegistration(1, dataStatisticalDataVisibility);

        if (dataStatisticalDataVisibility != null) {
          // read Data.StatisticalDataVisibility.get()
          dataStatisticalDataVisibilityGet = dataStatisticalDataVisibility.get();
        }
      }
      if ((dirtyFlags & 0x4cL) != 0) {

        if (data != null) {
          // read Data.aDayStepsOfMonth
          dataADayStepsOfMonth = data.aDayStepsOfMonth;
        }
        updateRegistration(2, dataADayStepsOfMonth);

        if (dataADayStepsOfMonth != null) {
          // read Data.aDayStepsOfMonth.get()
          dataADayStepsOfMonthGet = dataADayStepsOfMonth.get();
        }
      }
      if ((dirtyFlags & 0x58L) != 0) {

        if (data != null) {
          // read Data.loadingAnimationVisibility
          dataLoadingAnimationVisibility = data.loadingAnimationVisibility;
        }
        updateRegistration(4, dataLoadingAnimationVisibility);

        if (dataLoadingAnimationVisibility != null) {
          // read Data.loadingAnimationVisibility.get()
          dataLoadingAnimationVisibilityGet = dataLoadingAnimationVisibility.get();
        }


        // read Data.loadingAnimationVisibility.get() == 0
        dataLoadingAnimationVisibilityNoAnimation = (dataLoadingAnimationVisibilityGet) == (0);
        if ((dirtyFlags & 0x58L) != 0) {
          if (dataLoadingAnimationVisibilityNoAnimation) {
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
          } else {
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
          }
        }

        // Worked case: get() returning 0 (also the result with no model) makes the flag true, so
        // animationView, textView4 and loadingView get VISIBLE while textView2, stepStepnum and
        // stepStepperday get GONE; any other value, such as 8, swaps the two groups.
        dataLoadingAnimationVisibilityNoAnimationViewVISIBLEViewGONE = (dataLoadingAnimationVisibilityNoAnimation)
            ? (View.VISIBLE) : (View.GONE);
        dataLoadingAnimationVisibilityNoAnimationViewGONEViewVISIBLE = (dataLoadingAnimationVisibilityNoAnimation)
            ? (View.GONE) : (View.VISIBLE);
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if (data != null) {
          // read Data.totalStepsNumMonth
          dataTotalStepsNumMonth = data.totalStepsNumMonth;
        }
        updateRegistration(5, dataTotalStepsNumMonth);

        // A missing model or field leaves the string null, and setText below receives that null.
        if (dataTotalStepsNumMonth != null) {
          // read Data.totalStepsNumMonth.get()
          dataTotalStepsNumMonthGet = dataTotalStepsNumMonth.get();
        }
      }
    }
    // Each write uses the same mask as its read above, so a value is written only in a pass that
    // has just read it.
    if ((dirtyFlags & 0x58L) != 0) {
      this.animationView.setVisibility(dataLoadingAnimationVisibilityNoAnimationViewVISIBLEViewGONE);
      this.textView2.setVisibility(dataLoadingAnimationVisibilityNoAnimationViewGONEViewVISIBLE);
      this.textView4.setVisibility(dataLoadingAnimationVisibilityNoAnimationViewVISIBLEViewGONE);
      this.loadingView.setVisibility(dataLoadingAnimationVisibilityNoAnimationViewVISIBLEViewGONE);
      this.stepStepnum.setVisibility(dataLoadingAnimationVisibilityNoAnimationViewGONEViewVISIBLE);
      this.stepStepperday.setVisibility(dataLoadingAnimationVisibilityNoAnimationViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x49L) != 0) {
      // The model's int goes straight to setVisibility, so it should hold View.VISIBLE, INVISIBLE
      // or GONE.
      this.sleepNologin.setVisibility(dataNoLoginDayVisibilityGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      // TextViewBindingAdapter.setText calls TextView.setText only when the new text differs from
      // what the view already shows.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.stepStepnum, dataTotalStepsNumMonthGet);
    }
    if ((dirtyFlags & 0x4cL) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.stepStepperday, dataADayStepsOfMonthGet);
    }
    if ((dirtyFlags & 0x4aL) != 0) {
      // totalstepstext takes its visibility from StatisticalDataVisibility alone; the loading flag
      // never touches it.
      this.totalstepstext.setVisibility(dataStatisticalDataVisibilityGet);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Data.noLoginDayVisibility
      flag 1 (0x2L): Data.StatisticalDataVisibility
      flag 2 (0x4L): Data.aDayStepsOfMonth
      flag 3 (0x8L): Data
      flag 4 (0x10L): Data.loadingAnimationVisibility
      flag 5 (0x20L): Data.totalStepsNumMonth
      flag 6 (0x40L): null
  flag mapping end*/
}
