/*
 * Walks the user through aligning a watch's hands over BLE. It starts from the phone's current
 * time and lets the user turn the hour, minute and, on three-hand dials, second hands on a
 * SmartClockView. It can then step through sub-dials before sending the chosen positions and the
 * world time to the watch. Progress is held in two places: a persisted status number in
 * UserDefaults (the int constants) and the clock view's TimeSetType. onClick and preformEvent read
 * both to pick the next screen, while timers repeat stop commands to the watch every 5000 ms until
 * sendTimeToWatch cancels them.
 */
package smart.p0000.module.play.timing;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.TextView;

import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.DateUtil;
import com.smart.smartutils.untils.Devices;
import com.smart.smartutils.untils.SimpleDateUtils;
import com.smart.smartutils.version.VersionCompatV1;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import smart.p0000.R;
import smart.p0000.module.guide.EndAnimationListener;
import smart.p0000.module.guide.TimeGuideActivity;
import smart.p0000.module.main.BaseBleServiceActivity;
import smart.p0000.module.navigaiton.SecondActivity;
import com.smart.smartutils.untils.DialogUtil;
import smart.p0000.utils.DisplayUtil;
import smart.p0000.utils.SetTimeUnti;
import smart.p0000.utils.SpanUtil;
import smart.p0000.utils.TimerManager;
import smart.p0000.view.SmartClockView;
import smart.p0000.view.SmartClockView.CLOCK;
import smart.p0000.view.SmartClockView.TimeSetType;
import smart.p0000.view.SmartClockView.TimeSetViewCallBack;
import smart.p0000.view.SmartToolbar;

/**
 * Receives hand movements from SmartClockView through TimeSetViewCallBack, and handles every click
 * on the screen itself, dispatching on view id in onClick.
 */
