/*
 * Lets the user set up a new running zone by picking a day, a distance goal and a name, then
 * submitting them. Clicks and checks on the bound views update three fields (startTime, endTime
 * and runGoal). The create button reads those fields into a CreateRunningZoneItemBean and hands it
 * to the view model. The view model's updateDone flag closes the loop: when it turns true, the
 * fragment shows a message, reports result code 1 and pops itself. onBindingView wires every
 * listener, and initDate there sets the default day before any radio change.
 */
package com.obteto.interactivity.runningzone;

import android.databinding.Observable;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.MyDateUtils;
import com.obteto.basicres.util.PickerViewUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.business.util.ApplicationUtils;
import com.obteto.interactivity.runningzone.beans.CreateRunningZoneItemBean;
import com.obteto.interactivity.runningzone.databinding.FragmentCreateRunningZoneBinding;
import com.obteto.interactivity.runningzone.viewModel.CreateRunningZoneViewModel;

import java.util.Locale;

public class CreateRunningZoneFragment extends BaseFragment<FragmentCreateRunningZoneBinding, CreateRunningZoneViewModel> {

    /**
     * Start and end of the chosen day, taken as elements 0 and 1 of
     * MyDateUtils.getTodayAnd3DaysDate; both stay 0 until initDate runs.
     */
    private long startTime = 0l;
    private long endTime = 0l;
    /**
     * Distance goal in metres; 3000 matches the km_3 preset, and every preset or picker choice
     * overwrites it before it is sent as a string.
     */
    private int runGoal = 3000;

    public static CreateRunningZoneFragment getInstance() {
        return new CreateRunningZoneFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_running_zone;
    }

    @NonNull
    @Override
    protected CreateRunningZoneViewModel initViewModel() {
        // The view model is set on the binding here so that layout expressions bound to model can
        // read it as soon as it exists.
        CreateRunningZoneViewModel createRunningZoneViewModel = new CreateRunningZoneViewModel(getContext());
        mBinding.setModel(createRunningZoneViewModel);
        return createRunningZoneViewModel;
    }

    @Override
    protected void onBindingView() {
        initRunTime();
        initRunGoal();
        // Defaults both times to offset 1, the same values the tomorrow radio choice sets, so a
        // zone created without touching the day group still has a range.
        initDate();
        initZoneName();
        initObservable();
        initButtonEvent();
    }

    private void initDate() {
        startTime = MyDateUtils.getTodayAnd3DaysDate(getContext(), 1)[0];
        endTime = MyDateUtils.getTodayAnd3DaysDate(getContext(), 1)[1];
    }

