package smart.p0000.utils;

import com.obteto.analysis.step.utils.Steps2CalorieDistanceHelper;
import com.smart.smartutils.bean.WatchBean;
import com.smart.smartutils.db.UserDefaults;

import java.util.List;

import smart.p0000.bean.SportBean;

/**
 * A day's sport figures from the watch's 5-minute records: steps, active minutes, calories and
 * distance (from the user's height and weight), and the steps of each hour for the day chart.
 */
public class SportDataUtil {

    /** Minutes covered by one record of the watch. */
    private static final int RECORD_MINUTES = 5;
    /** Records of this data type hold steps; type 3 holds sleep. */
    private static final int STEP_TYPE = 2;

    /**
     * Sums the step records of one day. Active time counts the records with steps; with isDraw
     * the steps are also added up per hour of the day.
     */
    public static SportBean getSportBean(List<WatchBean> list, boolean isDraw) {
        int step = 0;
        int minutes = 0;
        int[] drawData = new int[24];
        for (WatchBean bean : list) {
            // Sleep records and records with no steps are skipped, so they add neither steps nor
            // active minutes.
            if (bean.getDataType() != STEP_TYPE || bean.getStep() <= 0) {
                continue;
            }
            step += bean.getStep();
            // Each counted record adds five minutes. For example, 12 records with steps give 60
            // active minutes.
            minutes += RECORD_MINUTES;
            if (isDraw) {
                // getHours gives the local hour 0 to 23, which always fits the 24 slots.
                drawData[bean.getDateTime().getHours()] += bean.getStep();
            }
        }
        SportBean sportBean = new SportBean(step, minutes);
        sportBean.setmDrawData(drawData);
        return sportBean;
    }

    /** Distance in metres. */
    public static float getDistanceFromSteps(int step) {
        return Steps2CalorieDistanceHelper.getDistanceFromSteps(step, (float) UserDefaults.getUserDefault().getUserHeight());
    }

    /** Calories in kcal. */
    public static float getCalFromSteps(int step) {
        return Steps2CalorieDistanceHelper.getCalFromSteps(step, UserDefaults.getUserDefault().getUserWeight());
    }
}
