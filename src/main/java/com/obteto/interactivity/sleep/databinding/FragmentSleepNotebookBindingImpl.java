/*
 * Builds the concrete binding for the notebook layout, which has no variables or expressions and
 * only views located by id. Construction maps the tree into a ten-slot array and passes slots 1 to
 * 9 to the superclass in its parameter order. It keeps the root LinearLayout from slot 0, stores
 * this binding on the root and schedules one rebind. With no variable declared, setVariable and
 * onFieldChange return false for every input, and a binding pass only clears the dirty flag.
 */
package com.obteto.interactivity.sleep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.sleep.R;

/**
 * Views are found by id; slot 0 is the root.
 */
public class FragmentSleepNotebookBindingImpl extends FragmentSleepNotebookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the private constructor casts, so the view type must match that
        // slot; for example, slot 8 must be an EditText, or construction throws
        // ClassCastException.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.item_dream_group, 2);
        sViewsWithIds.put(R.id.item_gooddream, 3);
        sViewsWithIds.put(R.id.item_normaldream, 4);
        sViewsWithIds.put(R.id.item_baddream, 5);
        sViewsWithIds.put(R.id.item_nodream, 6);
        sViewsWithIds.put(R.id.item_forgetdream, 7);
        sViewsWithIds.put(R.id.sleep_editdream, 8);
        sViewsWithIds.put(R.id.sleep_statisticalwords, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSleepNotebookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is one more than slot 9, the highest index this class uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSleepNotebookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.obteto.basicres.view.PMPDBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on the root view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
