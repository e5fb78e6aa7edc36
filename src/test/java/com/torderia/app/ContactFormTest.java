/*
 * Checks that the institute contact form asks for the first empty field on each send: name, then
 * mobile, then subject, then message. Nothing reaches the server until all four are filled. The
 * test walks to the Noor institute's contact tab and taps send once per missing field, filling
 * that field after each prompt. It ends by reading the stored message.
 */
package com.torderia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactFormTest {
  /**
   * Sets the text of every visible field whose hint equals the given text exactly. Host.type(hint,
   * text) only needs the hint to contain the text and fills the first match. When no hint matches,
   * this does nothing and raises no error. String.valueOf turns a null hint into "null", so fields
   * without hints are skipped rather than throwing.
   */
  static void fill(Host h, String hint, String text) {
    for (View v : h.views())
      if (v instanceof EditText e && hint.equals(String.valueOf(e.getHint()))) e.setText(text);
  }

  @Test
  public void eachEmptyFieldIsNamedAndNothingSentUntilAllAreFilled() {
    Host h = new Host().signedIn("09120000001", "secret123").start();
    h.see("\u0647\u0645\u0647 \u0622\u0645\u0648\u0632\u0634\u06af\u0627\u0647\u200c\u0647\u0627"); // all institutes
    h.tap("\u0647\u0645\u0647 \u0622\u0645\u0648\u0632\u0634\u06af\u0627\u0647\u200c\u0647\u0627");
    h.see("\u0622\u0645\u0648\u0632\u0634\u06af\u0627\u0647 \u0646\u0648\u0631"); // Noor institute
    h.tap("\u0622\u0645\u0648\u0632\u0634\u06af\u0627\u0647 \u0646\u0648\u0631");
    h.see("\u0627\u0631\u062a\u0628\u0627\u0637"); // contact tab
    h.tap("\u0627\u0631\u062a\u0628\u0627\u0637");
    String send = "\u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645"; // send message
    h.see(send);
    // The first send goes with every field empty, so the first prompt shows which field is checked
    // first.
    h.tap(send);
    h.see("\u0646\u0627\u0645 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f!"); // enter your name
    fill(h, "\u0646\u0640\u0627\u0645", "\u0645\u06cc\u0646\u0627");
    h.tap(send);
    h.see("\u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f!"); // enter your mobile
    fill(h, "\u0645\u0648\u0628\u0627\u06cc\u0644", "09121111111");
    h.tap(send);
    h.see("\u0645\u0648\u0636\u0648\u0639 \u067e\u06cc\u0627\u0645 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f!"); // enter the subject
    fill(h, "\u0645\u0648\u0636\u0648\u0639", "\u062b\u0628\u062a\u200c\u0646\u0627\u0645");
    h.tap(send);
    h.see("\u062f\u06cc\u062f\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f!"); // enter your message
    // The app's clock runs on 300 ms, so a request sent too early would have time to reach the
    // server before the check.
    h.advance(300);
    assertTrue(h.server.contactMessages().isEmpty());
    fill(h, "\u067e\u06cc\u0627\u0645 \u062e\u0648\u062f \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f...", "\u0633\u0627\u0639\u062a \u06a9\u0627\u0631\u061f");
    h.tap(send);
    h.see("\u067e\u06cc\u0627\u0645 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u06af\u0631\u062f\u06cc\u062f."); // sent
    // No message existed before this send, so index 0 is the one just submitted.
    Map<?, ?> m = h.server.contactMessages().get(0);
    assertEquals("09121111111", m.get("mobile"));
    // The stored message carries the id of the institute whose page sent it, here the one opened
    // above.
    assertEquals("1", m.get("institute_id"));
  }
}
