package com.torderia.app;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmsCodeTest {
  @Test
  public void arrivingSmsFillsTheCodeWhichIsCheckedOnce() {
    Host h = new Host();
    String phone = "09351112233";
    h.start();
    h.see("\u0627\u062f\u0627\u0645\u0647"); // Continue
    h.type(phone);
    h.tap("\u0627\u062f\u0627\u0645\u0647");
    h.see("\u06a9\u062f \u062a\u0623\u06cc\u06cc\u062f \u0628\u0647"); // code sent to
    h.advance(5000); // the countdown runs a few ticks
    // The code comes after other text in the SMS; the app must take it out and fill the field
    // itself.
    h.sms("Torderia code: " + h.server.lastCode(phone));
    h.see("\u0633\u0627\u062e\u062a \u062d\u0633\u0627\u0628"); // the code was accepted: Create account
    // 30 steps of 100 ms: the refusal message must not appear at any step.
    for (int i = 0; i < 30; i++) { // a second check of the used code would be refused
      h.pump(100);
      assertNull(h.find("\u06a9\u062f \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a!"));
    }
  }
}
