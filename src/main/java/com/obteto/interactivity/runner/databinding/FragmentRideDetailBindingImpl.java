/*
 * Concrete binding for fragment_ride_detail. It builds a table from view ids to slot numbers, lets
 * ViewDataBinding.mapBindings fill a 60-slot array from the inflated hierarchy, and hands those
 * slots to the abstract parent's constructor in that constructor's parameter order. The layout has
 * no binding variables or observed fields, so the rebinding machinery only moves a dirty-flag
 * word. invalidateAll sets the word and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. In these methods, every read or write of the
 * word happens inside synchronized(this).
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.obteto.interactivity.runner.R;

public class FragmentRideDetailBindingImpl extends FragmentRideDetailBinding  {

	/**
	 * There are no included layouts, so mapBindings receives null for them.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	static {
		sIncludes = null;
		// Maps each view id to its slot in the bindings array. Slots run from 1 to 59 with no gaps
		// or repeats, which leaves slot 0 for the root LinearLayout; that is why 60 slots are
		// requested below.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(R.id.grab_focus, 2);
		sViewsWithIds.put(R.id.end_img, 3);
		sViewsWithIds.put(R.id.container1, 4);
		sViewsWithIds.put(R.id.ride_count, 5);
		sViewsWithIds.put(R.id.textView2, 6);
		sViewsWithIds.put(R.id.guideline, 7);
		sViewsWithIds.put(R.id.view, 8);
		sViewsWithIds.put(R.id.textView21, 9);
		sViewsWithIds.put(R.id.ride_pace, 10);
		sViewsWithIds.put(R.id.textView17, 11);
		sViewsWithIds.put(R.id.textView16, 12);
		sViewsWithIds.put(R.id.textView18, 13);
		sViewsWithIds.put(R.id.textView19, 14);
		sViewsWithIds.put(R.id.textView20, 15);
		sViewsWithIds.put(R.id.ride_kcal, 16);
		sViewsWithIds.put(R.id.ride_time_count, 17);
		sViewsWithIds.put(R.id.ride_time, 18);
		sViewsWithIds.put(R.id.container2, 19);
		sViewsWithIds.put(R.id.ride_up_count, 20);
		sViewsWithIds.put(R.id.ride_up, 21);
		sViewsWithIds.put(R.id.ride_dowm, 22);
		sViewsWithIds.put(R.id.textView24, 23);
		sViewsWithIds.put(R.id.textView30, 24);
		sViewsWithIds.put(R.id.textView29, 25);
		sViewsWithIds.put(R.id.container3, 26);
		sViewsWithIds.put(R.id.no_min_km, 27);
		sViewsWithIds.put(R.id.textView3, 28);
		sViewsWithIds.put(R.id.textView44, 29);
		sViewsWithIds.put(R.id.view2, 30);
		sViewsWithIds.put(R.id.textView7, 31);
		sViewsWithIds.put(R.id.textView6, 32);
		sViewsWithIds.put(R.id.textView8, 33);
		sViewsWithIds.put(R.id.speed_average, 34);
		sViewsWithIds.put(R.id.max_speed_average, 35);
		sViewsWithIds.put(R.id.mim_speed_average, 36);
		sViewsWithIds.put(R.id.container4, 37);
		sViewsWithIds.put(R.id.no_min_km2, 38);
		sViewsWithIds.put(R.id.textView33, 39);
		sViewsWithIds.put(R.id.textView4, 40);
		sViewsWithIds.put(R.id.textView77, 41);
		sViewsWithIds.put(R.id.textView66, 42);
		sViewsWithIds.put(R.id.textView88, 43);
		sViewsWithIds.put(R.id.average_altitude, 44);
		sViewsWithIds.put(R.id.max_altitude, 45);
		sViewsWithIds.put(R.id.min_altitude, 46);
		sViewsWithIds.put(R.id.container7, 47);
		sViewsWithIds.put(R.id.no_min_km22, 48);
		sViewsWithIds.put(R.id.textView333, 49);
		sViewsWithIds.put(R.id.textView444, 50);
		sViewsWithIds.put(R.id.view22, 51);
		sViewsWithIds.put(R.id.textView7777, 52);
		sViewsWithIds.put(R.id.textView666, 53);
		sViewsWithIds.put(R.id.textView888, 54);
		sViewsWithIds.put(R.id.heart_rate_average, 55);
		sViewsWithIds.put(R.id.heart_rate_quickest, 56);
		sViewsWithIds.put(R.id.heart_rate_slowest, 57);
		sViewsWithIds.put(R.id.tip2, 58);
		sViewsWithIds.put(R.id.tip, 59);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;

	public FragmentRideDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks root and returns the filled array, which the private constructor
		// unpacks. Every id in the table is expected to exist in the layout so that no slot
		// feeding a @NonNull field stays null.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
	}
	private FragmentRideDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// localFieldCount is 0 because nothing is observed. Each slot is cast to the type at its
		// position: average_altitude was put at 44 in sViewsWithIds, so bindings[44] becomes the
		// first argument, averageAltitude, and container1 at slot 4 comes second. Adding a view
		// means adding its id to the table and its slot at the matching position here.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[44]
			, (android.support.constraint.ConstraintLayout) bindings[4]
			, (android.support.constraint.ConstraintLayout) bindings[19]
			, (android.support.constraint.ConstraintLayout) bindings[26]
			, (android.support.constraint.ConstraintLayout) bindings[37]
			, (android.support.constraint.ConstraintLayout) bindings[47]
			, (android.widget.ImageView) bindings[3]
			, (com.obteto.basicres.view.GrabFocusView) bindings[2]
			, (android.support.constraint.Guideline) bindings[7]
			, (android.widget.TextView) bindings[55]
			, (android.widget.TextView) bindings[56]
			, (android.widget.TextView) bindings[57]
			, (android.widget.TextView) bindings[45]
			, (android.widget.TextView) bindings[35]
			, (android.widget.TextView) bindings[36]
			, (android.widget.TextView) bindings[46]
			, (android.widget.ImageView) bindings[27]
			, (android.widget.ImageView) bindings[38]
			, (android.widget.ImageView) bindings[48]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[22]
			, (android.widget.TextView) bindings[16]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[18]
			, (android.widget.TextView) bindings[17]
			, (android.widget.TextView) bindings[21]
			, (android.widget.TextView) bindings[20]
			, (android.widget.TextView) bindings[34]
			, (android.view.View) bindings[12]
			, (android.widget.TextView) bindings[11]
			, (android.widget.TextView) bindings[13]
			, (android.view.View) bindings[14]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[15]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[23]
			, (android.widget.TextView) bindings[25]
			, (android.widget.TextView) bindings[28]
			, (android.widget.TextView) bindings[24]
			, (android.widget.TextView) bindings[39]
			, (android.widget.TextView) bindings[49]
			, (android.widget.TextView) bindings[40]
			, (android.widget.TextView) bindings[29]
			, (android.widget.TextView) bindings[50]
			, (android.widget.TextView) bindings[32]
			, (android.widget.TextView) bindings[42]
			, (android.widget.TextView) bindings[53]
			, (android.widget.TextView) bindings[31]
			, (android.widget.TextView) bindings[41]
			, (android.widget.TextView) bindings[52]
			, (android.widget.TextView) bindings[33]
			, (android.widget.TextView) bindings[43]
			, (android.widget.TextView) bindings[54]
			, (android.widget.TextView) bindings[59]
			, (android.widget.TextView) bindings[58]
			, (com.obteto.basicres.view.PMPDBar) bindings[1]
			, (android.view.View) bindings[8]
			, (android.view.View) bindings[30]
			, (android.view.View) bindings[51]
			);
		// Slot 0 is the layout's root, kept as a LinearLayout. It has no id in the table and no
		// public field.
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// The root's tag is cleared, and setRootTag then attaches this binding to root so that a
		// later lookup from that view finds this instance.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Marks the binding dirty and schedules the first pass. This replaces the flag word's
		// all-ones initial value with 0x1 before any caller sees the object.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// One bit is enough because there are no variables to track separately.
				mDirtyFlags = 0x1L;
		}
		// Called outside the lock; requestRebind decides when executeBindings actually runs.
		requestRebind();
	}

	/**
	 * Returns true from construction, or from any invalidateAll call, until executeBindings clears
	 * the word: 0x1 after invalidateAll gives true, and 0 after a pass gives false.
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

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	/**
	 * With localFieldCount 0 no field is observed, so no change is ever reported.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Reading and zeroing the word together under the lock means a concurrent invalidateAll
		// either lands first and is used up by this pass, or lands after it and leaves the bit set
		// for the next pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
