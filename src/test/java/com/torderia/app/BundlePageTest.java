package com.torderia.app;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundlePageTest {
  static final String ENGLISH = "\u062f\u0648\u0631\u0647 \u062c\u0627\u0645\u0639 \u0632\u0628\u0627\u0646"; // the English bundle (id 21)
  static final String MATH = "\u062f\u0648\u0631\u0647 \u0631\u06cc\u0627\u0636\u06cc \u062f\u0628\u06cc\u0631\u0633\u062a\u0627\u0646"; // the math bundle
  static final String ABOUT = "\u0645\u0639\u0631\u0641\u06cc \u062f\u0648\u0631\u0647"; // "about the bundle"

  /**
   * Expects a screen that shows the bundle's title, and returns only once the bundle page has
   * loaded its about text.
   */
  static void open(Host h, String bundle) {
    h.tap(bundle);
    h.until("the bundle page", () -> h.activity() instanceof actcoursesinfo);
    h.see(ABOUT);
  }

  @Test
  public void teachersLessonsCommentsAndRegisterThenEnter() {
    Host h = new Host();
    // The token and the tips file are written before start, so main opens already signed in and
    // past the tips.
    h.signedIn("09120000001", "secret123").tipsSeen().start();
    h.see("\u0647\u0645\u0647 \u062f\u0648\u0631\u0647\u200c\u0647\u0627");
    h.tap("\u0647\u0645\u0647 \u062f\u0648\u0631\u0647\u200c\u0647\u0627"); // "all bundles"
    h.see(MATH);
    open(h, MATH); // one teacher: a chip
    h.tap("\u062d\u0633\u06cc\u0646 \u0627\u062d\u0645\u062f\u06cc"); // Hossein Ahmadi
    h.until("the teacher page", () -> h.activity() instanceof actteacherdata);
    h.back();
    h.until("back", () -> h.activity() instanceof actcoursesinfo);
    h.back();
    h.until("the list", () -> h.activity() instanceof actcourses);

    open(h, ENGLISH); // two teachers (its lessons' Ali Rezaei and Maryam Karimi): the teachers strip
    h.see("English grammar"); // a list item of the description, its words whole
    h.see("\u0645\u0631\u06cc\u0645 \u06a9\u0631\u06cc\u0645\u06cc"); // Maryam Karimi
    // the cards' counts, as on the teachers' own pages: Ali 9 lessons, 2 bundles, 1 learner; Maryam 1, 1, 0
    h.see("\u06f9\n\u062f\u0631\u0633 \u0641\u0639\u0627\u0644");
    h.see("\u06f2\n\u062f\u0648\u0631\u0647 \u0641\u0639\u0627\u0644");
    h.see("\u06f1\n\u062f\u0627\u0646\u0634\u200c\u067e\u0698\u0648\u0647");
    h.see("\u06f1\n\u062f\u0631\u0633 \u0641\u0639\u0627\u0644");
    h.see("\u06f1\n\u062f\u0648\u0631\u0647 \u0641\u0639\u0627\u0644");
    h.see("\u06f0\n\u062f\u0627\u0646\u0634\u200c\u067e\u0698\u0648\u0647");
    h.tap("\u0639\u0644\u06cc \u0631\u0636\u0627\u06cc\u06cc"); // Ali Rezaei
    h.until("the teacher page", () -> h.activity() instanceof actteacherdata);
    h.back();
    h.until("back", () -> h.activity() instanceof actcoursesinfo);

    h.tap("\u0645\u062d\u062a\u0648\u0627\u06cc \u0622\u0645\u0648\u0632\u0634\u06cc"); // learning tab: its lessons
    h.see("\u06af\u0631\u0627\u0645\u0631 \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc"); // English grammar
    h.see("\u0645\u06a9\u0627\u0644\u0645\u0647 \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc"); // English conversation
    h.tap("\u0646\u0638\u0631\u0627\u062a"); // comments tab
    h.scrollTo("\u062f\u0648\u0631\u0647 \u06a9\u0627\u0645\u0644 \u0648 \u0645\u0641\u06cc\u062f\u06cc"); // the seed comment
    h.see("\u0631\u0636\u0627 \u06a9\u0627\u0638\u0645\u06cc"); // by Reza Kazemi

    h.tap("\u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u062f\u0631 \u062f\u0648\u0631\u0647"); // "register for the bundle"
    h.until("payment", () -> h.activity() instanceof actpay);
    // The register path passes the type in lower case, while entering the bundle (below) passes it
    // in upper case; both are pinned.
    assertEquals("courses", h.activity().getIntent().getStringExtra("type"));
    // Finishing actpay directly: the next pump drops the finished screen and resumes the bundle
    // page under it.
    h.activity().finish();
    h.until("back", () -> h.activity() instanceof actcoursesinfo);
    h.back();
    h.until("the list", () -> h.activity() instanceof actcourses);

    ((List<Object>) h.server.user("09120000001").get("registrations")).add("21"); // registered meanwhile
    open(h, ENGLISH);
    h.tap("\u0648\u0631\u0648\u062f \u0628\u0647 \u062f\u0648\u0631\u0647"); // "enter the bundle"
    h.until("the study screen", () -> h.activity() instanceof actstudycourse);
    assertEquals("COURSES", h.activity().getIntent().getStringExtra("type"));
    h.stop();
  }
}
