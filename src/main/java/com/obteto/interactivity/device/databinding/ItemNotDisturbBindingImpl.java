/*
 * Shows the model's mTime string in timeTv and keeps it current. Slot 0 watches the
 * NotDisturbViewModel and slot 1 its mTime field; each change sets a dirty bit (0x1 model, 0x2
 * mTime, 0x4 full refresh) and requests a rebind. executeBindings then re-reads mTime, moves the
 * slot 1 listener to the current field object and writes the text.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obteto.interactivity.device.BR;
import com.obteto.interactivity.device.disturb.NotDisturbViewModel;

public class ItemNotDisturbBindingImpl extends ItemNotDisturbBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; only the tagged root (index 0) and timeTv (index 1) are
        // collected.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNotDisturbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: root and timeTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNotDisturbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: the model and its mTime field.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so this one bit is enough to refresh the text.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((NotDisturbViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable NotDisturbViewModel Model) {
        // Slot 0 follows the new model, or is dropped when it is null; slot 1 moves on the next
        // executeBindings.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((NotDisturbViewModel) object, fieldId);
            case 1 :
                // The cast holds because slot 1 is only ever registered with the model's mTime
                // field.
                return onChangeModelMTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(NotDisturbViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMTime(ObservableField<String> ModelMTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelMTimeGet = null;
        NotDisturbViewModel model = mModel;
        ObservableField<String> modelMTime = null;

        // Any of the three bits triggers the read; for example a text change gives dirtyFlags 0x2,
        // and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.mTime
                    modelMTime = model.mTime;
                }
                // A null model passes null here and drops the old mTime listener.
                updateRegistration(1, modelMTime);


                if (modelMTime != null) {
                    // read model.mTime.get()
                    modelMTimeGet = modelMTime.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or mTime leaves null, which clears the text.
            TextViewBindingAdapter.setText(this.timeTv, modelMTimeGet);
        }
    }
}
