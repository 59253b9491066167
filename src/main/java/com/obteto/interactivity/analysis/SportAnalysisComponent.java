/*
 * Builds detailed run, ride and climb records for one stored workout, found by its timestamp. Each
 * analysis method loads the stored entity plus its GPS and sensor cuts, runs them through the GPS,
 * sensor and mixed analyzers, and then a per-sport zip copies totals, extremes, tracks and chart
 * points onto the entity. The run and climb zips end by calling public static fill methods, which
 * can also be used on an entity a caller already holds, to add text analyses, scores and
 * suggestions for the next session. Each analysis text is drawn at random from the list stored
 * under the key a helper returns.
 */
package com.obteto.interactivity.analysis;

import android.text.TextUtils;

import com.obteto.business.BusinessHelper;
import com.obteto.business.component.entity.sport.ClimbEntity;
import com.obteto.business.component.entity.sport.GpsCutEntity;
import com.obteto.business.component.entity.sport.PaceAverageEntity;
import com.obteto.business.component.entity.sport.RideEntity;
import com.obteto.business.component.entity.sport.RunEntity;
import com.obteto.business.component.entity.sport.SeaAltitudeAverageEntity;
import com.obteto.business.component.entity.sport.SensorCutEntity;
import com.obteto.business.component.entity.sport.SpeedAverageEntity;
import com.obteto.business.component.entity.sport.StrideAverageEntity;
import com.obteto.business.component.entity.sport.StrideFrequencyAverageEntity;
import com.obteto.business.component.entity.sport.SwimEntity;
import com.obteto.interactivity.analysis.analyzer.GpsAnalysis;
import com.obteto.interactivity.analysis.analyzer.MixAnalysis;
import com.obteto.interactivity.analysis.analyzer.SensorAnalysis;
import com.obteto.interactivity.analysis.analyzer.entity.GpsEntity;
import com.obteto.interactivity.analysis.analyzer.entity.MixEntity;
import com.obteto.interactivity.analysis.analyzer.entity.SensorEntity;
import com.obteto.interactivity.analysis.utils.RunAnalysisHelper;
import com.obteto.interactivity.analysis.utils.RunSuggestHelper;
import com.obteto.interactivity.analysis.utils.SportScoreHelper;
import com.obteto.interactivity.runner.utils.Computer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SportAnalysisComponent implements SportAnalysisComponentService {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking and returns the same
     * object every time; the class keeps no other state.
     */
    private static SportAnalysisComponent mInstance = new SportAnalysisComponent();

    public static SportAnalysisComponent getInstance(){
        return mInstance;
    }

    @Override
    public RunEntity analysisRunDetail(long timestamp) {
        // The run is loaded first; zip never sets its heart-rate fields, so the heart-rate
        // analysis in fillRunEntity reads them as stored. The second argument of the cut queries
        // is 0 here, 2 for rides and 1 for climbs.
        RunEntity run = BusinessHelper.getInstance().getSportBusinessComponentService().queryRunById(timestamp);
        List<GpsCutEntity> gpsCutEntityList = BusinessHelper.getInstance()
                .getSportBusinessComponentService().listGpsCutById(timestamp, 0);
        List<SensorCutEntity> sensorCutEntityList = BusinessHelper.getInstance()
                .getSportBusinessComponentService().listSensorCutById(timestamp, 0);

        // Each analyzer is a new instance per call; the mixed analysis takes both raw cut lists
        // rather than the parsed GPS and sensor results.
        GpsEntity gpsEntity = new GpsAnalysis().parseGpsEntity(gpsCutEntityList);
        SensorEntity sensorEntity = new SensorAnalysis().parseSensorEntity(sensorCutEntityList);
        MixEntity mixEntity = new MixAnalysis().mixAnalysis(gpsCutEntityList, sensorCutEntityList);
        zip(run, gpsEntity, sensorEntity, mixEntity);

        return run;
    }


    private void zip(RunEntity run, GpsEntity gpsEntity, SensorEntity sensorEntity, MixEntity mixEntity){
        double mWeight = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserWeight();
        // Both times are divided by 1000 before timeTotal is taken as their difference, e.g.
        // 600000 and 2400000 become 600 and 2400, giving timeTotal 1800.
        run.startTime = gpsEntity.startTime / 1000;
        run.endTime = gpsEntity.endTime / 1000;
        run.place = gpsEntity.place;

        run.altitude = sensorEntity.altitude;
        // The cast truncates the mixed stride toward zero, e.g. 78.9 becomes 78.
        run.stride = (int) mixEntity.stride;
        // Calories depend only on the user's weight and the GPS distance, and the result is
        // truncated to an int.
        run.calorie = (int) Computer.computerKcal(mWeight, gpsEntity.distanceTotal);
        run.distanceTotal = gpsEntity.distanceTotal;
        run.timeTotal = run.endTime - run.startTime;
        run.stepNumTotal = sensorEntity.stepNumTotal;

        // The run's speed fields receive the GPS pace values, and fillRunEntity's pace analysis
        // and next-speed suggestion read them from here.
        run.speedAverage = gpsEntity.paceAverage;
        run.speedQuickest = gpsEntity.paceQuickest;
        run.speedSlowest = gpsEntity.paceSlowest;

        run.strideFrequencyAverage = sensorEntity.strideFrequencyAverage;
        run.strideFrequencyQuickest = sensorEntity.strideFrequencyQuickest;
        run.strideFrequencySlowest = sensorEntity.strideFrequencySlowest;

        run.trackList = gpsEntity.trackList;

        // Each chart list is built fresh from the analyzer lists, one point per entry.
        run.speedAveragePoints = parsePace(gpsEntity);
        run.strideAveragePoints = parseStride(mixEntity);
        run.strideFrequencyAveragePoints = parseStrideFrequency(sensorEntity);

        // This must come last because it reads stride, speedAverage, strideFrequencyAverage,
        // distanceTotal and timeTotal, all set above.
        fillRunEntity(run);
    }


    /**
     * Sex and birthday are read from the login service on every call; the comments below mark each
     * analysis, and score must be set before evaluation and recovery advice, which read it.
     */
    public static void fillRunEntity(RunEntity run){
        int mSex = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserSex();
        long mBirthday = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserBirthday();

        //  跑步心率的分析
        run.heartRateAverageAnalysis = random(RunAnalysisHelper.analysisRunHeartRate(run.heartRateQuickest, run.heartRateSlowest, run.heartRateAverage));
        //  速度的分析
        run.speedAverageAnalysis = random(RunAnalysisHelper.analysisRunPace(run.speedAverage, mSex));
        //  步幅的分析
        run.strideAverageAnalysis = random(RunAnalysisHelper.analysisRunStride(run.stride, mSex));
        //  步频的分析
        run.strideFrequencyAverageAnalysis = random(RunAnalysisHelper.analysisRunStrideFrequency(run.strideFrequencyAverage, mSex));

        //  跑步得分
        run.score = SportScoreHelper.computerRunScore(run.distanceTotal, run.timeTotal, SportScoreHelper.computerAge(mBirthday), mSex);
        //  综合评价
        run.evaluation = random(RunAnalysisHelper.analysisRunSynthesisScore(run.score));
        //  恢复建议
        run.recoveryAdvice = random(RunAnalysisHelper.analysisRunBack(run.score));

        //  下次建议距离
        run.nextDistance = RunSuggestHelper.nextDistanceStr(run.distanceTotal);
        //  下次建议速度
        run.nextSpeed = RunSuggestHelper.nextSpeedStr(run.speedAverage);
        //  下次建议步幅
        run.nextStride = RunSuggestHelper.nextStrideStr(run.stride);
        //  下次建议步频
        run.nextStrideFrequency = RunSuggestHelper.nextStrideFrequencyStr(mSex, run.strideFrequencyAverage);
        // Uses the same inputs as nextStrideFrequencyStr; index 0 of the result is stored as the
        // lower bound and index 1 as the upper bound.
        int[] frequencyRange = RunSuggestHelper.nextStrideFrequency(mSex, run.strideFrequencyAverage);
        run.strideFrequencyRangeLower = frequencyRange[0];
        run.strideFrequencyRangeUpper = frequencyRange[1];

        // The stride range is split the same way, lower bound first, from the truncated stride set
        // in zip.
        int[] stride = RunSuggestHelper.nextStride(run.stride);
        run.strideAverageRangeLower = stride[0];
        run.strideAverageRangeUpper = stride[1];

    }

    /**
     * 赋值步频信息
     * @param sensorEntity
     * @return
     */
    private List<StrideFrequencyAverageEntity> parseStrideFrequency(SensorEntity sensorEntity){
        // One point per map, in list order, read from the keys "frequency" and "time"; an empty
        // list gives an empty result.
        List<StrideFrequencyAverageEntity> list = new ArrayList<>();
        StrideFrequencyAverageEntity entity;
        for (Map<String, Long> map : sensorEntity.stepFrequencyList) {
            entity = new StrideFrequencyAverageEntity();
            entity.step = map.get("frequency");
            entity.timeStamp = map.get("time");
            list.add(entity);
        }
        return list;
    }

    /**
     * 赋值速度信息
     * @param gpsEntity
     * @return
     */
    private List<SpeedAverageEntity> parseSpeed(GpsEntity gpsEntity){
        // Casting an Object to a primitive unboxes it, so "time" must hold a Long and "Speed" an
        // Integer, or a ClassCastException is thrown.
        List<SpeedAverageEntity> list = new ArrayList<>();
        SpeedAverageEntity entity;
        for (Map<String, Object> map : gpsEntity.speedList) {
            entity = new SpeedAverageEntity();
            entity.timeStamp = (long) map.get("time");
            // The speed value goes into the point's kilometre field.
            entity.kilometre = (int) map.get("Speed");
            list.add(entity);
        }
        return list;
    }

    /**
     * 赋值配速信息
     * @param gpsEntity
     * @return
     */
    private List<PaceAverageEntity> parsePace(GpsEntity gpsEntity){
        List<PaceAverageEntity> list = new ArrayList<>();
        PaceAverageEntity entity;
        for (Map<String, Object> map : gpsEntity.paceList) {
            entity = new PaceAverageEntity();
            entity.timeStamp = (long) map.get("time");
            // "Pace" must hold an Integer and "km" a Float, for the same unboxing reason as in
            // parseSpeed.
            entity.pace = (int) map.get("Pace");
            entity.kilometre = (float) map.get("km");
            list.add(entity);
        }
        return list;
    }

    /**
     * 赋值步幅信息
     * @param mixEntity
     * @return
     */
    private List<StrideAverageEntity> parseStride(MixEntity mixEntity){
        List<StrideAverageEntity> list = new ArrayList<>();
        StrideAverageEntity entity;
        for (Map<String, Long> map : mixEntity.strideList) {
            entity = new StrideAverageEntity();
            entity.timeStamp = map.get("time");
            entity.stepLength = map.get("stride");
            list.add(entity);
        }
        return list;
    }

    //=====================================骑行===========================================

    @Override
    public RideEntity analysisRideDetail(long timestamp) {
        // The ride's heart-rate fields come from this stored record, because zip does not set
        // them.
        RideEntity ride = BusinessHelper.getInstance().getSportBusinessComponentService().queryRideById(timestamp);

        List<GpsCutEntity> gpsCutEntityList = BusinessHelper.getInstance()
                .getSportBusinessComponentService().listGpsCutById(timestamp, 2);
        List<SensorCutEntity> sensorCutEntityList = BusinessHelper.getInstance()
                .getSportBusinessComponentService().listSensorCutById(timestamp, 2);

        GpsEntity gpsEntity = new GpsAnalysis().parseGpsEntity(gpsCutEntityList);
        SensorEntity sensorEntity = new SensorAnalysis().parseSensorEntity(sensorCutEntityList);
        MixEntity mixEntity = new MixAnalysis().mixAnalysis(gpsCutEntityList, sensorCutEntityList);

        zip(ride, gpsEntity, sensorEntity, mixEntity);

        return ride;
    }

    /**
     * Unlike the run and climb zips, this one calls no public fill method; all ride analyses and
     * scoring happen inline here.
     */
    private void zip(RideEntity ride, GpsEntity gpsEntity, SensorEntity sensorEntity, MixEntity mixEntity){
        double mWeight = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserWeight();
        int mSex = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserSex();
        long mBirthday = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserBirthday();
        ride.startTime = gpsEntity.startTime / 1000;
        ride.endTime = gpsEntity.endTime / 1000;
        ride.place = gpsEntity.place;

        // dataSource is set to 1 here and in the climb zip, but the run zip leaves it unchanged.
        ride.dataSource = 1;

        ride.calorie = (int) Computer.computerKcal(mWeight, gpsEntity.distanceTotal);

        ride.distanceTotal = gpsEntity.distanceTotal;
        ride.timeTotal = ride.endTime - ride.startTime;

        ride.downHeight = sensorEntity.downHeight;
        ride.upHeight = sensorEntity.upHeight;

        // The climbing distance is the height climbed and descended in all, as the climb analysis
        // adds them for its vertical speed; the heights are in centimetres, the distance in metres.
        ride.climbingDistance = (sensorEntity.upHeight + sensorEntity.downHeight) / 100;
        // Rides take the GPS speed values, whereas runs and climbs fill their speed fields from
        // the pace values.
        ride.speedAverage = gpsEntity.speedAverage;
        ride.speedQuickest = gpsEntity.speedQuickest;
        ride.speedSlowest = gpsEntity.speedSlowest;


        ride.seaAltitudeAverage = sensorEntity.seaAltitudeAverage;
        ride.seaAltitudeHighest = sensorEntity.seaAltitudeHighest;
        ride.seaAltitudeLowest = sensorEntity.seaAltitudeLowest;

        ride.trackList = gpsEntity.trackList;

        ride.speedAverageAnalysis = random(RunAnalysisHelper.analysisRideSpeedAverage(ride.speedAverage));
        ride.speedAveragePoints = parseSpeed(gpsEntity);
        ride.seaAltitudeAverageAnalysis = random(RunAnalysisHelper.analysisRideElevation(ride.seaAltitudeAverage));
        ride.seaAltitudeAveragePoints = parseAltitude(sensorEntity);

        ride.heartRateAverageAnalysis = random(RunAnalysisHelper.analysisRideHeartRate(ride.heartRateQuickest,
                ride.heartRateSlowest, ride.heartRateAverage));

        // The ride score depends on average speed, age and sex, not on distance.
        ride.score = SportScoreHelper.computerRideScore(ride.speedAverage,
                SportScoreHelper.computerAge(mBirthday), mSex);
        ride.evaluation = random(RunAnalysisHelper.analysisRideSynthesisScore(ride.score));
        // Recovery advice comes from a pressure value based on distance and average speed rather
        // than from the score, so evaluation and advice can point in different directions.
        ride.recoveryAdvice = random(RunAnalysisHelper.analysisRideBack(SportScoreHelper.computerRideScorePressure(ride.distanceTotal, ride.speedAverage)));

    }

    /***
     * 赋值 海拔高度点
     * @param entity
     * @return
     */
    private List<SeaAltitudeAverageEntity> parseAltitude(SensorEntity entity) {
        // One point per map, in order; "time" must hold a Long and "altitude" a Double.
        List<SeaAltitudeAverageEntity> seaAltitudeList = new ArrayList<>();
        long time; double altitude;
        SeaAltitudeAverageEntity seaAltitudeEntity;
        for(Map<String, Object> map : entity.altitudeList) {
            time = (long) map.get("time");
            altitude = (double) map.get("altitude");
            seaAltitudeEntity = new SeaAltitudeAverageEntity();
            seaAltitudeEntity.timeStamp = time;
            // The cast truncates toward zero, e.g. 152.8 becomes 152 and -3.6 becomes -3.
            seaAltitudeEntity.meter = (int)altitude;
            seaAltitudeList.add(seaAltitudeEntity);
        }
        return seaAltitudeList;
    }

    //===================================运动===============================================

    /**
     * 分析登山数据
     * @param timestamp
     * @return
     */
    @Override
    public ClimbEntity analysisClimbDetail(long timestamp) {
        // The climb's heart-rate fields come from this stored record and are read later by
        // fillClimbEntity.
        ClimbEntity climbEntity = BusinessHelper.getInstance().getSportBusinessComponentService().queryClimbById(timestamp);

        List<GpsCutEntity> gpsCutList = BusinessHelper.getInstance().getSportBusinessComponentService()
                .listGpsCutById(timestamp, 1);
        List<SensorCutEntity> sensorCutList = BusinessHelper.getInstance().getSportBusinessComponentService()
                .listSensorCutById(timestamp, 1);

        GpsEntity gpsEntity = new GpsAnalysis().parseGpsEntity(gpsCutList);
        SensorEntity sensorEntity = new SensorAnalysis().parseSensorEntity(sensorCutList);
        MixEntity mixEntity = new MixAnalysis().mixAnalysis(gpsCutList, sensorCutList);

        zip(climbEntity, gpsEntity, sensorEntity, mixEntity);
        return climbEntity;
    }

    private void zip(ClimbEntity climbEntity, GpsEntity gpsEntity, SensorEntity sensorEntity, MixEntity mixEntity){
        double mWeight = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserWeight();
        BusinessHelper.getInstance().getLoginBusinessComponentService().getUserSex();
        BusinessHelper.getInstance().getLoginBusinessComponentService().getUserBirthday();

        // Times are divided by 1000 in the same way as for runs, so timeTotal below is the
        // difference of the scaled values.
        climbEntity.startTime = gpsEntity.startTime / 1000;
        climbEntity.place = gpsEntity.place;
        climbEntity.endTime = gpsEntity.endTime / 1000;

        climbEntity.dataSource = 1;

        climbEntity.downHeight = sensorEntity.downHeight;
        climbEntity.upHeight = sensorEntity.upHeight;
        climbEntity.verticalSpeed = sensorEntity.verticalSpeed;

        climbEntity.calorie = (int) Computer.computerKcal(mWeight, gpsEntity.distanceTotal);

        climbEntity.distanceTotal = gpsEntity.distanceTotal;
        climbEntity.timeTotal = climbEntity.endTime - climbEntity.startTime;

        climbEntity.stepNumTotal = sensorEntity.stepNumTotal;

        // Like runs, climbs fill their speed fields from the GPS pace values.
        climbEntity.speedAverage = gpsEntity.paceAverage;
        climbEntity.speedQuickest = gpsEntity.paceQuickest;
        climbEntity.speedSlowest = gpsEntity.paceSlowest;


        climbEntity.seaAltitudeAverage = sensorEntity.seaAltitudeAverage;
        climbEntity.seaAltitudeHighest = sensorEntity.seaAltitudeHighest;
        climbEntity.seaAltitudeLowest = sensorEntity.seaAltitudeLowest;

        climbEntity.strideFrequencyAverage = sensorEntity.strideFrequencyAverage;
        climbEntity.strideFrequencyQuickest = sensorEntity.strideFrequencyQuickest;
        climbEntity.strideFrequencySlowest = sensorEntity.strideFrequencySlowest;

        climbEntity.trackList = gpsEntity.trackList;

        // Climbs get only stride-frequency and altitude chart points; no pace or stride points are
        // built.
        climbEntity.strideFrequencyAveragePoints = parseStrideFrequency(sensorEntity);
        climbEntity.seaAltitudeAveragePoints = parseAltitude(sensorEntity);

        // Runs last because it reads upHeight, distanceTotal and strideFrequencyAverage set above.
        fillClimbEntity(climbEntity);
    }

    public static void fillClimbEntity(ClimbEntity climbEntity){
        int mSex = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserSex();

        climbEntity.strideFrequencyAverageAnalysis = random(RunAnalysisHelper.analysisClimbStrideFrequency(climbEntity.strideFrequencyAverage, mSex));
        climbEntity.seaAltitudeAverageAnalysis = random(RunAnalysisHelper.analysisClimbUp(climbEntity.upHeight, mSex));
        climbEntity.heartRateAverageAnalysis = random(RunAnalysisHelper.analysisClimbHeartRate(climbEntity.heartRateQuickest, climbEntity.heartRateSlowest, climbEntity.heartRateAverage));
        // description is upHeight divided by 100, the same divisor the ride's climbing distance
        // uses.
        climbEntity.description = climbEntity.upHeight / 100;

        // The pressure is computed once and feeds both the evaluation and the recovery advice; no
        // climb score is set.
        int pressure = SportScoreHelper.computerClimbScorePressure(climbEntity.upHeight, climbEntity.distanceTotal);

        climbEntity.evaluation = random(RunAnalysisHelper.analysisClimbSynthesisScore(pressure));
        climbEntity.recoveryAdvice = random(RunAnalysisHelper.analysisClimbBack(pressure));
        // Only the stride-frequency range is set for climbs, with index 0 as the lower bound and
        // index 1 as the upper bound; the stride range is left untouched.
        int[] frequencyRange = RunSuggestHelper.nextStrideFrequency(mSex, climbEntity.strideFrequencyAverage);
        climbEntity.strideFrequencyRangeLower = frequencyRange[0];
        climbEntity.strideFrequencyRangeUpper = frequencyRange[1];

    }


    public static void fillSwimEntity(SwimEntity swimEntity){
        // Uses no data from the entity; the key comes from analysisSwim with no arguments.
        swimEntity.strokeRatePointsAnalysis = random(RunAnalysisHelper.analysisSwim());
    }




    //====================================分析数据========================================

    private static String random(String key){
        // A null or empty key returns "" without querying the stored texts.
        if(TextUtils.isEmpty(key)){
            return "";
        }
        List<String> list = BusinessHelper.getInstance().getSportBusinessComponentService().getAnalysisList(key);
        // A null or empty list also gives "", so fields that receive random never end up null.
        if(list != null && list.size() > 0){
            // A new Random is made per call and picks an index from 0 to size-1, e.g. 0, 1 or 2
            // for three texts, so analysing the same workout twice can produce different wording.
            return list.get(new Random().nextInt(list.size()));
        }
        return "";
    }

}
