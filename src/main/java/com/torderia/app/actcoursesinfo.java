/*
 * Shows one course's detail screen: it fetches the course by the slug in the starting intent with
 * a GraphQL query, then builds a collapsing header (intro video or thumbnail, title, subtitle and
 * three tabs), a list under it and a bottom price and register bar. The list's content follows the
 * static _activetab: one information panel, the sub-course cards, or a comment form followed by
 * comments, and the learning and comment lists end in an empty map used as a filler item sized
 * from a running height budget. Android lifecycle callbacks at the top hand control to the BA
 * event dispatcher, which calls the underscore-prefixed handlers by name, so _globals runs before
 * _activity_create. _createdata only runs from the rtData success handler, after the response has
 * filled _mapdataall, _listedu and _listcoment. Scrolling moves the header through an accumulated
 * offset stored in the header panel's tag, and comment posting relies on _strcoment, which the
 * form box's change event keeps current.
 */
package com.torderia.app;

import sylavio.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.sylavio.rv.Amir_RVAdapter;
import com.sylavio.rv.Amir_RecyclerView;
import com.sylavio.rvplugins.Amir_RVHeader;
import com.zoomkade.video.player.PHD_StandardVideoPlayer;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.objects.CardViewWrapper;

import ir.sylavio.retrofitglide.Amir_Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that hosts the screen; it keeps a static pointer to the live instance because most
 * handlers below are static and reach their views through mostCurrent.
 */
