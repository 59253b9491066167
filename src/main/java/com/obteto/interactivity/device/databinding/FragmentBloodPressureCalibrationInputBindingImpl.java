/*
 * Connects the calibration input layout to its model. The views are located once by id and the
 * model is observed through local slot 0. A new model, or a change to its enable property, sets a
 * dirty bit. executeBindings later reads the bits, takes the model's enable value and applies it
 * to the start button. mDirtyFlags keeps two bits, 0x1 for the model and 0x2 for a full
 * invalidation, and either bit triggers the button update. Every read and write of mDirtyFlags
 * holds the instance lock.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.device.BR;
import com.obteto.interactivity.device.R;

/**
 * Views are found by id; slot 0 is the root.
 */
public class FragmentBloodPressureCalibrationInputBindingImpl extends FragmentBloodPressureCalibrationInputBinding {

    /**
     * There are no included layouts, so mapBindings only has to resolve plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array. Index 0 is kept for the root, so
        // the four ids take 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.high_et, 2);
        sViewsWithIds.put(R.id.low_et, 3);
        sViewsWithIds.put(R.id.start_calibration, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The array size 5 is the root plus four mapped views. Adding an id to sViewsWithIds means
     * raising this count and adding a matching cast below.
     */
    public FragmentBloodPressureCalibrationInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBloodPressureCalibrationInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot used by the model. Each
        // cast reads its view from the slot mapped above, for example highEt from index 2 because
        // R.id.high_et was mapped to 2.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.obteto.basicres.view.PMPDBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's tag on the root so that setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the first pass sets the button state even before a
        // model arrives. With no model, the button ends up disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1. That loses nothing,
                // because executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the 0x2 left by the constructor until the first
     * pass runs.
     */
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
        boolean variableSet = true;
        // Only the model id is accepted. Any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.device.blood.pressure.calibration.BloodPressureCalibrationInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obteto.interactivity.device.blood.pressure.calibration.BloodPressureCalibrationInputViewModel Model) {
        // Slot 0 watches the model, so its enable notifications reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only slot registered, by setModel. Any other slot reports no relevant change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obteto.interactivity.device.blood.pressure.calibration.BloodPressureCalibrationInputViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obteto.interactivity.device.blood.pressure.calibration.BloodPressureCalibrationInputViewModel Model, int fieldId) {
        // BR._all covers notifications that name no single property. Changes to any other property
        // of the model are ignored here.
        if (fieldId == BR._all || fieldId == BR.enable) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // A true result tells the base class the change matters, and it then schedules a
            // rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets new bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Defaults to false, so a null model leaves the start button disabled.
        boolean modelEnable = false;
        com.obteto.interactivity.device.blood.pressure.calibration.BloodPressureCalibrationInputViewModel model = mModel;

        // After setModel the flags are 0x1, and after invalidateAll they are 0x2. Both 0x1 & 0x3
        // and 0x2 & 0x3 are nonzero, so either path reaches setEnabled.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.enable
                    modelEnable = model.isEnable();
                }
            // The start button is enabled only while both readings are in range.
            this.startCalibration.setEnabled(modelEnable);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
