package com.obteto.protocol.http.model.login;

/**
 * The body of checking a phone's verification code.
 */
public class CheckPhoneCodeModel {
    private String countryCode;
    private String phone;
    private int type;

    public CheckPhoneCodeModel(String countryCode, String phone, int type) {
        this.countryCode = countryCode;
        this.phone = phone;
        this.type = type;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
