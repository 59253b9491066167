/*
 * Scans for nearby devices, lists at most five of them and connects to the one the user taps.
 * Pull-to-refresh clears the view model's mModels and starts a scan; mScanOver closes the refresh
 * header, and mConnectSuccess moves on to AuthorizationFragment, passing mMark along when it is
 * nonzero. The autoRefresh call at the end of onBindingView starts the first scan as soon as the
 * screen is bound. A help link opens a web page of common problems, and progress messages appear
 * in a reusable loading dialog.
 */
package com.obteto.interactivity.device.search;

import android.databinding.Observable;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.WebFragment;
import com.obteto.basicres.base.BaseAdapter;
import com.obteto.basicres.base.LoadingDialog;
import com.obteto.basicres.base.ViewHolder;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.SimpleOnListChangedCallback;
import com.obteto.business.util.ApplicationUtils;
import com.obteto.core.util.SpUtils;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentSearchDeviceBinding;
import com.obteto.interactivity.device.databinding.ItemSearchDeviceBinding;
import com.obteto.interactivity.device.search.authorization.AuthorizationFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SearchDeviceFragment extends BaseFragment<FragmentSearchDeviceBinding, SearchDeviceModel> {
    LoadingDialog mLoadingDialog;
    /**
     * Holds 0 when the fragment is made with getInstance() and is set by getInstance(int).
     * SearchDeviceGuideFragment2 passes 1, which makes onBindingView disconnect the current device
     * before scanning.
     */
    public int mMark;

    @NonNull
    @Override
    protected SearchDeviceModel initViewModel() {
        SearchDeviceModel viewModel = new SearchDeviceModel(getContext());
        mBinding.setModel(viewModel);
        return viewModel;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_device;
    }

    @Override
    protected void onBindingView() {
        //重新绑定时，断开连接
        if (1 == mMark) {
            mViewModel.disconnectDevice();
        }
        mBinding.deviceRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseAdapter<DeviceModel, ViewHolder<ItemSearchDeviceBinding>> adapter = new BaseAdapter<DeviceModel, ViewHolder<ItemSearchDeviceBinding>>(R.layout.item_search_device, mViewModel.mModels) {

            @Override
            protected void convert(ViewHolder<ItemSearchDeviceBinding> holder, DeviceModel item) {
                holder.getBinding().setModel(new SearchDeviceItemModel(SearchDeviceFragment.this.getContext(), item));
                // The threshold is strict: an RSSI of -64 shows the high icon, while -65 and
                // anything weaker show the low one.
                holder.getBinding().rssiIv.setImageResource(item.getRssi() > -65 ? R.mipmap.icon_device_wifi_high : R.mipmap.icon_device_wifi_low);
            }

            @Override
            protected ViewHolder<ItemSearchDeviceBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder<ItemSearchDeviceBinding>(ItemSearchDeviceBinding.bind(SearchDeviceFragment.this.getLayoutInflater().inflate(R.layout.item_search_device, parent, false)));
            }

            // Caps the visible rows: 3 devices show 3 rows, and 8 devices show 5. Entries past the
            // fifth stay in mModels but are not drawn.
            private static final int mMaxShowSize = 5;
            @Override
            public int getItemCount() {
                if (super.getItemCount() < mMaxShowSize) {
                    return super.getItemCount();
                } else {
                    return mMaxShowSize;
                }
            }
        };
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing first keeps devices from the previous scan from being listed twice.
                mViewModel.mModels.clear();
                mViewModel.scanDevice();
            }
        });
        mViewModel.mScanOver.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mViewModel.mScanOver.get()) {
                    // Only a change to true closes the header; 200 is the delay in milliseconds
                    // before it closes.
                    mBinding.refreshLayout.finishRefresh(200);
                }
            }
        });
        mBinding.deviceRcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes mModels directly, which holds because the shown rows
                // are its first five entries.
                mViewModel.connectDevice(position);//开始连接设备

                // 记录绑定设备开始时间
                long bindEndTimestamp = System.currentTimeMillis() / 1000;
                SpUtils.putLong(getContext(), "device_start_bind_time", bindEndTimestamp);

            }
        });
        mViewModel.mModels.addOnListChangedCallback(new SimpleOnListChangedCallback(adapter) {
        });
        mViewModel.mConnectSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mViewModel.mConnectSuccess.get()) {
                    // Mark 0 opens the authorization screen without a mark; any other value is
                    // passed on.
                    if (mMark == 0) {
                        SearchDeviceFragment.this.start(AuthorizationFragment.getInstance());
                    } else {
                        SearchDeviceFragment.this.start(AuthorizationFragment.getInstance(mMark));
                    }
                }
            }
        });
        // Fires the refresh listener above, so the list is cleared and the first scan starts
        // without a pull.
        mBinding.refreshLayout.autoRefresh();
        mBinding.canNotSearchTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        mBinding.notSearchLl.setOnClickListener(view -> {
            // The language string is appended straight onto the end of the URL.
            WebFragment fragment = WebFragment.getInstance(ApplicationUtils.getCommonProblemUrl(getContext()) + getString(R.string.language),
                    getString(R.string.mine_common_problem));
            start(fragment);
        });

    }

    /**
     * Does nothing when there is no activity, and an empty or null message dismisses instead of
     * showing. The dialog is created once and then reused; it is made non-cancelable and shown
     * before its message is set.
     */
    @Override
    public void showProgressDialog(String msg) {
        if (getActivity() == null) {
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            dismissProgressDialog();
            return;
        }

        if (null == mLoadingDialog) {
            mLoadingDialog = new LoadingDialog(getActivity());
        }
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.show();
        mLoadingDialog.setMessage(msg);
    }

    @Override
    public void dismissProgressDialog() {
        // Closes both the base class's dialog and this fragment's own loading dialog.
        super.dismissProgressDialog();
        if (null != mLoadingDialog) {
            mLoadingDialog.dismiss();
        }
    }

    public static SearchDeviceFragment getInstance() {
        return new SearchDeviceFragment();
    }

    public static SearchDeviceFragment getInstance(int mark) {
        SearchDeviceFragment fragment = new SearchDeviceFragment();
        fragment.mMark = mark;
        return fragment;
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // FLAG_SHOW_BAR brings back the status and navigation bars that the guide screens hide.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .titleBar(mBinding.toolBar)
                .statusBarDarkFont(true, 0.5f)
                .init();
    }
}
