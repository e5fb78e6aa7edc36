/*
 * Starts the app three times on one Host. A forged saved token is refused and deleted, and login
 * opens. Signed in, a forced update offers only Exit. Without one, actmain opens.
 */
package com.torderia.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedTokenTest {
  @Test
  public void refusedTokenIsDeletedForcedUpdateExitsValidTokenOpensMain() throws Exception {
    Host h = new Host();
    File access = new File(h.app.getFilesDir(), "access");
    // Written before start so that main finds it on launch.
    Files.writeString(access.toPath(), "Bearer forged");
    h.start();
    h.until("login screen", () -> h.activity() instanceof actlogin);
    assertFalse(access.exists());
    // Two Backs from the number panel close login.
    h.back();
    h.back();
    h.until("login closes", () -> h.activity() == null);

    h.signedIn("09120000001", "secret123");
    // With the second argument true the card below offers no Later, so the user can only exit.
    h.server.setVersion(2, true);
    h.start();
    h.see("\u062e\u0631\u0648\u062c"); // Exit
    assertNull(h.find("\u0628\u0639\u062f\u0627\u064b")); // no "Later"
    h.tap("\u062e\u0631\u0648\u062c");
    h.until("main closes", () -> h.activity() == null);

    h.server.setVersion(1, false);
    h.start();
    h.until("actmain", () -> h.activity() instanceof actmain);
  }
}
