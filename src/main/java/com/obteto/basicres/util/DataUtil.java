/*
 * Date helpers for display. They convert epoch seconds to minutes since midnight, split a minute
 * count into hours and minutes, and format dates as a weekday plus a month-and-day title. Titles
 * use string resources when the locale language is Chinese and fixed English month names
 * otherwise. Output therefore depends on the Context's locale and, through Calendar.getInstance,
 * on the default time zone.
 */
package com.obteto.basicres.util;

import android.content.Context;

import com.obteto.basicres.R;

import java.util.Calendar;

public class DataUtil {

    /**
     * Takes seconds, not milliseconds. For example, a time of 07:30 local gives 7 * 60 + 30 = 450.
     * The result is returned as a float but is always a whole number.
     */
    public static float Time2HourAndMins(long time) {
        float time_return;
        Calendar mCalendar = Calendar.getInstance();
        // Converts seconds to milliseconds in long arithmetic, so large second values do not
        // overflow.
        mCalendar.setTimeInMillis(time * 1000);
        int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
        int min = mCalendar.get(Calendar.MINUTE);
        time_return = hour * 60 + min;
        return time_return;
    }

    /**
     * 截取字数组
     *
     * @param srcObject 源字数组
     * @param srcBeginIndex 起始位置
     * @param srcEndIndex 截取长度
     * @return 截取后的新数组
     */
    private static java.util.Date[] subBytes(java.util.Date[] srcObject, int srcBeginIndex, int srcEndIndex) {
        // The third argument is used as the copy length, not an end index: subBytes(a, 2, 3)
        // copies a[2], a[3] and a[4]. System.arraycopy throws if the start plus the length runs
        // past the source.
        int length = srcEndIndex;
        java.util.Date[] destObject = new java.util.Date[length];
        System.arraycopy(srcObject, srcBeginIndex, destObject, 0, length);
        return destObject;
    }

    /***
     *  返回日期中文简拼
     *
     */
    public static String getWeekTitle(Context context, java.util.Date data) {

        // Stays "error" only if DAY_OF_WEEK falls outside 1..7, a value Calendar does not produce.
        String value = "error";

        Calendar mcalender = Calendar.getInstance();
        mcalender.setTime(data);

        // Calendar numbers Sunday as 1 through Saturday as 7. A Monday therefore gives 2 and
        // yields the Monday string followed by the month title in parentheses.
        int week = mcalender.get(Calendar.DAY_OF_WEEK);

        int mMonth = mcalender.get(Calendar.MONTH);

        int mDay = mcalender.get(Calendar.DAY_OF_MONTH);

        if (week == 1) {
            value =context. getString(R.string.heart_sunday) + "(" + getMonthTitleWithCompleteMonth(context, data) + ")";
        } else if (week == 2) {
            value = context.getString(R.string.heart_monday) + "(" + getMonthTitleWithCompleteMonth(context, data) + ")";
        } else if (week == 3) {
            value = context.getString(R.string.heart_tuesday) + "(" + getMonthTitleWithCompleteMonth(context, data) + ")";
        } else if (week == 4) {
            value = context.getString(R.string.heart_wednesday) + "(" + getMonthTitleWithCompleteMonth(context, data) + ")";
        } else if (week == 5) {
            value = context.getString(R.string.heart_thursday) + "(" + getMonthTitleWithCompleteMonth(context, data) + ")";
        } else if (week == 6) {
            value = context.getString(R.string.heart_friday) + "(" + getMonthTitleWithCompleteMonth(context, data) + ")";
        } else if (week == 7) {
            value = context.getString(R.string.heart_saturday) + "(" + getMonthTitleWithCompleteMonth(context, data) + ")";
        }

        return value;

    }

    /**
     * Expects a count of minutes: 450 gives 7 here, and timeToMin(450) gives 30, which together
     * rebuild 07:30. Fractional parts are truncated.
     */
    public static int timeToHour(float mSlpTime){
        return (int) (mSlpTime / 60);
    }

