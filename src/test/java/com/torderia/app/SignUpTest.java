/*
 * An unknown number receives a code, and its 60-second countdown hides the resend button until
 * 00:00. A resend sends a second SMS with a new code and restarts the countdown. Typing that code
 * opens account creation, and filling in names and password creates an ACTIVE user with that last
 * name.
 */
package com.torderia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
  /**
   * AGAIN is the resend button, absent while the countdown runs.
   */
  static final String CONTINUE = "\u0627\u062f\u0627\u0645\u0647", AGAIN = "\u0627\u0631\u0633\u0627\u0644 \u0645\u062c\u062f\u062f \u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f";

  @Test
  public void unknownNumberGetsCodeThenNewCodeAfterCountdownThenCreatesAccount() {
    Host h = new Host();
    String phone = "09351234567";
    h.start();
    h.see(CONTINUE);
    h.type(phone);
    h.tap(CONTINUE);
    h.see("\u06a9\u062f \u062a\u0623\u06cc\u06cc\u062f \u0628\u0647   " + phone); // code sent to <phone>
    h.see("\u06f0\u06f0:\u06f5"); // the countdown: 00:5x
    String first = h.server.lastCode(phone);
    assertNull(h.find(AGAIN));
    // 60,000 ms runs the countdown from 60 down to zero.
    h.advance(60000);
    h.see("\u06f0\u06f0:\u06f0\u06f0"); // 00:00
    h.tap(AGAIN); // send again
    // Each request adds one SMS to the server's outbox, so two means the resend reached it.
    h.until("a new code", () -> h.server.outbox().size() == 2);
    h.see("\u06f0\u06f0:\u06f6\u06f0"); // 00:60, a new countdown
    assertNotEquals(first, h.server.lastCode(phone)); // (1 in 10000 it repeats)
    // The code from the second SMS is typed, so the newest code is the one accepted.
    h.type("\u06a9\u062f \u062f\u0631\u06cc\u0627\u0641\u062a\u06cc", h.server.lastCode(phone)); // code field: 4 digits submit
    h.see("\u0633\u0627\u062e\u062a \u062d\u0633\u0627\u0628"); // Create account
    h.type("\u0646\u0627\u0645", "Mina"); // first name
    h.type("\u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc", "Karimi"); // last name
    h.type("\u06a9\u0644\u0645\u0647 \u0639\u0628\u0648\u0631", "pass1234"); // password
    h.tap("\u0633\u0627\u062e\u062a \u062d\u0633\u0627\u0628");
    h.until("actmain", () -> h.activity() instanceof actmain);
    // Read from the server's record, not the screen, to show the account was really created.
    assertEquals("ACTIVE", h.server.user(phone).get("status"));
    assertEquals("Karimi", h.server.user(phone).get("last_name"));
  }
}
