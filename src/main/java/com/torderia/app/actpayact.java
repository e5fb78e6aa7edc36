/*
 * Runs a purchase screen for one education item. On creation it chains GraphQL requests: first the
 * user's wallet charge, then the item with its activities and the active payment gateways, then
 * the user's discounts. Only after the last reply does _createdata build the scrolling layout. The
 * selected options, the running total (_intallprice minus _intkossorat), the chosen gateway
 * (_bankname, _intposgways) and the wallet charge are static fields that the click handlers read
 * when they send the free, wallet or online payment mutation. Every request goes through _getdata,
 * whose key picks the query and the reply handlers, and each failure goes to _seterror, whose
 * retry dialog resends that key.
 */
package com.torderia.app;

import sylavio.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;

import ir.sylavio.retrofitglide.Amir_Glide;
import ir.sylavio.retrofitglide.Amir_RequestBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import smm.customtabs.CustomTabs;

import wir.hitex.recycler.Hitex_LayoutView;

/**
 * Besides the screen logic, the lifecycle overrides and nested runnables form the B4A bridge. It
 * creates processBA once per process, waits for the first real layout, and then raises globals,
 * activity_create and activity_resume in that order. An online payment opens the returned link in
 * a custom tab and sets _isgoingtolink, so the next _activity_resume asks the server whether
 * access was granted and closes the screen on success.
 */
public class actpayact extends Activity implements B4AActivity {
    /**
     * Gateway name sent as the bank variable of both payment mutations. _education_onnext sets it
     * to the first gateway's name and each gateway tap replaces it. _globals stores
     * BA.ObjectToString(Null) here, which is the text "null" rather than a Java null, and
     * _payonline_click tests for both.
     */
    public static String _bankname = "";
    /**
     * Sum of the converted prices of the ticked optional activities. _createdata resets it to 0
     * and adds the preselected one, and _selectsuggest_click adds or subtracts as boxes toggle.
     */
    public static int _intallprice;
    /**
     * Subtracted from _intallprice wherever the payable amount is shown, compared with the wallet
     * or tested for zero. _globals sets it to 0.
     */
    public static int _intkossorat;
    /**
     * Index into _listgateways of the highlighted grid cell. It starts at 0, which matches the
     * first gateway whose name _education_onnext copies into _bankname, so the highlight and the
     * sent bank agree before any tap.
     */
    public static int _intposgways;
    /**
     * Set once the payment link has opened. _activity_resume consumes it and clears it, so the
     * access check runs a single time on return.
     */
    public static boolean _isgoingtolink;
    /**
     * Target time in ticks for the countdown: each timer tick measures the period from now until
     * this value.
     */
    public static long _sarresid;
    /**
     * Wallet balance after conversion by mycodes._settooman. It is compared with the payable
     * amount to decide whether the wallet block is built, how its button is colored, and whether a
     * wallet payment may start.
     */
    public static int _usercharge;
	/**
	 * Guards WaitForLayout so the B4A create sequence runs once per onCreate, even if the poll is
	 * posted more than once.
	 */
	static boolean afterFirstLayout;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
	/**
	 * Passed to activity_create as FirstTime. It stays true only until the first creation in this
	 * process has raised that event.
	 */
	static boolean isFirst = true;
	/**
	 * The live instance. Every static B4A sub reaches views and lists through it, so those subs
	 * need it to be non-null when they run.
	 */
	public static actpayact mostCurrent;
    /**
     * A paused, not finishing instance, kept so that the next onCreate can finish it and only one
     * copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
	/**
	 * Process-wide event dispatcher. The first onCreate creates it and later instances reuse it
	 * across activity re-creation.
	 */
	public static BA processBA;
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
	BA activityBA;
	BALayout layout;
    java.util.ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached answers to whether the activity_keypress and activity_keyup subs exist. They stay
     * null until the first key event asks.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public anywheresoftware.b4a.keywords.Common __c = null;
    public PanelWrapper _pnltop = null;
    public ScrollViewWrapper _sv = null;
    public Amir_Glide _glide = null;
    public MaterialDialogBuilderWrapper _mtr = null;
    /**
     * Education object from the latest reply, with title, sub_title, activities and
     * user_activities, which _createdata reads.
     */
    public Map _mapdataall = null;
    /**
     * Activities not yet bought. A selector label's tag is its index in this list.
     */
    public List _optionallist = null;
    /**
     * Ids of the ticked options. They are joined with commas for the activities_ids variable of
     * the payment mutations.
     */
    public List _optionallistadded = null;
    /**
     * Total label kept as a field, so _selectsuggest_click can change its text and width in place
     * without a rebuild.
     */
    public LabelWrapper _lblpriceallcount = null;
    /**
     * Discount entries from the discount reply, split by whether their type is ACTIVITY.
     */
    public List _lstdatadiscountcard = null;
    public List _lstdatadiscountactivity = null;
    public Timer _timercountdown = null;
    public dateutils._period _intervalinici = null;
    /**
     * Time remaining until _sarresid, recomputed on every countdown tick.
     */
    public dateutils._period _periode1 = null;
    public LabelWrapper _lbls = null;
    public LabelWrapper _lblm = null;
    /**
     * Starting intent. Its extras id, slug and actId feed the queries and the preselected option.
     */
    public IntentWrapper _inten = null;
    /**
     * Discount code input. Its text is trimmed before it is checked or sent.
     */
    public EditTextWrapper _etcode = null;
    public LabelWrapper _lblpaypricevalue = null;
    public PanelWrapper _pnldisconut = null;
    /**
     * Wallet button. It is only Initialized when _createdata builds the wallet block, which is why
     * _selectsuggest_click checks IsInitialized before recoloring it.
     */
    public PanelWrapper _pnlpaywallet = null;
    public StringUtils _su = null;
    public List _listgateways = null;
    /**
     * Two-column gateway grid, fed by the _lvgateways_* subs.
     */
    public Hitex_LayoutView _lvgateways = null;
	public b4a.example.dateutils _dateutils = null;
	public com.torderia.app.main _main = null;
	public com.torderia.app.starter _starter = null;
	public com.torderia.app.actmain _actmain = null;
	public com.torderia.app.actcourse _actcourse = null;
	public com.torderia.app.mycodes _mycodes = null;
	public com.torderia.app.actprofile _actprofile = null;
	public com.torderia.app.graphql _graphql = null;
	public com.torderia.app.actcourses _actcourses = null;
	public com.torderia.app.actstudycourse _actstudycourse = null;
	public com.torderia.app.actplayvideo _actplayvideo = null;
	public com.torderia.app.actcourseinfo _actcourseinfo = null;
	public com.torderia.app.actcourseshowtitles _actcourseshowtitles = null;
	public com.torderia.app.actcoursesinfo _actcoursesinfo = null;
	public com.torderia.app.actinstitutes _actinstitutes = null;
	public com.torderia.app.actinstitutesdata _actinstitutesdata = null;
	public com.torderia.app.actlogin _actlogin = null;
	public com.torderia.app.actnotif _actnotif = null;
	public com.torderia.app.actpay _actpay = null;
	public com.torderia.app.actquiz _actquiz = null;
	public com.torderia.app.actquizquestion _actquizquestion = null;
	public com.torderia.app.actteacher _actteacher = null;
	public com.torderia.app.actteacherdata _actteacherdata = null;
	public com.torderia.app.actwebinar _actwebinar = null;
	public com.torderia.app.actwebinarinfo _actwebinarinfo = null;
	public com.torderia.app.srtimequiz _srtimequiz = null;

