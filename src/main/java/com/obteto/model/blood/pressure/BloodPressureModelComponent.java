/*
 * Stores, reads and syncs blood pressure records for the current user. onInstall builds a process
 * component for reads and a sync component for server sync, both sharing the install context, and
 * starts timed sync only when not offline. Device readings arrive as JSON or as package messages,
 * are stamped with the user tag id, the Bluetooth serial number, data number 30003, a source and
 * the current time in seconds, and are then written through the Blood pressure DAO. After a
 * package is saved, a local broadcast tells listeners the sync for type 6 is over.
 */
package com.obteto.model.blood.pressure;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import androidx.work.ListenableWorker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obteto.core.KernelHelper;
import com.obteto.core.KernelManager;
import com.obteto.core.component.model.blood.pressure.BaseBloodPressureModelComponent;
import com.obteto.core.component.model.blood.pressure.BloodPressureEntity;
import com.obteto.model.base.BaseModelDb;
import com.obteto.model.base.SyncServerModelDataComponent;
import com.obteto.model.base.blood.pressure.BloodPressureDao;
import com.obteto.model.blood.pressure.model.BloodPressureDataMsg;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BloodPressureModelComponent extends BaseBloodPressureModelComponent {

    /**
     * Set only in onInstall and read by every DAO lookup, so any method that touches storage needs
     * onInstall to have run first.
     */
    private Context mContext;
    private BloodPressureProcessComponent mBloodPressureProcessComponent;
    private BloodPressureModelSyncComponent mBloodPressureModelSyncComponent;

    @Override
    public void onInstall(Context context) {
        mContext = context;
        mBloodPressureProcessComponent = new BloodPressureProcessComponent(mContext);
        mBloodPressureModelSyncComponent = new BloodPressureModelSyncComponent(mContext, this);
        // Offline installs never start the timed sync here; syncModelTask can still be run by
        // whatever calls it.
        if (!KernelHelper.isOffline())
            startTimerSyncModelData();
    }

    @Override
    public void allInstall(Context context) {

    }

    @Override
    public void onUninstall(Context context) {

    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    protected String getModelTag() {
        return "血压";
    }

    @Override
    protected int getReqDeviceDataType() {
        // The same type code 6 is requested in reqBloodPressurePackage, sent as the broadcast's
        // "type" extra and returned as the sync type of the sync and process components.
        return 6;
    }

    @Override
    protected boolean saveDeviceData(String data) {
        // The anonymous TypeToken subclass keeps the generic List<BloodPressureEntity> type, so
        // Gson builds entity objects rather than generic maps.
        Type type = new TypeToken<List<BloodPressureEntity>>() {
        }.getType();
        List<BloodPressureEntity> list = new Gson().fromJson(data, type);
        // Seconds, not milliseconds: 1700000123456 ms becomes 1700000123, and every entry in the
        // batch gets this same updateTime.
        long currentTime = System.currentTimeMillis() / 1000L;
        // Read once before the loop, so all entries in one batch carry the same serial number.
        String sn = KernelHelper.getInstance().getBleProtocolComponentService().getSNCode();
        for (BloodPressureEntity bloodPressureEntity : list) {
            bloodPressureEntity.userId = KernelHelper.getTagId();
            bloodPressureEntity.sn = sn;
            bloodPressureEntity.dataNumber = 30003;
            bloodPressureEntity.dataSource = 2;
            bloodPressureEntity.updateTime = currentTime;
        }
        save(list);
        // Returns true whenever save returns, including for an empty JSON array; a parse or save
        // failure throws instead of returning false.
        return true;
    }

    @Override
    protected Single<Boolean> syncModelTask() {
        // A new sync wrapper is built on each call around the shared sync component and this
        // model's tag.
        return new SyncServerModelDataComponent<>(mBloodPressureModelSyncComponent, getModelTag()).syncModelTask();
    }

    @Override
    public List<? extends BloodPressureEntity> reqBloodPressureList(long beginDate, long endDate) throws Exception {
        // Goes through the process component, which filters on the measurement time field, unlike
        // reqLocalBloodPressureList, which filters on updateTime.
        return mBloodPressureProcessComponent.reqModelList(beginDate, endDate);
    }

    @Override
    public void save(BloodPressureEntity bloodPressureEntity) {
        getModelDao().save(bloodPressureEntity);
    }

    @Override
    public void save(int sp, int dp, long time, int dataSource) {
        long currentTime = System.currentTimeMillis() / 1000L;
        String sn = KernelHelper.getInstance().getBleProtocolComponentService().getSNCode();
        BloodPressureEntity bloodPressureEntity = new BloodPressureEntity();
        bloodPressureEntity.sp = sp;
        bloodPressureEntity.dp = dp;
        bloodPressureEntity.time = time;
        bloodPressureEntity.userId = KernelHelper.getTagId();
        bloodPressureEntity.sn = sn;
        bloodPressureEntity.dataNumber = 30003;
        bloodPressureEntity.dataSource = dataSource;
        bloodPressureEntity.updateTime = currentTime;
        getModelDao().save(bloodPressureEntity);
    }

    @Override
    public void save(List<BloodPressureEntity> list) {
        getModelDao().save(list);
    }

    @Override
    public List<BloodPressureEntity> reqLocalBloodPressureList(long beginDate, long endDate) {
        // Filters on updateTime, so it returns rows written or synced in the window; the sync
        // component uses it to find local changes.
        return getModelDao().queryBloodPressureListByUpdateTime(beginDate, endDate, KernelHelper.getTagId());
    }

    @Override
    public Single<String> reqBloodPressurePackage() {
        // observeOn moves the flatMap below to the io scheduler, so JSON parsing, the database
        // write and the broadcast run there rather than on the thread that emitted the package.
        return KernelHelper.getInstance().getBleProtocolComponentService()
                .reqPackageData(6)
                .observeOn(Schedulers.io()).flatMap(new Function<String, SingleSource<? extends String>>() {

                    @Override
                    public SingleSource<? extends String> apply(String s) throws Exception {
                        Type type = new TypeToken<List<BloodPressureDataMsg>>() {
                        }.getType();
                        List<BloodPressureDataMsg> list = new Gson().fromJson(s, type);
                        saveBloodPressureDataMsg(list);
                        // Sent only after saveBloodPressureDataMsg returns, so receivers that
                        // query the database already see the new rows.
                        Intent it = new Intent("com.obteto.model.SyncOver");
                        it.putExtra("type", getReqDeviceDataType());
                        LocalBroadcastManager.getInstance(KernelManager.getContext()).sendBroadcast(it);
                        // Emits the fixed string "onSuccess" whatever the list size; a parse or
                        // save failure becomes an error of the Single instead.
                        return Single.just("onSuccess");
                    }
                });
    }

    private void saveBloodPressureDataMsg(List<BloodPressureDataMsg> list) {
        List<BloodPressureEntity> savedList = new ArrayList<>();
        long syncTime = System.currentTimeMillis() / 1000L;
        String sn = KernelHelper.getInstance().getBleProtocolComponentService().getSNCode();
        for (BloodPressureDataMsg bloodPressureDataMsg : list) {
            BloodPressureEntity bloodPressureEntity = new BloodPressureEntity();
            // value maps to sp and value2 to dp; all rows of one package share one syncTime and
            // one serial number.
            bloodPressureEntity.sp = bloodPressureDataMsg.getValue();
            bloodPressureEntity.dp = bloodPressureDataMsg.getValue2();
            bloodPressureEntity.time = bloodPressureDataMsg.getTime();
            bloodPressureEntity.userId = KernelHelper.getTagId();
            bloodPressureEntity.sn = sn;
            bloodPressureEntity.dataNumber = 30003;
            bloodPressureEntity.dataSource = 2;
            bloodPressureEntity.updateTime = syncTime;
            savedList.add(bloodPressureEntity);
        }
        save(savedList);
    }

    /**
     * Looked up on each call from the BaseModelDb instance for mContext rather than cached.
     */
    private BloodPressureDao getModelDao() {
        return BaseModelDb.getInstance(mContext).bloodPressureDao();
    }

    @Override
    public long moveData(long targetTime, long moveTime) {
        // Passes both times to the DAO and returns its count unchanged.
        return getModelDao().moveData(targetTime, moveTime);
    }

    @Override
    public Class<? extends ListenableWorker> getWorkerClass() {
        // The worker repeats saveDeviceData's stamping for the same data type 6 when device data
        // is handled in the background.
        return BloodPressureWorker.class;
    }
}