public class TimeActivity extends BaseBleServiceActivity implements
		TimeSetViewCallBack, OnClickListener {

	protected SmartToolbar mSmartToolbar;

	private SmartClockView mSmartClockView;
	private TextView mHourTv, mMinTv, mSecTv, mSureTv;

	private BroadcastReceiver mReceiver;
	/**
	 * Created with the activity on the main thread, so runnables posted to it from
	 * sendTimeToWatch's worker thread run on the UI thread.
	 */
	private Handler mHandler = new Handler();

	/**
	 * mTimer repeats StopSmallTask and mAllTimer repeats StopAllTask. A cancelled java.util.Timer
	 * cannot schedule again, which is why the code builds a new instance after every cancel.
	 */
	private Timer mTimer = new Timer();
	private Timer mAllTimer = new Timer();

	private boolean isOneSetting = false;

	/**
	 * Captured in initViews and used both as the clock view's starting position and for the small
	 * hour, minute and second digits.
	 */
	private Date mWorldTime;

	private TextView mShowTv;
	private ViewGroup mShowLayout, mTimeSetShowLayout, mStepViewGroup;
	private TextView mTipTv, mNesTv, mPreTv, mTimeTipTv;
	private BleService mBleService;

	/**
	 * These values are written with setSetTime and read back with getSetTime, so the step survives
	 * across method calls; mStatus only caches the last read.
	 */
	public static final int CLICK_TO_SET_TIME = 0;// 默认字样
	public static final int SET_TIMING = 1;// 设置时间到手表
	public static final int SET_TIME_AGAIN = 2;// 再次设置时间
	public static final int OVER_SET_TIME = 3;// 您已设定整点时间
	public static final int BEGIN_TO_SMALL = 4;// 开始设定小时钟
	private int mStatus;

	private ViewGroup mTimeLayout;
	/**
	 * Index of the sub-dial step. It starts as the count returned by SetTimeUnti.setTimeInit, a
	 * backward press in a sub-dial step raises it, and a forward press in BEGIN_TO_SMALL lowers
	 * it.
	 */
	private int mSmallStep = 0;
	/**
	 * Read from the FIRST intent extra. When true, the back view stays hidden on the hour step and
	 * SecondActivity is started after sending.
	 */
	private boolean isFirst = false;
	public static final String FIRST = "FIRST";
	private View mBackView;
	private ViewGroup mTimeShowLayout;
	private DialogUtil mDialogUtil;

	/**
	 * Number of sub-dials reported by SetTimeUnti; NONE means the flow goes straight from the hand
	 * steps to confirmation.
	 */
	private enum SMALL {
		NONE, ONE, TWO, THREE
	}

	private SMALL mSmallStatus = SMALL.NONE;
	private StopAllTask mStopAllTask;

	private class MyBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// Marks the status as SET_TIME_AGAIN and restyles the confirm button with white text
			// and the selector background.
			if ("SEND_TIME".equals(action)) {
				UserDefaults.getUserDefault().setSetTime(SET_TIME_AGAIN);
				mSureTv.setTextColor(getResources().getColor(R.color.white));
				mSureTv.setBackgroundResource(R.drawable.selector_timing_bg);
			} else if ("SEND_TIME_TO_BEGIN".equals(action)) {
				UserDefaults.getUserDefault().setSetTime(CLICK_TO_SET_TIME);
				initOption();
				initViews();
				mSureTv.setText(R.string.time_set_key);
				mSureTv.setTextColor(getResources().getColor(R.color.white));
			} else if ("SUCC_ONE_TIMING".equals(action)) {
				// Cancels the shared TimerManager timer, which is separate from this activity's
				// own two timers.
				TimerManager.getmTimer().cancel();
				UserDefaults.getUserDefault().setSetTime(SET_TIME_AGAIN);
				mSureTv.setTextColor(getResources().getColor(R.color.white));
			}
		}
	}

	/**
	 * Order matters. initOption runs before initViews because setViewOption reads the status.
	 * Listeners attach to views found in initViews, and the toolbar must exist before the delayed
	 * animation's end listener sets its title.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_time);
		initOption();
		initViews();
		initListeners();

		initReserve();
		initToolbar();
		initAnimations();
	}

	/**
	 * Slides mTimeTipTv up and shrinks it to 90% over 1300 ms. The end value -topMargin + 65dp
	 * puts its top 65dp below the parent's top; for example, with a 300 px margin and 65dp = 130
	 * px, translationY ends at -170.
	 */
	private void initAnimations() {
		AnimatorSet set = new AnimatorSet();
		FrameLayout.LayoutParams mParams = (LayoutParams) mTimeTipTv
				.getLayoutParams();
		int mTopMargin = mParams.topMargin;
		ObjectAnimator animator = ObjectAnimator.ofFloat(mTimeTipTv,
				"translationY", mTimeTipTv.getTranslationY(),
				-mTopMargin + DisplayUtil.dip2px(TimeActivity.this, 65));
		animator.setDuration(1300);
		ObjectAnimator animatorX = ObjectAnimator.ofFloat(mTimeTipTv, "scaleX",
				1.0f, 0.9f);
		animatorX.setDuration(1300);

		ObjectAnimator animatorY = ObjectAnimator.ofFloat(mTimeTipTv, "scaleY",
				1.0f, 0.9f);
		animatorY.setDuration(1300);
		List<Animator> mList = new ArrayList<Animator>();
		mList.add(animator);
		mList.add(animatorX);
		mList.add(animatorY);

		set.playTogether(mList);

		set.addListener(new EndAnimationListener() {

			@Override
			public void onAnimationEnd(Animator animation) {
				if (mSmartClockView.mCurTime != null)
					mSmartToolbar.setTittle(TimeActivity.this.getResources()
							.getString(R.string.play_hour_clock));
				mShowTv.setText(String
						.valueOf(mSmartClockView.mCurTime.timeHour));
				// Drops the time layout just under the moved tip. For example, 85dp = 170 px plus
				// a 60 px tip height gives a 230 px top margin. The clock then enters the HOUR
				// step.
				FrameLayout.LayoutParams mParams = (LayoutParams) mTimeLayout
						.getLayoutParams();
				mParams.topMargin = DisplayUtil.dip2px(TimeActivity.this, 85)
						+ mTimeTipTv.getHeight();
				mTimeLayout.setLayoutParams(mParams);
				mTimeLayout.setVisibility(View.VISIBLE);
				mSmartClockView
						.toChangeTimeSetType(SmartClockView.TimeSetType.HOUR);
			}
		});
		// The set starts 1000 ms after onCreate, so the hour step opens about 2300 ms after the
		// screen appears.
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				set.start();
			}
		}, 1000);
	}

	/**
	 * Clicks on both inflated views go to onClick. The right view's case starts TimeGuideActivity.
	 */
	private void initToolbar() {
		isFirst = this.getIntent().getBooleanExtra(FIRST, false);
		mSmartToolbar = (SmartToolbar) findViewById(R.id.toolbar);
		mSmartToolbar.setTittle(getResources().getString(R.string.time_set));
		mBackView = LayoutInflater.from(this).inflate(R.layout.back_layout,
				null);
		mBackView.setOnClickListener(this);
		mSmartToolbar.addLeftView(mBackView);
		if (isFirst) {
			mBackView.setVisibility(View.INVISIBLE);
		}
		View mView = LayoutInflater.from(this).inflate(R.layout.right_imgview,
				null);
		mView.setOnClickListener(this);
		mSmartToolbar.addRightView(mView);
	}

	/**
	 * Writes SET_TIME_AGAIN on every call, so each session and each SEND_TIME_TO_BEGIN reset
	 * starts from the hand-setting branch of preformEvent.
	 */
	private void initOption() {
		UserDefaults.getUserDefault().setSetTime(SET_TIME_AGAIN);
		mStatus = UserDefaults.getUserDefault().getSetTime();
		if (OVER_SET_TIME == mStatus || BEGIN_TO_SMALL == mStatus) {
			UserDefaults.getUserDefault().setSetTime(SET_TIME_AGAIN);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onStart() {
		super.onStart();
		// Auto time stays off while this screen is visible; onDestroy turns it back on.
		UserDefaults.getUserDefault().setCanAutoTime(false);
	}

	/**
	 * Runs from onCreate and again on SEND_TIME_TO_BEGIN. Each run rereads the time, resets the
	 * clock view and recomputes the sub-dial state.
	 */
	private void initViews() {
		mSmartClockView = (SmartClockView) findViewById(R.id.time_clock);

		mWorldTime = getWorldTime();
		mSmartClockView.initTimeSet(mWorldTime);

		initSmall();

		mHourTv = (TextView) findViewById(R.id.time_hour_tv);
		mMinTv = (TextView) findViewById(R.id.time_min_tv);
		mSecTv = (TextView) findViewById(R.id.time_sec_tv);
		mSureTv = (TextView) findViewById(R.id.time_clock_sure_tv);

		mShowLayout = (ViewGroup) findViewById(R.id.time_show_layout);
		mShowTv = (TextView) findViewById(R.id.time_show_tv);
		mTipTv = (TextView) findViewById(R.id.time_show_tip_tv);
		mTimeSetShowLayout = (ViewGroup) findViewById(R.id.time_set_show_layout);

		mStepViewGroup = (ViewGroup) findViewById(R.id.time_clock_step_layout);
		mNesTv = (TextView) findViewById(R.id.time_clock_nest_tv);
		mPreTv = (TextView) findViewById(R.id.time_clock_pre_tv);
		mTimeTipTv = (TextView) findViewById(R.id.time_tip_tv);
		mTimeLayout = (ViewGroup) findViewById(R.id.time_layout);

		setTitleShow(getString(R.string.play_guide_first_time_guide),
				getString(R.string.play_guide_first_time_guide_key));

		mDialogUtil = new DialogUtil(this);
		mTimeShowLayout = (ViewGroup) findViewById(R.id.time_set_show_time_layout);
		setViewOption();

	}

	/**
	 * Passes mContents and mKey to SpanUtil.showDefault with gray text, a bold StyleSpan and 31sp
	 * converted to pixels, all rendered into mTimeTipTv.
	 */
	private void setTitleShow(String mContents, String mKey) {
		SpanUtil.showDefault(mContents, mKey, null, mTimeTipTv, getResources()
				.getColor(R.color.text_gray),
				DisplayUtil.sp2px(TimeActivity.this, 31), new StyleSpan(
						Typeface.BOLD));
	}

	/**
	 * Maps a count of 1 to 3 onto SMALL. Any other count leaves mSmallStatus unchanged, which is
	 * NONE on the first call.
	 */
	private void initSmall() {
		mSmallStep = SetTimeUnti.setTimeInit(mSmartClockView);
		if (1 == mSmallStep) {
			mSmallStatus = SMALL.ONE;
		} else if (2 == mSmallStep) {
			mSmallStatus = SMALL.TWO;
		} else if (3 == mSmallStep) {
			mSmallStatus = SMALL.THREE;
		}
	}

	/**
	 * Registered once in onCreate and unregistered in onDestroy.
	 */
	private void initReserve() {
		mReceiver = new MyBroadcastReceiver();
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction("SEND_TIME");
		mFilter.addAction("SEND_TIME_TO_BEGIN");
		mFilter.addAction("SUCC_ONE_TIMING");
		registerReceiver(mReceiver, mFilter);
	}

	private void setViewOption() {
		int hour = DateUtil.getHour(mWorldTime);
		int min = DateUtil.getMin(mWorldTime);
		int sec = DateUtil.getSec(mWorldTime);
		// Converts to a 12-hour dial position: 15 becomes 3, 23 becomes 11, and both 0 and 12 give
		// 0.
		for (; hour > 11;) {
			hour = hour - 12;
		}
		mHourTv.setText("" + hour);
		mMinTv.setText("" + min);
		// On C006 the seconds digit is shown as 00 instead of the current second.
		if (!Devices.isC006()) {
			mSecTv.setText("" + sec);
		} else {
			mSecTv.setText("00");
		}
		mStatus = UserDefaults.getUserDefault().getSetTime();

		// SET_TIME_AGAIN and SET_TIMING show the same label. SET_TIMING only dims the text and
		// leaves the background alone.
		if (SET_TIME_AGAIN == mStatus) {
			mSureTv.setText(getString(R.string.set_time_again));
			mSureTv.setTextColor(getResources().getColor(R.color.white));
			mSureTv.setBackgroundResource(R.drawable.selector_timing_bg);
		} else if (SET_TIMING == mStatus) {
			mSureTv.setText(getString(R.string.set_time_again));
			mSureTv.setTextColor(getResources().getColor(R.color.set_time_33_alpha));
		}

		// Two-hand models switch the view to CLOCK.TWO and hide the seconds digit and its caption.
		if (Devices.haveTwoClock()) {
			mSmartClockView.setClock(CLOCK.TWO);
			mSecTv.setVisibility(View.GONE);
			findViewById(R.id.time_sec_tip_tv).setVisibility(View.GONE);
		}
	}

	private void initListeners() {
		mSmartClockView.setTimeSetViewCallBack(this);
		mSureTv.setOnClickListener(this);
		mSmartClockView.setTimeSetViewCallBack(this);
		mStepViewGroup.setOnClickListener(this);
		mNesTv.setOnClickListener(this);
		mPreTv.setOnClickListener(this);
	}

	@Override
	public void onChangeClock(int hour, int min, int sec, int type) {

		// The large digit shows only the hand being set in the current step, while the three small
		// digits always follow every hand.
		if (TimeSetType.HOUR == mSmartClockView.getTimeSetType()) {
			mShowTv.setText("" + hour);
		}
		if (TimeSetType.MIN == mSmartClockView.getTimeSetType()) {
			mShowTv.setText("" + min);
		}
		if (TimeSetType.SEC == mSmartClockView.getTimeSetType()) {
			mShowTv.setText("" + sec);
		}
		mHourTv.setText(String.valueOf(hour));
		mMinTv.setText(String.valueOf(min));
		mSecTv.setText(String.valueOf(sec));

	}

	private Date getWorldTime() {
		return SimpleDateUtils.getDate();
	}

	@Override
	public void onClick(View v) {
		// Confirm and next share the forward branch, and previous and back share the backward
		// branch, because their cases fall through.
		switch (v.getId()) {
		case R.id.time_clock_sure_tv:

		case R.id.time_clock_nest_tv:
			if (isFirst) {
				mBackView.setVisibility(View.VISIBLE);
			}
			mStatus = UserDefaults.getUserDefault().getSetTime();

			preformEvent();
			break;

		case R.id.time_clock_pre_tv:

		case R.id.back_layout:
			// Going backward: from HOUR the screen closes, MIN returns to HOUR, SEC returns to
			// MIN, confirmation (All) returns to the last hand or enters the sub-dials, and a
			// sub-dial step (NULL) moves to the next sub-dial.
			if (mSmartClockView.getTimeSetType() == TimeSetType.HOUR) {
				finish();
			} else if (mSmartClockView.getTimeSetType() == TimeSetType.MIN) {
				if (isFirst) {
					mBackView.setVisibility(View.INVISIBLE);
				}
				mSmartClockView.toChangeTimeSetType(TimeSetType.HOUR);
				mTipTv.setText(getString(R.string.time_set_hour));
				mShowTv.setText("" + mSmartClockView.mCurTime.timeHour);

				UserDefaults.getUserDefault().setSetTime(SET_TIME_AGAIN);
				mSureTv.setText(R.string.next);
				mNesTv.setText(getString(R.string.next));
				mSmartToolbar
						.setTittle(getString(R.string.play_hour_clock));
			} else if (mSmartClockView.getTimeSetType() == TimeSetType.SEC) {
				mTipTv.setText(getString(R.string.time_set_min));
				mSmartClockView.toChangeTimeSetType(TimeSetType.MIN);
				mShowTv.setText("" + mSmartClockView.mCurTime.timeMinute);
				mSureTv.setText(R.string.next);

				UserDefaults.getUserDefault().setSetTime(SET_TIME_AGAIN);
				mNesTv.setText(getString(R.string.next));

				mSmartToolbar.setTittle(getString(R.string.play_min_clock));
			} else if (mSmartClockView.getTimeSetType() == TimeSetType.All) {
				setTitleShow(getString(R.string.play_guide_first_time_guide),
						getString(R.string.play_guide_first_time_guide_key));
				mTimeSetShowLayout.setVisibility(View.INVISIBLE);
				mShowLayout.setVisibility(View.VISIBLE);
				mNesTv.setText(getString(R.string.next));

				// With no sub-dials, the status stays OVER_SET_TIME, so the next forward press in
				// preformEvent reopens confirmation instead of advancing hands.
				if (SMALL.NONE == mSmallStatus) {
					if (Devices.haveTwoClock()) {
						UserDefaults.getUserDefault().setSetTime(OVER_SET_TIME);
						mTipTv.setText(getString(R.string.time_set_min));
						mSmartClockView
								.toChangeTimeSetType(TimeSetType.MIN);
						mSmartToolbar
								.setTittle(getString(R.string.play_min_clock));
						mShowTv.setText(""
								+ mSmartClockView.mCurTime.timeMinute);
					} else {
						UserDefaults.getUserDefault().setSetTime(OVER_SET_TIME);
						mSmartClockView
								.toChangeTimeSetType(TimeSetType.SEC);
						mShowTv.setText("" + mSmartClockView.mCurTime.timeSec);
						mSmartToolbar
								.setTittle(getString(R.string.play_sec_clock));
					}
				} else {
					// With sub-dials, going back from confirmation starts at sub-dial index 0, the
					// last one shown in the forward direction.
					mSmartClockView
							.toChangeTimeSetType(SmartClockView.TimeSetType.NULL);
					mSmallStep = 0;
					preformSmall();
				}

			} else if (mSmartClockView.getTimeSetType() == TimeSetType.NULL) {
				// Example with three sub-dials: backward from index 0 goes to 1, then 2, and at 3,
				// which equals getClockNumber, returns to the last hand step with status
				// BEGIN_TO_SMALL, so forward presses walk down 2, 1, 0 again.
				mSmallStep++;
				int num = getClockNumber();
				if (mSmallStep == num) {
					UserDefaults.getUserDefault().setSetTime(BEGIN_TO_SMALL);
					setTitleShow(getString(R.string.play_guide_first_time_guide),
							getString(R.string.play_guide_first_time_guide_key));
					SetTimeUnti.setTimeInit(mSmartClockView);

					if (Devices.haveTwoClock()) {
						mTimeShowLayout.setVisibility(View.VISIBLE);
						mTipTv.setText(getString(R.string.time_set_min));
						mSmartClockView.toChangeTimeSetType(TimeSetType.MIN);
						mShowTv.setText(""
								+ mSmartClockView.mCurTime.timeMinute);
						mSmartToolbar.setTittle(getString(R.string.play_min_clock));
					} else {
						mTimeShowLayout.setVisibility(View.VISIBLE);
						mSmartClockView.toChangeTimeSetType(TimeSetType.SEC);
						mShowTv.setText(mSmartClockView.mCurTime.timeSec + "");
						mSmartToolbar.setTittle(getString(R.string.play_sec_clock));
					}
				} else {
					preformSmall();
				}
			}
			break;

		case R.id.right_imgview:
			toStartActivity(TimeGuideActivity.class);
			break;
		}

	}

	/**
	 * In the hand-setting status, restarts the repeating stop commands and moves one hand step
	 * forward. isShowNew models send toStopWatchTime once, then StopSmallTask(1) every 5000 ms
	 * after 500 ms; other models send StopAllTask at once and every 5000 ms.
	 */
	private void preformEvent() {
		mStatus = UserDefaults.getUserDefault().getSetTime();
		if (SET_TIME_AGAIN == mStatus) {
			if (mBleService != null) {
				if (Devices.isShowNew()) {
					mBleService.toStopWatchTime();
					if (mTimer != null) {
						mTimer.cancel();
						mTimer = new Timer();
						mTimer.schedule(new StopSmallTask(1), 500, 5000);
					}
				} else {
					if (mAllTimer != null) {
						mAllTimer.cancel();
						mAllTimer = new Timer();
						mStopAllTask = new StopAllTask();
						mAllTimer.schedule(mStopAllTask, 0, 5000);
					}
				}
			}

			if (mSmartClockView.getTimeSetType() == TimeSetType.NONE) {
				preformHour();
			} else if (mSmartClockView.getTimeSetType() == TimeSetType.HOUR) {
				preformMin();
			} else if (mSmartClockView.getTimeSetType() == TimeSetType.MIN
					&& mSmartClockView.getClock() == CLOCK.THREE) {
				preformSec();
			}
		} else if (OVER_SET_TIME == mStatus) {
			// The first forward press in OVER_SET_TIME shows the confirmation screen; a second
			// press, with the type now All, sends the time.
			if (mSmartClockView.getTimeSetType() == TimeSetType.All) {
				sendTimeToWatch();
			} else {
				mTimeShowLayout.setVisibility(View.VISIBLE);

				mSmartClockView.toChangeTimeSetType(TimeSetType.All);
				mNesTv.setText(getString(R.string.over_set_time));
				mTimeSetShowLayout.setVisibility(View.VISIBLE);
				mShowLayout.setVisibility(View.INVISIBLE);
				mSmartToolbar.setTittle(getString(R.string.play_sure_clock));
				setTitleShow(getString(R.string.play_sure_clock_tip),
						getString(R.string.play_sure_clock_tip_key));
			}
		} else if (SET_TIMING == mStatus) {

		} else if (BEGIN_TO_SMALL == mStatus) {
			// Walks the sub-dials forward, for example from index 3 to 2 with three sub-dials.
			mSmallStep--;
			preformSmall();
		}
	}

	/**
	 * Hides the confirm button and back view, leaving the next and previous buttons of the step
	 * group to drive the following steps.
	 */
	private void preformHour() {
		mSmartClockView.toChangeTimeSetType(TimeSetType.HOUR);
		mSureTv.setText(getString(R.string.next));
		mShowLayout.setVisibility(View.VISIBLE);
		mTimeSetShowLayout.setVisibility(View.INVISIBLE);
		mStepViewGroup.setVisibility(View.VISIBLE);
		mShowTv.setText("" + mSmartClockView.mCurTime.timeHour);
		mTipTv.setText(getString(R.string.time_set_hour));
		mHourTv.setTextColor(getResources().getColor(R.color.search_connect_tip));
		isOneSetting = true;
		mSureTv.setVisibility(View.INVISIBLE);
		mBackView.setVisibility(View.INVISIBLE);
		mSmartToolbar.setTittle(getString(R.string.play_hour_clock));
	}

	private void preformMin() {
		mSmartClockView.toChangeTimeSetType(TimeSetType.MIN);
		mShowTv.setText("" + mSmartClockView.mCurTime.timeMinute);
		mTipTv.setText(getString(R.string.time_set_min));
		// A two-hand dial ends its hand steps at the minute. If mSmallStep is 0 it goes to
		// confirmation, otherwise it heads into the sub-dials. A three-hand dial keeps
		// SET_TIME_AGAIN so the next press reaches preformSec.
		if (mSmartClockView.getClock() == CLOCK.TWO) {// 判断是几针表
			if (mSmallStep == 0) {
				UserDefaults.getUserDefault().setSetTime(OVER_SET_TIME);
			} else {
				UserDefaults.getUserDefault().setSetTime(BEGIN_TO_SMALL);
			}
		} else if (mSmartClockView.getClock() == CLOCK.THREE) {
			mSureTv.setText(getString(R.string.next));
			mNesTv.setText(getString(R.string.next));
		}
		mSmartToolbar.setTittle(getString(R.string.play_min_clock));
	}

	private void preformSec() {
		mShowTv.setText("" + mSmartClockView.mCurTime.timeSec);
		mTipTv.setText(getString(R.string.time_set_sec));
		mSmartClockView.toChangeTimeSetType(TimeSetType.SEC);
		// mSmallStep is the sub-dial count from initSmall, so 0 means no sub-dials and the next
		// press opens confirmation.
		if (mSmallStep == 0) {
			UserDefaults.getUserDefault().setSetTime(OVER_SET_TIME);
		} else {
			UserDefaults.getUserDefault().setSetTime(BEGIN_TO_SMALL);
		}
		mSmartToolbar.setTittle(getString(R.string.play_sec_clock));
	}

	/**
	 * Maps index to sub-dial. ONE has index 0 for One. TWO has 0 for Three and 1 for Two. THREE
	 * has 0 for One, 1 for Three and 2 for Two. Only index 0 sets OVER_SET_TIME, which makes the
	 * next forward press open confirmation.
	 */
	private void preformSmall() {
		isOneSetting = false;
		mShowTv.setText("00");
		mTipTv.setText(getString(R.string.time_set_sec));
		mTimeTipTv.setText(getString(R.string.time_set_click_to_tw));
		mTimeShowLayout.setVisibility(View.INVISIBLE);
		if (TimeSetType.NULL != mSmartClockView.getTimeSetType()) {
			mSmartClockView.toChangeTimeSetType(TimeSetType.NULL);
		}
		switch (mSmallStep) {
		case 0:
			if (SMALL.ONE == mSmallStatus) {
				performSmallOne();
			} else if (SMALL.TWO == mSmallStatus) {
				performSmallThree();
			} else if (SMALL.THREE == mSmallStatus) {
				performSmallOne();
			}
			UserDefaults.getUserDefault().setSetTime(OVER_SET_TIME);
			break;
		case 1:
			if (SMALL.TWO == mSmallStatus) {
				performSmallTwo();
			} else if (SMALL.THREE == mSmallStatus) {
				performSmallThree();
			}
			break;
		case 2:
			if (SMALL.THREE == mSmallStatus) {
				performSmallTwo();
			}
			break;
		}
	}

	/**
	 * Swaps in the background for the model and, on isShowNew models only, repeats
	 * stopSmallTiMing(2) every 5000 ms starting now.
	 */
	private void performSmallOne() {
		if (Devices.isC007()) {
			mSmartClockView
                    .setBgBitmapResId(R.drawable.img_c007_3_clock);
		} else if (Devices.isF003()) {
			mSmartClockView.setBgBitmapResId(R.drawable.img_f003_clock);
		}
		else if (Devices.isC006()) {
			mSmartClockView.setBgBitmapResId(R.drawable.img_clock_c006_sel);
		}
		if (mBleService != null) {
			if (Devices.isShowNew()) {

				mTimer.cancel();
				mTimer = new Timer();
				mTimer.schedule(new StopSmallTask(2), 0, 5000);
			}
		}
	}

	/**
	 * Unlike performSmallOne, the repeating stopSmallTiMing(3) is scheduled on any model while the
	 * service is set.
	 */
	private void performSmallTwo() {
		if (Devices.isC007()) {
			mSmartClockView
                    .setBgBitmapResId(R.drawable.img_c007_1_clock);
		} else if (Devices.isF003()) {
			mSmartClockView.setBgBitmapResId(R.drawable.img_f003_1_clock);
		}
		if (mBleService != null) {
			mTimer.cancel();
			mTimer = new Timer();
			mTimer.schedule(new StopSmallTask(3), 0, 5000);
		}
	}

	/**
	 * Same pattern as performSmallTwo, with stopSmallTiMing(4).
	 */
	private void performSmallThree() {
		if (Devices.isC007()) {
			mSmartClockView
                    .setBgBitmapResId(R.drawable.img_c007_2_clock);
		} else if (Devices.isF003()) {
			mSmartClockView.setBgBitmapResId(R.drawable.img_f003_2_clock);
		}
		if (mBleService != null) {
			mTimer.cancel();
			mTimer = new Timer();
			mTimer.schedule(new StopSmallTask(4), 0, 5000);
		}
	}

	/**
	 * Runs on mAllTimer's background thread each period and skips the call while no service is
	 * bound.
	 */
	private class StopAllTask extends TimerTask {
		@Override
		public void run() {
			if (mBleService != null) {
				mBleService.toStopWatchTime();
			}
		}
	};

	/**
	 * Carries the number handed to stopSmallTiMing. In this activity it is 1 from the hand steps
	 * and 2, 3 or 4 from the sub-dial steps.
	 */
	private class StopSmallTask extends TimerTask {
		private int small;

		public StopSmallTask(int small) {
			this.small = small;
		};

		@Override
		public void run() {
			if (mBleService != null) {
				mBleService.bleUtils.stopSmallTiMing(small);
			}
		}
	}

	/**
	 * The worker thread first cancels every timer so no stop command follows the final writes. It
	 * then posts to mHandler, which runs the posts in order: hand positions (OVER_SET_TIME only),
	 * world time, toOutStopWatchTime, then finish (OVER_SET_TIME only). When isFirst is set,
	 * SecondActivity starts immediately without waiting for these.
	 */
	protected void sendTimeToWatch() {
		isOneSetting = false;
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (mStopAllTask != null) {
					mStopAllTask.cancel();
				}
				if (mTimer != null) {
					mTimer.cancel();
				}
				if (mAllTimer != null) {
					mAllTimer.cancel();
				}
				// The hand values are read once on the worker thread and captured as finals, so
				// later movement of the view does not change what is sent.
				final int hour = mSmartClockView.mCurTime.timeHour;
				final int min = mSmartClockView.mCurTime.timeMinute;
				final int sec = mSmartClockView.mCurTime.timeSec;
				if (OVER_SET_TIME == mStatus) {
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							VersionCompatV1.updateWatchTime(mBleService, hour,
									min, sec);
						}
					});
				}


				mHandler.post(new Runnable() {

					@Override
					public void run() {
						// In OVER_SET_TIME the world time goes out through VersionCompatV1
						// together with the hand values; otherwise only the world time is sent
						// through the service.
						if (OVER_SET_TIME == mStatus) {
							VersionCompatV1.updateWorldTime(mBleService,
									getWorldTime(), hour, min, sec);
						} else {
							mBleService.toUpdateWorldTime(getWorldTime());
						}
					}
				});
				mHandler.post(new Runnable() {

					@Override
					public void run() {
						mBleService.toOutStopWatchTime();
					}
				});

				if (OVER_SET_TIME == mStatus) {// 成功
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							finish();
						}
					});
				}
			}
		}).start();
		if (isFirst) {
			toStartActivity(SecondActivity.class);
		}
	}

	/**
	 * Once a connected service arrives, repeating stop commands start on the same schedule as
	 * preformEvent, unless the status is SET_TIMING. The status is read into a local that shadows
	 * the mStatus field, leaving the field unchanged.
	 */
	@Override
	public void serviceConnected(BleService bleService) {
		mBleService = bleService;
		if (mBleService != null && mBleService.isBleStateConn()) {
			mTimer = new Timer();
			if (Devices.isShowNew()) {
				int mStatus = UserDefaults.getUserDefault().getSetTime();
				if (SET_TIMING != mStatus) {
					mBleService.toStopWatchTime();
					mTimer.schedule(new StopSmallTask(1), 500, 5000);
				}
			} else {
				int mStatus = UserDefaults.getUserDefault().getSetTime();
				if (SET_TIMING != mStatus) {
					mStopAllTask = new StopAllTask();
					mAllTimer.schedule(mStopAllTask, 0, 5000);
				}
			}
		}
	}

	@Override
	public void serviceDisconnected() {

	}

	/**
	 * Releases the watch with toOutStopWatchTime and resets OVER_SET_TIME or BEGIN_TO_SMALL to
	 * SET_TIME_AGAIN so a later visit starts at the hand steps. It then unregisters the receiver,
	 * stops both timers and turns auto time back on.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mBleService != null) {
			mBleService.toOutStopWatchTime();
		}
		mStatus = UserDefaults.getUserDefault().getSetTime();
		if (OVER_SET_TIME == mStatus || BEGIN_TO_SMALL == mStatus) {
			UserDefaults.getUserDefault().setSetTime(SET_TIME_AGAIN);
		}
		if (mReceiver != null) {
			unregisterReceiver(mReceiver);
		}
		if (mTimer != null) {
			mTimer.cancel();
		}
		if (mAllTimer != null) {
			mAllTimer.cancel();
		}
		UserDefaults.getUserDefault().setCanAutoTime(true);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Converts mSmallStatus back to a count, with NONE giving 0. The backward branch compares
	 * mSmallStep against this count.
	 */
	public int getClockNumber() {
		int num = 0;
		if (SMALL.ONE == mSmallStatus) {
			num = 1;
		} else if (SMALL.TWO == mSmallStatus) {
			num = 2;
		} else if (SMALL.THREE == mSmallStatus) {
			num = 3;
		}
		return num;
	}

}
