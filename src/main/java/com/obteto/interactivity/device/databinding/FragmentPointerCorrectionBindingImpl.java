/*
 * Connects a layout with three time-entry edit fields, a second-field container, nextBtn and other
 * views to a PointerCorrectionViewModel in both directions. The model and four of its observables
 * (mSec, mMin, mHaveSecondHand, mHour) are watched as local fields 0–4. A change in any of them
 * sets its bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits and refreshes only the views whose masks they hit. Text typed into the hour, minute and
 * second fields flows the other way, through three InverseBindingListener instances that write it
 * back into the matching model field.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.device.BR;
import com.obteto.interactivity.device.R;

public class FragmentPointerCorrectionBindingImpl extends FragmentPointerCorrectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the views that are only referenced, not bound to data, into slots 6–11 of the 12-slot
     * array built by mapBindings; slots 0–5 hold the root and the five views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 6);
        sViewsWithIds.put(R.id.school_time_tip_tv, 7);
        sViewsWithIds.put(R.id.time_input_layout, 8);
        sViewsWithIds.put(R.id.time_input_hour_layout, 9);
        sViewsWithIds.put(R.id.time_input_min_layout, 10);
        sViewsWithIds.put(R.id.smart_clock, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener timeInputHourEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the hour field's text changes: it reads the current text and stores it into
        // model.mHour; if mModel or its mHour is null, the typed text is dropped and the model
        // stays unchanged.
        @Override
        public void onChange() {
            // Inverse of model.mHour.get()
            //         is model.mHour.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(timeInputHourEdit);
            // model.mHour != null
            boolean modelMHourJavaLangObjectNull = false;
            // model.mHour
            android.databinding.ObservableField<java.lang.String> modelMHour = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obteto.interactivity.device.time.PointerCorrectionViewModel model = mModel;



            // mModel is copied into a local before the check, so the null test and the write use
            // the same reference.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMHour = model.mHour;

                modelMHourJavaLangObjectNull = (modelMHour) != (null);
                if (modelMHourJavaLangObjectNull) {




                    // Setting the ObservableField notifies its observers, including this binding
                    // through local field 4, which marks flag 0x10 and schedules a rewrite of the
                    // hour text.
                    modelMHour.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener timeInputMinEditandroidTextAttrChanged = new InverseBindingListener() {
        // Same as the hour listener, but for the minute field and model.mMin (local field 1, flag
        // 0x2).
        @Override
        public void onChange() {
            // Inverse of model.mMin.get()
            //         is model.mMin.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(timeInputMinEdit);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obteto.interactivity.device.time.PointerCorrectionViewModel model = mModel;
            // model.mMin != null
            boolean modelMMinJavaLangObjectNull = false;
            // model.mMin
            android.databinding.ObservableField<java.lang.String> modelMMin = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMMin = model.mMin;

                modelMMinJavaLangObjectNull = (modelMMin) != (null);
                if (modelMMinJavaLangObjectNull) {




                    modelMMin.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener timeInputSecEditandroidTextAttrChanged = new InverseBindingListener() {
        // Same again for the second field and model.mSec (local field 0, flag 0x1).
        @Override
        public void onChange() {
            // Inverse of model.mSec.get()
            //         is model.mSec.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(timeInputSecEdit);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obteto.interactivity.device.time.PointerCorrectionViewModel model = mModel;
            // model.mSec != null
            boolean modelMSecJavaLangObjectNull = false;
            // model.mSec
            android.databinding.ObservableField<java.lang.String> modelMSec = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMSec = model.mSec;

                modelMSecJavaLangObjectNull = (modelMSec) != (null);
                if (modelMSecJavaLangObjectNull) {




                    modelMSec.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Entry point used when the layout is inflated or bound: mapBindings walks root and fills a
     * 12-entry array, one slot per tracked view, which the private constructor then casts and
     * stores.
     */
    public FragmentPointerCorrectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPointerCorrectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding can watch, matching the local field ids 0–4
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.obteto.basicres.view.ShadowTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.obteto.interactivity.device.view.smartClock.SmartClockView) bindings[11]
            , (com.obteto.basicres.view.BackspacePressEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.obteto.basicres.view.BackspacePressEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (com.obteto.basicres.view.BackspacePressEditText) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.obteto.basicres.view.PMPDBar) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.nextBtn.setTag(null);
        this.timeInputHourEdit.setTag(null);
        this.timeInputMinEdit.setTag(null);
        this.timeInputSecEdit.setTag(null);
        this.timeInputSecLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with only 0x40, the full-refresh bit;
                // every mask in executeBindings contains 0x40, so one pass redoes every view and
                // reinstalls the text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR ids: only BR.model is accepted, and any other id returns false
     * and leaves the binding unchanged; a value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.device.time.PointerCorrectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obteto.interactivity.device.time.PointerCorrectionViewModel Model) {
        // Watches the new model as local field 2, in place of whatever was watched in that slot,
        // so its property changes reach onChangeModel.
        updateRegistration(2, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in every mask in executeBindings except the one that installs the text
            // watchers, so all model-derived values are reread from the new model.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's own model property, then schedules executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Routes a change by the slot number given to updateRegistration: 0 mSec, 1 mMin, 2 the model,
     * 3 mHaveSecondHand, 4 mHour; returning true reports that a dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMSec((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMMin((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModel((com.obteto.interactivity.device.time.PointerCorrectionViewModel) object, fieldId);
            case 3 :
                return onChangeModelMHaveSecondHand((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelMHour((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMSec(android.databinding.ObservableField<java.lang.String> ModelMSec, int fieldId) {
        // The field's own changes arrive as BR._all; any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMMin(android.databinding.ObservableField<java.lang.String> ModelMMin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model change (BR._all) sets 0x4 and refreshes every model-derived view; a change of
     * only the enable property sets 0x20, which only the 0x64 mask covers, so just nextBtn's
     * enabled state is updated.
     */
    private boolean onChangeModel(com.obteto.interactivity.device.time.PointerCorrectionViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.enable) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which only the 0x4c mask contains, so only the second-field container's visibility
     * is recomputed.
     */
    private boolean onChangeModelMHaveSecondHand(android.databinding.ObservableBoolean ModelMHaveSecondHand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which only the 0x54 mask contains, so only the hour text is rewritten.
     */
    private boolean onChangeModelMHour(android.databinding.ObservableField<java.lang.String> ModelMHour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read model.mSec.get()
        java.lang.String modelMSecGet = null;
        // read model.mMin.get()
        java.lang.String modelMMinGet = null;
        // read model.mHaveSecondHand.get() ? View.GONE : View.VISIBLE
        int modelMHaveSecondHandViewGONEViewVISIBLE = 0;
        // read model.mHour.get()
        java.lang.String modelMHourGet = null;
        // read model
        com.obteto.interactivity.device.time.PointerCorrectionViewModel model = mModel;
        // read model.mSec
        android.databinding.ObservableField<java.lang.String> modelMSec = null;
        // read model.mMin
        android.databinding.ObservableField<java.lang.String> modelMMin = null;
        // read model.isEnable()
        boolean currentViewModelisEnabled1 = false;
        // read model.mHaveSecondHand.get()
        boolean modelMHaveSecondHandGet = false;
        // read model.mHour
        android.databinding.ObservableField<java.lang.String> modelMHour = null;
        // read model.mHaveSecondHand
        android.databinding.ObservableBoolean modelMHaveSecondHand = null;

        // 0x7f covers flags 0–6; if none of them is set, no model value is read, and every view
        // update below is skipped as well, since each of their masks lies within 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: after only model.mSec changed, dirtyFlags is 0x1, which hits only this mask
            // among the reads, so only the second text is reread and rewritten.
            if ((dirtyFlags & 0x45L) != 0) {

                    // read model.mSec
                    modelMSec = model != null ? model.mSec : null;
                    // Registering on each pass keeps slot 0 watching the mSec of the current model
                    // after setModel swaps models.
                    updateRegistration(0, modelMSec);

                    // With no model or no mSec, the text stays null.
                    if (modelMSec != null) {
                        // read model.mSec.get()
                        modelMSecGet = modelMSec.get();
                    }
            }
            if ((dirtyFlags & 0x46L) != 0) {

                    // read model.mMin
                    modelMMin = model != null ? model.mMin : null;
                    updateRegistration(1, modelMMin);

                    if (modelMMin != null) {
                        // read model.mMin.get()
                        modelMMinGet = modelMMin.get();
                    }
            }
            // isEnable() is read as a plain getter, so it is reread on a model change (0x4) or an
            // enable notification (0x20).
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.isEnable()
                        currentViewModelisEnabled1 = model.isEnable();
                    }
            }
            // The second-field container is hidden (GONE) when mHaveSecondHand is true, and
            // visible when it is false or there is no model or field to read.
            if ((dirtyFlags & 0x4cL) != 0) {

                    // read model.mHaveSecondHand
                    modelMHaveSecondHand = model != null ? model.mHaveSecondHand : null;
                    updateRegistration(3, modelMHaveSecondHand);

                    if (modelMHaveSecondHand != null) {
                        // read model.mHaveSecondHand.get()
                        modelMHaveSecondHandGet = modelMHaveSecondHand.get();
                    }
                if((dirtyFlags & 0x4cL) != 0) {
                    if(modelMHaveSecondHandGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read model.mHaveSecondHand.get() ? View.GONE : View.VISIBLE
                    modelMHaveSecondHandViewGONEViewVISIBLE = ((modelMHaveSecondHandGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    // read model.mHour
                    modelMHour = model != null ? model.mHour : null;
                    updateRegistration(4, modelMHour);

                    if (modelMHour != null) {
                        // read model.mHour.get()
                        modelMHourGet = modelMHour.get();
                    }
            }
        }
        // Each view update below uses the same mask as the read of its value, so a view is written
        // only with a value read in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            this.nextBtn.setEnabled(currentViewModelisEnabled1);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeInputHourEdit, modelMHourGet);
        }
        // Text watchers are attached only when the full-refresh bit 0x40 from invalidateAll is
        // present, not on each model change.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.timeInputHourEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, timeInputHourEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.timeInputMinEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, timeInputMinEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.timeInputSecEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, timeInputSecEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeInputMinEdit, modelMMinGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeInputSecEdit, modelMSecGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // Uses the visibility computed in the 0x4c block; the shared mask ensures it was set
            // during this pass.
            this.timeInputSecLayout.setVisibility(modelMHaveSecondHandViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mSec
        flag 1 (0x2L): model.mMin
        flag 2 (0x4L): model
        flag 3 (0x8L): model.mHaveSecondHand
        flag 4 (0x10L): model.mHour
        flag 5 (0x20L): model.enable
        flag 6 (0x40L): null
        flag 7 (0x80L): model.mHaveSecondHand ? View.GONE : View.VISIBLE
        flag 8 (0x100L): model.mHaveSecondHand ? View.GONE : View.VISIBLE
    flag mapping end*/
}
