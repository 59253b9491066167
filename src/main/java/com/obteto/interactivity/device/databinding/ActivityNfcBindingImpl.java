/*
 * Concrete binding for activity_nfc. A single mapBindings pass walks the view tree and places each
 * view with an id into an 18-slot array, using the static id-to-slot table. Slot 0 is the untagged
 * root ConstraintLayout. The constructor casts the slots into the base class fields. There are no
 * variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.R;

public class ActivityNfcBindingImpl extends ActivityNfcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as all bits set and is reset to 1 by invalidateAll during construction; any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityNfcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root at 0 plus the 17 ids numbered 1 to 17 in the static
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityNfcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices come from the table below; for example, address_ll maps to 11, so
        // bindings[11] becomes addressLl. Changing a slot number without changing this cast swaps
        // or miscasts views.
        super(bindingComponent, root, 0, (LinearLayout) bindings[11], (TextView) bindings[12], (TextView) bindings[6], (LinearLayout) bindings[9], (TextView) bindings[10], (LinearLayout) bindings[3], (LinearLayout) bindings[13], (TextView) bindings[14], (TextView) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[17], (LinearLayout) bindings[7], (TextView) bindings[8], (PMPDBar) bindings[1], (LinearLayout) bindings[15], (TextView) bindings[16]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root tag is cleared after mapping so it does not stay on the view, and setRootTag
        // then ties the root to this binding instance.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks the single flag bit dirty under the lock before requesting a rebind.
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
        // Returns true for any variable id and stores nothing, since this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are read and reset together under the lock so a concurrent invalidateAll
            // is not lost. With nothing to bind, the copied value goes unused.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    static {
        sIncludes = null;
        // Maps each view id to its slot index; views absent from this table get no slot apart from
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.no_card_ll, 2);
        sViewsWithIds.put(R.id.have_card_ll, 3);
        sViewsWithIds.put(R.id.name_tv, 4);
        sViewsWithIds.put(R.id.position_tv, 5);
        sViewsWithIds.put(R.id.company_tv, 6);
        sViewsWithIds.put(R.id.tel_number_ll, 7);
        sViewsWithIds.put(R.id.tel_number_tv, 8);
        sViewsWithIds.put(R.id.email_ll, 9);
        sViewsWithIds.put(R.id.email_tv, 10);
        sViewsWithIds.put(R.id.address_ll, 11);
        sViewsWithIds.put(R.id.address_tv, 12);
        sViewsWithIds.put(R.id.message_ll, 13);
        sViewsWithIds.put(R.id.message_tv, 14);
        sViewsWithIds.put(R.id.web_ll, 15);
        sViewsWithIds.put(R.id.web_tv, 16);
        sViewsWithIds.put(R.id.syn_create_tv, 17);
    }
}
