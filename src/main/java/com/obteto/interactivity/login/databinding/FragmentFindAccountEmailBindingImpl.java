/*
 * Keeps FindByEmailViewModel and the email form in sync in both directions. setModel registers the
 * model in observable slot 0, so its property notifications arrive through onFieldChange and
 * onChangeModel as dirty bits; executeBindings then reads only the properties those bits cover and
 * pushes them into emailEdt and nextTv. Typing flows back the other way through
 * emailEdtTextAttrChanged into model.setEmail. The constructor's invalidateAll sets bit 0x8, which
 * every mask includes, so the first pass reads everything and installs the text watcher.
 */
package com.obteto.interactivity.login.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.login.BR;
import com.obteto.interactivity.login.R;
import com.obteto.interactivity.login.find.email.FindByEmailViewModel;

/**
 * Binds the find-account-by-email layout to a FindByEmailViewModel: bit 0x1 model, 0x2 email, 0x4
 * enable, 0x8 one-time setup.
 */
public class FragmentFindAccountEmailBindingImpl extends FragmentFindAccountEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar and use-phone link are found by id, in slots 3 and 4; slots 0 to 2
        // carry binding expressions and are matched by tag.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.use_phone_tv, 4);
    }
    // listeners
    private OnClickListenerImpl mModelOnNextClickOnClickListener;

    public FragmentFindAccountEmailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4: 0 to 2 bound views, 3 and 4 the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFindAccountEmailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable slot, used by updateRegistration(0, ...) for the model;
        // rootLayout is slot 0, the root.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.obteto.basicres.view.ShadowTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.obteto.basicres.view.PMPDBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.emailEdt.setTag(null);
        this.nextTv.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, yet 0x8 appears in every mask in executeBindings, so a full
                // invalidation rewrites all bound views and reinstalls the watcher.
                mDirtyFlags = 0x8L;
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
        if (BR.model == variableId) {
            setModel((FindByEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable FindByEmailViewModel Model) {
        // Moves the change listener from the previous model to this one in slot 0; passing null
        // just drops the registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Marking 0x1 makes the next executeBindings re-read email and enable and rebuild the
            // click listener for the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((FindByEmailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(FindByEmailViewModel Model, int fieldId) {
        // BR._all means the model announced every property changed; 0x1 is enough since it is in
        // the email, enable and listener masks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.enable) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids are ignored, returning false so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEmail = null;
        boolean modelEnable = false;
        FindByEmailViewModel model = mModel;
        OnClickListenerImpl modelOnNextClickOnClickListener = null;

        // 0xf is the union of all four bits. Each inner mask is one property's bit plus 0x1 and
        // 0x8: 0xb for email, 0xd for enable, 0x9 for the listener. Example: a BR.enable
        // notification with nothing else pending leaves flags at 0x4, so only the enable read and
        // nextTv.setEnabled run and the email text is left alone.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {
                // With a null model the defaults stay: null email text and false, which disables
                // nextTv.
                if (model != null) {
                    // read model.email
                    modelEmail = model.getEmail();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.enable
                    modelEnable = model.isEnable();
                }
            }
            // Only a model change or full invalidation rebuilds the listener; with no model the
            // local stays null and setOnClickListener below clears nextTv's click handler.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (model != null) {
                        if (mModelOnNextClickOnClickListener == null) {
                            modelOnNextClickOnClickListener = new OnClickListenerImpl();
                            mModelOnNextClickOnClickListener = modelOnNextClickOnClickListener;
                        }
                        else {
                            modelOnNextClickOnClickListener = mModelOnNextClickOnClickListener;
                        }
                        modelOnNextClickOnClickListener = modelOnNextClickOnClickListener.setValue(model);
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the field already shows the same
            // text, so a value that came from the watcher does not loop back through it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdt, modelEmail);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on bit 0x8, so the after-text listener is attached at setup and on
            // full invalidations, not on every property change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEdtTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.nextTv.setEnabled(modelEnable);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.nextTv.setOnClickListener(modelOnNextClickOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FindByEmailViewModel value;
        public OnClickListenerImpl setValue(FindByEmailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the model given to the last setValue that returned this listener.
            this.value.onNextClick(); 
        }
    }
    private android.databinding.InverseBindingListener emailEdtTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.email
            //         is model.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdt);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            FindByEmailViewModel model = mModel;



            // Reads the model field at edit time; with no model the typed text is simply not
            // stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.email
        flag 2 (0x4L): model.enable
        flag 3 (0x8L): null
    flag mapping end*/
}
