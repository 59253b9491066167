/*
 * Pushes handler and model values into the upgrade dialog's views: setters record dirty bits and
 * request a rebind, and executeBindings reads both variables once per pass and updates the title,
 * description, close visibility and click listeners. Bits 0x1, 0x2 and 0x4 mean handler changed,
 * model changed and full invalidation; 0x8 and 0x10 are set during a pass to choose which
 * description getter runs. Clicks on the update text go through OnClickListenerImpl to
 * handler.onUpgrade. Clicks on the close text go through the callback listener with source id 1 to
 * _internalCallbackOnClick, which calls handler.onBackPressed.
 */
package com.obteto.interactivity.upgrade.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obteto.interactivity.upgrade.BR;
import com.obteto.interactivity.upgrade.R;

public class ActivityUpgradeUiBindingImpl extends ActivityUpgradeUiBinding implements com.obteto.interactivity.upgrade.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 6 to 9 are views referenced only by
        // id, while slots 0 to 5 are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_find_img, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.progress_layout, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;
    // variables
    private OnClickListenerImpl mHandlerOnUpgradeAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUpgradeUiBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and fills an array of 10 slots, matching the highest
        // index 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUpgradeUiBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.obteto.basicres.view.CircleProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the marker tags mapBindings used to find these views, so the views carry no
        // binding tags.
        this.dialogCloseIv.setTag(null);
        this.dialogContentTv.setTag(null);
        this.dialogTitleTv.setTag(null);
        this.dialogUpdateTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obteto.interactivity.upgrade.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the first pass (bit 0x4) installs it on the close
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone passes every check: 0x4 & 0x5, 0x4 &
                // 0x6 and 0x4 & 0x7 are all nonzero, so every expression is recomputed.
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
        if (BR.handler == variableId) {
            setHandler((com.obteto.interactivity.upgrade.ui.UpgradeUIActivity) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.obteto.interactivity.upgrade.AppVersionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.obteto.interactivity.upgrade.ui.UpgradeUIActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear the flags, so a
            // change made during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setModel(@Nullable com.obteto.interactivity.upgrade.AppVersionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step; a setter call during the rest of the pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obteto.interactivity.upgrade.ui.UpgradeUIActivity handler = mHandler;
        com.obteto.interactivity.upgrade.AppVersionModel model = mModel;
        java.lang.String javaLangStringGetResourcesGetStringDialogTitleTvContextR1String = null;
        boolean handlerIsForceUpgrade = false;
        boolean handlerIsChina = false;
        int handlerIsForceUpgradeViewVISIBLEViewGONE = 0;
        java.lang.String modelGetDescription = null;
        android.view.View.OnClickListener handlerOnUpgradeAndroidViewViewOnClickListener = null;
        java.lang.String modelGetDescriptionEnglish = null;
        java.lang.String handlerIsChinaModelDescriptionModelDescriptionEnglish = null;
        java.lang.String modelGetNewVersion = null;
        android.content.res.Resources dialogTitleTvContextResources = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // With a null handler the defaults stand: not forced, not China, no listener, so
                // the close views stay visible, the English description is chosen and the update
                // click listener is cleared.
                if (handler != null) {
                    // read handler.isForceUpgrade
                    handlerIsForceUpgrade = handler.isForceUpgrade();
                    // read handler.isChina
                    handlerIsChina = handler.isChina();
                    // read handler::onUpgrade
                    handlerOnUpgradeAndroidViewViewOnClickListener = (((mHandlerOnUpgradeAndroidViewViewOnClickListener == null) ? (mHandlerOnUpgradeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnUpgradeAndroidViewViewOnClickListener).setValue(handler));
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(handlerIsForceUpgrade) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Records which description branch is needed so only that getter runs below, e.g.
            // isChina true sets 0x10 and only getDescription is called.
            if((dirtyFlags & 0x7L) != 0) {
                if(handlerIsChina) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read handler.isForceUpgrade ? View.GONE : View.VISIBLE
                handlerIsForceUpgradeViewVISIBLEViewGONE = ((handlerIsForceUpgrade) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (model != null) {
                    // read model.description
                    modelGetDescription = model.getDescription();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (model != null) {
                    // read model.descriptionEnglish
                    modelGetDescriptionEnglish = model.getDescriptionEnglish();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read handler.isChina() ? model.description : model.descriptionEnglish
                handlerIsChinaModelDescriptionModelDescriptionEnglish = ((handlerIsChina) ? (modelGetDescription) : (modelGetDescriptionEnglish));
        }
        // Bits 0x6 cover model change or full invalidation; with a null model, newVersion is
        // passed as null into the format string.
        if ((dirtyFlags & 0x6L) != 0) {


                if (model != null) {
                    // read model.newVersion
                    modelGetNewVersion = model.getNewVersion();
                }


                // read dialogTitleTv.resources
                dialogTitleTvContextResources = dialogTitleTv.getResources();
                // read dialogTitleTv.resources.getString(R.string.upgrade_found_new_version, model.newVersion)
                javaLangStringGetResourcesGetStringDialogTitleTvContextR1String = dialogTitleTvContextResources.getString(R.string.upgrade_found_new_version, modelGetNewVersion);
        }
        // Visibility and the update listener depend only on the handler, so they refresh on bits
        // 0x1 or 0x4.
        if((dirtyFlags & 0x5L) != 0) {

            this.dialogCloseIv.setVisibility(handlerIsForceUpgradeViewVISIBLEViewGONE);
            this.dialogUpdateTv.setOnClickListener(handlerOnUpgradeAndroidViewViewOnClickListener);
            this.mboundView4.setVisibility(handlerIsForceUpgradeViewVISIBLEViewGONE);
        }
        // mCallback1 never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.dialogCloseIv.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dialogContentTv, handlerIsChinaModelDescriptionModelDescriptionEnglish);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTitleTv, javaLangStringGetResourcesGetStringDialogTitleTvContextR1String);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obteto.interactivity.upgrade.ui.UpgradeUIActivity value;
        /**
         * Returns null for a null handler so the view gets no listener, instead of one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.obteto.interactivity.upgrade.ui.UpgradeUIActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUpgrade(arg0);
        }
    }
    // Callback Stub
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Copies mHandler to a local once, so a concurrent setHandler cannot null it between the check
     * and the call. sourceId is not consulted because only one callback exists, and a null handler
     * makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.obteto.interactivity.upgrade.ui.UpgradeUIActivity handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onBackPressed();
        }
    }
}
