/*
 * Binds a `ProgressViewDataBean` to one progress item, copying its hour, hour unit, minute, minute
 * unit and title strings into five `TextView`s. Two dirty bits track a new model (`0x1`) and a
 * full invalidation (`0x2`). `setModel` and `invalidateAll` set them and request a rebind, and
 * `executeBindings` reads the getters only when either bit is set. No observable fields are
 * registered, so edits inside an already-set bean reach the views only after another `setModel` or
 * `invalidateAll`.
 */
package com.obteto.basicres.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.basicres.BR;
import com.obteto.basicres.R;
import com.obteto.basicres.model.ProgressViewDataBean;
import com.obteto.basicres.view.ProgressView;

public class PmpdEncapsulatedProgressviewItemBindingImpl extends PmpdEncapsulatedProgressviewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // `pv` and `lead_rect` are found by id into slots 6 and 7. Slots 0–5 hold the root and the
        // five text views that the constructor unpacks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pv, 6);
        sViewsWithIds.put(R.id.lead_rect, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public PmpdEncapsulatedProgressviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PmpdEncapsulatedProgressviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots means nothing is registered for change callbacks.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (ProgressView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with `0x2`, which the `0x3` mask in `executeBindings`
                // still treats as "rebind everything".
                mDirtyFlags = 0x2L;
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
            setModel((ProgressViewDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ProgressViewDataBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks only the model bit; the texts are refreshed on the next `executeBindings`, not
            // here.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one lock leaves a concurrent `setModel` to set a
            // fresh bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelHour = null;
        String modelTitle = null;
        ProgressViewDataBean Model = mModel;
        String modelMin = null;
        String modelMinUnit = null;
        String modelHourUnit = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all five strings remain null, and null is passed to every text
                // view.
                if (Model != null) {
                    // read Model.hour
                    modelHour = Model.getHour();
                    // read Model.hourUnit
                    modelHourUnit = Model.getHourUnit();
                    // read Model.title
                    modelTitle = Model.getTitle();
                    // read Model.min
                    modelMin = Model.getMin();
                    // read Model.minUnit
                    modelMinUnit = Model.getMinUnit();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Order of the views: 1 hour, 2 hour unit, 3 minute, 4 minute unit, 5 title.
            TextViewBindingAdapter.setText(this.mboundView1, modelHour);
            TextViewBindingAdapter.setText(this.mboundView2, modelHourUnit);
            TextViewBindingAdapter.setText(this.mboundView3, modelMin);
            TextViewBindingAdapter.setText(this.mboundView4, modelMinUnit);
            TextViewBindingAdapter.setText(this.mboundView5, modelTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there are no registered observable fields that could call back.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
