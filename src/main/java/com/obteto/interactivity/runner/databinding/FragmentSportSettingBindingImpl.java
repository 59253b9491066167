/*
 * Keeps a checkbox in fragment_sport_setting and the model's keepScreenOn ObservableBoolean in
 * two-way sync. setSetting marks the model dirty and onFieldChange marks the observable dirty;
 * both queue executeBindings, which re-reads the value, watches the current ObservableBoolean and
 * sets the checkbox. Checkbox changes flow back through keepScreenOnCheckedListener into the same
 * observable. Three dirty bits are shared: 0x1 for the observable's value, 0x2 for the model and
 * 0x4 for a full invalidation, which is the only case that attaches the listener.
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import com.obteto.interactivity.runner.BR;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.ui.common.setting.SettingModel;

public class FragmentSportSettingBindingImpl extends FragmentSportSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are not listed: the constructor reads the root layout from slot 0 and the
        // checkbox from slot 1, so with these two ids mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.setting_keep_screen_on, 3);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.CheckBox keepScreenOnCheckBox;
    // Inverse binding: writes the checkbox state back to setting.keepScreenOn
    private InverseBindingListener keepScreenOnCheckedListener = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies it into setting.keepScreenOn.
        // Setting the observable triggers onFieldChange, bit 0x1, and a pass that sets the
        // checkbox to the state it already shows.
        @Override
        public void onChange() {
            // setting != null
            boolean settingJavaLangObjectNull = false;
            // setting
            SettingModel setting = mSetting;
            // setting.keepScreenOn
            ObservableBoolean settingKeepScreenOn = null;
            // setting.keepScreenOn != null
            boolean settingKeepScreenOnJavaLangObjectNull = false;
            // keepScreenOnChecked
            boolean keepScreenOnChecked = keepScreenOnCheckBox.isChecked();



            // If either the model or its keepScreenOn field is null, the new checked state is
            // dropped and the model stays as it was.
            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {


                settingKeepScreenOn = setting.keepScreenOn;

                settingKeepScreenOnJavaLangObjectNull = (settingKeepScreenOn) != (null);
                if (settingKeepScreenOnJavaLangObjectNull) {




                    settingKeepScreenOn.set(keepScreenOnChecked);
                }
            }
        }
    };

    public FragmentSportSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSportSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable field count: setting.keepScreenOn is watched as local field 0,
        // the id onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (com.obteto.basicres.view.PMPDBar) bindings[2]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The checkbox gets no public field; only executeBindings and the inverse listener touch
        // it.
        this.keepScreenOnCheckBox = (android.widget.CheckBox) bindings[1];
        this.keepScreenOnCheckBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet executeBindings tests 0x7 for the checkbox value and
                // 0x4 for the listener, so a full invalidation redoes both.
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
        // Only BR.setting is accepted; any other id returns false and nothing is stored.
        if (BR.setting == variableId) {
            setSetting((SettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSetting(@Nullable SettingModel Setting) {
        // Bit 0x2 makes the next pass re-read keepScreenOn from the new model without reattaching
        // the listener; notifyPropertyChanged reports BR.setting to anyone observing this binding.
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.setting);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the setting.keepScreenOn observable, is the only registered field; any
        // other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingKeepScreenOn((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingKeepScreenOn(ObservableBoolean SettingKeepScreenOn, int fieldId) {
        // Only a whole-object change, reported as BR._all, marks the value dirty; returning true
        // tells ViewDataBinding to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // setting
        SettingModel setting = mSetting;
        // setting.keepScreenOn.get()
        boolean settingKeepScreenOnGet = false;
        // setting.keepScreenOn
        ObservableBoolean settingKeepScreenOn = null;

        // Any of the three bits forces a fresh read. updateRegistration(0, ...) moves the watch to
        // the current ObservableBoolean, or drops it when the model or field is null, so a
        // replaced model's old field no longer triggers rebinds. With no model the value stays
        // false.
        if ((dirtyFlags & 0x7L) != 0) {

            if (setting != null) {
                settingKeepScreenOn = setting.keepScreenOn;
            }
            updateRegistration(0, settingKeepScreenOn);

            if (settingKeepScreenOn != null) {
                settingKeepScreenOnGet = settingKeepScreenOn.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after construction the flags are 0x4, so with no model yet the first pass
            // unchecks the box; a later setSetting whose keepScreenOn is true sets 0x2 and the
            // next pass checks it.
            CompoundButtonBindingAdapter.setChecked(this.keepScreenOnCheckBox, settingKeepScreenOnGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The plain change listener is passed as null and only the inverse listener is
            // installed; this runs on full invalidation only, so value and model updates leave the
            // listener in place.
            CompoundButtonBindingAdapter.setListeners(this.keepScreenOnCheckBox, (CompoundButton.OnCheckedChangeListener)null, keepScreenOnCheckedListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setting.keepScreenOn
        flag 1 (0x2L): setting
        flag 2 (0x4L): null
    flag mapping end*/
}
