package smart.p0000.module.guide;

import android.animation.AnimatorListenerAdapter;

/**
 * An animator listener whose users override only onAnimationEnd.
 */
public class EndAnimationListener extends AnimatorListenerAdapter {
}
