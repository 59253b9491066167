/*
 * Concrete binding for fragment_add_plan that routes six clicks to the AddPlanViewModel.
 * Construction maps 16 view slots, clears the mapped tags and creates one click wrapper for each
 * source id from 1 to 6. It then invalidates everything, so the first executeBindings attaches the
 * wrappers to the four priority radio buttons and the remind-time and repeat text views. Each
 * click reads mModel at that moment and, if it is set, calls ChooseEventUrgency with the wrapper's
 * id. mDirtyFlags is shared state guarded by synchronized(this): bit 0x1 marks a model change and
 * bit 0x2 a full rebind.
 */
package com.obteto.interactivity.plan.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.obteto.interactivity.plan.BR;
import com.obteto.interactivity.plan.R;

public class FragmentAddPlanBindingImpl extends FragmentAddPlanBinding implements com.obteto.interactivity.plan.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 7 to 15 hold views found only by id. Slots 0 to 6 are found through layout tags,
        // which makes 16 slots in all for mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.addplan_et, 8);
        sViewsWithIds.put(R.id.add_plan_rg, 9);
        sViewsWithIds.put(R.id.plan_switch_remind, 10);
        sViewsWithIds.put(R.id.plan_addplan_line1, 11);
        sViewsWithIds.put(R.id.plan_addplan_remindtime_ll, 12);
        sViewsWithIds.put(R.id.plan_addplan_line2, 13);
        sViewsWithIds.put(R.id.plan_addplan_repeat_ll, 14);
        sViewsWithIds.put(R.id.plan_remarks, 15);
    }

    @android.support.annotation.NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each click wrapper carries a source id that is passed back to _internalCallbackOnClick. For
     * example, mCallback15 has id 6 and is attached to planRepeatTv.
     */
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback15;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback13;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback14;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback11;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback12;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Starts with every bit set, so a binding is pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddPlanBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 16 is the slot count, one more than the highest index (15) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentAddPlanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the model observable slot 0. The casts follow slot
        // numbers: radio buttons come from slots 1 to 4, the remind-time and repeat text views
        // from 5 and 6, and the rest from 7 to 15.
        super(bindingComponent, root, 1
                , (android.widget.RadioButton) bindings[1]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioGroup) bindings[9]
                , (android.widget.EditText) bindings[8]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.EditText) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.CheckBox) bindings[10]
                , (com.obteto.basicres.view.PMPDBar) bindings[7]
        );
        // These views were located through their layout tags, and the tags are cleared once they
        // are mapped.
        this.addPlanRb1.setTag(null);
        this.addPlanRb2.setTag(null);
        this.addPlanRb3.setTag(null);
        this.addPlanRb4.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.planRemindtimeTv.setTag(null);
        this.planRepeatTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.obteto.interactivity.plan.generated.callback.OnClickListener(this, 6);
        mCallback13 = new com.obteto.interactivity.plan.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.obteto.interactivity.plan.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.obteto.interactivity.plan.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.obteto.interactivity.plan.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.obteto.interactivity.plan.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass; bit 0x2 makes it attach all six click wrappers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with only the full-rebind bit, which is the only bit
            // executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a model change alone, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.plan.model.AddPlanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@android.support.annotation.Nullable com.obteto.interactivity.plan.model.AddPlanViewModel Model) {
        // Registers the new model in observable slot 0, so its change notifications reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // Marks the model bit, notifies observers that the model property changed, and then
            // schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the model, is the only observed field; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModel((com.obteto.interactivity.plan.model.AddPlanViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(com.obteto.interactivity.plan.model.AddPlanViewModel Model, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. Notifications about single
        // properties return false and schedule nothing.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obteto.interactivity.plan.model.AddPlanViewModel Model = mModel;
        // Only a full rebind attaches the listeners. A model change alone needs nothing here,
        // because each click reads mModel when it fires. For example, after setModel the flags are
        // 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.addPlanRb1.setOnClickListener(mCallback10);
            this.addPlanRb2.setOnClickListener(mCallback11);
            this.addPlanRb3.setOnClickListener(mCallback12);
            this.addPlanRb4.setOnClickListener(mCallback13);
            this.planRemindtimeTv.setOnClickListener(mCallback14);
            this.planRepeatTv.setOnClickListener(mCallback15);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The source id goes straight to ChooseEventUrgency. Ids 1 to 4 are addPlanRb1 to
        // addPlanRb4, 5 is planRemindtimeTv and 6 is planRepeatTv, so tapping addPlanRb3 calls
        // ChooseEventUrgency(3). With no model set, every click does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.obteto.interactivity.plan.model.AddPlanViewModel Model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {

                    Model.ChooseEventUrgency(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.obteto.interactivity.plan.model.AddPlanViewModel Model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {

                    Model.ChooseEventUrgency(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.obteto.interactivity.plan.model.AddPlanViewModel Model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {

                    Model.ChooseEventUrgency(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.obteto.interactivity.plan.model.AddPlanViewModel Model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {

                    Model.ChooseEventUrgency(4);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.obteto.interactivity.plan.model.AddPlanViewModel Model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {

                    Model.ChooseEventUrgency(5);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.obteto.interactivity.plan.model.AddPlanViewModel Model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {

                    Model.ChooseEventUrgency(6);
                }
                break;
            }
        }
    }
}
