/*
 * Serves as the abstract binding for the pmpd_encapsulated_bar_notesview layout, holding nine
 * bindings of included item layouts and three LinearLayout rows. It also holds a CommonModel that
 * a subclass sets through setModel. The constructor links each included binding to this one. The
 * static inflate and bind methods build or find the concrete binding through DataBindingUtil,
 * using the default component unless one is passed.
 */
package com.obteto.basicres.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obteto.basicres.R;
import com.obteto.basicres.view.data.CommonModel;

public abstract class PmpdEncapsulatedBarNotesviewBinding extends ViewDataBinding {
    /**
     * no1 through no8 use three item binding types (plain, Right and Center), and oneItem uses a
     * fourth.
     */
    @NonNull
    public final PmpdEncapsulatedBarNotesviewItem2Binding no1;
    @NonNull
    public final PmpdEncapsulatedBarNotesviewItem2RightBinding no2;
    @NonNull
    public final PmpdEncapsulatedBarNotesviewItem2Binding no3;
    @NonNull
    public final PmpdEncapsulatedBarNotesviewItem2CenterBinding no4;
    @NonNull
    public final PmpdEncapsulatedBarNotesviewItem2RightBinding no5;
    @NonNull
    public final PmpdEncapsulatedBarNotesviewItem2Binding no6;
    @NonNull
    public final PmpdEncapsulatedBarNotesviewItem2CenterBinding no7;
    @NonNull
    public final PmpdEncapsulatedBarNotesviewItem2RightBinding no8;
    @NonNull
    public final PmpdEncapsulatedBarNotesviewItem1Binding oneItem;
    /**
     * These three rows are plain views with no binding of their own, so they are not passed to
     * setContainedBinding.
     */
    @NonNull
    public final LinearLayout secondThreeItem;
    @NonNull
    public final LinearLayout threeItem;
    @NonNull
    public final LinearLayout twoItem;
    /**
     * Only a subclass's setModel writes this field; getModel returns it unchanged, null until a
     * model is set.
     */
    @Bindable
    protected CommonModel mModel;

    protected PmpdEncapsulatedBarNotesviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , PmpdEncapsulatedBarNotesviewItem2Binding no1
        , PmpdEncapsulatedBarNotesviewItem2RightBinding no2
        , PmpdEncapsulatedBarNotesviewItem2Binding no3
        , PmpdEncapsulatedBarNotesviewItem2CenterBinding no4
        , PmpdEncapsulatedBarNotesviewItem2RightBinding no5
        , PmpdEncapsulatedBarNotesviewItem2Binding no6
        , PmpdEncapsulatedBarNotesviewItem2CenterBinding no7
        , PmpdEncapsulatedBarNotesviewItem2RightBinding no8
        , PmpdEncapsulatedBarNotesviewItem1Binding oneItem
        , LinearLayout secondThreeItem
        , LinearLayout threeItem
        , LinearLayout twoItem
    ) {
        // _localFieldCount is the number of observable slots the concrete subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.no1 = no1;
        // Each included binding is registered as a child, so this binding's pending-binding passes
        // also run the child's bindings.
        setContainedBinding(this.no1);
        this.no2 = no2;
        setContainedBinding(this.no2);
        this.no3 = no3;
        setContainedBinding(this.no3);
        this.no4 = no4;
        setContainedBinding(this.no4);
        this.no5 = no5;
        setContainedBinding(this.no5);
        this.no6 = no6;
        setContainedBinding(this.no6);
        this.no7 = no7;
        setContainedBinding(this.no7);
        this.no8 = no8;
        setContainedBinding(this.no8);
        this.oneItem = oneItem;
        setContainedBinding(this.oneItem);
        this.secondThreeItem = secondThreeItem;
        this.threeItem = threeItem;
        this.twoItem = twoItem;
    }
    /**
     * The concrete subclass stores the model and schedules a rebind.
     */
    public abstract void setModel(@Nullable CommonModel model);
    @Nullable
    public CommonModel getModel() {
        return mModel;
    }

    @NonNull
    public static PmpdEncapsulatedBarNotesviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates to the four-argument form with the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PmpdEncapsulatedBarNotesviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates the layout and creates the matching binding, which is cast to
        // this abstract type.
        return (PmpdEncapsulatedBarNotesviewBinding)DataBindingUtil.<PmpdEncapsulatedBarNotesviewBinding>inflate(inflater, R.layout.pmpd_encapsulated_bar_notesview, root, attachToRoot, component);
    }
    @NonNull
    public static PmpdEncapsulatedBarNotesviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PmpdEncapsulatedBarNotesviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the inflated root is left detached, and its
        // XML layout parameters are not resolved against any parent.
        return (PmpdEncapsulatedBarNotesviewBinding)DataBindingUtil.<PmpdEncapsulatedBarNotesviewBinding>inflate(inflater, R.layout.pmpd_encapsulated_bar_notesview, null, false, component);
    }
    public static PmpdEncapsulatedBarNotesviewBinding bind(@NonNull View view) {
        // The default component is used, as in the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PmpdEncapsulatedBarNotesviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // ViewDataBinding.bind looks up the binding for this view and layout id, returning the
        // existing one if the view is already bound.
        return (PmpdEncapsulatedBarNotesviewBinding)bind(component, view, R.layout.pmpd_encapsulated_bar_notesview);
    }
}