    /**
     * Creates processBA on first use, or finishes a leftover paused instance on re-creation. It
     * then installs a fresh BALayout as content and defers the B4A create events until that layout
     * has a size.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set first, so that WaitForLayout and afterFirstLayout can tell whether this instance is
        // still the current one.
        mostCurrent = this;
        // processBA survives activity re-creation, so this block runs only once per process.
        // loadHtSubs registers this class's subs so events can be raised to them by name.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "com.torderia.app", "com.torderia.app.actpayact"))
                    .loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            // On re-creation, a paused instance remembered in previousOne is finished, unless it
            // is this same object.
            WeakReference<Activity> previous = actpayact.previousOne;
            if (previous != null) {
                Activity activity = previous.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (actpayact).");
                    activity.finish();
                }
            }
        }
        // Stays paused until afterFirstLayout or ResumeMessage raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView.
        getWindow().requestFeature(1);
        // Cleared so that events are not routed to the previous instance's BA before
        // afterFirstLayout builds the new one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // When startFromActivity returns true, the layout poll is posted here after 5 ms.
        // Otherwise waitForLayout has been handed to the helper instead.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs once the root layout has a size. It builds activityBA around the layout, runs process
     * globals and this activity's _globals, and raises activity_create and then activity_resume.
     * The mostCurrent checks before and after activity_create stop the sequence if a newer
     * instance replaced this one meanwhile.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "com.torderia.app", "com.torderia.app.actpayact");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // Restarts the automatic view id counter for this activity's views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // The SHELL and CREATE events and the wrapper reinitialization happen only in B4A shell
        // mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "com.torderia.app.actpayact", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // _globals has to run before activity_create, because it creates the wrapper objects that
        // activity_create then initializes.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (actpayact) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actpayact) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called reflectively and only on API 11 and up, so that the menu is rebuilt from the
        // items that activity_create may have added.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects items added by B4A code. They become real menu entries in onCreateOptionsMenu.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    /**
     * A registered hook can take over by returning true. Otherwise each collected item is added
     * with its icon, placed in the bar when addToBar is set (1 is SHOW_AS_ACTION_IF_ROOM), and
     * wired to raise its lower-cased event name plus _click.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        // Returning false when nothing was collected means no options menu is shown.
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    /**
     * The action bar home button raises activity_actionbarhomeclick. Other items fall back to the
     * platform handling, since collected items use their own click listeners.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Lets a hook adjust the menu. It always returns true, so the menu is shown.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    /**
     * Forwards focus changes only if the activity_windowfocuschanged sub exists.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return actpayact.class;
    }

    /**
     * Hooks get the first chance at the key. If activity_keypress exists, the back key (4) on API
     * 18+ is posted to the handler and reported as consumed at once, while other keys raise the
     * event inline. Because _activity_keypress returns false here, the back key ends in
     * HandleKeyDelayed finishing the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        // Looked up once and cached, so later key presses skip the subExists search.
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Unlike onKeyDown, a null result from raiseEvent2 counts as handled here, as does true. Only
     * an explicit false falls through to the platform.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * setIntent makes getIntent return the new intent before the hook runs.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Ignored before afterFirstLayout has built _activity, and for instances that are no longer
     * current. Otherwise it closes any Msgbox, raises activity_pause with whether the activity is
     * finishing, and marks processBA paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (actpayact) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (actpayact) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Cleared only on a real pause, so ResumeMessage and later static calls see that there is
        // no current activity.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Kept only when not finishing, so a re-created instance can finish this one in onCreate.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    /**
     * Drops the previousOne reference on destruction, whichever instance it pointed to.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * On the first start activityBA is still null, and the resume event comes from
     * afterFirstLayout instead. Later resumes are posted as a ResumeMessage, which re-checks that
     * this instance is still current when it runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Results go to processBA, which dispatches them to whichever B4A object started the request.
     * The hook only receives the codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raising globals runs _globals, which creates fresh wrappers and resets the static screen
     * state.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises one activity_permissionresult per permission, with a granted flag (result 0 is
     * PERMISSION_GRANTED). grantResults is read at the same index as permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] args = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    /**
     * Runs main.initializeProcessGlobals by reflection. Any failure, including a missing class or
     * method, is rethrown as an unchecked exception.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Builds the fixed frame: a 56dip top bar with a back icon and a title, and a scroll view filling
 * the rest of the screen. It then starts the request chain with the user query and shows a
 * non-cancelable progress dialog. _rtcheckusereducationdiscount_onnext or _seterror later hides
 * that dialog, and it is shown after the request call because the reply arrives later.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._inten = mostCurrent._activity.GetStartingIntent();
mostCurrent._optionallistadded.Initialize();
mostCurrent._pnltop.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltop.setColor(starter._coloryellow);
mostCurrent._activity.AddView(mostCurrent._pnltop.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
ImageViewWrapper _back = new ImageViewWrapper();
_back.Initialize(mostCurrent.activityBA,"back");
_back.setGravity(Gravity.FILL);
// The back icon is a 28dip square placed 44dip from the right edge and centered vertically in the
// 56dip bar, since (56 - 28) / 2 = 14dip.
mostCurrent._pnltop.AddView(_back.getObject(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(44),Common.DipToCurrent(14),Common.DipToCurrent(28),Common.DipToCurrent(28));
_back.setBitmap(Common.LoadBitmap(File.getDirAssets(),"back_icon.png").getObject());
LabelWrapper _lbltitle = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lbltitle,"",starter._fontm,18,starter._colordark,Gravity.RIGHT | Gravity.CENTER_VERTICAL);
// Title width is 100%x - 72dip from a 16dip left margin, so it ends 56dip from the right, before
// the back icon's area.
mostCurrent._pnltop.AddView(_lbltitle.getObject(),Common.DipToCurrent(16),0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(72),Common.DipToCurrent(56));
_lbltitle.setText(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f \u0627\u0645\u06a9\u0627\u0646\u0627\u062a"));
// The inner panel starts 1500dip tall. _createdata later sets it to the real content height.
mostCurrent._sv.Initialize2(mostCurrent.activityBA,Common.DipToCurrent(1500),"SV");
mostCurrent._activity.AddView(mostCurrent._sv.getObject(),0,Common.DipToCurrent(56),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(56));
// First step of the chain user → education → Discount. Each step's success handler sends the next
// request.
_getdata("user");
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a...","Right").getObject()),false);
return "";
}
/**
 * Returning false makes HandleKeyDelayed finish the activity on the back key and report other keys
 * as unhandled.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return false;
}
/**
 * Stops the countdown when the screen pauses. IsInitialized covers the case where the timer was
 * never initialized.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (mostCurrent._timercountdown.IsInitialized()) { 
mostCurrent._timercountdown.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Runs on every resume, including the first one raised from afterFirstLayout, and refreshes the
 * header first. The purchase check runs only when the user comes back from the payment link.
 */
public static String  _activity_resume() throws Exception{
mycodes._setheader(mostCurrent.activityBA);
if (_isgoingtolink) { 
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u062e\u0631\u06cc\u062f...","Right").getObject()),false);
_checkuser();
// Cleared right after the check starts, so later resumes do not repeat it. A failed check offers
// its own retry dialog.
_isgoingtolink = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts the confirm-then-delete flow and returns once the dialog is shown. The request is only
 * sent after the positive button is pressed.
 */
public static void  _cancelldiscount_click() throws Exception{
ResumableSub_CancellDiscount_Click rsub = new ResumableSub_CancellDiscount_Click(null);
rsub.resume(processBA, null);
}
/**
 * Asks GetActiveChildrenEducations about the intent's id, which is put in place of &&& without
 * quotes. The reply is handled by the rtCheckUserAccess pair, which reads user_access to decide
 * whether the purchase went through.
 */
public static String  _checkuser() throws Exception{
String _query = "{\n\t\tGetActiveChildrenEducations (education_id :&&& ){\n\t\t register\n\t\t user_access\n\t\t id\n\t\t slug\n\t\t }   \n\t\t}"
        .replace("&&&",BA.ObjectToString(mostCurrent._inten.GetExtra("id")));
Retrofit _retr = new Retrofit();
_retr.Initialize(processBA,starter._builder);
Map _mapinfosend = Common.createMap(new Object[] {"query",_query});
graphql._post(mostCurrent.activityBA,_retr,_mapinfosend,"/graphql","rtCheckUserAccess");
return "";
}
/**
 * Rebuilds the whole scroll content from _mapdataall, _listgateways, _usercharge and the price
 * fields. Each section's top is computed from the previous section's bottom: header, bought list,
 * optional list, totals, wallet block, gateway grid and pay button. The card and scroll heights
 * are fitted at the end. Selections are reset here, so any rebuild, such as after a discount
 * change, returns to the single preselected option.
 */
public static String  _createdata() throws Exception{
// Cleared first so that a rebuild does not stack new views over the old ones. The old total labels
// are detached with it.
mostCurrent._sv.getPanel().RemoveAllViews();
PanelWrapper _pnl = new PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.setElevation(Common.DipToCurrent(6));
mycodes._setpanelradii(mostCurrent.activityBA,_pnl,-1,-1,new float[]{0.0F,0.0F,Common.DipToCurrent(13),Common.DipToCurrent(13),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.DipToCurrent(13),Common.DipToCurrent(13)});
// The card starts 800dip tall. Its real height is set at the end from the pay button's bottom.
mostCurrent._sv.getPanel().AddView(_pnl.getObject(),Common.DipToCurrent(16),Common.DipToCurrent(16),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(32),Common.DipToCurrent(800));
PanelWrapper _pnlpaywallet_header = new PanelWrapper();
_pnlpaywallet_header.Initialize(mostCurrent.activityBA,"");
mycodes._setpanelradii(mostCurrent.activityBA,_pnlpaywallet_header,starter._colordark,starter._colordark,new float[]{0.0F,0.0F,Common.DipToCurrent(13),Common.DipToCurrent(13),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.DipToCurrent(0)});
// The header starts 160dip tall and shrinks below to fit its two labels.
_pnl.AddView(_pnlpaywallet_header.getObject(),0,0,_pnl.getWidth(),Common.DipToCurrent(160));
LabelWrapper _lblptitle = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lblptitle,"",starter._fontm,18,starter._colorgreen,Gravity.RIGHT | Gravity.CENTER_VERTICAL);
_pnlpaywallet_header.AddView(_lblptitle.getObject(),Common.DipToCurrent(16),Common.DipToCurrent(8),_pnlpaywallet_header.getWidth()-Common.DipToCurrent(32),Common.DipToCurrent(48));
_lblptitle.setText(BA.ObjectToCharSequence(mostCurrent._mapdataall.Get("title")));
LabelWrapper _lblpdescription = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lblpdescription,"",starter._fontn,16,starter._colorlightgray,Gravity.RIGHT | Gravity.CENTER_VERTICAL);
_pnlpaywallet_header.AddView(_lblpdescription.getObject(),Common.DipToCurrent(16),_lblptitle.getTop()+_lblptitle.getHeight(),_pnlpaywallet_header.getWidth()-Common.DipToCurrent(32),Common.DipToCurrent(48));
if (mostCurrent._mapdataall.Get("sub_title") != null) { 
_lblpdescription.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdataall.Get("sub_title")))));
 };
