/*
 * Concrete binding for the run detail layout that fills all 59 parent fields from one pass over
 * the inflated tree. mapBindings places the root LinearLayout in slot 0 and each of the 59 ids in
 * sViewsWithIds in slots 1 to 59, and the private constructor casts every slot to its widget type
 * and passes it to the parent in field order. Each slot from 1 to 59 is used exactly once. No
 * variables or observable fields are tracked, so the rebind cycle only moves mDirtyFlags:
 * construction raises it, requestRebind schedules a pass, and executeBindings lowers it without
 * updating any view.
 */
package com.obteto.interactivity.runner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentRunDetailBindingImpl extends FragmentRunDetailBinding  {

    /**
     * Null because the layout's views are all collected by id; no included layouts are mapped.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are assigned in the order of these entries, which is not the parent's field order;
        // for example R.id.toolbar maps to 1 and R.id.tip to 59, while tip2 takes 58.
        sViewsWithIds = new android.util.SparseIntArray();
        // Adding a view here means giving it an unused slot, raising the array size passed to
        // mapBindings, and adding a matching constructor argument.
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.toolbar, 1);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.grab_focus, 2);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.end_img, 3);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.container1, 4);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.run_count, 5);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.textView2, 6);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.guideline, 7);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.view, 8);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.textView21, 9);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.run_pace, 10);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.textView17, 11);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.textView16, 12);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.textView18, 13);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.textView19, 14);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.textView20, 15);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.run_kcal, 16);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.run_time_count, 17);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.run_time, 18);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.container2, 19);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.run_step_count, 20);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.run_stride, 21);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.run_altitude, 22);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.textView24, 23);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.textView30, 24);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.textView29, 25);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.container3, 26);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.no_min_km, 27);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.textView3, 28);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.textView44, 29);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.view2, 30);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.textView7, 31);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.textView6, 32);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.textView8, 33);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.speed_average, 34);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.max_speed_average, 35);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.mim_speed_average, 36);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.container4, 37);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.no_min_km2, 38);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.textView33, 39);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.textView4, 40);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.textView77, 41);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.textView66, 42);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.textView88, 43);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.stride_frequency_average, 44);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.stride_frequency_max, 45);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.stride_frequency_min, 46);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.container7, 47);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.no_min_km22, 48);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.textView333, 49);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.textView444, 50);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.view22, 51);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.textView7777, 52);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.textView666, 53);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.textView888, 54);
        // R.id.heart_rate_average maps to 55, so bindings[55] becomes the heartRateAverage field,
        // the ninth view argument of the parent constructor.
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.heart_rate_average, 55);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.heart_rate_quickest, 56);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.heart_rate_slowest, 57);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.tip2, 58);
        sViewsWithIds.put(com.obteto.interactivity.runner.R.id.tip, 59);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRunDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 60 sizes the array as slot 0 for the root plus the 59 mapped ids numbered 1 to
        // 59.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private FragmentRunDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type the layout places at that id, or a
        // ClassCastException is thrown during construction. Tracing two slots: bindings[4] is cast
        // to ConstraintLayout and becomes container1, the first view argument, while bindings[1]
        // is cast to PMPDBar and becomes toolbar, the fourth from last. Slots 12 and 14 are cast
        // to plain View because textView16 and textView19 are declared as View.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[19]
            , (android.support.constraint.ConstraintLayout) bindings[26]
            , (android.support.constraint.ConstraintLayout) bindings[37]
            , (android.support.constraint.ConstraintLayout) bindings[47]
            , (android.widget.ImageView) bindings[3]
            , (com.obteto.basicres.view.GrabFocusView) bindings[2]
            , (android.support.constraint.Guideline) bindings[7]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (com.obteto.basicres.view.PMPDBar) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[51]
            );
        // Slot 0 holds the root, which has no id in the map and is kept privately rather than
        // exposed as a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag, then calling setRootTag, leaves the root tagged with this
        // binding, so a later bind on the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll is called only after all fields are assigned, so the rebind it schedules
        // never sees a half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag this class uses is 0x1; any nonzero value makes hasPendingBindings
                // return true.
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the base class to schedule executeBindings instead of running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check runs under the same lock as every write to mDirtyFlags, so it sees the latest
        // value written by invalidateAll or executeBindings.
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
            // Any variable id is reported as set, though no value is stored and no flag is raised.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change in a tracked field ever schedules a rebind; with a local
        // field count of 0, nothing is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one synchronized block, so an invalidateAll from
        // another thread lands either before the read or after the reset. Once this block runs,
        // hasPendingBindings returns false until the next invalidation.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
