/*
 * Turns one sleep measurement into a text assessment for one of eight report kinds, picked by the
 * int constants below. getDocument first returns a login prompt for a visitor session. Otherwise
 * it sorts the value into a level with fixed thresholds and asks the sleep business component for
 * text, passing a group number and a level. Week and month levels are shifted so they share a
 * group with the day ones without overlapping. After the visitor check, a zero value yields the
 * no-analysis string for every type, and an unknown type yields the no-data string. getDoc takes
 * the same type constants with the unshifted levels and returns one of three local string
 * resources at random.
 */
package com.obteto.interactivity.sleep.utils;

import android.content.Context;

import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.sleep.R;

import java.util.Random;

/**
 * Holds only static members and keeps no state. The int constants are the type codes both methods
 * switch on, and each type has its own threshold table in getDocument and its own string set in
 * getDoc.
 */
public class SleepDocuments {
    /**
     * 每天睡眠时长　１
     * 每天夜晚心率　２
     * 每周上床时间　３
     * 每周起床时间　４
     * 每周心率　　　５
     * 每月上床时间　６
     * 每月起床时间　７
     * 每月心率　８
     */
    public static final int DAY_SLEEP_LENGTH = 1;//每天睡眠时长　１
    public static final int DAY_SLEEP_HR = 2;//每天夜晚心率　２
    public static final int WEEK_GO_SLEEP = 3;//每周上床时间　３
    public static final int WEEK_WAKEUP = 4;//每周起床时间　４
    public static final int WEEK_SLEEP_HR = 5;//每周心率　　　５
    public static final int MONTH_GO_SLEEP = 6;//每月上床时间　６
    public static final int MONTH_WAKEUP = 7;//每月起床时间　７
    public static final int MONTH_SLEEP_HR = 8;//每月心率　８

