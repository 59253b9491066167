/*
 * Holds the eight text fields of a business card, with plain getters and setters. Every field is a
 * String, which keeps the whole object serializable.
 */
package com.obteto.interactivity.device.nfc.model;

import java.io.Serializable;

/**
 * The business card that is edited on the phone and written to an NFC tag. Serializable so it
 * can be passed between the two NFC screens.
 */
public class NFCBean implements Serializable {
    /**
     * Every field stays null until its setter runs, so code that reads the card must handle null
     * for any part the user left out.
     */
    private String name;
    private String company;
    private String position;
    private String phone;
    private String email;
    private String address;
    private String message;
    private String web;

    /**
     * Getters return the stored reference as it is, with no trimming and no default value.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getWeb() {
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
    }
}
