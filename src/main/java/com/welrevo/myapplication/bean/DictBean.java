/*
 * Data holder for a dictionary response: a status code, a message and a data part wrapping a list
 * of entries. Each entry is a name and value pair of strings. The list sits at data.list, so
 * callers reach it through getData().getList().
 */
package com.welrevo.myapplication.bean;

import java.util.List;

/**
 * Response holder with one page of dictionary entries.
 */
public class DictBean {

    private int code;
    private String message;
    /**
     * Null until set, so getData() is checked before getList() is called.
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
         * One dictionary entry: the name shown and the value sent back.
         */
        public static class ListBean {

            private String name;
            /**
             * Value as text; this class does no conversion.
             */
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
