/*
 * Concrete binding for weather_linear_layout, a layout that produces more than one root view. It
 * fills a bindings array from those roots, casts each slot into the parent's fields and tags the
 * roots with this binding. With no variables or observable fields, the dirty flag holds a single
 * bit and executeBindings only clears it.
 */
package com.obteto.interactivity.weather.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.weather.R;

public class WeatherLinearLayoutBindingImpl extends WeatherLinearLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 3-14 come from view ids. Slots 0-2 are not in this table and hold the first
        // root, a nested LinearLayout and the chart, for a total of 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.one_day_tv, 3);
        sViewsWithIds.put(R.id.one_day_date_tv, 4);
        sViewsWithIds.put(R.id.one_day_high_iv, 5);
        sViewsWithIds.put(R.id.two_day_tv, 6);
        sViewsWithIds.put(R.id.two_day_date_tv, 7);
        sViewsWithIds.put(R.id.two_day_high_iv, 8);
        sViewsWithIds.put(R.id.three_day_tv, 9);
        sViewsWithIds.put(R.id.three_day_date_tv, 10);
        sViewsWithIds.put(R.id.three_day_high_iv, 11);
        sViewsWithIds.put(R.id.one_day_low_iv, 12);
        sViewsWithIds.put(R.id.two_day_low_iv, 13);
        sViewsWithIds.put(R.id.three_day_low_iv, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public WeatherLinearLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array is filled from all the roots together. The first root becomes the binding's
        // root, as passed to super below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }
    private WeatherLinearLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The cast indices follow the id table. For example, oneDayLowIv is bindings[12] because
        // R.id.one_day_low_iv maps to 12, and the chart comes from slot 1.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.obteto.basicres.view.WeatherChart) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The views in slots 0-2 are located by their layout tags, which are then cleared with
        // setTag(null).
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.weatherChartView.setTag(null);
        // Records this binding on every root, not only roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit. It replaces the all-ones initial value and makes
                // hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap happens under the lock shared with invalidateAll, so an invalidation during
        // this call is not lost. No view is updated afterward.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
