/*
 * Runs two independent 30-minute countdowns, one-key and set-time, each on its own static Timer.
 * Starting one creates a fresh Timer in the matching field and schedules a single task on it. When
 * the task fires, it clears the stored set time, cancels and nulls its own Timer, and broadcasts
 * the SEND_TIME_TO_BEGIN action. The destroy methods cancel a countdown early and clear its field,
 * and the tasks call them too.
 */
package smart.p0000.utils;

import android.content.Intent;

import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.ContextInstance;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 时间计时器帮助类
 */
public class StatisTimerUtil {

    private static Timer mOneKeyTimer;
    private static Timer mSetTimeTimer;
    private static Timer initOneKeyTimer(){
        mOneKeyTimer=new Timer();
        return mOneKeyTimer;
    }

    private static Timer initSetTimeTimerTimer(){
        mSetTimeTimer=new Timer();
        return  mSetTimeTimer;
    }

    /**
     * The delay is 30*60*1000 = 1,800,000 ms, which is 30 minutes, and the task runs once rather
     * than repeating.
     */
    public static void schedule(Timer timer,TimerTask task){
        timer.schedule(task,30*60*1000);
    }

    /**
     * 一键睡眠计时器任务
     */
    public static class OnKeyTask extends TimerTask{
        @Override
        public void run() {
            UserDefaults.getUserDefault().setSetTime(0);
            // The task runs on the Timer's own thread, so cancelling from here lets this run
            // finish; destroyOneKey then sets the field to null.
            if (mOneKeyTimer!=null){
                mOneKeyTimer.cancel();
            }
            destroyOneKey();
            Intent intent=new Intent();
            intent.setAction("SEND_TIME_TO_BEGIN");
            ContextInstance.getmContext().sendBroadcast(intent);
        }
    }

    /**
     * 定时睡眠计时器任务
     */
    public static class SetTimerTask extends TimerTask{
        @Override
        public void run() {
            UserDefaults.getUserDefault().setSetTime(0);
            if (mSetTimeTimer!=null){
                mSetTimeTimer.cancel();
            }
            destroySetTime();
            Intent intent=new Intent();
            intent.setAction("SEND_TIME_TO_BEGIN");
            ContextInstance.getmContext().sendBroadcast(intent);

        }
    }

    public static void sceduleOneKey(){
        initOneKeyTimer();
        schedule(mOneKeyTimer,new OnKeyTask());
    }

    public static void scheduleSetTime(){
        initSetTimeTimerTimer();
        schedule(mSetTimeTimer,new SetTimerTask());

    }

    public static void destroyOneKey(){
        if (mOneKeyTimer!=null){
            mOneKeyTimer.cancel();
        }
        mOneKeyTimer=null;
    }

    public static void destroySetTime(){
        if (mSetTimeTimer!=null){
            mSetTimeTimer.cancel();
        }
        mSetTimeTimer=null;
    }


}
