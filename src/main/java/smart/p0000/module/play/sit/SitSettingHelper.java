/*
 * Wraps a bottom CustomDialog holding a wheel of reminder minutes, so another screen can ask for a
 * sit target without building the dialog itself. The constructor builds the dialog once and routes
 * its confirm button to this object's onClick, which forwards the click to the listener given
 * through setOnClickListener. showDialog displays the dialog and refills the wheel with the stored
 * target preselected. After a confirm the caller reads the value with getSelectData and closes the
 * dialog with disMiss.
 */
package smart.p0000.module.play.sit;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.drew.lang.annotations.NotNull;
import com.smart.smartutils.db.UserDefaults;

import java.util.ArrayList;
import java.util.List;

import smart.p0000.R;
import smart.p0000.view.CustomDialog;
import com.obteto.basicres.view.wheel.WheelView;
import com.obteto.basicres.view.wheel.adapters.ArrayWheelAdapter;

public class SitSettingHelper implements View.OnClickListener{

    private  Context mContext ;
    private CustomDialog mCustomDialog;
    private List<String> mDialogList = new ArrayList<>();
    private WheelView mWheelView;
    /**
     * Caller's listener for the confirm button; while it is null, confirm does nothing and the
     * dialog stays open.
     */
    private View.OnClickListener mListener;
    public SitSettingHelper(@NotNull Context context){
        mContext = context;
        initCustomDialog();
    }

    private void initCustomDialog(){
        mCustomDialog = new CustomDialog(mContext, 200, 200, R.layout.mine_message_layout, R.style.Theme_dialog, Gravity.BOTTOM);
        mWheelView = (WheelView) mCustomDialog.findViewById(R.id.wheelView);
        mCustomDialog.findViewById(R.id.min_message_show_confrim_tv).setOnClickListener(this);
        TextView dialog_title  = (TextView) mCustomDialog.findViewById(R.id.select_title);
        dialog_title.setText(mContext.getString(R.string.sport_setting_remind));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.min_message_show_confrim_tv:
                if(mListener != null){
                    mListener.onClick(v);
                }
                break;
            default:
                break;
        }
    }


    public void showDialog(){
        mCustomDialog.show();
        initOptionView();
    }


    private void initOptionView(){
        mDialogList.clear();
        // Builds 0 and then 30 to 120 in steps of 10, which is 11 entries; this is coarser than
        // the step-5 list in SitSettingActivity.
        for (int i = 0; i <= 120; i = i + 10) {
            if(i == 0 || i>= 30){
                mDialogList.add(String.valueOf(i));
            }
        }
        mWheelView.setViewAdapter(new ArrayWheelAdapter(mContext, mDialogList.toArray()));
        // indexOf gives -1 when the stored target is not a multiple of 10 in this range, for
        // example 35.
        mWheelView.setCurrentItem(mDialogList.indexOf(String.valueOf(UserDefaults.getUserDefault().getSitTarget())));
        mWheelView.setRightExtraString(mContext.getString(R.string.sport_min))
                .setmSelectColor(mContext.getResources().getColor(R.color.mine_select_color))
                .setFillCenterLine(true)
                .setScaleChange(true)
                .setScaleOff(2)
                .setCenterLineColor(mContext.getResources().getColor(R.color.mine_line_color))
                .setHasItemShape(true);
        mWheelView.setVisibleItems(5);
    }

    public void disMiss(){
        mCustomDialog.dismiss();
    }

    public int getSelectData(){
        // Requires showDialog to have filled mDialogList first; on the empty list, get throws
        // IndexOutOfBoundsException.
        return Integer.valueOf(mDialogList.get(mWheelView.getCurrentItem()));
    }

    public void setOnClickListener(View.OnClickListener onClickListener){
        mListener = onClickListener;
    }
}
