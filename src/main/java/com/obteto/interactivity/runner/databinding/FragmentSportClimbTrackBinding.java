/*
 * Holds typed references to the views of the fragment_sport_climb_track layout, and offers static
 * inflate and bind methods that create the binding through DataBindingUtil with that layout id.
 * The layout declares no binding variables, so there is no setter or getter. The public view
 * fields are the only access this type gives to the layout. Each field is final and is set once by
 * the protected constructor, which the concrete subclass calls with views taken from its slot
 * array.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.basicres.view.CircleImageView;
import com.obteto.interactivity.runner.R;

// 爬山跑统计详情


public abstract class FragmentSportClimbTrackBinding extends ViewDataBinding {
  /**
   * A nested ConstraintLayout inside the layout, separate from the root.
   */
  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final ImageView endImg;

  @NonNull
  public final FrameLayout grabFocus;

  /**
   * A ConstraintLayout guideline. It only serves as an anchor for positioning other views and
   * draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView runCount;

  @NonNull
  public final TextView runKcal;

  @NonNull
  public final TextView runSpeed;

  @NonNull
  public final TextView runTimeCount;

  @NonNull
  public final TextView sportTime;

  /**
   * Typed as a plain View rather than a TextView, so text methods need a cast.
   */
  @NonNull
  public final View textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  /**
   * Also a plain View, like textView16, despite the name.
   */
  @NonNull
  public final View textView19;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * A plain View whose field name is simply view.
   */
  @NonNull
  public final View view;

  /**
   * The view parameters come in alphabetical field order, not layout order, so each argument must
   * match its parameter position exactly.
   */
  protected FragmentSportClimbTrackBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ConstraintLayout container1, ImageView endImg, FrameLayout grabFocus,
      Guideline guideline, TextView runCount, TextView runKcal, TextView runSpeed,
      TextView runTimeCount, TextView sportTime, View textView16, TextView textView17,
      TextView textView18, View textView19, TextView textView2, TextView textView20,
      TextView textView21, TextView tv12, CircleImageView userIcon, TextView userName, View view) {
    // localFieldCount comes from the subclass and sets how many observed fields the base class
    // tracks.
    super(bindingComponent, root, localFieldCount);
    this.container1 = container1;
    this.endImg = endImg;
    this.grabFocus = grabFocus;
    this.guideline = guideline;
    this.runCount = runCount;
    this.runKcal = runKcal;
    this.runSpeed = runSpeed;
    this.runTimeCount = runTimeCount;
    this.sportTime = sportTime;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.tv12 = tv12;
    this.userIcon = userIcon;
    this.userName = userName;
    this.view = view;
  }

  @NonNull
  public static FragmentSportClimbTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component. With attachToRoot true, the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSportClimbTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id selects the concrete binding class that DataBindingUtil constructs.
    return DataBindingUtil.<FragmentSportClimbTrackBinding>inflate(inflater, R.layout.fragment_sport_climb_track, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportClimbTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSportClimbTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching, so the caller adds the returned root view to a container itself.
    return DataBindingUtil.<FragmentSportClimbTrackBinding>inflate(inflater, R.layout.fragment_sport_climb_track, null, false, component);
  }

  public static FragmentSportClimbTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSportClimbTrackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from fragment_sport_climb_track and casts the library's result
    // to this type.
    return (FragmentSportClimbTrackBinding)bind(component, view, R.layout.fragment_sport_climb_track);
  }
}
