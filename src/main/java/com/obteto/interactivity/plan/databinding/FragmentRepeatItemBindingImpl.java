/*
 * Turns taps on six rows of the repeat picker into repeat-mode choices on a RepeatViewModel. Only
 * the toolbar is found by id; the six row views, in slots 2 to 7, are held privately, each with
 * its own click callback built in the constructor. invalidateAll schedules executeBindings, which
 * attaches all six callbacks in one pass. Each tap then goes through _internalCallbackOnClick to
 * ChooseRepeatMode, with a mode number equal to the row's slot minus two.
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
public class FragmentRepeatItemBindingImpl extends FragmentRepeatItemBinding implements com.obteto.interactivity.plan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is mapped by id; its slot 1 is the one the superclass constructor
        // receives.
        sViewsWithIds.put(R.id.toolbar, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRepeatItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the toolbar at 1, and the six rows at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRepeatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obteto.basicres.view.PMPDBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each row's tag is cleared as soon as the view is captured, since its marker is needed
        // only for mapping.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Each callback's id equals the slot of its view, and that id is the value the click
        // switch tests, so the two must change together.
        mCallback2 = new com.obteto.interactivity.plan.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.obteto.interactivity.plan.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.obteto.interactivity.plan.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.obteto.interactivity.plan.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.obteto.interactivity.plan.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.obteto.interactivity.plan.generated.callback.OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the one bit executeBindings checks, so
                // hasPendingBindings stays true until the pass runs.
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
            setModel((com.obteto.interactivity.plan.model.RepeatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obteto.interactivity.plan.model.RepeatViewModel Model) {
        // Stores the model only; taps look it up when they happen, so a model set later still
        // receives the choices.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are tracked and model changes cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps an invalidation that arrives after the
            // snapshot for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // All six listeners depend on one dirty bit; they are installed on the first pass and
            // installed again after each invalidateAll.
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.obteto.interactivity.plan.model.RepeatViewModel Model = mModel;
        // Taps before a model is set, or after it is set to null, are ignored.
        if (Model == null) {
            return;
        }
        // The mode passed is sourceId minus 2: slot 2 gives 0, slot 5 gives 3, and slot 7 gives 5.
        // An id outside 2 to 7 matches no case and is ignored.
        switch (sourceId) {
            case 2:
                Model.ChooseRepeatMode(0);
                break;
            case 3:
                Model.ChooseRepeatMode(1);
                break;
            case 4:
                Model.ChooseRepeatMode(2);
                break;
            case 5:
                Model.ChooseRepeatMode(3);
                break;
            case 6:
                Model.ChooseRepeatMode(4);
                break;
            case 7:
                Model.ChooseRepeatMode(5);
                break;
        }
    }
}
