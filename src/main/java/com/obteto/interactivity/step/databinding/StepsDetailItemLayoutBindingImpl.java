/*
 * Keeps four text views of a step-detail item in step with the observable string fields of a
 * StepViewModel, using the Android data binding library. setModel or setVariable stores the model
 * and marks it dirty. Change callbacks from the model and its four ObservableFields arrive in
 * onFieldChange, and each one sets its own bit in mDirtyFlags. After requestRebind,
 * executeBindings takes a snapshot of the bits, clears them and rewrites only the views whose mask
 * matches. Every read and write of mDirtyFlags happens under the instance lock, so bits set while
 * a pass is running are not lost.
 */
package com.obteto.interactivity.step.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obteto.interactivity.step.BR;
import com.obteto.interactivity.step.R;

public class StepsDetailItemLayoutBindingImpl extends StepsDetailItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have an id but no bound expression to their slot in the
     * bindings array. Their slots 5 to 10 come after the bound views in slots 0 to 4, and the
     * public constructor allocates 11 slots in total.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView15, 5);
        sViewsWithIds.put(R.id.textView17, 6);
        sViewsWithIds.put(R.id.center_view, 7);
        sViewsWithIds.put(R.id.textView19, 8);
        sViewsWithIds.put(R.id.textView20, 9);
        sViewsWithIds.put(R.id.textView22, 10);
    }
    /**
     * Holds slot 0 of the bindings array, which is kept here only so that its tag can be cleared.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public StepsDetailItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 11-element array, putting each
        // tagged view at its tag index and each id-only view at the slot listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StepsDetailItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding can watch, matching local field ids 0
        // to 4 in updateRegistration and onFieldChange. Each cast expects its slot to hold that
        // view type, so a slot holding another type throws ClassCastException here.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Tags on the bound views are cleared once mapping is done, so the views keep no value
        // that was used to find them. setRootTag then links the root view back to this binding.
        this.phoneSteps.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stepTitle.setTag(null);
        this.totalSteps.setTag(null);
        this.watchSteps.setTag(null);
        setRootTag(root);
        // Forces a first full binding pass even before any model is set; with mModel null, that
        // pass writes null text into all four views.
        invalidateAll();
    }

    /**
     * Setting flag 5 (0x20) alone is enough for a full refresh, because every mask in
     * executeBindings includes 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Stays true while any bit is set, from the all-ones starting value or flag 5 of
     * invalidateAll, until executeBindings clears the bits.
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
     * Only BR.model is accepted. Any other id leaves the binding untouched and returns false, so
     * the caller can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.step.StepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obteto.interactivity.step.StepViewModel Model) {
        // Registering local field 2 moves the change listener from the old model to the new one,
        // or drops it when the model is null. Bit 0x4 is in all four masks, so swapping the model
        // rereads every field.
        updateRegistration(2, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Dispatches on the local field id that was passed earlier to updateRegistration. Returning
     * true tells the library a rebind is needed, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhoneStep((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelWatchStep((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModel((com.obteto.interactivity.step.StepViewModel) object, fieldId);
            case 3 :
                return onChangeModelStepTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelTotalSteps((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks phoneStep dirty only for a whole-object change (BR._all); a notification for a
     * specific property id is ignored and returns false. The four handlers below apply the same
     * rule to their own bit.
     */
    private boolean onChangeModelPhoneStep(android.databinding.ObservableField<java.lang.String> ModelPhoneStep, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelWatchStep(android.databinding.ObservableField<java.lang.String> ModelWatchStep, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModel(com.obteto.interactivity.step.StepViewModel Model, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelStepTitle(android.databinding.ObservableField<java.lang.String> ModelStepTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelTotalSteps(android.databinding.ObservableField<java.lang.String> ModelTotalSteps, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and is handled by a later pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPhoneStepGet = null;
        android.databinding.ObservableField<java.lang.String> modelPhoneStep = null;
        java.lang.String modelWatchStepGet = null;
        android.databinding.ObservableField<java.lang.String> modelWatchStep = null;
        com.obteto.interactivity.step.StepViewModel model = mModel;
        java.lang.String modelStepTitleGet = null;
        java.lang.String modelTotalStepsGet = null;
        android.databinding.ObservableField<java.lang.String> modelStepTitle = null;
        android.databinding.ObservableField<java.lang.String> modelTotalSteps = null;

        // 0x3f covers all six flag bits. Each inner mask combines the field's own bit with 0x4
        // (model) and 0x20 (full refresh). Example: a phoneStep change sets only 0x1, which
        // matches 0x25 but not 0x26, 0x2c or 0x34, so only the phoneSteps text is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                if (model != null) {
                    // read model.phoneStep
                    modelPhoneStep = model.phoneStep;
                }
                // Registering again on every read makes the listener follow whichever
                // ObservableField the current model holds, and passing null when there is no model
                // removes the previous listener. Ids 1, 3 and 4 below work the same way.
                updateRegistration(0, modelPhoneStep);

                // If the model or the field is null, the value stays null and the view's text is
                // set to null.
                if (modelPhoneStep != null) {
                    // read model.phoneStep.get()
                    modelPhoneStepGet = modelPhoneStep.get();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (model != null) {
                    // read model.watchStep
                    modelWatchStep = model.watchStep;
                }
                updateRegistration(1, modelWatchStep);

                if (modelWatchStep != null) {
                    // read model.watchStep.get()
                    modelWatchStepGet = modelWatchStep.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (model != null) {
                    // read model.step_title
                    modelStepTitle = model.step_title;
                }
                updateRegistration(3, modelStepTitle);

                if (modelStepTitle != null) {
                    // read model.step_title.get()
                    modelStepTitleGet = modelStepTitle.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (model != null) {
                    // read model.totalSteps
                    modelTotalSteps = model.totalSteps;
                }
                updateRegistration(4, modelTotalSteps);

                if (modelTotalSteps != null) {
                    // read model.totalSteps.get()
                    modelTotalStepsGet = modelTotalSteps.get();
                }
            }
        }
        // The views are written after all reads, using the same masks, so each text view changes
        // only when its own field, the model or a full refresh is dirty.
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneSteps, modelPhoneStepGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stepTitle, modelStepTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalSteps, modelTotalStepsGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.watchSteps, modelWatchStepGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.phoneStep
        flag 1 (0x2L): model.watchStep
        flag 2 (0x4L): model
        flag 3 (0x8L): model.step_title
        flag 4 (0x10L): model.totalSteps
        flag 5 (0x20L): null
    flag mapping end*/
}
