/*
 * Binds a swim-summary layout, whose root is a LinearLayout, to the view fields declared by its
 * abstract parent; it has no variables or observable fields. The static id table tells mapBindings
 * which slot of the bindings array each view goes into. The private constructor then casts each
 * slot to the type the parent expects. Dirty flags start with every bit set. invalidateAll narrows
 * them to one bit and requests a rebind, and executeBindings only clears them because there are no
 * expressions to apply.
 */
package com.obteto.interactivity.runner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obteto.interactivity.runner.R;

public class SportTypeMainSwimBindingImpl extends SportTypeMainSwimBinding  {

    /**
     * Null means the layout has no included layouts, so mapBindings resolves no include tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slots run from 1 to 25, and
        // slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swim_detail, 1);
        sViewsWithIds.put(R.id.tip_swim_data, 2);
        sViewsWithIds.put(R.id.show_swim_detail, 3);
        sViewsWithIds.put(R.id.swim_time, 4);
        sViewsWithIds.put(R.id.tip_swim_line, 5);
        sViewsWithIds.put(R.id.constraintLayout2, 6);
        sViewsWithIds.put(R.id.swim_img1, 7);
        sViewsWithIds.put(R.id.swim_time_length, 8);
        sViewsWithIds.put(R.id.swim_tv1, 9);
        sViewsWithIds.put(R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.swim_img2, 11);
        sViewsWithIds.put(R.id.swim_kcal, 12);
        sViewsWithIds.put(R.id.swim_tv2, 13);
        sViewsWithIds.put(R.id.constraintLayout3, 14);
        sViewsWithIds.put(R.id.swim_img3, 15);
        sViewsWithIds.put(R.id.swim_quantity, 16);
        sViewsWithIds.put(R.id.swim_tv3, 17);
        sViewsWithIds.put(R.id.constraintLayout4, 18);
        sViewsWithIds.put(R.id.swim_img4, 19);
        sViewsWithIds.put(R.id.swim_frequency, 20);
        sViewsWithIds.put(R.id.swim_tv4, 21);
        sViewsWithIds.put(R.id.swim_empty, 22);
        sViewsWithIds.put(R.id.tip5, 23);
        sViewsWithIds.put(R.id.imageView3, 24);
        sViewsWithIds.put(R.id.swim_history, 25);
    }
    /**
     * The root LinearLayout, taken from slot 0; it is held here because the parent has no field
     * for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SportTypeMainSwimBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots are the root plus the 25 ids above; the array size must exceed the highest slot
        // index used in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private SportTypeMainSwimBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of local observable fields. Slots are passed in the order of the
        // parent constructor's parameters, not in slot order, so slot 10 comes first.
        super(bindingComponent, root, 0
            , (com.obteto.basicres.view.ShadowConstraintLayout) bindings[10]
            , (com.obteto.basicres.view.ShadowConstraintLayout) bindings[6]
            , (com.obteto.basicres.view.ShadowConstraintLayout) bindings[14]
            , (com.obteto.basicres.view.ShadowConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; this is true from construction until
            // executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, since this binding has no variable fields; every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so no field change ever triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent invalidateAll for the next
            // pass; the copy goes unused because there is nothing to bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
