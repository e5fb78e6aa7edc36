/*
 * Opens two lessons from the lessons tab. The first can be registered for and is not bought, so
 * its register button must open actpay with its slug and type "course". The second has
 * registration closed, so the same button must only show a dialog and leave the user on the lesson
 * page.
 */
package com.torderia.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LessonRegisterTest {
  static final String REGISTER = "\u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u062f\u0631 \u062f\u0631\u0633"; // "register for the lesson"
  static final String CLOSED = "\u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u0627\u06cc\u0646 \u062f\u0631\u0633 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0627\u0633\u062a"; // "registration for this lesson is closed"

  @Test
  public void registerableOpensPaymentClosedShowsADialog() {
    Host h = new Host().signedIn("09120000001", "secret123").tipsSeen().start();
    h.see("\u0647\u0645\u0647 \u062f\u0648\u0631\u0647\u200c\u0647\u0627"); // the home has loaded
    h.tap("\u062f\u0631\u0633\u200c\u0647\u0627"); // "lessons" tab
    h.see("SQL");
    h.tap("SQL"); // lesson-12: registerable, not bought
    h.see(REGISTER);
    h.tap(REGISTER);
    h.until("payment", () -> h.activity() instanceof actpay);
    assertEquals("lesson-12", h.activity().getIntent().getStringExtra("slug"));
    assertEquals("course", h.activity().getIntent().getStringExtra("type"));
    // finish() closes the payment screen without using its UI, and the stack must fall back to the
    // lesson page.
    h.activity().finish();
    h.until("back on the lesson", () -> h.activity() instanceof actcourseinfo);
    h.back();
    h.until("the list", () -> h.activity() instanceof actcourse);

    // Scrolls from the list's current place down to lesson-6.
    h.scrollTo("\u0645\u06a9\u0627\u0644\u0645\u0647 \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc"); // lesson-6, registration closed
    h.tap("\u0645\u06a9\u0627\u0644\u0645\u0647 \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc");
    h.until("the lesson page", () -> h.activity() instanceof actcourseinfo);
    h.see(REGISTER);
    h.tap(REGISTER);
    h.see(CLOSED);
    h.tap("\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645"); // "got it"
    // Waits for the dialog text to disappear, then checks that no other screen opened behind it.
    h.until("dialog closed", () -> h.find(CLOSED) == null);
    assertEquals(actcourseinfo.class, h.activity().getClass());
    h.stop();
  }
}
