/*
 * Contract for the step analysis component, registered under the name in @Component and placed in
 * the Analysis layer. The reqStepData overloads return statistics as a Single String for one date
 * or several dates, bounded by queryMax and queryMin and chosen by paramType. Overloads without a
 * userId leave the choice of user to the implementation. The remaining methods insert step
 * entities, reassign data between user ids and sum steps over a time range.
 */
package com.obteto.core.component.analysis.step;

import com.obteto.core.component.ComponentService;
import com.obteto.core.component.model.step.StepEntity;
import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import io.reactivex.Single;

import java.util.Date;

@Component("com.obteto.analysis.step.StepAnalysisComponent")
@Layer("Analysis")
public interface StepAnalysisComponentService extends ComponentService {

    /**
     * 版本号
     */
    String VERSION_NAME = "1.0.0";


    /**
     * 生成对应数据类型的统计
     *
     * @param date      查询日期时间
     * @param paramType (1,2,3,4等)
     * @return 返回统计后的json 数据
     */
    Single<String> reqStepData(long userId, Date date, Double queryMax, Double queryMin, int paramType);

    /**
     * The varargs form takes several dates, so it must come last after the other parameters.
     */
    Single<String> reqStepData(long userId, Double queryMax, Double queryMin, int paramType, Date... date);

    Single<String> reqStepData(Double queryMax, Double queryMin, int paramType, Date... date);

    Single<String> reqStepData(Date date, Double queryMax, Double queryMin, int paramType);


    /**
     * Varargs, so one entity, several entities or an array can be passed in a single call.
     */
    void insertStepData(StepEntity... stepEntity);

    long moveData(long oldUserId, long newUserId);

    /**
     * Returns an int, whereas moveData returns a long; both take the old and the new user id.
     */
    int changeDataUserId(long oldUserId, long newUserId);

    int getSumStepByTime(long startTime, long endTime);

    /**
     * Same sum as the two-argument form, but scoped to an explicit user.
     */
    int getSumStepByTime(long startTime, long endTime,long userId);


}
