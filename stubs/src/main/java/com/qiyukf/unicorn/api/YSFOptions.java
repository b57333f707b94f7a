package com.qiyukf.unicorn.api;

/**
 * Stand-in for the customer-service SDK's com.qiyukf.unicorn.api.YSFOptions, the options given to
 * Unicorn.init. The app sets none of them, so the stand-in holds none.
 */
public class YSFOptions {
}
