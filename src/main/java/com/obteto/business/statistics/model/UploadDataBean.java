/*
 * A Room entity: Room reads and writes each private field through its getter and setter, and each
 * field name is a column name. Renaming, adding or removing a field therefore changes the table,
 * which Room only accepts with a new database version. UploadDataBean2 carries the same fields
 * except uid, saveTime and boundTime, so those three stay on the phone while the rest are copied
 * across for upload.
 */
package com.obteto.business.statistics.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * One usage record waiting in StatisticsDB (table statistics_data, the columns of StatisticsDB_Impl) for its upload.
 */
@Entity(tableName = "statistics_data")
public class UploadDataBean {
    /**
     * With autoGenerate, a uid of 0 counts as unset on insert, and Room assigns the next id. Set
     * it only to address a row that is already stored.
     */
    @PrimaryKey(autoGenerate = true)
    private int uid;
    /**
     * Not copied to UploadDataBean2, so it is kept for local use only and never sent.
     */
    private long saveTime;
    /**
     * String fields become TEXT columns and may be null, since nothing here sets a default.
     */
    private String appVersion;
    /**
     * Like saveTime, this field has no counterpart in the uploaded bean.
     */
    private long boundTime;
    private String equipmentModel;
    private int equipmentType;
    private String firmwareId;
    private String firmwareVersion;
    private String imei;
    /**
     * Kept as text rather than a number, so the stored value is whatever string the caller set,
     * copied as-is to UploadDataBean2's latitude.
     */
    private String latitude;
    private long loginTime;
    private String longitude;
    private String phoneLanguage;
    private String phoneModel;
    private String phoneType;
    private String phoneVersion;
    /**
     * Long fields become INTEGER columns and read back as 0 when never set.
     */
    private long placeId;
    private String projectId;
    private String sn;
    /**
     * A long like userId and userTime; the upload bean uses the same type, so values pass
     * unchanged.
     */
    private long startUpNum;
    private long userId;
    private long userTime;
    private String userType;

    /**
     * Room calls this and setUid when it reads rows back; removing either breaks the mapping of
     * the primary key.
     */
    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Getters on this class are what copying code uses to fill UploadDataBean2's setters field by
     * field.
     */
    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public long getBoundTime() {
        return boundTime;
    }

    public void setBoundTime(long boundTime) {
        this.boundTime = boundTime;
    }

    public String getEquipmentModel() {
        return equipmentModel;
    }

    public void setEquipmentModel(String equipmentModel) {
        this.equipmentModel = equipmentModel;
    }

    public int getEquipmentType() {
        return equipmentType;
    }

    public void setEquipmentType(int equipmentType) {
        this.equipmentType = equipmentType;
    }

    public String getFirmwareId() {
        return firmwareId;
    }

    public void setFirmwareId(String firmwareId) {
        this.firmwareId = firmwareId;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPhoneLanguage() {
        return phoneLanguage;
    }

    public void setPhoneLanguage(String phoneLanguage) {
        this.phoneLanguage = phoneLanguage;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public String getPhoneVersion() {
        return phoneVersion;
    }

    public void setPhoneVersion(String phoneVersion) {
        this.phoneVersion = phoneVersion;
    }

    public long getPlaceId() {
        return placeId;
    }

    public void setPlaceId(long placeId) {
        this.placeId = placeId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public long getStartUpNum() {
        return startUpNum;
    }

    public void setStartUpNum(long startUpNum) {
        this.startUpNum = startUpNum;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getUserTime() {
        return userTime;
    }

    public void setUserTime(long userTime) {
        this.userTime = userTime;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
