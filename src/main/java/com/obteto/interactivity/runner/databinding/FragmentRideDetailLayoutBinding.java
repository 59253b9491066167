/*
 * Holds typed references to the views of the fragment_ride_detail_layout layout and exposes static
 * factories that inflate that layout or attach to a view already inflated from it. Overloads that
 * take no DataBindingComponent substitute DataBindingUtil.getDefaultComponent(). All of them end
 * in DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.fragment_ride_detail_layout. A
 * subclass resolves each view and passes it to the protected constructor, which keeps it in a
 * public final field. Unlike FragmentRideDetailBinding, this layout carries userLayout, userIcon,
 * userName and line1 to line5, and uses run-prefixed fields where that class has ride-prefixed
 * ones.
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.basicres.view.CircleImageView;
import com.obteto.interactivity.runner.R;

public abstract class FragmentRideDetailLayoutBinding extends ViewDataBinding {

	@NonNull
	public final TextView averageAltitude;

	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final ConstraintLayout container3;

	@NonNull
	public final ConstraintLayout container4;

	@NonNull
	public final ConstraintLayout container7;

	@NonNull
	public final TextView heartRateAverage;

	@NonNull
	public final TextView heartRateQuickest;

	@NonNull
	public final TextView heartRateSlowest;

	/**
	 * line1 through line5 are typed as plain View, so only View methods apply to them without a
	 * cast.
	 */
	@NonNull
	public final View line1;

	@NonNull
	public final View line2;

	@NonNull
	public final View line3;

	@NonNull
	public final View line4;

	@NonNull
	public final View line5;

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
	public final TextView runClimb;

	@NonNull
	public final TextView runCount;

	@NonNull
	public final TextView runDown;

	@NonNull
	public final TextView runKcal;

	@NonNull
	public final TextView runTimeCount;

	@NonNull
	public final TextView runUp;

	@NonNull
	public final TextView speedAverage;

	@NonNull
	public final TextView sportTime;

	@NonNull
	public final TextView textView18;

	@NonNull
	public final TextView textView20;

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
	public final TextView tv1;

	/**
	 * userIcon, userLayout and userName have no counterpart in FragmentRideDetailBinding. Both
	 * classes extend ViewDataBinding directly, so code shared between the two bindings cannot
	 * reach these fields through a common type.
	 */
	@NonNull
	public final CircleImageView userIcon;

	@NonNull
	public final LinearLayout userLayout;

	@NonNull
	public final TextView userName;

	@NonNull
	public final View view2;

	@NonNull
	public final View view22;

	/**
	 * Arguments are matched purely by position, so a subclass must supply the views in this exact
	 * order. The order differs from FragmentRideDetailBinding's (here container is second and
	 * there is no container1), so argument lists cannot be copied between the two constructors.
	 */
	protected FragmentRideDetailLayoutBinding(DataBindingComponent _bindingComponent, View _root,
			int _localFieldCount, TextView averageAltitude, ConstraintLayout container,
			ConstraintLayout container3, ConstraintLayout container4, ConstraintLayout container7,
			TextView heartRateAverage, TextView heartRateQuickest, TextView heartRateSlowest,
			View line1, View line2, View line3, View line4, View line5, TextView maxAltitude,
			TextView maxSpeedAverage, TextView mimSpeedAverage, TextView minAltitude,
			ImageView noMinKm, ImageView noMinKm2, ImageView noMinKm22, TextView runClimb,
			TextView runCount, TextView runDown, TextView runKcal, TextView runTimeCount,
			TextView runUp, TextView speedAverage, TextView sportTime, TextView textView18,
			TextView textView20, TextView textView24, TextView textView29, TextView textView3,
			TextView textView30, TextView textView33, TextView textView333, TextView textView4,
			TextView textView44, TextView textView444, TextView textView6, TextView textView66,
			TextView textView666, TextView textView7, TextView textView77, TextView textView7777,
			TextView textView8, TextView textView88, TextView textView888, TextView tip,
			TextView tv1, CircleImageView userIcon, LinearLayout userLayout, TextView userName,
			View view2, View view22) {
		super(_bindingComponent, _root, _localFieldCount);
		this.averageAltitude = averageAltitude;
		this.container = container;
		this.container3 = container3;
		this.container4 = container4;
		this.container7 = container7;
		this.heartRateAverage = heartRateAverage;
		this.heartRateQuickest = heartRateQuickest;
		this.heartRateSlowest = heartRateSlowest;
		this.line1 = line1;
		this.line2 = line2;
		this.line3 = line3;
		this.line4 = line4;
		this.line5 = line5;
		this.maxAltitude = maxAltitude;
		this.maxSpeedAverage = maxSpeedAverage;
		this.mimSpeedAverage = mimSpeedAverage;
		this.minAltitude = minAltitude;
		this.noMinKm = noMinKm;
		this.noMinKm2 = noMinKm2;
		this.noMinKm22 = noMinKm22;
		this.runClimb = runClimb;
		this.runCount = runCount;
		this.runDown = runDown;
		this.runKcal = runKcal;
		this.runTimeCount = runTimeCount;
		this.runUp = runUp;
		this.speedAverage = speedAverage;
		this.sportTime = sportTime;
		this.textView18 = textView18;
		this.textView20 = textView20;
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
		this.tv1 = tv1;
		this.userIcon = userIcon;
		this.userLayout = userLayout;
		this.userName = userName;
		this.view2 = view2;
		this.view22 = view22;
	}

	/**
	 * Inflates into an optional parent with the default component. A non-null root with
	 * attachToRoot false still applies the parent's layout parameters to the new root view without
	 * adding it.
	 */
	@NonNull
	public static FragmentRideDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentRideDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable DataBindingComponent bindingComponent) {
		// The declared type is abstract, so the object returned is always a subclass instance that
		// DataBindingUtil picks for fragment_ride_detail_layout; a null bindingComponent is
		// forwarded as is.
		return (FragmentRideDetailLayoutBinding) DataBindingUtil
				.<FragmentRideDetailLayoutBinding> inflate(inflater, R.layout.fragment_ride_detail_layout, root,
						attachToRoot, bindingComponent);
	}

	/**
	 * Forwards to the overload below with the default component, which gives a view not attached
	 * to any parent.
	 */
	@NonNull
	public static FragmentRideDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentRideDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent bindingComponent) {
		// Passing a null parent means the root's XML layout parameters are not resolved, and the
		// caller has to add the returned root to a hierarchy.
		return (FragmentRideDetailLayoutBinding) DataBindingUtil
				.<FragmentRideDetailLayoutBinding> inflate(inflater, R.layout.fragment_ride_detail_layout, null,
						false, bindingComponent);
	}

	/**
	 * Attaches to an existing view instead of inflating; the view is expected to be the root
	 * produced by inflating fragment_ride_detail_layout.
	 */
	public static FragmentRideDetailLayoutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static FragmentRideDetailLayoutBinding bind(@NonNull View view,
			@Nullable DataBindingComponent bindingComponent) {
		// Uses the protected ViewDataBinding.bind helper with this layout id, so the returned
		// binding is the subclass that matches fragment_ride_detail_layout.
		return (FragmentRideDetailLayoutBinding) bind(bindingComponent, view,
				R.layout.fragment_ride_detail_layout);
	}
}