// Heights are measured after the text is set, then the subtitle moves 8dip below the title. For
// example, a title at 8dip measuring 30dip puts the subtitle at 46dip, and with a 20dip subtitle
// the header becomes 46 + 20 + 8 = 74dip.
_lblptitle.setHeight(mostCurrent._su.MeasureMultilineTextHeight(_lblptitle.getObject(),BA.ObjectToCharSequence(_lblptitle.getText())));
_lblpdescription.setTop(_lblptitle.getTop()+_lblptitle.getHeight()+Common.DipToCurrent(8));
_lblpdescription.setHeight(mostCurrent._su.MeasureMultilineTextHeight(_lblpdescription.getObject(),BA.ObjectToCharSequence(_lblpdescription.getText())));
_pnlpaywallet_header.setHeight(_lblpdescription.getTop()+_lblpdescription.getHeight()+Common.DipToCurrent(8));
// Running top for the first section below the header, 8dip under it.
int _pnllistcreatetop = _pnlpaywallet_header.getTop()+_pnlpaywallet_header.getHeight()+Common.DipToCurrent(8);
// already purchased items
PanelWrapper _pnlboughtlist = new PanelWrapper();
_pnlboughtlist.Initialize(mostCurrent.activityBA,"");
// The bought panel starts at 100dip and is only resized inside the row loop, so with no
// user_activities it keeps 100dip below its heading.
_pnl.AddView(_pnlboughtlist.getObject(),0,_pnllistcreatetop,_pnl.getWidth(),Common.DipToCurrent(100));
LabelWrapper _lblpaybasiclist = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lblpaybasiclist,"",starter._fontm,16,Colors.Black,Gravity.RIGHT | Gravity.CENTER_VERTICAL);
_lblpaybasiclist.setText(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u0627\u06cc\u0646 \u0645\u0648\u0627\u0631\u062f \u0631\u0627 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f:"));
_pnlboughtlist.AddView(_lblpaybasiclist.getObject(),Common.DipToCurrent(16),0,_pnlboughtlist.getWidth()-Common.DipToCurrent(32),Common.DipToCurrent(40));
List _useractivities = (List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._mapdataall.Get("user_activities"));
// Both lists and the total restart on every build, so they reflect only this build's preselection.
mostCurrent._optionallist.Initialize();
mostCurrent._optionallistadded.Initialize();
_intallprice = 0;
// activities the user has not bought yet become optional items
List _activities = (List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._mapdataall.Get("activities"));
// An activity is optional when no bought entry has the same id, compared as strings. For example,
// activities 1, 2 and 3 with 2 bought leave 1 and 3 optional. The inner loop keeps scanning after
// a match, and the flag can only turn false.
int _lastactivity = _activities.getSize()-1;
for (int _ii = 0; _ii <= _lastactivity; _ii++) {
Map _mapoption = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _activities.Get(_ii));
String _id = BA.ObjectToString(_mapoption.Get("id"));
int _lastuseractivity = _useractivities.getSize()-1;
boolean _isoptional = true;
for (int _iii = 0; _iii <= _lastuseractivity; _iii++) {
if (BA.ObjectToString(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _useractivities.Get(_iii))).Get("id")).equals(_id)) {
_isoptional = false;
}
}
if (_isoptional) {
mostCurrent._optionallist.Add(_mapoption.getObject());
}
}
// Bought row i sits at 40dip + 41dip × i: a 40dip heading, then 40dip rows each followed by a 1dip
// line. After the last row the panel height becomes that row's bottom plus 8dip, so three rows
// give 122 + 40 + 8 = 170dip.
int _lastbought = _useractivities.getSize()-1;
for (int _ii = 0; _ii <= _lastbought; _ii++) {
Map _mapoption = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _useractivities.Get(_ii));
LabelWrapper _pnltickcirlelistpay = new LabelWrapper();
TypefaceWrapper _materialicons = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.getMATERIALICONS());
mycodes._createlbl(mostCurrent.activityBA,_pnltickcirlelistpay,"TickListPrice",_materialicons,24,-9803158,Gravity.RIGHT | Gravity.CENTER_VERTICAL);
_pnltickcirlelistpay.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58826))));
// The icon cell is 40dip wide and sits 56dip from the right edge, leaving a 16dip right margin.
_pnlboughtlist.AddView(_pnltickcirlelistpay.getObject(),_pnlboughtlist.getWidth()-Common.DipToCurrent(56),Common.DipToCurrent(40)+Common.DipToCurrent(41)*_ii,Common.DipToCurrent(40),Common.DipToCurrent(40));
PanelWrapper _pnlhline1 = new PanelWrapper();
_pnlhline1.Initialize(mostCurrent.activityBA,"");
_pnlhline1.setColor(419430400);
_pnlboughtlist.AddView(_pnlhline1.getObject(),Common.DipToCurrent(16),_pnltickcirlelistpay.getTop()+_pnltickcirlelistpay.getHeight(),_pnlboughtlist.getWidth()-Common.DipToCurrent(32),Common.DipToCurrent(1));
LabelWrapper _lblpayservice = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lblpayservice,"",starter._fontn,14,Colors.Black,Gravity.RIGHT | Gravity.CENTER_VERTICAL);
// The title starts 16dip from the left and is the panel width minus 64dip wide, ending left of
// most of the icon cell.
_pnlboughtlist.AddView(_lblpayservice.getObject(),Common.DipToCurrent(16),Common.DipToCurrent(40)+Common.DipToCurrent(41)*_ii,_pnlboughtlist.getWidth()-Common.DipToCurrent(64),Common.DipToCurrent(40));
_lblpayservice.setText(BA.ObjectToCharSequence(_mapoption.Get("title")));
if (_ii == _useractivities.getSize()-1) {
_pnlboughtlist.setHeight(_lblpayservice.getTop()+_lblpayservice.getHeight()+Common.DipToCurrent(8));
}
}
// Top for the optional section, 8dip under the bought list.
int _optionaltop = _pnlboughtlist.getTop()+_pnlboughtlist.getHeight()+Common.DipToCurrent(8);
int _top;
int _height;
// The optional section is built only when something is left to buy. Otherwise the totals go
// straight under the bought list.
if (mostCurrent._optionallist.getSize() > 0) {
PanelWrapper _pnlpayoptional = new PanelWrapper();
_pnlpayoptional.Initialize(mostCurrent.activityBA,"");
_pnl.AddView(_pnlpayoptional.getObject(),0,_optionaltop,_pnl.getWidth(),Common.DipToCurrent(100));
LabelWrapper _lblpaylistadd = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lblpaylistadd,"",starter._fontm,16,Colors.Black,Gravity.RIGHT | Gravity.CENTER_VERTICAL);
_lblpaylistadd.setText(BA.ObjectToCharSequence("\u0627\u06cc\u0646 \u0645\u0648\u0627\u0631\u062f \u0631\u0627 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u06a9\u0646\u06cc\u062f:"));
_pnlpayoptional.AddView(_lblpaylistadd.getObject(),Common.DipToCurrent(16),0,_pnlpayoptional.getWidth()-Common.DipToCurrent(32),Common.DipToCurrent(40));
int _lastoptional = mostCurrent._optionallist.getSize()-1;
for (int _i = 0; _i <= _lastoptional; _i++) {
Map _mapoptionadd = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) mostCurrent._optionallist.Get(_i));
String _id = BA.ObjectToString(_mapoptionadd.Get("id"));
// The caller's actId extra, compared as a string with each option id.
String _selectedid = BA.ObjectToString(mostCurrent._inten.GetExtra("actId"));
LabelWrapper _lblselect = new LabelWrapper();
TypefaceWrapper _materialicons = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.getMATERIALICONS());
mycodes._createlbl(mostCurrent.activityBA,_lblselect,"selectSuggest",_materialicons,25,starter._colordark,Gravity.RIGHT | Gravity.CENTER_VERTICAL);
// the activity passed in by the caller starts out selected
if (_id.equals(_selectedid)) {
_lblselect.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59444))));
_lblselect.setTextColor(starter._colordark);
// Prices go through mycodes._settooman before summing, the same conversion _selectsuggest_click
// uses, so a later untick subtracts exactly what was added here.
int _price = mycodes._settooman(mostCurrent.activityBA,BA.ObjectToString(_mapoptionadd.Get("price")));
_intallprice += _price;
mostCurrent._optionallistadded.Add(_mapoptionadd.Get("id"));
} else {
_lblselect.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59445))));
_lblselect.setTextColor(Colors.LightGray);
}
// The tag holds the index into _optionallist. _selectsuggest_click reads it back to find the
// option's price and id.
_lblselect.setTag(_i);
_pnlpayoptional.AddView(_lblselect.getObject(),_pnlpayoptional.getWidth()-Common.DipToCurrent(56),Common.DipToCurrent(40)+Common.DipToCurrent(41)*_i,Common.DipToCurrent(40),Common.DipToCurrent(40));
PanelWrapper _pnlhline2 = new PanelWrapper();
_pnlhline2.Initialize(mostCurrent.activityBA,"");
_pnlhline2.setColor(419430400);
_pnlpayoptional.AddView(_pnlhline2.getObject(),Common.DipToCurrent(16),_lblselect.getTop()+_lblselect.getHeight(),_pnlpayoptional.getWidth()-Common.DipToCurrent(32),Common.DipToCurrent(1));
LabelWrapper _lbloptionprice = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lbloptionprice,"",starter._fontm,14,Colors.Black,Gravity.LEFT | Gravity.CENTER_VERTICAL);
// The price label on the left is shrunk to its text width plus 8dip. The title below starts right
// after it.
_pnlpayoptional.AddView(_lbloptionprice.getObject(),Common.DipToCurrent(16),Common.DipToCurrent(40)+Common.DipToCurrent(41)*_i,Common.DipToCurrent(40),Common.DipToCurrent(40));
_lbloptionprice.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,mycodes._commanumbersplit(mostCurrent.activityBA,BA.NumberToString(mycodes._settooman(mostCurrent.activityBA,BA.ObjectToString(_mapoptionadd.Get("price")))))+" \u062a\u0648\u0645\u0627\u0646")));
_lbloptionprice.setWidth((int) (mycodes._gettextwidth(mostCurrent.activityBA,_lbloptionprice)+Common.DipToCurrent(8)));
LabelWrapper _lbloptiontitle = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lbloptiontitle,"",starter._fontn,14,Colors.Black,Gravity.RIGHT | Gravity.CENTER_VERTICAL);
// Left 16dip + price width and width panel − (64dip + price width) make the title end 48dip before
// the right edge, whatever the price width is.
_pnlpayoptional.AddView(_lbloptiontitle.getObject(),Common.DipToCurrent(16)+_lbloptionprice.getWidth(),Common.DipToCurrent(40)+Common.DipToCurrent(41)*_i,_pnlpayoptional.getWidth()-(Common.DipToCurrent(64)+_lbloptionprice.getWidth()),Common.DipToCurrent(40));
_lbloptiontitle.setText(BA.ObjectToCharSequence(_mapoptionadd.Get("title")));
// After the last option the panel height becomes that row's bottom plus 8dip, following the same
// 40 + 41 × i layout as the bought rows.
if (_i == mostCurrent._optionallist.getSize()-1) {
_pnlpayoptional.setHeight(_lblselect.getTop()+_lblselect.getHeight()+Common.DipToCurrent(8));
}
}
_top = _pnlpayoptional.getTop();
_height = _pnlpayoptional.getHeight();
} else {
_top = _pnlboughtlist.getTop();
_height = _pnlboughtlist.getHeight();
}
// The totals row sits directly under whichever section was built last.
int _totaltop = _top+_height;
LabelWrapper _lbltotal = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lbltotal,"",starter._fontm,16,Colors.Black,Gravity.RIGHT | Gravity.CENTER_VERTICAL);
_lbltotal.setText(BA.ObjectToCharSequence("\u062c\u0645\u0639 \u06a9\u0644:"));
_pnl.AddView(_lbltotal.getObject(),Common.DipToCurrent(16),_totaltop,_pnl.getWidth()-Common.DipToCurrent(32),Common.DipToCurrent(40));
// Placed over the left end of the total heading, with its width fitted to the text.
// _selectsuggest_click later updates its text and width in place.
mycodes._createlbl(mostCurrent.activityBA,mostCurrent._lblpriceallcount,"",starter._fontm,16,Colors.Black,Gravity.LEFT | Gravity.CENTER_VERTICAL);
_pnl.AddView(mostCurrent._lblpriceallcount.getObject(),Common.DipToCurrent(16),_totaltop,Common.DipToCurrent(40),Common.DipToCurrent(40));
mostCurrent._lblpriceallcount.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,mycodes._commanumbersplit(mostCurrent.activityBA,BA.NumberToString(_intallprice))+" \u062a\u0648\u0645\u0627\u0646")));
mostCurrent._lblpriceallcount.setWidth((int) (mycodes._gettextwidth(mostCurrent.activityBA,mostCurrent._lblpriceallcount)+Common.DipToCurrent(8)));
// The payable heading starts 16dip under the totals row, and its value label sits 48dip below
// that.
int _paytop = mostCurrent._lblpriceallcount.getTop()+mostCurrent._lblpriceallcount.getHeight()+Common.DipToCurrent(16);
LabelWrapper _lblpaypricebig = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lblpaypricebig,"",starter._fontn,18,Colors.Black,Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
_lblpaypricebig.setText(BA.ObjectToCharSequence("\u0645\u0628\u0644\u063a \u0642\u0627\u0628\u0644 \u067e\u0631\u062f\u0627\u062e\u062a"));
_pnl.AddView(_lblpaypricebig.getObject(),Common.DipToCurrent(16),_paytop,_pnlboughtlist.getWidth()-Common.DipToCurrent(32),Common.DipToCurrent(48));
mycodes._createlbl(mostCurrent.activityBA,mostCurrent._lblpaypricevalue,"",starter._fontm,28,Colors.Black,Gravity.TOP | Gravity.CENTER_HORIZONTAL);
// Payable amount is _intallprice − _intkossorat. For example, a total of 150000 with 20000 off
// shows 130000, formatted by _commanumbersplit and _convertenglish.
mostCurrent._lblpaypricevalue.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,mycodes._commanumbersplit(mostCurrent.activityBA,BA.NumberToString(_intallprice-_intkossorat))+" \u062a\u0648\u0645\u0627\u0646")));
_pnl.AddView(mostCurrent._lblpaypricevalue.getObject(),Common.DipToCurrent(16),_paytop+Common.DipToCurrent(48),_pnlboughtlist.getWidth()-Common.DipToCurrent(32),Common.DipToCurrent(48));
// Running top for the optional wallet block, gateway grid and pay button. Each block that is built
// moves it down.
int _genheight = mostCurrent._lblpaypricevalue.getTop()+mostCurrent._lblpaypricevalue.getHeight()+Common.DipToCurrent(16);
// wallet payment is only offered when the balance covers the price
if (_usercharge >= _intallprice-_intkossorat) {
LabelWrapper _lblwallettitle = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lblwallettitle,"",starter._fontn,16,Colors.Black,Gravity.BOTTOM | Gravity.RIGHT);
_lblwallettitle.setText(BA.ObjectToCharSequence("\u0645\u0648\u062c\u0648\u062f\u06cc \u06a9\u06cc\u0641 \u067e\u0648\u0644"));
_pnl.AddView(_lblwallettitle.getObject(),Common.DipToCurrent(16),_genheight,_pnlboughtlist.getWidth()-Common.DipToCurrent(32),Common.DipToCurrent(40));
LabelWrapper _lblwalletcharge = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lblwalletcharge,"",starter._fontm,18,Colors.Black,Gravity.TOP | Gravity.RIGHT);
_lblwalletcharge.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,mycodes._commanumbersplit(mostCurrent.activityBA,BA.NumberToString(_usercharge))+" \u062a\u0648\u0645\u0627\u0646")));
_pnl.AddView(_lblwalletcharge.getObject(),Common.DipToCurrent(16),_genheight+Common.DipToCurrent(40),_pnlboughtlist.getWidth()-Common.DipToCurrent(32),Common.DipToCurrent(40));
// Given the PayWallet prefix, so a tap raises _paywallet_click. It is kept in a field so
// _selectsuggest_click can recolor it.
mostCurrent._pnlpaywallet.Initialize(mostCurrent.activityBA,"PayWallet");
mycodes._setpanelradii(mostCurrent.activityBA,mostCurrent._pnlpaywallet,starter._coloryellow,starter._coloryellow,new float[]{0.0F,0.0F,Common.DipToCurrent(15),Common.DipToCurrent(15),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.DipToCurrent(15),Common.DipToCurrent(15)});
_pnl.AddView(mostCurrent._pnlpaywallet.getObject(),Common.DipToCurrent(16),_genheight+Common.DipToCurrent(16),Common.DipToCurrent(30),Common.DipToCurrent(48));
PanelWrapper _pnlpaywalletinside = new PanelWrapper();
_pnlpaywalletinside.Initialize(mostCurrent.activityBA,"");
mycodes._setpanelradii(mostCurrent.activityBA,_pnlpaywalletinside,-1,-1,new float[]{0.0F,0.0F,Common.DipToCurrent(15),Common.DipToCurrent(15),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.DipToCurrent(15),Common.DipToCurrent(15)});
// The inner panel is inset 1dip on every side, so the outer panel's color shows as a 1dip border.
mostCurrent._pnlpaywallet.AddView(_pnlpaywalletinside.getObject(),Common.DipToCurrent(1),Common.DipToCurrent(1),mostCurrent._pnlpaywallet.getWidth()-Common.DipToCurrent(2),mostCurrent._pnlpaywallet.getHeight()-Common.DipToCurrent(2));
LabelWrapper _lblpaywallet = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lblpaywallet,"",starter._fontn,14,starter._colordark,Gravity.CENTER);
_lblpaywallet.setText(BA.ObjectToCharSequence("      \u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u06a9\u06cc\u0641 \u067e\u0648\u0644      "));
_pnlpaywalletinside.AddView(_lblpaywallet.getObject(),0,0,_pnlpaywalletinside.getWidth(),_pnlpaywalletinside.getHeight());
// The button is shrunk to the label's text width, which includes the spaces padding the text. The
// outer panel is 2dip wider for the border, so 150px of text gives a 150px inner panel and an
// outer panel of 150px + 2dip.
_lblpaywallet.setWidth((int) mycodes._gettextwidth(mostCurrent.activityBA,_lblpaywallet));
_pnlpaywalletinside.setWidth(_lblpaywallet.getWidth());
mostCurrent._pnlpaywallet.setWidth(_pnlpaywalletinside.getWidth()+Common.DipToCurrent(2));
// The next block starts 24dip below the wallet button. Without the wallet block, _genheight stays
// 16dip below the payable amount.
_genheight = mostCurrent._pnlpaywallet.getTop()+mostCurrent._pnlpaywallet.getHeight()+Common.DipToCurrent(24);
}
int _gatewaycount = mostCurrent._listgateways.getSize();
// The chooser appears only with two or more gateways. With one gateway, its logo and name go on
// the pay button instead.
if (_gatewaycount > 1) {
LabelWrapper _lblchoosegateway = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lblchoosegateway,"",starter._fontn,16,Colors.Black,Gravity.RIGHT | Gravity.CENTER_VERTICAL);
_lblchoosegateway.setText(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u067e\u0631\u062f\u0627\u062e\u062a \u0622\u0646\u0644\u0627\u06cc\u0646\u060c \u0627\u0628\u062a\u062f\u0627 \u062f\u0631\u06af\u0627\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f."));
_pnl.AddView(_lblchoosegateway.getObject(),Common.DipToCurrent(16),_genheight,_pnl.getWidth()-Common.DipToCurrent(32),Common.DipToCurrent(40));
_lblchoosegateway.setHeight(mostCurrent._su.MeasureMultilineTextHeight(_lblchoosegateway.getObject(),BA.ObjectToCharSequence(_lblchoosegateway.getText())));
// The label height follows the wrapped text but never drops below 40dip.
if (_lblchoosegateway.getHeight() < Common.DipToCurrent(40)) {
_lblchoosegateway.setHeight(Common.DipToCurrent(40));
}
int _listtop = _lblchoosegateway.getTop()+_lblchoosegateway.getHeight()+Common.DipToCurrent(8);
// gateways are shown two per row
int _rows = (int) Common.Round(_gatewaycount/2.0);
// Two-column grid with the lvGateways prefix. Its item count, cell creation and binding come from
// the _lvgateways_* subs.
mostCurrent._lvgateways.Initializer(mostCurrent.activityBA,"lvGateways").GridView(2).Build();
// Height is rows × 60dip, matching the 60dip per holder set in _lvgateways_onbindviewholder. For
// example, 3 gateways give Round(1.5) = 2 rows and 120dip.
_pnl.AddView(mostCurrent._lvgateways.getObject(),Common.DipToCurrent(16),_listtop,Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(48),_rows*Common.DipToCurrent(60));
mostCurrent._lvgateways.Show();
_genheight = mostCurrent._lvgateways.getTop()+mostCurrent._lvgateways.getHeight()+Common.DipToCurrent(16);
}
// The pay button is always built. Its PayOnline prefix raises _payonline_click, which chooses free
// registration, online payment or a prompt to pick a gateway.
PanelWrapper _pnlpayonline = new PanelWrapper();
_pnlpayonline.Initialize(mostCurrent.activityBA,"PayOnline");
_pnl.AddView(_pnlpayonline.getObject(),Common.DipToCurrent(16),_genheight,_pnl.getWidth()-Common.DipToCurrent(32),Common.DipToCurrent(48));
mycodes._setpanelradii(mostCurrent.activityBA,_pnlpayonline,starter._coloryellow,starter._coloryellow,new float[]{0.0F,0.0F,Common.DipToCurrent(13),Common.DipToCurrent(13),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.DipToCurrent(13),Common.DipToCurrent(13)});
LabelWrapper _lblpayoneway = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lblpayoneway,"",starter._fontn,20,starter._colordark,Gravity.CENTER);
_pnlpayonline.AddView(_lblpayoneway.getObject(),0,0,_pnlpayonline.getWidth(),_pnlpayonline.getHeight());
// The button text has three cases: nothing payable, several gateways (the grid is shown), or a
// single gateway, whose logo and name are placed on the button.
if (_intallprice-_intkossorat == 0) {
_lblpayoneway.setText(BA.ObjectToCharSequence("\u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u0631\u0627\u06cc\u06af\u0627\u0646"));
} else if (_gatewaycount > 1) {
_lblpayoneway.setText(BA.ObjectToCharSequence("\u067e\u0631\u062f\u0627\u062e\u062a \u0622\u0646\u0644\u0627\u06cc\u0646"));
} else {
// single gateway: show its logo and name on the button
Map _mapps = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) mostCurrent._listgateways.Get(0));
ImageViewWrapper _imgbnk = new ImageViewWrapper();
_imgbnk.Initialize(mostCurrent.activityBA,"");
_pnlpayonline.AddView(_imgbnk.getObject(),Common.DipToCurrent(100),Common.DipToCurrent(8),Common.DipToCurrent(32),Common.DipToCurrent(32));
// Loads the gateway image from the link made by mycodes._setlink. starter._pathimg is the
// thumbnail request and a center crop is applied.
Amir_RequestBuilder _builder = mostCurrent._glide.Load(mycodes._setlink(mostCurrent.activityBA,BA.ObjectToString(_mapps.Get("image"))));
Amir_Glide.Loader2 _loader = mostCurrent._glide.LoadWith();
_builder.ThumbnailRequest(_loader.URI(starter._pathimg)).Apply(mostCurrent._glide.getRO().Transform(mostCurrent._glide.getRO().TR.CenterCrop())).Into(_imgbnk.getObject());
_lblpayoneway.setText(BA.ObjectToCharSequence("   \u067e\u0631\u062f\u0627\u062e\u062a \u0622\u0646\u0644\u0627\u06cc\u0646 \u0628\u0627 \u062f\u0631\u06af\u0627\u0647 "+BA.ObjectToString(_mapps.Get("persian_name"))));
_lblpayoneway.setTextSize(16.0F);
_lblpayoneway.setWidth((int) mycodes._gettextwidth(mostCurrent.activityBA,_lblpayoneway));
// Centers the label plus the 32dip icon in the button, which is 100%x − 64dip wide. For example,
// at 720px wide and density 2: panel 592, label 300, content 364, left 296 − 182 = 114, and the
// icon at 414.
double _panelwidth = Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(64);
double _contentwidth = _lblpayoneway.getWidth()+Common.DipToCurrent(32);
_lblpayoneway.setLeft((int) (_panelwidth/2.0-_contentwidth/2.0));
_imgbnk.setLeft(_lblpayoneway.getLeft()+_lblpayoneway.getWidth());
}
// The card ends 16dip under the pay button and the scroll panel 16dip under the card, replacing
// the 800dip and 1500dip starting heights.
_pnl.setHeight(_pnlpayonline.getTop()+_pnlpayonline.getHeight()+Common.DipToCurrent(16));
mostCurrent._sv.getPanel().setHeight(_pnl.getTop()+_pnl.getHeight()+Common.DipToCurrent(16));
return "";
}
/**
 * Logs the failed request's sender and offers a retry of the education query. _seterror hides the
 * progress dialog too.
 */
