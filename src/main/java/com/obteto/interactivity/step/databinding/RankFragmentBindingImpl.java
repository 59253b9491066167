/*
 * Binds rank_fragment to a RankItemModel, pushing its user name and step count into two TextViews.
 * The constructor collects the layout's views into a nine-slot array, hands them to the superclass
 * and calls invalidateAll, which marks everything dirty and requests a rebind. setModel and the
 * model's change callbacks set bits in mDirtyFlags. executeBindings then takes and clears those
 * bits under the lock and rewrites only the TextViews whose bits were set. The flag mapping at the
 * end names each bit.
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

public class RankFragmentBindingImpl extends RankFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array; slots 0 to 2, the root and the two bound
     * TextViews, are absent because they are found through layout tags, which the constructor then
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rank_tab_layout, 4);
        sViewsWithIds.put(R.id.rank_refresh_layout, 5);
        sViewsWithIds.put(R.id.rank_user_phone, 6);
        sViewsWithIds.put(R.id.step, 7);
        sViewsWithIds.put(R.id.rank_detail, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RankFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-entry array with one slot per indexed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RankFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 feeds randStepCount and slot 1 feeds rankUserName; the local field count of 1
        // matches the single observable slot, 0, used for the model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.support.design.widget.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.obteto.basicres.view.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.obteto.basicres.view.PMPDBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.randStepCount.setTag(null);
        this.rankUserName.setTag(null);
        setRootTag(root);
        // Guarantees a first binding pass even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x8 alone passes both masks, since 0x8 & 0xb
                // and 0x8 & 0xd are nonzero, so both TextViews are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed; executeBindings resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.model == variableId) {
            setModel((RankItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable RankItemModel Model) {
        // Registers the model in observable slot 0, so its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 stands for a new model and is included in both masks 0xb and 0xd, so both
            // texts are reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((RankItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(RankItemModel Model, int fieldId) {
        // BR._all is treated like a new model (0x1); userName sets 0x2, caught only by mask 0xb,
        // and stepCount sets 0x4, caught only by mask 0xd. Returning true asks for a rebind; any
        // other field id returns false and leaves the views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.stepCount) {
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUserName = null;
        java.lang.String modelStepCount = null;
        // With a null model both strings stay null and both TextViews receive null text.
        com.obteto.interactivity.step.RankItemModel model = mModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is bits 0, 1 and 3: a new model, a userName change or a full invalidation.
            // Example: only stepCount changed gives 0x4, which fails 0xb, so the user name is
            // neither read nor rewritten.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (model != null) {
                        // read model.userName
                        modelUserName = model.getUserName();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.stepCount
                        modelStepCount = model.getStepCount();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.randStepCount, modelStepCount);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankUserName, modelUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.userName
        flag 2 (0x4L): model.stepCount
        flag 3 (0x8L): null
    flag mapping end*/
}
