/*
 * Concrete binding for fragment_createnewplanlist. It maps three view slots, clears the root's tag
 * and keeps dirty-flag bookkeeping, but executeBindings applies nothing to the views. setModel
 * only stores the reference, so getModel returns the view model, but no observer is registered and
 * no rebind is requested.
 */
package com.obteto.interactivity.plan.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.obteto.interactivity.plan.BR;
import com.obteto.interactivity.plan.R;

public class FragmentCreatenewplanlistBindingImpl extends FragmentCreatenewplanlistBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and input are found only by id and take slots 1 and 2. Slot 0 is the root
        // LinearLayout, found through its tag.
        sViewsWithIds.put(R.id.add_new_title, 1);
        sViewsWithIds.put(R.id.add_new_plan_et, 2);
    }

    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit is set at the start, so hasPendingBindings returns true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreatenewplanlistBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentCreatenewplanlistBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared. The input comes from slot 2 and the title from slot 1,
        // matching sViewsWithIds.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[2]
                , (com.obteto.basicres.view.PMPDBar) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Keeps only the full-rebind bit and schedules a pass.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only BR.model; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.plan.model.AddNewPlanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@android.support.annotation.Nullable com.obteto.interactivity.plan.model.AddNewPlanViewModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((com.obteto.interactivity.plan.model.AddNewPlanViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(com.obteto.interactivity.plan.model.AddNewPlanViewModel Model, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of a model observed in slot 0 sets bit 0x1; other field
            // ids return false.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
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
            // Reading and clearing the flags is the whole pass, which is why hasPendingBindings
            // returns false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
