/*
 * Concrete binding for the country-picker layout, with no binding expressions: it locates the root
 * LinearLayout and four id-mapped views, hands them to the parent constructor, and keeps a dirty
 * flag that executeBindings only resets. Because the parent is told there are zero observable
 * fields, onFieldChange never marks anything dirty, and hasPendingBindings reports true only until
 * the first pass clears the flag.
 */
package com.obteto.interactivity.login.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.login.BR;
import com.obteto.interactivity.login.R;

/**
 * View holder for fragment_choose_country: search field, country list and letter bar.
 */
public class FragmentChooseCountryBindingImpl extends FragmentChooseCountryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, 1 to 4; slot 0 is the root
        // LinearLayout, which the constructor keeps as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.country_et_search, 1);
        sViewsWithIds.put(R.id.country_lv_list, 2);
        sViewsWithIds.put(R.id.country_sidebar, 3);
        sViewsWithIds.put(R.id.country_toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChooseCountryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChooseCountryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ListView) bindings[2]
            , (com.obteto.interactivity.login.view.SideBar) bindings[3]
            , (com.obteto.basicres.view.PMPDBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate this view; setRootTag then stores this binding on the root
        // so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true only for BR.model; any other id leaves the binding unchanged and returns
        // false.
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.login.fragment.ChooseCountryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obteto.interactivity.login.fragment.ChooseCountryViewModel Model) {
        // The layout binds no expression to the model: it is only kept for getModel.
        this.mModel = Model;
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
            // Takes and clears the flags under the lock, but no view reads them, so a rebind here
            // only returns hasPendingBindings to false.
            mDirtyFlags = 0;
        }
    }
}
