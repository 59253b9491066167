/*
 * Binding implementation that shows or hides nine included item rows, and the rows and dividers
 * around them, according to the integer in model.conclusionNum. setModel, invalidateAll and the
 * change callbacks from onFieldChange only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later copies and clears those bits, reads the count, turns it into VISIBLE or
 * GONE values and applies them, then runs each include's own bindings. mDirtyFlags is shared
 * between these paths, so every read or write of it happens inside synchronized(this).
 */
package com.obteto.basicres.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.basicres.BR;

public class PmpdEncapsulatedBarConclusionBindingImpl extends PmpdEncapsulatedBarConclusionBinding {

    /**
     * Layout slots for mapBindings: 15 binding slots, where containers at slots 1, 3 and 5 each
     * hold three copies of the item2 layout at slots 6-8, 9-11 and 12-14.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 15 must match the count passed to mapBindings in the constructor, because the
        // constructor reads bindings[0] through bindings[14].
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(5, 
            new String[] {"pmpd_encapsulated_bar_conclusion_item2", "pmpd_encapsulated_bar_conclusion_item2", "pmpd_encapsulated_bar_conclusion_item2"},
            new int[] {12, 13, 14},
            new int[] {com.obteto.basicres.R.layout.pmpd_encapsulated_bar_conclusion_item2,
                com.obteto.basicres.R.layout.pmpd_encapsulated_bar_conclusion_item2,
                com.obteto.basicres.R.layout.pmpd_encapsulated_bar_conclusion_item2});
        sIncludes.setIncludes(3, 
            new String[] {"pmpd_encapsulated_bar_conclusion_item2", "pmpd_encapsulated_bar_conclusion_item2", "pmpd_encapsulated_bar_conclusion_item2"},
            new int[] {9, 10, 11},
            new int[] {com.obteto.basicres.R.layout.pmpd_encapsulated_bar_conclusion_item2,
                com.obteto.basicres.R.layout.pmpd_encapsulated_bar_conclusion_item2,
                com.obteto.basicres.R.layout.pmpd_encapsulated_bar_conclusion_item2});
        sIncludes.setIncludes(1, 
            new String[] {"pmpd_encapsulated_bar_conclusion_item2", "pmpd_encapsulated_bar_conclusion_item2", "pmpd_encapsulated_bar_conclusion_item2"},
            new int[] {6, 7, 8},
            new int[] {com.obteto.basicres.R.layout.pmpd_encapsulated_bar_conclusion_item2,
                com.obteto.basicres.R.layout.pmpd_encapsulated_bar_conclusion_item2,
                com.obteto.basicres.R.layout.pmpd_encapsulated_bar_conclusion_item2});
        // No views are collected by plain id, so the bindings array holds only the tagged bound
        // views and the nine includes.
        sViewsWithIds = null;
    }
    /**
     * Root container; executeBindings never changes its visibility, so it stays in whatever state
     * the layout gives it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * mapBindings walks the inflated tree once and returns the 15-slot array that the private
     * constructor unpacks.
     */
    public PmpdEncapsulatedBarConclusionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PmpdEncapsulatedBarConclusionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 local fields are the nine includes plus the ObservableInt registered in
        // executeBindings, which matches onFieldChange cases 0 to 9.
        super(bindingComponent, root, 10
            , (com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2Binding) bindings[6]
            , (com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2Binding) bindings[7]
            , (com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2Binding) bindings[8]
            , (com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2Binding) bindings[9]
            , (com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2Binding) bindings[10]
            , (com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2Binding) bindings[11]
            , (com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2Binding) bindings[12]
            , (com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2Binding) bindings[13]
            , (com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2Binding) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the tag does not stay on
        // the view after binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass computes and applies all
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is flag 11, which lies inside the 0xc40 mask that executeBindings tests,
                // so a full recompute follows.
                mDirtyFlags = 0x800L;
        }
        // Each include keeps its own dirty state, so each one has to be invalidated separately.
        no1.invalidateAll();
        no2.invalidateAll();
        no3.invalidateAll();
        no4.invalidateAll();
        no5.invalidateAll();
        no6.invalidateAll();
        no7.invalidateAll();
        no8.invalidateAll();
        no9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means this binding has work pending; otherwise the includes are
            // checked in order and the method returns on the first one that reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (no1.hasPendingBindings()) {
            return true;
        }
        if (no2.hasPendingBindings()) {
            return true;
        }
        if (no3.hasPendingBindings()) {
            return true;
        }
        if (no4.hasPendingBindings()) {
            return true;
        }
        if (no5.hasPendingBindings()) {
            return true;
        }
        if (no6.hasPendingBindings()) {
            return true;
        }
        if (no7.hasPendingBindings()) {
            return true;
        }
        if (no8.hasPendingBindings()) {
            return true;
        }
        if (no9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is handled. Any other id returns false so the caller knows the variable
        // does not belong to this layout, and a non-CommonModel value fails the cast.
        if (BR.model == variableId) {
            setModel((com.obteto.basicres.view.data.CommonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obteto.basicres.view.data.CommonModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x400 is the model bit inside the 0xc40 mask, so the next pass reads the new model's
            // conclusionNum and moves the listener to it.
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners on this binding that its model property changed, separately from the
        // rebind that follows.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to each include so the nested bindings use the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        no1.setLifecycleOwner(lifecycleOwner);
        no2.setLifecycleOwner(lifecycleOwner);
        no3.setLifecycleOwner(lifecycleOwner);
        no4.setLifecycleOwner(lifecycleOwner);
        no5.setLifecycleOwner(lifecycleOwner);
        no6.setLifecycleOwner(lifecycleOwner);
        no7.setLifecycleOwner(lifecycleOwner);
        no8.setLifecycleOwner(lifecycleOwner);
        no9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id sets bit 1 << id, following the flag mapping at the end of the
        // class; for example, id 6 (conclusionNum) sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeNo8((com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2Binding) object, fieldId);
            case 1 :
                return onChangeNo7((com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2Binding) object, fieldId);
            case 2 :
                return onChangeNo2((com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2Binding) object, fieldId);
            case 3 :
                return onChangeNo1((com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2Binding) object, fieldId);
            case 4 :
                return onChangeNo9((com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2Binding) object, fieldId);
            case 5 :
                return onChangeNo4((com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2Binding) object, fieldId);
            case 6 :
                return onChangeModelConclusionNum((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeNo3((com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2Binding) object, fieldId);
            case 8 :
                return onChangeNo6((com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2Binding) object, fieldId);
            case 9 :
                return onChangeNo5((com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2Binding) object, fieldId);
        }
        // Ids outside 0 to 9 report no change, so no rebind is requested.
        return false;
    }
    /**
     * Reacts only to a whole-object change (BR._all). Bit 0x1 lies outside the 0xc40 mask, so it
     * leads to a rebind pass that skips the visibility block and only runs the includes' bindings.
     */
    private boolean onChangeNo8(com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2Binding No8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNo7(com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2Binding No7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNo2(com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2Binding No2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNo1(com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2Binding No1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNo9(com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2Binding No9, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNo4(com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2Binding No4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The only field callback whose bit (0x40) lies inside the 0xc40 mask, so a change in the
     * count value is what recomputes all the visibilities.
     */
    private boolean onChangeModelConclusionNum(android.databinding.ObservableInt ModelConclusionNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNo3(com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2Binding No3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNo6(com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2Binding No6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNo5(com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2Binding No5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obteto.basicres.view.data.CommonModel model = mModel;
        android.databinding.ObservableInt modelConclusionNum = null;
        int visibilityAtLeast4 = 0;
        int visibilityAtLeast7 = 0;
        int visibilityAtLeast3 = 0;
        int visibilityAtLeast5 = 0;
        int visibilityAtLeast8 = 0;
        int visibilityMoreThan4 = 0;
        int visibilityAtLeast2 = 0;
        int visibilityAtLeast6 = 0;
        int visibilityEquals9 = 0;

        // 0xc40 = 0x800 (invalidate all) | 0x400 (model) | 0x40 (conclusionNum). Only these bits
        // change the visibility values.
        if ((dirtyFlags & 0xc40L) != 0) {

                // A null model leaves modelConclusionNum null, so the count reads as 0 and every
                // threshold below is false.
                if (model != null) {
                    // read model.conclusionNum
                    modelConclusionNum = model.conclusionNum;
                }
                // Registers the current ObservableInt as local field 6, so a later change to its
                // value reaches onChangeModelConclusionNum.
                updateRegistration(6, modelConclusionNum);

                int modelConclusionNumGet = 0;
                if (modelConclusionNum != null) {
                    // read model.conclusionNum.get()
                    modelConclusionNumGet = modelConclusionNum.get();
                }
                // Worked example with count 5: atLeast2 through atLeast5 and moreThan4 are true,
                // while atLeast6, atLeast7, atLeast8 and equals9 are false. For whole numbers,
                // moreThan4 and atLeast5 always agree.
                boolean atLeast4 = modelConclusionNumGet >= 4;
                boolean atLeast7 = modelConclusionNumGet >= 7;
                boolean atLeast3 = modelConclusionNumGet >= 3;
                boolean atLeast5 = modelConclusionNumGet >= 5;
                boolean atLeast8 = modelConclusionNumGet >= 8;
                boolean moreThan4 = modelConclusionNumGet > 4;
                boolean atLeast2 = modelConclusionNumGet >= 2;
                boolean atLeast6 = modelConclusionNumGet >= 6;
                boolean equals9 = modelConclusionNumGet == 9;
            // Each condition records which branch it took as one bit of a pair in the local copy;
            // for example, atLeast4 sets 0x8000 when true and 0x4000 when false.
            if((dirtyFlags & 0xc40L) != 0) {
                if(atLeast4) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xc40L) != 0) {
                if(atLeast7) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xc40L) != 0) {
                if(atLeast3) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xc40L) != 0) {
                if(atLeast5) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xc40L) != 0) {
                if(atLeast8) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xc40L) != 0) {
                if(moreThan4) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xc40L) != 0) {
                if(atLeast2) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0xc40L) != 0) {
                if(atLeast6) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xc40L) != 0) {
                if(equals9) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // GONE (not INVISIBLE) is used, so hidden rows take no space in the LinearLayouts.
            visibilityAtLeast4 = ((atLeast4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            visibilityAtLeast7 = ((atLeast7) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            visibilityAtLeast3 = ((atLeast3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            visibilityAtLeast5 = ((atLeast5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            visibilityAtLeast8 = ((atLeast8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            visibilityMoreThan4 = ((moreThan4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            visibilityAtLeast2 = ((atLeast2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            visibilityAtLeast6 = ((atLeast6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            visibilityEquals9 = ((equals9) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Same guard as above. Without it, the locals would keep their default 0, which equals
        // View.VISIBLE, and would show every view.
        if ((dirtyFlags & 0xc40L) != 0) {

            // With count 3, container 1 and includes no1 to no3 are visible, and views 2 to 5 and
            // no4 to no9 are gone. Any count below 2 hides all of them.
            this.mboundView1.setVisibility(visibilityAtLeast2);
            this.mboundView2.setVisibility(visibilityMoreThan4);

                this.mboundView3.setVisibility(visibilityAtLeast4);
                this.mboundView4.setVisibility(visibilityAtLeast7);
                this.mboundView5.setVisibility(visibilityAtLeast7);
                this.no1.getRoot().setVisibility(visibilityAtLeast2);
                this.no2.getRoot().setVisibility(visibilityAtLeast2);
                this.no3.getRoot().setVisibility(visibilityAtLeast3);
                this.no4.getRoot().setVisibility(visibilityAtLeast4);
                this.no5.getRoot().setVisibility(visibilityAtLeast5);
                this.no6.getRoot().setVisibility(visibilityAtLeast6);
                this.no7.getRoot().setVisibility(visibilityAtLeast7);
                this.no8.getRoot().setVisibility(visibilityAtLeast8);
                this.no9.getRoot().setVisibility(visibilityEquals9);
        }
        // The includes run on every pass, even when the mask check skipped the visibility block,
        // so their own pending changes are still applied.
        executeBindingsOn(no1);
        executeBindingsOn(no2);
        executeBindingsOn(no3);
        executeBindingsOn(no4);
        executeBindingsOn(no5);
        executeBindingsOn(no6);
        executeBindingsOn(no7);
        executeBindingsOn(no8);
        executeBindingsOn(no9);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): no8
        flag 1 (0x2L): no7
        flag 2 (0x4L): no2
        flag 3 (0x8L): no1
        flag 4 (0x10L): no9
        flag 5 (0x20L): no4
        flag 6 (0x40L): model.conclusionNum
        flag 7 (0x80L): no3
        flag 8 (0x100L): no6
        flag 9 (0x200L): no5
        flag 10 (0x400L): model
        flag 11 (0x800L): null
    flag mapping end*/
}
