/*
 * Builds device, app and user statistics records, stores them in a local database and uploads the
 * pending ones as a JSON array. dataCollection fills one UploadDataBean from component services,
 * system info and shared preferences, saves it and resets the session start time.
 * uploadStatisticsData then reads every stored record, deletes those older than 24 h or with user
 * id -1, copies the rest into UploadDataBean2 and posts them. After a successful post, each record
 * read is deleted on its own Rx task. The instance is created lazily and shares the start_time_key
 * preference with AppStateListener.
 */
package com.obteto.business.statistics.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.gson.Gson;
import com.obteto.business.BusinessHelper;
import com.obteto.business.component.LocationBusinessComponentService;
import com.obteto.business.component.entity.location.LocationEntity;
import com.obteto.business.statistics.broadcastrReceiver.WiFiReceiver;
import com.obteto.business.statistics.db.StatisticsDB;
import com.obteto.business.statistics.model.Option;
import com.obteto.business.statistics.model.UploadDataBean;
import com.obteto.business.statistics.model.UploadDataBean2;
import com.obteto.core.KernelHelper;
import com.obteto.core.util.ApplicationUtils;
import com.obteto.core.util.NoAnswerSingleObserver;
import com.obteto.core.util.RxUtils;
import com.obteto.core.util.SpUtils;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

public class DataManager {

    /**
     * These keys hold the last fetched coordinates and their fetch times in shared preferences;
     * the getGpsInfo methods treat them as a 24 h cache.
     */
    private static final String SAVE_LATITUDE = "save_latitude";
    private static final String SAVE_LATITUDE_TIME = "save_latitude_time";
    private static final String SAVE_LONGITUDE = "save_longitude";
    private static final String SAVE_LONGITUDE_TIME = "save_longitude_time";
    private WiFiReceiver wiFiReceiver;
    private static final int GET_STARTNUMS = 1;
    private static final int CLEAN_STARTNUMS = 2;

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static DataManager dataManager;


    public static DataManager getInstance() {
        if (dataManager == null) {
            dataManager = new DataManager();
        }
        return dataManager;
    }


    public void dataCollection(Context context) {
        collectionData(context);
    }


