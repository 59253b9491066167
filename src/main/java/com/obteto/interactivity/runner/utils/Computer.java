/*
 * Static helpers that compute sport metrics and format them for display, with no shared state
 * between methods. Distances come from AMapUtils.calculateLineDistance between latitude/longitude
 * points. Other helpers cover calories, altitude from pressure, step frequency, pace and speed
 * conversions, and formatting of paces, durations and second-based timestamps. Most helpers return
 * 0 for null, zero or negative inputs instead of dividing or dereferencing.
 */
package com.obteto.interactivity.runner.utils;

import android.annotation.SuppressLint;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.obteto.business.component.entity.sport.GpsCutEntity;
import com.obteto.business.component.entity.sport.TrackEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 数据计算和转换类
 */

public class Computer {

    private static final String TAG = "Computer";

    /**
     * 计算运动距离
     */
    public static float computerDistance(List<TrackEntity> trackEntities) {
        float result = 0;
        if (trackEntities == null || trackEntities.size() == 0)
            return 0;
        // Sums the distances between each pair of consecutive points, so a single point yields 0
        // because the loop never runs. Each step adds in double before casting back to float.
        for (int i = 0; i < trackEntities.size() - 1; i++) {
            LatLng startPoint = new LatLng(trackEntities.get(i).latitude, trackEntities.get(i).longitude);
            LatLng endPoint = new LatLng(trackEntities.get(i + 1).latitude, trackEntities.get(i + 1).longitude);
            result = (float) ((double) result + (double) AMapUtils.calculateLineDistance(startPoint, endPoint));
        }
        return result;
    }

    /**
     * 计算两个gps点之间的距离
     */
    public static float computerTwoPointDistance(AMapLocation location1, AMapLocation location2) {
        float distance;
        // Returns 0 if either location is null instead of throwing.
        if (location1 == null || location2 == null)
            return 0;
        LatLng startPoint = new LatLng(location1.getLatitude(), location1.getLongitude());
        LatLng endPoint = new LatLng(location2.getLatitude(), location2.getLongitude());
        distance = AMapUtils.calculateLineDistance(startPoint, endPoint);
        return distance;
    }

    /**
     * 计算两个gps点之间的距离
     */
    public static float computerTwoPointDistance(GpsCutEntity location1, GpsCutEntity location2) {
        float distance;
        if (location1 == null || location2 == null)
            return 0;
        LatLng startPoint = new LatLng(location1.latitude, location1.longitude);
        LatLng endPoint = new LatLng(location2.latitude, location2.longitude);
        distance = AMapUtils.calculateLineDistance(startPoint, endPoint);
        return distance;
    }

    /**
     * 计算运动消耗的热量
     */
    public static double computerKcal(double mWeight, float mDistance) {
        double mKcal = 0;
        // The result is weight × distance × 1.036 / 1000, so 60 and 5000 give 310.8.
        mKcal = mWeight * mDistance * 1.036f / 1000.0;
        return mKcal;
    }


    /**
     * 根据气压计算海拔高度
     *
     * @param pressure 气压（hPa）
     */
    public static double computerAltitude(double pressure) {
        // At 1013.25 hPa the ratio is 1, so the result is 0. Lower pressure makes the power term
        // smaller than 1 and the result positive.
        final double altitude = 4.433E07 * (1.0 - Math.pow(pressure / 1013.25, (1.0 / 5255.0))); // 通过气压计算出海拔

        return altitude; // 返回海拔
    }

    /**
     * 计算计步器步频，频率为一分钟的步频
     */
    public static double computerStepFrequency(double counting, long beginTime, long endTime) {
        // The difference is treated as milliseconds: 150 counts over 60000 ms gives 150 per
        // minute. A zero count or zero span returns 0.0.
        long time = endTime - beginTime;
        Log.i(TAG, "computerStepFrequency: " + "stepCount=" + counting
                + ",time=" + time);
        if (counting <= 0 || time == 0) {
            return 0.0;
        }

        //毫秒转成分钟
        return counting / ((double) time / 1000 / 60);
    }


