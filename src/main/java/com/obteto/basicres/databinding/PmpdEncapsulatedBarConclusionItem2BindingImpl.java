/*
 * Binds a ResultDeatilBean to a ConstraintLayout row: one image and six text views showing a
 * title, two number and unit pairs, and a colored percentage. Setting the model, the model's two
 * observable fields (upOrDown and percent) and invalidateAll each set one bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits. It re-reads only the model
 * values whose mask matches and pushes them to the views through ResultDeatilBean's static helpers
 * or TextViewBindingAdapter.
 */
package com.obteto.basicres.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obteto.basicres.BR;

public class PmpdEncapsulatedBarConclusionItem2BindingImpl extends PmpdEncapsulatedBarConclusionItem2Binding  {

    /**
     * Both tables are null because the layout declares no included sub-layouts and no id-only
     * views for mapBindings to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public PmpdEncapsulatedBarConclusionItem2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array; the private constructor reads slots 0 through 7,
        // with slot 0 being the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PmpdEncapsulatedBarConclusionItem2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching localFieldId 0 (upOrDown) and 1 (percent)
        // in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView2.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.textView4.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        // setRootTag attaches this binding to the root so a later bind on that view finds it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x8 is included in every mask in
                // executeBindings, so it already covers any earlier pending bits.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false, so the caller learns this layout has no such variable.
        if (BR.model == variableId) {
            setModel((com.obteto.basicres.view.data.ResultDeatilBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obteto.basicres.view.data.ResultDeatilBean Model) {
        // Bit 0x4 marks every model-derived value stale. notifyPropertyChanged informs listeners
        // on this binding, and requestRebind schedules executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelUpOrDown((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelPercent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUpOrDown(android.databinding.ObservableInt ModelUpOrDown, int fieldId) {
        // Only BR._all marks the field dirty; any other fieldId returns false and leaves the views
        // as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPercent(android.databinding.ObservableField<java.lang.String> ModelPercent, int fieldId) {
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
        // The bits are taken and cleared under the lock, so a change arriving mid-pass sets new
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obteto.basicres.view.data.ResultDeatilBean model = mModel;
        java.lang.String modelUnit2 = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelUpOrDownInt0 = 0;
        java.lang.String modelNum2 = null;
        java.lang.String modelTitle = null;
        java.lang.String modelNum = null;
        java.lang.String modelUnit = null;
        java.lang.String modelPercentGet = null;

        // Bits are 0x1 upOrDown changed, 0x2 percent changed, 0x4 model set and 0x8 full
        // invalidate. 0xd is upOrDown plus model/full, 0xc is model/full only, and 0xe is percent
        // plus model/full.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                android.databinding.ObservableInt modelUpOrDown = null;

                if (model != null) {
                    // read model.upOrDown
                    modelUpOrDown = model.upOrDown;
                }
                // This runs even when the value is null, so slot 0 follows the current model and a
                // replaced model's field stops reaching onFieldChange.
                updateRegistration(0, modelUpOrDown);

                // With no model or no field, the value stays 0, and that 0 is what loadImage and
                // textColor receive.
                if (modelUpOrDown != null) {
                    // read model.upOrDown.get()
                    androidxDatabindingViewDataBindingSafeUnboxModelUpOrDownInt0 = modelUpOrDown.get();
                }
            }
            // These getters are not observable, so they are re-read only when the model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // read model.unit2
                        modelUnit2 = model.getUnit2();
                        // read model.num2
                        modelNum2 = model.getNum2();
                        // read model.title
                        modelTitle = model.getTitle();
                        // read model.num
                        modelNum = model.getNum();
                        // read model.unit
                        modelUnit = model.getUnit();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    android.databinding.ObservableField<java.lang.String> modelPercent = null;

                    if (model != null) {
                        // read model.percent
                        modelPercent = model.percent;
                    }
                    // Slot 1 is re-registered the same way, so percent changes of the current
                    // model arrive as localFieldId 1.
                    updateRegistration(1, modelPercent);


                    if (modelPercent != null) {
                        // read model.percent.get()
                        modelPercentGet = modelPercent.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: upOrDown.set(...) on the current model sets only 0x1, so only this block
            // runs; the image and text color update while all texts keep their values.
            com.obteto.basicres.view.data.ResultDeatilBean.loadImage(this.imageView2, androidxDatabindingViewDataBindingSafeUnboxModelUpOrDownInt0);
            com.obteto.basicres.view.data.ResultDeatilBean.textColor(this.textView4, androidxDatabindingViewDataBindingSafeUnboxModelUpOrDownInt0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, modelNum2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, modelUnit2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, modelUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, modelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, modelNum);
        }
        // textView4 is written by two blocks, color from upOrDown and text from percent; a percent
        // change sets only 0x2, so its text changes and its color stays.
        if ((dirtyFlags & 0xeL) != 0) {

            com.obteto.basicres.view.data.ResultDeatilBean.percentText(this.textView4, modelPercentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
