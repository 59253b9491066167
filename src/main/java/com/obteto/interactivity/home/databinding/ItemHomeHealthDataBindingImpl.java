/*
 * Keeps the views of one health summary item in step with a HomeHealthModel: titles, values,
 * colors, icon, header background, and which of the heart-rate, blood, ECG, steps and sleep groups
 * are shown. setModel registers the model in listener slot 11 and marks it dirty. Later changes to
 * its observable fields arrive through onFieldChange, whose handlers each set one bit in
 * mDirtyFlags and return true so a rebind is requested. executeBindings then copies and clears
 * those bits under the instance lock and reads only the fields whose bits (or the whole-model and
 * invalidate-all bits) are set, re-registering each field in its slot. It then derives visibility
 * values and writes them to the matching views. mDirtyFlags is the state the callbacks and the
 * binding pass share, and every later read and write of it is synchronized on this binding.
 */
package com.obteto.interactivity.home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obteto.interactivity.home.BR;
import com.obteto.interactivity.home.R;

/**
 * Keeps six views of its own in the mboundView fields; the other views and mModel are reached
 * through the superclass.
 */
public class ItemHomeHealthDataBindingImpl extends ItemHomeHealthDataBinding {

    /**
     * Null, so mapBindings creates no included child bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no views are looked up by id alone and the 21-entry bindings array is filled from
     * the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * mboundView15 shows mHeartRateTime and is hidden with the heart-rate group; mboundView13,
     * declared just above, only follows the heart-rate visibility and never receives text here.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shows mBlood and is shown or removed with isBlood.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Shows mBloodTime; its visibility follows isBlood like mboundView16.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Receives only visibility, from isSleeps (VISIBLE or GONE); this class never sets its text.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Receives only visibility, from isSteps, together with numTv.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Inflation entry point: mapBindings walks root and returns 21 views indexed as the layout
     * numbers them, and the private constructor unpacks that array.
     */
    public ItemHomeHealthDataBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so a binding is only built from an array that mapBindings has already filled.
     */
    private ItemHomeHealthDataBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observable listener slots, matching the slot ids 0 to 18 that
        // updateRegistration and onFieldChange use; the cast views are handed to the superclass.
        super(bindingComponent, root, 19
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            );
        // Tags are cleared once mapBindings has used them, so the views no longer carry lookup
        // markers; all 21 views, including the six kept here, get this treatment.
        this.ecgView.setTag(null);
        this.heartRate.setTag(null);
        this.helpTv1.setTag(null);
        this.iconIv.setTag(null);
        this.id3.setTag(null);
        this.id4.setTag(null);
        this.id5.setTag(null);
        // Indices 8, 9, 13, 15, 16 and 18 are the views the superclass does not receive, so they
        // are kept in these private fields.
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.numTv.setTag(null);
        this.progressTipTv.setTag(null);
        this.progressTv.setTag(null);
        this.sleepHour.setTag(null);
        this.sleepMiunte.setTag(null);
        this.titleLayout.setTag(null);
        this.titleTv.setTag(null);
        this.touchRv.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Must come last: it sets the invalidate-all bit and schedules the first executeBindings,
        // which needs every view field above already assigned.
        invalidateAll();
    }

    /**
     * Also replaces the all-ones starting value of mDirtyFlags, which the constructor would
     * otherwise leave in place.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending field bits are dropped, which loses nothing because
                // every read and view write in executeBindings is gated by a mask that includes
                // 0x100000, so the next pass refreshes everything.
                mDirtyFlags = 0x100000L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it here.
        requestRebind();
    }

    /**
     * Looks only at this binding's own flags, since there are no included child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether the invalidate bit or a field bit not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set the variable by id. Null is passed through to setModel, and a value of
     * the wrong type for BR.model fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.home.health.HomeHealthModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and reports that it was not handled.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. The next pass then falls back to defaults: most texts null, heartRate shows
     * 0, numTv shows the text null, icon id 0, color 0, every group GONE with sleepHour INVISIBLE,
     * while progressTipTv and progressTv become VISIBLE.
     */
    @Override
    public void setModel(@Nullable com.obteto.interactivity.home.health.HomeHealthModel Model) {
        // Moves the slot-11 listener from the previous model to this one, so only the current
        // model's visitor and whole-object notifications reach onChangeModel.
        updateRegistration(11, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x800 is in every read mask, so the next pass re-reads every field of the new
            // model and re-registers slots 0 to 10 and 12 to 18 on its field objects.
            mDirtyFlags |= 0x800L;
        }
        // Tells listeners of this binding that its model property changed, before the rebind
        // request.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, so the switch must stay in step with
     * the slot numbers used in setModel and executeBindings, and each cast relies on that slot
     * holding the registered type. A true result asks for a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsHeartRate((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelMTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelIsSteps((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelSleepMinute((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelMIconRes((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeModelMValue((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelIsSleeps((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeModelMHeartRate((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeModelMTopRes((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeModelMNumColorRes((android.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeModelMProgressColorRes((android.databinding.ObservableInt) object, fieldId);
            case 11 :
                // Slot 11 is the model object itself, not one of its fields.
                return onChangeModel((com.obteto.interactivity.home.health.HomeHealthModel) object, fieldId);
            case 12 :
                return onChangeModelSleepHour((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeModelMProgressText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeModelMBloodTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeModelIsBlood((android.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeModelIsEcg((android.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeModelMBlood((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeModelMHeartRateTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean, ObservableInt and ObservableField report set() as a change of BR._all, so
     * each field handler reacts only to that id. Bit 0x1 drives the heart-rate group, progressTv
     * visibility (with visitor) and progressTipTv visibility (with isBlood and isEcg).
     */
    private boolean onChangeModelIsHeartRate(android.databinding.ObservableBoolean ModelIsHeartRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other property id is ignored and causes no rebind.
        return false;
    }
    /**
     * Bit 0x2 refreshes only titleTv's text.
     */
    private boolean onChangeModelMTitle(android.databinding.ObservableField<java.lang.String> ModelMTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the visibility of numTv and mboundView9.
     */
    private boolean onChangeModelIsSteps(android.databinding.ObservableBoolean ModelIsSteps, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes sleepMiunte's text.
     */
    private boolean onChangeModelSleepMinute(android.databinding.ObservableField<java.lang.String> ModelSleepMinute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads the icon id for iconIv.
     */
    private boolean onChangeModelMIconRes(android.databinding.ObservableInt ModelMIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes numTv's text.
     */
    private boolean onChangeModelMValue(android.databinding.ObservableField<java.lang.String> ModelMValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the visibility of the four sleep views.
     */
    private boolean onChangeModelIsSleeps(android.databinding.ObservableBoolean ModelIsSleeps, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes heartRate's text.
     */
    private boolean onChangeModelMHeartRate(android.databinding.ObservableInt ModelMHeartRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes titleLayout's background.
     */
    private boolean onChangeModelMTopRes(android.databinding.ObservableField<android.graphics.drawable.Drawable> ModelMTopRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 recolors numTv, sleepHour and sleepMiunte.
     */
    private boolean onChangeModelMNumColorRes(android.databinding.ObservableInt ModelMNumColorRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 recolors progressTv.
     */
    private boolean onChangeModelMProgressColorRes(android.databinding.ObservableInt ModelMProgressColorRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model notification sets 0x800, which every read mask includes, so a BR._all change
     * re-reads every field; model properties other than visitor cause nothing.
     */
    private boolean onChangeModel(com.obteto.interactivity.home.health.HomeHealthModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.visitor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes sleepHour's text.
     */
    private boolean onChangeModelSleepHour(android.databinding.ObservableField<java.lang.String> ModelSleepHour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 refreshes progressTv's text.
     */
    private boolean onChangeModelMProgressText(android.databinding.ObservableField<java.lang.String> ModelMProgressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 refreshes mboundView18's text.
     */
    private boolean onChangeModelMBloodTime(android.databinding.ObservableField<java.lang.String> ModelMBloodTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 refreshes the blood group and, through the combined check, progressTipTv
     * visibility.
     */
    private boolean onChangeModelIsBlood(android.databinding.ObservableBoolean ModelIsBlood, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 refreshes the visibility of ecgView, id5 and progressTipTv.
     */
    private boolean onChangeModelIsEcg(android.databinding.ObservableBoolean ModelIsEcg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 refreshes mboundView16's text.
     */
    private boolean onChangeModelMBlood(android.databinding.ObservableField<java.lang.String> ModelMBlood, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 refreshes mboundView15's text.
     */
    private boolean onChangeModelMHeartRateTime(android.databinding.ObservableField<java.lang.String> ModelMHeartRateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the pass scheduled by requestRebind. All values are computed into locals first and
     * views are written only at the end, each write gated by the dirty mask of the values it uses.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step, so a field change that arrives while views are being
        // updated sets a fresh bit and triggers another pass instead of being erased at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or a field is null; for example, an absent isSteps leaves
        // false and hides the steps views.
        int modelMIconResGet = 0;
        java.lang.String modelSleepHourGet = null;
        boolean modelVisitor = false;
        com.obteto.interactivity.home.health.HomeHealthModel model = mModel;
        java.lang.String modelMHeartRateToString = null;
        int modelMHeartRateGet = 0;
        java.lang.String modelMValueToString = null;
        android.databinding.ObservableBoolean modelIsHeartRate = null;
        android.databinding.ObservableBoolean modelIsBlood = null;
        android.databinding.ObservableBoolean modelIsEcg = null;
        android.databinding.ObservableBoolean modelIsSteps = null;
        android.databinding.ObservableBoolean modelIsSleeps = null;
        boolean modelIsHeartRateGet = false;
        boolean modelIsBloodGet = false;
        boolean modelIsEcgGet = false;
        boolean modelIsStepsGet = false;
        boolean modelIsSleepsGet = false;
        boolean modelVisitorModelIsHeartRateGet = false;
        boolean modelIsHeartRateGetModelIsBloodGet = false;
        boolean modelIsHeartRateGetModelIsBloodGetModelIsEcgGet = false;
        int modelIsHeartRateViewVISIBLEViewGONE = 0;
        int modelIsStepsViewVISIBLEViewGONE = 0;
        int modelIsSleepsViewVISIBLEViewGONE = 0;
        int modelIsSleepsViewVISIBLEViewINVISIBLE = 0;
        int modelIsBloodViewVISIBLEViewGONE = 0;
        int modelIsEcgViewVISIBLEViewGONE = 0;
        int modelVisitorModelIsHeartRateGetViewINVISIBLEViewVISIBLE = 0;
        int modelIsHeartRateGetModelIsBloodGetModelIsEcgGetViewINVISIBLEViewVISIBLE = 0;
        java.lang.String modelSleepMinuteGet = null;
        java.lang.String modelMProgressTextGet = null;
        int modelMNumColorResGet = 0;
        java.lang.String modelMHeartRateTimeGet = null;
        int modelMProgressColorResGet = 0;
        java.lang.String modelMBloodTimeGet = null;
        java.lang.String modelMBloodGet = null;
        android.databinding.ObservableInt modelMHeartRate = null;
        android.databinding.ObservableInt modelMNumColorRes = null;
        android.databinding.ObservableInt modelMProgressColorRes = null;
        android.databinding.ObservableField<java.lang.String> modelMHeartRateTime = null;
        android.databinding.ObservableField<java.lang.String> modelMTitle = null;
        android.databinding.ObservableField<java.lang.String> modelMValue = null;
        android.databinding.ObservableField<java.lang.String> modelMProgressText = null;
        // This local sleepHour is the observable field; the TextView with the same name is always
        // reached as this.sleepHour.
        android.databinding.ObservableField<java.lang.String> sleepHour = null;
        android.databinding.ObservableField<java.lang.String> modelMBlood = null;
        android.graphics.drawable.Drawable modelMTopResGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> modelMTopRes = null;
        android.databinding.ObservableField<java.lang.String> modelMBloodTime = null;
        java.lang.String modelMValueGet = null;
        java.lang.String modelMTitleGet = null;
        android.databinding.ObservableInt modelMIconRes = null;
        java.lang.String modelVisitorProgressTipText = null;
        android.databinding.ObservableField<java.lang.String> sleepMinute = null;

        // 0x1fffff covers bits 0 to 20, the field, model and invalidate-all bits; the branch bits
        // above them are only ever set on this local copy.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // isHeartRate is read for its own bit and also for isBlood (0x8000) and isEcg
            // (0x10000), because progressTipTv's visibility combines all three and isHeartRate
            // decides whether isBlood must be consulted.
            if ((dirtyFlags & 0x118801L) != 0) {

                    if (model != null) {
                        // read model.isHeartRate
                        modelIsHeartRate = model.isHeartRate;
                    }
                    // Registered even when the model is null, so slot 0 tracks whichever field
                    // object the model holds now.
                    updateRegistration(0, modelIsHeartRate);


                    if (modelIsHeartRate != null) {
                        // read model.isHeartRate.get()
                        modelIsHeartRateGet = modelIsHeartRate.get();
                    }
                // Branch bits record which side of a conditional was taken, on the local copy
                // only.
                if((dirtyFlags & 0x100801L) != 0) {
                    if(modelIsHeartRateGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // When isHeartRate is false this sets 0x8000000000, which later makes the pass
                // fetch isBlood for the combined check.
                if((dirtyFlags & 0x118801L) != 0) {
                    if(modelIsHeartRateGet) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // Example: isHeartRate true gives VISIBLE for heartRate, id3, mboundView13 and
                // mboundView15; false gives GONE, removing them from the layout.
                if((dirtyFlags & 0x100801L) != 0) {
                    // read model.isHeartRate.get() ? VISIBLE : GONE
                    modelIsHeartRateViewVISIBLEViewGONE = modelIsHeartRateGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }
            // Re-read when the title, the whole model or everything is invalidated; most
            // single-field blocks below follow the same three-bit pattern.
            if ((dirtyFlags & 0x100802L) != 0) {

                    if (model != null) {
                        // read model.mTitle
                        modelMTitle = model.mTitle;
                    }
                    updateRegistration(1, modelMTitle);


                    if (modelMTitle != null) {
                        // read model.mTitle.get()
                        modelMTitleGet = modelMTitle.get();
                    }
            }
            // isSteps drives visibility only; numTv's text comes from mValue.
            if ((dirtyFlags & 0x100804L) != 0) {

                    if (model != null) {
                        // read model.isSteps
                        modelIsSteps = model.isSteps;
                    }
                    updateRegistration(2, modelIsSteps);


                    if (modelIsSteps != null) {
                        // read model.isSteps.get()
                        modelIsStepsGet = modelIsSteps.get();
                    }
                if((dirtyFlags & 0x100804L) != 0) {
                    if(modelIsStepsGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read model.isSteps.get() ? VISIBLE : GONE
                    modelIsStepsViewVISIBLEViewGONE = modelIsStepsGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Feeds sleepMiunte's text; the hour value has its own block gated by 0x1000.
            if ((dirtyFlags & 0x100808L) != 0) {

                    if (model != null) {
                        // read model.sleepMinute
                        sleepMinute = model.sleepMinute;
                    }
                    updateRegistration(3, sleepMinute);


                    if (sleepMinute != null) {
                        // read model.sleepMinute.get()
                        modelSleepMinuteGet = sleepMinute.get();
                    }
            }
            // A null model or field leaves the icon id at 0 before it is passed on.
            if ((dirtyFlags & 0x100810L) != 0) {

                    if (model != null) {
                        // read model.mIconRes
                        modelMIconRes = model.mIconRes;
                    }
                    updateRegistration(4, modelMIconRes);


                    if (modelMIconRes != null) {
                        // read model.mIconRes.get()
                        modelMIconResGet = modelMIconRes.get();
                    }
            }
            if ((dirtyFlags & 0x100820L) != 0) {

                    if (model != null) {
                        // read model.mValue
                        modelMValue = model.mValue;
                    }
                    updateRegistration(5, modelMValue);


                    // String.valueOf turns a null value into the four-letter text null, which
                    // numTv then shows; a value such as 8000 passes through unchanged.
                    if (modelMValue != null) {
                        // read model.mValue.get()
                        modelMValueGet = modelMValue.get();
                    }


                    // read String.valueOf(model.mValue.get())
                    modelMValueToString = String.valueOf(modelMValueGet);
            }
            // isSleeps yields two results: GONE for three views, but INVISIBLE for sleepHour,
            // which keeps its space in the layout when hidden.
            if ((dirtyFlags & 0x100840L) != 0) {

                    if (model != null) {
                        // read model.isSleeps
                        modelIsSleeps = model.isSleeps;
                    }
                    updateRegistration(6, modelIsSleeps);


                    if (modelIsSleeps != null) {
                        // read model.isSleeps.get()
                        modelIsSleepsGet = modelIsSleeps.get();
                    }
                if((dirtyFlags & 0x100840L) != 0) {
                    if(modelIsSleepsGet) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    // read model.isSleeps.get() ? VISIBLE : GONE
                    modelIsSleepsViewVISIBLEViewGONE = modelIsSleepsGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read model.isSleeps.get() ? VISIBLE : INVISIBLE
                    modelIsSleepsViewVISIBLEViewINVISIBLE = modelIsSleepsGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // The int heart rate becomes text with String.valueOf, so 72 shows as 72 and a missing
            // field shows 0.
            if ((dirtyFlags & 0x100880L) != 0) {

                    if (model != null) {
                        // read model.mHeartRate
                        modelMHeartRate = model.mHeartRate;
                    }
                    updateRegistration(7, modelMHeartRate);


                    if (modelMHeartRate != null) {
                        // read model.mHeartRate.get()
                        modelMHeartRateGet = modelMHeartRate.get();
                    }


                    // read String.valueOf(model.mHeartRate.get())
                    modelMHeartRateToString = String.valueOf(modelMHeartRateGet);
            }
            // The drawable becomes titleLayout's background; null clears it.
            if ((dirtyFlags & 0x100900L) != 0) {

                    if (model != null) {
                        // read model.mTopRes
                        modelMTopRes = model.mTopRes;
                    }
                    updateRegistration(8, modelMTopRes);


                    if (modelMTopRes != null) {
                        // read model.mTopRes.get()
                        modelMTopResGet = modelMTopRes.get();
                    }
            }
            // One color value serves three views.
            if ((dirtyFlags & 0x100a00L) != 0) {

                    if (model != null) {
                        // read model.mNumColorRes
                        modelMNumColorRes = model.mNumColorRes;
                    }
                    updateRegistration(9, modelMNumColorRes);


                    if (modelMNumColorRes != null) {
                        // read model.mNumColorRes.get()
                        modelMNumColorResGet = modelMNumColorRes.get();
                    }
            }
            if ((dirtyFlags & 0x100c00L) != 0) {

                    if (model != null) {
                        // read model.mProgressColorRes
                        modelMProgressColorRes = model.mProgressColorRes;
                    }
                    updateRegistration(10, modelMProgressColorRes);


                    if (modelMProgressColorRes != null) {
                        // read model.mProgressColorRes.get()
                        modelMProgressColorResGet = modelMProgressColorRes.get();
                    }
            }
            // visitor is read through isVisitor() rather than an observable field, so its changes
            // reach this binding only through BR.visitor or BR._all notifications or a model
            // replacement. It is also re-evaluated on 0x1 because progressTv's visibility combines
            // visitor with isHeartRate.
            if ((dirtyFlags & 0x180801L) != 0) {

                    if (model != null) {
                        // read model.visitor()
                        modelVisitor = model.isVisitor();
                    }
                if((dirtyFlags & 0x180800L) != 0) {
                    if(modelVisitor) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                // When visitor is false, 0x80000000000 is set so the pass fetches isHeartRate
                // below; when it is true, progressTv is INVISIBLE regardless of heart rate.
                if((dirtyFlags & 0x180801L) != 0) {
                    if(modelVisitor) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                // Strings come from progressTipTv's own Resources; this runs only on a visitor,
                // whole-model or invalidate-all change.
                if((dirtyFlags & 0x180800L) != 0) {
                    // read (visitor) ? (R.string.home_after_login_setting_goals) : (R.string.home_plan_finished_per)
                    modelVisitorProgressTipText = (modelVisitor) ? (progressTipTv.getResources().getString(R.string.home_after_login_setting_goals))
                    : (progressTipTv.getResources().getString(R.string.home_plan_finished_per));
                }
            }
            if ((dirtyFlags & 0x101800L) != 0) {

                    if (model != null) {
                        // read model.sleepHour
                        sleepHour = model.sleepHour;
                    }
                    updateRegistration(12, sleepHour);


                    if (sleepHour != null) {
                        // read model.sleepHour.get()
                        modelSleepHourGet = sleepHour.get();
                    }
            }
            if ((dirtyFlags & 0x102800L) != 0) {

                    if (model != null) {
                        // read model.mProgressText
                        modelMProgressText = model.mProgressText;
                    }
                    updateRegistration(13, modelMProgressText);


                    if (modelMProgressText != null) {
                        // read model.mProgressText.get()
                        modelMProgressTextGet = modelMProgressText.get();
                    }
            }
            if ((dirtyFlags & 0x104800L) != 0) {

                    if (model != null) {
                        // read model.mBloodTime
                        modelMBloodTime = model.mBloodTime;
                    }
                    updateRegistration(14, modelMBloodTime);


                    if (modelMBloodTime != null) {
                        // read model.mBloodTime.get()
                        modelMBloodTimeGet = modelMBloodTime.get();
                    }
            }
            // Re-read for its own bit or a model change; the combined check may fetch it again
            // later.
            if ((dirtyFlags & 0x108800L) != 0) {

                    if (model != null) {
                        // read model.isBlood
                        modelIsBlood = model.isBlood;
                    }
                    updateRegistration(15, modelIsBlood);


                    if (modelIsBlood != null) {
                        // read model.isBlood.get()
                        modelIsBloodGet = modelIsBlood.get();
                    }
                if((dirtyFlags & 0x108800L) != 0) {
                    if(modelIsBloodGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read model.isBlood.get() ? VISIBLE : GONE
                    modelIsBloodViewVISIBLEViewGONE = modelIsBloodGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x110800L) != 0) {

                    if (model != null) {
                        // read model.isEcg
                        modelIsEcg = model.isEcg;
                    }
                    updateRegistration(16, modelIsEcg);


                    if (modelIsEcg != null) {
                        // read model.isEcg.get()
                        modelIsEcgGet = modelIsEcg.get();
                    }
                if((dirtyFlags & 0x110800L) != 0) {
                    if(modelIsEcgGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read model.isEcg.get() ? VISIBLE : GONE
                    modelIsEcgViewVISIBLEViewGONE = modelIsEcgGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x120800L) != 0) {

                    if (model != null) {
                        // read model.mBlood
                        modelMBlood = model.mBlood;
                    }
                    updateRegistration(17, modelMBlood);


                    if (modelMBlood != null) {
                        // read model.mBlood.get()
                        modelMBloodGet = modelMBlood.get();
                    }
            }
            if ((dirtyFlags & 0x140800L) != 0) {

                    if (model != null) {
                        // read model.mHeartRateTime
                        modelMHeartRateTime = model.mHeartRateTime;
                    }
                    updateRegistration(18, modelMHeartRateTime);


                    if (modelMHeartRateTime != null) {
                        // read model.mHeartRateTime.get()
                        modelMHeartRateTimeGet = modelMHeartRateTime.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80000000000L) != 0) {

                // Runs when visitor was false, because progressTv's visibility then depends on
                // isHeartRate, which may not have been read above. Example: only 0x80000 is dirty
                // and visitor turns false, so isHeartRate is fetched here and, if true, progressTv
                // becomes INVISIBLE.
                if (model != null) {
                    // read model.isHeartRate
                    modelIsHeartRate = model.isHeartRate;
                }
                // Registration is repeated so slot 0 keeps observing the current isHeartRate
                // object.
                updateRegistration(0, modelIsHeartRate);


                if (modelIsHeartRate != null) {
                    // read model.isHeartRate.get()
                    modelIsHeartRateGet = modelIsHeartRate.get();
                }
            if((dirtyFlags & 0x100801L) != 0) {
                if(modelIsHeartRateGet) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x118801L) != 0) {
                if(modelIsHeartRateGet) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
        }

        // visitor true gives INVISIBLE without looking at heart rate; visitor false with heart
        // rate true also gives INVISIBLE; both false gives VISIBLE.
        if ((dirtyFlags & 0x180801L) != 0) {

                // read model.visitor ? true : model.isHeartRate.get()
                modelVisitorModelIsHeartRateGet = ((modelVisitor) ? (true) : (modelIsHeartRateGet));
            if((dirtyFlags & 0x180801L) != 0) {
                if(modelVisitorModelIsHeartRateGet) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }


                // read (model.visitor ? true : model.isHeartRate.get()) ? INVISIBLE : VISIBLE
                modelVisitorModelIsHeartRateGetViewINVISIBLEViewVISIBLE = ((modelVisitorModelIsHeartRateGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Set only when isHeartRate was false, the only case where isBlood matters to the combined
        // check. It is fetched here even if its own block did not run, for example when only isEcg
        // changed.
        if ((dirtyFlags & 0x8000000000L) != 0) {

                if (model != null) {
                    // read model.isBlood
                    modelIsBlood = model.isBlood;
                }
                updateRegistration(15, modelIsBlood);


                if (modelIsBlood != null) {
                    // read model.isBlood.get()
                    modelIsBloodGet = modelIsBlood.get();
                }
            if((dirtyFlags & 0x108800L) != 0) {
                if(modelIsBloodGet) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }

        // First half of the combined check; 0x200000000 marks the case where neither heart rate
        // nor blood is on, so isEcg decides.
        if ((dirtyFlags & 0x118801L) != 0) {

                // read model.isHeartRate.get() ? true : model.isBlood.get()
                modelIsHeartRateGetModelIsBloodGet = ((modelIsHeartRateGet) ? (true) : (modelIsBloodGet));
            if((dirtyFlags & 0x118801L) != 0) {
                if(modelIsHeartRateGetModelIsBloodGet) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        // Fetches isEcg only when the first two are false; with isHeartRate false and isBlood true
        // the result is already true.
        if ((dirtyFlags & 0x200000000L) != 0) {

                if (model != null) {
                    // read model.isEcg
                    modelIsEcg = model.isEcg;
                }
                updateRegistration(16, modelIsEcg);


                if (modelIsEcg != null) {
                    // read model.isEcg.get()
                    modelIsEcgGet = modelIsEcg.get();
                }
            if((dirtyFlags & 0x110800L) != 0) {
                if(modelIsEcgGet) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }

        // Example: heart rate false, blood false and ECG true gives INVISIBLE for progressTipTv;
        // only all three false gives VISIBLE.
        if ((dirtyFlags & 0x118801L) != 0) {

                // read (model.isHeartRate.get() ? true : model.isBlood.get()) ? true : model.isEcg.get()
                modelIsHeartRateGetModelIsBloodGetModelIsEcgGet = ((modelIsHeartRateGetModelIsBloodGet) ? (true) : (modelIsEcgGet));
            if((dirtyFlags & 0x118801L) != 0) {
                if(modelIsHeartRateGetModelIsBloodGetModelIsEcgGet) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }


                // read (model.isHeartRate.get() || model.isBlood.get() || model.isEcg.get()) ? INVISIBLE : VISIBLE
                modelIsHeartRateGetModelIsBloodGetModelIsEcgGetViewINVISIBLEViewVISIBLE = ((modelIsHeartRateGetModelIsBloodGetModelIsEcgGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // From here on only views are written, each under the mask of the values it reads, so a
        // pass caused by one field touches just the views that depend on it.
        if ((dirtyFlags & 0x110800L) != 0) {

            // ecgView and id5 share the ECG visibility.
            this.ecgView.setVisibility(modelIsEcgViewVISIBLEViewGONE);
            this.id5.setVisibility(modelIsEcgViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100880L) != 0) {

            // heartRate gets the text form of the int from the heart-rate block.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.heartRate, modelMHeartRateToString);
        }
        // Heart-rate group: four views share one value.
        if ((dirtyFlags & 0x100801L) != 0) {

            this.heartRate.setVisibility(modelIsHeartRateViewVISIBLEViewGONE);
            this.id3.setVisibility(modelIsHeartRateViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(modelIsHeartRateViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(modelIsHeartRateViewVISIBLEViewGONE);
        }
        // Sleep group: sleepHour uses the INVISIBLE variant, the other three GONE.
        if ((dirtyFlags & 0x100840L) != 0) {

            this.helpTv1.setVisibility(modelIsSleepsViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(modelIsSleepsViewVISIBLEViewGONE);
            this.sleepHour.setVisibility(modelIsSleepsViewVISIBLEViewINVISIBLE);
            this.sleepMiunte.setVisibility(modelIsSleepsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100810L) != 0) {

            // The icon id goes through ImageUtils.setImageViewResource, including id 0 when the
            // model or field is null.
            com.obteto.basicres.util.ImageUtils.setImageViewResource(this.iconIv, modelMIconResGet);
        }
        // Blood group: id4, mboundView16 and mboundView18.
        if ((dirtyFlags & 0x108800L) != 0) {

            this.id4.setVisibility(modelIsBloodViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(modelIsBloodViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(modelIsBloodViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x140800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, modelMHeartRateTimeGet);
        }
        if ((dirtyFlags & 0x120800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, modelMBloodGet);
        }
        if ((dirtyFlags & 0x104800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, modelMBloodTimeGet);
        }
        // Steps group: mboundView9 and numTv.
        if ((dirtyFlags & 0x100804L) != 0) {

            this.mboundView9.setVisibility(modelIsStepsViewVISIBLEViewGONE);
            this.numTv.setVisibility(modelIsStepsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100820L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.numTv, modelMValueToString);
        }
        // setTextColor treats the int as an ARGB color, so 0 from a null model or field draws
        // these three texts fully transparent.
        if ((dirtyFlags & 0x100a00L) != 0) {

            this.numTv.setTextColor(modelMNumColorResGet);
            this.sleepHour.setTextColor(modelMNumColorResGet);
            this.sleepMiunte.setTextColor(modelMNumColorResGet);
        }
        // The tip text depends only on visitor, so heart-rate, blood or ECG changes leave it as it
        // is.
        if ((dirtyFlags & 0x180800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.progressTipTv, modelVisitorProgressTipText);
        }
        // Tip visibility uses the combined heart-rate, blood and ECG result, not visitor.
        if ((dirtyFlags & 0x118801L) != 0) {

            this.progressTipTv.setVisibility(modelIsHeartRateGetModelIsBloodGetModelIsEcgGetViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x102800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.progressTv, modelMProgressTextGet);
        }
        if ((dirtyFlags & 0x100c00L) != 0) {

            this.progressTv.setTextColor(modelMProgressColorResGet);
        }
        // progressTv visibility comes from the visitor and heart-rate result.
        if ((dirtyFlags & 0x180801L) != 0) {

            this.progressTv.setVisibility(modelVisitorModelIsHeartRateGetViewINVISIBLEViewVISIBLE);
        }
        // The sleepHour view gets the hour string from the model's sleepHour field.
        if ((dirtyFlags & 0x101800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.sleepHour, modelSleepHourGet);
        }
        if ((dirtyFlags & 0x100808L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.sleepMiunte, modelSleepMinuteGet);
        }
        if ((dirtyFlags & 0x100900L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.titleLayout, modelMTopResGet);
        }
        // Each view write pairs with a read block through the same mask, so a new binding needs
        // its own slot, dirty bit and mask on both sides.
        if ((dirtyFlags & 0x100802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, modelMTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isHeartRate
        flag 1 (0x2L): model.mTitle
        flag 2 (0x4L): model.isSteps
        flag 3 (0x8L): model.sleepMinute
        flag 4 (0x10L): model.mIconRes
        flag 5 (0x20L): model.mValue
        flag 6 (0x40L): model.isSleeps
        flag 7 (0x80L): model.mHeartRate
        flag 8 (0x100L): model.mTopRes
        flag 9 (0x200L): model.mNumColorRes
        flag 10 (0x400L): model.mProgressColorRes
        flag 11 (0x800L): model
        flag 12 (0x1000L): model.sleepHour
        flag 13 (0x2000L): model.mProgressText
        flag 14 (0x4000L): model.mBloodTime
        flag 15 (0x8000L): model.isBlood
        flag 16 (0x10000L): model.isEcg
        flag 17 (0x20000L): model.mBlood
        flag 18 (0x40000L): model.mHeartRateTime
        flag 19 (0x80000L): model.visitor
        flag 20 (0x100000L): null
        flags 21 to 44: branch flags of the conditional expressions
    */
}
