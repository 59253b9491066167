/*
 * Maps layout resource ids and view tags to binding objects for the app's layouts, and maps
 * binding-resource ids to property names. The single-view getDataBinder switches on the layout id
 * and reads the root view's tag. It builds the matching binding only when the tag equals that
 * layout's "layout/<name>_0" string; otherwise it throws, and an unknown id yields null. The
 * multi-view overload serves only weather_linear_layout. getLayoutId goes the other way, from tag
 * back to layout id, with 0 for a null or unknown tag. convertBrIdToString indexes a fixed name
 * table, and since no instance state exists, calls may come in any order.
 */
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
import com.obteto.interactivity.home.databinding.FragmentActivityBindingImpl;
import com.obteto.interactivity.home.databinding.FragmentHomeBindingImpl;
import com.obteto.interactivity.home.databinding.ItemHomeActivityBindingImpl;
import com.obteto.interactivity.home.databinding.ItemHomeActivityDataBindingImpl;
import com.obteto.interactivity.home.databinding.ItemHomeFooterBindingImpl;
import com.obteto.interactivity.home.databinding.ItemHomeHealthBindingImpl;
import com.obteto.interactivity.home.databinding.ItemHomeHealthDataBindingImpl;
import com.obteto.interactivity.home.databinding.ItemHomePlanBindingImpl;
import com.obteto.interactivity.home.databinding.ItemHomePlanDataBindingImpl;
import com.obteto.interactivity.home.databinding.ItemHomePlanDataNologinBindingImpl;
import com.obteto.interactivity.home.databinding.ItemHomeRankBindingImpl;
import com.obteto.interactivity.home.databinding.ItemHomeRankDataBindingImpl;
import com.obteto.interactivity.home.databinding.ItemHomeSportsBindingImpl;
import com.obteto.interactivity.home.databinding.ItemHomeSportsDataBindingImpl;
import com.obteto.interactivity.login.databinding.FragmentBindEmailBindingImpl;
import com.obteto.interactivity.login.databinding.FragmentBindPhoneBindingImpl;
import com.obteto.interactivity.login.databinding.FragmentCheckCodeBindingImpl;
import com.obteto.interactivity.login.databinding.FragmentCheckThirdCodeBindingImpl;
import com.obteto.interactivity.login.databinding.FragmentChooseCountryBindingImpl;
import com.obteto.interactivity.login.databinding.FragmentFindAccountEmailBindingImpl;
import com.obteto.interactivity.login.databinding.FragmentFindAccountPhoneBindingImpl;
import com.obteto.interactivity.login.databinding.FragmentLoginBackupBindingImpl;
import com.obteto.interactivity.login.databinding.FragmentLoginBindingImpl;
import com.obteto.interactivity.login.databinding.FragmentRegisterEmailBindingImpl;
import com.obteto.interactivity.login.databinding.FragmentRegisterPhoneBindingImpl;
import com.obteto.interactivity.login.databinding.FragmentResetPasswordBindingImpl;
import com.obteto.interactivity.login.databinding.FragmentSetPasswordBindingImpl;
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
import com.obteto.interactivity.bloodPressure.databinding.FragmentBaseBloodPressureBindingImpl;
import com.obteto.interactivity.bloodPressure.databinding.FragmentDayBloodPressureBindingImpl;
import com.obteto.interactivity.bloodPressure.databinding.FragmentHandInputBloodPressureBindingImpl;
import com.obteto.interactivity.bloodPressure.databinding.FragmentMonthBloodPressureBindingImpl;
import com.obteto.interactivity.bloodPressure.databinding.FragmentWeekBloodPressureBindingImpl;
import com.obteto.interactivity.heart.databinding.FragmentBaseHeartRateBindingImpl;
import com.obteto.interactivity.heart.databinding.FragmentDayHeartRateBindingImpl;
import com.obteto.interactivity.heart.databinding.FragmentMonthHeartRateBindingImpl;
import com.obteto.interactivity.heart.databinding.FragmentWeekHeartRateBindingImpl;
import com.obteto.interactivity.step.databinding.DayStatisticsViewBindingImpl;
import com.obteto.interactivity.step.databinding.FragmentStepBindingImpl;
import com.obteto.interactivity.step.databinding.ItemStepDateDataBindingImpl;
import com.obteto.interactivity.step.databinding.ItemStepSprotdateBindingImpl;
import com.obteto.interactivity.step.databinding.MonthStatisticsViewBindingImpl;
import com.obteto.interactivity.step.databinding.RankDetailLayoutBindingImpl;
import com.obteto.interactivity.step.databinding.RankFragmentBindingImpl;
import com.obteto.interactivity.step.databinding.SportActivityItemBindingImpl;
import com.obteto.interactivity.step.databinding.SportConsumeItemBindingImpl;
import com.obteto.interactivity.step.databinding.SportMileageItemsBindingImpl;
import com.obteto.interactivity.step.databinding.SportSportrankItemsBinding;
import com.obteto.interactivity.step.databinding.SportSporttimeItemsBinding;
import com.obteto.interactivity.step.databinding.StepsDetailItemLayoutBindingImpl;
import com.obteto.interactivity.step.databinding.WeekStatisticsViewBindingImpl;

import com.obteto.interactivity.weather.databinding.FragmentWeatherBindingImpl;
import com.obteto.interactivity.weather.databinding.WeatherLinearLayoutBindingImpl;
import com.obteto.interactivity.upgrade.databinding.ActivityUpgradeUiBindingImpl;
import com.obteto.interactivity.knowledge.databinding.KnowledgeFragmentArticleColumnBindingImpl;
import com.obteto.interactivity.knowledge.databinding.KnowledgeFragmentArticleDetailsBindingImpl;
import com.obteto.interactivity.knowledge.databinding.KnowledgeFragmentHomeBindingImpl;
import com.obteto.interactivity.plan.databinding.FragmentAddPlanBindingImpl;
import com.obteto.interactivity.plan.databinding.FragmentCreatenewplanlistBindingImpl;
import com.obteto.interactivity.plan.databinding.FragmentMyFirstPlanListBindingImpl;
import com.obteto.interactivity.plan.databinding.FragmentPlanBindingImpl;
import com.obteto.interactivity.plan.databinding.FragmentRepeatItemBindingImpl;
import com.obteto.interactivity.plan.databinding.FragmentTodayPlanBindingImpl;
import com.obteto.interactivity.sleep.databinding.DaySleeptimeViewBindingImpl;
import com.obteto.interactivity.sleep.databinding.FragmentDayBindingImpl;
import com.obteto.interactivity.sleep.databinding.FragmentMonthBindingImpl;
import com.obteto.interactivity.sleep.databinding.FragmentMoodTestBindingImpl;
import com.obteto.interactivity.sleep.databinding.FragmentSleepBaseBindingImpl;
import com.obteto.interactivity.sleep.databinding.FragmentSleepNotebookBindingImpl;
import com.obteto.interactivity.sleep.databinding.FragmentWeekBindingImpl;
import com.obteto.interactivity.sleep.databinding.SleepAnalysisItemBindingImpl;
import com.obteto.interactivity.sleep.databinding.SleepDreamItemBindingImpl;
import com.obteto.interactivity.sleep.databinding.SleepSituationItemBindingImpl;
import com.obteto.interactivity.sleep.databinding.SleepTimeItemBindingImpl;
import com.obteto.interactivity.sleep.databinding.SleepTimeWeekItem2BindingImpl;
import com.obteto.interactivity.sleep.databinding.SleepTimeWeekItemBindingImpl;
import com.obteto.interactivity.sleep.databinding.WeekSleeptimeViewBindingImpl;
import com.obteto.interactivity.sleep.databinding.WeekWhensleepViewBindingImpl;
import com.obteto.interactivity.sleep.databinding.WeekWhenwakeupViewBindingImpl;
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
import com.obteto.interactivity.sleep.databinding.FragmentComplainBindingImpl;
import com.obteto.interactivity.sleep.databinding.FragmentInputSleepBindingImpl;
import smart.p0000.R;

