/*
 * Edits the signed-in user's profile. A one-letter first name is refused on screen and never
 * reaches the server, while a longer one is saved and shown in the top bar. The picture's edit
 * badge then asks the system for a file, and a PNG picked in its place is uploaded, stored under
 * /files/uploads/, served back byte for byte and shown in the ImageView.
 */
package com.torderia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
  /**
   * P is the seeded user's phone: it signs in and also keys the server record read below.
   */
  static final String P = "09120000001", SAVE = "\u0630\u062e\u06cc\u0631\u0647 \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a"; // "save changes"

  @Test
  public void savesNameRefusesShortOneAndChangesPicture() throws Exception {
    Host h = new Host().signedIn(P, "secret123").tipsSeen().start();
    h.until("actmain", () -> h.activity() instanceof actmain);
    h.tap("\u067e\u0631\u0648\u0641\u0627\u06cc\u0644"); // Profile tab
    h.see("\u0633\u0627\u0631\u0627"); // the seed's first name
    // Fields are found by their current text, so after this edit the same field is found again by
    // its one letter.
    field(h, "\u0633\u0627\u0631\u0627").setText("\u0645"); // one letter
    h.tap(SAVE);
    h.see("\u0646\u0627\u0645 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f!"); // enter your name
    // A second passes, yet the server still holds the seed's name, so the short name was never
    // sent.
    h.advance(1000);
    assertEquals("\u0633\u0627\u0631\u0627", h.server.user(P).get("first_name"));
    field(h, "\u0645").setText("\u0645\u06cc\u0646\u0627"); // Mina
    h.tap(SAVE);
    h.until("name saved", () -> "\u0645\u06cc\u0646\u0627".equals(h.server.user(P).get("first_name")));
    h.see("\u0645\u06cc\u0646\u0627 \u062a\u0647\u0631\u0627\u0646\u06cc"); // the top bar shows "Mina Tehrani"
    // Taken before the upload so that a replaced drawable can be told apart by identity.
    ImageView pic = actmain.mostCurrent._clsprofile._imguserpic.getObject(); // the profile picture
    h.advance(1000);
    Drawable before = pic.getDrawable();
    assertNotNull(before);
    h.tap("\ue3c9"); // the picture's edit badge opens the system's picker
    h.pump(100);
    // The picker request is the latest intent handed to another app.
    Intent pick = h.external.get(h.external.size() - 1);
    assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
    File f = new File(h.activity().getCacheDir(), "me.png");
    // Copies an asset into the cache, so the picked file's bytes can be compared with what the
    // server serves.
    Files.write(f.toPath(), Files.readAllBytes(new File("src/main/assets/iconprofile1.png").toPath()));
    h.pick(f);
    h.until("picture uploaded", () -> String.valueOf(h.server.user(P).get("avatar")).startsWith("/files/uploads/"));
    // The avatar is stored as a path; appended to the server's base URL it reads back the uploaded
    // bytes.
    byte[] served = new java.net.URL(h.server.url() + h.server.user(P).get("avatar")).openStream().readAllBytes();
    assertArrayEquals(Files.readAllBytes(f.toPath()), served);
    h.until("picture shown", () -> pic.getDrawable() != before);
  }

  /**
   * Returns the first EditText whose whole text equals the given text; on no match the error lists
   * the visible texts.
   */
  static EditText field(Host h, String text) {
    for (View v : h.views()) if (v instanceof EditText e && e.getText().toString().equals(text)) return e;
    throw new AssertionError("no field with " + text + ": " + h.texts());
  }
}
