/*
 * Binds the step fragment layout by mapping the inflated tree into a 14-slot array and passing the
 * typed slots to the parent constructor. It keeps a bit mask of pending changes. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * the four included child bindings, so the screen rebinds as one unit. The change handlers only
 * set bits in the mask. executeBindings clears the mask and runs each child's bindings, and it
 * evaluates no expressions of its own. setVariable recognises only the BR.model id.
 */
package com.obteto.interactivity.step.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obteto.interactivity.step.BR;
import com.obteto.interactivity.step.R;

public class FragmentStepBindingImpl extends FragmentStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner LinearLayout, hosts four included layouts. They take binding slots 2
        // to 5 in the same order as the names and layout ids, and 14 is the size of the slot table
        // that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"steps_detail_item_layout", "sport_mileage_items", "sport_consume_item", "sport_activity_item"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.steps_detail_item_layout, R.layout.sport_mileage_items, R.layout.sport_consume_item, R.layout.sport_activity_item});
        // Views that have ids but no expressions take slots 6 to 13. The private constructor reads
        // them back by these same indices, so the two tables must agree: toolbar is 6, for
        // example, and it arrives as bindings[6].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.step_scrollview, 7);
        sViewsWithIds.put(R.id.date_selector, 8);
        sViewsWithIds.put(R.id.calender_view, 9);
        sViewsWithIds.put(R.id.step_view_ll, 10);
        sViewsWithIds.put(R.id.bargrap, 11);
        sViewsWithIds.put(R.id.conclusion_title, 12);
        sViewsWithIds.put(R.id.total_step_time, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the container at slot 1 that holds the included layouts; it is kept so its tag can
     * be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentStepBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 14-element array indexed by the slots declared above,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentStepBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 is the number of local observed fields, and it matches the five cases
        // handled in onFieldChange.
        super(bindingComponent, root, 5
            , (com.obteto.basicres.view.PmpdEncapsulatedBargrapView) bindings[11]
            , (com.obteto.calendar.picker.CalendarBar) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.obteto.basicres.view.dateselector.DateSelectorView) bindings[8]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.obteto.interactivity.step.databinding.StepsDetailItemLayoutBinding) bindings[2]
            , (com.obteto.basicres.view.PMPDBar) bindings[6]
            , (com.obteto.basicres.view.PmpdEncapsulatedProgressView) bindings[13]
            , (com.obteto.interactivity.step.databinding.SportMileageItemsBinding) bindings[3]
            , (com.obteto.interactivity.step.databinding.SportConsumeItemBinding) bindings[4]
            , (com.obteto.interactivity.step.databinding.SportActivityItemBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Both bound containers have their tags cleared after mapping; setRootTag then associates
        // the root view with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, once every field is assigned, so the first rebind sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit just above the five per-field bits 0x1 to 0x10 and marks a full
                // invalidation. The assignment, rather than an OR, replaces any partial bits set
                // earlier.
                mDirtyFlags = 0x20L;
        }
        stepsLayout.invalidateAll();
        ydlc.invalidateAll();
        ydxh.invalidateAll();
        yxhdl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this mask is non-zero or when any of the four children has
        // pending bindings. The children are checked in the same order as in invalidateAll, and
        // the first true returns early.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stepsLayout.hasPendingBindings()) {
            return true;
        }
        if (ydlc.hasPendingBindings()) {
            return true;
        }
        if (ydxh.hasPendingBindings()) {
            return true;
        }
        if (yxhdl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. Any other id leaves the state unchanged and returns false,
        // which lets a caller see that the variable does not belong to this layout.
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
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first and then on each child, so all five share one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        stepsLayout.setLifecycleOwner(lifecycleOwner);
        ydlc.setLifecycleOwner(lifecycleOwner);
        ydxh.setLifecycleOwner(lifecycleOwner);
        yxhdl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which observed object changed. Ids 0 to 4 map to ydxh, ydlc, the
        // model, stepsLayout and yxhdl, which own bits 0x1, 0x2, 0x4, 0x8 and 0x10 in that order.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeYdxh((com.obteto.interactivity.step.databinding.SportConsumeItemBinding) object, fieldId);
            case 1 :
                return onChangeYdlc((com.obteto.interactivity.step.databinding.SportMileageItemsBinding) object, fieldId);
            case 2 :
                return onChangeModel((com.obteto.interactivity.step.StepViewModel) object, fieldId);
            case 3 :
                return onChangeStepsLayout((com.obteto.interactivity.step.databinding.StepsDetailItemLayoutBinding) object, fieldId);
            case 4 :
                return onChangeYxhdl((com.obteto.interactivity.step.databinding.SportActivityItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeYdxh(com.obteto.interactivity.step.databinding.SportConsumeItemBinding ydxh, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true. A specific property
        // id returns false and marks nothing; the other four handlers follow the same pattern with
        // their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYdlc(com.obteto.interactivity.step.databinding.SportMileageItemsBinding ydlc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.obteto.interactivity.step.StepViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepsLayout(com.obteto.interactivity.step.databinding.StepsDetailItemLayoutBinding stepsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYxhdl(com.obteto.interactivity.step.databinding.SportActivityItemBinding yxhdl, int fieldId) {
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
        // The mask is copied and cleared under the lock, so flags set while binding runs are kept
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each included layout is then bound in turn, in the same order used by invalidateAll.
        executeBindingsOn(stepsLayout);
        executeBindingsOn(ydlc);
        executeBindingsOn(ydxh);
        executeBindingsOn(yxhdl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
