/*
 * Checks that a user already registered in lesson-4 can buy an optional activity from the study
 * screen. A GraphQL payment sets up the registration before the app starts. The test then goes to
 * the study screen, pays for activity 42 by wallet in actpayact and returns. The server must
 * record the purchase, take its price from the charge, and keep activity 43 on offer.
 */
package com.torderia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuyActivityTest {
  @Test
  public void studyScreenOpensActpayactWhichBuysTheOptionalActivity() {
    Host h = new Host().signedIn("09120000001", "secret123");
    // registered in lesson-4 (its forced activity 41 comes with it); 42 and 43 are optional
    h.gql("mutation { PaymentProcess(edu: \"4\", pay_type: \"WALLET\", bank: \"\") { status } }");
    // The baseline is read after the lesson payment, so the final check measures only the activity
    // purchase.
    int charge = ((Number) h.server.user("09120000001").get("charge")).intValue();
    // The app starts only after setup, so main logs in with the saved token and sees the
    // registration.
    h.start();
    FreeRegisterTest.lesson(h, "\u062c\u0627\u0648\u0627\u0627\u0633\u06a9\u0631\u06cc\u067e\u062a \u0645\u0642\u062f\u0645\u0627\u062a\u06cc"); // lesson-4
    h.see("\u0648\u0631\u0648\u062f \u0628\u0647 \u062f\u0631\u0633"); // enter lesson
    h.tap("\u0648\u0631\u0648\u062f \u0628\u0647 \u062f\u0631\u0633");
    h.see("\u062e\u0631\u06cc\u062f \u0631\u0641\u0639 \u0627\u0634\u06a9\u0627\u0644 \u0622\u0646\u0644\u0627\u06cc\u0646"); // buy: online troubleshooting (42)
    h.tap("\u062e\u0631\u06cc\u062f \u0631\u0641\u0639 \u0627\u0634\u06a9\u0627\u0644 \u0622\u0646\u0644\u0627\u06cc\u0646");
    h.until("buy features", () -> h.activity() instanceof actpayact);
    h.see("\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u06a9\u06cc\u0641 \u067e\u0648\u0644");
    h.tap("\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u06a9\u06cc\u0641 \u067e\u0648\u0644");
    h.see("\u062e\u0631\u06cc\u062f \u062f\u0648\u0631\u0647");
    h.tap("\u062e\u0631\u06cc\u062f \u062f\u0648\u0631\u0647");
    h.see("\u0628\u0627\u0632\u06af\u0634\u062a");
    h.tap("\u0628\u0627\u0632\u06af\u0634\u062a");
    h.until("study screen", () -> h.activity() instanceof actstudycourse);
    h.see("\u062e\u0631\u06cc\u062f \u06af\u0648\u0627\u0647\u06cc \u0686\u0627\u067e\u06cc"); // the other optional one (43) is still offered
    // until keeps pumping for up to 15 s, because the button can stay on screen for a while after
    // the screen comes back.
    h.until("42 no longer offered", () -> h.find("\u062e\u0631\u06cc\u062f \u0631\u0641\u0639 \u0627\u0634\u06a9\u0627\u0644 \u0622\u0646\u0644\u0627\u06cc\u0646") == null);
    assertTrue(((java.util.List<?>) h.server.user("09120000001").get("activities")).contains("42"));
    // The wallet must drop by exactly 300000 for this one purchase.
    assertEquals(charge - 300000, ((Number) h.server.user("09120000001").get("charge")).intValue());
  }
}
