/*
 * Main sleep screen, where a date selector switches a child container among day, week and month
 * pages. The day page reports its displayed day and recorded sleep periods through a callback into
 * current and sleepTimeList, which the toolbar's right button hands to InputSleepFragment. The day
 * page's note callback opens SleepNotebookFragment for a result, or the login screen when the user
 * is not logged in, and that result is written back into the day page. Week and month pages open a
 * new sleep activity for a chosen date instead of switching pages here.
 */
package com.obteto.interactivity.sleep;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.model.SleepAnalyseModel;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.view.dateselector.DateSelectorView;
import com.obteto.business.BusinessHelper;
import com.obteto.business.model.SleepTime;
import com.obteto.interactivity.sleep.databinding.FragmentSleepBaseBinding;
import com.obteto.interactivity.sleep.myInterface.PageChangeListener;
import com.obteto.interactivity.sleep.viewModel.SleepBaseFragmentViewModel;

import java.util.Date;
import java.util.List;

/**
 * 睡眠主界面
 */
public class SleepBaseFragment extends BaseFragment<FragmentSleepBaseBinding, SleepBaseFragmentViewModel> {
    /**
     * All three pages are created once in onBindingView and reused by changeUI.
     */
    private DayFragment dayFragment;
    private WeekFragment weekFragment;
    private MonthFragment monthFragment;
    /**
     * Last page index chosen in the date selector: 0 for day, 1 for week, 2 for month.
     */
    private int index=0;
    private DateSelectorView dateSelector;
    /**
     * Day last reported by the day page; it stays null until that callback runs, and
     * InputSleepFragment then falls back to now.
     */
    private Date current;
    /**
     * Recorded periods for that day; while null, InputSleepFragment treats them as an empty list.
     */
    private List<SleepTime> sleepTimeList;
    /**
     * Set only by getInstance(Date); when present, the day page is built for that day.
     */
    private Date selectedDate;

    @Override
    public void onSupportVisible() {
        ImmersionBar.with(this)
                .titleBar(mBinding.sleepToolbar)
                .statusBarDarkFont(true, 0.5f)
                .init();

        super.onSupportVisible();

    }

    @NonNull
    @Override
    protected SleepBaseFragmentViewModel initViewModel() {
        SleepBaseFragmentViewModel viewModel = new SleepBaseFragmentViewModel(getContext());
        return viewModel;
    }

    @Override
    protected void onBindingView() {
        // The two branches differ only in whether the day page receives selectedDate; their three
        // callbacks behave the same.
        if (selectedDate!=null) {
            dayFragment=DayFragment.getInstance(selectedDate, new DayFragment.InputSleepListener() {
                @Override
                public void intentSleepNote(int item, String noteContent, SleepAnalyseModel detailModel) {
                    if (mViewModel.isLogin()) {
                        // Request code 1; the result arrives in onFragmentResult, which checks
                        // only the result code.
                        startForResult(SleepNotebookFragment.getInstance(item, noteContent, detailModel), 1);
                    } else {
                        BusinessHelper.getInstance().getLoginInteractivityComponentService().startLoginActivity(getActivity());
                    }
                }
            }, new DayFragment.SleepAndWakeupTimeCallback() {
                @Override
                public void getTime(Date date, List<SleepTime> list) {
                    current = date;
                    sleepTimeList=list;
                }
            }, new DayFragment.JumpToComplainCallback() {
                @Override
                public void jump(boolean canJump,long startTime, long endTime, long usedTime) {
                    // The complain page opens only when the day page allows it, with the three
                    // times passed through unchanged.
                    if (canJump){
                        start(ComplainFragment.getInstance(startTime,endTime,usedTime));
                    }
                }
            });
        }else{
            dayFragment = DayFragment.getInstance(new DayFragment.InputSleepListener() {
                @Override
                public void intentSleepNote(int item,String noteContent, SleepAnalyseModel detailModel) {
                    if (mViewModel.isLogin()) {
                        startForResult(SleepNotebookFragment.getInstance(item, noteContent,detailModel), 1);
                    } else {
                        BusinessHelper.getInstance().getLoginInteractivityComponentService().startLoginActivity(getActivity());
                    }
                }
            }, new DayFragment.SleepAndWakeupTimeCallback() {
                @Override
                public void getTime(Date date, List<SleepTime> list) {
                    current = date;
                    sleepTimeList=list;
                }
            }, new DayFragment.JumpToComplainCallback() {
                @Override
                public void jump(boolean canJump,long startTime, long endTime, long usedTime) {
                    if (canJump){
                        start(ComplainFragment.getInstance(startTime,endTime,usedTime));
                    }
                }
            });
        }

        weekFragment = WeekFragment.getInstance(new PageChangeListener() {
            @Override
            public void checkDetail(Date date) {
                // Choosing a date in the week page opens a fresh sleep activity for that date
                // rather than switching to the day page here.
                BusinessHelper.getInstance().getSleepInteractivityComponentService().startSleepActivityWithDate(SleepBaseFragment.this.getActivity(),date);
            }
        });
        monthFragment = MonthFragment.getInstance(new PageChangeListener() {
            @Override
            public void checkDetail(Date date) {
                BusinessHelper.getInstance().getSleepInteractivityComponentService().startSleepActivityWithDate(SleepBaseFragment.this.getActivity(),date);
            }
        });
        // The day page is loaded as the root child, and changeUI later replaces pages through
        // whichever child is on top.
        loadRootFragment(R.id.frame_layout, dayFragment);
        initDateSelector();
        mBinding.sleepToolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the day and periods last reported by the day page; this button is
                // hidden on the week and month pages.
                SleepBaseFragment.this.start(InputSleepFragment.getInstance(current, sleepTimeList));
            }
        });

    }

    private void initDateSelector() {
        dateSelector = mBinding.dateSelector;
        dateSelector.setListener(new DateSelectorView.OnRadioButtonListener() {
            @Override
            public void setOnRadioButtonChecked(int pageIndex) {
                index=pageIndex;
                changeUI(index);
            }

        });
    }
    /**
     * Index 0 shows the toolbar's right icon and the day page, while 1 and 2 make the icon
     * invisible (keeping its space) and show the week or month page. Any other value changes
     * nothing. The top child fragment must be a BaseFragment, because it is cast to one to do the
     * replacing.
     */
    public void changeUI(int index) {
        switch (index){
            case 0:
                mBinding.sleepToolbar.getRightIcon().setVisibility(View.VISIBLE);
                ((BaseFragment)getTopChildFragment()).replaceFragment(dayFragment,false);
                break;
            case 1:
                mBinding.sleepToolbar.getRightIcon().setVisibility(View.INVISIBLE);
                ((BaseFragment)getTopChildFragment()).replaceFragment(weekFragment,false);
                break;
            case 2:
                mBinding.sleepToolbar.getRightIcon().setVisibility(View.INVISIBLE);
                ((BaseFragment)getTopChildFragment()).replaceFragment(monthFragment,false);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sleep_base;
    }

    public static SleepBaseFragment getInstance() {
        SleepBaseFragment tab = new SleepBaseFragment();
        return tab;
    }

    /**
     * Used for date-based launches; the date is stored in a field and read in onBindingView.
     */
    public static SleepBaseFragment getInstance(Date date) {
        SleepBaseFragment tab = new SleepBaseFragment();
        tab.selectedDate=date;
        return tab;
        }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Result code 1 carries a "dream" int and a "note" string, which are passed to the day
        // page.
        if (resultCode == 1) {
            dayFragment.setText(data.getInt("dream"), data.getString("note"));
        }
    }

}
