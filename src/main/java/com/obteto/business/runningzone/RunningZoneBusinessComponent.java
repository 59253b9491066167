/*
 * Implements the running-group component by forwarding each call to the HTTP protocol service.
 * That service is fetched from KernelHelper on every call, and RxUtils.singleSchedulers is applied
 * to the Single it returns. Each result is the raw String reply; nothing is parsed or cached here.
 * The lifecycle hooks do nothing, and the version is a fixed string.
 */
package com.obteto.business.runningzone;

import android.content.Context;

import com.obteto.business.base.component.BaseRunningZoneBusinessComponent;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.protocol.http.HttpProtocolComponentService;
import com.obteto.core.util.RxUtils;

import io.reactivex.Single;

/**
 * Running groups: each call is the server's run-group call, answered on the main thread.
 */
public class RunningZoneBusinessComponent extends BaseRunningZoneBusinessComponent {

    /**
     * The install and uninstall hooks are empty because the component holds no state to set up or
     * release.
     */
    @Override
    public void onInstall(Context context) {

    }

    @Override
    public void onUninstall(Context context) {

    }

    @Override
    public void allInstall(Context context) {

    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * The service is looked up on each call rather than kept in a field, so there is no instance
     * state to keep in sync.
     */
    private HttpProtocolComponentService http() {
        return KernelHelper.getInstance().getHttpProtocolComponentService();
    }

    /**
     * This maps onto the service's checkSignupUser with the same arguments, in the same order.
     */
    @Override
    public Single<String> checkSignupList(long userId, int disPlanId) {
        return http().checkSignupUser(userId, disPlanId).compose(RxUtils.<String>singleSchedulers());
    }

    @Override
    public Single<String> getUserStatus(long userId) {
        return http().getUserStatus(userId).compose(RxUtils.<String>singleSchedulers());
    }

    @Override
    public Single<String> JoinRunningZone(long userId, long teamId, int disPlanId) {
        return http().joinRunningZone(userId, teamId, disPlanId).compose(RxUtils.<String>singleSchedulers());
    }

    @Override
    public Single<String> getUserHistory(long userId) {
        return http().getUserHistory(userId).compose(RxUtils.<String>singleSchedulers());
    }

    @Override
    public Single<String> getOfficialRunningZone() {
        return http().getOfficialRunningZone().compose(RxUtils.<String>singleSchedulers());
    }

    @Override
    public Single<String> getPersonalRunningZone(int disPlanId) {
        return http().getPersonalRunningZone(disPlanId).compose(RxUtils.<String>singleSchedulers());
    }

    /**
     * teamName is the new group as JSON.
     */
    @Override
    public Single<String> createRunningZone(String teamName) {
        return http().CreateNewRunningZone(teamName).compose(RxUtils.<String>singleSchedulers());
    }

    @Override
    public Single<String> quitRunningZone(long userId, long adminId, int disPlanId) {
        return http().quitRunningZone(userId, adminId, disPlanId).compose(RxUtils.<String>singleSchedulers());
    }

    /**
     * userId is an int here, while the other methods take a long; all three ids are forwarded as
     * given, in the same order.
     */
    @Override
    public Single<String> getRunningZoneDetails(long disPlanId, long teamId, int userId) {
        return http().getRunningZoneDetails(disPlanId, teamId, userId).compose(RxUtils.<String>singleSchedulers());
    }

    @Override
    public Single<String> getRunningZoneRanking(long disPlanId, long teamId, int userId) {
        return http().getRunningZoneRanking(disPlanId, teamId, userId).compose(RxUtils.<String>singleSchedulers());
    }
}
