package com.torderia.app;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LessonsOfInstituteAndTeacherTest {
  static final String ALL_LESSONS = "\u0647\u0645\u0647 \u062f\u0631\u0633\u200c\u0647\u0627"; // "all lessons"

  @Test
  public void instituteAndTeacherListsShowTheirLessonsWithoutSortAndBackReturns() {
    Host h = new Host();
    // 9 lessons each, so their pages link "all lessons": Pardis gets 6 more, Ali 4 more
    for (String s : new String[] {"lesson-1", "lesson-2", "lesson-3", "lesson-4", "lesson-7", "lesson-8"}) h.server.education(s).put("institute", "2");
    for (String s : new String[] {"lesson-3", "lesson-5", "lesson-7", "lesson-10"}) h.server.education(s).put("teacher", "1");
    h.signedIn("09120000001", "secret123").tipsSeen().start();
    h.see("\u0622\u06a9\u0627\u062f\u0645\u06cc \u067e\u0631\u062f\u06cc\u0633"); // Pardis Academy on the home
    h.tap("\u0622\u06a9\u0627\u062f\u0645\u06cc \u067e\u0631\u062f\u06cc\u0633");
    h.until("the institute page", () -> h.activity() instanceof actinstitutesdata);
    h.see("\u0645\u062d\u062a\u0648\u0627\u06cc \u0622\u0645\u0648\u0632\u0634\u06cc");
    h.tap("\u0645\u062d\u062a\u0648\u0627\u06cc \u0622\u0645\u0648\u0632\u0634\u06cc"); // learning tab
    h.see(ALL_LESSONS);
    h.tap(ALL_LESSONS);
    h.see("\u062f\u0631\u0633\u200c\u0647\u0627\u06cc \u0622\u06a9\u0627\u062f\u0645\u06cc \u067e\u0631\u062f\u06cc\u0633"); // "lessons of Pardis Academy"
    h.see("SQL");
    assertEquals(10, h.rows()); // its 9 lessons, one page
    assertEquals(2, ((ViewGroup) actcourse.mostCurrent._pnltop.getObject()).getChildCount()); // back and title: no sort
    h.back(); // Back on a non-main list closes it (actcourse.java:473)
    h.until("back on the institute page", () -> h.activity() instanceof actinstitutesdata);
    h.back();
    h.until("home", () -> h.activity() instanceof actmain);

    h.tap("\u0639\u0644\u06cc \u0631\u0636\u0627\u06cc\u06cc"); // Ali Rezaei on the home
    h.until("the teacher page", () -> h.activity() instanceof actteacherdata);
    h.see("\u0645\u062d\u062a\u0648\u0627\u06cc \u0622\u0645\u0648\u0632\u0634\u06cc");
    h.tap("\u0645\u062d\u062a\u0648\u0627\u06cc \u0622\u0645\u0648\u0632\u0634\u06cc"); // learning tab
    h.see(ALL_LESSONS);
    h.tap(ALL_LESSONS);
    h.see("\u062f\u0631\u0633\u200c\u0647\u0627\u06cc \u0639\u0644\u06cc \u0631\u0636\u0627\u06cc\u06cc"); // "lessons of Ali Rezaei"
    h.see("SQL");
    assertEquals(10, h.rows()); // his 9 lessons
    assertEquals(2, ((ViewGroup) actcourse.mostCurrent._pnltop.getObject()).getChildCount());
    h.back();
    h.until("back on the teacher page", () -> h.activity() instanceof actteacherdata);
    h.stop();
  }
}
