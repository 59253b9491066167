package smart.p0000.view;

import android.graphics.Point;

/**
 * Turns a touch point, given relative to the dial centre with y pointing up, into the clock angle
 * of a hand through it: 0 at 12 o'clock, growing clockwise, 0 to 359 degrees.
 */
public class DegreeAdapter {

    public static int GetRadianByPos(Point point) {
        // atan2(x, y) measures from straight up towards the right: (1,0) gives 90, (-1,0) gives
        // -90.
        int degree = (int) Math.round(Math.toDegrees(Math.atan2(point.x, point.y)));
        return (degree + 360) % 360;
    }
}
