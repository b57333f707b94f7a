package com.welrevo.myapplication;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.welrevo.myapplication.third.sevenfish.DemoCache;
import com.welrevo.myapplication.third.sevenfish.GlideImageLoader;

import me.jessyan.autosize.AutoSizeConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Application: sets up utilcode, OkGo with the app's own OkHttpClient, and the customer service
 * SDK.
 */
public class MyApplication extends Application {

    /**
     * Key of the app at the customer service.
     */
    private static final String UNICORN_APP_KEY = "welrevo-shop";

    private static Context context;
    private static OkHttpClient okHttpClient;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Utils.init(this);
        initOkGo();
        AutoSizeConfig.getInstance().init(this);

        DemoCache.context = context;
        Unicorn.init(this, UNICORN_APP_KEY, options(), new GlideImageLoader(this));
    }

    /**
     * 网络请求：OkGo 使用这个 OkHttpClient
     */
    private void initOkGo() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        OkGo.getInstance().setOkHttpClient(okHttpClient);
    }

    /**
     * 七鱼客服配置，同时存入 DemoCache
     */
    private YSFOptions options() {
        YSFOptions options = new YSFOptions();
        DemoCache.ysfOptions = options;
        return options;
    }

    public static Context getAppContext() {
        return context;
    }

    /**
     * The client OkGo sends every request with; OkGo.cancelTag takes it.
     */
    public static OkHttpClient getOkHttpClinet() {
        return okHttpClient;
    }
}