    /**
     * 把配速转换成字符串
     */
    @SuppressLint("DefaultLocale")
    public static String parsePace(float pace) {
        String paceText = "";
        if (pace <= 0) {
            paceText = "--";
        } else {
            // Pace is in seconds; 365.7 gives minute 6 and second 5, formatted as "6′05″".
            // Non-positive pace shows "--".
            int second = (int) (pace % 60);
            int minute = (int) (pace / 60);
            paceText = String.format("%d′%02d″", minute, second);
        }
        return paceText;
    }

    /**
     * 把时间转换成字符串hh:mm:ss
     */
    @SuppressLint("DefaultLocale")
    public static String parseTime(long second) {
        String timeText = "";
        // 3725 seconds gives 1 h, 2 min, 5 s, formatted as "01:02:05". Hours are not wrapped at
        // 24.
        long lSecond = second % 60;
        long lMinute = second / 60 % 60;
        long lHour = second / 3600;
        timeText = String.format("%02d:%02d:%02d", lHour, lMinute, lSecond);
        return timeText;
    }

    public static String parseDate(long time) {
        // Input is in seconds and converted to milliseconds, then formatted in the default time
        // zone. The three date methods differ only in the pattern: two spaces here, a year in
        // parseDate2, four spaces in parseDateWithTab.
        SimpleDateFormat dateformat = new SimpleDateFormat("MM-dd  HH:mm");
        String sTime = dateformat.format(new Date(time * 1000));
        return sTime;
    }

    public static String parseDate2(long time) {
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String sTime = dateformat.format(new Date(time * 1000));
        return sTime;
    }

    public static String parseDateWithTab(long time) {
        SimpleDateFormat dateformat = new SimpleDateFormat("MM-dd    HH:mm");
        String sTime = dateformat.format(new Date(time * 1000));
        return sTime;
    }

    /**
     * 计算每米所花时间（配速）
     */
    public static float computerPace(float distance, long startime, long time) {
        // Returns elapsed timestamp units per unit of distance, or 0 when distance is not
        // positive.
        if (distance <= 0)
            return 0;
        return (time - startime) / distance;
    }

    public static float computerSKM2MH(float speed) {
        if (speed <= 0)
            return 0;
        // The constant 3,600,000 is computed as an int before the float division, so the result is
        // that constant divided by speed.
        return 1 * 60 * 60 * 1000 / speed;
    }

    public static float computerSpeed(float distance) {
        if (distance <= 0)
            return 0;

        // Returns 1000 divided by distance, or 0 when distance is not positive.
        return 1000 / distance;
    }

    /**
     * 计算运动速度m/h
     */
    public static float computerSpeed(float distance, long startime, long time) {
        if (distance <= 0)
            return 0;
        long time_mis = (time - startime);
        if (time_mis <= 0)
            return 0;
        // Distance per millisecond times 3,600,000 gives distance per hour: 1000 over 600000 ms
        // gives 6000.
        return distance / (time - startime) * 1000 * 60 * 60;
    }

    /**
     * 配速计算对应的速度（km/h)
     *
     * @param pace s/km
     */
    public static float computerSpeed2(float pace) {
        if (pace <= 0)
            return 0;

        // Converts seconds per km to km/h: 300 s/km gives 12.
        return 1 * 60 * 60 / pace;
    }

    /**
     * 计算步幅(CM)
     *
     * @param distance 米
     */
    public static float computerStride(float distance, float stepFrequency) {
        if (stepFrequency == 0)
            return 0;
        // Metres are scaled to centimetres and divided by step frequency; a frequency of exactly 0
        // returns 0.
        return distance * 100 / stepFrequency;
    }

    /**
     * 计算垂直速度
     *
     * @param height    上升或者下降的总高度单位：米
     * @param beginTime 开始时间戳
     * @param endTime   结束时间戳
     * @return 计算垂直速度m/s
     */
    public static float computerVerticalSpeed(float height, long beginTime, long endTime) {
        long time_mis = endTime - beginTime;
        if (time_mis <= 0)
            return 0;
        // Metres per millisecond × 1000 gives m/s: 30 m over 60000 ms gives 0.5. A non-positive
        // span returns 0.
        return height * 1000 / time_mis;
    }
}
