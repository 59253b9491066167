/*
 * Concrete binding that shows model.analysisReslut in the result text view and keeps it current.
 * Both setModel and changes to that observable field set a bit in mDirtyFlags and lead to a
 * rebind. executeBindings then reads the field, re-registers the listener on it in slot 0 and
 * writes its value to result.
 */
package com.obteto.basicres.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.basicres.BR;
import com.obteto.basicres.R;

public class PmpdEncapsulatedBarAnalysisBindingImpl extends PmpdEncapsulatedBarAnalysisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.analysis_img, 2);
        // Only the image and the label have ids here. Slot 0 (the root ll) and slot 1 (result) are
        // found through binding tags, and the constructor clears those tags after mapping.
        sViewsWithIds.put(R.id.analysis, 3);
    }

    // view dirty flag
    private long mDirtyFlags = -1;

    public PmpdEncapsulatedBarAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PmpdEncapsulatedBarAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one listener slot, id 0, for the observed analysisReslut
        // field.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.ll.setTag(null);
        this.result.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted. A value that is not a CommonModel fails the cast, and any
        // other id returns false.
        if (BR.model == variableId) {
            setModel((com.obteto.basicres.view.data.CommonModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obteto.basicres.view.data.CommonModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding about the model property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the field registered in executeBindings, so its change
                // notifications arrive here.
                return onChangeModelAnalysisReslut((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelAnalysisReslut(android.databinding.ObservableField<java.lang.String> ModelAnalysisReslut, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and returning true lets the base
        // class request the rebind. Any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obteto.basicres.view.data.CommonModel Model = mModel;
        java.lang.String ModelAnalysisReslutGet = null;
        android.databinding.ObservableField<java.lang.String> ModelAnalysisReslut = null;

        // Mask 0x7 covers all three bits, so any change reruns the whole read. Example: setModel
        // leaves 0x2, so the field is fetched and its text shown; a later change to the field
        // leaves 0x1, and the same path reads it again.
        if ((dirtyFlags & 0x7L) != 0) {


            if (Model != null) {
                // read Model.analysisReslut
                ModelAnalysisReslut = Model.analysisReslut;
            }
            // Called even when the field is null, so the listener on a previous field is dropped
            // when the model or the field goes away.
            updateRegistration(0, ModelAnalysisReslut);


            if (ModelAnalysisReslut != null) {
                // read Model.analysisReslut.get()
                ModelAnalysisReslutGet = ModelAnalysisReslut.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or a null field, the text is set to null, which empties result.
            TextViewBindingAdapter.setText(this.result, ModelAnalysisReslutGet);
        }
    }
}
