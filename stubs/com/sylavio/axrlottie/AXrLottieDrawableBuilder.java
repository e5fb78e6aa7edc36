// Stand-in for com.sylavio.axrlottie.AXrLottieDrawableBuilder: reads a Lottie JSON file (from the
// assets or a folder) and builds a com.airbnb.lottie LottieDrawable, which draws the same JSON.
package com.sylavio.axrlottie;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;

import java.io.FileInputStream;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class AXrLottieDrawableBuilder {
    String dir, file;
    int width, height, repeat;
    boolean autoStart, cache;

    public AXrLottieDrawableBuilder InitializeFromFile(String dir, String file) {
        this.dir = dir;
        this.file = file;
        return this;
    }

    public AXrLottieDrawableBuilder SetSize(int w, int h) { width = w; height = h; return this; }
    public AXrLottieDrawableBuilder SetAutoRepeat(int r) { repeat = r; return this; }
    public AXrLottieDrawableBuilder SetAutoStart(boolean b) { autoStart = b; return this; }
    public AXrLottieDrawableBuilder SetCacheEnabled(boolean b) { cache = b; return this; }

    public AXrLottieDrawable Build() throws Exception {
        LottieComposition c;
        try (InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(file)
                : new FileInputStream(new java.io.File(dir, file))) {
            c = LottieCompositionFactory.fromJsonInputStreamSync(in, cache ? dir + "/" + file : null).getValue();
        }
        LottieDrawable d = new LottieDrawable();
        if (c != null) {
            d.setComposition(c);
            if (width > 0 && height > 0)
                d.setScale(Math.min(width / (float) c.getBounds().width(), height / (float) c.getBounds().height()));
        }
        d.setRepeatCount(repeat);
        if (autoStart) d.playAnimation();
        return AbsObjectWrapper.ConvertToWrapper(new AXrLottieDrawable(), d);
    }
}