public class actcoursesinfo extends Activity implements B4AActivity {
	/**
	 * Live instance read by the static handlers and the layout poll; onCreate and onResume set it,
	 * onPause clears it unless dontPause is set, and the checks against it stop stale instances
	 * from raising events.
	 */
	public static actcoursesinfo mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width; onCreate resets it so each new instance
	 * waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised; its value is what the
	 * handler receives as FirstTime.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
	/**
	 * Weak reference to an instance that paused without finishing, so the next onCreate can finish
	 * it instead of keeping two copies alive; onDestroy clears it.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * When true, onPause still raises activity_pause but leaves the activity marked running and
	 * keeps mostCurrent.
	 */
	public static boolean dontPause;
	/**
	 * Cached result of looking up the activity_keypress handler, filled on the first key press so
	 * later presses skip the lookup; onKeyUpSubExist does the same for activity_keyup.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;

	public static Class<?> getObject() {
		return actcoursesinfo.class;
	}

	/**
	 * Creates the process-wide BA once per process, then installs an empty BALayout root and
	 * defers all event raising until that root has a measured size.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.torderia.app", "com.torderia.app.actcoursesinfo");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		} else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (actcoursesinfo).");
				p.finish();
			}
		}
		// Stays marked paused until afterFirstLayout clears the flag after activity_create.
		processBA.setActivityPaused(true);//temporary flag to indicate that the activity is paused
		processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
			this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		}
		// Drops the link to the previous activity BA; afterFirstLayout replaces it with a weak
		// reference to the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The layout poll is posted 5 ms later only when this call returns true; the call also
		// receives the poll itself.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}

	/**
	 * Polls every 5 ms until the root layout has a width, then pins the layout params to the
	 * measured size and runs afterFirstLayout once for this instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent is null after a pause, and polling then stops without running setup.
			if (mostCurrent == null)
				return;

			// A zero width means the first layout pass has not happened yet, so the poll re-posts
			// itself.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params so the root keeps these
			// pixel sizes from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	/**
	 * Builds the activity BA and its wrapper, runs the global initialisers, then raises
	 * activity_create and activity_resume in that order.
	 */
	private void afterFirstLayout() {
		// A newer instance may have taken over while this one waited for layout; then nothing is
		// raised.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.torderia.app", "com.torderia.app.actcoursesinfo");

		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		// In shell mode, SHELL is raised on the first creation only and a CREATE event carries the
		// runtime objects, after which the activity wrapper is rebound.
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.torderia.app.actcoursesinfo", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Process globals run before the activity globals, and both before activity_create,
		// because _activity_create reads fields that _globals allocates, such as _inten and _j.
		initializeProcessGlobals();
		initializeGlobals();

		BA.LogInfo("** Activity (actcoursesinfo) Create " + (isFirst ? "(first time)" : "") + " **");
		// isFirst is passed as FirstTime and then cleared, so only the first creation in this
		// process sees true.
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have been superseded by a newer instance; resume is raised only if
		// this one is still current.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (actcoursesinfo) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// On API 11 and later the options menu is rebuilt by reflection so items added during
		// activity_create appear.
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Collects items added during activity_create; onCreateOptionsMenu later turns them into real
	 * menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
			// Enables the action bar home button by reflection only when an
			// activity_actionbarhomeclick handler exists; any reflection failure is printed and
			// ignored.
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that returns true takes over menu creation entirely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no collected items, no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
					if (bmi.addToBar) {
						// The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged
						// addToBar go into the action bar when there is space.
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises <eventName>_click with the event name lower-cased using BA.cul,
			// matching the lower-case handler names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home button is routed to activity_actionbarhomeclick; other ids go to the default
		// handling.
		if (item.getItemId() == android.R.id.home) {
			processBA.raiseEvent(null, "activity_actionbarhomeclick");
			return true;
		}
		else
			return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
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

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Raised only when a handler exists, passing the new focus state.
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}

	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item's title is passed as the sender of the click event.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	/**
	 * Handling order: hooks first, then activity_keypress if it exists, then the platform default.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is handled on a later message-loop pass and
			// reported as consumed at once; the posted handler finishes the activity itself if
			// activity_keypress returns false.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously so the platform default can still run when
				// the handler returns false.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Runs activity_keypress either posted or directly; its result decides whether the key counts
	 * as consumed.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result is treated like true: the key counts as consumed.
			if (res == null || res == true) {
				return true;
			}
			else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with key presses, a null or true result marks the key as consumed.
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so later reads of the starting intent return it.
		this.setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[] {intent});
	}

	/**
	 * Skips instances that never finished setup or are no longer current, so activity_pause is
	 * raised only for the live instance.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null)
			return;
		if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event is raised.
		Msgbox.dismiss(true);
		if (!dontPause)
			BA.LogInfo("** Activity (actcoursesinfo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		else
			BA.LogInfo("** Activity (actcoursesinfo) Pause event (activity is not paused). **");
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		// With dontPause set, the activity stays marked running and mostCurrent is kept.
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}

		// A pause without finishing remembers this instance so a later onCreate can finish it.
		if (!activityBA.activity.isFinishing()) {
			previousOne = new WeakReference<Activity>(this);
		}
		Msgbox.isDismissing = false;
		processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Once destroyed, there is no previous instance left to finish.
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		Msgbox.isDismissing = false;
		if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
			// The posted message re-checks that this instance is still current before raising
			// activity_resume.
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
		processBA.runHook("onresume", this, null);
	}

	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			actcoursesinfo mc = mostCurrent;
			// The weak reference may be cleared, or point to an older instance, by the time this
			// runs; then nothing is raised.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (actcoursesinfo) Resume **");
			if (mc != mostCurrent)
				return;
			processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The data goes to BA's result handling; hooks receive only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	/**
	 * Raises the globals event, which reaches _globals and allocates this instance's wrapper
	 * fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		for (int i = 0; i < permissions.length; i++) {
			Object[] o;
			// A grant result of 0 is PackageManager.PERMISSION_GRANTED, so each permission raises
			// activity_permissionresult with its name and true or false.
			if (grantResults[i] == 0)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
		}
	}

	/**
	 * Looks up the main class of this package by reflection and runs its process-global
	 * initialiser; any failure, a missing class included, is rethrown unchecked and stops
	 * creation.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Common __c = null;
	/**
	 * Selects the list content: "information" (one panel), "learning" (sub-course cards) or
	 * "coment" (form plus comments); set by _btntitle_click and reset to "information" by
	 * _globals.
	 */
	public static String _activetab = "";
	/**
	 * Remaining screen height for the comment filler item: set by the rtData handler to the screen
	 * height minus 96dip, reduced by each bound item while _ischangeintforcoment is true, and
	 * clamped at zero when the filler is bound.
	 */
	public static int _intemptyforcoment = 0;
	/**
	 * Same height budget for the learning list's filler item.
	 */
	public static int _intemptyforlearning = 0;
	/**
	 * While true, bound items subtract their height from the budget; binding the filler clears it,
	 * so rebinding items after a scroll does not lower the budget again.
	 */
	public static boolean _ischangeintforcoment = false;
	public static boolean _ischangeintforlearning = false;
	/**
	 * When true, _activity_resume reloads the course; _createdata clears it after each rebuild.
	 */
	public static boolean _isneedtorefresh = false;
	/**
	 * Pixel height of the header's video or thumbnail, set in _createdata; _amir_onscrolled uses
	 * it as the first collapse limit.
	 */
	public static int _intvideoheight = 0;
	public Retrofit _rt = null;
	public IntentWrapper _inten = null;
	public Map _mapdataall = null;
	public PHD_StandardVideoPlayer _video = null;
	public ImageViewWrapper _imgback = null;
	public LabelWrapper _lblinfo = null;
	public LabelWrapper _lbllearning = null;
	public LabelWrapper _lblcoment = null;
	public PanelWrapper _pnlline = null;
	public PanelWrapper _pnltitle = null;
	public Amir_Glide _glide = null;
	public JavaObject _j = null;
	public Amir_RecyclerView _recycler = null;
	public Amir_RVHeader _headeradapter = null;
	public LabelWrapper _lbltitle = null;
	public LabelWrapper _lblsubtitle = null;
	public PanelWrapper _pnlbtn = null;
	/**
	 * Sub-course maps from eduGraph, with an empty trailing map added when at least one exists.
	 */
	public List _listedu = null;
	/**
	 * Comment maps from the response, with one empty map appended by the rtData handler.
	 */
	public List _listcoment = null;
	/**
	 * Current comment text, updated on every edit of the form box and cleared after a successful
	 * post.
	 */
	public static String _strcoment = "";
	public StringUtils _su = null;
	public clscreatereplies _clsreply = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public starter _starter = null;
	public actmain _actmain = null;
	public actcourse _actcourse = null;
	public mycodes _mycodes = null;
	public actprofile _actprofile = null;
	public graphql _graphql = null;
	public actcourses _actcourses = null;
	public actstudycourse _actstudycourse = null;
	public actplayvideo _actplayvideo = null;
	public actcourseinfo _actcourseinfo = null;
	public actcourseshowtitles _actcourseshowtitles = null;
	public actinstitutes _actinstitutes = null;
	public actinstitutesdata _actinstitutesdata = null;
	public actlogin _actlogin = null;
	public actnotif _actnotif = null;
	public actpay _actpay = null;
	public actpayact _actpayact = null;
	public actquiz _actquiz = null;
	public actquizquestion _actquizquestion = null;
	public actteacher _actteacher = null;
	public actteacherdata _actteacherdata = null;
	public actwebinar _actwebinar = null;
	public actwebinarinfo _actwebinarinfo = null;
	public srtimequiz _srtimequiz = null;

	/**
	 * Reads the starting intent, whose slug extra drives the query, and binds _j to this activity
	 * so the RunMethod("limittext") calls run limittext here; then starts the load.
	 */
	public static String _activity_create(boolean _firsttime) throws Exception {
		mostCurrent._inten = mostCurrent._activity.GetStartingIntent();
		mostCurrent._j.InitializeContext(processBA);
		_loaddata();
		return "";
	}

	/**
	 * Back first leaves full-screen video: the key is consumed and the screen stays. Otherwise all
	 * videos are released and false is returned, so HandleKeyDelayed finishes the activity. With a
	 * thumbnail header the player is never initialised and back simply returns false.
	 */
	public static boolean _activity_keypress(int _keycode) throws Exception {
		if (_keycode == KeyCodes.KEYCODE_BACK) {
			if (_keycode == KeyCodes.KEYCODE_BACK && mostCurrent._video.IsInitialized()) {
				if (mostCurrent._video.checkFullScreen()) {
					mostCurrent._video.setToSmallScreen();
					return true;
				}
				mostCurrent._video.ReleaseAllVideos();
			}
		}
		return false;
	}

	public static String _activity_pause(boolean _userclosed) throws Exception {
		return "";
	}

	/**
	 * Rebuilds only when _isneedtorefresh was set; the first resume after creation normally skips
	 * this because _process_globals leaves it false.
	 */
	public static String _activity_resume() throws Exception {
		if (_isneedtorefresh) {
			_loaddata();
		}
		return "";
	}

	/**
	 * Item counts per tab: one info panel; one card per sub-course map, filler included; comments
	 * plus the form at position 0. Example: three comments plus the filler make a list of size 4
	 * and a count of 5.
	 */
	public static int _amir_getitemcount() throws Exception {
		if (_activetab.equals("information")) {
			return 1;
		}
		if (_activetab.equals("learning")) {
			return mostCurrent._listedu.getSize();
		}
		return mostCurrent._listcoment.getSize() + 1;
	}

	/**
	 * Pushes the first item down by the header's height, so the list starts below the header panel
	 * that overlays the recycler.
	 */
	public static String _amir_getitemoffsets(CanvasWrapper.RectWrapper _outrect, Object _view, int _position) throws Exception {
		if (_position == 0) {
			_outrect.setTop(mostCurrent._pnltitle.getHeight());
		}
		return "";
	}

	/**
	 * The type depends only on the tab, so every item in a list shares one holder layout, and a
	 * tab switch followed by NotifyDataSetChanged gets holders of the new type.
	 */
	public static int _amir_getitemviewtype(int _position) throws Exception {
		if (_activetab.equals("information")) {
			return 1;
		}
		if (_activetab.equals("learning")) {
			return 2;
		}
		return 3;
	}

	/**
	 * Fills a holder built by _amir_oncreateviewholder; the GetView indices below rely on the
	 * child order used there, so adding or reordering children there breaks these casts.
	 */
	public static String _amir_onbindviewholder(PanelWrapper _holder, int _position) throws Exception {
		// The information holder is complete once created; nothing is rebound.
		if (_activetab.equals("information")) {
			return "";
		}
		if (_activetab.equals("learning")) {
			// Child 0 of the holder is the card; its children are the image (0), title (1) and
			// subtitle (2).
			PanelWrapper _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _holder.GetView(0).getObject());
			ImageViewWrapper _ivimg = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) _p.GetView(0).getObject());
			LabelWrapper _lblbig = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p.GetView(1).getObject());
			LabelWrapper _lblsmall = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p.GetView(2).getObject());
			Map _mapdata = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._listedu.Get(_position));
			if (_mapdata.getSize() == 0) {
				// trailing empty item fills the remaining screen height
				_p.setVisible(false);
				// A budget already spent below zero is clamped, so the filler never gets a
				// negative height.
				if (_intemptyforlearning < 0) {
					_intemptyforlearning = 0;
				} else {
					_intemptyforlearning = _intemptyforlearning;
				}
				// Past position 4, 72dip is added to the filler height. Example at density 3 with
				// a budget of 0: the holder gets 216px instead of 0.
				if (_position > 4) {
					_holder.setHeight(_intemptyforlearning + Common.DipToCurrent(72));
				} else {
					_holder.setHeight(_intemptyforlearning);
				}
				_ischangeintforlearning = false;
			} else {
				_p.setVisible(true);
				_lblbig.setText(BA.ObjectToCharSequence(_mapdata.Get("title")));
				_lblsmall.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA, BA.ObjectToString(_mapdata.Get("sub_title")))));
				// limittext caps the subtitle at two lines with a trailing ellipsis.
				mostCurrent._j.RunMethod("limittext", new Object[]{_lblsmall.getObject(), 2});
				// The image comes from the URL built by mycodes._setlink, with starter._pathimg as
				// the thumbnail request, centre-cropped and rounded by 15dip on the top-right
				// corner, the same corner the card rounds.
				mostCurrent._glide.Load(mycodes._setlink(mostCurrent.activityBA, BA.ObjectToString(_mapdata.Get("thumbnail"))))
						.ThumbnailRequest(mostCurrent._glide.LoadWith().URI(starter._pathimg))
						.Apply(mostCurrent._glide.getRO().Transform(mostCurrent._glide.getRO().TR.CenterCrop()
						.RoundedCorners2(Common.DipToCurrent(15), 0, "TOP_RIGHT"))).Into(_ivimg.getObject());
				// The first card sits 16dip down in a 124dip holder and later cards 8dip down in
				// 116dip holders, so each keeps its 100dip card plus 8dip below it.
				if (_position == 0) {
					_p.setTop(Common.DipToCurrent(16));
					_holder.setHeight(Common.DipToCurrent(124));
				} else {
					_p.setTop(Common.DipToCurrent(8));
					_holder.setHeight(Common.DipToCurrent(116));
				}
				// Worked example at density 3 on a 1920px screen: the budget starts at
				// 1920-288=1632; binding cards 0, 1 and 2 subtracts 372, 348 and 348, leaving
				// 564px for the filler.
				if (_ischangeintforlearning) {
					_intemptyforlearning -= _holder.getHeight();
				} else {
					_intemptyforlearning = _intemptyforlearning;
				}
			}
			return "";
		}
		// Comment tab: holder children are the grey outer panel (0), the plus icon (1) and its
		// label (2); the outer panel holds the white panel, whose children are avatar, name, body,
		// date, replies panel, edit box and send icon in that order.
		PanelWrapper _pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _holder.GetView(0).getObject());
		PanelWrapper _pnlcomentitem = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _pnl.GetView(0).getObject());
		ImageViewWrapper _ivimgcoment = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) _pnlcomentitem.GetView(0).getObject());
		LabelWrapper _lblnamecoment = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pnlcomentitem.GetView(1).getObject());
		LabelWrapper _lblbody = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pnlcomentitem.GetView(2).getObject());
		LabelWrapper _lbldatetime = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pnlcomentitem.GetView(3).getObject());
		PanelWrapper _pnlreplaydata = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _pnlcomentitem.GetView(4).getObject());
		EditTextWrapper _etcoment = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), (EditText) _pnlcomentitem.GetView(5).getObject());
		ImageViewWrapper _imgsendcoment = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) _pnlcomentitem.GetView(6).getObject());
		ImageViewWrapper _ivplus = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) _holder.GetView(1).getObject());
		LabelWrapper _labelplusbody = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _holder.GetView(2).getObject());
		Map _mapdata;
		if (_position == 0) {
			// first item is the new comment form
			_pnl.setVisible(true);
			_ivimgcoment.setVisible(false);
			_lblnamecoment.setVisible(false);
			_lblbody.setVisible(false);
			_lbldatetime.setVisible(false);
			_pnlreplaydata.setVisible(false);
			_etcoment.setVisible(true);
			// Every bind of position 0 resets the box to empty, including the rebind after a
			// successful post.
			_etcoment.setText(BA.ObjectToCharSequence(""));
			_imgsendcoment.setVisible(true);
			_ivplus.setVisible(true);
			_labelplusbody.setVisible(true);
			// The form has a fixed 136dip inner panel; the outer panel is 2dip taller so its grey
			// edge shows above and below.
			_pnlcomentitem.setHeight(Common.DipToCurrent(136));
			_pnl.setHeight(_pnlcomentitem.getHeight() + Common.DipToCurrent(2));
			// The plus icon and its label sit 32dip below the form. Example at density 3: outer
			// panel top 48, height 414, so the icon top is 48+414+96=558px.
			_ivplus.setTop(_pnl.getTop() + _pnl.getHeight() + Common.DipToCurrent(32));
			_labelplusbody.setTop(_ivplus.getTop());
			_mapdata = null;
		} else {
			_etcoment.setVisible(false);
			_imgsendcoment.setVisible(false);
			// Position p shows comment p-1 because position 0 is the form.
			_mapdata = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._listcoment.Get(_position - 1));
			// The trailing empty map hides every part of the item; only the holder height, set
			// below, remains as filler.
			if (_mapdata.getSize() == 0) {
				_pnl.setVisible(false);
				_ivimgcoment.setVisible(false);
				_lblnamecoment.setVisible(false);
				_lblbody.setVisible(false);
				_lbldatetime.setVisible(false);
				_pnlreplaydata.setVisible(false);
				_ivplus.setVisible(false);
				_labelplusbody.setVisible(false);
			} else {
				_pnl.setVisible(true);
				_ivimgcoment.setVisible(true);
				_lblnamecoment.setVisible(true);
				_lblbody.setVisible(true);
				_lbldatetime.setVisible(true);
				_pnlreplaydata.setVisible(true);
				_ivplus.setVisible(false);
				_labelplusbody.setVisible(false);
				// Each comment map carries a user map with avatar and name; the avatar is
				// circle-cropped, with starter._path as the thumbnail request.
				Map _user = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _mapdata.Get("user"));
				mostCurrent._glide.Load(mycodes._setlink(mostCurrent.activityBA, BA.ObjectToString(_user.Get("avatar"))))
						.ThumbnailRequest(mostCurrent._glide.LoadWith().URI(starter._path))
						.Apply(mostCurrent._glide.getRO().CircleCrop()).Into(_ivimgcoment.getObject());
				_lblnamecoment.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA, BA.ObjectToString(_user.Get("name")))));
				String _body = BA.ObjectToString(_mapdata.Get("body"));
				_lblbody.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA, _body.trim())));
				// Body height is measured from its text so long comments grow the item; the
				// positions below are chained from it.
				_lblbody.setHeight(mostCurrent._su.MeasureMultilineTextHeight(_lblbody.getObject(), BA.ObjectToCharSequence(_lblbody.getText())));
				_lbldatetime.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA, BA.ObjectToString(_mapdata.Get("created_at")))));
				_lbldatetime.setTop(_lblbody.getTop() + _lblbody.getHeight() + Common.DipToCurrent(8));
				_pnlreplaydata.setTop(_lbldatetime.getTop() + _lbldatetime.getHeight() + Common.DipToCurrent(8));
				List _listreplies = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _mapdata.Get("replies"));
				// The replies panel is filled by clscreatereplies from this comment's replies
				// list, and its height is read right after the call.
				mostCurrent._clsreply._initialize(mostCurrent.activityBA, _pnlreplaydata, _listreplies);
				// Item height chain: body top 64dip plus body height plus 8dip gives the date top;
				// date top plus its 40dip plus 8dip gives the replies top; replies bottom plus
				// 8dip closes the white panel, and 2dip more gives the grey edge.
				_pnlcomentitem.setHeight(_pnlreplaydata.getTop() + _pnlreplaydata.getHeight() + Common.DipToCurrent(8));
				_pnl.setHeight(_pnlcomentitem.getHeight() + Common.DipToCurrent(2));
			}
		}
		// Holder heights: the form holder ends at the plus icon's bottom; the filler takes the
		// clamped budget; a comment gets its panel height plus 16dip, or plus 96dip for the last
		// real comment.
		if (_position == 0) {
			_holder.setHeight(_ivplus.getTop() + _ivplus.getHeight());
			// Worked example: at density 3 the form holder is 558+96=654px, so a budget of 1632
			// drops to 978 after binding it.
			if (_ischangeintforcoment) {
				_intemptyforcoment -= _holder.getHeight();
			} else {
				_intemptyforcoment = _intemptyforcoment;
			}
		} else if (_mapdata.getSize() == 0) {
			// Clamping keeps the filler height non-negative when comments already fill the screen.
			if (_intemptyforcoment < 0) {
				_intemptyforcoment = 0;
			} else {
				_intemptyforcoment = _intemptyforcoment;
			}
			_holder.setHeight(_intemptyforcoment);
			_ischangeintforcoment = false;
		} else {
			// The size counts the filler, so size minus one is the position of the last real
			// comment. Example: three comments give size 4, and position 3 gets the 96dip gap.
			if (_position == mostCurrent._listcoment.getSize() - 1) {
				_holder.setHeight(_pnl.getHeight() + Common.DipToCurrent(96));
			} else {
				_holder.setHeight(_pnl.getHeight() + Common.DipToCurrent(16));
			}
			if (_ischangeintforcoment) {
				_intemptyforcoment -= _holder.getHeight();
			} else {
				_intemptyforcoment = _intemptyforcoment;
			}
		}
		return "";
	}

	/**
	 * Creates the child views for one holder of the given type; binding later finds them by index,
	 * so the AddView order here is part of the contract with _amir_onbindviewholder.
	 */
	public static String _amir_oncreateviewholder(PanelWrapper _holder, int _viewtype) throws Exception {
		if (_viewtype == 1) {
			PanelWrapper _pnl2 = new PanelWrapper();
			_pnl2.Initialize(mostCurrent.activityBA, "");
			// Type 1 builds the whole information panel once, and the holder takes its measured
			// height.
			_holder.AddView(_pnl2.getObject(), 0, 0, _holder.getWidth(), Common.DipToCurrent(100));
			_createpnlinfo(_pnl2);
			_holder.setHeight(_pnl2.getHeight());
		} else if (_viewtype == 2) {
			PanelWrapper _p = new PanelWrapper();
			_p.Initialize(mostCurrent.activityBA, "");
			// The card has 4dip elevation and is inset 16dip from each side of the screen width.
			mycodes._setpanelradii(mostCurrent.activityBA, _p, Colors.White, Colors.White,
					new float[]{0, 0, Common.DipToCurrent(15), Common.DipToCurrent(15), Common.DipToCurrent(0),
					Common.DipToCurrent(0), Common.DipToCurrent(15), Common.DipToCurrent(15)});
			_p.setElevation(Common.DipToCurrent(4));
			_holder.AddView(_p.getObject(), Common.DipToCurrent(16), Common.DipToCurrent(16),
					Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(32), Common.DipToCurrent(100));
			ImageViewWrapper _ivimg = new ImageViewWrapper();
			_ivimg.Initialize(mostCurrent.activityBA, "");
			// The image fills the right 120dip; title and subtitle start at 8dip and end 128dip
			// from the card's right edge, leaving an 8dip gap before the image.
			_p.AddView(_ivimg.getObject(), _p.getWidth() - Common.DipToCurrent(120), 0, Common.DipToCurrent(120), Common.DipToCurrent(100));
			LabelWrapper _lblbig = new LabelWrapper();
			mycodes._createlbl(mostCurrent.activityBA, _lblbig, "", starter._fontb, 16, starter._colorblue, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
			_p.AddView(_lblbig.getObject(), Common.DipToCurrent(8), 0, _p.getWidth() - Common.DipToCurrent(136), Common.DipToCurrent(40));
			LabelWrapper _lblsmall = new LabelWrapper();
			mycodes._createlbl(mostCurrent.activityBA, _lblsmall, "", starter._fontn, 14, starter._colordark, Gravity.TOP | Gravity.RIGHT);
			_p.AddView(_lblsmall.getObject(), Common.DipToCurrent(8), Common.DipToCurrent(40), _p.getWidth() - Common.DipToCurrent(136), Common.DipToCurrent(60));
		} else if (_viewtype == 3) {
			PanelWrapper _pnl = new PanelWrapper();
			_pnl.Initialize(mostCurrent.activityBA, "");
			mycodes._setpanelradii(mostCurrent.activityBA, _pnl, 0xFFE1E1E1, 0xFFE1E1E1,
					new float[]{0, 0, Common.DipToCurrent(15), Common.DipToCurrent(15), Common.DipToCurrent(0),
					Common.DipToCurrent(0), Common.DipToCurrent(15), Common.DipToCurrent(15)});
			_holder.AddView(_pnl.getObject(), Common.DipToCurrent(16), Common.DipToCurrent(16),
					Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(32), Common.DipToCurrent(160));
			PanelWrapper _pnl2 = new PanelWrapper();
			_pnl2.Initialize(mostCurrent.activityBA, "");
			mycodes._setpanelradii(mostCurrent.activityBA, _pnl2, Colors.White, Colors.White,
					new float[]{0, 0, Common.DipToCurrent(15), Common.DipToCurrent(15), Common.DipToCurrent(0),
					Common.DipToCurrent(0), Common.DipToCurrent(15), Common.DipToCurrent(15)});
			_pnl.AddView(_pnl2.getObject(), Common.DipToCurrent(1), Common.DipToCurrent(1),
					_pnl.getWidth() - Common.DipToCurrent(2), _pnl.getHeight() - Common.DipToCurrent(2));
			ImageViewWrapper _ivimg3 = new ImageViewWrapper();
			_ivimg3.Initialize(mostCurrent.activityBA, "");
			_pnl2.AddView(_ivimg3.getObject(), _pnl2.getWidth() - Common.DipToCurrent(56), Common.DipToCurrent(16),
					Common.DipToCurrent(40), Common.DipToCurrent(40));
			LabelWrapper _lblbig3 = new LabelWrapper();
			mycodes._createlbl(mostCurrent.activityBA, _lblbig3, "", starter._fontm, 15, starter._colordark, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
			_pnl2.AddView(_lblbig3.getObject(), Common.DipToCurrent(16), Common.DipToCurrent(16),
					_pnl2.getWidth() - Common.DipToCurrent(80), Common.DipToCurrent(40));
			LabelWrapper _lblsmall3 = new LabelWrapper();
			mycodes._createlbl(mostCurrent.activityBA, _lblsmall3, "", starter._fontn, 14, starter._colordark, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
			_pnl2.AddView(_lblsmall3.getObject(), Common.DipToCurrent(16), Common.DipToCurrent(64),
					_pnl2.getWidth() - Common.DipToCurrent(32), Common.DipToCurrent(40));
			LabelWrapper _lbldate3 = new LabelWrapper();
			mycodes._createlbl(mostCurrent.activityBA, _lbldate3, "", starter._fontn, 13, 0xFF999999, Gravity.CENTER_VERTICAL | Gravity.LEFT);
			_pnl2.AddView(_lbldate3.getObject(), Common.DipToCurrent(16), Common.DipToCurrent(104),
					_pnl2.getWidth() - Common.DipToCurrent(32), Common.DipToCurrent(40));
			PanelWrapper _pnlreplay = new PanelWrapper();
			_pnlreplay.Initialize(mostCurrent.activityBA, "");
			// The replies panel starts with zero height; binding moves and sizes it.
			_pnl2.AddView(_pnlreplay.getObject(), 0, 0, _pnl2.getWidth(), 0);
			EditTextWrapper _etcoment = new EditTextWrapper();
			// The event name etComent routes text changes to _etcoment_textchanged, which keeps
			// _strcoment current.
			mycodes._createedittext(mostCurrent.activityBA, _etcoment, "etComent", 0, Gravity.TOP | Gravity.RIGHT,
					starter._colordark, starter._fontn, 14, 0xFF999999);
			_etcoment.setHint("\u062f\u06cc\u062f\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f ...");
			_pnl2.AddView(_etcoment.getObject(), Common.DipToCurrent(8), Common.DipToCurrent(8),
					_pnl2.getWidth() - Common.DipToCurrent(16), Common.DipToCurrent(96));
			ImageViewWrapper _imgsend = new ImageViewWrapper();
			// The event name SendComent makes a tap run _sendcoment_click.
			_imgsend.Initialize(mostCurrent.activityBA, "SendComent");
			_imgsend.setGravity(Gravity.FILL);
			_imgsend.setBitmap(Common.LoadBitmap(File.getDirAssets(), "icon-send-green.png").getObject());
			_pnl2.AddView(_imgsend.getObject(), Common.DipToCurrent(8), Common.DipToCurrent(100),
					Common.DipToCurrent(28), Common.DipToCurrent(28));
			ImageViewWrapper _ivplus = new ImageViewWrapper();
			_ivplus.Initialize(mostCurrent.activityBA, "");
			_ivplus.setGravity(Gravity.FILL);
			_ivplus.setBitmap(Common.LoadBitmap(File.getDirAssets(), "comment.png").getObject());
			// Initial position of the plus icon; binding moves it 32dip below the form.
			_holder.AddView(_ivplus.getObject(), Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(48),
					Common.DipToCurrent(50), Common.DipToCurrent(32), Common.DipToCurrent(32));
			LabelWrapper _labelplusbody = new LabelWrapper();
			mycodes._createlbl(mostCurrent.activityBA, _labelplusbody, "", starter._fontm, 16, starter._colordark, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
			_labelplusbody.setText(BA.ObjectToCharSequence("\u062f\u06cc\u062f\u06af\u0627\u0647 \u0633\u0627\u06cc\u0631 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646"));
			_holder.AddView(_labelplusbody.getObject(), Common.DipToCurrent(16), Common.DipToCurrent(50),
					Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(72), Common.DipToCurrent(32));
		}
		return "";
	}

	/**
	 * Only learning cards react: a non-empty map starts actcourseshowtitles with its slug and
	 * title, while the filler map and the other tabs ignore taps.
	 */
	public static String _amir_onitemclick(PanelWrapper _holder, int _position) throws Exception {
		if (_activetab.equals("learning")) {
			Map _mapdata = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._listedu.Get(_position));
			if (_mapdata.getSize() > 0) {
				IntentWrapper _intent = new IntentWrapper();
				_intent.Initialize("", "");
				_intent.SetComponent(B4AApplication.getPackageName() + "/.actcourseshowtitles");
				_intent.PutExtra("slug", _mapdata.Get("slug"));
				_intent.PutExtra("title", _mapdata.Get("title"));
				Common.StartActivity(processBA, _intent.getObject());
			}
		}
		return "";
	}

	/**
	 * Runs on every list scroll. The header's tag accumulates dy into the total list offset; the
	 * header moves up by that offset clamped to 0 through _intvideoheight, and the back icon moves
	 * down by the same amount so it stays put on screen.
	 */
	public static String _amir_onscrolled(int _dx, int _dy) throws Exception {
		// A zero vertical change leaves all translations as they are.
		if (_dy == 0) {
			return "";
		}
		// Starts the offset at zero when no tag is set yet.
		if (mostCurrent._pnltitle.getTag() == null) {
			mostCurrent._pnltitle.setTag(0);
		}
		// accumulated scroll offset is kept in the header's tag
		mostCurrent._pnltitle.setTag(BA.ObjectToNumber(mostCurrent._pnltitle.getTag()) + (double) _dy);
		float _translationy = (float) Common.Max(0.0, Common.Min(BA.ObjectToNumber(mostCurrent._pnltitle.getTag()), _intvideoheight));
		JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._pnltitle.getObject());
		// Second stage once the media part is fully hidden: the header keeps moving up by at most
		// the subtitle height plus 16dip, while title and subtitle are pushed down by the same
		// amount and the subtitle fades.
		if (_translationy == _intvideoheight) {
			float _additionalheight = mostCurrent._lblsubtitle.getHeight() + Common.DipToCurrent(16);
			float _translationy2 = (float) Common.Min(BA.ObjectToNumber(mostCurrent._pnltitle.getTag()) - _translationy, _additionalheight);
			_jo.RunMethod("setTranslationY", new Object[]{-_translationy - _translationy2});
			JavaObject _jo2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._imgback.getObject());
			// The back icon's translation is capped at the media height plus its own height plus
			// 9dip.
			_jo2.RunMethod("setTranslationY", new Object[]{(float) Common.Min(_translationy + _translationy2,
					_intvideoheight + mostCurrent._imgback.getHeight() + Common.DipToCurrent(9))});
			_jo2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._lblsubtitle.getObject());
			// Worked example at density 3 with 608px media and a 60px subtitle: the extra range is
			// 60+48=108; a total offset of 662 gives 54 extra, a header translation of -662 and
			// subtitle alpha 1-54/108=0.5.
			_jo2.RunMethod("setAlpha", new Object[]{(float) (1.0 - (double) _translationy2 / (double) _additionalheight)});
			_jo2.RunMethod("setTranslationY", new Object[]{_translationy2});
			_jo2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._lbltitle.getObject());
			_jo2.RunMethod("setTranslationY", new Object[]{_translationy2});
		} else {
			_jo.RunMethod("setTranslationY", new Object[]{-_translationy});
			JavaObject _jo2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._imgback.getObject());
			_jo2.RunMethod("setTranslationY", new Object[]{_translationy});
		}
		JavaObject _jotitle = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._lbltitle.getObject());
		// Within 42dip of the collapse limit the title starts sliding left by the distance past
		// that point, up to 42dip. Example at density 3 with 608px media: offsets 482 to 608 give
		// shifts of 0 to 126px.
		if (_translationy >= _intvideoheight - Common.DipToCurrent(42)) {
			float _translationx = (float) Common.Min(Common.DipToCurrent(42), _translationy - _intvideoheight + Common.DipToCurrent(42));
			_jotitle.RunMethod("setTranslationX", new Object[]{-_translationx});
		} else {
			_jotitle.RunMethod("setTranslationX", new Object[]{0.0F});
		}
		return "";
	}

	/**
	 * Stops playback before finishing; with a thumbnail header the player is never initialised and
	 * this is skipped.
	 */
	public static String _back_click() throws Exception {
		if (mostCurrent._video.IsInitialized()) {
			mostCurrent._video.ReleaseAllVideos();
		}
		mostCurrent._activity.Finish();
		return "";
	}

	/**
	 * Tab tap: moves the yellow line under the tapped label over 200 ms, switches the list content
	 * and keeps the header where it is.
	 */
	public static String _btntitle_click() throws Exception {
		ConcreteViewWrapper _sndr = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) Common.Sender(mostCurrent.activityBA));
		mostCurrent._pnlline.SetLayoutAnimated(200, _sndr.getLeft() + Common.DipToCurrent(8), mostCurrent._pnlline.getTop(),
				mostCurrent._pnlline.getWidth(), mostCurrent._pnlline.getHeight());
		// Tags info, learning and coment map to the tab values, with info becoming "information";
		// an unknown tag leaves the tab unchanged but still refreshes.
		switch (BA.switchObjectToInt(_sndr.getTag(), "info", "learning", "coment")) {
			case 0:
				_activetab = "information";
				break;
			case 1:
				_activetab = "learning";
				break;
			case 2:
				_activetab = "coment";
				break;
		}
		mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
		// The header's current upward translation, negated, becomes the stored offset, and the
		// list scrolls to position 0 shifted by that amount, so the new tab continues from the
		// header's position. Example: translation -300 stores 300 and scrolls with offset -300.
		mostCurrent._pnltitle.setTag(-BA.ObjectToNumber(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
				mostCurrent._pnltitle.getObject())).RunMethod("getTranslationY", (Object[]) Common.Null)));
		mostCurrent._recycler.ScrollToPositionWithOffset(0, (int) -BA.ObjectToNumber(mostCurrent._pnltitle.getTag()));
		return "";
	}

	/**
	 * Handles views using the btnTop event; only the back tag is acted on, closing the screen.
	 */
	public static String _btntop_click() throws Exception {
		ConcreteViewWrapper _sndr = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) Common.Sender(mostCurrent.activityBA));
		switch (BA.switchObjectToInt(_sndr.getTag(), "back")) {
			case 0:
				mostCurrent._activity.Finish();
				break;
		}
		return "";
	}

	/**
	 * Builds the screen from _mapdataall after each successful load: removes old views, measures
	 * header text, creates the list and its adapter, lays the header over the list and adds the
	 * bottom register bar.
	 */
	public static String _createdata() throws Exception {
		// Clearing first lets a reload on resume rebuild the screen without duplicating views.
		mostCurrent._activity.RemoveAllViews();
		// hidden labels used only to measure the header height
		LabelWrapper _lbltitleplay = new LabelWrapper();
		mycodes._createlbl(mostCurrent.activityBA, _lbltitleplay, "", starter._fontb, 18, starter._colordark, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		_lbltitleplay.setVisible(false);
		mostCurrent._activity.AddView(_lbltitleplay.getObject(), Common.DipToCurrent(16), 0,
				Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(32), Common.DipToCurrent(48));
		_lbltitleplay.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._mapdataall.Get("title")))));
		_lbltitleplay.setHeight(mostCurrent._su.MeasureMultilineTextHeight(_lbltitleplay.getObject(), BA.ObjectToCharSequence(_lbltitleplay.getText())));
		LabelWrapper _lblsubtitleplay = new LabelWrapper();
		mycodes._createlbl(mostCurrent.activityBA, _lblsubtitleplay, "", starter._fontn, 15, starter._colordark, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		_lblsubtitleplay.setVisible(false);
		mostCurrent._activity.AddView(_lblsubtitleplay.getObject(), Common.DipToCurrent(16), 0,
				Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(32), Common.DipToCurrent(48));
		if (mostCurrent._mapdataall.Get("sub_title") != null) {
			_lblsubtitleplay.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._mapdataall.Get("sub_title")))));
		}
		_lblsubtitleplay.setHeight(mostCurrent._su.MeasureMultilineTextHeight(_lblsubtitleplay.getObject(), BA.ObjectToCharSequence(_lblsubtitleplay.getText())));
		// Header height is title plus subtitle plus 67dip plus the width/1.77 media height.
		// Example at density 3 and 1080px width: 72+60+201+610=943px, and the tab strip sits 43dip
		// above this bottom.
		int _height = (int) (_lbltitleplay.getHeight() + _lblsubtitleplay.getHeight() + Common.DipToCurrent(67)
				+ Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / 1.77);
		// The recycler raises its events under the prefix Amir and fills the whole screen; the
		// header is added later, so it draws above the list.
		mostCurrent._recycler.Initializer(mostCurrent.activityBA, "Amir").ListView().Build();
		mostCurrent._recycler.setColor(Colors.White);
		mostCurrent._activity.AddView(mostCurrent._recycler.getObject(), 0, 0,
				Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
		// The plain adapter raises the Amir events with LOOP_NEVER as its mode; the header wrapper
		// wraps it and is the adapter set on the recycler.
		Amir_RVAdapter _adapter = new Amir_RVAdapter();
		_adapter.Initialize(processBA, "Amir", _adapter.LOOP_NEVER);
		mostCurrent._headeradapter.Initialize((RecyclerView.Adapter) _adapter.getObject());
		mostCurrent._pnltitle.Initialize(mostCurrent.activityBA, "");
		// The tag starts at zero; it is the accumulated scroll offset read by _amir_onscrolled.
		mostCurrent._pnltitle.setTag(0);
		mostCurrent._pnltitle.setColor(0xFFEDFAEC);
		mostCurrent._pnltitle.setElevation(Common.DipToCurrent(2));
		int _lbltitle_top;
		// Without an intro video the header shows the thumbnail at width/1.8; with one it shows
		// the player at width/1.77, and either way _intvideoheight records that height as the
		// collapse limit.
		if (mostCurrent._mapdataall.Get("intro_video") == null) {
			ImageViewWrapper _imgintro = new ImageViewWrapper();
			_imgintro.Initialize(mostCurrent.activityBA, "");
			_imgintro.setGravity(Gravity.FILL);
			_imgintro.setTag(Common.Null);
			mostCurrent._glide.Load(mycodes._setlink(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._mapdataall.Get("thumbnail"))))
					.ThumbnailRequest(mostCurrent._glide.LoadWith().URI(starter._path))
					.Apply(mostCurrent._glide.getRO().CenterCrop()).Into(_imgintro.getObject());
			mostCurrent._pnltitle.AddView(_imgintro.getObject(), 0, 0, Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
					(int) (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / 1.8));
			_lbltitle_top = _imgintro.getTop() + _imgintro.getHeight() + Common.DipToCurrent(8);
			_intvideoheight = _imgintro.getHeight();
		} else {
			// The player raises events as introVideo, and its thumbnail is taken from the same
			// video URL.
			mostCurrent._video.Initialize(mostCurrent.activityBA, "introVideo");
			mostCurrent._video.Load2(mycodes._setlink(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._mapdataall.Get("intro_video"))),
					mostCurrent._video.SCREEN_LAYOUT_NORMAL, "");
			mostCurrent._video.getLoadThumbnail(mostCurrent.activityBA,
					mycodes._setlink(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._mapdataall.Get("intro_video"))),
					(BitmapDrawable) Common.Null);
			mostCurrent._pnltitle.AddView(mostCurrent._video.getObject(), 0, 0, Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
					(int) (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / 1.77));
			_lbltitle_top = mostCurrent._video.getTop() + mostCurrent._video.getHeight() + Common.DipToCurrent(8);
			_intvideoheight = mostCurrent._video.getHeight();
		}
		// The back icon uses the btnTop event with the tag back, so a tap reaches _btntop_click
		// and closes the screen.
		mostCurrent._imgback.Initialize(mostCurrent.activityBA, "btnTop");
		mostCurrent._imgback.setTag("back");
		mostCurrent._imgback.setGravity(Gravity.FILL);
		mostCurrent._imgback.setBitmap(Common.LoadBitmap(File.getDirAssets(), "back_icon2.png").getObject());
		mostCurrent._pnltitle.AddView(mostCurrent._imgback.getObject(), Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(44),
				Common.DipToCurrent(8), Common.DipToCurrent(28), Common.DipToCurrent(28));
		mycodes._createlbl(mostCurrent.activityBA, mostCurrent._lbltitle, "", starter._fontb, 18, starter._colordark, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		mostCurrent._pnltitle.AddView(mostCurrent._lbltitle.getObject(), Common.DipToCurrent(16), _lbltitle_top,
				Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(32), Common.DipToCurrent(48));
		mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._mapdataall.Get("title")))));
		mostCurrent._lbltitle.setHeight(mostCurrent._su.MeasureMultilineTextHeight(mostCurrent._lbltitle.getObject(), BA.ObjectToCharSequence(mostCurrent._lbltitle.getText())));
		mycodes._createlbl(mostCurrent.activityBA, mostCurrent._lblsubtitle, "", starter._fontn, 15, starter._colordark, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		mostCurrent._pnltitle.AddView(mostCurrent._lblsubtitle.getObject(), Common.DipToCurrent(16),
				mostCurrent._lbltitle.getTop() + mostCurrent._lbltitle.getHeight() + Common.DipToCurrent(4),
				Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(32), Common.DipToCurrent(48));
		if (mostCurrent._mapdataall.Get("sub_title") != null) {
			mostCurrent._lblsubtitle.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._mapdataall.Get("sub_title")))));
		}
		mostCurrent._lblsubtitle.setHeight(mostCurrent._su.MeasureMultilineTextHeight(mostCurrent._lblsubtitle.getObject(), BA.ObjectToCharSequence(mostCurrent._lblsubtitle.getText())));
		mostCurrent._pnlbtn.Initialize(mostCurrent.activityBA, "");
		// The tab strip sits at the header's bottom; tabs are laid out right to left, with info at
		// two thirds of the width, learning at one third and comments at zero.
		mostCurrent._pnltitle.AddView(mostCurrent._pnlbtn.getObject(), 0, _height - Common.DipToCurrent(43),
				Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(43));
		mycodes._createlbl(mostCurrent.activityBA, mostCurrent._lblinfo, "btnTitle", starter._fontm, 15, starter._colordark, Gravity.CENTER);
		mostCurrent._lblinfo.setText(BA.ObjectToCharSequence("\u0627\u0637\u0644\u0627\u0639\u0627\u062a"));
		mostCurrent._lblinfo.setTag("info");
		mostCurrent._pnlbtn.AddView(mostCurrent._lblinfo.getObject(), (int) (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / 3.0 * 2.0), 0,
				(int) (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / 3.0), Common.DipToCurrent(40));
		mycodes._createlbl(mostCurrent.activityBA, mostCurrent._lbllearning, "btnTitle", starter._fontm, 15, starter._colordark, Gravity.CENTER);
		mostCurrent._lbllearning.setText(BA.ObjectToCharSequence("\u0645\u062d\u062a\u0648\u0627\u06cc \u0622\u0645\u0648\u0632\u0634\u06cc"));
		mostCurrent._lbllearning.setTag("learning");
		mostCurrent._pnlbtn.AddView(mostCurrent._lbllearning.getObject(), (int) (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / 3.0), 0,
				(int) (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / 3.0), Common.DipToCurrent(40));
		mycodes._createlbl(mostCurrent.activityBA, mostCurrent._lblcoment, "btnTitle", starter._fontm, 15, starter._colordark, Gravity.CENTER);
		mostCurrent._lblcoment.setText(BA.ObjectToCharSequence("\u0646\u0638\u0631\u0627\u062a"));
		mostCurrent._lblcoment.setTag("coment");
		mostCurrent._pnlbtn.AddView(mostCurrent._lblcoment.getObject(), 0, 0,
				(int) (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / 3.0), Common.DipToCurrent(40));
		mostCurrent._pnlline.Initialize(mostCurrent.activityBA, "");
		mostCurrent._pnlline.setColor(starter._coloryellow);
		// The yellow line starts under the info tab, inset 8dip on both sides; _btntitle_click
		// moves it to the tapped tab's left plus 8dip.
		mostCurrent._pnlbtn.AddView(mostCurrent._pnlline.getObject(),
				(int) (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / 3.0 * 2.0 + Common.DipToCurrent(8)), Common.DipToCurrent(40),
				(int) (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / 3.0 - Common.DipToCurrent(16)), Common.DipToCurrent(3));
		mostCurrent._activity.AddView(mostCurrent._pnltitle.getObject(), 0, 0, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), _height);
		// The adapter is set only after the header exists, since _amir_getitemoffsets reads
		// _pnltitle's height.
		mostCurrent._recycler.setAdapter((RecyclerView.Adapter) mostCurrent._headeradapter.getObject());
		PanelWrapper _pnlgoregister = new PanelWrapper();
		_pnlgoregister.Initialize(mostCurrent.activityBA, "");
		_pnlgoregister.setColor(starter._colorgreen);
		_pnlgoregister.setElevation(Common.DipToCurrent(1));
		// Bottom register bar, 64dip high, filled by _createpnlprice.
		mostCurrent._activity.AddView(_pnlgoregister.getObject(), 0,
				Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(64),
				Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(64));
		_createpnlprice(_pnlgoregister);
		// Clears the refresh request so the next resume does not reload again.
		_isneedtorefresh = false;
		return "";
	}

	/**
	 * Builds the information tab's panel top to bottom, keeping a running _top that ends as the
	 * panel's height; the holder gets that height plus 80dip.
	 */
	public static String _createpnlinfo(PanelWrapper _holder) throws Exception {
		PanelWrapper _pnl = new PanelWrapper();
		_pnl.Initialize(mostCurrent.activityBA, "");
		_holder.AddView(_pnl.getObject(), 0, 0, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(500));
		LabelWrapper _lblsessiontime = new LabelWrapper();
		mycodes._createlbl(mostCurrent.activityBA, _lblsessiontime, "", starter._fontn, 2, starter._colordark, Gravity.CENTER);
		_pnl.AddView(_lblsessiontime.getObject(), 0, Common.DipToCurrent(8), (int) (_pnl.getWidth() / 2.0), Common.DipToCurrent(56));
		CSBuilder _cs = new CSBuilder();
		// Two-line styled text: the value in size 18 blue, then a fixed word in size 14 grey; the
		// three Pop calls close the colour, typeface and size spans before the second style
		// starts.
		_cs.Initialize().Color(starter._colorblue).Typeface(starter._fontm.getObject()).Size(18)
				.Append(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._mapdataall.Get("sessions_time"))) + "\n"))
				.Pop().Pop().Pop().Color(0xFF666666).Typeface(starter._fontm.getObject()).Size(14)
				.Append(BA.ObjectToCharSequence("\u062f\u0642\u06cc\u0642\u0647")).PopAll();
		_lblsessiontime.setText(BA.ObjectToCharSequence(_cs.getObject()));
		LabelWrapper _lblsessioncount = new LabelWrapper();
		mycodes._createlbl(mostCurrent.activityBA, _lblsessioncount, "", starter._fontn, 2, starter._colordark, Gravity.CENTER);
		_pnl.AddView(_lblsessioncount.getObject(), (int) (_pnl.getWidth() / 2.0), Common.DipToCurrent(8), (int) (_pnl.getWidth() / 2.0), Common.DipToCurrent(56));
		CSBuilder _cs2 = new CSBuilder();
		_cs2.Initialize().Color(starter._colorblue).Typeface(starter._fontm.getObject()).Size(18)
				.Append(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._mapdataall.Get("sessions_count"))) + "\n"))
				.Pop().Pop().Pop().Color(0xFF666666).Typeface(starter._fontm.getObject()).Size(14)
				.Append(BA.ObjectToCharSequence("\u062c\u0644\u0633\u0647")).PopAll();
		_lblsessioncount.setText(BA.ObjectToCharSequence(_cs2.getObject()));
		PanelWrapper _pnldivider = new PanelWrapper();
		_pnldivider.Initialize(mostCurrent.activityBA, "");
		_pnldivider.setColor(0xFFF5F5F5);
		// A 2dip divider centred between the two halves.
		_pnl.AddView(_pnldivider.getObject(), (int) (_pnl.getWidth() / 2.0 - Common.DipToCurrent(1)), Common.DipToCurrent(8),
				Common.DipToCurrent(2), Common.DipToCurrent(56));
		ImageViewWrapper _ivlogo = new ImageViewWrapper();
		_ivlogo.Initialize(mostCurrent.activityBA, "");
		_ivlogo.setGravity(Gravity.FILL);
		_ivlogo.setBitmap(Common.LoadBitmap(File.getDirAssets(), "logocoursesgreen.png").getObject());
		_pnl.AddView(_ivlogo.getObject(), _pnl.getWidth() - Common.DipToCurrent(88),
				_lblsessiontime.getTop() + _lblsessiontime.getHeight() + Common.DipToCurrent(8), Common.DipToCurrent(72), Common.DipToCurrent(72));
		LabelWrapper _lblcategory = new LabelWrapper();
		mycodes._createlbl(mostCurrent.activityBA, _lblcategory, "", starter._fontn, 15, starter._colordark, Gravity.BOTTOM | Gravity.RIGHT);
		// Category and contact labels sit left of the logo, 36dip each, the contact directly below
		// the category.
		Map _mapcategory = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._mapdataall.Get("category"));
		CSBuilder _cs3 = new CSBuilder();
		_cs3.Initialize().Color(starter._colorgreen).Typeface(starter._fontb.getObject())
				.Append(BA.ObjectToCharSequence("\u0645\u0648\u0636\u0648\u0639:  ")).Pop().Pop()
				.Color(starter._colordark).Typeface(starter._fontn.getObject())
				.Append(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA, BA.ObjectToString(_mapcategory.Get("title"))))).PopAll();
		_lblcategory.setText(BA.ObjectToCharSequence(_cs3.getObject()));
		_pnl.AddView(_lblcategory.getObject(), Common.DipToCurrent(16), _ivlogo.getTop(),
				_pnl.getWidth() - Common.DipToCurrent(108), Common.DipToCurrent(36));
		LabelWrapper _lblcontact = new LabelWrapper();
		mycodes._createlbl(mostCurrent.activityBA, _lblcontact, "", starter._fontn, 15, starter._colordark, Gravity.TOP | Gravity.RIGHT);
		CSBuilder _cs4 = new CSBuilder();
		_cs4.Initialize().Color(starter._colorgreen).Typeface(starter._fontb.getObject())
				.Append(BA.ObjectToCharSequence("\u0645\u062e\u0627\u0637\u0628:  ")).Pop().Pop()
				.Color(starter._colordark).Typeface(starter._fontn.getObject())
				.Append(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._mapdataall.Get("contact"))))).PopAll();
		_lblcontact.setText(BA.ObjectToCharSequence(_cs4.getObject()));
		_pnl.AddView(_lblcontact.getObject(), Common.DipToCurrent(16), _lblcategory.getTop() + _lblcategory.getHeight(),
				_pnl.getWidth() - Common.DipToCurrent(108), Common.DipToCurrent(36));
		Map _mapinstitute = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._mapdataall.Get("institute"));
		PanelWrapper _pnlgoinstiute = new PanelWrapper();
		// Event GoToInstiute with the institute slug as tag; _gotoinstiute_click sends that slug
		// to actinstitutesdata.
		_pnlgoinstiute.Initialize(mostCurrent.activityBA, "GoToInstiute");
		_pnlgoinstiute.setTag(_mapinstitute.Get("slug"));
		mycodes._setpanelradii(mostCurrent.activityBA, _pnlgoinstiute, Colors.White, Colors.White,
				new float[]{0, 0, Common.DipToCurrent(15), Common.DipToCurrent(15), Common.DipToCurrent(0),
				Common.DipToCurrent(0), Common.DipToCurrent(15), Common.DipToCurrent(15)});
		_pnlgoinstiute.setElevation(Common.DipToCurrent(4));
		_pnl.AddView(_pnlgoinstiute.getObject(), Common.DipToCurrent(16), _ivlogo.getTop() + _ivlogo.getHeight() + Common.DipToCurrent(8),
				_pnl.getWidth() - Common.DipToCurrent(32), Common.DipToCurrent(104));
		ImageViewWrapper _imgicon = new ImageViewWrapper();
		_imgicon.Initialize(mostCurrent.activityBA, "");
		_imgicon.setTag(Common.Null);
		mostCurrent._glide.Load(mycodes._setlink(mostCurrent.activityBA, BA.ObjectToString(_mapinstitute.Get("svg_icon"))))
				.ThumbnailRequest(mostCurrent._glide.LoadWith().URI(starter._pathimg))
				.Apply(mostCurrent._glide.getRO().Transform(mostCurrent._glide.getRO().TR.CenterCrop()
				.RoundedCorners2(Common.DipToCurrent(15), 0, "TOP_RIGHT"))).Into(_imgicon.getObject());
		_pnlgoinstiute.AddView(_imgicon.getObject(), _pnlgoinstiute.getWidth() - Common.DipToCurrent(88), Common.DipToCurrent(16),
				Common.DipToCurrent(72), Common.DipToCurrent(72));
		LabelWrapper _lblprovider = new LabelWrapper();
		mycodes._createlbl(mostCurrent.activityBA, _lblprovider, "", starter._fontn, 15, starter._colordark, Gravity.BOTTOM | Gravity.RIGHT);
		_lblprovider.setText(BA.ObjectToCharSequence("\u0627\u0631\u0627\u0626\u0647 \u062f\u0647\u0646\u062f\u0647"));
		_pnlgoinstiute.AddView(_lblprovider.getObject(), Common.DipToCurrent(24), Common.DipToCurrent(8),
				_pnlgoinstiute.getWidth() - Common.DipToCurrent(124), Common.DipToCurrent(30));
		LabelWrapper _lblnameinstitute = new LabelWrapper();
		mycodes._createlbl(mostCurrent.activityBA, _lblnameinstitute, "", starter._fontm, 15, starter._colordark, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		_lblnameinstitute.setSingleLine(true);
		_lblnameinstitute.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA, BA.ObjectToString(_mapinstitute.Get("name")))));
		mostCurrent._j.RunMethod("limittext", new Object[]{_lblnameinstitute.getObject(), 1});
		_pnlgoinstiute.AddView(_lblnameinstitute.getObject(), Common.DipToCurrent(24), Common.DipToCurrent(38),
				_pnlgoinstiute.getWidth() - Common.DipToCurrent(124), Common.DipToCurrent(30));
		ImageViewWrapper _imglocation = new ImageViewWrapper();
		_imglocation.Initialize(mostCurrent.activityBA, "");
		_imglocation.setGravity(Gravity.FILL);
		_imglocation.setBitmap(Common.LoadBitmap(File.getDirAssets(), "location2.png").getObject());
		_pnlgoinstiute.AddView(_imglocation.getObject(), _pnl.getWidth() - Common.DipToCurrent(148), Common.DipToCurrent(68),
				Common.DipToCurrent(20), Common.DipToCurrent(20));
		Map _mapcity = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _mapinstitute.Get("city"));
		LabelWrapper _lblcity = new LabelWrapper();
		mycodes._createlbl(mostCurrent.activityBA, _lblcity, "", starter._fontn, 15, 0xFF999999, Gravity.TOP | Gravity.RIGHT);
		_lblcity.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA, BA.ObjectToString(_mapcity.Get("name")))));
		_pnlgoinstiute.AddView(_lblcity.getObject(), Common.DipToCurrent(24), Common.DipToCurrent(68),
				_pnl.getWidth() - Common.DipToCurrent(176), Common.DipToCurrent(30));
		LabelWrapper _lblarrow = new LabelWrapper();
		mycodes._createlbl(mostCurrent.activityBA, _lblarrow, "",
				(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),
				30, starter._coloryellow, Gravity.CENTER);
		_lblarrow.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xE314))));
		_pnlgoinstiute.AddView(_lblarrow.getObject(), Common.DipToCurrent(8), 0, Common.DipToCurrent(16), _pnlgoinstiute.getHeight());
		mostCurrent._listedu = new List();
		mostCurrent._listedu = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) mostCurrent._mapdataall.Get("eduGraph"));
		// distinct teachers of all sub-courses, by slug
		List _listteachers = new List();
		_listteachers.Initialize();
		// Collects distinct teachers by slug: each sub-course's teacher map is added unless one
		// with the same slug is already listed, and maps with no teacher key are skipped. Example:
		// teachers a, b, a across three sub-courses give [a, b].
		int _limit = mostCurrent._listedu.getSize() - 1;
		for (int _i = 0; _i <= _limit; _i++) {
			Map _mapdata = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._listedu.Get(_i));
			if (_mapdata.Get("teacher") != null) {
				Map _mapteacher = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _mapdata.Get("teacher"));
				String _slugmapteacher = BA.ObjectToString(_mapteacher.Get("slug"));
				boolean _isadd = true;
				int _limitk = _listteachers.getSize() - 1;
				for (int _k = 0; _k <= _limitk; _k++) {
					if (_slugmapteacher.equals(BA.ObjectToString(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
							(java.util.Map) _listteachers.Get(_k))).Get("slug")))) {
						_isadd = false;
					}
				}
				if (_isadd) {
					_listteachers.Add(_mapteacher.getObject());
				}
			}
		}
		int _top = _pnlgoinstiute.getTop() + _pnlgoinstiute.getHeight() + Common.DipToCurrent(16);
		if (_listteachers.getSize() > 0) {
			// One teacher gets an inline tappable card; two or more go into a 232dip panel filled
			// by clsteachers; with none, nothing is added and _top stays.
			if (_listteachers.getSize() == 1) {
				Map _mapteacher = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _listteachers.Get(0));
				PanelWrapper _pnlteacher = new PanelWrapper();
				_pnlteacher.Initialize(mostCurrent.activityBA, "GoToTeacher");
				// GoToTeacher event with the teacher slug as tag, opened by _gototeacher_click.
				_pnlteacher.setTag(_mapteacher.Get("slug"));
				mycodes._setpanelradii(mostCurrent.activityBA, _pnlteacher, Colors.White, Colors.White,
						new float[]{0, 0, Common.DipToCurrent(15), Common.DipToCurrent(15), Common.DipToCurrent(0),
						Common.DipToCurrent(0), Common.DipToCurrent(15), Common.DipToCurrent(15)});
				_pnlteacher.setElevation(Common.DipToCurrent(4));
				_pnl.AddView(_pnlteacher.getObject(), Common.DipToCurrent(16), _top, _pnl.getWidth() - Common.DipToCurrent(32), Common.DipToCurrent(88));
				ImageViewWrapper _imgicon1 = new ImageViewWrapper();
				_imgicon1.Initialize(mostCurrent.activityBA, "");
				_imgicon1.setTag(Common.Null);
				List _listavatar = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _mapteacher.Get("avatar"));
				// The avatar is a list and only its first URL is loaded; an empty or uninitialised
				// list leaves the image blank.
				if (_listavatar.IsInitialized() && _listavatar.getSize()>0) { 
				mostCurrent._glide.Load(mycodes._setlink(mostCurrent.activityBA, BA.ObjectToString(_listavatar.Get(0))))
						.ThumbnailRequest(mostCurrent._glide.LoadWith().URI(starter._path))
						.Apply(mostCurrent._glide.getRO().CircleCrop()).Into(_imgicon1.getObject());
				 };
				_pnlteacher.AddView(_imgicon1.getObject(), _pnlteacher.getWidth() - Common.DipToCurrent(88), Common.DipToCurrent(8),
						Common.DipToCurrent(72), Common.DipToCurrent(72));
				LabelWrapper _lblnameprofile = new LabelWrapper();
				mycodes._createlbl(mostCurrent.activityBA, _lblnameprofile, "", starter._fontn, 15, starter._colordark, Gravity.BOTTOM | Gravity.RIGHT);
				_lblnameprofile.setText(BA.ObjectToCharSequence("\u0627\u0633\u062a\u0627\u062f"));
				_pnlteacher.AddView(_lblnameprofile.getObject(), Common.DipToCurrent(24), 0,
						_pnlgoinstiute.getWidth() - Common.DipToCurrent(124), Common.DipToCurrent(44));
				LabelWrapper _lblcourse = new LabelWrapper();
				mycodes._createlbl(mostCurrent.activityBA, _lblcourse, "", starter._fontm, 15, starter._colordark, Gravity.TOP | Gravity.RIGHT);
				_lblcourse.setSingleLine(true);
				_lblcourse.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA, BA.ObjectToString(_mapteacher.Get("full_name")))));
				mostCurrent._j.RunMethod("limittext", new Object[]{_lblcourse.getObject(), 1});
				_pnlteacher.AddView(_lblcourse.getObject(), Common.DipToCurrent(24), Common.DipToCurrent(44),
						_pnlgoinstiute.getWidth() - Common.DipToCurrent(124), Common.DipToCurrent(44));
				LabelWrapper _lblarrow1 = new LabelWrapper();
				mycodes._createlbl(mostCurrent.activityBA, _lblarrow1, "",
						(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),
						30, starter._coloryellow, Gravity.CENTER);
				_lblarrow1.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xE314))));
				_pnlteacher.AddView(_lblarrow1.getObject(), Common.DipToCurrent(8), 0, Common.DipToCurrent(16), _pnlteacher.getHeight());
				_top = _pnlteacher.getTop() + _pnlteacher.getHeight() + Common.DipToCurrent(16);
			} else {
				PanelWrapper _pnlteacher = new PanelWrapper();
				_pnlteacher.Initialize(mostCurrent.activityBA, "");
				_pnl.AddView(_pnlteacher.getObject(), 0, _top, _pnl.getWidth(), Common.DipToCurrent(232));
				new clsteachers()._initialize(mostCurrent.activityBA, _pnlteacher, _listteachers);
				_top = _pnlteacher.getTop() + _pnlteacher.getHeight() + Common.DipToCurrent(16);
			}
		}
		// properties arrives as a JSON string inside the response and is parsed on its own; its
		// education_features list drives the features grid.
		JSONParser _parser = new JSONParser();
		_parser.Initialize(BA.ObjectToString(mostCurrent._mapdataall.Get("properties")));
		Map _map = _parser.NextObject();
		List _list = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _map.Get("education_features"));
		if (_list.getSize() > 0) {
			// features grid: up to three per row, right to left
			PanelWrapper _pnl2 = new PanelWrapper();
			_pnl2.Initialize(mostCurrent.activityBA, "");
			// The grid is 120dip high for up to three features and 240dip for more, one 120dip row
			// per three.
			if (_list.getSize() <= 3) {
				_pnl.AddView(_pnl2.getObject(), Common.DipToCurrent(16), _top, _pnl.getWidth() - Common.DipToCurrent(32), Common.DipToCurrent(120));
			} else {
				_pnl.AddView(_pnl2.getObject(), Common.DipToCurrent(16), _top, _pnl.getWidth() - Common.DipToCurrent(32), Common.DipToCurrent(240));
			}
			// The intro heading and course body are placed under the grid, and they are added only
			// when at least one feature exists.
			int _introtop = _pnl2.getTop() + _pnl2.getHeight() + Common.DipToCurrent(16);
			int _limitf = _list.getSize() - 1;
			for (int _i = 0; _i <= _limitf; _i++) {
				Map _mapdata = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _list.Get(_i));
				ImageViewWrapper _ivimg = new ImageViewWrapper();
				_ivimg.Initialize(mostCurrent.activityBA, "");
				_ivimg.setGravity(Gravity.FILL);
				String _icon = BA.ObjectToString(_mapdata.Get("icon"));
				// Each feature icon is loaded from assets as properties-<icon>.png, with any #
				// removed from the icon value.
				_ivimg.setBitmap(Common.LoadBitmap(File.getDirAssets(), "properties-" + _icon.replace("#", "") + ".png").getObject());
				LabelWrapper _lblname = new LabelWrapper();
				mycodes._createlbl(mostCurrent.activityBA, _lblname, "", starter._fontm, 14, starter._colordark, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
				_lblname.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA, BA.ObjectToString(_mapdata.Get("title")))));
				PanelWrapper _pnlitem = new PanelWrapper();
				_pnlitem.Initialize(mostCurrent.activityBA, "");
				if (_i <= 2) {
					// Columns fill right to left: x = width - i*(width/3) - width/3. Example with
					// width 900: features 0, 1 and 2 land at x 600, 300 and 0, and feature 3
					// starts the second row at 600.
					_pnl2.AddView(_pnlitem.getObject(), (int) (_pnl2.getWidth() - _i * (_pnl2.getWidth() / 3.0) - _pnl2.getWidth() / 3.0), 0,
							(int) (_pnl2.getWidth() / 3.0), Common.DipToCurrent(120));
				} else {
					_pnl2.AddView(_pnlitem.getObject(), (int) (_pnl2.getWidth() - (_i - 3) * (_pnl2.getWidth() / 3.0) - _pnl2.getWidth() / 3.0),
							Common.DipToCurrent(120), (int) (_pnl2.getWidth() / 3.0), Common.DipToCurrent(120));
				}
				_pnlitem.AddView(_ivimg.getObject(), (int) (_pnlitem.getWidth() / 2.0 - Common.DipToCurrent(23)), Common.DipToCurrent(12),
						Common.DipToCurrent(46), Common.DipToCurrent(46));
				_pnlitem.AddView(_lblname.getObject(), Common.DipToCurrent(8), Common.DipToCurrent(60),
						_pnlitem.getWidth() - Common.DipToCurrent(16), Common.DipToCurrent(60));
			}
			ImageViewWrapper _ivimganlogo = new ImageViewWrapper();
			_ivimganlogo.Initialize(mostCurrent.activityBA, "");
			_ivimganlogo.setGravity(Gravity.FILL);
			_ivimganlogo.setBitmap(Common.LoadBitmap(File.getDirAssets(), "logocoursesgray.png").getObject());
			_pnl.AddView(_ivimganlogo.getObject(), _pnl.getWidth() - Common.DipToCurrent(64), _introtop, Common.DipToCurrent(48), Common.DipToCurrent(48));
			// turn the HTML body into plain text
			String _strbody = BA.ObjectToString(mostCurrent._mapdataall.Get("body")).replace("<p>", "\n")
					.replace("</div>", "\n").replace("</p>", "\n").replace("  ", " ").replace("<br>", "\n")
					.replace("\u00ac", "\u200c").replace("\n ", "\n").replace("<li>", "\n   ");
			// After tag removal, leading spaces on lines are stripped from the longest run down to
			// one space, and triple newlines are collapsed to one.
			_strbody = mycodes._removetags(mostCurrent.activityBA, _strbody).trim().replace("\n     ", "\n")
					.replace("\n    ", "\n").replace("\n   ", "\n").replace("\n  ", "\n").replace("\n ", "\n")
					.replace("\n\n\n", "\n");
			LabelWrapper _lblinfocourse = new LabelWrapper();
			mycodes._createlbl(mostCurrent.activityBA, _lblinfocourse, "", starter._fontm, 16, starter._colordark, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
			_lblinfocourse.setText(BA.ObjectToCharSequence("\u0645\u0639\u0631\u0641\u06cc \u062f\u0648\u0631\u0647"));
			_pnl.AddView(_lblinfocourse.getObject(), Common.DipToCurrent(16), _introtop, _pnl.getWidth() - Common.DipToCurrent(88), Common.DipToCurrent(48));
			LabelWrapper _lblbody = new LabelWrapper();
			mycodes._createlbl(mostCurrent.activityBA, _lblbody, "", starter._fontn, 15, starter._colordark, Gravity.TOP | Gravity.RIGHT);
			_lblbody.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA, _strbody)));
			_pnl.AddView(_lblbody.getObject(), Common.DipToCurrent(16), _introtop + Common.DipToCurrent(56),
					_pnl.getWidth() - Common.DipToCurrent(32), Common.DipToCurrent(48));
			// The measured height lets the body grow, and _top then ends 16dip below it.
			_lblbody.setHeight(mostCurrent._su.MeasureMultilineTextHeight(_lblbody.getObject(), BA.ObjectToCharSequence(_lblbody.getText())));
			_top = _lblbody.getTop() + _lblbody.getHeight() + Common.DipToCurrent(16);
		}
		// Without features, the panel ends 16dip below the institute or teacher block.
		_pnl.setHeight(_top);
		_holder.setHeight(_pnl.getTop() + _pnl.getHeight() + Common.DipToCurrent(80));
		return "";
	}

	/**
	 * Fills the bottom bar: price text on the right half, a discount badge centred over the bar
	 * when a discount applies, and the register label and arrow on the left.
	 */
	public static String _createpnlprice(PanelWrapper _pnlgoregister) throws Exception {
		LabelWrapper _lblcost = new LabelWrapper();
		mycodes._createlbl(mostCurrent.activityBA, _lblcost, "", starter._fontm, 16, Colors.White, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		_pnlgoregister.AddView(_lblcost.getObject(), Common.PerXToCurrent(50.0F, mostCurrent.activityBA) + Common.DipToCurrent(36), 0,
				Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(52), _pnlgoregister.getHeight());
		// Any non-null discount_percent counts as a discount: the original price is shown struck
		// through and faded above the payable amount, and an amount of "0" replaces that second
		// line with fixed text.
		if (mostCurrent._mapdataall.Get("discount_percent") != null) {
			String _amount = BA.ObjectToString(mostCurrent._mapdataall.Get("amount"));
			CSBuilder _cs = new CSBuilder();
			if (_amount.trim().equals("0")) {
				// Price strings pass through mycodes._convertrt, then _commanumbersplit, then
				// _convertenglish before a fixed suffix is appended.
				_cs.Initialize().Size(14).Color(0x7DFFFFFF).Strikethrough()
						.Append(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA, mycodes._commanumbersplit(mostCurrent.activityBA,
						mycodes._convertrt(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._mapdataall.Get("price"))))) + " \u062a\u0648\u0645\u0627\u0646\n"))
						.Pop().Pop().Pop().Size(16).Color(Colors.White)
						.Append(BA.ObjectToCharSequence("\u0631\u0627\u06cc\u06af\u0627\u0646")).PopAll();
			} else {
				_cs.Initialize().Size(14).Color(0x7DFFFFFF).Strikethrough()
						.Append(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA, mycodes._commanumbersplit(mostCurrent.activityBA,
						mycodes._convertrt(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._mapdataall.Get("price"))))) + " \u062a\u0648\u0645\u0627\u0646\n"))
						.Pop().Pop().Pop().Size(16).Color(Colors.White)
						.Append(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA, mycodes._commanumbersplit(mostCurrent.activityBA,
						mycodes._convertrt(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._mapdataall.Get("amount"))))) + " \u062a\u0648\u0645\u0627\u0646"))
						.PopAll();
			}
			_lblcost.setText(BA.ObjectToCharSequence(_cs.getObject()));
			// The badge is a 64dip card with corner radius 255dip, more than half its size,
			// centred horizontally and reaching 16dip into the bar.
			CardViewWrapper _cdprice = new CardViewWrapper();
			_cdprice.Initialize(mostCurrent.activityBA, "");
			_cdprice.setElevation(Common.DipToCurrent(2));
			_cdprice.setCornerRadius(Common.DipToCurrent(255));
			_cdprice.setColor(starter._colorred);
			mostCurrent._activity.AddView(_cdprice.getObject(), Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(32),
					Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(80), Common.DipToCurrent(64), Common.DipToCurrent(64));
			PanelWrapper _pnldiscountall = new PanelWrapper();
			_pnldiscountall.Initialize(mostCurrent.activityBA, "");
			_cdprice.AddView(_pnldiscountall.getObject(), 0, 0, -1, -1);
			LabelWrapper _lbldiscount = new LabelWrapper();
			mycodes._createlbl(mostCurrent.activityBA, _lbldiscount, "", starter._fontb, 14, Colors.White, Gravity.CENTER);
			_pnldiscountall.AddView(_lbldiscount.getObject(), 0, 0, Common.DipToCurrent(64), Common.DipToCurrent(64));
			// discount_percent equal to true shows the percentage from discount_amount over a
			// fixed word; any other non-null value shows only the fixed word.
			if (mostCurrent._mapdataall.Get("discount_percent").equals(true)) {
				CSBuilder _cs2 = new CSBuilder();
				_cs2.Initialize().Size(17)
						.Append(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,
						"%" + BA.ObjectToString(mostCurrent._mapdataall.Get("discount_amount")) + "\n")))
						.Pop().Size(13).Typeface(starter._fontn.getObject())
						.Append(BA.ObjectToCharSequence("\u062a\u062e\u0641\u06cc\u0641")).PopAll();
				_lbldiscount.setText(BA.ObjectToCharSequence(_cs2.getObject()));
			} else {
				_lbldiscount.setText(BA.ObjectToCharSequence("\u062a\u062e\u0641\u06cc\u0641"));
			}
		} else {
			// Without a discount, a price of "0" after trimming shows fixed text instead of an
			// amount.
			String _amount = BA.ObjectToString(mostCurrent._mapdataall.Get("price"));
			if (_amount.trim().equals("0")) {
				_lblcost.setText(BA.ObjectToCharSequence("\u0631\u0627\u06cc\u06af\u0627\u0646"));
			} else {
				_lblcost.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,
						mycodes._commanumbersplit(mostCurrent.activityBA, mycodes._convertrt(mostCurrent.activityBA, _amount.trim())))
						+ " \u062a\u0648\u0645\u0627\u0646"));
			}
		}
		LabelWrapper _lblbtnregister = new LabelWrapper();
		// The arrow and the text both use the GoToRegister event, so tapping either runs
		// _gotoregister_click.
		mycodes._createlbl(mostCurrent.activityBA, _lblbtnregister, "GoToRegister",
				(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),
				25, Colors.White, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		_lblbtnregister.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xE5CB))));
		_pnlgoregister.AddView(_lblbtnregister.getObject(), Common.DipToCurrent(16), 0, Common.DipToCurrent(16), _pnlgoregister.getHeight());
		LabelWrapper _lblregister = new LabelWrapper();
		mycodes._createlbl(mostCurrent.activityBA, _lblregister, "GoToRegister", starter._fontm, 16, Colors.White, Gravity.CENTER_VERTICAL | Gravity.LEFT);
		// The label depends on user_access being false; _gotoregister_click branches on the same
		// field.
		if (mostCurrent._mapdataall.Get("user_access").equals(false)) {
			_lblregister.setText(BA.ObjectToCharSequence("\u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u062f\u0631 \u062f\u0648\u0631\u0647"));
		} else {
			_lblregister.setText(BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f \u0628\u0647 \u062f\u0648\u0631\u0647"));
		}
		_pnlgoregister.AddView(_lblregister.getObject(), Common.DipToCurrent(32), 0,
				Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(68), _pnlgoregister.getHeight());
		return "";
	}

	/**
	 * Keeps the form's text in _strcoment, which _sendcoment_click reads; the holder's views
	 * themselves are not kept.
	 */
	public static String _etcoment_textchanged(String _old, String _new) throws Exception {
		_strcoment = _new;
		return "";
	}

	/**
	 * Allocates this instance's wrappers and resets tab and filler state; raised through
	 * initializeGlobals before activity_create.
	 */
	public static String _globals() throws Exception {
		mostCurrent._rt = new Retrofit();
		mostCurrent._inten = new IntentWrapper();
		mostCurrent._mapdataall = new Map();
		mostCurrent._video = new PHD_StandardVideoPlayer();
		mostCurrent._imgback = new ImageViewWrapper();
		mostCurrent._lblinfo = new LabelWrapper();
		mostCurrent._lbllearning = new LabelWrapper();
		mostCurrent._lblcoment = new LabelWrapper();
		mostCurrent._pnlline = new PanelWrapper();
		mostCurrent._pnltitle = new PanelWrapper();
		mostCurrent._glide = new Amir_Glide();
		mostCurrent._j = new JavaObject();
		mostCurrent._recycler = new Amir_RecyclerView();
		mostCurrent._headeradapter = new Amir_RVHeader();
		mostCurrent._lbltitle = new LabelWrapper();
		mostCurrent._lblsubtitle = new LabelWrapper();
		mostCurrent._pnlbtn = new PanelWrapper();
		mostCurrent._listedu = new List();
		mostCurrent._listcoment = new List();
		_activetab = "information";
		mostCurrent._su = new StringUtils();
		mostCurrent._clsreply = new clscreatereplies();
		_strcoment = "";
		// Both filler flags start true so the first bound items reduce their budgets.
		_intemptyforlearning = 0;
		_ischangeintforlearning = true;
		_intemptyforlearning = 0;
		_ischangeintforlearning = true;
		_intemptyforcoment = 0;
		_ischangeintforcoment = true;
		_intvideoheight = 0;
		return "";
	}

	/**
	 * Opens actinstitutesdata with the slug stored in the tapped card's tag.
	 */
	public static String _gotoinstiute_click() throws Exception {
		ConcreteViewWrapper _sndr = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) Common.Sender(mostCurrent.activityBA));
		IntentWrapper _intent = new IntentWrapper();
		_intent.Initialize("", "");
		_intent.SetComponent(B4AApplication.getPackageName() + "/.actinstitutesdata");
		_intent.PutExtra("slug", _sndr.getTag());
		Common.StartActivity(processBA, _intent.getObject());
		return "";
	}

	/**
	 * Three outcomes: with user_access true, opens actstudycourse; otherwise, with registerable
	 * true, opens actpay; otherwise shows a dialog with fixed text.
	 */
	public static String _gotoregister_click() throws Exception {
		if (mostCurrent._mapdataall.Get("user_access").equals(true)) {
			IntentWrapper _intent = new IntentWrapper();
			_intent.Initialize("", "");
			_intent.SetComponent(B4AApplication.getPackageName() + "/.actstudycourse");
			_intent.PutExtra("slug", mostCurrent._mapdataall.Get("slug"));
			_intent.PutExtra("edu_id", mostCurrent._mapdataall.Get("id"));
			// edu_id and sub_edu_id both carry the course id here.
			_intent.PutExtra("sub_edu_id", mostCurrent._mapdataall.Get("id"));
			_intent.PutExtra("type", "COURSES");
			Common.StartActivity(processBA, _intent.getObject());
		} else if (mostCurrent._mapdataall.Get("registerable").equals(true)) {
			IntentWrapper _intent = new IntentWrapper();
			_intent.Initialize("", "");
			_intent.SetComponent(B4AApplication.getPackageName() + "/.actpay");
			_intent.PutExtra("slug", mostCurrent._mapdataall.Get("slug"));
			_intent.PutExtra("id", mostCurrent._mapdataall.Get("id"));
			_intent.PutExtra("type", "courses");
			Common.StartActivity(processBA, _intent.getObject());
		} else {
			MaterialDialogBuilderWrapper _mtr = new MaterialDialogBuilderWrapper();
			_mtr.Initialize(mostCurrent.activityBA, "");
			_mtr.Content(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,
					"\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631\u060c \u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u0627\u06cc\u0646 \u062f\u0648\u0631\u0647 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0627\u0633\u062a!",
					"Center").getObject()));
			_mtr.PositiveText(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,
					"\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645", "Center").getObject()));
			_mtr.PositiveColor(starter._colorblue);
			_mtr.Show();
		}
		return "";
	}

	/**
	 * Same pattern as _gotoinstiute_click, with actteacherdata as the target.
	 */
	public static String _gototeacher_click() throws Exception {
		ConcreteViewWrapper _sndr = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) Common.Sender(mostCurrent.activityBA));
		IntentWrapper _intent = new IntentWrapper();
		_intent.Initialize("", "");
		_intent.SetComponent(B4AApplication.getPackageName() + "/.actteacherdata");
		_intent.PutExtra("slug", _sndr.getTag());
		Common.StartActivity(processBA, _intent.getObject());
		return "";
	}

	/**
	 * Starts the course load: shows a progress dialog that cannot be cancelled, then posts the
	 * GraphQL query with the slug from the starting intent; the response arrives at _rtdata_onnext
	 * or _rtdata_onerror through the event prefix rtData.
	 */
	public static String _loaddata() throws Exception {
		Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,
				"\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a...",
				"Right").getObject()), false);
		mostCurrent._rt.Initialize(processBA, starter._builder);
		Map _mapinput = new Map();
		_mapinput.Initialize();
		_mapinput.Put("slug", mostCurrent._inten.GetExtra("slug"));
		// The query requests the course, its category and institute, sub-courses with their
		// teachers, and the first 15 comments with replies; the handlers read these keys by the
		// same names.
		Map _mapqueris = Common.createMap(new Object[]{"query",
				"\nquery education($slug:String!) {\n  education(slug:$slug) {\n    parent_id\n    id\n    slug\n    registerable\n    user_access\n    type\n    title\n    sub_title\n    intro_video\n\tthumbnail\n    sessions_time\n    sessions_count\n    body\n    updated_at\n    price\n    amount\n    discount_percent\n    discount_amount\n    limit_registration\n    capacity\n    properties\n    cost_type\n    category {\n      id\n      title\n    }\n    contact\n\t\n    institute {\n      id\n      slug\n      name\n      svg_icon\n      city {\n        id\n        name\n      }\n    }\n\n    eduGraph {\n      id\n\t  slug\n      title\n      sub_title\n      thumbnail\n\t  \n\t  teacher {\n        id\n        slug\n        full_name\n        proficiency\n        avatar\n        lesson_count\n        course_count\n        users_count\n      }\n    }\n\n    comments (page:\"1\" limit:\"15\") {\n      id\n      user {\n        id\n        name\n        avatar\n      }\n      replies {\n        id\n        user {\n          id\n          name\n          avatar\n        }\n        body\n        created_at\n      }\n      created_at\n      body\n    }\n\n  }\n}\n",
				"variables", _mapinput.getObject()});
		// The request goes to the /graphql path through graphql._post using the Retrofit field
		// initialised above.
		graphql._post(mostCurrent.activityBA, mostCurrent._rt, _mapqueris, "/graphql", "rtData");
		return "";
	}

	/**
	 * Process-wide reset: no refresh is pending when the process starts.
	 */
	public static String _process_globals() throws Exception {
		_isneedtorefresh = false;
		return "";
	}

	/**
	 * Starts the resumable error handler; its state machine returns at Sleep and is resumed later
	 * to finish.
	 */
	public static void _rtdata_onerror() throws Exception {
		ResumableSub_rtData_onError rsub = new ResumableSub_rtData_onError(null);
		rsub.resume(processBA, null);
	}

	/**
	 * States: 0 logs the sender, hides the dialog, shows an error toast and sleeps 1000 ms; 1 runs
	 * after the sleep and finishes the activity; -1 ends the loop.
	 */
	public static class ResumableSub_rtData_onError extends BA.ResumableSub {
		public ResumableSub_rtData_onError(actcoursesinfo parent) {
			this.parent = parent;
		}
		actcoursesinfo parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = -1;
						Common.LogImpl("826345473", "ErrorrtData: " + BA.ObjectToString(Common.Sender(mostCurrent.activityBA)), 0);
						Common.ProgressDialogHide();
						mycodes._createtoast(mostCurrent.activityBA, mostCurrent._activity, 1,
								"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
						// Setting state 1 after Sleep makes the next resume continue with Finish;
						// returning here hands control back until then.
						Common.Sleep(mostCurrent.activityBA, this, 1000);
						this.state = 1;
						return;
					case 1:
						this.state = -1;
						mostCurrent._activity.Finish();
						break;
				}
			}
		}
	}

	public static void _rtdata_onnext() throws Exception {
		ResumableSub_rtData_onNext rsub = new ResumableSub_rtData_onNext(null);
		rsub.resume(processBA, null);
	}

	/**
	 * Parses the course response: states 3 to 7 run on success, and any exception in them jumps to
	 * state 9, which hides the dialog, logs, toasts and finishes the activity after 1000 ms; state
	 * 10 ends.
	 */
	public static class ResumableSub_rtData_onNext extends BA.ResumableSub {
		public ResumableSub_rtData_onNext(actcoursesinfo parent) {
			this.parent = parent;
		}
		actcoursesinfo parent;
		JavaObject _jo = null;
		String _strdata = "";
		JSONParser _parser = null;
		Map _mapdata = null;
		Map _mapdata1 = null;
		Map _mapempty = null;
		Map _mapempty2 = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					switch (state) {
						case -1:
							return;
						case 0:
							this.state = 1;
							break;
						case 1:
							// catchState 9 is set before parsing, so the catch block below
							// redirects any failure there.
							this.state = 10;
							this.catchState = 9;
							this.state = 3;
							break;
						case 3:
							this.state = 4;
							this.catchState = 9;
							_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), Common.Sender(mostCurrent.activityBA));
							// The sender is the response object, and its body string is read
							// through JavaObject calls.
							_strdata = BA.ObjectToString(_jo.RunMethodJO("body", (Object[]) Common.Null).RunMethod("string", (Object[]) Common.Null));
							_parser = new JSONParser();
							_parser.Initialize(_strdata);
							_mapdata = _parser.NextObject();
							// The course map becomes _mapdataall, and its eduGraph and comments
							// lists become the two list sources.
							_mapdata1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _mapdata.Get("data"));
							mostCurrent._mapdataall.Initialize();
							mostCurrent._mapdataall = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _mapdata1.Get("education"));
							mostCurrent._listedu.Initialize();
							mostCurrent._listedu = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) mostCurrent._mapdataall.Get("eduGraph"));
							mostCurrent._listcoment.Initialize();
							mostCurrent._listcoment = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) mostCurrent._mapdataall.Get("comments"));
							break;
						// The learning filler is added only when there is at least one sub-course.
						case 4:
							this.state = 7;
							if (mostCurrent._listedu.getSize() > 0) {
								this.state = 6;
							}
							break;
						case 6:
							this.state = 7;
							// Initial budget is the screen height minus 96dip. Example at density
							// 3 on a 1920px screen: 1632px.
							_intemptyforlearning = Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(96);
							_mapempty = new Map();
							_mapempty.Initialize();
							mostCurrent._listedu.Add(_mapempty.getObject());
							break;
						case 7:
							this.state = 10;
							// The comment filler is appended on every successful parse, so a
							// course with no comments still shows the form at position 0 followed
							// by one filler.
							_intemptyforcoment = Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(96);
							_mapempty2 = new Map();
							_mapempty2.Initialize();
							mostCurrent._listcoment.Add(_mapempty2.getObject());
							// Views are built only now, after all three data sources are set.
							_createdata();
							Common.ProgressDialogHide();
							break;
						case 9:
							this.state = 10;
							this.catchState = 0;
							Common.ProgressDialogHide();
							Common.LogImpl("826411042", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
							mycodes._createtoast(mostCurrent.activityBA, mostCurrent._activity, 1,
									"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
							Common.Sleep(mostCurrent.activityBA, this, 1000);
							this.state = 11;
							return;
						case 10:
							this.state = -1;
							this.catchState = 0;
							break;
						case 11:
							this.state = 10;
							mostCurrent._activity.Finish();
							break;
					}
				} catch (Exception e) {
					// With catchState 0 there is no handler and the exception propagates;
					// otherwise the loop continues at catchState with the exception saved for
					// LastException.
					if (catchState == 0)
						throw e;
					state = catchState;
					processBA.setLastException(e);
				}
			}
		}
	}

	/**
	 * A posting error only hides the dialog and shows a toast; the screen stays open, unlike a
	 * load error.
	 */
	public static String _rtsendcoment_onerror() throws Exception {
		Common.LogImpl("827459585", "ErrorrtData: " + BA.ObjectToString(Common.Sender(mostCurrent.activityBA)), 0);
		Common.ProgressDialogHide();
		mycodes._createtoast(mostCurrent.activityBA, mostCurrent._activity, 2,
				"\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u062f\u06cc\u062f\u06af\u0627\u0647!");
		return "";
	}

	public static void _rtsendcoment_onnext() throws Exception {
		ResumableSub_rtSendComent_onNext rsub = new ResumableSub_rtSendComent_onNext(null);
		rsub.resume(processBA, null);
	}

	/**
	 * Handles the comment post response: status true clears _strcoment, rebinds the list and shows
	 * a dialog that cannot be cancelled; status false shows a toast; parsing failures go to state
	 * 11, which finishes the activity after 1000 ms.
	 */
	public static class ResumableSub_rtSendComent_onNext extends BA.ResumableSub {
		public ResumableSub_rtSendComent_onNext(actcoursesinfo parent) {
			this.parent = parent;
		}
		actcoursesinfo parent;
		JavaObject _jo = null;
		String _strdata = "";
		JSONParser _parser = null;
		Map _mapdata = null;
		Map _mapdata1 = null;
		Map _mapdata2 = null;
		MaterialDialogBuilderWrapper _mtr = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					switch (state) {
						case -1:
							return;
						case 0:
							this.state = 1;
							break;
						case 1:
							this.state = 12;
							this.catchState = 11;
							this.state = 3;
							break;
						case 3:
							this.state = 4;
							this.catchState = 11;
							_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), Common.Sender(mostCurrent.activityBA));
							_strdata = BA.ObjectToString(_jo.RunMethodJO("body", (Object[]) Common.Null).RunMethod("string", (Object[]) Common.Null));
							_parser = new JSONParser();
							_parser.Initialize(_strdata);
							_mapdata = _parser.NextObject();
							_mapdata1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _mapdata.Get("data"));
							// The mutation result sits under data.CreateCommentUser with a status
							// field.
							_mapdata2 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _mapdata1.Get("CreateCommentUser"));
							Common.ProgressDialogHide();
							break;
						case 4:
							this.state = 9;
							if (_mapdata2.Get("status").equals(true)) {
								this.state = 6;
							} else {
								this.state = 8;
							}
							break;
						case 6:
							this.state = 9;
							_strcoment = "";
							// Rebinding position 0 resets the edit box to empty.
							mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
							_mtr = new MaterialDialogBuilderWrapper();
							_mtr.Initialize(mostCurrent.activityBA, "");
							_mtr.Cancelable(false);
							_mtr.Content(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,
									"\u062f\u06cc\u062f\u06af\u0627\u0647 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f \u0648 \u067e\u0633 \u0627\u0632 \u0628\u0631\u0631\u0633\u06cc \u062a\u0648\u0633\u0637 \u06a9\u0627\u0631\u0634\u0646\u0627\u0633\u0627\u0646\u060c \u0645\u0646\u062a\u0634\u0631 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.",
									"Center").getObject()));
							_mtr.PositiveText(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,
									"\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645", "Center").getObject()));
							_mtr.PositiveColor(starter._colorblue);
							_mtr.Show();
							break;
						case 8:
							this.state = 9;
							mycodes._createtoast(mostCurrent.activityBA, mostCurrent._activity, 2,
									"\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u062f\u06cc\u062f\u06af\u0627\u0647!");
							break;
						case 9:
							this.state = 12;
							break;
						case 11:
							this.state = 12;
							this.catchState = 0;
							Common.ProgressDialogHide();
							Common.LogImpl("827525148", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
							mycodes._createtoast(mostCurrent.activityBA, mostCurrent._activity, 1,
									"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
							Common.Sleep(mostCurrent.activityBA, this, 1000);
							this.state = 13;
							return;
						case 12:
							this.state = -1;
							this.catchState = 0;
							break;
						case 13:
							this.state = 12;
							mostCurrent._activity.Finish();
							break;
					}
				} catch (Exception e) {
					if (catchState == 0)
						throw e;
					state = catchState;
					processBA.setLastException(e);
				}
			}
		}
	}

	/**
	 * Whitespace-only text counts as empty and shows a toast instead of posting.
	 */
	public static String _sendcoment_click() throws Exception {
		if (_strcoment.trim().equals("")) {
			mycodes._createtoast(mostCurrent.activityBA, mostCurrent._activity, 2,
					"\u0627\u0628\u062a\u062f\u0627 \u062f\u06cc\u062f\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f!");
		} else {
			_sendcomentapi();
		}
		return "";
	}

	/**
	 * Posts the CreateCommentUser mutation with the course id, commentable_type Education and the
	 * current text; replies go to the rtSendComent handlers.
	 */
	public static String _sendcomentapi() throws Exception {
		Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,
				"\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644 \u062f\u06cc\u062f\u06af\u0627\u0647...",
				"Right").getObject()), false);
		mostCurrent._rt.Initialize(processBA, starter._builder);
		Map _mapinput = new Map();
		_mapinput.Initialize();
		_mapinput.Put("id", mostCurrent._mapdataall.Get("id"));
		_mapinput.Put("commentable_type", "Education");
		_mapinput.Put("body", _strcoment);
		Map _mapqueris = Common.createMap(new Object[]{"query",
				"\nmutation CreateCommentUser($id: String! , $commentable_type : String! , $body : String!  ) {\n  CreateCommentUser(id: $id , commentable_type : $commentable_type , body : $body ) {\n   status\n  }\n}\n",
				"variables", _mapinput.getObject()});
		graphql._post(mostCurrent.activityBA, mostCurrent._rt, _mapqueris, "/graphql", "rtSendComent");
		return "";
	}

	/**
	 * Sets a two-colour right-to-left gradient background with per-corner radii, through
	 * setBackground from API 16 and setBackgroundDrawable before that.
	 */
	public void setPanelRadii(View view, int color1, int color2, float[] radii) {
		GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{color1, color2});
		// radii holds eight values, an x and y radius for top-left, top-right, bottom-right and
		// bottom-left, so {0,0,r,r,0,0,r,r} rounds only the top-right and bottom-left corners.
		drawable.setCornerRadii(radii);
		if (Build.VERSION.SDK_INT >= 16) {
			view.setBackground(drawable);
		} else {
			view.setBackgroundDrawable(drawable);
		}
	}

	// called by name through JavaObject
	public void limittext(TextView view, int lines) {
		// Fixes the view to the given line count and ends cut text with an ellipsis; the callers
		// here pass 1 for names and 2 for subtitles.
		view.setLines(lines);
		view.setEllipsize(TextUtils.TruncateAt.END);
	}

	/**
	 * Reports true only for position 0 and false for every later position.
	 */
	public static boolean _rv_dividervisibility(int _position) throws Exception {
		return _position == 0;
	}
}
