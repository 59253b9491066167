/*
 * Holds the concrete view binding for the ride detail layout. A static table maps 55 view ids to
 * slots 1 to 55, and the public constructor has the data binding library walk the root view into a
 * 56-slot array. The private constructor then casts each slot to its view type and hands the views
 * to the parent class in slot order. The layout declares no variables and observes no fields, so
 * setVariable and onFieldChange refuse everything and executeBindings only clears the dirty flag.
 * The dirty flag is the one piece of shared state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings resets it, each under the instance lock.
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.obteto.interactivity.runner.BR;
import com.obteto.interactivity.runner.R;

/**
 * Views are found by id; slot 0 is the root.
 */
public class FragmentRideDetailLayoutBindingImpl extends FragmentRideDetailLayoutBinding {

    /**
     * Null, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its fixed slot in the bindings array; each slot number here must match
     * the index the private constructor casts for that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because 0 is kept for the root; the highest slot, 55, plus the root
        // gives the array size of 56 passed to mapBindings.
        sViewsWithIds.put(R.id.average_altitude, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.container3, 3);
        sViewsWithIds.put(R.id.container4, 4);
        sViewsWithIds.put(R.id.container7, 5);
        sViewsWithIds.put(R.id.heart_rate_average, 6);
        sViewsWithIds.put(R.id.heart_rate_quickest, 7);
        sViewsWithIds.put(R.id.heart_rate_slowest, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.line3, 11);
        sViewsWithIds.put(R.id.line4, 12);
        sViewsWithIds.put(R.id.line5, 13);
        sViewsWithIds.put(R.id.max_altitude, 14);
        sViewsWithIds.put(R.id.max_speed_average, 15);
        sViewsWithIds.put(R.id.mim_speed_average, 16);
        sViewsWithIds.put(R.id.min_altitude, 17);
        sViewsWithIds.put(R.id.no_min_km, 18);
        sViewsWithIds.put(R.id.no_min_km2, 19);
        sViewsWithIds.put(R.id.no_min_km22, 20);
        sViewsWithIds.put(R.id.run_climb, 21);
        sViewsWithIds.put(R.id.run_count, 22);
        sViewsWithIds.put(R.id.run_down, 23);
        sViewsWithIds.put(R.id.run_kcal, 24);
        sViewsWithIds.put(R.id.run_time_count, 25);
        sViewsWithIds.put(R.id.run_up, 26);
        sViewsWithIds.put(R.id.speed_average, 27);
        sViewsWithIds.put(R.id.sport_time, 28);
        sViewsWithIds.put(R.id.textView18, 29);
        sViewsWithIds.put(R.id.textView20, 30);
        sViewsWithIds.put(R.id.textView24, 31);
        sViewsWithIds.put(R.id.textView29, 32);
        sViewsWithIds.put(R.id.textView3, 33);
        sViewsWithIds.put(R.id.textView30, 34);
        sViewsWithIds.put(R.id.textView33, 35);
        sViewsWithIds.put(R.id.textView333, 36);
        sViewsWithIds.put(R.id.textView4, 37);
        sViewsWithIds.put(R.id.textView44, 38);
        sViewsWithIds.put(R.id.textView444, 39);
        sViewsWithIds.put(R.id.textView6, 40);
        sViewsWithIds.put(R.id.textView66, 41);
        sViewsWithIds.put(R.id.textView666, 42);
        sViewsWithIds.put(R.id.textView7, 43);
        sViewsWithIds.put(R.id.textView77, 44);
        sViewsWithIds.put(R.id.textView7777, 45);
        sViewsWithIds.put(R.id.textView8, 46);
        sViewsWithIds.put(R.id.textView88, 47);
        sViewsWithIds.put(R.id.textView888, 48);
        sViewsWithIds.put(R.id.tip, 49);
        sViewsWithIds.put(R.id.tv1, 50);
        sViewsWithIds.put(R.id.user_icon, 51);
        sViewsWithIds.put(R.id.user_layout, 52);
        sViewsWithIds.put(R.id.user_name, 53);
        sViewsWithIds.put(R.id.view2, 54);
        sViewsWithIds.put(R.id.view22, 55);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the slot array before the private constructor runs, so every view is at hand when the
     * parent's final fields are set. An id missing from the inflated tree leaves its slot null,
     * and the cast lets that null through.
     */
    public FragmentRideDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Casts slots in the order sViewsWithIds numbers them. A view whose type in the layout differs
     * from its cast throws ClassCastException here, before any field is set.
     */
    private FragmentRideDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (com.obteto.basicres.view.CircleImageView) bindings[51]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[55]
            );
        // Slot 0 is the ScrollView root, which is kept here rather than passed to the parent.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears any tag the root carries before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass of executeBindings, which here only
        // resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit 0x1; with no variables
                // there is no other bit to set.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings on a later frame; it sits outside the
        // synchronized block, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until executeBindings has cleared the
            // flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is rejected with false and the value is
        // ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no change report ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since there are no expressions to evaluate; after this
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
