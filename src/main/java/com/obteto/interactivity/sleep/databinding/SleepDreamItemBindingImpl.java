/*
 * Binds one DayChildDataModel to a dream item row: five radio buttons are checked according to
 * which of the values 1 to 5 dreamState holds, their clickability follows isAllowClickDreamState,
 * and a text view shows dreamRecord or a no-record string. setData and the observable change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock, rereads just the model fields those bits cover,
 * re-registers listeners on them and pushes the results to the views. Observed slots 0 to 3 stand
 * for dreamRecord, dreamState, the model itself and isAllowClickDreamState.
 */
package com.obteto.interactivity.sleep.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.sleep.BR;
import com.obteto.interactivity.sleep.R;
import com.obteto.interactivity.sleep.model.DayChildDataModel;

public class SleepDreamItemBindingImpl extends SleepDreamItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views with no bound value are looked up by id here, landing in slots 7 and
        // 8 of the bindings array that the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sleep_editdream, 7);
        sViewsWithIds.put(R.id.item_dream_group, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SleepDreamItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 must cover every index the private constructor reads, 0 through 8, or the
        // casts there would run past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SleepDreamItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots, ids 0 to 3, which must match the ids used by
        // updateRegistration and onFieldChange. Array order: 1 no dream, 2 good, 3 normal, 4 bad,
        // 5 forget, 6 the record text, 7 the edit view, 8 the radio group.
        super(bindingComponent, root, 4
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.itemBaddream.setTag(null);
        this.itemForgetdream.setTag(null);
        this.itemGooddream.setTag(null);
        this.itemNodream.setTag(null);
        this.itemNormaldream.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sleepEdityouremotiontv.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views get their values on the first pass even when
        // no observed field has changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits, and 0x10 lies inside
                // every mask executeBindings tests (0x1f, 0x15, 0x16, 0x1c), so every view is
                // refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is known here; any other id changes nothing and reports false.
        if (BR.data == variableId) {
            setData((com.obteto.interactivity.sleep.model.DayChildDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obteto.interactivity.sleep.model.DayChildDataModel Data) {
        // Slot 2 now tracks the new model, so a whole-object change on it reaches onChangeData.
        // Bit 0x4 is part of all three read masks, so every model-derived view is recomputed.
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must equal the slot passed to updateRegistration for that field; an
        // unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeDataDreamRecord((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataDreamState((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeData((com.obteto.interactivity.sleep.model.DayChildDataModel) object, fieldId);
            case 3 :
                return onChangeDataIsAllowClickDreamState((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataDreamRecord(android.databinding.ObservableField<String> DataDreamRecord, int fieldId) {
        // Only a notice for BR._all marks the record dirty; a notice for any other field id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDreamState(android.databinding.ObservableInt DataDreamState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model notice sets the same 0x4 bit as setData, so all three model-derived views are
     * recomputed.
     */
    private boolean onChangeData(com.obteto.interactivity.sleep.model.DayChildDataModel Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsAllowClickDreamState(android.databinding.ObservableBoolean DataIsAllowClickDreamState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DayChildDataModel data = mData;
        ObservableField<String> dataDreamRecord = null;
        ObservableInt dataDreamState = null;
        ObservableBoolean dataIsAllowClickDreamState = null;
        String dataDreamRecordGet = null;
        boolean dataDreamRecordIsEmpty = false;
        int dataDreamStateGet = 0;
        boolean dataDreamStateIs1 = false;
        boolean dataDreamStateIs2 = false;
        boolean dataDreamStateIs3 = false;
        boolean dataDreamStateIs4 = false;
        boolean dataDreamStateIs5 = false;
        boolean dataIsAllowClickDreamStateGet = false;
        String dreamRecordText = null;

        // 0x1f covers bits 0x1 to 0x10. Each inner mask combines one field bit with the model bit
        // 0x4 and the full bit 0x10, so a change to dreamState alone (0x2) reruns only the 0x16
        // branch.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                    // With a null model the record and its text stay null, so the text view is
                    // given null rather than the no-record string.
                    if (data != null) {
                        // read data.dreamRecord
                        dataDreamRecord = data.dreamRecord;
                    }
                    // Registering on every pass moves slot 0 to whichever dreamRecord field the
                    // current model holds, so swapping models stops updates from the old field.
                    updateRegistration(0, dataDreamRecord);

                    if (dataDreamRecord != null) {
                        // read data.dreamRecord.get()
                        dataDreamRecordGet = dataDreamRecord.get();
                    }

                    // read data.dreamRecord.get() == ""
                    dataDreamRecordIsEmpty = (dataDreamRecordGet) == ("");
                if((dirtyFlags & 0x15L) != 0) {
                    if(dataDreamRecordIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }

                // 0x16 is dreamState (0x2), model (0x4) or full rebind (0x10).
                if ((dirtyFlags & 0x16L) != 0) {

                    if (data != null) {
                        // read data.dreamState
                        dataDreamState = data.dreamState;
                    }
                    updateRegistration(1, dataDreamState);

                    if (dataDreamState != null) {
                        // read data.dreamState.get()
                        dataDreamStateGet = dataDreamState.get();
                    }

                    // At most one flag can be true. Any value outside 1 to 5, including the 0 left
                    // when the model or field is null, leaves all five buttons unchecked. For
                    // example, dreamState 4 sets only dataDreamStateIs4, which checks itemBaddream
                    // alone.
                    dataDreamStateIs3 = (dataDreamStateGet) == (3);
                    dataDreamStateIs1 = (dataDreamStateGet) == (1);
                    dataDreamStateIs4 = (dataDreamStateGet) == (4);
                    dataDreamStateIs2 = (dataDreamStateGet) == (2);
                    dataDreamStateIs5 = (dataDreamStateGet) == (5);
                if((dirtyFlags & 0x16L) != 0) {
                    if(dataDreamStateIs3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(dataDreamStateIs1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(dataDreamStateIs4) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(dataDreamStateIs2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(dataDreamStateIs5) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

                // 0x1c is isAllowClickDreamState (0x8), model or full rebind. A null model or
                // field leaves the flag false, so the buttons end up not clickable.
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (data != null) {
                        // read data.isAllowClickDreamState
                        dataIsAllowClickDreamState = data.isAllowClickDreamState;
                    }
                    updateRegistration(3, dataIsAllowClickDreamState);

                    if (dataIsAllowClickDreamState != null) {
                        // read data.isAllowClickDreamState.get()
                        dataIsAllowClickDreamStateGet = dataIsAllowClickDreamState.get();
                    }
                }
        }
        // Uses the same 0x15 mask that filled dataDreamRecordIsEmpty and dataDreamRecordGet above,
        // so it never reads values that were not computed on this pass. The fallback string is
        // loaded through the text view's own resources.
        if ((dirtyFlags & 0x15L) != 0) {
                // read data.dreamRecord.get() == "" ? @string/sleep_norecord : data.dreamRecord.get()
                dreamRecordText = ((dataDreamRecordIsEmpty) ? (sleepEdityouremotiontv.getResources().getString(R.string.sleep_norecord)) : (dataDreamRecordGet));
        }

        if ((dirtyFlags & 0x16L) != 0) {
            // Button to value: bad 4, forget 5, good 2, none 1, normal 3.
            CompoundButtonBindingAdapter.setChecked(this.itemBaddream, dataDreamStateIs4);
            CompoundButtonBindingAdapter.setChecked(this.itemForgetdream, dataDreamStateIs5);
            CompoundButtonBindingAdapter.setChecked(this.itemGooddream, dataDreamStateIs2);
            CompoundButtonBindingAdapter.setChecked(this.itemNodream, dataDreamStateIs1);
            CompoundButtonBindingAdapter.setChecked(this.itemNormaldream, dataDreamStateIs3);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // All five buttons share one clickability, so they are locked or unlocked together
            // while still showing the model's state.
            this.itemBaddream.setClickable(dataIsAllowClickDreamStateGet);
            this.itemForgetdream.setClickable(dataIsAllowClickDreamStateGet);
            this.itemGooddream.setClickable(dataIsAllowClickDreamStateGet);
            this.itemNodream.setClickable(dataIsAllowClickDreamStateGet);
            this.itemNormaldream.setClickable(dataIsAllowClickDreamStateGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Runs only when the record, the model or a full rebind is dirty; a dreamState change
            // leaves this text untouched.
            TextViewBindingAdapter.setText(this.sleepEdityouremotiontv, dreamRecordText);
        }
    }
    // dirty bits: 0x1 data.dreamRecord, 0x2 data.dreamState, 0x4 data,
    // 0x8 data.isAllowClickDreamState, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
