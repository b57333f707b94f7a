/*
 * Holds one shared constant, the key string "token".
 */
package com.welrevo.myapplication.manager;

public class ConstantsManager {
    public static final String TOKEN = "token";
}
