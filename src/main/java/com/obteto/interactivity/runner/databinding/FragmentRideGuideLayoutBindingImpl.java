/*
 * Concrete binding for the ride guide layout, filling the parent's view fields from a single pass
 * over the inflated tree. mapBindings fills an array by slot: the root ScrollView takes slot 0,
 * and the ten ids listed in sViewsWithIds take slots 1 to 10. The private constructor casts each
 * slot and hands it to the parent in field order. No variables or observable fields are tracked,
 * so the rebind cycle only moves mDirtyFlags: construction raises it, requestRebind schedules a
 * pass, and executeBindings lowers it without touching any view.
 */
package com.obteto.interactivity.runner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentRideGuideLayoutBindingImpl extends FragmentRideGuideLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array; for example R.id.sport_source maps to
        // 2, and bindings[2] becomes the sportSource field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.constraintLayout5, 1);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.sport_source, 2);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.tv1, 3);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.sport_guide, 4);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.sport_suggest, 5);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.container, 6);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.line1, 7);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.imageView7, 8);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.view3, 9);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.sport_recover_suggest, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentRideGuideLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the array as slot 0 for the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRideGuideLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices follow the map order, not the field order: constraintLayout5 comes from
        // bindings[1] but container from bindings[6]. The local field count 0 matches
        // onFieldChange returning false for every change.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root tagged with this
        // binding, so a later bind on the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every field is assigned, so a scheduled rebind never sees
        // an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reads as pending; 0x1 is the only flag this class sets.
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
        boolean variableSet = true;
            // Any variable id is reported as set, though nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock means an invalidateAll from another
        // thread lands either before the read or after the reset; afterwards hasPendingBindings
        // returns false until the next invalidation.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