/**
 * Overrides four lookup methods of DataBinderMapper. Every answer comes from constant switch
 * tables and one static name array, so any instance behaves exactly like any other.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing to initialise: the class declares no fields, and all lookup data lives in case labels
   * and in the nested InnerBrLookup class.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding for a single-root layout in three steps per case: fetch the root tag,
   * reject a missing tag with RuntimeException, then construct the binding class only if the tag
   * equals that layout's expected string, else throw IllegalArgumentException naming the layout
   * and the tag received. For example, R.layout.fragment_home with tag "layout/fragment_home_0"
   * returns a new FragmentHomeBindingImpl, while the same id with tag "layout/fragment_mine_0"
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // The case labels are R.layout fields, and a Java switch needs each label to be a distinct
      // compile-time constant, so these ids must be final and unique for this to compile. An id
      // that matches no label skips the whole switch and reaches the null return at the end.
      switch (layoutId) {
        // basicres layouts
        case  R.layout.fragment_web: {
            // Each case body is wrapped in its own braces. That gives it a separate scope, which
            // is why every block can declare a local named tag without clashing with the others.
            Object tag = view.getTag();
            // Checked before the comparison so a missing tag raises its own RuntimeException.
            // Without it, equals would just return false, and the failure would surface as the
            // invalid-tag IllegalArgumentException with "Received: null".
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            // The literal is the receiver of equals, so a tag of any object type can be compared
            // without a cast or a null guard. A non-String tag never matches and falls through to
            // the throw below.
            if ("layout/fragment_web_0".equals(tag)) {
              // A fresh binding is built on every call from the supplied component and root view.
              // Nothing is cached here, so two calls with the same view yield two distinct
              // objects.
              return new FragmentWebBindingImpl(component, view);
            }
            // Concatenation calls the tag's toString, so the message shows what the view actually
            // carried. For example, a tag with another numeric suffix gives "Received:
            // layout/fragment_web_1".
            throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        // Trace: R.layout.pmpd_encapsulated_bar_analysis with tag
        // "layout/pmpd_encapsulated_bar_analysis_0" gives PmpdEncapsulatedBarAnalysisBindingImpl.
        // Passing the tag of any other layout here, such as
        // "layout/pmpd_encapsulated_bar_conclusion_0", throws, because each block accepts one
        // exact string.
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
        // The bar_conclusion tag is a prefix of the bar_conclusion_item2 tag in the next block.
        // Matching is whole-string equality, so "layout/pmpd_encapsulated_bar_conclusion_item2_0"
        // never passes this check, and the reverse holds too.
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
        // The item2 suffix is carried into the class name as Item2. A rename here must change four
        // things in step: the case label, the tag literal, the class, and the message text, plus
        // the matching entry in getLayoutId.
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
        // The notesview layout has several item variants (item1, item2, item2_center,
        // item2_right), each with its own case. A notesview root tag handed in with one of those
        // item ids is therefore rejected.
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
        // item1 maps to PmpdEncapsulatedBarNotesviewItem1BindingImpl; the digit in the layout name
        // stays attached to Item in the class name.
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
        // "layout/pmpd_encapsulated_bar_notesview_item2_center_0" is a longer, different string.
        // The center and right variants are therefore served only by their own cases further down,
        // never by this one.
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
        // bargrapview is one word in both the layout name and the class
        // (PmpdEncapsulatedBargrapviewBindingImpl). This differs from bar_notesview, where the
        // underscore splits the name into Bar and Notesview.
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
        // Follows the bargrapview pattern: R.layout.pmpd_encapsulated_linegrapview, tag
        // "layout/pmpd_encapsulated_linegrapview_0" and PmpdEncapsulatedLinegrapviewBindingImpl
        // form one fixed triple.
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
        // progressview and progressview_item are separate layouts. A root inflated from the item
        // layout carries the _item tag and would be rejected by this block.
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
        // The tag "layout/pmpd_encapsulated_progressview_item_0" is accepted only under
        // R.layout.pmpd_encapsulated_progressview_item, producing
        // PmpdEncapsulatedProgressviewItemBindingImpl.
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
        // The center and right variants sit after progressview_item rather than next to item2. The
        // order of cases inside a switch has no effect on which block runs.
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
        // Mirrors the item2_center block, with its own tag literal and
        // PmpdEncapsulatedBarNotesviewItem2RightBindingImpl.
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
        // device layouts
        case  R.layout.activity_nfc: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_nfc_0".equals(tag)) {
              // Device bindings are referenced by fully qualified names in
              // com.obteto.interactivity.device.databinding, because that package is not among the
              // imports at the top. Every other group uses simple imported names.
              return new com.obteto.interactivity.device.databinding.ActivityNfcBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_nfc is invalid. Received: " + tag);
        }
        // activity_nfc_card differs from activity_nfc only by _card. Exact equality keeps
        // "layout/activity_nfc_0" from matching here, and this block's tag from matching there.
        case  R.layout.activity_nfc_card: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_nfc_card_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.ActivityNfcCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_nfc_card is invalid. Received: " + tag);
        }
        // app_remind_recycle_item and device_app_remind_recycle_item, two blocks below, are
        // distinct layouts with distinct tags and binding classes. The device_ word is part of
        // that second layout's own name.
        case  R.layout.app_remind_recycle_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/app_remind_recycle_item_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.AppRemindRecycleItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for app_remind_recycle_item is invalid. Received: " + tag);
        }
        // Trace: R.layout.device_alarm_recycle_item with "layout/device_alarm_recycle_item_0"
        // gives DeviceAlarmRecycleItemBindingImpl. Each underscore-separated word becomes one
        // capitalised segment of the class name.
        case  R.layout.device_alarm_recycle_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/device_alarm_recycle_item_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.DeviceAlarmRecycleItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for device_alarm_recycle_item is invalid. Received: " + tag);
        }
        // Accepts only "layout/device_app_remind_recycle_item_0". The shorter
        // app_remind_recycle_item tag belongs to the earlier block and fails here.
        case  R.layout.device_app_remind_recycle_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/device_app_remind_recycle_item_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.DeviceAppRemindRecycleItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for device_app_remind_recycle_item is invalid. Received: " + tag);
        }
        // device_notify_recycle_item has its own tag and class, separate from fragment_notify
        // further down.
        case  R.layout.device_notify_recycle_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/device_notify_recycle_item_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.DeviceNotifyRecycleItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for device_notify_recycle_item is invalid. Received: " + tag);
        }
        // This layout's name already ends in _layout, so the expected tag is
        // "layout/dialog_nfc_tips_layout_0" and the class is DialogNfcTipsLayoutBindingImpl. The
        // leading "layout/" is the prefix shared by every tag in this table.
        case  R.layout.dialog_nfc_tips_layout: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/dialog_nfc_tips_layout_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.DialogNfcTipsLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_nfc_tips_layout is invalid. Received: " + tag);
        }
        // fragment_app_remind is a separate layout from the app_remind and device_app_remind
        // recycle items. Its tag ends "fragment_app_remind_0".
        case  R.layout.fragment_app_remind: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_app_remind_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentAppRemindBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_app_remind is invalid. Received: " + tag);
        }
        // Trace: R.layout.fragment_authorization with tag "layout/fragment_authorization_0"
        // returns FragmentAuthorizationBindingImpl from the device package; a null tag throws
        // before any comparison.
        case  R.layout.fragment_authorization: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_authorization_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentAuthorizationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_authorization is invalid. Received: " + tag);
        }
        // The four fragment_blood_pressure_calibration_* layouts are input, one, result and two.
        // They are listed alphabetically, so one and two are not adjacent, and each accepts only
        // its own full tag.
        case  R.layout.fragment_blood_pressure_calibration_input: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_blood_pressure_calibration_input_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentBloodPressureCalibrationInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_blood_pressure_calibration_input is invalid. Received: " + tag);
        }
        // The "one" variant expects "layout/fragment_blood_pressure_calibration_one_0". A "two"
        // tag differs in one word and is rejected with IllegalArgumentException.
        case  R.layout.fragment_blood_pressure_calibration_one: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_blood_pressure_calibration_one_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentBloodPressureCalibrationOneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_blood_pressure_calibration_one is invalid. Received: " + tag);
        }
        // The calibration result layout maps to FragmentBloodPressureCalibrationResultBindingImpl.
        // It is distinct from fragment_blood_pressure_measure_result a few blocks below, though
        // both names end in result.
        case  R.layout.fragment_blood_pressure_calibration_result: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_blood_pressure_calibration_result_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentBloodPressureCalibrationResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_blood_pressure_calibration_result is invalid. Received: " + tag);
        }
        // The "two" calibration layout shares the calibration prefix with input, one and result,
        // but only "layout/fragment_blood_pressure_calibration_two_0" passes.
        case  R.layout.fragment_blood_pressure_calibration_two: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_blood_pressure_calibration_two_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentBloodPressureCalibrationTwoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_blood_pressure_calibration_two is invalid. Received: " + tag);
        }
        // The measure group holds measure_failure, measure_one, measure_result and measuring. Each
        // has its own tag, so "layout/fragment_blood_pressure_measure_failure_0" is accepted only
        // here.
        case  R.layout.fragment_blood_pressure_measure_failure: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_blood_pressure_measure_failure_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentBloodPressureMeasureFailureBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_blood_pressure_measure_failure is invalid. Received: " + tag);
        }
        // measure_one parallels calibration_one: the same word pattern under a different middle
        // segment, so tags from the two groups never cross-match.
        case  R.layout.fragment_blood_pressure_measure_one: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_blood_pressure_measure_one_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentBloodPressureMeasureOneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_blood_pressure_measure_one is invalid. Received: " + tag);
        }
        // Returns FragmentBloodPressureMeasureResultBindingImpl only for
        // "layout/fragment_blood_pressure_measure_result_0". The calibration_result tag is
        // rejected.
        case  R.layout.fragment_blood_pressure_measure_result: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_blood_pressure_measure_result_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentBloodPressureMeasureResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_blood_pressure_measure_result is invalid. Received: " + tag);
        }
        // fragment_blood_pressure_measuring is spelled differently from the measure_* layouts. Its
        // tag "layout/fragment_blood_pressure_measuring_0" matches only this block.
        case  R.layout.fragment_blood_pressure_measuring: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_blood_pressure_measuring_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentBloodPressureMeasuringBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_blood_pressure_measuring is invalid. Received: " + tag);
        }
        // Trace: R.layout.fragment_camera with "layout/fragment_camera_0" returns
        // FragmentCameraBindingImpl.
        case  R.layout.fragment_camera: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_camera_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentCameraBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        // fragment_device and fragment_device_2, in the next block, are separate layouts. The tag
        // "layout/fragment_device_0" does not match "layout/fragment_device_2_0".
        case  R.layout.fragment_device: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_device_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentDeviceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
        }
        // In "layout/fragment_device_2_0", the first _2 belongs to the layout name and the final
        // _0 is the suffix every tag here carries. The class drops the underscore, giving
        // FragmentDevice2BindingImpl.
        case  R.layout.fragment_device_2: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_device_2_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentDevice2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_device_2 is invalid. Received: " + tag);
        }
        // fragment_disturb and item_not_disturb, further down, are different layouts with
        // different tags and classes.
        case  R.layout.fragment_disturb: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_disturb_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentDisturbBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_disturb is invalid. Received: " + tag);
        }
        // fragment_edit_alarm and fragment_edit_blood_pressure_alarm share a start and an end.
        // Equality on the whole tag keeps them apart.
        case  R.layout.fragment_edit_alarm: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_edit_alarm_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentEditAlarmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_alarm is invalid. Received: " + tag);
        }
        // Accepts "layout/fragment_edit_blood_pressure_alarm_0" and builds
        // FragmentEditBloodPressureAlarmBindingImpl.
        case  R.layout.fragment_edit_blood_pressure_alarm: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_edit_blood_pressure_alarm_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentEditBloodPressureAlarmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_blood_pressure_alarm is invalid. Received: " + tag);
        }
        // Trace: R.layout.fragment_elevation_calibration with its _0 tag returns
        // FragmentElevationCalibrationBindingImpl from the device package.
        case  R.layout.fragment_elevation_calibration: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_elevation_calibration_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentElevationCalibrationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_elevation_calibration is invalid. Received: " + tag);
        }
        // fragment_heart_measuring and fragment_heart_measuring_watch, next, differ only by the
        // _watch word. Each accepts only its own tag.
        case  R.layout.fragment_heart_measuring: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_heart_measuring_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentHeartMeasuringBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_heart_measuring is invalid. Received: " + tag);
        }
        // The watch variant maps to FragmentHeartMeasuringWatchBindingImpl; the plain
        // heart_measuring tag is rejected here.
        case  R.layout.fragment_heart_measuring_watch: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_heart_measuring_watch_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentHeartMeasuringWatchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_heart_measuring_watch is invalid. Received: " + tag);
        }
        // fragment_heart_permission expects "layout/fragment_heart_permission_0" and yields
        // FragmentHeartPermissionBindingImpl.
        case  R.layout.fragment_heart_permission: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_heart_permission_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentHeartPermissionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_heart_permission is invalid. Received: " + tag);
        }
        // fragment_heart_rate, fragment_heart_rate_result and fragment_heart_rate_status are three
        // layouts in this device group. They are separate from the heart group's day, week and
        // month heart-rate layouts near the end of the switch.
        case  R.layout.fragment_heart_rate: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_heart_rate_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentHeartRateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_heart_rate is invalid. Received: " + tag);
        }
        // Accepts only "layout/fragment_heart_rate_result_0". The base fragment_heart_rate tag is
        // a prefix of it but does not equal it.
        case  R.layout.fragment_heart_rate_result: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_heart_rate_result_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentHeartRateResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_heart_rate_result is invalid. Received: " + tag);
        }
        // The status variant maps to FragmentHeartRateStatusBindingImpl.
        case  R.layout.fragment_heart_rate_status: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_heart_rate_status_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentHeartRateStatusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_heart_rate_status is invalid. Received: " + tag);
        }
        // Trace: R.layout.fragment_language with "layout/fragment_language_0" returns
        // FragmentLanguageBindingImpl.
        case  R.layout.fragment_language: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_language_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentLanguageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        // fragment_long_sit_remind is distinct from long_sit_setting_recycle_item at the end of
        // the device group. Their tags share only the long_sit words.
        case  R.layout.fragment_long_sit_remind: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_long_sit_remind_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentLongSitRemindBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_long_sit_remind is invalid. Received: " + tag);
        }
        // Expects "layout/fragment_measurement_reminding_0" and builds
        // FragmentMeasurementRemindingBindingImpl.
        case  R.layout.fragment_measurement_reminding: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_measurement_reminding_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentMeasurementRemindingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_measurement_reminding is invalid. Received: " + tag);
        }
        // fragment_my_watch maps to FragmentMyWatchBindingImpl; a missing tag throws the
        // RuntimeException before the comparison.
        case  R.layout.fragment_my_watch: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_my_watch_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentMyWatchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_watch is invalid. Received: " + tag);
        }
        // fragment_notify is a separate layout from device_notify_recycle_item earlier in the
        // group.
        case  R.layout.fragment_notify: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_notify_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentNotifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notify is invalid. Received: " + tag);
        }
        // Trace: R.layout.fragment_pointer_correction with "layout/fragment_pointer_correction_0"
        // returns FragmentPointerCorrectionBindingImpl.
        case  R.layout.fragment_pointer_correction: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_pointer_correction_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentPointerCorrectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pointer_correction is invalid. Received: " + tag);
        }
        // fragment_related_third_party expects its full tag and builds
        // FragmentRelatedThirdPartyBindingImpl.
        case  R.layout.fragment_related_third_party: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_related_third_party_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentRelatedThirdPartyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_related_third_party is invalid. Received: " + tag);
        }
        // fragment_search_device has two guide variants after it (search_device_guide and
        // search_device_guide_2). All three tags start alike but only the exact one passes.
        case  R.layout.fragment_search_device: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_search_device_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentSearchDeviceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_device is invalid. Received: " + tag);
        }
        // Accepts "layout/fragment_search_device_guide_0"; the _2 guide tag differs by its extra
        // segment.
        case  R.layout.fragment_search_device_guide: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_search_device_guide_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentSearchDeviceGuideBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_device_guide is invalid. Received: " + tag);
        }
        // As with fragment_device_2, the name's own _2 comes before the _0 suffix, giving
        // "layout/fragment_search_device_guide_2_0" and FragmentSearchDeviceGuide2BindingImpl.
        case  R.layout.fragment_search_device_guide_2: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_search_device_guide_2_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentSearchDeviceGuide2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_device_guide_2 is invalid. Received: " + tag);
        }
        // Trace: R.layout.fragment_smart_alarm with its _0 tag returns
        // FragmentSmartAlarmBindingImpl.
        case  R.layout.fragment_smart_alarm: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_smart_alarm_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentSmartAlarmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_smart_alarm is invalid. Received: " + tag);
        }
        // fragment_system_setting maps to FragmentSystemSettingBindingImpl. It is a separate entry
        // from the mine group's fragment_setting.
        case  R.layout.fragment_system_setting: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_system_setting_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentSystemSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_system_setting is invalid. Received: " + tag);
        }
        // fragment_test follows the same tag protocol; "layout/fragment_test_0" yields
        // FragmentTestBindingImpl.
        case  R.layout.fragment_test: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_test_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentTestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        // Expects "layout/fragment_time_sync_0" and builds FragmentTimeSyncBindingImpl.
        case  R.layout.fragment_time_sync: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_time_sync_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentTimeSyncBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_time_sync is invalid. Received: " + tag);
        }
        // fragment_uv_detection and item_uv_detection are separate layouts; each accepts only its
        // own tag.
        case  R.layout.fragment_uv_detection: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_uv_detection_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentUvDetectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_uv_detection is invalid. Received: " + tag);
        }
        // Trace: R.layout.fragment_watch_mode with "layout/fragment_watch_mode_0" returns
        // FragmentWatchModeBindingImpl.
        case  R.layout.fragment_watch_mode: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_watch_mode_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.FragmentWatchModeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_watch_mode is invalid. Received: " + tag);
        }
        // item_not_disturb maps to ItemNotDisturbBindingImpl. The fragment_disturb tag does not
        // match here.
        case  R.layout.item_not_disturb: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_not_disturb_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.ItemNotDisturbBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_not_disturb is invalid. Received: " + tag);
        }
        // item_search_device is the item counterpart to fragment_search_device, with its own tag
        // and class.
        case  R.layout.item_search_device: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_search_device_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.ItemSearchDeviceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_device is invalid. Received: " + tag);
        }
        // Accepts "layout/item_uv_detection_0" and builds ItemUvDetectionBindingImpl.
        case  R.layout.item_uv_detection: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_uv_detection_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.ItemUvDetectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_uv_detection is invalid. Received: " + tag);
        }
        // Last device block: long_sit_setting_recycle_item yields
        // LongSitSettingRecycleItemBindingImpl.
        case  R.layout.long_sit_setting_recycle_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/long_sit_setting_recycle_item_0".equals(tag)) {
              return new com.obteto.interactivity.device.databinding.LongSitSettingRecycleItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for long_sit_setting_recycle_item is invalid. Received: " + tag);
        }
        // home layouts
        case  R.layout.fragment_activity: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_activity_0".equals(tag)) {
              // The home group and those after it use imported simple class names, so the bindings
              // come from the packages listed in the imports, here
              // com.obteto.interactivity.home.databinding.
              return new FragmentActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
        }
        case  R.layout.fragment_home: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_home_0".equals(tag)) {
              // Trace: R.layout.fragment_home with "layout/fragment_home_0" returns
              // FragmentHomeBindingImpl; "layout/fragment_home_1" would throw.
              return new FragmentHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  R.layout.item_home_activity: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_home_activity_0".equals(tag)) {
              // item_home_activity and item_home_activity_data, next, are separate layouts. The
              // _data tag is longer and fails this comparison.
              return new ItemHomeActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_activity is invalid. Received: " + tag);
        }
        case  R.layout.item_home_activity_data: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_home_activity_data_0".equals(tag)) {
              // Accepts "layout/item_home_activity_data_0" and builds
              // ItemHomeActivityDataBindingImpl.
              return new ItemHomeActivityDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_activity_data is invalid. Received: " + tag);
        }
        case  R.layout.item_home_footer: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_home_footer_0".equals(tag)) {
              // item_home_footer maps to ItemHomeFooterBindingImpl.
              return new ItemHomeFooterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_footer is invalid. Received: " + tag);
        }
        case  R.layout.item_home_health: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_home_health_0".equals(tag)) {
              // item_home_health pairs with item_home_health_data below; each accepts only its own
              // tag.
              return new ItemHomeHealthBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_health is invalid. Received: " + tag);
        }
        case  R.layout.item_home_health_data: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_home_health_data_0".equals(tag)) {
              // The health data layout yields ItemHomeHealthDataBindingImpl.
              return new ItemHomeHealthDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_health_data is invalid. Received: " + tag);
        }
        case  R.layout.item_home_plan: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_home_plan_0".equals(tag)) {
              // item_home_plan has two related layouts below, plan_data and plan_data_nologin,
              // each with its own case.
              return new ItemHomePlanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_plan is invalid. Received: " + tag);
        }
        case  R.layout.item_home_plan_data: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_home_plan_data_0".equals(tag)) {
              // Accepts "layout/item_home_plan_data_0". The nologin tag extends this string and is
              // therefore rejected here.
              return new ItemHomePlanDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_plan_data is invalid. Received: " + tag);
        }
        case  R.layout.item_home_plan_data_nologin: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_home_plan_data_nologin_0".equals(tag)) {
              // The nologin suffix is joined into one class segment, giving
              // ItemHomePlanDataNologinBindingImpl.
              return new ItemHomePlanDataNologinBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_plan_data_nologin is invalid. Received: " + tag);
        }
        case  R.layout.item_home_rank: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_home_rank_0".equals(tag)) {
              // item_home_rank and item_home_rank_data follow the same pairing as plan and health.
              return new ItemHomeRankBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_rank is invalid. Received: " + tag);
        }
        case  R.layout.item_home_rank_data: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_home_rank_data_0".equals(tag)) {
              // Trace: R.layout.item_home_rank_data with its _0 tag returns
              // ItemHomeRankDataBindingImpl.
              return new ItemHomeRankDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_rank_data is invalid. Received: " + tag);
        }
        case  R.layout.item_home_sports: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_home_sports_0".equals(tag)) {
              // item_home_sports pairs with item_home_sports_data in the next block.
              return new ItemHomeSportsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_sports is invalid. Received: " + tag);
        }
        case  R.layout.item_home_sports_data: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_home_sports_data_0".equals(tag)) {
              // Last home block: "layout/item_home_sports_data_0" builds
              // ItemHomeSportsDataBindingImpl.
              return new ItemHomeSportsDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_sports_data is invalid. Received: " + tag);
        }
        // login layouts
        case  R.layout.fragment_bind_email: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_bind_email_0".equals(tag)) {
              // Login group bindings come from com.obteto.interactivity.login.databinding.
              // fragment_bind_email here is a different layout from the mine group's
              // fragment_bind_email_layout.
              return new FragmentBindEmailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bind_email is invalid. Received: " + tag);
        }
        case  R.layout.fragment_bind_phone: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_bind_phone_0".equals(tag)) {
              // Accepts "layout/fragment_bind_phone_0". The mine group's
              // "layout/fragment_bind_phone_layout_0" is a different string and is handled by its
              // own case.
              return new FragmentBindPhoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
        }
        case  R.layout.fragment_check_code: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_check_code_0".equals(tag)) {
              // fragment_check_code and fragment_check_third_code, next, share words. Only the
              // exact tag passes each block.
              return new FragmentCheckCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_check_code is invalid. Received: " + tag);
        }
        case  R.layout.fragment_check_third_code: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_check_third_code_0".equals(tag)) {
              // The third-code variant maps to FragmentCheckThirdCodeBindingImpl.
              return new FragmentCheckThirdCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_check_third_code is invalid. Received: " + tag);
        }
        case  R.layout.fragment_choose_country: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_choose_country_0".equals(tag)) {
              // Trace: R.layout.fragment_choose_country with "layout/fragment_choose_country_0"
              // returns FragmentChooseCountryBindingImpl.
              return new FragmentChooseCountryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_choose_country is invalid. Received: " + tag);
        }
        case  R.layout.fragment_find_account_email: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_find_account_email_0".equals(tag)) {
              // The email and phone find-account layouts are separate cases, told apart by their
              // last name word.
              return new FragmentFindAccountEmailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_find_account_email is invalid. Received: " + tag);
        }
        case  R.layout.fragment_find_account_phone: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_find_account_phone_0".equals(tag)) {
              // Accepts "layout/fragment_find_account_phone_0" and builds
              // FragmentFindAccountPhoneBindingImpl.
              return new FragmentFindAccountPhoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_find_account_phone is invalid. Received: " + tag);
        }
        case  R.layout.fragment_login: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_login_0".equals(tag)) {
              // fragment_login and fragment_login_backup, next, are separate layouts. The plain
              // login tag never matches the backup block.
              return new FragmentLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  R.layout.fragment_login_backup: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_login_backup_0".equals(tag)) {
              // The backup variant yields FragmentLoginBackupBindingImpl.
              return new FragmentLoginBackupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login_backup is invalid. Received: " + tag);
        }
        case  R.layout.fragment_register_email: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_register_email_0".equals(tag)) {
              // fragment_register_email and fragment_register_phone mirror the bind and
              // find-account email/phone pairs.
              return new FragmentRegisterEmailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_email is invalid. Received: " + tag);
        }
        case  R.layout.fragment_register_phone: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_register_phone_0".equals(tag)) {
              // Trace: R.layout.fragment_register_phone with its _0 tag returns
              // FragmentRegisterPhoneBindingImpl.
              return new FragmentRegisterPhoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_phone is invalid. Received: " + tag);
        }
        case  R.layout.fragment_reset_password: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_reset_password_0".equals(tag)) {
              // fragment_reset_password and fragment_set_password, next, differ by the reset
              // prefix. Tag equality keeps them apart.
              return new FragmentResetPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  R.layout.fragment_set_password: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_set_password_0".equals(tag)) {
              // Last login block: "layout/fragment_set_password_0" builds
              // FragmentSetPasswordBindingImpl.
              return new FragmentSetPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_set_password is invalid. Received: " + tag);
        }
        // mine layouts
        case  R.layout.fragment_about_us: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_about_us_0".equals(tag)) {
              // Mine group bindings come from com.obteto.interactivity.mine.databinding.
              // fragment_about_us yields FragmentAboutUsBindingImpl.
              return new FragmentAboutUsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  R.layout.fragment_account_bind: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_account_bind_0".equals(tag)) {
              // fragment_account_bind maps to FragmentAccountBindBindingImpl.
              return new FragmentAccountBindBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account_bind is invalid. Received: " + tag);
        }
        case  R.layout.fragment_bind_email_layout: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_bind_email_layout_0".equals(tag)) {
              // Accepts "layout/fragment_bind_email_layout_0". The login group's shorter
              // "layout/fragment_bind_email_0" is rejected here.
              return new FragmentBindEmailLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bind_email_layout is invalid. Received: " + tag);
        }
        case  R.layout.fragment_bind_phone_layout: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_bind_phone_layout_0".equals(tag)) {
              // Parallel to the email layout: FragmentBindPhoneLayoutBindingImpl, reached only
              // with the _layout tag.
              return new FragmentBindPhoneLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bind_phone_layout is invalid. Received: " + tag);
        }
        case  R.layout.fragment_change_pwd: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_change_pwd_0".equals(tag)) {
              // Trace: R.layout.fragment_change_pwd with "layout/fragment_change_pwd_0" returns
              // FragmentChangePwdBindingImpl.
              return new FragmentChangePwdBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_change_pwd is invalid. Received: " + tag);
        }
        case  R.layout.fragment_crop_image: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_crop_image_0".equals(tag)) {
              // fragment_crop_image maps to FragmentCropImageBindingImpl.
              return new FragmentCropImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_crop_image is invalid. Received: " + tag);
        }
        case  R.layout.fragment_feedback: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_feedback_0".equals(tag)) {
              // Accepts "layout/fragment_feedback_0" and builds FragmentFeedbackBindingImpl.
              return new FragmentFeedbackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  R.layout.fragment_health_goals: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_health_goals_0".equals(tag)) {
              // fragment_health_goals yields FragmentHealthGoalsBindingImpl; a null tag throws
              // first.
              return new FragmentHealthGoalsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_health_goals is invalid. Received: " + tag);
        }
        case  R.layout.fragment_improve_body_info: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_improve_body_info_0".equals(tag)) {
              // fragment_improve_body_info, fragment_improve_info and fragment_improve_status are
              // three separate cases. "layout/fragment_improve_info_0" does not equal the
              // body_info tag.
              return new FragmentImproveBodyInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_improve_body_info is invalid. Received: " + tag);
        }
        case  R.layout.fragment_improve_info: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_improve_info_0".equals(tag)) {
              // Trace: R.layout.fragment_improve_info with its _0 tag returns
              // FragmentImproveInfoBindingImpl.
              return new FragmentImproveInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_improve_info is invalid. Received: " + tag);
        }
        case  R.layout.fragment_improve_status: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_improve_status_0".equals(tag)) {
              // The status variant maps to FragmentImproveStatusBindingImpl.
              return new FragmentImproveStatusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_improve_status is invalid. Received: " + tag);
        }
        case  R.layout.fragment_job: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_job_0".equals(tag)) {
              // fragment_job expects "layout/fragment_job_0".
              return new FragmentJobBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_job is invalid. Received: " + tag);
        }
        case  R.layout.fragment_mine: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_mine_0".equals(tag)) {
              // fragment_mine maps to FragmentMineBindingImpl.
              return new FragmentMineBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  R.layout.fragment_my_info: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_my_info_0".equals(tag)) {
              // fragment_my_info yields FragmentMyInfoBindingImpl.
              return new FragmentMyInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_info is invalid. Received: " + tag);
        }
        case  R.layout.fragment_setting: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_setting_0".equals(tag)) {
              // fragment_setting is the base of several fragment_setting_* layouts below, but its
              // tag "layout/fragment_setting_0" matches none of them.
              return new FragmentSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  R.layout.fragment_setting_avatar: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_setting_avatar_0".equals(tag)) {
              // Accepts "layout/fragment_setting_avatar_0" and builds
              // FragmentSettingAvatarBindingImpl.
              return new FragmentSettingAvatarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_avatar is invalid. Received: " + tag);
        }
        case  R.layout.fragment_setting_height: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_setting_height_0".equals(tag)) {
              // fragment_setting_height maps to FragmentSettingHeightBindingImpl.
              return new FragmentSettingHeightBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_height is invalid. Received: " + tag);
        }
        case  R.layout.fragment_setting_sleep_goal: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_setting_sleep_goal_0".equals(tag)) {
              // The sleep goal setting yields FragmentSettingSleepGoalBindingImpl.
              return new FragmentSettingSleepGoalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_sleep_goal is invalid. Received: " + tag);
        }
        case  R.layout.fragment_setting_steps_goal: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_setting_steps_goal_0".equals(tag)) {
              // Trace: R.layout.fragment_setting_steps_goal with its _0 tag returns
              // FragmentSettingStepsGoalBindingImpl.
              return new FragmentSettingStepsGoalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_steps_goal is invalid. Received: " + tag);
        }
        case  R.layout.fragment_setting_unit_setting: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_setting_unit_setting_0".equals(tag)) {
              // The word setting appears twice in this name, so the tag is
              // "layout/fragment_setting_unit_setting_0" and the class is
              // FragmentSettingUnitSettingBindingImpl.
              return new FragmentSettingUnitSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_unit_setting is invalid. Received: " + tag);
        }
        case  R.layout.fragment_setting_weight: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_setting_weight_0".equals(tag)) {
              // fragment_setting_weight maps to FragmentSettingWeightBindingImpl.
              return new FragmentSettingWeightBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_weight is invalid. Received: " + tag);
        }
        case  R.layout.item_pic: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_pic_0".equals(tag)) {
              // Last mine block: item_pic yields ItemPicBindingImpl.
              return new ItemPicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pic is invalid. Received: " + tag);
        }
        // plan layouts
        case  R.layout.fragment_add_plan: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_add_plan_0".equals(tag)) {
              // Plan group bindings come from com.obteto.interactivity.plan.databinding.
              // fragment_add_plan yields FragmentAddPlanBindingImpl.
              return new FragmentAddPlanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_plan is invalid. Received: " + tag);
        }
        case  R.layout.fragment_createnewplanlist: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_createnewplanlist_0".equals(tag)) {
              // createnewplanlist is one lowercase word in the layout name, so the class keeps it
              // as a single segment: FragmentCreatenewplanlistBindingImpl.
              return new FragmentCreatenewplanlistBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_createnewplanlist is invalid. Received: " + tag);
        }
        case  R.layout.fragment_my_first_plan_list: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_my_first_plan_list_0".equals(tag)) {
              // Accepts "layout/fragment_my_first_plan_list_0" and builds
              // FragmentMyFirstPlanListBindingImpl.
              return new FragmentMyFirstPlanListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_first_plan_list is invalid. Received: " + tag);
        }
        case  R.layout.fragment_plan: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_plan_0".equals(tag)) {
              // fragment_plan maps to FragmentPlanBindingImpl.
              return new FragmentPlanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_plan is invalid. Received: " + tag);
        }
        case  R.layout.fragment_repeat_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_repeat_item_0".equals(tag)) {
              // fragment_repeat_item yields FragmentRepeatItemBindingImpl.
              return new FragmentRepeatItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_repeat_item is invalid. Received: " + tag);
        }
        case  R.layout.fragment_today_plan: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_today_plan_0".equals(tag)) {
              // Trace: R.layout.fragment_today_plan with its _0 tag returns
              // FragmentTodayPlanBindingImpl.
              return new FragmentTodayPlanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_today_plan is invalid. Received: " + tag);
        }
        // knowledge layouts
        case  R.layout.knowledge_fragment_article_column: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/knowledge_fragment_article_column_0".equals(tag)) {
              // Knowledge layouts all start with knowledge_fragment_. Here
              // "layout/knowledge_fragment_article_column_0" builds
              // KnowledgeFragmentArticleColumnBindingImpl.
              return new KnowledgeFragmentArticleColumnBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for knowledge_fragment_article_column is invalid. Received: " + tag);
        }
        case  R.layout.knowledge_fragment_article_details: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/knowledge_fragment_article_details_0".equals(tag)) {
              // The article details layout shares the knowledge_fragment_article prefix with
              // article_column but has its own tag.
              return new KnowledgeFragmentArticleDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for knowledge_fragment_article_details is invalid. Received: " + tag);
        }
        case  R.layout.knowledge_fragment_home: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/knowledge_fragment_home_0".equals(tag)) {
              // knowledge_fragment_home is distinct from the home group's fragment_home; their
              // tags differ in the knowledge_ prefix.
              return new KnowledgeFragmentHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for knowledge_fragment_home is invalid. Received: " + tag);
        }
        // weather layouts
        case  R.layout.fragment_weather: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_weather_0".equals(tag)) {
              // fragment_weather takes the usual single-root path.
              return new FragmentWeatherBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
        }
        case  R.layout.weather_linear_layout: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/weather_linear_layout_0".equals(tag)) {
              // weather_linear_layout is built from a View array, so the single root is wrapped in
              // a one-element array. That is the same constructor the multi-view overload uses, so
              // both entry points produce the same binding type.
              return new WeatherLinearLayoutBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for weather_linear_layout is invalid. Received: " + tag);
        }
        // upgrade layouts
        case  R.layout.activity_upgrade_ui: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_upgrade_ui_0".equals(tag)) {
              // activity_upgrade_ui maps to ActivityUpgradeUiBindingImpl in the upgrade package.
              return new ActivityUpgradeUiBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_upgrade_ui is invalid. Received: " + tag);
        }
        // sleep layouts
        case  R.layout.fragment_complain: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_complain_0".equals(tag)) {
              // The sleep group starts with two layouts listed apart from the rest
              // (fragment_complain and fragment_input_sleep), which are also imported separately
              // at the end of the import list.
              return new FragmentComplainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_complain is invalid. Received: " + tag);
        }
        case  R.layout.fragment_input_sleep: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_input_sleep_0".equals(tag)) {
              // Accepts "layout/fragment_input_sleep_0" and builds FragmentInputSleepBindingImpl.
              return new FragmentInputSleepBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_input_sleep is invalid. Received: " + tag);
        }
        case  R.layout.day_sleeptime_view: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/day_sleeptime_view_0".equals(tag)) {
              // day_sleeptime_view maps to DaySleeptimeViewBindingImpl.
              return new DaySleeptimeViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for day_sleeptime_view is invalid. Received: " + tag);
        }
        case  R.layout.fragment_day: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_day_0".equals(tag)) {
              // fragment_day is a distinct layout from fragment_day_heart_rate and
              // fragment_day_blood_pressure. The shorter tag matches only here.
              return new FragmentDayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_day is invalid. Received: " + tag);
        }
        case  R.layout.fragment_month: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_month_0".equals(tag)) {
              // Likewise fragment_month is separate from the month heart-rate and blood-pressure
              // layouts.
              return new FragmentMonthBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_month is invalid. Received: " + tag);
        }
        case  R.layout.fragment_mood_test: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_mood_test_0".equals(tag)) {
              // Trace: R.layout.fragment_mood_test with "layout/fragment_mood_test_0" returns
              // FragmentMoodTestBindingImpl.
              return new FragmentMoodTestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mood_test is invalid. Received: " + tag);
        }
        case  R.layout.fragment_sleep_base: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_sleep_base_0".equals(tag)) {
              // fragment_sleep_base yields FragmentSleepBaseBindingImpl.
              return new FragmentSleepBaseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sleep_base is invalid. Received: " + tag);
        }
        case  R.layout.fragment_sleep_notebook: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_sleep_notebook_0".equals(tag)) {
              // fragment_sleep_notebook maps to FragmentSleepNotebookBindingImpl.
              return new FragmentSleepNotebookBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sleep_notebook is invalid. Received: " + tag);
        }
        case  R.layout.fragment_week: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_week_0".equals(tag)) {
              // fragment_week stands apart from fragment_week_heart_rate and
              // fragment_week_blood_pressure in the same way as day and month.
              return new FragmentWeekBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_week is invalid. Received: " + tag);
        }
        case  R.layout.sleep_analysis_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/sleep_analysis_item_0".equals(tag)) {
              // sleep_analysis_item yields SleepAnalysisItemBindingImpl.
              return new SleepAnalysisItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sleep_analysis_item is invalid. Received: " + tag);
        }
        case  R.layout.sleep_dream_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/sleep_dream_item_0".equals(tag)) {
              // sleep_dream_item maps to SleepDreamItemBindingImpl.
              return new SleepDreamItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sleep_dream_item is invalid. Received: " + tag);
        }
        case  R.layout.sleep_situation_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/sleep_situation_item_0".equals(tag)) {
              // Accepts "layout/sleep_situation_item_0" and builds SleepSituationItemBindingImpl.
              return new SleepSituationItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sleep_situation_item is invalid. Received: " + tag);
        }
        case  R.layout.sleep_time_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/sleep_time_item_0".equals(tag)) {
              // sleep_time_item, sleep_time_week_item and sleep_time_week_item2 are three separate
              // cases, each with its own exact tag.
              return new SleepTimeItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sleep_time_item is invalid. Received: " + tag);
        }
        case  R.layout.sleep_time_week_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/sleep_time_week_item_0".equals(tag)) {
              // The week item's tag is a prefix of the item2 tag but not equal to it, so only
              // "layout/sleep_time_week_item_0" passes.
              return new SleepTimeWeekItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sleep_time_week_item is invalid. Received: " + tag);
        }
        case  R.layout.sleep_time_week_item2: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/sleep_time_week_item2_0".equals(tag)) {
              // item2 becomes Item2 in the class name: SleepTimeWeekItem2BindingImpl.
              return new SleepTimeWeekItem2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sleep_time_week_item2 is invalid. Received: " + tag);
        }
        case  R.layout.week_sleeptime_view: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/week_sleeptime_view_0".equals(tag)) {
              // week_sleeptime_view is the weekly counterpart of day_sleeptime_view, with its own
              // tag and class.
              return new WeekSleeptimeViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for week_sleeptime_view is invalid. Received: " + tag);
        }
        case  R.layout.week_whensleep_view: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/week_whensleep_view_0".equals(tag)) {
              // week_whensleep_view maps to WeekWhensleepViewBindingImpl.
              return new WeekWhensleepViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for week_whensleep_view is invalid. Received: " + tag);
        }
        case  R.layout.week_whenwakeup_view: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/week_whenwakeup_view_0".equals(tag)) {
              // Last sleep block: week_whenwakeup_view yields WeekWhenwakeupViewBindingImpl.
              return new WeekWhenwakeupViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for week_whenwakeup_view is invalid. Received: " + tag);
        }
        // runner layouts
        case  R.layout.fragment_base_sport: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_base_sport_0".equals(tag)) {
              // Runner group bindings come from com.obteto.interactivity.runner.databinding.
              // fragment_base_sport yields FragmentBaseSportBindingImpl.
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
              // fragment_climb is the shortest of several climb layouts (climb_detail, the climb
              // detail/graph/guide layouts and the climb track), each with its own case.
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
              // Accepts "layout/fragment_climb_detail_0". The detail_layout and detail_main_layout
              // tags are longer strings handled further down.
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
              // fragment_prepare maps to FragmentPreparePrepareBindingImpl's counterpart
              // FragmentPrepareBindingImpl.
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
              // fragment_ride heads the ride family, which parallels the climb family with detail,
              // graph and guide layouts.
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
              // Trace: R.layout.fragment_ride_detail with its _0 tag returns
              // FragmentRideDetailBindingImpl.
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
              // fragment_run_detail yields FragmentRunDetailBindingImpl; its run_detail_layout and
              // run_detail_main_layout relatives come later.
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
              // fragment_runner maps to FragmentRunnerBindingImpl.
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
              // fragment_sport_history and fragment_swim_history, next, are separate layouts with
              // separate tags.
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
              // Accepts "layout/fragment_swim_history_0" and builds
              // FragmentSwimHistoryBindingImpl.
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
              // item_sport_history is the item counterpart of fragment_sport_history.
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
              // The four sport_type_main_* layouts are climb, ride, run and swim; each returns its
              // own binding class.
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
              // sport_type_main_ride maps to SportTypeMainRideBindingImpl.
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
              // Trace: R.layout.sport_type_main_run with "layout/sport_type_main_run_0" returns
              // SportTypeMainRunBindingImpl.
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
              // sport_type_main_swim yields SportTypeMainSwimBindingImpl.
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
              // tip_history_count maps to TipHistoryCountBindingImpl.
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
              // The climb detail layout and climb detail main layout share a prefix. Exact
              // equality keeps "layout/fragment_climb_detail_layout_0" from matching the
              // main-layout block.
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
              // Accepts "layout/fragment_climb_detail_main_layout_0" and builds
              // FragmentClimbDetailMainLayoutBindingImpl.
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
              // fragment_climb_graph_layout yields FragmentClimbGraphLayoutBindingImpl.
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
              // fragment_climb_guide_layout maps to FragmentClimbGuideLayoutBindingImpl.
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
              // fragment_cut_down becomes FragmentCutDownBindingImpl, one capitalised segment per
              // word.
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
              // fragment_gps_path_layout yields FragmentGpsPathLayoutBindingImpl.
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
              // The ride detail, detail-main, graph and guide layouts mirror the climb set above,
              // each with its own tag.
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
              // Trace: R.layout.fragment_ride_detail_main_layout with its _0 tag returns
              // FragmentRideDetailMainLayoutBindingImpl.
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
              // fragment_ride_graph_layout maps to FragmentRideGraphLayoutBindingImpl.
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
              // fragment_ride_guide_layout yields FragmentRideGuideLayoutBindingImpl.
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
              // The run set repeats the same four-layout pattern;
              // "layout/fragment_run_detail_layout_0" builds FragmentRunDetailLayoutBindingImpl.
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
              // Accepts only the main-layout tag for run detail.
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
              // fragment_run_graph_layout maps to FragmentRunGraphLayoutBindingImpl.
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
              // fragment_run_guide_layout yields FragmentRunGuideLayoutBindingImpl.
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
              // fragment_sport_climb_track, fragment_sport_ride_track and fragment_sport_track are
              // three separate cases. The shorter sport_track tag does not match either of the
              // longer ones.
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
              // Trace: R.layout.fragment_sport_ride_track with its _0 tag returns
              // FragmentSportRideTrackBindingImpl.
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
              // fragment_sport_setting maps to FragmentSportSettingBindingImpl.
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
              // Accepts "layout/fragment_sport_track_0" and builds FragmentSportTrackBindingImpl.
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
              // fragment_swim_detail yields FragmentSwimDetailBindingImpl.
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
              // Last runner block: sport_control_contain_layout maps to
              // SportControlContainLayoutBindingImpl.
              return new SportControlContainLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sport_control_contain_layout is invalid. Received: " + tag);
        }
        // runningzone layouts
        case  R.layout.fragment_activity_history: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_activity_history_0".equals(tag)) {
              // Runningzone bindings come from com.obteto.interactivity.runningzone.databinding.
              // fragment_activity_history is distinct from the home group's fragment_activity.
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
              // fragment_create_running_zone yields FragmentCreateRunningZoneBindingImpl.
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
              // fragment_join_running_zone maps to FragmentJoinRunningZoneBindingImpl.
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
              // Accepts "layout/fragment_running_alliance_0" and builds
              // FragmentRunningAllianceBindingImpl.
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
              // fragment_running_zone_detail yields FragmentRunningZoneDetailBindingImpl.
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
              // fragment_sign_up_list maps to FragmentSignUpListBindingImpl.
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
              // runningzone_detail_rank is the base of the rank itemlist layouts below, but its
              // tag matches none of theirs.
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
              // In itemlist1_1 the underscore between the digits is dropped in the class name.
              // "layout/runningzone_detail_rank_itemlist1_1_0" therefore builds
              // RunningzoneDetailRankItemlist11BindingImpl.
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
              // Same digit joining: itemlist1_2 becomes Itemlist12.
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
              // itemlist1_3 becomes Itemlist13; the three 1_x variants differ only in their last
              // digit before _0.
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
              // itemlist2 has no second index, so its tag is
              // "layout/runningzone_detail_rank_itemlist2_0" and the class is
              // RunningzoneDetailRankItemlist2BindingImpl.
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
              // itemlist3_1 becomes Itemlist31, joined the same way as the 1_x family.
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
              // itemlist3_2 becomes Itemlist32.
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
              // runningzone_detail_sportanalysis maps to
              // RunningzoneDetailSportanalysisBindingImpl, with sportanalysis kept as one segment.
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
              // runningzone_detail_sportresult yields RunningzoneDetailSportresultBindingImpl.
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
              // The title item and the two titleview layouts are separate cases.
              // "layout/runningzone_detail_title_item_0" matches only here.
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
              // Accepts "layout/runningzone_detail_titleview_0". The titleview2 tag is longer and
              // is handled by the next block.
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
              // titleview2 becomes Titleview2 in RunningzoneDetailTitleview2BindingImpl.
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
              // personal_activity_recycleview_item closes the runningzone cases and yields
              // PersonalActivityRecycleviewItemBindingImpl.
              return new PersonalActivityRecycleviewItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for personal_activity_recycleview_item is invalid. Received: " + tag);
        }
        // step layouts
        case  R.layout.day_statistics_view: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/day_statistics_view_0".equals(tag)) {
              // Step group bindings come from com.obteto.interactivity.step.databinding.
              // day_statistics_view pairs with the week and month statistics views later in the
              // group.
              return new DayStatisticsViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for day_statistics_view is invalid. Received: " + tag);
        }
        case  R.layout.fragment_step: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_step_0".equals(tag)) {
              // fragment_step maps to FragmentStepBindingImpl.
              return new FragmentStepBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_step is invalid. Received: " + tag);
        }
        case  R.layout.item_step_date_data: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_step_date_data_0".equals(tag)) {
              // Trace: R.layout.item_step_date_data with "layout/item_step_date_data_0" returns
              // ItemStepDateDataBindingImpl.
              return new ItemStepDateDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_step_date_data is invalid. Received: " + tag);
        }
        case  R.layout.item_step_sprotdate: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_step_sprotdate_0".equals(tag)) {
              // The layout name is spelled sprotdate, and the tag and class use the same spelling
              // (ItemStepSprotdateBindingImpl). Any change has to keep all three plus the
              // getLayoutId entry identical.
              return new ItemStepSprotdateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_step_sprotdate is invalid. Received: " + tag);
        }
        case  R.layout.rank_detail_layout: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/rank_detail_layout_0".equals(tag)) {
              // rank_detail_layout yields RankDetailLayoutBindingImpl.
              return new RankDetailLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for rank_detail_layout is invalid. Received: " + tag);
        }
        case  R.layout.rank_fragment: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/rank_fragment_0".equals(tag)) {
              // rank_fragment maps to RankFragmentBindingImpl.
              return new RankFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for rank_fragment is invalid. Received: " + tag);
        }
        case  R.layout.sport_consume_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/sport_consume_item_0".equals(tag)) {
              // sport_consume_item yields SportConsumeItemBindingImpl.
              return new SportConsumeItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sport_consume_item is invalid. Received: " + tag);
        }
        case  R.layout.sport_mileage_items: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/sport_mileage_items_0".equals(tag)) {
              // Accepts "layout/sport_mileage_items_0" and builds SportMileageItemsBindingImpl.
              return new SportMileageItemsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sport_mileage_items is invalid. Received: " + tag);
        }
        case  R.layout.sport_sportrank_items: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/sport_sportrank_items_0".equals(tag)) {
              // The tag check is unchanged; on a match this block constructs
              // SportSportrankItemsBinding directly from the component and root view.
              return new SportSportrankItemsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sport_sportrank_items is invalid. Received: " + tag);
        }
        case  R.layout.sport_sporttime_items: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/sport_sporttime_items_0".equals(tag)) {
              // Like the block above, a matching "layout/sport_sporttime_items_0" tag constructs
              // SportSporttimeItemsBinding.
              return new SportSporttimeItemsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sport_sporttime_items is invalid. Received: " + tag);
        }
        case  R.layout.week_statistics_view: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/week_statistics_view_0".equals(tag)) {
              // week_statistics_view maps to WeekStatisticsViewBindingImpl.
              return new WeekStatisticsViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for week_statistics_view is invalid. Received: " + tag);
        }
        case  R.layout.month_statistics_view: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/month_statistics_view_0".equals(tag)) {
              // month_statistics_view yields MonthStatisticsViewBindingImpl.
              return new MonthStatisticsViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for month_statistics_view is invalid. Received: " + tag);
        }
        case  R.layout.sport_activity_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/sport_activity_item_0".equals(tag)) {
              // sport_activity_item maps to SportActivityItemBindingImpl.
              return new SportActivityItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sport_activity_item is invalid. Received: " + tag);
        }
        case  R.layout.steps_detail_item_layout: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/steps_detail_item_layout_0".equals(tag)) {
              // Last step block: steps_detail_item_layout yields StepsDetailItemLayoutBindingImpl.
              return new StepsDetailItemLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for steps_detail_item_layout is invalid. Received: " + tag);
        }
        // heart layouts
        case  R.layout.fragment_base_heart_rate: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_base_heart_rate_0".equals(tag)) {
              // Heart group bindings come from com.obteto.interactivity.heart.databinding.
              // fragment_base_heart_rate maps to FragmentBaseHeartRateBindingImpl.
              return new FragmentBaseHeartRateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_base_heart_rate is invalid. Received: " + tag);
        }
        case  R.layout.fragment_day_heart_rate: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_day_heart_rate_0".equals(tag)) {
              // Trace: R.layout.fragment_day_heart_rate with its _0 tag returns
              // FragmentDayHeartRateBindingImpl.
              return new FragmentDayHeartRateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_day_heart_rate is invalid. Received: " + tag);
        }
        case  R.layout.fragment_month_heart_rate: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_month_heart_rate_0".equals(tag)) {
              // fragment_month_heart_rate yields FragmentMonthHeartRateBindingImpl.
              return new FragmentMonthHeartRateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_month_heart_rate is invalid. Received: " + tag);
        }
        case  R.layout.fragment_week_heart_rate: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_week_heart_rate_0".equals(tag)) {
              // fragment_week_heart_rate maps to FragmentWeekHeartRateBindingImpl.
              return new FragmentWeekHeartRateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_week_heart_rate is invalid. Received: " + tag);
        }
        // bloodPressure layouts
        case  R.layout.fragment_base_blood_pressure: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_base_blood_pressure_0".equals(tag)) {
              // Blood-pressure bindings come from
              // com.obteto.interactivity.bloodPressure.databinding. This group is separate from
              // the device group's fragment_blood_pressure_* calibration and measure layouts.
              return new FragmentBaseBloodPressureBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_base_blood_pressure is invalid. Received: " + tag);
        }
        case  R.layout.fragment_day_blood_pressure: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_day_blood_pressure_0".equals(tag)) {
              // fragment_day_blood_pressure yields FragmentDayBloodPressureBindingImpl.
              return new FragmentDayBloodPressureBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_day_blood_pressure is invalid. Received: " + tag);
        }
        case  R.layout.fragment_hand_input_blood_pressure: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_hand_input_blood_pressure_0".equals(tag)) {
              // Accepts "layout/fragment_hand_input_blood_pressure_0" and builds
              // FragmentHandInputBloodPressureBindingImpl.
              return new FragmentHandInputBloodPressureBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hand_input_blood_pressure is invalid. Received: " + tag);
        }
        case  R.layout.fragment_month_blood_pressure: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_month_blood_pressure_0".equals(tag)) {
              // fragment_month_blood_pressure maps to FragmentMonthBloodPressureBindingImpl.
              return new FragmentMonthBloodPressureBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_month_blood_pressure is invalid. Received: " + tag);
        }
        case  R.layout.fragment_week_blood_pressure: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_week_blood_pressure_0".equals(tag)) {
              // Last case of the switch: fragment_week_blood_pressure yields
              // FragmentWeekBloodPressureBindingImpl.
              return new FragmentWeekBloodPressureBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_week_blood_pressure is invalid. Received: " + tag);
        }
      }
    // Reached only when layoutId matches no case, because every matched case either returns or
    // throws. An unknown id therefore gives null instead of an exception.
    return null;
  }

  /**
   * Multi-root overload. It accepts an array of root views and serves a single layout; the tag of
   * the views is not inspected here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // weather multi-root layouts
    if (layoutId == R.layout.weather_linear_layout) {
      // The array is passed through unchanged to the same constructor the single-view path uses
      // after wrapping its root.
      return new WeatherLinearLayoutBindingImpl(component, views);
    }
    // Any other layout id, including every single-root layout handled above, returns null from
    // this overload.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout id. For example, "layout/fragment_step_0"
   * returns R.layout.fragment_step, while "layout/fragment_step_1" or "" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A Java switch on a String calls hashCode on the value and would throw NullPointerException
    // for null. This guard turns a null tag into the "no match" value 0 instead.
    if (tag == null) {
      return 0;
    }
    // Case labels are string literals and must be distinct, or the switch fails to compile. The
    // order of labels has no effect on the result.
    switch (tag) {
      // basicres tags
      case "layout/fragment_web_0":
        // Trace: "layout/fragment_web_0" returns R.layout.fragment_web, the same id whose
        // getDataBinder case accepts this tag.
        return R.layout.fragment_web;
      case "layout/pmpd_encapsulated_progressview_0":
        // Tags here must match the literals in getDataBinder character for character. A mismatch
        // would let one direction succeed while the other fails.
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
        // The basicres tags are listed in a different order than their getDataBinder cases; only
        // the string-to-id pairing matters.
        return R.layout.pmpd_encapsulated_bar_notesview;
      case "layout/pmpd_encapsulated_bar_analysis_0":
        return R.layout.pmpd_encapsulated_bar_analysis;
      case "layout/pmpd_encapsulated_bar_conclusion_0":
        return R.layout.pmpd_encapsulated_bar_conclusion;
      case "layout/pmpd_encapsulated_bar_notesview_item2_center_0":
        return R.layout.pmpd_encapsulated_bar_notesview_item2_center;
      case "layout/pmpd_encapsulated_bar_notesview_item2_right_0":
        return R.layout.pmpd_encapsulated_bar_notesview_item2_right;
      // device tags
      case "layout/activity_nfc_0":
        // Device tags start here; "layout/activity_nfc_0" returns R.layout.activity_nfc.
        return R.layout.activity_nfc;
      case "layout/activity_nfc_card_0":
        return R.layout.activity_nfc_card;
      case "layout/app_remind_recycle_item_0":
        return R.layout.app_remind_recycle_item;
      case "layout/device_alarm_recycle_item_0":
        return R.layout.device_alarm_recycle_item;
      case "layout/device_app_remind_recycle_item_0":
        return R.layout.device_app_remind_recycle_item;
      case "layout/device_notify_recycle_item_0":
        return R.layout.device_notify_recycle_item;
      case "layout/dialog_nfc_tips_layout_0":
        return R.layout.dialog_nfc_tips_layout;
      case "layout/fragment_app_remind_0":
        return R.layout.fragment_app_remind;
      case "layout/fragment_authorization_0":
        return R.layout.fragment_authorization;
      case "layout/fragment_blood_pressure_calibration_input_0":
        return R.layout.fragment_blood_pressure_calibration_input;
      case "layout/fragment_blood_pressure_calibration_one_0":
        return R.layout.fragment_blood_pressure_calibration_one;
      case "layout/fragment_blood_pressure_calibration_result_0":
        return R.layout.fragment_blood_pressure_calibration_result;
      case "layout/fragment_blood_pressure_calibration_two_0":
        return R.layout.fragment_blood_pressure_calibration_two;
      case "layout/fragment_blood_pressure_measure_failure_0":
        return R.layout.fragment_blood_pressure_measure_failure;
      case "layout/fragment_blood_pressure_measure_one_0":
        return R.layout.fragment_blood_pressure_measure_one;
      case "layout/fragment_blood_pressure_measure_result_0":
        return R.layout.fragment_blood_pressure_measure_result;
      case "layout/fragment_blood_pressure_measuring_0":
        return R.layout.fragment_blood_pressure_measuring;
      case "layout/fragment_camera_0":
        return R.layout.fragment_camera;
      case "layout/fragment_device_0":
        return R.layout.fragment_device;
      case "layout/fragment_device_2_0":
        // "layout/fragment_device_2_0" returns R.layout.fragment_device_2, keeping the name's own
        // _2 before the _0 suffix.
        return R.layout.fragment_device_2;
      case "layout/fragment_disturb_0":
        return R.layout.fragment_disturb;
      case "layout/fragment_edit_alarm_0":
        return R.layout.fragment_edit_alarm;
      case "layout/fragment_edit_blood_pressure_alarm_0":
        return R.layout.fragment_edit_blood_pressure_alarm;
      case "layout/fragment_elevation_calibration_0":
        return R.layout.fragment_elevation_calibration;
      case "layout/fragment_heart_measuring_0":
        return R.layout.fragment_heart_measuring;
      case "layout/fragment_heart_measuring_watch_0":
        return R.layout.fragment_heart_measuring_watch;
      case "layout/fragment_heart_permission_0":
        return R.layout.fragment_heart_permission;
      case "layout/fragment_heart_rate_0":
        return R.layout.fragment_heart_rate;
      case "layout/fragment_heart_rate_result_0":
        return R.layout.fragment_heart_rate_result;
      case "layout/fragment_heart_rate_status_0":
        return R.layout.fragment_heart_rate_status;
      case "layout/fragment_language_0":
        return R.layout.fragment_language;
      case "layout/fragment_long_sit_remind_0":
        return R.layout.fragment_long_sit_remind;
      case "layout/fragment_measurement_reminding_0":
        return R.layout.fragment_measurement_reminding;
      case "layout/fragment_my_watch_0":
        return R.layout.fragment_my_watch;
      case "layout/fragment_notify_0":
        return R.layout.fragment_notify;
      case "layout/fragment_pointer_correction_0":
        return R.layout.fragment_pointer_correction;
      case "layout/fragment_related_third_party_0":
        return R.layout.fragment_related_third_party;
      case "layout/fragment_search_device_0":
        return R.layout.fragment_search_device;
      case "layout/fragment_search_device_guide_0":
        return R.layout.fragment_search_device_guide;
      case "layout/fragment_search_device_guide_2_0":
        // The second guide tag maps back to R.layout.fragment_search_device_guide_2 in the same
        // way.
        return R.layout.fragment_search_device_guide_2;
      case "layout/fragment_smart_alarm_0":
        return R.layout.fragment_smart_alarm;
      case "layout/fragment_system_setting_0":
        return R.layout.fragment_system_setting;
      case "layout/fragment_test_0":
        return R.layout.fragment_test;
      case "layout/fragment_time_sync_0":
        return R.layout.fragment_time_sync;
      case "layout/fragment_uv_detection_0":
        return R.layout.fragment_uv_detection;
      case "layout/fragment_watch_mode_0":
        return R.layout.fragment_watch_mode;
      case "layout/item_not_disturb_0":
        return R.layout.item_not_disturb;
      case "layout/item_search_device_0":
        return R.layout.item_search_device;
      case "layout/item_uv_detection_0":
        return R.layout.item_uv_detection;
      case "layout/long_sit_setting_recycle_item_0":
        return R.layout.long_sit_setting_recycle_item;
      // home tags
      case "layout/fragment_activity_0":
        // Home tags start here; "layout/fragment_activity_0" returns R.layout.fragment_activity,
        // not the runningzone activity history layout.
        return R.layout.fragment_activity;
      case "layout/fragment_home_0":
        return R.layout.fragment_home;
      case "layout/item_home_rank_data_0":
        return R.layout.item_home_rank_data;
      case "layout/item_home_plan_data_0":
        return R.layout.item_home_plan_data;
      case "layout/item_home_sports_0":
        return R.layout.item_home_sports;
      case "layout/item_home_sports_data_0":
        return R.layout.item_home_sports_data;
      case "layout/item_home_health_0":
        return R.layout.item_home_health;
      case "layout/item_home_activity_data_0":
        return R.layout.item_home_activity_data;
      case "layout/item_home_health_data_0":
        return R.layout.item_home_health_data;
      case "layout/item_home_plan_0":
        return R.layout.item_home_plan;
      case "layout/item_home_rank_0":
        return R.layout.item_home_rank;
      case "layout/item_home_plan_data_nologin_0":
        // The nologin tag returns its own id, distinct from item_home_plan_data.
        return R.layout.item_home_plan_data_nologin;
      case "layout/item_home_activity_0":
        return R.layout.item_home_activity;
      case "layout/item_home_footer_0":
        return R.layout.item_home_footer;
      // login tags
      case "layout/fragment_register_phone_0":
        // Login tags start here; "layout/fragment_register_phone_0" returns
        // R.layout.fragment_register_phone.
        return R.layout.fragment_register_phone;
      case "layout/fragment_find_account_phone_0":
        return R.layout.fragment_find_account_phone;
      case "layout/fragment_reset_password_0":
        return R.layout.fragment_reset_password;
      case "layout/fragment_login_backup_0":
        return R.layout.fragment_login_backup;
      case "layout/fragment_login_0":
        return R.layout.fragment_login;
      case "layout/fragment_check_code_0":
        return R.layout.fragment_check_code;
      case "layout/fragment_set_password_0":
        return R.layout.fragment_set_password;
      case "layout/fragment_bind_email_0":
        // "layout/fragment_bind_email_0" returns the login layout; the mine group's
        // bind_email_layout tag has its own entry below.
        return R.layout.fragment_bind_email;
      case "layout/fragment_check_third_code_0":
        return R.layout.fragment_check_third_code;
      case "layout/fragment_bind_phone_0":
        return R.layout.fragment_bind_phone;
      case "layout/fragment_register_email_0":
        return R.layout.fragment_register_email;
      case "layout/fragment_find_account_email_0":
        return R.layout.fragment_find_account_email;
      case "layout/fragment_choose_country_0":
        return R.layout.fragment_choose_country;
      // mine tags
      case "layout/fragment_health_goals_0":
        // Mine tags start here; "layout/fragment_health_goals_0" returns
        // R.layout.fragment_health_goals.
        return R.layout.fragment_health_goals;
      case "layout/fragment_bind_phone_layout_0":
        return R.layout.fragment_bind_phone_layout;
      case "layout/fragment_about_us_0":
        return R.layout.fragment_about_us;
      case "layout/fragment_setting_height_0":
        return R.layout.fragment_setting_height;
      case "layout/fragment_setting_weight_0":
        return R.layout.fragment_setting_weight;
      case "layout/fragment_mine_0":
        return R.layout.fragment_mine;
      case "layout/fragment_bind_email_layout_0":
        return R.layout.fragment_bind_email_layout;
      case "layout/fragment_improve_info_0":
        return R.layout.fragment_improve_info;
      case "layout/fragment_improve_status_0":
        return R.layout.fragment_improve_status;
      case "layout/fragment_job_0":
        return R.layout.fragment_job;
      case "layout/fragment_setting_sleep_goal_0":
        return R.layout.fragment_setting_sleep_goal;
      case "layout/fragment_improve_body_info_0":
        return R.layout.fragment_improve_body_info;
      case "layout/fragment_setting_0":
        return R.layout.fragment_setting;
      case "layout/fragment_change_pwd_0":
        return R.layout.fragment_change_pwd;
      case "layout/fragment_crop_image_0":
        return R.layout.fragment_crop_image;
      case "layout/fragment_setting_unit_setting_0":
        // The doubled setting word appears in both the tag and the resource name.
        return R.layout.fragment_setting_unit_setting;
      case "layout/fragment_setting_steps_goal_0":
        return R.layout.fragment_setting_steps_goal;
      case "layout/fragment_my_info_0":
        return R.layout.fragment_my_info;
      case "layout/item_pic_0":
        return R.layout.item_pic;
      case "layout/fragment_setting_avatar_0":
        return R.layout.fragment_setting_avatar;
      case "layout/fragment_feedback_0":
        return R.layout.fragment_feedback;
      case "layout/fragment_account_bind_0":
        return R.layout.fragment_account_bind;
      // plan tags
      case "layout/fragment_add_plan_0":
        // Plan tags start here; "layout/fragment_add_plan_0" returns R.layout.fragment_add_plan.
        return R.layout.fragment_add_plan;
      case "layout/fragment_plan_0":
        return R.layout.fragment_plan;
      case "layout/fragment_repeat_item_0":
        return R.layout.fragment_repeat_item;
      case "layout/fragment_my_first_plan_list_0":
        return R.layout.fragment_my_first_plan_list;
      case "layout/fragment_createnewplanlist_0":
        return R.layout.fragment_createnewplanlist;
      case "layout/fragment_today_plan_0":
        return R.layout.fragment_today_plan;
      // knowledge tags
      case "layout/knowledge_fragment_article_details_0":
        // Knowledge tags start here; the details tag returns
        // R.layout.knowledge_fragment_article_details.
        return R.layout.knowledge_fragment_article_details;
      case "layout/knowledge_fragment_home_0":
        return R.layout.knowledge_fragment_home;
      case "layout/knowledge_fragment_article_column_0":
        return R.layout.knowledge_fragment_article_column;
      // weather tags
      case "layout/weather_linear_layout_0":
        // This tag returns the id that the multi-view getDataBinder checks for, and that the
        // single-view path also serves.
        return R.layout.weather_linear_layout;
      case "layout/fragment_weather_0":
        return R.layout.fragment_weather;
      // upgrade tags
      case "layout/activity_upgrade_ui_0":
        // "layout/activity_upgrade_ui_0" returns R.layout.activity_upgrade_ui.
        return R.layout.activity_upgrade_ui;
      // sleep tags
      case "layout/fragment_complain_0":
        // Sleep tags start here; complain and input_sleep come first, matching their placement in
        // getDataBinder.
        return R.layout.fragment_complain;
      case "layout/fragment_input_sleep_0":
        return R.layout.fragment_input_sleep;
      case "layout/week_sleeptime_view_0":
        return R.layout.week_sleeptime_view;
      case "layout/sleep_time_week_item2_0":
        // "layout/sleep_time_week_item2_0" returns R.layout.sleep_time_week_item2, distinct from
        // sleep_time_week_item.
        return R.layout.sleep_time_week_item2;
      case "layout/sleep_dream_item_0":
        return R.layout.sleep_dream_item;
      case "layout/fragment_mood_test_0":
        return R.layout.fragment_mood_test;
      case "layout/sleep_analysis_item_0":
        return R.layout.sleep_analysis_item;
      case "layout/fragment_week_0":
        return R.layout.fragment_week;
      case "layout/fragment_sleep_base_0":
        return R.layout.fragment_sleep_base;
      case "layout/fragment_day_0":
        return R.layout.fragment_day;
      case "layout/sleep_time_item_0":
        return R.layout.sleep_time_item;
      case "layout/fragment_month_0":
        return R.layout.fragment_month;
      case "layout/sleep_time_week_item_0":
        return R.layout.sleep_time_week_item;
      case "layout/day_sleeptime_view_0":
        return R.layout.day_sleeptime_view;
      case "layout/fragment_sleep_notebook_0":
        return R.layout.fragment_sleep_notebook;
      case "layout/week_whenwakeup_view_0":
        return R.layout.week_whenwakeup_view;
      case "layout/sleep_situation_item_0":
        return R.layout.sleep_situation_item;
      case "layout/week_whensleep_view_0":
        return R.layout.week_whensleep_view;
      // runner tags
      case "layout/fragment_runner_0":
        // Runner tags start here; "layout/fragment_runner_0" returns R.layout.fragment_runner.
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
        // The climb detail, graph and guide layout tags follow, each returning its own id.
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
      // runningzone tags
      case "layout/fragment_join_running_zone_0":
        // Runningzone tags start here; "layout/fragment_join_running_zone_0" returns
        // R.layout.fragment_join_running_zone.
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
        // "layout/runningzone_detail_rank_itemlist1_1_0" returns
        // R.layout.runningzone_detail_rank_itemlist1_1; the resource name keeps the underscore
        // that the class name drops.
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
      // step tags
      case "layout/sport_consume_item_0":
        // Step tags start here; "layout/sport_consume_item_0" returns R.layout.sport_consume_item.
        return R.layout.sport_consume_item;
      case "layout/month_statistics_view_0":
        return R.layout.month_statistics_view;
      case "layout/item_step_sprotdate_0":
        // The sprotdate spelling is the same here as in the resource name and the getDataBinder
        // literal.
        return R.layout.item_step_sprotdate;
      case "layout/sport_mileage_items_0":
        return R.layout.sport_mileage_items;
      case "layout/fragment_step_0":
        return R.layout.fragment_step;
      case "layout/week_statistics_view_0":
        return R.layout.week_statistics_view;
      case "layout/rank_detail_layout_0":
        return R.layout.rank_detail_layout;
      case "layout/sport_sportrank_items_0":
        return R.layout.sport_sportrank_items;
      case "layout/day_statistics_view_0":
        return R.layout.day_statistics_view;
      case "layout/sport_sporttime_items_0":
        return R.layout.sport_sporttime_items;
      case "layout/rank_fragment_0":
        return R.layout.rank_fragment;
      case "layout/item_step_date_data_0":
        return R.layout.item_step_date_data;
      case "layout/sport_activity_item_0":
        return R.layout.sport_activity_item;
      case "layout/steps_detail_item_layout_0":
        return R.layout.steps_detail_item_layout;
      // heart tags
      case "layout/fragment_base_heart_rate_0":
        // Heart tags start here; "layout/fragment_base_heart_rate_0" returns
        // R.layout.fragment_base_heart_rate.
        return R.layout.fragment_base_heart_rate;
      case "layout/fragment_day_heart_rate_0":
        return R.layout.fragment_day_heart_rate;
      case "layout/fragment_week_heart_rate_0":
        return R.layout.fragment_week_heart_rate;
      case "layout/fragment_month_heart_rate_0":
        return R.layout.fragment_month_heart_rate;
      // bloodPressure tags
      case "layout/fragment_base_blood_pressure_0":
        // Blood-pressure tags start here; "layout/fragment_base_blood_pressure_0" returns
        // R.layout.fragment_base_blood_pressure.
        return R.layout.fragment_base_blood_pressure;
      case "layout/fragment_day_blood_pressure_0":
        return R.layout.fragment_day_blood_pressure;
      case "layout/fragment_hand_input_blood_pressure_0":
        return R.layout.fragment_hand_input_blood_pressure;
      case "layout/fragment_month_blood_pressure_0":
        return R.layout.fragment_month_blood_pressure;
      case "layout/fragment_week_blood_pressure_0":
        return R.layout.fragment_week_blood_pressure;
      // Any tag not listed, such as one with a suffix other than _0, leaves the switch and reaches
      // the return of 0.
      default:
        break;
    }
    // Android resource ids are never 0, so 0 cannot collide with any R.layout value and reads as
    // "unknown tag".
    return 0;
  }

  /**
   * Turns a binding-resource id into its property name by indexing InnerBrLookup.sKeys. For
   * example, 0 gives "_all", 4 gives "data" and 24 gives "zh", while 25 or -1 give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Starts as null so any out-of-range id returns null rather than throwing.
    String tmpVal = null;
    // Both bounds are checked before indexing. A negative id or one at or past the array length
    // (25 entries) would otherwise throw ArrayIndexOutOfBoundsException.
    if (localId >= 0  && localId < InnerBrLookup.sKeys.length) {
      tmpVal = InnerBrLookup.sKeys[localId];
    }
    // Returns the name found, or null for an id outside 0 to 24.
    return tmpVal;
  }

  /**
   * Nested holder for the name table. Java initialises a static nested class on first use, so the
   * array is built the first time convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    /**
     * Position in this array is the id: index 0 is "_all", 11 is "model", 19 is "userName", and
     * the last, 24, is "zh". Inserting or reordering entries shifts every later id's name.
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
