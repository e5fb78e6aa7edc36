package com.torderia.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
  @Test
  public void answerChangeAndEndShowsTheResult() {
    Host h = Study.quiz();
    h.see("\u0628\u0631\u0627\u06cc \u0647\u0631 \u067e\u0627\u0633\u062e \u062f\u0631\u0633\u062a"); // the details: "for each right answer ..."
    h.tap("\u0634\u0631\u06a9\u062a \u062f\u0631 \u0622\u0632\u0645\u0648\u0646"); // Take the quiz
    h.until("actquizquestion", () -> h.activity() instanceof actquizquestion);
    h.scrollTo("\u0627\u06a9\u0633\u0644");
    h.tap("\u0627\u06a9\u0633\u0644"); // Excel: wrong (SetScore)
    // 300 ms gives each answer's request time to finish before the next tap.
    h.advance(300);
    h.tap("\u067e\u0627\u06cc\u062a\u0648\u0646"); // changed to Python: right (SetScore)
    h.advance(300);
    h.scrollTo("\u0634\u06cc\u0631\u0627\u0632");
    h.tap("\u0634\u06cc\u0631\u0627\u0632"); // Shiraz for the capital: wrong
    h.advance(300);
    h.scrollTo("\u06f8");
    h.tap("\u06f8"); // 8 for 10/2 ...
    h.advance(300);
    h.tap("\u06f8"); // ... taken back (RemoveScore)
    h.advance(300);
    h.scrollTo("\u067e\u0627\u06cc\u0627\u0646 \u0622\u0632\u0645\u0648\u0646");
    h.tap("\u067e\u0627\u06cc\u0627\u0646 \u0622\u0632\u0645\u0648\u0646"); // End quiz, at the list's end
    // Python and Shiraz count as answered; the 8 taken back and the untouched question do not.
    h.see("\u0634\u0645\u0627 \u0628\u0647 \u06f2 \u0633\u0624\u0627\u0644 \u0627\u0632 \u06f4 \u0633\u0624\u0627\u0644 \u067e\u0627\u0633\u062e"); // you answered 2 of 4
    h.tap("\u067e\u0627\u06cc\u0627\u0646 \u0622\u0632\u0645\u0648\u0646"); // the dialog's End quiz
    h.see("\u0646\u062a\u06cc\u062c\u0647 \u0622\u0632\u0645\u0648\u0646"); // Quiz result
    h.see(" \u0628\u062f\u0648\u0646 \u067e\u0627\u0633\u062e\n\u06f2"); // unanswered 2
    h.see(" \u062a\u0639\u062f\u0627\u062f \u063a\u0644\u0637\n\u06f1"); // wrong 1
    h.see(" \u062a\u0639\u062f\u0627\u062f \u062f\u0631\u0633\u062a\n\u06f1"); // right 1
    // With 2 points a right answer and 1 off a wrong one: 1 × 2 − 1 × 1 = 1, out of 4 × 2 = 8.
    h.see("\u0646\u0645\u0631\u0647 \u0634\u0645\u0627:    \u06f1   \u0627\u0632   \u06f8"); // score 1 of 8 (2 right - 1 wrong)
    // The confirmation dialog's End quiz sends the end request once, not once per tap.
    assertEquals(1, h.server.endQuizCalls);
    h.tap("\u062e\u0631\u0648\u062c \u0627\u0632 \u0635\u0641\u062d\u0647 \u0622\u0632\u0645\u0648\u0646"); // Leave the quiz page
    h.until("actquiz", () -> h.activity() instanceof actquiz);
    // The attempts list, read again on return, shows the finished attempt.
    h.see("\u062a\u0644\u0627\u0634 \u06f1"); // the attempts now list attempt 1
  }
}
