/*
 * Gives typed access to the views of the fragment_sport_ride_track layout and creates that layout
 * through the platform's data binding support. Each static inflate or bind helper ends in
 * DataBindingUtil or ViewDataBinding, which build the concrete binding for this layout and return
 * it cast to this type. The protected constructor then keeps one final reference per view. No
 * bindable variable is declared here, so these view fields are the whole public surface.
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.basicres.view.CircleImageView;
import com.obteto.interactivity.runner.R;

/**
 * The subclass resolves each view from the inflated tree and passes it to the constructor; the
 * fields are final, so they point at the same views for the life of the binding.
 */
public abstract class FragmentSportRideTrackBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container1;

    @NonNull
    public final ImageView endImg;

    @NonNull
    public final FrameLayout grabFocus;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView runCount;

    @NonNull
    public final TextView runKcal;

    @NonNull
    public final TextView runSpeed;

    @NonNull
    public final TextView runTimeCount;

    @NonNull
    public final TextView sportTime;

    /**
     * Declared as plain View rather than TextView, as are textView19 and view, so only View
     * methods are available on it without a cast.
     */
    @NonNull
    public final View textView16;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final View textView19;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView tv12;

    @NonNull
    public final CircleImageView userIcon;

    @NonNull
    public final TextView userName;

    @NonNull
    public final View view;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable fields the
     * subclass watches; each view argument is stored as given into the field of the same name.
     */
    protected FragmentSportRideTrackBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout container1, ImageView endImg,
            FrameLayout grabFocus, Guideline guideline, TextView runCount, TextView runKcal,
            TextView runSpeed, TextView runTimeCount, TextView sportTime, View textView16,
            TextView textView17, TextView textView18, View textView19, TextView textView2,
            TextView textView20, TextView textView21, TextView tv12, CircleImageView userIcon,
            TextView userName, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container1 = container1;
        this.endImg = endImg;
        this.grabFocus = grabFocus;
        this.guideline = guideline;
        this.runCount = runCount;
        this.runKcal = runKcal;
        this.runSpeed = runSpeed;
        this.runTimeCount = runTimeCount;
        this.sportTime = sportTime;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView2 = textView2;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.tv12 = tv12;
        this.userIcon = userIcon;
        this.userName = userName;
        this.view = view;
    }

    /**
     * Uses the default DataBindingComponent; when attachToRoot is true the inflated layout is
     * added to root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FragmentSportRideTrackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSportRideTrackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // The layout id is what ties this call to this binding type; a different id would yield
        // another binding class and the cast would fail.
        return (FragmentSportRideTrackBinding)DataBindingUtil.<FragmentSportRideTrackBinding>inflate(inflater, R.layout.fragment_sport_ride_track, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is detached and gets no layout parameters from a
     * container.
     */
    @NonNull
    public static FragmentSportRideTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSportRideTrackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return (FragmentSportRideTrackBinding)DataBindingUtil.<FragmentSportRideTrackBinding>inflate(inflater, R.layout.fragment_sport_ride_track, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of inflating a new one, using the default component;
     * the view is expected to be the root of a fragment_sport_ride_track inflation, since that
     * layout id goes along with the lookup.
     */
    public static FragmentSportRideTrackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSportRideTrackBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        return (FragmentSportRideTrackBinding)bind(component, view, R.layout.fragment_sport_ride_track);
    }
}
