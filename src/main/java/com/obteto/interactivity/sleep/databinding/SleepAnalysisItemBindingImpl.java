/*
 * Binds a DayChildDataModel to a LinearLayout that holds one TextView, showing the model's
 * sleepAnalysis text, or a fallback string when that text is empty. It watches two observable
 * slots: slot 0 for the sleepAnalysis ObservableField and slot 1 for the model itself. Changes are
 * recorded as bits in mDirtyFlags under this object's lock. setData and the change callbacks set
 * bits and request a rebind, and executeBindings then takes and clears the flags, re-registers the
 * current field and writes the text.
 */
package com.obteto.interactivity.sleep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.interactivity.sleep.BR;
import com.obteto.interactivity.sleep.R;
import com.obteto.interactivity.sleep.model.DayChildDataModel;

public class SleepAnalysisItemBindingImpl extends SleepAnalysisItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id. The two mapped slots are slot 0, the root LinearLayout,
        // and slot 1, the text view.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 means the sleepAnalysis field changed, 0x2 means the model changed and 0x4 means a
     * full invalidation. Bits 0x8 and 0x10 are set only on the local copy in executeBindings, to
     * record which branch of the empty check was taken.
     */
    private long mDirtyFlags = -1L;

    public SleepAnalysisItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SleepAnalysisItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sleepAnalysisText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.data == variableId) {
            setData((com.obteto.interactivity.sleep.model.DayChildDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DayChildDataModel Data) {
        // Registering slot 1 first moves the listener from the old model to the new one, so later
        // whole-object changes of the new model reach onChangeData.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that its data property changed, then schedules the
        // rebind that picks up bit 0x2.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataSleepAnalysis((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeData((com.obteto.interactivity.sleep.model.DayChildDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSleepAnalysis(ObservableField<java.lang.String> DataSleepAnalysis, int fieldId) {
        // Only a whole-object notification (BR._all) from the field sets bit 0x1. Any other id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.obteto.interactivity.sleep.model.DayChildDataModel Data, int fieldId) {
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
        java.lang.String dataGetSleepAnalysis = null;
        com.obteto.interactivity.sleep.model.DayChildDataModel data = mData;
        java.lang.String sleepAnalysisTextAndroidStringSleepNoanalysisSleepAnalysisTextAndroidResourcesResourcesGetStringR1string = null;
        ObservableField<java.lang.String> dataSleepAnalysis1 = null;
        boolean javaLangStringDataSleepAnalysisGetEmpty = false;

        // The mask 0x7 covers all three change bits, so a change to the field, a change to the
        // model or a full invalidation each recomputes the text.
        if ((dirtyFlags & 0x7L) != 0) {


            if (data != null) {
                // read data.sleepAnalysis
                dataSleepAnalysis1 = data.sleepAnalysis;
            }
            // Re-registers slot 0 on every pass so that the listener follows the field of the
            // current model. With a null model, the slot is registered to null.
            updateRegistration(0, dataSleepAnalysis1);


            if (dataSleepAnalysis1 != null) {
                    // read data.sleepAnalysis.get()
                    dataGetSleepAnalysis = dataSleepAnalysis1.get();
            }


                // read data.sleepAnalysis.get().empty
                javaLangStringDataSleepAnalysisGetEmpty = "".equals(dataGetSleepAnalysis);
                if((dirtyFlags & 0x7L) != 0) {
                    if(javaLangStringDataSleepAnalysisGetEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // For example, if sleepAnalysis holds "", the view shows R.string.sleep_noanalysis, read
        // through the text view's resources; any other text is shown unchanged. With a null model
        // or a null value, "".equals(null) is false, so setText receives null rather than the
        // fallback.
        if ((dirtyFlags & 0x7L) != 0) {
                    // data.sleepAnalysis.get().empty ? @string/sleep_noanalysis : data.sleepAnalysis
                    sleepAnalysisTextAndroidStringSleepNoanalysisSleepAnalysisTextAndroidResourcesResourcesGetStringR1string = ((javaLangStringDataSleepAnalysisGetEmpty) ? sleepAnalysisText.getResources().getString(R.string.sleep_noanalysis) : dataGetSleepAnalysis);
                    TextViewBindingAdapter.setText(this.sleepAnalysisText, sleepAnalysisTextAndroidStringSleepNoanalysisSleepAnalysisTextAndroidResourcesResourcesGetStringR1string);
        }
    }
}
