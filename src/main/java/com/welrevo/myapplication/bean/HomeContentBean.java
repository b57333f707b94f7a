/*
 * Holds one page of draw boxes: the outer status code and message, DataBean wrapping the list and
 * a ListBean per box. HomeChildFragment shows these boxes through initContentList and
 * refreshContentList, and when a box is tapped it opens NiuDanChouJiangActivity with that box's id
 * as the "mainId" extra. Every accessor passes its field through unchanged, so ints stay 0 and
 * objects null until set.
 */
package com.welrevo.myapplication.bean;

import java.util.List;

/**
 * Response holder with one page of draw boxes.
 */
public class HomeContentBean {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One draw box. The price is kept as a String.
         */
        public static class ListBean {

            /**
             * Sent as the "mainId" extra when HomeChildFragment opens a box.
             */
            private int id;
            private String ldsTitle;
            private String ldsPic;
            /**
             * Kept as text, so any sum or comparison needs the caller to parse it first; nothing
             * here does.
             */
            private String multiPrice;
            private int likeCounts;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getLdsTitle() {
                return ldsTitle;
            }

            public void setLdsTitle(String ldsTitle) {
                this.ldsTitle = ldsTitle;
            }

            public String getLdsPic() {
                return ldsPic;
            }

            public void setLdsPic(String ldsPic) {
                this.ldsPic = ldsPic;
            }

            public String getMultiPrice() {
                return multiPrice;
            }

            public void setMultiPrice(String multiPrice) {
                this.multiPrice = multiPrice;
            }

            public int getLikeCounts() {
                return likeCounts;
            }

            public void setLikeCounts(int likeCounts) {
                this.likeCounts = likeCounts;
            }
        }
    }
}
