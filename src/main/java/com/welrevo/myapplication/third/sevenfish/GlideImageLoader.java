/*
 * Adapts Glide to the UnicornImageLoader interface: loadImage decodes the uri asynchronously into
 * a bitmap target and forwards success or failure to the listener, while loadImageSync returns no
 * bitmap.
 */
package com.welrevo.myapplication.third.sevenfish;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

/**
 * 基于Glide的图片加载实现，宽高无效时加载原图
 */
public class GlideImageLoader implements UnicornImageLoader {

    /**
     * The application context is kept so the loader does not hold on to an Activity.
     */
    private Context context;

    public GlideImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    @Nullable
    public Bitmap loadImageSync(String uri, int width, int height) {
        // Always null, so callers get images only through loadImage.
        return null;
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {
        // Glide targets need positive sizes or SIZE_ORIGINAL; a 0 by 200 request therefore loads
        // the full-size image.
        if (width <= 0 || height <= 0) {
            width = Target.SIZE_ORIGINAL;
            height = Target.SIZE_ORIGINAL;
        }

        Glide.with(context)
                .asBitmap()
                .load(uri)
                .into(new SimpleTarget<Bitmap>(width, height) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (listener != null) {
                            listener.onLoadComplete(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (listener != null) {
                            // A new Exception with no message stands for every failure;
                            // errorDrawable is not passed on.
                            listener.onLoadFailed(new Exception());
                        }
                    }
                });
    }
}
