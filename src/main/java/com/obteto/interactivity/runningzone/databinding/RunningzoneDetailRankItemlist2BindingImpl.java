/*
 * Keeps three TextViews of a ranking row equal to the model's otherLevel, otherName and otherTime
 * texts. Construction maps the views and calls invalidateAll; setModel and onFieldChange set the
 * same bit 0x1 of mDirtyFlags and lead to a rebind. executeBindings clears that bit, reads all
 * three fields, writes them to the views and re-registers one listener per field, so a later field
 * change comes back through onFieldChange. Every write of mDirtyFlags other than its initial value
 * is inside synchronized(this).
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
public class RunningzoneDetailRankItemlist2BindingImpl extends RunningzoneDetailRankItemlist2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rank_level lands in bindings[1], rank_name in [2] and rank_time in [3], matching the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rank_level, 1);
        sViewsWithIds.put(R.id.rank_name, 2);
        sViewsWithIds.put(R.id.rank_time, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RunningzoneDetailRankItemlist2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 4 holds slots 0 to 3; a smaller count would leave rank_time without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RunningzoneDetailRankItemlist2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of listener slots; executeBindings uses slots 0, 1 and 2, and any slot it
        // uses must stay below this count.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Only the model id is accepted; any other id returns false and changes nothing, and a
        // non-null value of the wrong type throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.runningzone.viewModel.PersonalRunningZoneDetailDataModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.obteto.interactivity.runningzone.viewModel.PersonalRunningZoneDetailDataModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any watched field of the model (local ids 0..2) changed: bind again.
        if (fieldId == BR._all) {
            // localFieldId is not read: a change in any of the three slots sets the same bit, and
            // returning true makes the base class schedule a rebind.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before reading, so a field change during this pass sets the bit again and
            // leads to another pass.
            mDirtyFlags = 0;
        }
        // Read once; a null model gives null fields, which empties every listener slot and leaves
        // all three texts null.
        com.obteto.interactivity.runningzone.viewModel.PersonalRunningZoneDetailDataModel model = mModel;
        ObservableField<String> modelOtherLevel = model != null ? model.otherLevel : null;
        updateRegistration(0, modelOtherLevel);
        // setText skips the view when the text is unchanged, so a pass that changes nothing does
        // not touch it.
        TextViewBindingAdapter.setText(this.rankLevel, modelOtherLevel != null ? modelOtherLevel.get() : null);
        ObservableField<String> modelOtherName = model != null ? model.otherName : null;
        updateRegistration(1, modelOtherName);
        TextViewBindingAdapter.setText(this.rankName, modelOtherName != null ? modelOtherName.get() : null);
        ObservableField<String> modelOtherTime = model != null ? model.otherTime : null;
        updateRegistration(2, modelOtherTime);
        TextViewBindingAdapter.setText(this.rankTime, modelOtherTime != null ? modelOtherTime.get() : null);
    }
}
