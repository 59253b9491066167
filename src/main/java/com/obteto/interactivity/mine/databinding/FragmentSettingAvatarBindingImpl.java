/*
 * Connects the avatar-setting layout to the typed fields of its abstract parent. A static
 * id-to-slot table drives `mapBindings`, and the private constructor casts the filled slots into
 * the parent constructor's arguments. `mDirtyFlags` is the only mutable state, and it is always
 * read or written under the instance lock. `invalidateAll` marks a pass as pending, and
 * `executeBindings` clears the flag without updating any view, since nothing is bound to
 * variables.
 */
package com.obteto.interactivity.mine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.mine.R;

public class FragmentSettingAvatarBindingImpl extends FragmentSettingAvatarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root `ConstraintLayout`, and the ids below use slots 1 to 6, so
        // the array needs 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.avatar_iv, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.gallery_tv, 4);
        sViewsWithIds.put(R.id.take_tv, 5);
        sViewsWithIds.put(R.id.save_tv, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Every bit is set until the constructor's `invalidateAll` replaces the value with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingAvatarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, `R.id.avatar_iv` maps to slot 2, so `bindings[2]` becomes the `ImageView`
        // passed first to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSettingAvatarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local field count means `onFieldChange` never receives an id to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.obteto.basicres.view.PMPDBar) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Drops the inflation tag from the root and then records this binding on it through
        // `setRootTag`, so lookups from the view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after `setRootTag` so the first pass is scheduled for a fully constructed
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // `requestRebind` schedules `executeBindings` later instead of running it on the spot.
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
        // Any id is reported as set, and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No field is observed, so no change ever triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps `hasPendingBindings` consistent
        // with the work that has been consumed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
