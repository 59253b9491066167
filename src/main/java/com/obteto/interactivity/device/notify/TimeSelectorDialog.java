/*
 * Bottom-sheet dialog with a wheel for picking an interval from 30 to 120 in steps of 5. The
 * constructor inflates the layout, stretches the window across the bottom of the screen, and then
 * fills the wheel. mTimeSpace follows the wheel's current item; the confirm button parses it,
 * hands the number to the TimeSpaceSelector and dismisses the dialog. Callers can set the title
 * and add extra views into the container.
 */
package com.obteto.interactivity.device.notify;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.basicres.view.wheel.OnWheelChangedListener;
import com.obteto.basicres.view.wheel.WheelView;
import com.obteto.basicres.view.wheel.adapters.ArrayWheelAdapter;
import com.obteto.interactivity.device.R;

import java.util.ArrayList;
import java.util.List;

public class TimeSelectorDialog extends Dialog implements View.OnClickListener {

    private WheelView mWheelView;

    private ViewGroup mViewGroup;

    private Context mContext;

    private ImageView mIvCancel;

    private ImageView mIvConfirm;

    private TextView mTvTitle;

    //间隔事件数组
    private List<String> mTimeSpaceList;

    /**
     * Holds the chosen interval as text; it is set from the wheel's initial item and follows the wheel.
     */
    private String mTimeSpace = "0";

    public TimeSpaceSelector mTimeSpaceSelector;

    public interface TimeSpaceSelector{
        void getTimeSpace(int timeSpace);
    }
    public TimeSelectorDialog(@NonNull Context context) {
        super(context, R.style.CreateNewPlanListDlgStyle);
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_time_selector_one,null);
        setContentView(view);
        setLayout();
        initView(view);
    }

    private void initView(View view) {
        mViewGroup = view.findViewById(R.id.time_selector_rl);
        mTvTitle = view.findViewById(R.id.dialog_title_tv);
        mIvCancel = view.findViewById(R.id.dialog_cancel_iv);
        mIvConfirm = view.findViewById(R.id.dialog_confirm_iv);
        mWheelView = view.findViewById(R.id.time_space_wheel_view);
        initList();
        // The adapter is built from mTimeSpaceList, so initList must run before this line.
        mWheelView.setViewAdapter(new ArrayWheelAdapter(mContext,mTimeSpaceList.toArray()));
        mWheelView.setmSelectColor(mContext.getResources().getColor(R.color.dialog_selected_color))
                .setScaleChange(true)
                .setDrawShadows(true)
                .setIsFullShadows(true)
                .setCenterLineColor(mContext.getResources().getColor(R.color.dialog_selected_line_color));
        // Three visible items show the selected value plus one neighbour on each side.
        mWheelView.setVisibleItems(3);
        // Index 1 puts 35 under the selector line, and mTimeSpace is set to match it.
        mWheelView.setCurrentItem(1);
        mTimeSpace = mTimeSpaceList.get(mWheelView.getCurrentItem());

        mIvCancel.setOnClickListener(this);
        mIvConfirm.setOnClickListener(this);
        mWheelView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Every list entry is a numeric string, so the parseInt in onClick cannot fail on
                // a value taken from the wheel.
                mTimeSpace = mTimeSpaceList.get(wheel.getCurrentItem());
            }
        });

    }

    /**
     * 设置dialog 显示的布局
     */
    private void setLayout() {
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            // Removing the decor padding lets the full-width layout reach the edges of the screen.
            decorView.setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.Animation_Bottom_dialog);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * 初始化间隔时间列表
     */
    private void initList() {
        mTimeSpaceList = new ArrayList<>();
        // Yields (120 - 30) / 5 + 1 = 19 strings, where index i holds 30 + 5i; for example, index
        // 18 holds 120.
        for (int i = 30; i <= 120; i += 5) {
            mTimeSpaceList.add(String.valueOf(i));
        }
    }
    public void addTimeContent(View view){
        // The view is added into the time_selector_rl container taken from the inflated layout.
        mViewGroup.addView(view);
    }

    public void setDialogTitle(String title){
        mTvTitle.setText(title);
    }

    @Override
    public void onClick(View v) {
        //取消dialog
        if (v.getId() == R.id.dialog_cancel_iv){
            // Cancel closes the dialog without notifying the selector.
            dismiss();
        }
        else if (v.getId() == R.id.dialog_confirm_iv) {
            // Requires setTimeSpaceSelector to have been called first; confirming without
            // scrolling reports the initially displayed value.
            mTimeSpaceSelector.getTimeSpace(Integer.parseInt(mTimeSpace));
            dismiss();
        }
    }

    public void setTimeSpaceSelector(TimeSpaceSelector timeSpaceSelector) {
        // Replaces any earlier selector, so only the last one set receives the confirmed value.
        mTimeSpaceSelector = timeSpaceSelector;
    }
}