public static String  _education_onerror() throws Exception{
Common.LogImpl("836503553","ErrorEducation: "+BA.ObjectToString(Common.Sender(mostCurrent.activityBA)),0);
Common.ProgressDialogHide();
_seterror("education");
return "";
}
/**
 * Reads the response body text from the sender, then stores the education map and the gateway
 * list. A missing key, a malformed body or an empty gateway list at Get(0) throws here and lands
 * in the catch, which logs it and offers the retry dialog.
 */
public static String  _education_onnext() throws Exception{
try {
String _strdata = BA.ObjectToString(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),Common.Sender(mostCurrent.activityBA))).RunMethodJO("body",(Object[]) Common.Null).RunMethod("string",(Object[]) Common.Null));
JSONParser _parser = new JSONParser();
_parser.Initialize(_strdata);
Map _mapdata = _parser.NextObject();
Map _mapdata1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _mapdata.Get("data"));
mostCurrent._mapdataall.Initialize();
mostCurrent._mapdataall = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _mapdata1.Get("education"));
mostCurrent._listgateways.Initialize();
mostCurrent._listgateways = (List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _mapdata1.Get("gateways"));
// The first gateway becomes the default bank, matching _intposgways 0, so paying without tapping a
// cell uses it.
_bankname = BA.ObjectToString(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) mostCurrent._listgateways.Get(0))).Get("name"));
// The layout is not built yet; _rtcheckusereducationdiscount_onnext builds it after the discount
// reply.
_getdata("Discount");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("836569109",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_seterror("education");
 };
return "";
}
/**
 * Builds one Retrofit client per call from starter._builder, then picks the query, the variables
 * and the reply event name by key, and posts to /graphql. Keys are matched case-sensitively; an
 * unknown key sends nothing and returns "".
 */
