package com.torderia.app;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudyLockedTest {
  @Test
  public void lockedSessionShowsItsRestrictionAndDoesNotOpen() {
    Host h = Study.open();
    // Tapping the session title brings up the restriction dialog instead of opening the session.
    h.tap("\u062c\u0644\u0633\u0647 \u06f3"); // Session 3, which opens in 2099
    h.see("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc!"); // No access!
    // 1. this part opens from 2099-01-01 00:00:00
    h.see("\u06f1. \u0627\u06cc\u0646 \u0628\u062e\u0634 \u0627\u0632 \u06f2\u06f0\u06f9\u06f9-\u06f0\u06f1-\u06f0\u06f1 \u06f0\u06f0:\u06f0\u06f0:\u06f0\u06f0 \u0628\u0627\u0632 \u0645\u06cc\u200c\u0634\u0648\u062f");
    h.tap("\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645"); // Got it
    // Lets 500 ms pass after the dialog is dismissed before the outline is scrolled.
    h.advance(500);
    h.scrollToEnd();
    h.tap("\u062c\u0644\u0633\u0647 \u06f3"); // the session's video row, the last of its name, under its title
    h.until("actplayvideo", () -> h.activity() instanceof actplayvideo);
    h.see("\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0648\u06cc\u062f\u06cc\u0648!"); // the content is refused: "error receiving the video!"
    // Only the error text shows: no VideoView may exist on the player screen.
    assertTrue(h.views().stream().noneMatch(v -> v instanceof android.widget.VideoView)); // and nothing plays
  }
}
