package com.torderia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.sylavio.rlottie.AXrLottie;
import com.sylavio.rlottie.AXrLottie2Gif;
import com.sylavio.rlottie.AXrLottieDrawable;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * com.sylavio.rlottie.AXrLottie2Gif as its caller builds a conversion. The native renderer is a stand-in
 * that encodes nothing, so the conversion runs to its failure path: no GIF, not successful, lottie destroyed.
 */
@RunWith(RobolectricTestRunner.class)
public class Lottie2GifTest {
  @Test
  public void conversionRunsAndFailsWithoutTheNativeEncoder() {
    // The library is initialized with the application before the drawable and the converter are
    // made.
    AXrLottie.init(RuntimeEnvironment.getApplication());
    File gif = new File(RuntimeEnvironment.getApplication().getCacheDir(), "splash.gif");
    // Records every listener call in order; a failed conversion must leave this empty.
    List<String> heard = new ArrayList<>();
    // With setBackgroundTask(false) the conversion has ended by the time build() returns, so the
    // checks below see its final state.
    AXrLottie2Gif conv = AXrLottie2Gif.create(new AXrLottieDrawable())
        .setSize(200, 200)
        .setOutputPath(gif)
        .setBackgroundTask(false)
        .setDestroyable(true)
        .setListener(new AXrLottie2Gif.Lottie2GifListener() {
          public void onStarted() { heard.add("started"); }
          public void onProgress(int f, int t) { heard.add("progress"); }
          public void onFinished() { heard.add("finished"); }
        })
        .build();
    assertFalse(conv.isSuccessful());
    assertFalse(conv.isRunning());
    assertFalse(gif.exists());
    assertEquals(List.of(), heard); // a failed conversion tells the listener nothing
    // setDestroyable(true) above is what lets the failed run destroy the drawable.
    assertThrows(RuntimeException.class, conv::buildAgain); // destroyed on failure
  }
}
