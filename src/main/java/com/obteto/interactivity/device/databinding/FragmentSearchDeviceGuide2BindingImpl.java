/*
 * Concrete binding for the second guide. The constructor maps the root and two text views into a
 * three-slot array, hands the text views to the parent, and marks everything dirty. The model
 * arrives through setVariable or setModel and is stored there. One long of dirty flags, guarded by
 * synchronizing on this, links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.device.BR;
import com.obteto.interactivity.device.R;

/**
 * Views are found by id; slot 0 is the root. The model is only held: no view reads it.
 */
public class FragmentSearchDeviceGuide2BindingImpl extends FragmentSearchDeviceGuide2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.next_tv, 1);
        // These numbers are the indexes the private constructor reads back: next_tv is 1 and
        // not_connect_tv is 2.
        sViewsWithIds.put(R.id.not_connect_tv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSearchDeviceGuide2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSearchDeviceGuide2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings. setRootTag then records this
        // binding on the root so the view can be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones start value, so a rebind still shows as pending until
                // executeBindings clears it.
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
        boolean variableSet = true;
        // Any other id returns false. A model of another type throws ClassCastException at the
        // cast.
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.device.search.SearchDeviceGuideViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obteto.interactivity.device.search.SearchDeviceGuideViewModel2 Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
