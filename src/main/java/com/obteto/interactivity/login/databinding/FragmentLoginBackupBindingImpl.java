/*
 * Fills FragmentLoginBackupBinding with the views of fragment_login_backup, which has no binding
 * expressions. The constructor finds each view by id through mapBindings and passes it to the
 * parent in that class's field order. mDirtyFlags still follows the usual cycle: invalidateAll
 * sets it, requestRebind schedules a pass, and executeBindings clears it. Because no variable or
 * observed field exists, a pass changes no view.
 */
package com.obteto.interactivity.login.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentLoginBackupBindingImpl extends FragmentLoginBackupBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each named view its array slot, 1 to 19, with slot 0 reserved for the root. The
     * private constructor reads these same indexes, so the two must change together.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.obteto.interactivity.login.R.id.logo_iv, 1);
        sViewsWithIds.put(com.obteto.interactivity.login.R.id.slogan_tv, 2);
        sViewsWithIds.put(com.obteto.interactivity.login.R.id.phone_tv, 3);
        sViewsWithIds.put(com.obteto.interactivity.login.R.id.account_edt, 4);
        sViewsWithIds.put(com.obteto.interactivity.login.R.id.password_tv, 5);
        sViewsWithIds.put(com.obteto.interactivity.login.R.id.visible_password_iv, 6);
        sViewsWithIds.put(com.obteto.interactivity.login.R.id.password_edt, 7);
        sViewsWithIds.put(com.obteto.interactivity.login.R.id.forget_tv, 8);
        sViewsWithIds.put(com.obteto.interactivity.login.R.id.login_tv, 9);
        sViewsWithIds.put(com.obteto.interactivity.login.R.id.register_ll, 10);
        sViewsWithIds.put(com.obteto.interactivity.login.R.id.register_tv, 11);
        sViewsWithIds.put(com.obteto.interactivity.login.R.id.other_tv_ll, 12);
        sViewsWithIds.put(com.obteto.interactivity.login.R.id.other_tv, 13);
        sViewsWithIds.put(com.obteto.interactivity.login.R.id.other_ll, 14);
        sViewsWithIds.put(com.obteto.interactivity.login.R.id.wechat_iv, 15);
        sViewsWithIds.put(com.obteto.interactivity.login.R.id.qq_iv, 16);
        sViewsWithIds.put(com.obteto.interactivity.login.R.id.weibo_iv, 17);
        sViewsWithIds.put(com.obteto.interactivity.login.R.id.facebook_iv, 18);
        sViewsWithIds.put(com.obteto.interactivity.login.R.id.twitter_iv, 19);
    }

    public FragmentLoginBackupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 plus the 19 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBackupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. Each index must agree with sViewsWithIds; for
        // example, account_edt maps to 4, and bindings[4] is passed as accountEdt.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (com.obteto.basicres.view.ShadowTextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            );
        // The root is the only view whose tag is cleared here, before setRootTag records this
        // binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With nothing to bind, a single bit is enough to mark a pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true from construction until the first executeBindings clears the flag.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock is the whole pass; afterwards
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
