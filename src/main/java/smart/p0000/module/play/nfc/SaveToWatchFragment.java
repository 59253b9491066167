/*
 * Animates saving to the watch. The watch row slides sideways; after a 500 ms pause the message
 * view shows its dialog and success state, and a hand appears, moves down and presses. Then the
 * dialog closes and a tip shows. initAnim must run before startAnim, because startAnim starts
 * mTranslateX, which initAnim builds from the watch row's screen position. initTimer posts
 * REPEAT_ANIM to the inherited handler after 1 s and then every 3.5 s, and initHandAnim builds the
 * hand part anew each time the slide ends.
 */
package smart.p0000.module.play.nfc;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

import smart.p0000.R;
import smart.p0000.view.HandView;
import smart.p0000.view.NFCmessageView;

public class SaveToWatchFragment extends BaseGuideFragment {
    private static final String TAG = "SaveToWatchFragment";
    private static final int REPEAT_ANIM = 200;
    private LinearLayout mYourWatch;
    private int[] mLocationWatch;
    private ImageView mImgWatch;
    private TextView mTextWatch;
    private int[] mLocationNfc;
    private HandView mHandView;
    private AnimatorSet mScaleSet;
    private NFCmessageView mNfcView;
    private ObjectAnimator mTranslateX;
    private TextView mTip;

    @Override
    protected void startAnim() {
        // Resets both hand offsets to 1, the start value of the hand animators, and hides the tip
        // and dialog left from the previous run.
        mHandView.setTranslationX(1);
        mHandView.setTranslationY(1);
        mTip.setVisibility(View.INVISIBLE);
        mNfcView.showDialog(false);

        // Only the slide starts here; its end listener chains the rest.
        mTranslateX.start();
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
        // One run is the 1000 ms slide, a 500 ms pause, and 500 + 500 ms for the hand move and
        // press. That is 2500 ms in all, inside the 3500 ms period.
        mTimer.schedule(mTask, 1000, 3500);
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.save_watch_fragment, null);
        mYourWatch = (LinearLayout) root.findViewById(R.id.your_watch);
        mImgWatch = (ImageView) root.findViewById(R.id.img_watch);
        mTextWatch = (TextView) root.findViewById(R.id.text_watch);
        mNfcView = (NFCmessageView) root.findViewById(R.id.nfcView);
        mHandView = (HandView) root.findViewById(R.id.handView);
        mTip = (TextView) root.findViewById(R.id.tip);
        return root;
    }

    @Override
    protected void initAnim() {
        mLocationWatch = new int[2];
        // Needs a laid-out view. Before layout the x is 0, so both the slide and the hand move
        // would cover no distance.
        mYourWatch.getLocationOnScreen(mLocationWatch);
        mLocationNfc = new int[2];
        mYourWatch.getLocationOnScreen(mLocationNfc);

        //init translateX
        mTranslateX = ObjectAnimator.ofFloat(mYourWatch, "translationX", 1, mLocationWatch[0] * 6.9f);
        mTranslateX.setDuration(1000);
        mTranslateX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A new Handler binds to the looper of the thread running the listener. The 500 ms
                // delay leaves a pause between the slide and the hand.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        mNfcView.showDialog(true);
                        mNfcView.showSucessDialog(true);
                        // The hand is made visible here and set to GONE again when its own
                        // animation ends.
                        mHandView.setVisibility(View.VISIBLE);
                        initHandAnim();

                    }

                }, 500);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Builds and starts the hand's move-and-press set. A new set and a new mScaleSet are made on
     * each call, so no animator carries over between runs.
     */
    private void initHandAnim() {
        //设置translatey 动画  到达预订位置
        ObjectAnimator translateY = ObjectAnimator.ofFloat(mHandView, "translationY", 1, mLocationWatch[0] * 3);
        translateY.setDuration(500);
        //set scale
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mHandView, "scaleX", 1, 0.9f, 1.0f);
        scaleX.setDuration(500);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mHandView, "scaleY", 1, 0.9f, 1.0f);
        scaleY.setDuration(500);
        mScaleSet = new AnimatorSet();
        mScaleSet.playTogether(scaleX, scaleY);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(translateY, mScaleSet);
        set.start();
        // Adding the listener just after start still catches the end, which comes 1000 ms later.
        set.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Closing the dialog, showing the tip and removing the hand leave the end state
                // that startAnim resets on the next run.
                mNfcView.showDialog(false);
                mTip.setVisibility(View.VISIBLE);
                mHandView.setVisibility(View.GONE);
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
