/*
 * Turns one list of GPS samples into a GpsEntity in a single pass: each sample sets the place
 * flag, and samples with accuracy at most 30 feed the track, the kilometre pace segments and the
 * speed windows of at least 60 time units. Pace and speed each keep their own previous sample,
 * start time and running length in fields, and the total distance is summed only inside the pace
 * step. After the loop a partial last kilometre is flushed, then averages and extremes are read
 * from the finished lists. Apart from the pace length, the running fields are not cleared at the
 * end, so a new instance per list keeps totals to that list.
 */
package com.obteto.interactivity.analysis.analyzer;

import com.obteto.business.component.entity.sport.GpsCutEntity;
import com.obteto.business.component.entity.sport.TrackEntity;
import com.obteto.interactivity.analysis.analyzer.entity.GpsEntity;
import com.obteto.interactivity.runner.utils.Computer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * gps 数据的分析
 */

public class GpsAnalysis {
    //有效精度
    private int VALID_ACCURACY = 30;
    //计算配速的长度
    private float mKmPaceLength = 0;
    //计算配速开始时间
    private long mKmPaceBeginTime;
    //计算速度的长度
    private float mKmSpeedLength = 0;
    //计算速度开始时间
    private long mKmSpeedBeginTime;
    //保存累计的距离
    private float mKmCount = 0;
    //上一次计算过的位置
    private GpsCutEntity mLastPaceComputerCut;
    //上一次速度计算过的位置
    private GpsCutEntity mLastSpeedComputerCut;

    /**
     * An empty list leaves the returned entity as constructed, and the summary block below needs
     * at least three samples.
     */
    public GpsEntity parseGpsEntity(List<GpsCutEntity> gpsList){
        GpsEntity entity = new GpsEntity();
        for (int i = 0; i < gpsList.size(); i++) {
            GpsCutEntity data = gpsList.get(i);
            updatePlace(entity, data);
            updateTrack(entity, data);
            updatePace(entity, data);
            updateSpeed(entity, data);
        }

        // Flushes the unfinished last kilometre as its own pace entry; its km is not floored, e.g.
        // 3350 gives 3.35, so updateMaxAndMinPace leaves it out.
        if(mKmPaceLength != 0) {
            Map<String, Object> paceMap = new HashMap<>();
            paceMap.put("km", mKmCount / 1000);
            paceMap.put("time", gpsList.get(gpsList.size() - 1).time - mKmPaceBeginTime);
            // Times are multiplied by 1000 before each Computer call, the same scaling used inside
            // the loop; the Pace key must match the one read back in updateMaxAndMinPace.
            paceMap.put("Pace", (int) Computer.computerPace(mKmPaceLength, mKmPaceBeginTime * 1000, gpsList.get(gpsList.size() - 1).time * 1000));
            entity.paceList.add(paceMap);
            mKmPaceLength = 0;
        }


        // Start and end come from the timestamp field, while the averages use the time field of
        // the same first and last samples.
        if(gpsList.size() > 2) {
            entity.startTime = gpsList.get(0).timestamp * 1000;
            entity.endTime = gpsList.get(gpsList.size() - 1).timestamp * 1000;
            entity.distanceTotal = (long) mKmCount;
            entity.paceAverage = (int) Computer.computerPace(entity.distanceTotal, gpsList.get(0).time * 1000, gpsList.get(gpsList.size() - 1).time * 1000);
            entity.speedAverage = (int) Computer.computerSpeed(entity.distanceTotal, gpsList.get(0).time * 1000, gpsList.get(gpsList.size() - 1).time * 1000);
            // Must run after the loop and the flush, since both read the finished pace and speed
            // lists.
            updateMaxAndMinPace(entity);
            updateMaxAndMinSpeed(entity);
        }

        return entity;

    }


    /**
     * 记录位置
     *
     * @param entity
     * @param gpsData
     */
    private void updatePlace(GpsEntity entity, GpsCutEntity gpsData) {
        // Each call overwrites place, so the last sample in the list decides it: 1 for 中国, 2 for
        // any other or a null country.
        if (!"中国".equals(gpsData.country)) {
            entity.place = 2;
        } else {
            entity.place = 1;
        }
    }
    /**
     * 记录路径
     *
     * @param entity
     * @param gpsData
     */
    private void updateTrack(GpsEntity entity, GpsCutEntity gpsData) {
        if (gpsData.accuracy > VALID_ACCURACY) {
            return;//精度差直接忽略
        }

        TrackEntity trackData = new TrackEntity();
        trackData.brearing = gpsData.brearing;
        trackData.latitude = gpsData.latitude;
        trackData.longitude = gpsData.longitude;
        trackData.provider = gpsData.provider;
        trackData.speed = gpsData.speed;
        trackData.time = gpsData.time;
        entity.trackList.add(trackData);
    }

