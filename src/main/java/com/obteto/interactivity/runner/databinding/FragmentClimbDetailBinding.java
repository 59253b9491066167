/*
 * Gives typed, non-null handles to the views of the fragment_climb_detail layout, plus static
 * factories that either inflate that layout or attach to an already inflated hierarchy. Each
 * factory returns an instance of this abstract type. The instance itself comes from
 * DataBindingUtil, which builds the binding class registered for the layout id. A concrete
 * subclass looks the views up and passes them all to the protected constructor, which stores each
 * one in a public final field. Callers then reach views through these fields instead of searching
 * the hierarchy. The overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(), so there are two ways into inflation and one into bind.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.basicres.view.GrabFocusView;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.runner.R;

/**
 * The subclass supplies the view lookup and the binding logic. Every field is assigned once, in
 * the constructor, and never reassigned, so a holder can keep one binding and reuse its view
 * references for as long as the hierarchy lives.
 */
public abstract class FragmentClimbDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView altitudeAverage;
    @NonNull
    public final ImageView altitudeIcon;
    @NonNull
    public final TextView altitudeMax;
    @NonNull
    public final TextView altitudeMin;
    @NonNull
    public final TextView climbAltitude;
    @NonNull
    public final TextView climbCount;
    @NonNull
    public final TextView climbKcal;
    @NonNull
    public final TextView climbSpeed;
    @NonNull
    public final TextView climbStepCount;
    @NonNull
    public final TextView climbStride;
    @NonNull
    public final TextView climbTime;
    @NonNull
    public final TextView climbTimeCount;
    /**
     * The container, guideline and toolbar fields are typed as their layout classes, so
     * ConstraintLayout, Guideline and PMPDBar methods can be called without a cast.
     */
    @NonNull
    public final ConstraintLayout container1;
    @NonNull
    public final ConstraintLayout container2;
    @NonNull
    public final ConstraintLayout container3;
    @NonNull
    public final ConstraintLayout container4;
    @NonNull
    public final ConstraintLayout container7;
    @NonNull
    public final ConstraintLayout container77;
    @NonNull
    public final ImageView endImg;
    /**
     * GrabFocusView is a view type from com.obteto.basicres.view. It is exposed here like any
     * other field.
     */
    @NonNull
    public final GrabFocusView grabFocus;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView heartRateAverage;
    @NonNull
    public final TextView heartRateQuickest;
    @NonNull
    public final TextView heartRateSlowest;
    @NonNull
    public final TextView maxSpeedAverage;
    @NonNull
    public final TextView mimSpeedAverage;
    @NonNull
    public final ImageView noMinKm;
    @NonNull
    public final ImageView noMinKm2;
    @NonNull
    public final ImageView noMinKm22;
    @NonNull
    public final TextView speedAverage;
    @NonNull
    public final TextView strideFrequencyAverage;
    @NonNull
    public final TextView strideFrequencyMax;
    @NonNull
    public final TextView strideFrequencyMin;
    /**
     * textView16 is typed as plain View, not TextView, so only View methods are available on it
     * without a cast. The same holds for textView19, view, view2 and view22.
     */
    @NonNull
    public final android.view.View textView16;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final android.view.View textView19;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView textView29;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final TextView textView33;
    @NonNull
    public final TextView textView333;
    @NonNull
    public final TextView textView333333;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView44;
    @NonNull
    public final TextView textView444;
    @NonNull
    public final TextView textView4444;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView66;
    @NonNull
    public final TextView textView666;
    @NonNull
    public final TextView textView6666;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView77;
    @NonNull
    public final TextView textView777;
    @NonNull
    public final TextView textView7777;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView88;
    @NonNull
    public final TextView textView888;
    @NonNull
    public final TextView textView88888;
    /**
     * tip and tip2 are ordinary TextView handles with no extra behaviour in this class.
     */
    @NonNull
    public final TextView tip;
    @NonNull
    public final TextView tip2;
    @NonNull
    public final PMPDBar toolbar;
    @NonNull
    public final android.view.View view;
    @NonNull
    public final android.view.View view2;
    @NonNull
    public final android.view.View view22;
    /**
     * The arguments are positional and many share the type TextView. If a caller swaps two of
     * them, the code still compiles but the wrong view lands in a field. The subclass must
     * therefore keep the exact order of this list. _localFieldCount is forwarded to
     * ViewDataBinding as the number of observable fields the binding tracks.
     */
    protected FragmentClimbDetailBinding(DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , TextView altitudeAverage
        , ImageView altitudeIcon
        , TextView altitudeMax
        , TextView altitudeMin
        , TextView climbAltitude
        , TextView climbCount
        , TextView climbKcal
        , TextView climbSpeed
        , TextView climbStepCount
        , TextView climbStride
        , TextView climbTime
        , TextView climbTimeCount
        , ConstraintLayout container1
        , ConstraintLayout container2
        , ConstraintLayout container3
        , ConstraintLayout container4
        , ConstraintLayout container7
        , ConstraintLayout container77
        , ImageView endImg
        , GrabFocusView grabFocus
        , Guideline guideline
        , TextView heartRateAverage
        , TextView heartRateQuickest
        , TextView heartRateSlowest
        , TextView maxSpeedAverage
        , TextView mimSpeedAverage
        , ImageView noMinKm
        , ImageView noMinKm2
        , ImageView noMinKm22
        , TextView speedAverage
        , TextView strideFrequencyAverage
        , TextView strideFrequencyMax
        , TextView strideFrequencyMin
        , android.view.View textView16
        , TextView textView17
        , TextView textView18
        , android.view.View textView19
        , TextView textView2
        , TextView textView20
        , TextView textView21
        , TextView textView24
        , TextView textView29
        , TextView textView3
        , TextView textView30
        , TextView textView33
        , TextView textView333
        , TextView textView333333
        , TextView textView4
        , TextView textView44
        , TextView textView444
        , TextView textView4444
        , TextView textView6
        , TextView textView66
        , TextView textView666
        , TextView textView6666
        , TextView textView7
        , TextView textView77
        , TextView textView777
        , TextView textView7777
        , TextView textView8
        , TextView textView88
        , TextView textView888
        , TextView textView88888
        , TextView tip
        , TextView tip2
        , PMPDBar toolbar
        , android.view.View view
        , android.view.View view2
        , android.view.View view22
    ) {
        // The superclass records the component, the root view and the observable count. Java
        // requires this call before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies a constructor argument into the field of the same name. Nothing
        // here transforms, checks or reorders the views.
        this.altitudeAverage = altitudeAverage;
        this.altitudeIcon = altitudeIcon;
        this.altitudeMax = altitudeMax;
        this.altitudeMin = altitudeMin;
        this.climbAltitude = climbAltitude;
        this.climbCount = climbCount;
        this.climbKcal = climbKcal;
        this.climbSpeed = climbSpeed;
        this.climbStepCount = climbStepCount;
        this.climbStride = climbStride;
        this.climbTime = climbTime;
        this.climbTimeCount = climbTimeCount;
        this.container1 = container1;
        this.container2 = container2;
        this.container3 = container3;
        this.container4 = container4;
        this.container7 = container7;
        this.container77 = container77;
        this.endImg = endImg;
        this.grabFocus = grabFocus;
        this.guideline = guideline;
        this.heartRateAverage = heartRateAverage;
        this.heartRateQuickest = heartRateQuickest;
        this.heartRateSlowest = heartRateSlowest;
        this.maxSpeedAverage = maxSpeedAverage;
        this.mimSpeedAverage = mimSpeedAverage;
        this.noMinKm = noMinKm;
        this.noMinKm2 = noMinKm2;
        this.noMinKm22 = noMinKm22;
        this.speedAverage = speedAverage;
        this.strideFrequencyAverage = strideFrequencyAverage;
        this.strideFrequencyMax = strideFrequencyMax;
        this.strideFrequencyMin = strideFrequencyMin;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView2 = textView2;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView24 = textView24;
        this.textView29 = textView29;
        this.textView3 = textView3;
        this.textView30 = textView30;
        this.textView33 = textView33;
        this.textView333 = textView333;
        this.textView333333 = textView333333;
        this.textView4 = textView4;
        this.textView44 = textView44;
        this.textView444 = textView444;
        this.textView4444 = textView4444;
        this.textView6 = textView6;
        this.textView66 = textView66;
        this.textView666 = textView666;
        this.textView6666 = textView6666;
        this.textView7 = textView7;
        this.textView77 = textView77;
        this.textView777 = textView777;
        this.textView7777 = textView7777;
        this.textView8 = textView8;
        this.textView88 = textView88;
        this.textView888 = textView888;
        this.textView88888 = textView88888;
        this.tip = tip;
        this.tip2 = tip2;
        this.toolbar = toolbar;
        this.view = view;
        this.view2 = view2;
        this.view22 = view22;
    }

    /**
     * With attachToRoot true, the inflated hierarchy is added to root. With false, root only
     * supplies layout parameters for the new root view, and root may be null.
     */
    @NonNull
    public static FragmentClimbDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths end in
        // the same DataBindingUtil call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentClimbDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil rather than the inflater directly, so the
        // returned object is a binding, not a bare view. The cast only narrows the generic result
        // to this type.
        return (FragmentClimbDetailBinding)DataBindingUtil.<FragmentClimbDetailBinding>inflate(inflater, R.layout.fragment_climb_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, for callers that add the root view
     * themselves.
     */
    @NonNull
    public static FragmentClimbDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument overload below so that the null-parent handling lives in
        // one place.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentClimbDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent with attachToRoot false means the root's layout_width and
        // layout_height are not resolved against any container. The caller must set layout
        // parameters when it adds the view, or the parent's defaults apply.
        return (FragmentClimbDetailBinding)DataBindingUtil.<FragmentClimbDetailBinding>inflate(inflater, R.layout.fragment_climb_detail, null, false, bindingComponent);
    }
    /**
     * For a view that was already inflated from fragment_climb_detail, for example by a fragment
     * that inflated it without binding. The lookup is keyed by that layout id, so view is expected
     * to be the root of that hierarchy.
     */
    public static FragmentClimbDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentClimbDetailBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses ViewDataBinding's static bind with the layout id, so the same subclass that inflate
        // produces is also built here.
        return (FragmentClimbDetailBinding)bind(bindingComponent, view, R.layout.fragment_climb_detail);
    }
}
