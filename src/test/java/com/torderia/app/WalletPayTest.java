/*
 * Pays for a priced lesson from the wallet of the password-signed-in user. It checks both the
 * charge the fake server deducts and the registration it records, then returns to the lesson's
 * info page, which now offers entry.
 */
package com.torderia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletPayTest {
  @Test
  public void enoughChargePaysFromWalletAndGrantsAccess() {
    Host h = new Host().signedIn("09120000001", "secret123").start();
    FreeRegisterTest.register(h, "\u06af\u0631\u0627\u0645\u0631 \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc"); // lesson-5, 900,000 rial
    // The assertion below expects 4,100,000 rial left after the 900,000 rial price, so the wallet
    // starts at 5,000,000 rial, which is 500,000 toman at ten rial a toman.
    h.see("\u06f5\u06f0\u06f0,\u06f0\u06f0\u06f0 \u062a\u0648\u0645\u0627\u0646"); // the wallet's charge in toman
    h.tap("\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u06a9\u06cc\u0641 \u067e\u0648\u0644"); // pay with wallet
    h.see("\u062e\u0631\u06cc\u062f \u062f\u0648\u0631\u0647");
    h.tap("\u062e\u0631\u06cc\u062f \u062f\u0648\u0631\u0647"); // confirm: buy
    h.see("\u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f");
    assertEquals(4100000, ((Number) h.server.user("09120000001").get("charge")).intValue());
    h.tap("\u0628\u0627\u0632\u06af\u0634\u062a");
    h.until("info page", () -> h.activity() instanceof actcourseinfo);
    h.see("\u0648\u0631\u0648\u062f \u0628\u0647 \u062f\u0631\u0633"); // enter lesson
    // The registration is read from the fake server's user map; it is keyed by the lesson id "5",
    // not by the slug lesson-5.
    assertTrue(((java.util.List<?>) h.server.user("09120000001").get("registrations")).contains("5"));
  }
}
