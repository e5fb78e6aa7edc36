/*
 * Checks the discount code on a priced lesson's pay page. A wrong code is refused with a dialog
 * and the price stays whole. OFF20 adds a discount line and lowers the payable amount. Removing
 * the code after confirming takes the line away and brings back the full price.
 * FreeRegisterTest.register brings the test to actpay.
 */
package com.torderia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiscountCodeTest {
  @Test
  public void wrongCodeRefusedOff20LowersThePriceAndRemovingRestoresIt() {
    Host h = new Host().signedIn("09120000001", "secret123").start();
    FreeRegisterTest.register(h, "\u0637\u0631\u0627\u062d\u06cc \u0648\u0628 \u0628\u0627 HTML"); // lesson-3, 1,500,000 rial
    h.see("\u062b\u0628\u062a \u06a9\u062f"); // submit code
    // The field is found by its hint, which stays visible while the field is empty.
    h.type("\u06a9\u062f \u062a\u062e\u0641\u06cc\u0641 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", "WRONG1"); // enter the discount code
    h.tap("\u062b\u0628\u062a \u06a9\u062f");
    h.see("\u06a9\u062f \u062a\u062e\u0641\u06cc\u0641 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a"); // the code is not valid
    h.tap("\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645"); // OK
    // Both parts must hold after the dialog closes: no discount line, and the full price still
    // shown.
    h.until("no discount", () -> h.find("\u062a\u062e\u0641\u06cc\u0641: ") == null && h.find("\u06f1\u06f5\u06f0,\u06f0\u06f0\u06f0 \u062a\u0648\u0645\u0627\u0646") != null);
    h.type("\u06a9\u062f \u062a\u062e\u0641\u06cc\u0641 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", "OFF20");
    h.tap("\u062b\u0628\u062a \u06a9\u062f");
    // The discount line shows only after the server accepts the code.
    h.see("\u062a\u062e\u0641\u06cc\u0641: \u06f2\u06f0\u066a \u062a\u062e\u0641\u06cc\u0641 \u0648\u06cc\u0698\u0647"); // discount: 20% special
    h.see("\u06f1\u06f2\u06f0,\u06f0\u06f0\u06f0 \u062a\u0648\u0645\u0627\u0646"); // payable after 20% off
    h.tap("\u062d\u0630\u0641 \u06a9\u062f \u062a\u062e\u0641\u06cc\u0641"); // remove the code
    h.see("\u0628\u0644\u0647");
    h.tap("\u0628\u0644\u0647"); // yes
    h.until("discount gone", () -> h.find("\u062a\u062e\u0641\u06cc\u0641: ") == null);
    // until has already waited for the discount line to go, so the lowered price must be gone from
    // the screen by now.
    assertFalse(h.texts().contains("\u06f1\u06f2\u06f0,\u06f0\u06f0\u06f0 \u062a\u0648\u0645\u0627\u0646"));
    h.see("\u06f1\u06f5\u06f0,\u06f0\u06f0\u06f0 \u062a\u0648\u0645\u0627\u0646");
  }
}
