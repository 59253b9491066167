/*
 * Concrete binding for activity_nfc_card. mapBindings fills a 10-slot array from the view tree
 * using the static id-to-slot table, with the root LinearLayout in slot 0. The constructor casts
 * those slots into the base class fields and marks the binding dirty. No variables or observed
 * fields exist, so executeBindings only resets the flag.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.R;

public class ActivityNfcCardBindingImpl extends ActivityNfcCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, is reset to 1 by invalidateAll, and returns to 0 after
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityNfcCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover the root at 0 and the nine ids numbered 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityNfcCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the table; for example, address_et is slot 7 and becomes
        // addressEt, the first view parameter.
        super(bindingComponent, root, 0, (EditText) bindings[7], (EditText) bindings[3], (EditText) bindings[6], (EditText) bindings[8], (EditText) bindings[2], (EditText) bindings[4], (EditText) bindings[5], (PMPDBar) bindings[1], (EditText) bindings[9]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then associates the root with this binding.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and ignored, because the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so hasPendingBindings reports false
            // afterwards.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    static {
        sIncludes = null;
        // The order of the entries does not matter; only each id's slot number does.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.name_et, 2);
        sViewsWithIds.put(R.id.company_et, 3);
        sViewsWithIds.put(R.id.position_et, 4);
        sViewsWithIds.put(R.id.tel_et, 5);
        sViewsWithIds.put(R.id.email_et, 6);
        sViewsWithIds.put(R.id.address_et, 7);
        sViewsWithIds.put(R.id.message_et, 8);
        sViewsWithIds.put(R.id.web_et, 9);
    }
}
