/*
 * Concrete binding for fragment_base_sport. The constructor has mapBindings walk the view tree
 * into an eight-slot array, placing each view listed in sViewsWithIds and the root in slot 0, then
 * casts the slots into the superclass fields. mDirtyFlags, guarded by synchronizing on this,
 * records pending work: bit 0x1 when the observed RunState changes, 0x2 from invalidateAll.
 * executeBindings reads and clears those bits without touching any view.
 */
package com.obteto.interactivity.runner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.runner.BR;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.run.base.RunState;

public class FragmentBaseSportBindingImpl extends FragmentBaseSportBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; index 0 is left for the root
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.pause_sport, 2);
        sViewsWithIds.put(R.id.sport_finish, 3);
        sViewsWithIds.put(R.id.start_sport, 4);
        sViewsWithIds.put(R.id.unlock, 5);
        sViewsWithIds.put(R.id.sport_lock, 6);
        sViewsWithIds.put(R.id.show_map, 7);
    }

    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBaseSportBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBaseSportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is for observing a RunState, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.obteto.basicres.view.LongPressWrapper) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (com.obteto.basicres.view.LongPressWrapper) bindings[5]
            );
        this.baseSportLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the 0x1 bit, because a full rebind covers
                // it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (BR.runState == variableId) {
            setRunState((RunState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRunState(@Nullable RunState RunState) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mRunState = RunState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRunState((RunState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRunState(RunState RunState, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; a change to one named
        // property returns false and is ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
