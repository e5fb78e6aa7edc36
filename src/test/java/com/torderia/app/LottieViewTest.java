package com.torderia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import anywheresoftware.b4a.objects.PanelWrapper;
import de.torviro.LottieAnimationViewwrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** de.torviro.LottieAnimationViewwrapper as a B4A activity uses it: splash.json from the assets in a panel, played. */
@RunWith(RobolectricTestRunner.class)
public class LottieViewTest {
  @Test
  public void splashFromAssetsPlaysInAPanel() throws Exception {
    Host h = new Host("http://127.0.0.1:9"); // nothing listens there, and no other test's stand-in can take it (below the ephemeral ports)
    h.start();
    h.see("\u062e\u0631\u0648\u062c"); // main has laid out: its retry dialog offers "Exit"
    ShadowChoreographer.setPaused(true); // frames follow h.advance, not run to the end at once
    // main.mostCurrent is the live main activity; its activityBA is what the B4A wrappers
    // initialize against, with "pnl" and "lottie" as event prefixes.
    main m = main.mostCurrent;
    PanelWrapper pnl = new PanelWrapper();
    pnl.Initialize(m.activityBA, "pnl");
    m._activity.AddView((View) pnl.getObject(), 0, 0, 300, 300);
    LottieAnimationViewwrapper lottie = new LottieAnimationViewwrapper();
    lottie.Initialize(m.activityBA, "lottie");
    pnl.AddView((View) lottie.getObject(), 0, 0, 200, 200);
    lottie.setAnimation("splash.json");
    lottie.playAnimation();
    // Loading from assets is asynchronous; duration and progress mean nothing until the
    // composition exists.
    h.until("splash.json loads", () -> lottie.getComposition() != null);
    // 1 ms tolerance for float rounding of 60 / 30 s.
    assertEquals(2000, lottie.getDuration(), 1); // 60 frames at 30 fps
    assertTrue(lottie.getAnimating());
    // 500 ms of 2000 ms is 0.25 of the run, so progress must be past 0.2.
    h.advance(500);
    assertTrue(lottie.getAnimating());
    assertTrue(lottie.getProgress() > 0.2f);
    // 2500 ms in all is past the 2000 ms duration, and the animation does not repeat.
    h.advance(2000);
    assertFalse(lottie.getAnimating()); // played once to its end
  }
}
