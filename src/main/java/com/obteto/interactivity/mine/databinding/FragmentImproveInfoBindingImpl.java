/*
 * Connects the fragment_improve_info layout to FragmentImproveInfoBinding. sViewsWithIds assigns
 * twelve view ids the slots 1 to 12, and mapBindings fills a thirteen-entry array walked from the
 * root. The private constructor then casts each slot to the type its field expects and keeps the
 * root RelativeLayout from slot 0. No variables are bound and no fields are observed, so rebinding
 * only sets and clears one dirty bit.
 */
package com.obteto.interactivity.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obteto.interactivity.mine.R;

public class FragmentImproveInfoBindingImpl extends FragmentImproveInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the indices read in the private constructor; the root
        // takes slot 0, so views start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_top_bar, 1);
        sViewsWithIds.put(R.id.mine_icon_layout, 2);
        sViewsWithIds.put(R.id.mine_user_icon, 3);
        sViewsWithIds.put(R.id.nick_edt, 4);
        sViewsWithIds.put(R.id.gender_tv, 5);
        sViewsWithIds.put(R.id.gender_rg, 6);
        sViewsWithIds.put(R.id.male_rb, 7);
        sViewsWithIds.put(R.id.female_rb, 8);
        sViewsWithIds.put(R.id.birthday_tv, 9);
        sViewsWithIds.put(R.id.date_picker_layout, 10);
        sViewsWithIds.put(R.id.prompt_tv, 11);
        sViewsWithIds.put(R.id.next_tv, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentImproveInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the largest slot, 12, covering the root and twelve views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentImproveInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in field order, not slot order. mineTopBar is slot 1 but the eighth
        // argument, and birthdayTv is slot 9 but the first. Swapping slots 7 and 8, both
        // RadioButton, or 1 and 2, both LinearLayout, would pass the casts unnoticed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (com.obteto.interactivity.mine.completion.picker.DatePickerLayout) bindings[10]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.obteto.basicres.view.CircleImageView) bindings[3]
            , (com.obteto.basicres.view.ShadowTextView) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after every assignment so the requested rebind finds a fully built binding.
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing, so callers always see success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in the same lock stops a concurrent invalidateAll from being
            // erased unseen.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
