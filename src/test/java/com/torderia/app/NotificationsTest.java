package com.torderia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
  static final String N = "\u0627\u0637\u0644\u0627\u0639\u06cc\u0647 "; // "notice " (23 in the seed, newest first, pages of 10)

  @Test
  public void pagesToTheEndAndRunsActions() {
    Host h = new Host().signedIn("09120000001", "secret123").tipsSeen().start();
    h.until("actmain", () -> h.activity() instanceof actmain);
    h.tap("\u067e\u06cc\u0627\u0645\u200c\u0647\u0627"); // Messages tab
    h.see(N + "\u06f2\u06f3"); // notice 23
    // Only the first page of 10 is loaded before any scroll.
    assertEquals(10, h.rows());
    h.scrollToEnd();
    h.see(N + "\u06f1\u06f4"); // notice 14 ends page one
    // Scrolling to the end of page one asks for page two: 10 + 10 = 20 rows.
    h.until("page two", () -> h.rows() == 20);
    h.scrollToEnd();
    h.see(N + "\u06f4"); // notice 4: page two holds 13..4, not page one again
    // Page three holds only notices 3 to 1: 20 + 3 = 23.
    h.until("page three", () -> h.rows() == 23);
    h.scrollToEnd();
    h.see(N + "\u06f1"); // notice 1, the oldest
    String loading = "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a"; // "loading"
    h.until("the last page answered", () -> h.find(loading) == null); // an empty page ends paging
    h.scrollToEnd();
    // Gives any further request time to show its loading row before the check.
    h.pump(100);
    assertNull(h.find(loading)); // further scrolls ask no more
    assertEquals(23, h.rows());
    h.see("\u062a\u0645\u0627\u0633"); // the CALL notice's action "call"
    h.tap(N + "\u06f2"); // a CALL notice dials
    // external counts every intent sent to other apps during the test, so the web notice below
    // makes it 2.
    h.until("dial", () -> h.external.size() == 1);
    assertEquals(Intent.ACTION_VIEW + " tel:02166000001", h.external.get(0).getAction() + " " + h.external.get(0).getData());
    h.tap(N + "\u06f1"); // a WEB notice opens the link
    h.until("browser", () -> h.external.size() == 2);
    assertEquals("https://www.site.example/news", h.external.get(1).getData().toString());
  }
}
