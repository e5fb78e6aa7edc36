/*
 * Runs the same wallet payment as WalletPayTest, but for a user signed in by code whose charge is
 * zero. The screen must refuse the purchase, stay on actpay and leave the server's registrations
 * list empty.
 */
package com.torderia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletShortTest {
  @Test
  public void tooLittleChargeIsRefusedAndNothingIsBought() {
    Host h = new Host().signedInByCode("09120000002").start(); // charge 0
    FreeRegisterTest.register(h, "\u06af\u0631\u0627\u0645\u0631 \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc"); // lesson-5
    h.see("\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u06a9\u06cc\u0641 \u067e\u0648\u0644");
    h.tap("\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u06a9\u06cc\u0641 \u067e\u0648\u0644");
    h.see("\u0645\u0648\u062c\u0648\u062f\u06cc \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0634\u0645\u0627 \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a"); // your wallet's charge is not enough
    // Staying on actpay shows that the refusal did not move on to a confirmation or result screen.
    assertTrue(h.activity() instanceof actpay);
    assertTrue(((java.util.List<?>) h.server.user("09120000002").get("registrations")).isEmpty());
  }
}
