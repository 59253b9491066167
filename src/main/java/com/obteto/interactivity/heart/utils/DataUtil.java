/*
 * Static helpers for the heart module: they convert second-based timestamps into minutes since
 * local midnight and split those minutes back into hours and minutes. They also trim a date array
 * to the entries before the first future one, derive the user's age and an age-based rate limit
 * from the login service's birthday, and build localized date captions. The caption helpers branch
 * on whether the context's language is simplified Chinese: English month names are used for every
 * other language, and resource strings are used for Chinese. All calendar work goes through
 * Calendar.getInstance, so results follow the device's default time zone.
 */
package com.obteto.interactivity.heart.utils;

import android.content.Context;

import com.obteto.basicres.util.CurrentSystemLanguageUtil;
import com.obteto.business.BusinessHelper;
import com.obteto.business.R;

import java.util.Calendar;
import java.util.Date;

public class DataUtil {
    /**
     * 将秒级时间戳转换为当天的分钟数
     * @param time  秒级时间戳
     * @return  分钟数
     */
    public static float Time2HourAndMins(long time){
        // Minutes are read in the device's default time zone; a timestamp that falls at 13:25
        // local time gives 13*60+25 = 805.
        Calendar time2 = Calendar.getInstance();
        // The argument is in seconds, so it is scaled to milliseconds before Calendar reads it;
        // passing milliseconds here would be multiplied again.
        time2.setTimeInMillis(time * 1000);
        return time2.get(Calendar.HOUR_OF_DAY) * 60 + time2.get(Calendar.MINUTE);
    }
    /**
     * 取数组内当前时间之前的数据
     */
    public static Date[] getEffectiveDate(Date[] dates){
        // This buffer is filled but never returned.
        final Date[] result = new Date[dates.length];
        // -1 means no entry lies after the current time, so the whole array is kept.
        int index = -1;
        for (int i = 0; i < dates.length; i++) {
            // The scan stops at the first date later than now, and everything from that index on
            // is dropped, including later entries that are in the past. Only an ascending array
            // therefore yields exactly its past entries. A null element throws
            // NullPointerException.
            if(dates[i].getTime() > System.currentTimeMillis()){
                index = i;
                break;
            }
            result[i] = dates[i];
        }
        // Example: with [past, past, future], index is 2 and the first two dates are returned; an
        // empty array leaves index at -1 and yields a new empty array.
        return index == -1 ? subBytes(dates,0,dates.length) : subBytes(dates,0,index);
    }

