/*
 * Concrete binding for the base blood pressure layout. It maps the layout's views into a four-slot
 * array, passes slots 2, 3 and 1 to the parent as date selector, frame and toolbar, and keeps slot
 * 0 as the root LinearLayout. Pending work is a bit set in mDirtyFlags, guarded by synchronizing
 * on this. invalidateAll sets 0x2 and requests a rebind, a whole-model change notice sets 0x1, and
 * executeBindings takes and clears the bits. setVariable routes only the model variable to
 * setModel, which just stores it.
 */
package com.obteto.interactivity.bloodPressure.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.basicres.view.dateselector.DateSelectorView;
import com.obteto.interactivity.bloodPressure.BR;
import com.obteto.interactivity.bloodPressure.R;
import com.obteto.interactivity.bloodPressure.viewmodels.BaseBloodPressureViewModel;

public class FragmentBaseBloodPressureBindingImpl extends FragmentBaseBloodPressureBinding {

    /**
     * sIncludes for including sub layout
     * */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; index 0 is not listed because the
        // constructor reads it as the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heart_toolbar,1);
        sViewsWithIds.put(R.id.date_selector,2);
        sViewsWithIds.put(R.id.frame_layout,3);
    }

    /**
     * -1 sets every bit, but the constructor's invalidateAll overwrites it with 0x2 before any
     * pass runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;


    public FragmentBaseBloodPressureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root in slot 0 plus the three ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBaseBloodPressureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, which onFieldChange handles as case
        // 0, the model.
        super(bindingComponent, root, 1
            , (DateSelectorView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (PMPDBar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty so that a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any earlier model bit 0x1 is dropped in favour of the
                // whole-binding bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit counts as pending; the read is under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model id is accepted; any other id returns false and nothing is stored.
        if (BR.model == variableId) {
            setModel((BaseBloodPressureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BaseBloodPressureViewModel Model) {
        // Writes the mModel field that getModel returns.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((BaseBloodPressureViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(BaseBloodPressureViewModel Model, int fieldId) {
        // Only the whole-object notice BR._all sets the model bit 0x1; a single-property id
        // returns false and sets nothing.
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
            // The copy and the reset happen in one locked block, so a bit set by another thread
            // afterwards waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
