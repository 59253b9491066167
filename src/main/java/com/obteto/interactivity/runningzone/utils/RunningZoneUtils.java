/*
 * Turns running-zone server data into display text and bound view-model fields for the
 * running-zone screens. setButtonState reads the zone's join flag, the detail model's status, the
 * clock-in window and the current sport state. It then writes button enablement, label and mark
 * visibility into one of two view models, and records the outcome in the static
 * Opition.userStatus, where other code can read it afterwards. setDetailData fills a
 * PersonalRunningZoneDetailDataModel from one MyRunningZoneDetailItemBean, using formatUnit and
 * the private formatters getTime, getRMBNumber and setRank. dealFinishDegree draws one coloured
 * cell per event day into a LinearLayout.
 */
package com.obteto.interactivity.runningzone.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.util.CurrentSystemLanguageUtil;
import com.obteto.basicres.util.MyDateUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.business.component.entity.sport.SportState;
import com.obteto.interactivity.runningzone.R;
import com.obteto.interactivity.runningzone.beans.MyRunningZoneDetailItemBean;
import com.obteto.interactivity.runningzone.beans.OfficialRunningZoneDetailBean;
import com.obteto.interactivity.runningzone.beans.RunningZoneDetailBean;
import com.obteto.interactivity.runningzone.viewModel.JoinRunningZoneViewModel;
import com.obteto.interactivity.runningzone.viewModel.PersonalRunningZoneDetailDataModel;
import com.obteto.interactivity.runningzone.viewModel.RunningZoneDetailViewModel;

import java.util.Arrays;
import java.util.Calendar;

public class RunningZoneUtils<T extends BaseViewModel> {
    public static final int TYPE_REQ_RANKING = 0;

    /**
     * Unit 1 is a distance in metres, 2 is calories, and any other value is seconds. Distances
     * above 1000 are shown in whole kilometres by integer division, so 5500 gives "5" plus the km
     * text, while exactly 1000 stays "1000" plus the metres text.
     */
    public static String formatUnit(Context context,long goal,int unit) {
        if (unit ==1){
            if (goal>1000){
                return goal/1000+context.getString(R.string.running_km);
            }else {
                return goal+context.getString(R.string.running_meters);
            }
        } else if (unit==2){
            return goal+context.getString(R.string.running_kcal2);
        }
        else {
            return goal+context.getString(R.string.running_sec);
        }
    }


    public interface OnButtonStatusCallback {
        void callback(int status);
    }

    public interface OnStateCallback {
        void callback(int state);
    }

