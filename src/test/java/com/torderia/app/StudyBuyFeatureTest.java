package com.torderia.app;

import static org.junit.Assert.assertEquals;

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
    assertEquals("lesson-1 1 11", i.getStringExtra("slug") + " " + i.getStringExtra("id") + " " + i.getStringExtra("actId"));
  }
}
