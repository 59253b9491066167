/*
 * Binds the account-binding screen: seven ItemLayout rows (phone, email and five third-party
 * accounts) each show a hint text and hint color chosen by whether the view model's matching value
 * is empty, and their clicks go to one of two handler methods on the fragment. Setters and
 * observable-property callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits and refreshes only the rows whose bits are set. Bit 0x1
 * stands for the whole view model, 0x2 for the handler, 0x4 to 0x100 for single properties, and
 * 0x200 for a full refresh set by invalidateAll.
 */
package com.obteto.interactivity.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.basicres.view.ItemLayout;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.mine.AccountBindFragment;
import com.obteto.interactivity.mine.AccountBindViewModel;
import com.obteto.interactivity.mine.BR;
import com.obteto.interactivity.mine.R;

public class FragmentAccountBindBindingImpl extends FragmentAccountBindBinding {

    /**
     * The layout includes no other binding layouts, so there is no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the two views that carry no binding expressions to slots 8 and 9 of the bindings
        // array; slot 0 is the root and slots 1 to 7 are the seven rows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.bind_tip_tv, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerHandlerBindPhoneEmailAndroidViewViewOnClickListener;
    /**
     * Both listener objects are cached here and reused across passes, with setValue pointing them
     * at the current handler instead of allocating new ones.
     */
    private OnClickListenerImpl1 mHandlerHandlerBindThirdAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree into a 10-slot array (indexes 0 to 9) using
     * sViewsWithIds, and the private constructor then casts each slot to its view type.
     */
    public FragmentAccountBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observable slot, local id 0, which setBindViewModel
        // and onFieldChange use for the view model.
        super(bindingComponent, root, 1
            , (TextView) bindings[9]
            , (ItemLayout) bindings[2]
            , (ItemLayout) bindings[6]
            , (ItemLayout) bindings[1]
            , (ItemLayout) bindings[4]
            , (PMPDBar) bindings[8]
            , (ItemLayout) bindings[7]
            , (ItemLayout) bindings[3]
            , (ItemLayout) bindings[5]
            );
        // Phone and email rows get fixed tags here, while the other five rows lose their tag now
        // and receive their names on the first executeBindings, when bit 0x200 is set.
        this.emailLayout.setTag("email");
        this.facebookLayout.setTag(null);
        // The root LinearLayout is kept only so its tag can be cleared; no binding writes to it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneLayout.setTag("phone");
        this.qqLayout.setTag(null);
        this.twitterLayout.setTag(null);
        this.wechatLayout.setTag(null);
        this.weiboLayout.setTag(null);
        // invalidateAll replaces the all-ones initial value with 0x200, so the first pass fills
        // every row even before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The field is overwritten rather than OR-ed, because 0x200 alone matches every mask
            // tested in executeBindings, so one pass refreshes everything.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still waiting for executeBindings, which resets the
            // field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id and returns false for ids this layout does not declare, leaving the
        // binding unchanged.
        boolean variableSet = true;
        if (BR.bindViewModel == variableId) {
            setBindViewModel((AccountBindViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((AccountBindFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindViewModel(@Nullable AccountBindViewModel BindViewModel) {
        // Registers the new model at local id 0 so its property changes arrive in onFieldChange.
        // Bit 0x1 makes all seven rows recompute, since every row mask includes it, but the click
        // listeners are left alone because 0x202 does not.
        updateRegistration(0, BindViewModel);
        this.mBindViewModel = BindViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bindViewModel);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable AccountBindFragment Handler) {
        // The fragment is not observed, so there is no registration; bit 0x2 only re-wires the
        // click listeners and leaves hints untouched.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the view model, is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBindViewModel((AccountBindViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class a rebind is needed. BR._all marks the whole model (0x1),
     * while a named property marks only its row: BR.qqOpenId sets 0x20, and executeBindings then
     * touches only qqLayout. Unknown property ids return false and cause no rebind.
     */
    private boolean onChangeBindViewModel(AccountBindViewModel BindViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.wechatOpenId) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.qqOpenId) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.weboOpenId) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.faceBookOpenId) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.twitterOpenId) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals. Either may be null, and the code below handles
        // that without calling into them.
        AccountBindViewModel bindViewModel = mBindViewModel;
        AccountBindFragment handler = mHandler;
        String emailHint = null;
        int emailHintColor = 0;
        String phoneHint = null;
        int phoneHintColor = 0;
        String weiboHint = null;
        int weiboHintColor = 0;
        String facebookHint = null;
        int facebookHintColor = 0;
        String wechatHint = null;
        int wechatHintColor = 0;
        String qqHint = null;
        int qqHintColor = 0;
        String twitterHint = null;
        int twitterHintColor = 0;

        // hint colors: 0xFFFB6157 while unbound, 0xFF999999 once bound
        if ((dirtyFlags & 0x3fdL) != 0) {
            // 0x3fd is every bit except the handler's, so a handler-only change skips all text and
            // color work. Each row test combines 0x200, 0x1 and that row's own bit; for example,
            // an email change gives 0x8, which matches 0x209 and no other row mask.
            if((dirtyFlags & 0x209L) != 0) {
                // A null model, or a null or empty email, counts as empty and gives the
                // mine_for_bind string and the first color noted above. The two negative int
                // literals are the signed forms of those two colors.
                boolean emailEmpty = TextUtils.isEmpty(bindViewModel != null ? bindViewModel.getEmail() : null);
                if(emailEmpty) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
                emailHint = emailEmpty ? emailLayout.getResources().getString(R.string.mine_for_bind) : emailLayout.getResources().getString(R.string.mine_bind_change);
                emailHintColor = emailEmpty ? -302761 : -6710887;
            }
            // Phone follows the email rule, including mine_bind_change when a value is present.
            if((dirtyFlags & 0x205L) != 0) {
                boolean phoneEmpty = TextUtils.isEmpty(bindViewModel != null ? bindViewModel.getPhone() : null);
                if(phoneEmpty) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                phoneHintColor = phoneEmpty ? -302761 : -6710887;
                phoneHint = phoneEmpty ? phoneLayout.getResources().getString(R.string.mine_for_bind) : phoneLayout.getResources().getString(R.string.mine_bind_change);
            }
            // The five third-party rows differ from phone and email only in showing
            // mine_bind_remove when an open id is present.
            if((dirtyFlags & 0x241L) != 0) {
                boolean weiboEmpty = TextUtils.isEmpty(bindViewModel != null ? bindViewModel.getWeboOpenId() : null);
                if(weiboEmpty) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000000L;
                }
                weiboHintColor = weiboEmpty ? -302761 : -6710887;
                weiboHint = weiboEmpty ? weiboLayout.getResources().getString(R.string.mine_for_bind) : weiboLayout.getResources().getString(R.string.mine_bind_remove);
            }
            if((dirtyFlags & 0x281L) != 0) {
                boolean facebookEmpty = TextUtils.isEmpty(bindViewModel != null ? bindViewModel.getFaceBookOpenId() : null);
                if(facebookEmpty) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x100000000L;
                }
                facebookHintColor = facebookEmpty ? -302761 : -6710887;
                facebookHint = facebookEmpty ? facebookLayout.getResources().getString(R.string.mine_for_bind) : facebookLayout.getResources().getString(R.string.mine_bind_remove);
            }
            if((dirtyFlags & 0x211L) != 0) {
                boolean wechatEmpty = TextUtils.isEmpty(bindViewModel != null ? bindViewModel.getWechatOpenId() : null);
                if(wechatEmpty) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                }
                wechatHintColor = wechatEmpty ? -302761 : -6710887;
                wechatHint = wechatEmpty ? wechatLayout.getResources().getString(R.string.mine_for_bind) : wechatLayout.getResources().getString(R.string.mine_bind_remove);
            }
            if((dirtyFlags & 0x221L) != 0) {
                boolean qqEmpty = TextUtils.isEmpty(bindViewModel != null ? bindViewModel.getQqOpenId() : null);
                if(qqEmpty) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000000000L;
                }
                qqHintColor = qqEmpty ? -302761 : -6710887;
                qqHint = qqEmpty ? qqLayout.getResources().getString(R.string.mine_for_bind) : qqLayout.getResources().getString(R.string.mine_bind_remove);
            }
            if((dirtyFlags & 0x301L) != 0) {
                boolean twitterEmpty = TextUtils.isEmpty(bindViewModel != null ? bindViewModel.getTwitterOpenId() : null);
                if(twitterEmpty) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                }
                twitterHintColor = twitterEmpty ? -302761 : -6710887;
                twitterHint = twitterEmpty ? twitterLayout.getResources().getString(R.string.mine_for_bind) : twitterLayout.getResources().getString(R.string.mine_bind_remove);
            }
        }
        // Both stay null when the handler is null, so the setters below clear any earlier
        // listeners.
        OnClickListenerImpl handlerBindPhoneEmailAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerBindThirdAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x202L) != 0) {

                // For a non-null handler, setValue returns the cached listener itself; the
                // fragment it stores is what onClick calls later.
                if (handler != null) {
                    // read handler::handlerBindPhoneEmail
                    handlerBindPhoneEmailAndroidViewViewOnClickListener = (((mHandlerHandlerBindPhoneEmailAndroidViewViewOnClickListener == null) ? (mHandlerHandlerBindPhoneEmailAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerHandlerBindPhoneEmailAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::handlerBindThird
                    handlerBindThirdAndroidViewViewOnClickListener = (((mHandlerHandlerBindThirdAndroidViewViewOnClickListener == null) ? (mHandlerHandlerBindThirdAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerHandlerBindThirdAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Phone and email share one listener and the five third-party rows share the other, so the
        // tags set on these rows are the per-view value that differs among views handed to the
        // same listener.
        if ((dirtyFlags & 0x202L) != 0) {

            this.emailLayout.setOnClickListener(handlerBindPhoneEmailAndroidViewViewOnClickListener);
            this.facebookLayout.setOnClickListener(handlerBindThirdAndroidViewViewOnClickListener);
            this.phoneLayout.setOnClickListener(handlerBindPhoneEmailAndroidViewViewOnClickListener);
            this.qqLayout.setOnClickListener(handlerBindThirdAndroidViewViewOnClickListener);
            this.twitterLayout.setOnClickListener(handlerBindThirdAndroidViewViewOnClickListener);
            this.wechatLayout.setOnClickListener(handlerBindThirdAndroidViewViewOnClickListener);
            this.weiboLayout.setOnClickListener(handlerBindThirdAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            this.emailLayout.setHint(emailHint);
            this.emailLayout.setHintTextColor(emailHintColor);
        }
        // This runs only when 0x200 is set, so these names are written by the first pass after
        // invalidateAll and not on later partial updates.
        if ((dirtyFlags & 0x200L) != 0) {

            this.facebookLayout.setTag("Facebook");
            this.qqLayout.setTag("QQ");
            this.twitterLayout.setTag("Twitter");
            this.wechatLayout.setTag("WeChat");
            this.weiboLayout.setTag("Sina");
        }
        // Each row's hint and color are applied under the same mask that computed them, so a row
        // is never written from the default null or 0.
        if ((dirtyFlags & 0x281L) != 0) {

            this.facebookLayout.setHint(facebookHint);
            this.facebookLayout.setHintTextColor(facebookHintColor);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.phoneLayout.setHint(phoneHint);
            this.phoneLayout.setHintTextColor(phoneHintColor);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.qqLayout.setHint(qqHint);
            this.qqLayout.setHintTextColor(qqHintColor);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.twitterLayout.setHint(twitterHint);
            this.twitterLayout.setHintTextColor(twitterHintColor);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            this.wechatLayout.setHint(wechatHint);
            this.wechatLayout.setHintTextColor(wechatHintColor);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.weiboLayout.setHint(weiboHint);
            this.weiboLayout.setHintTextColor(weiboHintColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        /**
         * Holds the fragment whose handlerBindThird receives the clicked view.
         */
        private AccountBindFragment value;
        /**
         * Returns null for a null fragment so the caller clears the click listener; otherwise
         * returns this so the result can be set on the views directly.
         */
        public OnClickListenerImpl1 setValue(AccountBindFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Relies on value being non-null: executeBindings installs this listener only after
            // setValue with a non-null handler.
            this.value.handlerBindThird(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl1, but forwards clicks from the phone and email rows to
     * handlerBindPhoneEmail.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private AccountBindFragment value;
        public OnClickListenerImpl setValue(AccountBindFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.handlerBindPhoneEmail(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
