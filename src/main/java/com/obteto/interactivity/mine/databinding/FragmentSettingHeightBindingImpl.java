/*
 * Maps the height-setting layout onto the fields of its abstract parent. A static table assigns
 * each id a slot from 1 to 7, and `mapBindings` fills an eight-entry array with the root in slot
 * 0. The private constructor casts each slot to the parent's parameter types. A single flag word
 * under the instance lock is set by `invalidateAll`, reported by `hasPendingBindings`, and cleared
 * by `executeBindings`, which changes no view because nothing is bound to data.
 */
package com.obteto.interactivity.mine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.mine.R;

public class FragmentSettingHeightBindingImpl extends FragmentSettingHeightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven ids take slots 1 to 7, and slot 0 is the root, so eight entries are needed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cancel_tv, 2);
        sViewsWithIds.put(R.id.center_tv, 3);
        sViewsWithIds.put(R.id.height_view, 4);
        sViewsWithIds.put(R.id.height_num_tv, 5);
        sViewsWithIds.put(R.id.cm_tv, 6);
        sViewsWithIds.put(R.id.commit_tv, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Every bit is set so pending work is reported until the constructor's `invalidateAll` sets
     * the word to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingHeightBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, `R.id.height_view` maps to 4, so `bindings[4]` is cast to `RulerView` in
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingHeightBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 0, so no observable field is ever registered for `onFieldChange`.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.obteto.basicres.view.ShadowTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.obteto.basicres.view.RulerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's inflation tag is cleared before `setRootTag` stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass after all fields and the root tag are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The instance lock makes this write visible to the reads in `hasPendingBindings`
                // and `executeBindings`.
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
        // Reports success for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so the method returns false whatever it is passed.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the same lock as the read makes `hasPendingBindings` return false
            // until the next `invalidateAll`.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
