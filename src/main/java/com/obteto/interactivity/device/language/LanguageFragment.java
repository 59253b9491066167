/*
 * Lets the user choose one of two language values, 0 or 1, and save it to the device along with
 * the time value held by LanguageViewModel. Tapping either icon only writes mLanguage, and its
 * change callback swaps which icon shows the selected circle. The toolbar's right button opens a
 * progress dialog and sends both values. The view model's success and failure flags then close
 * that dialog and either show a message and leave the screen, or show an error.
 */
package com.obteto.interactivity.device.language;

import android.databinding.Observable;
import android.support.annotation.NonNull;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentLanguageBinding;

public class LanguageFragment extends BaseFragment<FragmentLanguageBinding,LanguageViewModel> {
    @NonNull
    @Override
    protected LanguageViewModel initViewModel() {
        return new LanguageViewModel(getContext());
    }

    @Override
    protected void onBindingView() {
        mViewModel.mSetSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Closes the dialog opened by the toolbar click, then leaves this screen after the
                // success message.
                dismissProgressDialog();
                showMsg(R.string.device_set_success);
                pop();
            }
        });
        // Like mSetSuccess, this is never cleared; the view model notifies again on each later
        // failure, so the progress dialog is dismissed every time.
        mViewModel.mSetFailure.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                dismissProgressDialog();
                showError(R.string.device_set_error);
            }
        });
        mBinding.toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog(R.string.loading);
                // Sends whatever the model holds at click time, so mLanguage is still -1 if
                // neither the device load nor an icon tap has set it.
                mViewModel.setLanguageAndTime(mViewModel.mLanguage.get(),mViewModel.mTime.get());
            }
        });
        mViewModel.mLanguage.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Fires only when the value actually changes. 0 marks chineseIv, and any other
                // value, such as 1 from a tap or a value loaded from the device, marks englishIv.
                if (mViewModel.mLanguage.get() == 0) {
                    mBinding.chineseIv.setImageResource(R.mipmap.device_icon_circle_selected);
                    mBinding.englishIv.setImageResource(R.mipmap.device_icon_circle_normal);
                } else {
                    mBinding.chineseIv.setImageResource(R.mipmap.device_icon_circle_normal);
                    mBinding.englishIv.setImageResource(R.mipmap.device_icon_circle_selected);
                }
            }
        });
        mBinding.chineseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent here; the choice is saved only by the toolbar button.
                mViewModel.mLanguage.set(0);
            }
        });

        mBinding.englishIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewModel.mLanguage.set(1);
            }
        });
    }

    public static LanguageFragment getInstance() {
        return new LanguageFragment();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs each time the fragment becomes visible again, not only on first display.
        ImmersionBar.with(this).titleBar(mBinding.toolbar).statusBarDarkFont(true, 0.5f).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_language;
    }
}
