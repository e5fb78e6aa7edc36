/*
 * Walks two webinars from the list. The first is free and unregistered, and its register button
 * leads to actpay. The second is registered: its page shows details, plays the intro video, lists
 * sessions, accepts a comment that the fake server stores, and finally enters the study screen.
 * The video, comment box and send icon are found by walking h.views(), since they have no text to
 * tap.
 */
package com.torderia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.VideoView;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebinarPageTest {
  @Test
  public void webinarShowsDetailsVideoSessionsCommentsAndRegisterOrEnter() {
    Host h = new Host().signedIn("09120000001", "secret123").start();
    h.see("\u0647\u0645\u0647 \u0648\u0628\u06cc\u0646\u0627\u0631\u0647\u0627"); // all webinars
    h.tap("\u0647\u0645\u0647 \u0648\u0628\u06cc\u0646\u0627\u0631\u0647\u0627");
    h.see("\u0648\u0628\u06cc\u0646\u0627\u0631 \u0634\u0645\u0627\u0631\u0647 9"); // webinar 9: free, not registered
    h.tap("\u0648\u0628\u06cc\u0646\u0627\u0631 \u0634\u0645\u0627\u0631\u0647 9");
    h.until("webinar page", () -> h.activity() instanceof actwebinarinfo);
    h.see("\u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u062f\u0631 \u0648\u0628\u06cc\u0646\u0627\u0631"); // register
    h.tap("\u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u062f\u0631 \u0648\u0628\u06cc\u0646\u0627\u0631");
    h.until("registration", () -> h.activity() instanceof actpay);
    // Two backs return through the webinar page to the list, leaving the registration screen
    // without registering.
    h.back();
    h.until("webinar page", () -> h.activity() instanceof actwebinarinfo);
    h.back();
    h.until("list", () -> h.activity() instanceof actwebinar);
    h.scrollTo("\u0648\u0628\u06cc\u0646\u0627\u0631 \u0647\u0648\u0634 \u0645\u0635\u0646\u0648\u0639\u06cc"); // webinar 1: registered
    h.tap("\u0648\u0628\u06cc\u0646\u0627\u0631 \u0647\u0648\u0634 \u0645\u0635\u0646\u0648\u0639\u06cc");
    h.until("webinar page", () -> h.activity() instanceof actwebinarinfo);
    h.see("\u0645\u0639\u0631\u0641\u06cc \u0648\u0628\u06cc\u0646\u0627\u0631"); // about the webinar
    assertTrue(h.find("\u06af\u0648\u0627\u0647\u06cc \u067e\u0627\u06cc\u0627\u0646 \u062f\u0648\u0631\u0647") != null); // a feature
    assertTrue(h.find("\u062a\u062e\u0641\u06cc\u0641") == null); // free, with no discount badge
    h.tap("\u25B6"); // the intro video plays
    // The loop keeps the last VideoView among the current views; the assertion then reads the URI
    // that Robolectric's shadow recorded for it.
    VideoView video = null;
    for (View v : h.views()) if (v instanceof VideoView vv) video = vv;
    assertTrue(shadowOf(video).getVideoURIString().endsWith("/files/edu/webinar-1/intro.mp4"));
    h.tap("\u0645\u062d\u062a\u0648\u0627\u06cc \u0622\u0645\u0648\u0632\u0634\u06cc"); // sessions
    h.see("\u062c\u0644\u0633\u0647 \u06f2");
    h.tap("\u0646\u0638\u0631\u0627\u062a"); // comments
    h.see("\u062f\u06cc\u062f\u06af\u0627\u0647 \u0633\u0627\u06cc\u0631 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646");
    // In the same way, the last EditText among the views is taken as the comment box.
    EditText box = null;
    for (View v : h.views()) if (v instanceof EditText e) box = e;
    box.setText("\u0639\u0627\u0644\u06cc \u0628\u0648\u062f");
    // The send control is looked up among the box's siblings. Every ImageView in that row with a
    // click listener gets clicked, so one send needs exactly one such icon in the row.
    ViewGroup row = (ViewGroup) box.getParent();
    for (int k = 0; k < row.getChildCount(); k++)
      if (row.getChildAt(k) instanceof ImageView iv && iv.hasOnClickListeners()) iv.performClick();
    h.see("\u062f\u06cc\u062f\u06af\u0627\u0647 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f"); // comment sent
    // The stored comments of webinar-1 are read from the fake server, and the entry at index 0
    // must carry the typed body.
    List<?> c = (List<?>) h.server.education("webinar-1").get("comments");
    assertEquals("\u0639\u0627\u0644\u06cc \u0628\u0648\u062f", ((Map<?, ?>) c.get(0)).get("body"));
    // Dismisses the notice, so the enter button is tapped next.
    h.tap("\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645"); // got it
    h.tap("\u0648\u0631\u0648\u062f \u0628\u0647 \u0648\u0628\u06cc\u0646\u0627\u0631"); // enter
    // A registered webinar opens actstudycourse, the same study screen that lessons reach in
    // Study.open.
    h.until("study screen", () -> h.activity() instanceof actstudycourse);
  }
}
