/*
 * Base screen for the guides. onCreate sets the shared layout, reads the FIRST extra and finds the
 * views, then calls the subclass hooks initTitle, initNavigationTitle and loadChildView in that
 * order before wiring clicks and calling initData. Steps are counted by mSmartNavigationView; the
 * next image and swipes reported by mParentLayout move that count through nest and pre, and each
 * change is passed to the subclass through onNavigationPosition. On the last step the next image
 * is hidden and the repeat text, which finishes the screen, is shown instead.
 */
package smart.p0000.module.guide;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import smart.p0000.R;
import smart.p0000.module.guide.guideView.SmartFragment;
import smart.p0000.module.guide.guideView.SmartNavigationView;
import smart.p0000.module.main.BaseActivity;
import smart.p0000.utils.DisplayUtil;

/**
 * 引导界面
 */
public abstract class GuideAbstractActivity extends BaseActivity implements View.OnClickListener, SmartFragment.SmartActionListener {


    /**
     * 引导类型 首次
     */
    public static final String FIRST = "FIRST";
    private ImageView mNestImg;
    private TextView mRepeatTv;
    private TextView mTitleTv;
    /**
     * Whether the guide was opened on first app start; read from the FIRST extra, false when the
     * extra is absent.
     */
    protected boolean isFirst = false;
    private TextView mGuideTitleTv;
    private SmartFragment mParentLayout;
    private ViewGroup mViewGroup;
    private SmartNavigationView mSmartNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_guide);
        //获取intent数据
        fetchData();
        // initViews must precede initListeners and initData, which use the views it finds;
        // initData also needs isFirst from fetchData.
        initViews();
        initListeners();
        // On API 19 and up, the toolbar is colored white and the top layout's top margin is set
        // from dip2px of 0 dp.
        if (Build.VERSION.SDK_INT >= 19) {
            setToolbarColor(getResources().getColor(R.color.white));
            setAdapterView();
        }
        initData();
    }

    protected void fetchData() {
        isFirst = getIntent().getBooleanExtra(FIRST, false);
    }

    protected void initData() {
        //判断启动模式。如果是app初次启动启动，显示最大标题"功能引导"，并屏蔽右上角"退出"
        if (isFirst) {
            findViewById(R.id.connect_guide_skip_img).setVisibility(View.INVISIBLE);
            findViewById(R.id.connect_guide_skip_tv).setVisibility(View.VISIBLE);
            mGuideTitleTv.setText(getString(R.string.play_function_guide));
        } else {
            findViewById(R.id.connect_guide_skip_img).setVisibility(View.VISIBLE);
            findViewById(R.id.connect_guide_skip_tv).setVisibility(View.INVISIBLE);
            mGuideTitleTv.setText(getString(R.string.play_function_guide2));
        }
    }

    private void setAdapterView() {
        RelativeLayout.LayoutParams layoutParams
                = (RelativeLayout.LayoutParams) mViewGroup.getLayoutParams();
        layoutParams.topMargin = DisplayUtil.dip2px(this, 0);
        mViewGroup.setLayoutParams(layoutParams);
    }

    private void initViews() {
        mTitleTv = (TextView) findViewById(R.id.connect_guide_tv);
        mNestImg = (ImageView) findViewById(R.id.connect_guide_nest_img);
        mRepeatTv = (TextView) findViewById(R.id.play_guide_repeat_tv);
        mSmartNavigationView = (SmartNavigationView) findViewById(R.id.activity_connect_navigation_view);
        mParentLayout = (SmartFragment) findViewById(R.id.play_guide_detail_show_layout);
        mViewGroup = (ViewGroup) findViewById(R.id.connect_guide_top_layout);
        mGuideTitleTv = (TextView) findViewById(R.id.play_guide_title_tv);
        initTitle(mTitleTv);
        initNavigationTitle(mSmartNavigationView);
        loadChildView(mParentLayout);
    }

    private void initListeners() {
        mNestImg.setOnClickListener(this);
        mRepeatTv.setOnClickListener(this);
        mParentLayout.setmSmartActionListener(this);
        findViewById(R.id.connect_guide_jump_tv).setOnClickListener(this);
    }

    /**
     * 跳转操作
     */
    protected void onSkip() {
        finish();
    }

    /**
     * ui子类初始化标题
     * @param titleTv
     */
    protected abstract void initTitle(TextView titleTv);

    /**
     * ui子类初始化标题
     * @param smartNavigationView
     */
    protected abstract void initNavigationTitle(SmartNavigationView smartNavigationView);

    /**
     * ui子类加载数据
     * @param parentLayout
     */
    protected abstract void loadChildView(ViewGroup parentLayout);

    /**
     * 引导位置回调
     * @param position
     */
    protected abstract void onNavigationPosition(int position);


    @Override
    public void onClick(View v) {
        // The jump text goes through the overridable onSkip; the repeat text finishes directly.
        switch (v.getId()) {
            case R.id.connect_guide_jump_tv:
                onSkip();
                break;
            case R.id.connect_guide_nest_img:
                nest();
                break;
            case R.id.play_guide_repeat_tv:
                finish();
                break;
        }
    }

    @Override
    public void smartAction(float down) {
        // Negative values go back a step; zero or positive go forward, e.g. -12 calls pre and 30
        // calls nest.
        if (0 > down) {
            pre();
        } else {
            nest();
        }
    }

    private void nest() {
        // Does nothing on the last step. E.g. with max 3, from 2 it moves to 3 and, being last,
        // swaps the next image for the repeat text.
        if (mSmartNavigationView.getmPosition() != mSmartNavigationView.getmMaxPosition()) {
            int position = mSmartNavigationView.getmPosition() + 1;
            mSmartNavigationView.setStep(position);
            if (position == mSmartNavigationView.getmMaxPosition()) {
                mNestImg.setVisibility(View.INVISIBLE);
                mRepeatTv.setVisibility(View.VISIBLE);
            }
            onNavigationPosition(position);
        }
    }

    private void pre() {
        // Leaving the last step brings the next image back; from step 1 the new position is 0 and
        // nothing else happens.
        if (mSmartNavigationView.getmPosition() == mSmartNavigationView.getmMaxPosition()) {
            mNestImg.setVisibility(View.VISIBLE);
            mRepeatTv.setVisibility(View.INVISIBLE);
        }
        int position = mSmartNavigationView.getmPosition() - 1;
        if (0 != position) {
            mSmartNavigationView.setStep(position);
            if (position == mSmartNavigationView.getmMaxPosition()) {
                mNestImg.setVisibility(View.INVISIBLE);
                mRepeatTv.setVisibility(View.VISIBLE);
            }
            onNavigationPosition(position);
        }
    }

    /**
     * Lets subclasses reach the repeat text shown on the last step.
     */
    protected View getRepeatView() {
        return mRepeatTv;
    }
}
