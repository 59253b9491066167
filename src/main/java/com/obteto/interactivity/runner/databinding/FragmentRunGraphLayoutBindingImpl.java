/*
 * Binds the run graph layout's views by id and keeps the data-binding dirty-flag bookkeeping, with
 * no expressions to evaluate. The public constructor has mapBindings fill a 47-slot array from the
 * view tree using the static id table. The private constructor then casts each slot into the
 * parent's fields and takes slot 0 as the root ScrollView. Construction ends with invalidateAll,
 * which sets the dirty flag under a lock and requests a rebind; executeBindings later clears that
 * flag without touching any view.
 */
package com.obteto.interactivity.runner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obteto.interactivity.runner.R;

public class FragmentRunGraphLayoutBindingImpl extends FragmentRunGraphLayoutBinding  {

    /**
     * Null, so mapBindings treats no child of this layout as an included layout with its own
     * binding.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps an R.id to its slot, using slots 1 to 46 with 0 kept for the root; adding
        // a view means taking slot 47 and raising the 47 passed to mapBindings to 48, or the new
        // slot would fall outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tip1, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.tip2, 3);
        sViewsWithIds.put(R.id.tip3, 4);
        sViewsWithIds.put(R.id.tip4, 5);
        sViewsWithIds.put(R.id.speed_list, 6);
        sViewsWithIds.put(R.id.speed_info, 7);
        sViewsWithIds.put(R.id.speed_info_residue, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.tip11, 10);
        sViewsWithIds.put(R.id.run_pace_anaysis, 11);
        sViewsWithIds.put(R.id.step_tip, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.step_tip_unit, 14);
        sViewsWithIds.put(R.id.step_frequency_chart, 15);
        sViewsWithIds.put(R.id.suggest_step_rang_tip, 16);
        sViewsWithIds.put(R.id.suggest_step_frequency_rang, 17);
        sViewsWithIds.put(R.id.line22, 18);
        sViewsWithIds.put(R.id.tip222, 19);
        sViewsWithIds.put(R.id.run_step_frequeny_anaysis, 20);
        sViewsWithIds.put(R.id.step_frequency_tip, 21);
        sViewsWithIds.put(R.id.line3, 22);
        sViewsWithIds.put(R.id.step_frequency__tip_unit, 23);
        sViewsWithIds.put(R.id.step_chart, 24);
        sViewsWithIds.put(R.id.tip2333, 25);
        sViewsWithIds.put(R.id.abnormal_point, 26);
        sViewsWithIds.put(R.id.suggest_step_frequency_rang_tip, 27);
        sViewsWithIds.put(R.id.suggest_step_rang, 28);
        sViewsWithIds.put(R.id.line33, 29);
        sViewsWithIds.put(R.id.tip333, 30);
        sViewsWithIds.put(R.id.run_step_anaysis, 31);
        sViewsWithIds.put(R.id.heart_layout, 32);
        sViewsWithIds.put(R.id.heart_rate_tip, 33);
        sViewsWithIds.put(R.id.line4, 34);
        sViewsWithIds.put(R.id.heart_rate_tip_unit, 35);
        sViewsWithIds.put(R.id.heart_rate_chart, 36);
        sViewsWithIds.put(R.id.abnorma_heart_rate, 37);
        sViewsWithIds.put(R.id.line44, 38);
        sViewsWithIds.put(R.id.tip444, 39);
        sViewsWithIds.put(R.id.run_heart_rate_anaysis, 40);
        sViewsWithIds.put(R.id.heart_empty_layout, 41);
        sViewsWithIds.put(R.id.help_tv1, 42);
        sViewsWithIds.put(R.id.line444, 43);
        sViewsWithIds.put(R.id.help_lv1, 44);
        sViewsWithIds.put(R.id.help_tv2, 45);
        sViewsWithIds.put(R.id.line555, 46);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;

    /**
     * mapBindings walks the tree under root and fills a 47-slot array: the root at index 0 plus
     * one slot per entry of sViewsWithIds.
     */
    public FragmentRunGraphLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order: the first, abnormaHeartRate,
     * reads slot 37, which the table gives to R.id.abnorma_heart_rate, and the next,
     * abnormalPoint, reads slot 26. A cast throws ClassCastException if the layout holds a
     * different view type at that id; 0 local fields means nothing is observed.
     */
    private FragmentRunGraphLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.support.constraint.ConstraintLayout) bindings[41]
            , (android.support.constraint.ConstraintLayout) bindings[32]
            , (com.obteto.basicres.view.PmpdLinegraphView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[46]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.obteto.basicres.view.PmpdLinegraphView) bindings[24]
            , (com.obteto.basicres.view.PmpdLinegraphView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[39]
            );
        // Slot 0 is the root, so the layout's top element must be a ScrollView for this cast to
        // succeed.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain tag, then setRootTag stores this binding on the root view so it
        // can be found from the view later.
        this.scrollView.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this narrows it to the
        // single bit 0x1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings clears it.
        invalidateAll();
    }

    /**
     * The bit is written under the lock before requestRebind asks ViewDataBinding to schedule a
     * pass that calls executeBindings, so that pass sees a set flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock as the writers; any non-zero value counts as pending, including
     * 0x1 and the initial all-ones value.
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

    /**
     * Stores nothing and returns true for every id and value, so the result does not show whether
     * an id is known.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Reads and zeroes mDirtyFlags in one synchronized block, so an invalidateAll on another
     * thread lands either before this clear or after it as a fresh pending flag; no view is
     * written here.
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
     * Returns false for every change: with a local field count of 0 there are no observed fields
     * that could call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
