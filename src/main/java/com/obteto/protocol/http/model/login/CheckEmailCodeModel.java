/*
 * Carries an email, the code entered for it and an int account tag. All three are set at once by
 * the constructor and each can be changed by its setter; nothing here checks the email's form or
 * the code's length.
 */
package com.obteto.protocol.http.model.login;

/**
 * The body of checking the verification code sent to an email.
 */
public class CheckEmailCodeModel {
    private String email;
    private String code;
    private int accountTag;

    public CheckEmailCodeModel(String email, String code, int accountTag) {
        this.email = email;
        this.code = code;
        this.accountTag = accountTag;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getAccountTag() {
        return accountTag;
    }

    public void setAccountTag(int accountTag) {
        this.accountTag = accountTag;
    }
}
