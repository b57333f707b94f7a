/*
 * Pairs a product id with a member receive-address id, both kept as Strings. The constructor sets
 * both at once, and either setter can replace one later without any check.
 */
package com.welrevo.myapplication.bean.upjson;

public class ExchangeOrderBean {

    /**
     * Ids stay strings, so no numeric parsing or validation happens here.
     */
    private String productId;
    private String memberReceiveAddressId;

    public ExchangeOrderBean(String productId, String memberReceiveAddressId) {
        this.productId = productId;
        this.memberReceiveAddressId = memberReceiveAddressId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getMemberReceiveAddressId() {
        return memberReceiveAddressId;
    }

    public void setMemberReceiveAddressId(String memberReceiveAddressId) {
        this.memberReceiveAddressId = memberReceiveAddressId;
    }
}
