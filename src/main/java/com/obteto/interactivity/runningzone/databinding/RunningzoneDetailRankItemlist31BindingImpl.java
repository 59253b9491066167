/*
 * Binds the two texts of this row to the model's funRankFastName and funRankFastHonor fields. The
 * constructor maps the two TextViews and the root, then invalidateAll requests the first pass;
 * setModel and onFieldChange set the same dirty bit and also end in a rebind. executeBindings
 * clears that bit, re-registers one listener per field in slots 0 and 1 and writes both texts, so
 * a later field change returns through onFieldChange.
 */
package com.obteto.interactivity.runningzone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.obteto.interactivity.runningzone.BR;
import com.obteto.interactivity.runningzone.R;

/**
 * Views are found by id; slot 0 is the root. The texts and visibilities follow the model's observable fields.
 */
public class RunningzoneDetailRankItemlist31BindingImpl extends RunningzoneDetailRankItemlist31Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rank_honor goes to bindings[1] and rank_name to bindings[2], the order in which the
        // private constructor passes them to the base class.
        sViewsWithIds.put(R.id.rank_honor, 1);
        sViewsWithIds.put(R.id.rank_name, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RunningzoneDetailRankItemlist31BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RunningzoneDetailRankItemlist31BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 listener slots, for the two fields registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first pass even before a model is set; that pass writes null to both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // For any other id nothing is stored and false is returned; a null value is accepted and
        // clears the model.
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.runningzone.viewModel.PersonalRunningZoneDetailDataModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.obteto.interactivity.runningzone.viewModel.PersonalRunningZoneDetailDataModel Model) {
        // Stored before the bit is set, so the pass that follows reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding's own model property hear of the change before the rebind is
        // queued.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any watched field of the model (local ids 0..1) changed: bind again.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Both slots share this one bit; which field changed is not recorded, so the next
                // pass rewrites both texts.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset first: a change during the pass sets the bit again and is not lost.
            mDirtyFlags = 0;
        }
        com.obteto.interactivity.runningzone.viewModel.PersonalRunningZoneDetailDataModel model = mModel;
        ObservableField<String> modelFunRankFastName = model != null ? model.funRankFastName : null;
        // Moves slot 0's listener onto the current field, dropping the one on a field of an
        // earlier model; null just drops it.
        updateRegistration(0, modelFunRankFastName);
        TextViewBindingAdapter.setText(this.rankName, modelFunRankFastName != null ? modelFunRankFastName.get() : null);
        ObservableField<String> modelFunRankFastHonor = model != null ? model.funRankFastHonor : null;
        updateRegistration(1, modelFunRankFastHonor);
        TextViewBindingAdapter.setText(this.rankHonor, modelFunRankFastHonor != null ? modelFunRankFastHonor.get() : null);
    }
}
