/*
 * Wires the settings layout to the fields of its abstract parent through an id-to-slot table.
 * `mapBindings` fills a six-entry array starting at the root, and the private constructor casts
 * those slots into the parent's arguments. A single dirty-flag word, guarded by the instance lock,
 * is set by `invalidateAll`, read by `hasPendingBindings`, and cleared by `executeBindings`. That
 * is the only state the binding changes after construction.
 */
package com.obteto.interactivity.mine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.mine.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids below use slots 1 to 5. Slot 0 is the root, so the array passed to `mapBindings`
        // has 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.account_bind_layout, 2);
        sViewsWithIds.put(R.id.change_psw_layout, 3);
        sViewsWithIds.put(R.id.unit_layout, 4);
        sViewsWithIds.put(R.id.login_out_tv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All ones until construction finishes, then 1 after `invalidateAll`, then 0 once
     * `executeBindings` runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, `R.id.login_out_tv` sits in slot 5, and `bindings[5]` is cast to `TextView`
        // for the logout field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obteto.basicres.view.ItemLayout) bindings[2]
            , (com.obteto.basicres.view.ItemLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.obteto.basicres.view.PMPDBar) bindings[1]
            , (com.obteto.basicres.view.ItemLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflation tag. `setRootTag` then stores this binding on the root so
        // later lookups from the view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing under the lock pairs with the locked reads in `hasPendingBindings` and
                // `executeBindings`.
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
        // Returns true for every id without keeping the variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch, because the binding was built with no local fields to observe.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap to zero happens in one locked block, so no pass is reported pending after it
        // runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
