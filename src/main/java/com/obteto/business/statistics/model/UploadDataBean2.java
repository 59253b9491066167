/*
 * The upload-side twin of UploadDataBean: twenty fields with the same names and types, minus the
 * local id, saveTime and boundTime. It has setters only, so code fills it from a stored record and
 * hands it to a serializer that reads the fields directly. Field names are the keys in the output,
 * so renaming one changes what is sent.
 */
package com.obteto.business.statistics.model;

/**
 * One usage record as it is uploaded (JSON): the stored record without its local id, save and bind times.
 */
public class UploadDataBean2 {
    /**
     * Each field mirrors the UploadDataBean field of the same name; keep both in step when one
     * changes.
     */
    private String appVersion;
    private String equipmentModel;
    /**
     * int here as in UploadDataBean, so values copy without conversion.
     */
    private int equipmentType;
    private String firmwareId;
    private String firmwareVersion;
    private String imei;
    /**
     * Text as in the stored record; a null stays null when copied.
     */
    private String latitude;
    private long loginTime;
    private String longitude;
    private String phoneLanguage;
    private String phoneModel;
    private String phoneType;
    private String phoneVersion;
    /**
     * Longs default to 0 when the source record left them unset.
     */
    private long placeId;
    private String projectId;
    private String sn;
    private long startUpNum;
    private long userId;
    private long userTime;
    private String userType;

    /**
     * No getters exist, so nothing in this class can read a value back once set.
     */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setEquipmentModel(String equipmentModel) {
        this.equipmentModel = equipmentModel;
    }

    public void setEquipmentType(int equipmentType) {
        this.equipmentType = equipmentType;
    }

    public void setFirmwareId(String firmwareId) {
        this.firmwareId = firmwareId;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPhoneLanguage(String phoneLanguage) {
        this.phoneLanguage = phoneLanguage;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public void setPhoneVersion(String phoneVersion) {
        this.phoneVersion = phoneVersion;
    }

    public void setPlaceId(long placeId) {
        this.placeId = placeId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStartUpNum(long startUpNum) {
        this.startUpNum = startUpNum;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserTime(long userTime) {
        this.userTime = userTime;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
