/*
 * Drives three views from the model's mShow flag: whether startTv is enabled, which of two string
 * resources it shows, and whether uvRv is visible or gone. setModel and the change callbacks mark
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits,
 * re-registers mShow of the current model, and applies all three values together from a single
 * read. Bit 0x1 is mShow, 0x2 the model and 0x4 a full invalidation.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.device.BR;
import com.obteto.interactivity.device.R;

public class FragmentUvDetectionBindingImpl extends FragmentUvDetectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots for mapBindings: slots 3 to 6 hold toolBar, uvAnimIv, uvLevelTv and
        // uvTimeTv. Slots 0 to 2 hold the root layout, uvRv and startTv, and are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.uv_anim_iv, 4);
        sViewsWithIds.put(R.id.uv_level_tv, 5);
        sViewsWithIds.put(R.id.uv_time_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentUvDetectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, one slot for each index 0 to 6 that the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUvDetectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots: 0 for the mShow field and 1 for the model. The low flag
        // bits follow the same order.
        super(bindingComponent, root, 2
            , (com.obteto.basicres.view.ShadowTextView) bindings[2]
            , (com.obteto.basicres.view.PMPDBar) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Resets the tags on the views that receive expression values.
        this.startTv.setTag(null);
        this.uvRv.setTag(null);
        setRootTag(root);
        // Runs a first binding pass. With no model yet, startTv is disabled and shows the
        // device_uv_checking string, and uvRv is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which lies inside the 0x7 mask that executeBindings
                // tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken every pending bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.model. An object of the wrong type for BR.model
        // fails the cast.
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.device.uv.UVDetectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obteto.interactivity.device.uv.UVDetectionViewModel Model) {
        // Slot 1 watches the model object; re-registering detaches the listener from any previous
        // model.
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
        // The slot ids match the updateRegistration calls: 0 comes from executeBindings for mShow,
        // 1 from setModel.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMShow((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModel((com.obteto.interactivity.device.uv.UVDetectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMShow(android.databinding.ObservableBoolean MShow, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so toggling mShow sets bit 0x1 and triggers
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.obteto.interactivity.device.uv.UVDetectionViewModel Model, int fieldId) {
        // Only BR._all counts. A per-property notification from the model returns false and leaves
        // the views as they are.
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
            // Copying, then clearing, under the lock keeps bits that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false, the value used when the model or its mShow field is null.
        boolean androidDatabindingViewDataBindingSafeUnboxModelMSho = false;
        java.lang.String modelMShowBooleanSetStartTvAndroidStringDeviceUvStartTestStartTvAndroidStringDeviceUvChecking = null;
        com.obteto.interactivity.device.uv.UVDetectionViewModel model = mModel;
        int modelMShowBooleanSetStartTvInvalidateTrueVISIBLEIna = 0;
        android.databinding.ObservableBoolean modelMShow = null;

        // Any of the three bits leads to a full re-read. All three view values come from one read
        // of mShow, so the views never disagree.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.mShow
                    modelMShow = model.mShow;
                }
                // Registering on every pass means a replaced model's mShow is watched. A null
                // value clears slot 0.
                updateRegistration(0, modelMShow);


                if (modelMShow != null) {
                    // read model.mShow.get()
                    androidDatabindingViewDataBindingSafeUnboxModelMSho = modelMShow.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxModelMSho) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidDatabindingViewDataBindingSafeUnboxModelMSho ? @string/device_uv_start_test : @string/device_uv_checking
                modelMShowBooleanSetStartTvAndroidStringDeviceUvStartTestStartTvAndroidStringDeviceUvChecking = ((androidDatabindingViewDataBindingSafeUnboxModelMSho) ? (startTv.getResources().getString(R.string.device_uv_start_test)) : (startTv.getResources().getString(R.string.device_uv_checking)));
                // read androidDatabindingViewDataBindingSafeUnboxModelMSho ? VISIBLE : GONE
                modelMShowBooleanSetStartTvInvalidateTrueVISIBLEIna = ((androidDatabindingViewDataBindingSafeUnboxModelMSho) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With mShow true, startTv is enabled and shows device_uv_start_test, and uvRv becomes
        // VISIBLE. With false or a null model, all three take the opposite values together.
        if ((dirtyFlags & 0x7L) != 0) {

            this.startTv.setEnabled(androidDatabindingViewDataBindingSafeUnboxModelMSho);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startTv, modelMShowBooleanSetStartTvAndroidStringDeviceUvStartTestStartTvAndroidStringDeviceUvChecking);
            this.uvRv.setVisibility(modelMShowBooleanSetStartTvInvalidateTrueVISIBLEIna);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mShow
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidateAll
        flags 3-6 (0x8L-0x40L): branches of model.mShow
    flag mapping end*/
}