public static String  _getdata(String _errr) throws Exception{
Retrofit _retr = new Retrofit();
_retr.Initialize(processBA,starter._builder);
// switchObjectToInt returns the index of the first equal string, or -1, so Discount gives 2 and
// any other spelling falls to default.
switch (BA.switchObjectToInt(_errr,"education","user","Discount","cancellCode","setCodeDiscount","PayWallet","PayOnline")) {
case 0: {
// The slug extra replaces *** inside quotes. The reply holds the item's text, its price data, the
// bought activities, all activities and the active gateways.
String _query = "\n\t\t\t\t\t{\n\t\t\t\t\t  education (slug : \"***\" ){\n\t\t\t\t\t    title\n\t\t\t\t\t\tsub_title\n\t\t\t\t\t    user_access\n\t\t\t\t\t    price\n\t\t\t\t\t\tupdated_at\n\t\t\t\t\t\tslug\n\t\t\t\t\t    user_activities{\n\t\t\t\t\t\t      id\n\t\t\t\t\t\t      price\n\t\t\t\t\t\t\t  title\n\t\t\t\t\t\t    }\n\t\t\t\t\t    activities{\n\t\t\t\t\t\t  id\n\t\t\t\t\t      forced\n\t\t\t\t\t      price\n\t\t\t\t\t      show\n\t\t\t\t\t      title\n\t\t\t\t\t    }\n\t\t\t\t\t  },\n\t\t\t\t\t  \n\t\t\t\t    gateways: GetActiveGateways {\n\t\t\t\t\t  id\n\t\t\t\t\t  name\n\t\t\t\t\t  persian_name\n\t\t\t\t\t  image\n\t\t\t\t\t}   \n\n\t\t\t\t}\n\t\t\t"
        .replace("***",BA.ObjectToString(mostCurrent._inten.GetExtra("slug")));
Map _mapheader = Common.createMap(new Object[] {"query",_query});
graphql._post(mostCurrent.activityBA,_retr,_mapheader,"/graphql","education");
 break; }
case 1: {
// Asks only for the wallet charge. The reply goes to _rtuser_onnext.
Map _mapinfosend2 = Common.createMap(new Object[] {"query","\n\t\t\t{user\n\t\t\t {charge}\n\t\t\t}\n\t\t\t"});
graphql._post(mostCurrent.activityBA,_retr,_mapinfosend2,"/graphql","rtUser");
 break; }
case 2: {
// The id extra is inserted without quotes. The reply goes to _rtcheckusereducationdiscount_onnext.
String _query = "\n\t\t\t\t{\n\t  \t\t\tCheckUserEducationDiscount (edu : ***)\n\t\t\t\t\t{\n\t    \t\t\tamount\n\t        \t\ttype\n\t    \t\t\texpire_at\n\t\t\t\t\tdescription\n\t  \t\t\t\t}\n\t\t\t\t}\n\t\t\t\t"
        .replace("***",BA.ObjectToString(mostCurrent._inten.GetExtra("id")));
Map _mapinfosend = Common.createMap(new Object[] {"query",_query});
graphql._post(mostCurrent.activityBA,_retr,_mapinfosend,"/graphql","rtCheckUserEducationDiscount");
 break; }
case 3: {
// Deletion passes the id as a GraphQL variable instead of splicing it into the text.
Map _variables = new Map();
_variables.Initialize();
_variables.Put("edu",mostCurrent._inten.GetExtra("id"));
Map _mapinfosend = Common.createMap(new Object[] {"query","\n\t\t\t\tmutation DeleteDiscount($edu: String!) {\n\t  \t\t\tDeleteDiscount(edu: $edu)\n\t\t\t\t  {\n\t\t\t\t  status\n\t\t\t\t  }\n\t\t\t\t}\n\t\t\t\t","variables",_variables.getObject()});
graphql._post(mostCurrent.activityBA,_retr,_mapinfosend,"/graphql","rtCancellCode");
 break; }
case 4: {
Map _mapinfosend3 = new Map();
_mapinfosend3.Initialize();
_mapinfosend3.Put("edu",mostCurrent._inten.GetExtra("id"));
// Sends the trimmed field text. _sabtcode_click refuses blank input, but a retry from _seterror
// resends whatever the field holds at that time.
_mapinfosend3.Put("code",mostCurrent._etcode.getText().trim());
Map _mapinfosend4 = Common.createMap(new Object[] {"query","\n\t\t\t\tmutation CheckDiscount( $edu: String! , $code : String! ) {\n\t \t\t\tCheckDiscount( edu: $edu, code : $code) {\n\t    \t\t\tstatus\n\t    \t\t\tmessage\n\t  \t\t\t}\n\t\t\t\t}\n\t\t\t\t","variables",_mapinfosend3.getObject()});
graphql._post(mostCurrent.activityBA,_retr,_mapinfosend4,"/graphql","rtsetCodeDiscount");
 break; }
case 5: {
// Joins the ticked ids with commas, so [12, 15] becomes 12,15. With nothing ticked the string
// stays empty.
int _last = mostCurrent._optionallistadded.getSize()-1;
String _selectedoption = "";
for (int _i = 0; _i <= _last; _i++) {
if (_i==0) { 
_selectedoption = BA.ObjectToString(mostCurrent._optionallistadded.Get(_i));
 }else {
_selectedoption = _selectedoption+","+BA.ObjectToString(mostCurrent._optionallistadded.Get(_i));
 };
 }
Map _mapinfosend5 = new Map();
_mapinfosend5.Initialize();
_mapinfosend5.Put("edu",mostCurrent._inten.GetExtra("id"));
_mapinfosend5.Put("activities_ids",_selectedoption);
_mapinfosend5.Put("bank",_bankname);
// FREE when nothing is payable, which is how _payonline_click reuses this key for free
// registration. Otherwise the payment is taken from the wallet.
if (_intallprice-_intkossorat == 0) {
_mapinfosend5.Put("pay_type","FREE");
} else {
_mapinfosend5.Put("pay_type","WALLET");
}
Map _mapinfosend6 = Common.createMap(new Object[] {"query","\n\t\t\t\t\tmutation PaymentProcess( $edu: String! , $activities_ids : String  , $pay_type : String! , $bank: String! ) {\n\t\t\t\t\t  PaymentProcess( edu: $edu, activities_ids : $activities_ids , pay_type : $pay_type , bank : $bank ) {\n\t\t\t\t\t    status,\n\t\t\t\t\t    message\n\t\t\t\t\t  }\n\t\t\t\t\t}\n\t\t\t\t","variables",_mapinfosend5.getObject()});
graphql._post(mostCurrent.activityBA,_retr,_mapinfosend6,"/graphql","PayWallet");
 break; }
case 6: {
int _last = mostCurrent._optionallistadded.getSize()-1;
String _selectedoption = "";
for (int _i = 0; _i <= _last; _i++) {
if (_i==0) { 
_selectedoption = BA.ObjectToString(mostCurrent._optionallistadded.Get(_i));
 }else {
_selectedoption = _selectedoption+","+BA.ObjectToString(mostCurrent._optionallistadded.Get(_i));
 };
 }
Map _mapinfosend3 = new Map();
_mapinfosend3.Initialize();
_mapinfosend3.Put("edu",mostCurrent._inten.GetExtra("id"));
_mapinfosend3.Put("activities_ids",_selectedoption);
_mapinfosend3.Put("bank",_bankname);
// DIRECT asks the server for a payment_link with the same ids and bank. The reply goes to
// _rtpayonline_onnext.
_mapinfosend3.Put("pay_type","DIRECT");
Map _mapinfosend4 = Common.createMap(new Object[] {"query","\n\t\t\t\tmutation PaymentProcess( $edu: String! , $activities_ids : String  , $pay_type : String! , $bank: String! ) {\n\t\t\t\t  PaymentProcess( edu: $edu, activities_ids : $activities_ids , pay_type : $pay_type , bank : $bank ) {\n\t\t\t\t    status,\n\t\t\t\t    message,\n\t\t\t\t\tpayment_link\n\t\t\t\t  }\n\t\t\t\t}\n\t\t\t","variables",_mapinfosend3.getObject()});
graphql._post(mostCurrent.activityBA,_retr,_mapinfosend4,"/graphql","rtPayOnline");
 break; }
default:
 break;
}
return "";
}
/**
 * Creates fresh wrappers for this instance; most are Initialized later. The static prices,
 * balance, gateway index, bank name and link flag are reset too, so state from an earlier instance
 * does not carry over.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._glide = new ir.sylavio.retrofitglide.Amir_Glide();
mostCurrent._mtr = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
mostCurrent._mapdataall = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._optionallist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._optionallistadded = new anywheresoftware.b4a.objects.collections.List();
_intallprice = 0;
mostCurrent._lblpriceallcount = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lstdatadiscountcard = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstdatadiscountactivity = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._timercountdown = new anywheresoftware.b4a.objects.Timer();
_sarresid = 0L;
mostCurrent._intervalinici = new b4a.example.dateutils._period();
mostCurrent._periode1 = new b4a.example.dateutils._period();
mostCurrent._lbls = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblm = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._inten = new anywheresoftware.b4a.objects.IntentWrapper();
mostCurrent._etcode = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblpaypricevalue = new anywheresoftware.b4a.objects.LabelWrapper();
_intkossorat = 0;
_usercharge = 0;
mostCurrent._pnldisconut = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlpaywallet = new anywheresoftware.b4a.objects.PanelWrapper();
_isgoingtolink = false;
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._listgateways = new anywheresoftware.b4a.objects.collections.List();
_intposgways = 0;
mostCurrent._lvgateways = new wir.hitex.recycler.Hitex_LayoutView();
_bankname = BA.ObjectToString(Common.Null);
return "";
}
/**
 * Item count for the gateway grid, read straight from the latest gateway list.
 */
public static int  _lvgateways_getitemcount() throws Exception{
return mostCurrent._listgateways.getSize();
}
/**
 * A tap records the gateway's name for payment and its index for the highlight.
 * notifyDataSetChanged rebinds every cell, so the previous cell loses its green border.
 */
public static String  _lvgateways_itemclick(anywheresoftware.b4a.objects.PanelWrapper _panel,int _index) throws Exception{
_bankname = BA.ObjectToString(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) mostCurrent._listgateways.Get(_index))).Get("name"));
_intposgways = _index;
mostCurrent._lvgateways.notifyDataSetChanged();
return "";
}
/**
 * Depends on the view tree built in _lvgateways_oncreateviewholder. Holder child 0 is the cell,
 * the cell's child 0 is the inner panel, and that panel's child 0 is the image and child 1 the
 * label. Changing that order breaks these casts.
 */
public static String  _lvgateways_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
Map _mp = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) mostCurrent._listgateways.Get(_position));
PanelWrapper _cellholder = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) _holder.GetView(0).getObject());
PanelWrapper _onec = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) _cellholder.GetView(0).getObject());
ImageViewWrapper _imgbnk = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),(ImageView) _onec.GetView(0).getObject());
LabelWrapper _lblcellbank = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) _onec.GetView(1).getObject());
// highlight the selected gateway
if (_intposgways == _position) {
// The outer panel acts as a 1dip border: green for the selected cell, gray otherwise, with a
// different inner fill for each.
mycodes._setpanelradii(mostCurrent.activityBA,_cellholder,starter._colorgreen,starter._colorgreen,new float[]{0.0F,0.0F,Common.DipToCurrent(15),Common.DipToCurrent(15),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.DipToCurrent(15),Common.DipToCurrent(15)});
mycodes._setpanelradii(mostCurrent.activityBA,_onec,-1180948,-1180948,new float[]{0.0F,0.0F,Common.DipToCurrent(15),Common.DipToCurrent(15),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.DipToCurrent(15),Common.DipToCurrent(15)});
} else {
mycodes._setpanelradii(mostCurrent.activityBA,_cellholder,-1973791,-1973791,new float[]{0.0F,0.0F,Common.DipToCurrent(15),Common.DipToCurrent(15),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.DipToCurrent(15),Common.DipToCurrent(15)});
mycodes._setpanelradii(mostCurrent.activityBA,_onec,-1,-1,new float[]{0.0F,0.0F,Common.DipToCurrent(15),Common.DipToCurrent(15),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.DipToCurrent(15),Common.DipToCurrent(15)});
}
Amir_RequestBuilder _builder = mostCurrent._glide.Load(mycodes._setlink(mostCurrent.activityBA,BA.ObjectToString(_mp.Get("image"))));
Amir_Glide.Loader2 _loader = mostCurrent._glide.LoadWith();
_builder.ThumbnailRequest(_loader.URI(starter._pathimg)).Apply(mostCurrent._glide.getRO().Transform(mostCurrent._glide.getRO().TR.CenterCrop())).Into(_imgbnk.getObject());
_lblcellbank.setText(BA.ObjectToCharSequence("\u062f\u0631\u06af\u0627\u0647 "+BA.ObjectToString(_mp.Get("persian_name"))));
// The holder is 60dip tall, matching the 60dip per row used when sizing the grid in _createdata.
_holder.setHeight(Common.DipToCurrent(60));
return "";
}
/**
 * Each cell is half the parent width minus 16dip, so two fit in a row. The inner panel is inset
 * 1dip, the 32dip image sits 40dip from its right edge, and the label fills the left part.
 */
public static String  _lvgateways_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _parent,int _viewtype) throws Exception{
PanelWrapper _cellholder = new PanelWrapper();
_cellholder.Initialize(mostCurrent.activityBA,"");
_parent.AddView(_cellholder.getObject(),0,0,(int) (_parent.getWidth()/2.0-Common.DipToCurrent(16)),Common.DipToCurrent(50));
PanelWrapper _onec = new PanelWrapper();
_onec.Initialize(mostCurrent.activityBA,"");
_cellholder.AddView(_onec.getObject(),Common.DipToCurrent(1),Common.DipToCurrent(1),_cellholder.getWidth()-Common.DipToCurrent(2),_cellholder.getHeight()-Common.DipToCurrent(2));
ImageViewWrapper _imgbnk = new ImageViewWrapper();
_imgbnk.Initialize(mostCurrent.activityBA,"");
_onec.AddView(_imgbnk.getObject(),_onec.getWidth()-Common.DipToCurrent(40),Common.DipToCurrent(8),Common.DipToCurrent(32),Common.DipToCurrent(32));
LabelWrapper _lblcellbank = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lblcellbank,"",starter._fontn,14,starter._colordark,Gravity.RIGHT | Gravity.CENTER_VERTICAL);
_onec.AddView(_lblcellbank.getObject(),Common.DipToCurrent(8),0,_onec.getWidth()-Common.DipToCurrent(56),Common.DipToCurrent(48));
return "";
}
/**
 * With nothing payable it sends the PayWallet request, which chooses FREE. Otherwise it needs a
 * bank name before requesting a payment link, and shows a toast when none is set.
 */
public static String  _payonline_click() throws Exception{
if (_intallprice-_intkossorat==0) { 
_getdata("PayWallet");
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062b\u0628\u062a\u200c\u0646\u0627\u0645...","Right").getObject()),false);
 }else {
String _bank = _bankname;
// an unset bank name converts to the text "null"
if (_bank != null && !_bank.equals("null")) { 
_getdata("PayOnline");
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0627\u0646\u062a\u0642\u0627\u0644 \u0628\u0647 \u062f\u0631\u06af\u0627\u0647...","Right").getObject()),false);
 }else {
mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,2,"\u0627\u0628\u062a\u062f\u0627 \u062f\u0631\u06af\u0627\u0647 \u0628\u0627\u0646\u06a9 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f!");
 };
 };
return "";
}
/**
 * Starts the balance check and confirmation flow in ResumableSub_PayWallet_Click.
 */
