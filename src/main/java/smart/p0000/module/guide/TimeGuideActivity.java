/*
 * Drives a three-page tutorial on reading clock time: page one shows a still intro layout, page
 * two walks a clock through hour, minute and second steps, and page three loops a tap
 * demonstration. Page changes arrive through onNavigationPosition, which stores mPosition and
 * calls postAnimationPosition to rebuild the views for that page. Progress then comes from
 * SmartMoveClockView calling back into complete, degreeReport, clickAnimationComplete and
 * changeAnimationComplete. Delayed steps are posted on mHandler and kept in three RunnableImp
 * holders so clearRunnable can drop them. The outer delayed steps and the callbacks compare
 * mPosition with the page they belong to, so work left over from another page does nothing.
 */
package smart.p0000.module.guide;

import android.graphics.Typeface;
import android.os.Handler;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import smart.p0000.R;
import smart.p0000.module.guide.guideView.SmartClockGuideView;
import smart.p0000.module.guide.guideView.SmartMoveClockView;
import smart.p0000.module.guide.guideView.SmartNavigationView;
import smart.p0000.module.guide.guideView.SmartTransImageView;
import smart.p0000.utils.DisplayUtil;
import smart.p0000.utils.SpanUtil;

/**
 * 时间的引导
 */
public class TimeGuideActivity extends GuideAbstractActivity implements SmartTransImageView.AnimationListener {
    /**
     * Holds the value returned by inflate with attachToRoot true, which is the parent viewGroup
     * rather than the inflated layout; being non-null also marks the views as already loaded.
     */
    private View mDecorView;
    private TextView mGuideView;
    private SmartClockGuideView mSmartClockGuideView;
    private SmartMoveClockView mSmartMoveClockView;
    private ViewGroup mFirstLayout;
    private ViewGroup mTimeLayout;
    private TextView mTipTv;
    private TextView mTv;

    /**
     * Markers for the three steps of page two, stored in mAnimationStep; only their distinctness
     * matters.
     */
    private static final int ANIMATION_ONE = 17;
    private static final int ANIMATION_TWO = 18;
    private static final int ANIMATION_THREE = 19;

    /**
     * Page indices, compared with the position handed to onNavigationPosition.
     */
    private static final int FIRST_POSITION = 1;
    private static final int SECOND_POSITION = 2;
    private static final int THREE_POSITION = 3;


    private Handler mHandler = new Handler();
    /**
     * One holder per stage; each delayed Runnable is stored in a field of its holder when posted.
     * mOneImp also holds the restart Runnable posted from complete.
     */
    private RunnableImp mOneImp = new RunnableImp();
    private RunnableImp mTwoImp = new RunnableImp();
    private RunnableImp mThreeImp = new RunnableImp();

    private int mPosition = FIRST_POSITION;

    /**
     * Starts at 1, which matches no ANIMATION_ constant, so complete and showClockNumber do
     * nothing until repeatAnimation sets ANIMATION_ONE.
     */
    private int mAnimationStep = 1;

    @Override
    protected void initTitle(TextView mTitleTextView) {
        mTitleTextView.setText(getString(R.string.play_replay_time));
    }

    @Override
    protected void initNavigationTitle(SmartNavigationView smartNavigationView) {
        smartNavigationView.setmTextTip(getResources().getStringArray(R.array.play_time_guide));
    }

    @Override
    protected void loadChildView(ViewGroup viewGroup) {
        // Guards against inflating the layout twice if the base class calls this again.
        if (null == mDecorView) {
            mDecorView = LayoutInflater.from(this).inflate(R.layout.play_guide_first_time, viewGroup, true);
            mGuideView = (TextView) findViewById(R.id.play_guide_first_time_guide_tv);
            // Passes the guide sentence, its key string, a colour, a 31sp size converted to pixels
            // and a bold span.
            SpanUtil.showDefault(getString(R.string.play_guide_first_time_guide), getString(R.string.play_guide_first_time_guide_key), null,
                    mGuideView, getResources().getColor(R.color.play_ana_text_color), DisplayUtil.sp2px(this, 31), new StyleSpan(Typeface.BOLD));

            mTimeLayout = (ViewGroup) mDecorView.findViewById(R.id.play_guide_time_guide_layout);
            mFirstLayout = (ViewGroup) mDecorView.findViewById(R.id.play_guide_first_time_guide_layout);

            mSmartClockGuideView = (SmartClockGuideView) mDecorView.findViewById(R.id.play_guide_show_left_img);
            // Puts the left clock at its starting angle before any page is shown.
            mSmartClockGuideView.setDefaultDegree();
            mSmartMoveClockView = (SmartMoveClockView) mDecorView.findViewById(R.id.play_guide_show_right_img);
            mTipTv = (TextView) mDecorView.findViewById(R.id.play_guide_detail_bottom_tv);

            mTv = (TextView) mDecorView.findViewById(R.id.play_guide_first_time_tip_tv);
            // isFirst comes from the base activity; when it is false, the tip shows the
            // alternative text instead of the layout's text.
            if (!isFirst) {
                mTv.setText(getString(R.string.play_guide_first_time1));
            }
            // Registers this activity so the move clock's progress callbacks below are delivered.
            mSmartMoveClockView.setSmartAnimationListener(this);
        }
    }

