/*
 * Keeps the layout's text view in step with the time-zone string held by the view model. setModel
 * and the change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, re-registers the mObservableTimeZone field of the
 * current model, and writes its value into mboundView1. Bit 0x1 marks the model, 0x2 the time-zone
 * field and 0x4 a full invalidation.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.device.BR;
import com.obteto.interactivity.device.R;

public class FragmentTimeSyncBindingImpl extends FragmentTimeSyncBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1 hold the root
        // layout and the bound text view, and have no entry in this id map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.green_mode_iv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentTimeSyncBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slots 0 to 3 hold the root, the text view, the
        // toolbar and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTimeSyncBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots: 0 for the model itself and 1 for its mObservableTimeZone
        // field.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.obteto.basicres.view.PMPDBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the tags on the bound views once their references are stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass of executeBindings, so the text view shows the model's value, or
        // null text when no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits. 0x4 alone is enough because
                // executeBindings tests the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any dirty bit waits for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and changes nothing. A
        // non-TimeSyncViewModel object passed for BR.model throws ClassCastException.
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.device.time.auto.TimeSyncViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obteto.interactivity.device.time.auto.TimeSyncViewModel Model) {
        // Moves the slot-0 listener to the new model before the field is replaced, so later
        // changes on the old model no longer mark this binding dirty.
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
                // Dispatches on the slot id used in updateRegistration. Returning true marks the
                // binding as needing a rebind.
                return onChangeModel((com.obteto.interactivity.device.time.auto.TimeSyncViewModel) object, fieldId);
            case 1 :
                return onChangeModelMObservableTimeZone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obteto.interactivity.device.time.auto.TimeSyncViewModel Model, int fieldId) {
        // Only a whole-object change (BR._all) counts as dirty; a notification for a single
        // property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMObservableTimeZone(android.databinding.ObservableField<java.lang.String> MObservableTimeZone, int fieldId) {
        // ObservableField.set notifies with BR._all, so setting a new zone string sets bit 0x2 and
        // triggers a rebind.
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
            // Snapshotting and clearing under the lock keeps any bits set during this pass for the
            // next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMObservableTimeZoneGet = null;
        com.obteto.interactivity.device.time.auto.TimeSyncViewModel model = mModel;
        android.databinding.ObservableField<java.lang.String> modelMObservableTimeZone = null;

        // The 0x7 mask covers all three bits, so any change re-reads both the model and its field.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.mObservableTimeZone
                    modelMObservableTimeZone = model.mObservableTimeZone;
                }
                // Re-registering slot 1 on every pass follows the current model's field. With a
                // null model the slot is cleared.
                updateRegistration(1, modelMObservableTimeZone);


                if (modelMObservableTimeZone != null) {
                    // read model.mObservableTimeZone.get()
                    modelMObservableTimeZoneGet = modelMObservableTimeZone.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A field holding a zone string shows that string; a null model or a null field sets
            // null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelMObservableTimeZoneGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.mObservableTimeZone
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
