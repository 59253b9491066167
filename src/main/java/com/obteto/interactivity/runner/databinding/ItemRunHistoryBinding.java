/*
 * Wraps one row of the run-history list, giving typed access to its date, style, time, pace,
 * calorie and heart-rate views and icons, and turns taps on the row into a call back to the
 * adapter. The adapter supplies the row's id and a handler through setId and setHandler, or
 * through setVariable by numeric id. Each setter marks a dirty bit and requests a rebind.
 * executeBindings only acts on bit 0x4, which attaches the click listener to the row root. The
 * click callback reads the current handler and id when the tap happens, so values set after the
 * listener was attached are still the ones delivered.
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.ViewDataBinding;
import com.obteto.interactivity.plan.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.ui.run.histroy.HistoryAdapter;

/**
 * Implementing OnClickListener.Listener lets the shared click wrapper send row taps back into
 * _internalCallbackOnClick.
 */
public class ItemRunHistoryBinding extends ViewDataBinding implements OnClickListener.Listener {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Index 0 is kept for the root ConstraintLayout, which is why 12 ids here give an array size
    // of 13 in the constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.run_date, 1);
    sViewsWithIds.put(R.id.run_style, 2);
    sViewsWithIds.put(R.id.devide_line, 3);
    sViewsWithIds.put(R.id.imageView2, 4);
    sViewsWithIds.put(R.id.run_time_count, 5);
    sViewsWithIds.put(R.id.imageView4, 6);
    sViewsWithIds.put(R.id.run_pace, 7);
    sViewsWithIds.put(R.id.imageView5, 8);
    sViewsWithIds.put(R.id.run_kcal, 9);
    sViewsWithIds.put(R.id.imageView6, 10);
    sViewsWithIds.put(R.id.run_heart_rate, 11);
    sViewsWithIds.put(R.id.run_type_watch, 12);
  }

  @NonNull
  public final View devideLine;
  @NonNull
  public final ConstraintLayout historyItemRoot;
  @NonNull
  public final ImageView imageView2;
  @NonNull
  public final ImageView imageView4;
  @NonNull
  public final ImageView imageView5;
  @NonNull
  public final ImageView imageView6;
  @NonNull
  public final TextView runDate;
  @NonNull
  public final TextView runHeartRate;
  @NonNull
  public final TextView runKcal;
  @NonNull
  public final TextView runPace;
  @NonNull
  public final TextView runStyle;
  @NonNull
  public final TextView runTimeCount;
  @NonNull
  public final ImageView runTypeWatch;
  /**
   * Created once in the constructor and reused for every rebind instead of being rebuilt on each
   * pass.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback13;
  // variables
  @Nullable
  private Long mId;
  @Nullable
  private HistoryAdapter mHandler;
  // runtime
  private long mDirtyFlags = -1L;

  public ItemRunHistoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);

    // The size 13 has to match the largest index in sViewsWithIds plus one for the root.
    final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);

    this.devideLine = (View) bindings[3];
    this.historyItemRoot = (ConstraintLayout) bindings[0];
    this.historyItemRoot.setTag(null);
    this.imageView2 = (ImageView) bindings[4];
    this.imageView4 = (ImageView) bindings[6];
    this.imageView5 = (ImageView) bindings[8];
    this.imageView6 = (ImageView) bindings[10];
    this.runDate = (TextView) bindings[1];
    this.runHeartRate = (TextView) bindings[11];
    this.runKcal = (TextView) bindings[9];
    this.runPace = (TextView) bindings[7];
    this.runStyle = (TextView) bindings[2];
    this.runTimeCount = (TextView) bindings[5];
    this.runTypeWatch = (ImageView) bindings[12];
    setRootTag(root);
    // listeners
    mCallback13 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x4, the bit that makes executeBindings attach the click listener. The id and
      // handler bits stay clear until their setters run.
      mDirtyFlags = 0x4L;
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
    // Id 9 goes to setId and id 8 to setHandler, the same ids the setters pass to
    // notifyPropertyChanged. Any other id returns false so the caller knows this layout has no
    // such variable.
    if (9 == variableId) {
      // A variable that is not a Long throws ClassCastException here instead of being ignored.
      setId((Long) variable);
    }
    else if (8 == variableId) {
      setHandler((HistoryAdapter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setId(@Nullable Long Id) {
    this.mId = Id;
    synchronized(this) {
      // ORs bit 0x1 into the flags so that changes already pending are kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Nullable
  public Long getId() {
    return mId;
  }
  public void setHandler(@Nullable HistoryAdapter Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Nullable
  public HistoryAdapter getHandler() {
    return mHandler;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags while holding the lock so that a setter running at the same
      // time is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // id and handler are read but used for no view, because the click callback reads the fields
    // directly.
    java.lang.Long id = mId;
    com.obteto.interactivity.runner.ui.run.histroy.HistoryAdapter handler = mHandler;

    if ((dirtyFlags & 0x4L) != 0) {
      // Runs only when bit 0x4 is set, which happens after invalidateAll, including the call from
      // the constructor. Setting only id or handler never re-attaches the listener.
      this.historyItemRoot.setOnClickListener(mCallback13);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.obteto.interactivity.runner.ui.run.histroy.HistoryAdapter handler = mHandler;
    boolean handlerJavaLangObjectNull = false;
    java.lang.Long id = mId;

    // With no handler set, a tap does nothing. A null id is still passed on to onItemClick when a
    // handler exists.
    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {
      handler.onItemClick(id);
    }
  }
  @NonNull
  public static ItemRunHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemRunHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ItemRunHistoryBinding>inflate(inflater, com.obteto.interactivity.runner.R.layout.item_run_history, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemRunHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemRunHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflated with no parent and not attached, then checked by bind against the item_run_history
    // tag.
    return bind(inflater.inflate(com.obteto.interactivity.runner.R.layout.item_run_history, null, false), bindingComponent);
  }
  @NonNull
  public static ItemRunHistoryBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemRunHistoryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Rejects any view whose tag does not name this row layout, so a view from another layout is
    // never cast into these fields.
    if (!"layout/item_run_history_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemRunHistoryBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): id
      flag 1 (0x2L): handler
      flag 2 (0x4L): null
    flag mapping end*/
}
