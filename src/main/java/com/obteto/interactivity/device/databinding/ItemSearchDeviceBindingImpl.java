/*
 * Shows SearchDeviceItemModel.mName in the item's text view and keeps it current. Slots are the
 * reverse of the not-disturb item: slot 1 and bit 0x2 track the model, slot 0 and bit 0x1 track
 * mName, and bit 0x4 is a full refresh. Each change requests a rebind, and executeBindings
 * re-reads mName, moves the slot 0 listener to the current field object and writes the text.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obteto.interactivity.device.BR;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.search.SearchDeviceItemModel;

public class ItemSearchDeviceBindingImpl extends ItemSearchDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rssi_iv has no binding expression, so it is found by its id and placed at index 2.
        sViewsWithIds.put(R.id.rssi_iv, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSearchDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root at 0, name text at 1, image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: mName in slot 0 and the model in slot 1.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so this one bit is enough to refresh the name.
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
            setModel((SearchDeviceItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SearchDeviceItemModel Model) {
        // The model uses slot 1 here, so its notices arrive through onFieldChange case 1 and set
        // 0x2.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for mName, 1 for the model.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModel((SearchDeviceItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMName(ObservableField<String> ModelMName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(SearchDeviceItemModel Model, int fieldId) {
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
        String modelMNameGet = null;
        ObservableField<String> modelMName = null;
        SearchDeviceItemModel model = mModel;

        // Any of the three bits triggers the read; for example a name change gives dirtyFlags 0x1,
        // and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.mName
                    modelMName = model.mName;
                }
                // A null model passes null here and drops the old mName listener.
                updateRegistration(0, modelMName);


                if (modelMName != null) {
                    // read model.mName.get()
                    modelMNameGet = modelMName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or mName leaves null, which clears the name text.
            TextViewBindingAdapter.setText(this.mboundView1, modelMNameGet);
        }
    }
}
