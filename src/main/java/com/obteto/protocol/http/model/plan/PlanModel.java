/*
 * Mutable bean for one plan: primitive id and userId, then planListId, level, name, note, remind,
 * remindTime, repeatNumber, repeatType and status. Every field after userId is a boxed type or a
 * String, so each can be null, while id and userId always hold a number, zero by default.
 */
package com.obteto.protocol.http.model.plan;

/**
 * A plan of a plan list.
 */
public class PlanModel {
    private long id;
    private long userId;
    /**
     * The boxed getters return null when a value is unset, so unboxing one straight into a
     * primitive, as in int l = getLevel(), throws a NullPointerException; check for null first.
     */
    private Long planListId;
    private Integer level;
    private String name;
    private String note;
    private Integer remind;
    /**
     * Kept separate from remind, and nothing here ties the two, so a time can be set while remind
     * is null or zero.
     */
    private Long remindTime;
    private Integer repeatNumber;
    private Integer repeatType;
    private Integer status;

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

    public Long getPlanListId() {
        return planListId;
    }

    public void setPlanListId(Long planListId) {
        this.planListId = planListId;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getRemind() {
        return remind;
    }

    public void setRemind(Integer remind) {
        this.remind = remind;
    }

    public Long getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(Long remindTime) {
        this.remindTime = remindTime;
    }

    public Integer getRepeatNumber() {
        return repeatNumber;
    }

    public void setRepeatNumber(Integer repeatNumber) {
        this.repeatNumber = repeatNumber;
    }

    public Integer getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(Integer repeatType) {
        this.repeatType = repeatType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
