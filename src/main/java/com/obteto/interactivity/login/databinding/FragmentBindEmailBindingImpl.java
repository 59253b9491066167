/*
 * Keeps the email field and the next button in step with a BindEmailViewModel. Changes are
 * recorded as bits in mDirtyFlags: 1 for a new or wholly changed model, 2 for the model's enable
 * property and 4 for invalidate-all. requestRebind schedules executeBindings, which copies and
 * clears the flags under a lock and then pushes only the affected values to the views. Typing in
 * emailEdt flows back to the model through an InverseBindingListener that calls model.setEmail.
 * That listener is installed only on a pass where bit 4 is set, which the constructor's
 * invalidateAll provides for the first pass.
 */
package com.obteto.interactivity.login.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.basicres.view.ShadowTextView;
import com.obteto.interactivity.login.BR;
import com.obteto.interactivity.login.R;
import com.obteto.interactivity.login.bind.BindEmailViewModel;

public class FragmentBindEmailBindingImpl extends FragmentBindEmailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 3 to 5 are views found only by id; slots 0 to 2 (root, emailEdt, nextTv) are absent
    // here and have their tags cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.email_tv, 4);
    sViewsWithIds.put(R.id.prompt_tv, 5);
  }
  // Inverse Binding Event Handlers
  private InverseBindingListener emailEdtandroidTextAttrChanged = new InverseBindingListener() {
      // Reads the EditText text as a String and writes it to the current model; with no model set,
      // the typed text stays only in the view.
      @Override
      public void onChange() {
          // Inverse of model.email
          //         is model.setEmail((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEdt);
          // localize variables for thread safety
          // model
          com.obteto.interactivity.login.bind.BindEmailViewModel model = mModel;
          // model != null
          boolean modelJavaLangObjectNull = false;

          modelJavaLangObjectNull = (model) != (null);
          if (modelJavaLangObjectNull) {
              model.setEmail(((java.lang.String) (callbackArg_0)));
          }
      }
  };
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with 4.
   */
  private long mDirtyFlags = -1L;

  public FragmentBindEmailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the total slot count, matching the indices 0 to 5 used in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentBindEmailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 observed field: slot 0 is the model, which updateRegistration(0, ...) and onFieldChange
    // case 0 both rely on.
    super(bindingComponent, root, 1
        , (EditText) bindings[1]
        , (TextView) bindings[4]
        , (ShadowTextView) bindings[2]
        , (TextView) bindings[5]
        , (RelativeLayout) bindings[0]
        , (PMPDBar) bindings[3]
        );
    this.emailEdt.setTag(null);
    this.nextTv.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so pending bits 1 and 2 are dropped; bit 4 alone still passes
        // the 0x7, 0x5 and 0x4 masks, so every view is refreshed and the watcher reattached.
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
    // Returns false for any id other than BR.model, telling the caller the variable does not
    // belong to this layout.
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((BindEmailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable BindEmailViewModel Model) {
    // Re-points slot 0 at the new model so that property callbacks come from it; null stops
    // observation.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((BindEmailViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * BR._all sets bit 1 and BR.enable sets bit 2; any other property, email included, returns false
   * and adds no dirty bit.
   */
  private boolean onChangeModel(BindEmailViewModel Model, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.enable) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean modelEnable = false;
    java.lang.String modelEmail = null;
    // localize variables for thread safety
    // model
    BindEmailViewModel model = mModel;

    // Example: flags 2 (only enable changed) pass 0x7, so isEnable is read, but fail 0x5, so
    // getEmail is skipped and the EditText is left as typed.
    if ((dirtyFlags & 0x7L) != 0) {

        if (model != null) {
            // read model.enable
            modelEnable = model.isEnable();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (model != null) {
                // read model.email
                modelEmail = model.getEmail();
            }
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Runs for bit 1 or bit 4; with a null model, modelEmail stays null and is passed as the
        // text.
        TextViewBindingAdapter.setText(this.emailEdt, modelEmail);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Done only on invalidate-all passes, since the listener instance never changes.
        TextViewBindingAdapter.setTextWatcher(this.emailEdt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailEdtandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // With a null model, modelEnable stays false and the button is disabled.
        this.nextTv.setEnabled(modelEnable);
    }
  }
  // dirty flag
  /* flag mapping
      mDirtyFlags = 0x1 << N
      N - variable name
      0 = model
      0 = all 1 << 0 (1)
      1 = enable 1 << 1 (2)
      2 = invalidate all 1 << 2 (4)
      flag mapping end*/
}
