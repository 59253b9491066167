/*
 * Binds the login screen's views to a LoginViewModel through a bitmask, mDirtyFlags, that records
 * which model values changed; executeBindings later reads only those values and pushes them into
 * the views. setModel, invalidateAll and onFieldChange set the bits, and onFieldChange runs when
 * observable slot 2 (the model), slot 1 (its account field) or slot 0 (its password field) sends a
 * notification. Text the user types flows back through the two InverseBindingListener fields,
 * which copy the edit texts into the model's account and password fields. Clicks go to the model:
 * the login view through the numbered callback, and the five icon views through one shared
 * OnClickListenerImpl.
 */
package com.obteto.interactivity.login.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.login.BR;
import com.obteto.interactivity.login.R;
import com.obteto.interactivity.login.index.LoginViewModel;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.obteto.interactivity.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 9 to 19 in the 20-entry
        // bindings array; the nine views whose tags the constructor clears fill slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_iv, 9);
        sViewsWithIds.put(R.id.slogan_tv, 10);
        sViewsWithIds.put(R.id.phone_tv, 11);
        sViewsWithIds.put(R.id.password_tv, 12);
        sViewsWithIds.put(R.id.visible_password_iv, 13);
        sViewsWithIds.put(R.id.forget_tv, 14);
        sViewsWithIds.put(R.id.register_tv, 15);
        sViewsWithIds.put(R.id.dont_login_tv, 16);
        sViewsWithIds.put(R.id.other_tv_ll, 17);
        sViewsWithIds.put(R.id.other_tv, 18);
        sViewsWithIds.put(R.id.other_ll, 19);
    }
    /**
     * Login-view listener built once in the constructor with source id 1; it calls back into this
     * object's _internalCallbackOnClick, which reads mModel at click time, so it never has to be
     * rebuilt when the model changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    // listeners
    private OnClickListenerImpl mModelAuthorizeOnClickListener;

    public FragmentLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the slot table: nine tagged views plus eleven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used by updateRegistration: 0 for the password
        // field, 1 for the account field and 2 for the model itself.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (com.obteto.basicres.view.ShadowTextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        // Clearing the tags removes the binding markers the layout placed on these nine views;
        // executeBindings later gives five of them name strings as tags.
        this.accountEdt.setTag(null);
        this.facebookIv.setTag(null);
        this.loginTv.setTag(null);
        this.passwordEdt.setTag(null);
        this.qqIv.setTag(null);
        this.rootLayout.setTag(null);
        this.twitterIv.setTag(null);
        this.wechatIv.setTag(null);
        this.weiboIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.obteto.interactivity.login.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializers, so the inverse listeners already exist and the
        // all-ones initial mDirtyFlags is replaced by the single 0x20 flag before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x20 is part of every mask tested in executeBindings (0x25, 0x2c, 0x34,
                // 0x24, 0x26 and 0x20), so one pass refreshes every view and also installs the
                // one-time text watchers, tags and login listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is declared for this layout; any other id returns false and leaves the
        // binding untouched.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable LoginViewModel Model) {
        // Moves the slot-2 observer to the new model, so notifications from the old model stop
        // marking this binding dirty; a null model just unregisters.
        updateRegistration(2, Model);
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x4 is inside every mask except the plain 0x20 one, so a new model refreshes
            // the texts, visibility, enabled state and icon listeners but not the one-time setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls; returning true makes the base class
        // schedule a rebind, and false ignores the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMPassword((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelMAccount((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModel((LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMPassword(android.databinding.ObservableField<String> ModelMPassword, int fieldId) {
        // Only a whole-object notification counts for the field; flag 0x1 falls only inside masks
        // 0x25 and 0x3f, so only the password text is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMAccount(android.databinding.ObservableField<String> ModelMAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps the model's own notifications to flags: BR.enable to 0x8 (mask 0x2c, enabled state of
     * the login view), BR.zh to 0x10 (mask 0x34, icon visibility), and a whole-object change to
     * 0x4, which refreshes everything. Any other property id is ignored.
     */
    private boolean onChangeModel(LoginViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.enable) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.zh) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change that arrives while the views are being
        // updated sets fresh flags and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMPasswordGet = null;
        boolean modelZh = false;
        android.databinding.ObservableField<java.lang.String> modelMPassword = null;
        boolean modelEnable = false;
        int modelGoneModelZhmodelZhGoneInt8Vis = 0;
        LoginViewModel model = mModel;
        android.databinding.ObservableField<java.lang.String> modelMAccount = null;
        int modelGoneModelZhVisible = 0;
        java.lang.String modelMAccountGet = null;
        OnClickListenerImpl modelAuthorizeOnClickListener = null;

        // Model values are read only when a flag from 0 to 5 is set, and each inner test reads
        // only what its views need. Example: after a zh change, dirtyFlags is 0x10, which passes
        // only 0x34, so visibility is recomputed while texts, enabled state and listeners stay as
        // they are.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                if (model != null) {
                    // read model.password
                    modelMPassword = model.mPassword;
                    modelMPassword = model.mPassword;
                }
                // Registering again on each pass follows the model's current password field; with
                // a null model this passes null and stops observing the old field.
                updateRegistration(0, modelMPassword);

                if (modelMPassword != null) {
                    // read model.password.get()
                    modelMPasswordGet = modelMPassword.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (model != null) {
                        // read model.enable
                        modelEnable = model.isEnable();
                    }
            }
            // With zh true the first value is GONE and the second VISIBLE, and with zh false the
            // reverse, so the two icon groups are never visible at the same time; a null model
            // gives zh false.
            if ((dirtyFlags & 0x34L) != 0) {
                if (model != null) {
                    // read model.zh
                    modelZh = model.isZh();
                }
                if (modelZh) {
                    dirtyFlags |= 0x80L | 0x200L;
                }
                else {
                    dirtyFlags |= 0x40L | 0x100L;
                }
                // read model.zh ? View.GONE : View.VISIBLE
                modelGoneModelZhmodelZhGoneInt8Vis = ((modelZh) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.zh ? View.VISIBLE : View.GONE
                modelGoneModelZhVisible = ((modelZh) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (model != null) {
                    // One OnClickListenerImpl is kept and pointed at the current model instead of
                    // creating a new one on each pass; when the model is null the local stays null
                    // and the icons lose their listener.
                    if (mModelAuthorizeOnClickListener == null) {
                        modelAuthorizeOnClickListener = new OnClickListenerImpl();
                        mModelAuthorizeOnClickListener = modelAuthorizeOnClickListener;
                    }
                    else {
                        modelAuthorizeOnClickListener = mModelAuthorizeOnClickListener;
                    }
                    modelAuthorizeOnClickListener = modelAuthorizeOnClickListener.setValue(model);
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (model != null) {
                    // read model.account
                    modelMAccount = model.mAccount;
                    modelMAccount = model.mAccount;
                }
                updateRegistration(1, modelMAccount);

                if (modelMAccount != null) {
                    // read model.account.get()
                    modelMAccountGet = modelMAccount.get();
                }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // All five icons share one listener, which passes the clicked view to the model's
            // authorize method; each view carries the name tag set in the 0x20 block.
            this.facebookIv.setOnClickListener(modelAuthorizeOnClickListener);
            this.qqIv.setOnClickListener(modelAuthorizeOnClickListener);
            this.twitterIv.setOnClickListener(modelAuthorizeOnClickListener);
            this.wechatIv.setOnClickListener(modelAuthorizeOnClickListener);
            this.weiboIv.setOnClickListener(modelAuthorizeOnClickListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // With no model, modelEnable stays false, so the login view is disabled.
            this.loginTv.setEnabled(modelEnable);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountEdt, modelMAccountGet);
        }
        // Runs only on a full invalidation: the text watchers route edits back through the inverse
        // listeners, the login view gets its fixed callback, and each icon gets a fixed name
        // string as its tag.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEdt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountEdtTextAttrChanged);
            this.facebookIv.setTag("Facebook");
            this.loginTv.setOnClickListener(mCallback19);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEdtTextAttrChanged);
            this.qqIv.setTag("QQ");
            this.twitterIv.setTag("Twitter");
            this.wechatIv.setTag("WeChat");
            this.weiboIv.setTag("Sina");
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Two icons use the first visibility value and three use the second.
            this.facebookIv.setVisibility(modelGoneModelZhmodelZhGoneInt8Vis);
            this.qqIv.setVisibility(modelGoneModelZhVisible);
            this.twitterIv.setVisibility(modelGoneModelZhmodelZhGoneInt8Vis);
            this.wechatIv.setVisibility(modelGoneModelZhVisible);
            this.weiboIv.setVisibility(modelGoneModelZhVisible);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdt, modelMPasswordGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked because this binding registers only one numbered callback (id
        // 1); with a null model the click does nothing.
        LoginViewModel model = mModel;
        if (model != null) {
            model.clickLogin();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LoginViewModel value;
        /**
         * Returns null for a null model, so the caller can pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public OnClickListenerImpl setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.authorize(arg0); 
        }
    }
    /**
     * Two-way path for the account: when accountEdt's text changes, its current text is written
     * into model.mAccount, and the write is skipped when the model or the field is null. Writing
     * the field can notify slot 1 and mark flag 0x2 for the next pass.
     */
    private android.databinding.InverseBindingListener accountEdtTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.account.get()
            //         is model.account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(accountEdt);
            // localize variables for thread safety
            // model
            LoginViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.account
            android.databinding.ObservableField<java.lang.String> modelMAccount = null;
            // model.account != null
            boolean modelMAccountJavaLangObjectNull = false;



            // mModel is copied into a local first, so the null check and the write use the same
            // object.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelMAccount = model.mAccount;

                modelMAccountJavaLangObjectNull = (modelMAccount) != (null);
                if (modelMAccountJavaLangObjectNull) {




                    modelMAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the account listener, here from passwordEdt into model.mPassword, which is
     * observed in slot 0 and marks flag 0x1.
     */
    private android.databinding.InverseBindingListener passwordEdtTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password.get()
            //         is model.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdt);
            // localize variables for thread safety
            // model.password
            android.databinding.ObservableField<java.lang.String> modelMPassword = null;
            // model.password != null
            boolean modelMPasswordJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            LoginViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelMPassword = model.mPassword;

                modelMPasswordJavaLangObjectNull = (modelMPassword) != (null);
                if (modelMPasswordJavaLangObjectNull) {




                    modelMPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.password
        flag 1 (0x2L): model.account
        flag 2 (0x4L): model
        flag 3 (0x8L): model.enable
        flag 4 (0x10L): model.zh
        flag 5 (0x20L): null
    flag mapping end*/
}
