package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

/**
 * Stand-in for the customer-service SDK's com.qiyukf.unicorn.api.ImageLoaderListener, told by a
 * UnicornImageLoader when an image has loaded or failed.
 */
public interface ImageLoaderListener {

    void onLoadComplete(Bitmap bitmap);

    void onLoadFailed(Throwable throwable);
}
