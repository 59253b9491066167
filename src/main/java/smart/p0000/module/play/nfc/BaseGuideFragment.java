/*
 * Base for guide pages that replay an animation on a timer, with subclasses supplying the view,
 * the animation setup, one animation run and the timer. When the page becomes visible, a task
 * delayed by one second builds the animation, cancels any earlier task and timer, then calls
 * initTimer. The timer in DeliveryCardFragment posts REPEAT_ANIM to mHandler, which calls
 * startAnim on the handler's thread. onPause and onStop cancel the task and timer when both exist.
 */
package smart.p0000.module.play.nfc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseGuideFragment extends Fragment {
    /**
     * Message code that mHandler maps to startAnim, so subclass timers must send this same value.
     */
    private static final int REPEAT_ANIM = 200;

    /**
     * Bound to the thread that creates the fragment, normally the main thread, so startAnim runs
     * there even though the message comes from a Timer thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REPEAT_ANIM:
                    startAnim();
                    break;
            }
        }
    };
    public Timer mTimer;
    public TimerTask mTask;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return initView(inflater);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            // Start the animation and its repeat timer one second after the page becomes visible
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initAnim();
                    // Cancelling the old task and timer before initTimer stops repeated visibility
                    // changes from leaving several timers running at once.
                    if (mTask != null) {
                        mTask.cancel();
                    }
                    if (mTimer != null) {
                        mTimer.cancel();
                    }
                    initTimer();
                }
            }, 1000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mTimer != null && mTask != null) {
            mTask.cancel();
            mTimer.cancel();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mTimer != null && mTask != null) {
            mTask.cancel();
            mTimer.cancel();
        }
    }

    protected abstract void initTimer();

    protected abstract View initView(LayoutInflater inflater);

    protected abstract void startAnim();

    protected abstract void initAnim();

}
