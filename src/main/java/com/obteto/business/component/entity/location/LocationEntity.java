/*
 * Plain mutable record of one location fix: address parts as strings, latitude and longitude as
 * doubles, a long time and an int place flag. Each setter stores its argument as given and each
 * getter returns the stored field, with no checking or conversion.
 */
package com.obteto.business.component.entity.location;

/**
 * One location fix as LocationBusinessComponent hands it out and caches it (as JSON). place is 1 in China, else 2.
 */
public class LocationEntity {
    /**
     * address, street, streetNum, cityCode and adCode have setters but no getters here, so other
     * code reaches them through the Gson JSON form, such as the one
     * DeviceBusinessComponent.startGpsLocation emits.
     */
    private String address;
    private String country;
    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNum;
    private String cityCode;
    private String adCode;
    /**
     * latitude and longitude stay 0.0 until set, so an unset fix looks the same as a point at 0,
     * 0.
     */
    private double latitude;
    private double longitude;
    private long time;
    private int place;

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetNum(String streetNum) {
        this.streetNum = streetNum;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getPlace() {
        return place;
    }

    public void setPlace(int place) {
        this.place = place;
    }
}
