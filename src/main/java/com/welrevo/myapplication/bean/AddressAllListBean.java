/*
 * Data holder for an address list response: a status code, a message and a list of addresses. Each
 * address has an id, contact name and phone, a default flag, and province, city, region and street
 * parts. Besides the server fields, each address carries a select flag that the list screen can
 * set to mark a chosen row. All fields are plain getter and setter pairs with no checks.
 */
package com.welrevo.myapplication.bean;

import java.util.List;

/**
 * Response holder with the member's whole address list.
 */
public class AddressAllListBean {

    private int code;
    private String message;
    /**
     * Null until set; the same list reference is stored and returned.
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
     * One saved address. defaultStatus 1 marks the default address; select is kept
     * on the screen only and marks the row the user picked.
     */
    public static class DataBean {

        private int id;
        private String name;
        private String phoneNumber;
        /**
         * Primitive, so an unset value is 0, which does not count as the default mark.
         */
        private int defaultStatus;
        /**
         * The address is split into four text parts, province down to the street detail, each null
         * until set; joining them for display is left to the caller.
         */
        private String province;
        private String city;
        private String region;
        private String detailAddress;
        /**
         * Starts false for every new bean, so a freshly loaded list has no row picked.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public int getDefaultStatus() {
            return defaultStatus;
        }

        public void setDefaultStatus(int defaultStatus) {
            this.defaultStatus = defaultStatus;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        /**
         * The boolean getter is named isSelect, so bean conventions read the property as select.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
