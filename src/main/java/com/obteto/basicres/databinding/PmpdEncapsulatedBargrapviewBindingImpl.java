/*
 * Binds a CommonModel to the bar-graph card layout by showing or hiding the title, loading
 * animation, jump link, login prompt, result labels and three included sub-layouts, and by setting
 * their texts. Each observable member of the model is registered under a local field id. When one
 * of them fires, its onChange handler sets a matching bit in mDirtyFlags and a rebind is
 * requested. setModel sets 0x800 and invalidateAll sets 0x1000, and both bits appear in every
 * group mask, so either one makes executeBindings re-read and re-apply every value.
 * executeBindings takes and clears the flags under the lock, computes each dirty group, writes the
 * views, then runs the pending bindings of the three includes.
 */
package com.obteto.basicres.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.obteto.basicres.BR;
import com.obteto.basicres.R;
import com.obteto.basicres.view.PmpdBargrapView;
import com.obteto.basicres.view.data.CommonModel;

/**
 * The views and included bindings come from the 15-slot array that mapBindings builds from the
 * inflated root. Fields declared in the superclass, such as jump, ll and nologin, are assigned
 * through its constructor.
 */
public class PmpdEncapsulatedBargrapviewBindingImpl extends PmpdEncapsulatedBargrapviewBinding  {

    /**
     * Describes the three layouts included under the root at slot 0, and the slots 11, 12 and 13
     * that their bindings land in. It is sized for the same 15 slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot. Only pmpdbargrapview is located by id, at slot 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"pmpd_encapsulated_bar_notesview", "pmpd_encapsulated_bar_conclusion", "pmpd_encapsulated_bar_analysis"},
            new int[] {11, 12, 13},
            new int[] {R.layout.pmpd_encapsulated_bar_notesview,
                R.layout.pmpd_encapsulated_bar_conclusion,
                R.layout.pmpd_encapsulated_bar_analysis});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pmpdbargrapview, 14);
    }
    /**
     * One bit per observed source or trigger: 0x1 to 0x400 for local field ids 0 to 10, 0x800 for
     * a new model and 0x1000 for a full invalidate. It starts with every bit set and is replaced
     * by invalidateAll at the end of the constructor, and it is touched only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final TextView mboundView1;
    /**
     * Follows showConclusion together with the root of the conclusion include.
     */
    @NonNull
    private final View mboundView10;
    /**
     * Loading animation, visible only while model.loadingVisibility reads 0. The title in
     * mboundView1 always takes the opposite visibility.
     */
    @NonNull
    private final LottieAnimationView mboundView2;
    /**
     * Visible only when model.isLogin() returns false, in step with nologin.
     */
    @NonNull
    private final TextView mboundView4;

