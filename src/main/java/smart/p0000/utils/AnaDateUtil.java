/*
 * Builds the cell lists for a statistics calendar with deprecated java.util.Date arithmetic. It
 * makes three lists: a Sunday-first month grid for the month offx months back, padded with blank
 * cells to whole weeks; a 53-week strip whose stored year is offx years back; and a 12-month
 * strip. Only lists built with offx == 0 mark today's cell as current. getDaysByYearMonth supplies
 * the month length, getDateTitle formats the same month that the grid shows, and
 * getDateFromYearAndWeekNumber lists the dates of one Sunday-to-Saturday week.
 */
package smart.p0000.utils;

import com.smart.smartutils.untils.ContextInstance;
import com.smart.smartutils.untils.SimpleDateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import smart.p0000.bean.AnaDateBean;

public class AnaDateUtil {

    public static List<AnaDateBean> getAnalysisBeans(int offx) {
        List<AnaDateBean> mList = new ArrayList<AnaDateBean>();
        Date date = new Date();
        int day = 0;
        // Another month is reached from its 1st, so that the 31st minus one month does not overflow
        // into the month after.
        if (offx != 0) {
            date.setDate(1);
        }
        // Month values below 0 roll into earlier years, so offx may exceed the current month
        // number.
        date.setMonth(date.getMonth() - offx);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        // Only the current month keeps today's day number; otherwise day stays 0, which no cell
        // value, counting from 1, can match.
        if (offx == 0) {
            day = dayOfMonth;
        }
        // Steps back to the 1st of the month: on the 14th, 14 - 14 + 1 = 1.
        date.setDate(date.getDate() - dayOfMonth + 1);
        cal.setTime(date);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so a month starting on a Wednesday (4)
        // gets 3 leading blanks.
        int week = cal.get(Calendar.DAY_OF_WEEK);
        for (int i = 0; i < week - 1; i++) {
            AnaDateBean bean = new AnaDateBean(true);
            mList.add(bean);
        }
        int currentDay = getDaysByYearMonth(date.getYear(), date.getMonth());
        for (int i = 0; i < currentDay; i++) {
            AnaDateBean bean;
            if (i == 0) {
                bean = new AnaDateBean(true, (i + 1), (i + 1) + "", 1, (Date) date.clone());
            } else {
                date.setDate(date.getDate() + 1);
                bean = new AnaDateBean(true, (i + 1), (i + 1) + "", 1, (Date) date.clone());
            }
            if (bean.getmDayValue() == day) {
                bean.setCurrentPosition(true);
            }
            bean.setmOFFX(offx);
            mList.add(bean);
        }
        // Trailing blanks complete the last row: 3 leading blanks plus 30 days is 33 cells, 33 % 7
        // = 5, so 2 more make 35.
        int other = mList.size() % 7;
        if (other == 0) {
            other = 0;
        } else {
            other = 7 - other;
        }
        for (int i = 0; i < other; i++) {
            AnaDateBean bean = new AnaDateBean(true);
            mList.add(bean);
        }
        return mList;
    }

    public static List<AnaDateBean> getAnalysisWeekBeans(int offx) {
        List<AnaDateBean> mList = new ArrayList<AnaDateBean>();
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int weekPosition = calendar.get(Calendar.WEEK_OF_YEAR);
        date.setYear(date.getYear() - offx);
        for (int i = 0; i < 53; i++) {
            AnaDateBean bean = new AnaDateBean(true, (i + 1), (i + 1) + "", 2);
            // The current week comes from today's WEEK_OF_YEAR, read before the year was shifted.
            if (i + 1 == weekPosition && offx == 0) {
                bean.setCurrentPosition(true);
            }
            bean.setmCurrentYear(Integer.valueOf(SimpleDateUtils.getYString(date)));
            bean.setmOFFX(offx);
            mList.add(bean);
        }
        // Three blanks bring the 53 weeks to 56 cells, eight rows of 7.
        for (int i = 0; i < 3; i++) {
            AnaDateBean bean = new AnaDateBean(true);
            mList.add(bean);
        }
        return mList;
    }

    public static List<AnaDateBean> getAnalysisMonthkBeans(int offx) {
        List<AnaDateBean> mList = new ArrayList<AnaDateBean>();
        Date date = new Date();
        for (int i = 0; i < 12; i++) {
            AnaDateBean bean = new AnaDateBean(true, (i + 1), (i + 1) + "月", 3);
            if (i == date.getMonth() && offx == 0) {
                bean.setCurrentPosition(true);
            }
            bean.setmOFFX(offx);
            mList.add(bean);
        }
        return mList;
    }

    public static String getDateTitle(int offx) {
        Date date = new Date();
        date.setDate(1);
        date.setMonth(date.getMonth() - offx);
        return SimpleDateUtils.getCompatYMCHString(date, ContextInstance.getmContext());
    }

    public static int getDaysByYearMonth(int year, int month) {
        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, year);
        a.set(Calendar.MONTH, month);
        a.set(Calendar.DAY_OF_MONTH, 1);
        // roll changes only DAY_OF_MONTH, so stepping back from the 1st wraps to the same month's
        // last day; February of a leap year gives 29.
        a.roll(Calendar.DAY_OF_MONTH, -1);
        int maxDate = a.get(Calendar.DAY_OF_MONTH);
        return maxDate;
    }


    public static Date[] getDateFromYearAndWeekNumber(int year, int weekNumber) {
        Date[] date;
        Calendar calendar = Calendar.getInstance();
        // 从当前年1月1开始计算

        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DATE, 1);

        // 当前年1月1日是周几

        int startWeekNumber = calendar.get(Calendar.DAY_OF_WEEK);

        // 计算第一周的天数
        int fixDate = 7 - startWeekNumber + 1;

        // fixDate counts the days from January 1 through the first Saturday, e.g. 7 - 4 + 1 = 4
        // when January 1 is a Wednesday. Week 2 then starts after January 4, since (2 - 2) * 7 + 4
        // = 4, and the loop adds a day before each read, giving January 5 to 11.
        if (1 != weekNumber) {
            calendar.set(Calendar.DATE, (weekNumber - 2) * 7 + fixDate);
        } else {
            // Day 0 normalizes to December 31 of the year before, and rolling DAY_OF_YEAR then
            // wraps within that year to January 1, 2 and so on. Each copy from getTime has its
            // year raised by one to land in the requested year, while the calendar itself stays
            // behind.
            calendar.set(Calendar.DATE, 0);
        }
        if (1 == weekNumber) {
            date = new Date[fixDate];
            for (int i = 0; i < fixDate; i++) {
                calendar.roll(Calendar.DAY_OF_YEAR, 1);
                date[i] = calendar.getTime();
                date[i].setYear(date[i].getYear() + 1);
            }
        } else {
            date = new Date[7];
            for (int i = 0; i < 7; i++) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                date[i] = calendar.getTime();
            }
        }

        return date;
    }
}
