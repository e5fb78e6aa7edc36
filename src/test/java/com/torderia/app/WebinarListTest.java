/*
 * Opens the webinar list from the home hub. It checks that the newest webinar shows first and that
 * the oldest, the twelfth, loads on the second page of ten.
 */
package com.torderia.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebinarListTest {
  @Test
  public void hubOpensWebinarsNewestFirstPagedByTenToTheEnd() {
    Host h = new Host().signedIn("09120000001", "secret123").start();
    h.see("\u0647\u0645\u0647 \u0648\u0628\u06cc\u0646\u0627\u0631\u0647\u0627"); // all webinars
    h.tap("\u0647\u0645\u0647 \u0648\u0628\u06cc\u0646\u0627\u0631\u0647\u0627");
    h.until("webinar list", () -> h.activity() instanceof actwebinar);
    h.see("\u0648\u0628\u06cc\u0646\u0627\u0631 \u0634\u0645\u0627\u0631\u0647 9"); // webinar 9, the newest
    h.scrollTo("\u0648\u0628\u06cc\u0646\u0627\u0631 \u0647\u0648\u0634 \u0645\u0635\u0646\u0648\u0639\u06cc"); // the oldest, 12th, on page 2
    // The second scroll to the same row gives the list a chance to ask for a third page. With 12
    // webinars at ten a page, page 2 holds only two, which ends the list.
    h.scrollTo("\u0648\u0628\u06cc\u0646\u0627\u0631 \u0647\u0648\u0634 \u0645\u0635\u0646\u0648\u0639\u06cc"); // a short page was the last: no page 3
    h.advance(500);
    // The static _intpageitem of actwebinar must still be 2 after the half-second wait, so no
    // third page was fetched.
    assertEquals(2, actwebinar._intpageitem);
  }
}
