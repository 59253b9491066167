/*
 * Connects a StepChildViewDataModel to day_statistics_view. The model and its five observable
 * fields each get a local field id and a dirty bit: 0x1 noLoginDayVisibility, 0x2 honorTv, 0x4
 * totalStepsNumDay, 0x8 the model, 0x10 loadingAnimationVisibility, 0x20 dayHonorVisibility, plus
 * 0x40 for a full refresh. Change callbacks set bits, and executeBindings takes and clears them
 * under the lock, then rereads only the values whose bits are set and pushes them to views.
 * Rereading also re-registers listeners, so replacing the model or one of its fields moves
 * observation onto the new objects.
 */
package com.obteto.interactivity.step.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.step.BR;
import com.obteto.interactivity.step.R;

public class DayStatisticsViewBindingImpl extends DayStatisticsViewBinding {

  /**
   * This layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These views have ids but no expressions; they map to slots 7 and 8 so that mapBindings can
    // place them in the array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sleep_tologin, 7);
    sViewsWithIds.put(R.id.step_pmpdlinegraphview, 8);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public DayStatisticsViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and fills a 9-slot array, in which slots 0 to 6 hold the
    // views that have expressions.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DayStatisticsViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 is the count of local field ids, 0 to 5, handled in onFieldChange.
    super(bindingComponent, root, 6
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.obteto.basicres.view.PmpdLinegraphView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        );
    // Clears the tags that mapBindings used to find these views.
    this.animationView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.sleepNologin.setTag(null);
    this.stepStepnum.setTag(null);
    this.weekFamous.setTag(null);
    this.weekIcon.setTag(null);
    // Stores this binding on the root view, so a later bind or lookup on that view returns it.
    setRootTag(root);
    // Marks everything dirty so that the first pass binds every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, which loses nothing because 0x40 is part of every mask in
        // executeBindings.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind is still pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the variable named "data" is accepted; any other id returns false, telling the caller
    // this layout has no such variable.
    if (BR.data == variableId) {
      setData((com.obteto.interactivity.step.model.StepChildViewDataModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setData(@Nullable com.obteto.interactivity.step.model.StepChildViewDataModel Data) {
    // Moves the id 3 listener from the old model to the new one, so that changes on the replaced
    // model are no longer observed.
    updateRegistration(3, Data);
    this.mData = Data;
    synchronized(this) {
        // Bit 0x8 is in every per-field mask, so a new model makes all five values be reread.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.data);
    // Schedules executeBindings instead of running it now, so several setters in a row cause a
    // single pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch ids match the ones passed to updateRegistration.
    switch (localFieldId) {
      case 0 :
        return onChangeDataNoLoginDayVisibility((android.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeDataHonorTv((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeDataTotalStepsNumDay((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeData((com.obteto.interactivity.step.model.StepChildViewDataModel) object, fieldId);
      case 4 :
        return onChangeDataLoadingAnimationVisibility((android.databinding.ObservableInt) object, fieldId);
      case 5 :
        return onChangeDataDayHonorVisibility((android.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataNoLoginDayVisibility(android.databinding.ObservableInt DataNoLoginDayVisibility, int fieldId) {
    // Only a whole-object change (BR._all), which is what ObservableInt and ObservableField send
    // on set, marks this bit; any other field id returns false and triggers no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataHonorTv(android.databinding.ObservableField<java.lang.String> DataHonorTv, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataTotalStepsNumDay(android.databinding.ObservableField<java.lang.String> DataTotalStepsNumDay, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * On the model itself, only BR._all counts, and notifications for individual model properties
   * are ignored.
   */
  private boolean onChangeData(com.obteto.interactivity.step.model.StepChildViewDataModel Data, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataLoadingAnimationVisibility(android.databinding.ObservableInt DataLoadingAnimationVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataDayHonorVisibility(android.databinding.ObservableInt DataDayHonorVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing under the lock means a change that arrives during this pass sets fresh
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataHonorTv = null;
    int dataLoadingAnimationVisibility = 0;
    boolean dataLoadingAnimationVisibilityInverse = false;
    java.lang.String dataTotalStepsNumDay = null;
    int dataNoLoginDayVisibility = 0;
    com.obteto.interactivity.step.model.StepChildViewDataModel data = mData;
    int dataDayHonorVisibility = 0;
    android.databinding.ObservableInt dataNoLoginDayVisibilityGetVa = null;
    android.databinding.ObservableField<java.lang.String> dataTotalStepsNumDayGetVa = null;
    int dataLoadingAnimationVisibilityVisibleViewG = 0;
    android.databinding.ObservableField<java.lang.String> dataHonorTvGetVa = null;
    int dataLoadingAnimationVisibilityVisibleViewV = 0;
    android.databinding.ObservableInt dataLoadingAnimationVisibilityGetVa = null;
    android.databinding.ObservableInt dataDayHonorVisibilityGetVa = null;

    // 0x7f covers all seven bits, so nothing is read unless something is dirty.
    if ((dirtyFlags & 0x7fL) != 0) {


        // 0x49 is 0x40, 0x8 and 0x1: a full refresh, a new model, or this field changed. With no
        // model or field the value stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x49L) != 0) {
                if (data != null) {
                    // read data.noLoginDayVisibility
                    dataNoLoginDayVisibilityGetVa = data.noLoginDayVisibility;
                }
                // Re-registers id 0 on the current field object, or on nothing when it is null.
                updateRegistration(0, dataNoLoginDayVisibilityGetVa);


                if (dataNoLoginDayVisibilityGetVa != null) {
                    // read data.noLoginDayVisibility.get()
                    dataNoLoginDayVisibility = dataNoLoginDayVisibilityGetVa.get();
                }
        }
        if ((dirtyFlags & 0x4aL) != 0) {
                if (data != null) {
                    // read data.honorTv
                    dataHonorTvGetVa = data.honorTv;
                }
                // A missing model or field leaves the honor text null.
                updateRegistration(1, dataHonorTvGetVa);


                if (dataHonorTvGetVa != null) {
                    // read data.honorTv.get()
                    dataHonorTv = dataHonorTvGetVa.get();
                }
        }
        if ((dirtyFlags & 0x4cL) != 0) {
                if (data != null) {
                    // read data.totalStepsNumDay
                    dataTotalStepsNumDayGetVa = data.totalStepsNumDay;
                }
                updateRegistration(2, dataTotalStepsNumDayGetVa);


                if (dataTotalStepsNumDayGetVa != null) {
                    // read data.totalStepsNumDay.get()
                    dataTotalStepsNumDay = dataTotalStepsNumDayGetVa.get();
                }
        }
        // 0x58 is 0x40, 0x8 and 0x10.
        if ((dirtyFlags & 0x58L) != 0) {


                if (data != null) {
                    // read data.loadingAnimationVisibility
                    dataLoadingAnimationVisibilityGetVa = data.loadingAnimationVisibility;
                }
                updateRegistration(4, dataLoadingAnimationVisibilityGetVa);


                if (dataLoadingAnimationVisibilityGetVa != null) {
                    // read data.loadingAnimationVisibility.get()
                    dataLoadingAnimationVisibility = dataLoadingAnimationVisibilityGetVa.get();
                }


                // the loading animation is shown while the value is 0
                dataLoadingAnimationVisibilityInverse = dataLoadingAnimationVisibility == 0;
            if ((dirtyFlags & 0x58L) != 0) {
                if (dataLoadingAnimationVisibilityInverse) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


            // When the value is 0 the animation is VISIBLE while the second text and the step
            // number are GONE; for any other value it is the reverse. A missing model reads 0, so
            // the animation is shown.
            dataLoadingAnimationVisibilityVisibleViewV = ((dataLoadingAnimationVisibilityInverse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            dataLoadingAnimationVisibilityVisibleViewG = ((dataLoadingAnimationVisibilityInverse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x68 is 0x40, 0x8 and 0x20.
        if ((dirtyFlags & 0x68L) != 0) {


                if (data != null) {
                    // read data.dayHonorVisibility
                    dataDayHonorVisibilityGetVa = data.dayHonorVisibility;
                }
                updateRegistration(5, dataDayHonorVisibilityGetVa);


                if (dataDayHonorVisibilityGetVa != null) {
                    // read data.dayHonorVisibility.get()
                    dataDayHonorVisibility = dataDayHonorVisibilityGetVa.get();
                }
        }
    }
    // Each view is touched only when one of its bits is dirty, which leaves views whose values did
    // not change alone.
    if ((dirtyFlags & 0x58L) != 0) {

        this.animationView.setVisibility(dataLoadingAnimationVisibilityVisibleViewV);
        this.mboundView2.setVisibility(dataLoadingAnimationVisibilityVisibleViewG);
        this.stepStepnum.setVisibility(dataLoadingAnimationVisibilityVisibleViewG);
    }
    if ((dirtyFlags & 0x49L) != 0) {

        // The raw int goes straight to setVisibility, so the model must hold VISIBLE, INVISIBLE or
        // GONE.
        this.sleepNologin.setVisibility(dataNoLoginDayVisibility);
    }
    if ((dirtyFlags & 0x4cL) != 0) {

        // TextViewBindingAdapter.setText skips the call when the text is unchanged, which avoids a
        // needless relayout.
        TextViewBindingAdapter.setText(this.stepStepnum, dataTotalStepsNumDay);
    }
    if ((dirtyFlags & 0x4aL) != 0) {

        TextViewBindingAdapter.setText(this.weekFamous, dataHonorTv);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        // The honor text and its icon share one visibility value.
        this.weekFamous.setVisibility(dataDayHonorVisibility);
        this.weekIcon.setVisibility(dataDayHonorVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
