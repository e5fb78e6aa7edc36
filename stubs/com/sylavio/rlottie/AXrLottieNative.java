// Stand-in for com.sylavio.rlottie.AXrLottieNative (JNI calls into the native rlottie library,
// which the build does not have): the calls report failure and do nothing.
package com.sylavio.rlottie;

import android.graphics.Bitmap;

public class AXrLottieNative {
    /** No GIF encoder without the native library: returns false, the listener is not called. */
    public static boolean lottie2gif(long ptr, Bitmap bitmap, int w, int h, int stride, int bgColor, String gifPath,
                                     int delay, int bitDepth, boolean dither, int frameStart, int frameEnd,
                                     AXrLottie2Gif.Lottie2GifListener listener) {
        return false;
    }

    public static void destroy(long ptr) { }
}
