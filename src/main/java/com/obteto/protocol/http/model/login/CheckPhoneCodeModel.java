/*
 * Mirrors the email variant for a phone number, but its third value is named type rather than
 * accountTag, so the two bodies are not interchangeable. All three values come through the
 * constructor, and nothing is validated here.
 */
package com.obteto.protocol.http.model.login;

/**
 * The body of checking the verification code sent to a phone.
 */
public class CheckPhoneCodeModel {
    private String phone;
    private String code;
    private int type;

    public CheckPhoneCodeModel(String phone, String code, int type) {
        this.phone = phone;
        this.code = code;
        this.type = type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
