/*
 * Scores sleep for a mood index. calMoodData turns each day's deep and light ratios, wake count,
 * total time and bedtime into small penalty scores, then weights them into a rank of at most 10.
 * calTheDayMoodData blends a sine wave over days since registration with an average mood. The
 * ranks list is a shared field, so each call to calMoodData clears and refills the list it
 * returned last time.
 */
package com.obteto.analysis.sleep.mood;

import com.obteto.analysis.sleep.model.SleepOneDayModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 情绪数据计算
 */
public class MoodDataComponent {
    private List<Double> ranks = new ArrayList<>();

    public MoodDataComponent() {

    }

    /**
     * 获取情绪原始数据
     */
    public List<Double> calMoodData(List<SleepOneDayModel> models) {
        if (ranks.size() > 0) {
            ranks.clear();
        }
        for (SleepOneDayModel model : models) {
            double rank = 0;
            double deepTime = model.getDeepSleep();
            double shallowTime = model.getLightSleep();
            int wakeTimes = model.getWakeTimes();
            double totalTime = model.getAllSleep();
            long startTime = model.getStartTime();
            // A day with no total sleep gets rank 0, which also keeps the ratio scores from
            // dividing by zero.
            if (totalTime > 0) {
                rank = getSleepRank(getDeepSleepScore(deepTime, totalTime), getLightSleepScore(shallowTime, totalTime), getWakeTimesScore(wakeTimes), getAllSleepScore(totalTime), getStartTimeScore(startTime));
            }
            ranks.add(rank);
        }
        return ranks;
    }

    /**
     * 当日情绪指数
     *
     * @param registerTime 时间戳
     * @param avgMood      均值
     * @return 指数
     */
    public double calTheDayMoodData(long registerTime, double avgMood) {
        // Whole days since registerTime, read as epoch seconds; integer division drops partial
        // days.
        long days = (System.currentTimeMillis() / 1000 - registerTime) / 24 / 3600;
        // dLuck lies between -100 and 100.
        double dLuck = Math.sin(days * 0.2243994752564138) * 100;
        double dWeight = (7.2 - avgMood) * dLuck * 0.0001 + 0.25;
        double dScore = 0;
        // An average of exactly 0 returns the sine term alone.
        if (0 == avgMood) {
            dScore = dLuck;
        } else {
            // Example: avgMood 7.2 gives a weight of 0.25 whatever dLuck is, and with dLuck 0 the
            // score is 72 × 0.25 = 18.
            dScore = dLuck * (1 - dWeight) + avgMood * 10 * dWeight;
        }
        return dScore;
    }

    /**
     * 就寝时间情绪打分
     *
     * @return 得分
     */
    private int getStartTimeScore(long startTime) {
        int score = -1;
        Date startDate = new Date(startTime);
        // Local clock time in minutes since midnight. Branches are tried in order, so 20:01 to
        // 23:00 scores 0, 00:31 to 06:00 scores -2, and every other time scores -1.
        int time = startDate.getHours() * 60 + startDate.getMinutes();
        if (time > 1200 && time <= 1380) {
            score = 0;
        } else if ((time > 1380 && time <= 1400) || (time >= 0 && time <= 30) || (time >= 1080 && time <= 1230)) {
            score = -1;
        } else if (time > 30 && time <= 360) {
            score = -2;
        } else {
            score = -1;
        }
        return score;
    }

    /**
     * 综合各类情绪打分建立线性拟合等级体系
     *
     * @return 等级
     */
    private double getSleepRank(int deepSleepScore, int shallowSleepScore, int wakeTimesScore, int totalTimeScore, int startTimeScore) {
        // With every score at 0 the rank is 10. With every score at its minimum (-3 for total
        // time, -2 elsewhere) it is 10 - 5.3 = 4.7.
        double rank = deepSleepScore * 0.6 + shallowSleepScore * 0.2 + wakeTimesScore * 0.6 + totalTimeScore * 0.3 + startTimeScore * 0.8 + 10;
        return rank;
    }
    /*
      深睡时间占比情绪打分
     */

    private int getDeepSleepScore(double deepTime, double totalTime) {
        int score = -1;
        double percent = deepTime / totalTime;
        // A deep share from 0.4 to 0.65 scores 0, a higher share scores -1 and a lower one -2. For
        // example, 3 of 7 hours is 0.43, which scores 0.
        if (percent > 0.65) {
            score = -1;
        } else if (percent <= 0.65 && percent >= 0.4) {
            score = 0;
        } else {
            score = -2;
        }
        return score;
    }

    /**
     * 浅睡时间占比情绪打分
     */
    private int getLightSleepScore(double shallowTime, double totalTime) {
        int score = -1;
        double percent = shallowTime / totalTime;
        // A light share from 0.2 to 0.5 scores 0, a higher share scores -1 and a lower one -2.
        if (percent > 0.5) {
            score = -1;
        } else if (percent <= 0.5 && percent >= 0.2) {
            score = 0;
        } else {
            score = -2;
        }
        return score;
    }

    /**
     * 醒来次数情绪打分
     *
     * @return 分数
     */
    private int getWakeTimesScore(int wakeTimes) {
        int score = -1;
        // Zero or one wake scores 0, two or three score -1, and more score -2.
        if (wakeTimes > 3) {
            score = -2;
        } else if (wakeTimes > 1 && wakeTimes <= 3) {
            score = -1;
        } else {
            score = 0;
        }
        return score;
    }

    /**
     * 总睡眠时间情绪打分
     *
     * @return 分数
     */
    private int getAllSleepScore(double totalTime) {
        int score = -1;
        // 6.5 to 8.5 scores 0, above 8.5 up to 10 scores -1, and above 10 scores -2. Anything
        // under 6.5 scores -3, the lowest of any score.
        if (totalTime > 10) {
            score = -2;
        } else if (totalTime <= 10 && totalTime > 8.5) {
            score = -1;
        } else if (totalTime <= 8.5 && totalTime >= 6.5) {
            score = 0;
        } else {
            score = -3;
        }
        return score;
    }

}