    /**
     * The type selects the cast of viewModel: Type.OFFIAIAL expects a JoinRunningZoneViewModel and
     * any other value a RunningZoneDetailViewModel, so a mismatched T fails with
     * ClassCastException. A join value of 2 yields the enabled join button. Otherwise detailModel
     * status 1 means done and 2 means the clock window is checked. Any other status leaves both
     * the view model and Opition.userStatus untouched.
     */
    public void setButtonState(PersonalRunningZoneDetailDataModel detailDataModel, Context context, RunningZoneDetailBean runningZoneBean, T viewModel, int type, OnStateCallback stateCallback) {
        //官方
        if (type == Type.OFFIAIAL) {
            JoinRunningZoneViewModel joinRunningZoneViewModel = (JoinRunningZoneViewModel) viewModel;
            if (runningZoneBean.getJoin() == 2) {//未报名
                Opition.userStatus = ButtonStatus.STATE_NO_JOIN;
                detailDataModel.rankVisibility.set(View.GONE);
                joinRunningZoneViewModel.buttonState.set(true);
                joinRunningZoneViewModel.buttonText.set(context.getString(R.string.running_join));
                joinRunningZoneViewModel.markVisibility.set(View.GONE);
            } else {
                //如果已经进入个人记录页，就没有按钮可以点击
                //未开始、已开始未打卡 1.从官方跑进个人记录 2.外部跑进个人记录
                //已经开始 3.官方跑进个人记录 4.外部跑进个人记录
                //已经结束5.官方跑进个人记录 6,外部跑进个人记录；
                if (joinRunningZoneViewModel.detailModel.get().getStatus() == 1) {
                    // Status 1 is the only branch that invokes stateCallback, always with 0.
                    Opition.userStatus = ButtonStatus.STATE_DONE;
                    // null on a return to the screen (onSupportVisible), which asks for no ranking
                    if (stateCallback != null) {
                        stateCallback.callback(0);
                    }
                    joinRunningZoneViewModel.buttonState.set(false);
                    joinRunningZoneViewModel.buttonText.set(context.getString(R.string.running_done));
                    joinRunningZoneViewModel.markVisibility.set(View.VISIBLE);
                    detailDataModel.rankVisibility.set(View.VISIBLE);
                }else {
                    if (joinRunningZoneViewModel.detailModel.get().getStatus() == 2) {
                    long currentTime = System.currentTimeMillis()/1000;
                    // Clock times are compared in seconds, hence the division of currentTimeMillis
                    // by 1000. Both bounds are exclusive, so a time equal to the start or end
                    // clock time falls into the coming-soon branch.
                    if (currentTime < joinRunningZoneViewModel.detailModel.get().getOfficial().getEndClockTime() && currentTime > joinRunningZoneViewModel.detailModel.get().getOfficial().getStartClockTime()) {
                        // In the official branch only SPORT_RUNNING or SPORT_PAUSE counts as an
                        // ongoing run; every other sport state offers clock-in.
                        if (BusinessHelper.getInstance().getSportInteractivityComponentService().getSportState()==SportState.SPORT_RUNNING||BusinessHelper.getInstance().getSportInteractivityComponentService().getSportState()==SportState.SPORT_PAUSE){
                            Opition.userStatus = ButtonStatus.STATE_RUNNING;
                            joinRunningZoneViewModel.buttonState.set(true);
                            joinRunningZoneViewModel.buttonText.set(context.getString(R.string.running_running));
                            joinRunningZoneViewModel.markVisibility.set(View.GONE);
                        }else {
                            Opition.userStatus = ButtonStatus.STATE_JOIN_ALLOW_CARD;
                            joinRunningZoneViewModel.buttonState.set(true);
                            joinRunningZoneViewModel.buttonText.set(context.getString(R.string.running_startcard));
                            joinRunningZoneViewModel.markVisibility.set(View.GONE);
                        }
                    } else {
                        // Reached when the current time lies outside the clock-in window, either
                        // before or after it, so the button is disabled.
                        Opition.userStatus = ButtonStatus.STATE_JOIN_DISALLOW_CARD;
                        joinRunningZoneViewModel.buttonState.set(false);
                        joinRunningZoneViewModel.buttonText.set(context.getString(R.string.running_comesoon));
                        joinRunningZoneViewModel.markVisibility.set(View.GONE);
                    }
                }}
            }
        } else {//个人
            RunningZoneDetailViewModel runningZoneDetailViewModel = (RunningZoneDetailViewModel) viewModel;
            if (runningZoneBean.getJoin() == 2) {
                Opition.userStatus = ButtonStatus.STATE_NO_JOIN;
                detailDataModel.rankVisibility.set(View.GONE);
                runningZoneDetailViewModel.buttonState.set(true);
                runningZoneDetailViewModel.buttonText.set(context.getString(R.string.running_join));
                runningZoneDetailViewModel.markVisibility.set(View.GONE);
            } else {
                /*如果已经进入个人记录页，就没有按钮可以点击
                未开始、已开始未打卡 1.从官方跑进个人记录 2.外部跑进个人记录
                已经开始 3.官方跑进个人记录 4.外部跑进个人记录
                已经结束5.官方跑进个人记录 6,外部跑进个人记录；*/
                if (runningZoneDetailViewModel.detailModel.get().getStatus() == 1) {
                    // Unlike the official branch, status 1 here never calls stateCallback.
                    Opition.userStatus = ButtonStatus.STATE_DONE;
                    runningZoneDetailViewModel.buttonState.set(false);
                    runningZoneDetailViewModel.buttonText.set(context.getString(R.string.running_done));
                    runningZoneDetailViewModel.markVisibility.set(View.VISIBLE);
                    detailDataModel.rankVisibility.set(View.VISIBLE);
                }else {
                    if (runningZoneDetailViewModel.detailModel.get().getStatus() == 2) {
                    long currentTime = System.currentTimeMillis()/1000;
                    if (currentTime < runningZoneDetailViewModel.detailModel.get().getPersonal().getEndTimeClockTime() && currentTime > runningZoneDetailViewModel.detailModel.get().getPersonal().getStartClockTime()) {
                        // The test here is the reverse of the official branch: any sport state
                        // other than SPORT_PREPARE and SPORT_STOP counts as running, not only
                        // running or paused.
                        if (BusinessHelper.getInstance().getSportInteractivityComponentService().getSportState()!=SportState.SPORT_PREPARE&&BusinessHelper.getInstance().getSportInteractivityComponentService().getSportState()!=SportState.SPORT_STOP){
                            Opition.userStatus = ButtonStatus.STATE_RUNNING;
                            runningZoneDetailViewModel.buttonState.set(true);
                            runningZoneDetailViewModel.buttonText.set(context.getString(R.string.running_running));
                            runningZoneDetailViewModel.markVisibility.set(View.GONE);
                        }else{
                            Opition.userStatus = ButtonStatus.STATE_JOIN_ALLOW_CARD;
                            runningZoneDetailViewModel.buttonState.set(true);
                            runningZoneDetailViewModel.buttonText.set(context.getString(R.string.running_startcard));
                            runningZoneDetailViewModel.markVisibility.set(View.GONE);
                        }
                    } else {
                        Opition.userStatus = ButtonStatus.STATE_JOIN_DISALLOW_CARD;
                        runningZoneDetailViewModel.buttonState.set(false);
                        runningZoneDetailViewModel.buttonText.set(context.getString(R.string.running_comesoon));
                        runningZoneDetailViewModel.markVisibility.set(View.GONE);
                    }
                }}
            }
        }
    }


