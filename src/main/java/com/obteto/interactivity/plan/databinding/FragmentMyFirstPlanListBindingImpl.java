/*
 * Connects a plan-list screen's layout to a MyFirstPlanViewModel so that one tappable view asks
 * the model to add a plan item. The constructor splits the inflated views into eight slots, hands
 * slots 1 to 6 to the superclass, keeps the root and slot 7 itself, builds one click callback and
 * calls invalidateAll. That call marks the binding dirty and schedules executeBindings, which
 * attaches the callback to the slot 7 view. A tap then runs through the callback into
 * _internalCallbackOnClick, which reads whatever model is set at that moment.
 */
package com.obteto.interactivity.plan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.plan.BR;
import com.obteto.interactivity.plan.R;

/**
 * Views are found by id, the tapped rows by their binding_N tags; slot 0 is the root.
 */
public class FragmentMyFirstPlanListBindingImpl extends FragmentMyFirstPlanListBinding implements com.obteto.interactivity.plan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each layout id gets a fixed slot in the array that mapBindings fills, and the superclass
        // constructor reads slots 1 to 6 by these numbers, so a changed number here must be
        // matched in the casts below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.plan_planlist_ll, 2);
        sViewsWithIds.put(R.id.plan_done_num, 3);
        sViewsWithIds.put(R.id.plan_overdue_num, 4);
        sViewsWithIds.put(R.id.plan_planlist_rv, 5);
        sViewsWithIds.put(R.id.plan_rv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyFirstPlanListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the six ids above at 1 to 6, and the tapped view at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMyFirstPlanListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.obteto.basicres.view.PMPDBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the mapping markers once each view is captured, and setRootTag
        // then marks the root as owned by this binding.
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Source id 7 is the value _internalCallbackOnClick switches on, so it must match the case
        // there.
        mCallback7 = new com.obteto.interactivity.plan.generated.callback.OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit that executeBindings
                // tests, so hasPendingBindings reports true until that pass runs.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.plan.model.MyFirstPlanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obteto.interactivity.plan.model.MyFirstPlanViewModel Model) {
        // Only stores the model and requests no rebind; because the click handler reads mModel at
        // tap time, a model set after binding still receives taps.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding observes no fields and passes a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock that invalidateAll takes, so a mark
            // made after this snapshot stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView7.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.obteto.interactivity.plan.model.MyFirstPlanViewModel Model = mModel;
        // A tap that comes before setModel, or after setModel(null), is dropped here.
        if (Model == null) {
            return;
        }
        switch (sourceId) {
            case 7:
                Model.ClickToAddPlanItem();
                break;
        }
    }
}
