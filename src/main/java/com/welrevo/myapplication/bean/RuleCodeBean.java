/*
 * Holds one rule page: the outer code and message, and a DataBean with a title and html content,
 * with no list level in between. Accessors pass fields through unchanged, and both strings stay
 * null until set.
 */
package com.welrevo.myapplication.bean;

/**
 * Response holder with one rule page.
 */
public class RuleCodeBean {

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
     * Rule title and its html content.
     */
    public static class DataBean {

        private String name;
        /**
         * Raw html as set; nothing here parses or cleans it before display.
         */
        private String content;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
