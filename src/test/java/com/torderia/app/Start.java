package com.torderia.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as a person would: the backend stand-in on a loopback port (none when -Dtorderia.server
 * names a server), then main, following the screens the app opens. Commands on standard input, one a line
 * (README, Start). After each, the visible texts of the top screen are printed, then what showed only
 * briefly ("~"), what went to other apps ("->"), the video played and the SMS the stand-in sent, and
 * target/screens/NN.png is written.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
  Host host;
  /**
   * external, toasts and sms count what show() has already printed, so each pass prints only new
   * entries; n numbers the screenshots.
   */
  int external, toasts, sms, n;
  /**
   * Texts of the last show(), used to tell texts that showed briefly from lasting ones.
   */
  List<String> before = new ArrayList<>();
  /**
   * Every text settle() saw since the last show(); insertion order keeps the printout stable.
   */
  final Set<String> seen = new LinkedHashSet<>();
  /**
   * Identity set: each toast label or video view is reported once, even when it equals another.
   */
  final Set<Object> said = Collections.newSetFromMap(new IdentityHashMap<>());
  /**
   * The connection as it was before the first "network off", restored by "network on".
   */
  NetworkInfo network;

  public static void main(String[] args) {
    // Runs the one test through JUnit so Robolectric sets up the app; exit status is 0 only on
    // success.
    System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
  }

  @Test
  public void run() throws Exception {
    // Empty means no server was named, and Host() runs its own on loopback.
    String url = System.getProperty("torderia.server", "");
    host = url.isEmpty() ? new Host() : new Host(url);
    // listFiles gives null when the directory does not exist yet; clearing old screenshots keeps
    // numbering from 00 true to this run.
    File[] old = new File("target/screens").listFiles();
    for (File f : old == null ? new File[0] : old) f.delete();
    host.start();
    // Six seconds of app clock for main's start before the first settle.
    host.advance(6000);
    settle();
    show();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    // Stops at end of input or at "quit", then host.stop() runs.
    for (String line; (line = in.readLine()) != null && !line.equals("quit"); ) {
      // Everything after the first space, e.g. "tapat 100 200" gives "100 200"; commands without a
      // space get "".
      String arg = line.contains(" ") ? line.substring(line.indexOf(' ') + 1) : "";
      try {
        if (line.startsWith("tap ")) host.tap(arg);
        else if (line.startsWith("tapat ")) host.tapAt(Float.parseFloat(arg.split(" ")[0]), Float.parseFloat(arg.split(" ")[1]));
        else if (line.startsWith("type ")) host.type(arg);
        else if (line.equals("back")) host.back();
        else if (line.equals("scroll")) host.scrollToEnd();
        else if (line.startsWith("scroll ")) host.scrollTo(arg);
        else if (line.startsWith("wait")) host.advance(arg.isEmpty() ? 1000 : Long.parseLong(arg));
        else if (line.startsWith("sms ")) host.sms(lastSms(arg));
        else if (line.startsWith("pick ")) host.pick(new File(arg));
        else if (line.equals("allow")) host.allow();
        else if (line.equals("comeback")) host.comeBack();
        else if (line.equals("network off") || line.equals("network on")) network(line.endsWith("on"));
        else if (line.equals("restart")) restart();
        else {
          System.out.println("! unknown command: " + line);
          // continue skips settle() and show(), so only the error line is printed.
          continue;
        }
        settle();
      } catch (AssertionError | RuntimeException e) {
        System.out.println("! " + String.valueOf(e.getMessage()).replace('\n', ' '));
      }
      show();
    }
    host.stop();
  }

  /** Lets the app answer: its clock runs on by about a second (and a second after each network reply), until the screen has not changed for 1.5 s. */
  void settle() throws InterruptedException {
    String last = "";
    // Each round is 20 ms of real time: 75 unchanged rounds make 1.5 s, and 600 rounds cap a
    // settle at about 12 s.
    for (int quiet = 0, k = 0, clock = 20; quiet < 75 && k < 600; k++) {
      // The app clock moves 50 ms a round only while k is below clock: 20 rounds make the first
      // second.
      host.pump(k < clock ? 50 : 0);
      Thread.sleep(20);
      List<String> texts = host.texts();
      seen.addAll(texts);
      // The activity is part of the key, so a new screen with the same texts still counts as a
      // change.
      String now = host.activity() + " " + texts;
      quiet = now.equals(last) ? quiet + 1 : 0;
      // A change after the clock ran out grants 20 more rounds, another second of app clock.
      if (quiet == 0 && k >= clock) clock = k + 20; // a reply arrived: the app gets its second to answer it
      last = now;
    }
  }

  /** The text the stand-in last sent to the phone by SMS. */
  String lastSms(String phone) {
    // Entries read "phone: text"; newest first, so the latest SMS to that phone wins, e.g.
    // "09351112233: hi" gives "hi".
    List<String> out = host.server.outbox();
    for (int k = out.size() - 1; k >= 0; k--)
      if (out.get(k).startsWith(phone + ": ")) return out.get(k).substring(phone.length() + 2);
    throw new AssertionError("no SMS sent to " + phone);
  }

  /** Switches the phone's connection, as main's check reads it. */
  void network(boolean on) {
    ConnectivityManager cm = (ConnectivityManager) host.app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
    // Captured once, so "on" can restore it after "off" has set null.
    if (network == null) network = cm.getActiveNetworkInfo();
    shadowOf(cm).setActiveNetworkInfo(on ? network : null);
  }

  /** Closes the app as the system does (its screens, services and process are gone, its files stay) and starts it from its icon. */
  void restart() throws Exception {
    // Popped from the top; only the top activity is resumed, so only it is paused, and every one
    // is stopped and destroyed.
    for (boolean top = true; !host.stack.isEmpty(); top = false) {
      var ac = host.stack.remove(host.stack.size() - 1);
      if (top) ac.pause();
      ac.stop().destroy();
    }
    for (android.app.Service s : host.services.values()) s.onDestroy();
    host.services.clear();
    // Without these flags PackageInfo.activities and services are null.
    PackageInfo p = host.app.getPackageManager().getPackageInfo(host.app.getPackageName(), PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
    List<String> modules = new ArrayList<>();
    for (ActivityInfo a : p.activities) modules.add(a.name);
    for (ServiceInfo s : p.services) modules.add(s.name);
    for (String m : modules) // a new process: the modules' statics start again
      for (java.lang.reflect.Field f : Class.forName(m).getDeclaredFields())
        if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !java.lang.reflect.Modifier.isFinal(f.getModifiers())
            && List.of("mostCurrent", "processBA", "previousOne", "isFirst", "processGlobalsRun", "afterFirstLayout").contains(f.getName())) {
          f.setAccessible(true);
          // Only the listed non-final statics are reset: booleans to false except isFirst, which
          // is true in a new process, and references to null.
          f.set(null, f.getType() == boolean.class ? (Object) f.getName().equals("isFirst") : null);
        }
    host.start();
    host.advance(6000);
  }

  void show() {
    List<String> now = host.texts(), bars = new ArrayList<>(), brief = new ArrayList<>();
    List<View> views = host.views();
    for (View v : views) // mycodes' toast: a label on a dark rounded bar that goes after a while
      if (v instanceof TextView tv && tv.getParent() instanceof View p && p.getBackground() instanceof GradientDrawable g
          && g.getColor() != null && g.getColor().getDefaultColor() == 0xf04d4d4d) {
        bars.add(tv.getText().toString());
        // said keeps a bar that stays up over several commands from being reported as brief again.
        if (said.add(tv)) brief.add(tv.getText().toString());
      }
    // Seen during settle but neither before nor now: it came and went between two prints.
    for (String t : seen) if (!before.contains(t) && !now.contains(t)) brief.add(t);
    System.out.println("== " + (host.activity() == null ? "(closed)" : host.activity().getClass().getSimpleName()));
    // A bar text is removed once per occurrence, so bar texts print only as brief lines.
    for (String t : now) if (!bars.remove(t)) System.out.println("  " + t.replace('\n', ' '));
    for (String t : brief) System.out.println("~ " + t.replace('\n', ' '));
    // Only the latest system toast is printed, even if several were shown since.
    if (ShadowToast.shownToastCount() > toasts) System.out.println("~ " + ShadowToast.getTextOfLatestToast());
    toasts = ShadowToast.shownToastCount();
    for (; external < host.external.size(); external++) {
      Intent i = host.external.get(external);
      // A chooser is unwrapped so the intent it offers is printed.
      if (Intent.ACTION_CHOOSER.equals(i.getAction())) i = i.getParcelableExtra(Intent.EXTRA_INTENT);
      // Prints the data URI, or the MIME type when there is none.
      System.out.println("-> " + i.getAction() + " " + (i.getData() != null ? i.getData() : i.getType()) + (i.getPackage() != null ? " package " + i.getPackage() : ""));
    }
    for (View v : views)
      if (v instanceof VideoView vv && shadowOf(vv).getVideoURIString() != null && said.add(vv)) System.out.println("video " + shadowOf(vv).getVideoURIString());
    // No server object when -Dtorderia.server names an outside server, so no SMS can be listed.
    List<String> out = host.server == null ? List.of() : host.server.outbox();
    for (; sms < out.size(); sms++) System.out.println("sms to " + out.get(sms));
    before = now;
    // Cleared so the next brief list covers only the next command.
    seen.clear();
    if (host.roots().isEmpty()) return;
    try {
      View root = host.roots().get(host.roots().size() - 1);
      // At least 1 × 1: Bitmap.createBitmap throws on a zero width or height, as before layout.
      Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(b));
      File f = new File("target/screens/" + String.format("%02d.png", n++));
      f.getParentFile().mkdirs();
      try (FileOutputStream o = new FileOutputStream(f)) {
        b.compress(Bitmap.CompressFormat.PNG, 100, o);
      }
    } catch (Exception | LinkageError e) {
      System.out.println("  (no picture: " + e + ")");
    }
  }
}
