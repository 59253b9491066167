/*
 * Connects a DayViewModel to the day heart-rate layout. The constructor locates 33 views once.
 * After that, each change to the model or to one of its observable fields sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed: six text views take the six rate-level strings, and an
 * image view plus noLoginTipTv take the tip visibility. With no model set, the texts are set to
 * null and both tip views get visibility 0. Every read and write of the flags happens under the
 * binding's own lock.
 */
package com.obteto.interactivity.heart.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obteto.interactivity.heart.BR;
import com.obteto.interactivity.heart.R;

public class FragmentDayHeartRateBindingImpl extends FragmentDayHeartRateBinding {

    /**
     * This layout includes no other bound layouts, so this stays null.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the array that mapBindings fills. Slots 9 to 32 are
     * views found by id only, while slots 0 to 8 are the views the layout binds to expressions,
     * found through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calender_view, 9);
        sViewsWithIds.put(R.id.pmpd_encapsulated_linegrapview, 10);
        sViewsWithIds.put(R.id.view8, 11);
        sViewsWithIds.put(R.id.view7, 12);
        sViewsWithIds.put(R.id.view6, 13);
        sViewsWithIds.put(R.id.view5, 14);
        sViewsWithIds.put(R.id.view4, 15);
        sViewsWithIds.put(R.id.view10, 16);
        sViewsWithIds.put(R.id.textView18, 17);
        sViewsWithIds.put(R.id.textView13, 18);
        sViewsWithIds.put(R.id.textView19, 19);
        sViewsWithIds.put(R.id.textView20, 20);
        sViewsWithIds.put(R.id.textView21, 21);
        sViewsWithIds.put(R.id.textView22, 22);
        sViewsWithIds.put(R.id.view13, 23);
        sViewsWithIds.put(R.id.view14, 24);
        sViewsWithIds.put(R.id.view15, 25);
        sViewsWithIds.put(R.id.view16, 26);
        sViewsWithIds.put(R.id.view17, 27);
        sViewsWithIds.put(R.id.view9, 28);
        sViewsWithIds.put(R.id.textView10, 29);
        sViewsWithIds.put(R.id.iv, 30);
        sViewsWithIds.put(R.id.tv, 31);
        sViewsWithIds.put(R.id.tv2, 32);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * Public entry point. mapBindings walks the view tree under root and fills a 33-slot array,
     * which the private constructor then splits into typed fields.
     */
    public FragmentDayHeartRateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentDayHeartRateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding can register, one for each
        // localFieldId from 0 to 7 handled in onFieldChange. Each array entry is cast to the view
        // type the layout declares, so a layout edit that moves a view to another slot or changes
        // its type must be matched here.
        super(bindingComponent, root, 8
            , (com.obteto.calendar.picker.CalendarBar) bindings[9]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (com.obteto.basicres.view.PmpdEncapsulatedLinegrapView) bindings[10]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[28]
            );
        // The image in slot 1 has no public field in the base class, so it is kept here for the
        // tip visibility binding.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // The bound views were located through tags set in the layout; clearing them here leaves
        // each view's tag free once the binding exists.
        this.mboundView1.setTag(null);
        this.noLoginTipTv.setTag(null);
        this.scrollview.setTag(null);
        this.textView14.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        this.textView17.setTag(null);
        this.textView23.setTag(null);
        this.textView24.setTag(null);
        // Tags the root view with this binding, so a later bind or getBinding on the same root
        // returns this instance instead of building a second one.
        setRootTag(root);
        // Replaces the all-ones field initializer with the single full-refresh bit, so the first
        // executeBindings reads every field and writes every bound view.
        invalidateAll();
    }

    /**
     * Uses bit 8 (0x100), which every mask in executeBindings includes, so assigning it instead of
     * or-ing it still selects every block; the rebind is then scheduled rather than run here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a change has been recorded but executeBindings has not
     * yet consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.model is recognised, and returning false for any other id tells the caller this
     * layout has no such variable. A non-null value that is not a DayViewModel throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.heart.viewmodel.DayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot-2 listener from the old model to the new one, or drops it for null. It stores
     * the reference and sets bit 2, which every block in executeBindings tests, so all seven
     * fields are reread. It then notifies BR.model observers and schedules the rebind.
     */
    @Override
    public void setModel(@Nullable com.obteto.interactivity.heart.viewmodel.DayViewModel Model) {
        updateRegistration(2, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot number passed to
     * updateRegistration, so each case number must stay equal to the bit position given in the
     * flag mapping below. Returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelRateLevel3((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelRateLevel4((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModel((com.obteto.interactivity.heart.viewmodel.DayViewModel) object, fieldId);
            case 3 :
                return onChangeModelShowHeartRateNoLoginTip((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelRateLevel1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelRateLevel5((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelRateLevel2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelRateLevel6((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, which ObservableField.set sends) marks bit 0. Any other
     * property id is ignored and returns false, so no rebind is requested. The handlers that
     * follow apply the same rule to their own bit.
     */
    private boolean onChangeModelRateLevel3(android.databinding.ObservableField<java.lang.String> ModelRateLevel3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRateLevel4(android.databinding.ObservableField<java.lang.String> ModelRateLevel4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 appears in every read mask, so a whole-object change on the model rereads all seven
     * observable fields, not just one.
     */
    private boolean onChangeModel(com.obteto.interactivity.heart.viewmodel.DayViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3, which only the 0x10c block tests, so a visibility change touches the two tip
     * views and no text view.
     */
    private boolean onChangeModelShowHeartRateNoLoginTip(android.databinding.ObservableInt ModelShowHeartRateNoLoginTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRateLevel1(android.databinding.ObservableField<java.lang.String> ModelRateLevel1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRateLevel5(android.databinding.ObservableField<java.lang.String> ModelRateLevel5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRateLevel2(android.databinding.ObservableField<java.lang.String> ModelRateLevel2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRateLevel6(android.databinding.ObservableField<java.lang.String> ModelRateLevel6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread after a rebind is requested and turns the recorded bits into view
     * updates. The first half reads values, registering a listener on each field it reads; the
     * second half writes them, with both halves using the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a change that arrives while the
        // views are being updated sets a fresh bit and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null or 0, so a missing model or field leaves its text null and its
        // visibility at 0, which is View.VISIBLE.
        java.lang.String textViewAndroidTextRateLevel3 = null;
        java.lang.String textViewAndroidTextRateLevel4 = null;
        int modelShowHeartRateNoLoginTipInt = 0;
        android.databinding.ObservableInt modelShowHeartRateNoLoginTip = null;
        java.lang.String textViewAndroidTextRateLevel1 = null;
        java.lang.String textViewAndroidTextRateLevel5 = null;
        java.lang.String textViewAndroidTextRateLevel2 = null;
        com.obteto.interactivity.heart.viewmodel.DayViewModel model = mModel;
        java.lang.String textViewAndroidTextRateLevel6 = null;
        android.databinding.ObservableField<java.lang.String> modelRateLevel3 = null;
        android.databinding.ObservableField<java.lang.String> modelRateLevel4 = null;
        android.databinding.ObservableField<java.lang.String> modelRateLevel1 = null;
        android.databinding.ObservableField<java.lang.String> modelRateLevel5 = null;
        android.databinding.ObservableField<java.lang.String> modelRateLevel2 = null;
        android.databinding.ObservableField<java.lang.String> modelRateLevel6 = null;

        // 0x1ff covers all nine bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x105 is bit 8, bit 2 and bit 0, so this block runs on a full refresh, a new model
            // or a rateLevel3 change. For example, after only rateLevel4 changes (flags 0x2), it
            // is skipped and textView17 keeps its text.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (model != null) {
                        // read model.rateLevel3
                        modelRateLevel3 = model.rateLevel3;
                    }
                    // Registering even a null field matters, because it detaches the listener from
                    // the previous model's field when the model is replaced or cleared.
                    updateRegistration(0, modelRateLevel3);


                    if (modelRateLevel3 != null) {
                        // read model.rateLevel3.get()
                        textViewAndroidTextRateLevel3 = modelRateLevel3.get();
                    }
            }
            if ((dirtyFlags & 0x106L) != 0) {

                    if (model != null) {
                        // read model.rateLevel4
                        modelRateLevel4 = model.rateLevel4;
                    }
                    updateRegistration(1, modelRateLevel4);


                    if (modelRateLevel4 != null) {
                        // read model.rateLevel4.get()
                        textViewAndroidTextRateLevel4 = modelRateLevel4.get();
                    }
            }
            // 0x10c is bit 8, bit 3 and bit 2, for the tip visibility field.
            if ((dirtyFlags & 0x10cL) != 0) {

                    if (model != null) {
                        // read model.showHeartRateNoLoginTip
                        modelShowHeartRateNoLoginTip = model.showHeartRateNoLoginTip;
                    }
                    updateRegistration(3, modelShowHeartRateNoLoginTip);


                    // The int is later passed straight to setVisibility, so the model must hold
                    // View.VISIBLE, INVISIBLE or GONE here.
                    if (modelShowHeartRateNoLoginTip != null) {
                        // read model.showHeartRateNoLoginTip.get()
                        modelShowHeartRateNoLoginTipInt = modelShowHeartRateNoLoginTip.get();
                    }
            }
            if ((dirtyFlags & 0x114L) != 0) {

                    if (model != null) {
                        // read model.rateLevel1
                        modelRateLevel1 = model.rateLevel1;
                    }
                    updateRegistration(4, modelRateLevel1);


                    if (modelRateLevel1 != null) {
                        // read model.rateLevel1.get()
                        textViewAndroidTextRateLevel1 = modelRateLevel1.get();
                    }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (model != null) {
                        // read model.rateLevel5
                        modelRateLevel5 = model.rateLevel5;
                    }
                    updateRegistration(5, modelRateLevel5);


                    if (modelRateLevel5 != null) {
                        // read model.rateLevel5.get()
                        textViewAndroidTextRateLevel5 = modelRateLevel5.get();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (model != null) {
                        // read model.rateLevel2
                        modelRateLevel2 = model.rateLevel2;
                    }
                    updateRegistration(6, modelRateLevel2);


                    if (modelRateLevel2 != null) {
                        // read model.rateLevel2.get()
                        textViewAndroidTextRateLevel2 = modelRateLevel2.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (model != null) {
                        // read model.rateLevel6
                        modelRateLevel6 = model.rateLevel6;
                    }
                    updateRegistration(7, modelRateLevel6);


                    if (modelRateLevel6 != null) {
                        // read model.rateLevel6.get()
                        textViewAndroidTextRateLevel6 = modelRateLevel6.get();
                    }
            }
        }
        // Both tip views take one value, so they are always shown or hidden together.
        if ((dirtyFlags & 0x10cL) != 0) {
            this.mboundView1.setVisibility(modelShowHeartRateNoLoginTipInt);
            this.noLoginTipTv.setVisibility(modelShowHeartRateNoLoginTipInt);
        }
        // Each write reuses the read mask of its field, so a view is set only when its value was
        // reread in this pass. The pairing runs in reverse: textView14 shows rateLevel6,
        // textView15 rateLevel5, textView16 rateLevel4, textView17 rateLevel3, textView23
        // rateLevel2 and textView24 rateLevel1.
        if ((dirtyFlags & 0x184L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals what is
            // already shown, so rebinding an unchanged string does not reset the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, textViewAndroidTextRateLevel6);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, textViewAndroidTextRateLevel5);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, textViewAndroidTextRateLevel4);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, textViewAndroidTextRateLevel3);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, textViewAndroidTextRateLevel2);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, textViewAndroidTextRateLevel1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.rateLevel3
        flag 1 (0x2L): model.rateLevel4
        flag 2 (0x4L): model
        flag 3 (0x8L): model.showHeartRateNoLoginTip
        flag 4 (0x10L): model.rateLevel1
        flag 5 (0x20L): model.rateLevel5
        flag 6 (0x40L): model.rateLevel2
        flag 7 (0x80L): model.rateLevel6
        flag 8 (0x100L): null
    flag mapping end*/
}
