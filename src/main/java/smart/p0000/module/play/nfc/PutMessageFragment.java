/*
 * Animates a hand over the message view. The hand slides left and presses, the message dialog
 * appears, then the hand moves down and presses again before a tip is shown. initAnim must run
 * before startAnim, because startAnim starts mSet, which initAnim builds from the views' screen
 * positions. initTimer posts REPEAT_ANIM to the inherited handler after 1 s and then every 3.9 s.
 * startAnim resets the hand offsets and hides the tip and dialog, so each run begins from the same
 * state.
 */
package smart.p0000.module.play.nfc;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

import smart.p0000.R;
import smart.p0000.view.HandView;
import smart.p0000.view.NFCmessageView;

public class PutMessageFragment extends BaseGuideFragment {
    private static final String TAG = "PutMessageFragment";
    private static final int REPEAT_ANIM = 200;
    private NFCmessageView mNfcView;
    private HandView mHandView;
    private int[] mLocationHand;
    private TextView mTip;
    private AnimatorSet mScaleSet;
    private AnimatorSet mSet;
    private AnimatorSet mSetConfirm;

    @Override
    protected void startAnim() {
        // Offsets go back to 1, the start value of both translation animators, so each run starts
        // from the same spot.
        mHandView.setTranslationX(1);
        mHandView.setTranslationY(1);
        mTip.setVisibility(View.INVISIBLE);
        mNfcView.showDialog(false);
        mSet.start();
    }

    @Override
    protected void initTimer() {
        mTimer = new Timer();
        mTask = new TimerTask() {

            @Override
            public void run() {
                mHandler.sendEmptyMessage(REPEAT_ANIM);
            }
        };
        // One run takes 1000 + 500 ms for the slide and press, plus 1000 + 500 ms for the confirm
        // move and press. That is 3000 ms in all, which fits inside the 3900 ms period.
        mTimer.schedule(mTask, 1000, 3900);
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.putmsg_fragment, null);
        mNfcView = (NFCmessageView) root.findViewById(R.id.nfcView);
        mHandView = (HandView) root.findViewById(R.id.handView);
        mTip = (TextView) root.findViewById(R.id.tip);
        return root;
    }

    @Override
    protected void initAnim() {
        mLocationHand = new int[2];
        // Screen positions are read here, so the views must already be laid out. Before layout
        // they are (0, 0), and both moves would cover no distance.
        mHandView.getLocationOnScreen(mLocationHand);
        int[] locationNfc = new int[2];
        mNfcView.getLocationOnScreen(locationNfc);

        //init translateX
        ObjectAnimator translateX = ObjectAnimator.ofFloat(mHandView, "translationX", 1, -mLocationHand[0] * 0.38f);
        translateX.setDuration(1000);
        //set scale
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mHandView, "scaleX", 1, 0.9f, 1.0f);
        scaleX.setDuration(500);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mHandView, "scaleY", 1, 0.9f, 1.0f);
        scaleY.setDuration(500);
        // The squeeze to 90% and back stands for a tap. The same set is played as the last step of
        // both mSet and mSetConfirm.
        mScaleSet = new AnimatorSet();
        mScaleSet.playTogether(scaleX, scaleY);


        mSet = new AnimatorSet();
        mSetConfirm = new AnimatorSet();
        mSet.playSequentially(translateX, mScaleSet);


        mSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The dialog is shown once the hand reaches the message view, before the second
                // move.
                mNfcView.showDialog(true);
                //设置translatey 动画  到达预订位置
                ObjectAnimator translateY = ObjectAnimator.ofFloat(mHandView, "translationY", 1, mLocationHand[1] * 0.3f);
                translateY.setDuration(1000);
                // The confirm sequence gets a fresh translateY on every run, built from the
                // current mLocationHand.
                mSetConfirm.playSequentially(translateY, mScaleSet);
                mSetConfirm.start();
                mSetConfirm.addListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The tip appears only after the final press, and startAnim hides it again
                        // for the next run.
                        mTip.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
}
