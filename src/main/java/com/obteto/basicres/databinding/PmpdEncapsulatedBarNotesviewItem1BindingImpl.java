/*
 * Keeps a ConstraintLayout row (a color block and five text views) in step with a NotesDetailBean
 * whose six fields are observables. Setting the model, or a change in one of its fields, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under a
 * lock and refreshes only the views whose mask overlaps them. The slot numbers passed to
 * updateRegistration must match the cases in onFieldChange, since that switch turns a slot back
 * into its dirty bit.
 */
package com.obteto.basicres.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.basicres.BR;

public class PmpdEncapsulatedBarNotesviewItem1BindingImpl extends PmpdEncapsulatedBarNotesviewItem1Binding  {

    /**
     * Both lookup tables are null: the layout includes no other binding layouts and no view is
     * found by id alone, so every bound view comes from the tagged slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout, kept only so its tag can be cleared; no model value is written to it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings scans the root into a 7-slot array: slot 0 is the root layout and slots 1 to 6
     * are the bound child views.
     */
    public PmpdEncapsulatedBarNotesviewItem1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PmpdEncapsulatedBarNotesviewItem1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, one per model field, not a view count. Array
        // slots are fixed by the layout (1 colorView, 2 name, 3 hour, 4 hourUnit, 5 min, 6
        // minUnit) and are reordered here into the parent's parameter order, so swapping two casts
        // would send a value to the wrong view.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag held the marker mapBindings used to find it; clearing the tags frees
        // them now that the views are resolved.
        this.colorView.setTag(null);
        this.hour.setTag(null);
        this.hourUnit.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.min.setTag(null);
        this.minUnit.setTag(null);
        this.name.setTag(null);
        // setRootTag links this binding to the root view so it can be fetched from that view
        // later; invalidateAll runs after every view field is assigned, since the bind it
        // schedules writes to them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x80 alone. Every mask in executeBindings contains 0x80, so the next
     * pass re-reads all six fields and refreshes every view; for example 0x80 & 0xc4 is nonzero,
     * so the color block is redrawn.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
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

    /**
     * Only BR.model is accepted, and its value must be a NotesDetailBean or null or the cast
     * throws; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.obteto.basicres.view.data.NotesDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 0x40, which every view mask contains, so the next pass
     * re-reads all six fields from the new model and moves each listener to its observables. A
     * null model is allowed and blanks the texts and the color on that pass.
     */
    @Override
    public void setModel(@Nullable com.obteto.basicres.view.data.NotesDetailBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration; slots 0 to 5 map in order to
     * bits 0x1 through 0x20, and a true result tells the base class a rebind is needed. An unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelHour((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelHourUnit((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelBlockColor((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelMin((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelMinUnit((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice (BR._all) marks the hour bit; any other field id returns false
     * and leaves the flags untouched. The five handlers below keep the same rule, each with its
     * own bit.
     */
    private boolean onChangeModelHour(android.databinding.ObservableField<java.lang.String> ModelHour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHourUnit(android.databinding.ObservableField<java.lang.String> ModelHourUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBlockColor(android.databinding.ObservableInt ModelBlockColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMin(android.databinding.ObservableField<java.lang.String> ModelMin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(android.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMinUnit(android.databinding.ObservableField<java.lang.String> ModelMinUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads every needed value first and writes to the views afterwards, handling only the bits
     * set since the last pass.
     */
    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so a change arriving while this pass runs sets
        // a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obteto.basicres.view.data.NotesDetailBean model = mModel;
        android.databinding.ObservableField<java.lang.String> modelHour = null;
        java.lang.String modelHourGet = null;
        android.databinding.ObservableField<java.lang.String> modelHourUnit = null;
        java.lang.String modelHourUnitGet = null;
        android.databinding.ObservableInt modelBlockColor = null;
        int modelBlockColorGet = 0;
        android.databinding.ObservableField<java.lang.String> modelMin = null;
        java.lang.String modelMinGet = null;
        android.databinding.ObservableField<java.lang.String> modelName = null;
        java.lang.String modelNameGet = null;
        android.databinding.ObservableField<java.lang.String> modelMinUnit = null;
        java.lang.String modelMinUnitGet = null;

        // 0xff covers every known bit; with none set, all reads are skipped, and so are the write
        // branches below, since each of their masks lies inside 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the field's own bit plus the model bit 0x40 and the full-refresh bit
            // 0x80, here 0xc1 = 0x1 | 0x40 | 0x80. If only the minute changed, the flags are 0x8
            // and 0x8 & 0xc1 is 0, so hour is neither re-read nor re-registered.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.hour
                        modelHour = model.hour;
                    }
                    // Points slot 0's listener at the current hour observable, or drops it when
                    // there is no model; the slot must match case 0 in onFieldChange.
                    updateRegistration(0, modelHour);


                    if (modelHour != null) {
                        // read model.hour.get()
                        modelHourGet = modelHour.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.hourUnit
                        modelHourUnit = model.hourUnit;
                    }
                    updateRegistration(1, modelHourUnit);


                    if (modelHourUnit != null) {
                        // read model.hourUnit.get()
                        modelHourUnitGet = modelHourUnit.get();
                    }
            }
            // With no model or no blockColor observable the color stays 0.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.blockColor
                        modelBlockColor = model.blockColor;
                    }
                    updateRegistration(2, modelBlockColor);


                    if (modelBlockColor != null) {
                        // read model.blockColor.get()
                        modelBlockColorGet = modelBlockColor.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.min
                        modelMin = model.min;
                    }
                    updateRegistration(3, modelMin);


                    if (modelMin != null) {
                        // read model.min.get()
                        modelMinGet = modelMin.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.name;
                    }
                    updateRegistration(4, modelName);


                    if (modelName != null) {
                        // read model.name.get()
                        modelNameGet = modelName.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.minUnit
                        modelMinUnit = model.minUnit;
                    }
                    updateRegistration(5, modelMinUnit);


                    if (modelMinUnit != null) {
                        // read model.minUnit.get()
                        modelMinUnitGet = modelMinUnit.get();
                    }
            }
        }
        // Writes reuse the read masks, so a view is touched only when its value was read in this
        // pass. convertColorToDrawable wraps the int in a drawable; with no model, color 0 gives a
        // transparent background.
        if ((dirtyFlags & 0xc4L) != 0) {

            ViewBindingAdapter.setBackground(this.colorView, Converters.convertColorToDrawable(modelBlockColorGet));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null string from a missing model or field clears the hour text.
            TextViewBindingAdapter.setText(this.hour, modelHourGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.hourUnit, modelHourUnitGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.min, modelMinGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.minUnit, modelMinUnitGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The write order differs from the read order, which does no harm because each branch
            // is independent.
            TextViewBindingAdapter.setText(this.name, modelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.hour
        flag 1 (0x2L): model.hourUnit
        flag 2 (0x4L): model.blockColor
        flag 3 (0x8L): model.min
        flag 4 (0x10L): model.name
        flag 5 (0x20L): model.minUnit
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
}
