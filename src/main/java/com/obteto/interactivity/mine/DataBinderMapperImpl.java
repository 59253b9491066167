/*
 * Maps Android layout resource ids and root-view tags to data binding classes for 22 layouts, and
 * maps binding-variable ids to their names. A layout id given to getDataBinder is first turned
 * into a dense local number from 1 to 22 through INTERNAL_LAYOUT_ID_LOOKUP. The switch then picks
 * the binding class for that number, and the root view's tag must equal the exact string for that
 * layout before the binding is built. getLayoutId runs the reverse path, from a tag string back to
 * the resource id, through InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup. All
 * tables are static, filled once during class initialization and only read afterwards;
 * collectDependencies names two further mappers.
 */
package com.obteto.interactivity.mine;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.mine.databinding.FragmentAboutUsBindingImpl;
import com.obteto.interactivity.mine.databinding.FragmentAccountBindBindingImpl;
import com.obteto.interactivity.mine.databinding.FragmentBindEmailLayoutBindingImpl;
import com.obteto.interactivity.mine.databinding.FragmentBindPhoneLayoutBindingImpl;
import com.obteto.interactivity.mine.databinding.FragmentChangePwdBindingImpl;
import com.obteto.interactivity.mine.databinding.FragmentCropImageBindingImpl;
import com.obteto.interactivity.mine.databinding.FragmentFeedbackBindingImpl;
import com.obteto.interactivity.mine.databinding.FragmentHealthGoalsBindingImpl;
import com.obteto.interactivity.mine.databinding.FragmentImproveBodyInfoBindingImpl;
import com.obteto.interactivity.mine.databinding.FragmentImproveInfoBindingImpl;
import com.obteto.interactivity.mine.databinding.FragmentImproveStatusBindingImpl;
import com.obteto.interactivity.mine.databinding.FragmentJobBindingImpl;
import com.obteto.interactivity.mine.databinding.FragmentMineBindingImpl;
import com.obteto.interactivity.mine.databinding.FragmentMyInfoBindingImpl;
import com.obteto.interactivity.mine.databinding.FragmentSettingAvatarBindingImpl;
import com.obteto.interactivity.mine.databinding.FragmentSettingBindingImpl;
import com.obteto.interactivity.mine.databinding.FragmentSettingHeightBindingImpl;
import com.obteto.interactivity.mine.databinding.FragmentSettingSleepGoalBindingImpl;
import com.obteto.interactivity.mine.databinding.FragmentSettingStepsGoalBindingImpl;
import com.obteto.interactivity.mine.databinding.FragmentSettingUnitSettingBindingImpl;
import com.obteto.interactivity.mine.databinding.FragmentSettingWeightBindingImpl;
import com.obteto.interactivity.mine.databinding.ItemPicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and holds no instance state, so every
 * instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 22 with no gaps or repeats. They must stay above zero because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as a layout this
   * mapper does not handle.
   */
  private static final int LAYOUT_FRAGMENTABOUTUS = 1;

  private static final int LAYOUT_FRAGMENTACCOUNTBIND = 2;

  private static final int LAYOUT_FRAGMENTBINDEMAILLAYOUT = 3;

  private static final int LAYOUT_FRAGMENTBINDPHONELAYOUT = 4;

  private static final int LAYOUT_FRAGMENTCHANGEPWD = 5;

  private static final int LAYOUT_FRAGMENTCROPIMAGE = 6;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 7;

  private static final int LAYOUT_FRAGMENTHEALTHGOALS = 8;

  private static final int LAYOUT_FRAGMENTIMPROVEBODYINFO = 9;

  private static final int LAYOUT_FRAGMENTIMPROVEINFO = 10;

  private static final int LAYOUT_FRAGMENTIMPROVESTATUS = 11;

  private static final int LAYOUT_FRAGMENTJOB = 12;

  private static final int LAYOUT_FRAGMENTMINE = 13;

  private static final int LAYOUT_FRAGMENTMYINFO = 14;

  private static final int LAYOUT_FRAGMENTSETTING = 15;

  private static final int LAYOUT_FRAGMENTSETTINGAVATAR = 16;

  private static final int LAYOUT_FRAGMENTSETTINGHEIGHT = 17;

  private static final int LAYOUT_FRAGMENTSETTINGSLEEPGOAL = 18;

  private static final int LAYOUT_FRAGMENTSETTINGSTEPSGOAL = 19;

  private static final int LAYOUT_FRAGMENTSETTINGUNITSETTING = 20;

  private static final int LAYOUT_FRAGMENTSETTINGWEIGHT = 21;

  private static final int LAYOUT_ITEMPIC = 22;

  /**
   * Keyed by R.layout resource id and valued by the local number. The capacity of 22 matches the
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Runs once when the class is initialized, so the table is complete before either
    // getDataBinder overload reads it. A layout added to the switch but not to this table would
    // never be reached, because its lookup would yield 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_bind, LAYOUT_FRAGMENTACCOUNTBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_email_layout, LAYOUT_FRAGMENTBINDEMAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_phone_layout, LAYOUT_FRAGMENTBINDPHONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pwd, LAYOUT_FRAGMENTCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crop_image, LAYOUT_FRAGMENTCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_goals, LAYOUT_FRAGMENTHEALTHGOALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_improve_body_info, LAYOUT_FRAGMENTIMPROVEBODYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_improve_info, LAYOUT_FRAGMENTIMPROVEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_improve_status, LAYOUT_FRAGMENTIMPROVESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job, LAYOUT_FRAGMENTJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_info, LAYOUT_FRAGMENTMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_avatar, LAYOUT_FRAGMENTSETTINGAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_height, LAYOUT_FRAGMENTSETTINGHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_sleep_goal, LAYOUT_FRAGMENTSETTINGSLEEPGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_steps_goal, LAYOUT_FRAGMENTSETTINGSTEPSGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_unit_setting, LAYOUT_FRAGMENTSETTINGUNITSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_weight, LAYOUT_FRAGMENTSETTINGWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pic, LAYOUT_ITEMPIC);
  }

  /**
   * Returns a binding for a single root view, or null when the layout id is not one of the 22 held
   * here. For a known layout it throws rather than returning null when the tag is missing or
   * wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId equal to R.layout.fragment_job gives 12. A resource id absent from the
    // table, such as another module's layout, gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view is dereferenced only for a known layout, so a null view with an unknown id
      // returns null instead of failing.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported with RuntimeException, which is separate from the
        // IllegalArgumentException used below for a tag that is present but does not match.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, of the form layout/<layout name>_0. The literal string
      // is the receiver of equals, so a tag of any other type, such as an Integer, compares false
      // and leads to the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTABOUTUS: {
          // Example: for local number 1 the tag must be exactly layout/fragment_about_us_0. A view
          // tagged layout/fragment_job_0 that reaches this case throws, because the tag and the
          // layout id disagree.
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTBIND: {
          if ("layout/fragment_account_bind_0".equals(tag)) {
            return new FragmentAccountBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDEMAILLAYOUT: {
          if ("layout/fragment_bind_email_layout_0".equals(tag)) {
            return new FragmentBindEmailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_email_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDPHONELAYOUT: {
          if ("layout/fragment_bind_phone_layout_0".equals(tag)) {
            return new FragmentBindPhoneLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_phone_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPWD: {
          if ("layout/fragment_change_pwd_0".equals(tag)) {
            return new FragmentChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROPIMAGE: {
          if ("layout/fragment_crop_image_0".equals(tag)) {
            return new FragmentCropImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crop_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHGOALS: {
          if ("layout/fragment_health_goals_0".equals(tag)) {
            return new FragmentHealthGoalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_goals is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMPROVEBODYINFO: {
          if ("layout/fragment_improve_body_info_0".equals(tag)) {
            return new FragmentImproveBodyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_improve_body_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMPROVEINFO: {
          if ("layout/fragment_improve_info_0".equals(tag)) {
            return new FragmentImproveInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_improve_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMPROVESTATUS: {
          if ("layout/fragment_improve_status_0".equals(tag)) {
            return new FragmentImproveStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_improve_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOB: {
          if ("layout/fragment_job_0".equals(tag)) {
            return new FragmentJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYINFO: {
          if ("layout/fragment_my_info_0".equals(tag)) {
            return new FragmentMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGAVATAR: {
          if ("layout/fragment_setting_avatar_0".equals(tag)) {
            return new FragmentSettingAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGHEIGHT: {
          if ("layout/fragment_setting_height_0".equals(tag)) {
            return new FragmentSettingHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_height is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSLEEPGOAL: {
          if ("layout/fragment_setting_sleep_goal_0".equals(tag)) {
            return new FragmentSettingSleepGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_sleep_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSTEPSGOAL: {
          if ("layout/fragment_setting_steps_goal_0".equals(tag)) {
            return new FragmentSettingStepsGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_steps_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGUNITSETTING: {
          if ("layout/fragment_setting_unit_setting_0".equals(tag)) {
            return new FragmentSettingUnitSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_unit_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGWEIGHT: {
          if ("layout/fragment_setting_weight_0".equals(tag)) {
            return new FragmentSettingWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPIC: {
          if ("layout/item_pic_0".equals(tag)) {
            return new ItemPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pic is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known local
    // number has a case that either returns or throws.
    return null;
  }

  /**
   * Overload that takes an array of root views. None of the 22 layouts in this mapper has a case
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a layout id this mapper knows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Apart from the missing-tag exception above, this overload returns null for every input,
    // whether the layout is known or not.
    return null;
  }

  /**
   * Turns a root-view tag string back into its R.layout id, the reverse of the tag check in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 means no match. It is returned here and also for a tag not in the map, matching the 0 that
    // INTERNAL_LAYOUT_ID_LOOKUP uses for absence.
    if (tag == null) {
      return 0;
    }
    // Example: layout/fragment_mine_0 yields R.layout.fragment_mine. The Integer is unboxed only
    // after the null test, so an unknown tag returns 0 instead of raising a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a numeric binding-variable id into its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 10, so callers get null rather than an
    // exception. For example, id 9 gives bindViewModel.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are created on every call. The capacity of 2 matches the
    // two entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper comes first, followed by the mapper of the com.obteto.basicres
    // module.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obteto.basicres.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class, so under Java's class initialization rules the map is built the first
   * time getLayoutId reads sKeys, not when the outer class loads. getDataBinder never touches it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key is the same tag string that getDataBinder requires for that layout, so the two
      // places must be edited together. A key here with no matching entry in
      // INTERNAL_LAYOUT_ID_LOOKUP would resolve to an id that getDataBinder cannot bind and
      // returns null for.
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_account_bind_0", R.layout.fragment_account_bind);
      sKeys.put("layout/fragment_bind_email_layout_0", R.layout.fragment_bind_email_layout);
      sKeys.put("layout/fragment_bind_phone_layout_0", R.layout.fragment_bind_phone_layout);
      sKeys.put("layout/fragment_change_pwd_0", R.layout.fragment_change_pwd);
      sKeys.put("layout/fragment_crop_image_0", R.layout.fragment_crop_image);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_health_goals_0", R.layout.fragment_health_goals);
      sKeys.put("layout/fragment_improve_body_info_0", R.layout.fragment_improve_body_info);
      sKeys.put("layout/fragment_improve_info_0", R.layout.fragment_improve_info);
      sKeys.put("layout/fragment_improve_status_0", R.layout.fragment_improve_status);
      sKeys.put("layout/fragment_job_0", R.layout.fragment_job);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_info_0", R.layout.fragment_my_info);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_setting_avatar_0", R.layout.fragment_setting_avatar);
      sKeys.put("layout/fragment_setting_height_0", R.layout.fragment_setting_height);
      sKeys.put("layout/fragment_setting_sleep_goal_0", R.layout.fragment_setting_sleep_goal);
      sKeys.put("layout/fragment_setting_steps_goal_0", R.layout.fragment_setting_steps_goal);
      sKeys.put("layout/fragment_setting_unit_setting_0", R.layout.fragment_setting_unit_setting);
      sKeys.put("layout/fragment_setting_weight_0", R.layout.fragment_setting_weight);
      sKeys.put("layout/item_pic_0", R.layout.item_pic);
    }
  }
  /**
   * Initialized on first use by convertBrIdToString, like InnerLayoutIdLookup. Keys run from 0 to
   * 10 without gaps, and each maps to one binding-variable name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Key 0 maps to _all, and the remaining names follow from 1 upward, so each id is also the
      // name's position in this list.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "handler");
      sKeys.put(3, "weboOpenId");
      sKeys.put(4, "wechatOpenId");
      sKeys.put(5, "phone");
      sKeys.put(6, "twitterOpenId");
      sKeys.put(7, "qqOpenId");
      sKeys.put(8, "faceBookOpenId");
      sKeys.put(9, "bindViewModel");
      sKeys.put(10, "email");
    }
  }
}
