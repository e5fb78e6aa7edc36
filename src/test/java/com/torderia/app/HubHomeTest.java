package com.torderia.app;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs under Robolectric, so activities, the files dir and the main looper are simulated inside
 * the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class HubHomeTest {
  static final String TIP = "\u0628\u0627 \u06a9\u0644\u06cc\u06a9"; // "by tapping", in both tips

  @Test
  public void homeStripsOpenDetailsAndTipsShowOnce() {
    // No tipsSeen() here, so the first-run tips show; the second start below must find them gone.
    Host h = new Host().signedIn("09120000001", "secret123").start();
    h.until("actmain", () -> h.activity() instanceof actmain);
    h.see(TIP);
    h.tap(TIP);
    // Both tips share the same text, so this pause lets the second tip appear before it is tapped.
    h.advance(500);
    h.tap(TIP); // the second tip, then they close
    h.advance(1000);
    assertNull(h.find(TIP));
    // The "tipsOk" file marks the tips as seen; the restart below depends on it surviving.
    assertTrue(new File(h.activity().getFilesDir(), "tipsOk").exists());
    h.see("\u0639\u0644\u06cc \u0631\u0636\u0627\u06cc\u06cc"); // teacher "Ali Rezaei"
    h.see("\u0622\u0645\u0648\u0632\u0634\u06af\u0627\u0647 \u0646\u0648\u0631"); // institute "Noor"
    h.see("\u0648\u0628\u06cc\u0646\u0627\u0631 \u0634\u0645\u0627\u0631\u0647 9"); // the latest webinar
    h.see("\u062f\u0648\u0631\u0647 \u0631\u06cc\u0627\u0636\u06cc \u062f\u0628\u06cc\u0631\u0633\u062a\u0627\u0646"); // bundle "high-school maths"
    h.see("\u062f\u0647 \u0646\u06a9\u062a\u0647 \u0628\u0631\u0627\u06cc \u06cc\u0627\u062f\u06af\u06cc\u0631\u06cc \u0628\u0647\u062a\u0631"); // article "ten tips"
    assertNull(h.find("<p>")); // its summary shows as plain text
    h.tap("\u0639\u0644\u06cc \u0631\u0636\u0627\u06cc\u06cc");
    h.until("the teacher's page", () -> h.activity() instanceof actteacherdata);
    h.see("\u0645\u062f\u0631\u0633 \u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0646\u0648\u06cc\u0633\u06cc"); // his proficiency "programming teacher"
    h.back();
    h.until("back home", () -> h.activity() instanceof actmain);
    // Wait for no activity before start(), so the next launch is fresh and reads "tipsOk" again.
    h.activity().finish(); // the app closes and starts again: no tips now
    h.until("closed", () -> h.activity() == null);
    h.start();
    h.until("actmain again", () -> h.activity() instanceof actmain);
    h.see("\u0639\u0644\u06cc \u0631\u0636\u0627\u06cc\u06cc");
    assertNull(h.find(TIP));
    h.tap("\u0622\u0645\u0648\u0632\u0634\u200c\u0647\u0627\u06cc \u0645\u0646"); // tab "my trainings"
    h.see("\u0645\u0628\u0627\u0646\u06cc \u067e\u0627\u06cc\u062a\u0648\u0646"); // the bought lesson-1 "Python basics"
    h.tap("\u0645\u0628\u0627\u0646\u06cc \u067e\u0627\u06cc\u062a\u0648\u0646");
    h.until("the lesson's page", () -> h.activity() instanceof actcourseinfo);
  }
}
