/*
 * Process-wide static holder for the selected run group id and type, the user's button status and
 * several string key constants. It also has a helper that replaces the current fragment with the
 * page that matches a zone type.
 */
package com.obteto.interactivity.runningzone.utils;

import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.interactivity.runningzone.CreateRunningZoneFragment;
import com.obteto.interactivity.runningzone.JoinRunningZoneFragment;
import com.obteto.interactivity.runningzone.RunningZoneDetailFragment;

/**
 * 参数id，type保存
 */

public class Opition {
    /**
     * The static fields are shared by every screen and keep their values until they are
     * overwritten.
     */
    public static long runGroupId;
    public static int type;
    public static final String TYPE_RUNGROUPTYPE = "runningZone_Type";
    public static final String FLAG_GETTYPE = "type";
    public static final String FLAG_GETDISTANCE = "distance";
    public static final String FLAG_GETRUNSTATE = "isRunOver";
    public static int userStatus;

    public static void saveIdAndType(long _runGroupId, int _type) {
        runGroupId = _runGroupId;
        type = _type;
    }

    /**
     * 清除back栈，进入对应页面
     */
    public static void jumpToDetailWithPop(BaseFragment mFragment, long runGroupId, int type) {
        // DEFAULT_WAY opens the create page and ignores the id. OFFIAIAL opens the join page.
        // Every other type opens the detail page.
        if (type == Type.DEFAULT_WAY) {
            mFragment.startWithPop(CreateRunningZoneFragment.getInstance());
        } else if (type == Type.OFFIAIAL){
            mFragment.startWithPop(JoinRunningZoneFragment.getInstance(runGroupId,type));
        } else {
            mFragment.startWithPop(RunningZoneDetailFragment.getInstance(runGroupId, type));
        }
    }
}
