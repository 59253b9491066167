/*
 * Holds typed references to the views of the fragment_ride_detail layout and offers static ways to
 * get such a holder, either by inflating that layout or by attaching to a view already inflated
 * from it. Every inflate and bind overload ends in DataBindingUtil or ViewDataBinding with
 * R.layout.fragment_ride_detail. The overloads that take no DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract: a subclass finds each view and
 * passes it to the protected constructor, which stores it in a public final field that callers
 * then read directly.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.basicres.view.GrabFocusView;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.runner.R;

public abstract class FragmentRideDetailBinding extends ViewDataBinding {

	@NonNull
	public final TextView averageAltitude;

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
	public final ImageView endImg;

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
	public final TextView maxAltitude;

	@NonNull
	public final TextView maxSpeedAverage;

	@NonNull
	public final TextView mimSpeedAverage;

	@NonNull
	public final TextView minAltitude;

	@NonNull
	public final ImageView noMinKm;

	@NonNull
	public final ImageView noMinKm2;

	@NonNull
	public final ImageView noMinKm22;

	@NonNull
	public final TextView rideCount;

	@NonNull
	public final TextView rideDowm;

	@NonNull
	public final TextView rideKcal;

	@NonNull
	public final TextView ridePace;

	@NonNull
	public final TextView rideTime;

	@NonNull
	public final TextView rideTimeCount;

	@NonNull
	public final TextView rideUp;

	@NonNull
	public final TextView rideUpCount;

	@NonNull
	public final TextView speedAverage;

	/**
	 * Typed as plain View even though it is named like a text view, so calling TextView methods on
	 * it needs a cast; textView19 below is the same.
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
	public final TextView textView4;

	@NonNull
	public final TextView textView44;

	@NonNull
	public final TextView textView444;

	@NonNull
	public final TextView textView6;

	@NonNull
	public final TextView textView66;

	@NonNull
	public final TextView textView666;

	@NonNull
	public final TextView textView7;

	@NonNull
	public final TextView textView77;

	@NonNull
	public final TextView textView7777;

	@NonNull
	public final TextView textView8;

	@NonNull
	public final TextView textView88;

	@NonNull
	public final TextView textView888;

	@NonNull
	public final TextView tip;

	@NonNull
	public final TextView tip2;

	@NonNull
	public final PMPDBar toolbar;

	@NonNull
	public final View view;

	@NonNull
	public final View view2;

	@NonNull
	public final View view22;

	/**
	 * Arguments are matched by position, not by name, so a subclass must pass the views in exactly
	 * this parameter order. Swapping two arguments of the same type, such as two TextViews, still
	 * compiles but wires each field to the wrong view. _localFieldCount goes to ViewDataBinding,
	 * which uses it to size its set of observed local fields.
	 */
	protected FragmentRideDetailBinding(DataBindingComponent _bindingComponent, View _root,
			int _localFieldCount, TextView averageAltitude, ConstraintLayout container1,
			ConstraintLayout container2, ConstraintLayout container3,
			ConstraintLayout container4, ConstraintLayout container7, ImageView endImg,
			GrabFocusView grabFocus, Guideline guideline, TextView heartRateAverage,
			TextView heartRateQuickest, TextView heartRateSlowest, TextView maxAltitude,
			TextView maxSpeedAverage, TextView mimSpeedAverage, TextView minAltitude,
			ImageView noMinKm, ImageView noMinKm2, ImageView noMinKm22, TextView rideCount,
			TextView rideDowm, TextView rideKcal, TextView ridePace, TextView rideTime,
			TextView rideTimeCount, TextView rideUp, TextView rideUpCount, TextView speedAverage,
			View textView16, TextView textView17, TextView textView18, View textView19,
			TextView textView2, TextView textView20, TextView textView21, TextView textView24,
			TextView textView29, TextView textView3, TextView textView30, TextView textView33,
			TextView textView333, TextView textView4, TextView textView44, TextView textView444,
			TextView textView6, TextView textView66, TextView textView666, TextView textView7,
			TextView textView77, TextView textView7777, TextView textView8, TextView textView88,
			TextView textView888, TextView tip, TextView tip2, PMPDBar toolbar, View view,
			View view2, View view22) {
		super(_bindingComponent, _root, _localFieldCount);
		this.averageAltitude = averageAltitude;
		this.container1 = container1;
		this.container2 = container2;
		this.container3 = container3;
		this.container4 = container4;
		this.container7 = container7;
		this.endImg = endImg;
		this.grabFocus = grabFocus;
		this.guideline = guideline;
		this.heartRateAverage = heartRateAverage;
		this.heartRateQuickest = heartRateQuickest;
		this.heartRateSlowest = heartRateSlowest;
		this.maxAltitude = maxAltitude;
		this.maxSpeedAverage = maxSpeedAverage;
		this.mimSpeedAverage = mimSpeedAverage;
		this.minAltitude = minAltitude;
		this.noMinKm = noMinKm;
		this.noMinKm2 = noMinKm2;
		this.noMinKm22 = noMinKm22;
		this.rideCount = rideCount;
		this.rideDowm = rideDowm;
		this.rideKcal = rideKcal;
		this.ridePace = ridePace;
		this.rideTime = rideTime;
		this.rideTimeCount = rideTimeCount;
		this.rideUp = rideUp;
		this.rideUpCount = rideUpCount;
		this.speedAverage = speedAverage;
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
		this.textView4 = textView4;
		this.textView44 = textView44;
		this.textView444 = textView444;
		this.textView6 = textView6;
		this.textView66 = textView66;
		this.textView666 = textView666;
		this.textView7 = textView7;
		this.textView77 = textView77;
		this.textView7777 = textView7777;
		this.textView8 = textView8;
		this.textView88 = textView88;
		this.textView888 = textView888;
		this.tip = tip;
		this.tip2 = tip2;
		this.toolbar = toolbar;
		this.view = view;
		this.view2 = view2;
		this.view22 = view22;
	}

	/**
	 * Inflates into an optional parent with the default component. As with LayoutInflater.inflate,
	 * a non-null root with attachToRoot false still lets the parent's layout parameters apply to
	 * the new root view without adding it.
	 */
	@NonNull
	public static FragmentRideDetailBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentRideDetailBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable DataBindingComponent bindingComponent) {
		// The abstract type cannot be instantiated, so the object returned here is always a
		// concrete subclass that DataBindingUtil picks for this layout id. A null bindingComponent
		// is passed through unchanged.
		return (FragmentRideDetailBinding) DataBindingUtil
				.<FragmentRideDetailBinding> inflate(inflater, R.layout.fragment_ride_detail, root,
						attachToRoot, bindingComponent);
	}

	/**
	 * Gives a detached layout: it forwards to the overload below, which passes a null parent and
	 * attachToRoot false.
	 */
	@NonNull
	public static FragmentRideDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentRideDetailBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent bindingComponent) {
		// With no parent, the root's layout parameters from the XML are not resolved against any
		// container, and the caller must add the returned root view to a hierarchy itself.
		return (FragmentRideDetailBinding) DataBindingUtil
				.<FragmentRideDetailBinding> inflate(inflater, R.layout.fragment_ride_detail, null,
						false, bindingComponent);
	}

	/**
	 * Binds to an existing view instead of inflating one; the view is expected to be the root of a
	 * fragment_ride_detail inflation.
	 */
	public static FragmentRideDetailBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static FragmentRideDetailBinding bind(@NonNull View view,
			@Nullable DataBindingComponent bindingComponent) {
		// Delegates to the protected ViewDataBinding.bind helper with this layout id, so the
		// instance returned is the subclass that matches fragment_ride_detail.
		return (FragmentRideDetailBinding) bind(bindingComponent, view,
				R.layout.fragment_ride_detail);
	}
}
