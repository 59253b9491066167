/*
 * Shows run history records in a RecyclerView using data binding. Pages are appended with addItem,
 * and each row formats the record's date, distance, duration, calories, pace and heart rate. Taps
 * reach a listener through the binding's handler, which can call onItemClick with the record id.
 * The list is only appended to, never cleared.
 */
package com.obteto.interactivity.runner.ui.run.histroy;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obteto.basicres.base.BindingViewHolder;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.databinding.ItemRunHistoryBinding;
import com.obteto.interactivity.runner.utils.Computer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemRunHistoryBinding>> {
    private Context mContext;
    /**
     * Created empty in the constructor and only appended to, so earlier rows never change
     * position.
     */
    private List<HistoryEntity.RunRecordBean> mRecordBeans;
    private onItemClickListener mOnItemClickListener;

  public   HistoryAdapter(Context context) {
        mRecordBeans = new ArrayList<>();
        this.mContext = context;
    }

    /**
     * Null or empty pages are ignored; otherwise rows are inserted after the current end. For
     * example, 15 existing rows plus a page of 15 notifies positions 15 to 29.
     */
    public void addItem(List<HistoryEntity.RunRecordBean> recordBeans) {
        if (recordBeans == null || recordBeans.size() == 0) {
            return;
        }
        int preClass = mRecordBeans.size();
        mRecordBeans.addAll(recordBeans);
        notifyItemRangeInserted(preClass, recordBeans.size());
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemRunHistoryBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemRunHistoryBinding itemBinding
                = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_run_history, parent, false);
        return new BindingViewHolder<>(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemRunHistoryBinding> holder, int position) {
        ItemRunHistoryBinding binding = holder.getBinding();

        HistoryEntity.RunRecordBean runRecord = mRecordBeans.get(position);
        Calendar calendar = Calendar.getInstance();
        // startTime is in seconds; multiplying the long by 1000 gives the milliseconds that Date
        // expects.
        calendar.setTime(new Date(runRecord.startTime * 1000));

        SimpleDateFormat mDateFormat = new SimpleDateFormat(mContext.getString(R.string.run_detail_time_format));
        binding.runDate.setText(mDateFormat.format(calendar.getTime()));
        // Distance is stored in metres and shown in kilometres, so 5230 becomes 5.23 through
        // run_format.
        binding.runStyle.setText(String.format(mContext.getString(R.string.run_format), runRecord.distance / 1000f));

        binding.runTimeCount.setText(Computer.parseTime(runRecord.timeTotal));
        // Negative calorie or heart rate values show as --, while 0 shows as 0.
        fillTextView(binding.runKcal, runRecord.calorie);

        binding.runPace.setText(Computer.parsePace(runRecord.speedAverage));
        fillTextView(binding.runHeartRate, runRecord.heartRateAverage);

        // The layout gets the record id and this adapter, so it can call onItemClick with that id.
        binding.setId(runRecord.runRecordId);
        binding.setHandler(this);
        binding.executePendingBindings();
    }

    /**
     * 如果没有数据，显示-- ，否则，显示正常
     * @param textView
     * @param calorie
     */
    private void fillTextView(TextView textView, int calorie) {
        if (calorie < 0) {
            textView.setText("--");
        } else {
            textView.setText(String.valueOf(calorie));
        }
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Forwards a row click; nothing happens when no listener is set.
     */
    public void onItemClick(long id) {
        if (null != mOnItemClickListener) {
            mOnItemClickListener.onItemClick(id);
        }
    }

    @Override
    public int getItemCount() {
        return mRecordBeans == null ? 0 : mRecordBeans.size();
    }


    public interface onItemClickListener {
        void onItemClick(long runRecordId);
    }
}
