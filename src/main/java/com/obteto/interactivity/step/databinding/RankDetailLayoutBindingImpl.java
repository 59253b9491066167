/*
 * Maps the inflated rank_detail_layout tree into an array, passes the views to the base
 * constructor, and then keeps two TextViews in step with the bound RankItemModel: rankMedalCount
 * shows medalCount as a string and rankSomePerson shows somePerson. setModel and the model's
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and writes only the text views whose masks match. The other
 * views are stored for outside code and get no values here.
 */
package com.obteto.interactivity.step.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.obteto.interactivity.step.BR;
import com.obteto.interactivity.step.R;
import com.obteto.interactivity.step.RankItemModel;

/**
 * The model is watched in observable slot 0; bits 0 to 2 of mDirtyFlags mark the model, medalCount
 * and somePerson as changed, and bit 3 forces a full rebind.
 */
public class RankDetailLayoutBindingImpl extends RankDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array indices 3 to 15. Indices 0 to 2 are absent because the root,
     * rankMedalCount and rankSomePerson are found through their tags, which the constructor clears
     * afterward.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.medal_051, 3);
        sViewsWithIds.put(R.id.medal_052, 4);
        sViewsWithIds.put(R.id.medal_053, 5);
        sViewsWithIds.put(R.id.medal_054, 6);
        sViewsWithIds.put(R.id.medal_055, 7);
        sViewsWithIds.put(R.id.medel_ll_1, 8);
        sViewsWithIds.put(R.id.medel_ll_2, 9);
        sViewsWithIds.put(R.id.medel_ll_3, 10);
        sViewsWithIds.put(R.id.medel_ll_4, 11);
        sViewsWithIds.put(R.id.medel_ll_5, 12);
        sViewsWithIds.put(R.id.rank_exceed, 13);
        sViewsWithIds.put(R.id.rank_pie_chart, 14);
        sViewsWithIds.put(R.id.rank_update_time, 15);
    }
    /**
     * The root LinearLayout, taken from bindings index 0.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public RankDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one entry for each index from 0 to 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RankDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot matches the single updateRegistration(0, ...) call in setModel.
        // rankMedalCount comes from index 1 and rankSomePerson from index 2, the two views with
        // expressions.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (com.obteto.basicres.view.PmpdPieChart) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these three views, which frees each view's
        // tag for other use.
        this.mboundView0.setTag(null);
        this.rankMedalCount.setTag(null);
        this.rankSomePerson.setTag(null);
        // Stores this binding on the root so that a later bind call on the same view can return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the force-all bit. It falls inside both masks 0xb and 0xd, so the next
                // pass rewrites both text views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any change until executeBindings swaps the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model is the only id accepted. Any other id returns false so the caller can try
        // elsewhere. A non-null object that is not a RankItemModel makes the cast throw.
        if (BR.model == variableId) {
            setModel((RankItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable RankItemModel Model) {
        // Points slot 0 at the new model so that its property changes arrive in onFieldChange with
        // localFieldId 0.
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
        // Slot 0 is the only registered slot, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((RankItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(RankItemModel Model, int fieldId) {
        // A whole-object change sets bit 0, which is in both masks. medalCount sets bit 1, which
        // is only in 0xb, and somePerson sets bit 2, which is only in 0xd. Returning true requests
        // a rebind, and any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.medalCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.somePerson) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in a single locked step. A change that lands during
            // this pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfModelMedalCount = null;
        java.lang.String modelSomePerson = null;
        com.obteto.interactivity.step.RankItemModel model = mModel;

        // 0xb covers bits 0, 1 and 3. For example, a medalCount change leaves the flags at 0x2:
        // 0x2 & 0xb is 0x2, so the medal text is rewritten, while 0x2 & 0xd is 0, so somePerson is
        // skipped.
        if ((dirtyFlags & 0xbL) != 0) {
                // With no model, both strings stay null and the matching text views are given null
                // text.
                if (model != null) {
                    // read String.valueOf(model.medalCount)
                    stringValueOfModelMedalCount = java.lang.String.valueOf(model.getMedalCount());
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    modelSomePerson = model.getSomePerson();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankMedalCount, stringValueOfModelMedalCount);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankSomePerson, modelSomePerson);
        }
    }
    /**
     * Starts with every bit set so that the binding counts as pending even before the
     * constructor's invalidateAll narrows the flags to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.medalCount
        flag 2 (0x4L): model.somePerson
        flag 3 (0x8L): null
    flag mapping end*/
}
