/*
 * Builds the home binding from an inflated layout. mapBindings puts the root LinearLayout in slot
 * 0 and toolbar, refresh_layout and home_rv in slots 1 to 3. The constructor passes them in the
 * parent's order: homeRv from slot 3, refreshLayout from slot 2 and toolbar from slot 1. model is
 * accepted through setModel or setVariable, but no view reads it, so executeBindings only clears
 * the dirty flags.
 */
package com.obteto.interactivity.knowledge.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.knowledge.BR;
import com.obteto.interactivity.knowledge.R;

/**
 * Views are found by id; slot 0 is the root.
 */
public class KnowledgeFragmentHomeBindingImpl extends KnowledgeFragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.home_rv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public KnowledgeFragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KnowledgeFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.obteto.basicres.view.PMPDBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only zero versus nonzero is ever tested in this class. Any nonzero value makes
                // hasPendingBindings true until executeBindings runs.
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
        // Returns true only for BR.model. Any other id leaves the binding unchanged and returns
        // false, so a caller can tell that the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.model == variableId) {
            // The cast throws ClassCastException if variable is not a RepositoryHomeViewModel.
            // null passes the cast and clears the model.
            setModel((com.obteto.interactivity.knowledge.home.RepositoryHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obteto.interactivity.knowledge.home.RepositoryHomeViewModel Model) {
        // Only stores the value. No dirty flag is set and no rebind is requested, because no view
        // depends on it.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads mModel, so there is nothing to apply beyond clearing the flags.
            mDirtyFlags = 0;
        }
    }
}
