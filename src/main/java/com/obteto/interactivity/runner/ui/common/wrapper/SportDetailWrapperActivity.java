/*
 * Hosts the detail screen of one recorded sport. getInstance packs sport type, record id and data
 * source into intent extras; onCreate reads them back through loadData and loads the run, climb or
 * ride detail fragment into the frame layout. A sport type that matches none of the three leaves
 * the frame empty.
 */
package com.obteto.interactivity.runner.ui.common.wrapper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obteto.basicres.BaseActivity;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.ui.climb.detail.ClimbDetailMainFragment;
import com.obteto.interactivity.runner.ui.ride.detail.RideDetailMainFragment;
import com.obteto.interactivity.runner.ui.run.detail.RunDetailMainFragment;
import com.obteto.business.component.entity.sport.SportType;

public class SportDetailWrapperActivity extends BaseActivity {

    private static final String DATA_SOURCE = "key_data_source";//数据来源
    private static final String DATA_ID = "key_data_id";//id
    private static final String SPORT_TYPE_KEY = "mSportType";

    /**
     * These defaults are kept when the intent has no extras or lacks a key; with the unknown type
     * no fragment is loaded.
     */
    private int mSportType = SportType.UN_KNOW;
    private int mSourceType = 1;
    private long mSourceId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_runner);
        loadData();
        // On recreation the fragment manager restores the detail screen.
        if (savedInstanceState != null) {
            return;
        }
        // Each detail fragment gets the same id and source. For example, sport type SportType.RIDE
        // with id 42 loads RideDetailMainFragment.getInstance(42, source).
        if (mSportType == SportType.RUN) {
            loadRootFragment(R.id.frame_layout, RunDetailMainFragment.getInstance(mSourceId, mSourceType));
        } else if (mSportType == SportType.CLIMB) {
            loadRootFragment(R.id.frame_layout, ClimbDetailMainFragment.getInstance(mSourceId, mSourceType));
        } else if (mSportType == SportType.RIDE) {
            loadRootFragment(R.id.frame_layout, RideDetailMainFragment.getInstance(mSourceId,mSourceType));
        }
    }


    private void loadData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mSourceType = bundle.getInt(DATA_SOURCE, mSourceType);
            mSourceId = bundle.getLong(DATA_ID, mSourceId);
            mSportType = bundle.getInt(SPORT_TYPE_KEY, mSportType);
        }
    }

    /**
     * 跳转
     * @param sportType 运动类型
     * @param id        数据id
     * @param dataSource 数据来源的unit
     */
    public static Intent getInstance(Context context, int sportType, long id, int dataSource) {
        // The keys match those read by loadData, so the values written here are what onCreate
        // sees.
        Intent intent = new Intent(context, SportDetailWrapperActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(DATA_SOURCE, dataSource);
        bundle.putInt(SPORT_TYPE_KEY, sportType);
        bundle.putLong(DATA_ID, id);
        intent.putExtras(bundle);
        return intent;
    }
}
