package smart.p0000.utils;

import com.smart.smartutils.untils.Devices;

import smart.p0000.R;
import smart.p0000.view.SmartClockView;

/**
 * Puts the main dial on the hand-setting clock and tells how many small dials the stored watch
 * model has to set after the main hands: three on C007 and F003, one on C006, none on the others.
 */
public class SetTimeUnti {

    public static int setTimeInit(SmartClockView clockView) {
        // Every model gets the same dial image. Only the number of small dials returned depends on
        // the model.
        clockView.setBgBitmapResId(R.drawable.img_timing_clock);
        if (Devices.isC007() || Devices.isF003()) {
            return 3;
        } else if (Devices.isC006()) {
            return 1;
        }
        return 0;
    }
}