    public static int timeToMin(float mSlpTime){
        return (int) (mSlpTime % 60);
    }

    public static String getMonthTitleWithCompleteMonth(Context context,java.util.Date date){

        String TitleData="";
        Calendar mcalender = Calendar.getInstance();
        mcalender.setTime(date);

        // MONTH is zero-based, so adding 1 makes January 1, matching the 1..12 branches below.
        int mMonth = mcalender.get(Calendar.MONTH)+1;
        int mDay = mcalender.get(Calendar.DAY_OF_MONTH);

        // In Chinese the title is the month number, a resource unit, the day number and another
        // resource unit. Otherwise it is the full English month name, a space and the day, for
        // example "March 5".
        boolean isZh = CurrentSystemLanguageUtil.isSimplifiedChinese(context);
        if(isZh){
            TitleData= mMonth+context.getString(R.string.heart_month)+mDay+context.getString(R.string.heart_day);
        }else{
            if(mMonth == 1){
                TitleData = "January" + " " + mDay;
            }else if(mMonth == 2){
                TitleData = "February" + " " + mDay;
            }else if(mMonth == 3){
                TitleData = "March" + " " + mDay;
            }else if(mMonth== 4){
                TitleData = "April" + " " + mDay;
            }else if(mMonth == 5){
                TitleData = "May" + " " + mDay;
            }else if(mMonth== 6){
                TitleData = "June" + " " + mDay;
            }else if(mMonth == 7){
                TitleData = "July" + " " + mDay;
            }else if(mMonth == 8){
                TitleData = "August" + " " + mDay;
            }else if(mMonth == 9){
                TitleData = "September" + " " + mDay;
            }else if(mMonth == 10){
                TitleData = "October" + " " + mDay;
            }else if(mMonth == 11){
                TitleData = "November" + " " + mDay;
            }else if(mMonth == 12){
                TitleData = "December" + " " + mDay;
            }
        }

        return TitleData;
    }

    /******
      * 返回月份标题 ，例.Jan.4
    */
    public static String getMonthTitleWithAbbreviationMonth(Context context,java.util.Date date){

        String TitleData="";
        Calendar mcalender = Calendar.getInstance();
        mcalender.setTime(date);

        int mMonth = mcalender.get(Calendar.MONTH)+1;
        int mDay = mcalender.get(Calendar.DAY_OF_MONTH);

        boolean isZh = CurrentSystemLanguageUtil.isSimplifiedChinese(context);

        // Same language choice as the full-month version. The non-Chinese branch joins the
        // abbreviation and the day without a space, for example "Mar.5", and May is written
        // "May.".
        if(isZh){
            TitleData= mMonth+context.getString(R.string.heart_month)+mDay+context.getString(R.string.heart_day);
        }else {
            if (mMonth == 1) {
                TitleData = "Jan." + mDay;
            } else if (mMonth == 2) {
                TitleData = "Feb." + mDay;
            } else if (mMonth == 3) {
                TitleData = "Mar." + mDay;
            } else if (mMonth == 4) {
                TitleData = "Apr." + mDay;
            } else if (mMonth == 5) {
                TitleData = "May." + mDay;
            } else if (mMonth == 6) {
                TitleData = "Jun." + mDay;
            } else if (mMonth == 7) {
                TitleData = "Jul." + mDay;
            } else if (mMonth == 8) {
                TitleData = "Aug." + mDay;
            } else if (mMonth == 9) {
                TitleData = "Sep." + mDay;
            } else if (mMonth == 10) {
                TitleData = "Oct." + mDay;
            } else if (mMonth == 11) {
                TitleData = "Nov." + mDay;
            } else if (mMonth == 12) {
                TitleData = "Dec." + mDay;
            }
        }
        return TitleData;
    }

    public static java.util.Date[] getEffectiveDate(java.util.Date[] dates){
        // Returns the same array instance unchanged, including null.
        return dates;
    }

}
