package com.torderia.app;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfflineStartTest {
  @Test
  public void unreachableServerEndsInRetryDialogAndExitClosesMain() throws Exception {
    Host h = new Host("http://127.0.0.1:9"); // nothing listens there, and no other test's stand-in can take it (below the ephemeral ports)
    h.start();
    // The dialog appears only after the connection attempt has failed; see waits for it.
    h.see("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc"); // error connecting to server
    h.tap("\u062e\u0631\u0648\u062c"); // Exit
    h.until("main closes", () -> h.activity() == null);
  }
}
