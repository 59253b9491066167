/*
 * Concrete binding for the about-us layout. A static table assigns six view ids to slots 1 to 6 of
 * the array that mapBindings fills, slot 0 being the root LinearLayout, and the private
 * constructor casts those slots into the base-class view fields. Pending work is tracked as bits
 * in a long guarded by synchronized(this): invalidateAll sets 0x2 and requests a rebind, a
 * whole-model change sets 0x1, and executeBindings clears all bits. executeBindings writes to no
 * view, and setModel only stores the reference.
 */
package com.obteto.interactivity.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.obteto.basicres.view.ItemLayout;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.mine.AboutUsViewModel;
import com.obteto.interactivity.mine.BR;
import com.obteto.interactivity.mine.R;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.problem_layout, 2);
        sViewsWithIds.put(R.id.background_layout, 3);
        sViewsWithIds.put(R.id.app_version_layout, 4);
        sViewsWithIds.put(R.id.user_agreement_layout, 5);
        sViewsWithIds.put(R.id.mine_user_privacy_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAboutUsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 7 covers slot 0 for the root plus the six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAboutUsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case 0 handled in onFieldChange; arguments
        // follow the base constructor's order, not slot order.
        super(bindingComponent, root, 1
            , (com.obteto.basicres.view.ItemLayout) bindings[4]
            , (com.obteto.basicres.view.ItemLayout) bindings[3]
            , (com.obteto.basicres.view.ItemLayout) bindings[6]
            , (com.obteto.basicres.view.ItemLayout) bindings[2]
            , (com.obteto.basicres.view.PMPDBar) bindings[1]
            , (com.obteto.basicres.view.ItemLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, then setRootTag associates root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with only the 0x2
                // flag, which the flag mapping lists as null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, e.g. from invalidateAll until executeBindings resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is recognised; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.mine.AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obteto.interactivity.mine.AboutUsViewModel Model) {
        // Sets no dirty flag and requests no rebind, unlike invalidateAll.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obteto.interactivity.mine.AboutUsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obteto.interactivity.mine.AboutUsViewModel Model, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; a change to a single
        // property returns false.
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
            // The flags are copied and cleared under one lock, so bits set during or after this
            // pass start a fresh round.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
