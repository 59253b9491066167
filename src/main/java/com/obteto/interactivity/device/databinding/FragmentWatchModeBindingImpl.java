/*
 * Keeps the watch-mode screen's views in step with a WatchModeViewModel and writes checkbox taps
 * back into it. Setting the model, or a change to any of its four ObservableBoolean fields, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock, re-reads only the values whose bits are set, moves its change listeners to the current
 * field objects and pushes the results to the views. Two panels and their captions are shown or
 * hidden from mSavePowerMode and mTradWatchMode, and the two checkboxes mirror mGreedMode and
 * mSavePower. The two InverseBindingListener fields carry user taps back into those same two
 * fields.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.BR;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.mode.WatchModeViewModel;

public class FragmentWatchModeBindingImpl extends FragmentWatchModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no binding expression, so it is found by its id and stored at index 7 of
        // the bindings array, after the tagged views at indices 0 to 6.
        sViewsWithIds.put(R.id.toolBar, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final TextView mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener watchModeGreenandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles watchModeGreen and copies the new checked state into
        // mGreedMode; if the model or that field is null, the tap changes only the checkbox.
        @Override
        public void onChange() {
            // Inverse of mWatchModel.mGreedMode.get()
            //         is mWatchModel.mGreedMode.set((boolean) callbackArg_0)
            boolean callbackArg_0 = watchModeGreen.isChecked();
            // localize variables for thread safety
            // mWatchModel
            WatchModeViewModel viewModelWatchModel = mWatchModel;
            // mWatchModel.mGreedMode
            ObservableBoolean viewModelWatchModelMGreedMode = null;
            // mWatchModel != null
            boolean viewModelJavaLangObjectNull = false;
            // mWatchModel != null
            boolean viewModelWatchModelJavaLangObjectNull = false;
            // mWatchModel.mGreedMode != null
            boolean viewModelWatchModelMGreedModeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModelWatchModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWatchModelJavaLangObjectNull = (viewModelWatchModel) != (null);
                if (viewModelWatchModelJavaLangObjectNull) {


                    viewModelWatchModelMGreedMode = viewModelWatchModel.mGreedMode;

                    viewModelWatchModelMGreedModeJavaLangObjectNull = (viewModelWatchModelMGreedMode) != (null);
                    if (viewModelWatchModelMGreedModeJavaLangObjectNull) {




                        // When the value changes, the set notifies the listener registered in slot
                        // 4, so onFieldChange marks bit 0x10 and the next pass rebinds the
                        // checkbox to the stored value.
                        viewModelWatchModelMGreedMode.set(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same path as the green listener, but for watchModeSavePower and mSavePower, whose
     * notification returns through slot 3 and bit 0x8.
     */
    private InverseBindingListener watchModeSavePowerandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mWatchModel.mSavePower.get()
            //         is mWatchModel.mSavePower.set((boolean) callbackArg_0)
            boolean callbackArg_0 = watchModeSavePower.isChecked();
            // localize variables for thread safety
            // mWatchModel
            WatchModeViewModel viewModelWatchModel = mWatchModel;
            // mWatchModel != null
            boolean viewModelJavaLangObjectNull = false;
            // mWatchModel != null
            boolean viewModelWatchModelJavaLangObjectNull = false;
            // mWatchModel.mSavePower
            ObservableBoolean viewModelWatchModelMSavePower = null;
            // mWatchModel.mSavePower != null
            boolean viewModelWatchModelMSavePowerJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModelWatchModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWatchModelJavaLangObjectNull = (viewModelWatchModel) != (null);
                if (viewModelWatchModelJavaLangObjectNull) {


                    viewModelWatchModelMSavePower = viewModelWatchModel.mSavePower;

                    viewModelWatchModelMSavePowerJavaLangObjectNull = (viewModelWatchModelMSavePower) != (null);
                    if (viewModelWatchModelMSavePowerJavaLangObjectNull) {




                        viewModelWatchModelMSavePower.set(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor. Bits: 0x1 model,
     * 0x2 mSavePowerMode, 0x4 mTradWatchMode, 0x8 mSavePower, 0x10 mGreedMode, 0x20 full refresh;
     * read and written only under the instance lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWatchModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-entry array: the tagged views at 0 to
        // 6 and the toolbar at 7 via sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWatchModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, that updateRegistration and onFieldChange
        // use below.
        super(bindingComponent, root, 5
            , (PMPDBar) bindings[7]
            , (CheckBox) bindings[5]
            , (CheckBox) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view,
        // leaving it with no tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.watchModeGreen.setTag(null);
        this.watchModeSavePower.setTag(null);
        // Links the root view to this binding so a lookup of the binding from that view returns
        // this object.
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view and installs the checkbox
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: every mask tested in executeBindings includes 0x20, so
                // this single bit refreshes all views, and it is the only bit that installs the
                // listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while some recorded change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the watchModel variable id is accepted; any other id leaves the binding unchanged
        // and returns false.
        if (BR.watchModel == variableId) {
            setWatchModel((WatchModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWatchModel(@Nullable WatchModeViewModel WatchModel) {
        // Moves the slot 0 listener to the new model, or drops it when the model is null; the
        // listeners for slots 1 to 4 move later, when executeBindings re-reads the fields.
        updateRegistration(0, WatchModel);
        this.mWatchModel = WatchModel;
        synchronized(this) {
            // Bit 0x1 is in every field mask, so a new model makes the next pass re-read all four
            // fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.watchModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler and matches the slot given to updateRegistration;
        // returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWatchModel((WatchModeViewModel) object, fieldId);
            case 1 :
                return onChangeWatchModelMSavePowerMode((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeWatchModelMTradWatchMode((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeWatchModelMSavePower((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeWatchModelMGreedMode((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWatchModel(WatchModeViewModel WatchModel, int fieldId) {
        // Only a BR._all notice marks the model dirty; a notice for a single property id returns
        // false, since the four fields are each watched on their own slot.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWatchModelMSavePowerMode(ObservableBoolean WatchModelMSavePowerMode, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so each flip of mSavePowerMode lands here
        // and sets 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWatchModelMTradWatchMode(ObservableBoolean WatchModelMTradWatchMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWatchModelMSavePower(ObservableBoolean WatchModelMSavePower, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWatchModelMGreedMode(ObservableBoolean WatchModelMGreedMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change made while this pass runs sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean watchModelMTradWatchMode = null;
        ObservableBoolean watchModelMSavePowerMode = null;
        int watchModelMTradWatchModeViewVISIBLEViewGONE = 0;
        boolean watchModelMTradWatchModeGet = false;
        ObservableBoolean watchModelMSavePower = null;
        int watchModelMSavePowerModeViewVISIBLEViewGONE = 0;
        ObservableBoolean watchModelMGreedMode = null;
        boolean watchModelMGreedModeGet = false;
        WatchModeViewModel watchModel = mWatchModel;
        boolean watchModelMSavePowerModeGet = false;
        boolean watchModelMSavePowerGet = false;

        // 0x3f is the union of all six bits, so any recorded change enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: if only mTradWatchMode fired, dirtyFlags is 0x4; 0x4 & 0x23 is zero, so
            // this block and the panel 1/3 update are skipped, while 0x4 & 0x25 is nonzero and the
            // trad panel is refreshed.
            if ((dirtyFlags & 0x23L) != 0) {


                    if (watchModel != null) {
                        // read watchModel.mSavePowerMode
                        watchModelMSavePowerMode = watchModel.mSavePowerMode;
                    }
                    // Registering the field read just now follows whichever object the model
                    // holds; a null model passes null and drops the old listener.
                    updateRegistration(1, watchModelMSavePowerMode);


                    // A null model or field leaves the value false, so the panel and its caption
                    // become GONE.
                    if (watchModelMSavePowerMode != null) {
                        // read watchModel.mSavePowerMode.get()
                        watchModelMSavePowerModeGet = watchModelMSavePowerMode.get();
                    }
                if((dirtyFlags & 0x23L) != 0) {
                    if(watchModelMSavePowerModeGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read watchModel.mSavePowerMode.get() ? View.VISIBLE : View.GONE
                    watchModelMSavePowerModeViewVISIBLEViewGONE = ((watchModelMSavePowerModeGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x25L) != 0) {


                    if (watchModel != null) {
                        // read watchModel.mTradWatchMode
                        watchModelMTradWatchMode = watchModel.mTradWatchMode;
                    }
                    updateRegistration(2, watchModelMTradWatchMode);


                    // As above, a null model or field leaves false and hides panel 4 and its
                    // caption.
                    if (watchModelMTradWatchMode != null) {
                        // read watchModel.mTradWatchMode.get()
                        watchModelMTradWatchModeGet = watchModelMTradWatchMode.get();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(watchModelMTradWatchModeGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read watchModel.mTradWatchMode.get() ? View.VISIBLE : View.GONE
                    watchModelMTradWatchModeViewVISIBLEViewGONE = ((watchModelMTradWatchModeGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x29L) != 0) {


                    if (watchModel != null) {
                        // read watchModel.mSavePower
                        watchModelMSavePower = watchModel.mSavePower;
                    }
                    updateRegistration(3, watchModelMSavePower);


                    // A null model or field leaves false, so the save-power checkbox shows
                    // unchecked.
                    if (watchModelMSavePower != null) {
                        // read watchModel.mSavePower.get()
                        watchModelMSavePowerGet = watchModelMSavePower.get();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (watchModel != null) {
                        // read watchModel.mGreedMode
                        watchModelMGreedMode = watchModel.mGreedMode;
                    }
                    updateRegistration(4, watchModelMGreedMode);


                    // A null model or field leaves false, so the green checkbox shows unchecked.
                    if (watchModelMGreedMode != null) {
                        // read watchModel.mGreedMode.get()
                        watchModelMGreedModeGet = watchModelMGreedMode.get();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask that guarded its value;
        // outside that mask the local still holds its default and must not be applied.
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView1.setVisibility(watchModelMSavePowerModeViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(watchModelMSavePowerModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView4.setVisibility(watchModelMTradWatchModeViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(watchModelMTradWatchModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.watchModeGreen, watchModelMGreedModeGet);
        }
        // Listeners are installed only on a full refresh, bit 0x20, which the constructor sets
        // through invalidateAll; the inverse listener goes in the third argument and no plain
        // checked-change listener is set.
        if ((dirtyFlags & 0x20L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.watchModeGreen, (CompoundButton.OnCheckedChangeListener)null, watchModeGreenandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.watchModeSavePower, (CompoundButton.OnCheckedChangeListener)null, watchModeSavePowerandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.watchModeSavePower, watchModelMSavePowerGet);
        }
    }
}
