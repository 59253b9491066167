/*
 * Drives the watch-hand calibration screen. On a first visit it shows a guide of up to three
 * dialogs. The screen then has a time-entry step with linked hour, minute and second fields,
 * followed by one step per small dial reported by the view model. mClock holds the small-dial
 * count, and mPosition counts down from it on each next-button press; their difference decides
 * what judgmentSmartClock shows and which small-dial command is sent. The main correction is sent
 * when mPosition reaches -1, or on the first press when there are no small dials, and the view
 * model's mSuccess flag then closes the screen in the way mMark selects.
 */
package com.obteto.interactivity.device.time;

import android.app.Dialog;
import android.databinding.Observable;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.WebFragment;
import com.obteto.basicres.base.NumberTextWatcher;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.business.BusinessHelper;
import com.obteto.business.util.ApplicationUtils;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentPointerCorrectionBinding;

/**
 * Describe:校准指针
 */
public class PointerCorrectionFragment extends BaseFragment<FragmentPointerCorrectionBinding, PointerCorrectionViewModel> {

    /**
     * Built only on a first visit; the guide's next button opens mSecondDialog when there are
     * small dials and mThirdDialog otherwise, and mSecondDialog's next button leads on to
     * mThirdDialog.
     */
    private Dialog mSecondDialog, mThirdDialog;
    private PointerCorrectionDialog mPointerCorrectionDialog;
    /**
     * mClock - mPosition is the current step: 0 is the time-entry step and 1..mClock the small
     * dial being set, e.g. with mClock = 2 the presses take mPosition 2 → 1 → 0 → -1. mMark is 0
     * unless set through getInstance(int), and decides how the screen is left.
     */
    private int mPosition = 0, mClock = 0, mMark;

    /**
     * Writes to mBinding, so the binding must already be inflated when the base class asks for the
     * view model.
     */
    @NonNull
    @Override
    protected PointerCorrectionViewModel initViewModel() {
        PointerCorrectionViewModel viewModel = new PointerCorrectionViewModel(getContext());
        mBinding.setModel(viewModel);
        return viewModel;
    }

