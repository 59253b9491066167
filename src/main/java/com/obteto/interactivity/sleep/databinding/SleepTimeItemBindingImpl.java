/*
 * Binds a DayChildDataModel to one sleep-summary list item. The constructor finds nineteen views
 * and `setData` stores the model. The model and its eighteen observable fields are each registered
 * with `updateRegistration`. Every change callback sets one bit in `mDirtyFlags` (local field id n
 * sets bit 1 << n, and bit 19 means everything) and a rebind follows. `executeBindings` later
 * snapshots and clears those bits, rereads only the observables whose mask matches, and writes
 * their values to the views as visibility, image resource, text or text color. The dirty word is
 * shared by the callbacks and the binding pass, and it is only read or written inside
 * `synchronized(this)`.
 */
package com.obteto.interactivity.sleep.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.basicres.util.ImageUtils;
import com.obteto.interactivity.sleep.BR;
import com.obteto.interactivity.sleep.R;

/**
 * The public text and layout views live in the superclass, which receives them from the private
 * constructor. This class keeps only the containers and images that have no id but are still
 * driven by expressions.
 */
public class SleepTimeItemBindingImpl extends SleepTimeItemBinding  {

    /**
     * With no included-layout table, `mapBindings` collects every view from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no expression are listed here so `mapBindings` also puts them in
     * the array. They take slots 15 to 18, after the slots of the expression-bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each `put` pairs a resource id with its array slot; for example the view with id
        // `textView18` ends up in `bindings[15]`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView18, 15);
        sViewsWithIds.put(R.id.linearLayout2, 16);
        sViewsWithIds.put(R.id.textView14, 17);
        sViewsWithIds.put(R.id.textView16, 18);
    }
    /**
     * Root container taken from slot 0; after construction only its tag is cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * `mboundView12`, `mboundView3` and `mboundView8` all receive the same value from
     * `allPerVisibility`, so one observable shows or hides the three rows together.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Image in slot 13: `wakeupSleepPerImg` sets its resource and `wakeupSleepPerVisibility` sets
     * its visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Slot 3 container, hidden or shown with the other two rows through `allPerVisibility`.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Image in slot 4: `deepSleepPerImg` sets its resource and `deepSleepPerVisibility` sets its
     * visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Slot 8 container, also driven only by `allPerVisibility`.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Image in slot 9: `shadowSleepPerImg` sets its resource and `shadowSleepPerVisibility` sets
     * its visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * `mapBindings` walks the root view tree and fills an array of 19 entries. Tagged views land
     * in their own slots and the views with ids land in the slots from `sViewsWithIds`. The
     * private constructor then takes the result apart.
     */
    public SleepTimeItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Slot numbers are fixed by the layout and must agree with
     * `sViewsWithIds` and with the casts below, or a cast fails at runtime.
     */
    private SleepTimeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters are filled from scattered slots in its declared order. For
        // example, slot 16 (`linearLayout2`) comes first, and slots 15, 17 and 18 hold the id-only
        // text views.
        super(bindingComponent, root, 19
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        // Each view that took part in lookup has its tag cleared, so the marker used by
        // `mapBindings` does not stay on the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // The eight superclass text views that take expression values get the same tag clearing as
        // the local views.
        this.sleepBlewHour.setTag(null);
        this.sleepBlewMin.setTag(null);
        this.sleepBlewPer.setTag(null);
        this.sleepDeepHour.setTag(null);
        this.sleepDeepMin.setTag(null);
        this.sleepDeepPer.setTag(null);
        this.sleepWakePer.setTag(null);
        this.sleepWakeTimes.setTag(null);
        // Ties this binding to the root view so the view can later lead back to it.
        setRootTag(root);
        // Marks everything dirty and requests a pass, so the first frame shows the model's values
        // or the defaults even before `setData` is called.
        invalidateAll();
    }

