package com.opensource.svgaplayer;

/**
 * Stand-in for the SVGA player's parsed animation (com.opensource.svgaplayer.SVGAVideoEntity),
 * which no registry serves. Holds an animation of the stand-in's own format (see SVGAParser):
 * canvas size, frames a second, and per frame the colour and radius of one disc.
 */
public class SVGAVideoEntity {
    final int width;
    final int height;
    final int fps;
    final int[] frameColors;
    final float[] frameRadii;

    SVGAVideoEntity(int width, int height, int fps, int[] frameColors, float[] frameRadii) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.frameColors = frameColors;
        this.frameRadii = frameRadii;
    }

    int getFrames() {
        return frameColors.length;
    }
}
