/*
 * Binds the sign-up list fragment layout. The constructor maps the root, the PMPDBar and the
 * RecyclerView once and hands the last two to the superclass. After that, setModel or setVariable
 * stores a SignUpListViewModel, marks the single dirty bit and schedules a rebind. executeBindings
 * only clears that bit, so a rebind never writes to a view.
 */
package com.obteto.interactivity.runningzone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.obteto.interactivity.runningzone.BR;
import com.obteto.interactivity.runningzone.R;

/**
 * Views are found by id; slot 0 is the root. The model is only held: no view reads it.
 */
public class FragmentSignUpListBindingImpl extends FragmentSignUpListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout maps no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.pmpdbar goes to slot 1 and R.id.recycleview to slot 2, the indexes the private
        // constructor casts. The size 3 passed to mapBindings must be larger than the highest
        // slot.
        sViewsWithIds.put(R.id.pmpdbar, 1);
        sViewsWithIds.put(R.id.recycleview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSignUpListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.obteto.basicres.view.PMPDBar) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings find the root, then setRootTag stores this binding
        // on the root view. invalidateAll must come last, once every view field is set, because it
        // schedules the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the one bit in use, so hasPendingBindings
                // stays true until executeBindings clears it.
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
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.runningzone.viewModel.SignUpListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.obteto.interactivity.runningzone.viewModel.SignUpListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets the bit under the object lock that executeBindings also takes to clear it, so
            // the set and the clear do not interleave.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
