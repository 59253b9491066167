/*
 * Declares the Business-layer sport service for the run, ride, climb and swim record types.
 * Server-facing history, detail, distance and upload calls return RxJava Single<String> values. A
 * parallel set of synchronous methods reads and writes local records, including sensor and GPS
 * point entities. Each record type gets its own query, list, save, update-state and delete
 * methods, so adding a type means adding a method to each group.
 */
package com.obteto.business.component;

import android.support.annotation.NonNull;

import com.obteto.business.component.entity.sport.ClimbEntity;
import com.obteto.business.component.entity.sport.GpsCutEntity;
import com.obteto.business.component.entity.sport.RideEntity;
import com.obteto.business.component.entity.sport.RunEntity;
import com.obteto.business.component.entity.sport.SensorCutEntity;
import com.obteto.business.component.entity.sport.SportSimpleDetail;
import com.obteto.business.component.entity.sport.SwimEntity;
import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

@Component("com.obteto.business.sport.runner.SportBusinessComponent")
@Layer("Business")
public interface SportBusinessComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";

    /**
     * Check and read are separate: checkGoogleAccess returns nothing, and getGoogleAccess returns
     * a boolean.
     */
    void checkGoogleAccess();

    boolean getGoogleAccess();

    @NonNull
    List<SportSimpleDetail> querySimpleDetails(long userId, Date date);

    List<String> getAnalysisList(String date);

    String getSportAnalysis(String date);

    /**
     * Paged history queries, one per record type, each taking a user id, a page and a page size.
     */
    Single<String> getRunHistory(long userId, int page, int pageSize);

    Single<String> getSwimHistory(long userId, int page, int pageSize);

    Single<String> getClimbHistory(long userId, int page, int pageSize);

    Single<String> getRideHistory(long userId, int page, int pageSize);

    /**
     * Deletion takes the record's historyId and the userId, in that order; both are longs, so
     * swapping them still compiles.
     */
    Single<String> delRunHistory(long historyId, long userId);

    Single<String> delRideHistory(long historyId, long userId);

    Single<String> delClimbHistory(long historyId, long userId);

    Single<String> delSwimHistory(long historyId, long userId);

    Single<String> getRunRecordDetail(long recordId);

    Single<String> getRunDistance(long userId);

    Single<String> getSwimTotal(long userId);

    Single<String> getClimbDistance(long userId);

    Single<String> getRideDistance(long userId);

    Single<String> getSwimRecordDetail(long recordId);

    Single<String> getClimbRecordDetail(long recordId);

    Single<String> getRideRecordDetail(long recordId);

    /**
     * Two upload styles. uploadRunDetail wraps the result in a Single yet still declares throws
     * Exception. The Sync methods return the String directly and also declare throws Exception, so
     * every caller must catch or rethrow.
     */
    Single<String> uploadRunDetail(RunEntity runRecord) throws Exception;

    String uploadRunDetailSync(RunEntity runRecord) throws Exception;

    String uploadRideDetailSync(RideEntity rideRecord) throws Exception;

    String uploadClimbDetailSync(ClimbEntity climbRecord) throws Exception;

    String uploadSwimDetailSync(SwimEntity swimRecord) throws Exception;


    /**
     * Emits a Boolean rather than a String, with the same signature as the sleep service's method.
     */
    Single<Boolean> syncAnalysisResult();

    /**
     * 通过id集合获取desc类型的汗液打点
     *
     * @return
     */
    List<SensorCutEntity> listSensorCutById(long ids, int pageNumber);

    /**
     * 通过id集合获取desc类型的GPS打点
     *
     * @return
     */
    List<GpsCutEntity> listGpsCutById(long ids, int pageNumber);

    /**
     * 根据id查询RunEntity
     *
     * @return
     */

    RunEntity queryRunById(long id);

    /**
     * Each record type has its own lookup by long id, returning its entity type.
     */
    ClimbEntity queryClimbById(long id);

    RideEntity queryRideById(long id);

    SwimEntity querySwimById(long id);

    /**
     * 查询所有未上传的历史记录
     *
     * @return
     */
    List<RunEntity> listAllRunNoUpload();


    /**
     * Lists of records not yet uploaded, one method per record type, mirroring listAllRunNoUpload.
     */
    List<RideEntity> listAllRideNoUpload();

    List<ClimbEntity> listAllClimbNoUpload();

    List<SwimEntity> listAllSwimNoUpload();

    /**
     * 查询所有历史记录
     *
     * @return
     */
    List<RunEntity> listAllRunHistory();


    /**
     * Full local history lists, one per record type.
     */
    List<RideEntity> listAllRideHistory();

    List<ClimbEntity> listAllClimbHistory();

    List<SwimEntity> listAllSwimHistory();

    /**
     * 删除所有
     *
     * @return
     */
    int deleteAllRun();


    /**
     * Each delete-all returns an int, like deleteAllRun.
     */
    int deleteRideAll();

    int deleteClimbAll();

    int deleteSwimAll();

    /**
     * 简单插入记录
     *
     * @param runRecord
     * @return
     */
    long saveRun(RunEntity runRecord);

    /**
     * Save methods return a long, like saveRun and the sensor and GPS saves below.
     */
    long saveClimb(ClimbEntity climbRecord);

    long saveRide(RideEntity rideRecord);

    long saveSwim(SwimEntity swimRecord);

    /**
     * State updates return nothing, so a caller gets no confirmation value.
     */
    void updateRunState(RunEntity runRecord);

    void updateRideState(RideEntity rideRecord);

    void updateSwimState(SwimEntity swimRecord);

    void updateClimbState(ClimbEntity climbRecord);


    /**
     * Single-record deletes return an int and take the full entity rather than an id.
     */
    int deleteRun(RunEntity runRecord);

    int deleteRide(RideEntity rideRecord);

    int deleteClimb(ClimbEntity climbRecord);

    int deleteSwim(SwimEntity swimRecord);

    /**
     * 插入汗液数据
     *
     * @param sensorCutEntity
     * @return
     */
    long saveSensorCut(SensorCutEntity sensorCutEntity);

    /**
     * 插入GPS的Entity
     *
     * @param gpsCutEntity
     */
    long saveGpsCut(GpsCutEntity gpsCutEntity);
}