    public static void setDetailData( Context context, MyRunningZoneDetailItemBean detailItemBean, PersonalRunningZoneDetailDataModel personalRunningZoneDetailDataModel){
        // Only the rank section is made visible in this method; the podium places, friend,
        // opponent and fun-ranking sections are only ever hidden below.
        personalRunningZoneDetailDataModel.rankVisibility.set(View.VISIBLE);
        //mileage
        personalRunningZoneDetailDataModel.mileageNum.set(String.valueOf(detailItemBean.getMyRanking().getDistance()/1000));
        personalRunningZoneDetailDataModel.mileageUnit.set(context.getString(R.string.running_km));
        // Example: a distance of 15500 gives 15500 / 0.155 = 100000, then 10 after dividing by
        // 10000, and getRMBNumber turns that value into text.
        float rmbCount=(detailItemBean.getMyRanking().getDistance()/0.155f)/10000f;
        personalRunningZoneDetailDataModel.mileageTv.set(String.format(context.getString(R.string.steps_sports_mileRMBlength), getRMBNumber(context,rmbCount)));
        //consume
        personalRunningZoneDetailDataModel.consumeNum.set(detailItemBean.getMyRanking().getCalorie()+"");
        personalRunningZoneDetailDataModel.consumeUnit.set(context.getString(R.string.running_kcal2));
        //addup和mileage同一份数据
        personalRunningZoneDetailDataModel.addupRunMileage.set(String.valueOf(detailItemBean.getMyRanking().getDistance()/1000));
        //ranking
        if (detailItemBean.getRankingList()!=null&& detailItemBean.getRankingList().size()!=0){
            int size=detailItemBean.getRankingList().size();
            if (size==1){//只显示第一名
                personalRunningZoneDetailDataModel.no2Visibility.set(View.GONE);
                personalRunningZoneDetailDataModel.no3Visibility.set(View.GONE);
                personalRunningZoneDetailDataModel.no1Url.set(detailItemBean.getRankingList().get(0).getPortrait());
                personalRunningZoneDetailDataModel.no1Name.set(detailItemBean.getRankingList().get(0).getNickName());
                // Podium times use Type.DEFAULT_WAY, so each reads like "01:02:05(3/7)", with
                // process time and process total after the clock time.
                personalRunningZoneDetailDataModel.no1Time.set(getTime(context,detailItemBean.getRankingList().get(0).getTime(),detailItemBean.getRankingList().get(0).getProcessTime(),detailItemBean.getRankingList().get(0).getProcessTotal(),Type.DEFAULT_WAY));
            }else if (size==2){//显示第一名、第二名
                personalRunningZoneDetailDataModel.no3Visibility.set(View.GONE);
                personalRunningZoneDetailDataModel.no1Url.set(detailItemBean.getRankingList().get(0).getPortrait());
                personalRunningZoneDetailDataModel.no1Name.set(detailItemBean.getRankingList().get(0).getNickName());
                personalRunningZoneDetailDataModel.no1Time.set(getTime(context,detailItemBean.getRankingList().get(0).getTime(),detailItemBean.getRankingList().get(0).getProcessTime(),detailItemBean.getRankingList().get(0).getProcessTotal(),Type.DEFAULT_WAY));
                personalRunningZoneDetailDataModel.no2Url.set(detailItemBean.getRankingList().get(1).getPortrait());
                personalRunningZoneDetailDataModel.no2Name.set(detailItemBean.getRankingList().get(1).getNickName());
                personalRunningZoneDetailDataModel.no2Time.set(getTime(context,detailItemBean.getRankingList().get(1).getTime(),detailItemBean.getRankingList().get(1).getProcessTime(),detailItemBean.getRankingList().get(0).getProcessTotal(),Type.DEFAULT_WAY));
            }else {//显示前三名
                personalRunningZoneDetailDataModel.no1Url.set(detailItemBean.getRankingList().get(0).getPortrait());
                personalRunningZoneDetailDataModel.no1Name.set(detailItemBean.getRankingList().get(0).getNickName());
                personalRunningZoneDetailDataModel.no1Time.set(getTime(context,detailItemBean.getRankingList().get(0).getTime(),detailItemBean.getRankingList().get(0).getProcessTime(),detailItemBean.getRankingList().get(0).getProcessTotal(),Type.DEFAULT_WAY));
                personalRunningZoneDetailDataModel.no2Url.set(detailItemBean.getRankingList().get(1).getPortrait());
                personalRunningZoneDetailDataModel.no2Name.set(detailItemBean.getRankingList().get(1).getNickName());
                personalRunningZoneDetailDataModel.no2Time.set(getTime(context,detailItemBean.getRankingList().get(1).getTime(),detailItemBean.getRankingList().get(1).getProcessTime(),detailItemBean.getRankingList().get(0).getProcessTotal(),Type.DEFAULT_WAY));
                personalRunningZoneDetailDataModel.no3Url.set(detailItemBean.getRankingList().get(2).getPortrait());
                personalRunningZoneDetailDataModel.no3Name.set(detailItemBean.getRankingList().get(2).getNickName());
                personalRunningZoneDetailDataModel.no3Time.set(getTime(context,detailItemBean.getRankingList().get(2).getTime(),detailItemBean.getRankingList().get(2).getProcessTime(),detailItemBean.getRankingList().get(0).getProcessTotal(),Type.DEFAULT_WAY));
            }
        }
        //my ranking
        personalRunningZoneDetailDataModel.otherLevel.set("#"+detailItemBean.getMyRanking().getRunNumber());
        // The literal 1 selects getTime's plain clock format, so 3725 seconds gives "01:02:05".
        personalRunningZoneDetailDataModel.otherTime.set(getTime(context,detailItemBean.getMyRanking().getTime(),0,0,1));
        personalRunningZoneDetailDataModel.otherUrl.set(BusinessHelper.getInstance().getLoginBusinessComponentService().getAvatarUrl());
        // The user's own nickname comes from the login service, followed by the localized "me"
        // text in parentheses.
        personalRunningZoneDetailDataModel.otherName.set(BusinessHelper.getInstance().getLoginBusinessComponentService().getNickName()+"("+context.getString(R.string.running_me)+")");
        //soul
        if (detailItemBean.getSoulRunner()==null){
            personalRunningZoneDetailDataModel.runFriendVisibility.set(View.GONE);
        }else {
            personalRunningZoneDetailDataModel.runfriendAvatorUrl.set(detailItemBean.getSoulRunner().getPortrait());
            personalRunningZoneDetailDataModel.runFriendName.set(detailItemBean.getSoulRunner().getNickName());
            personalRunningZoneDetailDataModel.runFriendTime.set(getTime(context,detailItemBean.getSoulRunner().getTime(),0,0,1));
        }
        //opponent
        if (detailItemBean.getInterestingRanking()==null||detailItemBean.getInterestingRanking().getGoalRunner()==null){
            personalRunningZoneDetailDataModel.runOpponentVisibility.set(View.GONE);
        }else {
            personalRunningZoneDetailDataModel.runOpponentAvatorUrl.set(detailItemBean.getInterestingRanking().getGoalRunner().getPortrait());
            personalRunningZoneDetailDataModel.runOpponentName.set(detailItemBean.getInterestingRanking().getGoalRunner().getNickName());
            personalRunningZoneDetailDataModel.runOpponentTime.set(getTime(context,detailItemBean.getInterestingRanking().getGoalRunner().getTime(),0,0,1));

        }
        personalRunningZoneDetailDataModel.mineAvatorUrl.set(BusinessHelper.getInstance().getLoginBusinessComponentService().getAvatarUrl());
        //fun ranking
        if (detailItemBean.getInterestingRanking()!=null){
            personalRunningZoneDetailDataModel.fastestAvatorUrl.set(detailItemBean.getInterestingRanking().getTheFastest().getPortrait());
            personalRunningZoneDetailDataModel.slowestAvatorUrl.set(detailItemBean.getInterestingRanking().getTheSlowest().getPortrait());
            personalRunningZoneDetailDataModel.funRankFastName.set(detailItemBean.getInterestingRanking().getTheFastest().getNickname());
            personalRunningZoneDetailDataModel.funRankSlowName.set(detailItemBean.getInterestingRanking().getTheSlowest().getNickname());
        }else {
            personalRunningZoneDetailDataModel.funRankVisibility.set(View.GONE);
        }
        //sport ananlysis
        if (detailItemBean.getAnalysis()!=null){
            // The date in the header comes from the device clock, not from the bean. The current
            // time in seconds is passed as a string to MyDateUtils.StringToTime, with a pattern of
            // month and day digits joined by the localized month and day words.
            String sportAnalysis=context.getString(R.string.running_sport_analysis)+"("+ MyDateUtils.StringToTime(Calendar.getInstance().getTimeInMillis()/1000+"","MM"+context.getString(R.string.running_month)+"dd"+context.getString(R.string.running_ri))+")";
            String goalString=formatUnit(context,detailItemBean.getAnalysis().getGoal(), detailItemBean.getAnalysis().getGoalUnit());
            String completeString=detailItemBean.getAnalysis().getCompleteNumber()+"";
            String rankString=detailItemBean.getAnalysis().getRanking()+"";
            String perRankString=detailItemBean.getAnalysis().getPerRanking()+"%";
            // gapToFirst is cast to int and formatted with Type.CONSTOMER, giving localized hour,
            // minute and second units. It is built even for first place, where setRank then
            // ignores it.
            String diffTime=getTime(context,(int)detailItemBean.getAnalysis().getGapToFirst(),0,0,Type.CONSTOMER);
            String rankResult=setRank(context,detailItemBean.getAnalysis().getRanking(),rankString, perRankString,diffTime);
            personalRunningZoneDetailDataModel.sportAnalysis.set(sportAnalysis);
            personalRunningZoneDetailDataModel.analysis1.set(String.format(context.getString(R.string.running_analysis1),goalString, completeString));
            personalRunningZoneDetailDataModel.analysis2.set(rankResult);
            personalRunningZoneDetailDataModel.analysis3.set(context.getString(R.string.running_analysis3));
        }
    }
    /**
     * Rank 1 replaces the whole sentence with the first-place text. Any other rank fills
     * running_analysis2 with the rank, the percentage string and the gap to first.
     */
    private static String setRank(Context context,int ranking, String rankString, String perRankString, String diffTime) {
        if (ranking==1){
            return context.getString(R.string.running_no1);
        }else {
            return String.format(context.getString(R.string.running_analysis2),rankString, perRankString,diffTime);
        }
    }

