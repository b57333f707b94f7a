package com.welrevo.myapplication.bean;

/**
 * Response holder for an auth code request: only the code and the message are read.
 */
public class AuthCodeBean {

    private int code;
    private String message;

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
}
