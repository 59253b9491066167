/*
 * Holds final references to eight views with ids from the feedback layout and offers the ways to
 * obtain them. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.fragment_feedback, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The two bind methods attach to a view already inflated
 * from that layout. A concrete subclass supplies the views to the protected constructor, which
 * only stores them, so each field is set once and never changes.
 */
package com.obteto.interactivity.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obteto.basicres.view.ItemLayout;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.basicres.view.ShadowTextView;
import com.obteto.interactivity.mine.R;

/**
 * View holder for fragment_feedback: the kind of problem, the text, the pictures and the contact.
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentEdt;

  @NonNull
  public final ShadowTextView commitTv;

  @NonNull
  public final ItemLayout commonProblemLayout;

  @NonNull
  public final EditText contactEdt;

  @NonNull
  public final TextView picNumTv;

  @NonNull
  public final RecyclerView picRv;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final PMPDBar toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observable listeners from
   * it. The views must arrive in this parameter order; two views of the same type, such as the two
   * EditTexts, could be swapped without a compile error.
   */
  protected FragmentFeedbackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText commentEdt, ShadowTextView commitTv, ItemLayout commonProblemLayout, EditText contactEdt, TextView picNumTv, RecyclerView picRv, TextView promptTv, PMPDBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEdt = commentEdt;
    this.commitTv = commitTv;
    this.commonProblemLayout = commonProblemLayout;
    this.contactEdt = contactEdt;
    this.picNumTv = picNumTv;
    this.picRv = picRv;
    this.promptTv = promptTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both routes inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When root is given, LayoutInflater also takes the inflated view's layout params from it,
    // even if attachToRoot is false; with attachToRoot true the view is added to root as well.
    return DataBindingUtil.<FragmentFeedbackBinding>inflate(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return DataBindingUtil.<FragmentFeedbackBinding>inflate(inflater, R.layout.fragment_feedback, null, false, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root inflated from LFragmentFeedbackBinding.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
