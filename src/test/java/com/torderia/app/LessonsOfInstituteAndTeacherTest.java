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
    // Host is built before signing in so the setup comment below sits with the call it describes.
    Host h = new Host();
    // Noor and Ali hold 9 lessons each, so their pages link "all lessons"
    h.signedIn("09120000001", "secret123").tipsSeen().start();
    h.see("\u0647\u0645\u0647 \u0622\u0645\u0648\u0632\u0634\u06af\u0627\u0647\u200c\u0647\u0627");
    h.tap("\u0647\u0645\u0647 \u0622\u0645\u0648\u0632\u0634\u06af\u0627\u0647\u200c\u0647\u0627"); // all institutes (the home's bundle cards name Noor too)
    h.see("\u0622\u0645\u0648\u0632\u0634\u06af\u0627\u0647 \u0646\u0648\u0631"); // Noor institute
    h.tap("\u0622\u0645\u0648\u0632\u0634\u06af\u0627\u0647 \u0646\u0648\u0631");
    h.until("the institute page", () -> h.activity() instanceof actinstitutesdata);
    h.see("\u0645\u062d\u062a\u0648\u0627\u06cc \u0622\u0645\u0648\u0632\u0634\u06cc");
    h.tap("\u0645\u062d\u062a\u0648\u0627\u06cc \u0622\u0645\u0648\u0632\u0634\u06cc"); // learning tab
    h.see(ALL_LESSONS);
    h.tap(ALL_LESSONS);
    h.see("\u062f\u0631\u0633\u200c\u0647\u0627\u06cc \u0622\u0645\u0648\u0632\u0634\u06af\u0627\u0647 \u0646\u0648\u0631"); // "lessons of Noor institute"
    h.see("SQL");
    // 10 rows = header + 9 lessons, fewer than a page of 10, so nothing more loads.
    assertEquals(10, h.rows()); // its 9 lessons, one page
    // Only back and title: filtered lists leave out the sort icon, so index 2 used on the main
    // list does not exist here.
    assertEquals(2, ((ViewGroup) actcourse.mostCurrent._pnltop.getObject()).getChildCount()); // back and title: no sort
    h.back(); // Back on a non-main list closes it (actcourse.java:473)
    h.until("back on the institute page", () -> h.activity() instanceof actinstitutesdata);
    h.back();
    h.until("the institutes", () -> h.activity() instanceof actinstitutes);
    h.back();
    h.until("home", () -> h.activity() instanceof actmain);

    // The teacher is opened from the home card, so Back at the end returns to actteacherdata, not
    // a list.
    h.tap("\u0639\u0644\u06cc \u0631\u0636\u0627\u06cc\u06cc"); // Ali Rezaei on the home
    h.until("the teacher page", () -> h.activity() instanceof actteacherdata);
    h.see("\u0645\u062d\u062a\u0648\u0627\u06cc \u0622\u0645\u0648\u0632\u0634\u06cc");
    h.tap("\u0645\u062d\u062a\u0648\u0627\u06cc \u0622\u0645\u0648\u0632\u0634\u06cc"); // learning tab
    h.see(ALL_LESSONS);
    h.tap(ALL_LESSONS);
    // The title names the teacher, showing the list is filtered by teacher.
    h.see("\u062f\u0631\u0633\u200c\u0647\u0627\u06cc \u0639\u0644\u06cc \u0631\u0636\u0627\u06cc\u06cc"); // "lessons of Ali Rezaei"
    h.see("SQL");
    assertEquals(10, h.rows()); // his 9 lessons
    assertEquals(2, ((ViewGroup) actcourse.mostCurrent._pnltop.getObject()).getChildCount());
    h.back();
    h.until("back on the teacher page", () -> h.activity() instanceof actteacherdata);
    h.stop();
  }
}
