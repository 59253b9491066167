/*
 * Builds its three child pages once in onBindingView and keeps them in fields, so each switch
 * reuses the same instances. The day page opens on selectedDate, which only getInstance(Date)
 * sets; getInstance() leaves it null. The week and month pages share one callback, which sends the
 * tapped date through the heart-rate component service.
 */
package com.obteto.interactivity.heart.fragments;

import android.support.annotation.NonNull;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.view.dateselector.DateSelectorView;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.heart.R;
import com.obteto.interactivity.heart.databinding.FragmentBaseHeartRateBinding;
import com.obteto.interactivity.heart.myInterface.CheckDetailCallback;
import com.obteto.interactivity.heart.viewmodel.BaseHeartRateViewModel;

import java.util.Date;

/**
 * The heart-rate page: the date selector switches the day, week and month pages; a day tapped in
 * the week or the month opens the heart-rate screen on that day.
 */
public class BaseHeartRateFragment extends BaseFragment<FragmentBaseHeartRateBinding, BaseHeartRateViewModel> {
    private DayHeartRateFragment dayFragment;
    private WeekHeartRateFragment weekFragment;
    private MonthHeartRateFragment monthFragment;
    /**
     * Null when the page was made with getInstance(), in which case the day page gets a null date.
     */
    private Date selectedDate;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_heart_rate;
    }

    @NonNull
    @Override
    protected BaseHeartRateViewModel initViewModel() {
        // Needs mBinding to exist already, because the model is set on the binding here.
        BaseHeartRateViewModel viewModel = new BaseHeartRateViewModel(getContext());
        mBinding.setModel(viewModel);
        return viewModel;
    }

    @Override
    protected void onBindingView() {
        // May pass null when no date was given.
        dayFragment = DayHeartRateFragment.getInstance(selectedDate);
        CheckDetailCallback checkDetailCallback = new CheckDetailCallback() {
            @Override
            public void check(Date date) {
                // Goes through the service so that a new screen opens, instead of the day page
                // inside this one being swapped.
                BusinessHelper.getInstance().getHeartRateInteractivityComponentService().startHeartRateActivityWithDate(getActivity(), date);
            }
        };
        weekFragment = WeekHeartRateFragment.getInstance(checkDetailCallback);
        monthFragment = MonthHeartRateFragment.getInstance(checkDetailCallback);
        // The day page loads first, which matches index 0 in changeUI.
        loadRootFragment(R.id.frame_layout, dayFragment);
        mBinding.dateSelector.setListener(new DateSelectorView.OnRadioButtonListener() {
            @Override
            public void setOnRadioButtonChecked(int index) {
                changeUI(index);
            }
        });
    }

    @Override
    public void onSupportVisible() {
        // Applied each time the page becomes visible, so the toolbar padding and dark status-bar
        // font return after another screen has changed them.
        ImmersionBar.with(this).titleBar(mBinding.heartToolbar).statusBarDarkFont(true, .5f).init();
        super.onSupportVisible();
    }

    /**
     * 0 day, 1 week, 2 month; any other index leaves the page as it is.
     */
    public void changeUI(int index) {
        switch (index) {
            case 0:
                ((BaseFragment) getTopChildFragment()).replaceFragment(dayFragment, false);
                break;
            case 1:
                ((BaseFragment) getTopChildFragment()).replaceFragment(weekFragment, false);
                break;
            case 2:
                ((BaseFragment) getTopChildFragment()).replaceFragment(monthFragment, false);
                break;
            default:
                break;
        }
    }

    public static BaseHeartRateFragment getInstance() {
        return new BaseHeartRateFragment();
    }

    public static BaseHeartRateFragment getInstance(Date selectedDate) {
        BaseHeartRateFragment fragment = new BaseHeartRateFragment();
        // The date is set directly on the instance, before onBindingView reads it.
        fragment.selectedDate = selectedDate;
        return fragment;
    }
}
