/*
 * Builds the form for one plan, either blank or prefilled from an existing plan, and sends it to
 * AddPlanViewModel to add or update. Its state lives in plain fields set by getInstance rather
 * than in arguments, so onSaveInstanceState and onCreate carry them across recreation. Taps reach
 * it through the view model's mIsTouch value (1 to 4 urgency, 5 reminder time, 6 repeat), and the
 * repeat choice comes back through onFragmentResult. The view model's createPlanSuccess flag
 * closes the screen. The reminder switch, the time picker and the repeat result all write remind,
 * remindTime, repeatNumber and repeatType, which save() passes on unchanged.
 */
package com.obteto.interactivity.plan;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CompoundButton;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.ContainEmojiUtil;
import com.obteto.basicres.util.MyDateUtils;
import com.obteto.basicres.util.PickerViewUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.plan.databinding.FragmentAddPlanBinding;
import com.obteto.interactivity.plan.model.AddPlanViewModel;

import java.util.Calendar;

import me.yokeyword.fragmentation.SupportHelper;

/**
 * Adds a plan to a list, or edits one (edit 1): its name, urgency (the four buttons, 1 ordinary .. 4 urgent), note
 * and reminder, the reminder's time and repeat (RepeatItemFragment). Saving hands result 2 to the screen that opened
 * it, which then reloads its plans.
 */
public class AddPlanFragment extends BaseFragment<FragmentAddPlanBinding, AddPlanViewModel> {
    /**
     * Request code for RepeatItemFragment; onFragmentResult ignores results carrying any other
     * code.
     */
    private static final int REQUEST_REPEAT = 1;

    private long planListId;
    private long planId;
    /**
     * 1 when a reminder is on, 0 otherwise; onBindingView and the switch listener use only these
     * two values.
     */
    private int remind;
    private long remindTime;
    /**
     * repeatNumber counts the units between repeats and repeatType picks the unit (1 day .. 4
     * year, 0 no repeat); repeatText turns the pair into the shown line.
     */
    private int repeatNumber;
    private int repeatType;
    private int level = 1;
    private String title;
    private String name;
    private String note;
    /**
     * Only the value 1 makes save() update planId instead of adding a plan; the one-argument
     * getInstance leaves it 0.
     */
    private int edit;
    private int status;

    /**
     * A new plan in the list.
     */
    public static AddPlanFragment getInstance(long planListId) {
        // The fields are set directly instead of through arguments, so onSaveInstanceState is what
        // keeps them when the system recreates the fragment.
        AddPlanFragment fragment = new AddPlanFragment();
        fragment.planListId = planListId;
        return fragment;
    }

