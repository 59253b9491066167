/*
 * Shows one sport's history (run, climb, ride or swim) as a paged list under a totals header, and
 * lets the user open or delete a record. The sport type arrives in the arguments Bundle built by
 * getInstance and is read in onCreate. initView sets up the list, adapter, header and listeners,
 * and onLazyInitView asks for page 1. loadHistory fetches a JSON page from the sport service, and
 * showSportHistory parses it with Gson into that sport's entity, fills the header totals and hands
 * the records to showHistoryList, which appends them and tracks mCurrPage and load-more. A long
 * click opens a confirm dialog, and the delete reply is fed back through showSportHistory with
 * page 0 so that only the totals refresh.
 */
package com.obteto.interactivity.runner.ui.common.histroy;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.BaseFragment;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.databinding.FragmentSportHistoryBinding;
import com.obteto.interactivity.runner.ui.climb.detail.ClimbDetailMainFragment;
import com.obteto.interactivity.runner.ui.common.histroy.entity.ClimbHistoryEntity;
import com.obteto.interactivity.runner.ui.common.histroy.entity.RideHistoryEntity;
import com.obteto.interactivity.runner.ui.common.histroy.entity.RunHistoryEntity;
import com.obteto.interactivity.runner.ui.common.histroy.entity.SwimHistoryEntity;
import com.obteto.interactivity.runner.ui.ride.detail.RideDetailMainFragment;
import com.obteto.interactivity.runner.ui.run.detail.RunDetailMainFragment;
import com.obteto.interactivity.runner.ui.swim.detail.SwimDetailFragment;
import com.obteto.interactivity.runner.utils.Computer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import com.obteto.business.component.entity.sport.SportType;

/**
 * Uses the plain BaseViewModel; all data comes straight from the business services as RxJava
 * Singles of JSON strings.
 */
public class SportHistoryFragment extends BaseFragment<FragmentSportHistoryBinding, BaseViewModel> {

    /**
     * Log tag, used only when a delete fails.
     */
    private static final String TAG = "SportHistoryFragment";
    /**
     * Page size sent with every history request; a page shorter than this is taken as the last
     * one, e.g. a page of 7 rows ends loading.
     */
    private static final int EACH_PAGE_COUNT = 15;
    /**
     * Bundle key shared by getInstance, which writes the sport type, and onCreate, which reads it.
     */
    private static final String SPORT_TYPE = "SPORT_TYPE";

    private HistoryAdapter mHistoryAdapter;

