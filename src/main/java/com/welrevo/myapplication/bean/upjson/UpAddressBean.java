/*
 * Request body for a new address, filled in one constructor call with no check on any value. There
 * is no no-arg constructor, because declaring this one removes Java's default. Fields keep the
 * constructor's values until a setter changes them.
 */
package com.welrevo.myapplication.bean.upjson;

/**
 * Body of an add-address request. defaultStatus 1 makes it the default address.
 */
public class UpAddressBean {

    private String name;
    private String phoneNumber;
    /**
     * An int flag; 1 marks the default, and this class passes any other value on unchanged.
     */
    private int defaultStatus;
    private String province;
    private String city;
    private String region;
    private String detailAddress;

    /**
     * The parameter order is name, phone, defaultStatus, then province, city, region and detail.
     * UpdateAddressBean orders its parameters differently, and since most of them are Strings, a
     * swapped argument compiles without complaint.
     */
    public UpAddressBean(String name, String phoneNumber, int defaultStatus, String province,
                         String city, String region, String detailAddress) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.defaultStatus = defaultStatus;
        this.province = province;
        this.city = city;
        this.region = region;
        this.detailAddress = detailAddress;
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