    /**
     * A plan as it stands, to edit (edit 1).
     */
    public static AddPlanFragment getInstance(long planListId, long planId, int remind, long remindTime,
                                              int repeatNumber, int repeatType, int level, String title,
                                              String name, String note, int edit, int status) {
        AddPlanFragment fragment = getInstance(planListId);
        fragment.planId = planId;
        fragment.remind = remind;
        fragment.remindTime = remindTime;
        fragment.repeatNumber = repeatNumber;
        fragment.repeatType = repeatType;
        fragment.level = level;
        fragment.title = title;
        fragment.name = name;
        fragment.note = note;
        fragment.edit = edit;
        fragment.status = status;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated fragment starts with default fields, and the keys here must match those
        // written in onSaveInstanceState; level falls back to 1, the same default as its field,
        // when its key is absent.
        if (savedInstanceState != null) {
            planListId = savedInstanceState.getLong("planListId");
            planId = savedInstanceState.getLong("planId");
            remind = savedInstanceState.getInt("remind");
            remindTime = savedInstanceState.getLong("remindTime");
            repeatNumber = savedInstanceState.getInt("repeatNumber");
            repeatType = savedInstanceState.getInt("repeatType");
            level = savedInstanceState.getInt("level", 1);
            title = savedInstanceState.getString("title");
            name = savedInstanceState.getString("name");
            note = savedInstanceState.getString("note");
            edit = savedInstanceState.getInt("edit");
            status = savedInstanceState.getInt("status");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("planListId", planListId);
        outState.putLong("planId", planId);
        outState.putInt("remind", remind);
        outState.putLong("remindTime", remindTime);
        outState.putInt("repeatNumber", repeatNumber);
        outState.putInt("repeatType", repeatType);
        outState.putInt("level", level);
        outState.putString("title", title);
        outState.putString("name", name);
        outState.putString("note", note);
        outState.putInt("edit", edit);
        outState.putInt("status", status);
    }

    @NonNull
    @Override
    protected AddPlanViewModel initViewModel() {
        AddPlanViewModel model = new AddPlanViewModel(getContext());
        mBinding.setModel(model);
        return model;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_plan;
    }

    @Override
    protected void onBindingView() {
        // A null title, as from the one-argument getInstance, falls back to the add-plan string.
        mBinding.toolbar.setTitle(title != null ? title : getString(R.string.plan_addplan));
        mBinding.addplanEt.setText(name);
        mBinding.planRemarks.setText(note);
        checkLevel();
        // The switch is set before its listener is attached below, so this initial state does not
        // reset the saved remindTime and repeat.
        mBinding.planSwitchRemind.setChecked(remind == 1);
        showRemind(remind == 1);
        if (remind == 1) {
            mBinding.planRemindtimeTv.setText(BusinessHelper.getInstance().getPlanBusinessComponentService()
                    .initRemindTvSetText(getContext(), remindTime, 0, MyDateUtils.getTimeUtil(getContext())));
            // Time and repeat text are filled only when a reminder is on, since their rows are
            // hidden otherwise.
            mBinding.planRepeatTv.setText(repeatText());
        }
        mBinding.planSwitchRemind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Any toggle clears the repeat to none and replaces remindTime with what the view
                // model returns, so switching off and on again drops the earlier time and repeat.
                remind = isChecked ? 1 : 0;
                repeatNumber = 0;
                repeatType = 0;
                remindTime = mViewModel.getTimeStampAndSettingRepeatTime(getContext(), isChecked,
                        mBinding.planAddplanRemindtimeLl, mBinding.planAddplanRepeatLl, mBinding.planAddplanLine1,
                        mBinding.planAddplanLine2, mBinding.planRemindtimeTv, mBinding.planRepeatTv,
                        MyDateUtils.getTimeUtil(getContext()));
            }
        });
        mViewModel.mIsTouch.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // null means no tap is pending; it is also the value set at the end of this
                // callback, which fires this callback again and must return here.
                Integer touched = mViewModel.mIsTouch.get();
                if (touched == null) {
                    return;
                }
                // Values 1 to 4 are the urgency buttons and become level directly; e.g. a tap
                // reported as 3 checks only addPlanRb3.
                if (touched >= 1 && touched <= 4) {
                    level = touched;
                    checkLevel();
                } else if (touched == 5) {
                    pickRemindTime();
                } else if (touched == 6) {
                    // The chosen repeat comes back in onFragmentResult under REQUEST_REPEAT.
                    startForResult(RepeatItemFragment.getInstance(), REQUEST_REPEAT);
                }
                // set back, so that the same button is heard again
                mViewModel.mIsTouch.set(null);
            }
        });
        mBinding.toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        mViewModel.createPlanSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only a true value closes the screen; the keyboard is hidden first and result 2
                // is set before pop() so the opener receives it.
                if (mViewModel.createPlanSuccess.get()) {
                    SupportHelper.hideSoftInput(mBinding.addplanEt);
                    setFragmentResult(2, null);
                    pop();
                }
            }
        });
    }

    private void save() {
        String planName = mBinding.addplanEt.getText().toString();
        // A name of only spaces counts as empty, though the name saved below is the untrimmed
        // text.
        if (planName.trim().isEmpty()) {
            showError(getString(R.string.plan_please_enter_plan_name));
            return;
        } else if (ContainEmojiUtil.isContainEmoji(planName) || ContainEmojiUtil.isContainEmoji(mBinding.planRemarks.getText().toString())) {
            showError(getString(R.string.plan_pleasedontinputemoji));
            return;
        }
        String planNote = mBinding.planRemarks.getText().toString();
        // An edit also passes planId and status, which a new plan does not have.
        if (edit == 1) {
            mViewModel.updatePlan(planListId, planId, level, planName, planNote, remind, remindTime, repeatNumber,
                    repeatType, status);
        } else {
            mViewModel.addPlan(planListId, level, planName, planNote, remind, remindTime, repeatNumber, repeatType);
        }
    }

    private void checkLevel() {
        // Exactly one button is checked for levels 1 to 4; any other level leaves all four
        // unchecked.
        mBinding.addPlanRb1.setChecked(level == 1);
        mBinding.addPlanRb2.setChecked(level == 2);
        mBinding.addPlanRb3.setChecked(level == 3);
        mBinding.addPlanRb4.setChecked(level == 4);
    }

    private void showRemind(boolean show) {
        // The four views always change together, so the time row never shows without the repeat
        // row and the two divider lines.
        int visibility = show ? View.VISIBLE : View.GONE;
        mBinding.planAddplanRemindtimeLl.setVisibility(visibility);
        mBinding.planAddplanRepeatLl.setVisibility(visibility);
        mBinding.planAddplanLine1.setVisibility(visibility);
        mBinding.planAddplanLine2.setVisibility(visibility);
    }

    private void pickRemindTime() {
        // The unit is read once and used both to turn the picked Calendar into a timestamp and to
        // format it, so the two agree.
        final int timeUnit = MyDateUtils.getTimeUtil(getContext());
        PickerViewUtils.timePicker(getContext(), getString(R.string.plan_remindtime), timeUnit, 0, 365,
                new PickerViewUtils.SelectedTimeListener() {
                    @Override
                    public void getTime(Calendar calendar, int selectedType) {
                        // The picker's calendar and selection type become remindTime, and the text
                        // is rebuilt from that stored value rather than from the calendar.
                        remindTime = BusinessHelper.getInstance().getPlanBusinessComponentService()
                                .getSelectedTimeStamp(getContext(), calendar, timeUnit, selectedType);
                        mBinding.planRemindtimeTv.setText(BusinessHelper.getInstance().getPlanBusinessComponentService()
                                .initRemindTvSetText(getContext(), remindTime, 0, timeUnit));
                    }
                });
    }

    /**
     * RepeatItemFragment's choice: type 0 never, 1 .. 4 every day, week, month, year, 5 custom (every num + 1 of
     * label: 0 day .. 3 year).
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only a result of 1 carrying data for this request is used; a cancelled or other result
        // leaves the repeat as it was.
        if (requestCode != REQUEST_REPEAT || resultCode != 1 || data == null) {
            return;
        }
        int type = data.getInt("type", 0);
        // Custom choice: num and label are counted from 0, so each gets 1 added; e.g. num 2 and
        // label 1 give repeatNumber 3 and repeatType 2, shown as every 3 week.
        if (type == 5) {
            repeatNumber = data.getInt("num", 0) + 1;
            repeatType = data.getInt("label", 0) + 1;
        } else {
            // Fixed choices repeat every 1 unit of the same type, e.g. type 3 gives 1 and 3 (every
            // month); type 0 gives 0 and 0, shown as never.
            repeatNumber = type == 0 ? 0 : 1;
            repeatType = type;
        }
        mBinding.planRepeatTv.setText(repeatText());
    }

    private String repeatText() {
        // Type 0 means no repeat, whatever repeatNumber holds.
        if (repeatType == 0) {
            return getString(R.string.plan_remidtime_repeat_way_never);
        }
        int[] units = {R.string.plan_day, R.string.plan_week, R.string.plan_month, R.string.plan_year};
        // The unit index is repeatType minus 1, capped so it never passes the year entry; e.g.
        // repeatType 1 with number 2 reads every 2 day.
        return getString(R.string.plan_repeat_every) + " " + repeatNumber + " " + getString(units[Math.min(repeatType, 4) - 1]);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Applied each time the page becomes visible, so the toolbar and status bar styling is set
        // again after returning from another screen.
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .statusBarDarkFont(true, 0.5f)
                .init();
    }
}