    /**
     * Copies count elements starting at begin into a new array; System.arraycopy throws if begin
     * or count is negative or begin+count exceeds src.length. The copy is shallow, so the Date
     * objects are shared with src.
     */
    private static Date[] subBytes(Date[] src, int begin, int
            count) {
        Date[] bs = new Date[count];
        System.arraycopy(src, begin, bs, 0, count);
        return bs;
    }
    /**
     * Age in whole years from the birthday held by the login service, read as a second-based
     * timestamp like Time2HourAndMins.
     */
    public static int getAge(){
        long birthdayTime = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserBirthday();
        Calendar birthday = Calendar.getInstance();
        birthday.setTimeInMillis(birthdayTime*1000);
        int birthYear = birthday.get(Calendar.YEAR);
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());
        // Only calendar years are compared, so the birthday's month and day are ignored: someone
        // born in December already counts as one year old in the following January.
        int age = today.get(Calendar.YEAR) - birthYear;
        // A birth year later than the current year would give a negative difference, so the result
        // is clamped at 0.
        return age < 0 ? 0 : age;
    }

    /**
     * Builds the localized weekday name followed by the full month title in parentheses, e.g. the
     * Monday string plus "(March 5)" outside simplified Chinese.
     */
    public static String getWeekTitle(Context context, Date date){
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        // DAY_OF_WEEK always falls between Calendar.SUNDAY and Calendar.SATURDAY, so one of the
        // seven weekday branches matches for any date.
        int weekDay = cd.get(Calendar.DAY_OF_WEEK);
        int month = cd.get(Calendar.MONTH);
        int day = cd.get(Calendar.DAY_OF_MONTH);
        if (weekDay == Calendar.SUNDAY){
            return context.getString(R.string.heart_sunday)+"("+getMonthTitleWithCompleteMonth(context,date)+")";
        }else if(weekDay == Calendar.MONDAY){
            return context.getString(R.string.heart_monday)+"("+getMonthTitleWithCompleteMonth(context,date)+")";
        }else if(weekDay == Calendar.TUESDAY){
            return context.getString(R.string.heart_tuesday)+"("+getMonthTitleWithCompleteMonth(context,date)+")";
        }else if(weekDay == Calendar.WEDNESDAY){
            return context.getString(R.string.heart_wednesday)+"("+getMonthTitleWithCompleteMonth(context,date)+")";
        }else if(weekDay == Calendar.THURSDAY){
            return context.getString(R.string.heart_thursday)+"("+getMonthTitleWithCompleteMonth(context,date)+")";
        }else if(weekDay == Calendar.FRIDAY){
            return context.getString(R.string.heart_friday)+"("+getMonthTitleWithCompleteMonth(context,date)+")";
        }else if(weekDay == Calendar.SATURDAY){
            return context.getString(R.string.heart_saturday)+"("+getMonthTitleWithCompleteMonth(context,date)+")";
        }else{
            return "error";
        }
    }

    public static String getMonthTitleWithCompleteMonth(Context context,Date date){
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        // Calendar.MONTH is zero-based, so 1 is added to get 1 for January through 12 for
        // December; the final else below therefore covers December only.
        int month = cd.get(Calendar.MONTH) +1 ;
        int day = cd.get(Calendar.DAY_OF_MONTH);
        // Any language other than simplified Chinese gets English month names with a space before
        // the day, e.g. "March 5".
        if (!CurrentSystemLanguageUtil.isSimplifiedChinese(context)){
            if (month == 1){
                return "January "+day;
            }else if(month == 2){
                return "February "+day;
            }else if(month == 3){
                return "March "+day;
            }else if(month == 4){
                return "April "+day;
            }else if(month == 5){
                return "May "+day;
            }else if(month == 6){
                return "June "+day;
            }else if(month == 7){
                return "July "+day;
            }else if(month == 8){
                return "August "+day;
            }else if(month == 9){
                return "September "+day;
            }else if(month == 10){
                return "October "+day;
            }else if(month == 11){
                return "November "+day;
            }else{
                return "December "+day;
            }
        }else {
            // The Chinese form is month number, month unit, day, day unit; the month unit comes
            // from this module's R and the day unit from com.obteto.basicres.R, so both resource
            // sets must define their string.
            return month +context.getString(R.string.heart_month)+day+context.getString(com.obteto.basicres.R.string.heart_day);
        }
    }

    public static String getMonthTitleWithAbbreviationMonth(Context context,Date date){
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        int month = cd.get(Calendar.MONTH) +1 ;
        int day = cd.get(Calendar.DAY_OF_MONTH);
        // Same branching as the full title, but the English form joins an abbreviated month and
        // the day with no space, e.g. "Mar.5"; May also gets a trailing period.
        if (!CurrentSystemLanguageUtil.isSimplifiedChinese(context)){
            if (month == 1){
                return "Jan."+day;
            }else if(month == 2){
                return "Feb."+day;
            }else if(month == 3){
                return "Mar."+day;
            }else if(month == 4){
                return "Apr."+day;
            }else if(month == 5){
                return "May."+day;
            }else if(month == 6){
                return "Jun."+day;
            }else if(month == 7){
                return "Jul."+day;
            }else if(month == 8){
                return "Aug."+day;
            }else if(month == 9){
                return "Sep."+day;
            }else if(month == 10){
                return "Oct."+day;
            }else if(month == 11){
                return "Nov."+day;
            }else{
                return "Dec."+day;
            }
        }else {
            return month + context.getString(R.string.heart_month)+day+context.getString(com.obteto.basicres.R.string.heart_day);
        }
    }
    /**
     * Worked example: an age of 30 gives 220 - 30 = 190; because getAge never returns less than 0,
     * the result is at most 220.
     */
    public static int getLimitHeartRate(){
        return 220-getAge();
    }
    /**
     * Reverses Time2HourAndMins: 805 minutes gives 805/60 = 13.41..., truncated to 13.
     */
    public static int timeToHour(float time){
        return (int) (time / 60);
    }

    /**
     * Float remainder, then truncation: 805 % 60 = 25, and a fractional input such as 805.7 also
     * gives 25.
     */
    public static int timeToMin(float time){
        return (int) (time % 60);
    }
}
