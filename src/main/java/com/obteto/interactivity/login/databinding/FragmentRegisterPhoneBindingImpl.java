/*
 * Binds the phone-registration form to PhoneRegisterViewModel. The model is observed in slot 0;
 * its countryCode, phone and enable notifications set dirty bits 0x2, 0x4 and 0x8, a model swap
 * sets 0x1, and invalidateAll sets 0x10. executeBindings reads only the properties covered by the
 * set bits and writes them into chooseCountryTv, phoneEdt and nextTv, while edits to phoneEdt
 * return through phoneEdtandroidTextAttrChanged to model.setPhone. Clicks on nextTv go through
 * mCallback3 to _internalCallbackOnClick, which forwards to the model.
 */
package com.obteto.interactivity.login.databinding;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obteto.interactivity.login.BR;

/**
 * Implementing the callback Listener lets one fixed click wrapper call back into this binding
 * instead of holding a model reference.
 */
public class FragmentRegisterPhoneBindingImpl extends FragmentRegisterPhoneBinding implements com.obteto.interactivity.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4-5 of the bindings array; slots 0-3 are views with binding
     * expressions, found by tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.obteto.interactivity.login.R.id.toolbar, 4);
        sViewsWithIds.put(com.obteto.interactivity.login.R.id.login_tv, 5);
    }
    /**
     * Created once with source id 1 and installed on nextTv only under bit 0x10; because
     * _internalCallbackOnClick reads mModel at click time, swapping models needs no new listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentRegisterPhoneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the total slot count: four tagged views (0-3) plus two id-only views (4-5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterPhoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot assigned to that view, e.g. login_tv is 5 from the id
        // table, toolbar is 4.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.obteto.basicres.view.ShadowTextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.obteto.basicres.view.PMPDBar) bindings[4]
            );
        // Clears the tags used to locate the four expression views before setRootTag stores this
        // binding on the root.
        this.chooseCountryTv.setTag(null);
        this.nextTv.setTag(null);
        this.phoneEdt.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.obteto.interactivity.login.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in all of 0x13, 0x15, 0x19 and 0x1f, so a full invalidation
                // re-reads every property and reinstalls the click listener and text watcher.
                mDirtyFlags = 0x10L;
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
        // Only BR.model is accepted; other ids return false.
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.login.register.phone.PhoneRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obteto.interactivity.login.register.phone.PhoneRegisterViewModel Model) {
        // Re-targets the slot 0 listener to the new model, or drops it for null, so notifications
        // from the old model stop marking this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obteto.interactivity.login.register.phone.PhoneRegisterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obteto.interactivity.login.register.phone.PhoneRegisterViewModel Model, int fieldId) {
        // BR._all maps to 0x1, which every property mask includes, so all three properties are
        // re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.countryCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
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
        // Unlisted property ids return false and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelEnable = false;
        com.obteto.interactivity.login.register.phone.PhoneRegisterViewModel model = mModel;
        java.lang.String modelCountryCode = null;
        java.lang.String modelPhone = null;

        // Each mask is a property bit plus 0x1 and 0x10: 0x19 enable, 0x13 countryCode, 0x15
        // phone. Example: a BR.phone notification with nothing else pending leaves 0x4, so only
        // the phone read and setText on phoneEdt run.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // A null model leaves enable false and both strings null, disabling nextTv and
                // clearing the texts.
                if (model != null) {
                    // read model.enable
                    modelEnable = model.isEnable();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (model != null) {
                    // read model.countryCode
                    modelCountryCode = model.getCountryCode();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (model != null) {
                    // read model.phone
                    modelPhone = model.getPhone();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.chooseCountryTv, modelCountryCode);
        }
        // Runs only on setup and full invalidation; neither the click wrapper nor the watcher
        // depends on the model, so later model changes skip it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.nextTv.setOnClickListener(mCallback3);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEdtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.nextTv.setEnabled(modelEnable);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // setText leaves phoneEdt alone when its text already equals modelPhone, so a value
            // just written back by the watcher does not loop.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdt, modelPhone);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.obteto.interactivity.login.register.phone.PhoneRegisterViewModel model = mModel;

        // sourceId is not checked, as mCallback3 is the only source; with no model the click does
        // nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onNextClick(callbackArg_0);
        }
    }
    private InverseBindingListener phoneEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phone
            //         is model.setPhone(java.lang.String)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdt);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obteto.interactivity.login.register.phone.PhoneRegisterViewModel model = mModel;

            // Stores the typed text only when a model is bound; otherwise the edit stays in the
            // field alone.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setPhone(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
