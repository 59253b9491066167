/*
 * Concrete binding for fragment_complain. It finds the 18 id-tagged views, hands them to the base
 * class, and keeps the root LinearLayout. setModel only stores the reference. It does not register
 * the model for change notifications or request a rebind, and executeBindings writes no view, so a
 * binding pass only clears the dirty bits. Bit 0x1 marks a model notification in slot 0, and bit
 * 0x2 marks a full invalidate.
 */
package com.obteto.interactivity.sleep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.basicres.view.sleep.ComplainView;
import com.obteto.interactivity.sleep.BR;
import com.obteto.interactivity.sleep.R;
import com.obteto.interactivity.sleep.viewModel.ComplainViewModel;

public class FragmentComplainBindingImpl extends FragmentComplainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 18 of the bindings array. Slot 0 holds the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.complain_time_tv, 2);
        sViewsWithIds.put(R.id.view15, 3);
        sViewsWithIds.put(R.id.view16, 4);
        sViewsWithIds.put(R.id.view19, 5);
        sViewsWithIds.put(R.id.view17, 6);
        sViewsWithIds.put(R.id.real_gosleep_tv, 7);
        sViewsWithIds.put(R.id.real_wakeup_tv, 8);
        sViewsWithIds.put(R.id.real_sleep_length_tv, 9);
        sViewsWithIds.put(R.id.real_gosleep_num_tv, 10);
        sViewsWithIds.put(R.id.real_wakeup_num_tv, 11);
        sViewsWithIds.put(R.id.length_hour_tv, 12);
        sViewsWithIds.put(R.id.lenght_hourunit_tv, 13);
        sViewsWithIds.put(R.id.length_min_tv, 14);
        sViewsWithIds.put(R.id.length_minunit_tv, 15);
        sViewsWithIds.put(R.id.textView29, 16);
        sViewsWithIds.put(R.id.device_find_length_tv, 17);
        sViewsWithIds.put(R.id.complainView, 18);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentComplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, one for the root and 18 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentComplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching the single case in onFieldChange. Argument order follows
        // the base constructor: bindings[2] becomes complainTimeTv, bindings[18] complainView and
        // bindings[1] toolbar.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (ComplainView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (PMPDBar) bindings[1]
            , (View) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (View) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared. The 18 views are found by id, so their tags are not
        // touched.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Assigning it replaces the model bit if that was
                // set.
                mDirtyFlags = 0x2L;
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
        // Only BR.model is accepted. Any other id returns false.
        if (BR.model == variableId) {
            setModel((ComplainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ComplainViewModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 receives notifications only if the model has been registered there with
                // updateRegistration.
                return onChangeModel((ComplainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ComplainViewModel Model, int fieldId) {
        // Only a whole-object notification sets bit 0x1. Property-specific ids return false.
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
        // The bits are taken and cleared under the lock, so hasPendingBindings reports false after
        // a pass until the next notification or invalidate.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
