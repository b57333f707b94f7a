/*
 * Data holder for a coin history response: a status code, a message and a data part wrapping the
 * list of entries. Each entry has a remark, a creation time, an amount and a change type. The list
 * sits one level down in data.list, so readers go through getData().getList(), and either level is
 * null until set. Times and amounts stay as text.
 */
package com.welrevo.myapplication.bean;

import java.util.List;

/**
 * Response holder with one page of coin history.
 */
public class ConsumeHisBean {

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
         * One coin change. changeType 0 adds coins, 1 spends them.
         */
        public static class ListBean {

            private String changeRemark;
            private String createTime;
            /**
             * Amount as text; its direction is carried separately in changeType.
             */
            private String changeCount;
            /**
             * Primitive: an unset value is 0 and cannot be told apart from a 0 that was actually
             * sent.
             */
            private int changeType;

            public String getChangeRemark() {
                return changeRemark;
            }

            public void setChangeRemark(String changeRemark) {
                this.changeRemark = changeRemark;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getChangeCount() {
                return changeCount;
            }

            public void setChangeCount(String changeCount) {
                this.changeCount = changeCount;
            }

            public int getChangeType() {
                return changeType;
            }

            public void setChangeType(int changeType) {
                this.changeType = changeType;
            }
        }
    }
}
