/*
 * Data holder for a multi-draw response: a status code, a message and a list of drawn prizes, each
 * carrying only a picture string. Its entry type is the element type that
 * OuHuangChouActivity.refreshResultView takes for its result grid.
 */
package com.welrevo.myapplication.bean;

import java.util.List;

/**
 * Response holder with the prizes of one multi-draw.
 */
public class BonusMultiBean {

    private int code;
    private String message;
    /**
     * Holds the drawn prizes themselves; the getter returns this same list.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One prize of the multi-draw.
     */
    public static class DataBean {

        /**
         * The only field of an entry, kept as text.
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
