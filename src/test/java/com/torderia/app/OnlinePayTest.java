/*
 * Takes a signed-in user through registering for a paid lesson and paying online twice. Each tap
 * on the pay button sends the server's newest payment link to the browser as a VIEW intent,
 * recorded in h.external, and h.comeBack returns to the app. The first return, with nothing paid,
 * stays on actpay with no registration saved. After the test marks the second link paid on the
 * server, the return reports success and opens actcourseinfo.
 */
package com.torderia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnlinePayTest {
  @Test
  public void unpaidReturnHasNoAccessPaidReturnGrantsIt() {
    Host h = new Host().signedIn("09120000001", "secret123").start();
    // Reuses FreeRegisterTest's registration steps for this lesson; for a paid lesson they end on
    // the gateway choice checked next.
    FreeRegisterTest.register(h, "\u0637\u0631\u0627\u062d\u06cc \u0648\u0628 \u0628\u0627 HTML"); // lesson-3
    h.see("\u062f\u0631\u06af\u0627\u0647 \u0632\u0631\u06cc\u0646\u200c\u067e\u0627\u0644"); // the zarinpal gateway
    h.tap("\u062f\u0631\u06af\u0627\u0647 \u0632\u0631\u06cc\u0646\u200c\u067e\u0627\u0644");
    h.tap("\u067e\u0631\u062f\u0627\u062e\u062a \u0622\u0646\u0644\u0627\u06cc\u0646"); // pay online
    h.until("browser tab", () -> h.external.size() == 1);
    assertEquals(android.content.Intent.ACTION_VIEW, h.external.get(0).getAction());
    // The browser must get exactly the link the server issued last, not one the app built itself.
    assertEquals(h.server.lastPaymentLink(), h.external.get(0).getDataString());
    h.comeBack(); // unpaid
    h.see("\u062e\u0631\u06cc\u062f \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f"); // purchase failed
    assertTrue(h.activity() instanceof actpay);
    // The server's registrations list holds "3" for this lesson only after payment, so the unpaid
    // return granted nothing.
    assertFalse(((java.util.List<?>) h.server.user("09120000001").get("registrations")).contains("3"));
    h.tap("\u067e\u0631\u062f\u0627\u062e\u062a \u0622\u0646\u0644\u0627\u06cc\u0646");
    h.until("browser tab", () -> h.external.size() == 2);
    // The second tap issued a new link, so only that one is marked paid; the assert requires the
    // server to know it.
    assertTrue(h.server.markPaid(h.server.lastPaymentLink()));
    h.comeBack();
    h.see("\u062e\u0631\u06cc\u062f \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f"); // purchase done
    h.until("info page", () -> h.activity() instanceof actcourseinfo);
    h.see("\u0648\u0631\u0648\u062f \u0628\u0647 \u062f\u0631\u0633");
  }
}
