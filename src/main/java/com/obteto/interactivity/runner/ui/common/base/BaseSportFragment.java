/*
 * Base fragment that drives the shared sport control bar (pause, start, lock, map, finish, unlock)
 * that subclass layouts must include. initView binds that bar, wires its buttons and replays the
 * run state preset through setDefaultSportState, so the subclass hooks fire for a resumed workout.
 * The run state and the lock flag live in fields, and updateUI turns them into button visibility
 * after every change. Finishing needs a long press, during which a popup prompt sits above the
 * finish button. Subclasses supply doStartSport, doPauseSport, doStopSport and showMapDetail.
 */
package com.obteto.interactivity.runner.ui.common.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.obteto.basicres.BaseFragment;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.util.PopupUtil;
import com.obteto.basicres.view.LongPressWrapper;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.databinding.FragmentBaseSportBinding;
import com.obteto.interactivity.runner.run.base.RunState;
import com.obteto.interactivity.runner.ui.common.setting.SettingModel;

/**
 * <pre>
 * desc : 运动状态是一个共有的状态，这个不依赖activity，如果依赖的话，不利于展示。定义一个抽象fragment用于基础运动的函数实现
 * </pre>
 */
public abstract class BaseSportFragment<VB extends ViewDataBinding, C extends BaseViewModel> extends BaseFragment<VB, C> {
	/**
	 * 运动状态：1-运动中，2-暂停
	 */
	private int mRunState = 0;
	/**
	 * When true, only the unlock control is shown. It is set by lock() and cleared by unLock().
	 */
	private boolean mIsLock = false;
	private FragmentBaseSportBinding mBaseSportBinding;
	private PopupWindow mPopupWindow;
	private SettingModel mSettingModel;

	@Override
	protected void initView(View view) {
		// The subclass layout must include fragment_base_sport under this id; failing fast here
		// avoids null bindings in every listener below.
		View sportLayout = view.findViewById(R.id.base_sport_layout);
		if (sportLayout == null)
			throw new IllegalStateException("layout must include R.layout.fragment_base_sport");

		mBaseSportBinding = DataBindingUtil.bind(sportLayout);
		mSettingModel = new SettingModel(getContext());

		mBaseSportBinding.pauseSport.setOnClickListener(getOnPauseListener());
		mBaseSportBinding.startSport.setOnClickListener(getOnStartListener());
		mBaseSportBinding.sportLock.setOnClickListener(getOnLockListener());
		mBaseSportBinding.showMap.setOnClickListener(getOnShowMapListener());
		mBaseSportBinding.sportFinish.setWrapperListener(getOnWrapperListener());
		mBaseSportBinding.unlock.setWrapperListener(getOnUnLockListener());

		// Draws the initial state first, because setRunState returns early when the preset state
		// equals the target, so start() alone would not refresh the bar.
		updateUI();

		// A preset state other than RUNNING or RUN_PAUSE (such as the initial 0) calls neither
		// hook.
		if (getRunState() == RunState.RUNNING) {
			start();
		}

		if (getRunState() == RunState.RUN_PAUSE) {
			pause();
		}
	}

