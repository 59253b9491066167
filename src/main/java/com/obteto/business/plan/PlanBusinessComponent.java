/*
 * Implements the plan feature's business component. Each plan or plan-list request reads the
 * current user id from the login component, passes it with the arguments to the HTTP protocol
 * service, and applies RxUtils.singleSchedulers to the returned Single. First-visit flags for two
 * screens are stored as booleans through SpUtils. getSelectedTimeStamp builds a date string from a
 * Calendar and converts it with MyDateUtils.getStringToDate. initRemindTvSetText turns a start
 * time back into display text in 12-hour or 24-hour form.
 */
package com.obteto.business.plan;

import android.content.Context;

import com.obteto.basicres.util.MyDateUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.business.base.component.BasePlanBusinessComponent;
import com.obteto.core.KernelHelper;
import com.obteto.core.util.RxUtils;
import com.obteto.core.util.SpUtils;

import io.reactivex.Single;

import java.util.Calendar;

public class PlanBusinessComponent extends BasePlanBusinessComponent {
    /**
     * All three lifecycle hooks are empty, so installing or uninstalling the component sets up and
     * releases nothing.
     */
    @Override
    public void allInstall(Context context) {

    }

    @Override
    public void onInstall(Context context) {

    }

    @Override
    public void onUninstall(Context context) {

    }

