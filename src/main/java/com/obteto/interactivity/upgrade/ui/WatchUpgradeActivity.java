/*
 * Shows a watch-firmware upgrade prompt as a centred 300dp window that keeps the screen on,
 * reading the version model and force flag from the extras newInstance writes. Tapping upgrade
 * swaps to the progress panel and calls the device business service's
 * reqFirmwareUpdateWithDownload with the model's URL. Each UpdateProcessModel it emits is handled
 * on the main thread, where its status picks the title text and progress value. An error shows an
 * error toast and closes the window. A COMPLETE status records a per-device flag, shows a success
 * toast and closes it. The subscription lives in a CompositeDisposable that onDestroy clears, and
 * back presses are always ignored.
 */
package com.obteto.interactivity.upgrade.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obteto.basicres.callback.BaseAnalysisObserver;
import com.obteto.basicres.util.DisplayUtil;
import com.obteto.basicres.util.language.LanguageUtil;
import com.obteto.basicres.view.PmpdProgressbar;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.upgrade.AppVersionModel;
import com.obteto.interactivity.upgrade.R;
import com.obteto.interactivity.upgrade.module.UpdateProcessModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class WatchUpgradeActivity extends Activity {
    private static final String TAG="WatchUpgradeActivity";
    private LinearLayout mContentLayout;
    private LinearLayout mProgressLayout;
    private TextView mUpgradeTv;
    private TextView mCloseTv;
    private TextView mTitleTv;
    private TextView mContentTv;
    private TextView mUpgradeTitleTv;
    private PmpdProgressbar mPmpdProgressbar;
    /**
     * The force flag uses this key, while the model extra is keyed by TAG itself; both must match
     * newInstance.
     */
    private final static String UPGRADE_MODE = "Upgrade_Mode";
    private boolean mUpgradeMode = false;
    private CompositeDisposable disposable;
    private AppVersionModel mModel=null;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_upgrade);
        // Keeps the display awake while this window is shown, for the whole download and flashing
        // sequence.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The model must be present: setContentTv and the upgrade click both dereference it
        // without a null check.
        mModel=getIntent().getParcelableExtra(TAG);
        mUpgradeMode = getIntent().getBooleanExtra(UPGRADE_MODE, false);
        mContentLayout = (LinearLayout) findViewById(R.id.content_layout);
        mProgressLayout = (LinearLayout) findViewById(R.id.progress_layout);
        mUpgradeTv = (TextView) findViewById(R.id.upgrade_tv);
        mCloseTv = (TextView) findViewById(R.id.close_tv);
        mTitleTv = (TextView) findViewById(R.id.title_tv);
        mContentTv = (TextView) findViewById(R.id.content_tv);
        mUpgradeTitleTv = (TextView) findViewById(R.id.upgrade_title_tv);
        mPmpdProgressbar = (PmpdProgressbar) findViewById(R.id.upgrade_progress_bar);
        mPmpdProgressbar.setAnim(false);
        // With the close button hidden and back ignored, a forced prompt can only leave through an
        // error or a COMPLETE status.
        if (mUpgradeMode){
            mCloseTv.setVisibility(View.GONE);
        }
        mCloseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mUpgradeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The panels swap before the request starts, so the first stage already lands in a
                // visible progress view.
                mContentLayout.setVisibility(View.GONE);
                mProgressLayout.setVisibility(View.VISIBLE);
                mUpgradeTitleTv.setText(R.string.device_downloading_file);
                startWatchUpgrade(mModel.getUrl());
            }
        });
        setContentTv();
        // Clicks are only delivered after onCreate returns, so the container exists before
        // startWatchUpgrade can add to it.
        disposable=new CompositeDisposable();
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
public void setContentTv(){
    // The version is appended straight after the label text, with no separator added here.
    mTitleTv.setText(getString(R.string.device_find_watch_new_version)+mModel.getNewVersion());
    // The English description is chosen only when the language resource equals "en" exactly and
    // case-sensitively; every other language gets the default description.
    String des= getString(R.string.language).equals("en")
            ?mModel.getDescriptionEnglish():mModel.getDescription();
    mContentTv.setText(des);

}
    @Override
    protected void attachBaseContext(Context newBase) {
        SharedPreferences sp = newBase.getSharedPreferences("language", MODE_PRIVATE);
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase, sp.getString("language", "")));
    }
    public static Intent newInstance(Context context, AppVersionModel model, boolean isForceUpgrade) {
        Intent intent = new Intent(context, WatchUpgradeActivity.class);
        intent.putExtra(TAG, model);
        intent.putExtra(UPGRADE_MODE, isForceUpgrade);
        return intent;
    }


    public void startWatchUpgrade(String bin){
        // Adding the subscription to the container lets onDestroy dispose it, so no later stage
        // touches views of a destroyed activity.
        disposable.add( BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .reqFirmwareUpdateWithDownload(bin)
                // the download and the watch's stages come on their worker threads; the views change on the main one
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseAnalysisObserver<UpdateProcessModel>() {

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, at download or on the watch, shows the error toast and
                        // closes the window, even in forced mode.
                        showError(getString(R.string.update_failure));
                        finish();

                    }

                    @Override
                    public void onComplete(UpdateProcessModel o) {
                        Log.i(TAG,"onComplete: "+ o.toString());
                        if (o.getStatus()==UpdateProcessModel.DOWNLOADING){
                            mUpgradeTitleTv.setText(R.string.device_downloading_file);
                            mPmpdProgressbar.setCurrProgress(o.getProcess());
                        }else if (o.getStatus()==UpdateProcessModel.DOWNLOADED){
                            mUpgradeTitleTv.setText(R.string.device_validating);
                            // The bar is reset to 0 when the download ends, so the watch stages
                            // that follow fill it again from empty.
                            mPmpdProgressbar.setCurrProgress(0);
                        }else if (o.getStatus()==UpdateProcessModel.DEAL_FILE){
                            mUpgradeTitleTv.setText(R.string.device_validating);
                        }else if (o.getStatus()==UpdateProcessModel.START){
                            mUpgradeTitleTv.setText(R.string.device_entering_upgrade_mode);
                        }else if (o.getStatus()==UpdateProcessModel.PROGRESS){
                            mUpgradeTitleTv.setText(getString(R.string.updating_do_not_disconnect));
                            mPmpdProgressbar.setCurrProgress(o.getProcess());
                        }else if (o.getStatus()==UpdateProcessModel.VERSION_SAME){
                            // VERSION_SAME and BLE_CORE_COMPLETE show the same fixed text and the
                            // reported progress.
                            mUpgradeTitleTv.setText("BLE_CORE升级完成,等待升级Watch_APP");
                            mPmpdProgressbar.setCurrProgress(o.getProcess());
                        }else if (o.getStatus()==UpdateProcessModel.BLE_CORE_COMPLETE){
                            mUpgradeTitleTv.setText("BLE_CORE升级完成,等待升级Watch_APP");
                            mPmpdProgressbar.setCurrProgress(o.getProcess());
                        }else if (o.getStatus()==UpdateProcessModel.COMPLETE){
                            // The flag is stored only when a model exists and the service reports
                            // a non-empty MAC. It is true only when jumpTiming is 1; for example
                            // jumpTiming 1 stores true and shows update_success_2, while 0 stores
                            // false and shows update_success.
                            if (null!=mModel&&!TextUtils.isEmpty(BusinessHelper.getInstance()
                                    .getDeviceBusinessComponentService()
                                    .getDeviceMac())){
                                BusinessHelper.getInstance().getDeviceBusinessComponentService()
                                        .putFirstIntoFunction(BusinessHelper.getInstance()
                                                .getDeviceBusinessComponentService()
                                                .getDeviceMac(),1==mModel.getJumpTiming()?
                                                true:false);
                            }
                            if (null!=mModel&&mModel.getJumpTiming()==1){
                                showMsg(getString(R.string.update_success_2));
                            }else {
                                showMsg(getString(R.string.update_success));
                            }
                               // The toast is shown before finishing, and it stays up after the
                               // window closes.
                               finish();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }


                }));
    }

    /**
     * Back is ignored in every mode, so a non-forced prompt closes only through the close button
     * or the upgrade outcome.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void showMsg(String msg) {
        // The success toast uses the shared toast layout and leaves its icon view as the layout
        // defines it.
        Toast toast = new Toast(this);
        View v = getLayoutInflater().inflate(com.obteto.basicres.R.layout.layout_toast, null);
        TextView textView = v.findViewById(com.obteto.basicres.R.id.toast_tv);
        ImageView iv = v.findViewById(com.obteto.basicres.R.id.toast_iv);
        textView.setText(msg);

        toast.setView(v);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public void showError(String msg) {
        Toast toast = new Toast(this);
        View v = getLayoutInflater().inflate(com.obteto.basicres.R.layout.layout_toast, null);
        TextView textView = v.findViewById(com.obteto.basicres.R.id.toast_tv);
        ImageView iv = v.findViewById(com.obteto.basicres.R.id.toast_iv);
        // The error toast differs from showMsg only in making the icon visible with the error
        // image.
        iv.setVisibility(View.VISIBLE);
            iv.setImageResource(com.obteto.basicres.R.mipmap.icon_error);

        textView.setText(msg);

        toast.setView(v);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes a running upgrade subscription, so its later stages and errors are no
        // longer delivered here.
        disposable.clear();
    }
}
