package android.databinding;

import android.view.View;

import com.obteto.basicres.databinding.FragmentWebBindingImpl;
import com.obteto.basicres.databinding.PmpdEncapsulatedBarAnalysisBindingImpl;
import com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionBindingImpl;
import com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2BindingImpl;
import com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewBindingImpl;
import com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem1BindingImpl;
import com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2BindingImpl;
import com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2CenterBindingImpl;
import com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2RightBindingImpl;
import com.obteto.basicres.databinding.PmpdEncapsulatedBargrapviewBindingImpl;
import com.obteto.basicres.databinding.PmpdEncapsulatedLinegrapviewBindingImpl;
import com.obteto.basicres.databinding.PmpdEncapsulatedProgressviewBindingImpl;
import com.obteto.basicres.databinding.PmpdEncapsulatedProgressviewItemBindingImpl;

import smart.p0000.R;

/**
 * Dispatch table between layout resource ids, root-view tags and generated binding classes for
 * every data-bound layout in the app's modules. Adding a layout means adding a getDataBinder case
 * and a getLayoutId case with the same tag string.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Has no state: every method works only from its arguments and static tables.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Maps an inflated root view to its generated binding class. The choice is made by layoutId, and
   * the root's tag must then be "layout/<name>_0". A null tag throws RuntimeException and any
   * other tag throws IllegalArgumentException. A layoutId that no case matches returns null
   * instead of throwing, so the caller cannot tell an unknown layout from a failure by exception
   * alone.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // Each case compares the tag with String.equals on a literal, so a tag of another type, such
      // as an Integer, never matches and falls through to the IllegalArgumentException. The "_0"
      // suffix is part of every accepted tag; a root tagged with a different suffix is rejected.
      switch (layoutId) {
        // [basicres] basicres layouts
        case  R.layout.fragment_web: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_web_0".equals(tag)) {
              return new FragmentWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  R.layout.pmpd_encapsulated_bar_analysis: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/pmpd_encapsulated_bar_analysis_0".equals(tag)) {
              return new PmpdEncapsulatedBarAnalysisBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pmpd_encapsulated_bar_analysis is invalid. Received: " + tag);
        }
        case  R.layout.pmpd_encapsulated_bar_conclusion: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/pmpd_encapsulated_bar_conclusion_0".equals(tag)) {
              return new PmpdEncapsulatedBarConclusionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pmpd_encapsulated_bar_conclusion is invalid. Received: " + tag);
        }
        case  R.layout.pmpd_encapsulated_bar_conclusion_item2: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/pmpd_encapsulated_bar_conclusion_item2_0".equals(tag)) {
              return new PmpdEncapsulatedBarConclusionItem2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pmpd_encapsulated_bar_conclusion_item2 is invalid. Received: " + tag);
        }
        case  R.layout.pmpd_encapsulated_bar_notesview: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/pmpd_encapsulated_bar_notesview_0".equals(tag)) {
              return new PmpdEncapsulatedBarNotesviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pmpd_encapsulated_bar_notesview is invalid. Received: " + tag);
        }
        case  R.layout.pmpd_encapsulated_bar_notesview_item1: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/pmpd_encapsulated_bar_notesview_item1_0".equals(tag)) {
              return new PmpdEncapsulatedBarNotesviewItem1BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pmpd_encapsulated_bar_notesview_item1 is invalid. Received: " + tag);
        }
        case  R.layout.pmpd_encapsulated_bar_notesview_item2: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/pmpd_encapsulated_bar_notesview_item2_0".equals(tag)) {
              return new PmpdEncapsulatedBarNotesviewItem2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pmpd_encapsulated_bar_notesview_item2 is invalid. Received: " + tag);
        }
        case  R.layout.pmpd_encapsulated_bargrapview: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/pmpd_encapsulated_bargrapview_0".equals(tag)) {
              return new PmpdEncapsulatedBargrapviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pmpd_encapsulated_bargrapview is invalid. Received: " + tag);
        }
        case  R.layout.pmpd_encapsulated_linegrapview: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/pmpd_encapsulated_linegrapview_0".equals(tag)) {
              return new PmpdEncapsulatedLinegrapviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pmpd_encapsulated_linegrapview is invalid. Received: " + tag);
        }
        case  R.layout.pmpd_encapsulated_progressview: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/pmpd_encapsulated_progressview_0".equals(tag)) {
              return new PmpdEncapsulatedProgressviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pmpd_encapsulated_progressview is invalid. Received: " + tag);
        }
        case  R.layout.pmpd_encapsulated_progressview_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/pmpd_encapsulated_progressview_item_0".equals(tag)) {
              return new PmpdEncapsulatedProgressviewItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pmpd_encapsulated_progressview_item is invalid. Received: " + tag);
        }
        case  R.layout.pmpd_encapsulated_bar_notesview_item2_center: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/pmpd_encapsulated_bar_notesview_item2_center_0".equals(tag)) {
              return new PmpdEncapsulatedBarNotesviewItem2CenterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pmpd_encapsulated_bar_notesview_item2_center is invalid. Received: " + tag);
        }
        case  R.layout.pmpd_encapsulated_bar_notesview_item2_right: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/pmpd_encapsulated_bar_notesview_item2_right_0".equals(tag)) {
              return new PmpdEncapsulatedBarNotesviewItem2RightBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pmpd_encapsulated_bar_notesview_item2_right is invalid. Received: " + tag);
        }
        // /[basicres]
        // [device] device layouts
        // /[device]
        // [home-login-mine] home layouts
        // /[home-login-mine]
        // [home-login-mine] login layouts
        // /[home-login-mine]
        // [home-login-mine] mine layouts
        // /[home-login-mine]
        // [plan-knowledge-weather-upgrade-sleep] plan layouts
        // /[plan-knowledge-weather-upgrade-sleep]
        // [plan-knowledge-weather-upgrade-sleep] knowledge layouts
        // /[plan-knowledge-weather-upgrade-sleep]
        // [plan-knowledge-weather-upgrade-sleep] weather layouts
        // /[plan-knowledge-weather-upgrade-sleep]
        // [plan-knowledge-weather-upgrade-sleep] upgrade layouts
        // /[plan-knowledge-weather-upgrade-sleep]
        // [plan-knowledge-weather-upgrade-sleep] sleep layouts
        // /[plan-knowledge-weather-upgrade-sleep]
        // [runner-runningzone] runner layouts
        // /[runner-runningzone]
        // [runner-runningzone] runningzone layouts
        // /[runner-runningzone]
        // [step-heart-bp] step layouts
        // /[step-heart-bp]
        // [step-heart-bp] heart layouts
        // /[step-heart-bp]
        // [step-heart-bp] bloodPressure layouts
        // /[step-heart-bp]
      }
    // Reached only when layoutId matches no case above.
    return null;
  }

  /**
   * Multi-root overload. Only weather_linear_layout has a binding built from several root views
   * here, so every other layoutId gets null. The caller then has to use the single-view overload
   * or handle the missing binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // [plan-knowledge-weather-upgrade-sleep] weather multi-root layouts
    // /[plan-knowledge-weather-upgrade-sleep]
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root tag into its layout resource id. Every
   * string here has a matching tag literal in getDataBinder, so the two must change together.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guards the switch, because switching on a null String throws NullPointerException. Null maps
    // to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The cases are not sorted; a String switch matches by hash and equality, so the order has no
    // effect on the result.
    switch (tag) {
      // [basicres] basicres tags
      case "layout/fragment_web_0":
        return R.layout.fragment_web;
      case "layout/pmpd_encapsulated_progressview_0":
        return R.layout.pmpd_encapsulated_progressview;
      case "layout/pmpd_encapsulated_linegrapview_0":
        return R.layout.pmpd_encapsulated_linegrapview;
      case "layout/pmpd_encapsulated_bar_conclusion_item2_0":
        return R.layout.pmpd_encapsulated_bar_conclusion_item2;
      case "layout/pmpd_encapsulated_bargrapview_0":
        return R.layout.pmpd_encapsulated_bargrapview;
      case "layout/pmpd_encapsulated_bar_notesview_item1_0":
        return R.layout.pmpd_encapsulated_bar_notesview_item1;
      case "layout/pmpd_encapsulated_bar_notesview_item2_0":
        return R.layout.pmpd_encapsulated_bar_notesview_item2;
      case "layout/pmpd_encapsulated_progressview_item_0":
        return R.layout.pmpd_encapsulated_progressview_item;
      case "layout/pmpd_encapsulated_bar_notesview_0":
        return R.layout.pmpd_encapsulated_bar_notesview;
      case "layout/pmpd_encapsulated_bar_analysis_0":
        return R.layout.pmpd_encapsulated_bar_analysis;
      case "layout/pmpd_encapsulated_bar_conclusion_0":
        return R.layout.pmpd_encapsulated_bar_conclusion;
      case "layout/pmpd_encapsulated_bar_notesview_item2_center_0":
        return R.layout.pmpd_encapsulated_bar_notesview_item2_center;
      case "layout/pmpd_encapsulated_bar_notesview_item2_right_0":
        return R.layout.pmpd_encapsulated_bar_notesview_item2_right;
      // /[basicres]
      // [device] device tags
      // /[device]
      // [home-login-mine] home tags
      // /[home-login-mine]
      // [home-login-mine] login tags
      // /[home-login-mine]
      // [home-login-mine] mine tags
      // /[home-login-mine]
      // [plan-knowledge-weather-upgrade-sleep] plan tags
      // /[plan-knowledge-weather-upgrade-sleep]
      // [plan-knowledge-weather-upgrade-sleep] knowledge tags
      // /[plan-knowledge-weather-upgrade-sleep]
      // [plan-knowledge-weather-upgrade-sleep] weather tags
      // /[plan-knowledge-weather-upgrade-sleep]
      // [plan-knowledge-weather-upgrade-sleep] upgrade tags
      // /[plan-knowledge-weather-upgrade-sleep]
      // [plan-knowledge-weather-upgrade-sleep] sleep tags
      // /[plan-knowledge-weather-upgrade-sleep]
      // [runner-runningzone] runner tags
      // /[runner-runningzone]
      // [runner-runningzone] runningzone tags
      // /[runner-runningzone]
      // [step-heart-bp] step tags
      // /[step-heart-bp]
      // [step-heart-bp] heart tags
      // /[step-heart-bp]
      // [step-heart-bp] bloodPressure tags
      // /[step-heart-bp]
      // Unknown tags, including ones that differ only in case or suffix, return 0. 0 is never a
      // valid resource id, so callers can use it as "not found".
      default:
        break;
    }
    return 0;
  }

  /**
   * Returns the binding-property name for an index into sKeys. Any index below 0 or at or past
   * sKeys.length gives null instead of throwing. For example, 0 gives "_all", 1 gives
   * "bindViewModel" and 25 gives null, since the array holds 25 names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Starts as null so out-of-range ids fall through to the null return.
    String tmpVal = null;
    // Both bounds are checked: a negative id would throw ArrayIndexOutOfBoundsException, and so
    // would an id of sKeys.length or more.
    if (localId >= 0  && localId < InnerBrLookup.sKeys.length) {
      tmpVal = InnerBrLookup.sKeys[localId];
    }
    return tmpVal;
  }

  /**
   * Holds the names of the binding properties, with each name at its id's index. Inserting,
   * removing or reordering an entry shifts every later id and changes what convertBrIdToString
   * returns for it. The array is a mutable static field, so a write to an element also changes
   * later lookups.
   */
  private static class InnerBrLookup {
    /**
     * Entry 0 is "_all"; the other names follow in alphabetical order from index 1 to 24.
     */
    static String[] sKeys = new String[]{
      "_all",
      "bindViewModel",
      "countryCode",
      "countryName",
      "data",
      "email",
      "enable",
      "faceBookOpenId",
      "handler",
      "init",
      "medalCount",
      "model",
      "phone",
      "photoUrl",
      "qqOpenId",
      "runState",
      "somePerson",
      "stepCount",
      "twitterOpenId",
      "userName",
      "visitor",
      "watchTipKnow",
      "weboOpenId",
      "wechatOpenId",
      "zh"};
  }
}
