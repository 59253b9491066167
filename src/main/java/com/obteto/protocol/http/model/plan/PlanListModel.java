/*
 * Holds a list's id, its owner's user id and its name as plain fields, zero or null until set. It
 * holds no PlanModel objects; PlanModel has its own planListId field instead.
 */
package com.obteto.protocol.http.model.plan;

/**
 * A plan list of a user.
 */
public class PlanListModel {
    private long id;
    private long userId;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
