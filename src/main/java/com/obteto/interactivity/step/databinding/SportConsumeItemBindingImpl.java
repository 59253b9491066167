/*
 * Copies five observable fields of a StepChildViewDataModel into an ImageView, three TextViews and
 * the visibility of a LinearLayout. setData registers the model itself. Each binding pass reads
 * every field object whose bits are dirty, registers that object so later set calls on it come
 * back through onFieldChange, and then writes the views that match. The image URL from the
 * previous pass is kept so that BindAdapter.loadUrl receives both the old value and the new one.
 * mDirtyFlags is shared between the callbacks and executeBindings and is touched only under the
 * instance lock.
 */
package com.obteto.interactivity.step.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.step.BR;
import com.obteto.interactivity.step.R;
import com.obteto.interactivity.step.model.StepChildViewDataModel;

/**
 * Slots 0 to 4 watch the five observable fields read from data, and slot 5 watches data itself;
 * flags 0 to 5 follow the same order, and flag 6 forces a full rebind.
 */
public class SportConsumeItemBindingImpl extends SportConsumeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two plain text views sit at indices 6 and 7. Indices 0 to 5 are found through their
        // tags, which the constructor clears.
        sViewsWithIds.put(R.id.steps_guide_sportmails_tv, 6);
        sViewsWithIds.put(R.id.steps_guide_sportmails_unit_tv, 7);
    }

    public SportConsumeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, covering indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SportConsumeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots: five for the field objects and one for data.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.stepsGuideOrangeIv.setTag(null);
        this.stepsGuideSportmailsNumTv.setTag(null);
        this.stepsGuideSportmailsOrangenumTv.setTag(null);
        this.stepsGuideSportorangelengthTv.setTag(null);
        this.stepsHasloginLlConsume.setTag(null);
        this.ydxhChildview.setTag(null);
        // Stores this binding on the root so that bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the force-all bit. Each per-field mask (0x61, 0x62, 0x64, 0x68, 0x70)
                // contains it, so the next pass re-reads every field and rewrites every view.
                mDirtyFlags = 0x40L;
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
        if (BR.data == variableId) {
            setData((StepChildViewDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable StepChildViewDataModel Data) {
        // Watches data in slot 5. Its bit 0x20 is in every per-field mask, so replacing data
        // re-reads all five fields and moves slots 0 to 4 onto the new model's field objects.
        updateRegistration(5, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n. For example, slot 3 maps to 0x8, the sportconsumenum bit.
        switch (localFieldId) {
            case 0 :
                return onChangeDataField(0x1L, fieldId);
            case 1 :
                return onChangeDataField(0x2L, fieldId);
            case 2 :
                return onChangeDataField(0x4L, fieldId);
            case 3 :
                return onChangeDataField(0x8L, fieldId);
            case 4 :
                return onChangeDataField(0x10L, fieldId);
            case 5 :
                return onChangeDataField(0x20L, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all), the kind sent when an ObservableField or
     * ObservableInt value is set, mark the bit. A notification for any other property id returns
     * false and does not rebind.
     */
    private boolean onChangeDataField(long flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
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
        int dataStatisticalDataVisibility = 0;
        java.lang.String dataSportconsumelikeGet = null;
        java.lang.String dataSportconsumelikeNumGet = null;
        java.lang.String dataSportconsumenumGet = null;
        java.lang.String dataConsumeUrlGet = null;
        android.databinding.ObservableField<java.lang.String> dataSportconsumelike = null;
        android.databinding.ObservableField<java.lang.String> dataSportconsumelikeNum = null;
        android.databinding.ObservableInt dataStatisticalDataVisibilityField = null;
        android.databinding.ObservableField<java.lang.String> dataSportconsumenum = null;
        android.databinding.ObservableField<java.lang.String> dataConsumeUrl = null;
        StepChildViewDataModel data = mData;

        // 0x7f covers all seven bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is bits 0, 5 and 6. For example, setting sportconsumelike leaves the flags at
            // 0x1; 0x1 & 0x61 is non-zero while the other four masks give 0, so only
            // stepsGuideSportorangelengthTv is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (data != null) {
                        // read data.sportconsumelike
                        dataSportconsumelike = data.sportconsumelike;
                    }
                    // Registration is redone on every pass so that slot 0 follows whatever field
                    // object data holds now. When data is null, null is passed.
                    updateRegistration(0, dataSportconsumelike);
                    if (dataSportconsumelike != null) {
                        dataSportconsumelikeGet = dataSportconsumelike.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (data != null) {
                        // read data.sportconsumelikeNum
                        dataSportconsumelikeNum = data.sportconsumelikeNum;
                    }
                    updateRegistration(1, dataSportconsumelikeNum);
                    if (dataSportconsumelikeNum != null) {
                        dataSportconsumelikeNumGet = dataSportconsumelikeNum.get();
                    }
            }
            // If data or its field is null, visibility stays 0, which equals View.VISIBLE, so the
            // layout is shown.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (data != null) {
                        // read data.StatisticalDataVisibility
                        dataStatisticalDataVisibilityField = data.StatisticalDataVisibility;
                    }
                    updateRegistration(2, dataStatisticalDataVisibilityField);
                    if (dataStatisticalDataVisibilityField != null) {
                        dataStatisticalDataVisibility = dataStatisticalDataVisibilityField.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (data != null) {
                        // read data.sportconsumenum
                        dataSportconsumenum = data.sportconsumenum;
                    }
                    updateRegistration(3, dataSportconsumenum);
                    if (dataSportconsumenum != null) {
                        dataSportconsumenumGet = dataSportconsumenum.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (data != null) {
                        // read data.consumeUrl
                        dataConsumeUrl = data.consumeUrl;
                    }
                    updateRegistration(4, dataConsumeUrl);
                    if (dataConsumeUrl != null) {
                        dataConsumeUrlGet = dataConsumeUrl.get();
                    }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The old argument is the URL passed on the previous pass, and it is null the first
            // time.
            com.obteto.interactivity.step.bindadapter.BindAdapter.loadUrl(this.stepsGuideOrangeIv, mOldDataConsumeUrlGet, dataConsumeUrlGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stepsGuideSportmailsNumTv, dataSportconsumenumGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stepsGuideSportmailsOrangenumTv, dataSportconsumelikeNumGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stepsGuideSportorangelengthTv, dataSportconsumelikeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The int is passed straight to setVisibility, so the field must hold VISIBLE,
            // INVISIBLE or GONE.
            this.stepsHasloginLlConsume.setVisibility(dataStatisticalDataVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Saved after loadUrl has run. Saving it before would make the old and new arguments
            // the same.
            this.mOldDataConsumeUrlGet = dataConsumeUrlGet;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Written under the same mask as the loadUrl call, so it always matches the last URL that was
     * handed to loadUrl.
     */
    private java.lang.String mOldDataConsumeUrlGet;
    /* flag mapping
        flag 0 (0x1L): data.sportconsumelike
        flag 1 (0x2L): data.sportconsumelikeNum
        flag 2 (0x4L): data.StatisticalDataVisibility
        flag 3 (0x8L): data.sportconsumenum
        flag 4 (0x10L): data.consumeUrl
        flag 5 (0x20L): data
        flag 6 (0x40L): null
    flag mapping end*/
}
