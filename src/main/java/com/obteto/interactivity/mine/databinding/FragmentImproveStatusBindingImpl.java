/*
 * Connects eleven views with ids from the status layout to the FragmentImproveStatusBinding fields
 * and tracks whether a bind is pending. The public constructor has mapBindings collect twelve
 * slots, with the root first. The private constructor casts slots 1 to 11 to the types the parent
 * expects and keeps only the root for itself. The layout binds no variable or expression, so the
 * methods below only raise and clear one dirty bit. After construction every view is left as the
 * layout inflated it.
 */
package com.obteto.interactivity.mine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.mine.R;

/**
 * Binds fragment_improve_status; the status screen sets its texts itself.
 */
public class FragmentImproveStatusBindingImpl extends FragmentImproveStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot must agree with the cast at the same index in the private constructor; a
        // mismatch fails with a ClassCastException when the binding is built.
        sViewsWithIds.put(R.id.linearLayout4, 1);
        sViewsWithIds.put(R.id.mine_age, 2);
        sViewsWithIds.put(R.id.mine_bmi, 3);
        sViewsWithIds.put(R.id.mine_commit, 4);
        sViewsWithIds.put(R.id.mine_constellation, 5);
        sViewsWithIds.put(R.id.mine_height, 6);
        sViewsWithIds.put(R.id.mine_w_lv, 7);
        sViewsWithIds.put(R.id.mine_weight, 8);
        sViewsWithIds.put(R.id.mine_year_lv, 9);
        sViewsWithIds.put(R.id.statue_img, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at all bits set, so hasPendingBindings is true both before and after construction
     * until executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentImproveStatusBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: index 0 for the root and 1 to 11 for the ids listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentImproveStatusBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable fields to watch.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.obteto.basicres.view.ShadowTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.obteto.basicres.view.PMPDBar) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping, and setRootTag then ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set with the single flag, then asks for
                // executeBindings to run.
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
        boolean variableSet = true;
            return variableSet;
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
            // Reading and zeroing together under the lock means a concurrent invalidateAll is
            // either taken by this pass or left pending for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
