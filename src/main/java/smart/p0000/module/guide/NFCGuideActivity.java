/*
 * Plays a looping, three-step NFC guide animation inside the guide screen. A watch image sits on
 * the left and a moving phone group on the right, and the step shown depends on the navigation
 * position. Each dispatch method first cancels pending work and resets the views. It then posts a
 * chain of delayed Runnables on one Handler and stores each Runnable in a RunnableImp, so
 * clearRunnable can remove the chain later. Every callback reads the shared mCurrentPosition, so a
 * chain left over from another step does nothing. Step one loops through moveAnimationComplete,
 * step two through clickAnimationComplete, and step three by re-posting itself.
 */
package smart.p0000.module.guide;

import android.animation.Animator;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import smart.p0000.R;
import smart.p0000.module.guide.guideView.SmartClockGuideView;
import smart.p0000.module.guide.guideView.SmartMoveViewGroup;
import smart.p0000.module.guide.guideView.SmartNavigationView;
import smart.p0000.utils.AnimationUtil;

public class NFCGuideActivity extends GuideAbstractActivity implements SmartMoveViewGroup.AnimationListener {

    /**
     * The switch in onNavigationPosition handles only these three values; any other position just
     * updates mCurrentPosition, and nothing is dispatched.
     */
    private static final int FIRST_POSITION = 1;
    private static final int SECOND_POSITION = 2;
    private static final int THREE_POSITION = 3;

