/*
 * Shows or hides the rows of a notes bar according to the count held in the bound CommonModel's
 * noteNum observable. Setting a model through setModel or setVariable, or changing noteNum, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then reads the count, works out a
 * visibility for each row and for a divider, and applies them before running its nine included
 * child bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each reach the same nine
 * children, so the nested tree is refreshed, queried and tied to a lifecycle as one unit.
 */
package com.obteto.basicres.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.obteto.basicres.BR;
import com.obteto.basicres.R;
import com.obteto.basicres.view.data.CommonModel;

public class PmpdEncapsulatedBarNotesviewBindingImpl extends PmpdEncapsulatedBarNotesviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The fifteen slots match the 15 passed to mapBindings. Each setIncludes call names the
        // parent slot that hosts include tags and the slots where their bindings land. Slot 0 (the
        // root layout) gets the item1 binding in 6, slot 1 gets two item2 variants in 7 and 8,
        // slot 2 gets three variants in 9 to 11, and slot 5 gets three in 12 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"pmpd_encapsulated_bar_notesview_item2", "pmpd_encapsulated_bar_notesview_item2_center", "pmpd_encapsulated_bar_notesview_item2_right"},
            new int[] {9, 10, 11},
            new int[] {R.layout.pmpd_encapsulated_bar_notesview_item2, R.layout.pmpd_encapsulated_bar_notesview_item2_center, R.layout.pmpd_encapsulated_bar_notesview_item2_right});
        sIncludes.setIncludes(0, 
            new String[] {"pmpd_encapsulated_bar_notesview_item1"},
            new int[] {6},
            new int[] {R.layout.pmpd_encapsulated_bar_notesview_item1});
        sIncludes.setIncludes(5, 
            new String[] {"pmpd_encapsulated_bar_notesview_item2", "pmpd_encapsulated_bar_notesview_item2_center", "pmpd_encapsulated_bar_notesview_item2_right"},
            new int[] {12, 13, 14},
            new int[] {R.layout.pmpd_encapsulated_bar_notesview_item2, R.layout.pmpd_encapsulated_bar_notesview_item2_center, R.layout.pmpd_encapsulated_bar_notesview_item2_right});
        sIncludes.setIncludes(1, 
            new String[] {"pmpd_encapsulated_bar_notesview_item2", "pmpd_encapsulated_bar_notesview_item2_right"},
            new int[] {7, 8},
            new int[] {R.layout.pmpd_encapsulated_bar_notesview_item2, R.layout.pmpd_encapsulated_bar_notesview_item2_right});
        // Null means mapBindings captures no views by id alone beyond the tagged views and the
        // include table.
        sViewsWithIds = null;
    }
    /**
     * Slot 0, the root layout, which hosts the item1 include.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 3, the divider, whose visibility follows showDivider in executeBindings.
     */
    @NonNull
    private final View mboundView3;
    /**
     * Slot 5, the layout that hosts the three includes in slots 12 to 14.
     */
    @NonNull
    private final LinearLayout mboundView5;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x800.
     * Bits 0x1 to 0x200 mark local fields 0 to 9, 0x400 marks a new model and 0x800 a full
     * refresh. Higher bits are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PmpdEncapsulatedBarNotesviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 15-entry array indexed as in sIncludes,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PmpdEncapsulatedBarNotesviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable slots, matching onFieldChange cases 0 to 9.
        super(bindingComponent, root, 10
            , (com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2Binding) bindings[7]
            , (com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2RightBinding) bindings[8]
            , (com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2Binding) bindings[9]
            , (com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2CenterBinding) bindings[10]
            , (com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2RightBinding) bindings[11]
            , (com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2Binding) bindings[12]
            , (com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2CenterBinding) bindings[13]
            , (com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2RightBinding) bindings[14]
            , (com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem1Binding) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags used to find bound views are cleared once the views are held in fields; setRootTag
        // then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.secondThreeItem.setTag(null);
        this.threeItem.setTag(null);
        this.twoItem.setTag(null);
        setRootTag(root);
        // Must run last: it sets the full-refresh bit and requests the first rebind, so every
        // field above has to be assigned already.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment, not OR, replaces any earlier bits with the single full-refresh flag
        // 0x800, which lies inside the 0xc20 mask that executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Each child keeps its own dirty flags, so each is invalidated separately; requestRebind
        // comes after so that one pass covers the parent and all children.
        oneItem.invalidateAll();
        no1.invalidateAll();
        no2.invalidateAll();
        no3.invalidateAll();
        no4.invalidateAll();
        no5.invalidateAll();
        no6.invalidateAll();
        no7.invalidateAll();
        no8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, under the lock. Children are asked only if none are set,
            // and the method returns at the first child with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (oneItem.hasPendingBindings()) {
            return true;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is accepted. Any other id leaves the binding untouched and returns false.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((CommonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CommonModel Model) {
        // The field is written before the dirty bit so the pass triggered below reads the new
        // model. Null is allowed and ends with every row and the divider hidden.
        this.mModel = Model;
        synchronized(this) {
            // 0x400 lies inside the 0xc20 mask, so the next executeBindings recomputes every
            // visibility.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to the nine included bindings too, so their observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        oneItem.setLifecycleOwner(lifecycleOwner);
        no1.setLifecycleOwner(lifecycleOwner);
        no2.setLifecycleOwner(lifecycleOwner);
        no3.setLifecycleOwner(lifecycleOwner);
        no4.setLifecycleOwner(lifecycleOwner);
        no5.setLifecycleOwner(lifecycleOwner);
        no6.setLifecycleOwner(lifecycleOwner);
        no7.setLifecycleOwner(lifecycleOwner);
        no8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id leads to the handler for the object registered in that slot: id 5 is
        // the model's noteNum, the others are included bindings. An unknown id returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeNo8((com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2RightBinding) object, fieldId);
            case 1 :
                return onChangeNo7((com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2CenterBinding) object, fieldId);
            case 2 :
                return onChangeNo2((com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2RightBinding) object, fieldId);
            case 3 :
                return onChangeNo1((com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2Binding) object, fieldId);
            case 4 :
                return onChangeNo4((com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2CenterBinding) object, fieldId);
            case 5 :
                return onChangeModelNoteNum((ObservableInt) object, fieldId);
            case 6 :
                return onChangeNo3((com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2Binding) object, fieldId);
            case 7 :
                return onChangeOneItem((com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem1Binding) object, fieldId);
            case 8 :
                return onChangeNo6((com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2Binding) object, fieldId);
            case 9 :
                return onChangeNo5((com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2RightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNo8(com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2RightBinding No8, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; specific property ids are ignored.
        // This bit lies outside 0xc20, so it only causes the child bindings to run again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNo7(com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2CenterBinding No7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNo2(com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2RightBinding No2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNo1(com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2Binding No1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNo4(com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2CenterBinding No4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is the only field bit inside the 0xc20 mask, so a changed note count is what reruns
     * the visibility logic.
     */
    private boolean onChangeModelNoteNum(ObservableInt ModelNoteNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNo3(com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2Binding No3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneItem(com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem1Binding OneItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNo6(com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2Binding No6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNo5(com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2RightBinding No5, int fieldId) {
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
        // Flags are copied and cleared together under the lock, so a change that arrives mid-pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelNoteNumInt = 0;
        boolean modelNoteNumIntGreaterThan3 = false;
        boolean modelNoteNumIntAtLeast3 = false;
        boolean modelNoteNumIntEquals2 = false;
        boolean modelNoteNumIntEquals1 = false;
        boolean modelNoteNumIntEquals1OrEquals2 = false;
        boolean modelNoteNumIntEquals3 = false;
        boolean showDivider = false;
        int secondThreeItemVisibility = 0;
        int threeItemVisibility = 0;
        int twoItemVisibility = 0;
        int oneItemVisibility = 0;
        int mboundView3Visibility = 0;
        // Read once into a local so the whole pass works on one model reference.
        CommonModel Model = mModel;
        ObservableInt modelNoteNum = null;

        // 0xc20 covers a full refresh (0x800), a new model (0x400) and a noteNum change (0x20);
        // with only other bits set, the visibility work is skipped.
        if ((dirtyFlags & 0xc20L) != 0) {


                if (Model != null) {
                    // read Model.noteNum
                    modelNoteNum = Model.noteNum;
                }
                // Registers slot 5 on the current observable so later changes reach
                // onChangeModelNoteNum; with a null model the null argument drops the old
                // listener.
                updateRegistration(5, modelNoteNum);


                // A missing model or observable leaves the count at 0, which makes every
                // comparison below false.
                if (modelNoteNum != null) {
                    // read Model.noteNum.get()
                    modelNoteNumInt = modelNoteNum.get();
                }


                // read Model.noteNum.get() > 3
                modelNoteNumIntGreaterThan3 = (modelNoteNumInt) > (3);
                // read Model.noteNum.get() >= 3
                modelNoteNumIntAtLeast3 = (modelNoteNumInt) >= (3);
                // read Model.noteNum.get() == 2
                modelNoteNumIntEquals2 = (modelNoteNumInt) == (2);
                // read Model.noteNum.get() == 1
                modelNoteNumIntEquals1 = (modelNoteNumInt) == (1);
            // These branch bits go only into the local copy. Of them, 0x100000 is the one read
            // later, to decide whether the equals-3 test is needed.
            if((dirtyFlags & 0xc20L) != 0) {
                if(modelNoteNumIntGreaterThan3) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xc20L) != 0) {
                if(modelNoteNumIntAtLeast3) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xc20L) != 0) {
                if(modelNoteNumIntEquals2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xc20L) != 0) {
                if(modelNoteNumIntEquals1) {
                        dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                }
            }

                // Example with a count of 4: greater-than-3 and at-least-3 are true, so
                // secondThreeItem and threeItem are VISIBLE while twoItem and the first item are
                // GONE.
                secondThreeItemVisibility = (modelNoteNumIntGreaterThan3) ? View.VISIBLE : View.GONE;
                threeItemVisibility = (modelNoteNumIntAtLeast3) ? View.VISIBLE : View.GONE;
                twoItemVisibility = (modelNoteNumIntEquals2) ? View.VISIBLE : View.GONE;
                oneItemVisibility = (modelNoteNumIntEquals1) ? View.VISIBLE : View.GONE;
        }
        // The divider decision is built in two stages: first whether the count is 1 or 2, then,
        // only if not, whether it is 3.
        if ((dirtyFlags & 0xc20L) != 0) {

                // read Model.noteNum.get() == 1 ? true : Model.noteNum.get() == 2
                modelNoteNumIntEquals1OrEquals2 = ((modelNoteNumIntEquals1) ? (true) : (modelNoteNumIntEquals2));
            if((dirtyFlags & 0xc20L) != 0) {
                if(modelNoteNumIntEquals1OrEquals2) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // 0x100000 is set only when the count is neither 1 nor 2, so the equals-3 test runs just
        // when it can still change showDivider; otherwise it stays false unused.
        if ((dirtyFlags & 0x100000L) != 0) {

                // read Model.noteNum.get() == 3
                modelNoteNumIntEquals3 = (modelNoteNumInt) == (3);
        }
        // Example: a count of 3 gives false for 1-or-2, sets 0x100000, finds equals-3 true and
        // shows the divider. A count of 5 takes the same path, but equals-3 is false, so the
        // divider is GONE; a count of 0 hides it as well.
        if ((dirtyFlags & 0xc20L) != 0) {

                // the separator is shown for one to three notes
                showDivider = ((modelNoteNumIntEquals1OrEquals2) ? (true) : (modelNoteNumIntEquals3));
            if((dirtyFlags & 0xc20L) != 0) {
                if(showDivider) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                mboundView3Visibility = (showDivider) ? View.VISIBLE : View.GONE;
        }
        // Views change only when a relevant bit was dirty, so a pass triggered by a child alone
        // leaves these visibilities as they were. For the first item, the included binding's root
        // view is changed; the other targets are views held directly.
        if ((dirtyFlags & 0xc20L) != 0) {

            this.mboundView3.setVisibility(mboundView3Visibility);
            this.oneItem.getRoot().setVisibility(oneItemVisibility);
            this.secondThreeItem.setVisibility(secondThreeItemVisibility);
            this.threeItem.setVisibility(threeItemVisibility);
            this.twoItem.setVisibility(twoItemVisibility);
        }
        // The children run after the parent's views are updated, on every pass whichever bits were
        // dirty.
        executeBindingsOn(oneItem);
        executeBindingsOn(no1);
        executeBindingsOn(no2);
        executeBindingsOn(no3);
        executeBindingsOn(no4);
        executeBindingsOn(no5);
        executeBindingsOn(no6);
        executeBindingsOn(no7);
        executeBindingsOn(no8);
    }
}
