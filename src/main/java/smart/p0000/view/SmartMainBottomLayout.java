/*
 * Bottom tab bar with four tabs, inflated from a layout into this vertical LinearLayout. A click
 * maps the tapped container to a tab index. updateTabView then restores the previous tab's normal
 * icon and text colour, applies the selected icon and colour to the new tab, stores the index in
 * mCurrent_Tab and, when asked, calls the OnBottomClickListener. mCurrent_Tab is shared by every
 * update, since each call resets whatever tab it points to. A separate badge on the personal tab
 * is shown or hidden on request.
 */
package smart.p0000.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import smart.p0000.R;

/**
 *  自定义整体Bottom布局
 */

public class SmartMainBottomLayout extends LinearLayout implements View.OnClickListener {

    private Context mContext;
    
    /**
     * TAB_HOME to TAB_PERSONAL (0-3) double as indices into the four-element view, icon and name
     * arrays.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_SHOP = 1;
    public static final int TAB_SERVICE = 2;
    public static final int TAB_PERSONAL = 3;
    public static final int TAB_DISCOVER = 5;
    
    private final int DEFAULT_TAB = TAB_HOME;
    /**
     * Index of the selected tab; updateTabView reads it to reset the old tab before overwriting
     * it.
     */
    private int mCurrent_Tab = DEFAULT_TAB;
    
    private RelativeLayout mHomeLayout;
    private RelativeLayout mShopLayout;
    private RelativeLayout mServiceLayout;
    private RelativeLayout mPersonalLayout;
    /**
     * Slots are filled in initView by tab constant, so the array order follows the constants, not
     * the layout order.
     */
    private ImageView[] mImageView = new ImageView[4];
    private TextView[] mNameTv = new TextView[4];
    private ImageView mPersonalUnreadTv;

    public static final int MODE_NOMAL = 1;
    public static final int MODE_NETWORK = 2;
    /**
     * updateTabView changes icons and colours only in MODE_NOMAL; the index bookkeeping and the
     * listener call happen in any mode.
     */
    private int mMode = MODE_NOMAL;
    
    /**
     * 未选中
     * */
    private final int mIconNormal[] = new int[] {
            R.drawable.icon_allday_avr,
            R.drawable.icon_data_avr,
            R.drawable.icon_play_avr,
            R.drawable.icon_my_avr,
    };
    /**
     * 选中
     * */
    private final int mIconSelect[] = new int[] {
            R.drawable.icon_allday_sel,
            R.drawable.icon_data_sel,
            R.drawable.icon_play_sel,
            R.drawable.icon_my_sel,
    };

    /**
     * String ids in tab-index order, applied to the labels by NotifyBottomDataSetChange.
     */
    private final int mName[] = new int[] {
    		R.string.bottom_tag_1,
    		R.string.bottom_tag_2,
    		R.string.bottom_tag_3,
    		R.string.bottom_tag_4
    };

    private OnBottomClickListener mBottomClickListener;

    /**
     * 底部外布局监听
     * */
    public interface OnBottomClickListener {
        void onBottomClick(int position);
    }

