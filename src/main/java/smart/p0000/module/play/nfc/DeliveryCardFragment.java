/*
 * Guide page for NFC card delivery: a row of views slides right, a recognition message and a tip
 * appear, then the row slides back and an optional listener is told the run finished. initView
 * binds the views first, and initAnim builds the slide animator from the row's on-screen x
 * position. The timer from initTimer makes the base handler call startAnim after one second and
 * then every 5.5 seconds. startAnim resets the prompt, waits a second and starts the slide, and
 * its end listener and showTip chain further half-second and one-second delays.
 */
package smart.p0000.module.play.nfc;

import android.animation.Animator;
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
import smart.p0000.view.NFCtextview;

public class DeliveryCardFragment extends BaseGuideFragment {

    private static final String TAG = "DeliveryCardFragment";
    private TextView mTvWatch;
    private ImageView mImgWatch;
    private TextView mTip;

    private NFCtextview mNfcTV;
    private LinearLayout mYourWatch;
    private ObjectAnimator mTranslateX;
    private int[] mLocationWatch;
    private int[] mLocationNfc;

    /**
     * Has to match the base class value of 200, because the base handler reacts to no other code.
     */
    private static final int REPEAT_ANIM = 200;
    private OnAnimFinishListener mListener;

    @Override
    protected void startAnim() {
        mImgWatch.setTranslationX(1);
        mImgWatch.setTranslationY(1);
        mTip.setVisibility(View.INVISIBLE);
        mNfcTV.setText("请确保手机NFC已经开启");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mNfcTV.setText(null);
                mTranslateX.start();
            }
        }, 1000);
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
        // One full run takes 1000 ms wait, 1000 ms slide, 500 ms pause, 1000 ms wait, then a 1000
        // ms slide back, so 4500 ms, which fits inside the 5500 ms gap between runs.
        mTimer.schedule(mTask, 1000, 5500);
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.deliver_fragment, null);
        mYourWatch = (LinearLayout) rootView.findViewById(R.id.your_watch);
        mImgWatch = (ImageView) rootView.findViewById(R.id.img_watch);
        mTvWatch = (TextView) rootView.findViewById(R.id.text_watch);
        mNfcTV = (NFCtextview) rootView.findViewById(R.id.nfcTV);
        mTip = (TextView) rootView.findViewById(R.id.tip);
        return rootView;
    }

    @Override
    protected void initAnim() {
        mNfcTV.setText("请确保手机NFC已经开启");

        mLocationWatch = new int[2];
        // Fills index 0 with x and index 1 with y, and only x is used. This is measured when
        // initAnim runs, a second after the page becomes visible.
        mYourWatch.getLocationOnScreen(mLocationWatch);

        mLocationNfc = new int[2];
        mYourWatch.getLocationOnScreen(mLocationNfc);

        // Slides from 1 px to 6.9 times the row's screen x, so an x of 40 px ends at 276 px, and
        // an x of 0 leaves the row in place.
        mTranslateX = ObjectAnimator.ofFloat(mYourWatch, "translationX", 1, mLocationWatch[0] * 6.9F);
        mTranslateX.setDuration(1000);
        mTranslateX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Waits half a second after the slide, then shows the recognition text and the
                // tip.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mNfcTV.setText("识别到名片");
                        mImgWatch.setTranslationX(1);
                        mImgWatch.setTranslationY(1);
                        showTip();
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

    public void setOnAnimFinishListener(OnAnimFinishListener listener) {
        mListener = listener;
    }

    private void showTip() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mTip.setVisibility(View.VISIBLE);
                // Starts from the same end point the first slide reached and ends at -1 px. The
                // listener below is called as this slide starts, not when it ends.
                ObjectAnimator translateX = ObjectAnimator.ofFloat(mYourWatch, "translationX", mLocationWatch[0] * 6.9F, -1);
                translateX.setDuration(1000);
                translateX.start();
                // The listener is optional, and when none is set this step is skipped.
                if (mListener != null) {
                    mListener.onFinish();
                }
            }
        }, 1000);
    }

    public interface OnAnimFinishListener {
        void onFinish();
    }

}