    @Override
    protected void onNavigationPosition(int position) {
        // Stored before posting so Runnables already queued compare against the new page.
        mPosition = position;
        postAnimationPosition(mPosition);
    }

    @Override
    protected void onSkip() {
        finish();
    }

    private void postAnimationPosition(int position) {
        switch (position) {
            case FIRST_POSITION:
                initFistView();
                break;
            case SECOND_POSITION:
                // repeatAnimation resets the views and clears queued Runnables before dispatchOne
                // schedules the hour step.
                repeatAnimation();
                dispatchOne();
                break;
            case THREE_POSITION:
                repeatThreeAnimation();
                break;
            default:
                break;
        }
    }

    /**
     * 重复时钟的时间三。
     */
    private void repeatThreeAnimation() {
        // initThirdView clears every queued Runnable, so a restart from clickAnimationComplete
        // does not stack a second loop.
        initThirdView();
        mSmartMoveClockView.setStart(false);
        // After 2 s, and only if the user is still on page three, shows the hand and starts the
        // click animation for position 3.
        mHandler.postDelayed(mThreeImp.startRunnable = new Runnable() {
            @Override
            public void run() {
                if (THREE_POSITION == mPosition) {
                    mSmartMoveClockView.setmHandBitmapResources(R.drawable.icon_hand_click);
                    mSmartMoveClockView.setPositionAnimation(1, 3);
                }
            }
        }, 2000L);
    }

