/*
 * Binds the profile-info fragment layout to typed references for its views. A static table gives
 * each view id a slot, and `mapBindings` fills an array of those views from the root. The private
 * constructor then passes the slots to the superclass and marks the binding dirty. `mDirtyFlags`,
 * guarded by the instance lock, records whether a rebind is pending: `invalidateAll` sets it,
 * `hasPendingBindings` reads it and `executeBindings` clears it. No variables or observable fields
 * are bound, so a rebind only resets the flags.
 */
package com.obteto.interactivity.mine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.mine.R;

public class FragmentMyInfoBindingImpl extends FragmentMyInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view and the ids below take slots 1 to 11, which is why
        // `mapBindings` is asked for 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.account_avatar_layout, 2);
        sViewsWithIds.put(R.id.right_tv, 3);
        sViewsWithIds.put(R.id.icon_iv, 4);
        sViewsWithIds.put(R.id.item_tv, 5);
        sViewsWithIds.put(R.id.account_nick_layout, 6);
        sViewsWithIds.put(R.id.account_job_layout, 7);
        sViewsWithIds.put(R.id.account_gender_layout, 8);
        sViewsWithIds.put(R.id.account_birthday_layout, 9);
        sViewsWithIds.put(R.id.account_height_layout, 10);
        sViewsWithIds.put(R.id.account_weight_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so any check made before the constructor reaches `invalidateAll`
     * sees work pending. `invalidateAll` then narrows it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the view tree under root and puts each view found in the table into
        // its slot. For example, the view with `R.id.toolbar` lands in `bindings[1]` and is cast
        // to `PMPDBar` in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMyInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.obteto.basicres.view.ItemLayout) bindings[9]
            , (com.obteto.basicres.view.ItemLayout) bindings[8]
            , (com.obteto.basicres.view.ItemLayout) bindings[10]
            , (com.obteto.basicres.view.ItemLayout) bindings[7]
            , (com.obteto.basicres.view.ItemLayout) bindings[6]
            , (com.obteto.basicres.view.ItemLayout) bindings[11]
            , (com.obteto.basicres.view.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.obteto.basicres.view.PMPDBar) bindings[1]
            );
        // Slot 0 holds the root `LinearLayout` itself, since no id in the table maps to 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from inflation, after mapping has used it. `setRootTag`
        // then stores this binding on the root so a later bind on the same view returns this
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the flag write visible to `hasPendingBindings` and `executeBindings`,
        // which may run on another thread after `requestRebind`.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding is built with zero local fields, so the switch has no cases and the method
        // returns false for every id.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under one lock, so `hasPendingBindings` reports false
        // afterwards. An `invalidateAll` that runs later sets the flag again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
