/*
 * Lets the user pick a dream type and edit the diary text of one sleep record, then uploads the
 * record. getInstance seeds the dream choice, the prior note and the model. onBindingView checks
 * the matching radio button, wires the keyboard, text and save listeners, and prefills the editor.
 * Saving copies the choice and text into the model and asks the view model to upload it. When the
 * view model's success flag turns true, the fragment hands the dream index and note back to its
 * caller with result code 1 and pops itself.
 */
package com.obteto.interactivity.sleep;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.model.SleepAnalyseModel;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.ContainEmojiUtil;
import com.obteto.basicres.util.SystemKeyboardUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.sleep.R;
import com.obteto.interactivity.sleep.databinding.FragmentSleepNotebookBinding;
import com.obteto.interactivity.sleep.viewModel.SleepNotebookViewModel;

public class SleepNotebookFragment extends BaseFragment<FragmentSleepNotebookBinding, SleepNotebookViewModel> {
    private String content;
    /**
     * Dream code 1 to 5, one per radio button in setListener. It stays 5, the forget option, if
     * getInstance does not set it.
     */
    private int dreamIndex = 5;
    private CharSequence wordNum;
    /**
     * Character limit for the diary editor. afterTextChanged enforces it, and the counter shows it
     * as, for example, "57/200".
     */
    private int MAX_CHAR_SIZE = 200;
    /**
     * The selection captured after each edit; start and end are used to cut the newest character
     * when the limit is exceeded.
     */
    private int start;

