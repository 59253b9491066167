/*
 * A business component that asks the kernel's HTTP service for the project's hot activities,
 * keeping the context it was installed with to look up the project id.
 */
package com.obteto.business.activity;

import android.content.Context;

import com.obteto.business.base.component.BaseActivityBusinessComponent;
import com.obteto.business.util.ApplicationUtils;
import com.obteto.core.KernelHelper;
import com.obteto.core.util.RxUtils;

import io.reactivex.Single;

/**
 * The project's hot activities, from the server.
 */
public class ActivityBusinessComponent extends BaseActivityBusinessComponent {

    private Context mContext;

    @Override
    public void onInstall(Context context) {
        // getHotActivity reads this context, so it must run between onInstall and onUninstall.
        mContext = context;
    }

    @Override
    public void onUninstall(Context context) {
        mContext = null;
    }

    @Override
    public void allInstall(Context context) {

    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public Single<String> getHotActivity() {
        // The Single is returned on the schedulers that RxUtils.singleSchedulers applies.
        return KernelHelper.getInstance().getHttpProtocolComponentService()
                .getHotActivity(ApplicationUtils.getProjectId(mContext)).compose(RxUtils.<String>singleSchedulers());
    }
}
