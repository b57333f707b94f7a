/*
 * Holds the logged-in user's data: the outer code and message, and a DataBean with id, nickname,
 * phone and icon. Every accessor passes its field through unchanged; id stays 0 and the strings
 * stay null until set.
 */
package com.welrevo.myapplication.bean;

/**
 * Response holder with the logged-in user.
 */
public class UserInfoBean {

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
     * The user's id, nickname, phone and icon.
     */
    public static class DataBean {

        private int id;
        private String nickname;
        /**
         * Kept as a String, which keeps leading zeros and a plus sign that a number type would
         * drop.
         */
        private String phone;
        /**
         * Stored as given; nothing here loads or checks it.
         */
        private String icon;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
