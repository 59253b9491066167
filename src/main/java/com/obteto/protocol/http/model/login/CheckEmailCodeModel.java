package com.obteto.protocol.http.model.login;

/**
 * The body of checking an email's verification code.
 */
public class CheckEmailCodeModel {
    private String code;
    private String email;
    private int accountTag;

    public CheckEmailCodeModel(String code, String email, int accountTag) {
        this.code = code;
        this.email = email;
        this.accountTag = accountTag;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getAccountTag() {
        return accountTag;
    }

    public void setAccountTag(int accountTag) {
        this.accountTag = accountTag;
    }
}
