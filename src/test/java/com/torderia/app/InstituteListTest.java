package com.torderia.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstituteListTest {
  @Test
  public void hubOpensInstitutesPagedByTenToTheEnd() {
    Host h = new Host().signedIn("09120000001", "secret123").start();
    h.see("\u0647\u0645\u0647 \u0622\u0645\u0648\u0632\u0634\u06af\u0627\u0647\u200c\u0647\u0627"); // all institutes
    h.tap("\u0647\u0645\u0647 \u0622\u0645\u0648\u0632\u0634\u06af\u0627\u0647\u200c\u0647\u0627");
    h.until("institute list", () -> h.activity() instanceof actinstitutes);
    h.see("\u0622\u0645\u0648\u0632\u0634\u06af\u0627\u0647 \u0646\u0648\u0631"); // Noor institute, first of page 1
    // The 12th institute is only on page 2, since a page holds ten; reaching it forces that load.
    h.scrollTo("\u0622\u0645\u0648\u0632\u0634\u06af\u0627\u0647 \u0647\u0645\u062f\u0627\u0646"); // Hamedan institute, the 12th, on page 2
    h.scrollTo("\u0622\u0645\u0648\u0632\u0634\u06af\u0627\u0647 \u0647\u0645\u062f\u0627\u0646"); // a short page was the last: no page 3
    h.advance(500);
    // Page 2 held 2 of 10 rows, so it was the last and the page counter stays at 2.
    assertEquals(2, actinstitutes._intpageitem);
  }
}
