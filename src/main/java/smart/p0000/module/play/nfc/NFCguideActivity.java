/*
 * Runs a three-step NFC guide. A view pager holds three fragments, and the step counter mStep
 * picks the page shown and the number of completed steps in the step and process views. Swiping is
 * blocked, so the next button is the only way forward, and it hides itself on step 3. When the
 * last fragment's animation ends, a finish button appears that closes the activity; the close view
 * closes it at any step.
 */
package smart.p0000.module.play.nfc;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import java.util.ArrayList;

import smart.p0000.R;
import smart.p0000.view.ProcessView;
import smart.p0000.view.StepNumView;
import smart.p0000.view.TitleView;

public class NFCguideActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "NFCguideActivity";
    /**
     * Labels for the process view, one per page, in the same order as the fragments added in
     * initView.
     */
    private String[] mStrArr = {"填写信息", "保存到手表", "传递名片"};
    /**
     * Step number starting at 1. The pager always shows page mStep - 1, and mStep stays between 1
     * and 3 because the next button hides at 3.
     */
    private int mStep = 1;
    private TitleView mTitleView;
    private StepNumView mStepNumView;
    private ProcessView mProcessView;
    private ImageView mNext;
    private Button mFinish;
    private ViewPager mViewPager;
    private int[] mLocationHand;
    private AnimatorSet mScaleSet;
    private ArrayList<Fragment> mListFragment;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nfc_guide);
        initView();
    }

    private void initView() {
        mTitleView = (TitleView) findViewById(R.id.tv_mode_name);
        mStepNumView = (StepNumView) findViewById(R.id.step_num);
        mProcessView = (ProcessView) findViewById(R.id.process_view);
        mNext = (ImageView) findViewById(R.id.next);
        mFinish = (Button) findViewById(R.id.finish);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        // swallow touches so pages only change through the next button
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch event, so the pager never receives a drag.
                return true;
            }
        });
        findViewById(R.id.close_it_view).setOnClickListener(this);
        mTitleView.setText(getResources().getString(R.string.play_nfc));
        mStepNumView.setCompleteNum(mStep);
        mProcessView.setCompleteNum(mStep);
        mProcessView.setListText(mStrArr);
        mNext.setOnClickListener(this);
        mListFragment = new ArrayList<>();
        mListFragment.add(new PutMessageFragment());
        mListFragment.add(new SaveToWatchFragment());
        DeliveryCardFragment deliveryCardFragment = new DeliveryCardFragment();
        // Runs when the delivery fragment's animation finishes. The visibility check means only
        // the first call reveals the button and attaches its click listener; later animation ends
        // do nothing.
        deliveryCardFragment.setOnAnimFinishListener(new DeliveryCardFragment.OnAnimFinishListener() {
            @Override
            public void onFinish() {
                if (mFinish.getVisibility() == View.INVISIBLE) {
                    mFinish.setVisibility(View.VISIBLE);
                    mFinish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }

            }
        });
        mListFragment.add(deliveryCardFragment);
        // Page order is list order (fill in, save, deliver), which matches mStrArr and the mStep -
        // 1 page index.
        GuidePagerAdapter adapter = new GuidePagerAdapter(getSupportFragmentManager(), mListFragment);
        mViewPager.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_it_view:
                finish();
                break;
            case R.id.next:
                // Example: on step 1 a click makes mStep 2, shows page index 1 and marks two steps
                // complete in both indicators.
                mStep++;
                mViewPager.setCurrentItem(mStep - 1);
                mStepNumView.setCompleteNum(mStep);
                mProcessView.setCompleteNum(mStep);
                // With the last page showing there is no later step, so hiding the button keeps
                // mStep from passing 3.
                if (mStep == 3) {
                    //隐藏掉下一步
                    mNext.setVisibility(View.INVISIBLE);

                }
                break;
            default:
                break;
        }
    }

    /**
     * Serves fragments straight from the given list: FragmentPagerAdapter asks for each page
     * through getItem and for the page count through getCount.
     */
    private class GuidePagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> mList;

        /**
         * Leaves mList null, which makes the pager empty: getCount returns 0 and getItem returns
         * null.
         */
        public GuidePagerAdapter(FragmentManager fm) {
            super(fm);

        }

        public GuidePagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            mList = list;
        }


        @Override
        public Fragment getItem(int position) {
            return mList == null ? null : mList.get(position);
        }

        @Override
        public int getCount() {
            return mList == null ? 0 : mList.size();
        }

    }

}
