package com.obteto.core;

/**
 * Result of a synchronous device call: code 10000 is success, 0 means no answer yet.
 */
public class Result<T> {
    /**
     * A new Result starts at code 0, the int default, which is why 0 reads as no answer yet.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
