package com.torderia.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/** Plays the system's part for the app under Robolectric: starts what the app asks to start, drives the main looper. */
public class Host {
  public server.Server server;
  public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
  public final HashMap<Class<?>, Service> services = new HashMap<>();
  /** Intents the app started for other apps (browser, dialer, picker ...). */
  public final List<Intent> external = new ArrayList<>();
  final Application app = RuntimeEnvironment.getApplication();

  /** Starts the backend stand-in on a free loopback port and points the app's setting at it. */
  public Host() {
    try {
      server = new server.Server(0).start();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    System.setProperty("torderia.server", server.url());
  }

  /** Points the app at a loopback port where nothing listens. */
  public Host(String url) {
    System.setProperty("torderia.server", url);
  }

  /** Saves the token a password login gives, as a returning user has it; main then logs in by itself. */
  public Host signedIn(String phone, String password) {
    try {
      java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.url() + "/graphql").openConnection();
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/json");
      String q = "mutation { LoginWithPassword(username: \"" + phone + "\", password: \"" + password + "\") { access_token } }";
      c.getOutputStream().write(new org.json.JSONObject().put("query", q).toString().getBytes("UTF-8"));
      String token = new org.json.JSONObject(new String(c.getInputStream().readAllBytes(), "UTF-8"))
          .getJSONObject("data").getJSONObject("LoginWithPassword").getString("access_token");
      java.nio.file.Files.writeString(new java.io.File(app.getFilesDir(), "access").toPath(), "Bearer " + token);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    return this;
  }

  /** Runs main as the launcher does. */
  public Host start() {
    launch(new Intent(app, main.class).setAction(Intent.ACTION_MAIN));
    return this;
  }

  void launch(Intent intent) {
    try {
      Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      if (!stack.isEmpty()) top().pause();
      ActivityController<? extends Activity> ac = Robolectric.buildActivity(c, intent);
      stack.add(ac);
      ac.setup();
    } catch (ClassNotFoundException e) {
      throw new RuntimeException(e);
    }
  }

  ActivityController<? extends Activity> top() {
    return stack.get(stack.size() - 1);
  }

  public Activity activity() {
    return stack.isEmpty() ? null : top().get();
  }

  /** One pass: runs what is due on the main looper, starts what the app asked for, closes finished screens. */
  public void pump(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    ShadowApplication sa = shadowOf(app);
    for (Intent i; (i = sa.getNextStartedService()) != null; ) {
      try {
        Class<? extends Service> c = Class.forName(i.getComponent().getClassName()).asSubclass(Service.class);
        Service s = services.get(c);
        if (s == null) services.put(c, s = Robolectric.buildService(c, i).create().get());
        s.onStartCommand(i, 0, 1);
      } catch (ClassNotFoundException e) {
        throw new RuntimeException(e);
      }
    }
    for (Intent i; (i = sa.getNextStartedActivity()) != null; ) {
      if (i.getComponent() != null && i.getComponent().getPackageName().equals(app.getPackageName())) launch(i);
      else external.add(i);
    }
    for (Intent i; (i = sa.getNextStoppedService()) != null; ) {
      for (Class<?> c : new ArrayList<>(services.keySet()))
        if (c.getName().equals(i.getComponent().getClassName())) services.remove(c).onDestroy();
    }
    boolean closed = false;
    for (int k = stack.size() - 1; k >= 0; k--) {
      ActivityController<? extends Activity> ac = stack.get(k);
      if (ac.get().isFinishing()) {
        stack.remove(k);
        if (k == stack.size()) ac.pause();
        ac.stop().destroy();
        closed = true;
      }
    }
    if (closed && !stack.isEmpty()) top().resume();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Pumps until the condition holds, waiting for real network threads too; fails after 15 s. */
  public void until(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 15000;
    while (true) {
      pump(50);
      if (condition.getAsBoolean()) return;
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what + "; screen: " + texts());
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new RuntimeException(e);
      }
    }
  }

