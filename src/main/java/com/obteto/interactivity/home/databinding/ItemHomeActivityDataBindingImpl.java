/*
 * Keeps an ImageView showing the image for a HomeActivityViewModel's mBannerUrl. Both views are
 * reached by index, the model comes in through setModel or setVariable, and the String field is
 * watched through local slot 0, so a change to it sets flag 0 and requests a rebind.
 * executeBindings takes the pending flags, rereads the field, moves the watcher to the current
 * field and passes the string, possibly null, to ImageUtils.loadImage.
 */
package com.obteto.interactivity.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.home.BR;
import com.obteto.interactivity.home.R;

/**
 * Binds one activity banner: the picture loads from model.mBannerUrl.
 */
public class ItemHomeActivityDataBindingImpl extends ItemHomeActivityDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Left empty: no view here is looked up by id, so the two bound views come only from index
        // slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * All bits are set at first; the constructor's invalidateAll then replaces them with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeActivityDataBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the FrameLayout root at 0 and the ImageView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeActivityDataBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the mBannerUrl slot used by updateRegistration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone triggers a full reread, because executeBindings tests the mask 0x7.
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
        // Only BR.model is accepted; the cast throws ClassCastException if a non-null value is not
        // a HomeActivityViewModel.
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.home.activity.HomeActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obteto.interactivity.home.activity.HomeActivityViewModel Model) {
        // Stored before the dirty bit is set, so the rebind it triggers reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the mBannerUrl registration; any other slot returns false.
                return onChange0((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChange0(android.databinding.ObservableField<java.lang.String> field, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0; any other property id is ignored and
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a change made during the pass as a
            // fresh bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obteto.interactivity.home.activity.HomeActivityViewModel model = mModel;
        android.databinding.ObservableField<java.lang.String> model0 = null;
        java.lang.String value0 = null;

        // A field change sets 0x1, and 0x1 & 0x7 = 0x1, so the string is reread even when the
        // model itself is unchanged.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                // read model.mBannerUrl
                model0 = model.mBannerUrl;
            }
            // Called even with a null field, so a listener on a previous model's field is released
            // and slot 0 follows the current one.
            updateRegistration(0, model0);
            if (model0 != null) {
                value0 = model0.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for every flagged pass, also with a null value0 when there is no model or the
            // field holds nothing; what happens then depends on ImageUtils.
            com.obteto.basicres.util.ImageUtils.loadImage(mboundView1, value0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.mBannerUrl
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
