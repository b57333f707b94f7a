package com.qiyukf.unicorn.api;

/**
 * Stand-in for the customer-service SDK's com.qiyukf.unicorn.api.ProductDetail, the product card a
 * ConsultSource may carry. The app only passes it along (or null); the stand-in screen shows none.
 */
public class ProductDetail {
}