  /** Pumps until the given text shows. */
  public void see(String text) {
    until("\"" + text + "\"", () -> find(text) != null);
  }

  /** Lets the app's clock run on by ms. */
  public void advance(long ms) {
    for (long t = 0; t < ms; t += 100) pump(100);
  }

  /** The root views a person sees, the showing dialog on top. */
  public List<View> roots() {
    List<View> r = new ArrayList<>();
    Activity a = activity();
    if (a != null) r.add(a.getWindow().getDecorView());
    for (Dialog d : ShadowDialog.getShownDialogs())
      if (d.isShowing()) r.add(d.getWindow().getDecorView());
    return r;
  }

  static void collect(View v, List<View> out) {
    if (v.getVisibility() != View.VISIBLE) return;
    out.add(v);
    if (v instanceof ViewGroup g)
      for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
  }

  public List<View> views() {
    List<View> out = new ArrayList<>();
    for (View r : roots()) collect(r, out);
    return out;
  }

  /** The visible texts, top dialog last. */
  public List<String> texts() {
    List<String> t = new ArrayList<>();
    for (View v : views())
      if (v instanceof TextView tv && tv.getText().length() > 0) t.add(tv.getText().toString());
    return t;
  }

  /** The last visible text view (the top dialog's first) that contains text. */
  public TextView find(String text) {
    TextView found = null;
    for (View v : views())
      if (v instanceof TextView tv && tv.getText().toString().contains(text)) found = tv;
    return found;
  }

  /** Taps a visible text: the nearest view that takes clicks, itself or a parent. */
  public void tap(String text) {
    TextView tv = find(text);
    if (tv == null) throw new AssertionError("no \"" + text + "\" on screen: " + texts());
    click(tv);
  }

  public static void click(View v) {
    View c = v;
    while (c != null && !c.hasOnClickListeners()) c = c.getParent() instanceof View p ? p : null;
    (c == null ? v : c).performClick();
  }

  /** Types into the focused field, else the first empty field. */
  public void type(String text) {
    EditText target = null;
    for (View v : views())
      if (v instanceof EditText e && (e.isFocused() || target == null && e.getText().length() == 0)) target = e;
    if (target == null) throw new AssertionError("no field to type into: " + texts());
    target.setText(text);
  }

  /** Presses Back on the top screen. */
  public void back() {
    Activity a = activity();
    a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
  }

  public void stop() {
    if (server != null) server.stop();
  }

  /** Marks the first-run tips as seen, as a returning user has them. */
  public Host tipsSeen() {
    try {
      java.nio.file.Files.writeString(new java.io.File(app.getFilesDir(), "tipsOk").toPath(), "ok");
    } catch (java.io.IOException e) {
      throw new RuntimeException(e);
    }
    return this;
  }

  /** Scrolls every list on screen to its last row, as a person flicking down. */
  public void scrollDown() {
    for (View v : views())
      if (v instanceof androidx.recyclerview.widget.RecyclerView r && r.getAdapter() != null) r.scrollToPosition(r.getAdapter().getItemCount() - 1);
    pump(100);
  }

  /** Scrolls the visible lists down, as a finger would, until the text shows (their next pages load on the way). */
  public void scrollTo(String text) {
    for (long end = System.currentTimeMillis() + 15000; find(text) == null; pump(50)) {
      if (System.currentTimeMillis() > end) throw new AssertionError("no \"" + text + "\" in the lists: " + texts());
      for (View v : views())
        if (v instanceof androidx.recyclerview.widget.RecyclerView r) r.scrollBy(0, 200);
    }
  }

  /** The rows of the first visible list of the top screen. */
  public int rows() {
    for (View v : views())
      if (v instanceof androidx.recyclerview.widget.RecyclerView rv) return rv.getAdapter().getItemCount();
    return -1;
  }
}