    private int end;
    private SleepAnalyseModel sleepAnalyseModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sleep_notebook;
    }

    @NonNull
    @Override
    protected SleepNotebookViewModel initViewModel() {
        return new SleepNotebookViewModel(getContext());
    }

    @Override
    public void onSupportVisible() {
        // This runs each time the fragment becomes visible, so coming back from another screen
        // reapplies the toolbar padding and the dark status bar text.
        ImmersionBar.with(this).titleBar(mBinding.toolBar).statusBarDarkFont(true, 0.5f).init();
        super.onSupportVisible();
    }

    @Override
    protected void onBindingView() {
        // The text watcher is attached before setText below runs. The prefill therefore passes
        // through afterTextChanged, and the counter shows the initial length right away.
        setListener();
        SoftkeyboardListener();
        initObservable();
        // content must be non-null here. When it equals the sleep_norecord string, the editor
        // starts empty so that the placeholder is not saved as a note.
        mBinding.sleepEditdream.setText(content.equals(getResources().getString(R.string.sleep_norecord)) ? "" : content);

    }

    private void initObservable() {
        mViewModel.success.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The callback fires on any change to success, including a change to false, so the
                // result is sent only when the new value is true.
                if (mViewModel.success.get()) {
                    Bundle data = new Bundle();
                    data.putInt("dream", dreamIndex);
                    data.putString("note", mBinding.sleepEditdream.getText().toString());
                    setFragmentResult(1, data);
                    pop();
                }
            }
        });
    }

    private void setListener() {
        // The radio button for the seeded code is checked before the group listener is attached,
        // so this does not call back into the listener. A code outside 1 to 5 leaves every button
        // unchecked.
        if (dreamIndex == 1) {
            mBinding.itemNodream.setChecked(true);
        } else if (dreamIndex == 2) {
            mBinding.itemGooddream.setChecked(true);
        } else if (dreamIndex == 3) {
            mBinding.itemNormaldream.setChecked(true);
        } else if (dreamIndex == 4) {
            mBinding.itemBaddream.setChecked(true);
        } else if (dreamIndex == 5) {
            mBinding.itemForgetdream.setChecked(true);
        }
        mBinding.itemDreamGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button's id back to its dream code.
                if (checkedId == mBinding.itemNodream.getId()) {
                    dreamIndex = 1;
                } else if (checkedId == mBinding.itemGooddream.getId()) {
                    dreamIndex = 2;
                } else if (checkedId == mBinding.itemNormaldream.getId()) {
                    dreamIndex = 3;
                } else if (checkedId == mBinding.itemBaddream.getId()) {
                    dreamIndex = 4;
                } else if (checkedId == mBinding.itemForgetdream.getId()) {
                    dreamIndex = 5;
                }
            }
        });
    }

    private void SoftkeyboardListener() {
        SystemKeyboardUtils.setListener(getActivity(), new SystemKeyboardUtils.OnSoftKeyboardChangeListener() {

            @Override
            public void keyboardShow(int keyboardHeight) {
                // Lifts the word counter above the soft keyboard by setting its bottom margin to
                // the keyboard height. The cast requires the counter's parent to be a
                // LinearLayout.
                LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams)  mBinding.sleepStatisticalwords.getLayoutParams();
                layoutParams.bottomMargin=keyboardHeight;
                mBinding.sleepStatisticalwords.setLayoutParams(layoutParams);
            }

            @Override
            public void keyboardHide(int keyboardHeight) {
                LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams)  mBinding.sleepStatisticalwords.getLayoutParams();
                // Drops the counter back to the bottom edge once the keyboard is gone.
                layoutParams.bottomMargin=0;
                mBinding.sleepStatisticalwords.setLayoutParams(layoutParams);
            }
        });

        mBinding.sleepEditdream.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wordNum = s;//实时记录输入的字数
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: with 200 characters present, typing a 201st at the end gives start =
                // end = 201, so delete(200, 201) removes only the new character.
                start = mBinding.sleepEditdream.getSelectionStart();
                end = mBinding.sleepEditdream.getSelectionEnd();
                if (wordNum.length() > MAX_CHAR_SIZE) {
                    s.delete(start - 1, end);
                    // setText fires this watcher again, now at 200 characters, so no further cut
                    // happens. The caret is then moved to the end.
                    mBinding.sleepEditdream.setText(s);
                    mBinding.sleepEditdream.setSelection(s.length());
                }
                // The counter is refreshed after every edit, whether or not anything was cut.
                mBinding.sleepStatisticalwords.setText(s.length() + "/" + MAX_CHAR_SIZE);
            }
        });

        mBinding.toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation stops at the first failing check and shows one error. In that case
                // nothing is flagged or uploaded.
                if (mBinding.sleepEditdream.getText().toString().trim().isEmpty() && dreamIndex == -1) {
                    showError(getResources().getString(R.string.sleep_plzenteryoursleepnote));
                    return;
                }
                if (ContainEmojiUtil.isContainEmoji(mBinding.sleepEditdream.getText().toString())) {
                    showError(getResources().getString(R.string.plan_pleasedontinputemoji));
                    return;
                }
                // The per-day update flag, keyed by "DayData" plus the sleep time, is saved before
                // the upload call. This code sets it whatever the upload's outcome.
                BusinessHelper.getInstance().getSleepBusinessComponentService().saveUpdateState("DayData" + sleepAnalyseModel.getSleepTime(), true);
                // The model passed to getInstance is changed in place, so the caller's object
                // holds the new dream code and diary text.
                sleepAnalyseModel.setDreamState(dreamIndex);
                sleepAnalyseModel.setSleepDiary(mBinding.sleepEditdream.getText().toString());
                mViewModel.UploadSleepAnalysis(sleepAnalyseModel);
            }
        });

    }

    /**
     * Sets the three inputs directly on the new instance. sleepAnalyseModel is kept by reference,
     * not copied.
     */
    public static SleepNotebookFragment getInstance(int dreamIndex, String content, SleepAnalyseModel sleepAnalyseModel) {
        SleepNotebookFragment sleepNotebookFragment = new SleepNotebookFragment();
        sleepNotebookFragment.dreamIndex = dreamIndex;
        sleepNotebookFragment.content = content;
        sleepNotebookFragment.sleepAnalyseModel = sleepAnalyseModel;
        return sleepNotebookFragment;
    }
}
