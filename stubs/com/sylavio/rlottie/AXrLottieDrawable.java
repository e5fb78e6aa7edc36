// Stand-in for com.sylavio.rlottie.AXrLottieDrawable (a drawable over a native rlottie animation):
// there is no native renderer here, so it draws nothing and its native pointer is 0 (none).
package com.sylavio.rlottie;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class AXrLottieDrawable extends Drawable {
    public long getNativePtr() { return 0; }

    @Override public void draw(Canvas canvas) { }
    @Override public void setAlpha(int alpha) { }
    @Override public void setColorFilter(ColorFilter cf) { }
    @Override public int getOpacity() { return PixelFormat.TRANSPARENT; }
}
