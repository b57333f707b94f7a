/*
 * Holds the result of one draw: the outer code and message, and a DataBean whose only field is the
 * prize picture. The picture stays null until set, so a reader must check both data and the
 * picture.
 */
package com.welrevo.myapplication.bean;

/**
 * Response holder with the prize of one draw.
 */
public class WinBonusBean {

    private int code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The prize won.
     */
    public static class DataBean {

        /**
         * Same field name as in PrizePreviewBean's prize entries.
         */
        private String ldsSubPic;

        public String getLdsSubPic() {
            return ldsSubPic;
        }

        public void setLdsSubPic(String ldsSubPic) {
            this.ldsSubPic = ldsSubPic;
        }
    }
}
