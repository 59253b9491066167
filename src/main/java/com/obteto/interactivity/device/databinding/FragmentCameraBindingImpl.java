/*
 * Builds the camera binding by letting mapBindings fill a 7-slot array from the root, placing each
 * id'd view by sViewsWithIds, then handing the slots to the base fields. Its one variable, the
 * CameraViewModel, reaches mModel either through setModel or through setVariable with BR.model.
 * Rebinding reduces to flag bookkeeping: invalidateAll sets bit 1 and requests a rebind,
 * executeBindings clears the flags, and hasPendingBindings reports whether any remain.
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

/**
 * Views are found by id; slot 0 is the root. The model is only held: no view reads it.
 */
public class FragmentCameraBindingImpl extends FragmentCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The preview takes slot 1 and camera_rel slot 6; these numbers must match the bindings[]
        // indexes in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_surface_view, 1);
        sViewsWithIds.put(R.id.camera_back_img, 2);
        sViewsWithIds.put(R.id.review_voice, 3);
        sViewsWithIds.put(R.id.review_thumbnail, 4);
        sViewsWithIds.put(R.id.iv_camera_to_back, 5);
        sViewsWithIds.put(R.id.camera_rel, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six ids, the highest index being 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed-field slot in ViewDataBinding; the views follow the base
        // constructor's order, so bindings[2], camera_back_img, leads.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.otaliastudios.cameraview.CameraView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the value this binding writes to mark everything pending; any nonzero
                // value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Starts true and turns false only for an unknown id, so the result tells the caller
        // whether the id belongs to this layout.
        boolean variableSet = true;
        // For BR.model the cast lets null through but throws ClassCastException for an object that
        // is not a CameraViewModel.
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.device.camera.CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obteto.interactivity.device.camera.CameraViewModel Model) {
        // Stores the reference only, with no dirty bit set and no rebind requested; getModel
        // returns it at once.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
