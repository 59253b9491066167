/*
 * Binds sport history records into one list with four row layouts, registered for type codes 0 to
 * 3 as run, climb, ride and swim. convert dispatches on the item's type code, and each binder
 * checks the record class before casting, so a mismatched item is left unbound. Run, climb and
 * ride share view ids and differ only in the distance format string and how average speed is
 * shown. Swim uses its own views and prints its counts raw. Start times are treated as seconds and
 * scaled to milliseconds before formatting.
 */
package com.obteto.interactivity.runner.ui.common.histroy;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.ui.common.histroy.entity.ClimbHistoryEntity;
import com.obteto.interactivity.runner.ui.common.histroy.entity.RideHistoryEntity;
import com.obteto.interactivity.runner.ui.common.histroy.entity.RunHistoryEntity;
import com.obteto.interactivity.runner.ui.common.histroy.entity.SwimHistoryEntity;
import com.obteto.interactivity.runner.utils.Computer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HistoryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    HistoryAdapter() {
        // Starts with no initial list.
        super(null);
        // Each code must match what the record items return from getItemType, or convert picks the
        // wrong binder.
        addItemType(0, R.layout.item_run_history);
        addItemType(1, R.layout.item_climb_history);
        addItemType(2, R.layout.item_ride_history);
        addItemType(3, R.layout.item_swim_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0:
                convertRunType(helper, item);
                break;
            case 1:
                convertClimbType(helper, item);
                break;
            case 2:
                convertRideType(helper, item);
                break;
            case 3:
                convertSwimType(helper, item);
                break;
            default:
                break;
        }
    }

    private void convertRunType(BaseViewHolder baseViewHolder, MultiItemEntity item) {
        if (item instanceof RunHistoryEntity.RunRecordItem) {
            RunHistoryEntity.RunRecordItem recordItem = (RunHistoryEntity.RunRecordItem) item;
            // Distance is divided by 1000 before formatting, e.g. 5230 becomes 5.23 in the run
            // format string; pace text comes from Computer.parsePace.
            baseViewHolder.setText(R.id.run_date, parseData(recordItem.startTime))
                    .setText(R.id.run_style, String.format(mContext.getString(R.string.run_format), recordItem.distance / 1000f))
                    .setText(R.id.run_time_count, Computer.parseTime(recordItem.timeTotal))
                    .setText(R.id.run_pace, Computer.parsePace(recordItem.speedAverage))
                    .setVisible(R.id.run_type_watch,recordItem.type == 0x02);// 0x02 运动手表产生的数据

            // fillTextView shows "--" when calorie or heart rate is zero or negative.
            fillTextView(baseViewHolder.getView(R.id.run_kcal), recordItem.calorie);
            fillTextView(baseViewHolder.getView(R.id.run_heart_rate),recordItem.heartRateAverage);
        }
    }

    @SuppressLint("DefaultLocale")
    private void convertClimbType(BaseViewHolder baseViewHolder, MultiItemEntity item) {
        if (item instanceof ClimbHistoryEntity.ClimbRecordItem) {
            ClimbHistoryEntity.ClimbRecordItem recordItem = (ClimbHistoryEntity.ClimbRecordItem) item;
            baseViewHolder.setText(R.id.run_date, parseData(recordItem.startTime))
                    .setText(R.id.run_style, String.format(mContext.getString(R.string.climb_format), recordItem.distance / 1000f))
                    .setText(R.id.run_time_count, Computer.parseTime(recordItem.timeTotal))
                    .setText(R.id.run_pace, String.format("%.1f", recordItem.speedAverage / 1000f))
                    .setVisible(R.id.run_type_watch,recordItem.type == 0x02);

            fillTextView(baseViewHolder.getView(R.id.run_kcal), recordItem.calorie);
            fillTextView(baseViewHolder.getView(R.id.run_heart_rate), recordItem.heartRateAverage);
        }
    }

    @SuppressLint("DefaultLocale")
    private void convertRideType(BaseViewHolder baseViewHolder, MultiItemEntity item) {
        if (item instanceof RideHistoryEntity.RideRecordItem) {
            RideHistoryEntity.RideRecordItem recordItem = (RideHistoryEntity.RideRecordItem) item;
            // Ride rows reuse the run view ids, so item_ride_history must declare them.
            baseViewHolder.setText(R.id.run_date, parseData(recordItem.startTime))
                    .setText(R.id.run_style, String.format(mContext.getString(R.string.ride_format), recordItem.distance / 1000f))
                    .setText(R.id.run_time_count, Computer.parseTime(recordItem.timeTotal))
                    .setText(R.id.run_pace, String.format("%.1f", recordItem.speedAverage / 1000f))
                    .setVisible(R.id.run_type_watch,recordItem.type == 0x02);

            fillTextView(baseViewHolder.getView(R.id.run_kcal), recordItem.calorie);
            fillTextView(baseViewHolder.getView(R.id.run_heart_rate), recordItem.heartRateAverage);
        }
    }

    private void convertSwimType(BaseViewHolder baseViewHolder, MultiItemEntity item) {
        if (item instanceof SwimHistoryEntity.SwimRecordItem) {
            SwimHistoryEntity.SwimRecordItem recordItem = (SwimHistoryEntity.SwimRecordItem) item;
            // The date comes from Computer.parseDate, not parseData, and calorie is printed as is,
            // so 0 shows "0" rather than "--".
            baseViewHolder.setText(R.id.swim_time, Computer.parseDate(recordItem.startTime))
                    .setText(R.id.run_time_count, Computer.parseTime(recordItem.timeTotal))
                    .setText(R.id.swim_kcal, String.valueOf(recordItem.calorie))
                    .setText(R.id.swim_quantity, String.valueOf(recordItem.strokeNumber))
                    .setText(R.id.swim_frequency, String.valueOf(recordItem.strokeRate));
        }
    }

    @SuppressLint("SimpleDateFormat")
    private String parseData(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time * 1000L));
        return new SimpleDateFormat(mContext.getString(R.string.run_detail_time_format)).format(calendar.getTime());
    }

    /**
     * Views that are not TextViews are ignored, and values of zero or below show "--".
     */
    private void fillTextView(View view, int value){
        if(view instanceof TextView){
            if(value <= 0){
                ((TextView) view).setText("--");
            }else {
                ((TextView) view).setText(String.valueOf(value));
            }
        }
    }
}
