package com.obteto.business.component;

import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import io.reactivex.Single;

/**
 * The value names the implementing class by its full name, so keep it in step with that class.
 */
@Component("com.obteto.business.runningzone.RunningZoneBusinessComponent")
@Layer("Business")
public interface RunningZoneBusinessComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";

    /**
     * 检查用户是否有挑战的资格
     *
     * @param userId
     * @param disPlanId
     * @return
     */
    Single<String> checkSignupList(long userId, int disPlanId);


    /**
     * 获取用户状态
     *
     * @param userId
     * @return
     */
    Single<String> getUserStatus(long userId);

    /**
     * 加入跑圈报名
     *
     * @param userId
     * @param disPlanId
     * @return
     */
    Single<String> JoinRunningZone(long userId, long teamId, int disPlanId);

    /**
     * 获取跑圈历史
     *
     * @param userId
     * @return
     */
    Single<String> getUserHistory(long userId);

    /**
     * 获取官方跑圈
     *
     * @return
     */
    Single<String> getOfficialRunningZone();

    /**
     * 获取个人当前跑圈
     *
     * @param disPlanId
     * @return
     */
    Single<String> getPersonalRunningZone(int disPlanId);


    /**
     * 创建跑圈
     *
     * @param teamName
     * @return
     */
    Single<String> createRunningZone(String teamName);

    /**
     * 退出跑圈
     *
     * @param userId
     * @return
     */
    Single<String> quitRunningZone(long userId, long adminId, int disPlanId);

    /**
     * 获取跑圈详情
     *
     * @param disPlanId
     * @return
     */
    Single<String> getRunningZoneDetails(long disPlanId, long teamId, int userId);


    /**
     * 获取跑圈排行榜
     *
     * @param disPlanId
     * @return
     */
    Single<String> getRunningZoneRanking(long disPlanId, long teamId, int userId);
}
