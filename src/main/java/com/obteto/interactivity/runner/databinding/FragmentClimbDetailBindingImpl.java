/*
 * Concrete binding for fragment_climb_detail that finds every id-bearing view once, at
 * construction, and hands them to the abstract parent. A static table maps each view id to a slot
 * index. mapBindings walks the hierarchy under root and fills a 70-slot array, with slot 0 holding
 * the root LinearLayout and slots 1 to 69 the views named in the table. The layout declares no
 * variables or observed fields, so setVariable, onFieldChange and executeBindings update no views.
 * What remains is the dirty-flag bookkeeping shared by invalidateAll, hasPendingBindings and
 * executeBindings, each of which reads or writes mDirtyFlags under a lock on this binding.
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.obteto.interactivity.runner.R;

public class FragmentClimbDetailBindingImpl extends FragmentClimbDetailBinding {

    /**
     * Null tells mapBindings that there are no included layouts to turn into nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. These indices must match the
     * bindings[...] casts in the private constructor. For example, R.id.toolbar goes to slot 1,
     * and bindings[1] is cast to PMPDBar and passed as toolbar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 does not appear in the table because it is kept for the root view. The entries
        // use slots 1 through 69, each once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.grab_focus, 2);
        sViewsWithIds.put(R.id.end_img, 3);
        sViewsWithIds.put(R.id.container1, 4);
        sViewsWithIds.put(R.id.climb_count, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.textView21, 9);
        sViewsWithIds.put(R.id.climb_speed, 10);
        sViewsWithIds.put(R.id.textView17, 11);
        sViewsWithIds.put(R.id.textView16, 12);
        sViewsWithIds.put(R.id.textView18, 13);
        sViewsWithIds.put(R.id.textView19, 14);
        sViewsWithIds.put(R.id.textView20, 15);
        sViewsWithIds.put(R.id.climb_kcal, 16);
        sViewsWithIds.put(R.id.climb_time_count, 17);
        sViewsWithIds.put(R.id.climb_time, 18);
        sViewsWithIds.put(R.id.container2, 19);
        sViewsWithIds.put(R.id.climb_step_count, 20);
        sViewsWithIds.put(R.id.climb_stride, 21);
        sViewsWithIds.put(R.id.climb_altitude, 22);
        sViewsWithIds.put(R.id.textView24, 23);
        sViewsWithIds.put(R.id.textView30, 24);
        sViewsWithIds.put(R.id.textView29, 25);
        sViewsWithIds.put(R.id.container3, 26);
        sViewsWithIds.put(R.id.no_min_km, 27);
        sViewsWithIds.put(R.id.textView3, 28);
        sViewsWithIds.put(R.id.textView44, 29);
        sViewsWithIds.put(R.id.view2, 30);
        sViewsWithIds.put(R.id.textView7, 31);
        sViewsWithIds.put(R.id.textView6, 32);
        sViewsWithIds.put(R.id.textView8, 33);
        sViewsWithIds.put(R.id.speed_average, 34);
        sViewsWithIds.put(R.id.max_speed_average, 35);
        sViewsWithIds.put(R.id.mim_speed_average, 36);
        sViewsWithIds.put(R.id.container4, 37);
        sViewsWithIds.put(R.id.no_min_km2, 38);
        sViewsWithIds.put(R.id.textView33, 39);
        sViewsWithIds.put(R.id.textView4, 40);
        sViewsWithIds.put(R.id.textView77, 41);
        sViewsWithIds.put(R.id.textView66, 42);
        sViewsWithIds.put(R.id.textView88, 43);
        sViewsWithIds.put(R.id.stride_frequency_average, 44);
        sViewsWithIds.put(R.id.stride_frequency_max, 45);
        sViewsWithIds.put(R.id.stride_frequency_min, 46);
        sViewsWithIds.put(R.id.container77, 47);
        sViewsWithIds.put(R.id.altitude_icon, 48);
        sViewsWithIds.put(R.id.textView333333, 49);
        sViewsWithIds.put(R.id.textView4444, 50);
        sViewsWithIds.put(R.id.textView777, 51);
        sViewsWithIds.put(R.id.textView6666, 52);
        sViewsWithIds.put(R.id.textView88888, 53);
        sViewsWithIds.put(R.id.altitude_average, 54);
        sViewsWithIds.put(R.id.altitude_max, 55);
        sViewsWithIds.put(R.id.altitude_min, 56);
        sViewsWithIds.put(R.id.container7, 57);
        sViewsWithIds.put(R.id.no_min_km22, 58);
        sViewsWithIds.put(R.id.textView333, 59);
        sViewsWithIds.put(R.id.textView444, 60);
        sViewsWithIds.put(R.id.view22, 61);
        sViewsWithIds.put(R.id.textView7777, 62);
        sViewsWithIds.put(R.id.textView666, 63);
        sViewsWithIds.put(R.id.textView888, 64);
        sViewsWithIds.put(R.id.heart_rate_average, 65);
        sViewsWithIds.put(R.id.heart_rate_quickest, 66);
        sViewsWithIds.put(R.id.heart_rate_slowest, 67);
        sViewsWithIds.put(R.id.tip2, 68);
        sViewsWithIds.put(R.id.tip, 69);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The count 70 is 69 id slots plus slot 0 for the root. Adding a view with an id as slot 70
     * would require raising this count to 71, or mapBindings would have no room for it.
     */
    public FragmentClimbDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent expects. If a widget in the layout has a different
     * class than its cast, a ClassCastException is thrown here, at construction. The 0 passed as
     * the observable count matches onFieldChange never reporting a change.
     */
    private FragmentClimbDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[19]
            , (android.support.constraint.ConstraintLayout) bindings[26]
            , (android.support.constraint.ConstraintLayout) bindings[37]
            , (android.support.constraint.ConstraintLayout) bindings[57]
            , (android.support.constraint.ConstraintLayout) bindings[47]
            , (android.widget.ImageView) bindings[3]
            , (com.obteto.basicres.view.GrabFocusView) bindings[2]
            , (android.support.constraint.Guideline) bindings[7]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[58]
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
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[68]
            , (com.obteto.basicres.view.PMPDBar) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[61]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has finished reading it.
        this.mboundView0.setTag(null);
        // Stores this binding on root so that it can later be found from the view.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the first executeBindings pass is
        // scheduled without any variable being set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this binding guards mDirtyFlags, since invalidateAll may be called from a
        // thread other than the one that runs executeBindings.
        synchronized(this) {
                // Only bit 0 is set, because there are no variables or observed fields that would
                // each need their own bit. A single long can hold up to 64 such bits.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind never happens while holding
        // this binding's monitor.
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
        // Returns true for any variableId and stores nothing, since no variable field exists to
        // receive a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags together under the lock. A concurrent invalidateAll then
        // either lands before the snapshot or leaves a fresh nonzero flag for the next pass. The
        // snapshot is not used afterward because no binding expressions exist.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
