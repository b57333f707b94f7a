/*
 * Holds a login response: the outer code and message, and a DataBean with the token and its head
 * as separate strings. Accessors pass both through unchanged and nothing here joins them, so the
 * caller builds the header value. Both stay null until set.
 */
package com.welrevo.myapplication.bean;

/**
 * Response holder with a login token.
 */
public class TokenBean {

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
     * The token and its head. The Authorization value is tokenHead followed by token.
     */
    public static class DataBean {

        /**
         * Joining needs both parts non-null, since Java string concatenation would otherwise write
         * the text "null".
         */
        private String token;
        private String tokenHead;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getTokenHead() {
            return tokenHead;
        }

        public void setTokenHead(String tokenHead) {
            this.tokenHead = tokenHead;
        }
    }
}
