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

import com.obteto.interactivity.runner.databinding.FragmentBaseSportBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentClimbBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentClimbDetailBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentClimbDetailLayoutBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentClimbDetailMainLayoutBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentClimbGraphLayoutBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentClimbGuideLayoutBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentCutDownBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentGpsPathLayoutBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentPrepareBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentRideBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentRideDetailBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentRideDetailLayoutBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentRideDetailMainLayoutBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentRideGraphLayoutBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentRideGuideLayoutBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentRunDetailBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentRunDetailLayoutBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentRunDetailMainLayoutBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentRunGraphLayoutBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentRunGuideLayoutBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentRunnerBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentSportClimbTrackBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentSportHistoryBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentSportRideTrackBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentSportSettingBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentSportTrackBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentSwimDetailBindingImpl;
import com.obteto.interactivity.runner.databinding.FragmentSwimHistoryBindingImpl;
import com.obteto.interactivity.runner.databinding.ItemSportHistoryBindingImpl;
import com.obteto.interactivity.runner.databinding.SportControlContainLayoutBindingImpl;
import com.obteto.interactivity.runner.databinding.SportTypeMainClimbBindingImpl;
import com.obteto.interactivity.runner.databinding.SportTypeMainRideBindingImpl;
import com.obteto.interactivity.runner.databinding.SportTypeMainRunBindingImpl;
import com.obteto.interactivity.runner.databinding.SportTypeMainSwimBindingImpl;
import com.obteto.interactivity.runner.databinding.TipHistoryCountBindingImpl;
import com.obteto.interactivity.runningzone.databinding.FragmentActivityHistoryBindingImpl;
import com.obteto.interactivity.runningzone.databinding.FragmentCreateRunningZoneBindingImpl;
import com.obteto.interactivity.runningzone.databinding.FragmentJoinRunningZoneBindingImpl;
import com.obteto.interactivity.runningzone.databinding.FragmentRunningAllianceBindingImpl;
import com.obteto.interactivity.runningzone.databinding.FragmentRunningZoneDetailBindingImpl;
import com.obteto.interactivity.runningzone.databinding.FragmentSignUpListBindingImpl;
import com.obteto.interactivity.runningzone.databinding.PersonalActivityRecycleviewItemBindingImpl;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankBindingImpl;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist11BindingImpl;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist12BindingImpl;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist13BindingImpl;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist2BindingImpl;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist31BindingImpl;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist32BindingImpl;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailSportanalysisBindingImpl;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailSportresultBindingImpl;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailTitleItemBindingImpl;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailTitleview2BindingImpl;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailTitleviewBindingImpl;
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
        case  R.layout.fragment_base_sport: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_base_sport_0".equals(tag)) {
              return new FragmentBaseSportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_base_sport is invalid. Received: " + tag);
        }
        case  R.layout.fragment_climb: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_climb_0".equals(tag)) {
              return new FragmentClimbBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_climb is invalid. Received: " + tag);
        }
        case  R.layout.fragment_climb_detail: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_climb_detail_0".equals(tag)) {
              return new FragmentClimbDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_climb_detail is invalid. Received: " + tag);
        }
        case  R.layout.fragment_prepare: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_prepare_0".equals(tag)) {
              return new FragmentPrepareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_prepare is invalid. Received: " + tag);
        }
        case  R.layout.fragment_ride: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_ride_0".equals(tag)) {
              return new FragmentRideBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ride is invalid. Received: " + tag);
        }
        case  R.layout.fragment_ride_detail: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_ride_detail_0".equals(tag)) {
              return new FragmentRideDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ride_detail is invalid. Received: " + tag);
        }
        case  R.layout.fragment_run_detail: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_run_detail_0".equals(tag)) {
              return new FragmentRunDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_run_detail is invalid. Received: " + tag);
        }
        case  R.layout.fragment_runner: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_runner_0".equals(tag)) {
              return new FragmentRunnerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_runner is invalid. Received: " + tag);
        }
        case  R.layout.fragment_sport_history: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_sport_history_0".equals(tag)) {
              return new FragmentSportHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sport_history is invalid. Received: " + tag);
        }
        case  R.layout.fragment_swim_history: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_swim_history_0".equals(tag)) {
              return new FragmentSwimHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_swim_history is invalid. Received: " + tag);
        }
        case  R.layout.item_sport_history: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_sport_history_0".equals(tag)) {
              return new ItemSportHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sport_history is invalid. Received: " + tag);
        }
        case  R.layout.sport_type_main_climb: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/sport_type_main_climb_0".equals(tag)) {
              return new SportTypeMainClimbBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sport_type_main_climb is invalid. Received: " + tag);
        }
        case  R.layout.sport_type_main_ride: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/sport_type_main_ride_0".equals(tag)) {
              return new SportTypeMainRideBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sport_type_main_ride is invalid. Received: " + tag);
        }
        case  R.layout.sport_type_main_run: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/sport_type_main_run_0".equals(tag)) {
              return new SportTypeMainRunBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sport_type_main_run is invalid. Received: " + tag);
        }
        case  R.layout.sport_type_main_swim: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/sport_type_main_swim_0".equals(tag)) {
              return new SportTypeMainSwimBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sport_type_main_swim is invalid. Received: " + tag);
        }
        case  R.layout.tip_history_count: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/tip_history_count_0".equals(tag)) {
              return new TipHistoryCountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for tip_history_count is invalid. Received: " + tag);
        }
        case  R.layout.fragment_climb_detail_layout: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_climb_detail_layout_0".equals(tag)) {
              return new FragmentClimbDetailLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_climb_detail_layout is invalid. Received: " + tag);
        }
        case  R.layout.fragment_climb_detail_main_layout: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_climb_detail_main_layout_0".equals(tag)) {
              return new FragmentClimbDetailMainLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_climb_detail_main_layout is invalid. Received: " + tag);
        }
        case  R.layout.fragment_climb_graph_layout: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_climb_graph_layout_0".equals(tag)) {
              return new FragmentClimbGraphLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_climb_graph_layout is invalid. Received: " + tag);
        }
        case  R.layout.fragment_climb_guide_layout: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_climb_guide_layout_0".equals(tag)) {
              return new FragmentClimbGuideLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_climb_guide_layout is invalid. Received: " + tag);
        }
        case  R.layout.fragment_cut_down: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_cut_down_0".equals(tag)) {
              return new FragmentCutDownBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cut_down is invalid. Received: " + tag);
        }
        case  R.layout.fragment_gps_path_layout: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_gps_path_layout_0".equals(tag)) {
              return new FragmentGpsPathLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gps_path_layout is invalid. Received: " + tag);
        }
        case  R.layout.fragment_ride_detail_layout: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_ride_detail_layout_0".equals(tag)) {
              return new FragmentRideDetailLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ride_detail_layout is invalid. Received: " + tag);
        }
        case  R.layout.fragment_ride_detail_main_layout: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_ride_detail_main_layout_0".equals(tag)) {
              return new FragmentRideDetailMainLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ride_detail_main_layout is invalid. Received: " + tag);
        }
        case  R.layout.fragment_ride_graph_layout: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_ride_graph_layout_0".equals(tag)) {
              return new FragmentRideGraphLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ride_graph_layout is invalid. Received: " + tag);
        }
        case  R.layout.fragment_ride_guide_layout: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_ride_guide_layout_0".equals(tag)) {
              return new FragmentRideGuideLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ride_guide_layout is invalid. Received: " + tag);
        }
        case  R.layout.fragment_run_detail_layout: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_run_detail_layout_0".equals(tag)) {
              return new FragmentRunDetailLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_run_detail_layout is invalid. Received: " + tag);
        }
        case  R.layout.fragment_run_detail_main_layout: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_run_detail_main_layout_0".equals(tag)) {
              return new FragmentRunDetailMainLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_run_detail_main_layout is invalid. Received: " + tag);
        }
        case  R.layout.fragment_run_graph_layout: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_run_graph_layout_0".equals(tag)) {
              return new FragmentRunGraphLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_run_graph_layout is invalid. Received: " + tag);
        }
        case  R.layout.fragment_run_guide_layout: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_run_guide_layout_0".equals(tag)) {
              return new FragmentRunGuideLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_run_guide_layout is invalid. Received: " + tag);
        }
        case  R.layout.fragment_sport_climb_track: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_sport_climb_track_0".equals(tag)) {
              return new FragmentSportClimbTrackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sport_climb_track is invalid. Received: " + tag);
        }
        case  R.layout.fragment_sport_ride_track: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_sport_ride_track_0".equals(tag)) {
              return new FragmentSportRideTrackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sport_ride_track is invalid. Received: " + tag);
        }
        case  R.layout.fragment_sport_setting: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_sport_setting_0".equals(tag)) {
              return new FragmentSportSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sport_setting is invalid. Received: " + tag);
        }
        case  R.layout.fragment_sport_track: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_sport_track_0".equals(tag)) {
              return new FragmentSportTrackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sport_track is invalid. Received: " + tag);
        }
        case  R.layout.fragment_swim_detail: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_swim_detail_0".equals(tag)) {
              return new FragmentSwimDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_swim_detail is invalid. Received: " + tag);
        }
        case  R.layout.sport_control_contain_layout: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/sport_control_contain_layout_0".equals(tag)) {
              return new SportControlContainLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sport_control_contain_layout is invalid. Received: " + tag);
        }
        // /[runner-runningzone]
        // [runner-runningzone] runningzone layouts
        case  R.layout.fragment_activity_history: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_activity_history_0".equals(tag)) {
              return new FragmentActivityHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_activity_history is invalid. Received: " + tag);
        }
        case  R.layout.fragment_create_running_zone: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_create_running_zone_0".equals(tag)) {
              return new FragmentCreateRunningZoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_running_zone is invalid. Received: " + tag);
        }
        case  R.layout.fragment_join_running_zone: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_join_running_zone_0".equals(tag)) {
              return new FragmentJoinRunningZoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_join_running_zone is invalid. Received: " + tag);
        }
        case  R.layout.fragment_running_alliance: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_running_alliance_0".equals(tag)) {
              return new FragmentRunningAllianceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_running_alliance is invalid. Received: " + tag);
        }
        case  R.layout.fragment_running_zone_detail: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_running_zone_detail_0".equals(tag)) {
              return new FragmentRunningZoneDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_running_zone_detail is invalid. Received: " + tag);
        }
        case  R.layout.fragment_sign_up_list: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_sign_up_list_0".equals(tag)) {
              return new FragmentSignUpListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sign_up_list is invalid. Received: " + tag);
        }
        case  R.layout.runningzone_detail_rank: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/runningzone_detail_rank_0".equals(tag)) {
              return new RunningzoneDetailRankBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for runningzone_detail_rank is invalid. Received: " + tag);
        }
        case  R.layout.runningzone_detail_rank_itemlist1_1: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/runningzone_detail_rank_itemlist1_1_0".equals(tag)) {
              return new RunningzoneDetailRankItemlist11BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for runningzone_detail_rank_itemlist1_1 is invalid. Received: " + tag);
        }
        case  R.layout.runningzone_detail_rank_itemlist1_2: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/runningzone_detail_rank_itemlist1_2_0".equals(tag)) {
              return new RunningzoneDetailRankItemlist12BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for runningzone_detail_rank_itemlist1_2 is invalid. Received: " + tag);
        }
        case  R.layout.runningzone_detail_rank_itemlist1_3: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/runningzone_detail_rank_itemlist1_3_0".equals(tag)) {
              return new RunningzoneDetailRankItemlist13BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for runningzone_detail_rank_itemlist1_3 is invalid. Received: " + tag);
        }
        case  R.layout.runningzone_detail_rank_itemlist2: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/runningzone_detail_rank_itemlist2_0".equals(tag)) {
              return new RunningzoneDetailRankItemlist2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for runningzone_detail_rank_itemlist2 is invalid. Received: " + tag);
        }
        case  R.layout.runningzone_detail_rank_itemlist3_1: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/runningzone_detail_rank_itemlist3_1_0".equals(tag)) {
              return new RunningzoneDetailRankItemlist31BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for runningzone_detail_rank_itemlist3_1 is invalid. Received: " + tag);
        }
        case  R.layout.runningzone_detail_rank_itemlist3_2: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/runningzone_detail_rank_itemlist3_2_0".equals(tag)) {
              return new RunningzoneDetailRankItemlist32BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for runningzone_detail_rank_itemlist3_2 is invalid. Received: " + tag);
        }
        case  R.layout.runningzone_detail_sportanalysis: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/runningzone_detail_sportanalysis_0".equals(tag)) {
              return new RunningzoneDetailSportanalysisBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for runningzone_detail_sportanalysis is invalid. Received: " + tag);
        }
        case  R.layout.runningzone_detail_sportresult: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/runningzone_detail_sportresult_0".equals(tag)) {
              return new RunningzoneDetailSportresultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for runningzone_detail_sportresult is invalid. Received: " + tag);
        }
        case  R.layout.runningzone_detail_title_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/runningzone_detail_title_item_0".equals(tag)) {
              return new RunningzoneDetailTitleItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for runningzone_detail_title_item is invalid. Received: " + tag);
        }
        case  R.layout.runningzone_detail_titleview: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/runningzone_detail_titleview_0".equals(tag)) {
              return new RunningzoneDetailTitleviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for runningzone_detail_titleview is invalid. Received: " + tag);
        }
        case  R.layout.runningzone_detail_titleview2: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/runningzone_detail_titleview2_0".equals(tag)) {
              return new RunningzoneDetailTitleview2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for runningzone_detail_titleview2 is invalid. Received: " + tag);
        }
        case  R.layout.personal_activity_recycleview_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/personal_activity_recycleview_item_0".equals(tag)) {
              return new PersonalActivityRecycleviewItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for personal_activity_recycleview_item is invalid. Received: " + tag);
        }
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
      case "layout/fragment_runner_0":
        return R.layout.fragment_runner;
      case "layout/tip_history_count_0":
        return R.layout.tip_history_count;
      case "layout/fragment_base_sport_0":
        return R.layout.fragment_base_sport;
      case "layout/fragment_ride_detail_0":
        return R.layout.fragment_ride_detail;
      case "layout/fragment_run_detail_0":
        return R.layout.fragment_run_detail;
      case "layout/fragment_climb_detail_0":
        return R.layout.fragment_climb_detail;
      case "layout/fragment_ride_0":
        return R.layout.fragment_ride;
      case "layout/fragment_sport_history_0":
        return R.layout.fragment_sport_history;
      case "layout/fragment_climb_0":
        return R.layout.fragment_climb;
      case "layout/sport_type_main_climb_0":
        return R.layout.sport_type_main_climb;
      case "layout/sport_type_main_ride_0":
        return R.layout.sport_type_main_ride;
      case "layout/sport_type_main_swim_0":
        return R.layout.sport_type_main_swim;
      case "layout/item_sport_history_0":
        return R.layout.item_sport_history;
      case "layout/sport_type_main_run_0":
        return R.layout.sport_type_main_run;
      case "layout/fragment_swim_history_0":
        return R.layout.fragment_swim_history;
      case "layout/fragment_prepare_0":
        return R.layout.fragment_prepare;
      case "layout/fragment_climb_detail_layout_0":
        return R.layout.fragment_climb_detail_layout;
      case "layout/fragment_climb_detail_main_layout_0":
        return R.layout.fragment_climb_detail_main_layout;
      case "layout/fragment_climb_graph_layout_0":
        return R.layout.fragment_climb_graph_layout;
      case "layout/fragment_climb_guide_layout_0":
        return R.layout.fragment_climb_guide_layout;
      case "layout/fragment_cut_down_0":
        return R.layout.fragment_cut_down;
      case "layout/fragment_gps_path_layout_0":
        return R.layout.fragment_gps_path_layout;
      case "layout/fragment_ride_detail_layout_0":
        return R.layout.fragment_ride_detail_layout;
      case "layout/fragment_ride_detail_main_layout_0":
        return R.layout.fragment_ride_detail_main_layout;
      case "layout/fragment_ride_graph_layout_0":
        return R.layout.fragment_ride_graph_layout;
      case "layout/fragment_ride_guide_layout_0":
        return R.layout.fragment_ride_guide_layout;
      case "layout/fragment_run_detail_layout_0":
        return R.layout.fragment_run_detail_layout;
      case "layout/fragment_run_detail_main_layout_0":
        return R.layout.fragment_run_detail_main_layout;
      case "layout/fragment_run_graph_layout_0":
        return R.layout.fragment_run_graph_layout;
      case "layout/fragment_run_guide_layout_0":
        return R.layout.fragment_run_guide_layout;
      case "layout/fragment_sport_climb_track_0":
        return R.layout.fragment_sport_climb_track;
      case "layout/fragment_sport_ride_track_0":
        return R.layout.fragment_sport_ride_track;
      case "layout/fragment_sport_setting_0":
        return R.layout.fragment_sport_setting;
      case "layout/fragment_sport_track_0":
        return R.layout.fragment_sport_track;
      case "layout/fragment_swim_detail_0":
        return R.layout.fragment_swim_detail;
      case "layout/sport_control_contain_layout_0":
        return R.layout.sport_control_contain_layout;
      // /[runner-runningzone]
      // [runner-runningzone] runningzone tags
      case "layout/fragment_join_running_zone_0":
        return R.layout.fragment_join_running_zone;
      case "layout/runningzone_detail_rank_itemlist2_0":
        return R.layout.runningzone_detail_rank_itemlist2;
      case "layout/runningzone_detail_titleview2_0":
        return R.layout.runningzone_detail_titleview2;
      case "layout/fragment_create_running_zone_0":
        return R.layout.fragment_create_running_zone;
      case "layout/runningzone_detail_titleview_0":
        return R.layout.runningzone_detail_titleview;
      case "layout/runningzone_detail_sportresult_0":
        return R.layout.runningzone_detail_sportresult;
      case "layout/fragment_sign_up_list_0":
        return R.layout.fragment_sign_up_list;
      case "layout/runningzone_detail_title_item_0":
        return R.layout.runningzone_detail_title_item;
      case "layout/runningzone_detail_sportanalysis_0":
        return R.layout.runningzone_detail_sportanalysis;
      case "layout/fragment_running_zone_detail_0":
        return R.layout.fragment_running_zone_detail;
      case "layout/personal_activity_recycleview_item_0":
        return R.layout.personal_activity_recycleview_item;
      case "layout/fragment_activity_history_0":
        return R.layout.fragment_activity_history;
      case "layout/runningzone_detail_rank_itemlist1_1_0":
        return R.layout.runningzone_detail_rank_itemlist1_1;
      case "layout/runningzone_detail_rank_itemlist1_2_0":
        return R.layout.runningzone_detail_rank_itemlist1_2;
      case "layout/runningzone_detail_rank_itemlist1_3_0":
        return R.layout.runningzone_detail_rank_itemlist1_3;
      case "layout/runningzone_detail_rank_itemlist3_1_0":
        return R.layout.runningzone_detail_rank_itemlist3_1;
      case "layout/runningzone_detail_rank_itemlist3_2_0":
        return R.layout.runningzone_detail_rank_itemlist3_2;
      case "layout/runningzone_detail_rank_0":
        return R.layout.runningzone_detail_rank;
      case "layout/fragment_running_alliance_0":
        return R.layout.fragment_running_alliance;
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
