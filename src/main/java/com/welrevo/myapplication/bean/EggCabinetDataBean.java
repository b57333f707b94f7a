/*
 * Holds one response whose data is a plain list of kept prizes, with no page object between them
 * as the other list holders have. Accessors pass values through unchanged, and fields stay 0, null
 * or false until set.
 */
package com.welrevo.myapplication.bean;

import java.util.List;

/**
 * Response holder with the prizes kept in the egg cabinet.
 */
public class EggCabinetDataBean {

    private int code;
    private String message;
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
     * One kept prize. expireTime is in milliseconds; select is kept on the screen only.
     */
    public static class DataBean {

        private int recordId;
        private String pic;
        /**
         * A long because millisecond times outgrow an int, which tops out at 2147483647 ms, about
         * 24.8 days.
         */
        private long expireTime;
        /**
         * Starts false; the screen flips it through setSelect and nothing here clears it again.
         */
        private boolean select;

        public int getRecordId() {
            return recordId;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
