/*
 * Reaches lesson-1 from inside a bundle instead of from the lessons list. There the tap opens
 * actcourseshowtitles, a list of the lesson's sessions and quiz. The same lock rule as on the
 * lesson page must hold: the free first session is unlocked and shows its badge, while the second
 * session and the final quiz are locked. Back returns to the bundle page.
 */
package com.torderia.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LessonTitlesTest {
  @Test
  public void aBundleLessonListsItsSessionsAndQuizWithLocks() {
    Host h = new Host().signedIn("09120000001", "secret123").tipsSeen().start();
    h.see("\u0647\u0645\u0647 \u062f\u0648\u0631\u0647\u200c\u0647\u0627");
    h.tap("\u0647\u0645\u0647 \u062f\u0648\u0631\u0647\u200c\u0647\u0627"); // "all bundles"
    h.scrollTo(BundlesListTest.PROGRAMMING);
    BundlePageTest.open(h, BundlesListTest.PROGRAMMING);
    h.tap("\u0645\u062d\u062a\u0648\u0627\u06cc \u0622\u0645\u0648\u0632\u0634\u06cc"); // learning tab: its lessons
    h.see(LessonPageTest.PYTHON);
    h.tap(LessonPageTest.PYTHON);
    // Opened from a bundle, a lesson lands on this titles screen and not on actcourseinfo as it
    // does from the lessons tab.
    h.until("the titles", () -> h.activity() instanceof actcourseshowtitles);
    h.see("\u062c\u0644\u0633\u0647 \u06f1:"); // "session 1:"
    h.see(LessonPageTest.PYTHON); // the top bar
    h.see("\u0622\u0632\u0645\u0648\u0646 \u067e\u0627\u06cc\u0627\u0646\u06cc"); // "final quiz"
    assertFalse(LessonPageTest.locked(h, "\u062c\u0644\u0633\u0647 \u06f1:")); // FREE
    h.see("\u0631\u0627\u06cc\u06af\u0627\u0646"); // its "free" badge
    assertTrue(LessonPageTest.locked(h, "\u062c\u0644\u0633\u0647 \u06f2:")); // REGISTERED
    assertTrue(LessonPageTest.locked(h, "\u0622\u0632\u0645\u0648\u0646 \u067e\u0627\u06cc\u0627\u0646\u06cc"));
    h.back();
    h.until("back on the bundle", () -> h.activity() instanceof actcoursesinfo);
    h.stop();
  }
}