    @Override
    public Single<String> addPlanList(String content) {
        // getUserId runs when this method is called, not when the Single is subscribed. A Single
        // created before a login change therefore still carries the old id. Every request method
        // below follows this same pattern.
        return KernelHelper.getInstance().getHttpProtocolComponentService()
                .addPlanList(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(), content)
                .compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> delPlanList(long listId) {
        return KernelHelper.getInstance().getHttpProtocolComponentService()
                .delPlanList(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(), listId)
                .compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> updatePlanList(long listId, String content) {
        return KernelHelper.getInstance().getHttpProtocolComponentService()
                .updatePlanList(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(), listId, content)
                .compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> reqPlanList(int page) {
        // page is forwarded unchanged, with no bounds check here, so any int, including a negative
        // one, is sent as given.
        return KernelHelper.getInstance().getHttpProtocolComponentService()
                .reqPlanList(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(), page)
                .compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> addPlan(Long listId, Integer type, String name, String content, Integer remindType, Long startTime, Integer repeatType, Integer timeFormat) {
        // The boxed parameters are forwarded as they are, so null values reach the protocol
        // service unchanged, and it decides how to handle them.
        return KernelHelper.getInstance().getHttpProtocolComponentService()
                .addPlan(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(), listId, type, name, content, remindType, startTime, repeatType, timeFormat).compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> delPlan(long listId, long planId) {
        return KernelHelper.getInstance().getHttpProtocolComponentService()
                .delPlan(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(), listId, planId).compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> updatePlan(Long listId, long planId, Integer type, String name, String content, Integer remindType, Long startTime, Integer repeatType, Integer timeFormat, Integer status) {
        // planId is primitive and must always be supplied. listId and the other boxed fields may
        // be null and pass through as given.
        return KernelHelper.getInstance().getHttpProtocolComponentService()
                .updatePlan(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(), listId, planId, type, name, content, remindType, startTime, repeatType, timeFormat, status).compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> reqPlans(long listId, int page) {
        return KernelHelper.getInstance().getHttpProtocolComponentService()
                .reqPlans(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(), listId, page).compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> reqTodayPlans(int page) {
        // No date is computed here; only the user id and page are sent, so which day counts as
        // today is decided by the protocol service or the server.
        return KernelHelper.getInstance().getHttpProtocolComponentService()
                .reqTodayPlans(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(), page).compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> reqTodayPlanSize() {
        return KernelHelper.getInstance().getHttpProtocolComponentService()
                .reqTodayPlanSize(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId())
                .compose(RxUtils.singleSchedulers());
    }

    @Override
    public void setFirstTimeIntoList(Context context, boolean first) {
        // Each flag uses a fixed key string, and the matching is-method below must read the same
        // key, or the flag will never appear as set.
        SpUtils.putBoolean(context, "FirstIntoMyPlanList", first);
    }

    @Override
    public void setFirstTimeToTodayPlanList(Context context, boolean first) {
        SpUtils.putBoolean(context, "FirstTimeToTodayPlanList", first);
    }

    @Override
    public boolean isFirstTimeIntoList(Context context) {
        // When the key was never written, the result is whatever default SpUtils.getBoolean uses.
        return SpUtils.getBoolean(context, "FirstIntoMyPlanList");
    }

    @Override
    public boolean isFirstToTodayPlanList(Context context) {
        return SpUtils.getBoolean(context, "FirstTimeToTodayPlanList");
    }

    @Override
    public long getSelectedTimeStamp(Context context, Calendar calendar, int timeFormat, int halfDay) {
        // Every branch builds year, month + 1 (because Calendar.MONTH counts from 0), day, hour
        // and minute, each followed by its resource separator, with seconds fixed at 0. Only the
        // hour differs between branches.
        if (timeFormat == 12) {
            if (halfDay == 12) {
                // In this half, a Calendar hour of 12 is written as 0, so 12:30 becomes hour 0,
                // minute 30 on the same day.
                if (calendar.get(Calendar.HOUR_OF_DAY) == 12) {
                    return MyDateUtils.getStringToDate(context,
                            calendar.get(Calendar.YEAR) + context.getResources().getString(R.string.plan_year_dateformat)
                                    + (calendar.get(Calendar.MONTH) + 1) + context.getResources().getString(R.string.plan_month_dateformat)
                                    + calendar.get(Calendar.DAY_OF_MONTH) + context.getResources().getString(R.string.plan_day_dateformat)
                                    + "0" + context.getResources().getString(R.string.plan_hour_dateformat)
                                    + calendar.get(Calendar.MINUTE) + context.getResources().getString(R.string.plan_min_dateformat)
                                    + "0" + context.getResources().getString(R.string.plan_sec_dateformat));
                }
                // Other hours in this half are written unchanged, so HOUR_OF_DAY 9 stays 9.
                return MyDateUtils.getStringToDate(context,
                        calendar.get(Calendar.YEAR) + context.getResources().getString(R.string.plan_year_dateformat)
                                + (calendar.get(Calendar.MONTH) + 1) + context.getResources().getString(R.string.plan_month_dateformat)
                                + calendar.get(Calendar.DAY_OF_MONTH) + context.getResources().getString(R.string.plan_day_dateformat)
                                + calendar.get(Calendar.HOUR_OF_DAY) + context.getResources().getString(R.string.plan_hour_dateformat)
                                + calendar.get(Calendar.MINUTE) + context.getResources().getString(R.string.plan_min_dateformat)
                                + "0" + context.getResources().getString(R.string.plan_sec_dateformat));
            } else {
                // In the other half, hour 12 is kept as 12, so 12:30 stays 12:30.
                if (calendar.get(Calendar.HOUR_OF_DAY) == 12) {
                    return MyDateUtils.getStringToDate(context,
                            calendar.get(Calendar.YEAR) + context.getResources().getString(R.string.plan_year_dateformat)
                                    + (calendar.get(Calendar.MONTH) + 1) + context.getResources().getString(R.string.plan_month_dateformat)
                                    + calendar.get(Calendar.DAY_OF_MONTH) + context.getResources().getString(R.string.plan_day_dateformat)
                                    + calendar.get(Calendar.HOUR_OF_DAY) + context.getResources().getString(R.string.plan_hour_dateformat)
                                    + calendar.get(Calendar.MINUTE) + context.getResources().getString(R.string.plan_min_dateformat)
                                    + "0" + context.getResources().getString(R.string.plan_sec_dateformat));
                }
                // The remaining hours are shifted by 12, so HOUR_OF_DAY 1 to 11 becomes 13 to 23.
                // For example, 3:15 gives hour 15, minute 15.
                return MyDateUtils.getStringToDate(context,
                        calendar.get(Calendar.YEAR) + context.getResources().getString(R.string.plan_year_dateformat)
                                + (calendar.get(Calendar.MONTH) + 1) + context.getResources().getString(R.string.plan_month_dateformat)
                                + calendar.get(Calendar.DAY_OF_MONTH) + context.getResources().getString(R.string.plan_day_dateformat)
                                + (calendar.get(Calendar.HOUR_OF_DAY) + 12) + context.getResources().getString(R.string.plan_hour_dateformat)
                                + calendar.get(Calendar.MINUTE) + context.getResources().getString(R.string.plan_min_dateformat)
                                + "0" + context.getResources().getString(R.string.plan_sec_dateformat));
            }
        } else {
            // Any timeFormat other than 12 uses HOUR_OF_DAY unchanged. The minute is not
            // zero-padded, so 9:05 is written with minute "5", and the parse pattern in
            // getStringToDate must accept that.
            return MyDateUtils.getStringToDate(context,
                    calendar.get(Calendar.YEAR) + context.getResources().getString(R.string.plan_year_dateformat)
                            + (calendar.get(Calendar.MONTH) + 1) + context.getResources().getString(R.string.plan_month_dateformat)
                            + calendar.get(Calendar.DAY_OF_MONTH) + context.getResources().getString(R.string.plan_day_dateformat)
                            + calendar.get(Calendar.HOUR_OF_DAY) + context.getResources().getString(R.string.plan_hour_dateformat)
                            + calendar.get(Calendar.MINUTE) + context.getResources().getString(R.string.plan_min_dateformat)
                            + "0" + context.getResources().getString(R.string.plan_sec_dateformat));
        }
    }

    //初始化提醒设置
    @Override
    public String initRemindTvSetText(Context context, long startTime, int timeType, int into) {
        // startTime is passed as its decimal string and formatted once per pattern. Each result is
        // parsed with Integer.parseInt, which throws NumberFormatException if the text is not
        // numeric.
        int year = Integer.parseInt(MyDateUtils.StringToTime(startTime + "", "yyyy"));
        int month = Integer.parseInt(MyDateUtils.StringToTime(startTime + "", "MM"));
        int day = Integer.parseInt(MyDateUtils.StringToTime(startTime + "", "dd"));
        int hour = Integer.parseInt(MyDateUtils.StringToTime(startTime + "", "HH"));
        int minute = Integer.parseInt(MyDateUtils.StringToTime(startTime + "", "mm"));
        // Pads single-digit minutes: 5 becomes "05", while 42 stays "42".
        String minuteTatil = minute < 10 ? (0 + "" + minute) : minute + "";
        // Only into == 12 selects 12-hour text. Every other value falls through to 24-hour text.
        if (into == 12) {
            // Midnight shows as 12 with AM, so hour 0, minute 5 gives "12:05AM", with no space
            // before the suffix.
            if (hour == 0) {
                return year + context.getResources().getString(R.string.plan_year_remind) + month
                        + context.getResources().getString(R.string.plan_month_remind) + day
                        + context.getResources().getString(R.string.plan_day_remind) + " "
                        + 12 + ":" + minuteTatil + "AM";
            }
            // Noon keeps 12 and takes PM, so 12:30 gives "12:30PM".
            if (hour == 12) {
                return year + context.getResources().getString(R.string.plan_year_remind) + month
                        + context.getResources().getString(R.string.plan_month_remind) + day
                        + context.getResources().getString(R.string.plan_day_remind) + " "
                        + hour + ":" + minuteTatil + "PM";
            }
            // Hours 1 to 11 are shown unchanged and unpadded with AM, so 9:05 gives "9:05AM".
            if (hour < 12) {
                return year + context.getResources().getString(R.string.plan_year_remind) + month
                        + context.getResources().getString(R.string.plan_month_remind) + day
                        + context.getResources().getString(R.string.plan_day_remind) + " "
                        + hour + ":" + minuteTatil + "AM";
            }
            // Hours 13 to 23 drop 12 and take PM, so 18:30 gives "6:30PM".
            return year + context.getResources().getString(R.string.plan_year_remind) + month
                    + context.getResources().getString(R.string.plan_month_remind) + day
                    + context.getResources().getString(R.string.plan_day_remind) + " "
                    + (hour - 12) + ":" + minuteTatil + "PM";
        } else {
            // 24-hour text keeps the hour unpadded, so 18:30 gives "18:30" and 7:05 gives "7:05".
            return year + context.getResources().getString(R.string.plan_year_remind) + month
                    + context.getResources().getString(R.string.plan_month_remind) + day
                    + context.getResources().getString(R.string.plan_day_remind) + " " + hour
                    + ":" + minuteTatil;
        }
    }

    @Override
    public String getVersion() {
        // The version is a fixed string and is not read from build data.
        return "1.0.0";
    }
}
