/*
 * Keeps the item2 row, a ConstraintLayout with a color block and five text views, in step with a
 * NotesDetailBean whose six fields are observables, the name field feeding the title view.
 * setModel and field change callbacks OR bits into mDirtyFlags and request a rebind;
 * executeBindings swaps those bits out under a lock and updates only the views whose masks they
 * hit. Slot numbers handed to updateRegistration must line up with the cases in onFieldChange,
 * which maps each slot back to its bit.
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

public class PmpdEncapsulatedBarNotesviewItem2BindingImpl extends PmpdEncapsulatedBarNotesviewItem2Binding  {

    /**
     * With no included layouts and no id-only views, each bound view is reached through the tag
     * slots that mapBindings fills.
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
     * The root layout is held only so its tag can be cleared; the binding writes nothing to it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Slot 0 of the 7-slot array is the root and slots 1 to 6 are the bound child views.
     */
    public PmpdEncapsulatedBarNotesviewItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PmpdEncapsulatedBarNotesviewItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the observable slot count, not a view count. Here the layout puts title in slot 1,
        // hour to minUnit in slots 2 to 5 and colorView in slot 6, unlike the item1 row, so the
        // casts must follow this layout's slots and not the item1 order.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings matched on, leaving each view's tag free once it is
        // resolved.
        this.colorView.setTag(null);
        this.hour.setTag(null);
        this.hourUnit.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.min.setTag(null);
        this.minUnit.setTag(null);
        this.title.setTag(null);
        // The views are all assigned before invalidateAll schedules the first full bind that
        // writes to them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x80, a bit present in every view mask, so the next pass refreshes
     * all six views; 0x80 & 0xd0 is nonzero, so the title is rewritten.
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
     * Accepts only BR.model, whose value must be a NotesDetailBean or null; other ids return false
     * and change nothing.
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
     * Bit 0x40 is part of every view mask, so a new model, null included, makes the next pass
     * re-read all six fields and move each listener onto the new model's observables.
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
     * Slots 0 to 5 become bits 0x1, 0x2, 0x4, 0x8, 0x10, 0x20; returning true asks the base class
     * for a rebind, and an unknown slot returns false.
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
     * Marks the hour bit only for a whole-object notice (BR._all); other field ids leave the flags
     * alone, and the handlers below work the same way with their own bits.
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
     * Values are all read before any view is written, and only the parts flagged since the
     * previous pass are handled.
     */
    @Override
    protected void executeBindings() {
        // Swapping the bits out under the lock means a change during this pass lands in a fresh
        // bit and triggers another pass.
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

        // No bit inside 0xff means no reads, and every write mask below also lies inside 0xff, so
        // nothing is written either.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 joins the hour bit 0x1 with 0x40 and 0x80. With flags 0x10 from a name change,
            // 0x10 & 0xc1 is 0, so hour is skipped while 0x10 & 0xd0 is nonzero and the title is
            // refreshed.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.hour
                        modelHour = model.hour;
                    }
                    // Moves slot 0's listener to the current hour observable, or removes it when
                    // the model is null.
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
            // If the model or its blockColor is null, the color read stays 0.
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
        // Each view is written under the same mask as its read, so it is touched only when its
        // value was fetched this pass; color 0 turns into a transparent drawable.
        if ((dirtyFlags & 0xc4L) != 0) {

            ViewBindingAdapter.setBackground(this.colorView, Converters.convertColorToDrawable(modelBlockColorGet));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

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

            // The model's name field is shown in the title view.
            TextViewBindingAdapter.setText(this.title, modelNameGet);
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
