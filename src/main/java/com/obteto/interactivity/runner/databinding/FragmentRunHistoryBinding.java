/*
 * Wraps the inflated run-history screen layout so callers get typed references to its toolbar,
 * summary text views, empty-state container, refresh layout and list without calling findViewById.
 * The static id table tells mapBindings which slot in the returned array each view goes into, and
 * the constructor casts those slots into the public fields. The layout declares no variables, so
 * the dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only sets and
 * clears a single bit. Instances are obtained through the static inflate or bind methods, which
 * both end in the tag-checked bind.
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.runner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentRunHistoryBinding extends ViewDataBinding {

  /**
   * Stays null because the layout pulls in no included layouts that need their own binding
   * objects.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its index in the array built in the constructor. Index 0 is left out
    // because the root layout always takes that slot, so the highest index here, 15, gives the
    // array size of 16.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.textView, 2);
    sViewsWithIds.put(R.id.run_count_length, 3);
    sViewsWithIds.put(R.id.textView2, 4);
    sViewsWithIds.put(R.id.tip1, 5);
    sViewsWithIds.put(R.id.tip2, 6);
    sViewsWithIds.put(R.id.tip3, 7);
    sViewsWithIds.put(R.id.tip4, 8);
    sViewsWithIds.put(R.id.run_count, 9);
    sViewsWithIds.put(R.id.run_count_time, 10);
    sViewsWithIds.put(R.id.run_count_pace, 11);
    sViewsWithIds.put(R.id.run_count_kcal, 12);
    sViewsWithIds.put(R.id.empty_view, 13);
    sViewsWithIds.put(R.id.smart_refresh_layout, 14);
    sViewsWithIds.put(R.id.run_detail_list, 15);
  }

  @NonNull
  public final LinearLayout emptyView;
  @NonNull
  public final TextView runCount;
  @NonNull
  public final TextView runCountKcal;
  @NonNull
  public final TextView runCountLength;
  @NonNull
  public final TextView runCountPace;
  @NonNull
  public final TextView runCountTime;
  @NonNull
  public final RecyclerView runDetailList;
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;
  @NonNull
  public final TextView textView;
  @NonNull
  public final TextView textView2;
  @NonNull
  public final TextView tip1;
  @NonNull
  public final TextView tip2;
  @NonNull
  public final TextView tip3;
  @NonNull
  public final TextView tip4;
  @NonNull
  public final PMPDBar toolbar;
  // views
  @NonNull
  private final LinearLayout rootLayout;
  // runtime
  private long mDirtyFlags = -1L;

  public FragmentRunHistoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes 0 as the count of observable fields because this layout watches nothing for changes.
    super(bindingComponent, root, 0);

    // The size 16 must stay one more than the largest index in sViewsWithIds, or the cast of slot
    // 15 below would fall outside the array.
    final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);

    this.emptyView = (LinearLayout) bindings[13];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag so that setRootTag can attach this binding to the view.
    this.rootLayout.setTag(null);
    this.runCount = (TextView) bindings[9];
    this.runCountKcal = (TextView) bindings[12];
    this.runCountLength = (TextView) bindings[3];
    this.runCountPace = (TextView) bindings[11];
    this.runCountTime = (TextView) bindings[10];
    this.runDetailList = (RecyclerView) bindings[15];
    this.smartRefreshLayout = (SmartRefreshLayout) bindings[14];
    this.textView = (TextView) bindings[2];
    this.textView2 = (TextView) bindings[4];
    this.tip1 = (TextView) bindings[5];
    this.tip2 = (TextView) bindings[6];
    this.tip3 = (TextView) bindings[7];
    this.tip4 = (TextView) bindings[8];
    this.toolbar = (PMPDBar) bindings[1];
    setRootTag(root);
    // Starts a first binding pass, which replaces the all-ones initial value of mDirtyFlags with
    // the single bit 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag this binding uses, and any non-zero value makes
      // hasPendingBindings report true.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the same lock that invalidateAll and executeBindings use, so a flag written
      // on another thread is seen here.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Resets the flags so hasPendingBindings returns false afterwards; no views depend on any
      // variable, so nothing else needs to run.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing anything, since the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }
  }

  @NonNull
  public static FragmentRunHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the app's default DataBindingComponent when the caller does not supply one.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentRunHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<FragmentRunHistoryBinding>inflate(inflater, com.obteto.interactivity.runner.R.layout.fragment_run_history, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentRunHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentRunHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the result is not attached anywhere, and sends it through bind
    // for the tag check.
    return bind(inflater.inflate(com.obteto.interactivity.runner.R.layout.fragment_run_history, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentRunHistoryBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentRunHistoryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The root tag identifies which layout file the view came from; a view inflated from any other
    // layout is rejected here rather than failing later on a bad cast.
    if (!"layout/fragment_run_history_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentRunHistoryBinding(bindingComponent, view);
  }
}
