/*
 * Holds typed references to the views of the runningzone_detail_rank layout and to six nested item
 * bindings, along with the bindable PersonalRunningZoneDetailDataModel that feeds them. The static
 * inflate overloads create the layout through DataBindingUtil and cast the result to this type.
 * The bind overloads wrap a view that has already been inflated. Every overload without a
 * DataBindingComponent argument delegates to its sibling with
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setModel, and getModel
 * reads back the mModel field.
 */
package com.obteto.interactivity.runningzone.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.basicres.view.CircleImageView;
import com.obteto.interactivity.runningzone.R;
import com.obteto.interactivity.runningzone.viewModel.PersonalRunningZoneDetailDataModel;

/**
 * The class is abstract so that a subclass supplies setModel. All view fields are final and
 * assigned once in the constructor, so a binding instance keeps the same view references for its
 * whole life.
 */
public abstract class RunningzoneDetailRankBinding extends ViewDataBinding {
    @NonNull
    public final TextView friendName;
    @NonNull
    public final TextView friendTime;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final CircleImageView mineAvator;
    @NonNull
    public final RunningzoneDetailRankItemlist11Binding no1;
    @NonNull
    public final RunningzoneDetailRankItemlist12Binding no2;
    @NonNull
    public final RunningzoneDetailRankItemlist13Binding no3;
    @NonNull
    public final RunningzoneDetailRankItemlist2Binding no4;
    @NonNull
    public final TextView opponentName;
    @NonNull
    public final TextView opponentTime;
    @NonNull
    public final RunningzoneDetailRankItemlist31Binding rank1;
    @NonNull
    public final RunningzoneDetailRankItemlist32Binding rank2;
    @NonNull
    public final CircleImageView runfriendAvator;
    @NonNull
    public final CircleImageView runopponentAvator;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView122;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView25;
    @NonNull
    public final TextView textView27;
    @NonNull
    public final TextView textView28;
    @NonNull
    public final TextView textView33;
    @NonNull
    public final TextView textView36;
    @NonNull
    public final View view13;
    @NonNull
    public final View view14;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    @NonNull
    public final View view5;
    @NonNull
    public final View view6;
    /**
     * Protected so the subclass implementing setModel can store the model here. It stays null
     * until a model is set, and getModel returns null in that case.
     */
    @Bindable
    protected PersonalRunningZoneDetailDataModel mModel;

    /**
     * Parameters arrive in the same order as the fields they fill. _localFieldCount goes straight
     * to ViewDataBinding together with the component and root view.
     */
    protected RunningzoneDetailRankBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView friendName, TextView friendTime, ImageView imageView3, CircleImageView mineAvator
        , RunningzoneDetailRankItemlist11Binding no1, RunningzoneDetailRankItemlist12Binding no2
        , RunningzoneDetailRankItemlist13Binding no3, RunningzoneDetailRankItemlist2Binding no4
        , TextView opponentName, TextView opponentTime, RunningzoneDetailRankItemlist31Binding rank1
        , RunningzoneDetailRankItemlist32Binding rank2, CircleImageView runfriendAvator
        , CircleImageView runopponentAvator, TextView textView12, TextView textView122
        , TextView textView21, TextView textView22, TextView textView23, TextView textView25
        , TextView textView27, TextView textView28, TextView textView33, TextView textView36
        , View view13, View view14, View view3, View view4, View view5, View view6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.friendName = friendName;
        this.friendTime = friendTime;
        this.imageView3 = imageView3;
        this.mineAvator = mineAvator;
        this.no1 = no1;
        // Links the nested item binding to this one right after its field is assigned. The same
        // pairing is repeated for no2, no3, no4, rank1 and rank2. The plain views are only stored.
        setContainedBinding(this.no1);
        this.no2 = no2;
        setContainedBinding(this.no2);
        this.no3 = no3;
        setContainedBinding(this.no3);
        this.no4 = no4;
        setContainedBinding(this.no4);
        this.opponentName = opponentName;
        this.opponentTime = opponentTime;
        this.rank1 = rank1;
        setContainedBinding(this.rank1);
        this.rank2 = rank2;
        setContainedBinding(this.rank2);
        this.runfriendAvator = runfriendAvator;
        this.runopponentAvator = runopponentAvator;
        this.textView12 = textView12;
        this.textView122 = textView122;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView25 = textView25;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView33 = textView33;
        this.textView36 = textView36;
        this.view13 = view13;
        this.view14 = view14;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
    }

    public abstract void setModel(@Nullable PersonalRunningZoneDetailDataModel model);

    @Nullable
    public PersonalRunningZoneDetailDataModel getModel() {
        // Returns whatever the subclass last stored, with no copy or check.
        return mModel;
    }

    @NonNull
    public static RunningzoneDetailRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters, and the caller must add the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RunningzoneDetailRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is fixed here. The cast relies on DataBindingUtil creating the binding
        // registered for runningzone_detail_rank, which is this type or a subclass of it.
        return (RunningzoneDetailRankBinding) DataBindingUtil.<RunningzoneDetailRankBinding>inflate(inflater, R.layout.runningzone_detail_rank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RunningzoneDetailRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RunningzoneDetailRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root view is detached and gets no layout
        // parameters from any parent until the caller adds it somewhere.
        return (RunningzoneDetailRankBinding) DataBindingUtil.<RunningzoneDetailRankBinding>inflate(inflater, R.layout.runningzone_detail_rank, null, false, bindingComponent);
    }

    public static RunningzoneDetailRankBinding bind(@NonNull View view) {
        // Uses the default component, matching the one-argument inflate path.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RunningzoneDetailRankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that was already inflated from runningzone_detail_rank instead of inflating
        // a new one. The layout id tells ViewDataBinding which binding to build for that view
        // before the cast.
        return (RunningzoneDetailRankBinding)bind(bindingComponent, view, R.layout.runningzone_detail_rank);
    }
}