    /**
     * time is the raw measurement for the chosen type, and type should be one of the constants
     * above. The result is a display string: either a fixed resource or whatever the sleep
     * business component returns for a group and level. Nothing is stored, so calls may come in
     * any order.
     */
    public static String getDocument(Context context, int time, int type){
        // The visitor check runs before the type is inspected, so a visitor gets the login prompt
        // even for a zero value or an unknown type.
        if(BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor()){
            return context.getString(R.string.sleep_login_to_analysis);
        }
        StringBuffer buffer;
        int level;

        // Every case ends in a return, so the final no-data return is reached only for a type
        // outside 1 to 8.
        switch (type){
            case DAY_SLEEP_LENGTH:
                buffer = new StringBuffer();
                buffer.append("05");
                buffer.append("10");
                // Zero is the no-data marker for every type. It is tested before the thresholds
                // because 0 would otherwise land in level 1.
                if(time == 0){
                    return context.getString(R.string.sleep_noanalysis);
                }else if(time < 240){
                    level = 1;
                }else if(time < 360){
                    level = 2;
                }else if(time < 480){
                    level = 3;
                }else if(time < 600){
                    level = 4;
                }else if(time < 720){
                    level = 5;
                }else{
                    level = 6;
                }
                // Group 10 with levels 1 to 6 is used only by this day sleep length case.
                return BusinessHelper.getInstance().getSleepBusinessComponentService().getSleepTextAnalysis(5,10,level);
            case DAY_SLEEP_HR:
                if(time == 0){
                    return context.getString(R.string.sleep_noanalysis);
                }
                else if(time < 50){
                    level = 1;
                }else if(time >= 50 && time<70){
                    level=2;
                }else if(time >= 70 && time<80){
                    level=3;
                }else if(time >= 80 && time<90){
                    level=4;
                }else{
                    level=5;
                }
                // Group 11 is shared by all three heart-rate cases. Day uses levels 1 to 5 as they
                // are, while the week and month cases add 5 and 10 so their levels never collide
                // with these.
                return BusinessHelper.getInstance().getSleepBusinessComponentService().getSleepTextAnalysis(5,11,level);
            case WEEK_GO_SLEEP:
                // Bedtimes are read as minutes of the day, matching the 22*60 and 24*60 bounds.
                // Values below 960 (16:00) get 1440 added, so an after-midnight bedtime sorts
                // later than one before midnight: 30 (00:30) becomes 1470. Zero is kept as zero so
                // the no-data check below still sees it.
                time = time == 0 ? 0 :(time < 960 ? (time + 1440) : time);
                if(time == 0){
                    return context.getString(R.string.sleep_noanalysis);
                }
                else if(time < 22 * 60){
                    level = 1;
                }else if(time>=22*60 && time < 23*60){
                    level=2;
                }else if(time>=23*60&&time < 24*60){
                    level=3;
                }else{
                    level=4;
                }
                // Group 12 takes levels 1 to 4 here. The month bedtime case adds 4 to use 5 to 8
                // in the same group.
                return BusinessHelper.getInstance().getSleepBusinessComponentService().getSleepTextAnalysis(5,12,level);
            case WEEK_WAKEUP:
                // Wake-up values above 16*60 (960) are replaced with 299, one below the 5*60
                // bound, so a late value falls into level 1 together with wake-ups before 05:00.
                // 960 itself is kept and ends in level 6, and zero still reaches the no-data
                // check.
                time = time == 0 ?0 : (time > 16 * 60 ? 299 : time);
                if(time == 0){
                    return context.getString(R.string.sleep_noanalysis);
                }
                else if(time < 5 * 60){
                    level = 1;
                }else if(time>=5*60&&time<6*60){
                    level=2;
                }else if(time>=6*60&&time<7*60){
                    level=3;
                }else if(time>=7*60&&time<8*60){
                    level=4;
                }else if(time>=8*60&&time<9*60){
                    level=5;
                }else{
                    level =6;
                }
                // Group 13 takes levels 1 to 6 here. The month wake-up case adds 6 to reach 7 to
                // 12.
                return BusinessHelper.getInstance().getSleepBusinessComponentService().getSleepTextAnalysis(5,13,level);
            case WEEK_SLEEP_HR:
                // Same bands as the nightly heart-rate case but shifted by 5 below. A weekly value
                // of 75 is level 3 and is sent as level 8.
                if(time == 0){
                    return context.getString(R.string.sleep_noanalysis);
                }else if(time < 50){
                    level = 1;
                }else if(time >= 50 && time<70){
                    level=2;
                }else if(time >= 70 && time<80){
                    level=3;
                }else if(time >= 80 && time<90){
                    level=4;
                }else{
                    level=5;
                }
                // Group 11 again, with levels 6 to 10.
                return BusinessHelper.getInstance().getSleepBusinessComponentService().getSleepTextAnalysis(5,11,level+5);
            case MONTH_GO_SLEEP:
                // Same before-16:00 shift and same four bands as the weekly bedtime case; only the
                // level offset below differs.
                time = time == 0 ? 0 :(time < 960 ? (time + 1440) : time);
                if(time == 0){
                    return context.getString(R.string.sleep_noanalysis);
                }
                else if(time < 22 * 60){
                    level = 1;
                }else if(time>=22*60 && time < 23*60){
                    level=2;
                }else if(time>=23*60&&time < 24*60){
                    level=3;
                }else{
                    level=4;
                }
                // Adding 4 maps levels 1 to 4 to 5 to 8 in group 12, right after the weekly range.
                // A monthly bedtime of 23:30 (1410) is level 3 and is sent as 7.
                return BusinessHelper.getInstance().getSleepBusinessComponentService().getSleepTextAnalysis(5,12,level+4);
            case MONTH_WAKEUP:
                // Same clamp of late values to 299 and same six bands as the weekly wake-up case.
                time = time == 0 ?0 : (time > 16 * 60 ? 299 : time);
                if(time == 0){
                    return context.getString(R.string.sleep_noanalysis);
                }
                else if(time < 5 * 60){
                    level = 1;
                }else if(time>=5*60&&time<6*60){
                    level=2;
                }else if(time>=6*60&&time<7*60){
                    level=3;
                }else if(time>=7*60&&time<8*60){
                    level=4;
                }else if(time>=8*60&&time<9*60){
                    level=5;
                }else{
                    level =6;
                }
                // Adding 6 moves levels 1 to 6 to 7 to 12 in group 13. For example, a monthly
                // wake-up at 05:10 (310) is level 2 and is sent as 8.
                return BusinessHelper.getInstance().getSleepBusinessComponentService().getSleepTextAnalysis(5,13,level+6);
            case MONTH_SLEEP_HR:
                // Same heart-rate bands again. The offset of 10 below puts month results at 11 to
                // 15 in group 11, after the day (1 to 5) and week (6 to 10) ranges. Example: 92 is
                // level 5 and is sent as 15.
                if(time == 0){
                    return context.getString(R.string.sleep_noanalysis);
                }else if(time < 50){
                    level = 1;
                }else if(time >= 50 && time<70){
                    level=2;
                }else if(time >= 70 && time<80){
                    level=3;
                }else if(time >= 80 && time<90){
                    level=4;
                }else{
                    level=5;
                }
                return BusinessHelper.getInstance().getSleepBusinessComponentService().getSleepTextAnalysis(5,11,level+10);
        }
        // Reached only for a type no case matches; the no-data string is returned instead of
        // throwing.
        return context.getString(R.string.blood_analysis_nodata);
    }