    /**
     * Only NameNotFoundException from the package lookup is caught; it aborts before the save, so
     * nothing is stored and start_time_key is not reset.
     */
    private void collectionData(Context context) {
        UploadDataBean uploadDataBean = new UploadDataBean();
        try {
            uploadDataBean.setSaveTime(System.currentTimeMillis());
            uploadDataBean.setAppVersion(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            uploadDataBean.setBoundTime(getBindTime(context));
            uploadDataBean.setEquipmentModel(KernelHelper.getInstance().getBleUtilComponentService().getDeviceMessage());
            uploadDataBean.setEquipmentType(1);
            uploadDataBean.setFirmwareId(KernelHelper.getInstance().getBleProtocolComponentService().getDeviceNumber());
            uploadDataBean.setFirmwareVersion(BusinessHelper.getInstance().getDeviceBusinessComponentService().getSPFirmwareVersion());
            uploadDataBean.setImei(getDeviceId(context));
            // When the location cache is stale, this returns the in-memory default at once,
            // because the location request completes asynchronously.
            uploadDataBean.setLatitude(getGpsInfoLatitude(context));
            uploadDataBean.setLoginTime(getLoginTime());
            uploadDataBean.setLongitude(getGpsInfoLongitude(context));
            uploadDataBean.setPhoneLanguage(GetSystemInfoUtil.getPhoneLanguage(context));
            uploadDataBean.setPhoneModel(GetSystemInfoUtil.getSystemModel());
            uploadDataBean.setPhoneType(GetSystemInfoUtil.getDeviceBrand());
            uploadDataBean.setPhoneVersion(GetSystemInfoUtil.getSystemVersion());
            uploadDataBean.setPlaceId(getChannelId(context));
            uploadDataBean.setProjectId(getProjectNo(context));
            uploadDataBean.setSn(KernelHelper.getInstance().getBleProtocolComponentService().getSNCode());

            uploadDataBean.setStartUpNum(StartupTimesMannager());

            uploadDataBean.setUserId(getUserId(context));

            // Must run before start_time_key is reset below, or the measured session would be near
            // zero.
            uploadDataBean.setUserTime(getUseTime(context));
            // Visitors are stored as "1" and logged-in users as "0".
            uploadDataBean.setUserType(BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor() ? "1" : "0");
            StatisticsDB.getInstance(context)
                    .getStatisticsDataDao()
                    .save(uploadDataBean);
            // Resetting after the save makes the next record measure its use time from this
            // collection.
            SpUtils.putLong(context, "start_time_key", System.currentTimeMillis());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * A service user id of -1 means no login, so the visitor id is stored instead.
     */
    private long getUserId(Context context) {
        if(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId() == -1){
            return BusinessHelper.getInstance().getLoginBusinessComponentService().getVisitorId(context);
        }
        return BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId();
    }

    /**
     * Records come back as a full list. Each one is either deleted, if it is expired or has user
     * id -1, or copied into an UploadDataBean2. An empty or null list, or one with no records
     * kept, ends without a network call.
     */
    public void uploadStatisticsData(final Context context) {
        final List<UploadDataBean> listbean = StatisticsDB.getInstance(context)
                .getStatisticsDataDao()
                .listAllSatatisticaData();
        final List<UploadDataBean2> uploadBeanS = new ArrayList<>();
        if (listbean != null && listbean.size()!=0) {
            for (int i = 0, len = listbean.size(); i < len; i++) {
                // Example: a record saved 25 h ago gives 90,000,000 ms > 86,400,000 ms, so it is
                // deleted.
                if (System.currentTimeMillis() - listbean.get(i).getSaveTime() > Option.TOTAL_COLLECTION_TIME) {
                    StatisticsDB.getInstance(context)
                            .getStatisticsDataDao()
                            .delete(listbean.get(i));
                } else {
                    if(listbean.get(i).getUserId() == -1){
                        StatisticsDB.getInstance(context)
                                .getStatisticsDataDao()
                                .delete(listbean.get(i));
                    }else {
                        UploadDataBean2 uploadDataBean = new UploadDataBean2();
                        uploadDataBean.setAppVersion(listbean.get(i).getAppVersion());
                        uploadDataBean.setEquipmentModel(listbean.get(i).getEquipmentModel());
                        uploadDataBean.setEquipmentType(listbean.get(i).getEquipmentType());
                        uploadDataBean.setFirmwareId(listbean.get(i).getFirmwareId());
                        uploadDataBean.setFirmwareVersion(listbean.get(i).getFirmwareVersion());
                        uploadDataBean.setImei(listbean.get(i).getImei());
                        uploadDataBean.setLatitude(listbean.get(i).getLatitude());
                        uploadDataBean.setLoginTime(listbean.get(i).getLoginTime());
                        uploadDataBean.setLongitude(listbean.get(i).getLongitude());
                        uploadDataBean.setPhoneLanguage(listbean.get(i).getPhoneLanguage());
                        uploadDataBean.setPhoneModel(listbean.get(i).getPhoneModel());
                        uploadDataBean.setPhoneType(listbean.get(i).getPhoneType());
                        uploadDataBean.setPhoneVersion(listbean.get(i).getPhoneVersion());
                        uploadDataBean.setPlaceId(listbean.get(i).getPlaceId());
                        uploadDataBean.setProjectId(listbean.get(i).getProjectId());
                        uploadDataBean.setSn(listbean.get(i).getSn());
                        uploadDataBean.setStartUpNum(listbean.get(i).getStartUpNum());
                        uploadDataBean.setUserId(listbean.get(i).getUserId());
                        uploadDataBean.setUserTime(listbean.get(i).getUserTime());
                        uploadDataBean.setUserType(listbean.get(i).getUserType());
                        uploadBeanS.add(uploadDataBean);
                    }

                }
            }
            Gson gson = new Gson();
            // Every record was dropped above, so there is nothing to send.
            if(uploadBeanS.size() == 0){
                return;
            }
            String json = gson.toJson(uploadBeanS);
            Log.d("上传的json",json);
            // The whole list read is passed, not only the records kept, so a successful upload
            // deletes every record read here.
            uploadData(json,context,listbean);
        }
    }



    @SuppressLint("CheckResult")
    private void uploadData(String json, final  Context context, final List<UploadDataBean> lists) {
        BusinessHelper.getInstance().getStatisticsBusinessComponentService().uploadStatisticsData(json).subscribeWith(new DisposableSingleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                // Each delete runs as its own Single and errors are swallowed. On upload error
                // nothing is deleted, so records are retried on later uploads until they pass 24
                // h.
                for (final UploadDataBean hasUpload : lists) {
                    Single.just(1)
                            .map(new Function<Integer, String>() {
                                @Override
                                public String apply(Integer integer) throws Exception {
                                    StatisticsDB.getInstance(context)
                                            .getStatisticsDataDao()
                                            .delete(hasUpload);
                                    return "";
                                }
                            })
                            .compose(RxUtils.<String>singleSchedulers())
                            .subscribe(new NoAnswerSingleObserver());
                }
            }

            @Override
            public void onError(Throwable e) {
                // getMessage may be null, so it is turned into a string before Log.e gets it.
                Log.e("上传统计数据 error",String.valueOf(e.getMessage()));
            }
        });
    }


    /**
     * Gives seconds since start_time_key, clamped to one day. Example: a start 90 s ago gives 90.
     * A start 30 h ago gives 108,000, which falls outside the range and becomes 86,400. A result
     * of 0 or less also becomes 86,400.
     */
    private long getUseTime(Context context) {
        long time = (System.currentTimeMillis() - SpUtils.getLong(context, "start_time_key")) / 1000;
        if (0L < time && time < 24 * 3600) {
            return time;
        } else {
            return 24 * 3600;
        }

    }


    private String getProjectNo(Context context) {
        return ApplicationUtils.getProjectId(context);
    }


    /**
     * A null id gives 0; otherwise the value must parse as a long, or NumberFormatException leaves
     * collectionData uncaught.
     */
    private long getChannelId(Context context) {
        if (ApplicationUtils.getBuglyId(context) == null) {
            return 0;
        } else {
            return Long.parseLong(ApplicationUtils.getBuglyId(context));
        }

    }

    /**
     * The cached value is used only if it is not "0.0" and was fetched within GPS_ALLOW_TIME (24
     * h). Otherwise a location request starts and the current Option.DEFAULT_LONGITUDE is returned
     * immediately. That is the last value received in this process, or "0.0" if there is none.
     */
    private String getGpsInfoLongitude(final Context context) {
        if (!SpUtils.getString(context, SAVE_LONGITUDE, "0.0").equals("0.0") && System.currentTimeMillis() - SpUtils.getLong(context, SAVE_LONGITUDE_TIME) <= Option.GPS_ALLOW_TIME) {
            Log.d("经度", "直接取上次数据");
            return SpUtils.getString(context, SAVE_LONGITUDE, "0.0");
        } else {
            BusinessHelper.getInstance().getLocationBusinessComponentService().requestLocation(new LocationBusinessComponentService.OnLocationListener() {
                @Override
                public void onSuccess(LocationEntity locationEntity) {
                    // Updating both the static default and the cache lets the next call return
                    // this fix, through the cache, for 24 h.
                    Option.DEFAULT_LONGITUDE = locationEntity.getLongitude() + "";
                    SpUtils.putString(context, SAVE_LONGITUDE, locationEntity.getLongitude() + "");
                    SpUtils.putLong(context, SAVE_LONGITUDE_TIME, System.currentTimeMillis());
                    Log.d("经度 :", locationEntity.getLongitude() + "");
                }

                @Override
                public void onFail(int errorCode, String errorInfo) {
                    Log.e("经度 定位错误", errorInfo);
                }
            });
            return Option.DEFAULT_LONGITUDE;
        }

    }

    /**
     * Mirrors getGpsInfoLongitude with its own cache keys and its own location request, so
     * collecting one record can start two requests.
     */
    private String getGpsInfoLatitude(final Context context) {
        if (!SpUtils.getString(context, SAVE_LATITUDE, "0.0").equals("0.0") && System.currentTimeMillis() - SpUtils.getLong(context, SAVE_LATITUDE_TIME) <= Option.GPS_ALLOW_TIME) {
            Log.d("纬度", "直接取上次数据");
            return SpUtils.getString(context, SAVE_LATITUDE, "0.0");
        } else {
            BusinessHelper.getInstance().getLocationBusinessComponentService().requestLocation(new LocationBusinessComponentService.OnLocationListener() {
                @Override
                public void onSuccess(LocationEntity locationEntity) {
                    Option.DEFAULT_LATITUDE = locationEntity.getLatitude() + "";
                    SpUtils.putString(context, SAVE_LATITUDE, locationEntity.getLatitude() + "");
                    SpUtils.putLong(context, SAVE_LATITUDE_TIME, System.currentTimeMillis());
                    Log.d("纬度 :", locationEntity.getLatitude() + "");
                }

                @Override
                public void onFail(int errorCode, String errorInfo) {
                    Log.e("纬度 定位错误", errorInfo);
                }
            });
            return Option.DEFAULT_LATITUDE;
        }

    }


    /**
     * The value stored in the imei field comes from ApplicationUtils.getAndroidId.
     */
    private String getDeviceId(Context context) {
        return ApplicationUtils.getAndroidId(context);
    }


    public void collectStartTime(Context context) {
        // Stored in seconds, unlike start_time_key, which holds milliseconds.
        SpUtils.putLong(context, "open_timestamps", System.currentTimeMillis() / 1000L);
        Log.d("cnq 启动时间戳", "" + SpUtils.getLong(context, "open_timestamps"));
    }

    /**
     * The current time in seconds at collection, not a stored login moment.
     */
    public long getLoginTime() {
        return System.currentTimeMillis() / 1000L;
    }


    /**
     * Always 1, so every record reports one startup.
     */
    private int StartupTimesMannager() {
        return 1;
    }



    /**
     * Always 0, so every record has bound time 0.
     */
    private long getBindTime(Context context) {
        return 0;
    }
}
