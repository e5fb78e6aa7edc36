/*
 * Starts a quiz through Study.quiz, answers one of its four questions and lets the clock run out.
 * The colour of the countdown's ":" label is read before and after the last 30 seconds. At zero
 * the quiz submits by itself, exactly once, and the result counts the one right answer and three
 * unanswered.
 */
package com.torderia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizCountdownTest {
  /**
   * Reads the colour of the first TextView whose text is exactly ":".
   */
  static int colon(Host h) {
    for (View v : h.views())
      if (v instanceof TextView t && t.getText().toString().equals(":")) return t.getCurrentTextColor();
    throw new AssertionError("no countdown: " + h.texts());
  }

  @Test
  public void countdownTurnsRedAndSubmitsByItself() {
    Host h = Study.quiz();
    h.tap("\u0634\u0631\u06a9\u062a \u062f\u0631 \u0622\u0632\u0645\u0648\u0646"); // Take the quiz (65 minutes)
    h.until("actquizquestion", () -> h.activity() instanceof actquizquestion);
    h.see("\u06f6\u06f4"); // 64 minutes left
    h.scrollTo("\u062a\u0647\u0631\u0627\u0646");
    h.tap("\u062a\u0647\u0631\u0627\u0646"); // Tehran: right
    // 65 minutes are 3,900,000 ms, so after 3,865,000 ms about 35 s remain, just above the red
    // threshold.
    h.advance(3_865_000); // past the last hour: still running
    assertNotEquals(Color.RED, colon(h));
    // About 35 s minus 10 s leaves roughly 25 s, below 30 s.
    h.advance(10_000); // under 30 s left
    assertEquals(Color.RED, colon(h));
    h.advance(30_000); // the time is up: it submits by itself
    h.see("\u0646\u062a\u06cc\u062c\u0647 \u0622\u0632\u0645\u0648\u0646"); // Quiz result
    h.see(" \u062a\u0639\u062f\u0627\u062f \u062f\u0631\u0633\u062a\n\u06f1"); // right 1
    h.see(" \u0628\u062f\u0648\u0646 \u067e\u0627\u0633\u062e\n\u06f3"); // unanswered 3
    // The automatic submit must reach the server once, not once per tick after zero.
    assertEquals(1, h.server.endQuizCalls);
  }
}
