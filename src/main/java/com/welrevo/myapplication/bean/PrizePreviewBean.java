/*
 * Holds one page of prize entries for a box: the outer code and message, DataBean wrapping the
 * list and a ListBean per prize with a name and a picture. Accessors pass fields through
 * unchanged, and objects stay null until set.
 */
package com.welrevo.myapplication.bean;

import java.util.List;

/**
 * Response holder with the prize pool of one box.
 */
public class PrizePreviewBean {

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
     * One page of the list.
     */
    public static class DataBean {

        /**
         * Null until setList is called; nothing here replaces null with an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One prize of the pool.
         */
        public static class ListBean {

            private String ldsName;
            /**
             * Same field name as the only field of WinBonusBean.DataBean, which carries the
             * picture of a won prize.
             */
            private String ldsSubPic;

            public String getLdsName() {
                return ldsName;
            }

            public void setLdsName(String ldsName) {
                this.ldsName = ldsName;
            }

            public String getLdsSubPic() {
                return ldsSubPic;
            }

            public void setLdsSubPic(String ldsSubPic) {
                this.ldsSubPic = ldsSubPic;
            }
        }
    }
}
