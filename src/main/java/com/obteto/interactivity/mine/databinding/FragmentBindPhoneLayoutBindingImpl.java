/*
 * Builds the bind-phone binding from an inflated tree. mapBindings collects the six id'd views
 * into slots 1 to 6 and the root into slot 0. The constructor passes all seven to the parent, with
 * the root going in as rootLayout, so no separate root field is kept here. There are no variables
 * or observed fields; the dirty flag only tracks whether a rebind is pending between invalidateAll
 * and executeBindings.
 */
package com.obteto.interactivity.mine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.mine.R;

/**
 * View holder for fragment_bind_phone_layout: phone number, code and the bind button.
 */
public class FragmentBindPhoneLayoutBindingImpl extends FragmentBindPhoneLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bind_code, 1);
        sViewsWithIds.put(R.id.bind_phone, 2);
        sViewsWithIds.put(R.id.choose_country_tv, 3);
        sViewsWithIds.put(R.id.phone_edt, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.verify_code, 6);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBindPhoneLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids. sIncludes is null because the layout includes no
        // other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBindPhoneLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obteto.basicres.view.ShadowTextView) bindings[1]
            , (com.obteto.basicres.view.ShadowTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.obteto.basicres.view.PMPDBar) bindings[5]
            , (android.widget.EditText) bindings[6]
            );
        // rootLayout is slot 0, so clearing its tag clears the root's tag before setRootTag stores
        // this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value counts, so both 0x1 from invalidateAll and the all-bits-set
                // start value read as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and keeps nothing, since this binding has no variables to
        // store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
    }
}