    @Override
    protected void onBindingView() {
        //首次进入弹出提示框
        if (!mViewModel.getFirstIntoPoint()) {
            // Without a context no dialog can be built, so the whole guide and the rest of the
            // setup below are skipped.
            if (getContext() == null) return;
            mPointerCorrectionDialog = new PointerCorrectionDialog(getContext());
            mPointerCorrectionDialog.show();
            TextView nextTV = mPointerCorrectionDialog.findViewById(R.id.next_tv);
            TextView lookVideoTV = mPointerCorrectionDialog.findViewById(R.id.look_video_tv);

            nextTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPointerCorrectionDialog.dismiss();
                    // mSecondDialog and mThirdDialog are created further down in this same method,
                    // so both exist by the time this click can fire.
                    if (mViewModel.getSmallClock() > 0) {
                        mSecondDialog.show();
                    } else {
                        mThirdDialog.show();
                    }
                }
            });

            // Dismisses the guide before opening the help page; onSupportVisible shows it again on
            // return while the first-visit flag is still false.
            lookVideoTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPointerCorrectionDialog.isShowing()) {
                        mPointerCorrectionDialog.dismiss();
                    }
                    //跳转到webFragment
                    start(WebFragment.getInstance(ApplicationUtils.getPointerTimingUrl(getContext())
                            + getString(R.string.language) + "&projectId=" + ApplicationUtils.getProjectId(getContext()) +
                            "&firmwareNumber=" + BusinessHelper.getInstance().getDeviceBusinessComponentService().getDeviceNumber() + "&deviceType=android",
                            getString(R.string.device_school_help_title)));
                }
            });

            TextView closeTV = mPointerCorrectionDialog.findViewById(R.id.close_tv);
            // Closing the guide early stores the flag as well, so the guide is not shown on later
            // visits.
            closeTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPointerCorrectionDialog.dismiss();
                    mViewModel.putFirstIntoPoint(true);
                }
            });

            //第二个弹框
            mSecondDialog = new Dialog(getContext(), R.style.CreateNewPlanListDlgStyle);
            mSecondDialog.setContentView(R.layout.dialog_pointer_correction_second);
            Window window = mSecondDialog.getWindow();
            if (null != window) {
                window.setGravity(Gravity.CENTER);
            }
            // The second dialog appears only when the watch reports small dials, and it always
            // hands on to the third dialog.
            mSecondDialog.findViewById(R.id.next_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSecondDialog.dismiss();
                    if (null != mThirdDialog) mThirdDialog.show();
                }
            });

            //第三个弹框
            mThirdDialog = new Dialog(getContext(), R.style.CreateNewPlanListDlgStyle);
            mThirdDialog.setContentView(R.layout.dialog_pointer_correction_third);
            Window window1 = mThirdDialog.getWindow();
            if (null != window1) {
                window1.setGravity(Gravity.TOP);
            }
            // Only this button or the first dialog's close button set the first-visit flag, so any
            // other way out leaves the guide to be shown again.
            mThirdDialog.findViewById(R.id.start_write_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewModel.putFirstIntoPoint(true);
                    mThirdDialog.dismiss();
                }
            });
        }
        //出当前表上的微型表盘的个数
        mClock = mViewModel.getSmallClock();
        // Both start equal, so judgmentSmartClock below opens on the time-entry step.
        mPosition = mViewModel.getSmallClock();
        judgmentSmartClock();

        //右上角动作
        ((FragmentPointerCorrectionBinding) mBinding).toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到webFragment
                start(WebFragment.getInstance(ApplicationUtils.getPointerTimingUrl(getContext())
                        + getString(R.string.language) + "&projectId=" + ApplicationUtils.getProjectId(getContext()) +
                        "&firmwareNumber=" + BusinessHelper.getInstance().getDeviceBusinessComponentService().getDeviceNumber() + "&deviceType=android",
                        getString(R.string.device_school_help_title)));
            }
        });

        /*左上角返回动作*/
        ((FragmentPointerCorrectionBinding) mBinding).toolBar.setLeftOnClick(new PMPDBar.LeftOnClick() {
            @Override
            public void leftClick() {
                // Same exit rule as the mSuccess callback: mMark 0 returns to the previous
                // fragment, any other value opens the home activity and finishes this one.
                if (mMark == 0) {
                    pop();
                } else {
                    BusinessHelper.getInstance().getHomeInteractivityComponentService().startHomeActivity(getActivity());
                    finish();
                }
            }
        });


        //输入框控制
        ((FragmentPointerCorrectionBinding) mBinding).timeInputHourEdit.setTextChangedListener(new NumberTextWatcher(23) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Two hour digits are complete, so focus jumps on to the minute field.
                if (s != null && s.toString().length() >= 2) {
                    ((FragmentPointerCorrectionBinding) mBinding).timeInputMinEdit.requestFocus();
                }

                //如果数字大于2，则自动添加一个0
                if (s != null && s.toString().length() == 1 && Integer.parseInt(s.toString()) > 2) {
                    // No hour has a tens digit above 2, so a lone 3–9 is padded, e.g. typing 7
                    // gives "07" and focus moves to minutes.
                    s.insert(0, "0");
                    ((FragmentPointerCorrectionBinding) mBinding).timeInputMinEdit.requestFocus();
                }
            }
        });

        //输入框控制
        ((FragmentPointerCorrectionBinding) mBinding).timeInputHourEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // With two digits already present the caret goes to the end (index 2) so typing
                // continues or deletes from there.
                if (hasFocus) {
                    if (((FragmentPointerCorrectionBinding) mBinding).timeInputHourEdit.getText().toString().length() >= 2) {
                        ((FragmentPointerCorrectionBinding) mBinding).timeInputHourEdit.setSelection(2);
                    }
                }
            }
        });

        /*控制输入的分钟*/
        ((FragmentPointerCorrectionBinding) mBinding).timeInputMinEdit.setTextChangedListener(new NumberTextWatcher(59, 0) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s != null && s.toString().length() >= 2) {
                    // After two minute digits, focus moves to the seconds field only when the
                    // service's haveSecondHand() returns false.
                    if (!BusinessHelper.getInstance().getDeviceBusinessComponentService().haveSecondHand()) {
                        ((FragmentPointerCorrectionBinding) mBinding).timeInputSecEdit.requestFocus();
                    }
                }

                //如果数字大于5，则自动添加一个0
                if (s != null && s.toString().length() == 1 && Integer.parseInt(s.toString()) > 5) {
                    // No minute has a tens digit above 5, so a lone 6–9 becomes e.g. "08"; the
                    // same haveSecondHand() test decides whether focus then moves to seconds.
                    s.insert(0, "0");
                    if (!BusinessHelper.getInstance().getDeviceBusinessComponentService().haveSecondHand()) {
                        ((FragmentPointerCorrectionBinding) mBinding).timeInputSecEdit.requestFocus();
                    }
                }


            }

            @Override
            public boolean onBackspace(int position, int noLineCursor) {
                // Backspace at the start of an empty or cleared minute field steps focus back to
                // the hour field before the normal handling runs.
                if (position == 0) {
                    ((FragmentPointerCorrectionBinding) mBinding).timeInputHourEdit.requestFocus();
                }
                return super.onBackspace(position, noLineCursor);
            }
        });

        /*控制输入的分钟*/
        ((FragmentPointerCorrectionBinding) mBinding).timeInputMinEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (((FragmentPointerCorrectionBinding) mBinding).timeInputMinEdit.getText().toString().length() >= 2) {
                        ((FragmentPointerCorrectionBinding) mBinding).timeInputMinEdit.setSelection(2);
                    }
                }
            }
        });

        //输入框控制
        ((FragmentPointerCorrectionBinding) mBinding).timeInputSecEdit.setTextChangedListener(new NumberTextWatcher(59, 0) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                //如果数字大于5，则自动添加一个0
                if (s != null && s.toString().length() == 1 && Integer.parseInt(s.toString()) > 5) {
                    // Same padding as for minutes, e.g. 9 becomes "09"; seconds is the last field,
                    // so focus is not moved.
                    s.insert(0, "0");
                }
            }

            @Override
            public boolean onBackspace(int position, int noLineCursor) {
                // Backspace at position 0 returns focus to the minute field.
                if (position == 0) {
                    ((FragmentPointerCorrectionBinding) mBinding).timeInputMinEdit.requestFocus();
                }
                return super.onBackspace(position, noLineCursor);
            }
        });

        //时钟发生了更变
        Observable.OnPropertyChangedCallback hourPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ((FragmentPointerCorrectionBinding) mBinding).smartClock.setTime
                        (mViewModel.mHour.get(), mViewModel.mMin.get(), mViewModel.mSec.get());
            }
        };

        // One callback is shared by all three fields, so any change redraws the clock face with
        // the current hour, minute and second strings together.
        mViewModel.mHour.addOnPropertyChangedCallback(hourPropertyChangedCallback);
        mViewModel.mMin.addOnPropertyChangedCallback(hourPropertyChangedCallback);
        mViewModel.mSec.addOnPropertyChangedCallback(hourPropertyChangedCallback);

        // ObservableField notifies only when its value changes, so an error that sets false again
        // does nothing here, while a success that turns it true leaves the screen.
        mViewModel.mSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mMark == 0) {
                    pop();
                } else {
                    BusinessHelper.getInstance().getHomeInteractivityComponentService().startHomeActivity(getActivity());
                    finish();
                }
            }
        });

        //下一步操作
        ((FragmentPointerCorrectionBinding) mBinding).nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the time-entry step all three fields must be filled; when the view model
                // found two pointers it has already preset seconds to "0", so only hour and minute
                // matter then.
                if ((mClock - mPosition) == 0) {
                    if (TextUtils.isEmpty(mViewModel.mHour.get()) || TextUtils.isEmpty(mViewModel.mMin.get())
                            || TextUtils.isEmpty(mViewModel.mSec.get())) {
                        showMsg(R.string.input_can_not_empty);
                        return;
                    } else {
                        // With no small dials the entered time is sent at once and nothing below
                        // runs, since mClock > 0 is false.
                        if (mClock == 0) {
                            mViewModel.makePointerCorrection(((FragmentPointerCorrectionBinding) mBinding).smartClock.getHour(),
                                    ((FragmentPointerCorrectionBinding) mBinding).smartClock.getMin(), ((FragmentPointerCorrectionBinding) mBinding).smartClock.getSec());
                        }
                    }

                }

                // Each press moves one step on; when mPosition drops to -1 every small dial has
                // been passed, so the main correction is sent using the time held by the clock
                // view, e.g. mClock = 1 needs two presses.
                if (mClock > 0) {
                    mPosition--;
                    if (-1 == mPosition) {
                        mViewModel.makePointerCorrection(((FragmentPointerCorrectionBinding) mBinding).smartClock.getHour(),
                                ((FragmentPointerCorrectionBinding) mBinding).smartClock.getMin(), ((FragmentPointerCorrectionBinding) mBinding).smartClock.getSec());
                        return;
                    }
                    judgmentSmartClock();
                }
            }
        });

        // Runs on every bind, whether or not the guide was built.
        if (BusinessHelper.getInstance().getDeviceBusinessComponentService().haveSecondHand()) {
            ((FragmentPointerCorrectionBinding) mBinding).smartClock.setTwoClock();
        }
    }

    /*判断微型表*/
    private void judgmentSmartClock() {
        // Any step other than time entry hides the inputs and points the clock view and tip text
        // at small dial mClock - mPosition.
        if (mPosition != mClock) {
            ((FragmentPointerCorrectionBinding) mBinding).timeInputLayout.setVisibility(View.INVISIBLE);
            ((FragmentPointerCorrectionBinding) mBinding).smartClock.setSmallPosition(mClock - mPosition);
            // The tip format takes the dial index as its argument, e.g. "2" on the second small
            // dial.
            String tip = String.format(getContext().getString(R.string.device_school_time_small_clock_tip), mClock - mPosition);
            ((FragmentPointerCorrectionBinding) mBinding).schoolTimeTipTv.setText(tip);
            ((FragmentPointerCorrectionBinding) mBinding).nextBtn.setText(getText(R.string.device_next_step));

            // Each of dials 1 to 3 sends its own fixed code to the watch; the button reads "done"
            // only when dial 1 or dial 3 is also the last dial, otherwise it keeps the "next step"
            // text set above.
            switch (mClock - mPosition) {
                case 1:
                    mViewModel.makePointerSmallCorrection(16, 4);
                    if (1 == mClock) {
                        ((FragmentPointerCorrectionBinding) mBinding).nextBtn.setText(getText(R.string.device_school_time_done));
                    }
                    break;
                case 2:
                    mViewModel.makePointerSmallCorrection(17, 4);
                    break;
                case 3:
                    mViewModel.makePointerSmallCorrection(15, 4);
                    if (3 == mClock) {
                        ((FragmentPointerCorrectionBinding) mBinding).nextBtn.setText(getText(R.string.device_school_time_done));
                    }
                    break;
            }
        } else {
            ((FragmentPointerCorrectionBinding) mBinding).schoolTimeTipTv.setText(getText(R.string.device_school_time_input_time_tip));
            ((FragmentPointerCorrectionBinding) mBinding).timeInputLayout.setVisibility(View.VISIBLE);
            ((FragmentPointerCorrectionBinding) mBinding).smartClock.setSmallPosition(0);
            // On the time-entry step the button says "next step" if small dials follow and "done"
            // if this is the only step.
            if (mClock > 0) {
                ((FragmentPointerCorrectionBinding) mBinding).nextBtn.setText(getText(R.string.device_next_step));
            } else {
                ((FragmentPointerCorrectionBinding) mBinding).nextBtn.setText(getText(R.string.device_school_time_done));
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pointer_correction;
    }

    public static PointerCorrectionFragment getInstance() {
        return new PointerCorrectionFragment();
    }

    public static PointerCorrectionFragment getInstance(int mark) {
        PointerCorrectionFragment pointerCorrectionFragment = new PointerCorrectionFragment();
        // Set directly on the new instance, so mMark is already in place when onBindingView reads
        // it.
        pointerCorrectionFragment.mMark = mark;
        return pointerCorrectionFragment;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reapplied on each visible event so the toolbar stays padded under a dark-font status bar
        // after returning from another fragment.
        ImmersionBar.with(this)
                .titleBar(((FragmentPointerCorrectionBinding) mBinding).toolBar)
                .statusBarDarkFont(true, 0.5f)
                .init();
        //跳出引导框
        if (!mViewModel.getFirstIntoPoint() && (null != mPointerCorrectionDialog && !mPointerCorrectionDialog.isShowing())) {
            // Shows the guide again after a return, e.g. from the help page that dismissed it, for
            // as long as the first-visit flag has not been stored.
            mPointerCorrectionDialog.show();
        }
    }
}
