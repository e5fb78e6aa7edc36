// Stand-in for com.sylavio.axrlottie.AXrLottie (B4A wrapper of the native rlottie renderer):
// Initialize only hands the application context to the renderer side (com.sylavio.rlottie).
package com.sylavio.axrlottie;

import anywheresoftware.b4a.BA;

public class AXrLottie {
    public void Initialize() {
        com.sylavio.rlottie.AXrLottie.init(BA.applicationContext);
    }
}