    /**
     * Seconds are split into hours, minutes and seconds, each zero-padded to two digits; hours
     * above 99 simply grow wider. Type.DEFAULT_WAY appends "(t1/t2)", 1 returns plain "HH:MM:SS",
     * and any other type uses localized unit strings, so t1 and t2 only appear in the first form.
     * Every call also writes the raw seconds to the error log.
     */
    private static String getTime(Context context, int second, int t1, int t2, int type){
        Log.e("getTime",second+"");
        int hour = second / 3600;
        int minute = second % 3600 / 60;
        int sec=second % 60;
        String hourString = hour < 10 ? "0" + hour : hour + "";
        String minuteString = minute < 10 ? "0" + minute : minute + "";
        String secString = sec < 10 ? "0" + sec : sec + "";
        if (type==Type.DEFAULT_WAY){
            return   hourString + ":" + minuteString + ":" +secString+"("+t1+"/"+t2+")";
        }else if (type==1){
            return  hourString + ":" + minuteString + ":" +secString;
        }else {
            return   hourString + context.getString(R.string.plan_hour) + minuteString +context.getString(R.string.plan_min)+secString+context.getString(R.string.plan_sec);
        }
    }
    /**
     * Values below 1 are multiplied back by 10000 and truncated: a distance of 1000 gives 0.645,
     * shown as 6451 followed by the steps_page text. From 1 upward the steps_wanpage format is
     * used, with the value as it is for Simplified Chinese and ten times the value for other
     * languages.
     */
    private static String getRMBNumber(Context mContext, float rmbCount) {
        String rmb;
        if(rmbCount < 1){
            rmb=(int)(rmbCount*10000)+mContext.getResources().getString(R.string.steps_page);
        }else {
            if (CurrentSystemLanguageUtil.isSimplifiedChinese(mContext)){
                rmb = String.format(mContext.getResources().getString(R.string.steps_wanpage), rmbCount);
            }else {
                rmb = String.format(mContext.getResources().getString(R.string.steps_wanpage), rmbCount*10);
            }
        }
        return rmb;
    }
    /**
     * Adds one cell per event day to layout, after whatever children it already holds. Each cell
     * gets a 10-pixel left margin and an equal share of the rest. For example, width 700 with 7
     * days gives (700 - 70) / 7 = 90, so seven cells of 90 plus their margins fill exactly 700. A
     * dayNumber of 0 or less adds nothing and never divides.
     */
    public static void dealFinishDegree(Context context,OfficialRunningZoneDetailBean officialRunningZoneDetailBean,int width,LinearLayout layout) {
        Calendar calendar= Calendar.getInstance();
        // startClockTime is in seconds, and the 1000L factor makes the product a long, so large
        // timestamps cannot overflow int.
        calendar.setTimeInMillis(officialRunningZoneDetailBean.getStartClockTime()*1000L);
        for (int i = 0; i < officialRunningZoneDetailBean.getDayNumber(); i++) {
            View view=new View(context);
            view.setLayoutParams(new LinearLayout.LayoutParams((width-10*officialRunningZoneDetailBean.getDayNumber())/officialRunningZoneDetailBean.getDayNumber(), ViewGroup.LayoutParams.MATCH_PARENT));
            LinearLayout.LayoutParams params=(LinearLayout.LayoutParams)view.getLayoutParams();
            params.setMargins(10,0,0,0);
            view.setLayoutParams(params);
            if (officialRunningZoneDetailBean.getProcess()!=null&&officialRunningZoneDetailBean.getProcess().length>0){
                // A day is marked only if process holds exactly that day's timestamp in seconds,
                // meaning the start clock time plus whole calendar days. binarySearch expects
                // process sorted ascending, and a non-negative result means the value was found.
                int result = Arrays.binarySearch(officialRunningZoneDetailBean.getProcess(), calendar.getTimeInMillis()/1000);
                // The calendar advances one day per cell only in this branch. Without process data
                // every cell gets the plain colour, so the date is not needed there.
                calendar.add(Calendar.DATE, 1);
                if (result>-1){
                    view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_assist));
                }else {
                    view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_normal_bg));
                }
            }else {
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_normal_bg));
            }
            layout.addView(view);
        }
    }

}
