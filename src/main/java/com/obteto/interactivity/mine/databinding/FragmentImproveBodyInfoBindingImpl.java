/*
 * Connects the fragment_improve_body_info layout to FragmentImproveBodyInfoBinding. sViewsWithIds
 * assigns each of nine view ids a slot, mapBindings fills a ten-entry array from the root, and the
 * private constructor casts each slot to its field type. The root ConstraintLayout sits in slot 0
 * and is kept privately. No variables or expressions are bound, so the dirty flag is set once by
 * the constructor and cleared by the first executeBindings, with no view updated in between.
 */
package com.obteto.interactivity.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obteto.interactivity.mine.R;

public class FragmentImproveBodyInfoBindingImpl extends FragmentImproveBodyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 follow this table, and the private constructor must read the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.profile_icon, 2);
        sViewsWithIds.put(R.id.height_tv_view, 3);
        sViewsWithIds.put(R.id.height_view, 4);
        sViewsWithIds.put(R.id.weight_tv_view, 5);
        sViewsWithIds.put(R.id.helper_tv, 6);
        sViewsWithIds.put(R.id.weight_view, 7);
        sViewsWithIds.put(R.id.prompt_tv, 8);
        sViewsWithIds.put(R.id.commit_tv, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentImproveBodyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root at 0 plus nine views at 1 to 9, one more than the highest
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentImproveBodyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // commitTv is the first view argument but slot 9, the last, while toolbar is slot 1 but
        // the seventh argument. Casting a slot to the wrong class throws ClassCastException while
        // the binding is built.
        super(bindingComponent, root, 0
            , (com.obteto.basicres.view.ShadowTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.obteto.basicres.view.ruler.SmartVerRulerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.obteto.basicres.view.PMPDBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.obteto.basicres.view.ruler.SmartHorRulerView) bindings[7]
            );
        // Slot 0 is the inflated root, the ConstraintLayout at the top of the layout.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the rebind it requests only starts once every field holds its view.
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
            // A nonzero flag means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value, so setting a variable never changes a
        // view.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock so an invalidateAll arriving
            // meanwhile is not wiped out after the fact.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
