/*
 * Each decodeFromAssets call parses on its own thread and posts exactly one callback to the main
 * looper; a missing key or a bad number makes parse throw, which becomes onError.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Stand-in for the SVGA player's parser (com.opensource.svgaplayer.SVGAParser). Reads its own properties
 * format: width, height, fps, frames and frame.N = "#AARRGGBB radius" (disc colour, fraction of half the side).
 */
public class SVGAParser {
    private Context context;

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback) {
        final Context appContext = context.getApplicationContext();
        final Handler delivery = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final SVGAVideoEntity entity;
                try (InputStream in = appContext.getAssets().open(name)) {
                    entity = parse(in);
                } catch (Exception e) {
                    e.printStackTrace();
                    delivery.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError();
                        }
                    });
                    return;
                }
                delivery.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onComplete(entity);
                    }
                });
            }
        }, "SVGAParser").start();
    }

    private static SVGAVideoEntity parse(InputStream in) throws Exception {
        Properties properties = new Properties();
        properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        int frames = Integer.parseInt(properties.getProperty("frames").trim());
        int[] colors = new int[frames];
        float[] radii = new float[frames];
        for (int i = 0; i < frames; i++) {
            String[] frame = properties.getProperty("frame." + i).trim().split("\\s+");
            colors[i] = Color.parseColor(frame[0]);
            radii[i] = Float.parseFloat(frame[1]);
        }
        return new SVGAVideoEntity(
                Integer.parseInt(properties.getProperty("width").trim()),
                Integer.parseInt(properties.getProperty("height").trim()),
                Integer.parseInt(properties.getProperty("fps").trim()),
                colors, radii);
    }
}
