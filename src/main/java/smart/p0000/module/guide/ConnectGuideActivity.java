/*
 * Runs a looping three-step animated guide inside the base guide screen, with mPosition holding
 * the step the base class last reported. Each step has its own AnimationImp for animators and
 * RunnableImp for delayed callbacks. A step runs as a chain of animator end listeners and
 * mHandler.postDelayed runnables that finally call the step's repeat method again, so it loops
 * until the step changes. Every delayed callback first compares mPosition with its own step, so a
 * callback left over from an earlier step does nothing. Steps two and three are continued by the
 * mSmartSimpleMoveView callbacks at the end.
 */
package smart.p0000.module.guide;

import android.animation.Animator;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import smart.p0000.R;
import smart.p0000.module.guide.guideView.SmartClockGuideView;
import smart.p0000.module.guide.guideView.SmartNavigationView;
import smart.p0000.module.guide.guideView.SmartSimpleMoveView;
import smart.p0000.module.guide.guideView.SmartTransImageView;
import smart.p0000.utils.AnimationUtil;

/**
 * 连接引导界面
 */
public class ConnectGuideActivity extends GuideAbstractActivity implements SmartTransImageView.AnimationListener {

    /**
     * Step numbers as passed by the base class to onNavigationPosition; they select the branch in
     * postAnimationPosition and gate every delayed callback.
     */
    private static final int FIRST_POSITION = 1;
    private static final int SECOND_POSITION = 2;
    private static final int THREE_POSITION = 3;

    private ImageView mLeftImg;
    private TextView mOverStepTv;
    private View mFistStepTv;
    private View mSecondStepTv;
    private ViewGroup mLeftLayout;
    private ViewGroup mRightLayout;
    private SmartClockGuideView mSmartClockGuideView;
    private SmartSimpleMoveView mSmartSimpleMoveView;

    private View mDecorView;
    private ViewGroup mStepLayout;

    /**
     * One holder per step (1, 2, 3); animators are created lazily on first use and kept, so later
     * loops reuse the same objects.
     */
    private AnimationImp mAnimationImp1 = new AnimationImp();
    private AnimationImp mAnimationImp2 = new AnimationImp();
    private AnimationImp mAnimationImp3 = new AnimationImp();
    /**
     * Created with the constructing thread's Looper, so posted runnables run on the UI thread
     * alongside the views.
     */
    private Handler mHandler = new Handler();
    /**
     * Record the last posted runnable of each kind per step, so clearRunnable can hand them with
     * mHandler to RunnableImp.clear.
     */
    private RunnableImp mRunnableImp1 = new RunnableImp();
    private RunnableImp mRunnableImp2 = new RunnableImp();
    private RunnableImp mRunnableImp3 = new RunnableImp();
    /**
     * Current step; set to Integer.MAX_VALUE in onDestroy so no step check matches afterwards.
     */
    private int mPosition = FIRST_POSITION;
    private ViewGroup mDetailShowLayout;

    @Override
    protected void initTitle(TextView titleTv) {
        titleTv.setText(getString(R.string.play_guide_connect));
    }

    @Override
    protected void initNavigationTitle(SmartNavigationView smartNavigationView) {
        smartNavigationView.setmTextTip(getResources().getStringArray(R.array.play_conn_guide));
    }

