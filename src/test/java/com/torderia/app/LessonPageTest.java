/*
 * Covers lesson-1's page as a user registered for it: the details, the intro video in place and in
 * full screen, the teacher and institute chips, the outline with its locks, and entering the study
 * screen. openPython and locked are shared with other tests, which reuse the same route to the
 * lesson and the same lock check on outline rows. A last visit to lesson-2 checks its discount
 * badge.
 */
package com.torderia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LessonPageTest {
  static final String PYTHON = "\u0645\u0628\u0627\u0646\u06cc \u067e\u0627\u06cc\u062a\u0648\u0646"; // lesson-1
  static final String JAVA = "\u062c\u0627\u0648\u0627 \u0628\u0631\u0627\u06cc \u0645\u0628\u062a\u062f\u06cc\u200c\u0647\u0627"; // lesson-2, 10 % off
  /**
   * Labels of lesson-1's teacher and institute chips, tapped to open those pages.
   */
  static final String ALI = "\u0639\u0644\u06cc \u0631\u0636\u0627\u06cc\u06cc", NOOR = "\u0622\u0645\u0648\u0632\u0634\u06af\u0627\u0647 \u0646\u0648\u0631";

  /** Opens lesson-1 from the lessons tab as 09120000001 (registered for it). */
  static Host openPython() {
    // Starts with the one-time tips already marked as seen, so the home opens with no tip over it.
    Host h = new Host().signedIn("09120000001", "secret123").tipsSeen().start();
    h.see("\u0647\u0645\u0647 \u062f\u0648\u0631\u0647\u200c\u0647\u0627"); // the home has loaded
    h.tap("\u062f\u0631\u0633\u200c\u0647\u0627"); // "lessons" tab
    // Waits for the first page of the list, which includes SQL, before scrolling down to Python.
    h.see("SQL");
    // Python is the oldest lesson in a newest-first list, so it has to be scrolled to and may sit
    // on a later page.
    h.scrollTo(PYTHON);
    h.tap(PYTHON);
    h.until("the lesson page", () -> h.activity() instanceof actcourseinfo);
    h.see("\u0645\u0639\u0631\u0641\u06cc \u062f\u0631\u0633"); // "about the lesson"
    return h;
  }

  /** Whether the outline row showing this text has its lock showing. */
  static boolean locked(Host h, String text) {
    // Expects each outline row to keep its title text and its lock icon as siblings under one
    // parent. If the text is missing, find returns null and this line throws.
    ViewGroup row = (ViewGroup) h.find(text).getParent();
    for (int i = 0; i < row.getChildCount(); i++)
      if (row.getChildAt(i) instanceof ImageView img && img.getVisibility() == View.VISIBLE) return true;
    return false;
  }

  @Test
  public void detailsChipsOutlineVideoAndEnter() {
    Host h = openPython();
    h.see("\u062f\u0631 \u0627\u06cc\u0646 \u062f\u0631\u0633 \u0645\u0628\u0627\u0646\u06cc \u067e\u0627\u06cc\u062a\u0648\u0646"); // the body text
    h.see("\u06f9\u06f0"); // 90 minutes
    h.see("\u0631\u0627\u06cc\u06af\u0627\u0646"); // free

    h.tap("\u25B6"); // the intro video plays in place
    // The video is reached through the activity's static mostCurrent instance. The first child of
    // its panel is the VideoView whose URI shadowOf reads.
    VideoView v = (VideoView) actcourseinfo.mostCurrent._video.getObject().getChildAt(0);
    assertTrue(shadowOf(v).getVideoURIString().endsWith("/files/edu/lesson-1/intro.mp4"));
    // In full screen, Back must only leave full screen. The activity stays actcourseinfo, and
    // checkFullScreen turns false.
    h.tap("\u26F6"); // full screen; Back only shrinks it
    h.back();
    h.pump(100);
    assertTrue(h.activity() instanceof actcourseinfo);
    assertFalse(actcourseinfo.mostCurrent._video.checkFullScreen());

    h.tap(ALI);
    h.until("the teacher page", () -> h.activity() instanceof actteacherdata);
    h.back();
    h.until("back", () -> h.activity() instanceof actcourseinfo);
    h.tap(NOOR);
    h.until("the institute page", () -> h.activity() instanceof actinstitutesdata);
    h.back();
    h.until("back", () -> h.activity() instanceof actcourseinfo);

    h.tap("\u0645\u062d\u062a\u0648\u0627\u06cc \u0622\u0645\u0648\u0632\u0634\u06cc"); // learning tab
    h.see("\u062c\u0644\u0633\u0647 \u06f1:"); // "session 1:"
    assertFalse(locked(h, "\u062c\u0644\u0633\u0647 \u06f1:")); // FREE: the "free" badge instead
    h.scrollTo("\u062c\u0644\u0633\u0647 \u06f2:");
    assertTrue(locked(h, "\u062c\u0644\u0633\u0647 \u06f2:")); // REGISTERED
    h.scrollTo("\u0622\u0632\u0645\u0648\u0646 \u067e\u0627\u06cc\u0627\u0646\u06cc");
    assertTrue(locked(h, "\u0622\u0632\u0645\u0648\u0646 \u067e\u0627\u06cc\u0627\u0646\u06cc")); // "final quiz", REGISTERED

    h.tap("\u0648\u0631\u0648\u062f \u0628\u0647 \u062f\u0631\u0633"); // "enter the lesson": the user has access
    h.until("the study screen", () -> h.activity() instanceof actstudycourse);
    // The study screen receives the lesson by its "slug" extra.
    assertEquals("lesson-1", h.activity().getIntent().getStringExtra("slug"));

    // Three Backs unwind the stack in the order it was built: the study screen, then the lesson
    // page, then the lessons list.
    h.back();
    h.until("the lesson page", () -> h.activity() instanceof actcourseinfo);
    h.back();
    h.until("the list", () -> h.activity() instanceof actcourse);
    h.back();
    h.until("home", () -> h.activity() instanceof actmain);
    h.tap("\u062f\u0631\u0633\u200c\u0647\u0627"); // the list again, from its top
    h.scrollTo(JAVA);
    h.tap(JAVA);
    h.until("lesson-2's page", () -> h.activity() instanceof actcourseinfo);
    // The badge puts the percentage and the word on two lines with a newline between them, so
    // see() must match that whole text.
    h.see("%\u06f1\u06f0\n\u062a\u062e\u0641\u06cc\u0641"); // its badge: "10 % discount"
    h.stop();
  }
}