    private void initObservable() {
        // Any change to updateDone runs this callback, but only a true value acts, so setting the
        // flag back to false does nothing here.
        mViewModel.updateDone.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (mViewModel.updateDone.get()) {
                    showMsg(R.string.running_create_ok);
                    // Reports result code 1 with no bundle to the caller before popping this
                    // fragment.
                    setFragmentResult(1, null);
                    pop();
                }
            }
        });
    }

    private void initButtonEvent() {
        mBinding.createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click builds a fresh bean from the current field values, so the last day
                // and goal choices win. maxNumber, goalUnit, runGroupRoleId, dayNumber and
                // frequency are fixed strings and the status is 1. The clock start and end repeat
                // startTime and endTime.
                CreateRunningZoneItemBean createRunningZoneItemBean = new CreateRunningZoneItemBean();
                createRunningZoneItemBean.setLang(getPhoneLanguage());
                createRunningZoneItemBean.setTitle(mBinding.editText.getText().toString());
                createRunningZoneItemBean.setAppNumber(ApplicationUtils.getProjectId(getContext()));
                createRunningZoneItemBean.setAppName("iPowerful");
                createRunningZoneItemBean.setEndTime(endTime);
                createRunningZoneItemBean.setStartTime(startTime);
                createRunningZoneItemBean.setMaxNumber("10");
                // The goal is sent as the decimal text of the metres value; for example, 5000
                // becomes "5000".
                createRunningZoneItemBean.setGoal(runGoal + "");
                createRunningZoneItemBean.setGoalUnit("1");
                createRunningZoneItemBean.setOriginator(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId() + "");
                createRunningZoneItemBean.setClockEndTime(endTime);
                createRunningZoneItemBean.setClockStartTime(startTime);
                createRunningZoneItemBean.setRunGroupRoleId("1");
                createRunningZoneItemBean.setDayNumber("1");
                createRunningZoneItemBean.setFrequency("1");
                createRunningZoneItemBean.setStatus(1);
                mViewModel.createNewRuningZone(createRunningZoneItemBean);
            }
        });
    }


    private void initZoneName() {
        mBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button is enabled only while the name field holds at least one character,
                // and a name made only of spaces still counts.
                if (editable.length() == 0) {
                    mBinding.createButton.setEnabled(false);
                } else {
                    mBinding.createButton.setEnabled(true);
                }
            }
        });

    }


    private void initRunGoal() {
        // All seven distance options share onClickListener, which tells them apart by view ID.
        mBinding.km1.setOnClickListener(onClickListener);
        mBinding.km3.setOnClickListener(onClickListener);
        mBinding.km5.setOnClickListener(onClickListener);
        mBinding.km10.setOnClickListener(onClickListener);
        mBinding.kmHm.setOnClickListener(onClickListener);
        mBinding.kmTm.setOnClickListener(onClickListener);
        mBinding.kmCustomer.setOnClickListener(onClickListener);
    }

    private void initRunTime() {
        mBinding.runtimeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Each branch checks the matching button and sets both times with offset 0, 1 or
                // 2; any ID other than today or tomorrow falls to the last branch and uses offset
                // 2.
                if (checkedId == R.id.today) {
                    mBinding.today.setChecked(true);
                    startTime = MyDateUtils.getTodayAnd3DaysDate(getContext(), 0)[0];
                    endTime = MyDateUtils.getTodayAnd3DaysDate(getContext(), 0)[1];
                } else if (checkedId == R.id.tomorrow) {
                    mBinding.tomorrow.setChecked(true);
                    startTime = MyDateUtils.getTodayAnd3DaysDate(getContext(), 1)[0];
                    endTime = MyDateUtils.getTodayAnd3DaysDate(getContext(), 1)[1];
                } else {
                    mBinding.thedayoftomorrow.setChecked(true);
                    startTime = MyDateUtils.getTodayAnd3DaysDate(getContext(), 2)[0];
                    endTime = MyDateUtils.getTodayAnd3DaysDate(getContext(), 2)[1];
                }
            }
        });
    }

    /**
     * Maps each distance option to its checkState index and a preset goal in metres; for example,
     * km_10 gives index 3 and 10000. The custom option only checks itself and opens the picker, so
     * runGoal keeps its old value until the picker's callback runs.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.km_1) {
                checkState(0);
                runGoal = 1000;
            } else if (view.getId() == R.id.km_3) {
                checkState(1);
                runGoal = 3000;
            } else if (view.getId() == R.id.km_5) {
                checkState(2);
                runGoal = 5000;
            } else if (view.getId() == R.id.km_10) {
                checkState(3);
                runGoal = 10000;
            } else if (view.getId() == R.id.km_hm) {
                checkState(4);
                runGoal = 21097;
            } else if (view.getId() == R.id.km_tm) {
                checkState(5);
                runGoal = 42195;
            } else if (view.getId() == R.id.km_customer) {
                checkState(6);
                ShowPicker();
            }
        }


    };


    /**
     * datas holds the strings 0 to 50 and intros the numbers 0 to 9. The callback's first and
     * second values are joined as whole and tenth kilometres, and that result sets both the custom
     * option's label and runGoal.
     */
    private void ShowPicker() {
        PickerViewUtils pickerViewUtils = new PickerViewUtils();
        String[] datas = new String[51];
        for (int i = 0; i < 51; i++) {
            datas[i] = i + "";
        }
        int[] intros = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
        pickerViewUtils.RunningZoneCustomerDistancePicker(getContext(), getString(R.string.running_customer), datas, intros, new PickerViewUtils.SelectedOpitionListener() {
            @Override
            public void getOpition(int first, int second, int third) {
                // whole kilometres and tenths, stored as metres
                mBinding.kmCustomer.setText(first + "." + second + getResources().getString(R.string.running_km));
                // Builds the same "first.second" string that is shown, then scales to metres; for example
                // picks 12 and 3 give "12.3" and 12300. The cast truncates, so float rounding can
                // land one metre short.
                runGoal = (int) (Float.parseFloat(first + "." + second) * 1000);
            }
        });

    }


    /**
     * Makes the distance options act as a single choice. Indexes 0 to 5 check one preset, uncheck
     * the rest and reset the custom option's text to the running_customer label. Any other index
     * checks only the custom option and leaves its text, so a picked distance stays shown.
     */
    private void checkState(int state) {
        if (state == 0) {
            mBinding.km1.setChecked(true);
            mBinding.km3.setChecked(false);
            mBinding.km5.setChecked(false);
            mBinding.km10.setChecked(false);
            mBinding.kmHm.setChecked(false);
            mBinding.kmTm.setChecked(false);
            mBinding.kmCustomer.setChecked(false);
            mBinding.kmCustomer.setText(getResources().getString(R.string.running_customer));
        } else if (state == 1) {
            mBinding.km1.setChecked(false);
            mBinding.km3.setChecked(true);
            mBinding.km5.setChecked(false);
            mBinding.km10.setChecked(false);
            mBinding.kmHm.setChecked(false);
            mBinding.kmTm.setChecked(false);
            mBinding.kmCustomer.setChecked(false);
            mBinding.kmCustomer.setText(getResources().getString(R.string.running_customer));
        } else if (state == 2) {
            mBinding.km1.setChecked(false);
            mBinding.km3.setChecked(false);
            mBinding.km5.setChecked(true);
            mBinding.km10.setChecked(false);
            mBinding.kmHm.setChecked(false);
            mBinding.kmTm.setChecked(false);
            mBinding.kmCustomer.setChecked(false);
            mBinding.kmCustomer.setText(getResources().getString(R.string.running_customer));
        } else if (state == 3) {
            mBinding.km1.setChecked(false);
            mBinding.km3.setChecked(false);
            mBinding.km5.setChecked(false);
            mBinding.km10.setChecked(true);
            mBinding.kmHm.setChecked(false);
            mBinding.kmTm.setChecked(false);
            mBinding.kmCustomer.setChecked(false);
            mBinding.kmCustomer.setText(getResources().getString(R.string.running_customer));
        } else if (state == 4) {
            mBinding.km1.setChecked(false);
            mBinding.km3.setChecked(false);
            mBinding.km5.setChecked(false);
            mBinding.km10.setChecked(false);
            mBinding.kmHm.setChecked(true);
            mBinding.kmTm.setChecked(false);
            mBinding.kmCustomer.setChecked(false);
            mBinding.kmCustomer.setText(getResources().getString(R.string.running_customer));
        } else if (state == 5) {
            mBinding.km1.setChecked(false);
            mBinding.km3.setChecked(false);
            mBinding.km5.setChecked(false);
            mBinding.km10.setChecked(false);
            mBinding.kmHm.setChecked(false);
            mBinding.kmTm.setChecked(true);
            mBinding.kmCustomer.setChecked(false);
            mBinding.kmCustomer.setText(getResources().getString(R.string.running_customer));

        } else {
            mBinding.km1.setChecked(false);
            mBinding.km3.setChecked(false);
            mBinding.km5.setChecked(false);
            mBinding.km10.setChecked(false);
            mBinding.kmHm.setChecked(false);
            mBinding.kmTm.setChecked(false);
            mBinding.kmCustomer.setChecked(true);

        }
    }


    /**
     * Builds a language_country tag from the current configuration locale; for example, en and US
     * give en_US. Language zh returns zh_CN whatever the country, so zh with TW also gives zh_CN.
     * An empty country leaves a trailing underscore, as in en_.
     */
    public String getPhoneLanguage() {
        Locale l = getContext().getResources().getConfiguration().locale;
        String country = l.getCountry();
        String language = l.getLanguage();
        if (language.equals("zh")) {
            return "zh_CN";
        }
        return language + "_" + country;
    }
}
