package com.torderia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudyFilesTest {
  static final String PDF = "\u062c\u0632\u0648\u0647 \u062c\u0644\u0633\u0647 \u06f1"; // Handout of session 1
  static final String SOUND = "\u0635\u0648\u062a \u062c\u0644\u0633\u0647 \u06f1"; // Audio of session 1
  static final String VIDEO = "\u0648\u06cc\u062f\u06cc\u0648 \u062c\u0644\u0633\u0647 \u06f1"; // Video of session 1
  static final String DONE = "\ue86c"; // the session's "all attended" glyph

  /** The file the n-th chooser the app started would open (the permission request is an outside intent too). */
  static File opened(Host h, int n, String type) {
    // Only choosers are counted, because the storage permission request also lands in external.
    // skip(n) counts from zero, and get() throws when fewer than n+1 choosers were started.
    Intent i = h.external.stream().filter(x -> Intent.ACTION_CHOOSER.equals(x.getAction())).skip(n).findFirst().get().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(type, i.getType());
    return new File(i.getData().getPath());
  }

  /**
   * The number of choosers started so far; the waits below expect it to grow by one per file.
   */
  static long chooser(Host h) {
    return h.external.stream().filter(x -> Intent.ACTION_CHOOSER.equals(x.getAction())).count();
  }

  @Test
  public void opensPdfSoundAndVideoAndTheAttendanceShows() throws Exception {
    Host h = Study.open();
    h.tap("\u062c\u0644\u0633\u0647 \u06f1"); // Session 1 expands
    h.see(PDF);
    // The glyph must be absent before any file is opened, so the final see proves this run
    // recorded the attendance.
    assertFalse(h.texts().contains(DONE));
    h.tap(PDF); // without the storage permission the screen asks for it first
    h.allow();
    // The first tap only led to the permission request, so the handout is tapped again to open it.
    h.tap(PDF);
    h.until("the pdf viewer", () -> chooser(h) == 1);
    File pdf = opened(h, 0, "application/pdf");
    assertTrue(pdf.getPath().endsWith("Download/Torderia/session1.pdf"));
    // ISO-8859-1 maps each byte to one char, so the file header is compared byte for byte with
    // "%PDF".
    assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
    h.tap(SOUND);
    h.until("the sound player", () -> chooser(h) == 2);
    File mp3 = opened(h, 1, "audio/*");
    // length() > 0 rules out an empty download at the expected path.
    assertTrue(mp3.getPath().endsWith("Download/Torderia/session1.mp3") && mp3.length() > 0);

    h.tap(VIDEO);
    h.until("actplayvideo", () -> h.activity() instanceof actplayvideo);
    h.until("the video plays", () -> h.views().stream().anyMatch(v -> v instanceof VideoView));
    VideoView vv = (VideoView) h.views().stream().filter(v -> v instanceof VideoView).findFirst().get();
    assertTrue(shadowOf(vv).getVideoURIString().endsWith("/files/edu/lesson-1/session1.mp4"));
    h.see(VIDEO);
    h.back();
    h.until("back on the outline", () -> h.activity() instanceof actstudycourse);
    // Waits until the loading text is gone, so the tap below hits the reloaded outline and not the
    // old one.
    h.until("the outline reloads", () -> h.find("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a") == null); // Loading...
    // As in Study.open, tapping the lesson row expands it into its sessions.
    h.tap(Study.LESSON);
    h.see(DONE); // the attendance the player recorded comes back: session 1 is all attended
  }
}
