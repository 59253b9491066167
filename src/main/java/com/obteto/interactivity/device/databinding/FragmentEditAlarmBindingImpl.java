/*
 * Concrete binding for fragment_edit_alarm; its only expression shows remindLaterLl when
 * EditAlarmViewModel.mRemindLater is true and hides it otherwise. Observer slot 0 tracks the model
 * and slot 1 tracks mRemindLater, the reverse of the order in the disturb binding. mDirtyFlags bit
 * 0x1 means the model changed, 0x2 that mRemindLater changed, and 0x4 a full invalidate. Setters
 * and observer callbacks set bits and request a rebind, and executeBindings consumes them under
 * the lock.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.basicres.view.alarm.TimeSlideAllView;
import com.obteto.interactivity.device.BR;
import com.obteto.interactivity.device.R;

public class FragmentEditAlarmBindingImpl extends FragmentEditAlarmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 2 to 14. Slot 0 is the root
        // layout and slot 1 is remindLaterLl, the only tagged view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.alarm_time_tv, 3);
        sViewsWithIds.put(R.id.alarm_time_am_pm_tv, 4);
        sViewsWithIds.put(R.id.alarm_sun_tv, 5);
        sViewsWithIds.put(R.id.alarm_mon_tv, 6);
        sViewsWithIds.put(R.id.alarm_tue_tv, 7);
        sViewsWithIds.put(R.id.alarm_wed_tv, 8);
        sViewsWithIds.put(R.id.alarm_thu_tv, 9);
        sViewsWithIds.put(R.id.alarm_fri_tv, 10);
        sViewsWithIds.put(R.id.alarm_sat_tv, 11);
        sViewsWithIds.put(R.id.event, 12);
        sViewsWithIds.put(R.id.remind_later_switch_iv, 13);
        sViewsWithIds.put(R.id.alarm_edit_slide_all_view, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEditAlarmBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEditAlarmBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observer slots. Views are passed in the base constructor's parameter order, not in
        // slot order: slot 14 comes first and slot 2 last.
        super(bindingComponent, root, 2
            , (TimeSlideAllView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[13]
            , (PMPDBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that mapBindings used to find this row, after which its tag is
        // free.
        this.remindLaterLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 alone; this still covers everything because
                // the single mask 0x7 in executeBindings includes it.
                mDirtyFlags = 0x4L;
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
        // Returns false for any variable id other than BR.model, so the caller can tell the
        // variable was not taken.
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.device.alarm.EditAlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obteto.interactivity.device.alarm.EditAlarmViewModel Model) {
        // Slot 0 here is the model itself: the old model's observer is removed and the new one's
        // added, and null just removes it.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Defers the view update to the next binding pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obteto.interactivity.device.alarm.EditAlarmViewModel) object, fieldId);
            case 1 :
                return onChangeModelMRemindLater((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obteto.interactivity.device.alarm.EditAlarmViewModel Model, int fieldId) {
        // Only a whole-object change, BR._all, marks the model dirty; specific property
        // notifications are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMRemindLater(android.databinding.ObservableBoolean ModelMRemindLater, int fieldId) {
        // ObservableBoolean changes arrive as BR._all and set 0x2, so a toggle of mRemindLater
        // rebinds the row.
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
            // Taking and zeroing the flags in one locked step means a change during the update is
            // queued for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ModelMRemindLaterViewVISIBLEViewGONE = 0;
        com.obteto.interactivity.device.alarm.EditAlarmViewModel Model = mModel;
        android.databinding.ObservableBoolean ModelMRemindLater = null;
        boolean ModelMRemindLaterGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read model.mRemindLater
                    ModelMRemindLater = Model.mRemindLater;
                }
                // Slot 1 follows whichever boolean the current model holds; a null model or null
                // field unregisters it.
                updateRegistration(1, ModelMRemindLater);


                if (ModelMRemindLater != null) {
                    // read model.mRemindLater.get()
                    ModelMRemindLaterGet = ModelMRemindLater.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(ModelMRemindLaterGet) {
                        // These branch bits stay in the local copy and are not read later in this
                        // method.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read model.mRemindLater.get() ? View.VISIBLE : View.GONE
            ModelMRemindLaterViewVISIBLEViewGONE = ((ModelMRemindLaterGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: mRemindLater true gives VISIBLE. False, or a null model or field, gives
            // GONE, taking the row out of layout.
            this.remindLaterLl.setVisibility(ModelMRemindLaterViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
