package com.torderia.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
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
      // Port 0 lets the system pick a free port; server.url() reports the one chosen.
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
    // The query is built by concatenation, so phone and password must not contain quotes or
    // backslashes.
    return saveToken(gql("mutation { LoginWithPassword(username: \"" + phone + "\", password: \"" + password + "\") { access_token } }")
        .optJSONObject("LoginWithPassword"));
  }

  /** Saves the token a one-time code login gives (for a user without a password). */
  public Host signedInByCode(String phone) {
    gql("mutation { SendOtp(username: \"" + phone + "\") { status } }");
    return saveToken(gql("mutation { ValidateOtp(username: \"" + phone + "\", code: \"" + server.lastCode(phone) + "\") { access_token } }")
        .optJSONObject("ValidateOtp"));
  }

  Host saveToken(org.json.JSONObject login) {
    try {
      // The file holds the whole Authorization value, prefix included; gql sends it back as it is.
      java.nio.file.Files.writeString(new java.io.File(app.getFilesDir(), "access").toPath(), "Bearer " + login.getString("access_token"));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    return this;
  }

  /** Sends a GraphQL request to the stand-in as the saved user (to set up what a test starts from); returns "data". */
  public org.json.JSONObject gql(String query) {
    try {
      java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.url() + "/graphql").openConnection();
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/json");
      java.io.File f = new java.io.File(app.getFilesDir(), "access");
      // Without the file, the request goes out with no Authorization header.
      if (f.exists()) c.setRequestProperty("Authorization", java.nio.file.Files.readString(f.toPath()));
      c.getOutputStream().write(new org.json.JSONObject().put("query", query).toString().getBytes("UTF-8"));
      // An error status makes getInputStream throw, and a reply without "data" throws a
      // JSONException; either one fails the test.
      return new org.json.JSONObject(new String(c.getInputStream().readAllBytes(), "UTF-8")).getJSONObject("data");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /** Runs main as the launcher does. */
  public Host start() {
    launch(new Intent(app, main.class).setAction(Intent.ACTION_MAIN));
    return this;
  }

  void launch(Intent intent) {
    try {
      Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      // The old top is paused before the new screen is built, so only one screen is resumed at a
      // time.
      if (!stack.isEmpty()) top().pause();
      ActivityController<? extends Activity> ac = Robolectric.buildActivity(c, intent);
      stack.add(ac);
      // setup takes the screen through create, start and resume, and makes it visible.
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
    // Moves the looper clock on by ms and runs what falls due.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    ShadowApplication sa = shadowOf(app);
    // One instance per service class is built once and reused; every later start calls
    // onStartCommand on it again.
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
      // Only explicit intents for this package are launched; implicit ones and ones for other apps
      // are recorded in external.
      if (i.getComponent() != null && i.getComponent().getPackageName().equals(app.getPackageName())) launch(i);
      else external.add(i);
    }
    for (Intent i; (i = sa.getNextStoppedService()) != null; ) {
      // Iterates over a copy of the keys, because entries are removed inside the loop.
      for (Class<?> c : new ArrayList<>(services.keySet()))
        if (c.getName().equals(i.getComponent().getClassName())) services.remove(c).onDestroy();
    }
    boolean topClosed = false;
    // Walks from the top down, so removing entry k leaves the lower indices valid.
    for (int k = stack.size() - 1; k >= 0; k--) {
      ActivityController<? extends Activity> ac = stack.get(k);
      if (ac.get().isFinishing()) {
        stack.remove(k);
        // After the removal, k equals the size only when the entry was the top. Only the top was
        // resumed, so only it needs a pause.
        if (k == stack.size()) {
          ac.pause();
          topClosed = true;
        }
        ac.stop().destroy();
      }
    }
    // The screen now on top resumes once, even when several screens closed in one pass.
    if (topClosed && !stack.isEmpty()) top().resume();
    // Runs the work that the lifecycle calls posted.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Pumps until the condition holds, waiting for real network threads too; fails after 15 s. */
  public void until(String what, BooleanSupplier condition) {
    // Real time rather than the looper clock, since network replies come on real threads; each
    // pass also moves the app's clock on by 50 ms.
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
    // Steps of 100 ms, so started screens and finished ones are handled along the way; ms is
    // rounded up, so 150 gives two steps (200 ms).
    for (long t = 0; t < ms; t += 100) pump(100);
  }

  /** The root views a person sees, the showing dialog and then a showing popup menu on top. */
  public List<View> roots() {
    List<View> r = new ArrayList<>();
    Activity a = activity();
    if (a != null) r.add(a.getWindow().getDecorView());
    for (Dialog d : ShadowDialog.getShownDialogs())
      if (d.isShowing() && !destroyed(d.getContext())) r.add(d.getWindow().getDecorView());
    if (popup() != null) r.add(popup().getContentView().getRootView());
    return r;
  }

  /** A dialog of a closed screen went with it. */
  static boolean destroyed(android.content.Context c) {
    while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper w) c = w.getBaseContext();
    return c instanceof Activity a && a.isDestroyed();
  }

  android.widget.PopupWindow popup() {
    android.widget.PopupWindow p = shadowOf(app).getLatestPopupWindow();
    return p != null && p.isShowing() ? p : null;
  }

  static void collect(View v, List<View> out) {
    // A view that is not VISIBLE hides its whole subtree. Views scrolled off screen are still
    // collected, which is why shows checks the visible rect.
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

  /** Taps a visible text: an item of a showing popup menu, a field (focuses it), else the nearest view that takes clicks. */
  public void tap(String text) {
    // Popup menu items are matched through their adapter items, because their rows need not be
    // laid out as text views.
    if (popup() != null && popup().getContentView() instanceof android.widget.ListView lv)
      for (int i = 0; i < lv.getAdapter().getCount(); i++)
        if (String.valueOf(lv.getAdapter().getItem(i)).contains(text)) {
          lv.performItemClick(null, i, lv.getAdapter().getItemId(i));
          return;
        }
    TextView tv = find(text);
    // Falls back on a hint, but only for empty fields, where the hint is shown.
    if (tv == null)
      for (View v : views())
        if (v instanceof EditText e && e.getText().length() == 0 && String.valueOf(e.getHint()).contains(text)) tv = e;
    if (tv == null) throw new AssertionError("no \"" + text + "\" on screen: " + texts());
    if (tv instanceof EditText) tv.requestFocus();
    else click(tv);
  }

  /** Taps the point x, y of the top root view (dialog or popup over the screen), as a finger does. */
  public void tapAt(float x, float y) {
    View root = roots().get(roots().size() - 1);
    long t = android.os.SystemClock.uptimeMillis();
    for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP})
      root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, x, y, 0));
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
    // Both down and up are sent, since Back acts on the key's release.
    a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
  }

  public void stop() {
    if (server != null) server.stop();
  }

  /** Types into the visible field whose hint contains the given text. */
  public void type(String hint, String text) {
    for (View v : views())
      if (v instanceof EditText e && e.getHint() != null && e.getHint().toString().contains(hint)) {
        e.setText(text);
        return;
      }
    throw new AssertionError("no field \"" + hint + "\": " + texts());
  }

  /** Delivers an SMS as the system does: SMS_RECEIVED carrying a GSM 7-bit SMS-DELIVER PDU (ASCII text). */
  public void sms(String text) {
    // The text must be ASCII and shorter than 256 characters: the last header byte holds its
    // length, and each character must fit in 7 bits.
    byte[] head = {0, 4, 4, (byte) 0x81, 0x03, 0x00, 0, 0, 0x52, 0x10, 0x10, 0x21, 0x43, 0x65, 0, (byte) text.length()};
    // 7 bits per character, rounded up to whole bytes; 5 characters are 35 bits, so (35 + 7) / 8 =
    // 5 bytes.
    byte[] pdu = java.util.Arrays.copyOf(head, head.length + (text.length() * 7 + 7) / 8);
    for (int i = 0, bit = 0; i < text.length(); i++, bit += 7) {
      int at = head.length + bit / 8, c = text.charAt(i);
      // Character i starts at bit 7 * i. Its low bits go into byte at, and when the offset in that
      // byte is above 1, the rest spills into the next byte. At bit 7, for example, c << 7 keeps
      // one bit, and c >> 1 fills the next byte.
      pdu[at] |= (byte) (c << bit % 8);
      if (bit % 8 > 1) pdu[at + 1] |= (byte) (c >> 8 - bit % 8);
    }
    app.sendBroadcast(new Intent(android.provider.Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
        .putExtra("pdus", new Object[] {pdu}).putExtra("format", "3gpp"));
  }

  /**
   * Swipes the screen's outer list or scroll view down, as a person does while no dialog covers them, until the text
   * shows on screen (next pages load on the way). At the page's end, each list inside it is swiped along once, and
   * stays there only when the text is in it.
   */
  public void scrollTo(String text) {
    java.util.Set<View> looked = new java.util.HashSet<>();
    until("\"" + text + "\" in the list", () -> {
      if (shows(text)) return true;
      // Nothing is swiped while a dialog or popup covers the screen; the pass simply waits.
      if (roots().size() > 1) return false;
      List<View> lists = new ArrayList<>();
      for (View v : views()) if (scrolls(v)) lists.add(v);
      if (lists.isEmpty()) return false;
      // The end is judged before this swipe, so inner lists are tried only once the outer one was
      // already at its end.
      boolean end = !lists.get(0).canScrollVertically(1);
      swipe(lists.get(0), 201);
      if (end)
        for (View v : lists.subList(1, lists.size()))
          if (v instanceof RecyclerView l && looked.add(l)) return look(l, text);
      return shows(text);
    });
  }

  boolean shows(String text) {
    TextView tv = find(text);
    // The view must be found and also have some part inside the visible area.
    return tv != null && tv.getGlobalVisibleRect(new Rect());
  }

  /** Swipes a list along to its end looking for the text: brings the text on screen, else puts the list back as it was. */
  boolean look(RecyclerView l, String text) {
    android.os.Parcelable at = l.getLayoutManager().onSaveInstanceState();
    boolean across = l.getLayoutManager().canScrollHorizontally();
    // In a right-to-left row, the list goes on with negative dx.
    int d = across && l.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? -201 : 201; // a row from right to left goes on leftwards
    while (across ? l.canScrollHorizontally(d) : l.canScrollVertically(d)) {
      // The same amount is given on both axes; RecyclerView scrolls only the axis its layout
      // manager supports.
      l.scrollBy(d, d);
      TextView tv = find(text);
      // The text counts only when it sits inside this list, not elsewhere on screen.
      for (android.view.ViewParent p = tv == null ? null : tv.getParent(); p != null; p = p.getParent())
        if (p == l) {
          tv.requestRectangleOnScreen(new Rect(0, 0, tv.getWidth(), tv.getHeight()), true);
          return shows(text);
        }
    }
    // Not found: the list goes back to the position saved before the search.
    l.getLayoutManager().onRestoreInstanceState(at);
    return false;
  }

  /** Scrolls the first visible list or scroll view of the top screen to its end, as a finger would. */
  public void scrollToEnd() {
    for (View v : views())
      if (swipe(v, 1 << 20)) return;
    throw new AssertionError("no list on screen: " + texts());
  }

  static boolean scrolls(View v) {
    return v instanceof RecyclerView || v instanceof android.widget.ScrollView;
  }

  /** Swipes a list or scroll view down by dy; false for other views. */
  static boolean swipe(View v, int dy) {
    if (!scrolls(v)) return false;
    v.scrollBy(0, -1); // from a little above, so a list already at its end reports the scroll too
    v.scrollBy(0, dy);
    return true;
  }

  /** The rows of the first visible list of the top screen. */
  public int rows() {
    for (View v : views())
      if (v instanceof RecyclerView rv) return rv.getAdapter().getItemCount();
    return -1;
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

  /** Answers the top screen's last permission request as a person tapping Allow. */
  public void allow() {
    org.robolectric.shadows.ShadowActivity.PermissionsRequest r = shadowOf(activity()).getLastRequestedPermission();
    if (r == null) throw new AssertionError("no permission asked: " + texts());
    shadowOf(app).grantPermissions(r.requestedPermissions);
    // A fresh int array is all zeros, which is PERMISSION_GRANTED for every permission.
    activity().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[r.requestedPermissions.length]);
    pump(50);
  }

  /** Answers the file picker that the app opened last with the given file. */
  public void pick(java.io.File f) {
    // Searches from the newest entry, so the most recent picker gets the answer.
    for (int k = external.size() - 1; k >= 0; k--)
      if (Intent.ACTION_GET_CONTENT.equals(external.get(k).getAction())) {
        shadowOf(activity()).receiveResult(external.get(k), Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(f.getAbsoluteFile())));
        return;
      }
    throw new AssertionError("no picker open: " + texts());
  }

  /** Back from another app (a browser tab): the top screen pauses and resumes. */
  public void comeBack() {
    // Pause and resume with no stop in between, as when a browser tab covers the screen and then
    // closes.
    top().pause().resume();
  }
}
