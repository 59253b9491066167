/*
 * Binds the run guide layout's views by id and keeps the data-binding dirty-flag bookkeeping, with
 * no expressions to evaluate. The public constructor has mapBindings fill a 27-slot array from the
 * view tree using the static id table. The private constructor casts the slots into the parent's
 * fields, taking slot 0 as the root ScrollView. invalidateAll at the end of construction sets the
 * dirty flag and requests a rebind, and executeBindings later clears it under the same lock.
 */
package com.obteto.interactivity.runner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obteto.interactivity.runner.R;

public class FragmentRunGuideLayoutBindingImpl extends FragmentRunGuideLayoutBinding  {

    /**
     * Null, so mapBindings treats no child as an included layout with its own binding.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table lists slots 1 to 26 and slot 0 is the root, which is why 27 is passed to
        // mapBindings; a new id needs slot 27 and a size of 28.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout5, 1);
        sViewsWithIds.put(R.id.sport_source, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.sport_guide, 4);
        sViewsWithIds.put(R.id.sport_distance_too_short, 5);
        sViewsWithIds.put(R.id.sport_suggest, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.imageView7, 9);
        sViewsWithIds.put(R.id.view3, 10);
        sViewsWithIds.put(R.id.sport_recover_suggest, 11);
        sViewsWithIds.put(R.id.color_line, 12);
        sViewsWithIds.put(R.id.icon1, 13);
        sViewsWithIds.put(R.id.line11, 14);
        sViewsWithIds.put(R.id.line22, 15);
        sViewsWithIds.put(R.id.line33, 16);
        sViewsWithIds.put(R.id.run_count, 17);
        sViewsWithIds.put(R.id.textView10, 18);
        sViewsWithIds.put(R.id.run_pace, 19);
        sViewsWithIds.put(R.id.textView11, 20);
        sViewsWithIds.put(R.id.stride_frequency, 21);
        sViewsWithIds.put(R.id.textView12, 22);
        sViewsWithIds.put(R.id.run_stride, 23);
        sViewsWithIds.put(R.id.textView13, 24);
        sViewsWithIds.put(R.id.line44, 25);
        sViewsWithIds.put(R.id.sport_next_run_suggest, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;

    public FragmentRunGuideLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order: colorLine reads slot 12,
     * which the table gives to R.id.color_line, and constraintLayout5 reads slot 1. A view of
     * another type at an id makes its cast throw ClassCastException; 0 local fields means nothing
     * is observed.
     */
    private FragmentRunGuideLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            );
        // The root sits in slot 0, so the layout's top element must be a ScrollView.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on it.
        this.scrollView.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this narrows it to 0x1
        // and requests a rebind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Writes the bit under the lock before requestRebind, so the scheduled executeBindings sees
     * it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any non-zero flag value counts as pending; the read shares the lock with the writers.
     */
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

    /**
     * Reads and zeroes the flags in one synchronized step, so an invalidateAll from another thread
     * is either cleared here or stays pending; no view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * With a local field count of 0 there are no observed fields, so no change ever calls for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
