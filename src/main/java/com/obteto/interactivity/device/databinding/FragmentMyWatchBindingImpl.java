/*
 * Binds a MyWatchViewModel to the watch-settings layout. The watch name and firmware version
 * become hints on two ItemLayouts, and the battery text, colour and end drawable go onto
 * greenModeIv. Six observable slots are tracked, the model itself plus five observable fields read
 * from it, and each slot owns one dirty bit, while invalidateAll owns a seventh. A change on a
 * slot ORs its bit into mDirtyFlags and a rebind is scheduled. executeBindings then snapshots and
 * clears the bits, re-reads only the fields whose mask is hit, re-registers them and writes the
 * results to the views.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.device.BR;
import com.obteto.interactivity.device.R;

public class FragmentMyWatchBindingImpl extends FragmentMyWatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the toolbar and the disconnect row are listed by id; indices 1 to 3 hold the views
        // that receive bound values, and their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.disconnect_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyWatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six entries: index 0 is the root LinearLayout, and 1 to 5 are the views passed on below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyWatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 here is the observable slot count (slots 0 to 5), separate from the six-entry view
        // array above; the view order follows the parent constructor's parameters, not the array
        // indices.
        super(bindingComponent, root, 6
            , (com.obteto.basicres.view.ItemLayout) bindings[5]
            , (com.obteto.basicres.view.ItemLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.obteto.basicres.view.PMPDBar) bindings[4]
            , (com.obteto.basicres.view.ItemLayout) bindings[1]
            );
        // These three views and the root have their tags cleared after mapping; the toolbar and
        // the disconnect row are left as they are.
        this.firmwareVersionLayout.setTag(null);
        this.greenModeIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.watchNameItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 (flag 6) is part of every mask tested in executeBindings, so the next pass
                // re-reads every field and writes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including bits from field changes that have not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.device.watch.MyWatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obteto.interactivity.device.watch.MyWatchViewModel Model) {
        // Moves the slot 2 listener from any previous model to the new one before storing it, so
        // whole-object changes on the old model stop reaching this binding.
        updateRegistration(2, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is part of all five masks, so a new model, or null, makes every view be
            // rewritten; with a null model each string becomes null and each int 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        // notifyPropertyChanged informs outside observers of BR.model, and the rebind is scheduled
        // after that.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by slot number to the handler that owns that slot's bit: 0 name 0x1, 1 version
        // 0x2, 2 model 0x4, 3 image 0x8, 4 colour 0x10, 5 battery text 0x20. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMWatchName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMObservableVersion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModel((com.obteto.interactivity.device.watch.MyWatchViewModel) object, fieldId);
            case 3 :
                return onChangeModelMBatteryImgRes((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelMBatteryColorRes((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeModelMBattery((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMWatchName(android.databinding.ObservableField<java.lang.String> MWatchName, int fieldId) {
        // Only BR._all counts; returning true tells the base class to schedule a rebind, and false
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMObservableVersion(android.databinding.ObservableField<java.lang.String> MObservableVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.obteto.interactivity.device.watch.MyWatchViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMBatteryImgRes(android.databinding.ObservableInt MBatteryImgRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMBatteryColorRes(android.databinding.ObservableInt MBatteryColorRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMBattery(android.databinding.ObservableField<java.lang.String> MBattery, int fieldId) {
        // Example: the battery string reports BR._all and bit 0x20 is set; in the next pass 0x20 &
        // 0x64 is non-zero, so only the battery-text block runs, while 0x45, 0x46, 0x4c and 0x54
        // each give 0.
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
        synchronized(this) {
            // Snapshot and reset under the lock, so a change arriving while the views are written
            // sets its bit again and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so every block below uses the same instance even if setModel runs
        // meanwhile.
        com.obteto.interactivity.device.watch.MyWatchViewModel model = mModel;
        java.lang.String ModelMWatchName = null;
        java.lang.String ModelMObservableVersion = null;
        int batteryImgRes = 0;
        int batteryColorRes = 0;
        android.databinding.ObservableField<java.lang.String> modelMWatchName = null;
        android.databinding.ObservableField<java.lang.String> modelMObservableVersion = null;
        android.databinding.ObservableInt modelMBatteryImgRes = null;
        android.databinding.ObservableInt modelMBatteryColorRes = null;
        java.lang.String ModelMBattery = null;
        android.databinding.ObservableField<java.lang.String> modelMBattery = null;

        // 0x7f covers all seven bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x45 is model (0x4), watch name (0x1) or full invalidation (0x40); the same mask
            // gates the write of the name hint at the end.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (model != null) {
                        // read model.mWatchName
                        modelMWatchName = model.mWatchName;
                    }
                    // Re-registers slot 0 on each read, so if the model now holds a different
                    // ObservableField, or none, the listener follows it.
                    updateRegistration(0, modelMWatchName);


                    if (modelMWatchName != null) {
                        // read model.mWatchName.get()
                        ModelMWatchName = modelMWatchName.get();
                    }
            }
            // 0x46 is model, firmware version or full invalidation.
            if ((dirtyFlags & 0x46L) != 0) {

                    if (model != null) {
                        // read model.mObservableVersion
                        modelMObservableVersion = model.mObservableVersion;
                    }
                    updateRegistration(1, modelMObservableVersion);


                    if (modelMObservableVersion != null) {
                        // read model.mObservableVersion.get()
                        ModelMObservableVersion = modelMObservableVersion.get();
                    }
            }
            // 0x4c is model, battery image or full invalidation; batteryImgRes stays 0 when the
            // model or the field is null.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (model != null) {
                        // read model.mBatteryImgRes
                        modelMBatteryImgRes = model.mBatteryImgRes;
                    }
                    updateRegistration(3, modelMBatteryImgRes);


                    if (modelMBatteryImgRes != null) {
                        // read model.mBatteryImgRes.get()
                        batteryImgRes = modelMBatteryImgRes.get();
                    }
            }
            // 0x54 is model, battery colour or full invalidation.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (model != null) {
                        // read model.mBatteryColorRes
                        modelMBatteryColorRes = model.mBatteryColorRes;
                    }
                    updateRegistration(4, modelMBatteryColorRes);


                    if (modelMBatteryColorRes != null) {
                        // read model.mBatteryColorRes.get()
                        batteryColorRes = modelMBatteryColorRes.get();
                    }
            }
            // 0x64 is model, battery text or full invalidation.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.mBattery
                        modelMBattery = model.mBattery;
                    }
                    updateRegistration(5, modelMBattery);


                    if (modelMBattery != null) {
                        // read model.mBattery.get()
                        ModelMBattery = modelMBattery.get();
                    }
            }
        }
        // The view writes reuse the read masks, so a view is written only when its own value was
        // read in this pass.
        if ((dirtyFlags & 0x46L) != 0) {

            this.firmwareVersionLayout.setHint(ModelMObservableVersion);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // Image, text and colour all target greenModeIv, each under its own mask, so a change
            // to one battery field leaves the other two settings alone.
            com.obteto.basicres.util.ImageUtils.setEndDrawable(this.greenModeIv, batteryImgRes);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.greenModeIv, ModelMBattery);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.greenModeIv.setTextColor(batteryColorRes);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.watchNameItemLayout.setHint(ModelMWatchName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mWatchName
        flag 1 (0x2L): model.mObservableVersion
        flag 2 (0x4L): model
        flag 3 (0x8L): model.mBatteryImgRes
        flag 4 (0x10L): model.mBatteryColorRes
        flag 5 (0x20L): model.mBattery
        flag 6 (0x40L): null
    flag mapping end*/
}
