/*
 * Request body for changing one stored address, with the same fields as UpAddressBean plus the id
 * of the address to change. Values are set in one constructor call and passed through the
 * accessors unchanged, with no checks. Declaring this constructor removes Java's default no-arg
 * one.
 */
package com.welrevo.myapplication.bean.upjson;

/**
 * Body of an update-address request for the address with this id.
 */
public class UpdateAddressBean {

    private String name;
    private String phoneNumber;
    private int defaultStatus;
    /**
     * An int, so it can't be absent: a value never given reads as 0.
     */
    private int id;
    private String detailAddress;
    private String province;
    private String city;
    private String region;

    /**
     * The order here is name, phone, defaultStatus, id, then detail before province, city and
     * region, unlike UpAddressBean where detail comes last. Swapping two String arguments still
     * compiles.
     */
    public UpdateAddressBean(String name, String phoneNumber, int defaultStatus, int id,
                             String detailAddress, String province, String city, String region) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.defaultStatus = defaultStatus;
        this.id = id;
        this.detailAddress = detailAddress;
        this.province = province;
        this.city = city;
        this.region = region;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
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
}
