package smart.p0000.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Builds the single-property animators of the guide and camera screens (fade in, move, press
 * scale, spin, shake); callers start them and add their own listeners.
 */
public class AnimationUtil {

    public static ObjectAnimator alphaToShow(View view, long duration) {
        return ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(duration);
    }

    /**
     * The view starts from translation 0, not from wherever an earlier animation left it.
     */
    public static ObjectAnimator transByOff(View view, float offX, long duration) {
        return ObjectAnimator.ofFloat(view, "translationX", 0f, offX).setDuration(duration);
    }

    public static ObjectAnimator transByOff(View view, float fromX, float toX, long duration) {
        return ObjectAnimator.ofFloat(view, "translationX", fromX, toX).setDuration(duration);
    }

    public static ObjectAnimator transByOffY(View view, float offY, long duration) {
        return ObjectAnimator.ofFloat(view, "translationY", 0f, offY).setDuration(duration);
    }

    /**
     * Presses the view in along x to the given scale and back out.
     */
    public static ObjectAnimator scaleCenterX(View view, float scale, long duration) {
        // With keyframes 1, scale, 1 the view ends at normal size. For example, scale 0.9 over 200
        // ms reaches 0.9 at 100 ms.
        return ObjectAnimator.ofFloat(view, "scaleX", 1f, scale, 1f).setDuration(duration);
    }

    public static ObjectAnimator scaleCenterY(View view, float scale, long duration) {
        return ObjectAnimator.ofFloat(view, "scaleY", 1f, scale, 1f).setDuration(duration);
    }

    /**
     * Turns the view round its centre, one turn per duration, until cancelled.
     */
    public static ObjectAnimator rotateByCenter(View view, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f).setDuration(duration);
        // It repeats forever, so the caller has to cancel it.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }

    /**
     * Shakes the view from side to side, as a "no".
     */
    public static ObjectAnimator nopeAnimation(View view, long duration) {
        // The offsets are 10 pixels, not dp. The last keyframe 0 puts the view back in place.
        return ObjectAnimator.ofFloat(view, "translationX", 0f, -10f, 10f, -10f, 10f, 0f).setDuration(duration);
    }
}