    @Override
    protected void loadChildView(ViewGroup parentLayout) {
        // Inflates only once. With attachToRoot true, inflate returns parentLayout itself, so
        // mDecorView is the parent and the lookups below search the inflated children through it.
        if (mDecorView == null) {
            mDecorView = LayoutInflater.from(this).inflate(R.layout.play_guide_detail_step,
                    parentLayout, true);
            mFistStepTv = mDecorView.findViewById(R.id.play_guide_first_tv);
            mSecondStepTv = mDecorView.findViewById(R.id.play_guide_second_tv);
            mStepLayout = (ViewGroup) mDecorView.findViewById(R.id.play_guide_show_detail_top_layout);
            mOverStepTv = (TextView) mDecorView.findViewById(R.id.play_guide_detail_bottom_tv);
            mDetailShowLayout = (ViewGroup) mDecorView.findViewById(R.id.play_guide_show_layout);
            mSmartClockGuideView = (SmartClockGuideView) mDecorView.findViewById(R.id.play_guide_show_left_img);
            mLeftLayout = (ViewGroup) mDecorView.findViewById(R.id.play_guide_show_left_layout);
            mRightLayout = (ViewGroup) mDecorView.findViewById(R.id.play_guide_show_right_layout);
            mLeftImg = (ImageView) mDecorView.findViewById(R.id.play_guide_show_left_img);
            mSmartSimpleMoveView = (SmartSimpleMoveView) mDecorView.findViewById(R.id.play_guide_show_right_img);
            mSmartSimpleMoveView.setSmartAnimationListener(this);
            mSmartSimpleMoveView.setSmartAnimationListener(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Every onStart replays the current step from the beginning, using that step's alpha and
        // visibility resets.
        if (FIRST_POSITION == mPosition) {
            startShowAnimation();
        } else {
            postAnimationPosition(mPosition);
        }
    }

    @Override
    protected void onNavigationPosition(int position) {
        // Stored before postAnimationPosition so callbacks of the old step already see the new
        // value and stop.
        mPosition = position;
        postAnimationPosition(position);
    }

    @Override
    protected void onSkip() {
        finish();
    }

    private void postAnimationPosition(int position) {
        // Cancels all three steps' animators, with their listeners removed, before starting the
        // new step; a position outside 1 to 3 only clears.
        animationClear();
        switch (position) {
            case FIRST_POSITION:
                startShowAnimation();
                break;
            case SECOND_POSITION:
                repeatSecondStepAnimation();
                break;
            case THREE_POSITION:
                repeatThirdStepAnimation();
                break;
        }
    }

    private void animationClear() {
        mAnimationImp1.cancelAll();
        mAnimationImp2.cancelAll();
        mAnimationImp3.cancelAll();
    }

    private void startShowAnimation() {
        // Starts from fully transparent so the three fades show; animator1 to animator3 are built
        // once and replayed.
        mDetailShowLayout.setAlpha(0f);
        mSecondStepTv.setAlpha(0f);
        mFistStepTv.setAlpha(0f);
        initFistViews();

        if (mAnimationImp1.animator1 == null)
            mAnimationImp1.animator1 = AnimationUtil.alphaToShow(mFistStepTv, 500);
        if (null == mAnimationImp1.animator2)
            mAnimationImp1.animator2 = AnimationUtil.alphaToShow(mSecondStepTv, 500);
        if (null == mAnimationImp1.animator3)
            mAnimationImp1.animator3 = AnimationUtil.alphaToShow(mDetailShowLayout, 500);
        // Drops the listener added by a previous replay, so only one end listener is attached at a
        // time.
        mAnimationImp1.animator1.removeAllListeners();
        mAnimationImp1.animator1.start();
        mFistStepTv.setVisibility(View.VISIBLE);
        mAnimationImp1.animator1.addListener(new EndAnimationListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // After the first text has faded in, waits 1000 ms, then on step 1 fades in the
                // second text and the detail layout and starts the looping slide.
                mHandler.postDelayed(mRunnableImp1.startRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (FIRST_POSITION == mPosition) {
                            mAnimationImp1.animator2.start();
                            mSecondStepTv.setVisibility(View.VISIBLE);
                            mAnimationImp1.animator3.start();
                            mDetailShowLayout.setVisibility(View.VISIBLE);
                            repeatFistStepAnimation();
                        }
                    }
                }, 1000);
            }
        });
    }

    private void clearViewStatus() {
        // Undoes what the step animations change: the left image's rotation from step 3 and the
        // translations of the right layout (step 1) and left layout (step 2), set back to 1.
        mLeftImg.setRotation(0);
        mRightLayout.setTranslationX(1);
        mLeftLayout.setTranslationX(1);
        mSmartClockGuideView.setStart(false);
        mSmartSimpleMoveView.setChangeAnimation(false);
        mSmartSimpleMoveView.initPosition();
        mSmartSimpleMoveView.initPositionAnimation();
    }

    private void initFistViews() {
        // Step 1 state: step texts shown, ending text hidden and empty, hand-press image.
        clearViewStatus();
        mStepLayout.setVisibility(View.VISIBLE);
        mOverStepTv.setVisibility(View.INVISIBLE);
        mOverStepTv.setText("");
        mSmartSimpleMoveView.setImageResource(R.drawable.icon_hand_press);
    }

    private void initSecondView() {
        // Steps 2 and 3 show the texts at full alpha at once instead of fading them, and hide the
        // step-text layout.
        animationClear();
        clearViewStatus();
        mDetailShowLayout.setAlpha(1f);
        mSecondStepTv.setAlpha(1f);
        mFistStepTv.setAlpha(1f);
        mDetailShowLayout.setVisibility(View.VISIBLE);
        mSecondStepTv.setVisibility(View.VISIBLE);
        mFistStepTv.setVisibility(View.VISIBLE);
        mStepLayout.setVisibility(View.GONE);
        mOverStepTv.setVisibility(View.INVISIBLE);
        mOverStepTv.setText("");
        mSmartSimpleMoveView.setImageResource(R.drawable.img_app_bluetooth);
    }

    private void initThirdView() {
        animationClear();
        clearViewStatus();
        mDetailShowLayout.setAlpha(1f);
        mSecondStepTv.setAlpha(1f);
        mFistStepTv.setAlpha(1f);
        mDetailShowLayout.setVisibility(View.VISIBLE);
        mSecondStepTv.setVisibility(View.VISIBLE);
        mFistStepTv.setVisibility(View.VISIBLE);
        mStepLayout.setVisibility(View.GONE);
        mOverStepTv.setVisibility(View.VISIBLE);
        // Unlike step 2, the ending text is visible, though empty until changeAnimationComplete
        // fills it.
        mOverStepTv.setText("");
        mSmartSimpleMoveView.setImageResource(R.drawable.img_app_bluetooth_success);
    }

    private void repeatFistStepAnimation() {
        // Drops pending step-1 callbacks so a replay does not run two loops at once.
        clearRunnable();
        //需要平移的距离
        int mServiceOffLeft = mLeftLayout.getWidth();
        int mClockOffLeft = mLeftImg.getWidth();
        int mHandOffLeft = mSmartSimpleMoveView.getWidth();
        // Slide distance from the layout widths with integer division; e.g. left layout 300, clock
        // 200, hand 100 gives (300-200)/2 + (300-100)/2 = 50 + 100 = 150. Because animator4 is
        // created only once, the distance measured on that first call is used for every later
        // loop.
        int mHandFactOffLeft = (mServiceOffLeft - mClockOffLeft) / 2 + (mServiceOffLeft - mHandOffLeft) / 2;
        if (null == mAnimationImp1.animator4)
            mAnimationImp1.animator4 = AnimationUtil.transByOff(mRightLayout, mHandFactOffLeft, 400);
        if (null == mAnimationImp1.animator5)
            mAnimationImp1.animator5 = AnimationUtil.alphaToShow(mOverStepTv, 500);
        mAnimationImp1.animator4.removeAllListeners();
        // Loop timing: 500 ms wait, 400 ms slide, 1500 ms, fade of the ending text and clock icon,
        // 1000 ms, then reset and restart.
        mAnimationImp1.animator4.addListener(new EndAnimationListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mHandler.postDelayed(mRunnableImp1.finishRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // animator5 is started whatever the step; the text and icon change only on
                        // step 1.
                        mAnimationImp1.animator5.start();
                        if (FIRST_POSITION == mPosition) {
                            mOverStepTv.setVisibility(View.VISIBLE);
                            mOverStepTv.setText(ConnectGuideActivity.this.getString(R.string.play_guide_first_over));
                            mSmartClockGuideView.setHasIconByAnimation(true);
                            mHandler.postDelayed(mRunnableImp1.resetRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    if (FIRST_POSITION == mPosition) {
                                        mOverStepTv.setText("");
                                        mSmartClockGuideView.setStart(false);
                                        // The restart comes before the translation reset, which
                                        // still lands first because the new slide starts only
                                        // after the 500 ms delay below.
                                        repeatFistStepAnimation();
                                        mRightLayout.setTranslationX(1);
                                    }
                                }
                            }, 1000);
                        }
                    }
                }, 1500);
            }
        });
        mHandler.postDelayed(mRunnableImp1.clickRunnable = new Runnable() {
            @Override
            public void run() {
                mAnimationImp1.animator4.start();
            }
        }, 500);
    }

    private void repeatSecondStepAnimation() {
        // Clears pending callbacks and resets views before building the step-2 animators, which
        // are also created once.
        clearRunnable();
        initSecondView();
        if (null == mAnimationImp2.animator1)
            mAnimationImp2.animator1 = AnimationUtil.transByOff(mLeftLayout, 1, 400);
        if (null == mAnimationImp2.animator5)
            mAnimationImp2.animator5 = AnimationUtil.nopeAnimation(mLeftImg, 200);
        mAnimationImp2.animator1.removeAllListeners();
        mAnimationImp2.animator1.addListener(new EndAnimationListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // After the left layout's move, waits 1000 ms and, still on step 2, hands over to
                // mSmartSimpleMoveView; the loop continues in clickAnimationComplete and
                // changeAnimationComplete.
                mHandler.postDelayed(mRunnableImp2.startRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (SECOND_POSITION == mPosition) {
                            mOverStepTv.setVisibility(View.VISIBLE);
                            mSmartSimpleMoveView.setPositionAnimation(4);
                        }
                    }
                }, 1000);
            }
        });
        mAnimationImp2.animator1.start();
    }

    private void repeatThirdStepAnimation() {
        clearRunnable();
        initThirdView();
        // The rotation runs for 2000 ms, then is cancelled where it stands and the image swaps;
        // changeAnimationComplete then shows the ending text and restarts after another 2000 ms.
        if (null == mAnimationImp3.animator1)
            mAnimationImp3.animator1 = AnimationUtil.rotateByCenter(mLeftImg, 500);
        mAnimationImp3.animator1.start();
        mHandler.postDelayed(mRunnableImp3.startRunnable = new Runnable() {
            @Override
            public void run() {
                if (THREE_POSITION == mPosition) {
                    mAnimationImp3.animator1.cancel();
                    mSmartSimpleMoveView.changeImageByAnimation(R.drawable.img_app_index, 500);
                }
            }
        }, 2000);
    }

    private void clearRunnable() {
        mRunnableImp1.clear(mHandler);
        mRunnableImp2.clear(mHandler);
        mRunnableImp3.clear(mHandler);
    }

    @Override
    protected void onDestroy() {
        // Set first so any callback still running, and the explicit check in
        // changeAnimationComplete, finds no matching step.
        mPosition = Integer.MAX_VALUE;
        clearRunnable();
        mSmartClockGuideView.setStart(false);
        mSmartSimpleMoveView.initPositionAnimation();
        super.onDestroy();
    }

    @Override
    public void degreeReport(float degree) {

    }

    @Override
    public void complete() {

    }

    @Override
    public void clickAnimationComplete(int position) {
        // Only step 2 reacts, and the position argument is not used; it resets the move view and
        // swaps to the success image.
        if (SECOND_POSITION == mPosition) {
            mSmartClockGuideView.setStart(false);
            mSmartSimpleMoveView.initPosition();
            mSmartSimpleMoveView.initPositionAnimation();
            mSmartSimpleMoveView.changeImageByAnimation(R.drawable.img_app_bluetooth_success, 500);
        }
    }

    @Override
    public void changeAnimationComplete() {
        if (mPosition != Integer.MAX_VALUE) {
            // Step 1 ignores this callback.
            if (FIRST_POSITION != mPosition) {
                if (SECOND_POSITION == mPosition) {
                    mOverStepTv.setText(getString(R.string.play_find_your_watch));
                    // Step 2's animator5 exists here because repeatSecondStepAnimation, which
                    // creates it, runs whenever onNavigationPosition sets mPosition to 2.
                    mAnimationImp2.animator5.start();
                    // Step-2 loop: 1000 ms, reset the left layout, another 1000 ms, then restore
                    // the bluetooth image and rerun the step.
                    mHandler.postDelayed(mRunnableImp2.showRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (SECOND_POSITION == mPosition) {
                                mLeftLayout.setTranslationX(1);
                                mHandler.postDelayed(mRunnableImp2.clickRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        if (SECOND_POSITION == mPosition) {
                                            mSmartSimpleMoveView.setChangeAnimation(false);
                                            mSmartSimpleMoveView.setImageResource(R.drawable.img_app_bluetooth);
                                            repeatSecondStepAnimation();
                                        }
                                    }
                                }, 1000);
                            }
                        }
                    }, 1000);
                } else if (THREE_POSITION == mPosition) {
                    mOverStepTv.setText(getString(R.string.play_guide_over));
                    mHandler.postDelayed(mRunnableImp3.resetRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (THREE_POSITION == mPosition) {
                                repeatThirdStepAnimation();
                            }
                        }
                    }, 2000);
                }
            }
        }
    }
}
