/*
 * Data holder for a single address response: a status code, a message and one address. The address
 * has an id, contact name and phone, a default flag, and province, city, region and street parts.
 * It holds the same server fields as an address list entry but lacks the select flag. The two
 * types are unrelated, so one cannot stand in for the other. It has getters and setters only, with
 * no checks.
 */
package com.welrevo.myapplication.bean;

/**
 * Response holder with one saved address.
 */
public class AddressDetailBean {

    private int code;
    private String message;
    /**
     * Null until set.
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
     * One saved address. defaultStatus 1 marks the default address.
     */
    public static class DataBean {

        /**
         * Primitive id: an absent value reads as 0 rather than null.
         */
        private int id;
        private String name;
        private String phoneNumber;
        /**
         * Also primitive, so an unset flag is 0, which is not the default mark.
         */
        private int defaultStatus;
        /**
         * One of the four text parts of the address, each null until set.
         */
        private String province;
        private String city;
        private String region;
        private String detailAddress;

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
    }
}
