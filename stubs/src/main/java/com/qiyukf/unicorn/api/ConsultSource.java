package com.qiyukf.unicorn.api;

/**
 * Stand-in for the customer-service SDK's com.qiyukf.unicorn.api.ConsultSource: where the user
 * came from when opening the service screen. Every value may be null.
 */
public class ConsultSource {

    public final String uri;
    public final String title;
    public final String custom;

    public ProductDetail productDetail;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
