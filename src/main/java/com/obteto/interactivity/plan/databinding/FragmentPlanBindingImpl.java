/*
 * Concrete binding for the plan home screen. It maps the inflated views into seven slots, passes
 * the four found by id to FragmentPlanBinding and keeps the root plus two tappable views. The
 * constructor builds one click callback per tappable view and calls invalidateAll, which schedules
 * executeBindings to attach both. Each tap is routed back through _internalCallbackOnClick, which
 * calls ClickToAddPlanList on the current PlanViewModel with 1 or 2, depending on which view was
 * tapped.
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
public class FragmentPlanBindingImpl extends FragmentPlanBinding implements com.obteto.interactivity.plan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.today_tv, 2);
        sViewsWithIds.put(R.id.plannum_tv, 3);
        // Slots 5 and 6 are not listed here; those two views are located by tag.
        sViewsWithIds.put(R.id.plan_date_rv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the ids at 1 to 4, and the two tapped views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.obteto.basicres.view.PMPDBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        mCallback5 = new com.obteto.interactivity.plan.generated.callback.OnClickListener(this, 5);
        // The numbers 5 and 6 are the source ids the click switch expects, and each matches the
        // slot of the view it is set on.
        mCallback6 = new com.obteto.interactivity.plan.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the one bit executeBindings checks,
                // keeping hasPendingBindings true until the pass runs.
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
            setModel((com.obteto.interactivity.plan.model.PlanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obteto.interactivity.plan.model.PlanViewModel Model) {
        // Stores the model only; taps read it when they happen, so no rebind is needed for clicks
        // to reach a new model.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the model never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so an invalidation arriving after this point is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Both listeners hang on the same bit, so every full invalidation reattaches both of
            // them.
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.obteto.interactivity.plan.model.PlanViewModel Model = mModel;
        if (Model == null) {
            return;
        }
        // Example: a tap on the slot 6 text view arrives as sourceId 6 and calls
        // ClickToAddPlanList(2), while the slot 5 layout passes 1; any other id matches no case
        // and does nothing.
        switch (sourceId) {
            case 5:
                Model.ClickToAddPlanList(1);
                break;
            case 6:
                Model.ClickToAddPlanList(2);
                break;
        }
    }
}
