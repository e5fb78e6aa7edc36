/*
 * Walks from the home through the institute list to Noor's page and checks its info, learning and
 * contact tabs. The learning tab's "all lessons" and "all bundles" links must open actcourse and
 * actcourses titled for Noor, and Back must return to the institute page after each. Tapping the
 * social icon whose tag holds Noor's link must send an ACTION_VIEW intent with that link as its
 * data.
 */
package com.torderia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstitutePageTest {
  @Test
  public void instituteShowsInfoStripsAllLinksContactAndSocialLinks() {
    Host h = new Host();
    // Noor holds 9 lessons and 3 bundles: enough for both "all" links
    h.signedIn("09120000001", "secret123").start();
    h.see("\u0647\u0645\u0647 \u0622\u0645\u0648\u0632\u0634\u06af\u0627\u0647\u200c\u0647\u0627"); // all institutes
    h.tap("\u0647\u0645\u0647 \u0622\u0645\u0648\u0632\u0634\u06af\u0627\u0647\u200c\u0647\u0627");
    h.until("institute list", () -> h.activity() instanceof actinstitutes);
    h.see("\u0622\u0645\u0648\u0632\u0634\u06af\u0627\u0647 \u0646\u0648\u0631"); // Noor institute
    h.tap("\u0622\u0645\u0648\u0632\u0634\u06af\u0627\u0647 \u0646\u0648\u0631");
    h.until("institute page", () -> h.activity() instanceof actinstitutesdata);
    h.see("\u0622\u0645\u0648\u0632\u0634\u06af\u0627\u0647 \u0646\u0648\u0631 \u0628\u0627 \u062f\u0647 \u0633\u0627\u0644 \u0633\u0627\u0628\u0642\u0647"); // description
    assertTrue(h.find("\u062a\u0647\u0631\u0627\u0646") != null); // city
    // The count is found by its label, and its text must begin with the Persian digit nine, so the
    // count has to be shown in Persian digits and not as "9".
    assertTrue(h.find("\u062f\u0631\u0633 \u0641\u0639\u0627\u0644").getText().toString().startsWith("\u06f9")); // 9 active lessons
    h.tap("\u0645\u062d\u062a\u0648\u0627\u06cc \u0622\u0645\u0648\u0632\u0634\u06cc"); // learning tab
    h.see("\u0647\u0645\u0647 \u062f\u0631\u0633\u200c\u0647\u0627"); // all lessons
    h.tap("\u0647\u0645\u0647 \u062f\u0631\u0633\u200c\u0647\u0627");
    // The lessons list opens titled for Noor alone, which the next check reads from its header.
    h.until("its lessons", () -> h.activity() instanceof actcourse);
    h.see("\u062f\u0631\u0633\u200c\u0647\u0627\u06cc \u0622\u0645\u0648\u0632\u0634\u06af\u0627\u0647 \u0646\u0648\u0631");
    h.back();
    h.until("back on the page", () -> h.activity() instanceof actinstitutesdata);
    h.tap("\u0647\u0645\u0647 \u062f\u0648\u0631\u0647\u200c\u0647\u0627"); // all bundles
    h.until("its bundles", () -> h.activity() instanceof actcourses);
    h.see("\u062f\u0648\u0631\u0647\u200c\u0647\u0627\u06cc \u0622\u0645\u0648\u0632\u0634\u06af\u0627\u0647 \u0646\u0648\u0631");
    h.back();
    h.until("back on the page", () -> h.activity() instanceof actinstitutesdata);
    h.tap("\u0627\u0631\u062a\u0628\u0627\u0637"); // contact tab
    h.see("\u062e\u06cc\u0627\u0628\u0627\u0646 \u0627\u0646\u0642\u0644\u0627\u0628"); // address
    h.see("\u0634\u0628\u06a9\u0647\u200c\u0647\u0627\u06cc \u0627\u062c\u062a\u0645\u0627\u0639\u06cc"); // social networks
    // The social icons have no text for tap() to match, so the icon is picked by the link held in
    // its view tag and clicked through Host.click.
    for (View v : h.views())
      if (v instanceof ImageView && "https://t.example/noor".equals(v.getTag())) Host.click(v);
    // Lets the click's work run before the sent intents are read.
    h.pump(50);
    // Takes the last intent in h.external, the list of intents the app sent out. No other step in
    // this test is expected to add one after the icon click.
    Intent i = h.external.get(h.external.size() - 1);
    assertEquals(Intent.ACTION_VIEW, i.getAction());
    assertEquals("https://t.example/noor", i.getDataString());
  }
}
