/*
 * Binds a CommonModel to a layout whose root LinearLayout holds two included layouts, a line graph
 * view and several text, animation and plain views. Model and observable changes only set bits in
 * a shared dirty-flag long under the instance lock and request a rebind. executeBindings later
 * takes and clears those bits, re-reads only the affected model values, re-registers listeners on
 * the current observables and pushes text and visibility to the views. The two included bindings
 * are invalidated, queried and given the lifecycle owner together with this one, and their own
 * bindings run after this binding's.
 */
package com.obteto.basicres.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obteto.basicres.BR;

public class PmpdEncapsulatedLinegrapviewBindingImpl extends PmpdEncapsulatedLinegrapviewBinding  {

    /**
     * Describes the includes for the 14 binding slots: the view in slot 0 hosts the two included
     * layouts, whose bindings land in slots 10 and 11.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 must match the count passed to mapBindings, since slots 0 to 13 are all
        // filled from that call.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"pmpd_encapsulated_bar_conclusion", "pmpd_encapsulated_bar_analysis"},
            new int[] {10, 11},
            new int[] {com.obteto.basicres.R.layout.pmpd_encapsulated_bar_conclusion, com.obteto.basicres.R.layout.pmpd_encapsulated_bar_analysis});
        // Views that have ids but no bound expressions; mapBindings stores view3 at slot 12 and
        // the graph view at slot 13 so the superclass receives them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obteto.basicres.R.id.view3, 12);
        sViewsWithIds.put(com.obteto.basicres.R.id.pmpdlinegrapview, 13);
    }
    /**
     * Bound views kept only in this class: slot 1 shows the title, slot 2 the loading animation,
     * and slot 9 follows the conclusion visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView2;
    @NonNull
    private final android.view.View mboundView9;

    /**
     * mapBindings walks the root view and returns the 14-slot array that the private constructor
     * casts into typed fields.
     */
    public PmpdEncapsulatedLinegrapviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PmpdEncapsulatedLinegrapviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable slots, matching cases 0 to 9 in onFieldChange;
        // each bindings index here must match the slot order fixed by sIncludes and sViewsWithIds,
        // or the casts fail.
        super(bindingComponent, root, 10
            , (com.obteto.basicres.databinding.PmpdEncapsulatedBarAnalysisBinding) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionBinding) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.obteto.basicres.view.PmpdLinegraphView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            );
        // Resets the tags of the bound views to null once mapBindings has located them.
        this.clickLogin.setTag(null);
        this.jump.setTag(null);
        this.ll.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.result1.setTag(null);
        this.result11.setTag(null);
        this.textView5.setTag(null);
        this.textView9.setTag(null);
        // Ties the root view to this binding object.
        setRootTag(root);
        // Starts with every expression dirty, so the first executeBindings fills all views.
        invalidateAll();
    }

    /**
     * Replaces the flags with the single bit 0x800. That bit is part of every mask executeBindings
     * tests (each contains 0xc00), so every value is recomputed; the included bindings are
     * invalidated too before one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        conclusion.invalidateAll();
        analysis.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included binding has
     * pending bindings; the flags are read under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (conclusion.hasPendingBindings()) {
            return true;
        }
        if (analysis.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.model is accepted; any other id returns false with no side effects, and a value that
     * is not a CommonModel fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.obteto.basicres.view.data.CommonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400, which like 0x800 is part of every mask, so replacing the model re-reads all
     * model fields and moves listener registrations to the new model's observables; null is
     * allowed and leaves the views with null, false or 0 defaults.
     */
    @Override
    public void setModel(@Nullable com.obteto.basicres.view.data.CommonModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners of this binding that its model property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is handed on to both included bindings as well.
        conclusion.setLifecycleOwner(lifecycleOwner);
        analysis.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot given to
     * updateRegistration and selects which dirty bit to set, and true tells the framework a rebind
     * is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelOneResultUnit((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelShowAnalysis((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelShowConclusion((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelOneResultTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelLoadingVisibility((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeModelJumpTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeConclusion((com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionBinding) object, fieldId);
            case 8 :
                return onChangeModelOneResultContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeAnalysis((com.obteto.basicres.databinding.PmpdEncapsulatedBarAnalysisBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks one bit, slot n setting 1 << n (slot 5 sets 0x20), but only for
     * BR._all, the id used for a whole-object change; a change reported for a specific property id
     * is ignored.
     */
    private boolean onChangeModelOneResultUnit(android.databinding.ObservableField<java.lang.String> ModelOneResultUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowAnalysis(android.databinding.ObservableBoolean ModelShowAnalysis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(android.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowConclusion(android.databinding.ObservableBoolean ModelShowConclusion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOneResultTitle(android.databinding.ObservableField<java.lang.String> ModelOneResultTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingVisibility(android.databinding.ObservableInt ModelLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelJumpTitle(android.databinding.ObservableField<java.lang.String> ModelJumpTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConclusion(com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionBinding Conclusion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOneResultContent(android.databinding.ObservableField<java.lang.String> ModelOneResultContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnalysis(com.obteto.basicres.databinding.PmpdEncapsulatedBarAnalysisBinding Analysis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Results for each expression default to null, false or 0 when the model or an observable is
     * missing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the shared flags in one locked step, so changes that arrive
        // while views are being updated set fresh bits and schedule another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelShowAnalysisViewVISIBLEViewGONE = 0;
        // Reads the model field once, so the whole pass works with a single model even if setModel
        // runs meanwhile.
        com.obteto.basicres.view.data.CommonModel Model = mModel;
        java.lang.String modelOneResultUnitGet = null;
        java.lang.String modelTitleGet = null;
        java.lang.String modelGetUnit = null;
        java.lang.String modelGetNoLoginText = null;
        int modelShowConclusionViewVISIBLEViewGONE = 0;
        java.lang.String modelJumpTitleGet = null;
        java.lang.String modelOneResultTitleGet = null;
        int modelJumpTitleNullViewVISIBLEViewGONE = 0;
        int modelLoadingVisibilityGet = 0;
        java.lang.String modelOneResultContentGet = null;
        int loadingViewVisibility = 0;
        int titleViewVisibility = 0;

        // 0xd7f covers slots 0 to 6 and slot 8 plus the model and invalidate-all bits; slots 7 and
        // 9, the included bindings, need no values computed here.
        if ((dirtyFlags & 0xd7fL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {
                    android.databinding.ObservableField<java.lang.String> modelOneResultUnit = null;

                    if (Model != null) {
                        // read model.oneResultUnit
                        modelOneResultUnit = Model.oneResultUnit;
                    }
                    // updateRegistration listens on the current observable for slot 0 in place of
                    // any earlier one, so after a model swap the old field no longer triggers
                    // rebinds.
                    updateRegistration(0, modelOneResultUnit);

                    if (modelOneResultUnit != null) {
                        modelOneResultUnitGet = modelOneResultUnit.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    android.databinding.ObservableBoolean modelShowAnalysis = null;

                    if (Model != null) {
                        // read model.showAnalysis
                        modelShowAnalysis = Model.showAnalysis;
                    }
                    updateRegistration(1, modelShowAnalysis);

                    // A missing model or field counts as false, so the analysis block becomes
                    // GONE.
                    boolean modelShowAnalysisGet = modelShowAnalysis != null ? modelShowAnalysis.get() : false;
                    if((dirtyFlags & 0xc02L) != 0) {
                        if(modelShowAnalysisGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }

                    // read model.showAnalysis ? View.VISIBLE : View.GONE
                    modelShowAnalysisViewVISIBLEViewGONE = ((modelShowAnalysisGet) ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    android.databinding.ObservableField<java.lang.String> modelTitle = null;

                    if (Model != null) {
                        // read model.title
                        modelTitle = Model.title;
                    }
                    updateRegistration(2, modelTitle);

                    if (modelTitle != null) {
                        modelTitleGet = modelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    android.databinding.ObservableBoolean modelShowConclusion = null;

                    if (Model != null) {
                        // read model.showConclusion
                        modelShowConclusion = Model.showConclusion;
                    }
                    updateRegistration(3, modelShowConclusion);

                    boolean modelShowConclusionGet = modelShowConclusion != null ? modelShowConclusion.get() : false;
                    if((dirtyFlags & 0xc08L) != 0) {
                        if(modelShowConclusionGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // read model.showConclusion ? View.VISIBLE : View.GONE
                    modelShowConclusionViewVISIBLEViewGONE = ((modelShowConclusionGet) ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    android.databinding.ObservableField<java.lang.String> modelOneResultTitle = null;

                    if (Model != null) {
                        // read model.oneResultTitle
                        modelOneResultTitle = Model.oneResultTitle;
                    }
                    updateRegistration(4, modelOneResultTitle);

                    if (modelOneResultTitle != null) {
                        modelOneResultTitleGet = modelOneResultTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                android.databinding.ObservableInt modelLoadingVisibility = null;

                if (Model != null) {
                    // read model.loadingVisibility
                    modelLoadingVisibility = Model.loadingVisibility;
                }
                updateRegistration(5, modelLoadingVisibility);

                // When the model or this field is null the value stays 0, which equals
                // View.VISIBLE, so the loading animation is shown and the title hidden. With
                // loadingVisibility set to View.GONE (8) or View.INVISIBLE (4), the animation is
                // GONE and the title VISIBLE.
                if (modelLoadingVisibility != null) {
                    modelLoadingVisibilityGet = modelLoadingVisibility.get();
                }


                    // read (model.loadingVisibility == View.VISIBLE)
                boolean modelLoadingVisibilityVisible = (modelLoadingVisibilityGet) == (View.VISIBLE);
                if((dirtyFlags & 0xc20L) != 0) {
                    if(modelLoadingVisibilityVisible) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read (model.loadingVisibility == View.VISIBLE) ? View.VISIBLE : View.GONE
                    loadingViewVisibility = ((modelLoadingVisibilityVisible) ? (View.VISIBLE) : (View.GONE));
                    // read (model.loadingVisibility == View.VISIBLE) ? View.GONE : View.VISIBLE
                    titleViewVisibility = ((modelLoadingVisibilityVisible) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    android.databinding.ObservableField<java.lang.String> modelJumpTitle = null;

                    if (Model != null) {
                        // read model.jumpTitle
                        modelJumpTitle = Model.jumpTitle;
                    }
                    updateRegistration(6, modelJumpTitle);

                    // Only a null text hides the jump view, whether it comes from a null model, a
                    // null field or a field holding null.
                    if (modelJumpTitle != null) {
                        modelJumpTitleGet = modelJumpTitle.get();
                    }


                    // read model.jumpTitle == null
                    Boolean modelJumpTitleNull = (modelJumpTitleGet) == (null);
                    if((dirtyFlags & 0xc40L) != 0) {
                        if(modelJumpTitleNull) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read model.jumpTitle == null ? View.GONE : View.VISIBLE
                    modelJumpTitleNullViewVISIBLEViewGONE = ((modelJumpTitleNull) ? (View.GONE) : (View.VISIBLE));
            }
            // The content text is tracked in slot 8 with bit 0x100, because slot 7 and bit 0x80
            // belong to the included conclusion binding.
            if ((dirtyFlags & 0xd00L) != 0) {
                    android.databinding.ObservableField<java.lang.String> modelOneResultContent = null;

                    if (Model != null) {
                        // read model.oneResultContent
                        modelOneResultContent = Model.oneResultContent;
                    }
                    updateRegistration(8, modelOneResultContent);

                    if (modelOneResultContent != null) {
                        modelOneResultContentGet = modelOneResultContent.get();
                    }
            }
                // getUnit and getNoLoginText have no observable behind them, so they are re-read
                // only when the model is set or everything is invalidated, not when a model field
                // fires.
                if ((dirtyFlags & 0xc00L) != 0) {

                        if (Model != null) {
                            // read model.getUnit()
                            modelGetUnit = Model.getUnit();
                            // read model.getNoLoginText()
                            modelGetNoLoginText = Model.getNoLoginText();
                        }
                }
        }
        // Views are updated only after all values are computed, and each view is touched only when
        // its own bit or a model-level bit is in the snapshot.
        if ((dirtyFlags & 0xc02L) != 0) {
            this.analysis.getRoot().setVisibility(modelShowAnalysisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.clickLogin, modelGetNoLoginText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, modelGetUnit);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.conclusion.getRoot().setVisibility(modelShowConclusionViewVISIBLEViewGONE);
            // The slot-9 view shares the conclusion's visibility, so both appear or vanish
            // together.
            this.mboundView9.setVisibility(modelShowConclusionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.jump, modelJumpTitleGet);
            this.jump.setVisibility(modelJumpTitleNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitleGet);
        }
        // Title and loading animation get opposite visibilities from the same test, so exactly one
        // of them is visible.
        if ((dirtyFlags & 0xc20L) != 0) {
            this.mboundView1.setVisibility(titleViewVisibility);
            this.mboundView2.setVisibility(loadingViewVisibility);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.result1, modelOneResultTitleGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.result11, modelOneResultContentGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, modelOneResultUnitGet);
        }
        // The included bindings run their own pending work after this binding has set the
        // visibility of their roots.
        executeBindingsOn(conclusion);
        executeBindingsOn(analysis);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
