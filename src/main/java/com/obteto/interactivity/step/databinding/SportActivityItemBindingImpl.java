/*
 * Binds sport_activity_item to a StepChildViewDataModel by copying four observable values into the
 * layout: activityNum into an image and a TextView, sportActivityNum and sportAcitivitylike into
 * TextViews, and StatisticalDataVisibility into a LinearLayout's visibility. setData registers the
 * model in observable slot 4, and executeBindings re-registers each field it reads in slots 0 to
 * 3. A change to any of them therefore reaches onFieldChange, sets that field's dirty bit and
 * requests a rebind. executeBindings takes and clears mDirtyFlags under the lock, then updates
 * only the views whose mask matches. The flag mapping at the end names each bit.
 */
package com.obteto.interactivity.step.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.step.BR;
import com.obteto.interactivity.step.R;
import com.obteto.interactivity.step.model.StepChildViewDataModel;

public class SportActivityItemBindingImpl extends SportActivityItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the two unbound TextViews, the label and unit in slots 6 and 7, are found by id; the
     * bound views are found through layout tags, which the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.steps_guide_sportmails_tv, 6);
        sViewsWithIds.put(R.id.steps_guide_sportmails_unit_tv, 7);
    }

    public SportActivityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-entry array with one slot per indexed view; slot 0 is the root,
        // yxhdlChildview.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SportActivityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots: 0 to 3 for the model's fields and 4 for the model
        // itself.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.stepsGuideOrangeIv.setTag(null);
        this.stepsGuideSportmailsNumTv.setTag(null);
        this.stepsGuideSportmailsOrangenumTv.setTag(null);
        this.stepsGuideSportorangelengthTv.setTag(null);
        this.stepsHasloginLlConsume.setTag(null);
        this.yxhdlChildview.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone passes every check, since masks 0x31, 0x32, 0x34 and 0x38 all contain
                // bit 5, so all four values are read and every bound view is refreshed.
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
        // Any other variable id returns false and changes nothing.
        if (BR.data == variableId) {
            setData((StepChildViewDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable StepChildViewDataModel Data) {
        // Slot 4 watches the model object; a new model replaces the previous registration in that
        // slot.
        updateRegistration(4, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 is in every mask, so a new model rereads all four fields and re-registers
            // their observables against the new instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 sportAcitivitylike, 1
        // sportActivityNum, 2 StatisticalDataVisibility, 3 activityNum, 4 the model. Each handler
        // sets its slot's bit only for BR._all and returns false for any other field id, which
        // leaves the views alone.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSportAcitivitylike((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataSportActivityNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataStatisticalDataVisibility((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDataActivityNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeData((com.obteto.interactivity.step.model.StepChildViewDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSportAcitivitylike(android.databinding.ObservableField<java.lang.String> DataSportAcitivitylike, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSportActivityNum(android.databinding.ObservableField<java.lang.String> DataSportActivityNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataStatisticalDataVisibility(android.databinding.ObservableInt DataStatisticalDataVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataActivityNum(android.databinding.ObservableField<java.lang.String> DataActivityNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.obteto.interactivity.step.model.StepChildViewDataModel Data, int fieldId) {
        // A full change of the model sets 0x10, which rebinds every view as setData does.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataStatisticalDataVisibility = 0;
        java.lang.String dataActivityNumGet = null;
        android.databinding.ObservableField<java.lang.String> dataActivityNum = null;
        android.databinding.ObservableInt dataStatisticalDataVisibilityField = null;
        java.lang.String dataSportAcitivitylikeGet = null;
        java.lang.String dataSportActivityNumGet = null;
        android.databinding.ObservableField<java.lang.String> dataSportActivityNum = null;
        android.databinding.ObservableField<java.lang.String> dataSportAcitivitylike = null;
        // Locals start at null and 0, so a null model or a null field yields null text and
        // visibility 0 (View.VISIBLE).
        com.obteto.interactivity.step.model.StepChildViewDataModel data = mData;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bits 0, 4 and 5: this field changed, a new model, or a full invalidation.
            // Example: after StatisticalDataVisibility changes the flags are 0x4, which passes
            // only 0x34, so only the LinearLayout's visibility is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.sportAcitivitylike
                        dataSportAcitivitylike = data.sportAcitivitylike;
                    }
                    // Re-registering on every read is needed because a new model brings new
                    // ObservableField instances; passing null drops the listener held in slot 0.
                    updateRegistration(0, dataSportAcitivitylike);


                    if (dataSportAcitivitylike != null) {
                        // read data.sportAcitivitylike.get()
                        dataSportAcitivitylikeGet = dataSportAcitivitylike.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (data != null) {
                        // read data.sportActivityNum
                        dataSportActivityNum = data.sportActivityNum;
                    }
                    // Same pattern for slot 1: the field is re-registered even when null, so a
                    // stale listener on a previous model's field is dropped.
                    updateRegistration(1, dataSportActivityNum);


                    if (dataSportActivityNum != null) {
                        // read data.sportActivityNum.get()
                        dataSportActivityNumGet = dataSportActivityNum.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (data != null) {
                        // read data.StatisticalDataVisibility
                        dataStatisticalDataVisibilityField = data.StatisticalDataVisibility;
                    }
                    // StatisticalDataVisibility is an ObservableInt whose value is later passed
                    // straight to setVisibility.
                    updateRegistration(2, dataStatisticalDataVisibilityField);


                    if (dataStatisticalDataVisibilityField != null) {
                        // read data.StatisticalDataVisibility.get()
                        dataStatisticalDataVisibility = dataStatisticalDataVisibilityField.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (data != null) {
                        // read data.activityNum
                        dataActivityNum = data.activityNum;
                    }
                    // Slot 3 tracks activityNum, which feeds two views below.
                    updateRegistration(3, dataActivityNum);


                    if (dataActivityNum != null) {
                        // read data.activityNum.get()
                        dataActivityNumGet = dataActivityNum.get();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The same activityNum string drives both the image, through
            // ImageUtils.imageActivityNum, and the number TextView, so both follow mask 0x38.
            com.obteto.basicres.util.ImageUtils.imageActivityNum(this.stepsGuideOrangeIv, dataActivityNumGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stepsGuideSportmailsNumTv, dataActivityNumGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.stepsGuideSportmailsOrangenumTv, dataSportActivityNumGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.stepsGuideSportorangelengthTv, dataSportAcitivitylikeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The stored int goes to setVisibility with no mapping.
            this.stepsHasloginLlConsume.setVisibility(dataStatisticalDataVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.sportAcitivitylike
        flag 1 (0x2L): data.sportActivityNum
        flag 2 (0x4L): data.StatisticalDataVisibility
        flag 3 (0x8L): data.activityNum
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
