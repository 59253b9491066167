package android.databinding;

import android.view.View;

import com.obteto.basicres.databinding.FragmentWebBinding;
import com.obteto.basicres.databinding.PmpdEncapsulatedBarAnalysisBinding;
import com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionBinding;
import com.obteto.basicres.databinding.PmpdEncapsulatedBarConclusionItem2Binding;
import com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewBinding;
import com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem1Binding;
import com.obteto.basicres.databinding.PmpdEncapsulatedBarNotesviewItem2Binding;
import com.obteto.basicres.databinding.PmpdEncapsulatedBargrapviewBinding;
import com.obteto.basicres.databinding.PmpdEncapsulatedLinegrapviewBinding;
import com.obteto.basicres.databinding.PmpdEncapsulatedProgressviewBinding;
import com.obteto.basicres.databinding.PmpdEncapsulatedProgressviewItemBinding;
import com.obteto.interactivity.device.databinding.AppRemindRecycleItemBinding;
import com.obteto.interactivity.device.databinding.DeviceAlarmRecycleItemBinding;
import com.obteto.interactivity.device.databinding.DeviceAppRemindRecycleItemBinding;
import com.obteto.interactivity.device.databinding.DeviceNotifyRecycleItemBinding;
import com.obteto.interactivity.device.databinding.FragmentAppRemindBinding;
import com.obteto.interactivity.device.databinding.FragmentAuthorizationBinding;
import com.obteto.interactivity.device.databinding.FragmentCameraBinding;
import com.obteto.interactivity.device.databinding.FragmentDeviceBinding;
import com.obteto.interactivity.device.databinding.FragmentEditAlarmBinding;
import com.obteto.interactivity.device.databinding.FragmentHeartMeasuringBinding;
import com.obteto.interactivity.device.databinding.FragmentHeartMeasuringWatchBinding;
import com.obteto.interactivity.device.databinding.FragmentHeartPermissionBinding;
import com.obteto.interactivity.device.databinding.FragmentHeartRateBinding;
import com.obteto.interactivity.device.databinding.FragmentHeartRateResultBinding;
import com.obteto.interactivity.device.databinding.FragmentHeartRateStatusBinding;
import com.obteto.interactivity.device.databinding.FragmentLanguageBinding;
import com.obteto.interactivity.device.databinding.FragmentLongSitRemindBinding;
import com.obteto.interactivity.device.databinding.FragmentMyWatchBinding;
import com.obteto.interactivity.device.databinding.FragmentNotifyBinding;
import com.obteto.interactivity.device.databinding.FragmentPointerCorrectionBinding;
import com.obteto.interactivity.device.databinding.FragmentRelatedThirdPartyBinding;
import com.obteto.interactivity.device.databinding.FragmentSearchDeviceBinding;
import com.obteto.interactivity.device.databinding.FragmentSearchDeviceGuide2Binding;
import com.obteto.interactivity.device.databinding.FragmentSearchDeviceGuideBinding;
import com.obteto.interactivity.device.databinding.FragmentSmartAlarmBinding;
import com.obteto.interactivity.device.databinding.FragmentTestBinding;
import com.obteto.interactivity.device.databinding.FragmentTimeSyncBinding;
import com.obteto.interactivity.device.databinding.FragmentUvDetectionBinding;
import com.obteto.interactivity.device.databinding.FragmentWatchModeBinding;
import com.obteto.interactivity.device.databinding.ItemNotDisturbBinding;
import com.obteto.interactivity.device.databinding.ItemSearchDeviceBinding;
import com.obteto.interactivity.device.databinding.ItemUvDetectionBinding;
import com.obteto.interactivity.device.databinding.LongSitSettingRecycleItemBinding;
import com.obteto.interactivity.heart.databinding.FragmentBaseHeartRateBinding;
import com.obteto.interactivity.heart.databinding.FragmentDayHeartRateBinding;
import com.obteto.interactivity.heart.databinding.FragmentMonthHeartRateBinding;
import com.obteto.interactivity.heart.databinding.FragmentWeekHeartRateBinding;
import com.obteto.interactivity.home.databinding.FragmentActivityBinding;
import com.obteto.interactivity.home.databinding.FragmentHomeBinding;
import com.obteto.interactivity.home.databinding.ItemHomeActivityBinding;
import com.obteto.interactivity.home.databinding.ItemHomeActivityDataBinding;
import com.obteto.interactivity.home.databinding.ItemHomeFooterBinding;
import com.obteto.interactivity.home.databinding.ItemHomeHealthBinding;
import com.obteto.interactivity.home.databinding.ItemHomeHealthDataBinding;
import com.obteto.interactivity.home.databinding.ItemHomePlanBinding;
import com.obteto.interactivity.home.databinding.ItemHomePlanDataBinding;
import com.obteto.interactivity.home.databinding.ItemHomePlanDataNologinBinding;
import com.obteto.interactivity.home.databinding.ItemHomeRankBinding;
import com.obteto.interactivity.home.databinding.ItemHomeRankDataBinding;
import com.obteto.interactivity.home.databinding.ItemHomeSportsBinding;
import com.obteto.interactivity.home.databinding.ItemHomeSportsDataBinding;
import com.obteto.interactivity.knowledge.databinding.KnowledgeFragmentArticleColumnBinding;
import com.obteto.interactivity.knowledge.databinding.KnowledgeFragmentArticleDetailsBinding;
import com.obteto.interactivity.knowledge.databinding.KnowledgeFragmentHomeBinding;
import com.obteto.interactivity.login.databinding.FragmentBindEmailBinding;
import com.obteto.interactivity.login.databinding.FragmentBindPhoneBinding;
import com.obteto.interactivity.login.databinding.FragmentCheckCodeBinding;
import com.obteto.interactivity.login.databinding.FragmentCheckThirdCodeBinding;
import com.obteto.interactivity.login.databinding.FragmentChooseCountryBinding;
import com.obteto.interactivity.login.databinding.FragmentFindAccountEmailBinding;
import com.obteto.interactivity.login.databinding.FragmentFindAccountPhoneBinding;
import com.obteto.interactivity.login.databinding.FragmentLoginBackupBinding;
import com.obteto.interactivity.login.databinding.FragmentLoginBinding;
import com.obteto.interactivity.login.databinding.FragmentRegisterEmailBinding;
import com.obteto.interactivity.login.databinding.FragmentRegisterPhoneBinding;
import com.obteto.interactivity.login.databinding.FragmentResetPasswordBinding;
import com.obteto.interactivity.login.databinding.FragmentSetPasswordBinding;
import com.obteto.interactivity.mine.databinding.FragmentAboutUsBinding;
import com.obteto.interactivity.mine.databinding.FragmentAccountBindBinding;
import com.obteto.interactivity.mine.databinding.FragmentBindEmailLayoutBinding;
import com.obteto.interactivity.mine.databinding.FragmentBindPhoneLayoutBinding;
import com.obteto.interactivity.mine.databinding.FragmentChangePwdBinding;
import com.obteto.interactivity.mine.databinding.FragmentCropImageBinding;
import com.obteto.interactivity.mine.databinding.FragmentFeedbackBinding;
import com.obteto.interactivity.mine.databinding.FragmentHealthGoalsBinding;
import com.obteto.interactivity.mine.databinding.FragmentImproveBodyInfoBinding;
import com.obteto.interactivity.mine.databinding.FragmentImproveInfoBinding;
import com.obteto.interactivity.mine.databinding.FragmentJobBinding;
import com.obteto.interactivity.mine.databinding.FragmentMineBinding;
import com.obteto.interactivity.mine.databinding.FragmentMyInfoBinding;
import com.obteto.interactivity.mine.databinding.FragmentSettingAvatarBinding;
import com.obteto.interactivity.mine.databinding.FragmentSettingBinding;
import com.obteto.interactivity.mine.databinding.FragmentSettingHeightBinding;
import com.obteto.interactivity.mine.databinding.FragmentSettingSleepGoalBinding;
import com.obteto.interactivity.mine.databinding.FragmentSettingStepsGoalBinding;
import com.obteto.interactivity.mine.databinding.FragmentSettingUnitSettingBinding;
import com.obteto.interactivity.mine.databinding.FragmentSettingWeightBinding;
import com.obteto.interactivity.mine.databinding.ItemPicBinding;
import com.obteto.interactivity.plan.databinding.FragmentAddPlanBinding;
import com.obteto.interactivity.plan.databinding.FragmentCreatenewplanlistBinding;
import com.obteto.interactivity.plan.databinding.FragmentMyFirstPlanListBinding;
import com.obteto.interactivity.plan.databinding.FragmentPlanBinding;
import com.obteto.interactivity.plan.databinding.FragmentRepeatItemBinding;
import com.obteto.interactivity.plan.databinding.FragmentTodayPlanBinding;
import com.obteto.interactivity.runner.databinding.FragmentBaseSportBinding;
import com.obteto.interactivity.runner.databinding.FragmentClimbBinding;
import com.obteto.interactivity.runner.databinding.FragmentClimbDetailBinding;
import com.obteto.interactivity.runner.databinding.FragmentPrepareBinding;
import com.obteto.interactivity.runner.databinding.FragmentRideBinding;
import com.obteto.interactivity.runner.databinding.FragmentRideDetailBinding;
import com.obteto.interactivity.runner.databinding.FragmentRunDetailBinding;
import com.obteto.interactivity.runner.databinding.FragmentRunnerBinding;
import com.obteto.interactivity.runner.databinding.FragmentSportHistoryBinding;
import com.obteto.interactivity.runner.databinding.FragmentSwimHistoryBinding;
import com.obteto.interactivity.runner.databinding.ItemSportHistoryBinding;
import com.obteto.interactivity.runner.databinding.SportTypeMainClimbBinding;
import com.obteto.interactivity.runner.databinding.SportTypeMainRideBinding;
import com.obteto.interactivity.runner.databinding.SportTypeMainRunBinding;
import com.obteto.interactivity.runner.databinding.SportTypeMainSwimBinding;
import com.obteto.interactivity.runner.databinding.TipHistoryCountBinding;
import com.obteto.interactivity.runningzone.databinding.FragmentActivityHistoryBinding;
import com.obteto.interactivity.runningzone.databinding.FragmentCreateRunningZoneBinding;
import com.obteto.interactivity.runningzone.databinding.FragmentJoinRunningZoneBinding;
import com.obteto.interactivity.runningzone.databinding.FragmentRunningAllianceBinding;
import com.obteto.interactivity.runningzone.databinding.FragmentRunningZoneDetailBinding;
import com.obteto.interactivity.runningzone.databinding.FragmentSignUpListBinding;
import com.obteto.interactivity.runningzone.databinding.PersonalActivityRecycleviewItemBinding;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankBinding;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist11Binding;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist12Binding;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist13Binding;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist2Binding;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist31Binding;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist32Binding;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailSportanalysisBinding;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailSportresultBinding;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailTitleItemBinding;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailTitleview2Binding;
import com.obteto.interactivity.runningzone.databinding.RunningzoneDetailTitleviewBinding;
import com.obteto.interactivity.sleep.databinding.DaySleeptimeViewBinding;
import com.obteto.interactivity.sleep.databinding.FragmentDayBinding;
import com.obteto.interactivity.sleep.databinding.FragmentMonthBinding;
import com.obteto.interactivity.sleep.databinding.FragmentMoodTestBinding;
import com.obteto.interactivity.sleep.databinding.FragmentSleepBaseBinding;
import com.obteto.interactivity.sleep.databinding.FragmentSleepNotebookBinding;
import com.obteto.interactivity.sleep.databinding.FragmentWeekBinding;
import com.obteto.interactivity.sleep.databinding.SleepAnalysisItemBinding;
import com.obteto.interactivity.sleep.databinding.SleepDreamItemBinding;
import com.obteto.interactivity.sleep.databinding.SleepSituationItemBinding;
import com.obteto.interactivity.sleep.databinding.SleepTimeItemBinding;
import com.obteto.interactivity.sleep.databinding.SleepTimeWeekItem2Binding;
import com.obteto.interactivity.sleep.databinding.SleepTimeWeekItemBinding;
import com.obteto.interactivity.sleep.databinding.WeekSleeptimeViewBinding;
import com.obteto.interactivity.sleep.databinding.WeekWhensleepViewBinding;
import com.obteto.interactivity.sleep.databinding.WeekWhenwakeupViewBinding;
import com.obteto.interactivity.step.databinding.DayStatisticsViewBinding;
import com.obteto.interactivity.step.databinding.FragmentStepBinding;
import com.obteto.interactivity.step.databinding.ItemStepDateDataBinding;
import com.obteto.interactivity.step.databinding.ItemStepSprotdateBinding;
import com.obteto.interactivity.step.databinding.MonthStatisticsViewBinding;
import com.obteto.interactivity.step.databinding.RankDetailLayoutBinding;
import com.obteto.interactivity.step.databinding.RankFragmentBinding;
import com.obteto.interactivity.step.databinding.SportConsumeItemBinding;
import com.obteto.interactivity.step.databinding.SportMileageItemsBinding;
import com.obteto.interactivity.step.databinding.SportSportrankItemsBinding;
import com.obteto.interactivity.step.databinding.SportSporttimeItemsBinding;
import com.obteto.interactivity.step.databinding.WeekStatisticsViewBinding;
import com.obteto.interactivity.upgrade.databinding.ActivityUpgradeUiBinding;
import com.obteto.interactivity.weather.databinding.FragmentWeatherBinding;
import com.obteto.interactivity.weather.databinding.WeatherLinearLayoutBinding;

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
        case  R.layout.day_sleeptime_view: {
            // The tag is read before the comparison, so a view without a tag fails here with the
            // null check. The tag comparison is never reached in that case.
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/day_sleeptime_view_0".equals(tag)) {
              return new DaySleeptimeViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for day_sleeptime_view is invalid. Received: " + tag);
        }
        case  R.layout.day_statistics_view: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/day_statistics_view_0".equals(tag)) {
              return new DayStatisticsViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for day_statistics_view is invalid. Received: " + tag);
        }
        case  R.layout.device_alarm_recycle_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/device_alarm_recycle_item_0".equals(tag)) {
              return new DeviceAlarmRecycleItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for device_alarm_recycle_item is invalid. Received: " + tag);
        }
        case  R.layout.device_app_remind_recycle_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/device_app_remind_recycle_item_0".equals(tag)) {
              return new DeviceAppRemindRecycleItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for device_app_remind_recycle_item is invalid. Received: " + tag);
        }
        case  R.layout.fragment_about_us: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_about_us_0".equals(tag)) {
              return new FragmentAboutUsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  R.layout.fragment_account_bind: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_account_bind_0".equals(tag)) {
              return new FragmentAccountBindBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account_bind is invalid. Received: " + tag);
        }
        case  R.layout.fragment_activity: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_activity_0".equals(tag)) {
              return new FragmentActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
        }
        case  R.layout.fragment_activity_history: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_activity_history_0".equals(tag)) {
              return new FragmentActivityHistoryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_activity_history is invalid. Received: " + tag);
        }
        case  R.layout.fragment_add_plan: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_add_plan_0".equals(tag)) {
              return new FragmentAddPlanBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_plan is invalid. Received: " + tag);
        }
        case  R.layout.fragment_app_remind: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_app_remind_0".equals(tag)) {
              return new FragmentAppRemindBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_app_remind is invalid. Received: " + tag);
        }
        case  R.layout.fragment_authorization: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_authorization_0".equals(tag)) {
              return new FragmentAuthorizationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_authorization is invalid. Received: " + tag);
        }
        case  R.layout.fragment_base_heart_rate: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_base_heart_rate_0".equals(tag)) {
              return new FragmentBaseHeartRateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_base_heart_rate is invalid. Received: " + tag);
        }
        case  R.layout.fragment_base_sport: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_base_sport_0".equals(tag)) {
              return new FragmentBaseSportBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_base_sport is invalid. Received: " + tag);
        }
        case  R.layout.fragment_bind_email: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_bind_email_0".equals(tag)) {
              return new FragmentBindEmailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bind_email is invalid. Received: " + tag);
        }
        case  R.layout.fragment_bind_email_layout: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_bind_email_layout_0".equals(tag)) {
              return new FragmentBindEmailLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bind_email_layout is invalid. Received: " + tag);
        }
        case  R.layout.fragment_bind_phone: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_bind_phone_0".equals(tag)) {
              return new FragmentBindPhoneBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
        }
        case  R.layout.fragment_bind_phone_layout: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_bind_phone_layout_0".equals(tag)) {
              return new FragmentBindPhoneLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bind_phone_layout is invalid. Received: " + tag);
        }
        case  R.layout.fragment_camera: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_camera_0".equals(tag)) {
              return new FragmentCameraBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  R.layout.fragment_change_pwd: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_change_pwd_0".equals(tag)) {
              return new FragmentChangePwdBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_change_pwd is invalid. Received: " + tag);
        }
        case  R.layout.fragment_check_code: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_check_code_0".equals(tag)) {
              return new FragmentCheckCodeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_check_code is invalid. Received: " + tag);
        }
        case  R.layout.fragment_check_third_code: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_check_third_code_0".equals(tag)) {
              return new FragmentCheckThirdCodeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_check_third_code is invalid. Received: " + tag);
        }
        case  R.layout.fragment_choose_country: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_choose_country_0".equals(tag)) {
              return new FragmentChooseCountryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_choose_country is invalid. Received: " + tag);
        }
        case  R.layout.fragment_climb: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_climb_0".equals(tag)) {
              return new FragmentClimbBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_climb is invalid. Received: " + tag);
        }
        case  R.layout.fragment_climb_detail: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_climb_detail_0".equals(tag)) {
              return new FragmentClimbDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_climb_detail is invalid. Received: " + tag);
        }
        case  R.layout.fragment_create_running_zone: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_create_running_zone_0".equals(tag)) {
              return new FragmentCreateRunningZoneBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_running_zone is invalid. Received: " + tag);
        }
        case  R.layout.fragment_createnewplanlist: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_createnewplanlist_0".equals(tag)) {
              return new FragmentCreatenewplanlistBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_createnewplanlist is invalid. Received: " + tag);
        }
        case  R.layout.fragment_crop_image: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_crop_image_0".equals(tag)) {
              return new FragmentCropImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_crop_image is invalid. Received: " + tag);
        }
        case  R.layout.fragment_day: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_day_0".equals(tag)) {
              return new FragmentDayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_day is invalid. Received: " + tag);
        }
        case  R.layout.fragment_day_heart_rate: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_day_heart_rate_0".equals(tag)) {
              return new FragmentDayHeartRateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_day_heart_rate is invalid. Received: " + tag);
        }
        case  R.layout.fragment_device: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_device_0".equals(tag)) {
              return new FragmentDeviceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
        }
        case  R.layout.fragment_edit_alarm: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_edit_alarm_0".equals(tag)) {
              return new FragmentEditAlarmBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_alarm is invalid. Received: " + tag);
        }
        case  R.layout.fragment_feedback: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_feedback_0".equals(tag)) {
              return new FragmentFeedbackBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  R.layout.fragment_find_account_email: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_find_account_email_0".equals(tag)) {
              return new FragmentFindAccountEmailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_find_account_email is invalid. Received: " + tag);
        }
        case  R.layout.fragment_find_account_phone: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_find_account_phone_0".equals(tag)) {
              return new FragmentFindAccountPhoneBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_find_account_phone is invalid. Received: " + tag);
        }
        case  R.layout.fragment_health_goals: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_health_goals_0".equals(tag)) {
              return new FragmentHealthGoalsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_health_goals is invalid. Received: " + tag);
        }
        case  R.layout.fragment_heart_measuring: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_heart_measuring_0".equals(tag)) {
              return new FragmentHeartMeasuringBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_heart_measuring is invalid. Received: " + tag);
        }
        case  R.layout.fragment_heart_measuring_watch: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_heart_measuring_watch_0".equals(tag)) {
              return new FragmentHeartMeasuringWatchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_heart_measuring_watch is invalid. Received: " + tag);
        }
        case  R.layout.fragment_heart_permission: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_heart_permission_0".equals(tag)) {
              return new FragmentHeartPermissionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_heart_permission is invalid. Received: " + tag);
        }
        case  R.layout.fragment_heart_rate: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_heart_rate_0".equals(tag)) {
              return new FragmentHeartRateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_heart_rate is invalid. Received: " + tag);
        }
        case  R.layout.fragment_heart_rate_result: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_heart_rate_result_0".equals(tag)) {
              return new FragmentHeartRateResultBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_heart_rate_result is invalid. Received: " + tag);
        }
        case  R.layout.fragment_heart_rate_status: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_heart_rate_status_0".equals(tag)) {
              return new FragmentHeartRateStatusBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_heart_rate_status is invalid. Received: " + tag);
        }
        case  R.layout.fragment_home: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_home_0".equals(tag)) {
              return new FragmentHomeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  R.layout.fragment_improve_body_info: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_improve_body_info_0".equals(tag)) {
              return new FragmentImproveBodyInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_improve_body_info is invalid. Received: " + tag);
        }
        case  R.layout.fragment_improve_info: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_improve_info_0".equals(tag)) {
              return new FragmentImproveInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_improve_info is invalid. Received: " + tag);
        }
        case  R.layout.fragment_job: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_job_0".equals(tag)) {
              return new FragmentJobBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_job is invalid. Received: " + tag);
        }
        case  R.layout.fragment_join_running_zone: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_join_running_zone_0".equals(tag)) {
              return new FragmentJoinRunningZoneBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_join_running_zone is invalid. Received: " + tag);
        }
        case  R.layout.fragment_language: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_language_0".equals(tag)) {
              return new FragmentLanguageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  R.layout.fragment_login: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_login_0".equals(tag)) {
              return new FragmentLoginBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  R.layout.fragment_login_backup: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_login_backup_0".equals(tag)) {
              return new FragmentLoginBackupBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login_backup is invalid. Received: " + tag);
        }
        case  R.layout.fragment_long_sit_remind: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_long_sit_remind_0".equals(tag)) {
              return new FragmentLongSitRemindBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_long_sit_remind is invalid. Received: " + tag);
        }
        case  R.layout.fragment_mine: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_mine_0".equals(tag)) {
              return new FragmentMineBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  R.layout.fragment_month: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_month_0".equals(tag)) {
              return new FragmentMonthBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_month is invalid. Received: " + tag);
        }
        case  R.layout.fragment_month_heart_rate: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_month_heart_rate_0".equals(tag)) {
              return new FragmentMonthHeartRateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_month_heart_rate is invalid. Received: " + tag);
        }
        case  R.layout.fragment_mood_test: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_mood_test_0".equals(tag)) {
              return new FragmentMoodTestBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mood_test is invalid. Received: " + tag);
        }
        case  R.layout.fragment_my_first_plan_list: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_my_first_plan_list_0".equals(tag)) {
              return new FragmentMyFirstPlanListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_first_plan_list is invalid. Received: " + tag);
        }
        case  R.layout.fragment_my_info: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_my_info_0".equals(tag)) {
              return new FragmentMyInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_info is invalid. Received: " + tag);
        }
        case  R.layout.fragment_my_watch: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_my_watch_0".equals(tag)) {
              return new FragmentMyWatchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_watch is invalid. Received: " + tag);
        }
        case  R.layout.fragment_notify: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_notify_0".equals(tag)) {
              return new FragmentNotifyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notify is invalid. Received: " + tag);
        }
        case  R.layout.fragment_plan: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_plan_0".equals(tag)) {
              return new FragmentPlanBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_plan is invalid. Received: " + tag);
        }
        case  R.layout.fragment_pointer_correction: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_pointer_correction_0".equals(tag)) {
              return new FragmentPointerCorrectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pointer_correction is invalid. Received: " + tag);
        }
        case  R.layout.fragment_prepare: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_prepare_0".equals(tag)) {
              return new FragmentPrepareBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_prepare is invalid. Received: " + tag);
        }
        case  R.layout.fragment_register_email: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_register_email_0".equals(tag)) {
              return new FragmentRegisterEmailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_email is invalid. Received: " + tag);
        }
        case  R.layout.fragment_register_phone: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_register_phone_0".equals(tag)) {
              return new FragmentRegisterPhoneBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_phone is invalid. Received: " + tag);
        }
        case  R.layout.fragment_related_third_party: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_related_third_party_0".equals(tag)) {
              return new FragmentRelatedThirdPartyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_related_third_party is invalid. Received: " + tag);
        }
        case  R.layout.fragment_repeat_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_repeat_item_0".equals(tag)) {
              return new FragmentRepeatItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_repeat_item is invalid. Received: " + tag);
        }
        case  R.layout.fragment_reset_password: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_reset_password_0".equals(tag)) {
              return new FragmentResetPasswordBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  R.layout.fragment_ride: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_ride_0".equals(tag)) {
              return new FragmentRideBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ride is invalid. Received: " + tag);
        }
        case  R.layout.fragment_ride_detail: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_ride_detail_0".equals(tag)) {
              return new FragmentRideDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ride_detail is invalid. Received: " + tag);
        }
        case  R.layout.fragment_run_detail: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_run_detail_0".equals(tag)) {
              return new FragmentRunDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_run_detail is invalid. Received: " + tag);
        }
        case  R.layout.fragment_runner: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_runner_0".equals(tag)) {
              return new FragmentRunnerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_runner is invalid. Received: " + tag);
        }
        case  R.layout.fragment_running_alliance: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_running_alliance_0".equals(tag)) {
              return new FragmentRunningAllianceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_running_alliance is invalid. Received: " + tag);
        }
        case  R.layout.fragment_running_zone_detail: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_running_zone_detail_0".equals(tag)) {
              return new FragmentRunningZoneDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_running_zone_detail is invalid. Received: " + tag);
        }
        case  R.layout.fragment_search_device: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_search_device_0".equals(tag)) {
              return new FragmentSearchDeviceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_device is invalid. Received: " + tag);
        }
        case  R.layout.fragment_search_device_guide: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_search_device_guide_0".equals(tag)) {
              return new FragmentSearchDeviceGuideBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_device_guide is invalid. Received: " + tag);
        }
        case  R.layout.fragment_search_device_guide_2: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_search_device_guide_2_0".equals(tag)) {
              return new FragmentSearchDeviceGuide2Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_device_guide_2 is invalid. Received: " + tag);
        }
        case  R.layout.fragment_set_password: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_set_password_0".equals(tag)) {
              return new FragmentSetPasswordBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_set_password is invalid. Received: " + tag);
        }
        case  R.layout.fragment_setting: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_setting_0".equals(tag)) {
              return new FragmentSettingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  R.layout.fragment_setting_avatar: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_setting_avatar_0".equals(tag)) {
              return new FragmentSettingAvatarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_avatar is invalid. Received: " + tag);
        }
        case  R.layout.fragment_setting_height: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_setting_height_0".equals(tag)) {
              return new FragmentSettingHeightBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_height is invalid. Received: " + tag);
        }
        case  R.layout.fragment_setting_sleep_goal: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_setting_sleep_goal_0".equals(tag)) {
              return new FragmentSettingSleepGoalBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_sleep_goal is invalid. Received: " + tag);
        }
        case  R.layout.fragment_setting_steps_goal: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_setting_steps_goal_0".equals(tag)) {
              return new FragmentSettingStepsGoalBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_steps_goal is invalid. Received: " + tag);
        }
        case  R.layout.fragment_setting_unit_setting: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_setting_unit_setting_0".equals(tag)) {
              return new FragmentSettingUnitSettingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_unit_setting is invalid. Received: " + tag);
        }
        case  R.layout.fragment_setting_weight: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_setting_weight_0".equals(tag)) {
              return new FragmentSettingWeightBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_weight is invalid. Received: " + tag);
        }
        case  R.layout.fragment_sign_up_list: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_sign_up_list_0".equals(tag)) {
              return new FragmentSignUpListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sign_up_list is invalid. Received: " + tag);
        }
        case  R.layout.fragment_sleep_base: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_sleep_base_0".equals(tag)) {
              return new FragmentSleepBaseBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sleep_base is invalid. Received: " + tag);
        }
        case  R.layout.fragment_sleep_notebook: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_sleep_notebook_0".equals(tag)) {
              return new FragmentSleepNotebookBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sleep_notebook is invalid. Received: " + tag);
        }
        case  R.layout.fragment_smart_alarm: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_smart_alarm_0".equals(tag)) {
              return new FragmentSmartAlarmBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_smart_alarm is invalid. Received: " + tag);
        }
        case  R.layout.fragment_sport_history: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_sport_history_0".equals(tag)) {
              return new FragmentSportHistoryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sport_history is invalid. Received: " + tag);
        }
        case  R.layout.fragment_step: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_step_0".equals(tag)) {
              return new FragmentStepBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_step is invalid. Received: " + tag);
        }
        case  R.layout.fragment_swim_history: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_swim_history_0".equals(tag)) {
              return new FragmentSwimHistoryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_swim_history is invalid. Received: " + tag);
        }
        case  R.layout.fragment_test: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_test_0".equals(tag)) {
              return new FragmentTestBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  R.layout.fragment_time_sync: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_time_sync_0".equals(tag)) {
              return new FragmentTimeSyncBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_time_sync is invalid. Received: " + tag);
        }
        case  R.layout.fragment_today_plan: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_today_plan_0".equals(tag)) {
              return new FragmentTodayPlanBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_today_plan is invalid. Received: " + tag);
        }
        case  R.layout.fragment_uv_detection: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_uv_detection_0".equals(tag)) {
              return new FragmentUvDetectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_uv_detection is invalid. Received: " + tag);
        }
        case  R.layout.fragment_watch_mode: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_watch_mode_0".equals(tag)) {
              return new FragmentWatchModeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_watch_mode is invalid. Received: " + tag);
        }
        case  R.layout.fragment_weather: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_weather_0".equals(tag)) {
              return new FragmentWeatherBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
        }
        case  R.layout.fragment_web: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_web_0".equals(tag)) {
              return new FragmentWebBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  R.layout.fragment_week: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_week_0".equals(tag)) {
              return new FragmentWeekBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_week is invalid. Received: " + tag);
        }
        case  R.layout.fragment_week_heart_rate: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_week_heart_rate_0".equals(tag)) {
              return new FragmentWeekHeartRateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_week_heart_rate is invalid. Received: " + tag);
        }
        case  R.layout.item_home_activity: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_home_activity_0".equals(tag)) {
              return new ItemHomeActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_activity is invalid. Received: " + tag);
        }
        case  R.layout.item_home_activity_data: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_home_activity_data_0".equals(tag)) {
              return new ItemHomeActivityDataBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_activity_data is invalid. Received: " + tag);
        }
        case  R.layout.item_home_footer: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_home_footer_0".equals(tag)) {
              return new ItemHomeFooterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_footer is invalid. Received: " + tag);
        }
        case  R.layout.item_home_health: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_home_health_0".equals(tag)) {
              return new ItemHomeHealthBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_health is invalid. Received: " + tag);
        }
        case  R.layout.item_home_health_data: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_home_health_data_0".equals(tag)) {
              return new ItemHomeHealthDataBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_health_data is invalid. Received: " + tag);
        }
        case  R.layout.item_home_plan: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_home_plan_0".equals(tag)) {
              return new ItemHomePlanBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_plan is invalid. Received: " + tag);
        }
        case  R.layout.item_home_plan_data: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_home_plan_data_0".equals(tag)) {
              return new ItemHomePlanDataBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_plan_data is invalid. Received: " + tag);
        }
        case  R.layout.item_home_plan_data_nologin: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_home_plan_data_nologin_0".equals(tag)) {
              return new ItemHomePlanDataNologinBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_plan_data_nologin is invalid. Received: " + tag);
        }
        case  R.layout.item_home_rank: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_home_rank_0".equals(tag)) {
              return new ItemHomeRankBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_rank is invalid. Received: " + tag);
        }
        case  R.layout.item_home_rank_data: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_home_rank_data_0".equals(tag)) {
              return new ItemHomeRankDataBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_rank_data is invalid. Received: " + tag);
        }
        case  R.layout.item_home_sports: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_home_sports_0".equals(tag)) {
              return new ItemHomeSportsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_sports is invalid. Received: " + tag);
        }
        case  R.layout.item_home_sports_data: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_home_sports_data_0".equals(tag)) {
              return new ItemHomeSportsDataBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_sports_data is invalid. Received: " + tag);
        }
        case  R.layout.item_not_disturb: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_not_disturb_0".equals(tag)) {
              return new ItemNotDisturbBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_not_disturb is invalid. Received: " + tag);
        }
        case  R.layout.item_pic: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_pic_0".equals(tag)) {
              return new ItemPicBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pic is invalid. Received: " + tag);
        }
        case  R.layout.item_search_device: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_search_device_0".equals(tag)) {
              return new ItemSearchDeviceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_device is invalid. Received: " + tag);
        }
        case  R.layout.item_sport_history: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_sport_history_0".equals(tag)) {
              return new ItemSportHistoryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sport_history is invalid. Received: " + tag);
        }
        case  R.layout.item_step_date_data: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_step_date_data_0".equals(tag)) {
              return new ItemStepDateDataBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_step_date_data is invalid. Received: " + tag);
        }
        case  R.layout.item_step_sprotdate: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_step_sprotdate_0".equals(tag)) {
              return new ItemStepSprotdateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_step_sprotdate is invalid. Received: " + tag);
        }
        case  R.layout.knowledge_fragment_article_column: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/knowledge_fragment_article_column_0".equals(tag)) {
              return new KnowledgeFragmentArticleColumnBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for knowledge_fragment_article_column is invalid. Received: " + tag);
        }
        case  R.layout.knowledge_fragment_article_details: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/knowledge_fragment_article_details_0".equals(tag)) {
              return new KnowledgeFragmentArticleDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for knowledge_fragment_article_details is invalid. Received: " + tag);
        }
        case  R.layout.knowledge_fragment_home: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/knowledge_fragment_home_0".equals(tag)) {
              return new KnowledgeFragmentHomeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for knowledge_fragment_home is invalid. Received: " + tag);
        }
        case  R.layout.pmpd_encapsulated_bar_analysis: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/pmpd_encapsulated_bar_analysis_0".equals(tag)) {
              return new PmpdEncapsulatedBarAnalysisBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pmpd_encapsulated_bar_analysis is invalid. Received: " + tag);
        }
        case  R.layout.pmpd_encapsulated_bar_conclusion: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/pmpd_encapsulated_bar_conclusion_0".equals(tag)) {
              return new PmpdEncapsulatedBarConclusionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pmpd_encapsulated_bar_conclusion is invalid. Received: " + tag);
        }
        case  R.layout.pmpd_encapsulated_bar_conclusion_item2: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/pmpd_encapsulated_bar_conclusion_item2_0".equals(tag)) {
              return new PmpdEncapsulatedBarConclusionItem2Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for pmpd_encapsulated_bar_conclusion_item2 is invalid. Received: " + tag);
        }
        case  R.layout.pmpd_encapsulated_bar_notesview: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/pmpd_encapsulated_bar_notesview_0".equals(tag)) {
              return new PmpdEncapsulatedBarNotesviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pmpd_encapsulated_bar_notesview is invalid. Received: " + tag);
        }
        case  R.layout.pmpd_encapsulated_bar_notesview_item1: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/pmpd_encapsulated_bar_notesview_item1_0".equals(tag)) {
              return new PmpdEncapsulatedBarNotesviewItem1Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for pmpd_encapsulated_bar_notesview_item1 is invalid. Received: " + tag);
        }
        case  R.layout.pmpd_encapsulated_bar_notesview_item2: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/pmpd_encapsulated_bar_notesview_item2_0".equals(tag)) {
              return new PmpdEncapsulatedBarNotesviewItem2Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for pmpd_encapsulated_bar_notesview_item2 is invalid. Received: " + tag);
        }
        case  R.layout.pmpd_encapsulated_bargrapview: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/pmpd_encapsulated_bargrapview_0".equals(tag)) {
              return new PmpdEncapsulatedBargrapviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pmpd_encapsulated_bargrapview is invalid. Received: " + tag);
        }
        case  R.layout.pmpd_encapsulated_linegrapview: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/pmpd_encapsulated_linegrapview_0".equals(tag)) {
              return new PmpdEncapsulatedLinegrapviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pmpd_encapsulated_linegrapview is invalid. Received: " + tag);
        }
        case  R.layout.pmpd_encapsulated_progressview: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/pmpd_encapsulated_progressview_0".equals(tag)) {
              return new PmpdEncapsulatedProgressviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pmpd_encapsulated_progressview is invalid. Received: " + tag);
        }
        case  R.layout.pmpd_encapsulated_progressview_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/pmpd_encapsulated_progressview_item_0".equals(tag)) {
              return new PmpdEncapsulatedProgressviewItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pmpd_encapsulated_progressview_item is invalid. Received: " + tag);
        }
        case  R.layout.rank_detail_layout: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/rank_detail_layout_0".equals(tag)) {
              return new RankDetailLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for rank_detail_layout is invalid. Received: " + tag);
        }
        case  R.layout.rank_fragment: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/rank_fragment_0".equals(tag)) {
              return new RankFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for rank_fragment is invalid. Received: " + tag);
        }
        case  R.layout.runningzone_detail_rank: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/runningzone_detail_rank_0".equals(tag)) {
              return new RunningzoneDetailRankBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for runningzone_detail_rank is invalid. Received: " + tag);
        }
        case  R.layout.runningzone_detail_rank_itemlist1_1: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/runningzone_detail_rank_itemlist1_1_0".equals(tag)) {
              return new RunningzoneDetailRankItemlist11Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for runningzone_detail_rank_itemlist1_1 is invalid. Received: " + tag);
        }
        case  R.layout.runningzone_detail_rank_itemlist1_2: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/runningzone_detail_rank_itemlist1_2_0".equals(tag)) {
              return new RunningzoneDetailRankItemlist12Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for runningzone_detail_rank_itemlist1_2 is invalid. Received: " + tag);
        }
        case  R.layout.runningzone_detail_rank_itemlist1_3: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/runningzone_detail_rank_itemlist1_3_0".equals(tag)) {
              return new RunningzoneDetailRankItemlist13Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for runningzone_detail_rank_itemlist1_3 is invalid. Received: " + tag);
        }
        case  R.layout.runningzone_detail_rank_itemlist2: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/runningzone_detail_rank_itemlist2_0".equals(tag)) {
              return new RunningzoneDetailRankItemlist2Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for runningzone_detail_rank_itemlist2 is invalid. Received: " + tag);
        }
        case  R.layout.runningzone_detail_rank_itemlist3_1: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/runningzone_detail_rank_itemlist3_1_0".equals(tag)) {
              return new RunningzoneDetailRankItemlist31Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for runningzone_detail_rank_itemlist3_1 is invalid. Received: " + tag);
        }
        case  R.layout.runningzone_detail_rank_itemlist3_2: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/runningzone_detail_rank_itemlist3_2_0".equals(tag)) {
              return new RunningzoneDetailRankItemlist32Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for runningzone_detail_rank_itemlist3_2 is invalid. Received: " + tag);
        }
        case  R.layout.runningzone_detail_sportanalysis: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/runningzone_detail_sportanalysis_0".equals(tag)) {
              return new RunningzoneDetailSportanalysisBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for runningzone_detail_sportanalysis is invalid. Received: " + tag);
        }
        case  R.layout.runningzone_detail_sportresult: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/runningzone_detail_sportresult_0".equals(tag)) {
              return new RunningzoneDetailSportresultBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for runningzone_detail_sportresult is invalid. Received: " + tag);
        }
        case  R.layout.runningzone_detail_title_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/runningzone_detail_title_item_0".equals(tag)) {
              return new RunningzoneDetailTitleItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for runningzone_detail_title_item is invalid. Received: " + tag);
        }
        case  R.layout.runningzone_detail_titleview: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/runningzone_detail_titleview_0".equals(tag)) {
              return new RunningzoneDetailTitleviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for runningzone_detail_titleview is invalid. Received: " + tag);
        }
        case  R.layout.runningzone_detail_titleview2: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/runningzone_detail_titleview2_0".equals(tag)) {
              return new RunningzoneDetailTitleview2Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for runningzone_detail_titleview2 is invalid. Received: " + tag);
        }
        case  R.layout.sleep_analysis_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/sleep_analysis_item_0".equals(tag)) {
              return new SleepAnalysisItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sleep_analysis_item is invalid. Received: " + tag);
        }
        case  R.layout.sleep_dream_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/sleep_dream_item_0".equals(tag)) {
              return new SleepDreamItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sleep_dream_item is invalid. Received: " + tag);
        }
        case  R.layout.sleep_situation_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/sleep_situation_item_0".equals(tag)) {
              return new SleepSituationItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sleep_situation_item is invalid. Received: " + tag);
        }
        case  R.layout.sleep_time_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/sleep_time_item_0".equals(tag)) {
              return new SleepTimeItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sleep_time_item is invalid. Received: " + tag);
        }
        case  R.layout.sleep_time_week_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/sleep_time_week_item_0".equals(tag)) {
              return new SleepTimeWeekItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sleep_time_week_item is invalid. Received: " + tag);
        }
        case  R.layout.sleep_time_week_item2: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/sleep_time_week_item2_0".equals(tag)) {
              return new SleepTimeWeekItem2Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for sleep_time_week_item2 is invalid. Received: " + tag);
        }
        case  R.layout.sport_consume_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/sport_consume_item_0".equals(tag)) {
              return new SportConsumeItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sport_consume_item is invalid. Received: " + tag);
        }
        case  R.layout.sport_mileage_items: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/sport_mileage_items_0".equals(tag)) {
              return new SportMileageItemsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sport_mileage_items is invalid. Received: " + tag);
        }
        case  R.layout.sport_sportrank_items: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/sport_sportrank_items_0".equals(tag)) {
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
              return new SportSporttimeItemsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sport_sporttime_items is invalid. Received: " + tag);
        }
        case  R.layout.sport_type_main_climb: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/sport_type_main_climb_0".equals(tag)) {
              return new SportTypeMainClimbBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sport_type_main_climb is invalid. Received: " + tag);
        }
        case  R.layout.sport_type_main_ride: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/sport_type_main_ride_0".equals(tag)) {
              return new SportTypeMainRideBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sport_type_main_ride is invalid. Received: " + tag);
        }
        case  R.layout.sport_type_main_run: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/sport_type_main_run_0".equals(tag)) {
              return new SportTypeMainRunBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sport_type_main_run is invalid. Received: " + tag);
        }
        case  R.layout.sport_type_main_swim: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/sport_type_main_swim_0".equals(tag)) {
              return new SportTypeMainSwimBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sport_type_main_swim is invalid. Received: " + tag);
        }
        case  R.layout.weather_linear_layout: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/weather_linear_layout_0".equals(tag)) {
              // Only this case passes an array: WeatherLinearLayoutBinding is built from a View[],
              // so the single root is wrapped in a one-element array. Its View[] constructor is
              // also reached through the overload below.
              return new WeatherLinearLayoutBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for weather_linear_layout is invalid. Received: " + tag);
        }
        case  R.layout.week_sleeptime_view: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/week_sleeptime_view_0".equals(tag)) {
              return new WeekSleeptimeViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for week_sleeptime_view is invalid. Received: " + tag);
        }
        case  R.layout.week_statistics_view: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/week_statistics_view_0".equals(tag)) {
              return new WeekStatisticsViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for week_statistics_view is invalid. Received: " + tag);
        }
        case  R.layout.week_whensleep_view: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/week_whensleep_view_0".equals(tag)) {
              return new WeekWhensleepViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for week_whensleep_view is invalid. Received: " + tag);
        }
        case  R.layout.week_whenwakeup_view: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/week_whenwakeup_view_0".equals(tag)) {
              return new WeekWhenwakeupViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for week_whenwakeup_view is invalid. Received: " + tag);
        }
        case  R.layout.activity_upgrade_ui: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_upgrade_ui_0".equals(tag)) {
              return new ActivityUpgradeUiBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_upgrade_ui is invalid. Received: " + tag);
        }
        case  R.layout.app_remind_recycle_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/app_remind_recycle_item_0".equals(tag)) {
              return new AppRemindRecycleItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_remind_recycle_item is invalid. Received: " + tag);
        }
        case  R.layout.device_notify_recycle_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/device_notify_recycle_item_0".equals(tag)) {
              return new DeviceNotifyRecycleItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for device_notify_recycle_item is invalid. Received: " + tag);
        }
        case  R.layout.item_uv_detection: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_uv_detection_0".equals(tag)) {
              return new ItemUvDetectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_uv_detection is invalid. Received: " + tag);
        }
        case  R.layout.long_sit_setting_recycle_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/long_sit_setting_recycle_item_0".equals(tag)) {
              return new LongSitSettingRecycleItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for long_sit_setting_recycle_item is invalid. Received: " + tag);
        }
        case  R.layout.month_statistics_view: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/month_statistics_view_0".equals(tag)) {
              return new MonthStatisticsViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for month_statistics_view is invalid. Received: " + tag);
        }
        case  R.layout.personal_activity_recycleview_item: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/personal_activity_recycleview_item_0".equals(tag)) {
              return new PersonalActivityRecycleviewItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for personal_activity_recycleview_item is invalid. Received: " + tag);
        }
        case  R.layout.tip_history_count: {
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/tip_history_count_0".equals(tag)) {
              return new TipHistoryCountBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for tip_history_count is invalid. Received: " + tag);
        }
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
    if (layoutId != R.layout.weather_linear_layout) {
      return null;
    }
    // The views array is passed through as given, with no check on its length, on null entries or
    // on the tags of its elements.
    return new WeatherLinearLayoutBinding(component, views);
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
      case "layout/week_sleeptime_view_0":
        return R.layout.week_sleeptime_view;
      case "layout/fragment_health_goals_0":
        return R.layout.fragment_health_goals;
      case "layout/fragment_base_heart_rate_0":
        return R.layout.fragment_base_heart_rate;
      case "layout/fragment_bind_phone_layout_0":
        return R.layout.fragment_bind_phone_layout;
      case "layout/activity_upgrade_ui_0":
        return R.layout.activity_upgrade_ui;
      case "layout/fragment_register_phone_0":
        return R.layout.fragment_register_phone;
      case "layout/fragment_find_account_phone_0":
        return R.layout.fragment_find_account_phone;
      case "layout/fragment_watch_mode_0":
        return R.layout.fragment_watch_mode;
      case "layout/fragment_about_us_0":
        return R.layout.fragment_about_us;
      case "layout/fragment_day_heart_rate_0":
        return R.layout.fragment_day_heart_rate;
      case "layout/fragment_runner_0":
        return R.layout.fragment_runner;
      case "layout/sport_consume_item_0":
        return R.layout.sport_consume_item;
      case "layout/knowledge_fragment_article_details_0":
        return R.layout.knowledge_fragment_article_details;
      case "layout/knowledge_fragment_home_0":
        return R.layout.knowledge_fragment_home;
      case "layout/fragment_smart_alarm_0":
        return R.layout.fragment_smart_alarm;
      case "layout/month_statistics_view_0":
        return R.layout.month_statistics_view;
      case "layout/weather_linear_layout_0":
        return R.layout.weather_linear_layout;
      case "layout/sleep_time_week_item2_0":
        return R.layout.sleep_time_week_item2;
      case "layout/tip_history_count_0":
        return R.layout.tip_history_count;
      case "layout/fragment_base_sport_0":
        return R.layout.fragment_base_sport;
      case "layout/fragment_device_0":
        return R.layout.fragment_device;
      case "layout/fragment_ride_detail_0":
        return R.layout.fragment_ride_detail;
      case "layout/fragment_setting_height_0":
        return R.layout.fragment_setting_height;
      case "layout/fragment_search_device_0":
        return R.layout.fragment_search_device;
      case "layout/sleep_dream_item_0":
        return R.layout.sleep_dream_item;
      case "layout/fragment_run_detail_0":
        return R.layout.fragment_run_detail;
      case "layout/fragment_climb_detail_0":
        return R.layout.fragment_climb_detail;
      case "layout/fragment_mood_test_0":
        return R.layout.fragment_mood_test;
      case "layout/fragment_join_running_zone_0":
        return R.layout.fragment_join_running_zone;
      case "layout/device_alarm_recycle_item_0":
        return R.layout.device_alarm_recycle_item;
      case "layout/fragment_add_plan_0":
        return R.layout.fragment_add_plan;
      case "layout/device_app_remind_recycle_item_0":
        return R.layout.device_app_remind_recycle_item;
      case "layout/runningzone_detail_rank_itemlist2_0":
        return R.layout.runningzone_detail_rank_itemlist2;
      case "layout/sleep_analysis_item_0":
        return R.layout.sleep_analysis_item;
      case "layout/item_step_sprotdate_0":
        return R.layout.item_step_sprotdate;
      case "layout/fragment_activity_0":
        return R.layout.fragment_activity;
      case "layout/fragment_reset_password_0":
        return R.layout.fragment_reset_password;
      case "layout/fragment_home_0":
        return R.layout.fragment_home;
      case "layout/fragment_login_backup_0":
        return R.layout.fragment_login_backup;
      case "layout/sport_mileage_items_0":
        return R.layout.sport_mileage_items;
      case "layout/fragment_setting_weight_0":
        return R.layout.fragment_setting_weight;
      case "layout/fragment_login_0":
        return R.layout.fragment_login;
      case "layout/fragment_mine_0":
        return R.layout.fragment_mine;
      case "layout/fragment_notify_0":
        return R.layout.fragment_notify;
      case "layout/runningzone_detail_titleview2_0":
        return R.layout.runningzone_detail_titleview2;
      case "layout/fragment_plan_0":
        return R.layout.fragment_plan;
      case "layout/fragment_ride_0":
        return R.layout.fragment_ride;
      case "layout/fragment_step_0":
        return R.layout.fragment_step;
      case "layout/fragment_app_remind_0":
        return R.layout.fragment_app_remind;
      case "layout/fragment_test_0":
        return R.layout.fragment_test;
      case "layout/week_statistics_view_0":
        return R.layout.week_statistics_view;
      case "layout/fragment_pointer_correction_0":
        return R.layout.fragment_pointer_correction;
      case "layout/rank_detail_layout_0":
        return R.layout.rank_detail_layout;
      case "layout/fragment_create_running_zone_0":
        return R.layout.fragment_create_running_zone;
      case "layout/fragment_bind_email_layout_0":
        return R.layout.fragment_bind_email_layout;
      case "layout/fragment_week_0":
        return R.layout.fragment_week;
      case "layout/fragment_sport_history_0":
        return R.layout.fragment_sport_history;
      case "layout/fragment_heart_permission_0":
        return R.layout.fragment_heart_permission;
      case "layout/fragment_improve_info_0":
        return R.layout.fragment_improve_info;
      case "layout/fragment_repeat_item_0":
        return R.layout.fragment_repeat_item;
      case "layout/fragment_heart_rate_status_0":
        return R.layout.fragment_heart_rate_status;
      case "layout/fragment_sleep_base_0":
        return R.layout.fragment_sleep_base;
      case "layout/fragment_climb_0":
        return R.layout.fragment_climb;
      case "layout/fragment_day_0":
        return R.layout.fragment_day;
      case "layout/fragment_edit_alarm_0":
        return R.layout.fragment_edit_alarm;
      case "layout/fragment_job_0":
        return R.layout.fragment_job;
      case "layout/runningzone_detail_titleview_0":
        return R.layout.runningzone_detail_titleview;
      case "layout/fragment_check_code_0":
        return R.layout.fragment_check_code;
      case "layout/fragment_web_0":
        return R.layout.fragment_web;
      case "layout/pmpd_encapsulated_progressview_0":
        return R.layout.pmpd_encapsulated_progressview;
      case "layout/pmpd_encapsulated_linegrapview_0":
        return R.layout.pmpd_encapsulated_linegrapview;
      case "layout/sleep_time_item_0":
        return R.layout.sleep_time_item;
      case "layout/runningzone_detail_sportresult_0":
        return R.layout.runningzone_detail_sportresult;
      case "layout/sport_sportrank_items_0":
        return R.layout.sport_sportrank_items;
      case "layout/fragment_my_first_plan_list_0":
        return R.layout.fragment_my_first_plan_list;
      case "layout/fragment_heart_rate_0":
        return R.layout.fragment_heart_rate;
      case "layout/item_home_rank_data_0":
        return R.layout.item_home_rank_data;
      case "layout/item_home_plan_data_0":
        return R.layout.item_home_plan_data;
      case "layout/fragment_setting_sleep_goal_0":
        return R.layout.fragment_setting_sleep_goal;
      case "layout/knowledge_fragment_article_column_0":
        return R.layout.knowledge_fragment_article_column;
      case "layout/item_home_sports_0":
        return R.layout.item_home_sports;
      case "layout/fragment_month_0":
        return R.layout.fragment_month;
      case "layout/item_search_device_0":
        return R.layout.item_search_device;
      case "layout/fragment_sign_up_list_0":
        return R.layout.fragment_sign_up_list;
      case "layout/fragment_set_password_0":
        return R.layout.fragment_set_password;
      case "layout/sport_type_main_climb_0":
        return R.layout.sport_type_main_climb;
      case "layout/fragment_search_device_guide_2_0":
        return R.layout.fragment_search_device_guide_2;
      case "layout/fragment_improve_body_info_0":
        return R.layout.fragment_improve_body_info;
      case "layout/sport_type_main_ride_0":
        return R.layout.sport_type_main_ride;
      case "layout/runningzone_detail_title_item_0":
        return R.layout.runningzone_detail_title_item;
      case "layout/fragment_setting_0":
        return R.layout.fragment_setting;
      case "layout/fragment_change_pwd_0":
        return R.layout.fragment_change_pwd;
      case "layout/fragment_week_heart_rate_0":
        return R.layout.fragment_week_heart_rate;
      case "layout/fragment_heart_measuring_watch_0":
        return R.layout.fragment_heart_measuring_watch;
      case "layout/sport_type_main_swim_0":
        return R.layout.sport_type_main_swim;
      case "layout/fragment_crop_image_0":
        return R.layout.fragment_crop_image;
      case "layout/fragment_bind_email_0":
        return R.layout.fragment_bind_email;
      case "layout/sleep_time_week_item_0":
        return R.layout.sleep_time_week_item;
      case "layout/day_statistics_view_0":
        return R.layout.day_statistics_view;
      case "layout/device_notify_recycle_item_0":
        return R.layout.device_notify_recycle_item;
      case "layout/item_home_sports_data_0":
        return R.layout.item_home_sports_data;
      case "layout/pmpd_encapsulated_bar_conclusion_item2_0":
        return R.layout.pmpd_encapsulated_bar_conclusion_item2;
      case "layout/day_sleeptime_view_0":
        return R.layout.day_sleeptime_view;
      case "layout/fragment_createnewplanlist_0":
        return R.layout.fragment_createnewplanlist;
      case "layout/fragment_setting_unit_setting_0":
        return R.layout.fragment_setting_unit_setting;
      case "layout/long_sit_setting_recycle_item_0":
        return R.layout.long_sit_setting_recycle_item;
      case "layout/fragment_today_plan_0":
        return R.layout.fragment_today_plan;
      case "layout/item_home_health_0":
        return R.layout.item_home_health;
      case "layout/runningzone_detail_sportanalysis_0":
        return R.layout.runningzone_detail_sportanalysis;
      case "layout/fragment_heart_measuring_0":
        return R.layout.fragment_heart_measuring;
      case "layout/item_sport_history_0":
        return R.layout.item_sport_history;
      case "layout/fragment_month_heart_rate_0":
        return R.layout.fragment_month_heart_rate;
      case "layout/fragment_running_zone_detail_0":
        return R.layout.fragment_running_zone_detail;
      case "layout/fragment_my_watch_0":
        return R.layout.fragment_my_watch;
      case "layout/item_home_activity_data_0":
        return R.layout.item_home_activity_data;
      case "layout/fragment_check_third_code_0":
        return R.layout.fragment_check_third_code;
      case "layout/fragment_sleep_notebook_0":
        return R.layout.fragment_sleep_notebook;
      case "layout/item_home_health_data_0":
        return R.layout.item_home_health_data;
      case "layout/pmpd_encapsulated_bargrapview_0":
        return R.layout.pmpd_encapsulated_bargrapview;
      case "layout/fragment_setting_steps_goal_0":
        return R.layout.fragment_setting_steps_goal;
      case "layout/fragment_long_sit_remind_0":
        return R.layout.fragment_long_sit_remind;
      case "layout/sport_sporttime_items_0":
        return R.layout.sport_sporttime_items;
      case "layout/personal_activity_recycleview_item_0":
        return R.layout.personal_activity_recycleview_item;
      case "layout/item_home_plan_0":
        return R.layout.item_home_plan;
      case "layout/fragment_language_0":
        return R.layout.fragment_language;
      case "layout/item_home_rank_0":
        return R.layout.item_home_rank;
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
      case "layout/sport_type_main_run_0":
        return R.layout.sport_type_main_run;
      case "layout/fragment_my_info_0":
        return R.layout.fragment_my_info;
      case "layout/week_whenwakeup_view_0":
        return R.layout.week_whenwakeup_view;
      case "layout/fragment_authorization_0":
        return R.layout.fragment_authorization;
      case "layout/runningzone_detail_rank_0":
        return R.layout.runningzone_detail_rank;
      case "layout/item_pic_0":
        return R.layout.item_pic;
      case "layout/rank_fragment_0":
        return R.layout.rank_fragment;
      case "layout/fragment_bind_phone_0":
        return R.layout.fragment_bind_phone;
      case "layout/fragment_setting_avatar_0":
        return R.layout.fragment_setting_avatar;
      case "layout/fragment_related_third_party_0":
        return R.layout.fragment_related_third_party;
      case "layout/fragment_time_sync_0":
        return R.layout.fragment_time_sync;
      case "layout/item_home_plan_data_nologin_0":
        return R.layout.item_home_plan_data_nologin;
      case "layout/pmpd_encapsulated_bar_notesview_item1_0":
        return R.layout.pmpd_encapsulated_bar_notesview_item1;
      case "layout/pmpd_encapsulated_bar_notesview_item2_0":
        return R.layout.pmpd_encapsulated_bar_notesview_item2;
      case "layout/fragment_register_email_0":
        return R.layout.fragment_register_email;
      case "layout/fragment_swim_history_0":
        return R.layout.fragment_swim_history;
      case "layout/pmpd_encapsulated_progressview_item_0":
        return R.layout.pmpd_encapsulated_progressview_item;
      case "layout/fragment_find_account_email_0":
        return R.layout.fragment_find_account_email;
      case "layout/fragment_running_alliance_0":
        return R.layout.fragment_running_alliance;
      case "layout/item_home_activity_0":
        return R.layout.item_home_activity;
      case "layout/fragment_camera_0":
        return R.layout.fragment_camera;
      case "layout/fragment_uv_detection_0":
        return R.layout.fragment_uv_detection;
      case "layout/sleep_situation_item_0":
        return R.layout.sleep_situation_item;
      case "layout/item_not_disturb_0":
        return R.layout.item_not_disturb;
      case "layout/app_remind_recycle_item_0":
        return R.layout.app_remind_recycle_item;
      case "layout/pmpd_encapsulated_bar_notesview_0":
        return R.layout.pmpd_encapsulated_bar_notesview;
      case "layout/fragment_feedback_0":
        return R.layout.fragment_feedback;
      case "layout/pmpd_encapsulated_bar_analysis_0":
        return R.layout.pmpd_encapsulated_bar_analysis;
      case "layout/fragment_weather_0":
        return R.layout.fragment_weather;
      case "layout/fragment_prepare_0":
        return R.layout.fragment_prepare;
      case "layout/pmpd_encapsulated_bar_conclusion_0":
        return R.layout.pmpd_encapsulated_bar_conclusion;
      case "layout/week_whensleep_view_0":
        return R.layout.week_whensleep_view;
      case "layout/item_step_date_data_0":
        return R.layout.item_step_date_data;
      case "layout/fragment_account_bind_0":
        return R.layout.fragment_account_bind;
      case "layout/fragment_search_device_guide_0":
        return R.layout.fragment_search_device_guide;
      case "layout/item_uv_detection_0":
        return R.layout.item_uv_detection;
      case "layout/fragment_choose_country_0":
        return R.layout.fragment_choose_country;
      case "layout/item_home_footer_0":
        return R.layout.item_home_footer;
      case "layout/fragment_heart_rate_result_0":
        return R.layout.fragment_heart_rate_result;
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
