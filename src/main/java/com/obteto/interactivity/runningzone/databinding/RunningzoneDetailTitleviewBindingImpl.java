/*
 * Binds a PersonalRunningZoneDetailDataModel's observable fields to the text and visibility of the
 * views in a ConstraintLayout title view. setModel registers the model and marks it dirty. Each
 * observable field that changes sets its own bit in mDirtyFlags through onFieldChange.
 * executeBindings takes a snapshot of those bits and clears them, then re-reads only the fields
 * whose bit, the model bit 0x20 or the full-refresh bit 0x100 is set. It re-registers listeners on
 * those fields and pushes their values into the views. mDirtyFlags is shared between listener
 * callbacks and the binding pass, and it is only read or written under this object's lock.
 */
package com.obteto.interactivity.runningzone.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obteto.interactivity.runningzone.BR;
import com.obteto.interactivity.runningzone.R;
import com.obteto.interactivity.runningzone.viewModel.PersonalRunningZoneDetailDataModel;

public class RunningzoneDetailTitleviewBindingImpl extends RunningzoneDetailTitleviewBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps ids of views that have no binding expression to slots 8 to 13 of the bindings
        // array. mapBindings fills the root (slot 0) and the bound views (slots 1 to 7) itself.
        sViewsWithIds.put(R.id.title_iv, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.textView11, 10);
        sViewsWithIds.put(R.id.textView36, 11);
        sViewsWithIds.put(R.id.view12, 12);
        sViewsWithIds.put(R.id.recycleview, 13);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * The 14 is the size of the bindings array, covering indices 0 through 13.
     */
    public RunningzoneDetailTitleviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RunningzoneDetailTitleviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable slots (ids 0 to 7) that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            );
        // The tags on the bound views were only needed to locate them during mapBindings, so they
        // are cleared once the fields hold the views.
        this.imageView2.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first executeBindings pass reads every field
        // and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x100 is part of every field mask (0x121, 0x122, 0x124, 0x128, 0x130, 0x160, 0x1a0),
        // so it forces all seven fields and their views to refresh.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change is still waiting for executeBindings to apply it.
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
        // Only BR.model is accepted. Any other variable id leaves the binding unchanged and
        // returns false.
        if (BR.model == variableId) {
            setModel((PersonalRunningZoneDetailDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable PersonalRunningZoneDetailDataModel Model) {
        // Tracks the model itself as local slot 5, so a change notified on the model object is
        // routed to onChangeModel.
        updateRegistration(5, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is part of every field mask, so replacing the model re-reads all seven
            // fields from the new one.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings and
        // setModel. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSponsor((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelHot((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelHotVisibility((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModel((com.obteto.interactivity.runningzone.viewModel.PersonalRunningZoneDetailDataModel) object, fieldId);
            case 6 :
                return onChangeModelGoal((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelPeopleNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSponsor(android.databinding.ObservableField<java.lang.String> ModelSponsor, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id counts as a change. The
        // sponsor bit 0x1 then selects the sponsor block and textView6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTime(android.databinding.ObservableField<java.lang.String> ModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHot(android.databinding.ObservableField<java.lang.String> ModelHot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHotVisibility(android.databinding.ObservableInt ModelHotVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(android.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-model notification (BR._all) dirties the binding. A notification for a single
     * named property of the model is ignored and returns false.
     */
    private boolean onChangeModel(com.obteto.interactivity.runningzone.viewModel.PersonalRunningZoneDetailDataModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGoal(android.databinding.ObservableField<java.lang.String> ModelGoal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPeopleNum(android.databinding.ObservableField<java.lang.String> ModelPeopleNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSponsorGet = null;
        java.lang.String modelTimeGet = null;
        java.lang.String modelHotGet = null;
        int modelHotVisibilityGet = 0;
        java.lang.String modelTitleGet = null;
        com.obteto.interactivity.runningzone.viewModel.PersonalRunningZoneDetailDataModel model = mModel;
        java.lang.String modelGoalGet = null;
        java.lang.String modelPeopleNumGet = null;
        android.databinding.ObservableField<java.lang.String> modelSponsor = null;
        android.databinding.ObservableField<java.lang.String> modelTime = null;
        android.databinding.ObservableField<java.lang.String> modelHot = null;
        android.databinding.ObservableInt modelHotVisibility = null;
        android.databinding.ObservableField<java.lang.String> modelTitle = null;
        android.databinding.ObservableField<java.lang.String> modelGoal = null;
        android.databinding.ObservableField<java.lang.String> modelPeopleNum = null;

        // 0x1ff covers bits 0 to 8, that is, every field, the model and the full-refresh bit.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x121 is the sponsor bit 0x1 plus the model bit 0x20 plus the full-refresh bit
            // 0x100. For example, a new model (0x20) enters this block, while a time change alone
            // (0x2) does not.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (model != null) {
                        // read model.sponsor
                        modelSponsor = model.sponsor;
                    }
                    // Runs even when modelSponsor is null, so slot 0 always follows the field of
                    // the current model.
                    updateRegistration(0, modelSponsor);


                    // With no model or no field, modelSponsorGet stays null and null is passed to
                    // the view.
                    if (modelSponsor != null) {
                        // read model.sponsor.get()
                        modelSponsorGet = modelSponsor.get();
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (model != null) {
                        // read model.time
                        modelTime = model.time;
                    }
                    updateRegistration(1, modelTime);


                    if (modelTime != null) {
                        // read model.time.get()
                        modelTimeGet = modelTime.get();
                    }
            }
            // 0x124 is the hot bit 0x4 plus the model and full-refresh bits.
            if ((dirtyFlags & 0x124L) != 0) {

                    if (model != null) {
                        // read model.hot
                        modelHot = model.hot;
                    }
                    updateRegistration(2, modelHot);


                    if (modelHot != null) {
                        // read model.hot.get()
                        modelHotGet = modelHot.get();
                    }
            }
            // 0x128 is the hotVisibility bit 0x8 plus the model and full-refresh bits. The default
            // 0 equals View.VISIBLE, so with no model the hot views stay visible.
            if ((dirtyFlags & 0x128L) != 0) {

                    if (model != null) {
                        // read model.hotVisibility
                        modelHotVisibility = model.hotVisibility;
                    }
                    updateRegistration(3, modelHotVisibility);


                    if (modelHotVisibility != null) {
                        // read model.hotVisibility.get()
                        modelHotVisibilityGet = modelHotVisibility.get();
                    }
            }
            // 0x130 is the title bit 0x10 plus the model and full-refresh bits.
            if ((dirtyFlags & 0x130L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.title;
                    }
                    updateRegistration(4, modelTitle);


                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
            }
            // 0x160 is the goal bit 0x40 plus the model and full-refresh bits.
            if ((dirtyFlags & 0x160L) != 0) {

                    if (model != null) {
                        // read model.goal
                        modelGoal = model.goal;
                    }
                    updateRegistration(6, modelGoal);


                    if (modelGoal != null) {
                        // read model.goal.get()
                        modelGoalGet = modelGoal.get();
                    }
            }
            // 0x1a0 is the peopleNum bit 0x80 plus the model bit 0x20 and the full-refresh bit
            // 0x100.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (model != null) {
                        // read model.peopleNum
                        modelPeopleNum = model.peopleNum;
                    }
                    updateRegistration(7, modelPeopleNum);


                    if (modelPeopleNum != null) {
                        // read model.peopleNum.get()
                        modelPeopleNumGet = modelPeopleNum.get();
                    }
            }
        }
        // One visibility value drives both imageView2 and textView4, so the hot icon and the hot
        // text always show or hide together.
        if ((dirtyFlags & 0x128L) != 0) {

            this.imageView2.setVisibility(modelHotVisibilityGet);
            this.textView4.setVisibility(modelHotVisibilityGet);
        }
        // The view writes reuse the masks of the read blocks, so a view is written only in a pass
        // where its value was re-read.
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, modelPeopleNumGet);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, modelHotGet);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, modelTitleGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, modelSponsorGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, modelTimeGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, modelGoalGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.sponsor
        flag 1 (0x2L): model.time
        flag 2 (0x4L): model.hot
        flag 3 (0x8L): model.hotVisibility
        flag 4 (0x10L): model.title
        flag 5 (0x20L): model
        flag 6 (0x40L): model.goal
        flag 7 (0x80L): model.peopleNum
        flag 8 (0x100L): null
    flag mapping end*/
}
