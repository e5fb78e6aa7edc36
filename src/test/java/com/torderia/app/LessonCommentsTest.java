package com.torderia.app;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LessonCommentsTest {
  @Test
  public void onlyATypedCommentIsSentAndCommentsShowTheirReplies() {
    Host h = LessonPageTest.openPython();
    // The server's own comment list for lesson-1, starting with one seed comment; its size shows
    // what was really posted.
    List<Map> held = (List<Map>) h.server.education("lesson-1").get("comments");
    h.tap("\u0646\u0638\u0631\u0627\u062a"); // comments tab
    h.see("\u062f\u06cc\u062f\u06af\u0627\u0647 \u0633\u0627\u06cc\u0631 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646"); // "other users' comments"
    EditText box = null;
    // The last EditText in the view tree is taken as the comment box.
    for (View v : h.views()) if (v instanceof EditText e) box = e;
    ImageView send = null;
    ViewGroup card = (ViewGroup) box.getParent();
    // The send button is the clickable ImageView that shares the box's parent.
    for (int i = 0; i < card.getChildCount(); i++) if (card.getChildAt(i) instanceof ImageView img && img.hasOnClickListeners()) send = img;

    Host.click(send); // empty: not sent
    h.see("\u0627\u0628\u062a\u062f\u0627 \u062f\u06cc\u062f\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"); // "enter your comment first"
    // Still one: the empty click reached no server.
    assertEquals(1, held.size());

    box.setText("\u0639\u0627\u0644\u06cc \u0628\u0648\u062f"); // "it was great"
    h.tap("\u0646\u0638\u0631\u0627\u062a"); // the tab again: its rows are bound anew and keep the typed comment
    h.pump(100);
    Host.click(send);
    h.see("\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f"); // "registered successfully"
    assertEquals(2, held.size());
    // Index 0: the new comment sits ahead of the seed one.
    assertEquals("\u0639\u0627\u0644\u06cc \u0628\u0648\u062f", held.get(0).get("body"));
    assertEquals("\u0633\u0627\u0631\u0627 \u062a\u0647\u0631\u0627\u0646\u06cc", ((Map) held.get(0).get("user")).get("name")); // by Sara Tehrani
    assertEquals("", box.getText().toString()); // the box is cleared
    // Close the success dialog before scrolling the list beneath it.
    h.tap("\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645"); // "got it"

    h.scrollTo("\u062f\u0631\u0633 \u0628\u0633\u06cc\u0627\u0631 \u062e\u0648\u0628\u06cc \u0628\u0648\u062f."); // the seed comment
    h.see("\u0645\u0645\u0646\u0648\u0646 \u0627\u0632 \u0644\u0637\u0641 \u0634\u0645\u0627."); // its reply
    h.see("\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc"); // by "support"
    h.stop();
  }
}
