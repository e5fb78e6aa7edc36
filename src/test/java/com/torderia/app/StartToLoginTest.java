package com.torderia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartToLoginTest {
  @Test
  public void sameVersionOpensLoginAndNewerVersionShowsUpdateCardFirst() {
    Host h = new Host();
    h.start();
    h.see("\u0627\u062f\u0627\u0645\u0647"); // Continue
    // With the same version no update card comes first; login opens directly.
    assertTrue(h.activity() instanceof actlogin);
    h.back();
    h.back(); // Back twice on the number panel exits
    h.until("login closes", () -> h.activity() == null);

    // Version 2, not forced: the card offers Later as well as the update.
    h.server.setVersion(2, false);
    h.start();
    h.see("\u0646\u0633\u062e\u0647 \u06f1.\u06f0"); // the update card's title
    h.see("- \u0646\u0633\u062e\u0647 \u0627\u0648\u0644 \u0628\u0631\u0646\u0627\u0645\u0647"); // its history
    h.tap("\u0628\u0639\u062f\u0627\u064b"); // Later
    // Later dismisses the card and goes on to login.
    h.until("login screen", () -> h.activity() instanceof actlogin);
    h.see("\u0627\u062f\u0627\u0645\u0647"); // Continue

    h.start(); // the card again: "get version" hands the browser the file as a whole URL on the stand-in
    h.see("\u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0633\u062e\u0647");
    h.tap("\u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0633\u062e\u0647");
    h.until("browser", () -> h.external.size() == 1);
    assertEquals(h.server.url() + "/files/app/torderia.apk", h.external.get(0).getDataString());
  }
}