    /**
     * evaluate is the unshifted level from getDocument's bands for the same type: 1 to 6 for sleep
     * length and wake-up, 1 to 5 for heart rate, 1 to 4 for bedtime. size bounds the random index,
     * so it must be positive for Random.nextInt, and each array below holds three entries at
     * indexes 0 to 2.
     */
    private static String getDoc(Context context, int type, int evaluate, int size) {
        // A new Random is made on each call, so no generator state is kept between calls.
        Random random = new Random();
        // The index is drawn once, before the type is looked at, and is reused for whichever array
        // is picked. nextInt(size) returns a value from 0 to size - 1.
        int index = random.nextInt(size);  // 产生随机数

        // Each case tests evaluate against its own level range. An evaluate outside that range
        // hits the break and ends at the no-data string at the bottom.
        switch (type){
            case DAY_SLEEP_LENGTH:
                // Entries are listed as _1, _2, _3, so index 0, 1, 2 picks them in that order.
                // Example: evaluate 3 with index 2 returns the third sleep-length text of level 3.
                if(evaluate ==1){
                    String[] text = new String[]{
                            context.getString(R.string.day_sleep_length_text_lv1_1),
                            context.getString(R.string.day_sleep_length_text_lv1_2),
                            context.getString(R.string.day_sleep_length_text_lv1_3)
                    };
                    return text[index];
                }else if(evaluate ==2){
                    String[] text = new String[]{
                            context.getString(R.string.day_sleep_length_text_lv2_1),
                            context.getString(R.string.day_sleep_length_text_lv2_2),
                            context.getString(R.string.day_sleep_length_text_lv2_3)
                    };
                    return text[index];
                }else if(evaluate ==3){
                    String[] text = new String[]{
                            context.getString(R.string.day_sleep_length_text_lv3_1),
                            context.getString(R.string.day_sleep_length_text_lv3_2),
                            context.getString(R.string.day_sleep_length_text_lv3_3)
                    };
                    return text[index];
                }else if(evaluate ==4){
                    String[] text = new String[]{
                            context.getString(R.string.day_sleep_length_text_lv4_1),
                            context.getString(R.string.day_sleep_length_text_lv4_2),
                            context.getString(R.string.day_sleep_length_text_lv4_3)
                    };
                    return text[index];
                }else if(evaluate ==5){
                    String[] text = new String[]{
                            context.getString(R.string.day_sleep_length_text_lv5_1),
                            context.getString(R.string.day_sleep_length_text_lv5_2),
                            context.getString(R.string.day_sleep_length_text_lv5_3)
                    };
                    return text[index];
                }else if(evaluate ==6){
                    String[] text = new String[]{
                            context.getString(R.string.day_sleep_length_text_lv6_1),
                            context.getString(R.string.day_sleep_length_text_lv6_2),
                            context.getString(R.string.day_sleep_length_text_lv6_3)
                    };
                    return text[index];
                }
                // Six sleep-length levels match getDocument's six bands, so evaluate 0, 7 or a
                // negative value breaks out here.
                break;
            // Five levels, matching the heart-rate bands below 50, 50 to 69, 70 to 79, 80 to 89
            // and 90 or more.
            case DAY_SLEEP_HR:
                if(evaluate ==1){
                    String[] text = new String[]{
                            context.getString(R.string.day_hr_text_lv1_1),
                            context.getString(R.string.day_hr_text_lv1_2),
                            context.getString(R.string.day_hr_text_lv1_3)
                    };
                    return text[index];
                }else if(evaluate ==2){
                    String[] text = new String[]{
                            context.getString(R.string.day_hr_text_lv2_1),
                            context.getString(R.string.day_hr_text_lv2_2),
                            context.getString(R.string.day_hr_text_lv2_3)
                    };
                    return text[index];
                }else if(evaluate ==3){
                    String[] text = new String[]{
                            context.getString(R.string.day_hr_text_lv3_1),
                            context.getString(R.string.day_hr_text_lv3_2),
                            context.getString(R.string.day_hr_text_lv3_3)
                    };
                    return text[index];
                }else if(evaluate ==4){
                    String[] text = new String[]{
                            context.getString(R.string.day_hr_text_lv4_1),
                            context.getString(R.string.day_hr_text_lv4_2),
                            context.getString(R.string.day_hr_text_lv4_3)
                    };
                    return text[index];
                }else if(evaluate ==5){
                    String[] text = new String[]{
                            context.getString(R.string.day_hr_text_lv5_1),
                            context.getString(R.string.day_hr_text_lv5_2),
                            context.getString(R.string.day_hr_text_lv5_3)
                    };
                    return text[index];
                }
                break;
            // Four levels, matching the four bedtime bands after the before-16:00 shift.
            case WEEK_GO_SLEEP:
                if(evaluate ==1){
                    String[] text = new String[]{
                            context.getString(R.string.week_gosleep_time_text_lv1_1),
                            context.getString(R.string.week_gosleep_time_text_lv1_2),
                            context.getString(R.string.week_gosleep_time_text_lv1_3)
                    };
                    return text[index];
                }else if(evaluate ==2){
                    String[] text = new String[]{
                            context.getString(R.string.week_gosleep_time_text_lv2_1),
                            context.getString(R.string.week_gosleep_time_text_lv2_2),
                            context.getString(R.string.week_gosleep_time_text_lv2_3)
                    };
                    return text[index];
                }else if(evaluate ==3){
                    String[] text = new String[]{
                            context.getString(R.string.week_gosleep_time_text_lv3_1),
                            context.getString(R.string.week_gosleep_time_text_lv3_2),
                            context.getString(R.string.week_gosleep_time_text_lv3_3)
                    };
                    return text[index];
                }else if(evaluate ==4){
                    String[] text = new String[]{
                            context.getString(R.string.week_gosleep_time_text_lv4_1),
                            context.getString(R.string.week_gosleep_time_text_lv4_2),
                            context.getString(R.string.week_gosleep_time_text_lv4_3)
                    };
                    return text[index];
                }
                break;
            // Six levels, matching the hourly wake-up bands, with late values already counted as
            // level 1 by getDocument's clamp.
            case WEEK_WAKEUP:
                if(evaluate ==1){
                    String[] text = new String[]{
                            context.getString(R.string.week_wakeup_time_text_lv1_1),
                            context.getString(R.string.week_wakeup_time_text_lv1_2),
                            context.getString(R.string.week_wakeup_time_text_lv1_3)
                    };
                    return text[index];
                }else if(evaluate ==2){
                    String[] text = new String[]{
                            context.getString(R.string.week_wakeup_time_text_lv2_1),
                            context.getString(R.string.week_wakeup_time_text_lv2_2),
                            context.getString(R.string.week_wakeup_time_text_lv2_3)
                    };
                    return text[index];
                }else if(evaluate ==3){
                    String[] text = new String[]{
                            context.getString(R.string.week_wakeup_time_text_lv3_1),
                            context.getString(R.string.week_wakeup_time_text_lv3_2),
                            context.getString(R.string.week_wakeup_time_text_lv3_3)
                    };
                    return text[index];
                }else if(evaluate ==4){
                    String[] text = new String[]{
                            context.getString(R.string.week_wakeup_time_text_lv4_1),
                            context.getString(R.string.week_wakeup_time_text_lv4_2),
                            context.getString(R.string.week_wakeup_time_text_lv4_3)
                    };
                    return text[index];
                }else if(evaluate ==5){
                    String[] text = new String[]{
                            context.getString(R.string.week_wakeup_time_text_lv5_1),
                            context.getString(R.string.week_wakeup_time_text_lv5_2),
                            context.getString(R.string.week_wakeup_time_text_lv5_3)
                    };
                    return text[index];
                }else if(evaluate ==6){
                    String[] text = new String[]{
                            context.getString(R.string.week_wakeup_time_text_lv6_1),
                            context.getString(R.string.week_wakeup_time_text_lv6_2),
                            context.getString(R.string.week_wakeup_time_text_lv6_3)
                    };
                    return text[index];
                }
                break;
            // Week heart-rate text takes evaluate 1 to 5, without the +5 offset getDocument adds
            // for the service call.
            case WEEK_SLEEP_HR:
                if(evaluate ==1){
                    String[] text = new String[]{
                            context.getString(R.string.week_hr_text_lv1_1),
                            context.getString(R.string.week_hr_text_lv1_2),
                            context.getString(R.string.week_hr_text_lv1_3)
                    };
                    return text[index];
                }else if(evaluate ==2){
                    String[] text = new String[]{
                            context.getString(R.string.week_hr_text_lv2_1),
                            context.getString(R.string.week_hr_text_lv2_2),
                            context.getString(R.string.week_hr_text_lv2_3)
                    };
                    return text[index];
                }else if(evaluate ==3){
                    String[] text = new String[]{
                            context.getString(R.string.week_hr_text_lv3_1),
                            context.getString(R.string.week_hr_text_lv3_2),
                            context.getString(R.string.week_hr_text_lv3_3)
                    };
                    return text[index];
                }else if(evaluate ==4){
                    String[] text = new String[]{
                            context.getString(R.string.week_hr_text_lv4_1),
                            context.getString(R.string.week_hr_text_lv4_2),
                            context.getString(R.string.week_hr_text_lv4_3)
                    };
                    return text[index];
                }else if(evaluate ==5){
                    String[] text = new String[]{
                            context.getString(R.string.week_hr_text_lv5_1),
                            context.getString(R.string.week_hr_text_lv5_2),
                            context.getString(R.string.week_hr_text_lv5_3)
                    };
                    return text[index];
                }
                break;
            // Month bedtime text takes evaluate 1 to 4, not the shifted 5 to 8 used for the
            // service.
            case MONTH_GO_SLEEP:
                if(evaluate ==1){
                    String[] text = new String[]{
                            context.getString(R.string.month_gosleep_time_text_lv1_1),
                            context.getString(R.string.month_gosleep_time_text_lv1_2),
                            context.getString(R.string.month_gosleep_time_text_lv1_3)
                    };
                    return text[index];
                }else if(evaluate ==2){
                    String[] text = new String[]{
                            context.getString(R.string.month_gosleep_time_text_lv2_1),
                            context.getString(R.string.month_gosleep_time_text_lv2_2),
                            context.getString(R.string.month_gosleep_time_text_lv2_3)
                    };
                    return text[index];
                }else if(evaluate ==3){
                    String[] text = new String[]{
                            context.getString(R.string.month_gosleep_time_text_lv3_1),
                            context.getString(R.string.month_gosleep_time_text_lv3_2),
                            context.getString(R.string.month_gosleep_time_text_lv3_3)
                    };
                    return text[index];
                }else if(evaluate ==4){
                    String[] text = new String[]{
                            context.getString(R.string.month_gosleep_time_text_lv4_1),
                            context.getString(R.string.month_gosleep_time_text_lv4_2),
                            context.getString(R.string.month_gosleep_time_text_lv4_3)
                    };
                    return text[index];
                }
                break;
            // Month wake-up text takes evaluate 1 to 6, not the shifted 7 to 12 used for the
            // service.
            case MONTH_WAKEUP:
                if(evaluate ==1){
                    String[] text = new String[]{
                            context.getString(R.string.month_wakeup_time_text_lv1_1),
                            context.getString(R.string.month_wakeup_time_text_lv1_2),
                            context.getString(R.string.month_wakeup_time_text_lv1_3)
                    };
                    return text[index];
                }else if(evaluate ==2){
                    String[] text = new String[]{
                            context.getString(R.string.month_wakeup_time_text_lv2_1),
                            context.getString(R.string.month_wakeup_time_text_lv2_2),
                            context.getString(R.string.month_wakeup_time_text_lv2_3)
                    };
                    return text[index];
                }else if(evaluate ==3){
                    String[] text = new String[]{
                            context.getString(R.string.month_wakeup_time_text_lv3_1),
                            context.getString(R.string.month_wakeup_time_text_lv3_2),
                            context.getString(R.string.month_wakeup_time_text_lv3_3)
                    };
                    return text[index];
                }else if(evaluate ==4){
                    String[] text = new String[]{
                            context.getString(R.string.month_wakeup_time_text_lv4_1),
                            context.getString(R.string.month_wakeup_time_text_lv4_2),
                            context.getString(R.string.month_wakeup_time_text_lv4_3)
                    };
                    return text[index];
                }else if(evaluate ==5){
                    String[] text = new String[]{
                            context.getString(R.string.month_wakeup_time_text_lv5_1),
                            context.getString(R.string.month_wakeup_time_text_lv5_2),
                            context.getString(R.string.month_wakeup_time_text_lv5_3)
                    };
                    return text[index];
                }else if(evaluate ==6){
                    String[] text = new String[]{
                            context.getString(R.string.month_wakeup_time_text_lv6_1),
                            context.getString(R.string.month_wakeup_time_text_lv6_2),
                            context.getString(R.string.month_wakeup_time_text_lv6_3)
                    };
                    return text[index];
                }
                break;
            // Month heart-rate text takes evaluate 1 to 5, not the shifted 11 to 15 used for the
            // service.
            case MONTH_SLEEP_HR:
                if(evaluate ==1){
                    String[] text = new String[]{
                            context.getString(R.string.month_hr_text_lv1_1),
                            context.getString(R.string.month_hr_text_lv1_2),
                            context.getString(R.string.month_hr_text_lv1_3)
                    };
                    return text[index];
                }else if(evaluate ==2){
                    String[] text = new String[]{
                            context.getString(R.string.month_hr_text_lv2_1),
                            context.getString(R.string.month_hr_text_lv2_2),
                            context.getString(R.string.month_hr_text_lv2_3)
                    };
                    return text[index];
                }else if(evaluate ==3){
                    String[] text =new String[] {
                            context.getString(R.string.month_hr_text_lv3_1),
                            context.getString(R.string.month_hr_text_lv3_2),
                            context.getString(R.string.month_hr_text_lv3_3)
                    };
                    return text[index];
                }else if(evaluate ==4){
                    String[] text = new String[]{
                            context.getString(R.string.month_hr_text_lv4_1),
                            context.getString(R.string.month_hr_text_lv4_2),
                            context.getString(R.string.month_hr_text_lv4_3)
                    };
                    return text[index];
                }else if(evaluate ==5){
                    String[] text = new String[]{
                            context.getString(R.string.month_hr_text_lv5_1),
                            context.getString(R.string.month_hr_text_lv5_2),
                            context.getString(R.string.month_hr_text_lv5_3)
                    };
                    return text[index];
                }
                break;
        }
        // Reached when the type is unknown or evaluate is outside the type's range. It returns the
        // same no-data resource as getDocument's fallback.
        return context.getString(R.string.blood_analysis_nodata);

    }
}
