/*
 * Collects the server's base URL and endpoint paths as string constants. Every path except
 * ALIPAYINFO starts with a slash and carries no host. The groups are /sso for login, token and
 * account, /member/address for addresses, /luck/draw for draws, /cart for the cabinet and
 * ordering, and /order for orders.
 */
package com.welrevo.myapplication.manager;

/**
 * <p>
 * 描述：网络请求接口管理类
 * <p>
 */
public class HttpInterface {
    public static final String BASE_URL = "https://api.example";

    /**
     * Unlike the rest, this is a complete URL with its own copy of the host, so a change to
     * BASE_URL does not reach it.
     */
    public static final String ALIPAYINFO = "https://api.example/pay/alipayPrepay";
    public static final String AUTHLOGIN = "/sso/login";
    public static final String BANNERLIST = "/home/list";
    public static final String PLCAEORDER = "/cart/confirmOrder";
    public static final String ACCOUNTINFO = "/sso/accountInfo";
    /**
     * The five address endpoints (update, getItem, add, delete and list) all sit under
     * /member/address.
     */
    public static final String UPDATEADDRESS = "/member/address/update";
    public static final String GETADDRESSDETAIL = "/member/address/getItem";
    public static final String ADDADDRESS = "/member/address/add";
    public static final String LISTDICT = "/main/listDict";
    public static final String LISTDRAWPOOL = "/luck/draw/listDrawPool";
    public static final String BOXDETAIL = "/luck/draw/getById";
    public static final String WINTHEBONUS = "/luck/draw/winTheBonus";
    public static final String GETEGGCABINE = "/cart/listBonus";
    public static final String REFRESHTOKEN = "/sso/refreshToken";
    public static final String SHOPMALLLIST = "/product/search";
    public static final String CONSUMEHISTORY = "/sso/listConsume";
    public static final String SPECIALLIST = "/luck/draw/listSubject";
    public static final String SPECIALDETAILLIST = "/luck/draw/listSubjectDraw";
    public static final String RULE = "/main/listRule";
    public static final String SHOPDETAIL = "/product/detail";
    public static final String BONUSMULTI = "/luck/draw/winTheBonusMulti";
    public static final String DIRECTORDER = "/order/directOrder";
    public static final String USERINFO = "/sso/info";
    public static final String REBACKDRAW = "/cart/rebackDraw";
    public static final String ADDRESSALL = "/member/address/list";
    public static final String GETORDERLIST = "/order/list";
    public static final String GETLISTDRAW = "/luck/draw/listDraw";
    public static final String DELETEADDRESS = "/member/address/delete";
    public static final String GETAUTHCODE = "/sso/getAuthCode";
}
