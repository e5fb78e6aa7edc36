/*
 * A known number first reaches the one-time-code panel, and a code is sent. Switching to password
 * login brings back the password panel, and the seeded password then opens actmain.
 */
package com.torderia.app;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {
  @Test
  public void knownNumberWithPasswordGoesFromCodePanelBackToPasswordAndLogsIn() {
    Host h = new Host();
    h.start();
    h.see("\u0627\u062f\u0627\u0645\u0647"); // Continue
    h.type("09120000001");
    h.tap("\u0627\u062f\u0627\u0645\u0647");
    h.see("\u0627\u0631\u0633\u0627\u0644 \u0631\u0645\u0632");
    h.tap("\u0627\u0631\u0633\u0627\u0644 \u0631\u0645\u0632 \u06cc\u06a9\u0628\u0627\u0631 \u0645\u0635\u0631\u0641"); // send one-time code
    // Waits until the server has issued the code, so the send request has finished before the
    // panel is switched.
    h.until("a code", () -> h.server.lastCode("09120000001") != null);
    h.see("\u0648\u0631\u0648\u062f \u0628\u0627 \u0631\u0645\u0632");
    h.tap("\u0648\u0631\u0648\u062f \u0628\u0627 \u0631\u0645\u0632 \u062b\u0627\u0628\u062a"); // log in with password
    h.see("\u0627\u0631\u0633\u0627\u0644 \u0631\u0645\u0632"); // the password panel again
    h.type("\u06a9\u0644\u0645\u0647 \u0639\u0628\u0648\u0631", "secret123"); // password field
    h.tap("\u0648\u0631\u0648\u062f"); // Log in
    h.until("actmain", () -> h.activity() instanceof actmain);
  }
}
