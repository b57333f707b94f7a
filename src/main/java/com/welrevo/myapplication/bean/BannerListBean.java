/*
 * Data holder for a banner list response: a status code, a message and a list of entries that
 * carry only a picture string, all behind getter and setter pairs.
 */
package com.welrevo.myapplication.bean;

import java.util.List;

/**
 * Response holder with the home banner entries.
 */
public class BannerListBean {

    private int code;
    private String message;
    /**
     * The same list reference is stored and returned.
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
     * One banner entry and its picture.
     */
    public static class DataBean {

        /**
         * The only field of an entry, kept as text.
         */
        private String pic;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
