/*
 * Response holder with one text value in data, beside the code and message; each field is a plain
 * getter and setter pair.
 */
package com.welrevo.myapplication.bean;

/**
 * Response holder whose data is a plain text.
 */
public class CommonBean2 {

    private int code;
    private String message;
    /**
     * Text as received; null until set.
     */
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
