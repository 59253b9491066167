/*
 * Copies six string fields of the model, consumeNum, consumeTv, consumeUnit, mileageNum, mileageTv
 * and mileageUnit, into the TextViews of the same names and keeps them current. Construction maps
 * the views and invalidates; setModel and onFieldChange set the same dirty bit 0x1 and lead to a
 * rebind. executeBindings clears that bit and, for each field in turn, moves the change listener
 * in slots 0 to 5 onto the field and writes its value, so those listeners route a later field
 * change back to onFieldChange.
 */
package com.obteto.interactivity.runningzone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.obteto.interactivity.runningzone.BR;
import com.obteto.interactivity.runningzone.R;

/**
 * Views are found by id; slot 0 is the root. The texts and visibilities follow the model's observable fields.
 */
public class RunningzoneDetailSportresultBindingImpl extends RunningzoneDetailSportresultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consume_num, 1);
        sViewsWithIds.put(R.id.consume_tv, 2);
        sViewsWithIds.put(R.id.consume_unit, 3);
        sViewsWithIds.put(R.id.mileage_num, 4);
        sViewsWithIds.put(R.id.mileage_tv, 5);
        // The two groups take view slots 1 to 3 and 4 to 6; the listener slots in executeBindings
        // run 0 to 5 in the same order, each one less than the view slot (consume_num is view 1
        // and listener 0).
        sViewsWithIds.put(R.id.mileage_unit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RunningzoneDetailSportresultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 entries: the root plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RunningzoneDetailSportresultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 listener slots, one per field; a seventh field would need this raised to 7.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass; until a model is set, all six views get null text.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.model is handled; a null value is passed on and clears the model.
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.runningzone.viewModel.PersonalRunningZoneDetailDataModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.obteto.interactivity.runningzone.viewModel.PersonalRunningZoneDetailDataModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // requestRebind does nothing while a rebind is already pending, so several changes before
        // the pass runs give one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any watched field of the model (local ids 0..5) changed: bind again.
        if (fieldId == BR._all) {
            // All six slots share this bit, so any one field change rewrites every text on the
            // next pass.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before reading, so a field changed mid-pass marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // Snapshot of the model; with null, every field below is null, its slot is emptied and its
        // view is set to null text.
        com.obteto.interactivity.runningzone.viewModel.PersonalRunningZoneDetailDataModel model = mModel;
        ObservableField<String> modelConsumeNum = model != null ? model.consumeNum : null;
        updateRegistration(0, modelConsumeNum);
        // setText leaves the view alone when the new text equals the shown one, so rewriting
        // unchanged fields costs little.
        TextViewBindingAdapter.setText(this.consumeNum, modelConsumeNum != null ? modelConsumeNum.get() : null);
        ObservableField<String> modelConsumeTv = model != null ? model.consumeTv : null;
        updateRegistration(1, modelConsumeTv);
        TextViewBindingAdapter.setText(this.consumeTv, modelConsumeTv != null ? modelConsumeTv.get() : null);
        ObservableField<String> modelConsumeUnit = model != null ? model.consumeUnit : null;
        updateRegistration(2, modelConsumeUnit);
        TextViewBindingAdapter.setText(this.consumeUnit, modelConsumeUnit != null ? modelConsumeUnit.get() : null);
        ObservableField<String> modelMileageNum = model != null ? model.mileageNum : null;
        updateRegistration(3, modelMileageNum);
        TextViewBindingAdapter.setText(this.mileageNum, modelMileageNum != null ? modelMileageNum.get() : null);
        ObservableField<String> modelMileageTv = model != null ? model.mileageTv : null;
        updateRegistration(4, modelMileageTv);
        TextViewBindingAdapter.setText(this.mileageTv, modelMileageTv != null ? modelMileageTv.get() : null);
        ObservableField<String> modelMileageUnit = model != null ? model.mileageUnit : null;
        updateRegistration(5, modelMileageUnit);
        TextViewBindingAdapter.setText(this.mileageUnit, modelMileageUnit != null ? modelMileageUnit.get() : null);
    }
}
