/*
 * Supplies the concrete binding for fragment_climb_detail_layout. A static table maps each view id
 * to a slot, and the public constructor has mapBindings walk the inflated tree and fill a 66-slot
 * array from that table. The private constructor then hands the slots to the parent in parameter
 * order and keeps the root ScrollView from slot 0 privately. The layout has no binding variables
 * or observable fields, so the dirty-flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings only sets and clears a single flag and writes nothing to the views.
 */
package com.obteto.interactivity.runner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obteto.interactivity.runner.R;

public class FragmentClimbDetailLayoutBindingImpl extends FragmentClimbDetailLayoutBinding  {

    /**
     * Holds no included layouts, so mapBindings has no nested bindings to create for this tree.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; a view whose id is not in
     * this table gets no slot and is not reachable from the binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots start at 1 because slot 0 holds the root view; the highest slot here is 65, which
        // is why the array size passed below is 66.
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
        sViewsWithIds.put(R.id.step_count, 12);
        sViewsWithIds.put(R.id.textView29, 13);
        sViewsWithIds.put(R.id.v_speed, 14);
        sViewsWithIds.put(R.id.textView24, 15);
        sViewsWithIds.put(R.id.run_up, 16);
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
        sViewsWithIds.put(R.id.container77, 44);
        sViewsWithIds.put(R.id.altitude_icon, 45);
        sViewsWithIds.put(R.id.textView333333, 46);
        sViewsWithIds.put(R.id.textView4444, 47);
        sViewsWithIds.put(R.id.textView777, 48);
        sViewsWithIds.put(R.id.textView6666, 49);
        sViewsWithIds.put(R.id.textView88888, 50);
        sViewsWithIds.put(R.id.altitude_average, 51);
        sViewsWithIds.put(R.id.altitude_max, 52);
        sViewsWithIds.put(R.id.altitude_min, 53);
        sViewsWithIds.put(R.id.container7, 54);
        sViewsWithIds.put(R.id.no_min_km22, 55);
        sViewsWithIds.put(R.id.textView333, 56);
        sViewsWithIds.put(R.id.textView444, 57);
        sViewsWithIds.put(R.id.view22, 58);
        sViewsWithIds.put(R.id.textView7777, 59);
        sViewsWithIds.put(R.id.textView666, 60);
        sViewsWithIds.put(R.id.textView888, 61);
        sViewsWithIds.put(R.id.heart_rate_average, 62);
        sViewsWithIds.put(R.id.heart_rate_quickest, 63);
        sViewsWithIds.put(R.id.heart_rate_slowest, 64);
        sViewsWithIds.put(R.id.tip, 65);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentClimbDetailLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor so that the parent's final fields can
        // all be set from the filled array in one super call. The count 66 must cover slots 0
        // through 65 of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private FragmentClimbDetailLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads one slot and must match both the view's class and the parent's parameter
        // position. Trace: R.id.altitude_average was put at 51, so bindings[51] is cast to
        // TextView and becomes altitudeAverage; R.id.container is at 1, so bindings[1] becomes
        // container. The 0 is the local observable-field count.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[23]
            , (android.support.constraint.ConstraintLayout) bindings[34]
            , (android.support.constraint.ConstraintLayout) bindings[54]
            , (android.support.constraint.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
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
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[7]
            , (com.obteto.basicres.view.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[58]
            );
        // Slot 0 is the layout root, kept here as a ScrollView; this cast fails if the root
        // element changes to another class.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the layout placed on the root so that mapBindings could find it, which
        // leaves the plain view tag free for other code.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the library's own tag key so that
        // DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass, so hasPendingBindings is
        // true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this flag write from interleaving with the reads in hasPendingBindings
        // and executeBindings.
        synchronized(this) {
                // Bit 0x1 is the only flag this layout defines; setting it replaces the all-ones
                // initial value, and any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It schedules executeBindings rather than running it, so several
        // invalidations before the next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags stay nonzero until executeBindings takes and clears them. There are no
            // included child bindings to ask, so the flag alone decides the answer.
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
        // The parent was told of zero observable fields, so no local field id can arrive, and
        // every call reports that nothing became dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear happen in one locked block, so an invalidateAll arriving after the clear
        // sets the flag again and schedules its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