	@Override
	public void onSupportVisible() {
		super.onSupportVisible();

		// Settings are reloaded on each return to the fragment, so a keep-screen-on change made
		// elsewhere takes effect without recreating it.
		mSettingModel.loads();
		if (mSettingModel.keepScreenOn.get()) {
			getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	/**
	 * Sets the state without touching the UI; it must be called before initView for the replay
	 * there to see it.
	 */
	protected void setDefaultSportState(int runState) {
		this.mRunState = runState;
	}

	private void setRunState(int runState) {
		// Same-state calls skip the redraw, but start() and pause() still call their subclass
		// hooks afterwards.
		if (this.mRunState == runState)
			return;
		this.mRunState = runState;

		updateUI();
	}

	protected int getRunState() {
		return mRunState;
	}


	private void updateUI() {
		if (mBaseSportBinding == null)
			return;

		// Locking hides every control except unlock and returns before the run-state branches, so
		// a locked screen ignores the run state entirely.
		if (mIsLock) {
			mBaseSportBinding.unlock.setVisibility(View.VISIBLE);
			mBaseSportBinding.showMap.setVisibility(View.INVISIBLE);
			mBaseSportBinding.sportLock.setVisibility(View.INVISIBLE);
			mBaseSportBinding.pauseSport.setVisibility(View.INVISIBLE);
			mBaseSportBinding.startSport.setVisibility(View.INVISIBLE);
			mBaseSportBinding.sportFinish.setVisibility(View.INVISIBLE);
			return;
		}

		mBaseSportBinding.unlock.setVisibility(View.INVISIBLE);
		mBaseSportBinding.showMap.setVisibility(View.VISIBLE);
		mBaseSportBinding.sportLock.setVisibility(View.VISIBLE);

		// For example, RUNNING shows only pause among the three run buttons, while RUN_PAUSE shows
		// start and finish. Any other state leaves them as they were.
		if (getRunState() == RunState.RUNNING) {
			mBaseSportBinding.pauseSport.setVisibility(View.VISIBLE);
			mBaseSportBinding.startSport.setVisibility(View.INVISIBLE);
			mBaseSportBinding.sportFinish.setVisibility(View.INVISIBLE);
		}

		if (getRunState() == RunState.RUN_PAUSE) {
			mBaseSportBinding.pauseSport.setVisibility(View.INVISIBLE);
			mBaseSportBinding.startSport.setVisibility(View.VISIBLE);
			mBaseSportBinding.sportFinish.setVisibility(View.VISIBLE);
		}

	}

	private View.OnClickListener getOnStartListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				start();
			}
		};
	}

	private View.OnClickListener getOnPauseListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pause();
			}
		};
	}

	public View.OnClickListener getOnLockListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				lock();
			}
		};
	}


	protected View.OnClickListener getOnShowMapListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showMapDetail();
			}
		};
	}

	/**
	 * Changes only the lock flag, not the run state; unLock() restores the buttons for whatever
	 * state is current.
	 */
	protected void lock() {
		this.mIsLock = true;
		updateUI();
	}


	protected void unLock() {
		this.mIsLock = false;
		updateUI();
	}

	public boolean isLock() {
		return mIsLock;
	}

	/**
	 * Unlocking requires a completed long press; touch-down and cancel do nothing.
	 */
	public LongPressWrapper.OnLongPressWrapperListener getOnUnLockListener() {
		return new LongPressWrapper.OnLongPressWrapperListener() {

			@Override
			public void onTouchDown() {

			}

			@Override
			public void onLongClick() {
				unLock();
			}

			@Override
			public void onLongClickCancel() {

			}
		};
	}

	/**
	 * Finish flow: touch-down shows the hold prompt, a completed long press dismisses it and stops
	 * the sport, and a cancelled press only dismisses it.
	 */
	private LongPressWrapper.OnLongPressWrapperListener getOnWrapperListener() {
		return new LongPressWrapper.OnLongPressWrapperListener() {

			@Override
			public void onTouchDown() {
				showHoldToStopPrompt();
			}

			@Override
			public void onLongClick() {
				dismissHoldToStopPrompt();

				doStopSport();
			}

			@Override
			public void onLongClickCancel() {
				dismissHoldToStopPrompt();
			}
		};
	}

	private void showHoldToStopPrompt() {
		// Closes any previous prompt first so repeated touch-downs don't stack popup windows.
		dismissHoldToStopPrompt();
		View holdToStopTipView = View.inflate(getContext(), R.layout.tip_hold_to_stop, null);
		mPopupWindow = new PopupWindow(holdToStopTipView,
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
		mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Anchored to the finish button, looked up from the fragment's root binding.
		PopupUtil.showAsDropUp(mPopupWindow, mBinding.getRoot().findViewById(R.id.sport_finish));
	}

	private void dismissHoldToStopPrompt() {
		// The reference is cleared only when the popup was showing.
		if (mPopupWindow != null && mPopupWindow.isShowing()) {
			mPopupWindow.dismiss();
			mPopupWindow = null;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Closes the prompt so its window doesn't outlive the fragment.
		dismissHoldToStopPrompt();
	}

	/**
	 * 标准的运动流程，都需要开始，暂停运动
	 */
	protected void start() {
		// State and UI change first, then the subclass hook runs, even when the state was already
		// RUNNING.
		setRunState(RunState.RUNNING);
		doStartSport();
	}

	protected void pause() {
		setRunState(RunState.RUN_PAUSE);
		doPauseSport();
	}

	protected abstract void showMapDetail();

	protected abstract void doPauseSport();

	protected abstract void doStartSport();

	protected abstract void doStopSport();

}
