package com.torderia.app;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LessonsListTest {
  static final String PYTHON = "\u0645\u0628\u0627\u0646\u06cc \u067e\u0627\u06cc\u062a\u0648\u0646"; // lesson-1, the oldest

  @Test
  public void pagesOfTenLoadWhileScrollingStopAtTheEndAndSortRestartsThem() {
    Host h = new Host().signedIn("09120000001", "secret123").tipsSeen().start();
    h.see("\u0647\u0645\u0647 \u062f\u0648\u0631\u0647\u200c\u0647\u0627"); // the home has loaded ("all bundles")
    h.tap("\u062f\u0631\u0633\u200c\u0647\u0627"); // "lessons" tab
    h.see("SQL"); // lesson-12, the newest, first
    // 11 rows = header + 10 lessons.
    assertEquals(11, h.rows()); // a page of 10 under the header
    h.scrollToEnd();
    // 14 rows = header + 13 lessons; page 2 holds only 3.
    h.until("page 2", () -> h.rows() == 14);
    h.scrollToEnd(); // the last row asks for page 3, which is empty
    // The end is found only when page 3 comes back empty; _isendpage then stops further requests.
    h.until("the end", () -> actcourse._isendpage);
    h.scrollToEnd();
    h.advance(500);
    assertEquals(14, h.rows());
    // The empty page 3 was counted, and nothing after it was asked for.
    assertEquals(3, actcourse._intpageitem); // no page after the end
    h.see(PYTHON);

    // Child 2 of the top panel is the sort icon; lists opened from an institute or teacher have
    // only two children.
    Host.click(((ViewGroup) actcourse.mostCurrent._pnltop.getObject()).getChildAt(2)); // the sort icon
    h.see("\u0645\u0631\u062a\u0628 \u0633\u0627\u0632\u06cc"); // "sort by"
    h.tap("\u0642\u062f\u06cc\u0645\u06cc\u200c\u062a\u0631\u06cc\u0646"); // oldest
    h.tap("\u062a\u0627\u06cc\u06cc\u062f"); // confirm
    // Sorting restarts from page 1, so the list drops back to 11 rows.
    h.until("oldest first, dialog closed", () -> h.rows() == 11 && h.find("\u0645\u0631\u062a\u0628 \u0633\u0627\u0632\u06cc") == null);
    h.see(PYTHON);
    h.scrollToEnd(); // the re-sorted list pages again
    h.until("page 2 of the oldest-first list", () -> h.rows() == 14);
    h.scrollToEnd();
    h.see("SQL"); // the newest, last

    h.tap("SQL");
    h.until("the lesson page", () -> h.activity() instanceof actcourseinfo);
    h.see("\u0645\u0639\u0631\u0641\u06cc \u062f\u0631\u0633"); // "about the lesson"
    h.stop();
  }
}
