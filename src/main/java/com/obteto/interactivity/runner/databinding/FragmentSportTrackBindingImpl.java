/*
 * Resolves the views of fragment_sport_track into the typed fields of its abstract binding and
 * runs the ViewDataBinding rebind cycle for a layout with no bound expressions. A static table
 * assigns each view id a slot, mapBindings fills a 21-entry array from the view tree, and the
 * private constructor casts each slot into its field. A dirty flag tracks whether a rebind is
 * pending, and executeBindings only clears it.
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.runner.R;

public class FragmentSportTrackBindingImpl extends FragmentSportTrackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 belongs to the root layout, so ids occupy slots 1 to 20, which is why mapBindings is
     * asked for 21; a new view needs a new slot, a larger count and a matching constructor
     * argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grab_focus, 1);
        sViewsWithIds.put(R.id.end_img, 2);
        sViewsWithIds.put(R.id.container1, 3);
        sViewsWithIds.put(R.id.run_count, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.tv12, 6);
        sViewsWithIds.put(R.id.sport_time, 7);
        sViewsWithIds.put(R.id.user_name, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.textView21, 11);
        sViewsWithIds.put(R.id.run_pace, 12);
        sViewsWithIds.put(R.id.textView17, 13);
        sViewsWithIds.put(R.id.textView16, 14);
        sViewsWithIds.put(R.id.textView19, 15);
        sViewsWithIds.put(R.id.textView18, 16);
        sViewsWithIds.put(R.id.textView20, 17);
        sViewsWithIds.put(R.id.run_kcal, 18);
        sViewsWithIds.put(R.id.run_time_count, 19);
        sViewsWithIds.put(R.id.user_icon, 20);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    /**
     * mapBindings has to run before the superclass constructor, so its array is built here and
     * handed to the private constructor.
     */
    public FragmentSportTrackBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSportTrackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order, e.g. runPace is
        // the seventh view parameter but comes from slot 12. The 0 means no observable fields are
        // registered.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.support.constraint.Guideline) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.obteto.basicres.view.CircleImageView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // setRootTag stores this binding on the root view before invalidateAll queues the first
        // pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the single kind of invalidation this layout has; requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start with all bits set and invalidateAll leaves 0x1, so this is true
            // until executeBindings has run once.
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
        // The observable field count is 0, so nothing is registered and no field change can
        // require a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under the lock invalidateAll also takes, so a concurrent
        // invalidation is either cleared here or survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the layout has no bound expressions
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
