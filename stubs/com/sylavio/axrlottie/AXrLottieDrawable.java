// Stand-in for the AXrLottie drawable wrapper: holds a com.airbnb.lottie LottieDrawable.
package com.sylavio.axrlottie;

import com.airbnb.lottie.LottieDrawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class AXrLottieDrawable extends AbsObjectWrapper<LottieDrawable> {
    /** How many times the animation plays again after the first time. */
    public void setAutoRepeat(int repeat) {
        getObject().setRepeatCount(repeat);
    }
}
