/*
 * Renders plan items in todayplanlistitem rows. It picks a priority icon from the level, colours
 * the remind time by overdue state, and greys out and strikes through items whose status is 1.
 * Tapping the select icon flips the item's status between 1 and 2 in place and restyles the row at
 * once. It then hands the changed item to the ViewListener passed to the constructor, while the
 * row itself reports clicks and long clicks to the adapter's listeners.
 */
package com.obteto.interactivity.plan.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obteto.basicres.base.BaseAdapter;
import com.obteto.basicres.util.MyDateUtils;
import com.obteto.interactivity.plan.R;
import com.obteto.interactivity.plan.model.PlanBoListModel;

import java.util.List;

public class PlanInListDataAdapter extends BaseAdapter<PlanBoListModel, BaseViewHolder> {
    /**
     * Receives the item from each select-icon tap, after its status has already been changed.
     */
    private ViewListener viewListener;
    private Context context;
    public PlanInListDataAdapter(List<PlanBoListModel> data, Context context, ViewListener viewListener) {
        super(R.layout.todayplanlistitem, data);
        this.context = context;
        this.viewListener = viewListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PlanBoListModel item) {
        boolean isShowimg;
        int urgency=0;

        // Levels 1 and 2 share the common icon, but only level 2 shows it. Level 3 picks the
        // important icon and level 4 the urgent one, so a level 4 item shows plan_img_urgent. Any
        // other level leaves urgency at 0 with the icon view visible.
        switch (item.getLevel()){//优先级
            case 1:
                urgency=R.mipmap.plan_img_commonly;
                isShowimg =false;
                break;
            case 2:
                urgency=R.mipmap.plan_img_commonly;
                isShowimg =true;
                break;
            case 3://重要
                urgency=R.mipmap.plan_img_important;
                isShowimg =true;
                break;
            case 4://紧急
                urgency=R.mipmap.plan_img_urgent;
                isShowimg =true;
                break;
            default:
                isShowimg =true;
                break;
        }
        // Overdue state depends on the remind time, the repeat number and type, and the remind
        // setting. Here it only chooses the time colour, and defaultTextStatus works it out again.
        boolean isOverdue= MyDateUtils.isOverdue(item.getRemindTime(),item.getRepeatNumber(),item.getRepeatType(),item.getRemind());
        //文字颜色
        int textColor= isOverdue?R.color.color_plan_overdue:R.color.color_text_prominent;

        // A null name shows as the text "null" through the concatenation. The time colour set here
        // is overwritten by the status styling applied at the end of this method.
        helper.setImageResource(R.id.todayplan_iv,urgency)
                .setText(R.id.todayplan_content,""+item.getName())
                .setText(R.id.todayplan_time, MyDateUtils.TimeAndTodayRelationship(context,item.getRemindTime()+"",MyDateUtils.getTimeUtil(mContext)))
                .setVisible(R.id.todayplan_iv,isShowimg)
                .setTextColor(R.id.todayplan_time,mContext.getResources().getColor(textColor))
                .addOnClickListener(R.id.planlist_ll)
                .addOnClickListener(R.id.todayplan_select_iv)
                .addOnLongClickListener(R.id.planlist_ll);

        // Both cases are set here, because rows are recycled and a row with remindTime 0 would
        // otherwise keep whatever visibility the time view had before.
        if(item.getRemindTime() !=0){
            helper.setVisible(R.id.todayplan_time,true);
        }else {
            helper.setGone(R.id.todayplan_time,false);
        }

        // The handler keeps this row's holder and item. Status 1 means done, so tapping a done
        // item restores the default look and sets status 2. Any other status gets the done look
        // and becomes 1, and then the listener is called.
        helper.setOnClickListener(R.id.todayplan_select_iv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //完成与未完成
                if(item.getStatus() ==1){
                    defaultTextStatus(helper,item);
                    item.setStatus(2);
                }else {
                    changeTextStatus(helper);
                    item.setStatus(1);
                }
                viewListener.returnView(item);
            }
        });

        // This runs after the chained setters, so the status styling wins. For example, a done
        // item that is also overdue shows its time in color_text_4th, not the overdue colour.
        if(item.getStatus() ==1){//完成
            changeTextStatus(helper);
        }else {//默认
            defaultTextStatus(helper,item);
        }
    }

    /**
     * Undone look: normal option icon, time coloured by overdue state, and content in
     * color_text_1st.
     */
    private void defaultTextStatus(BaseViewHolder helper,PlanBoListModel item){
        boolean isOverdue= MyDateUtils.isOverdue(item.getRemindTime(),item.getRepeatNumber(),item.getRepeatType(),item.getRemind());
        //文字颜色
        int colorid= isOverdue?R.color.color_plan_overdue:R.color.color_text_prominent;
        helper.setImageResource(R.id.todayplan_select_iv,R.mipmap.plan_icon_option_normal)
                .setTextColor(R.id.todayplan_time,mContext.getResources().getColor(colorid))
                .setTextColor(R.id.todayplan_content,mContext.getResources().getColor(R.color.color_text_1st));
        TextView todayplan_content=helper.getView(R.id.todayplan_content);
        // Paint.setFlags replaces every flag at once. Setting only anti-aliasing therefore also
        // removes a strikethrough left on a recycled row that showed a done item.
        todayplan_content.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);//抗锯齿
    }
    /**
     * Done look: selected option icon, with both time and content in color_text_4th.
     */
    private void changeTextStatus(BaseViewHolder helper){
        helper.setImageResource(R.id.todayplan_select_iv,R.mipmap.plan_icon_option_selected)
                .setTextColor(R.id.todayplan_time,mContext.getResources().getColor(R.color.color_text_4th))
                .setTextColor(R.id.todayplan_content,mContext.getResources().getColor(R.color.color_text_4th));
        TextView todayplan_content=helper.getView(R.id.todayplan_content);
        todayplan_content.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint.ANTI_ALIAS_FLAG);//加删除线
    }

    /**
     * Called once per tap on the select icon, with the item whose status was just flipped.
     */
    public interface ViewListener {
        void returnView(PlanBoListModel item);
    }
}
