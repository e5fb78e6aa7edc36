package com.torderia.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a person would: the backend stand-in on a loopback port, then main, following the
 * screens the app opens. Commands on standard input: "tap TEXT", "type TEXT", "back", "wait MS", "quit".
 * After each, the visible texts of the top screen are printed and target/screens/NN.png is written.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
  public static void main(String[] args) {
    System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
  }

  @Test
  public void run() throws Exception {
    Host host = new Host();
    host.start();
    host.advance(6000);
    settle(host);
    int n = 0;
    show(host, n++);
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null && !line.equals("quit"); ) {
      String arg = line.contains(" ") ? line.substring(line.indexOf(' ') + 1) : "";
      try {
        if (line.startsWith("tap ")) host.tap(arg);
        else if (line.startsWith("type ")) host.type(arg);
        else if (line.equals("back")) host.back();
        else if (line.startsWith("wait")) host.advance(arg.isEmpty() ? 1000 : Long.parseLong(arg));
        settle(host);
      } catch (AssertionError | RuntimeException e) {
        System.out.println("! " + e.getMessage());
      }
      show(host, n++);
      if (host.activity() == null) break;
    }
    host.stop();
  }

  /** Lets the app and its network calls run until the screen has not changed for 1.5 s. */
  static void settle(Host host) throws InterruptedException {
    String last = "";
    for (int quiet = 0, k = 0; quiet < 75 && k < 600; k++) {
      host.pump(50);
      Thread.sleep(20);
      String now = host.activity() + " " + host.texts();
      quiet = now.equals(last) ? quiet + 1 : 0;
      last = now;
    }
  }

  static void show(Host host, int n) {
    System.out.println("== " + (host.activity() == null ? "(closed)" : host.activity().getClass().getSimpleName()));
    for (String t : host.texts()) System.out.println("  " + t.replace('\n', ' '));
    try {
      View root = host.roots().get(host.roots().size() - 1);
      Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(b));
      File f = new File("target/screens/" + String.format("%02d.png", n));
      f.getParentFile().mkdirs();
      try (FileOutputStream o = new FileOutputStream(f)) {
        b.compress(Bitmap.CompressFormat.PNG, 100, o);
      }
    } catch (Exception | LinkageError e) {
      System.out.println("  (no picture: " + e + ")");
    }
  }
}
