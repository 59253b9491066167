/*
 * Concrete binding for the measurement reminder layout. The public constructor maps the view tree
 * into a four-entry array (root, toolbar, list and add button), and the private one passes entries
 * 1 to 3 to the parent fields with one observable slot. Its only variable is the model, accepted
 * by setVariable under BR.model and stored by setModel. onFieldChange routes slot 0 to
 * onChangeModel, which sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings reads and
 * clears both bits without writing to any view.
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

public class FragmentMeasurementRemindingBindingImpl extends FragmentMeasurementRemindingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heart_toolbar, 1);
        sViewsWithIds.put(R.id.remind_rv, 2);
        sViewsWithIds.put(R.id.add_iv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMeasurementRemindingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMeasurementRemindingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots: slot 0 is the model, as the onFieldChange
        // switch shows.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.obteto.basicres.view.PMPDBar) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other variable id returns false, so the caller learns that the layout has no such
        // variable.
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.device.blood.pressure.measure.MeasureRemindingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obteto.interactivity.device.blood.pressure.measure.MeasureRemindingViewModel Model) {
        // Stores the reference only; no dirty bit is set and no rebind is requested here.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the one slot counted in the constructor; any other id returns false, so
        // nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obteto.interactivity.device.blood.pressure.measure.MeasureRemindingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obteto.interactivity.device.blood.pressure.measure.MeasureRemindingViewModel Model, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change reported under a single
        // property id returns false.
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
        synchronized(this) {
            // Both bits are cleared even though no view reads the model, so hasPendingBindings
            // then reports false.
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
