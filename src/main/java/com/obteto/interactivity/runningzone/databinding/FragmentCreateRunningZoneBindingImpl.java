/*
 * Implements the create-running-zone binding. It finds the layout's views once by id, keeps the
 * view model given through setModel or setVariable, and tracks dirty bits. Bit 0x1 marks a
 * whole-object change on the model and bit 0x2 marks invalidateAll. executeBindings updates no
 * views; it only takes and clears those bits.
 */
package com.obteto.interactivity.runningzone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.runningzone.BR;
import com.obteto.interactivity.runningzone.R;
import com.obteto.interactivity.runningzone.viewModel.CreateRunningZoneViewModel;

public class FragmentCreateRunningZoneBindingImpl extends FragmentCreateRunningZoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot from 1 to 20 in the array that mapBindings returns. Slot 0 is the
        // root, so 21 slots are requested below. If an id changes, its slot here and its cast in
        // the constructor must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pmpdbar, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.editText, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.runtime_group, 6);
        sViewsWithIds.put(R.id.today, 7);
        sViewsWithIds.put(R.id.tomorrow, 8);
        sViewsWithIds.put(R.id.thedayoftomorrow, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.textView3, 11);
        sViewsWithIds.put(R.id.km_1, 12);
        sViewsWithIds.put(R.id.km_3, 13);
        sViewsWithIds.put(R.id.km_5, 14);
        sViewsWithIds.put(R.id.km_10, 15);
        sViewsWithIds.put(R.id.km_hm, 16);
        sViewsWithIds.put(R.id.km_tm, 17);
        sViewsWithIds.put(R.id.km_customer, 18);
        sViewsWithIds.put(R.id.textView8, 19);
        sViewsWithIds.put(R.id.create_button, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag bits awaiting rebind
    private long mDirtyFlags = -1L;

    public FragmentCreateRunningZoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCreateRunningZoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, for the model, which onFieldChange handles as local field 0.
        // The casts follow the slot numbers above: for example, slot 20 is create_button and slot
        // 12 is km_1.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (com.obteto.basicres.view.PMPDBar) bindings[1]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the first dirty bits so that the first pending-bindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, so any model bit set before is overwritten rather than
                // kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit, model or invalidate-all, is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted, and a value of any other type fails the cast with
        // ClassCastException; any other id returns false and leaves the model unchanged.
        if (BR.model == variableId) {
            setModel((CreateRunningZoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CreateRunningZoneViewModel Model) {
        // Stores the reference only; this sets no dirty bit and requests no rebind.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((CreateRunningZoneViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(CreateRunningZoneViewModel Model, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; changes to a single
        // property return false and leave the flags as they are.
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
        // Takes and clears the flags under the lock that the writers use, so bits set after this
        // point wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
