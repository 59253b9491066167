/*
 * Keeps one notes row in step with a NotesDetailBean model: a title, hour and minute values with
 * their unit labels, and a block whose background shows a color. setModel and invalidateAll mark
 * state dirty and request a rebind, and a change in one observable field of the model reaches
 * onFieldChange, which sets one bit of mDirtyFlags for that field. executeBindings later takes and
 * clears those bits, rereads only the fields whose masks match, re-registers listeners on them and
 * writes the values to the views. Every read and write of mDirtyFlags happens inside
 * synchronized(this), so a bit set while a rebind runs is kept for the next pass.
 */
package com.obteto.basicres.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.basicres.BR;

public class PmpdEncapsulatedBarNotesviewItem2CenterBindingImpl extends PmpdEncapsulatedBarNotesviewItem2CenterBinding  {

    /**
     * Null because this layout includes no other binding layouts; it is passed to mapBindings with
     * the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings fills the array only from the tagged views in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array; the base class does not
     * expose it.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the tree under root and returns a 7-slot array, read by the private
     * constructor as 0 root ConstraintLayout, 1 title, 2 hour, 3 hourUnit, 4 min, 5 minUnit, 6
     * colorView.
     */
    public PmpdEncapsulatedBarNotesviewItem2CenterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PmpdEncapsulatedBarNotesviewItem2CenterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable fields, matching ids 0 to 5 used by onFieldChange
        // and updateRegistration; the slots are passed in the base constructor's order colorView,
        // hour, hourUnit, min, minUnit, title.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Once each view has been mapped, its binding tag is cleared.
        this.colorView.setTag(null);
        this.hour.setTag(null);
        this.hourUnit.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.min.setTag(null);
        this.minUnit.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Makes the first rebind fill every view even before a model is set; with no model each
        // text becomes null and the color 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough, because every field mask in
                // executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) contains 0x80, so all six
                // views refresh.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example 0x40 after setModel, until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.model; a value of another type under that id fails the cast
        // with a ClassCastException, and any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.obteto.basicres.view.data.NotesDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obteto.basicres.view.data.NotesDetailBean Model) {
        // The model is stored before the flag is set, so a rebind that sees 0x40 reads the new
        // model; 0x40 is in every field mask, so a new model, or null, refreshes all six views.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id given to updateRegistration to its handler: 0 hour, 1 hourUnit,
        // 2 blockColor, 3 min, 4 name, 5 minUnit. Returning true lets the base class request a
        // rebind; unknown ids return false.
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
    private boolean onChangeModelHour(android.databinding.ObservableField<java.lang.String> ModelHour, int fieldId) {
        // Only a whole-value change (BR._all) counts. Bit 0x1 alone matches just mask 0xc1 in
        // executeBindings, so only the hour text is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHourUnit(android.databinding.ObservableField<java.lang.String> ModelHourUnit, int fieldId) {
        // Bit 0x2 matches only mask 0xc2, so just the hourUnit text is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBlockColor(android.databinding.ObservableInt ModelBlockColor, int fieldId) {
        // Bit 0x4 matches only mask 0xc4, so just the colorView background is reset.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMin(android.databinding.ObservableField<java.lang.String> ModelMin, int fieldId) {
        // Bit 0x8 matches only mask 0xc8, so just the min text is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(android.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        // Bit 0x10 matches only mask 0xd0, which writes the title view.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMinUnit(android.databinding.ObservableField<java.lang.String> ModelMinUnit, int fieldId) {
        // Bit 0x20 matches only mask 0xe0, so just the minUnit text is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change flagged while the views are
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
        // The model is read once into a local, so a setModel during this pass takes effect on the
        // next one.
        com.obteto.basicres.view.data.NotesDetailBean Model = mModel;

        // 0xff covers all eight bits; with none set nothing is read and no view changes.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is 0x80 (invalidateAll) | 0x40 (setModel) | 0x1 (hour changed); for example
            // flags 0x1 pass here but fail 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (Model != null) {
                    // read Model.hour
                    modelHour = Model.hour;
                }
                // Points local field 0 at the observable now current, moving the listener off a
                // previous model's field; with a null model or field it passes null and
                // modelHourGet stays null.
                updateRegistration(0, modelHour);
                if (modelHour != null) {
                    modelHourGet = modelHour.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (Model != null) {
                    // read Model.hourUnit
                    modelHourUnit = Model.hourUnit;
                }
                updateRegistration(1, modelHourUnit);
                if (modelHourUnit != null) {
                    modelHourUnitGet = modelHourUnit.get();
                }
            }
            // With a null model or blockColor field, modelBlockColorGet stays 0.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (Model != null) {
                    // read Model.blockColor
                    modelBlockColor = Model.blockColor;
                }
                updateRegistration(2, modelBlockColor);
                if (modelBlockColor != null) {
                    // read Model.blockColor.get()
                    modelBlockColorGet = modelBlockColor.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (Model != null) {
                    // read Model.min
                    modelMin = Model.min;
                }
                updateRegistration(3, modelMin);
                if (modelMin != null) {
                    modelMinGet = modelMin.get();
                }
            }
            // The name field is what feeds the title view.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (Model != null) {
                    // read Model.name
                    modelName = Model.name;
                }
                updateRegistration(4, modelName);
                if (modelName != null) {
                    modelNameGet = modelName.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (Model != null) {
                    // read Model.minUnit
                    modelMinUnit = Model.minUnit;
                }
                updateRegistration(5, modelMinUnit);
                if (modelMinUnit != null) {
                    modelMinUnitGet = modelMinUnit.get();
                }
            }
        }
        // Views are written only after all reads, each under the same mask as its read, so a view
        // is set only when its value was just read; a color of 0 still sets a ColorDrawable
        // background.
        if ((dirtyFlags & 0xc4L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.colorView, android.databinding.adapters.Converters.convertColorToDrawable(modelBlockColorGet));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hour, modelHourGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hourUnit, modelHourUnitGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.min, modelMinGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minUnit, modelMinUnitGet);
        }
        // The title takes the model's name value, or null when there is no model.
        if ((dirtyFlags & 0xd0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.hour
        flag 1 (0x2L): Model.hourUnit
        flag 2 (0x4L): Model.blockColor
        flag 3 (0x8L): Model.min
        flag 4 (0x10L): Model.name
        flag 5 (0x20L): Model.minUnit
        flag 6 (0x40L): Model
        flag 7 (0x80L): null
    flag mapping end*/
}
