/*
 * Maps the fragment_check_code views into the base class fields and keeps only the state the
 * binding framework requires, since the layout has no variables or observed fields. The only dirty
 * bit is 1, set by invalidateAll. executeBindings just clears that bit without touching any view,
 * so hasPendingBindings turns false after the first pass.
 */
package com.obteto.interactivity.login.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.basicres.view.ShadowTextView;
import com.obteto.interactivity.login.R;
import com.obteto.interactivity.login.view.VerifyCodeView;

public class FragmentCheckCodeBindingImpl extends FragmentCheckCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 are located by id; slot 0 is the root, whose tag the constructor clears.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.account_tv, 2);
    sViewsWithIds.put(R.id.prompt_tv, 3);
    sViewsWithIds.put(R.id.verify_code_view, 4);
    sViewsWithIds.put(R.id.code_tv, 5);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Starts fully dirty; the constructor's invalidateAll then assigns 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentCheckCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots, matching indices 0 to 5 read in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentCheckCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields, so onFieldChange has no cases and always returns false.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ShadowTextView) bindings[5]
        , (TextView) bindings[3]
        , (PMPDBar) bindings[1]
        , (VerifyCodeView) bindings[4]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag; it makes hasPendingBindings true until the next executeBindings.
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
    // Returns true for any id and ignores the value, since there is no variable to set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing is all this pass does; no view depends on a flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): null
      flag mapping end*/
}
