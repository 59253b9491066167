/*
 * Keeps the personal zone detail screen in step with its RunningZoneDetailViewModel. Three
 * observables of the model drive the text button's enabled state and text and the mark image's
 * visibility, and four included bindings are refreshed along with it. Changes come in through
 * onFieldChange, keyed by local field ids 0 to 7, and each sets one bit in mDirtyFlags, with 0x100
 * marking everything. setModel and each observed change lead to a rebind, where executeBindings
 * takes the bits, reads only the model values whose bits are set, writes the matching views and
 * then runs the included bindings. The flags are read and written only inside synchronized blocks.
 */
package com.obteto.interactivity.runningzone.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.runningzone.BR;

/**
 * Binds the personal zone detail layout: a root ConstraintLayout, four included sub-layouts, a text button
 * whose enabled state and text follow the model, and an image whose visibility follows
 * model.markVisibility.
 */
public class FragmentRunningZoneDetailBindingImpl extends FragmentRunningZoneDetailBinding {

    /**
     * The view at index 1, the LinearLayout, includes the four detail sub-layouts, whose bindings
     * go to slots 4 to 7 in the order the layout names are listed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"runningzone_detail_titleview", "runningzone_detail_sportresult", "runningzone_detail_rank", "runningzone_detail_sportanalysis"},
            new int[] {4, 5, 6, 7},
            new int[] {com.obteto.interactivity.runningzone.R.layout.runningzone_detail_titleview, com.obteto.interactivity.runningzone.R.layout.runningzone_detail_sportresult,
                com.obteto.interactivity.runningzone.R.layout.runningzone_detail_rank, com.obteto.interactivity.runningzone.R.layout.runningzone_detail_sportanalysis});
        // touch_button and pmpdbar have ids but no bound expressions; they are only found and
        // handed to the superclass from slots 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obteto.interactivity.runningzone.R.id.touch_button, 8);
        sViewsWithIds.put(com.obteto.interactivity.runningzone.R.id.pmpdbar, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FragmentRunningZoneDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 10 slots: 0 to 3 are the
        // views bound here, 4 to 7 the includes, and 8 and 9 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRunningZoneDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observed local fields, matching the ids 0 to 7 that onFieldChange
        // switches on.
        super(bindingComponent, root, 8
            , (com.obteto.basicres.view.PMPDBar) bindings[9]
            , (com.obteto.interactivity.runningzone.databinding.RunningzoneDetailSportanalysisBinding) bindings[7]
            , (com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankBinding) bindings[6]
            , (com.obteto.interactivity.runningzone.databinding.RunningzoneDetailSportresultBinding) bindings[5]
            , (com.obteto.interactivity.runningzone.databinding.RunningzoneDetailTitleviewBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags these views carried for mapping are cleared once each view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starting all-dirty makes the first executeBindings write every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings (0x12e, 0x10a, 0x10c, 0x128), so
                // assigning it alone rather than OR-ing still forces every group to be re-read.
                mDirtyFlags = 0x100L;
        }
        // The includes are invalidated too, so their views are rebuilt on the same pass.
        runningzoneTitleview.invalidateAll();
        runningzoneSportview.invalidateAll();
        runningzoneRank.invalidateAll();
        runningzoneAnalysis.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here, because executeBindings
        // runs the includes.
        if (runningzoneTitleview.hasPendingBindings()) {
            return true;
        }
        if (runningzoneSportview.hasPendingBindings()) {
            return true;
        }
        if (runningzoneRank.hasPendingBindings()) {
            return true;
        }
        if (runningzoneAnalysis.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // model is the only variable this layout handles; any other id returns false and leaves
        // the bindings alone, while a value of the wrong type for model fails the cast.
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.runningzone.viewModel.RunningZoneDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obteto.interactivity.runningzone.viewModel.RunningZoneDetailViewModel Model) {
        // Local field 3 observes the new model and drops the observer on the previous one; 0x8 is
        // in all three view masks, so a new model re-reads markVisibility, buttonText and
        // buttonState.
        updateRegistration(3, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so any LiveData they bind follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        runningzoneTitleview.setLifecycleOwner(lifecycleOwner);
        runningzoneSportview.setLifecycleOwner(lifecycleOwner);
        runningzoneRank.setLifecycleOwner(lifecycleOwner);
        runningzoneAnalysis.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Flag bits by local id: 0 analysis 0x1, 1 markVisibility 0x2, 2 buttonText 0x4, 3 model
        // 0x8, 4 sportview 0x10, 5 buttonState 0x20, 6 titleview 0x40, 7 rank 0x80; an unknown id
        // changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeRunningzoneAnalysis((com.obteto.interactivity.runningzone.databinding.RunningzoneDetailSportanalysisBinding) object, fieldId);
            case 1 :
                return onChangeModelMarkVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelButtonText((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModel((com.obteto.interactivity.runningzone.viewModel.RunningZoneDetailViewModel) object, fieldId);
            case 4 :
                return onChangeRunningzoneSportview((com.obteto.interactivity.runningzone.databinding.RunningzoneDetailSportresultBinding) object, fieldId);
            case 5 :
                return onChangeModelButtonState((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeRunningzoneTitleview((com.obteto.interactivity.runningzone.databinding.RunningzoneDetailTitleviewBinding) object, fieldId);
            case 7 :
                return onChangeRunningzoneRank((com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRunningzoneAnalysis(com.obteto.interactivity.runningzone.databinding.RunningzoneDetailSportanalysisBinding RunningzoneAnalysis, int fieldId) {
        // The include's bit 0x1 is in none of the masks of executeBindings; it only makes this
        // binding pending, and executeBindingsOn at the end refreshes the include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMarkVisibility(ObservableInt ModelMarkVisibility, int fieldId) {
        // ObservableInt.set reports BR._all, so each new value lands here and sets 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonText(ObservableField<java.lang.String> ModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.obteto.interactivity.runningzone.viewModel.RunningZoneDetailViewModel Model, int fieldId) {
        // A specific property id sent by the model itself is ignored; only a whole-object change
        // (BR._all) marks 0x8 and re-reads all three fields.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRunningzoneSportview(com.obteto.interactivity.runningzone.databinding.RunningzoneDetailSportresultBinding RunningzoneSportview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonState(ObservableBoolean ModelButtonState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRunningzoneTitleview(com.obteto.interactivity.runningzone.databinding.RunningzoneDetailTitleviewBinding RunningzoneTitleview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRunningzoneRank(com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankBinding RunningzoneRank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelMarkVisibilityIsZero = false;
        int modelMarkVisibilityViewVisibility = 0;
        java.lang.String modelButtonTextGet = null;
        int modelMarkVisibilityGet = 0;
        ObservableInt modelMarkVisibility = null;
        ObservableField<java.lang.String> modelButtonText = null;
        com.obteto.interactivity.runningzone.viewModel.RunningZoneDetailViewModel model = mModel;
        boolean modelButtonStateGet = false;
        ObservableBoolean modelButtonState = null;

        // 0x12e is the union of the three view masks below, so the model is read only when at
        // least one bound value may have changed.
        if ((dirtyFlags & 0x12eL) != 0) {


            if ((dirtyFlags & 0x10aL) != 0) {

                    // With a null model the observable stays null, registering null removes the
                    // old observer, and the value falls back to 0, which shows the mark.
                    if (model != null) {
                        // read model.markVisibility
                        modelMarkVisibility = model.markVisibility;
                    }
                    updateRegistration(1, modelMarkVisibility);


                    // Example: get() returning 0 gives 0 (View.VISIBLE); any other value, such as
                    // 4 or 8, gives 8 (View.GONE).
                    if (modelMarkVisibility != null) {
                        // read model.markVisibility.get()
                        modelMarkVisibilityGet = modelMarkVisibility.get();
                    }


                        // read (model.markVisibility.get()) == 0
                        modelMarkVisibilityIsZero = ((modelMarkVisibilityGet) == (0));
                    if((dirtyFlags & 0x10aL) != 0) {
                        if(modelMarkVisibilityIsZero) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // the mark is shown only while model.markVisibility is 0
                        modelMarkVisibilityViewVisibility = ((modelMarkVisibilityIsZero) ? (int) 0 : (int) 8);
            }
            if ((dirtyFlags & 0x10cL) != 0) {

                    if (model != null) {
                        // read model.buttonText
                        modelButtonText = model.buttonText;
                    }
                    // Registering on every pass moves the observer to the current model's
                    // buttonText when the model has been swapped.
                    updateRegistration(2, modelButtonText);


                    // A null model or field leaves the text null, which the TextView shows as
                    // empty.
                    if (modelButtonText != null) {
                        // read model.buttonText.get()
                        modelButtonTextGet = modelButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x128L) != 0) {

                    if (model != null) {
                        // read model.buttonState
                        modelButtonState = model.buttonState;
                    }
                    updateRegistration(5, modelButtonState);


                    // Without a model or buttonState the value stays false, so the button is
                    // disabled.
                    if (modelButtonState != null) {
                        // read model.buttonState.get()
                        modelButtonStateGet = modelButtonState.get();
                    }
            }
        }
        // Each view is written only when its own mask is set, so a change to buttonText alone
        // (0x4) leaves setEnabled and setVisibility untouched.
        if ((dirtyFlags & 0x128L) != 0) {

            this.mboundView2.setEnabled(modelButtonStateGet);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, modelButtonTextGet);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            this.mboundView3.setVisibility(modelMarkVisibilityViewVisibility);
        }
        // The includes run their own bindings after this layout's views are written.
        executeBindingsOn(runningzoneTitleview);
        executeBindingsOn(runningzoneSportview);
        executeBindingsOn(runningzoneRank);
        executeBindingsOn(runningzoneAnalysis);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
