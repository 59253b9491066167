/*
 * Keeps the phone EditText in step with a BindPhoneViewModel in both directions; the other exposed
 * views are only referenced, never bound. Model replacement sets dirty bit 1, a phone property
 * change bit 2 and invalidate-all bit 4. requestRebind schedules executeBindings, which takes and
 * clears the bits under a lock. Any of the three bits causes the model's phone to be pushed into
 * the EditText. Typed text returns through an InverseBindingListener calling model.setPhone; that
 * watcher is attached only on a pass carrying bit 4, as the first pass after construction does.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.basicres.view.ShadowTextView;
import com.obteto.interactivity.login.BR;
import com.obteto.interactivity.login.R;
import com.obteto.interactivity.login.bind.BindPhoneViewModel;

public class FragmentBindPhoneBindingImpl extends FragmentBindPhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 7 are found only by id; slot 0 (the root) and slot 1 (phoneEdt) are absent here
    // and have their tags cleared in the constructor.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.phone_tv, 3);
    sViewsWithIds.put(R.id.prompt_tv, 4);
    sViewsWithIds.put(R.id.register_act_ll, 5);
    sViewsWithIds.put(R.id.choose_country_tv, 6);
    sViewsWithIds.put(R.id.next_tv, 7);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener phoneEdtandroidTextAttrChanged = new InverseBindingListener() {
      // Copies the EditText text into the current model; if no model is set, the text stays only
      // in the view.
      @Override
      public void onChange() {
          // Inverse of model.phone
          //         is model.setPhone((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdt);
          // localize variables for thread safety
          // model
          com.obteto.interactivity.login.bind.BindPhoneViewModel model = mModel;
          // model != null
          boolean modelJavaLangObjectNull = false;

          modelJavaLangObjectNull = (model) != (null);
          if (modelJavaLangObjectNull) {
              model.setPhone(((java.lang.String) (callbackArg_0)));
          }
      }
  };
  /**
   * Starts fully dirty; the constructor's invalidateAll then assigns exactly 4.
   */
  private long mDirtyFlags = -1L;

  public FragmentBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots, matching indices 0 to 7 read in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field, slot 0, which setModel registers and onFieldChange case 0 dispatches.
    super(bindingComponent, root, 1
        , (TextView) bindings[6]
        , (ShadowTextView) bindings[7]
        , (EditText) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[5]
        , (PMPDBar) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.phoneEdt.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment discards pending bits 1 and 2, but bit 4 alone passes both the 0x7 and 0x4
        // tests, so the text is refreshed and the watcher reattached.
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
    // Only BR.model is recognised; any other id returns false and leaves the binding unchanged.
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((BindPhoneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable BindPhoneViewModel Model) {
    // Moves the slot 0 listener to the new model; null stops observation.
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
        return onChangeModel((BindPhoneViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * BR._all sets bit 1 and BR.phone sets bit 2; any other property returns false and marks nothing
   * dirty.
   */
  private boolean onChangeModel(BindPhoneViewModel Model, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.phone) {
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
    java.lang.String modelPhone = null;
    // localize variables for thread safety
    // model
    BindPhoneViewModel model = mModel;

    // Both tests use 0x7, so any bit reads getPhone and rewrites the text. Example: flags 2 from a
    // phone change read the new phone and set it into phoneEdt.
    if ((dirtyFlags & 0x7L) != 0) {

        if (model != null) {
            // read model.phone
            modelPhone = model.getPhone();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // With a null model, modelPhone stays null and null is passed as the text.
        TextViewBindingAdapter.setText(this.phoneEdt, modelPhone);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Attached only on invalidate-all passes; the same listener instance is used each time.
        TextViewBindingAdapter.setTextWatcher(this.phoneEdt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneEdtandroidTextAttrChanged);
    }
  }
  // dirty flag
  /* flag mapping
      mDirtyFlags = 0x1 << N
      N - variable name
      0 = model
      0 = all 1 << 0 (1)
      1 = phone 1 << 1 (2)
      2 = invalidate all 1 << 2 (4)
      flag mapping end*/
}
