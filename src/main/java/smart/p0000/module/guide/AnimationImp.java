/*
 * Groups up to five ObjectAnimators and one AnimatorSet that belong to one guide step, so the
 * owner can stop the whole group with one cancelAll call; the public fields are filled and reused
 * by the caller.
 */
package smart.p0000.module.guide;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

public class AnimationImp {

    public ObjectAnimator animator1;
    public ObjectAnimator animator2;
    public ObjectAnimator animator3;
    public ObjectAnimator animator4;
    public ObjectAnimator animator5;
    public AnimatorSet animatorSet;

    public void cancelAll() {
        // Listeners are removed before cancel because cancelling an Android animator notifies its
        // listeners; this keeps end callbacks from starting follow-up work. Null fields are
        // skipped, and the fields stay set for reuse.
        if (animator1 != null) {
            animator1.removeAllListeners();
            animator1.cancel();
            animator1.end();
        }

        if (animator2 != null) {
            animator2.removeAllListeners();
            animator2.cancel();
            animator2.end();
        }

        if (animator3 != null) {
            animator3.removeAllListeners();
            animator3.cancel();
            animator3.end();
        }

        if (animator4 != null) {
            animator4.removeAllListeners();
            animator4.cancel();
            animator4.end();
        }

        if (animator5 != null) {
            animator5.removeAllListeners();
            animator5.cancel();
            animator5.end();
        }

        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            animatorSet.end();
        }
    }
}
