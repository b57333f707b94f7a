/*
 * Crops the picture and then rounds its corners, and the result depends on the radius and the four
 * corner flags. equals, hashCode and updateDiskCacheKey all read those same five fields, so
 * Glide's memory and disk caches keep a separate bitmap for each setting. Set the flags before the
 * transformation is passed to a load, because the cache key is read from them.
 */
package com.welrevo.myapplication.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation: crops the picture to the target size (centre crop) and rounds its
 * corners with one radius in px. Corners passed as true to setExceptCorner stay square.
 */
public class CornerTransform extends BitmapTransformation {

    private static final String ID = "com.welrevo.myapplication.utils.CornerTransform";
    /**
     * Encoded once in Glide's key charset and fed to every disk cache key.
     */
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private float radius;
    private boolean exceptLeftTop;
    private boolean exceptRightTop;
    private boolean exceptLeftBottom;
    private boolean exceptRightBottom;

    /**
     * The context is not kept, and radius is in pixels.
     */
    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * true keeps that corner square.
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Glide's roundedCorners takes its radii clockwise, as top-left, top-right, bottom-right,
        // bottom-left, so the bottom pair is passed in the reverse of setExceptCorner's order.
        return TransformationUtils.roundedCorners(pool, cropped,
                exceptLeftTop ? 0 : radius,
                exceptRightTop ? 0 : radius,
                exceptRightBottom ? 0 : radius,
                exceptLeftBottom ? 0 : radius);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CornerTransform) {
            CornerTransform other = (CornerTransform) o;
            return radius == other.radius
                    && exceptLeftTop == other.exceptLeftTop
                    && exceptRightTop == other.exceptRightTop
                    && exceptLeftBottom == other.exceptLeftBottom
                    && exceptRightBottom == other.exceptRightBottom;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, radius 8 with only the left-top corner square adds floatToIntBits(8f)*16
        // plus 1 to the ID term.
        return ID.hashCode() * 31 + Float.floatToIntBits(radius) * 16 + cornerBits();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Five bytes: four hold the float radius and one holds the corner mask, which fits because
        // the mask never exceeds 15.
        messageDigest.update(ByteBuffer.allocate(5).putFloat(radius).put((byte) cornerBits()).array());
    }

    /**
     * One bit per square corner: left-top 1, right-top 2, left-bottom 4, right-bottom 8. Both top
     * corners square gives 3.
     */
    private int cornerBits() {
        return (exceptLeftTop ? 1 : 0) | (exceptRightTop ? 2 : 0)
                | (exceptLeftBottom ? 4 : 0) | (exceptRightBottom ? 8 : 0);
    }
}
