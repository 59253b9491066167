/*
 * Shows an app-update prompt as a centred 300dp window, taking the version model and force flag
 * from the intent extras that newInstance writes. The activity is bound to the layout as its
 * handler, and tapping upgrade calls onUpgrade, which starts UpgradeDownService to fetch the APK
 * into the external cache directory. A non-forced prompt closes at once. A forced prompt swaps to
 * a progress panel and follows the service's status broadcasts through mBroadcastReceiver. In
 * forced mode, back presses are ignored and destroying the activity stops the download.
 */
package com.obteto.interactivity.upgrade.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.obteto.basicres.util.DisplayUtil;
import com.obteto.basicres.util.language.LanguageUtil;
import com.obteto.interactivity.upgrade.AppVersionModel;
import com.obteto.interactivity.upgrade.R;
import com.obteto.interactivity.upgrade.databinding.ActivityUpgradeUiBinding;
import com.obteto.interactivity.upgrade.service.UpgradeDownService;

/**
 * AppUpgrade
 */
public class UpgradeUIActivity extends Activity {

    private final static String TAG = "UpgradeUIActivity";

    /**
     * Extra keys are shared by newInstance and onCreate, so a prompt started any other way gets a
     * null model and a false force flag.
     */
    private static final String KEY_INFO = "key_info";
    private static final String KEY_UPGRADE_MODE = "key_mode";
    private ActivityUpgradeUiBinding mBinding = null;

    private AppVersionModel mAppVersionModel = null;

    private boolean mIsForceUpgrade = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model must be read before binding so the layout sees it; startDown later
        // dereferences it without a check.
        mAppVersionModel =  getIntent().getParcelableExtra(KEY_INFO);
        mIsForceUpgrade = getIntent().getBooleanExtra(KEY_UPGRADE_MODE, false);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_upgrade_ui);
        // Binding the activity as handler gives layout expressions its public methods, such as
        // onUpgrade, isForceUpgrade and isChina.
        mBinding.setHandler(this);
        mBinding.setModel(mAppVersionModel);
        initWindow();
    }

    /**
     * Shows the activity as a centred window, 300dp wide.
     */
    private void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) DisplayUtil.dp2px(this, 300);
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The stored language code, or an empty string when none is saved, is applied to the base
        // context before any resources load, so later getString calls follow it.
        SharedPreferences sp = newBase.getSharedPreferences("language", MODE_PRIVATE);
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase, sp.getString("language", "")));
    }

    public void onUpgrade(View view) {
        startDown();
        // In non-forced mode the download keeps running in the service after the prompt closes,
        // and no receiver is ever registered.
        if (!mIsForceUpgrade) {
            finish();
        }  else {
            mBinding.contentLayout.setVisibility(View.INVISIBLE);
            mBinding.progressLayout.setVisibility(View.VISIBLE);
            // The receiver is registered only here, after the download has been started.
            UpgradeDownService.registerReceiver(this, mBroadcastReceiver);
        }
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without a status extra is treated as state 1.
            int downState = intent.getIntExtra("status", 1);
            int progress = intent.getIntExtra("progress", 0);
            Log.i(TAG, "onReceive: download State" + downState);
            // State 1 brings a forced prompt back to its content panel so the user can tap upgrade
            // again, and closes a non-forced one.
            if (downState == 1) {
                if (mIsForceUpgrade) {
                    mBinding.contentLayout.setVisibility(View.VISIBLE);
                    mBinding.progressLayout.setVisibility(View.INVISIBLE);
                } else {
                    finish();
                }
            } else if (downState == -1) {
                // On failure the receiver unregisters itself and the content panel returns for a
                // retry, which registers it again through onUpgrade.
                UpgradeDownService.unregisterReceiver(UpgradeUIActivity.this, mBroadcastReceiver);
                Toast.makeText(getBaseContext(), getString(R.string.upgrade_down_error), Toast.LENGTH_SHORT).show();
                mBinding.contentLayout.setVisibility(View.VISIBLE);
                mBinding.progressLayout.setVisibility(View.INVISIBLE);
            } else if (downState == 3) {
                // State 3 carries the progress value; other states ignore it.
                mBinding.progressBar.setNowProgress(progress);
            }
        }
    };

    public boolean isChina() {
        // Compares the localised language resource with "zh" ignoring case, so the result follows
        // the locale set in attachBaseContext.
        String language = getString(R.string.language);
        return "zh".equalsIgnoreCase(language);
    }

    private void startDown() {
        // The file name embeds the new version: version 2.1.0 gives newVersion_2.1.0.apk.
        UpgradeDownService.Builder builder = new UpgradeDownService.Builder(mAppVersionModel.getUrl(),
                getExternalCacheDir().getAbsolutePath(),String.format("newVersion_%s.apk", mAppVersionModel.getNewVersion()));
        startService(builder.onlyWifi(false).showProgressWithNotify(true).autoOpen(true).build(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a forced prompt cancels the download when it goes away; a non-forced one finishes
        // straight after starting it and must leave it running.
        if (mIsForceUpgrade) UpgradeDownService.stopDownLoad(this);
        UpgradeDownService.unregisterReceiver(this, mBroadcastReceiver);
    }

    public boolean isForceUpgrade() {
        return mIsForceUpgrade;
    }

    @Override
    public void onBackPressed() {
        // A forced prompt cannot be dismissed with back.
        if (mIsForceUpgrade) return;
        super.onBackPressed();
    }

    public static Intent newInstance(Context context, AppVersionModel model, boolean isForceUpgrade) {
        Intent intent = new Intent(context, UpgradeUIActivity.class);
        intent.putExtra(KEY_INFO, model);
        intent.putExtra(KEY_UPGRADE_MODE, isForceUpgrade);
        return intent;
    }
}