public static void  _paywallet_click() throws Exception{
ResumableSub_PayWallet_Click rsub = new ResumableSub_PayWallet_Click(null);
rsub.resume(processBA, null);
}
/**
 * Logs the failed request and offers a retry of the PayWallet request.
 */
public static String  _paywallet_onerror() throws Exception{
Common.LogImpl("835913729","ErrorPayWallet: "+BA.ObjectToString(Common.Sender(mostCurrent.activityBA)),0);
_seterror("PayWallet");
return "";
}
public static void  _paywallet_onnext() throws Exception{
ResumableSub_PayWallet_onNext rsub = new ResumableSub_PayWallet_onNext(null);
rsub.resume(processBA, null);
}
/**
 * The retry key cancelCode is mapped back to the cancellCode request by ResumableSub_SetError.
 */
public static String  _rtcancellcode_onerror() throws Exception{
Common.LogImpl("836306945","ErrorCancellCode: "+BA.ObjectToString(Common.Sender(mostCurrent.activityBA)),0);
_seterror("cancelCode");
return "";
}
/**
 * On status true it refetches the discounts, and that reply rebuilds the screen. Status false, a
 * missing status or a parse error leads to the retry dialog.
 */
public static String  _rtcancellcode_onnext() throws Exception{
try {
String _strdata = BA.ObjectToString(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),Common.Sender(mostCurrent.activityBA))).RunMethodJO("body",(Object[]) Common.Null).RunMethod("string",(Object[]) Common.Null));
JSONParser _parser = new JSONParser();
_parser.Initialize(_strdata);
Map _mapdata = _parser.NextObject();
Map _mapdata1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _mapdata.Get("data"));
if (((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _mapdata1.Get("DeleteDiscount"))).Get("status").equals(true)) { 
_getdata("Discount");
 }else {
_seterror("cancelCode");
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("836372500",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_seterror("cancelCode");
 };
return "";
}
public static void  _rtcheckuseraccess_onerror() throws Exception{
ResumableSub_rtCheckUserAccess_onError rsub = new ResumableSub_rtCheckUserAccess_onError(null);
rsub.resume(processBA, null);
}
public static void  _rtcheckuseraccess_onnext() throws Exception{
ResumableSub_rtCheckUserAccess_onNext rsub = new ResumableSub_rtCheckUserAccess_onNext(null);
rsub.resume(processBA, null);
}
/**
 * Logs the failed request and offers a retry of the discount query.
 */
public static String  _rtcheckusereducationdiscount_onerror() throws Exception{
Common.LogImpl("836634625","ErrorCheckUserEducationDiscount: "+BA.ObjectToString(Common.Sender(mostCurrent.activityBA)),0);
_seterror("Discount");
return "";
}
/**
 * Last link of the creation chain, and also the reply to every discount refetch. Entries are split
 * on type ACTIVITY versus anything else, then the screen is rebuilt and the progress dialog
 * hidden. A missing type throws and goes to the retry path.
 */
public static String  _rtcheckusereducationdiscount_onnext() throws Exception{
try {
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),Common.Sender(mostCurrent.activityBA));
JSONParser _parser = new JSONParser();
_parser.Initialize(BA.ObjectToString(_jo.RunMethodJO("body",(Object[]) Common.Null).RunMethod("string",(Object[]) Common.Null)));
Map _mapdata = _parser.NextObject();
Map _mapdata1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _mapdata.Get("data"));
List _lstdata = (List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _mapdata1.Get("CheckUserEducationDiscount"));
mostCurrent._lstdatadiscountactivity.Initialize();
mostCurrent._lstdatadiscountcard.Initialize();
int _last = _lstdata.getSize()-1;
for (int _ii = 0; _ii <= _last; _ii++) {
Map _mappp = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _lstdata.Get(_ii));
if (_mappp.Get("type").equals("ACTIVITY")) { 
mostCurrent._lstdatadiscountactivity.Add(_mappp.getObject());
 }else {
mostCurrent._lstdatadiscountcard.Add(_mappp.getObject());
 };
 }
_createdata();
Common.ProgressDialogHide();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("836700186",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_seterror("Discount");
 };
return "";
}
/**
 * Logs the failure and offers a retry of the online payment request.
 */
public static String  _rtpayonline_onerror() throws Exception{
Common.LogImpl("835782657","ErrorPayOnline: "+BA.ObjectToString(Common.Sender(mostCurrent.activityBA)),0);
_seterror("PayOnline");
return "";
}
/**
 * Hides the progress dialog before either outcome. A parse error or a missing status goes to the
 * retry dialog.
 */
public static String  _rtpayonline_onnext() throws Exception{
try {
String _strdata = BA.ObjectToString(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),Common.Sender(mostCurrent.activityBA))).RunMethodJO("body",(Object[]) Common.Null).RunMethod("string",(Object[]) Common.Null));
JSONParser _parser = new JSONParser();
_parser.Initialize(_strdata);
Map _mapdata = _parser.NextObject();
Map _mapdata1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _mapdata.Get("data"));
Map _mapdata2 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _mapdata1.Get("PaymentProcess"));
Common.ProgressDialogHide();
if (_mapdata2.Get("status").equals(true)) { 
// the purchase is verified in Activity_Resume after returning from the gateway
CustomTabs _tabs = new CustomTabs();
// The custom tab opens over this activity, so returning from it triggers onResume and then
// _activity_resume.
_tabs.Initialize(mostCurrent.activityBA,"");
_tabs.chromeCustomTab(BA.ObjectToString(_mapdata2.Get("payment_link")));
_isgoingtolink = true;
 }else {
// A refused payment shows the server's message in a non-cancelable dialog with one button and no
// event prefix.
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"");
mostCurrent._mtr.Cancelable(false);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,BA.ObjectToString(_mapdata2.Get("message")),"Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645","Center").getObject()));
mostCurrent._mtr.PositiveColor(starter._colorblue);
mostCurrent._mtr.Show();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("835848219",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_seterror("PayOnline");
 };
return "";
}
/**
 * Logs the failure and offers a retry keyed SetCodeDisc, which resends setCodeDiscount.
 */
public static String  _rtsetcodediscount_onerror() throws Exception{
Common.LogImpl("836175873","ErrorSetCode: "+BA.ObjectToString(Common.Sender(mostCurrent.activityBA)),0);
_seterror("SetCodeDisc");
return "";
}
/**
 * A valid code refetches the discounts, and the progress dialog stays up until the rebuild hides
 * it. An invalid code hides the progress dialog and shows the server's message.
 */
public static String  _rtsetcodediscount_onnext() throws Exception{
try {
String _strdata = BA.ObjectToString(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),Common.Sender(mostCurrent.activityBA))).RunMethodJO("body",(Object[]) Common.Null).RunMethod("string",(Object[]) Common.Null));
JSONParser _parser = new JSONParser();
_parser.Initialize(_strdata);
Map _mapdata = _parser.NextObject();
Map _mapdata1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _mapdata.Get("data"));
Map _mapdata2 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _mapdata1.Get("CheckDiscount"));
if (_mapdata2.Get("status").equals(true)) { 
_getdata("Discount");
 }else {
Common.ProgressDialogHide();
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"");
mostCurrent._mtr.Cancelable(false);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,BA.ObjectToString(_mapdata2.Get("message")),"Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645","Center").getObject()));
mostCurrent._mtr.PositiveColor(starter._colorblue);
mostCurrent._mtr.Show();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("836241433",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_seterror("SetCodeDisc");
 };
return "";
}
/**
 * Logs the failure and offers a retry of the user query.
 */
public static String  _rtuser_onerror() throws Exception{
Common.LogImpl("836044801","ErrorSetCode: "+BA.ObjectToString(Common.Sender(mostCurrent.activityBA)),0);
_seterror("user");
return "";
}
/**
 * Stores the wallet balance, then requests the education data. Any parse error offers the user
 * query again.
 */
public static String  _rtuser_onnext() throws Exception{
try {
String _strdata = BA.ObjectToString(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),Common.Sender(mostCurrent.activityBA))).RunMethodJO("body",(Object[]) Common.Null).RunMethod("string",(Object[]) Common.Null));
JSONParser _parser = new JSONParser();
_parser.Initialize(_strdata);
Map _mapdata = _parser.NextObject();
Map _mapdata1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _mapdata.Get("data"));
Map _mapdata2 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _mapdata1.Get("user"));
if (_mapdata2.Get("charge") == null) { 
_usercharge = 10;
 }else {
// A present charge is converted with mycodes._settooman, the same conversion used for prices,
// before it is compared with them.
_usercharge = mycodes._settooman(mostCurrent.activityBA,BA.ObjectToString(_mapdata2.Get("charge")));
 };
_getdata("education");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("836110354",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_seterror("user");
 };
return "";
}
/**
 * Blank or spaces-only input shows a toast and sends nothing. Otherwise it hides the keyboard,
 * sends the code and shows progress.
 */
public static String  _sabtcode_click() throws Exception{
if (mostCurrent._etcode.getText().trim().equals("")) { 
mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,2,"\u06a9\u062f \u062a\u062e\u0641\u06cc\u0641\u06cc \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a!");
 }else {
IME _ime = new IME();
_ime.Initialize("");
_ime.HideKeyboard(mostCurrent.activityBA);
_getdata("setCodeDiscount");
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062b\u0628\u062a \u06a9\u062f \u062a\u062e\u0641\u06cc\u0641...","Right").getObject()),false);
 };
return "";
}
/**
 * The label's current glyph holds its state. The unselected glyph switches to selected and adds
 * the price and id; any other glyph switches back, subtracts the price and removes the id. For
 * example, 100000 becomes 150000 after ticking an option priced 50000, and returns to 100000 after
 * unticking it. Both total labels are refreshed and the wallet button is recolored.
 */
public static String  _selectsuggest_click() throws Exception{
LabelWrapper _selectlbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) Common.Sender(mostCurrent.activityBA));
// The tag was stored as an int index in _createdata and is read back as a number to find the
// option.
Map _maplbl = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) mostCurrent._optionallist.Get((int) BA.ObjectToNumber(_selectlbl.getTag())));
int _pricemap = mycodes._settooman(mostCurrent.activityBA,BA.ObjectToString(_maplbl.Get("price")));
// toggle the option between unchecked and checked
if (_selectlbl.getText().equals(BA.ObjectToString(Common.Chr(59445)))) { 
_selectlbl.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59444))));
_selectlbl.setTextColor(starter._colordark);
_intallprice += _pricemap;
mostCurrent._optionallistadded.Add(_maplbl.Get("id"));
 }else {
_selectlbl.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59445))));
_selectlbl.setTextColor(Colors.LightGray);
_intallprice -= _pricemap;
int _last = mostCurrent._optionallistadded.getSize()-1;
for (int _ii = 0; _ii <= _last; _ii++) {
// Removes only the first stored id that equals this option's id, then stops.
if (mostCurrent._optionallistadded.Get(_ii).equals(_maplbl.Get("id"))) {
mostCurrent._optionallistadded.RemoveAt(_ii);
break;
}
 }
 };
mostCurrent._lblpriceallcount.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,mycodes._commanumbersplit(mostCurrent.activityBA,BA.NumberToString(_intallprice))+" \u062a\u0648\u0645\u0627\u0646")));
mostCurrent._lblpriceallcount.setWidth((int) (mycodes._gettextwidth(mostCurrent.activityBA,mostCurrent._lblpriceallcount)+Common.DipToCurrent(8)));
mostCurrent._lblpaypricevalue.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,mycodes._commanumbersplit(mostCurrent.activityBA,BA.NumberToString(_intallprice-_intkossorat))+" \u062a\u0648\u0645\u0627\u0646")));
// Only built wallet buttons are restyled. The colors show whether _usercharge still covers the new
// amount, while ResumableSub_PayWallet_Click checks the balance again on tap.
if (mostCurrent._pnlpaywallet.IsInitialized()) { 
if (_usercharge >= _intallprice-_intkossorat) { 
mycodes._setpanelradii(mostCurrent.activityBA,mostCurrent._pnlpaywallet,starter._coloryellow,starter._coloryellow,new float[]{0.0F,0.0F,Common.DipToCurrent(15),Common.DipToCurrent(15),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.DipToCurrent(15),Common.DipToCurrent(15)});
PanelWrapper _pnlpaywalletinside = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) mostCurrent._pnlpaywallet.GetView(0).getObject());
mycodes._setpanelradii(mostCurrent.activityBA,_pnlpaywalletinside,-1,-1,new float[]{0.0F,0.0F,Common.DipToCurrent(15),Common.DipToCurrent(15),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.DipToCurrent(15),Common.DipToCurrent(15)});
LabelWrapper _lblpaywallet = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) _pnlpaywalletinside.GetView(0).getObject());
_lblpaywallet.setTextColor(starter._colordark);
 }else {
mycodes._setpanelradii(mostCurrent.activityBA,mostCurrent._pnlpaywallet,-1973791,-1973791,new float[]{0.0F,0.0F,Common.DipToCurrent(15),Common.DipToCurrent(15),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.DipToCurrent(15),Common.DipToCurrent(15)});
PanelWrapper _pnlpaywalletinside = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) mostCurrent._pnlpaywallet.GetView(0).getObject());
mycodes._setpanelradii(mostCurrent.activityBA,_pnlpaywalletinside,-1973791,-1973791,new float[]{0.0F,0.0F,Common.DipToCurrent(15),Common.DipToCurrent(15),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.DipToCurrent(15),Common.DipToCurrent(15)});
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) _pnlpaywalletinside.GetView(0).getObject())).setTextColor(-6710887);
 };
 };
