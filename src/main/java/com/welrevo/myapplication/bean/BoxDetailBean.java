/*
 * Holds a nested structure of plain getters and setters: an outer code and message plus one
 * DataBean, which carries text and picture strings, a price kept as a String, and a list of
 * LdsLuckDrawPoolListBean entries. Nothing is computed or checked. Each getter returns what its
 * setter last stored, and unset fields keep Java defaults (null for objects, 0 for ints).
 */
package com.welrevo.myapplication.bean;

import java.util.List;

public class BoxDetailBean {

    private int code;
    private String message;
    /**
     * Null until setData is called, so readers of getData must handle a missing payload.
     */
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

    public static class DataBean {

        private String ldsDetail;
        private String ldsTitle;
        private String ldsPic;
        /**
         * Kept as a String rather than a number, so any arithmetic or formatting is left to
         * callers.
         */
        private String multiPrice;
        /**
         * Null, not an empty list, when never set, so iterate only after a null check.
         */
        private List<LdsLuckDrawPoolListBean> ldsLuckDrawPoolList;

        public String getMultiPrice() {
            return multiPrice;
        }

        public void setMultiPrice(String multiPrice) {
            this.multiPrice = multiPrice;
        }

        public String getLdsPic() {
            return ldsPic;
        }

        public void setLdsPic(String ldsPic) {
            this.ldsPic = ldsPic;
        }

        public String getLdsTitle() {
            return ldsTitle;
        }

        public void setLdsTitle(String ldsTitle) {
            this.ldsTitle = ldsTitle;
        }

        public String getLdsDetail() {
            return ldsDetail;
        }

        public void setLdsDetail(String ldsDetail) {
            this.ldsDetail = ldsDetail;
        }

        public List<LdsLuckDrawPoolListBean> getLdsLuckDrawPoolList() {
            return ldsLuckDrawPoolList;
        }

        public void setLdsLuckDrawPoolList(List<LdsLuckDrawPoolListBean> ldsLuckDrawPoolList) {
            this.ldsLuckDrawPoolList = ldsLuckDrawPoolList;
        }

        public static class LdsLuckDrawPoolListBean {

            private String ldsName;
            private String ldsSubPic;
            /**
             * An int flag with no range enforced here; it is 0 when never set.
             */
            private int ownFlag;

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

            public int getOwnFlag() {
                return ownFlag;
            }

            public void setOwnFlag(int ownFlag) {
                this.ownFlag = ownFlag;
            }
        }
    }
}
