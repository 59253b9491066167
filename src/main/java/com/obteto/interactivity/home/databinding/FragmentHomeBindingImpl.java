/*
 * Connects an inflated home layout to a HomeViewModel through the data binding runtime. The
 * constructor maps ten views by index, passes nine of them to the parent binding and marks
 * everything dirty. Three things each set a bit in mDirtyFlags and request a rebind: setting the
 * model, a whole-object change of model.mNickName, or invalidateAll. executeBindings later takes
 * and clears those bits under the object lock, re-registers the observer on the field and writes
 * its current value into nickTv, the only view it writes.
 */
package com.obteto.interactivity.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.home.BR;
import com.obteto.interactivity.home.R;

/**
 * Binds fragment_home to a HomeViewModel: the nick name follows model.mNickName; the other views are set by HomeFragment.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the index its view takes in the bindings array. Index 0 belongs to the root
        // layout, so the ids run from 1 to 9 and the array needs ten slots.
        sViewsWithIds.put(R.id.avatar_iv, 1);
        sViewsWithIds.put(R.id.device_iv, 2);
        sViewsWithIds.put(R.id.home_rv, 3);
        sViewsWithIds.put(R.id.nick_tv, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.weather_iv, 7);
        sViewsWithIds.put(R.id.weather_ll, 8);
        sViewsWithIds.put(R.id.weather_tv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array: the root at 0 plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching slot 0, which updateRegistration
        // uses for model.mNickName.
        super(bindingComponent, root, 1
            , (com.obteto.basicres.view.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; flag 2 alone is enough because executeBindings tests
                // all three low bits with the mask 0x7.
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
        // Only the model variable is accepted; any other id returns false, so the caller learns it
        // was not applied.
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obteto.interactivity.home.HomeViewModel Model) {
        // The reference is stored before the dirty bit is set, so the executeBindings pass that
        // the bit triggers reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration made in executeBindings for model.mNickName; no other
                // slot exists, so any other id returns false.
                return onChange0((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChange0(android.databinding.ObservableField<java.lang.String> field, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0 and reports true; any other property
        // id is ignored.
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
            // Copying and then zeroing under the lock means a change arriving during the rebind
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obteto.interactivity.home.HomeViewModel model = mModel;
        android.databinding.ObservableField<java.lang.String> model0 = null;
        java.lang.String value0 = null;

        // The mask 0x7 covers the field change, the model change and invalidateAll, so any one of
        // them rereads the text. For example, setModel alone leaves 0x2, and 0x2 & 0x7 is
        // non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                // read model.mNickName
                model0 = model.mNickName;
            }
            // Called even when model0 is null, so slot 0 drops a listener left on an earlier
            // model's field and follows the current one, or none.
            updateRegistration(0, model0);
            if (model0 != null) {
                value0 = model0.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model, or an empty field, value0 stays null and that null is what setText
            // receives.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickTv, value0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.mNickName
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
