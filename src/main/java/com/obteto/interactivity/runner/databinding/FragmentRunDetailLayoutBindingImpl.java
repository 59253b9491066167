/*
 * Concrete binding for fragment_run_detail_layout. It scans the inflated tree once into a 56-slot
 * array keyed by sViewsWithIds, hands slots to the abstract parent's constructor, and keeps slot
 * 0, the root ScrollView, for itself. The binding has no variables and no observed fields, since
 * the local field count is 0. As a result, the rebind cycle only moves a single dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set. All reads and writes of that flag are synchronized on the
 * instance.
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obteto.interactivity.runner.R;

public class FragmentRunDetailLayoutBindingImpl extends FragmentRunDetailLayoutBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * ids take slots 1 to 55 and the array needs 56 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The private constructor reads these same slot numbers. Renumbering one side without the
        // other would hand a view to the wrong field or fail a cast.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.user_layout, 2);
        sViewsWithIds.put(R.id.user_icon, 3);
        sViewsWithIds.put(R.id.user_name, 4);
        sViewsWithIds.put(R.id.sport_time, 5);
        sViewsWithIds.put(R.id.run_count, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.run_time_count, 8);
        sViewsWithIds.put(R.id.textView18, 9);
        sViewsWithIds.put(R.id.run_kcal, 10);
        sViewsWithIds.put(R.id.textView20, 11);
        sViewsWithIds.put(R.id.run_altitude, 12);
        sViewsWithIds.put(R.id.textView29, 13);
        sViewsWithIds.put(R.id.run_step_count, 14);
        sViewsWithIds.put(R.id.textView24, 15);
        sViewsWithIds.put(R.id.run_stride, 16);
        sViewsWithIds.put(R.id.textView30, 17);
        sViewsWithIds.put(R.id.line1, 18);
        sViewsWithIds.put(R.id.line2, 19);
        sViewsWithIds.put(R.id.line3, 20);
        sViewsWithIds.put(R.id.line4, 21);
        sViewsWithIds.put(R.id.line5, 22);
        sViewsWithIds.put(R.id.container3, 23);
        sViewsWithIds.put(R.id.no_min_km, 24);
        sViewsWithIds.put(R.id.textView3, 25);
        sViewsWithIds.put(R.id.textView44, 26);
        sViewsWithIds.put(R.id.view2, 27);
        sViewsWithIds.put(R.id.textView7, 28);
        sViewsWithIds.put(R.id.textView6, 29);
        sViewsWithIds.put(R.id.textView8, 30);
        sViewsWithIds.put(R.id.speed_average, 31);
        sViewsWithIds.put(R.id.max_speed_average, 32);
        sViewsWithIds.put(R.id.mim_speed_average, 33);
        sViewsWithIds.put(R.id.container4, 34);
        sViewsWithIds.put(R.id.no_min_km2, 35);
        sViewsWithIds.put(R.id.textView33, 36);
        sViewsWithIds.put(R.id.textView4, 37);
        sViewsWithIds.put(R.id.textView77, 38);
        sViewsWithIds.put(R.id.textView66, 39);
        sViewsWithIds.put(R.id.textView88, 40);
        sViewsWithIds.put(R.id.stride_frequency_average, 41);
        sViewsWithIds.put(R.id.stride_frequency_max, 42);
        sViewsWithIds.put(R.id.stride_frequency_min, 43);
        sViewsWithIds.put(R.id.container7, 44);
        sViewsWithIds.put(R.id.no_min_km22, 45);
        sViewsWithIds.put(R.id.textView333, 46);
        sViewsWithIds.put(R.id.textView444, 47);
        sViewsWithIds.put(R.id.view22, 48);
        sViewsWithIds.put(R.id.textView7777, 49);
        sViewsWithIds.put(R.id.textView666, 50);
        sViewsWithIds.put(R.id.textView888, 51);
        sViewsWithIds.put(R.id.heart_rate_average, 52);
        sViewsWithIds.put(R.id.heart_rate_quickest, 53);
        sViewsWithIds.put(R.id.heart_rate_slowest, 54);
        sViewsWithIds.put(R.id.tip, 55);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentRunDetailLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 is the array size: slots 0 to 55.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private FragmentRunDetailLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the local field count. The casts then pull slots in the
        // parent's alphabetical parameter order. For example, heartRateAverage, the fifth view,
        // takes slot 52, and userIcon takes slot 3.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[23]
            , (android.support.constraint.ConstraintLayout) bindings[34]
            , (android.support.constraint.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[7]
            , (com.obteto.basicres.view.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[48]
            );
        // Slot 0 holds the root view. The layout's root element has to be a ScrollView, or this
        // cast throws ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain tag once the mapping is done. setRootTag then records this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag this binding uses. This replaces the all-ones
                // value the field starts with.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the lock is held only while the flag is written.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until the next executeBindings, because only
            // executeBindings sets the flag back to 0.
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
        // No fields are observed, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. An invalidateAll that lands afterwards
        // sets the flag again and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
