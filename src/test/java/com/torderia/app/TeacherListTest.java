package com.torderia.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeacherListTest {
  @Test
  public void hubOpensTeachersPagedByTenToTheEnd() {
    Host h = new Host().signedIn("09120000001", "secret123").start();
    h.see("\u0647\u0645\u0647 \u0627\u0633\u0627\u062a\u06cc\u062f"); // all teachers
    h.tap("\u0647\u0645\u0647 \u0627\u0633\u0627\u062a\u06cc\u062f");
    h.until("teacher list", () -> h.activity() instanceof actteacher);
    h.see("\u0639\u0644\u06cc \u0631\u0636\u0627\u06cc\u06cc"); // Ali Rezaei, first of page 1
    // Pages hold ten teachers, so with twelve teachers page 2 holds two: 12 = 10 + 2.
    h.scrollTo("\u067e\u06cc\u0645\u0627\u0646 \u0642\u0627\u0633\u0645\u06cc"); // Peyman Ghasemi, the 12th, on page 2, has no avatar
    // The second scroll to the end would start a page 3 load if the short page had not ended the
    // list.
    h.scrollTo("\u067e\u06cc\u0645\u0627\u0646 \u0642\u0627\u0633\u0645\u06cc"); // a short page was the last: no page 3
    h.advance(500);
    // After the extra scroll and 500 ms, actteacher._intpageitem must still read 2.
    assertEquals(2, actteacher._intpageitem);
  }
}
