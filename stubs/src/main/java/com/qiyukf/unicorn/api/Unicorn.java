package com.qiyukf.unicorn.api;

import android.content.Context;
import android.content.Intent;

import com.qiyukf.unicorn.l.d;
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;

/**
 * Stand-in for the customer-service SDK's entry point com.qiyukf.unicorn.api.Unicorn. The service
 * runs in memory (see com.qiyukf.unicorn.l.d); the app key names the one service the app talks to.
 * The stand-in screen shows no pictures and reads no option, so the options and the image loader
 * are taken as the SDK takes them and not used further.
 */
public class Unicorn {

    public static void init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        d.a().init(context.getApplicationContext(), appKey);
    }

    /**
     * Opens the service screen for the service named by the app key, showing title and source.
     */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Intent intent = new Intent(context, ServiceMessageActivity.class);
        intent.putExtra(ServiceMessageActivity.EXTRA_TITLE, title);
        intent.putExtra(ServiceMessageActivity.EXTRA_SOURCE_URI, source.uri);
        intent.putExtra(ServiceMessageActivity.EXTRA_SOURCE_TITLE, source.title);
        context.startActivity(intent);
    }
}
