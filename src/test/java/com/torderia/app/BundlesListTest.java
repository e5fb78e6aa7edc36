package com.torderia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundlesListTest {
  static final String ALL_BUNDLES = "\u0647\u0645\u0647 \u062f\u0648\u0631\u0647\u200c\u0647\u0627"; // "all bundles"
  static final String PROGRAMMING = "\u062f\u0648\u0631\u0647 \u062c\u0627\u0645\u0639 \u0628\u0631\u0646\u0627\u0645\u0647"; // the programming bundle

  @Test
  public void bundlesFromHomeAndTeacherPageShortListEndsAndATapOpensTheBundle() {
    Host h = new Host();
    h.signedIn("09120000001", "secret123").tipsSeen().start();
    h.see(ALL_BUNDLES);
    h.tap(ALL_BUNDLES);
    h.until("the bundles list", () -> h.activity() instanceof actcourses);
    h.see("\u062f\u0648\u0631\u0647 \u0631\u06cc\u0627\u0636\u06cc \u062f\u0628\u06cc\u0631\u0633\u062a\u0627\u0646"); // the math bundle, newest first
    // The row count includes the header: 3 bundles plus the header make 4.
    assertEquals(4, h.rows()); // 3 bundles under the header
    // A first page shorter than a full page must not load a next page when the end is reached.
    h.scrollToEnd(); // a short first page is the last
    // Leaves time for any load the scroll set off, before the row count and page counter are
    // checked again.
    h.advance(500);
    assertEquals(4, h.rows());
    // The page counter stays at 1, so no second page was requested.
    assertEquals(1, actcourses._intpageitem);
    h.scrollTo(PROGRAMMING);
    h.tap(PROGRAMMING);
    h.until("the bundle page", () -> h.activity() instanceof actcoursesinfo);
    h.see("\u0645\u0639\u0631\u0641\u06cc \u062f\u0648\u0631\u0647"); // "about the bundle"
    h.back();
    h.until("the list", () -> h.activity() instanceof actcourses);
    h.back();
    h.until("home", () -> h.activity() instanceof actmain);

    h.tap("\u0639\u0644\u06cc \u0631\u0636\u0627\u06cc\u06cc"); // Ali Rezaei on the home: he teaches in two bundles, the page links them
    h.until("the teacher page", () -> h.activity() instanceof actteacherdata);
    h.see("\u0645\u062d\u062a\u0648\u0627\u06cc \u0622\u0645\u0648\u0632\u0634\u06cc");
    h.tap("\u0645\u062d\u062a\u0648\u0627\u06cc \u0622\u0645\u0648\u0632\u0634\u06cc"); // learning tab
    h.see(ALL_BUNDLES);
    h.tap(ALL_BUNDLES);
    h.see("\u062f\u0648\u0631\u0647\u200c\u0647\u0627\u06cc \u0639\u0644\u06cc \u0631\u0636\u0627\u06cc\u06cc"); // "bundles of Ali Rezaei"
    h.see(PROGRAMMING);
    // Header plus his two bundles.
    assertEquals(3, h.rows()); // his two bundles
    // find matches substrings, and this text is the start of the math bundle's title.
    assertNull(h.find("\u062f\u0648\u0631\u0647 \u0631\u06cc\u0627\u0636\u06cc")); // not the math bundle
    h.back();
    h.until("back on the teacher page", () -> h.activity() instanceof actteacherdata);
    h.stop();
  }
}
