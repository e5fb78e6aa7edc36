// Stand-in for com.sylavio.axrlottie.AXrLottieImageView: the splash animation view, a
// com.airbnb.lottie LottieAnimationView showing a LottieDrawable.
package com.sylavio.axrlottie;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AXrLottieImageView extends ViewWrapper<LottieAnimationView> {
    boolean autoRepeat;
    LottieDrawable drawable;

    @Override
    protected LottieAnimationView createView(Context c) {
        return new LottieAnimationView(c);
    }

    /** true repeats the drawables given later without end. */
    public void setAutoRepeat(boolean b) { autoRepeat = b; }

    public void SetLottieDrawable(LottieDrawable d) {
        drawable = d;
        if (autoRepeat) d.setRepeatCount(LottieDrawable.INFINITE);
        getObject().setImageDrawable(d);
    }

    public AXrLottieDrawable GetLottieDrawable() {
        return AbsObjectWrapper.ConvertToWrapper(new AXrLottieDrawable(), drawable);
    }
}
