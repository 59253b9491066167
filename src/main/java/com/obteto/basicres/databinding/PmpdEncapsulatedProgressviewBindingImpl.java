/*
 * Shows a row of up to six progress items inside a grid, making the first N visible where N is the
 * current value of the model's observable `size`. Each changed input sets a bit in `mDirtyFlags`:
 * `setModel`, `invalidateAll` and the field-change callbacks set bits and request a rebind.
 * `executeBindings` then takes and clears those bits under the lock and recomputes item visibility
 * only when the model, its size or a full invalidation is involved. It always finishes by running
 * pending bindings on the six included item bindings `i1`–`i6`. `invalidateAll`,
 * `hasPendingBindings` and `setLifecycleOwner` are forwarded to the same six children, so parent
 * and items stay in step.
 */
package com.obteto.basicres.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.obteto.basicres.BR;
import com.obteto.basicres.R;
import com.obteto.basicres.model.ProgressViewObservableBean;
import com.obteto.basicres.view.AutoFitGridLayout;

public class PmpdEncapsulatedProgressviewBindingImpl extends PmpdEncapsulatedProgressviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: 0 is the root `LinearLayout`, 1 the grid, and 2–7 the six included
        // item layouts, which `setIncludes(1, ...)` places inside the view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"pmpd_encapsulated_progressview_item", "pmpd_encapsulated_progressview_item", "pmpd_encapsulated_progressview_item", "pmpd_encapsulated_progressview_item", "pmpd_encapsulated_progressview_item", "pmpd_encapsulated_progressview_item"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.pmpd_encapsulated_progressview_item, R.layout.pmpd_encapsulated_progressview_item, R.layout.pmpd_encapsulated_progressview_item, R.layout.pmpd_encapsulated_progressview_item, R.layout.pmpd_encapsulated_progressview_item, R.layout.pmpd_encapsulated_progressview_item});
        // No view is registered by id alone, so the bindings array is filled only from the root,
        // the grid and the includes listed above.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public PmpdEncapsulatedProgressviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the inflated tree and returns the 8-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PmpdEncapsulatedProgressviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots: ids 0–4 and 6 are included bindings and 5 is
        // `Model.size`, matching the `onFieldChange` switch.
        super(bindingComponent, root, 7
            , (AutoFitGridLayout) bindings[1]
            , (com.obteto.basicres.databinding.PmpdEncapsulatedProgressviewItemBinding) bindings[2]
            , (com.obteto.basicres.databinding.PmpdEncapsulatedProgressviewItemBinding) bindings[3]
            , (com.obteto.basicres.databinding.PmpdEncapsulatedProgressviewItemBinding) bindings[4]
            , (com.obteto.basicres.databinding.PmpdEncapsulatedProgressviewItemBinding) bindings[5]
            , (com.obteto.basicres.databinding.PmpdEncapsulatedProgressviewItemBinding) bindings[6]
            , (com.obteto.basicres.databinding.PmpdEncapsulatedProgressviewItemBinding) bindings[7]
            );
        this.auto.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first `executeBindings` apply visibility and bind every
        // child, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits. `0x100` alone is inside
                // the `0x1a0` mask, so the next pass still recomputes all six visibilities.
                mDirtyFlags = 0x100L;
        }
        // Children are invalidated too, because the parent's pass only calls `executeBindingsOn`
        // on them and each child rebinds only what it has marked dirty.
        i1.invalidateAll();
        i2.invalidateAll();
        i3.invalidateAll();
        i4.invalidateAll();
        i5.invalidateAll();
        i6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use, so a bit set by a setter or callback is not
        // missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while any included item still has work, because its own
        // pass runs those items' bindings.
        if (i1.hasPendingBindings()) {
            return true;
        }
        if (i2.hasPendingBindings()) {
            return true;
        }
        if (i3.hasPendingBindings()) {
            return true;
        }
        if (i4.hasPendingBindings()) {
            return true;
        }
        if (i5.hasPendingBindings()) {
            return true;
        }
        if (i6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the `model` variable belongs to this layout. Any other id returns false so the
        // caller knows it was not applied, and a value of the wrong type fails the cast.
        if (BR.model == variableId) {
            setModel((ProgressViewObservableBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ProgressViewObservableBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit `0x80` is in the `0x1a0` mask, so the next pass re-reads `Model.size` and moves
            // the size observer to the new model.
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.model);
        // Rebinding is only scheduled here; the views change when `executeBindings` runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included item gets the same owner, so its bindings share this layout's lifecycle.
        i1.setLifecycleOwner(lifecycleOwner);
        i2.setLifecycleOwner(lifecycleOwner);
        i3.setLifecycleOwner(lifecycleOwner);
        i4.setLifecycleOwner(lifecycleOwner);
        i5.setLifecycleOwner(lifecycleOwner);
        i6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the slot given to `updateRegistration`. Slot 5 is the size observer
        // and the others are included item bindings; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeI2((com.obteto.basicres.databinding.PmpdEncapsulatedProgressviewItemBinding) object, fieldId);
            case 1 :
                return onChangeI3((com.obteto.basicres.databinding.PmpdEncapsulatedProgressviewItemBinding) object, fieldId);
            case 2 :
                return onChangeI4((com.obteto.basicres.databinding.PmpdEncapsulatedProgressviewItemBinding) object, fieldId);
            case 3 :
                return onChangeI5((com.obteto.basicres.databinding.PmpdEncapsulatedProgressviewItemBinding) object, fieldId);
            case 4 :
                return onChangeI6((com.obteto.basicres.databinding.PmpdEncapsulatedProgressviewItemBinding) object, fieldId);
            case 5 :
                return onChangeModelSize((ObservableInt) object, fieldId);
            case 6 :
                return onChangeI1((com.obteto.basicres.databinding.PmpdEncapsulatedProgressviewItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (`BR._all`) marks the item dirty; notifications naming a
     * specific property return false. Bit `0x1` is outside the `0x1a0` mask, so it does not
     * trigger a visibility recompute.
     */
    private boolean onChangeI2(com.obteto.basicres.databinding.PmpdEncapsulatedProgressviewItemBinding I2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeI3(com.obteto.basicres.databinding.PmpdEncapsulatedProgressviewItemBinding I3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeI4(com.obteto.basicres.databinding.PmpdEncapsulatedProgressviewItemBinding I4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeI5(com.obteto.basicres.databinding.PmpdEncapsulatedProgressviewItemBinding I5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeI6(com.obteto.basicres.databinding.PmpdEncapsulatedProgressviewItemBinding I6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * `ObservableInt.set` notifies with `BR._all`, so every new size sets `0x20` and the next pass
     * recomputes which items are shown.
     */
    private boolean onChangeModelSize(ObservableInt ModelSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeI1(com.obteto.basicres.databinding.PmpdEncapsulatedProgressviewItemBinding I1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then clearing the flags inside one lock means a change arriving mid-pass
        // sets fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgressViewObservableBean Model = mModel;
        ObservableInt ModelSize = null;
        boolean modelSizeGEInt5 = false;
        int modelSizeGetValue = 0;
        boolean modelSizeGEInt3 = false;
        boolean modelSizeGEInt6 = false;
        boolean modelSizeGEInt1 = false;
        int modelSizeGEInt5ViewVISIBLEViewGONE = 0;
        int modelSizeGEInt6ViewVISIBLEViewGONE = 0;
        boolean modelSizeGEInt4 = false;
        int modelSizeGEInt4ViewVISIBLEViewGONE = 0;
        int modelSizeGEInt3ViewVISIBLEViewGONE = 0;
        int modelSizeGEInt1ViewVISIBLEViewGONE = 0;
        boolean modelSizeGEInt2 = false;
        int modelSizeGEInt2ViewVISIBLEViewGONE = 0;

        // `0x1a0` combines `invalidateAll` (`0x100`), `Model` (`0x80`) and `Model.size` (`0x20`).
        // A pass triggered only by child item changes skips all visibility work.
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (Model != null) {
                    // read Model.size
                    ModelSize = Model.size;
                }
            // Slot 5 now observes the current model's size, or nothing when the model or its size
            // is null. A replaced model's old size therefore no longer schedules rebinds.
            updateRegistration(5, ModelSize);


            // With a null model or null size the value stays 0, so every comparison below is false
            // and all six items end up `GONE`.
            if (ModelSize != null) {

                        // read Model.size.get()
                        modelSizeGetValue = ModelSize.get();
            }
            // Each block compares the size with one threshold from 1 to 6 and records the branch
            // taken as a bit pair in the local flags.
            if ((dirtyFlags & 0x1a0L) != 0) {

                        // read Model.size >= 5
                        modelSizeGEInt5 = (modelSizeGetValue) >= (5);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(modelSizeGEInt5) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                        // read Model.size >= 3
                        modelSizeGEInt3 = (modelSizeGetValue) >= (3);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(modelSizeGEInt3) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                        // read Model.size >= 6
                        modelSizeGEInt6 = (modelSizeGetValue) >= (6);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(modelSizeGEInt6) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                        // read Model.size >= 1
                        modelSizeGEInt1 = (modelSizeGetValue) >= (1);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(modelSizeGEInt1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                        // read Model.size >= 4
                        modelSizeGEInt4 = (modelSizeGetValue) >= (4);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(modelSizeGEInt4) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                        // read Model.size >= 2
                        modelSizeGEInt2 = (modelSizeGetValue) >= (2);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(modelSizeGEInt2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // Item k is `VISIBLE` exactly when size ≥ k. For example, size 4 shows `i1`–`i4` and hides
        // `i5` and `i6`; size 9 shows all six; size 0 or a negative value hides all.
        if ((dirtyFlags & 0x1a0L) != 0) {

                    // read Model.size >= 5 ? View.VISIBLE : View.GONE
                    modelSizeGEInt5ViewVISIBLEViewGONE = ((modelSizeGEInt5) ? (View.VISIBLE) : (View.GONE));

                    // read Model.size >= 6 ? View.VISIBLE : View.GONE
                    modelSizeGEInt6ViewVISIBLEViewGONE = ((modelSizeGEInt6) ? (View.VISIBLE) : (View.GONE));

                    // read Model.size >= 4 ? View.VISIBLE : View.GONE
                    modelSizeGEInt4ViewVISIBLEViewGONE = ((modelSizeGEInt4) ? (View.VISIBLE) : (View.GONE));

                    // read Model.size >= 3 ? View.VISIBLE : View.GONE
                    modelSizeGEInt3ViewVISIBLEViewGONE = ((modelSizeGEInt3) ? (View.VISIBLE) : (View.GONE));

                    // read Model.size >= 1 ? View.VISIBLE : View.GONE
                    modelSizeGEInt1ViewVISIBLEViewGONE = ((modelSizeGEInt1) ? (View.VISIBLE) : (View.GONE));

                    // read Model.size >= 2 ? View.VISIBLE : View.GONE
                    modelSizeGEInt2ViewVISIBLEViewGONE = ((modelSizeGEInt2) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Visibility is set on each included layout's root view, so a hidden item takes no
            // space in the grid.
            this.i1.getRoot().setVisibility(modelSizeGEInt1ViewVISIBLEViewGONE);
            this.i2.getRoot().setVisibility(modelSizeGEInt2ViewVISIBLEViewGONE);
            this.i3.getRoot().setVisibility(modelSizeGEInt3ViewVISIBLEViewGONE);
            this.i4.getRoot().setVisibility(modelSizeGEInt4ViewVISIBLEViewGONE);
            this.i5.getRoot().setVisibility(modelSizeGEInt5ViewVISIBLEViewGONE);
            this.i6.getRoot().setVisibility(modelSizeGEInt6ViewVISIBLEViewGONE);
        }
        // Children are executed after the parent, whatever the flags were, so their text and model
        // updates land in the same frame as the visibility change.
        executeBindingsOn(i1);
        executeBindingsOn(i2);
        executeBindingsOn(i3);
        executeBindingsOn(i4);
        executeBindingsOn(i5);
        executeBindingsOn(i6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): i2
        flag 1 (0x2L): i3
        flag 2 (0x4L): i4
        flag 3 (0x8L): i5
        flag 4 (0x10L): i6
        flag 5 (0x20L): Model.size
        flag 6 (0x40L): i1
        flag 7 (0x80L): Model
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): Model.size >= 2 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): Model.size >= 2 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): Model.size >= 5 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): Model.size >= 5 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): Model.size >= 3 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): Model.size >= 3 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): Model.size >= 1 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): Model.size >= 1 ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): Model.size >= 6 ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): Model.size >= 6 ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): Model.size >= 4 ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): Model.size >= 4 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