    /**
     * mapBindings walks root once and returns the views and include bindings in slot order. The
     * private constructor then casts them by index.
     */
    public PmpdEncapsulatedBargrapviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PmpdEncapsulatedBargrapviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local field ids, 0 to 10, that onFieldChange dispatches on. The slot
        // indices here must stay in step with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 11
            , (PmpdEncapsulatedBarAnalysisBinding) bindings[13]
            , (PmpdEncapsulatedBarConclusionBinding) bindings[12]
            , (PmpdEncapsulatedBarNotesviewBinding) bindings[11]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (PmpdBargrapView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (View) bindings[6]
            );
        // Clears the tags of every view this binding writes to, the mboundView fields included.
        this.jump.setTag(null);
        this.ll.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (LottieAnimationView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nologin.setTag(null);
        this.result1.setTag(null);
        this.result11.setTag(null);
        this.textView9.setTag(null);
        this.view3.setTag(null);
        // Links the root view to this binding so that a lookup from the root returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so that the first pass fills every view even before a model is
        // set. With a null model the views get the fallback values described in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x1000 is in every mask tested in executeBindings, so
                // any bits already set are covered anyway.
                mDirtyFlags = 0x1000L;
        }
        // The includes keep their own dirty state, so each one is invalidated separately before
        // the rebind is requested.
        encapsulated.invalidateAll();
        conclusion.invalidateAll();
        analysis.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the three includes still has work. Its own flags are
     * read under the same lock that the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (encapsulated.hasPendingBindings()) {
            return true;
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
     * Only BR.model is accepted, and any other id returns false and leaves the state unchanged. A
     * value of the wrong type for BR.model fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((CommonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting a model, even the same instance again, sets bit 0x800, which is in every group mask.
     * All values are then re-read and each registration moves to the new model's observables.
     */
    @Override
    public void setModel(@Nullable CommonModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells listeners on this binding that its model property changed.
        notifyPropertyChanged(BR.model);
        // Schedules a pass of executeBindings instead of running it inline.
        super.requestRebind();
    }

    /**
     * Passes the owner on to the three includes, since each one holds its own.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        encapsulated.setLifecycleOwner(lifecycleOwner);
        conclusion.setLifecycleOwner(lifecycleOwner);
        analysis.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by local field id. The ids match the first argument of each
     * updateRegistration call in executeBindings: 0 showJumpArrow, 1 showAnalysis, 2 title, 4
     * conclusionNum, 5 showConclusion, 6 noteNum, 7 loadingVisibility and 8 jumpTitle. Ids 3, 9
     * and 10 carry the included bindings, and any unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowJumpArrow((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelShowAnalysis((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeEncapsulated((PmpdEncapsulatedBarNotesviewBinding) object, fieldId);
            case 4 :
                return onChangeModelConclusionNum((ObservableInt) object, fieldId);
            case 5 :
                return onChangeModelShowConclusion((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelNoteNum((ObservableInt) object, fieldId);
            case 7 :
                return onChangeModelLoadingVisibility((ObservableInt) object, fieldId);
            case 8 :
                return onChangeModelJumpTitle((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeConclusion((PmpdEncapsulatedBarConclusionBinding) object, fieldId);
            case 10 :
                return onChangeAnalysis((PmpdEncapsulatedBarAnalysisBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId BR._all, the id an observable primitive or field
     * reports when its value is set. It ORs its own bit, here 0x1, into mDirtyFlags, and returning
     * true signals that a rebind is needed.
     */
    private boolean onChangeModelShowJumpArrow(ObservableBoolean ModelShowJumpArrow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowAnalysis(ObservableBoolean ModelShowAnalysis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(ObservableField<String> ModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEncapsulated(PmpdEncapsulatedBarNotesviewBinding Encapsulated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelConclusionNum(ObservableInt ModelConclusionNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowConclusion(ObservableBoolean ModelShowConclusion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoteNum(ObservableInt ModelNoteNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingVisibility(ObservableInt ModelLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelJumpTitle(ObservableField<String> ModelJumpTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConclusion(PmpdEncapsulatedBarConclusionBinding Conclusion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnalysis(PmpdEncapsulatedBarAnalysisBinding Analysis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each group reads one model member only when its own bit, 0x800 or 0x1000 is set, because its
     * mask is 0x1800 plus that bit. For example, a change to the title alone sets 0x4, so only the
     * title text is recomputed and applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // being written sets a fresh bit and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the fallbacks used when the model or one of its observables is null: false for
        // booleans, 0 for ints and null for strings.
        ObservableBoolean modelShowJumpArrow = null;
        boolean modelShowJumpArrowGet = false;
        int modelShowJumpArrowViewVISIBLEViewGONE = 0;
        ObservableBoolean modelShowAnalysis = null;
        boolean modelShowAnalysisGet = false;
        int modelShowAnalysisViewVISIBLEViewGONE = 0;
        ObservableField<String> modelTitle = null;
        String modelTitleGet = null;
        ObservableInt modelConclusionNum = null;
        boolean modelConclusionNumInt1 = false;
        int modelConclusionNumInt1ViewVISIBLEViewGONE = 0;
        ObservableBoolean modelShowConclusion = null;
        boolean modelShowConclusionGet = false;
        int modelShowConclusionViewVISIBLEViewGONE = 0;
        ObservableInt modelNoteNum = null;
        boolean modelNoteNumInt0 = false;
        int modelNoteNumInt0ViewGONEViewVISIBLE = 0;
        boolean modelLogin = false;
        String modelUnit = null;
        int modelLoginViewGONEViewVISIBLE = 0;
        ObservableInt modelLoadingVisibility = null;
        boolean modelLoadingVisibilityInt0 = false;
        int modelLoadingVisibilityInt0ViewVISIBLEViewGONE = 0;
        int modelLoadingVisibilityInt0ViewGONEViewVISIBLE = 0;
        ObservableField<String> modelJumpTitle = null;
        String modelJumpTitleGet = null;
        // Read once, so the whole pass works from a single snapshot of mModel.
        CommonModel model = mModel;

        // 0x19f7 is the union of all group masks. Bits 0x8, 0x200 and 0x400 from the includes are
        // not in it, so an include change alone skips this section.
        if ((dirtyFlags & 0x19f7L) != 0) {


            if ((dirtyFlags & 0x1801L) != 0) {

                    if (model != null) {
                        // read model.showJumpArrow
                        modelShowJumpArrow = model.showJumpArrow;
                    }
                    // Points local id 0 at the current showJumpArrow and drops the listener on any
                    // previous object. With a null model, null is registered and nothing is
                    // observed.
                    updateRegistration(0, modelShowJumpArrow);


                    if (modelShowJumpArrow != null) {
                        // read model.showJumpArrow.get()
                        modelShowJumpArrowGet = modelShowJumpArrow.get();
                    }
                if((dirtyFlags & 0x1801L) != 0) {
                    if(modelShowJumpArrowGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read model.showJumpArrow ? View.VISIBLE : View.GONE
                    modelShowJumpArrowViewVISIBLEViewGONE = ((modelShowJumpArrowGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (model != null) {
                        // read model.showAnalysis
                        modelShowAnalysis = model.showAnalysis;
                    }
                    updateRegistration(1, modelShowAnalysis);


                    if (modelShowAnalysis != null) {
                        // read model.showAnalysis.get()
                        modelShowAnalysisGet = modelShowAnalysis.get();
                    }
                if((dirtyFlags & 0x1802L) != 0) {
                    if(modelShowAnalysisGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read model.showAnalysis ? View.VISIBLE : View.GONE
                    modelShowAnalysisViewVISIBLEViewGONE = ((modelShowAnalysisGet) ? (View.VISIBLE) : (View.GONE));
            }
            // A null model or title leaves modelTitleGet null, and that null is what gets passed
            // as the text.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.title;
                    }
                    updateRegistration(2, modelTitle);


                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
            }
            // A missing conclusionNum counts as 0. result1 and result11 are visible only when the
            // value is exactly 1, so 0 and 2 both give GONE.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (model != null) {
                        // read model.conclusionNum
                        modelConclusionNum = model.conclusionNum;
                    }
                    updateRegistration(4, modelConclusionNum);


                    // read model.conclusionNum.get() == 1
                    modelConclusionNumInt1 = ((modelConclusionNum != null) ? (modelConclusionNum.get()) : (0)) == (1);
                if((dirtyFlags & 0x1810L) != 0) {
                    if(modelConclusionNumInt1) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read model.conclusionNum == 1 ? View.VISIBLE : View.GONE
                    modelConclusionNumInt1ViewVISIBLEViewGONE = ((modelConclusionNumInt1) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (model != null) {
                        // read model.showConclusion
                        modelShowConclusion = model.showConclusion;
                    }
                    updateRegistration(5, modelShowConclusion);


                    if (modelShowConclusion != null) {
                        // read model.showConclusion.get()
                        modelShowConclusionGet = modelShowConclusion.get();
                    }
                if((dirtyFlags & 0x1820L) != 0) {
                    if(modelShowConclusionGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read model.showConclusion ? View.VISIBLE : View.GONE
                    modelShowConclusionViewVISIBLEViewGONE = ((modelShowConclusionGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The test is inverted here: view3 is hidden when noteNum is 0 or missing, and visible
            // for any other value, negatives included.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (model != null) {
                        // read model.noteNum
                        modelNoteNum = model.noteNum;
                    }
                    updateRegistration(6, modelNoteNum);


                    // read model.noteNum.get() == 0
                    modelNoteNumInt0 = ((modelNoteNum != null) ? (modelNoteNum.get()) : (0)) == (0);
                if((dirtyFlags & 0x1840L) != 0) {
                    if(modelNoteNumInt0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read model.noteNum == 0 ? View.GONE : View.VISIBLE
                    modelNoteNumInt0ViewGONEViewVISIBLE = ((modelNoteNumInt0) ? (View.GONE) : (View.VISIBLE));
            }
            // isLogin() and getUnit() are plain getters that nothing observes, so this group, with
            // mask 0x1800, runs only after setModel or invalidateAll. A later change of login
            // state on the same model is not shown until then.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (model != null) {
                        // read model.login
                        modelLogin = model.isLogin();
                        // read model.unit
                        modelUnit = model.getUnit();
                    }
                if((dirtyFlags & 0x1800L) != 0) {
                    if(modelLogin) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read model.login ? View.GONE : View.VISIBLE
                    modelLoginViewGONEViewVISIBLE = ((modelLogin) ? (View.GONE) : (View.VISIBLE));
            }
            // One comparison yields two opposite visibilities. A loadingVisibility of 0, or a
            // missing one, shows the animation and hides the title, and any other value does the
            // reverse.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (model != null) {
                        // read model.loadingVisibility
                        modelLoadingVisibility = model.loadingVisibility;
                    }
                    updateRegistration(7, modelLoadingVisibility);


                    // read model.loadingVisibility.get() == 0
                    modelLoadingVisibilityInt0 = ((modelLoadingVisibility != null) ? (modelLoadingVisibility.get()) : (0)) == (0);
                if((dirtyFlags & 0x1880L) != 0) {
                    if(modelLoadingVisibilityInt0) {
                            dirtyFlags |= 0x10000L | 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L | 0x20000L;
                    }
                }
                    // read model.loadingVisibility == 0 ? View.VISIBLE : View.GONE
                    modelLoadingVisibilityInt0ViewVISIBLEViewGONE = ((modelLoadingVisibilityInt0) ? (View.VISIBLE) : (View.GONE));
                    // read model.loadingVisibility == 0 ? View.GONE : View.VISIBLE
                    modelLoadingVisibilityInt0ViewGONEViewVISIBLE = ((modelLoadingVisibilityInt0) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (model != null) {
                        // read model.jumpTitle
                        modelJumpTitle = model.jumpTitle;
                    }
                    updateRegistration(8, modelJumpTitle);


                    if (modelJumpTitle != null) {
                        // read model.jumpTitle.get()
                        modelJumpTitleGet = modelJumpTitle.get();
                    }
            }
        }
        // Views are written only for groups whose bits were dirty, so untouched views keep what
        // the last pass gave them.
        if ((dirtyFlags & 0x1802L) != 0) {

            this.analysis.getRoot().setVisibility(modelShowAnalysisViewVISIBLEViewGONE);
        }
        // mboundView10 and the conclusion include share one visibility.
        if ((dirtyFlags & 0x1820L) != 0) {

            this.conclusion.getRoot().setVisibility(modelShowConclusionViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(modelShowConclusionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            TextViewBindingAdapter.setText(this.jump, modelJumpTitleGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.jump.setVisibility(modelShowJumpArrowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelTitleGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.mboundView1.setVisibility(modelLoadingVisibilityInt0ViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(modelLoadingVisibilityInt0ViewVISIBLEViewGONE);
        }
        // With a null model, login reads false, so both prompt views show and textView9 gets a
        // null unit.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.mboundView4.setVisibility(modelLoginViewGONEViewVISIBLE);
            this.nologin.setVisibility(modelLoginViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textView9, modelUnit);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.result1.setVisibility(modelConclusionNumInt1ViewVISIBLEViewGONE);
            this.result11.setVisibility(modelConclusionNumInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.view3.setVisibility(modelNoteNumInt0ViewGONEViewVISIBLE);
        }
        // The includes run last, after this binding's own views, and do work only if they have
        // pending bindings of their own.
        executeBindingsOn(encapsulated);
        executeBindingsOn(conclusion);
        executeBindingsOn(analysis);
    }
}
