/*
 * Keeps four TextViews in step with a StepChildViewDataModel. setData registers the model in slot
 * 4, sets its flag and asks for a rebind. onFieldChange turns a change notice from the model or
 * one of its fields into that slot's flag. executeBindings takes and clears the flags under the
 * lock, then rewrites only the texts whose own flag, the data flag or the full-rebind flag is set.
 * The constructor clears the tags and calls invalidateAll, so the first pass writes all four
 * texts.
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

/**
 * Slots 0 to 3 watch the distance, its unit and the money texts read from data, and slot 4 watches
 * data itself; flags 0 to 4 follow the same order, and flag 5 forces a full rebind.
 */
public class SportMileageItemsBindingImpl extends SportMileageItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indexes into the array that mapBindings fills, and they match the
        // constructor's casts of bindings[5] to bindings[7].
        sViewsWithIds = new SparseIntArray();
        // Only the three views that have no binding expression need an id lookup; bound views are
        // found by tag.
        sViewsWithIds.put(R.id.steps_guide_iv, 5);
        sViewsWithIds.put(R.id.steps_guide_rmb_iv, 6);
        sViewsWithIds.put(R.id.steps_guide_sportmails_tv, 7);
    }

    public SportMileageItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: indexes 0 to 4 are the root and the bound views, found by tag,
        // and 5 to 7 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SportMileageItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable slots, 0 to 4, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // mapBindings needed the binding tags only to find these views, so they are cleared once
        // each view is held in a field.
        this.stepsGuideSportmailsNumTv.setTag(null);
        this.stepsGuideSportmailsRmbnumTv.setTag(null);
        this.stepsGuideSportmailsUnitTv.setTag(null);
        this.stepsGuideSportrmblengthTv.setTag(null);
        this.ydlcChildview.setTag(null);
        setRootTag(root);
        // Without this call, nothing would be written until some field or the data changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing because flag 5 is in all four masks in
                // executeBindings, so any bits it drops are covered anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any flag that is set, including the full-rebind flag, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; for any other id the method returns false. A value of another
        // type throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((StepChildViewDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable StepChildViewDataModel Data) {
        // The slot-4 listener moves from the old model to the new one, so changes to a model that
        // has been replaced no longer set flags.
        updateRegistration(4, Data);
        this.mData = Data;
        synchronized(this) {
            // Flag 0x10 is in every mask, so all four fields are read again from the new model and
            // registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are the four text fields read from data, 4 is data itself.
        if (localFieldId >= 0 && localFieldId <= 4 && fieldId == BR._all) {
            synchronized(this) {
                    // For example, local id 2 gives 1 << 2 = 0x4, which matches only the 0x34
                    // mask, so only the RMB number text is rewritten. Only BR._all notices count,
                    // and an ObservableField sends that id when it is set.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared in one locked step, so a change that lands during this
            // pass sets fresh flags for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        // The model is read once, so all four blocks use the same instance even if setData runs at
        // the same time.
        StepChildViewDataModel data = mData;
        // 0x31 is flag 0 (this field), flag 4 (a new model) or flag 5 (full rebind).
        if ((dirtyFlags & 0x31L) != 0) {
            // A null model gives a null field, and the text is then set to null.
            android.databinding.ObservableField<java.lang.String> dataSportmileagenum = data != null ? data.sportmileagenum : null;
            // read data.sportmileagenum
            updateRegistration(0, dataSportmileagenum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stepsGuideSportmailsNumTv, dataSportmileagenum != null ? dataSportmileagenum.get() : null);
        }
        // 0x32 is flag 1, flag 4 or flag 5: the unit field changed, the model changed, or
        // everything is rebound.
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.ObservableField<java.lang.String> dataDistanceUnits = data != null ? data.distanceUnits : null;
            // read data.distanceUnits
            updateRegistration(1, dataDistanceUnits);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stepsGuideSportmailsUnitTv, dataDistanceUnits != null ? dataDistanceUnits.get() : null);
        }
        // 0x34 is flag 2, flag 4 or flag 5.
        if ((dirtyFlags & 0x34L) != 0) {
            android.databinding.ObservableField<java.lang.String> dataSportmileageRMBNum = data != null ? data.sportmileageRMBNum : null;
            // read data.sportmileageRMBNum
            updateRegistration(2, dataSportmileageRMBNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stepsGuideSportmailsRmbnumTv, dataSportmileageRMBNum != null ? dataSportmileageRMBNum.get() : null);
        }
        // 0x38 is flag 3, flag 4 or flag 5.
        if ((dirtyFlags & 0x38L) != 0) {
            android.databinding.ObservableField<java.lang.String> dataSportmileageRMB = data != null ? data.sportmileageRMB : null;
            // read data.sportmileageRMB
            updateRegistration(3, dataSportmileageRMB);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stepsGuideSportrmblengthTv, dataSportmileageRMB != null ? dataSportmileageRMB.get() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.sportmileagenum
        flag 1 (0x2L): data.distanceUnits
        flag 2 (0x4L): data.sportmileageRMBNum
        flag 3 (0x8L): data.sportmileageRMB
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
