/*
 * Shows the user's run history in pages of 15. Each request fetches one page as JSON, parses it
 * into HistoryEntity, refreshes the summary totals and appends the page's records to the list. The
 * first page loads on lazy init and later pages on load-more, and mCurrPage advances only when a
 * page brings records. Tapping a row opens the detail screen for that record.
 */
package com.obteto.interactivity.runner.ui.run.histroy;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.BaseFragment;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.view.DividerItemDecoration2;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.databinding.FragmentRunHistoryBinding;
import com.obteto.interactivity.runner.ui.run.detail.RunDetailFragment;
import com.obteto.interactivity.runner.utils.Computer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

public class RunHistoryFragment extends BaseFragment<FragmentRunHistoryBinding, BaseViewModel>
        implements HistoryAdapter.onItemClickListener {

    private HistoryAdapter mHistoryAdapter;

    private int type;
  public   static RunHistoryFragment getInstance(int type){
        RunHistoryFragment fragment = new RunHistoryFragment();
        fragment.type = type;
        return fragment;
    }

    public  static  RunHistoryFragment getInstance(){
        return new RunHistoryFragment();
    }

    private static final String TAG = "RunHistoryFragment";
    private static final int EACH_PAGE_COUNT = 15;

    /**
     * Last page that returned records; load-more asks for the one after it. For example, after
     * pages 1 and 2 it is 2 and the next request is page 3; an empty page 3 leaves it at 2.
     */
    private int mCurrPage = 1;

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_run_history;
    }

    @Override
    protected void initView(View view) {
        // Pads the toolbar below the status bar and switches to dark status bar icons.
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .statusBarDarkFont(true, 0.5f)
                .init();
        mBinding.smartRefreshLayout.setOnLoadMoreListener(getOnLoadMoreListener());
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first page is requested once, when the fragment is first shown.
        loadHistory(1);
    }


    private OnLoadMoreListener getOnLoadMoreListener() {
        return new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last non-empty one, so an empty or failed page is
                // requested again next time.
                loadHistory(mCurrPage + 1);
            }
        };
    }

    private void loadHistory(final int pageIndex) {

        // The dialog is dismissed in doFinally, so it closes on both success and error.
        showProgressDialog(R.string.mine_please_wait);
        long userId = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId();

        // The consumers touch views directly, so they rely on getRunHistory delivering results on
        // the main thread.
        Disposable disposable = BusinessHelper.getInstance().getSportBusinessComponentService()
                .getRunHistory(userId, pageIndex, EACH_PAGE_COUNT)
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissProgressDialog();
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        HistoryEntity entity = new Gson().fromJson(result, HistoryEntity.class);
                        displayPage(pageIndex, entity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showError(throwable.getLocalizedMessage());
                        // Reports the load-more as failed so the footer can be pulled again.
                        mBinding.smartRefreshLayout.finishLoadMore(false);
                    }
                });

        // Tracked along with the fragment's other subscriptions through getDisposable().
        getDisposable().add(disposable);
    }

    @SuppressLint("DefaultLocale")
    private void displayPage(int pageIndex, HistoryEntity entity) {
        // Gson returns null for empty input, which ends here without touching the views.
        if (entity == null) {
            Log.e(TAG, "displayPage: No Data");
            return;
        }

        // Metres to kilometres with two decimals, so 12345 shows 12.35.
        mBinding.runCountLength.setText(String.format("%.2f", entity.distanceTotal/1000f));
        mBinding.runCount.setText(String.valueOf(entity.runNum));
        mBinding.runCountTime.setText(Computer.parseTime(entity.timeTotal));

        mBinding.runCountPace.setText(Computer.parsePace(entity.speedAverage));
        // Zero or negative totals show 0, unlike the list rows, which show -- for negatives.
        int cal = entity.calorie <= 0 ? 0 : entity.calorie;
        mBinding.runCountKcal.setText(String.valueOf(cal));

        List<HistoryEntity.RunRecordBean> presents = entity.runRecordSimpleList;

        // The adapter, divider and layout manager are set up once, on the first displayed page, so
        // later pages do not add another divider.
        if (mHistoryAdapter == null) {
            DividerItemDecoration2 decoration = new DividerItemDecoration2(getContext(), LinearLayoutManager.VERTICAL);
            decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.item_devider));
            mBinding.runDetailList.addItemDecoration(decoration);
            mBinding.runDetailList.setLayoutManager(new LinearLayoutManager(getContext()));
            mHistoryAdapter = new HistoryAdapter(getContext());
            mBinding.runDetailList.setAdapter(mHistoryAdapter);
            mHistoryAdapter.setOnItemClickListener(this);
        }

        // Appending before the empty check does no harm because addItem ignores null or empty
        // pages.
        mHistoryAdapter.addItem(presents);

        if (presents == null || presents.size() == 0) {
            // An empty first page means there is no history, so the empty view replaces the list;
            // an empty later page only means the end was reached.
            if (pageIndex == 1) {
                mBinding.emptyView.setVisibility(View.VISIBLE);
                mBinding.runDetailList.setVisibility(View.GONE);
            } else {
                showMsg(getString(R.string.no_more_run_history));
                mBinding.smartRefreshLayout.finishLoadMore(true);
            }
        } else {
            mBinding.emptyView.setVisibility(View.GONE);
            mBinding.runDetailList.setVisibility(View.VISIBLE);
            // The page number is kept only when records arrived.
            mCurrPage = pageIndex;
            mBinding.smartRefreshLayout.finishLoadMore(true);
        }
    }


    @Override
    public void onItemClick(long runRecordId) {
        // Opens the detail screen for the tapped record.
        start(RunDetailFragment.getInstance(runRecordId, 2));
    }
}
