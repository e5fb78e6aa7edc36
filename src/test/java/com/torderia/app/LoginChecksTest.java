/*
 * Drives the login as a signed-out user with a number whose account has no password. An empty
 * number and a five-character password must be stopped on the device, with no server refusal ever
 * shown. A wrong one-time code must be refused, and the right code must reach actmain.
 */
package com.torderia.app;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginChecksTest {
  static final String CONTINUE = "\u0627\u062f\u0627\u0645\u0647", LOGIN = "\u0648\u0631\u0648\u062f",
      SEND_CODE = "\u0627\u0631\u0633\u0627\u0644 \u0631\u0645\u0632 \u06cc\u06a9\u0628\u0627\u0631 \u0645\u0635\u0631\u0641",
      REFUSED = "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a!"; // wrong details

  @Test
  public void emptyNumberAndShortPasswordSendNothingWrongCodeIsRefusedRightCodeLogsIn() {
    Host h = new Host();
    String phone = "09120000002";
    // No signedIn() here, so the app starts on its login screen.
    h.start();
    h.see(CONTINUE);
    // Continue with the field still empty must show the prompt instead of moving on.
    h.tap(CONTINUE);
    h.see("\u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647 \u06cc\u0627 \u0627\u06cc\u0645\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f!"); // enter your number
    h.type(phone);
    h.tap(CONTINUE);
    h.see(SEND_CODE);
    h.type("\u06a9\u0644\u0645\u0647 \u0639\u0628\u0648\u0631", "12345"); // password field
    h.tap(LOGIN);
    h.see("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631\u060c \u0628\u0627\u06cc\u062f \u062d\u062f\u0627\u0642\u0644 \u06f6 \u062d\u0631\u0641 \u0628\u0627\u0634\u062f!"); // at least 6 characters
    // Waits a second and then checks that the server's "wrong details" reply never arrives, so the
    // short password was never sent.
    h.advance(1000);
    assertNull(h.find(REFUSED));
    h.tap(SEND_CODE);
    h.see("\u06a9\u062f \u062a\u0623\u06cc\u06cc\u062f \u0628\u0647"); // code sent to
    assertNull(h.find("\u0648\u0631\u0648\u062f \u0628\u0627 \u0631\u0645\u0632")); // no password: no "log in with password"
    // lastCode gives the code the test server issued for this number.
    String code = h.server.lastCode(phone);
    // Adds one, wraps with % 10000 and pads to four digits, so the wrong code always differs from
    // the real one but keeps its length. For example, "0042" becomes "0043" and "9999" becomes
    // "0000". parseInt throws if the code is not numeric.
    String code2 = String.format("%04d", (Integer.parseInt(code) + 1) % 10000);
    h.type("\u06a9\u062f \u062f\u0631\u06cc\u0627\u0641\u062a\u06cc", code2); // a wrong code
    h.see("\u06a9\u062f \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a!"); // the code is not right
    // Typing the right code logs in without tapping a button, so the test only waits for actmain.
    h.type("\u06a9\u062f \u062f\u0631\u06cc\u0627\u0641\u062a\u06cc", code);
    h.until("actmain", () -> h.activity() instanceof actmain);
  }
}
