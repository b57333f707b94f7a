package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Umeng share SDK entry (com.umeng.socialize.UMShareAPI), which no registry
 * serves. The app starts no share or third-party login, so no result is ever waited for.
 */
public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Results of activities this SDK did not start; nothing is pending, so nothing is done.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
