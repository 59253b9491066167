/*
 * Runs a mood test page from the app's assets in a WebView and feeds it the view model's rank.
 * JavaScript is enabled and this fragment is exposed to the page as appClient, whose loadOver
 * closes the loading dialog and returns the rank as text. The page is reloaded every time mRank
 * changes. On first entry MoodTestDialog is shown instead of the loading dialog, and the toolbar's
 * right button reopens it.
 */
package com.obteto.interactivity.sleep;

import android.annotation.SuppressLint;
import android.databinding.Observable;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.sleep.databinding.FragmentMoodTestBinding;
import com.obteto.interactivity.sleep.viewModel.MoodTestViewModel;

public class MoodTestFragment extends BaseFragment<FragmentMoodTestBinding, MoodTestViewModel> {
    private MoodTestDialog mMoodTestDialog;

    @NonNull
    @Override
    protected MoodTestViewModel initViewModel() {
        return new MoodTestViewModel(getContext());
    }

    @Override
    @SuppressLint("JavascriptInterface")
    protected void onBindingView() {
        mMoodTestDialog = new MoodTestDialog(getContext());
        // Either the dialog or the loading indicator is shown, never both; loadOver dismisses only
        // the loading dialog.
        if (BusinessHelper.getInstance().getSleepBusinessComponentService().getFirstIntoMoodTest()){
            mMoodTestDialog.show();
        }else {
            showProgressDialog(R.string.loading);
        }

        mBinding.toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMoodTestDialog != null){
                    mMoodTestDialog.show();
                }
            }
        });

        WebSettings settings = mBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(false);
        mBinding.webView.addJavascriptInterface(this, "appClient");
        mBinding.webView.setWebChromeClient(new WebChromeClient());

        mViewModel.mRank.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Each change of mRank reloads the page, so nothing is shown until the view model
                // first sets it.
                mBinding.webView.loadUrl("file:///android_asset/emotion/emotion.html");
            }
        });
    }

    public static MoodTestFragment getInstance() {
        return new MoodTestFragment();
    }

    @JavascriptInterface
    public String loadOver() {
        dismissProgressDialog();
        // Called from the page through the appClient bridge, on the WebView's bridge thread rather
        // than the main thread. mRank must already hold a value, because toString is called on it.
        return mViewModel.mRank.get().toString();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mood_test;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).
                titleBar(mBinding.toolbar).
                statusBarDarkFont(true, 0.5f).init();
    }

}