return "";
}
/**
 * Starts the error dialog flow for the given retry key and returns once the dialog is shown.
 */
public static void  _seterror(String _typeaction) throws Exception{
ResumableSub_SetError rsub = new ResumableSub_SetError(null,_typeaction);
rsub.resume(processBA, null);
}
/**
 * The top bar is flat at scroll position 0 and raised 8dip once the content has scrolled.
 */
public static String  _sv_scrollchanged(int _position) throws Exception{
if (_position==0) { 
mostCurrent._pnltop.setElevation(0.0F);
 }else {
mostCurrent._pnltop.setElevation(Common.DipToCurrent(8));
 };
return "";
}
/**
 * Runs one countdown tick as a resumable sub, since the tick may sleep before refetching.
 */
public static void  _timercountdown_tick() throws Exception{
ResumableSub_timerCountDown_Tick rsub = new ResumableSub_timerCountDown_Tick(null);
rsub.resume(processBA, null);
}

    /**
     * Fills the view with a right-to-left two-color gradient and per-corner radii. The eight
     * values are x/y pairs for the top-left, top-right, bottom-right and bottom-left corners, so
     * {0,0,13,13,0,0,13,13} rounds only the top-right and bottom-left corners. setBackground needs
     * API 16; older versions take setBackgroundDrawable.
     */
    public void setPanelRadii(View view, int startColor, int endColor, float[] radii) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{startColor, endColor});
        drawable.setCornerRadii(radii);
        if (Build.VERSION.SDK_INT >= 16) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

/**
 * These empty subs carry the dialog button event names. The resumable subs wait for these same
 * names to get the dialog and the pressed action.
 */
public static void  _cancellcode_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
}
public static void  _getdataerror_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
}
public static void  _gotolastpage_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
}
public static void  _loginerror_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
}
public static void  _paywithwallet_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
}
public static String _process_globals() throws Exception{
return "";
}

/**
 * One countdown tick as a state machine. It computes the time left until _sarresid, writes minutes
 * and seconds into _lblm and _lbls with a leading zero character, and once both read zero it stops
 * the timer, sleeps one second and refetches the education data.
 */
public static class ResumableSub_timerCountDown_Tick extends BA.ResumableSub {
public ResumableSub_timerCountDown_Tick(com.torderia.app.actpayact parent) {
this.parent = parent;
}
com.torderia.app.actpayact parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // States run in a loop until one returns for Sleep, or state -1 ends the sub. A thrown
    // exception moves to catchState when that is nonzero, and is rethrown otherwise.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._intervalinici.Hours = 0;
// Recomputes the time left on every tick; hours are cleared on the interval object first.
mostCurrent._periode1 = dateutils._periodbetween(mostCurrent.activityBA,DateTime.getNow(),_sarresid);
break;

case 1:
this.state = 24;
// Time is treated as up when minutes and seconds are both 0 or seconds are negative. Otherwise
// both labels are refreshed.
if ((mostCurrent._periode1.Minutes==0 && mostCurrent._periode1.Seconds==0) || mostCurrent._periode1.Seconds<0) { 
this.state = 3;
}else {
this.state = 11;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 6;
// States 6 and 8 form a try/catch: an error while zeroing the labels jumps to 8, which logs it.
this.catchState = 8;
break;

case 6:
this.state = 9;
this.catchState = 8;
mostCurrent._lblm.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(0))));
mostCurrent._lbls.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(0))));
break;

case 8:
this.state = 9;
this.catchState = 0;
Common.LogImpl("837355532",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
break;

case 9:
this.state = 24;
this.catchState = 0;
break;

case 11:
this.state = 12;
mostCurrent._lblm.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(mostCurrent._periode1.Minutes))));
break;

case 12:
this.state = 17;
// A one-character minute value gets the zero character prepended, so 5 shows as two characters;
// seconds get the same treatment in state 18.
if (mostCurrent._lblm.getText().trim().length()==1) { 
this.state = 14;
}
break;

case 14:
this.state = 17;
mostCurrent._lblm.setText(BA.ObjectToCharSequence("\u06f0"+mostCurrent._lblm.getText()));
break;

case 17:
this.state = 18;
mostCurrent._lbls.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(mostCurrent._periode1.Seconds))));
break;

case 18:
this.state = 23;
if (mostCurrent._lbls.getText().trim().length()==1) { 
this.state = 20;
}
break;

case 20:
this.state = 23;
mostCurrent._lbls.setText(BA.ObjectToCharSequence("\u06f0"+mostCurrent._lbls.getText()));
break;

case 23:
this.state = 24;
break;

case 24:
this.state = 27;
// Stops only when both trimmed labels equal that single zero character.
if (mostCurrent._lblm.getText().trim().equals("\u06f0") && mostCurrent._lbls.getText().trim().equals("\u06f0")) { 
this.state = 26;
}
break;

case 26:
this.state = 27;
mostCurrent._timercountdown.setEnabled(false);
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a...","Right").getObject()),false);
// Shows progress and sleeps 1000 ms, then resumes in state 28, which requests the education data
// again.
Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 28;
return;

case 27:
this.state = -1;
break;

case 28:
this.state = 27;
_getdata("education");
break;

default:
break;
            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}

/**
 * Shows a non-cancelable error dialog with retry and exit buttons. Exit finishes the activity;
 * retry resends the request named by _typeaction and shows matching progress text.
 */
public static class ResumableSub_SetError extends BA.ResumableSub {
public ResumableSub_SetError(com.torderia.app.actpayact parent,String _typeaction) {
this.parent = parent;
this._typeaction = _typeaction;
}
com.torderia.app.actpayact parent;
String _typeaction;
de.amberhome.materialdialogs.MaterialDialogWrapper _dialog = null;
String _action = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.ProgressDialogHide();
// The GetDataError prefix makes the dialog raise getdataerror_buttonpressed, the event awaited
// below.
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"GetDataError");
mostCurrent._mtr.Cancelable(false);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!","Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f","Center").getObject()));
mostCurrent._mtr.PositiveColor(starter._colorblue);
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062e\u0631\u0648\u062c","Center").getObject()));
mostCurrent._mtr.NeutralColor(-7829368);
mostCurrent._mtr.Show();
// Resumes in state 23 with result holding the dialog and the pressed action.
Common.WaitFor("getdataerror_buttonpressed", processBA, this, null);
this.state = 23;
return;

case 23:
this.state = 1;
_dialog = (de.amberhome.materialdialogs.MaterialDialogWrapper) result[0];
_action = (String) result[1];
break;

case 1:
this.state = 22;
// Neutral finishes the activity and positive retries. Any other action ends without doing
// anything.
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_NEUTRAL,MaterialDialogWrapper.ACTION_POSITIVE)) {
case 0: {
this.state = 3;
 break; }
case 1: {
this.state = 5;
 break; }
}
break;

case 3:
this.state = 22;
mostCurrent._activity.Finish();
break;

case 5:
this.state = 6;
break;

case 6:
// retry the request that failed
this.state = 21;
// The error keys map to _getdata keys: cancelCode to cancellCode, SetCodeDisc to setCodeDiscount,
// and the rest by the same name. An unmatched key ends without sending anything.
switch (BA.switchObjectToInt(_typeaction,"cancelCode","SetCodeDisc","user","education","Discount","PayWallet","PayOnline")) {
case 0: {
this.state = 8;
 break; }
case 1: {
this.state = 10;
 break; }
case 2: {
this.state = 12;
 break; }
case 3: {
this.state = 14;
 break; }
case 4: {
this.state = 16;
 break; }
case 5: {
this.state = 18;
 break; }
case 6: {
this.state = 20;
 break; }
}
break;

case 8:
this.state = 21;
_getdata("cancellCode");
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062d\u0630\u0641 \u06a9\u062f \u062a\u062e\u0641\u06cc\u0641...","Right").getObject()),false);
break;

case 10:
this.state = 21;
_getdata("setCodeDiscount");
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062b\u0628\u062a \u06a9\u062f \u062a\u062e\u0641\u06cc\u0641...","Right").getObject()),false);
break;

case 12:
this.state = 21;
_getdata("user");
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a...","Right").getObject()),false);
break;

case 14:
this.state = 21;
_getdata("education");
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a...","Right").getObject()),false);
break;

case 16:
this.state = 21;
_getdata("Discount");
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a...","Right").getObject()),false);
break;

case 18:
this.state = 21;
_getdata("PayWallet");
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062e\u0631\u06cc\u062f \u0627\u0632 \u0627\u0639\u062a\u0628\u0627\u0631...","Right").getObject()),false);
break;

case 20:
this.state = 21;
_getdata("PayOnline");
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0627\u0646\u062a\u0642\u0627\u0644 \u0628\u0647 \u062f\u0631\u06af\u0627\u0647...","Right").getObject()),false);
break;

case 21:
this.state = 22;
break;

case 22:
this.state = -1;
break;

default:
break;
            }
        }
    }
}

/**
 * Handles the access check after returning from the payment link. If user_access is true it shows
 * a success toast, waits one second and finishes; if false it shows a failure toast. A parse error
 * shows a retry dialog whose positive button reruns _checkuser.
 */
public static class ResumableSub_rtCheckUserAccess_onNext extends BA.ResumableSub {
public ResumableSub_rtCheckUserAccess_onNext(com.torderia.app.actpayact parent) {
this.parent = parent;
}
com.torderia.app.actpayact parent;
anywheresoftware.b4j.object.JavaObject _jo = null;
String _strdatamain = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _mapdata = null;
anywheresoftware.b4a.objects.collections.Map _mapdata1 = null;
anywheresoftware.b4a.objects.collections.Map _mapdata2 = null;
de.amberhome.materialdialogs.MaterialDialogWrapper _dialog = null;
String _action = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Hides the progress dialog shown by _activity_resume before parsing.
Common.ProgressDialogHide();
break;

case 1:
this.state = 3;
this.catchState = 11;
break;

case 3:
this.state = 4;
this.catchState = 11;
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),Common.Sender(mostCurrent.activityBA));
_strdatamain = BA.ObjectToString(_jo.RunMethodJO("body",(Object[]) Common.Null).RunMethod("string",(Object[]) Common.Null));
_parser = new JSONParser();
_parser.Initialize(_strdatamain);
_mapdata = _parser.NextObject();
_mapdata1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _mapdata.Get("data"));
_mapdata2 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _mapdata1.Get("GetActiveChildrenEducations"));
break;

case 4:
this.state = 9;
// user_access has to equal Boolean true. A missing key throws and jumps to state 11.
if (_mapdata2.Get("user_access").equals(true)) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,1,"\u062e\u0631\u06cc\u062f \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f.");
// Sleeps 1000 ms, then finishes the activity in state 19.
Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 19;
return;

case 19:
this.state = 9;
mostCurrent._activity.Finish();
break;

case 8:
this.state = 9;
mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,2,"\u062e\u0631\u06cc\u062f \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f.");
break;

case 9:
this.state = 18;
break;