    /**
     * Bit 19 (`0x80000`) is part of every read mask and every write mask in `executeBindings`.
     * Setting only that bit therefore forces every observable to be reread and re-registered, and
     * every view to be written. Plain assignment drops any other pending bits, which bit 19
     * already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Schedules `executeBindings`; the lock is released first so callbacks that also need it
        // are not held up.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including the all-ones starting value before the
     * first pass. A pass clears the word to zero, after which this returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked inside the lock so a bit set by another thread at the same moment is not
            // missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when the caller knows only a variable id. Only `BR.data` is accepted,
     * and the value is cast to `DayChildDataModel`, so another type throws `ClassCastException`.
     * Any other id returns false and leaves the binding untouched.
     */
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

    /**
     * Replaces the bound model. A null model is allowed: every read in `executeBindings` then
     * yields null observables and default values.
     */
    @Override
    public void setData(@Nullable com.obteto.interactivity.sleep.model.DayChildDataModel Data) {
        // Registration comes first, so id 11 listens to the new model and stops listening to the
        // old one before the reference changes.
        updateRegistration(11, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 11 is included in all eighteen read masks. Replacing the model therefore rereads
            // every field and moves each field registration to the new model's observables.
            mDirtyFlags |= 0x800L;
        }
        // Lets observers of this binding know its `data` property changed, then asks for a rebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Dispatches a change from a registered observable by its local field id. Ids 0 to 18 match
     * the `updateRegistration` calls, and each case casts to the type registered under that id. An
     * id outside the switch returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataShadowSleepPerVisibility((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDataDeepSleepPerImg((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataAllPerVisibility((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDataWakeUpTimes((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataWakeupSleepPerImg((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeDataWakeUpTimesPer((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataDeepSleepMin((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDataDeepSleepPerTextColor((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeDataShadowSleepHour((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeDataShadowSleepPerImg((android.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeDataShadowSleepMin((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeData((com.obteto.interactivity.sleep.model.DayChildDataModel) object, fieldId);
            case 12 :
                return onChangeDataDeepSleepHour((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeDataDeepSleepPer((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeDataDeepSleepPerVisibility((android.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeDataShadowSleepPerTextColor((android.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeDataWakeupSleepPerVisibility((android.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeDataWakeupSleepPerTextColor((android.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeDataShadowSleepPer((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each helper below follows the same pattern. A change reported as `BR._all`, which is how
     * `ObservableInt` and `ObservableField` report a new value, sets the helper's bit and returns
     * true so the base class schedules a rebind. Any other field id is ignored and returns false.
     * Here bit 0 rewrites the visibility of `mboundView9`.
     */
    private boolean onChangeDataShadowSleepPerVisibility(android.databinding.ObservableInt DataShadowSleepPerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1: the image resource of `mboundView4` is set again.
     */
    private boolean onChangeDataDeepSleepPerImg(android.databinding.ObservableInt DataDeepSleepPerImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2: the visibility of all three row containers is set again.
     */
    private boolean onChangeDataAllPerVisibility(android.databinding.ObservableInt DataAllPerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3: the text of `sleepWakeTimes` is set again.
     */
    private boolean onChangeDataWakeUpTimes(android.databinding.ObservableField<java.lang.String> DataWakeUpTimes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4: the image resource of `mboundView13` is set again.
     */
    private boolean onChangeDataWakeupSleepPerImg(android.databinding.ObservableInt DataWakeupSleepPerImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5: the text of `sleepWakePer` is set again; its color has its own bit, 17.
     */
    private boolean onChangeDataWakeUpTimesPer(android.databinding.ObservableField<java.lang.String> DataWakeUpTimesPer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6: the text of `sleepDeepMin` is set again.
     */
    private boolean onChangeDataDeepSleepMin(android.databinding.ObservableField<java.lang.String> DataDeepSleepMin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7: only the text color of `sleepDeepPer` changes, and its text is left alone.
     */
    private boolean onChangeDataDeepSleepPerTextColor(android.databinding.ObservableInt DataDeepSleepPerTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8: the text of `sleepBlewHour` is set again.
     */
    private boolean onChangeDataShadowSleepHour(android.databinding.ObservableField<java.lang.String> DataShadowSleepHour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9: the image resource of `mboundView9` is set again.
     */
    private boolean onChangeDataShadowSleepPerImg(android.databinding.ObservableInt DataShadowSleepPerImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10: the text of `sleepBlewMin` is set again.
     */
    private boolean onChangeDataShadowSleepMin(android.databinding.ObservableField<java.lang.String> DataShadowSleepMin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 is the whole model. Only a `BR._all` change counts, so a change reported for a single
     * property of the model sets no bit here.
     */
    private boolean onChangeData(com.obteto.interactivity.sleep.model.DayChildDataModel Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12: the text of `sleepDeepHour` is set again.
     */
    private boolean onChangeDataDeepSleepHour(android.databinding.ObservableField<java.lang.String> DataDeepSleepHour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13: the text of `sleepDeepPer` is set again.
     */
    private boolean onChangeDataDeepSleepPer(android.databinding.ObservableField<java.lang.String> DataDeepSleepPer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14: the visibility of `mboundView4` is set again.
     */
    private boolean onChangeDataDeepSleepPerVisibility(android.databinding.ObservableInt DataDeepSleepPerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15: only the text color of `sleepBlewPer` changes.
     */
    private boolean onChangeDataShadowSleepPerTextColor(android.databinding.ObservableInt DataShadowSleepPerTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16: the visibility of `mboundView13` is set again.
     */
    private boolean onChangeDataWakeupSleepPerVisibility(android.databinding.ObservableInt DataWakeupSleepPerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17: only the text color of `sleepWakePer` changes.
     */
    private boolean onChangeDataWakeupSleepPerTextColor(android.databinding.ObservableInt DataWakeupSleepPerTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18: the text of `sleepBlewPer` is set again.
     */
    private boolean onChangeDataShadowSleepPer(android.databinding.ObservableField<java.lang.String> DataShadowSleepPer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It reads the observables selected by the dirty bits, then writes only
     * the views those bits affect. Reads finish before any view is touched, so each view gets
     * values from one consistent snapshot.
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives during the
        // pass sets a fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a concurrent `setData` cannot swap it halfway
        // through this pass.
        com.obteto.interactivity.sleep.model.DayChildDataModel data = mData;
        // Defaults hold whenever a block is skipped or the model or an observable is null: 0 for
        // integers and null for strings.
        android.databinding.ObservableInt dataShadowSleepPerVisibility = null;
        int dataShadowSleepPerVisibilityGet = 0;
        android.databinding.ObservableInt dataDeepSleepPerImg = null;
        int dataDeepSleepPerImgGet = 0;
        android.databinding.ObservableInt dataAllPerVisibility = null;
        int dataAllPerVisibilityGet = 0;
        android.databinding.ObservableField<java.lang.String> dataWakeUpTimes = null;
        java.lang.String dataWakeUpTimesGet = null;
        android.databinding.ObservableInt dataWakeupSleepPerImg = null;
        int dataWakeupSleepPerImgGet = 0;
        android.databinding.ObservableField<java.lang.String> dataWakeUpTimesPer = null;
        java.lang.String dataWakeUpTimesPerGet = null;
        android.databinding.ObservableField<java.lang.String> dataDeepSleepMin = null;
        java.lang.String dataDeepSleepMinGet = null;
        android.databinding.ObservableInt dataDeepSleepPerTextColor = null;
        int dataDeepSleepPerTextColorGet = 0;
        android.databinding.ObservableField<java.lang.String> dataShadowSleepHour = null;
        java.lang.String dataShadowSleepHourGet = null;
        android.databinding.ObservableInt dataShadowSleepPerImg = null;
        int dataShadowSleepPerImgGet = 0;
        android.databinding.ObservableField<java.lang.String> dataShadowSleepMin = null;
        java.lang.String dataShadowSleepMinGet = null;
        android.databinding.ObservableField<java.lang.String> dataDeepSleepHour = null;
        java.lang.String dataDeepSleepHourGet = null;
        android.databinding.ObservableField<java.lang.String> dataDeepSleepPer = null;
        java.lang.String dataDeepSleepPerGet = null;
        android.databinding.ObservableInt dataDeepSleepPerVisibility = null;
        int dataDeepSleepPerVisibilityGet = 0;
        android.databinding.ObservableInt dataShadowSleepPerTextColor = null;
        int dataShadowSleepPerTextColorGet = 0;
        android.databinding.ObservableInt dataWakeupSleepPerVisibility = null;
        int dataWakeupSleepPerVisibilityGet = 0;
        android.databinding.ObservableInt dataWakeupSleepPerTextColor = null;
        int dataWakeupSleepPerTextColorGet = 0;
        android.databinding.ObservableField<java.lang.String> dataShadowSleepPer = null;
        java.lang.String dataShadowSleepPerGet = null;

        // `0xfffff` covers bits 0 to 19; with no bit set the pass reads nothing and, since every
        // write mask lies within these bits, writes nothing either.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Each read mask is bit 19, bit 11 and the field's own bit. For example, `0x80801` is
            // `0x80000 | 0x800 | 0x1`, so this block runs after `invalidateAll`, after `setData`,
            // or when `shadowSleepPerVisibility` itself changes.
            if ((dirtyFlags & 0x80801L) != 0) {
                    // read data.shadowSleepPerVisibility
                    dataShadowSleepPerVisibility = (data != null) ? data.shadowSleepPerVisibility : null;
                    // Re-registering under the same id moves the listener onto the observable the
                    // current model holds. With a null model this passes null, so id 0 ends up
                    // tracking nothing.
                    updateRegistration(0, dataShadowSleepPerVisibility);


                    // A model whose field is null leaves the default 0 in place.
                    if (dataShadowSleepPerVisibility != null) {
                        // read data.shadowSleepPerVisibility.get()
                        dataShadowSleepPerVisibilityGet = dataShadowSleepPerVisibility.get();
                    }
            }

            // `0x80802` adds bit 1, so a new image value alone rereads just this field.
            if ((dirtyFlags & 0x80802L) != 0) {
                    // read data.deepSleepPerImg
                    dataDeepSleepPerImg = (data != null) ? data.deepSleepPerImg : null;
                    updateRegistration(1, dataDeepSleepPerImg);


                    if (dataDeepSleepPerImg != null) {
                        // read data.deepSleepPerImg.get()
                        dataDeepSleepPerImgGet = dataDeepSleepPerImg.get();
                    }
            }

            // `0x80804` adds bit 2; the value read here feeds three `setVisibility` calls further
            // down.
            if ((dirtyFlags & 0x80804L) != 0) {
                    // read data.allPerVisibility
                    dataAllPerVisibility = (data != null) ? data.allPerVisibility : null;
                    updateRegistration(2, dataAllPerVisibility);


                    if (dataAllPerVisibility != null) {
                        // read data.allPerVisibility.get()
                        dataAllPerVisibilityGet = dataAllPerVisibility.get();
                    }
            }

            // String fields follow the same steps; a null observable leaves the text value null.
            if ((dirtyFlags & 0x80808L) != 0) {
                    // read data.wakeUpTimes
                    dataWakeUpTimes = (data != null) ? data.wakeUpTimes : null;
                    updateRegistration(3, dataWakeUpTimes);


                    if (dataWakeUpTimes != null) {
                        // read data.wakeUpTimes.get()
                        dataWakeUpTimesGet = dataWakeUpTimes.get();
                    }
            }

            if ((dirtyFlags & 0x80810L) != 0) {
                    // read data.wakeupSleepPerImg
                    dataWakeupSleepPerImg = (data != null) ? data.wakeupSleepPerImg : null;
                    updateRegistration(4, dataWakeupSleepPerImg);


                    if (dataWakeupSleepPerImg != null) {
                        // read data.wakeupSleepPerImg.get()
                        dataWakeupSleepPerImgGet = dataWakeupSleepPerImg.get();
                    }
            }

            if ((dirtyFlags & 0x80820L) != 0) {
                    // read data.wakeUpTimesPer
                    dataWakeUpTimesPer = (data != null) ? data.wakeUpTimesPer : null;
                    updateRegistration(5, dataWakeUpTimesPer);


                    if (dataWakeUpTimesPer != null) {
                        // read data.wakeUpTimesPer.get()
                        dataWakeUpTimesPerGet = dataWakeUpTimesPer.get();
                    }
            }

            if ((dirtyFlags & 0x80840L) != 0) {
                    // read data.deepSleepMin
                    dataDeepSleepMin = (data != null) ? data.deepSleepMin : null;
                    updateRegistration(6, dataDeepSleepMin);


                    if (dataDeepSleepMin != null) {
                        // read data.deepSleepMin.get()
                        dataDeepSleepMinGet = dataDeepSleepMin.get();
                    }
            }

            if ((dirtyFlags & 0x80880L) != 0) {
                    // read data.deepSleepPerTextColor
                    dataDeepSleepPerTextColor = (data != null) ? data.deepSleepPerTextColor : null;
                    updateRegistration(7, dataDeepSleepPerTextColor);


                    if (dataDeepSleepPerTextColor != null) {
                        // read data.deepSleepPerTextColor.get()
                        dataDeepSleepPerTextColorGet = dataDeepSleepPerTextColor.get();
                    }
            }

            if ((dirtyFlags & 0x80900L) != 0) {
                    // read data.shadowSleepHour
                    dataShadowSleepHour = (data != null) ? data.shadowSleepHour : null;
                    updateRegistration(8, dataShadowSleepHour);


                    if (dataShadowSleepHour != null) {
                        // read data.shadowSleepHour.get()
                        dataShadowSleepHourGet = dataShadowSleepHour.get();
                    }
            }

            if ((dirtyFlags & 0x80a00L) != 0) {
                    // read data.shadowSleepPerImg
                    dataShadowSleepPerImg = (data != null) ? data.shadowSleepPerImg : null;
                    updateRegistration(9, dataShadowSleepPerImg);


                    if (dataShadowSleepPerImg != null) {
                        // read data.shadowSleepPerImg.get()
                        dataShadowSleepPerImgGet = dataShadowSleepPerImg.get();
                    }
            }

            if ((dirtyFlags & 0x80c00L) != 0) {
                    // read data.shadowSleepMin
                    dataShadowSleepMin = (data != null) ? data.shadowSleepMin : null;
                    updateRegistration(10, dataShadowSleepMin);


                    if (dataShadowSleepMin != null) {
                        // read data.shadowSleepMin.get()
                        dataShadowSleepMinGet = dataShadowSleepMin.get();
                    }
            }

            // From bit 12 up the field bit appears above the `0x800` digit. For example, `0x81800`
            // is `0x80000 | 0x1000 | 0x800`.
            if ((dirtyFlags & 0x81800L) != 0) {
                    // read data.deepSleepHour
                    dataDeepSleepHour = (data != null) ? data.deepSleepHour : null;
                    updateRegistration(12, dataDeepSleepHour);


                    if (dataDeepSleepHour != null) {
                        // read data.deepSleepHour.get()
                        dataDeepSleepHourGet = dataDeepSleepHour.get();
                    }
            }

            if ((dirtyFlags & 0x82800L) != 0) {
                    // read data.deepSleepPer
                    dataDeepSleepPer = (data != null) ? data.deepSleepPer : null;
                    updateRegistration(13, dataDeepSleepPer);


                    if (dataDeepSleepPer != null) {
                        // read data.deepSleepPer.get()
                        dataDeepSleepPerGet = dataDeepSleepPer.get();
                    }
            }

            if ((dirtyFlags & 0x84800L) != 0) {
                    // read data.deepSleepPerVisibility
                    dataDeepSleepPerVisibility = (data != null) ? data.deepSleepPerVisibility : null;
                    updateRegistration(14, dataDeepSleepPerVisibility);


                    if (dataDeepSleepPerVisibility != null) {
                        // read data.deepSleepPerVisibility.get()
                        dataDeepSleepPerVisibilityGet = dataDeepSleepPerVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x88800L) != 0) {
                    // read data.shadowSleepPerTextColor
                    dataShadowSleepPerTextColor = (data != null) ? data.shadowSleepPerTextColor : null;
                    updateRegistration(15, dataShadowSleepPerTextColor);


                    if (dataShadowSleepPerTextColor != null) {
                        // read data.shadowSleepPerTextColor.get()
                        dataShadowSleepPerTextColorGet = dataShadowSleepPerTextColor.get();
                    }
            }

            if ((dirtyFlags & 0x90800L) != 0) {
                    // read data.wakeupSleepPerVisibility
                    dataWakeupSleepPerVisibility = (data != null) ? data.wakeupSleepPerVisibility : null;
                    updateRegistration(16, dataWakeupSleepPerVisibility);


                    if (dataWakeupSleepPerVisibility != null) {
                        // read data.wakeupSleepPerVisibility.get()
                        dataWakeupSleepPerVisibilityGet = dataWakeupSleepPerVisibility.get();
                    }
            }

            if ((dirtyFlags & 0xa0800L) != 0) {
                    // read data.wakeupSleepPerTextColor
                    dataWakeupSleepPerTextColor = (data != null) ? data.wakeupSleepPerTextColor : null;
                    updateRegistration(17, dataWakeupSleepPerTextColor);


                    if (dataWakeupSleepPerTextColor != null) {
                        // read data.wakeupSleepPerTextColor.get()
                        dataWakeupSleepPerTextColorGet = dataWakeupSleepPerTextColor.get();
                    }
            }

            // `0xc0800` is `0x80000 | 0x40000 | 0x800`, so bit 18 drives the text of
            // `sleepBlewPer`, while its color uses the separate mask `0x88800`.
            if ((dirtyFlags & 0xc0800L) != 0) {
                    // read data.shadowSleepPer
                    dataShadowSleepPer = (data != null) ? data.shadowSleepPer : null;
                    updateRegistration(18, dataShadowSleepPer);


                    if (dataShadowSleepPer != null) {
                        // read data.shadowSleepPer.get()
                        dataShadowSleepPerGet = dataShadowSleepPer.get();
                    }
            }
        }

        // Each write reuses the exact read mask of its source, so a view changes only when its
        // value was freshly read in this pass. For example, if `allPerVisibility` holds
        // `View.GONE` (8), all three containers are hidden together.
        if ((dirtyFlags & 0x80804L) != 0) {
            this.mboundView12.setVisibility(dataAllPerVisibilityGet);
            this.mboundView3.setVisibility(dataAllPerVisibilityGet);
            this.mboundView8.setVisibility(dataAllPerVisibilityGet);
        }
        // With no observable or no model, resource id 0 is handed to
        // `ImageUtils.setImageViewResource`.
        if ((dirtyFlags & 0x80810L) != 0) {
            ImageUtils.setImageViewResource(this.mboundView13, dataWakeupSleepPerImgGet);
        }
        // Visibility and image of the same view use different bits, so toggling one does not
        // reload the other. With no value, 0 is passed, which equals `View.VISIBLE`.
        if ((dirtyFlags & 0x90800L) != 0) {
            this.mboundView13.setVisibility(dataWakeupSleepPerVisibilityGet);
        }
        if ((dirtyFlags & 0x80802L) != 0) {
            ImageUtils.setImageViewResource(this.mboundView4, dataDeepSleepPerImgGet);
        }
        if ((dirtyFlags & 0x84800L) != 0) {
            this.mboundView4.setVisibility(dataDeepSleepPerVisibilityGet);
        }
        if ((dirtyFlags & 0x80a00L) != 0) {
            ImageUtils.setImageViewResource(this.mboundView9, dataShadowSleepPerImgGet);
        }
        if ((dirtyFlags & 0x80801L) != 0) {
            this.mboundView9.setVisibility(dataShadowSleepPerVisibilityGet);
        }
        // Text is written through `TextViewBindingAdapter.setText`, which receives null when the
        // field or model is missing.
        if ((dirtyFlags & 0x80900L) != 0) {
            TextViewBindingAdapter.setText(this.sleepBlewHour, dataShadowSleepHourGet);
        }
        if ((dirtyFlags & 0x80c00L) != 0) {
            TextViewBindingAdapter.setText(this.sleepBlewMin, dataShadowSleepMinGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            TextViewBindingAdapter.setText(this.sleepBlewPer, dataShadowSleepPerGet);
        }
        // The color comes from an `ObservableInt`. When none is present the default 0 is passed,
        // which as an ARGB int is fully transparent.
        if ((dirtyFlags & 0x88800L) != 0) {
            this.sleepBlewPer.setTextColor(dataShadowSleepPerTextColorGet);
        }
        if ((dirtyFlags & 0x81800L) != 0) {
            TextViewBindingAdapter.setText(this.sleepDeepHour, dataDeepSleepHourGet);
        }
        if ((dirtyFlags & 0x80840L) != 0) {
            TextViewBindingAdapter.setText(this.sleepDeepMin, dataDeepSleepMinGet);
        }
        if ((dirtyFlags & 0x82800L) != 0) {
            TextViewBindingAdapter.setText(this.sleepDeepPer, dataDeepSleepPerGet);
        }
        // Text and color of `sleepDeepPer` are written under separate masks (`0x82800` and
        // `0x80880`), so either one can change without the other.
        if ((dirtyFlags & 0x80880L) != 0) {
            this.sleepDeepPer.setTextColor(dataDeepSleepPerTextColorGet);
        }
        if ((dirtyFlags & 0x80820L) != 0) {
            TextViewBindingAdapter.setText(this.sleepWakePer, dataWakeUpTimesPerGet);
        }
        // `sleepWakePer` gets its text from bit 5 and its color from bit 17.
        if ((dirtyFlags & 0xa0800L) != 0) {
            this.sleepWakePer.setTextColor(dataWakeupSleepPerTextColorGet);
        }
        // The last write is the wake-up count text, driven by bit 3 through mask `0x80808`.
        if ((dirtyFlags & 0x80808L) != 0) {
            TextViewBindingAdapter.setText(this.sleepWakeTimes, dataWakeUpTimesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.shadowSleepPerVisibility
        flag 1 (0x2L): data.deepSleepPerImg
        flag 2 (0x4L): data.allPerVisibility
        flag 3 (0x8L): data.wakeUpTimes
        flag 4 (0x10L): data.wakeupSleepPerImg
        flag 5 (0x20L): data.wakeUpTimesPer
        flag 6 (0x40L): data.deepSleepMin
        flag 7 (0x80L): data.deepSleepPerTextColor
        flag 8 (0x100L): data.shadowSleepHour
        flag 9 (0x200L): data.shadowSleepPerImg
        flag 10 (0x400L): data.shadowSleepMin
        flag 11 (0x800L): data
        flag 12 (0x1000L): data.deepSleepHour
        flag 13 (0x2000L): data.deepSleepPer
        flag 14 (0x4000L): data.deepSleepPerVisibility
        flag 15 (0x8000L): data.shadowSleepPerTextColor
        flag 16 (0x10000L): data.wakeupSleepPerVisibility
        flag 17 (0x20000L): data.wakeupSleepPerTextColor
        flag 18 (0x40000L): data.shadowSleepPer
        flag 19 (0x80000L): null
    flag mapping end*/
}
