/*
 * Hosts a blood-pressure screen that switches among day, week and month child fragments from a
 * date selector. onBindingView builds all three children and loads the day view first into the
 * frame layout. Only after that does it attach the selector listener, whose index drives changeUI
 * to swap the top child. A date given through getInstance(Date) is stored before the fragment is
 * shown and decides which day-fragment factory is used. The week and month children report a
 * chosen date back, which opens the blood-pressure activity for that date through the business
 * service.
 */
package com.obteto.interactivity.bloodPressure.fragments;

import android.support.annotation.NonNull;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.SharedPreferencesUtils;
import com.obteto.basicres.view.dateselector.DateSelectorView;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.bloodPressure.R;
import com.obteto.interactivity.bloodPressure.databinding.FragmentBaseBloodPressureBinding;
import com.obteto.interactivity.bloodPressure.myInterface.CheckDetailCallback;
import com.obteto.interactivity.bloodPressure.utils.FirstIntoBloodPressureGuideUtils;
import com.obteto.interactivity.bloodPressure.viewmodels.BaseBloodPressureViewModel;

import java.util.Date;

/**
 * 血压基类fragment
 */
public class BaseBloodPressureFragment extends BaseFragment<FragmentBaseBloodPressureBinding,BaseBloodPressureViewModel> {
    private static final String ALLOW_SHOW_DLG = "allow_show_dlg";
    private DayBloodPressureFragment dayFragment;
    private WeekBloodPressureFragment weekFragment;
    private MonthBloodPressureFragment monthFragment;
    private int index = 0;
    private Date selectedDate;
    private FirstIntoBloodPressureGuideUtils firstIntoPlanModelNewGuideUtil;
    private static final String SP_KEY = "first_into_sp_base";
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_blood_pressure;
    }

    @NonNull
    @Override
    protected BaseBloodPressureViewModel initViewModel() {
        // Relies on mBinding already being inflated, since the model is set on it before it is
        // returned.
        BaseBloodPressureViewModel viewModel = new BaseBloodPressureViewModel(getContext());
        mBinding.setModel(viewModel);
        return viewModel;
    }

    @Override
    protected void onBindingView() {
        // Both branches pass the same callbacks; they differ only in whether the day view opens on
        // selectedDate or without a date.
        if (selectedDate != null) {
            dayFragment = DayBloodPressureFragment.getInstance(selectedDate, new DayBloodPressureFragment.DialogDismissCallback() {
                @Override
                public void dismiss() {

                }
            }, new DayBloodPressureFragment.ToInputBloodCallback() {
                @Override
                public void callback() {
                    start(HandInputBloodPressureFragment.getInstance());

                }
            });
        } else {

            dayFragment = DayBloodPressureFragment.getInstance(new DayBloodPressureFragment.DialogDismissCallback() {
                @Override
                public void dismiss() {

                }
            }, new DayBloodPressureFragment.ToInputBloodCallback() {
                @Override
                public void callback() {
                    start(HandInputBloodPressureFragment.getInstance());

                }
            });
        }
        weekFragment = WeekBloodPressureFragment.getInstance(new CheckDetailCallback() {
            @Override
            public void check(Date date) {
                BusinessHelper.getInstance().getBloodPressureInteractivityComponentService().startBloodPressureActivityWithDate(getActivity(),date);
            }
        });
        monthFragment = MonthBloodPressureFragment.getInstance(new CheckDetailCallback() {
            @Override
            public void check(Date date) {
                BusinessHelper.getInstance().getBloodPressureInteractivityComponentService().startBloodPressureActivityWithDate(getActivity(),date);
            }
        });
        // The day view is loaded as root to match the default index 0, and it must exist before
        // changeUI can replace the top child.
        loadRootFragment(R.id.frame_layout, dayFragment);
        mBinding.dateSelector.setListener(new DateSelectorView.OnRadioButtonListener() {
            @Override
            public void setOnRadioButtonChecked(int index) {
                // The index is stored before the swap, so the field tracks the visible tab.
                BaseBloodPressureFragment.this.index = index;
                changeUI(index);
            }
        });
    }


    @Override
    public void onStop() {
        super.onStop();
        // Dismisses the guide helper if one was set, then records ALLOW_SHOW_DLG as true in shared
        // preferences on every stop.
        if (firstIntoPlanModelNewGuideUtil != null){
            firstIntoPlanModelNewGuideUtil.dismiss();
        }
        SharedPreferencesUtils.setParam(getContext(), ALLOW_SHOW_DLG,true);
    }
    @Override
    public void onSupportVisible() {
        // ImmersionBar pads the toolbar below the status bar and asks for dark status-bar icons.
        ImmersionBar.with(this).titleBar(mBinding.heartToolbar).statusBarDarkFont(true, .5f).init();
        super.onSupportVisible();
    }
    public void changeUI(int index) {
        // Indexes 0, 1 and 2 map to the day, week and month views; any other index leaves the
        // current child in place. The false flag is passed to replaceFragment unchanged in each
        // case.
        switch (index) {
            case 0:
                ((BaseFragment)getTopChildFragment()).replaceFragment(dayFragment,false);
                break;
            case 1:
                ((BaseFragment)getTopChildFragment()).replaceFragment(weekFragment,false);
                break;
            case 2:
                ((BaseFragment)getTopChildFragment()).replaceFragment(monthFragment,false);
            default:
                break;
        }
    }

    public static BaseBloodPressureFragment getInstance() {
        return new BaseBloodPressureFragment();
    }

    public static BaseBloodPressureFragment getInstance(Date selectedDate) {
        BaseBloodPressureFragment fragment = new BaseBloodPressureFragment();
        fragment.selectedDate = selectedDate;
        return fragment;
    }
}
