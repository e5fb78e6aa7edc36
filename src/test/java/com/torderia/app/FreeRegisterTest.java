/*
 * Holds two helpers that other tests share, plus a test of free registration. lesson goes from
 * home through the first-run tips to the lessons list and opens a lesson's info page. register
 * goes one step further, to actpay. The test registers in a free lesson, returns to the info page
 * and checks the server's records.
 */
package com.torderia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FreeRegisterTest {
  /** From home past the first-run tips to the lessons tab, down to the lesson's info page. */
  static void lesson(Host h, String lesson) {
    // A caller must have called start already. The tips are tapped without a check, so the user
    // must not be marked with tipsSeen, or the wait for the tips times out.
    h.until("home", () -> h.activity() instanceof actmain);
    h.see("\u0628\u0627 \u06a9\u0644\u06cc\u06a9"); // the first-run tips
    // Each 1500 ms pause lets the app's clock run, so the next tip is up before it is tapped.
    h.advance(1500);
    h.tap("\u0628\u0627 \u06a9\u0644\u06cc\u06a9");
    h.advance(1500);
    h.tap("\u0628\u0627 \u06a9\u0644\u06cc\u06a9");
    h.advance(1500);
    h.tap("\u062f\u0631\u0633\u200c\u0647\u0627"); // lessons tab
    h.until("lesson list", () -> h.activity() instanceof actcourse);
    // scrollTo swipes the list and loads further pages until the lesson's title is actually on
    // screen.
    h.scrollTo(lesson);
    h.tap(lesson);
    h.until("info page", () -> h.activity() instanceof actcourseinfo);
  }

  /** The lesson's register button opens actpay. */
  static void register(Host h, String lesson) {
    lesson(h, lesson);
    // The page loads its data first, so the test waits for the button before tapping it.
    h.see("\u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u062f\u0631 \u062f\u0631\u0633"); // register in lesson
    h.tap("\u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u062f\u0631 \u062f\u0631\u0633");
    h.until("pay page", () -> h.activity() instanceof actpay);
  }

  @Test
  public void freeLessonRegistersAndInfoPageReloadsWithAccess() {
    Host h = new Host().signedIn("09120000001", "secret123").start();
    register(h, "\u0631\u06cc\u0627\u0636\u06cc \u067e\u0627\u06cc\u0647"); // lesson-7, free
    h.see("\u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u0631\u0627\u06cc\u06af\u0627\u0646"); // free registration
    h.tap("\u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u0631\u0627\u06cc\u06af\u0627\u0646");
    h.see("\u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f"); // registered
    h.tap("\u0628\u0627\u0632\u06af\u0634\u062a"); // back
    h.until("info page", () -> h.activity() instanceof actcourseinfo);
    h.see("\u0648\u0631\u0648\u062f \u0628\u0647 \u062f\u0631\u0633"); // enter lesson: the page reloaded with access
    // The server now lists lesson 7 among the user's registrations.
    assertTrue(((java.util.List<?>) h.server.user("09120000001").get("registrations")).contains("7"));
    // The test expects the wallet charge to be 5000000 after the free registration.
    assertEquals(5000000, ((Number) h.server.user("09120000001").get("charge")).intValue());
  }
}
