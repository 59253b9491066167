/*
 * Binds a StepChildViewDataModel to a ranking row: five observable fields of the model set the
 * text of activitynum, textView7 and stepNorank, the color of stepNorank, and the visibility of
 * stepMore and textView7. setData and the change callbacks only set bits in mDirtyFlags under this
 * object's lock and ask for a rebind. executeBindings later takes and clears those bits, re-reads
 * just the fields whose bits are set, moves its listeners onto them and writes the results to the
 * views. Each observed object has a fixed local id from 0 to 5, shared by updateRegistration,
 * onFieldChange and the dirty bit it sets.
 */
package com.obteto.interactivity.step.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obteto.interactivity.step.R;
import com.obteto.interactivity.step.model.StepChildViewDataModel;

/**
 * Holder for one inflated sport_sportrank_items tree; every public view field is assigned once in
 * the constructor and stays tied to that tree.
 */
public class SportSportrankItemsBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because this layout is mapped without any included sub-layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that is found only by its id to its slot in the bindings array, slots 5
        // to 13; slots 0 to 4 hold the views the layout marks with binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ranking, 5);
        sViewsWithIds.put(smart.p0000.R.id.steps_guide_iv, 6);
        sViewsWithIds.put(R.id.step_rank, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.metmin, 9);
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.ranktitle, 11);
        sViewsWithIds.put(R.id.step_aboutMET1, 12);
        sViewsWithIds.put(R.id.textView, 13);
    }
    // views
    @NonNull
    public final android.widget.TextView activitynum;
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * The root LinearLayout in slot 0, kept private and used here only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout metmin;
    @NonNull
    public final android.widget.LinearLayout ranking;
    @NonNull
    public final android.widget.TextView ranktitle;
    @NonNull
    public final android.widget.ImageView stepAboutMET1;
    @NonNull
    public final android.widget.ImageView stepMore;
    @NonNull
    public final android.widget.TextView stepNorank;
    @NonNull
    public final android.widget.TextView stepRank;
    @NonNull
    public final android.widget.ImageView stepsGuideIv;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.view.View view;
    // variables
    @Nullable
    private StepChildViewDataModel mData;

    /**
     * Wraps an already inflated root. mapBindings must run first because every field is cast out
     * of its array, and invalidateAll must run last so the first pass fills every bound view.
     */
    public SportSportrankItemsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of local observer slots, matching ids 0 to 5 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 6);
        // 14 is the size of the bindings array, one slot for each indexed view from 0 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.activitynum = (android.widget.TextView) bindings[4];
        // Views reached through binding tags get the tag cleared once they are mapped; views found
        // by id keep their tags.
        this.activitynum.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.metmin = (android.widget.LinearLayout) bindings[9];
        this.ranking = (android.widget.LinearLayout) bindings[5];
        this.ranktitle = (android.widget.TextView) bindings[11];
        this.stepAboutMET1 = (android.widget.ImageView) bindings[12];
        this.stepMore = (android.widget.ImageView) bindings[1];
        this.stepMore.setTag(null);
        this.stepNorank = (android.widget.TextView) bindings[2];
        this.stepNorank.setTag(null);
        this.stepRank = (android.widget.TextView) bindings[7];
        this.stepsGuideIv = (android.widget.ImageView) bindings[6];
        this.textView = (android.widget.TextView) bindings[13];
        this.textView7 = (android.widget.TextView) bindings[3];
        this.textView7.setTag(null);
        this.view = (android.view.View) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Drops every pending bit and leaves only 0x40, a bit that every field mask in executeBindings
     * includes, so the next pass re-reads all five fields and rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit, including the invalidate-all bit, is waiting for
     * executeBindings; it reads under the same lock the setters use.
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
     * Only variable id 4, the data variable, is accepted. Any other id returns false and changes
     * nothing, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setData((StepChildViewDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot 3 listener to the new model before storing it, then sets 0x8. Every field
     * mask contains 0x8, so all five fields are re-read from the new model. A null model is
     * allowed: the next pass writes null text and visibility 0 (View.VISIBLE).
     */
    public void setData(@Nullable StepChildViewDataModel Data) {
        updateRegistration(3, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public StepChildViewDataModel getData() {
        return mData;
    }

    /**
     * Called when an object in a local slot reports a change. The slot picks the cast and the
     * handler, and a true result tells the caller that a rebind is needed; an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataBillBoardVisibility((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDataActivityNum((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDataMoreThanTheCountry((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeData((StepChildViewDataModel) object, fieldId);
            case 4 :
                return onChangeDataMoreThanTheCountryText((android.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeDataSeeMoreRankVisibility((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change id that an ObservableInt or ObservableField reports
     * when its value is set. Any other property id returns false and queues nothing. The handlers
     * below follow the same rule, each with its own bit.
     */
    private boolean onChangeDataBillBoardVisibility(android.databinding.ObservableInt DataBillBoardVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataActivityNum(android.databinding.ObservableField<String> DataActivityNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMoreThanTheCountry(android.databinding.ObservableField<String> DataMoreThanTheCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires for the model itself in slot 3; setting 0x8 re-reads all five fields because every
     * mask includes it.
     */
    private boolean onChangeData(StepChildViewDataModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMoreThanTheCountryText(android.databinding.ObservableField<String> DataMoreThanTheCountryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSeeMoreRankVisibility(android.databinding.ObservableInt DataSeeMoreRankVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // are being written sets fresh bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataBillBoardVisibilityValue = 0;
        android.databinding.ObservableInt dataBillBoardVisibility = null;
        java.lang.String dataActivityNumGet = null;
        int dataSeeMoreRankVisibilityValue = 0;
        java.lang.String dataMoreThanTheCountryTextGet = null;
        android.databinding.ObservableField<String> dataMoreThanTheCountry = null;
        java.lang.String dataMoreThanTheCountryGet = null;
        android.databinding.ObservableField<String> dataActivityNum = null;
        android.databinding.ObservableField<String> dataMoreThanTheCountryText = null;
        android.databinding.ObservableInt dataSeeMoreRankVisibility = null;
        boolean dataMoreThanTheCountryTextSmartP0000RStringRankMorethanJavaLangObjectEquals = false;
        int dataMoreThanTheCountryTextStepNorankAndroidColorColorTextTitleStepNorankAndroidColorColorText3th = 0;
        // mData is read once, so the whole pass works on a single model even if setData runs
        // during it.
        StepChildViewDataModel data = mData;

        // 0x7f covers bits 0 to 6: the five field bits, the data bit and the invalidate-all bit.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Each mask is the field's own bit plus 0x8 for data and 0x40 for invalidate-all.
                // For example, 0x49 = 0x40 + 0x8 + 0x1, so a new model, a full invalidate or a
                // billBoardVisibility change all lead here.
                if ((dirtyFlags & 0x49L) != 0) {
                    if (data != null) {
                        // read data.billBoardVisibility
                        dataBillBoardVisibility = data.billBoardVisibility;
                    }
                    // Runs even when the field is null, so slot 0 stops observing the previous
                    // object; the value then stays 0.
                    updateRegistration(0, dataBillBoardVisibility);

                    if(dataBillBoardVisibility != null) {
                        // read data.billBoardVisibility.get()
                        dataBillBoardVisibilityValue = dataBillBoardVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x4aL) != 0) {
                    if (data != null) {
                        // read data.activityNum
                        dataActivityNum = data.activityNum;
                    }
                    updateRegistration(1, dataActivityNum);

                    if(dataActivityNum != null) {
                        // read data.activityNum.get()
                        dataActivityNumGet = dataActivityNum.get();
                    }
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                    if (data != null) {
                        // read data.moreThanTheCountry
                        dataMoreThanTheCountry = data.moreThanTheCountry;
                    }
                    updateRegistration(2, dataMoreThanTheCountry);

                    if(dataMoreThanTheCountry != null) {
                        // read data.moreThanTheCountry.get()
                        dataMoreThanTheCountryGet = dataMoreThanTheCountry.get();
                    }
                }
                if ((dirtyFlags & 0x58L) != 0) {
                    if (data != null) {
                        // read data.moreThanTheCountryText
                        dataMoreThanTheCountryText = data.moreThanTheCountryText;
                    }
                    updateRegistration(4, dataMoreThanTheCountryText);

                    if(dataMoreThanTheCountryText != null) {
                        // read data.moreThanTheCountryText.get()
                        dataMoreThanTheCountryTextGet = dataMoreThanTheCountryText.get();
                    }


                    // A null text skips the comparison and leaves the flag false, so stepNorank
                    // gets color_text_3th. Only text exactly equal to the rank_morethan string
                    // gets color_text_title.
                    if(dataMoreThanTheCountryTextGet != null) {
                        // read data.moreThanTheCountryText.get().equals(@string/rank_morethan)
                        dataMoreThanTheCountryTextSmartP0000RStringRankMorethanJavaLangObjectEquals = (dataMoreThanTheCountryTextGet).equals(stepNorank.getResources().getString(smart.p0000.R.string.rank_morethan));
                    }
                    if((dirtyFlags & 0x58L) != 0) {
                        if(dataMoreThanTheCountryTextSmartP0000RStringRankMorethanJavaLangObjectEquals) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read data.moreThanTheCountryText.get().equals(@string/rank_morethan) ? @color/color_text_title : @color/color_text_3th
                        dataMoreThanTheCountryTextStepNorankAndroidColorColorTextTitleStepNorankAndroidColorColorText3th = dataMoreThanTheCountryTextSmartP0000RStringRankMorethanJavaLangObjectEquals ? getColorFromResource(stepNorank, R.color.color_text_title) : getColorFromResource(stepNorank, R.color.color_text_3th);
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (data != null) {
                        // read data.seeMoreRankVisibility
                        dataSeeMoreRankVisibility = data.seeMoreRankVisibility;
                    }
                    updateRegistration(5, dataSeeMoreRankVisibility);

                    if(dataSeeMoreRankVisibility != null) {
                        // read data.seeMoreRankVisibility.get()
                        dataSeeMoreRankVisibilityValue = dataSeeMoreRankVisibility.get();
                    }
                }
        }
        // Each view is written only when its mask matched, so a change to one field leaves the
        // other views alone. Values not read above keep their null or 0 defaults.
        if ((dirtyFlags & 0x4aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.activitynum, dataActivityNumGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The int is passed straight to setVisibility, so seeMoreRankVisibility must hold a
            // View visibility constant such as View.VISIBLE or View.GONE.
            this.stepMore.setVisibility(dataSeeMoreRankVisibilityValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.stepNorank, dataMoreThanTheCountryTextGet);
            // Text and color share mask 0x58, so both are written in the same pass.
            this.stepNorank.setTextColor(dataMoreThanTheCountryTextStepNorankAndroidColorColorTextTitleStepNorankAndroidColorColorText3th);
        }
        // textView7 is driven by two fields, each updated on its own: its text comes from
        // moreThanTheCountry under mask 0x4c, and its visibility from billBoardVisibility under
        // mask 0x49.
        if ((dirtyFlags & 0x4cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, dataMoreThanTheCountryGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.textView7.setVisibility(dataBillBoardVisibilityValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static SportSportrankItemsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout under root, attaches it when attachToRoot is true, and
     * returns the binding it creates.
     */
    @NonNull
    public static SportSportrankItemsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SportSportrankItemsBinding>inflate(inflater, R.layout.sport_sportrank_items, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SportSportrankItemsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then passes the new tree through the tag
     * check in bind.
     */
    @NonNull
    public static SportSportrankItemsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.sport_sportrank_items, null, false), bindingComponent);
    }
    @NonNull
    public static SportSportrankItemsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root's tag must be this layout's binding tag. Otherwise a RuntimeException naming the
     * tag that was found is thrown, so a tree from another layout is never cast into these fields.
     */
    @NonNull
    public static SportSportrankItemsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/sport_sportrank_items_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SportSportrankItemsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data.billBoardVisibility
        flag 1 (0x2L): data.activityNum
        flag 2 (0x4L): data.moreThanTheCountry
        flag 3 (0x8L): data
        flag 4 (0x10L): data.moreThanTheCountryText
        flag 5 (0x20L): data.seeMoreRankVisibility
        flag 6 (0x40L): null
        flag 7 (0x80L): data.moreThanTheCountryText.get().equals(@string/rank_morethan) ? @color/color_text_title : @color/color_text_3th
        flag 8 (0x100L): data.moreThanTheCountryText.get().equals(@string/rank_morethan) ? @color/color_text_title : @color/color_text_3th
    flag mapping end*/
}
