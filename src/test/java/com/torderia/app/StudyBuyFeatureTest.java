/*
 * Drives a purchase of an optional lesson feature from the study screen through the payment screen
 * twice. On the first try the outside payment page is left unpaid; on the second the fake server
 * marks the payment paid before the return. Each online payment adds one intent to h.external, and
 * the waits count those intents. After the failed try, the server's user record is read to check
 * that the feature was not granted.
 */
package com.torderia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudyBuyFeatureTest {
  @Test
  public void optionalFeatureNotBoughtOpensActpayact() {
    Host h = Study.open();
    h.tap("\u062e\u0631\u06cc\u062f \u0631\u0641\u0639 \u0627\u0634\u06a9\u0627\u0644 \u0622\u0646\u0644\u0627\u06cc\u0646"); // Buy online troubleshooting
    h.until("actpayact", () -> h.activity() instanceof actpayact);
    Intent i = h.activity().getIntent();
    // Joining the three extras lets one assertion check the slug, lesson id and feature id
    // together; a missing extra would appear as null in the joined text.
    assertEquals("lesson-1 1 11", i.getStringExtra("slug") + " " + i.getStringExtra("id") + " " + i.getStringExtra("actId"));
    h.see("\u062f\u0631\u06af\u0627\u0647 \u0632\u0631\u06cc\u0646\u200c\u067e\u0627\u0644"); // the zarinpal gateway
    h.tap("\u062f\u0631\u06af\u0627\u0647 \u0632\u0631\u06cc\u0646\u200c\u067e\u0627\u0644");
    h.tap("\u067e\u0631\u062f\u0627\u062e\u062a \u0622\u0646\u0644\u0627\u06cc\u0646"); // pay online
    h.until("browser tab", () -> h.external.size() == 1);
    h.comeBack(); // unpaid
    h.see("\u062e\u0631\u06cc\u062f \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f"); // purchase failed
    assertTrue(h.activity() instanceof actpayact);
    // The user record is read from the fake server rather than the screen, so this checks that the
    // failed try granted nothing where access is stored.
    assertFalse(((java.util.List<?>) h.server.user("09120000001").get("activities")).contains("11"));
    h.tap("\u067e\u0631\u062f\u0627\u062e\u062a \u0622\u0646\u0644\u0627\u06cc\u0646");
    // The count must reach 2 because the first, unpaid launch stays in h.external.
    h.until("browser tab", () -> h.external.size() == 2);
    // The payment is marked before comeBack: the server's state at the return decides between the
    // failure message above and the success message below. markPaid must report true for the link
    // of this second try.
    assertTrue(h.server.markPaid(h.server.lastPaymentLink()));
    h.comeBack(); // paid
    h.see("\u062e\u0631\u06cc\u062f \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f"); // purchase done
    h.until("study screen", () -> h.activity() instanceof actstudycourse);
  }
}
