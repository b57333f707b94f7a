/*
 * Declares no state or behaviour; its type is the whole message.
 */
package com.welrevo.myapplication.bean.message;

public class RefreshShopMallMessage {
}
