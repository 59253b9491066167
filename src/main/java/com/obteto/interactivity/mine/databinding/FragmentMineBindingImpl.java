/*
 * Keeps two text views of the mine layout in step with a MineViewModel. One shows the step goal
 * held in an ObservableInt, the other the sleep goal held in an ObservableFloat. setModel, a
 * change in either observable, or invalidateAll each set a bit in mDirtyFlags and lead to a
 * rebind. executeBindings then takes and clears the bits under the lock, re-registers both
 * observables and rewrites only the texts whose bits are set. The other nine views with ids are
 * only passed to the parent.
 */
package com.obteto.interactivity.mine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.mine.BR;
import com.obteto.interactivity.mine.R;

/**
 * Binds fragment_mine to a MineViewModel: the step and sleep goals follow the model; MineFragment sets the user.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The nine ids fill slots 1 to 9. Slots 10 and 11, read in the private constructor, hold
        // the two goal text views, which have no entry here.
        sViewsWithIds.put(R.id.about_layout, 1);
        sViewsWithIds.put(R.id.feedback_layout, 2);
        sViewsWithIds.put(R.id.icon_iv, 3);
        sViewsWithIds.put(R.id.mine_info_ll, 4);
        sViewsWithIds.put(R.id.nick_tv, 5);
        sViewsWithIds.put(R.id.setting_layout, 6);
        sViewsWithIds.put(R.id.sleep_rl, 7);
        sViewsWithIds.put(R.id.step_rl, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * The all-ones start is replaced by 0x8 when the constructor calls invalidateAll. Since 0x8 &
     * 0xd and 0x8 & 0xe are both non-zero, the first executeBindings fills both texts.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, the nine ids and the two goal text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 for the step ObservableInt and slot 1 for the sleep
        // ObservableFloat, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.obteto.basicres.view.ItemLayout) bindings[1]
            , (com.obteto.basicres.view.ItemLayout) bindings[2]
            , (com.obteto.basicres.view.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.obteto.basicres.view.ItemLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.obteto.basicres.view.PMPDBar) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any other pending bits with 0x8; because 0x8 is in both masks in
                // executeBindings, the next pass redoes both texts.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obteto.interactivity.mine.MineViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing in 0x4 keeps bits already pending. 0x4 is in both masks, so a new model,
            // including null, refreshes both texts and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding that its model changed, before the rebind is requested.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot that was passed to updateRegistration: 0 is the step
                // ObservableInt, 1 the sleep ObservableFloat.
                return onChange0((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChange1((android.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChange0(android.databinding.ObservableInt field, int fieldId) {
        // Only a whole-value change (BR._all) marks the step bit. Returning true makes the
        // framework request a rebind; returning false leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange1(android.databinding.ObservableFloat field, int fieldId) {
        // The same rule for the sleep observable, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mModel once, so both blocks below work on the same model even if setModel runs
        // meanwhile.
        com.obteto.interactivity.mine.MineViewModel model = mModel;
        android.databinding.ObservableInt model0 = null;
        java.lang.String value0 = null;

        // 0xd = 0x1 | 0x4 | 0x8: the step text is redone when its observable, the model, or
        // everything changed. Example: if only the sleep observable changed, the flags are 0x2,
        // and 0x2 & 0xd = 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            if (model != null) {
                // read model.mNetStepAims
                model0 = model.mNetStepAims;
            }
            // Moves the listener in slot 0 onto the current step observable and drops the one on
            // any earlier model's observable. With a null model nothing is observed and value0
            // stays null.
            updateRegistration(0, model0);
            if (model0 != null) {
                // String.valueOf turns an int such as 8000 into "8000".
                value0 = java.lang.String.valueOf(model0.get());
            }
        }
        android.databinding.ObservableFloat model1 = null;
        java.lang.String value1 = null;

        // 0xe = 0x2 | 0x4 | 0x8, the sleep counterpart of the mask above: if only the step
        // observable changed (0x1), 0x1 & 0xe = 0 and this block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            if (model != null) {
                // read model.mWatchSleepAims
                model1 = model.mWatchSleepAims;
            }
            updateRegistration(1, model1);
            if (model1 != null) {
                // A float always shows a decimal part: 7.5f becomes "7.5" and 8f becomes "8.0".
                value1 = java.lang.String.valueOf(model1.get());
            }
        }
        // Views are written only after both values are computed, using the same masks, so each
        // text changes only when its own inputs did.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(mboundView10, value0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With a null model, value1 is null and the adapter is handed null for the sleep text.
            android.databinding.adapters.TextViewBindingAdapter.setText(mboundView11, value1);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.mNetStepAims
        flag 1 (0x2L): model.mWatchSleepAims
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
