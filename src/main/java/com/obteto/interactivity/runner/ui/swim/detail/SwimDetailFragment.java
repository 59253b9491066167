/*
 * Shows the details of one swim session, loading it either from local storage or from the server.
 * getInstance stores a source type and record id in the fragment arguments, and onCreate reads
 * them back. On lazy init, a local record is queried synchronously, while a server record is
 * fetched as a JSON string and parsed with Gson. Both paths end in dispatchData, which fills the
 * summary text views, looks up a language-specific analysis text and rebuilds the stroke-rate line
 * chart. initView first gives the chart default ranges, which stay in place when a record has no
 * stroke-rate points.
 */
package com.obteto.interactivity.runner.ui.swim.detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.BaseFragment;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.util.PopupUtil;
import com.obteto.basicres.view.PmpdLinegraphView;
import com.obteto.basicres.view.base.SmartBaseChart2;
import com.obteto.basicres.view.data.Line;
import com.obteto.basicres.view.data.LineData;
import com.obteto.basicres.view.data.XAxis;
import com.obteto.basicres.view.data.YAxis;
import com.obteto.business.BusinessHelper;
import com.obteto.business.component.entity.sport.StrokeRateEntity;
import com.obteto.business.component.entity.sport.SwimEntity;
import com.obteto.business.util.NetworkUtils;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.databinding.FragmentSwimDetailBinding;
import com.obteto.interactivity.runner.service.UploadSportHistoryService;
import com.obteto.interactivity.runner.utils.Computer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SwimDetailFragment extends BaseFragment<FragmentSwimDetailBinding, BaseViewModel> {
    private PopupWindow mNetErrorWindow;
    private final static String TAG = "SwimDetailFragment";
    private static final String DATA_SOURCE = "key_data_source";
    private static final String DATA_ID = "key_data_id";

    public static final int FROM_LOCAL = 1;
    public static final int FROM_SERVER = 2;

    /**
     * These defaults apply when no arguments are set or a key is missing, since onCreate passes
     * the current values as getInt/getLong fallbacks.
     */
    private int mSourceType = FROM_LOCAL;
    private long mSourceId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_swim_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle bundle = getArguments();
        if (bundle != null) {
            mSourceType = bundle.getInt(DATA_SOURCE, mSourceType);
            mSourceId = bundle.getLong(DATA_ID, mSourceId);
        }
    }

    @Override
    protected void initView(View rootView) {
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .statusBarDarkFont(true, 0.5f)
                .init();
        // Default ranges are x 0–35 and y 0–100, with six labels on each axis and the same line
        // colour that dispatchData uses.
        initChart(mBinding.swimFrequencyChart, 0, 35, 6, 0, 100, 6, 0xff46a5fa);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The offline popup is only a notice: the local record is still displayed. A source value
        // other than FROM_LOCAL or FROM_SERVER loads nothing, but the upload service below still
        // starts.
        if (mSourceType == FROM_LOCAL) {
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                showNetErrorDlg();
            }
            displayLocalHistory(mSourceId);
        }

        if (mSourceType == FROM_SERVER) {
            displayServerHistory(mSourceId);
        }

        // Starts UploadSportHistoryService on every lazy init, whichever source was chosen.
        final Intent intent = new Intent(getActivity(), UploadSportHistoryService.class);
        getActivity().startService(intent);
    }

    private void displayServerHistory(long id) {
        showProgressDialog(R.string.mine_please_wait);
        // doFinally dismisses the progress dialog after either success or error. Errors are only
        // logged, so the views keep their layout defaults. The subscription is added to
        // getDisposable() so it is held with the fragment's other subscriptions.
        Disposable disposable = BusinessHelper.getInstance()
                .getSportBusinessComponentService().getSwimRecordDetail(id)
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissProgressDialog();
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        Log.i(TAG, "accept: " + s);
                        final SwimEntity history = new Gson().fromJson(s, SwimEntity.class);
                        dispatchData(history);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Log.e(TAG, "accept: ", throwable);
                    }
                });
        getDisposable().add(disposable);
    }

    private void displayLocalHistory(long id) {
        // This query runs synchronously on the calling thread, with no progress dialog.
        final SwimEntity swimEntity = BusinessHelper.getInstance().getSportBusinessComponentService().querySwimById(id);
        dispatchData(swimEntity);
    }

    /**
     * Expects a non-null entity, because its fields are read directly.
     */
    private void dispatchData(SwimEntity history) {
        // parseDate multiplies by 1000, so startTime is in seconds. timeTotal is likewise
        // formatted as seconds, so 3725 shows as "01:02:05".
        mBinding.swimTime.setText(Computer.parseDate(history.startTime));
        mBinding.swimDuration.setText(Computer.parseTime(history.timeTotal));
        mBinding.swimKcal.setText(String.valueOf(history.calorie));
        mBinding.swimStrokes.setText(String.valueOf(history.strokeNumber));
        mBinding.swimPer.setText(String.valueOf(history.strokeRate));
        // strokeRatePointsAnalysis is a lookup key rather than display text; fillTextWithCountry
        // turns it into the localized sentence.
        fillTextWithCountry(mBinding.swimGuide, history.strokeRatePointsAnalysis);
        if (history.strokeRatePoints != null && history.strokeRatePoints.size() > 0) {

            // Rounds the point count up to a multiple of 5 for the x-axis maximum. For example, 12
            // points gives ceil(2.4)·5 = 15, while 10 points stays 10. Points are plotted at
            // indices 0..n-1.
            int xscale = (int) (Math.ceil(history.strokeRatePoints.size() / 5F) * 5);
            final List<LineData> lineDataList = new ArrayList<>();
            double maxY = 0;
            double minY = 0;
            for (int i = 0; i < history.strokeRatePoints.size(); i++) {
                final StrokeRateEntity point = history.strokeRatePoints.get(i);
                final LineData data = new LineData();
                data.setPointX(i);
                data.setPointY(point.strokeRate);
                lineDataList.add(data);
                // The first point seeds both min and max; seeding them with 0 would pull minY down
                // to 0 for all-positive rates.
                if (i == 0) {
                    maxY = point.strokeRate;
                    minY = point.strokeRate;
                } else {
                    minY = Math.min(minY, point.strokeRate);
                    maxY = Math.max(maxY, point.strokeRate);
                }
            }

            // A narrow range is widened by 3 on each side, so all rates at 30 give 27..33. The int
            // casts below then truncate fractional bounds, for example 27.5 becomes 27.
            if (maxY - minY <= 6) {
                maxY += 3;
                minY -= 3;
            }

            // Reconfigures the same chart with the fitted ranges before the data is set, replacing
            // the defaults from initView.
            initChart(mBinding.swimFrequencyChart, 0, xscale, 6, (int) minY, (int) maxY, 6, 0xff46a5fa);
            mBinding.swimFrequencyChart.setLineData(lineDataList);
        }
    }

    /**
     * The popup closes itself after 2000 ms through a delayed post on its content view. The null
     * and isShowing check skips dismiss if the window is already closed.
     */
    private void showNetErrorDlg() {
        mNetErrorWindow = PopupUtil.buildPopup(getContext(), com.obteto.basicres.R.layout.layout_toast);
        TextView msg_tv = mNetErrorWindow.getContentView().findViewById(R.id.toast_tv);
        ImageView error_iv = mNetErrorWindow.getContentView().findViewById(R.id.toast_iv);
        error_iv.setVisibility(View.VISIBLE);
        error_iv.setImageResource(R.mipmap.icon_error);
        msg_tv.setText(R.string.net_not_available);
        mNetErrorWindow.showAtLocation(mBinding.getRoot(), Gravity.CENTER, 0, 0);

        mNetErrorWindow.getContentView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mNetErrorWindow != null && mNetErrorWindow.isShowing()) {
                    mNetErrorWindow.dismiss();
                }
            }
        }, 2000);
    }

    /**
     * Appends "1" when the language resource is "zh" and "2" otherwise, so key "A" becomes "A1" or
     * "A2". An empty lookup result leaves the text view's existing text unchanged.
     */
    private void fillTextWithCountry(TextView textView, String key) {
        boolean isZh = "zh".equalsIgnoreCase(getString(R.string.language));
        key = key + (isZh ? "1" : "2");
        String value = BusinessHelper.getInstance().getSportBusinessComponentService().getSportAnalysis(key);
        if (!TextUtils.isEmpty(value)) {
            textView.setText(value);
        }
    }

    /**
     * Applies ranges, label counts, grid and label colours, an 8 px line with points hidden, and
     * label formatters to both axes. It is called twice: once with defaults and once per loaded
     * record.
     */
    private void initChart(PmpdLinegraphView lineChart, int minX, int maxX, int xLabelCount, int minY, int maxY, int yLabelCount, int lineColor) {
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setShowZeroValue(true);
        xAxis.setMinValue(minX);
        xAxis.setMaxValue(maxX);
        xAxis.setMaxDisplayValue(maxX);
        xAxis.setLabelCount(xLabelCount);
        xAxis.setHasAxis(true);
        xAxis.setAxisColor(Color.parseColor("#FFE6E6E6"));
        xAxis.setColor(Color.parseColor("#FF999999"));

        YAxis yAxis = lineChart.getYAxis();
        yAxis.setHasLabelLine(true);
        yAxis.setPaddingRight(20);
        yAxis.setMinValue(minY);
        yAxis.setMaxValue(maxY);
        yAxis.setLabelCount(yLabelCount);
        yAxis.setShowZeroValue(true);
        yAxis.setLineColor(Color.parseColor("#FFE6E6E6"));
        yAxis.setColor(Color.parseColor("#FF666666"));

        lineChart.setShowPoint(false);
        lineChart.setShowSelectedPoint(false);
        Line.Style style = lineChart.getLineStyle();
        style.setLineWidth(8);
        style.setColor(lineColor);
        lineChart.getLineStyle().setMode(Line.Style.NORMAL);


        // Both evaluators print values with no decimals, so the chart shows axis labels as whole
        // numbers.
        lineChart.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float floatValue) {
                return String.format(Locale.CHINA, "%.0f", floatValue);
            }
        });
        lineChart.setEvaluatorY(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float floatValue) {
                return String.format(Locale.CHINA, "%.0f", floatValue);
            }
        });
    }

    /**
     * Keeping id and source in the arguments Bundle lets the fragment's framework restore them
     * when it recreates the fragment, and onCreate reads them back from there.
     */
    public static SwimDetailFragment getInstance(long id, int source) {
        SwimDetailFragment fragment = new SwimDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(DATA_SOURCE, source);
        bundle.putLong(DATA_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }
}
