/*
 * Checks that each "all ..." link on the home screen, the lessons tab and the messages tab open
 * their own list activity. After each one, Back must return to actmain, so every loop pass starts
 * its tap from the home again.
 */
package com.torderia.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HubLinksTest {
  @Test
  public void homeLinksAndTabsOpenTheListScreens() throws Exception {
    Host h = new Host().signedIn("09120000001", "secret123").tipsSeen().start();
    h.until("actmain", () -> h.activity() instanceof actmain);
    h.see("\u0647\u0645\u0647 \u0627\u0633\u0627\u062a\u06cc\u062f");
    // Each row pairs the visible label to tap with the activity class that must open.
    Object[][] links = {
      {"\u0647\u0645\u0647 \u0627\u0633\u0627\u062a\u06cc\u062f", actteacher.class}, // all teachers
      {"\u0647\u0645\u0647 \u0622\u0645\u0648\u0632\u0634\u06af\u0627\u0647\u200c\u0647\u0627", actinstitutes.class}, // all institutes
      {"\u0647\u0645\u0647 \u0648\u0628\u06cc\u0646\u0627\u0631\u0647\u0627", actwebinar.class}, // all webinars
      {"\u0647\u0645\u0647 \u062f\u0648\u0631\u0647\u200c\u0647\u0627", actcourses.class}, // all bundles
      {"\u062f\u0631\u0633\u200c\u0647\u0627", actcourse.class}, // Lessons tab
      {"\u067e\u06cc\u0627\u0645\u200c\u0647\u0627", actnotif.class}}; // Messages tab
    for (Object[] l : links) {
      h.tap((String) l[0]);
      // Compares the exact class, not instanceof, so a subclass of the expected activity would not
      // satisfy the wait.
      h.until(l[1] + " opens", () -> h.activity().getClass() == l[1]);
      h.advance(1000);
      // Only the lessons tab is checked for an "actName" extra of "main" in the intent that opened
      // the list.
      if (l[1] == actcourse.class) assertEquals("main", h.activity().getIntent().getStringExtra("actName"));
      h.back();
      h.until("back home", () -> h.activity() instanceof actmain);
    }
  }
}