    /**
     * One of the SportType constants; it picks the title, header layout, service call, parser and
     * header filler.
     */
    private int mSportType;
    /**
     * Last page that returned rows. Load-more asks for mCurrPage + 1, and the value moves forward
     * only when a page brings data, so after a failed request the next load-more asks for the same
     * page again.
     */
    private int mCurrPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sport_history;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mSportType stays at its default 0.
        Bundle bundle = getArguments();
        if(bundle != null){
            mSportType = bundle.getInt(SPORT_TYPE);
        }
    }

    @Override
    protected void initView(View contentView) {
        ImmersionBar.with(this).titleBar(mBinding.toolbar).statusBarDarkFont(true, 0.5f).init();
        // Rows are separated with the item_devider drawable instead of the default divider.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.item_devider));
        mBinding.runDetailList.addItemDecoration(dividerItemDecoration);
        mBinding.runDetailList.setLayoutManager(new LinearLayoutManager(getContext()));
        mHistoryAdapter = new HistoryAdapter();
        // The adapter is bound to the RecyclerView before setEmptyView, which inflates the empty
        // layout into that list.
        mHistoryAdapter.bindToRecyclerView(mBinding.runDetailList);
        // With this flag the empty view is shown together with the header, so the totals stay
        // visible when there are no records.
        mHistoryAdapter.setHeaderAndEmpty(true);
        mHistoryAdapter.setEmptyView(R.layout.item_sport_history_empty, mBinding.runDetailList);
        mHistoryAdapter.setOnItemClickListener(getOnItemClickListener());
        mHistoryAdapter.setOnItemLongClickListener(getOnItemLongClickListener());
        mBinding.smartRefreshLayout.setOnLoadMoreListener(getOnLoadMoreListener());
        // The header is added after the adapter exists, because the show...HistoryTop methods
        // later read it through getHeaderLayout.
        addSportHistoryHeader();
    }

    private void addSportHistoryHeader() {
        // -1 marks an unknown sport type: no title is set and no header is added, and the
        // show...HistoryTop methods then find no header layout and return.
        int layoutId = -1;
        switch (mSportType) {
            case SportType.RUN:
                mBinding.toolbar.setTitle(R.string.run_data);
                layoutId = R.layout.item_run_history_top;
                break;
            case SportType.CLIMB:
                mBinding.toolbar.setTitle(R.string.climb_data);
                layoutId = R.layout.item_climb_history_top;
                break;
            case SportType.RIDE:
                mBinding.toolbar.setTitle(R.string.ride_data);
                layoutId = R.layout.item_ride_history_top;
                break;
            case SportType.SWIM:
                mBinding.toolbar.setTitle(R.string.swim_data);
                layoutId = R.layout.item_swim_history_top;
                break;
        }
        if(layoutId == -1){
            return;
        }
        // Inflated with the list as parent but not attached, so the adapter can place it in its
        // own header layout.
        View headerView = LayoutInflater.from(getContext()).inflate(layoutId, mBinding.runDetailList, false);
        mHistoryAdapter.addHeaderView(headerView);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loads the first page; every later page comes from the load-more listener.
        loadHistory(1);
    }

    private OnLoadMoreListener getOnLoadMoreListener() {
        return new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the page after the last one that returned rows, e.g. after pages 1 and
                // 2 have loaded this asks for page 3.
                loadHistory(mCurrPage + 1);
            }
        };
    }

    private void loadHistory(int pageNum) {
        // The dialog is shown before the request is built; doFinally hides it on success, on error
        // and on disposal.
        showProgressDialog(R.string.mine_please_wait);
        // mSportType is read once, when the chain is built; flatMap defers the service call until
        // subscribe.
        Disposable disposable = Single.just(mSportType)
                .flatMap(new Function<Integer, Single<String>>() {
                    @Override
                    public Single<String> apply(Integer sportType) throws Exception {
                        return getSportHistory(sportType, pageNum);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissProgressDialog();
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        showSportHistory(s, pageNum);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the error text is shown and the load-more spinner is closed,
                        // while mCurrPage is unchanged.
                        showError(throwable.getLocalizedMessage());
                        mBinding.smartRefreshLayout.finishLoadMore(true);
                    }
                });
        // The subscription is handed to the base fragment's getDisposable() container.
        getDisposable().add(disposable);
    }

    private Single<String> getSportHistory(Integer sportType, int pageNum) {
        // The logged-in user id is fetched for every request and sent with the page number and
        // page size.
        long userId = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId();
        // sportType is an Integer here; == against the int constants unboxes it, so the values
        // compare numerically.
        if(sportType == SportType.RUN){
            return BusinessHelper.getInstance().getSportBusinessComponentService().getRunHistory(userId, pageNum, EACH_PAGE_COUNT);
        }else if(sportType == SportType.RIDE){
            return BusinessHelper.getInstance().getSportBusinessComponentService().getRideHistory(userId, pageNum, EACH_PAGE_COUNT);
        }else if(sportType == SportType.CLIMB){
            return BusinessHelper.getInstance().getSportBusinessComponentService().getClimbHistory(userId, pageNum, EACH_PAGE_COUNT);
        }else if(sportType == SportType.SWIM){
            return BusinessHelper.getInstance().getSportBusinessComponentService().getSwimHistory(userId, pageNum, EACH_PAGE_COUNT);
        }else {
            // Any other type fails the Single, so loadHistory's error branch shows the text
            // "Unsupported types".
            return Single.error(new Throwable("Unsupported types"));
        }
    }

    private void showSportHistory(String result, int pageNum) {
        // Stays null for an unknown type; showHistoryList treats null like an empty page.
        List<? extends MultiItemEntity> datas = null;
        switch (mSportType) {
            case SportType.RUN:
                // Each sport has its own entity shape and records field, and the header is filled
                // from the same reply before the list is updated.
                RunHistoryEntity runHistoryEntity = (new Gson()).fromJson(result, RunHistoryEntity.class);
                datas = runHistoryEntity.runRecords;
                showRunHistoryTop(runHistoryEntity);
                break;
            case SportType.CLIMB:
                ClimbHistoryEntity climbHistoryEntity = (new Gson()).fromJson(result, ClimbHistoryEntity.class);
                datas = climbHistoryEntity.climbRecords;
                showClimbHistoryTop(climbHistoryEntity);
                break;
            case SportType.RIDE:
                RideHistoryEntity rideHistoryEntity = (new Gson()).fromJson(result, RideHistoryEntity.class);
                datas = rideHistoryEntity.rideRecords;
                showRideHistoryTop(rideHistoryEntity);
                break;
            case SportType.SWIM:
                SwimHistoryEntity swimHistoryEntity = (new Gson()).fromJson(result, SwimHistoryEntity.class);
                datas = swimHistoryEntity.mSwimRecordItems;
                showSwimHistoryTop(swimHistoryEntity);
                break;
        }
        // A delete's reply (page 0) only refreshes the totals: its row is removed already, and
        // the records it may carry are rows the list shows.
        if (pageNum > 0) {
            showHistoryList(pageNum, datas);
        }
    }

    @SuppressLint("DefaultLocale")
    private void showRunHistoryTop(RunHistoryEntity runHistoryEntity) {
        // Null when no header was added, e.g. for an unknown sport type.
        LinearLayout headerLayout = mHistoryAdapter.getHeaderLayout();
        if (headerLayout == null) {
            return;
        }
        // The run, ride and climb top layouts share these view ids, so each of those layouts must
        // define all five.
        TextView distance = headerLayout.findViewById(R.id.run_count_length);
        TextView count = headerLayout.findViewById(R.id.run_count);
        TextView duration = headerLayout.findViewById(R.id.run_count_time);
        TextView pace = headerLayout.findViewById(R.id.run_count_pace);
        TextView kcal = headerLayout.findViewById(R.id.run_count_kcal);
        // distanceTotal is divided by 1000 and shown with two decimals, e.g. 12340 becomes
        // "12.34".
        distance.setText(String.format("%.2f", (runHistoryEntity.distanceTotal / 1000f)));
        count.setText(String.valueOf(runHistoryEntity.runNum));
        duration.setText(Computer.parseTime(runHistoryEntity.timeTotal));
        // Run shows its average as a pace string from Computer.parsePace, while ride and climb
        // format it as a number.
        pace.setText(Computer.parsePace(runHistoryEntity.speedAverage));
        // Negative calories show as 0, e.g. -5 gives "0".
        kcal.setText(String.valueOf(runHistoryEntity.calorie > 0 ? runHistoryEntity.calorie : 0));
    }

    @SuppressLint("DefaultLocale")
    private void showRideHistoryTop(RideHistoryEntity rideHistoryEntity) {
        LinearLayout headerLayout = mHistoryAdapter.getHeaderLayout();
        if (headerLayout == null) {
            return;
        }
        TextView distance = headerLayout.findViewById(R.id.run_count_length);
        TextView count = headerLayout.findViewById(R.id.run_count);
        TextView duration = headerLayout.findViewById(R.id.run_count_time);
        TextView pace = headerLayout.findViewById(R.id.run_count_pace);
        TextView kcal = headerLayout.findViewById(R.id.run_count_kcal);
        distance.setText(String.format("%.2f", (rideHistoryEntity.distanceTotal / 1000f)));
        count.setText(String.valueOf(rideHistoryEntity.ridingNum));
        duration.setText(Computer.parseTime(rideHistoryEntity.timeTotal));
        // speedAverage is divided by 1000 and shown with one decimal, e.g. 25400 gives "25.4".
        pace.setText(String.format("%.01f", (rideHistoryEntity.speedAverage / 1000f)));
        kcal.setText(String.valueOf(rideHistoryEntity.calorie > 0 ? rideHistoryEntity.calorie : 0));
    }

    @SuppressLint("DefaultLocale")
    private void showClimbHistoryTop(ClimbHistoryEntity climbHistoryEntity) {
        LinearLayout headerLayout = mHistoryAdapter.getHeaderLayout();
        if (headerLayout == null) {
            return;
        }
        TextView distance = headerLayout.findViewById(R.id.run_count_length);
        TextView count = headerLayout.findViewById(R.id.run_count);
        TextView duration = headerLayout.findViewById(R.id.run_count_time);
        TextView pace = headerLayout.findViewById(R.id.run_count_pace);
        TextView kcal = headerLayout.findViewById(R.id.run_count_kcal);
        distance.setText(String.format("%.2f", (climbHistoryEntity.distanceTotal / 1000f)));
        count.setText(String.valueOf(climbHistoryEntity.climbingNum));
        duration.setText(Computer.parseTime(climbHistoryEntity.timeTotal));
        // Same speed formatting as ride: 12000 gives "12.0".
        pace.setText(String.format("%.01f", (climbHistoryEntity.speedAverage / 1000f)));
        kcal.setText(String.valueOf(climbHistoryEntity.calorie > 0 ? climbHistoryEntity.calorie : 0));
    }

    private void showSwimHistoryTop(SwimHistoryEntity swimHistoryEntity) {
        LinearLayout headerLayout = mHistoryAdapter.getHeaderLayout();
        if (headerLayout == null) {
            return;
        }
        // Swim has its own header ids; swim_count_length shows the formatted total time, not a
        // distance.
        TextView swimLength = headerLayout.findViewById(R.id.swim_count_length);
        TextView swimCount = headerLayout.findViewById(R.id.swim_count);
        TextView strokeCount = headerLayout.findViewById(R.id.stroke_number);
        TextView kcal = headerLayout.findViewById(R.id.swim_count_kcal);
        swimLength.setText(Computer.parseTime(swimHistoryEntity.timeTotal));
        swimCount.setText(String.valueOf(swimHistoryEntity.swimNum));
        strokeCount.setText(String.valueOf(swimHistoryEntity.strokeNumber));
        // Calories are shown as received, without the clamp to 0 that the other sports use.
        kcal.setText(String.valueOf(swimHistoryEntity.calorie));
    }

    private void showHistoryList(int pageNum, List<? extends MultiItemEntity> datas) {
        // A non-empty page is appended to the adapter's list in place, and then the whole list is
        // redrawn.
        if (datas != null && datas.size() != 0) {
            mHistoryAdapter.getData().addAll(datas);
            mHistoryAdapter.notifyDataSetChanged();
            mBinding.smartRefreshLayout.finishLoadMore(true);
            // Fewer rows than EACH_PAGE_COUNT marks the last page: 15 rows and then 7 rows
            // disables load-more, and the footer reads 22.
            if (datas.size() < EACH_PAGE_COUNT) {
                mBinding.smartRefreshLayout.setEnableLoadMore(false);
                updateFooterCount();
            }
            // Only a page with rows advances mCurrPage.
            mCurrPage = pageNum;
        } else {
            // An empty page 1 changes nothing, so the empty view shows. An empty later page ends
            // loading, e.g. a full page 1 followed by an empty page 2 leaves the footer at 15.
            if (pageNum > 1) {
                mBinding.smartRefreshLayout.finishLoadMore(true);
                mBinding.smartRefreshLayout.setEnableLoadMore(false);
                updateFooterCount();
            }
        }
    }

    private void updateFooterCount() {
        LinearLayout footerLayout = mHistoryAdapter.getFooterLayout();
        int count = mHistoryAdapter.getData().size();
        // When the list has been emptied, for example after the last row is deleted, the footer is
        // removed.
        if (count <= 0 && footerLayout != null) {
            mHistoryAdapter.removeAllFooterView();
            return;
        }
        // The footer is inflated once and reused; later calls only update its text.
        if (footerLayout == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.tip_history_count, mBinding.runDetailList, false);
            mHistoryAdapter.addFooterView(view);
            footerLayout = mHistoryAdapter.getFooterLayout();
        }
        TextView historyCount = footerLayout.findViewById(R.id.history_count);
        // histroy_count is a format string that takes the row count.
        historyCount.setText(String.format(getString(R.string.histroy_count), count));
    }

    private BaseQuickAdapter.OnItemClickListener getOnItemClickListener() {
        return new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's position excludes headers, while getItemViewType expects an
                // adapter position, so the header count is added back: with one header, data row 0
                // is adapter position 1.
                int itemViewType = adapter.getItemViewType(position + adapter.getHeaderLayoutCount());
                Object realData = adapter.getItem(position);
                // Type codes are 0 run, 1 climb, 2 ride and 3 swim, the same as in the long-click
                // listener and getDeleteSingle; the instanceof check guards each cast.
                switch (itemViewType) {
                    case 0:
                        if (realData instanceof RunHistoryEntity.RunRecordItem) {
                            RunHistoryEntity.RunRecordItem runRecordItem = (RunHistoryEntity.RunRecordItem) realData;
                            // Opens the detail screen for this record's id through start().
                            start(RunDetailMainFragment.getInstance(runRecordItem.runRecordId, 2));
                        }
                        break;
                    case 2:
                        if (realData instanceof RideHistoryEntity.RideRecordItem) {
                            RideHistoryEntity.RideRecordItem recordItem = (RideHistoryEntity.RideRecordItem) realData;
                            start(RideDetailMainFragment.getInstance(recordItem.ridingRecordId, 2));
                        }
                        break;
                    case 1:
                        if (realData instanceof ClimbHistoryEntity.ClimbRecordItem) {
                            ClimbHistoryEntity.ClimbRecordItem recordItem = (ClimbHistoryEntity.ClimbRecordItem) realData;
                            start(ClimbDetailMainFragment.getInstance(recordItem.climbingRecordId, 2));
                        }
                        break;
                    case 3:
                        if (realData instanceof SwimHistoryEntity.SwimRecordItem) {
                            SwimHistoryEntity.SwimRecordItem recordItem = (SwimHistoryEntity.SwimRecordItem) realData;
                            start(SwimDetailFragment.getInstance(recordItem.swimRecordId, 2));
                        }
                        break;
                }
            }
        };
    }

    private BaseQuickAdapter.OnItemLongClickListener getOnItemLongClickListener() {
        return new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Stays 0 if no case matches; the dialog still opens, and the delete then goes out
                // with id 0, or fails in getDeleteSingle if the type is outside 0 to 3.
                long recordId = 0;
                int itemViewType = adapter.getItemViewType(position);
                // Prefer the item's own type over the adapter's positional view type
                List data = adapter.getData();
                // Positions past the end of the data keep the positional type.
                if(position < data.size()){
                    Object object = data.get(position);
                    if(object instanceof MultiItemEntity){
                        itemViewType = ((MultiItemEntity) object).getItemType();
                    }
                }
                Object entity = adapter.getItem(position);
                switch (itemViewType) {
                    case 0:
                        if (entity instanceof RunHistoryEntity.RunRecordItem) {
                            RunHistoryEntity.RunRecordItem recordItem = (RunHistoryEntity.RunRecordItem) entity;
                            recordId = recordItem.runRecordId;
                        }
                        break;
                    case 2:
                        if (entity instanceof RideHistoryEntity.RideRecordItem) {
                            RideHistoryEntity.RideRecordItem recordItem = (RideHistoryEntity.RideRecordItem) entity;
                            recordId = recordItem.ridingRecordId;
                        }
                        break;
                    case 1:
                        if (entity instanceof ClimbHistoryEntity.ClimbRecordItem) {
                            ClimbHistoryEntity.ClimbRecordItem recordItem = (ClimbHistoryEntity.ClimbRecordItem) entity;
                            recordId = recordItem.climbingRecordId;
                        }
                        break;
                    case 3:
                        if (entity instanceof SwimHistoryEntity.SwimRecordItem) {
                            SwimHistoryEntity.SwimRecordItem recordItem = (SwimHistoryEntity.SwimRecordItem) entity;
                            recordId = recordItem.swimRecordId;
                        }
                        break;
                }
                // The position is passed on so the row can be removed once the delete succeeds.
                deleteHistory(recordId, itemViewType, position);
                // Returning true consumes the long click, so the dialog opens and no item click
                // follows.
                return true;
            }
        };
    }

    private void deleteHistory(final long recordId, final int type, final int position) {
        // Nothing is sent until the user confirms; Cancel has a null listener and just closes the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.sport_del_record_tip);
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.sport_delete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Unlike loadHistory, the progress dialog is shown in doOnSubscribe, so it appears
                // only once the delete request is subscribed.
                final Disposable disposable = getDeleteSingle(recordId, type)
                        .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showProgressDialog(R.string.sport_delete_recording);
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissProgressDialog();
                    }
                }).subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                // The row is removed before the reply is parsed, so the position
                                // still points at the deleted item.
                                mHistoryAdapter.remove(position);
                                // Page number 0: the reply refreshes the totals only, so the list,
                                // load-more and mCurrPage stay as they were.
                                showSportHistory(s, 0);
                                // Runs after remove, so the footer count drops by one, or the
                                // footer goes away when the list is empty.
                                updateFooterCount();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On failure the row stays in the list and a fixed message is
                                // shown; the cause goes only to the log.
                                showError(getString(R.string.sport_delete_record_fail));
                                Log.e(TAG, "accept: ", throwable);
                            }
                        });
                getDisposable().add(disposable);
            }
        });
        builder.show();
    }

    private Single<String> getDeleteSingle(long recordId, int type) {
        // Starts as an error Single, so a type outside 0 to 3 reaches the error branch in
        // deleteHistory.
        Single<String> single = Single.error(new Throwable("纪录不存在"));
        long userId = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId();
        // The type codes match the item types used by both click listeners.
        switch (type) {
            case 0:
                single = BusinessHelper.getInstance().getSportBusinessComponentService().delRunHistory(recordId, userId);
                break;
            case 2:
                single = BusinessHelper.getInstance().getSportBusinessComponentService().delRideHistory(recordId, userId);
                break;
            case 1:
                single = BusinessHelper.getInstance().getSportBusinessComponentService().delClimbHistory(recordId, userId);
                break;
            case 3:
                single = BusinessHelper.getInstance().getSportBusinessComponentService().delSwimHistory(recordId, userId);
                break;
        }
        return single;
    }

    /**
     * Puts the sport type into the arguments Bundle, which the framework keeps when the fragment
     * is re-created, so onCreate can read it back.
     */
    public static SportHistoryFragment getInstance(int sportType){
        SportHistoryFragment fragment = new SportHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SPORT_TYPE, sportType);
        fragment.setArguments(bundle);
        return fragment;
    }
}
