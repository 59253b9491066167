/*
 * Turns second-based timestamps and minute counts into display values for heart-rate screens. It
 * also builds short month-day titles, localised through CurrentSystemLanguageUtil, and estimates a
 * maximum heart rate from the logged-in user's birthday fetched through BusinessHelper. All
 * methods are static and share no state, and times use the device's default calendar and time
 * zone.
 */
package com.obteto.business.heartrate.utils;

import android.content.Context;

import com.obteto.business.BusinessHelper;
import com.obteto.business.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HeartRateBusinessUtil {

    public static int Time2HourAndMins(long timestamp){
        Calendar instance = Calendar.getInstance();
        // The timestamp is in seconds, and the result is minutes since local midnight: 14:35 gives
        // 14*60+35 = 875.
        instance.setTimeInMillis(1000L*timestamp);
        return (instance.get(Calendar.HOUR_OF_DAY)) * 60 +instance.get(Calendar.MINUTE);
    }

    public static String StringToTime(String time,String reg){
        SimpleDateFormat dateFormat = new SimpleDateFormat(reg);
        // time must be a decimal count of seconds; a non-numeric string throws
        // NumberFormatException here.
        Long timestamp = Long.valueOf(time);
        return dateFormat.format(new Date(1000L*timestamp));
    }

    /**
     *  获取月份标题 返回样式  月份+....
     *  ,英文月份缩写月份
     * @param context
     * @param date
     * @return
     */
    public static String getMonthTitleWithAbbreviationMonth(Context context, Date date){

        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.MONTH counts from 0, so 1 is added; 5 March gives "Mar.5" outside Chinese.
        int month = c.get(Calendar.MONTH)+1;
        int day = c.get(Calendar.DAY_OF_MONTH);

        if(!CurrentSystemLanguageUtil.isSimplifiedChinese(context)){
            if(month==1){
                return "Jan."+day;
            }else if(month==2){
                return "Feb."+day;
            }else if(month==3){
                return "Mar."+day;
            }else if(month==4){
                return "Apr."+day;
            }else if(month==5){
                return "May."+day;
            }else if(month==6){
                return "Jun."+day;
            }else if(month==7){
                return "Jul."+day;
            }else if(month==8){
                return "Aug."+day;
            }else if(month==9){
                return "Sep."+day;
            }else if(month==10){
                return "Oct."+day;
            }else if(month==11){
                return "Nov."+day;
            }else{
                return "Dec."+day;
            }
        }else{
           return month+context.getString(R.string.heart_month)+day+context.getString(com.obteto.basicres.R.string.heart_day);
        }
    }

    /**
     *  最高心率
     * @return
     */
    public static int getLimitHeartRate(){
       // 220 minus the age in years, so an age of 30 gives 190.
       return 220 - getAge();
    }

    public static int getAge() {
        long birthTime = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserBirthday();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(1000L*birthTime);
        int y = c.get(Calendar.YEAR);
        c.setTimeInMillis(System.currentTimeMillis());
        // Only calendar years are compared, so someone born in December 1990 counts as 30
        // throughout 2020; a birthday in a later year than now gives 0.
        int age = c.get(Calendar.YEAR) - y;
        if (age < 0) {
            return 0;
        }
        return age;
    }

    //转成小时跟分钟组合字符
    public static String minsToHourMin(int time){
        // Hours are not wrapped at 24: 75 gives "01:15" and 1500 gives "25:00".
        int hour = time/60;
        int min = time%60;
        String hourStr = hour<10?"0"+hour:""+hour;
        String minStr = min<10?"0"+min:""+min;
        return hourStr+":"+minStr;
    }

    //获取小时部分
    public static int timeToHour(float time){
        // Fractions are truncated: 130.5 minutes gives hour 2 here and minute 10 in timeToMin.
        return (int)(time/60);
    }

    // 获取分钟部分
    public static int timeToMin(float time){
        return (int)(time%60);
    }
}