    /**
     * 初始化布局
     * @param context 上下文
     * @param attrs 属性
     */
    public SmartMainBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.setGravity(Gravity.CENTER_HORIZONTAL);
        this.setOrientation(LinearLayout.VERTICAL);
        // Inflating with attachToRoot true adds the tab views as children of this layout, and
        // initView must run after this because it looks them up by id.
        LayoutInflater.from(mContext).inflate(R.layout.view_main_bottom, this, true);
        initView();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * 初始化子布局
     */
    public void initView() {
        mShopLayout = (RelativeLayout) findViewById(R.id.main_shop_layout);
        mServiceLayout = (RelativeLayout) findViewById(R.id.main_service_layout);
        mPersonalLayout = (RelativeLayout) findViewById(R.id.main_personal_layout);
        mHomeLayout = (RelativeLayout) findViewById(R.id.main_main_layout);
        
        mImageView[TAB_SHOP] = (ImageView) findViewById(R.id.main_shop_img);
        mImageView[TAB_SERVICE] = (ImageView) findViewById(R.id.main_service_img);
        mImageView[TAB_PERSONAL] = (ImageView) findViewById(R.id.main_personal_img);
        mImageView[TAB_HOME] = (ImageView) findViewById(R.id.main_home_img);

        mNameTv[TAB_SHOP] = (TextView)findViewById(R.id.main_shop_tv);
        mNameTv[TAB_SERVICE] = (TextView)findViewById(R.id.main_service_tv);
        mNameTv[TAB_PERSONAL] = (TextView)findViewById(R.id.main_personal_tv);
        mNameTv[TAB_HOME] = (TextView)findViewById(R.id.main_home_tv);

        mPersonalUnreadTv = (ImageView) findViewById(R.id.main_personal_unread_msg_number);

        mShopLayout.setOnClickListener(this);
        mServiceLayout.setOnClickListener(this);
        mPersonalLayout.setOnClickListener(this);
        mHomeLayout.setOnClickListener(this);

        // At this point mCurrent_Tab already equals DEFAULT_TAB, so the reset and the select hit
        // the same tab and home ends up selected without notifying anyone.
        updateTabView(DEFAULT_TAB, false);
    }

    /**
     * Resets the old tab before selecting the new one, so passing the current index leaves that
     * tab selected. In normal mode the position must be 0-3, or the array access throws.
     */
    public void updateTabView(int position, boolean notify) {

        // 普通模式下更新图标和颜色
        if (mMode == MODE_NOMAL) {

            // 初始化上次图标
            mImageView[mCurrent_Tab].setImageResource(mIconNormal[mCurrent_Tab]);
            // 初始化点击图标
            mImageView[position].setImageResource(mIconSelect[position]);

            // 初始化上一次的颜色
            mNameTv[mCurrent_Tab].setTextColor(getResources().getColor(R.color.text_color));
            // 初始化点击的颜色
            mNameTv[position].setTextColor(getResources().getColor(R.color.play_100_color));
        }

        // 设置当前图标
        mCurrent_Tab = position;

        // 通知监听者
        if (mBottomClickListener != null && notify) {
            // The listener fires only when notify is true; programmatic refreshes pass false to
            // update the visuals silently.
            mBottomClickListener.onBottomClick(position);
        }
    }

    public void setPersonalUnreadMsgVisible(boolean visible) {
        if (visible) {
            mPersonalUnreadTv.setVisibility(View.VISIBLE);
        } else {
            mPersonalUnreadTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        int position = 0;

        // position starts at 0, so the home case needs no assignment. The service tab is made
        // non-clickable while it is selected, so repeated taps on it do not notify again; any
        // other tab makes it clickable again.
        switch (id) {
        case R.id.main_shop_layout:
            position = 1;
            mServiceLayout.setClickable(true);
            break;
        case R.id.main_service_layout:
            position = 2;
            mServiceLayout.setClickable(false);
            break;
        case R.id.main_personal_layout:
            position = TAB_PERSONAL;
            mServiceLayout.setClickable(true);
            break;
        case R.id.main_main_layout:
            mServiceLayout.setClickable(true);
            break;
        default:
            position = TAB_HOME;
            break;
        }
        updateTabView(position, true);
    }

    /**
     * 统一处理点击布局，刷新界面的操作
     * */
    public void NotifyBottomDataSetChange() {
        // Resets the mode to normal, restores every label and unselected icon, then reselects the
        // stored tab without calling the listener.
        mMode = MODE_NOMAL;
        for (int index = 0; index < 4; index++) {
            mNameTv[index].setText(mName[index]);
            mImageView[index].setImageResource(mIconNormal[index]);
        }

        // 刷新当前选中状态
        updateTabView(mCurrent_Tab, false);
    }

    public void setOnBottomClickListener(OnBottomClickListener l) {
        mBottomClickListener = l;
    }
}