// A fresh builder with the loginError prefix, so its buttons raise loginerror_buttonpressed.
case 11:
this.state = 12;
this.catchState = 0;
mostCurrent._mtr = new MaterialDialogBuilderWrapper();
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"loginError");
mostCurrent._mtr.Cancelable(false);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!","Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f","Center").getObject()));
mostCurrent._mtr.PositiveColor(starter._colorblue);
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062e\u0631\u0648\u062c","Center").getObject()));
mostCurrent._mtr.NeutralColor(-7829368);
mostCurrent._mtr.Show();
Common.WaitFor("loginerror_buttonpressed", processBA, this, null);
this.state = 20;
return;

case 20:
this.state = 12;
_dialog = (de.amberhome.materialdialogs.MaterialDialogWrapper) result[0];
_action = (String) result[1];
break;

case 12:
this.state = 17;
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_NEUTRAL,MaterialDialogWrapper.ACTION_POSITIVE)) {
case 0: {
this.state = 14;
 break; }
case 1: {
this.state = 16;
 break; }
}
break;

case 14:
this.state = 17;
mostCurrent._activity.Finish();
break;

case 16:
this.state = 17;
_checkuser();
break;

case 17:
this.state = 18;
break;

// The final state hides the progress dialog again on every exit path.
case 18:
this.state = -1;
this.catchState = 0;
Common.ProgressDialogHide();
break;

default:
break;
            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}

/**
 * Network failure of the access check: logs it, then shows the same retry/exit dialog, where retry
 * reruns _checkuser.
 */
public static class ResumableSub_rtCheckUserAccess_onError extends BA.ResumableSub {
public ResumableSub_rtCheckUserAccess_onError(com.torderia.app.actpayact parent) {
this.parent = parent;
}
com.torderia.app.actpayact parent;
de.amberhome.materialdialogs.MaterialDialogWrapper _dialog = null;
String _action = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("837748737","ErrorCheckUserAccess: "+BA.ObjectToString(Common.Sender(mostCurrent.activityBA)),0);
mostCurrent._mtr = new MaterialDialogBuilderWrapper();
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"loginError");
mostCurrent._mtr.Cancelable(false);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!","Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f","Center").getObject()));
mostCurrent._mtr.PositiveColor(starter._colorblue);
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062e\u0631\u0648\u062c","Center").getObject()));
mostCurrent._mtr.NeutralColor(-7829368);
mostCurrent._mtr.Show();
Common.WaitFor("loginerror_buttonpressed", processBA, this, null);
this.state = 7;
return;

case 7:
this.state = 1;
_dialog = (de.amberhome.materialdialogs.MaterialDialogWrapper) result[0];
_action = (String) result[1];
break;

case 1:
this.state = 6;
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_NEUTRAL,MaterialDialogWrapper.ACTION_POSITIVE)) {
case 0: {
this.state = 3;
 break; }
case 1: {
this.state = 5;
 break; }
}
break;

case 3:
this.state = 6;
mostCurrent._activity.Finish();
break;

case 5:
this.state = 6;
_checkuser();
break;

case 6:
this.state = -1;
break;

default:
break;
            }
        }
    }
}

/**
 * Handles the wallet or free payment reply. Status true shows the server's message with a single
 * button that finishes the activity; status false shows the message only. A parse error or a
 * missing status offers a retry.
 */
public static class ResumableSub_PayWallet_onNext extends BA.ResumableSub {
public ResumableSub_PayWallet_onNext(com.torderia.app.actpayact parent) {
this.parent = parent;
}
com.torderia.app.actpayact parent;
anywheresoftware.b4j.object.JavaObject _jo = null;
String _strdata = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _mapdata = null;
anywheresoftware.b4a.objects.collections.Map _mapdata1 = null;
anywheresoftware.b4a.objects.collections.Map _mapdata2 = null;
de.amberhome.materialdialogs.MaterialDialogWrapper _dialog = null;
String _action = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.ProgressDialogHide();
break;

case 1:
this.state = 3;
this.catchState = 15;
break;

case 3:
this.state = 4;
this.catchState = 15;
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),Common.Sender(mostCurrent.activityBA));
_strdata = BA.ObjectToString(_jo.RunMethodJO("body",(Object[]) Common.Null).RunMethod("string",(Object[]) Common.Null));
_parser = new JSONParser();
_parser.Initialize(_strdata);
_mapdata = _parser.NextObject();
_mapdata1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _mapdata.Get("data"));
_mapdata2 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _mapdata1.Get("PaymentProcess"));
break;

case 4:
this.state = 13;
if (_mapdata2.Get("status").equals(true)) { 
this.state = 6;
}else {
this.state = 12;
}
break;

case 6:
this.state = 7;
// The GoToLastPage prefix routes its button to gotolastpage_buttonpressed, which is awaited below.
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"GoToLastPage");
mostCurrent._mtr.Cancelable(false);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,BA.ObjectToString(_mapdata2.Get("message")),"Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a","Center").getObject()));
mostCurrent._mtr.PositiveColor(starter._colorblue);
mostCurrent._mtr.Show();
Common.WaitFor("gotolastpage_buttonpressed", processBA, this, null);
this.state = 17;
return;

case 17:
this.state = 7;
_dialog = (de.amberhome.materialdialogs.MaterialDialogWrapper) result[0];
_action = (String) result[1];
break;

case 7:
this.state = 10;
// Only the positive action finishes the activity; anything else just ends the sub.
if (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_POSITIVE) == 0) {
this.state = 9;
}
break;

case 9:
this.state = 10;
mostCurrent._activity.Finish();
break;

case 10:
this.state = 13;
break;

case 12:
this.state = 13;
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"");
mostCurrent._mtr.Cancelable(false);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,BA.ObjectToString(_mapdata2.Get("message")),"Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645","Center").getObject()));
mostCurrent._mtr.PositiveColor(starter._colorblue);
mostCurrent._mtr.Show();
break;

case 13:
this.state = 16;
break;

// The catch state logs the error and opens the retry dialog keyed PayWallet.
case 15:
this.state = 16;
this.catchState = 0;
Common.LogImpl("835979300",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_seterror("PayWallet");
break;

case 16:
this.state = -1;
this.catchState = 0;
break;

default:
break;
            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}

/**
 * Rechecks the balance before anything else. If it covers the payable amount, a confirmation
 * dialog is shown; otherwise a toast is shown and no request is sent. For example, a charge of
 * 100000 against 130000 payable only shows the toast.
 */
public static class ResumableSub_PayWallet_Click extends BA.ResumableSub {
public ResumableSub_PayWallet_Click(com.torderia.app.actpayact parent) {
this.parent = parent;
}
com.torderia.app.actpayact parent;
de.amberhome.materialdialogs.MaterialDialogWrapper _dialog = null;
String _action = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 12;
if (_usercharge>=_intallprice-_intkossorat) { 
this.state = 3;
}else {
this.state = 11;
}
break;

case 3:
this.state = 4;
// The paywithwallet prefix matches the event awaited below. This dialog sets its own typefaces
// instead of using mycodes._farsifont.
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"paywithwallet");
mostCurrent._mtr.Cancelable(false);
mostCurrent._mtr.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER);
Typeface _fontm = starter._fontm.getObject();
mostCurrent._mtr.Typeface(_fontm,starter._fontn.getObject());
mostCurrent._mtr.Content(BA.ObjectToCharSequence("\u0627\u0632 \u062e\u0631\u06cc\u062f \u0627\u06cc\u0646 \u062f\u0648\u0631\u0647 \u0628\u0627 \u0627\u0639\u062a\u0628\u0627\u0631 \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u062e\u0648\u062f \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f"));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062e\u0631\u06cc\u062f \u062f\u0648\u0631\u0647","Center").getObject()));
mostCurrent._mtr.PositiveColor(starter._colorblue);
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a","Center").getObject()));
mostCurrent._mtr.NeutralColor(-7829368);
mostCurrent._mtr.Show();
Common.WaitFor("paywithwallet_buttonpressed", processBA, this, null);
this.state = 13;
return;

case 13:
this.state = 4;
_dialog = (de.amberhome.materialdialogs.MaterialDialogWrapper) result[0];
_action = (String) result[1];
break;

case 4:
this.state = 9;
// Positive sends the PayWallet request with progress, neutral dismisses the dialog. Any other
// action does nothing.
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_POSITIVE,MaterialDialogWrapper.ACTION_NEUTRAL)) {
case 0: {
this.state = 6;
 break; }
case 1: {
this.state = 8;
 break; }
}
break;

case 6:
this.state = 9;
_getdata("PayWallet");
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062e\u0631\u06cc\u062f \u0627\u0632 \u0627\u0639\u062a\u0628\u0627\u0631...","Right").getObject()),false);
break;

case 8:
this.state = 9;
_dialog.Dismiss();
break;

case 9:
this.state = 12;
break;

case 11:
this.state = 12;
mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,2,"\u0645\u0648\u062c\u0648\u062f\u06cc \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0634\u0645\u0627 \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a!");
break;

case 12:
this.state = -1;
break;

default:
break;
            }
        }
    }
}

/**
 * Asks for confirmation before deleting the applied discount. Positive sends cancellCode with
 * progress and neutral dismisses. The dialog stays cancelable, since Cancelable is not set here.
 */
public static class ResumableSub_CancellDiscount_Click extends BA.ResumableSub {
public ResumableSub_CancellDiscount_Click(com.torderia.app.actpayact parent) {
this.parent = parent;
}
com.torderia.app.actpayact parent;
de.amberhome.materialdialogs.MaterialDialogWrapper _dialog = null;
String _action = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The cancellCode prefix matches the cancellcode_buttonpressed event awaited below.
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"cancellCode");
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u0627\u0632 \u062d\u0630\u0641 \u06a9\u062f \u062a\u062e\u0641\u06cc\u0641 \u062e\u0648\u062f \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f\u061f","Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u0628\u0644\u0647","Center").getObject()));
mostCurrent._mtr.PositiveColor(starter._colorblue);
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a","Center").getObject()));
mostCurrent._mtr.NeutralColor(-7829368);
mostCurrent._mtr.Show();
Common.WaitFor("cancellcode_buttonpressed", processBA, this, null);
this.state = 7;
return;

case 7:
this.state = 1;
_dialog = (de.amberhome.materialdialogs.MaterialDialogWrapper) result[0];
_action = (String) result[1];
break;

case 1:
this.state = 6;
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_NEUTRAL,MaterialDialogWrapper.ACTION_POSITIVE)) {
case 0: {
this.state = 3;
 break; }
case 1: {
this.state = 5;
 break; }
}
break;

case 3:
this.state = 6;
_dialog.Dismiss();
break;

case 5:
this.state = 6;
_getdata("cancellCode");
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062d\u0630\u0641 \u06a9\u062f \u062a\u062e\u0641\u06cc\u0641...","Right").getObject()),false);
break;

case 6:
this.state = -1;
break;

default:
break;
            }
        }
    }
}

    /**
     * Posted by onResume. When it runs it raises activity_resume only if the instance it was made
     * for is still mostCurrent, so stale resumes are dropped. The weak reference does not keep
     * that activity from being collected.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            actpayact current = actpayact.mostCurrent;
            if (current != null && current == activity.get()) {
                actpayact.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (actpayact) Resume **");
                if (current != actpayact.mostCurrent) {
                    return;
                }
                actpayact.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Raises activity_keypress either posted (back key on API 18+) or inline from onKeyDown.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * Returns true (consumed) when the event returns null or true. An explicit false on the
         * back key finishes the activity and is also consumed; false on any other key is passed
         * on.
         */
        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) actpayact.processBA.raiseEvent2(actpayact.this._activity, false, "activity_keypress",
                    false, keyCode);
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    actpayact.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Routes a menu tap to the B4A sub named after the item's event plus _click, with the item
     * title as sender.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            actpayact.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the root layout has a width. It then fixes the layout params to the
     * measured size and runs afterFirstLayout once. It stops early if that already happened or no
     * activity is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (actpayact.afterFirstLayout) {
                return;
            }
            if (actpayact.mostCurrent == null) {
                return;
            }
            if (actpayact.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The measured height and width are written into the layout params before the B4A
            // create events run.
            actpayact.mostCurrent.layout.getLayoutParams().height = actpayact.mostCurrent.layout.getHeight();
            actpayact.mostCurrent.layout.getLayoutParams().width = actpayact.mostCurrent.layout.getWidth();
            actpayact.afterFirstLayout = true;
            actpayact.mostCurrent.afterFirstLayout();
        }
    }
}