    /**
     * 配速更新
     *
     * @param entity
     * @param gpsData
     */
    private void updatePace(GpsEntity entity, GpsCutEntity gpsData) {
        if (gpsData.accuracy > VALID_ACCURACY) {
            return;//精度差直接忽略
        }
        // A new pace segment starts after a reset; the previous accepted point, from which this
        // point's distance is measured, gives the segment start time.
        if (mKmPaceLength <= 0) {
            //如果计算长度等于0，那么这一次记录位置作为计算配速的开始时间
            mKmPaceBeginTime = mLastPaceComputerCut != null ? mLastPaceComputerCut.time : gpsData.time;
        }

        //两个点之间的距离
        float length = Computer.computerTwoPointDistance(mLastPaceComputerCut, gpsData);
        // mKmCount only grows here, so the total distance counts only samples that pass this
        // accuracy filter.
        mKmCount += length;
        mKmPaceLength += length;
        mLastPaceComputerCut = gpsData;
        // The segment closes once it is strictly over 1000 and keeps its overshoot; e.g. 980 plus
        // 45 closes with 1025, and the next segment starts again from zero.
        if (mKmPaceLength > 1000f) {
            Map<String, Object> paceMap = new HashMap<>();
            // Floored and stored as a Float so updateMaxAndMinPace can cast it back; e.g. a
            // running total of 2010 gives 2.0, a whole value that counts for the extremes.
            paceMap.put("km", (float) Math.floor(mKmCount / 1000));
            paceMap.put("Pace", (int) Computer.computerPace(mKmPaceLength, mKmPaceBeginTime  * 1000, gpsData.time* 1000));
            paceMap.put("time", gpsData.time - mKmPaceBeginTime);
            entity.paceList.add(paceMap);
            mKmPaceLength = 0;
        }
    }

    /**
     * 速度
     *
     * @param entity
     * @param gpsData
     */
    private void updateSpeed(GpsEntity entity, GpsCutEntity gpsData) {
        if (gpsData.accuracy > VALID_ACCURACY) {
            return;//精度差直接忽略
        }
        if (mKmSpeedLength <= 0) {
            //如果计算长度等于0，那么这一次记录位置作为计算速度开始时间
            mKmSpeedBeginTime = mLastSpeedComputerCut != null ? mLastSpeedComputerCut.time : gpsData.time;
        }

        //两个点之间的距离
        float length = Computer.computerTwoPointDistance(mLastSpeedComputerCut, gpsData);
        mKmSpeedLength += length;
        mLastSpeedComputerCut = gpsData;
        //一分钟计算一次
        if ((gpsData.time - mKmSpeedBeginTime) >= 60) {
            Map<String, Object> speedMap = new HashMap<>();
            speedMap.put("Speed", (int) Computer.computerSpeed(mKmSpeedLength,mKmSpeedBeginTime * 1000,gpsData.time * 1000));
            speedMap.put("time", gpsData.time - mKmSpeedBeginTime);
            entity.speedList.add(speedMap);
            mKmSpeedLength = 0;
            mKmSpeedBeginTime = gpsData.time;
        }
    }

    /**
     * 配速最大最小更新
     *
     * @param entity
     */
    private void updateMaxAndMinPace(GpsEntity entity) {
        // A smaller pace value is taken as quicker, so the minimum goes to paceQuickest; with no
        // whole-kilometre entry both stay 0.
        int paceQuickest = 0;
        int paceSlowest = 0;
        boolean isFirst = true;
        for (Map<String, Object> paceMap : entity.paceList) {
            //分割配速，如果整公里的那么参加比较
            double km = (float) (paceMap.get("km"));
            int pace = (int) (paceMap.get("Pace"));
            // Only entries with a whole "km" value count, which leaves out the trailing
            // partial kilometre; e.g. 3.0 counts and 3.35 is skipped.
            if ((km - (int) km) > 0) {
                continue;
            }
            if (isFirst) {
                paceQuickest = pace;
                paceSlowest = paceQuickest;
                isFirst = false;
            } else {
                paceQuickest = Math.min(pace, paceQuickest);
                paceSlowest = Math.max(paceSlowest, pace);
            }
        }
        entity.paceQuickest = paceQuickest;
        entity.paceSlowest = paceSlowest;
    }

    /**
     * 速度最大最小更新
     *
     * @param entity
     */
    private void updateMaxAndMinSpeed(GpsEntity entity) {
        // Every speed entry counts, a larger value being quicker; an empty speedList leaves both
        // extremes at 0.
        int speedQuickest = 0;
        int speedSlowest = 0;
        boolean isFirst = true;
        for (Map<String, Object> speedMap : entity.speedList) {
            int speed = (int) (speedMap.get("Speed"));
            if (isFirst) {
                speedQuickest = speed;
                speedSlowest = speedQuickest;
                isFirst = false;
            } else {
                speedQuickest = Math.max(speedQuickest, speed);
                speedSlowest = Math.min(speedSlowest, speed);
            }
        }
        entity.speedQuickest = speedQuickest;
        entity.speedSlowest = speedSlowest;
    }
}
