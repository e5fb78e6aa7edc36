package com.torderia.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizEndOnceTest {
  @Test
  public void endingByHandSendsEndQuizOnce() {
    Host h = Study.quiz();
    h.tap("\u0634\u0631\u06a9\u062a \u062f\u0631 \u0622\u0632\u0645\u0648\u0646"); // Take the quiz (10 minutes)
    h.until("actquizquestion", () -> h.activity() instanceof actquizquestion);
    h.scrollTo("\u067e\u0627\u06cc\u0627\u0646 \u0622\u0632\u0645\u0648\u0646");
    h.tap("\u067e\u0627\u06cc\u0627\u0646 \u0622\u0632\u0645\u0648\u0646"); // End quiz
    h.see("\u0628\u0627\u0632\u06af\u0634\u062a"); // the confirmation (Back)
    h.tap("\u067e\u0627\u06cc\u0627\u0646 \u0622\u0632\u0645\u0648\u0646"); // its End quiz
    h.see("\u0646\u062a\u06cc\u062c\u0647 \u0622\u0632\u0645\u0648\u0646"); // Quiz result
    // 610,000 ms is past the 600,000 ms limit, so the timer would submit again if it still ran
    // after the manual end.
    h.advance(610_000); // the attempt's time runs out while the result shows
    assertEquals(1, h.server.endQuizCalls);
  }
}
