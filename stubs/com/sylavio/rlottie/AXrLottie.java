// Stand-in for the renderer side of com.sylavio.rlottie (native rlottie, not available here):
// only the context that AXrLottie2Gif reads.
package com.sylavio.rlottie;

import android.content.Context;

public class AXrLottie {
    public static Context context;

    public static void init(Context c) { context = c; }
}
