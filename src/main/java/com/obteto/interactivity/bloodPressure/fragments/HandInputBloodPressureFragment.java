/*
 * Screen for hand-entering a blood pressure reading, an optional heart rate and the time it was
 * taken. On binding, it disables the toolbar's right-hand text, fills the time label from the
 * current moment and wires up listeners. Two text watchers re-enable that text only while both
 * pressure fields hold numbers inside fixed limits. Tapping it saves through the view model, first
 * asking for confirmation when a value lies in an edge band, then closes the screen. The time
 * picker rewrites the shared remindTime field, which every save call reads.
 */
package com.obteto.interactivity.bloodPressure.fragments;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.MyDateUtils;
import com.obteto.basicres.util.PickerViewUtils;
import com.obteto.basicres.util.TimeFormatInLanguageUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.bloodPressure.R;
import com.obteto.interactivity.bloodPressure.databinding.FragmentHandInputBloodPressureBinding;
import com.obteto.interactivity.bloodPressure.viewmodels.HnadInputViewModel;

import java.util.Calendar;
import java.util.Date;

public class HandInputBloodPressureFragment extends BaseFragment<FragmentHandInputBloodPressureBinding, HnadInputViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hand_input_blood_pressure;
    }

    /**
     * Timestamp given to both save calls. It is set once from the current time in initBaseView and
     * replaced each time the picker returns a value.
     */
    private long remindTime;

    @NonNull
    @Override
    protected HnadInputViewModel initViewModel() {
        // mBinding is dereferenced here, so the binding must already exist when the view model is
        // created.
        HnadInputViewModel viewModel = new HnadInputViewModel(getContext());
        mBinding.setModel(viewModel);
        return viewModel;
    }

    @Override
    protected void onBindingView() {
        // The save text starts greyed out and unclickable, so nothing can be saved until the
        // watchers see valid input.
        initPmpdBar();

        initBaseView();

        initTextListener();


    }

    private void initBaseView() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        // The type depends only on the current hour. For example, 09:00 gives 12, noon (hour 12)
        // gives 12, and 15:00 gives 24.
        int selectedType = 24;
        if(hourOfDay <= 12) {
            selectedType = 12;
        }
        // The timestamp and the label are built from the same calendar, time util and type, so
        // what is shown matches what gets saved.
        remindTime = BusinessHelper.getInstance().getPlanBusinessComponentService()
                .getSelectedTimeStamp(getContext(),calendar, MyDateUtils.getTimeUtil(getContext()),selectedType);
        mBinding.timeSpecific.setText(TimeFormatInLanguageUtils.getTimeFormat(getContext(), calendar, MyDateUtils.getTimeUtil(getContext()),selectedType));

    }

    private void initPmpdBar() {
        // Greyed colour together with setClickable(false) is the disabled state that the watchers
        // toggle.
        mBinding.heartToolbar.getRightTv().setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_3th));
        mBinding.heartToolbar.getRightTv().setClickable(false);
    }

    private void initTextListener() {
        mBinding.lowPInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Low must be 30–200 and high 40–300, and both fields must be non-empty. For
                // example, low "80" with high "120" enables saving, while high "35" disables it.
                // Whichever field changed last re-evaluates both values.
                if(!s.toString().isEmpty() && !mBinding.highPInput.getText().toString().isEmpty() &&
                        Integer.parseInt(s.toString()) >= 30 && Integer.parseInt(s.toString()) <=200 &&
                        Integer.parseInt(mBinding.highPInput.getText().toString()) >= 40 &&
                        Integer.parseInt(mBinding.highPInput.getText().toString()) <= 300){
                    mBinding.heartToolbar.getRightTv().setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                    mBinding.heartToolbar.getRightTv().setClickable(true);
                }else {
                    mBinding.heartToolbar.getRightTv().setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_3th));
                    mBinding.heartToolbar.getRightTv().setClickable(false);
                }
            }
        });

        mBinding.highPInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same check as the low-field watcher with the roles swapped, so editing either
                // field keeps the toolbar state consistent.
                if(!s.toString().isEmpty() && !mBinding.lowPInput.getText().toString().isEmpty() &&
                Integer.parseInt(s.toString()) >= 40 && Integer.parseInt(s.toString()) <=300 &&
                        Integer.parseInt(mBinding.lowPInput.getText().toString()) >= 30 &&
                        Integer.parseInt(mBinding.lowPInput.getText().toString()) <= 200){
                    mBinding.heartToolbar.getRightTv().setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                    mBinding.heartToolbar.getRightTv().setClickable(true);
                }else {
                    mBinding.heartToolbar.getRightTv().setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_3th));
                    mBinding.heartToolbar.getRightTv().setClickable(false);
                }
            }
        });

        mBinding.heartToolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either pressure field being empty makes the tap do nothing.
                if(mBinding.highPInput.getText().toString().isEmpty() || mBinding.lowPInput.getText().toString().isEmpty()) {return;}
                // Values outside the usual range need the user's confirmation before saving
                if((Integer.parseInt(mBinding.highPInput.getText().toString()) >= 40 && Integer.parseInt(mBinding.highPInput.getText().toString()) <= 79) ||
                        (Integer.parseInt(mBinding.highPInput.getText().toString()) >= 181 && Integer.parseInt(mBinding.highPInput.getText().toString()) <= 300) ||
                        (Integer.parseInt(mBinding.lowPInput.getText().toString()) >= 30 && Integer.parseInt(mBinding.lowPInput.getText().toString()) <= 39) ||
                        (Integer.parseInt(mBinding.lowPInput.getText().toString()) >= 91 && Integer.parseInt(mBinding.lowPInput.getText().toString()) <= 200)){
                     // The confirmation bands are high 40–79 or 181–300, and low 30–39 or 91–200.
                     // For example, 190/85 triggers the dialog because high is at least 181, while
                     // 120/80 saves at once. Cancel dismisses the dialog without saving.
                     buildAlertDialog().setMessage(getResources().getString(R.string.blood_sure_input))
                             .setPositiveButton(getResources().getString(R.string.plan_ok), new DialogInterface.OnClickListener() {
                         @Override
                         public void onClick(DialogInterface dialog, int which) {
                             // The field values are read when OK is pressed, not when the toolbar
                             // was tapped. Heart rate is saved only if its field is non-empty, and
                             // it shares the blood pressure timestamp.
                             mViewModel.saveBloodPressure(Integer.parseInt(mBinding.highPInput.getText().toString()),Integer.parseInt(mBinding.lowPInput.getText().toString()),remindTime);
                             if(!mBinding.heartRateInput.getText().toString().isEmpty()) {
                                 mViewModel.saveHearRate(Integer.parseInt(mBinding.heartRateInput.getText().toString()),remindTime);
                             }
                             // The screen closes only after the saves have been requested.
                             pop();
                         }
                     }).setNegativeButton(getResources().getString(R.string.plan_cancel),null).show();
                }else {
                    // Values inside the usual ranges take the same save path as the dialog's OK
                    // button, but without confirmation.
                    mViewModel.saveBloodPressure(Integer.parseInt(mBinding.highPInput.getText().toString()),Integer.parseInt(mBinding.lowPInput.getText().toString()),remindTime);
                    if(!mBinding.heartRateInput.getText().toString().isEmpty()) {
                        mViewModel.saveHearRate(Integer.parseInt(mBinding.heartRateInput.getText().toString()),remindTime);
                    }
                    pop();
                }
            }
        });

        mBinding.timeSpecific.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker hands back a calendar and a type, and both are passed unchanged to
                // updateTimeTextView.
                PickerViewUtils.timePicker(getContext(),getResources().getString(R.string.plan_remidtime_date),MyDateUtils.getTimeUtil(getContext()), 2, 0, new PickerViewUtils.SelectedTimeListener() {

                    @Override
                    public void getTime(Calendar calendar, int selectedType) {
                        updateTimeTextView(calendar,selectedType);
                    }
                });
            }
        });

    }

    /**
     * Recomputes the timestamp and the label in the same way as initBaseView, so later saves use
     * the picked time.
     */
    private void updateTimeTextView(Calendar calendar,int selectedType) {
        remindTime = BusinessHelper.getInstance().getPlanBusinessComponentService().getSelectedTimeStamp(getContext(),calendar,MyDateUtils.getTimeUtil(getContext()),selectedType);
        mBinding.timeSpecific.setText(TimeFormatInLanguageUtils.getTimeFormat(getContext(), calendar, MyDateUtils.getTimeUtil(getContext()),selectedType));
    }

    /**
     * Returns a fresh instance with no arguments; all state is set up in onBindingView.
     */
    public static HandInputBloodPressureFragment getInstance() {
        return new HandInputBloodPressureFragment();
    }

   @Override
    public void onSupportVisible() {
        // Uses the toolbar as the title bar so the status bar area is handled above it, with dark
        // status bar icons, before the base class visibility handling runs.
        ImmersionBar.with(this)
                .titleBar( mBinding.heartToolbar)
                .statusBarDarkFont(true, 0.5f)
                .init();
        super.onSupportVisible();
    }


}
