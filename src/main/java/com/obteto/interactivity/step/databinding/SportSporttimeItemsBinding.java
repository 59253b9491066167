/*
 * Binds a StepChildViewDataModel to a ConstraintLayout of time readouts, where six observable
 * string fields of the model each supply the text of one TextView. setData and each field change
 * set a bit in mDirtyFlags under the lock and request a rebind. executeBindings then snapshots and
 * clears the bits, re-reads only the fields they mark, moves its listeners onto those fields and
 * writes their strings. Local ids 0 to 6 tie each observed object to its registration slot, its
 * onFieldChange case and its dirty bit. Slot 3 is the model itself, and 0x80 means rebind
 * everything.
 */
package com.obteto.interactivity.step.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obteto.interactivity.step.model.StepChildViewDataModel;

import smart.p0000.R;

/**
 * Holder for one inflated sport_sporttime_items tree; the view fields are assigned once in the
 * constructor.
 */
public class SportSporttimeItemsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts are mapped for this layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The plain R here is smart.p0000.R, so only steps_guide_iv comes from it; the other ids
        // name the step package's R in full. Slots 7 to 13 are views found by id, and slots 0 to 6
        // are tagged views.
        sViewsWithIds.put(R.id.steps_guide_iv, 7);
        sViewsWithIds.put(com.obteto.interactivity.step.R.id.sofast, 8);
        sViewsWithIds.put(com.obteto.interactivity.step.R.id.textView2, 9);
        sViewsWithIds.put(com.obteto.interactivity.step.R.id.soslow, 10);
        sViewsWithIds.put(com.obteto.interactivity.step.R.id.textView3, 11);
        sViewsWithIds.put(com.obteto.interactivity.step.R.id.sorest, 12);
        sViewsWithIds.put(com.obteto.interactivity.step.R.id.textView5, 13);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView sofast;
    @NonNull
    public final android.widget.TextView sorest;
    @NonNull
    public final android.widget.TextView soslow;
    @NonNull
    public final android.widget.TextView stepsFasttimeHour;
    @NonNull
    public final android.widget.TextView stepsFasttimeMin;
    @NonNull
    public final android.widget.ImageView stepsGuideIv;
    @NonNull
    public final android.widget.TextView stepsResttimeTv;
    @NonNull
    public final android.widget.TextView stepsSlowtimeTv;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView6;
    // variables
    @Nullable
    private StepChildViewDataModel mData;

    /**
     * Wraps an already inflated root. The array must be mapped before the casts, and invalidateAll
     * runs last so the first pass writes all six texts.
     */
    public SportSporttimeItemsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 observer slots, matching the local ids 0 to 6 used below.
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Tagged views have their binding tag cleared after mapping; the views found by id keep
        // theirs.
        this.mboundView0.setTag(null);
        this.sofast = (android.widget.TextView) bindings[8];
        this.sorest = (android.widget.TextView) bindings[12];
        this.soslow = (android.widget.TextView) bindings[10];
        this.stepsFasttimeHour = (android.widget.TextView) bindings[1];
        this.stepsFasttimeHour.setTag(null);
        this.stepsFasttimeMin = (android.widget.TextView) bindings[2];
        this.stepsFasttimeMin.setTag(null);
        this.stepsGuideIv = (android.widget.ImageView) bindings[7];
        this.stepsResttimeTv = (android.widget.TextView) bindings[5];
        this.stepsResttimeTv.setTag(null);
        this.stepsSlowtimeTv = (android.widget.TextView) bindings[3];
        this.stepsSlowtimeTv.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[9];
        this.textView3 = (android.widget.TextView) bindings[11];
        this.textView4 = (android.widget.TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[13];
        this.textView6 = (android.widget.TextView) bindings[6];
        this.textView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With seven slots the invalidate-all bit is 0x80. It replaces all pending bits, and every
     * mask in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit awaits executeBindings, checked under the lock the setters use.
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
     * Accepts only variable id 4, the data variable; any other id returns false and leaves the
     * binding unchanged.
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
     * Moves the slot 3 listener to the new model, stores it and sets 0x8, which is part of all six
     * field masks, so every text is re-read. A null model leads to null being passed as every
     * text.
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
     * Routes a change from slot 0 to 6 to the handler for that object, and true means a rebind is
     * needed. The slot numbers follow registration ids, not layout order: restMin is slot 1 and
     * restHour is slot 6.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataFastMin((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataRestMin((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDataSlowHour((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeData((StepChildViewDataModel) object, fieldId);
            case 4 :
                return onChangeDataFastHour((android.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeDataSlowMin((android.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeDataRestHour((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change an ObservableField reports when set, marks the bit;
     * any other id returns false. Each handler below follows this pattern with its own bit from
     * 0x1 to 0x40.
     */
    private boolean onChangeDataFastMin(android.databinding.ObservableField<String> DataFastMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRestMin(android.databinding.ObservableField<String> DataRestMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSlowHour(android.databinding.ObservableField<String> DataSlowHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the model itself sets 0x8 and so refreshes all six texts.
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
    private boolean onChangeDataFastHour(android.databinding.ObservableField<String> DataFastHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSlowMin(android.databinding.ObservableField<String> DataSlowMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRestHour(android.databinding.ObservableField<String> DataRestHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFastMinGet = null;
        java.lang.String dataRestHourGet = null;
        java.lang.String dataRestMinGet = null;
        android.databinding.ObservableField<String> dataFastMin = null;
        android.databinding.ObservableField<String> dataSlowHour = null;
        java.lang.String dataSlowHourGet = null;
        java.lang.String dataFastHourGet = null;
        android.databinding.ObservableField<String> dataSlowMin = null;
        android.databinding.ObservableField<String> dataRestHour = null;
        java.lang.String dataSlowMinGet = null;
        android.databinding.ObservableField<String> dataFastHour = null;
        android.databinding.ObservableField<String> dataRestMin = null;
        // The model is read once so that one pass uses a single model.
        StepChildViewDataModel data = mData;

        // 0xff spans bits 0 to 7: six field bits, the data bit and the invalidate-all bit.
        if ((dirtyFlags & 0xffL) != 0) {


                // A mask is the field bit plus 0x8 and 0x80. For example, 0x89 = 0x80 + 0x8 + 0x1,
                // so a new model, a full invalidate or a fastMin change re-reads fastMin.
                if ((dirtyFlags & 0x89L) != 0) {
                    if (data != null) {
                        // read data.fastMin
                        dataFastMin = data.fastMin;
                    }
                    // Registers even a null field, so slot 0 stops watching the previous model's
                    // field; the text then stays null.
                    updateRegistration(0, dataFastMin);

                    if(dataFastMin != null) {
                        // read data.fastMin.get()
                        dataFastMinGet = dataFastMin.get();
                    }
                }
                if ((dirtyFlags & 0x8cL) != 0) {
                    if (data != null) {
                        // read data.slowHour
                        dataSlowHour = data.slowHour;
                    }
                    updateRegistration(2, dataSlowHour);

                    if(dataSlowHour != null) {
                        // read data.slowHour.get()
                        dataSlowHourGet = dataSlowHour.get();
                    }
                }
                if ((dirtyFlags & 0x98L) != 0) {
                    if (data != null) {
                        // read data.fastHour
                        dataFastHour = data.fastHour;
                    }
                    updateRegistration(4, dataFastHour);

                    if(dataFastHour != null) {
                        // read data.fastHour.get()
                        dataFastHourGet = dataFastHour.get();
                    }
                }
                if ((dirtyFlags & 0xa8L) != 0) {
                    if (data != null) {
                        // read data.slowMin
                        dataSlowMin = data.slowMin;
                    }
                    updateRegistration(5, dataSlowMin);

                    if(dataSlowMin != null) {
                        // read data.slowMin.get()
                        dataSlowMinGet = dataSlowMin.get();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (data != null) {
                        // read data.restHour
                        dataRestHour = data.restHour;
                    }
                    updateRegistration(6, dataRestHour);

                    if(dataRestHour != null) {
                        // read data.restHour.get()
                        dataRestHourGet = dataRestHour.get();
                    }
                }
                // restMin uses slot 1 and bit 0x2 although it is read last; each block depends
                // only on its own mask, so the order of the blocks does not matter.
                if ((dirtyFlags & 0x8aL) != 0) {
                    if (data != null) {
                        // read data.restMin
                        dataRestMin = data.restMin;
                    }
                    updateRegistration(1, dataRestMin);

                    if(dataRestMin != null) {
                        // read data.restMin.get()
                        dataRestMinGet = dataRestMin.get();
                    }
                }
        }
        // Only the views whose masks matched are rewritten, leaving the others as they are.
        if ((dirtyFlags & 0x98L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.stepsFasttimeHour, dataFastHourGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.stepsFasttimeMin, dataFastMinGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // restHour feeds stepsResttimeTv and restMin feeds textView6. In the same way,
            // slowHour feeds stepsSlowtimeTv and slowMin feeds textView4.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stepsResttimeTv, dataRestHourGet);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.stepsSlowtimeTv, dataSlowHourGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, dataSlowMinGet);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, dataRestMinGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static SportSporttimeItemsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SportSporttimeItemsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Layout ids here come from the step package's R, not from the imported smart.p0000.R.
        return android.databinding.DataBindingUtil.<SportSporttimeItemsBinding>inflate(inflater, com.obteto.interactivity.step.R.layout.sport_sporttime_items, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SportSporttimeItemsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SportSporttimeItemsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then applies the tag check in bind.
        return bind(inflater.inflate(com.obteto.interactivity.step.R.layout.sport_sporttime_items, null, false), bindingComponent);
    }
    @NonNull
    public static SportSporttimeItemsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A root whose tag is not this layout's binding tag makes bind throw a RuntimeException with
     * the tag it found, instead of casting the wrong views.
     */
    @NonNull
    public static SportSporttimeItemsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/sport_sporttime_items_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SportSporttimeItemsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data.fastMin
        flag 1 (0x2L): data.restMin
        flag 2 (0x4L): data.slowHour
        flag 3 (0x8L): data
        flag 4 (0x10L): data.fastHour
        flag 5 (0x20L): data.slowMin
        flag 6 (0x40L): data.restHour
        flag 7 (0x80L): null
    flag mapping end*/
}
