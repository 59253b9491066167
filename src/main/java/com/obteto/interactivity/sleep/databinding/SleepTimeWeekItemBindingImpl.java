/*
 * Keeps one row of sleep statistics on screen in step with a DayChildDataModel whose fields are 20
 * observable strings and ints, plus the model itself as a 21st observable. setData and the
 * per-field change handlers only raise bits in one shared dirty-flag word, under a lock on this
 * object. executeBindings later takes those bits and copies just the affected values into the text
 * views, image views and layouts. A value is written to its view only after that view's dirty bit
 * has been set. invalidateAll sets a bit that forces every value to be copied again.
 */
package com.obteto.interactivity.sleep.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obteto.basicres.util.ImageUtils;
import com.obteto.interactivity.sleep.BR;
import com.obteto.interactivity.sleep.model.DayChildDataModel;

/**
 * Holds 17 views found by index in the inflated layout: ten text views passed to the superclass,
 * and seven layouts and image views kept here. It also watches 21 observables, local ids 0 to 20,
 * each with its own bit in mDirtyFlags. Bit 0x1000 is the model itself and bit 0x200000 is the
 * invalidate-all bit.
 */
public class SleepTimeWeekItemBindingImpl extends SleepTimeWeekItemBinding  {

    /**
     * Both static tables stay null, so mapBindings is given no included layouts and no extra
     * id-to-view table when it collects the views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Layouts 14, 3 and 8 share one visibility value, allPerVisibility, and change together in
     * executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Image view 15 takes its image from totalSleepLengthPerImg and its visibility from
     * totalSleepLengthPerVisibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Image view 4 takes its image from deepSleepPerImg and its visibility from
     * deepSleepPerVisibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Image view 9 takes its image from shadowSleepPerImg and its visibility from
     * shadowSleepPerVisibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * Collects the 17 views under root into an array indexed 0 to 16, then hands that array to the
     * private constructor to assign the fields.
     */
    public SleepTimeWeekItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The count 21 passed to super is the number of local observable ids, 0 to 20, that
     * onFieldChange and updateRegistration use. The ten casts pick the named text views out of the
     * array by index.
     */
    private SleepTimeWeekItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 21
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        // Each view's tag is cleared once the view has been taken from the bindings array. The
        // views here and the ten inherited text views are all treated the same way.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // The inherited text views were assigned by the superclass constructor, so their tags can
        // only be cleared after super returns.
        this.sleepBlewHour.setTag(null);
        this.sleepBlewMin.setTag(null);
        this.sleepBlewPer.setTag(null);
        this.sleepDeepHour.setTag(null);
        this.sleepDeepMin.setTag(null);
        this.sleepDeepPer.setTag(null);
        this.sleepTotalHour.setTag(null);
        this.sleepTotalMin.setTag(null);
        this.sleepTotaltime.setTag(null);
        this.sleepWakePer.setTag(null);
        // Ties this binding object to its root view, then marks every value dirty so the first
        // executeBindings pass fills all the views.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with only 0x200000. Every mask in executeBindings contains
     * 0x200000, so the next pass re-reads and re-applies all 20 values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // The rebind is only requested here; the views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the -1 starting value before
     * the constructor calls invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.data is accepted. Any other id leaves the binding unchanged and returns false, so
     * the caller can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((DayChildDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the local-id-12 listener from the old model to the new one, which may be null, then
     * sets bit 0x1000. Every mask in executeBindings includes 0x1000, so the next pass re-reads
     * all 20 fields from the new model and re-registers their listeners.
     */
    @Override
    public void setData(@Nullable DayChildDataModel Data) {
        updateRegistration(12, Data);
        // mData is written outside the lock. Only the dirty bit is guarded by synchronized.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies anyone observing this binding's data property before the view rebind is
        // requested.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Sends a change from a watched observable to the handler for its local id, using the same ids
     * that updateRegistration uses. For example, id 14 is data.deepSleepPer and sets bit 0x4000.
     * An id outside 0 to 20 is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataTotalSleepLengthPer((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataShadowSleepPerVisibility((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataDeepSleepPerImg((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDataAllPerVisibility((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeDataDeepSleepMin((android.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeDataDeepSleepPerTextColor((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeDataTotalSleepLengthPerTextColor((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeDataShadowSleepHour((android.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeDataSomeDayTotalSleepTimeHour((android.databinding.ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeDataShadowSleepPerImg((android.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeDataShadowSleepMin((android.databinding.ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeDataSomeDayTotalSleepTimeMin((android.databinding.ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeData((DayChildDataModel) object, fieldId);
            case 13 :
                return onChangeDataDeepSleepHour((android.databinding.ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeDataDeepSleepPer((android.databinding.ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeDataSomeDayIsMuch((android.databinding.ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeDataTotalSleepLengthPerImg((android.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeDataDeepSleepPerVisibility((android.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeDataShadowSleepPerTextColor((android.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeDataTotalSleepLengthPerVisibility((android.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeDataShadowSleepPer((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this records the change only when fieldId is BR._all, meaning the
     * whole observable changed. It then returns true; any other fieldId returns false and sets no
     * bit. Here the bit is 0x1 for totalSleepLengthPer.
     */
    private boolean onChangeDataTotalSleepLengthPer(android.databinding.ObservableField<String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShadowSleepPerVisibility(android.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDeepSleepPerImg(android.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 covers allPerVisibility. Although it is a single observable, it drives the
     * visibility of three layouts, 3, 8 and 14.
     */
    private boolean onChangeDataAllPerVisibility(android.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDeepSleepMin(android.databinding.ObservableField<String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDeepSleepPerTextColor(android.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTotalSleepLengthPerTextColor(android.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShadowSleepHour(android.databinding.ObservableField<String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSomeDayTotalSleepTimeHour(android.databinding.ObservableField<String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShadowSleepPerImg(android.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShadowSleepMin(android.databinding.ObservableField<String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSomeDayTotalSleepTimeMin(android.databinding.ObservableField<String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles a change reported by the model itself under local id 12. It sets 0x1000, the same
     * bit setData uses, so all 20 values are re-read on the next pass.
     */
    private boolean onChangeData(DayChildDataModel Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits from 0x2000 upward skip 0x1000, because 0x1000 belongs to the model. deepSleepHour, at
     * local id 13, therefore uses 0x2000 rather than 0x1000.
     */
    private boolean onChangeDataDeepSleepHour(android.databinding.ObservableField<String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDeepSleepPer(android.databinding.ObservableField<String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSomeDayIsMuch(android.databinding.ObservableField<String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTotalSleepLengthPerImg(android.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDeepSleepPerVisibility(android.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShadowSleepPerTextColor(android.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTotalSleepLengthPerVisibility(android.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShadowSleepPer(android.databinding.ObservableField<String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads only the values whose masks match the snapshot of dirty
     * bits, and re-registers listeners on the observables it reads. Then it writes those values to
     * the views under the same masks. Each mask is the field's own bit OR 0x1000 OR 0x200000. For
     * example, a change to data.deepSleepPer alone gives 0x4000; 0x205000 matches it, so
     * sleepDeepPer gets new text, while 0x201020 does not match, so its text color is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works from one model even if
        // setData runs meanwhile.
        DayChildDataModel data = mData;
        // These defaults are what the views get when data or a field is null: null text, and 0 for
        // ints. As a visibility, 0 is View.VISIBLE, so in that case the layouts and images are
        // shown.
        java.lang.String dataTotalSleepLengthPerGet = null;
        int dataShadowSleepPerVisibilityGet = 0;
        int dataDeepSleepPerImgGet = 0;
        int dataAllPerVisibilityGet = 0;
        java.lang.String dataDeepSleepMinGet = null;
        int dataDeepSleepPerTextColorGet = 0;
        int dataTotalSleepLengthPerTextColorGet = 0;
        java.lang.String dataShadowSleepHourGet = null;
        java.lang.String dataSomeDayTotalSleepTimeHourGet = null;
        int dataShadowSleepPerImgGet = 0;
        java.lang.String dataShadowSleepMinGet = null;
        java.lang.String dataSomeDayTotalSleepTimeMinGet = null;
        java.lang.String dataDeepSleepHourGet = null;
        java.lang.String dataDeepSleepPerGet = null;
        java.lang.String dataSomeDayIsMuchGet = null;
        int dataTotalSleepLengthPerImgGet = 0;
        int dataDeepSleepPerVisibilityGet = 0;
        int dataShadowSleepPerTextColorGet = 0;
        int dataTotalSleepLengthPerVisibilityGet = 0;
        java.lang.String dataShadowSleepPerGet = null;

        // 0x3fffff covers all 22 bits, 0 through 21. If none is set, the read phase is skipped,
        // and the write phase below also does nothing because every write mask lies within those
        // bits.
        if ((dirtyFlags & 0x3fffffL) != 0) {
            if ((dirtyFlags & 0x201001L) != 0) {
                android.databinding.ObservableField<String> dataTotalSleepLengthPer = null;
                if (data != null) {
                    // read data.totalSleepLengthPer
                    dataTotalSleepLengthPer = data.totalSleepLengthPer;
                }
                // The listener for local id 0 is re-registered every time this field is read, so a
                // model that replaced its observable is watched again. If data is null, null is
                // registered here.
                updateRegistration(0, dataTotalSleepLengthPer);
                if (dataTotalSleepLengthPer != null) {
                    // read data.totalSleepLengthPer.get()
                    dataTotalSleepLengthPerGet = dataTotalSleepLengthPer.get();
                }
            }
            if ((dirtyFlags & 0x201002L) != 0) {
                android.databinding.ObservableInt dataShadowSleepPerVisibility = null;
                if (data != null) {
                    // read data.shadowSleepPerVisibility
                    dataShadowSleepPerVisibility = data.shadowSleepPerVisibility;
                }
                updateRegistration(1, dataShadowSleepPerVisibility);
                if (dataShadowSleepPerVisibility != null) {
                    // read data.shadowSleepPerVisibility.get()
                    dataShadowSleepPerVisibilityGet = dataShadowSleepPerVisibility.get();
                }
            }
            if ((dirtyFlags & 0x201004L) != 0) {
                android.databinding.ObservableInt dataDeepSleepPerImg = null;
                if (data != null) {
                    // read data.deepSleepPerImg
                    dataDeepSleepPerImg = data.deepSleepPerImg;
                }
                updateRegistration(2, dataDeepSleepPerImg);
                if (dataDeepSleepPerImg != null) {
                    // read data.deepSleepPerImg.get()
                    dataDeepSleepPerImgGet = dataDeepSleepPerImg.get();
                }
            }
            // Read once here and applied to three layouts in the write phase.
            if ((dirtyFlags & 0x201008L) != 0) {
                android.databinding.ObservableInt dataAllPerVisibility = null;
                if (data != null) {
                    // read data.allPerVisibility
                    dataAllPerVisibility = data.allPerVisibility;
                }
                updateRegistration(3, dataAllPerVisibility);
                if (dataAllPerVisibility != null) {
                    // read data.allPerVisibility.get()
                    dataAllPerVisibilityGet = dataAllPerVisibility.get();
                }
            }
            if ((dirtyFlags & 0x201010L) != 0) {
                android.databinding.ObservableField<String> dataDeepSleepMin = null;
                if (data != null) {
                    // read data.deepSleepMin
                    dataDeepSleepMin = data.deepSleepMin;
                }
                updateRegistration(4, dataDeepSleepMin);
                if (dataDeepSleepMin != null) {
                    // read data.deepSleepMin.get()
                    dataDeepSleepMinGet = dataDeepSleepMin.get();
                }
            }
            if ((dirtyFlags & 0x201020L) != 0) {
                android.databinding.ObservableInt dataDeepSleepPerTextColor = null;
                if (data != null) {
                    // read data.deepSleepPerTextColor
                    dataDeepSleepPerTextColor = data.deepSleepPerTextColor;
                }
                updateRegistration(5, dataDeepSleepPerTextColor);
                if (dataDeepSleepPerTextColor != null) {
                    // read data.deepSleepPerTextColor.get()
                    dataDeepSleepPerTextColorGet = dataDeepSleepPerTextColor.get();
                }
            }
            if ((dirtyFlags & 0x201040L) != 0) {
                android.databinding.ObservableInt dataTotalSleepLengthPerTextColor = null;
                if (data != null) {
                    // read data.totalSleepLengthPerTextColor
                    dataTotalSleepLengthPerTextColor = data.totalSleepLengthPerTextColor;
                }
                updateRegistration(6, dataTotalSleepLengthPerTextColor);
                if (dataTotalSleepLengthPerTextColor != null) {
                    // read data.totalSleepLengthPerTextColor.get()
                    dataTotalSleepLengthPerTextColorGet = dataTotalSleepLengthPerTextColor.get();
                }
            }
            if ((dirtyFlags & 0x201080L) != 0) {
                android.databinding.ObservableField<String> dataShadowSleepHour = null;
                if (data != null) {
                    // read data.shadowSleepHour
                    dataShadowSleepHour = data.shadowSleepHour;
                }
                updateRegistration(7, dataShadowSleepHour);
                if (dataShadowSleepHour != null) {
                    // read data.shadowSleepHour.get()
                    dataShadowSleepHourGet = dataShadowSleepHour.get();
                }
            }
            if ((dirtyFlags & 0x201100L) != 0) {
                android.databinding.ObservableField<String> dataSomeDayTotalSleepTimeHour = null;
                if (data != null) {
                    // read data.someDayTotalSleepTimeHour
                    dataSomeDayTotalSleepTimeHour = data.someDayTotalSleepTimeHour;
                }
                updateRegistration(8, dataSomeDayTotalSleepTimeHour);
                if (dataSomeDayTotalSleepTimeHour != null) {
                    // read data.someDayTotalSleepTimeHour.get()
                    dataSomeDayTotalSleepTimeHourGet = dataSomeDayTotalSleepTimeHour.get();
                }
            }
            if ((dirtyFlags & 0x201200L) != 0) {
                android.databinding.ObservableInt dataShadowSleepPerImg = null;
                if (data != null) {
                    // read data.shadowSleepPerImg
                    dataShadowSleepPerImg = data.shadowSleepPerImg;
                }
                updateRegistration(9, dataShadowSleepPerImg);
                if (dataShadowSleepPerImg != null) {
                    // read data.shadowSleepPerImg.get()
                    dataShadowSleepPerImgGet = dataShadowSleepPerImg.get();
                }
            }
            if ((dirtyFlags & 0x201400L) != 0) {
                android.databinding.ObservableField<String> dataShadowSleepMin = null;
                if (data != null) {
                    // read data.shadowSleepMin
                    dataShadowSleepMin = data.shadowSleepMin;
                }
                updateRegistration(10, dataShadowSleepMin);
                if (dataShadowSleepMin != null) {
                    // read data.shadowSleepMin.get()
                    dataShadowSleepMinGet = dataShadowSleepMin.get();
                }
            }
            if ((dirtyFlags & 0x201800L) != 0) {
                android.databinding.ObservableField<String> dataSomeDayTotalSleepTimeMin = null;
                if (data != null) {
                    // read data.someDayTotalSleepTimeMin
                    dataSomeDayTotalSleepTimeMin = data.someDayTotalSleepTimeMin;
                }
                updateRegistration(11, dataSomeDayTotalSleepTimeMin);
                if (dataSomeDayTotalSleepTimeMin != null) {
                    // read data.someDayTotalSleepTimeMin.get()
                    dataSomeDayTotalSleepTimeMinGet = dataSomeDayTotalSleepTimeMin.get();
                }
            }
            // 0x203000 is deepSleepHour's own bit 0x2000, plus 0x1000 for the model and 0x200000
            // for invalidate-all.
            if ((dirtyFlags & 0x203000L) != 0) {
                android.databinding.ObservableField<String> dataDeepSleepHour = null;
                if (data != null) {
                    // read data.deepSleepHour
                    dataDeepSleepHour = data.deepSleepHour;
                }
                updateRegistration(13, dataDeepSleepHour);
                if (dataDeepSleepHour != null) {
                    // read data.deepSleepHour.get()
                    dataDeepSleepHourGet = dataDeepSleepHour.get();
                }
            }
            if ((dirtyFlags & 0x205000L) != 0) {
                android.databinding.ObservableField<String> dataDeepSleepPer = null;
                if (data != null) {
                    // read data.deepSleepPer
                    dataDeepSleepPer = data.deepSleepPer;
                }
                updateRegistration(14, dataDeepSleepPer);
                if (dataDeepSleepPer != null) {
                    // read data.deepSleepPer.get()
                    dataDeepSleepPerGet = dataDeepSleepPer.get();
                }
            }
            if ((dirtyFlags & 0x209000L) != 0) {
                android.databinding.ObservableField<String> dataSomeDayIsMuch = null;
                if (data != null) {
                    // read data.someDayIsMuch
                    dataSomeDayIsMuch = data.someDayIsMuch;
                }
                updateRegistration(15, dataSomeDayIsMuch);
                if (dataSomeDayIsMuch != null) {
                    // read data.someDayIsMuch.get()
                    dataSomeDayIsMuchGet = dataSomeDayIsMuch.get();
                }
            }
            if ((dirtyFlags & 0x211000L) != 0) {
                android.databinding.ObservableInt dataTotalSleepLengthPerImg = null;
                if (data != null) {
                    // read data.totalSleepLengthPerImg
                    dataTotalSleepLengthPerImg = data.totalSleepLengthPerImg;
                }
                updateRegistration(16, dataTotalSleepLengthPerImg);
                if (dataTotalSleepLengthPerImg != null) {
                    // read data.totalSleepLengthPerImg.get()
                    dataTotalSleepLengthPerImgGet = dataTotalSleepLengthPerImg.get();
                }
            }
            if ((dirtyFlags & 0x221000L) != 0) {
                android.databinding.ObservableInt dataDeepSleepPerVisibility = null;
                if (data != null) {
                    // read data.deepSleepPerVisibility
                    dataDeepSleepPerVisibility = data.deepSleepPerVisibility;
                }
                updateRegistration(17, dataDeepSleepPerVisibility);
                if (dataDeepSleepPerVisibility != null) {
                    // read data.deepSleepPerVisibility.get()
                    dataDeepSleepPerVisibilityGet = dataDeepSleepPerVisibility.get();
                }
            }
            if ((dirtyFlags & 0x241000L) != 0) {
                android.databinding.ObservableInt dataShadowSleepPerTextColor = null;
                if (data != null) {
                    // read data.shadowSleepPerTextColor
                    dataShadowSleepPerTextColor = data.shadowSleepPerTextColor;
                }
                updateRegistration(18, dataShadowSleepPerTextColor);
                if (dataShadowSleepPerTextColor != null) {
                    // read data.shadowSleepPerTextColor.get()
                    dataShadowSleepPerTextColorGet = dataShadowSleepPerTextColor.get();
                }
            }
            if ((dirtyFlags & 0x281000L) != 0) {
                android.databinding.ObservableInt dataTotalSleepLengthPerVisibility = null;
                if (data != null) {
                    // read data.totalSleepLengthPerVisibility
                    dataTotalSleepLengthPerVisibility = data.totalSleepLengthPerVisibility;
                }
                updateRegistration(19, dataTotalSleepLengthPerVisibility);
                if (dataTotalSleepLengthPerVisibility != null) {
                    // read data.totalSleepLengthPerVisibility.get()
                    dataTotalSleepLengthPerVisibilityGet = dataTotalSleepLengthPerVisibility.get();
                }
            }
            // 0x301000 holds the highest field bit, 0x100000, for local id 20, just below the
            // invalidate-all bit 0x200000.
            if ((dirtyFlags & 0x301000L) != 0) {
                android.databinding.ObservableField<String> dataShadowSleepPer = null;
                if (data != null) {
                    // read data.shadowSleepPer
                    dataShadowSleepPer = data.shadowSleepPer;
                }
                updateRegistration(20, dataShadowSleepPer);
                if (dataShadowSleepPer != null) {
                    // read data.shadowSleepPer.get()
                    dataShadowSleepPerGet = dataShadowSleepPer.get();
                }
            }
        }
        // Each write below uses exactly the same mask as its read above, so a view is only updated
        // with a value that was read in this pass and never with one of the defaults by mistake.
        if ((dirtyFlags & 0x201001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sleepWakePer, dataTotalSleepLengthPerGet);
        }
        // Visibility and image for mboundView9 come from separate observables and have separate
        // masks, 0x201002 and 0x201200, so either can change without the other.
        if ((dirtyFlags & 0x201002L) != 0) {
            this.mboundView9.setVisibility(dataShadowSleepPerVisibilityGet);
        }
        if ((dirtyFlags & 0x201004L) != 0) {
            ImageUtils.setImageViewResource(this.mboundView4, dataDeepSleepPerImgGet);
        }
        // One value sets all three layouts, so a change to allPerVisibility always shows or hides
        // them together.
        if ((dirtyFlags & 0x201008L) != 0) {
            this.mboundView14.setVisibility(dataAllPerVisibilityGet);
            this.mboundView3.setVisibility(dataAllPerVisibilityGet);
            this.mboundView8.setVisibility(dataAllPerVisibilityGet);
        }
        if ((dirtyFlags & 0x201010L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sleepDeepMin, dataDeepSleepMinGet);
        }
        // sleepDeepPer gets its color from deepSleepPerTextColor, mask 0x201020, and its text from
        // deepSleepPer, mask 0x205000, further down.
        if ((dirtyFlags & 0x201020L) != 0) {
            this.sleepDeepPer.setTextColor(dataDeepSleepPerTextColorGet);
        }
        // sleepWakePer takes its text from totalSleepLengthPer and its color from
        // totalSleepLengthPerTextColor.
        if ((dirtyFlags & 0x201040L) != 0) {
            this.sleepWakePer.setTextColor(dataTotalSleepLengthPerTextColorGet);
        }
        if ((dirtyFlags & 0x201080L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sleepBlewHour, dataShadowSleepHourGet);
        }
        if ((dirtyFlags & 0x201100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sleepTotalHour, dataSomeDayTotalSleepTimeHourGet);
        }
        // The image resource id goes to ImageUtils.setImageViewResource, not to the view directly.
        // When data is null the id passed is the default 0.
        if ((dirtyFlags & 0x201200L) != 0) {
            ImageUtils.setImageViewResource(this.mboundView9, dataShadowSleepPerImgGet);
        }
        if ((dirtyFlags & 0x201400L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sleepBlewMin, dataShadowSleepMinGet);
        }
        if ((dirtyFlags & 0x201800L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sleepTotalMin, dataSomeDayTotalSleepTimeMinGet);
        }
        if ((dirtyFlags & 0x203000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sleepDeepHour, dataDeepSleepHourGet);
        }
        if ((dirtyFlags & 0x205000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sleepDeepPer, dataDeepSleepPerGet);
        }
        // sleepTotaltime shows the someDayIsMuch string.
        if ((dirtyFlags & 0x209000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sleepTotaltime, dataSomeDayIsMuchGet);
        }
        if ((dirtyFlags & 0x211000L) != 0) {
            ImageUtils.setImageViewResource(this.mboundView15, dataTotalSleepLengthPerImgGet);
        }
        // mboundView4's visibility is set after its image, which was set earlier under mask
        // 0x201004.
        if ((dirtyFlags & 0x221000L) != 0) {
            this.mboundView4.setVisibility(dataDeepSleepPerVisibilityGet);
        }
        if ((dirtyFlags & 0x241000L) != 0) {
            this.sleepBlewPer.setTextColor(dataShadowSleepPerTextColorGet);
        }
        if ((dirtyFlags & 0x281000L) != 0) {
            this.mboundView15.setVisibility(dataTotalSleepLengthPerVisibilityGet);
        }
        // sleepBlewPer gets its color above, under 0x241000, and its text here, under 0x301000.
        if ((dirtyFlags & 0x301000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sleepBlewPer, dataShadowSleepPerGet);
        }
    }
}
