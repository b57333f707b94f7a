package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

/**
 * Stand-in for the customer-service SDK's com.qiyukf.unicorn.api.UnicornImageLoader, the image
 * loader the app hands to Unicorn.init (the app's GlideImageLoader).
 */
public interface UnicornImageLoader {

    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
