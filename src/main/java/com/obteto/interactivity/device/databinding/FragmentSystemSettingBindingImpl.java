/*
 * Keeps the visibility of four section containers in step with four ObservableBoolean fields of
 * the model. setModel stores the model, sets flag 4 and requests a rebind. executeBindings then
 * reads the four booleans, registers each one in local field slot i, and shows or hides section i.
 * When a registered boolean later changes, onFieldChange sets bit i, so the next pass updates only
 * that section.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.device.BR;
import com.obteto.interactivity.device.R;

/**
 * Views are found by id; slot 0 is the root. The four sections carry the tags binding_10 to
 * binding_13 (language, units, clock format, temperature unit).
 */
public class FragmentSystemSettingBindingImpl extends FragmentSystemSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.chinese_iv, 2);
        sViewsWithIds.put(R.id.english_iv, 3);
        sViewsWithIds.put(R.id.metric_iv, 4);
        sViewsWithIds.put(R.id.imperial_iv, 5);
        sViewsWithIds.put(R.id.time_24_unit_iv, 6);
        sViewsWithIds.put(R.id.time_12_unit_iv, 7);
        sViewsWithIds.put(R.id.celsius_iv, 8);
        // Ids fill slots 1 to 9; slots 10 to 13 come from tags, not from this table.
        sViewsWithIds.put(R.id.fahrenheit_iv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Index i is shared with local field slot i and dirty bit i, so language is 0 and temperature
     * is 3.
     */
    @NonNull
    private final android.widget.LinearLayout[] mSections = new android.widget.LinearLayout[4];
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSystemSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, nine ids and four tagged sections.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSystemSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one per observed boolean. The casts reorder slots to the
        // parent's order, for example slot 8 (celsius) first and slot 1 (toolbar) last.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.obteto.basicres.view.PMPDBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < 4; i++) {
            // Slots 10 to 13 map to mSections[0] to mSections[3]. A section tagged out of this
            // range or missing would break the cast or the setTag call.
            this.mSections[i] = (android.widget.LinearLayout) bindings[10 + i];
            this.mSections[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5. executeBindings treats it like a model change, so all four
                // sections are recomputed.
                mDirtyFlags = 0x20L;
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
            setModel((com.obteto.interactivity.device.systemsetting.SystemSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obteto.interactivity.device.systemsetting.SystemSettingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any bits already pending, so an earlier field change is not lost.
            mDirtyFlags |= 0x10L;
        }
        // Tells property-change listeners on this binding that the model id changed before the
        // rebind is requested.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0..3 are mWatchLanguage, mWatchMetricImperial, mWatchTime and mWatchTemp.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
            synchronized(this) {
                    // Marks only the section whose boolean fired: slot 2 (clock format) sets 0x4.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a change arriving during this pass sets
            // fresh bits and schedules another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obteto.interactivity.device.systemsetting.SystemSettingViewModel model = mModel;
        // With a null model all four entries stay null, every section is hidden and every slot is
        // unregistered.
        android.databinding.ObservableBoolean[] sections = new android.databinding.ObservableBoolean[4];
        if (model != null) {
            sections[0] = model.mWatchLanguage;
            sections[1] = model.mWatchMetricImperial;
            sections[2] = model.mWatchTime;
            sections[3] = model.mWatchTemp;
        }
        for (int i = 0; i < 4; i++) {
            // Example: a language change leaves dirtyFlags at 0x1. For i = 0, 0x1 & (0x1|0x30) is
            // nonzero, so that section is rebound; for i = 1, 0x1 & (0x2|0x30) is 0, so it is
            // skipped.
            if ((dirtyFlags & ((1L << i) | 0x30L)) != 0) {
                // Replaces whatever observable slot i held before. Passing null only drops the old
                // listener.
                updateRegistration(i, sections[i]);
                // Each section shows only while its flag is set.
                boolean show = sections[i] != null && sections[i].get();
                // GONE also removes the section's space from the layout, not just its drawing.
                this.mSections[i].setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }
    }
    /* flag mapping
        flag 0..3 (0x1L..0x8L): model.mWatchLanguage, mWatchMetricImperial, mWatchTime, mWatchTemp
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
