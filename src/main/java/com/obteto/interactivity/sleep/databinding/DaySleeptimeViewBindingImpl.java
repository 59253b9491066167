/*
 * Binds a DayChildDataModel to a day-sleep layout. Its observable strings go into the hour,
 * minute, honor and jump text views, and its visibility values decide which of the animation, text
 * views, graph and login button are shown. Each observable the model exposes is registered under a
 * local slot from 0 to 7. A change in any of them sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads only the model fields whose guard
 * mask matches, and writes only the views that depend on them.
 */
package com.obteto.interactivity.sleep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.obteto.interactivity.sleep.BR;
import com.obteto.interactivity.sleep.R;
import com.obteto.interactivity.sleep.model.DayChildDataModel;
import com.obteto.interactivity.sleep.sleep.SleepLayoutView;

public class DaySleeptimeViewBindingImpl extends DaySleeptimeViewBinding  {

    /**
     * No included layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views listed here are found by resource id and get the fixed slots 10 and 11 in
        // the bindings array. The constructor does not clear their tags, unlike the views in slots
        // 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 10);
        sViewsWithIds.put(R.id.sleep_honor, 11);
    }
    /**
     * The root and the two unnamed text views are kept privately. The two text views are only
     * shown or hidden together with the hour and minute views when the loading animation changes.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;

    public DaySleeptimeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 12 slots, because the highest index the private constructor
        // reads is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DaySleeptimeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching cases 0 to 7 in onFieldChange. The
        // argument order must match the base constructor's parameters: bindings[7] goes to the
        // first one (animationView) and bindings[11] to the ImageView.
        super(bindingComponent, root, 8
            , (LottieAnimationView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[11]
            , (SleepLayoutView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            );
        // Clears the tag each bound view carried in the layout, so a view's tag is null once the
        // binding owns it.
        this.animationView.setTag(null);
        this.jump.setTag(null);
        this.loginTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.sleepDayHour.setTag(null);
        this.sleepDayMin.setTag(null);
        this.sleepPmpdlinegraphview.setTag(null);
        this.sleepmaster.setTag(null);
        // The root is tagged with this binding before invalidateAll, so the first scheduled pass
        // finds a fully set-up object and writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, and every guard mask in executeBindings includes it, so a full
                // invalidate refreshes all views. This is an assignment, not an OR, so any other
                // pending bits are replaced.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any change notification or invalidate until executeBindings clears
            // the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted. Other ids return false so the caller learns that the layout
        // has no such variable. A value that is not a DayChildDataModel makes the cast throw.
        if (BR.data == variableId) {
            setData((DayChildDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DayChildDataModel Data) {
        // Registers the model itself in slot 5, so the model's own notifications reach
        // onChangeData. This replaces whatever was registered in that slot before.
        updateRegistration(5, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x20 is part of every guard mask (for example 0x121 and 0x1a0), so setting a new
            // model, or null, makes the next pass re-read all seven fields.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners that observe this binding that its data property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids must match the updateRegistration calls in executeBindings: 0 jumpTitle, 1
        // showLoginButton, 2 totalSleepMin, 3 dayNoDataViewVisibility, 4 honorTv, 5 the model, 6
        // totalSleepHour, 7 loadingAnimationVisibility. Any other slot returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeDataJumpTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataShowLoginButton((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataTotalSleepMin((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDataDayNoDataViewVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeDataHonorTv((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeData((DayChildDataModel) object, fieldId);
            case 6 :
                return onChangeDataTotalSleepHour((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeDataLoadingAnimationVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper reacts only to BR._all, the id an ObservableField, ObservableBoolean or
     * ObservableInt reports from set(). Any other field id returns false and leaves the dirty bits
     * alone. Each helper sets the one bit that matches its slot.
     */
    private boolean onChangeDataJumpTitle(ObservableField<String> DataJumpTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowLoginButton(ObservableBoolean DataShowLoginButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTotalSleepMin(ObservableField<String> DataTotalSleepMin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDayNoDataViewVisibility(ObservableInt DataDayNoDataViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHonorTv(ObservableField<String> DataHonorTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the model itself, only a whole-object notification counts. Property-specific
     * notifications from the model return false and trigger no rebind. The bit set here, 0x20, is
     * the same one setData sets.
     */
    private boolean onChangeData(DayChildDataModel Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTotalSleepHour(ObservableField<String> DataTotalSleepHour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLoadingAnimationVisibility(ObservableInt DataLoadingAnimationVisibility, int fieldId) {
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
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A notification that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DayChildDataModel data = mData;
        String dataJumpTitleGet = null;
        String dataTotalSleepHourGet = null;
        String dataHonorTvGet = null;
        String dataTotalSleepMinGet = null;
        int dataDayNoDataViewVisibilityVISIBLEGONEVISIBLE = 0;
        int dataShowLoginButtonVISIBLEGONE = 0;
        int dataJumpTitleEmptyGONEVISIBLE = 0;
        int dataLoadingAnimationVisibilityVISIBLEGONEVISIBLE = 0;
        int dataLoadingAnimationVisibilityVISIBLEVISIBLEGONE = 0;

        // 0x1ff covers flags 0 to 8, the only bits that notifications and invalidateAll set.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x121 is the jumpTitle bit 0x1, plus the model bit 0x20, plus the full-refresh bit
            // 0x100. Each later mask follows the same pattern, for example 0x160 is 0x40 | 0x20 |
            // 0x100.
            if ((dirtyFlags & 0x121L) != 0) {
                ObservableField<String> dataJumpTitle = null;
                if (data != null) {
                    // read data.jumpTitle
                    dataJumpTitle = data.jumpTitle;
                }
                // Registering on every read moves the slot 0 listener to the current
                // ObservableField. When the model or the field is null, the slot is registered
                // with null.
                updateRegistration(0, dataJumpTitle);
                // With no model or no field, the jump text becomes null.
                dataJumpTitleGet = (dataJumpTitle) != null ? dataJumpTitle.get() : null;

                // read data.jumpTitle == ""
                boolean dataJumpTitleEmpty = (dataJumpTitleGet == "");
                if((dirtyFlags & 0x121L) != 0) {
                    if(dataJumpTitleEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read data.jumpTitle == "" ? View.GONE : View.VISIBLE
                dataJumpTitleEmptyGONEVISIBLE = ((dataJumpTitleEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x122L) != 0) {
                ObservableBoolean dataShowLoginButton = null;
                if (data != null) {
                    // read data.showLoginButton
                    dataShowLoginButton = data.showLoginButton;
                }
                updateRegistration(1, dataShowLoginButton);
                // A missing model or field counts as false, so the login view ends up GONE.
                boolean dataShowLoginButtonGet = (dataShowLoginButton) != null ? dataShowLoginButton.get() : false;
                if((dirtyFlags & 0x122L) != 0) {
                    if(dataShowLoginButtonGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read data.showLoginButton ? View.VISIBLE : View.GONE
                dataShowLoginButtonVISIBLEGONE = ((dataShowLoginButtonGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x124L) != 0) {
                ObservableField<String> dataTotalSleepMin = null;
                if (data != null) {
                    // read data.totalSleepMin
                    dataTotalSleepMin = data.totalSleepMin;
                }
                updateRegistration(2, dataTotalSleepMin);
                dataTotalSleepMinGet = (dataTotalSleepMin) != null ? dataTotalSleepMin.get() : null;
            }
            if ((dirtyFlags & 0x128L) != 0) {
                ObservableInt dataDayNoDataViewVisibility = null;
                if (data != null) {
                    // read data.dayNoDataViewVisibility
                    dataDayNoDataViewVisibility = data.dayNoDataViewVisibility;
                }
                updateRegistration(3, dataDayNoDataViewVisibility);
                // A missing model or field reads as 0, and View.VISIBLE is 0, so it counts as
                // visible. The line graph is then set to GONE. Any other value, such as GONE (8),
                // shows the graph.
                boolean dataDayNoDataViewVisible = ((dataDayNoDataViewVisibility) != null ? dataDayNoDataViewVisibility.get() : 0) == View.VISIBLE;
                if((dirtyFlags & 0x128L) != 0) {
                    if(dataDayNoDataViewVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read data.dayNoDataViewVisibility.get() == View.VISIBLE ? View.GONE : View.VISIBLE
                dataDayNoDataViewVisibilityVISIBLEGONEVISIBLE = ((dataDayNoDataViewVisible) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x130L) != 0) {
                ObservableField<String> dataHonorTv = null;
                if (data != null) {
                    // read data.honorTv
                    dataHonorTv = data.honorTv;
                }
                updateRegistration(4, dataHonorTv);
                dataHonorTvGet = (dataHonorTv) != null ? dataHonorTv.get() : null;
            }
            if ((dirtyFlags & 0x160L) != 0) {
                ObservableField<String> dataTotalSleepHour = null;
                if (data != null) {
                    // read data.totalSleepHour
                    dataTotalSleepHour = data.totalSleepHour;
                }
                updateRegistration(6, dataTotalSleepHour);
                dataTotalSleepHourGet = (dataTotalSleepHour) != null ? dataTotalSleepHour.get() : null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableInt dataLoadingAnimationVisibility = null;
                if (data != null) {
                    // read data.loadingAnimationVisibility
                    dataLoadingAnimationVisibility = data.loadingAnimationVisibility;
                }
                updateRegistration(7, dataLoadingAnimationVisibility);
                // The same rule as above: a missing model reads as 0, which equals View.VISIBLE.
                // The animation is then shown and the text views are hidden. INVISIBLE (4) is not
                // equal to VISIBLE, so it is handled like GONE.
                boolean dataLoadingAnimationVisible = ((dataLoadingAnimationVisibility) != null ? dataLoadingAnimationVisibility.get() : 0) == View.VISIBLE;
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(dataLoadingAnimationVisible) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read data.loadingAnimationVisibility.get() == View.VISIBLE ? View.GONE : View.VISIBLE
                dataLoadingAnimationVisibilityVISIBLEGONEVISIBLE = ((dataLoadingAnimationVisible) ? (View.GONE) : (View.VISIBLE));
                // read data.loadingAnimationVisibility.get() == View.VISIBLE ? View.VISIBLE : View.GONE
                dataLoadingAnimationVisibilityVISIBLEVISIBLEGONE = ((dataLoadingAnimationVisible) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The animation and the four text views always take opposite states.
            // loadingAnimationVisibility VISIBLE gives the animation VISIBLE and the texts GONE.
            // Any other value gives the animation GONE and the texts VISIBLE.
            this.animationView.setVisibility(dataLoadingAnimationVisibilityVISIBLEVISIBLEGONE);
            this.mboundView4.setVisibility(dataLoadingAnimationVisibilityVISIBLEGONEVISIBLE);
            this.mboundView6.setVisibility(dataLoadingAnimationVisibilityVISIBLEGONEVISIBLE);
            this.sleepDayHour.setVisibility(dataLoadingAnimationVisibilityVISIBLEGONEVISIBLE);
            this.sleepDayMin.setVisibility(dataLoadingAnimationVisibilityVISIBLEGONEVISIBLE);
        }
        // The jump text and its visibility are written under the same mask, so they always change
        // in the same pass.
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.jump, dataJumpTitleGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.jump.setVisibility(dataJumpTitleEmptyGONEVISIBLE);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            this.loginTv.setVisibility(dataShowLoginButtonVISIBLEGONE);
        }
        // The hour text uses mask 0x160 and the minute text uses 0x124. A change to one does not
        // rewrite the other.
        if ((dirtyFlags & 0x160L) != 0) {
            TextViewBindingAdapter.setText(this.sleepDayHour, dataTotalSleepHourGet);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            TextViewBindingAdapter.setText(this.sleepDayMin, dataTotalSleepMinGet);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            // The graph takes the opposite of dayNoDataViewVisibility, computed above.
            this.sleepPmpdlinegraphview.setVisibility(dataDayNoDataViewVisibilityVISIBLEGONEVISIBLE);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            // The honor string goes into sleepmaster, not into the ImageView from slot 11.
            TextViewBindingAdapter.setText(this.sleepmaster, dataHonorTvGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.jumpTitle
        flag 1 (0x2L): data.showLoginButton
        flag 2 (0x4L): data.totalSleepMin
        flag 3 (0x8L): data.dayNoDataViewVisibility
        flag 4 (0x10L): data.honorTv
        flag 5 (0x20L): data
        flag 6 (0x40L): data.totalSleepHour
        flag 7 (0x80L): data.loadingAnimationVisibility
        flag 8 (0x100L): null
        flag 9 (0x200L): data.dayNoDataViewVisibility.get() == View.VISIBLE ? View.GONE : View.VISIBLE
        flag 10 (0x400L): data.dayNoDataViewVisibility.get() == View.VISIBLE ? View.GONE : View.VISIBLE
        flag 11 (0x800L): data.jumpTitle == "" ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): data.jumpTitle == "" ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): data.loadingAnimationVisibility.get() == View.VISIBLE ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): data.loadingAnimationVisibility.get() == View.VISIBLE ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): data.loadingAnimationVisibility.get() == View.VISIBLE ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): data.loadingAnimationVisibility.get() == View.VISIBLE ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): data.showLoginButton ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): data.showLoginButton ? View.VISIBLE : View.GONE
    flag mapping end*/
}
