/*
 * Fills in the UV item binding. The constructor maps the layout's views into a five-slot array,
 * hands slots 1 to 4 to the parent's view fields and keeps slot 0, the root SwipeTouchLayout, for
 * itself. A long of dirty flags records pending work: the initial all-ones value and invalidateAll
 * set it, hasPendingBindings reads it, and executeBindings clears it under the same lock without
 * writing to any view. The model can be set directly or through setVariable.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obteto.interactivity.device.BR;
import com.obteto.interactivity.device.R;

public class ItemUvDetectionBindingImpl extends ItemUvDetectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array mapBindings returns; slot 0 is left for the root, which is
        // why five slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.uv_anim_iv, 1);
        sViewsWithIds.put(R.id.uv_level_tv, 2);
        sViewsWithIds.put(R.id.uv_time_tv, 3);
        sViewsWithIds.put(R.id.tips_tv, 4);
    }
    // views
    @NonNull
    private final com.obteto.interactivity.device.uv.cardlib.SwipeTouchLayout mboundView0;

    public ItemUvDetectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUvDetectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the id map: slot 4 is tipsTv, 1 the image, 2 the level text and 3 the
        // time text. Zero local fields means no observable is watched, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.obteto.interactivity.device.uv.cardlib.SwipeTouchLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the flag listed as null below; any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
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
        // Only BR.model is accepted, and an object of another type throws ClassCastException at
        // the cast; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.device.uv.UVItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obteto.interactivity.device.uv.UVItemViewModel Model) {
        // Stores the reference that getModel returns; no dirty bit is set and no view is updated
        // from it.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing inside one lock means a flag set after this point waits for the
            // next pass; none of the flags drive a view write.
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
