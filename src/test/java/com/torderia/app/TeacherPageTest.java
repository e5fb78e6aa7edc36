/*
 * Follows the teacher hub from the home screen to one teacher's page. It checks the profile tab's
 * resume, proficiency and active-lesson count, then the learning tab's two links, each of which
 * opens its own list screen. The back step between the two links expects the teacher page to come
 * back still showing both links.
 */
package com.torderia.app;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeacherPageTest {
  @Test
  public void teacherShowsProfileResumeStripsAndAllLinks() {
    // The Host is built first and signed in by a separate statement; unlike Study.open, it does
    // not mark the tips as seen.
    Host h = new Host();
    // Ali teaches 9 lessons in 2 bundles: enough for both "all" links
    h.signedIn("09120000001", "secret123").start();
    h.see("\u0647\u0645\u0647 \u0627\u0633\u0627\u062a\u06cc\u062f"); // all teachers
    h.tap("\u0647\u0645\u0647 \u0627\u0633\u0627\u062a\u06cc\u062f");
    h.see("\u0639\u0644\u06cc \u0631\u0636\u0627\u06cc\u06cc"); // Ali Rezaei
    h.tap("\u0639\u0644\u06cc \u0631\u0636\u0627\u06cc\u06cc");
    h.until("teacher page", () -> h.activity() instanceof actteacherdata);
    h.see("\u06a9\u0627\u0631\u0634\u0646\u0627\u0633 \u0627\u0631\u0634\u062f \u0646\u0631\u0645\u200c\u0627\u0641\u0632\u0627\u0631 \u0628\u0627"); // resume
    // find looks up the resume view by part of its text; the assertion then requires the view's
    // full text to end with the expected closing words, so the whole resume sits in one view.
    assertTrue(h.find("\u06a9\u0627\u0631\u0634\u0646\u0627\u0633 \u0627\u0631\u0634\u062f").getText().toString().endsWith("\u062a\u062c\u0631\u0628\u0647 \u062a\u062f\u0631\u06cc\u0633.")); // its tags stripped
    assertTrue(h.find("\u0645\u062f\u0631\u0633 \u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0646\u0648\u06cc\u0633\u06cc") != null); // proficiency
    assertTrue(h.find("\u062f\u0631\u0633 \u0641\u0639\u0627\u0644").getText().toString().startsWith("\u06f9")); // 9 active lessons
    h.tap("\u0645\u062d\u062a\u0648\u0627\u06cc \u0622\u0645\u0648\u0632\u0634\u06cc"); // learning tab
    h.see("\u0647\u0645\u0647 \u062f\u0631\u0633\u200c\u0647\u0627"); // all lessons
    assertTrue(h.find("\u0647\u0645\u0647 \u062f\u0648\u0631\u0647\u200c\u0647\u0627") != null); // all bundles
    h.tap("\u0647\u0645\u0647 \u062f\u0631\u0633\u200c\u0647\u0627");
    h.until("his lessons", () -> h.activity() instanceof actcourse);
    h.see("\u062f\u0631\u0633\u200c\u0647\u0627\u06cc \u0639\u0644\u06cc \u0631\u0636\u0627\u06cc\u06cc");
    // After going back, the next tap expects the learning tab and its second link to be showing
    // again without being reselected.
    h.back();
    h.until("back on the page", () -> h.activity() instanceof actteacherdata);
    h.tap("\u0647\u0645\u0647 \u062f\u0648\u0631\u0647\u200c\u0647\u0627");
    h.until("his bundles", () -> h.activity() instanceof actcourses);
    h.see("\u062f\u0648\u0631\u0647\u200c\u0647\u0627\u06cc \u0639\u0644\u06cc \u0631\u0636\u0627\u06cc\u06cc");
  }
}
