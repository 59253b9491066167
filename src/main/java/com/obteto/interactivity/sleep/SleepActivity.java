/*
 * Hosts the sleep screens and picks the root fragment from the launching intent. A "date" extra
 * opens the main sleep screen on that day and returns at once. Otherwise the "Mark" extra chooses
 * the main screen (0, also the default) or the mood test (1). Only on that second path is a sync
 * of analysis results subscribed, and its result or error is only logged.
 */
package com.obteto.interactivity.sleep;

import android.os.Bundle;
import android.util.Log;

import com.obteto.basicres.BaseActivity;
import com.obteto.business.BusinessHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Date;

public class SleepActivity extends BaseActivity {
    private static final String TAG = "SleepActivity";
    private int mMark;
    /**
     * Holds the sync subscription added at the end of onCreate.
     */
    private CompositeDisposable mDisposable;

    public SleepActivity() {
        mDisposable = new CompositeDisposable();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (getIntent().getSerializableExtra("date") != null){
            Date currentDate = (Date) getIntent().getSerializableExtra("date");
            // The root is loaded only when no SleepBaseFragment is present yet.
            if (findFragment(SleepBaseFragment.class) == null) {
                loadRootFragment(R.id.frame_layout_main, SleepBaseFragment.getInstance(currentDate));
            }
            // Returning here skips the analysis sync below for date-based launches.
            return;
        }else {
            mMark = getIntent().getIntExtra("Mark", 0);
            if (findFragment(SleepBaseFragment.class) == null) {
                // A Mark other than 0 or 1 loads no fragment, leaving the container empty.
                switch (mMark){
                    case 0:
                        loadRootFragment(R.id.frame_layout_main, SleepBaseFragment.getInstance());
                        break;
                    case 1:
                        loadRootFragment(R.id.frame_layout_main , MoodTestFragment.getInstance());
                        break;
                }
            }
        }
        Disposable subscribe = BusinessHelper.getInstance()
                .getSleepBusinessComponentService()
                .syncAnalysisResult()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean syncResult) throws Exception {
                        Log.i(TAG, "更新文案结果 accept: " + syncResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i(TAG, "更新文案失败 --- accept: ", throwable);
                    }
                });
        mDisposable.add(subscribe);
    }
}