    private View mDecorView;
    private SmartMoveViewGroup mSmartMoveViewGroup;
    private TextView mOverTipTv, mBottomTv;
    private ViewGroup mLeftViewGroup, mLeftLayout;
    private SmartClockGuideView mLeftImageView;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity.
     * Every delayed chain goes through this one instance, which is why clearRunnable can remove
     * them all from it.
     */
    private Handler mHandler = new Handler();
    /**
     * This is the gate that every delayed callback rechecks before it touches the views. It starts
     * at step one to match the dispatchFirst call in onCreate.
     */
    private int mCurrentPosition = FIRST_POSITION;
    /**
     * There is one holder per step. In this class only animator1 of the second and third holders
     * is ever assigned.
     */
    private AnimationImp mAnimationImp1 = new AnimationImp();
    private AnimationImp mAnimationImp2 = new AnimationImp();
    private AnimationImp mAnimationImp3 = new AnimationImp();
    /**
     * Each post overwrites the matching field, so only the most recently posted Runnable of each
     * kind can still be removed.
     */
    private RunnableImp mRunnableImp1 = new RunnableImp();
    private RunnableImp mRunnableImp2 = new RunnableImp();
    private RunnableImp mRunnableImp3 = new RunnableImp();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This uses the views assigned in loadChildView, so those fields must already be set by
        // the time super.onCreate returns.
        dispatchFirst();
    }

    @Override
    protected void initTitle(TextView titleTv) {
        titleTv.setText(getString(R.string.play_nfc));
    }

    @Override
    protected void initNavigationTitle(SmartNavigationView smartNavigationView) {
        smartNavigationView.setmTextTip(getResources().getStringArray(R.array.play_nfc_guide));
    }

    @Override
    protected void loadChildView(ViewGroup parentLayout) {
        // Because attachToRoot is true, inflate returns parentLayout itself, so lookups through
        // mDecorView search the whole parent. The lookups below go through the activity's own
        // findViewById instead.
        mDecorView = LayoutInflater.from(this).inflate(R.layout.play_guide_nfc, parentLayout, true);
        mLeftViewGroup = (ViewGroup) mDecorView.findViewById(R.id.play_guide_show_left_layout);
        mSmartMoveViewGroup = (SmartMoveViewGroup) mDecorView.findViewById(R.id.play_guide_show_right_move_viewGroup);
        mOverTipTv = (TextView) findViewById(R.id.play_guide_detail_bottom_tv);
        mLeftImageView = (SmartClockGuideView) findViewById(R.id.play_guide_show_left_img);
        // This resolves the same id as mLeftViewGroup, so both fields point at one view:
        // visibility is changed through one field and translation through the other.
        mLeftLayout = (ViewGroup) findViewById(R.id.play_guide_show_left_layout);
        mBottomTv = (TextView) findViewById(R.id.play_guide_show_right_bottom);
        // The group's completion callbacks, which arrive in the overridden methods below, keep
        // steps one and two looping.
        mSmartMoveViewGroup.setAnimationListener(this);
    }

    /**
     * 设置滚动View大小
     */
    private void setViewParams(int w, int h) {
        // The cast requires the moving group's parent to be a RelativeLayout; any other parent
        // throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSmartMoveViewGroup.getLayoutParams();
        params.width = w;
        params.height = h;
        mSmartMoveViewGroup.setLayoutParams(params);
    }


    @Override
    protected void onNavigationPosition(int position) {
        // The position is stored before dispatching, so the new chain's checks pass while chains
        // still pending from the old step fail theirs.
        mCurrentPosition = position;
        switch (position) {
            case FIRST_POSITION:
                dispatchFirst();
                break;
            case SECOND_POSITION:
                dispatchSecond();
                break;
            case THREE_POSITION:
                dispatchThird();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化界面
     */
    private void initFirstView() {
        // Animations and queued Runnables are stopped before the views are reset, so nothing from
        // the previous step can overwrite the fresh state.
        clearAnimation();
        clearRunnable();
        clearAllViewsStatus();
        mLeftViewGroup.setVisibility(View.GONE);
        // -1 equals MATCH_PARENT, so in step one the moving group fills its parent, whereas step
        // two shrinks it to WRAP_CONTENT.
        setViewParams(-1, -1);
        mSmartMoveViewGroup.setDialogImageResource(R.drawable.img_app_dialog);
        mSmartMoveViewGroup.setImageResource(R.drawable.img_app_card);
        mSmartMoveViewGroup.setHandVisibility(View.VISIBLE).setDialogVisibility(View.INVISIBLE).setDialogImageResource(R.drawable.img_app_dialog);
        mSmartMoveViewGroup.setText("");
        mBottomTv.setText(getString(R.string.play_guide_yours_app));
    }

    /**
     * 设置第二个View状态
     */
    private void initSecondView() {
        clearAllViewsStatus();
        clearRunnable();
        clearAnimation();
        mSmartMoveViewGroup.cancelTransAnimation().setDialogVisibility(View.INVISIBLE).setHandVisibility(View.INVISIBLE);
        // Setting the translation to 1 pulls the left group back from the negative offset that
        // animator1 leaves behind.
        mLeftLayout.setTranslationX(1);
        mLeftViewGroup.setVisibility(View.VISIBLE);
        mLeftImageView.setImageResource(R.drawable.icon_watch_face);
        mSmartMoveViewGroup.setImageResource(R.drawable.img_app_card);
        setViewParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mOverTipTv.setText("");
        mSmartMoveViewGroup.setText("");
        mBottomTv.setText(getString(R.string.play_guide_yours_app));
    }

    /**
     * 初始化第三个界面
     */
    private void initThirdView() {
        clearAnimation();
        clearRunnable();
        clearAllViewsStatus();
        mLeftImageView.setImageResource(R.drawable.icon_watch_face);
        mLeftLayout.setTranslationX(1);
        mOverTipTv.setText("");
        // Any running translation on the moving group is cancelled and the hand and dialog are
        // hidden, because step three only slides the left watch.
        mSmartMoveViewGroup.cancelTransAnimation().setDialogVisibility(View.INVISIBLE).setHandVisibility(View.INVISIBLE);
        mSmartMoveViewGroup.setImageResource(R.drawable.img_app_iphone6);
        mSmartMoveViewGroup.setText(getString(R.string.play_guide_nfc_sure_open));
        mBottomTv.setText(getString(R.string.play_support_nfc_phone));
    }


    /**
     * 重置手势控件和手表控件的状态
     */
    private void clearAllViewsStatus() {
        mSmartMoveViewGroup.setHandViewRefresh();
        // Clock type 4 is the state paired with icon_watch_face throughout this class; type 5 is
        // used together with img_watch_side.
        mLeftImageView.setClockType(4);
    }

    private void clearAnimation() {
        mAnimationImp1.cancelAll();
        mAnimationImp2.cancelAll();
        mAnimationImp3.cancelAll();
    }

    private void clearRunnable() {
        mRunnableImp1.clear(mHandler);
        mRunnableImp2.clear(mHandler);
        mRunnableImp3.clear(mHandler);
    }

    /**
     * 第一个动画初始化
     */
    private void dispatchFirst() {
        initFirstView();
        // After 1500 ms the hand move starts. When it ends, moveAnimationComplete posts another
        // dispatchFirst, which closes the loop.
        mHandler.postDelayed(
                mRunnableImp1.startRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (FIRST_POSITION == mCurrentPosition) {
                            mSmartMoveViewGroup.setHandViewRefresh();
                            mSmartMoveViewGroup.setDialogVisibility(View.INVISIBLE);
                            mOverTipTv.setText("");
                            mSmartMoveViewGroup.startTransMoveAnimation();
                        }
                    }
                },
                1500);
    }

    /**
     * 第二个动画初始化
     */
    private void dispatchSecond() {
        initSecondView();
        mHandler.postDelayed(mRunnableImp2.startRunnable = new Runnable() {
            @Override
            public void run() {
                if(SECOND_POSITION == mCurrentPosition) {
                    // Example offset: a parent width of 300 and a watch width of 100 give a
                    // leftOffX of 100. With a rightOffX of 40, transByOff receives -(100 + 40 +
                    // 50) = -190. All widths are read here, after the delay, once layout has
                    // produced real sizes.
                    int leftParentX = mLeftLayout.getWidth();
                    int leftChild = mLeftImageView.getWidth();
                    int leftOffX = (leftParentX - leftChild) / 2;
                    int rightOffX = mSmartMoveViewGroup.getRightOffX();
                    // The animator is built only once and then reused, so the offset measured on
                    // the first run also applies to every later loop.
                    if (null == mAnimationImp2.animator1) {
                        mAnimationImp2.animator1 = AnimationUtil.transByOff(mLeftLayout, -(leftOffX + rightOffX + mLeftImageView.getWidth() / 2), 1000);
                    }

                    mAnimationImp2.animator1.start();
                    // The listener is attached after start, which still works because
                    // onAnimationEnd fires only once the 1000 ms run finishes.
                    mAnimationImp2.animator1.addListener(new EndAnimationListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if(SECOND_POSITION == mCurrentPosition) {
                                // Timeline after the slide: 1000 ms later both sides switch to
                                // side images; 1500 ms after that the face images return; another
                                // 1000 ms shows the second dialog; a final 1000 ms starts the
                                // click, whose completion continues in clickAnimationComplete.
                                mHandler.postDelayed(mRunnableImp2.finishRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        if (SECOND_POSITION == mCurrentPosition) {
                                            mLeftImageView.setClockType(5);
                                            mLeftImageView.setImageResource(R.drawable.img_watch_side);
                                            mSmartMoveViewGroup.setImageResource(R.drawable.img_iphone6_side);
                                            mHandler.postDelayed(mRunnableImp2.resetRunnable = new Runnable() {
                                                @Override
                                                public void run() {
                                                    if(SECOND_POSITION == mCurrentPosition) {
                                                        mLeftImageView.setClockType(4);
                                                        mLeftImageView.setImageResource(R.drawable.icon_watch_face);
                                                        mSmartMoveViewGroup.setImageResource(R.drawable.img_app_card);
                                                        mHandler.postDelayed(mRunnableImp2.showRunnable = new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                mSmartMoveViewGroup.setDialogImageResource(R.drawable.img_app_dialog2);
                                                                mSmartMoveViewGroup.setDialogVisibility(View.VISIBLE);
                                                                mHandler.postDelayed(mRunnableImp2.clickRunnable = new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        mSmartMoveViewGroup.startClickAnimation();
                                                                    }
                                                                }, 1000);
                                                            }
                                                        }, 1000);
                                                    }
                                                }
                                            }, 1500);
                                        }

                                    }
                                }, 1000);
                            }
                        }
                    });
                }
            }
        }, 1000);
    }

    /**
     * 第三个动画初始化
     */
    private void dispatchThird() {
        // Timeline: the slide starts after 1000 ms; 1000 ms after it ends, both sides show side
        // images; 1500 ms later the loading message, finish tip and reset translation appear;
        // after 2000 ms more the step restarts.
        initThirdView();
        mHandler.postDelayed(mRunnableImp3.startRunnable = new Runnable() {
            @Override
            public void run() {
                if(THREE_POSITION == mCurrentPosition) {
                    int leftParentX = mLeftLayout.getWidth();
                    int leftChild = mLeftImageView.getWidth();
                    int leftOffX = (leftParentX - leftChild) / 2;
                    int rightOffX = mSmartMoveViewGroup.getRightOffX();
                    // As in step two, the offset is computed once and the same animator is
                    // replayed on each loop.
                    if (null == mAnimationImp3.animator1) {
                        mAnimationImp3.animator1 = AnimationUtil.transByOff(mLeftLayout, -(leftOffX + rightOffX + mLeftImageView.getWidth() / 2), 1000);
                    }

                    mAnimationImp3.animator1.start();
                    mAnimationImp3.animator1.addListener(new EndAnimationListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if(THREE_POSITION == mCurrentPosition) {
                                mHandler.postDelayed(mRunnableImp3.showRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        mSmartMoveViewGroup.setText("");
                                        mLeftImageView.setClockType(5);
                                        mLeftImageView.setImageResource(R.drawable.img_watch_side);
                                        mSmartMoveViewGroup.setImageResource(R.drawable.img_iphone6_side);
                                        mHandler.postDelayed(mRunnableImp3.finishRunnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                if(THREE_POSITION == mCurrentPosition) {
                                                    mLeftImageView.setImageResource(R.drawable.icon_watch_face);
                                                    mSmartMoveViewGroup.setImageResource(R.drawable.img_app_iphone6);
                                                    mLeftImageView.setClockType(4);
                                                    mSmartMoveViewGroup.setText(getString(R.string.play_guide_nfc_message_load));
                                                    // The left group is moved back here rather than
                                                    // waiting for initThirdView, so the finished message
                                                    // shows with the watch in place.
                                                    mLeftLayout.setTranslationX(1);
                                                    mOverTipTv.setText(getString(R.string.play_guide_nfc_over));
                                                    mHandler.postDelayed(mRunnableImp3.resetRunnable = new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (THREE_POSITION == mCurrentPosition) {
                                                                // The restart goes back through the Handler, so the
                                                                // loop never deepens the call stack. initThirdView
                                                                // clears the previous chain before the next one is
                                                                // posted.
                                                                dispatchThird();
                                                            }
                                                        }
                                                    }, 2000);
                                                }
                                            }
                                        }, 1500);
                                    }
                                }, 1000);
                            }
                        }
                    });
                }
            }
        }, 1000);
    }

    @Override
    public void saveAnimationComplete() {

    }

    @Override
    public void moveAnimationComplete() {
        // Only step one loops on the move animation; steps two and three never start it, since
        // they cancel it in their init methods.
        if (FIRST_POSITION == mCurrentPosition) {
            mHandler.postDelayed(mRunnableImp1.finishRunnable = new Runnable() {
                @Override
                public void run() {
                    mOverTipTv.setText(getString(R.string.play_guide_nfc_message_over));
                    dispatchFirst();
                }
            }, 1000);
        }
    }

    @Override
    public void clickAnimationComplete() {
        if (SECOND_POSITION == mCurrentPosition) {
            // After the click finishes: 1000 ms later the success tip appears, and 1500 ms after
            // that step two restarts if it is still current.
            mHandler.postDelayed(mRunnableImp2.successRunnable = new Runnable() {
                @Override
                public void run() {
                    if (SECOND_POSITION == mCurrentPosition) {
                        mOverTipTv.setText(getString(R.string.play_guide_nfc_save_succ));
                        mHandler.postDelayed(mRunnableImp2.restartRunnable = new Runnable() {
                            @Override
                            public void run() {
                                if (SECOND_POSITION == mCurrentPosition) {
                                    dispatchSecond();
                                }
                            }
                        }, 1500);

                    }
                }
            }, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending Runnables and animations are dropped so no callback touches views after the
        // activity is destroyed.
        clearRunnable();
        clearAnimation();
        // Integer.MAX_VALUE matches no step, so the gated work in any callback that still runs is
        // skipped.
        mCurrentPosition = Integer.MAX_VALUE;
    }
}
