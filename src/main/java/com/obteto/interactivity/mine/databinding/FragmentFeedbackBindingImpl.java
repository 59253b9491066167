/*
 * Fills the FragmentFeedbackBinding fields from the inflated feedback layout and keeps the single
 * dirty flag the framework checks before rebinding. mapBindings walks the root once and returns
 * nine slots: the root at 0 and the eight views with ids at 1 to 8. The private constructor casts
 * those eight and hands them to the parent in that order. No variable or expression is bound, so
 * the remaining methods only set, test and clear flags.
 */
package com.obteto.interactivity.mine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.mine.R;

/**
 * View holder for fragment_feedback: the kind of problem, the text, the pictures and the contact.
 */
public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indices read back in the private constructor. Adding a view
        // needs a new id here, a new slot, a larger count passed to mapBindings and a matching
        // cast.
        sViewsWithIds.put(R.id.comment_edt, 1);
        sViewsWithIds.put(R.id.commit_tv, 2);
        sViewsWithIds.put(R.id.common_problem_layout, 3);
        sViewsWithIds.put(R.id.contact_edt, 4);
        sViewsWithIds.put(R.id.pic_num_tv, 5);
        sViewsWithIds.put(R.id.pic_rv, 6);
        sViewsWithIds.put(R.id.prompt_tv, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set at first. The constructor's invalidateAll brings this down to 0x1, and
     * executeBindings brings it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFeedbackBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = one slot for the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means this binding never registers any observable.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.obteto.basicres.view.ShadowTextView) bindings[2]
            , (com.obteto.basicres.view.ItemLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.obteto.basicres.view.PMPDBar) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; requestRebind then schedules
                // executeBindings.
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
            // Clearing the flags under the lock is what makes hasPendingBindings report false once
            // a pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
