/*
 * Concrete binding for the day blood pressure layout. A static table gives each of thirty view ids
 * a slot from 1 to 30, and the constructor maps the layout into a 31-slot array, with slot 0 as
 * the ScrollView root. It then passes each slot to the matching parent field. Dirty state lives in
 * mDirtyFlags under this object's lock: invalidateAll sets 0x2 and asks for a rebind, a
 * whole-model change notice sets 0x1, and executeBindings snapshots and clears the bits.
 * setVariable accepts only the model variable, and setModel just stores it.
 */
package com.obteto.interactivity.bloodPressure.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obteto.basicres.view.PmpdEncapsulatedLinegrapView;
import com.obteto.calendar.picker.CalendarBar;
import com.obteto.interactivity.bloodPressure.BR;
import com.obteto.interactivity.bloodPressure.R;
import com.obteto.interactivity.bloodPressure.viewmodels.DayViewModel;

public class FragmentDayBloodPressureBindingImpl extends FragmentDayBloodPressureBinding {

    /**
     * sIncludes for including sub layout
     * */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are positions in the bindings array, not the parent's field order, and the
        // constructor must read the same numbers; for example R.id.textView10 is slot 27, and
        // bindings[27] becomes textView10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pmpd_calender_view,1);
        sViewsWithIds.put(R.id.pmpd_encapsulated_linegrapview,2);
        sViewsWithIds.put(R.id.view8,3);
        sViewsWithIds.put(R.id.view7,4);
        sViewsWithIds.put(R.id.view6,5);
        sViewsWithIds.put(R.id.view5,6);
        sViewsWithIds.put(R.id.view4,7);
        sViewsWithIds.put(R.id.view10,8);
        sViewsWithIds.put(R.id.textView18,9);
        sViewsWithIds.put(R.id.textView13,10);
        sViewsWithIds.put(R.id.ttt19,11);
        sViewsWithIds.put(R.id.textView20,12);
        sViewsWithIds.put(R.id.textView21,13);
        sViewsWithIds.put(R.id.textView22,14);
        sViewsWithIds.put(R.id.textView14,15);
        sViewsWithIds.put(R.id.view13,16);
        sViewsWithIds.put(R.id.view14,17);
        sViewsWithIds.put(R.id.view15,18);
        sViewsWithIds.put(R.id.view16,19);
        sViewsWithIds.put(R.id.view17,20);
        sViewsWithIds.put(R.id.view9,21);
        sViewsWithIds.put(R.id.textView15,22);
        sViewsWithIds.put(R.id.textView16,23);
        sViewsWithIds.put(R.id.textView17,24);
        sViewsWithIds.put(R.id.textView23,25);
        sViewsWithIds.put(R.id.textView24,26);
        sViewsWithIds.put(R.id.textView10,27);
        sViewsWithIds.put(R.id.iv,28);
        sViewsWithIds.put(R.id.tv,29);
        sViewsWithIds.put(R.id.tv2,30);
    }

    /**
     * -1 sets every bit, but invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1;


    public FragmentDayBloodPressureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: the root in slot 0 plus the thirty ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentDayBloodPressureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: bindings[28]
        // comes first as the ImageView, and bindings[0], the root, is fourth as scrollview. The 1
        // declares one local field, the model.
        super(bindingComponent, root, 1
            , (ImageView) bindings[28]
            , (CalendarBar) bindings[1]
            , (PmpdEncapsulatedLinegrapView) bindings[2]
            , (ScrollView) bindings[0]
            , (TextView) bindings[27]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[11]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (View) bindings[8]
            , (View) bindings[16]
            , (View) bindings[17]
            , (View) bindings[18]
            , (View) bindings[19]
            , (View) bindings[20]
            , (View) bindings[7]
            , (View) bindings[6]
            , (View) bindings[5]
            , (View) bindings[4]
            , (View) bindings[3]
            , (View) bindings[21]
            );
        // Clears the root ScrollView's tag before setRootTag records this binding on the root.
        this.scrollview.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit so that a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending model bit is replaced by the full invalidation bit
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set, from invalidateAll or a model notice, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is recognised; any other id returns false and stores nothing.
        if (BR.model == variableId) {
            setModel((DayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DayViewModel Model) {
        // Stores the reference that getModel returns.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the single local field declared to the parent, the model.
                return onChangeModel((DayViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(DayViewModel Model, int fieldId) {
        // Only the whole-object notice sets bit 0x1; per-property ids return false and leave the
        // flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share one locked block, so a flag set by another thread is never
            // lost between the read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