    private void dispatchOne() {
        mSmartClockGuideView.setHasTimeByAnimation();
        // Timeline: 1000 ms, then the clock animation, 1000 ms, then stop, 200 ms, then
        // startAnimalFirst; about 2.2 s in all.
        mHandler.postDelayed(mOneImp.startRunnable = new Runnable() {
            @Override
            public void run() {
                if (SECOND_POSITION == mPosition) {
                    mSmartClockGuideView.setStart(false);
                    mSmartMoveClockView.setClockAnimation();
                    mHandler.postDelayed(mOneImp.finishRunnable = new Runnable() {
                        @Override
                        public void run() {
                            mSmartMoveClockView.setStart(false);
                            mHandler.postDelayed(mOneImp.resetRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    mSmartMoveClockView.startAnimalFirst(120f, 0);
                                }
                            }, 200L);
                        }
                    }, 1000L);
                }
            }
        }, 1000L);
    }


    /**
     * 清空所有状态的view
     */
    private void clearViewStatus() {
        // Stops both clocks and blanks both tips so that the page setup that follows starts from
        // an empty state.
        mSmartClockGuideView.setStart(false);
        mSmartMoveClockView.setStart(false);
        mSmartMoveClockView.setPositionAnimation(false);
        mSmartMoveClockView.setmTipShow("");
        mTipTv.setText("");
    }

    /**
     * 第一个引导的视图
     */
    private void initFistView() {
        // mSmartMoveClockView.clear runs after the runnables are dropped, so no queued step
        // redraws it afterwards.
        clearViewStatus();
        clearRunnable();
        mSmartMoveClockView.clear();

        mTimeLayout.setVisibility(View.INVISIBLE);
        mFirstLayout.setVisibility(View.VISIBLE);
    }

    private void repeatAnimation() {
        clearViewStatus();
        clearRunnable();
        mSmartMoveClockView.setHasHand(true);
        // Enters the hour step; at hand degree 0 showClockNumber gives 0/30 + 3 = 3, matching the
        // "3" set below.
        mAnimationStep = ANIMATION_ONE;
        mTimeLayout.setVisibility(View.VISIBLE);
        mFirstLayout.setVisibility(View.INVISIBLE);

        mSmartMoveClockView.setImageResource(R.drawable.img_app1);
        mSmartClockGuideView.setClockType(3);
        mSmartMoveClockView.setHandDegree(0);
        mSmartMoveClockView.setmHandBitmapResources(R.drawable.icon_hand_click);
        mSmartMoveClockView.setTimeBitmapResources(R.drawable.img_first_pointer_hour);
        mSmartMoveClockView.setmTipShow("3");
    }

    /**
     * 第三个引导的视图
     */
    private void initThirdView() {
        clearViewStatus();
        clearRunnable();

        // Turns off the image-change mode left over from page two before page three's click demo.
        mSmartMoveClockView.setChangeAnimation(false);
        mSmartMoveClockView.setHasHand(true);
        mTimeLayout.setVisibility(View.VISIBLE);
        mFirstLayout.setVisibility(View.INVISIBLE);

        mSmartClockGuideView.setClockType(4);
        mSmartMoveClockView.setImageResource(R.drawable.img_app4);

        mSmartMoveClockView.clear();
        mSmartMoveClockView.setClickPointF();
        mTipTv.setText(getString(R.string.play_guide_clock_same_position));
    }


    /**
     * 清空所有的Runnable
     */
    private void clearRunnable() {
        // Each holder receives mHandler so the Runnables it stores can be removed from that
        // handler's queue.
        mOneImp.clear(mHandler);
        mTwoImp.clear(mHandler);
        mThreeImp.clear(mHandler);
    }

    @Override
    public void complete() {

        // When not on page two, any pending minute-step Runnables are dropped.
        if (SECOND_POSITION != mPosition) {
            mTwoImp.clear(mHandler);
        } else {
            // Hour step done: the tip "7" equals showClockNumber at 120° (4 + 3), then the click
            // animation for position 2 runs.
            if (ANIMATION_ONE == mAnimationStep) {
                mSmartMoveClockView.setmTipShow("7");
                mSmartMoveClockView.setPositionAnimation(1, 2);
            } else if (ANIMATION_TWO == mAnimationStep) {
                mSmartMoveClockView.setmTipShow("55");
                mSmartMoveClockView.setPositionAnimation(1, 2);
            } else if (ANIMATION_THREE == mAnimationStep) {
                mTipTv.setText(getString(R.string.play_guide_clock_over));
                mSmartMoveClockView.setmTipShow("12");
                // After the second step, waits 2 s, restores the hour-hand setup and replays page
                // two from the start.
                mHandler.postDelayed(mOneImp.showRunnable = new Runnable() {
                    @Override
                    public void run() {
                        mSmartMoveClockView.setStartDegree(0);
                        mSmartMoveClockView.setHandDegree(0);
                        mSmartMoveClockView.setTimeBitmapResources(R.drawable.img_first_pointer_hour);
                        mSmartClockGuideView.setClockType(3);

                        mAnimationStep = ANIMATION_ONE;
                        postAnimationPosition(mPosition);
                    }
                }, 2000);
            }
        }
    }

    @Override
    public void degreeReport(float degree) {
        // Live readouts are only shown on page two.
        if (SECOND_POSITION == mPosition) {
            showClockNumber(degree);
        }
    }

    private void showClockNumber(float degree) {
        int count;
        if (ANIMATION_ONE == mAnimationStep) {
            // Hour readout, 30° per hour starting from 3: 120° gives 4 + 3 = 7; 300° gives 10 + 3
            // = 13, wrapped to 1.
            count = (int) (degree / 30);
            count += 3;
            if (count > 12) {
                count -= 12;
            }
            mSmartMoveClockView.setmTipShow((count + ""));
        } else if (ANIMATION_TWO == mAnimationStep) {
            // Minute readout, 6° per minute starting from 15: 120° gives 20 + 15 = 35 and 240°
            // gives 55.
            count = (int) (degree / 6);
            count += 15;
            if (count > 60) {
                count -= 60;
            }
            mSmartMoveClockView.setmTipShow((count + ""));
        } else if (ANIMATION_THREE == mAnimationStep) {
            // Second readout, same scale, but 60 wraps to 0 here: 240° gives 55, 270° gives 60,
            // shown as 0.
            count = (int) (degree / 6);
            count += 15;
            if (count >= 60) {
                count -= 60;
            }
            mSmartMoveClockView.setmTipShow((count + ""));
        }
    }

    @Override
    public void clickAnimationComplete(int position) {

        // Drops Runnables from stages that are not on screen so they cannot fire after the page
        // changes.
        if (SECOND_POSITION != mPosition) {
            mTwoImp.clear(mHandler);
        }
        if (THREE_POSITION != mPosition) {
            mThreeImp.clear(mHandler);
        }
        if ((THREE_POSITION == mPosition) || (SECOND_POSITION == mPosition)) {
            // Position 2 is the page-two tap; it swaps the app image, and the end of that swap
            // arrives in changeAnimationComplete.
            if (2 == position) {
                if (SECOND_POSITION == mPosition) {
                    if (ANIMATION_ONE == mAnimationStep) {
                        mSmartMoveClockView.changeImageByAnimation(R.drawable.img_app2, 500L);
                    } else if (ANIMATION_TWO == mAnimationStep) {
                        mSmartMoveClockView.changeImageByAnimation(R.drawable.img_app3, 500L);
                    }
                }
            } else if (3 == position) {
                if (THREE_POSITION == mPosition) {
                    mTipTv.setText(getString(R.string.play_guide_time_over));
                    mSmartMoveClockView.setHasHand(false);
                    // Page three loops: after 2 s, if still on that page, the whole tap demo is
                    // rebuilt and replayed.
                    mHandler.postDelayed(mThreeImp.clickRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (THREE_POSITION == mPosition) {
                                repeatThreeAnimation();
                            }
                        }
                    }, 2000L);
                }
            }
        }
    }

    @Override
    public void changeAnimationComplete() {
        // On any other page the minute-step Runnables are dropped instead of advancing the steps.
        if (SECOND_POSITION != mPosition) {
            mTwoImp.clear(mHandler);
        } else {
            if (SECOND_POSITION == mPosition) {
                // Advances hour to minute and minute to second; at the second step nothing happens
                // here, because that step ends through complete.
                if (ANIMATION_ONE == mAnimationStep) {
                    mAnimationStep = ANIMATION_TWO;
                    mSmartMoveClockView.setChangeAnimation(false);
                    mSmartMoveClockView.setPositionAnimation(false);
                    dispatchTwo();
                } else if (ANIMATION_TWO == mAnimationStep) {
                    mAnimationStep = ANIMATION_THREE;
                    mSmartMoveClockView.setChangeAnimation(false);
                    mSmartMoveClockView.setPositionAnimation(false);
                    dispatchThree();
                }
            }
        }
    }

    private void dispatchThree() {
        // Switches to the second-hand bitmap; 240° matches the "55" tip under showClockNumber's
        // minute scale.
        mSmartMoveClockView.setTimeBitmapResources(R.drawable.img_first_pointer_sec);
        mSmartClockGuideView.setClockType(1);
        mSmartMoveClockView.setImageResource(R.drawable.img_app3);
        mSmartMoveClockView.setmTipShow("55");
        mSmartMoveClockView.setHandDegree(240f);
        mSmartClockGuideView.setHasTimeByAnimation();
        mHandler.postDelayed(mThreeImp.finishRunnable = new Runnable() {
            @Override
            public void run() {
                if (SECOND_POSITION == mPosition) {
                    mSmartClockGuideView.setStart(false);
                    mSmartMoveClockView.setClockAnimation();
                    mHandler.postDelayed(mThreeImp.resetRunnable = new Runnable() {
                        @Override
                        public void run() {
                            mSmartMoveClockView.setStart(false);
                            mHandler.postDelayed(mThreeImp.showRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    mSmartMoveClockView.startAnimalFirst(102f, 0);
                                }
                            }, 200L);
                        }
                    }, 1000L);
                }
            }
        }, 1000L);
    }


    private void dispatchTwo() {
        mSmartMoveClockView.setTimeBitmapResources(R.drawable.img_first_pointer_min);
        mSmartClockGuideView.setClockType(2);
        mSmartMoveClockView.setImageResource(R.drawable.img_app2);
        // 120° matches the "35" tip: 120/6 + 15 = 35.
        mSmartMoveClockView.setHandDegree(120f);
        mSmartMoveClockView.setmTipShow("35");
        mSmartClockGuideView.setHasTimeByAnimation();
        mHandler.postDelayed(mTwoImp.finishRunnable = new Runnable() {
            @Override
            public void run() {
                if (SECOND_POSITION == mPosition) {
                    mSmartClockGuideView.setStart(false);
                    mSmartMoveClockView.setClockAnimation();
                    mHandler.postDelayed(mTwoImp.resetRunnable = new Runnable() {
                        @Override
                        public void run() {
                            mSmartMoveClockView.setStart(false);
                            mHandler.postDelayed(mTwoImp.showRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    mSmartMoveClockView.startAnimalFirst(120f, 0);
                                }
                            }, 200L);
                        }
                    }, 1000L);
                }
            }
        }, 1000L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the view's animation and the queued Runnables so nothing touches the views after
        // destruction.
        mSmartMoveClockView.cancelAnimal();
        clearRunnable();
        mSmartClockGuideView.setStart(false);
        // A value no page uses, so any callback arriving late fails every page check.
        mPosition = Integer.MAX_VALUE;
    }
}
