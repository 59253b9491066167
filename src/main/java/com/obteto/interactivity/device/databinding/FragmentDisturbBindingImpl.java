/*
 * Concrete binding for fragment_disturb. It keeps the visibility of mboundView2 and notDisturbRv
 * in step with WatchModeViewModel.mNotDisturbMode, and sends clicks on notDisturbIv to the model's
 * changeNotDisturbMode. Pending work is a bit set in mDirtyFlags: 0x1 means the observable boolean
 * changed, 0x2 the model, 0x4 a full invalidate. setModel and the observer callbacks set bits and
 * request a rebind; executeBindings later takes and clears the bits under the lock and writes the
 * views. Observer slot 0 tracks mNotDisturbMode and slot 1 tracks the model.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.BR;
import com.obteto.interactivity.device.R;

public class FragmentDisturbBindingImpl extends FragmentDisturbBinding implements com.obteto.interactivity.device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions take fixed slots 4 to 6 in the bindings
        // array. Slots 0 to 3 are the root and the views tagged for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.green_mode_iv, 5);
        sViewsWithIds.put(R.id.add_not_disturb_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentDisturbBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering indices 0 to 6 that are used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDisturbBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the observer slot count, matching the slot ids 0 and 1 passed to
        // updateRegistration.
        super(bindingComponent, root, 2
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (PMPDBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared once the views are captured, which leaves the tag free on these
        // views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.notDisturbIv.setTag(null);
        this.notDisturbRv.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.obteto.interactivity.device.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is assigned because the invalidate pass is what attaches that
        // listener to notDisturbIv.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with just 0x4. That is enough, since every mask in
                // executeBindings includes 0x4.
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
        // BR.model is the only variable accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.device.disturb.WatchModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obteto.interactivity.device.disturb.WatchModeViewModel Model) {
        // Moves the slot-1 observer from the previous model to this one; passing null only drops
        // the old registration.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so it decides which kind of
        // object arrived.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMNotDisturbMode((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModel((com.obteto.interactivity.device.disturb.WatchModeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMNotDisturbMode(android.databinding.ObservableBoolean ModelMNotDisturbMode, int fieldId) {
        // Only BR._all notifications mark the value dirty, which is the id an ObservableBoolean
        // reports. Any other field id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.obteto.interactivity.device.disturb.WatchModeViewModel Model, int fieldId) {
        // Model property changes with a specific field id are ignored here; only a whole-object
        // notification sets 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a change that arrives while the
            // views are updating sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean ModelMNotDisturbMode = null;
        int ModelMNotDisturbModeViewGONEViewVISIBLE = 0;
        int ModelMNotDisturbModeViewVISIBLEViewGONE = 0;
        com.obteto.interactivity.device.disturb.WatchModeViewModel Model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read model.mNotDisturbMode
                    ModelMNotDisturbMode = Model.mNotDisturbMode;
                }
                // Re-registers slot 0 on every pass, so after the model is replaced the listener
                // follows the new model's boolean. A null model unregisters it.
                updateRegistration(0, ModelMNotDisturbMode);


                // read model.mNotDisturbMode.get()
                boolean ModelMNotDisturbModeGet = false;
                // A null model or a null field leaves the value false, which counts as off.
                if (ModelMNotDisturbMode != null) {
                    ModelMNotDisturbModeGet = ModelMNotDisturbMode.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(ModelMNotDisturbModeGet) {
                        // These branch bits are set only in the local copy and are not read again
                        // in this method.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read model.mNotDisturbMode.get() ? View.GONE : View.VISIBLE
            ModelMNotDisturbModeViewGONEViewVISIBLE = ((ModelMNotDisturbModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read model.mNotDisturbMode.get() ? View.VISIBLE : View.GONE
            ModelMNotDisturbModeViewVISIBLEViewGONE = ((ModelMNotDisturbModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with mNotDisturbMode true, mboundView2 becomes GONE and notDisturbRv
            // VISIBLE. With it false or absent, the reverse.
            this.mboundView2.setVisibility(ModelMNotDisturbModeViewGONEViewVISIBLE);
            this.notDisturbRv.setVisibility(ModelMNotDisturbModeViewVISIBLEViewGONE);
        }
        // Only the invalidate bit attaches the listener, which in practice happens on the
        // constructor's pass because mCallback1 is final.
        if ((dirtyFlags & 0x4L) != 0) {

            this.notDisturbIv.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The model is read at click time, so after setModel(null) a click does nothing instead of
     * failing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model = mModel
        com.obteto.interactivity.device.disturb.WatchModeViewModel Model = mModel;
        // (model != null)
        boolean modelJavaLangObjectNull = false;
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {


            Model.changeNotDisturbMode();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
