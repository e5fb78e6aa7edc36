/*
 * Shows one quiz's description and the user's past attempts, loaded from a GraphQL endpoint.
 * onCreate sets up the process-wide BA runtime and polls until the root layout has a size.
 * afterFirstLayout then raises activity_create and activity_resume, and the resume handler calls
 * _loaddata, which posts the query with the slug and quizId extras from the starting intent. The
 * "rtquiz" event name matches _rtquiz_onnext, which parses the JSON and passes the first quiz map
 * to _creatdata; that method rebuilds the top bar, header, attempt list and optional footer
 * button. The list reads the static _listattempt through the "LV" handlers, and GoToQuiz opens
 * actquizquestion with slug, quizId and the cached _maxscore.
 */
package com.torderia.app;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static handlers reach this activity only through mostCurrent, so every _-prefixed static method
 * assumes an instance has finished its first layout and is still current.
 */
public class actquiz extends Activity implements B4AActivity{
	/**
	 * Points to the instance in the foreground. onCreate and onResume set it; onPause clears it
	 * unless dontPause is set. The static UI handlers dereference it, so they rely on it being
	 * non-null while they run.
	 */
	public static actquiz mostCurrent;
	/**
	 * Reset to false in each onCreate, then set once WaitForLayout sees a measured layout, so
	 * afterFirstLayout runs at most once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event has been raised in this process; the value is
	 * passed as that event's first-time flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process while it is still null, then reused by every
	 * later instance, so it outlives individual activities.
	 */
	public static BA processBA;
    /**
     * Bound to this instance's layout in afterFirstLayout; stays null before that, which onResume
     * uses to tell the first pass from later ones.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and read in onCreateOptionsMenu; when it stays null no menu
     * items are added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes that
     * instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process BA paused.
     */
    public static boolean dontPause;
    /**
     * Holds canStartQuiz from the last response; together with the attempt counts it decides
     * whether the footer button is built.
     */
    public static boolean _statusquiz = false;
/**
 * Holds max_score from the last response; every row's score text shows it, and GoToQuiz forwards
 * it as the maxScore extra.
 */
public static int _maxscore = 0;
/**
 * Recreated by _globals and re-initialised with the "LV" event name in every _creatdata call.
 */
public wir.hitex.recycler.Hitex_LayoutView _lv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
/**
 * Replaced with the starting intent at the start of each _loaddata, so title, slug and quizId are
 * read from the intent current at that time.
 */
public anywheresoftware.b4a.objects.IntentWrapper _inten = null;
public sylavio.retrofit.Retrofit _rt = null;
/**
 * Backs both _lv_getitemcount and _lv_onbindviewholder, so the row count and row data always come
 * from the same list, assigned in _creatdata.
 */
public anywheresoftware.b4a.objects.collections.List _listattempt = null;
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
public com.torderia.app.actpayact _actpayact = null;
public com.torderia.app.actquizquestion _actquizquestion = null;
public com.torderia.app.actteacher _actteacher = null;
public com.torderia.app.actteacherdata _actteacherdata = null;
public com.torderia.app.actwebinar _actwebinar = null;
public com.torderia.app.actwebinarinfo _actwebinarinfo = null;
public com.torderia.app.srtimequiz _srtimequiz = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance builds processBA, loads its subs and records the screen density;
		// later instances skip that and instead finish a paused predecessor still held in
		// previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.torderia.app", "com.torderia.app.actquiz");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actquiz).");
				p.finish();
			}
		}
        // Keeps the runtime marked as paused until afterFirstLayout has built activityBA and
        // raised the create and resume events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The no-title window feature must be requested before setContentView on the next lines,
		// or Android rejects it.
		if (!includeTitle) {
        	this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // Drops the activity BA of an earlier instance so nothing uses it until afterFirstLayout
        // stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Must be false before WaitForLayout runs, because the runnable returns at once when the
		// flag is already set.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here after 5 ms only when this call returns true; the same
        // runnable is also handed to the call together with processBA.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout reports a non-zero width, then pins its measured size
	 * and calls afterFirstLayout once for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent becomes null if the activity paused during the wait; the poll then stops
			// instead of laying out a paused screen.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the layout yet, so the runnable reposts
			// itself and tries again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params so the root keeps that
			// size from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per created instance after the first measured layout: builds activityBA and the
	 * activity wrapper, initialises globals, then raises activity_create followed by
	 * activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// This BA is tied to the measured layout, which is why the whole create sequence waits for
		// WaitForLayout.
		activityBA = new BA(this, layout, processBA, "com.torderia.app", "com.torderia.app.actquiz");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter at 0, so views created for this instance get ids from a
        // fresh sequence.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // This branch runs only when the runtime reports shell mode; the SHELL event is raised
        // only on the first pass through it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.torderia.app.actquiz", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come before the instance globals, and _globals replaces every view
        // field, so the views from an earlier instance are not reused.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actquiz) Create " + (isFirst ? "(first time)" : "") + " **");
        // Raises the create event with the first-time flag; _activity_create does nothing here, so
        // the UI is built only after the data arrives.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create event may have replaced the current instance; in that case the resume steps
		// below are skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actquiz) Resume **");
        // On the first pass the resume event comes from here, not from onResume, and
        // _activity_resume starts the network load through _loaddata.
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection so the menu is
        // rebuilt with any items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; reflection errors are printed and otherwise ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely, and the stored items are
        // not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false when no items were added means Android shows no options menu.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
			            // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item is shown in
			            // the action bar when space allows.
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
			// Each item raises "<eventname>_click" with the event name lowercased in the runtime's
			// culture, matching the lowercase sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	} 
	 @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home id is raised as activity_actionbarhomeclick; every other item goes to the
        // framework's default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
        @Override
        public boolean onPrepareOptionsMenu(android.view.Menu menu) {
            super.onPrepareOptionsMenu(menu);
            // The hook's return value is ignored and true is always returned, so the menu is
            // always shown.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Checked on every focus change, and the event is raised only when the handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Carries the lowercased event name from onCreateOptionsMenu and raises the click event with
	 * the item's title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Always reports the click as handled, so Android performs no further processing for
			// these items.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return actquiz.class;
	}
    /**
     * Cached results of subExists; they stay null until the first key event and are looked up at
     * most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Order of checks: the hook first, then activity_keypress if it exists. On API 18 and
        // later, Back is posted so the handler runs after this key event returns; other keys are
        // handled at once and fall through to the default only when not consumed.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// When Back is posted, this method returns true immediately, so the posted runnable
			// decides whether the activity finishes.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// A false result from the direct call leaves the key to the default onKeyDown
				// handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress either from the handler queue (run) or inline (runDirectly), using
	 * the same result rules in both paths.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result means the key was consumed. For Back, a false result finishes
			// the activity. For any other key, false returns false so the caller falls back to the
			// default.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Same pattern as onKeyDown, but with no delayed path: activity_keyup is raised inline,
		// and a null or true result consumes the key.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent means later getIntent calls see the new extras, not the ones
		// that started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early when the activity never finished its first layout or is no longer the
        // current instance, so no pause event is raised twice or too early.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (actquiz) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actquiz) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its user-closed flag; _activity_pause in this
        // class does nothing with it.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the runtime paused and clears mostCurrent; the static UI
        // handlers must not run after that point.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that is not finishing is remembered, so the next onCreate can finish it if
        // the system recreates this screen.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// After destruction there is no earlier instance to finish, so the weak reference is
		// cleared.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // On the first pass activityBA is still null and no ResumeMessage is posted; the resume
        // event then comes from afterFirstLayout instead.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip first time through
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume and holds the activity weakly. The resume event is raised only if that
     * same instance is still current when the message runs, so each later resume reloads the quiz
     * through _loaddata.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            actquiz mc = mostCurrent;
			// Skips the message if a different instance became current, or if this one paused,
			// between posting and running.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actquiz) Resume **");
            if (mc != mostCurrent)
                return;
		    // Raises activity_resume with the activity wrapper as sender, which calls _loaddata
		    // and rebuilds the whole screen.
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The result is forwarded to the runtime first; the hook receives only the request and
         // result codes, not the data intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        // Raises the "globals" event, which runs _globals to reset the view and state fields
        // before activity_create.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
	public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED. Each permission is raised
            // as its own event with its name and a granted flag.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static void initializeProcessGlobals() {
             try {
                // Calls the static initializeProcessGlobals of the package's main class through
                // reflection; any failure is rethrown unchecked and aborts afterFirstLayout.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Builds no UI; every view is created in _creatdata after the quiz data arrives.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Every resume event refetches the quiz, so coming back from the quiz screen shows updated
 * attempts.
 */
public static String  _activity_resume() throws Exception{
_loaddata();
return "";
}
/**
 * The "Back" image in the top bar has this event name, so tapping it finishes the activity.
 */
public static String  _back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Rebuilds the entire screen from one quiz map: top bar with back icon and title, a list whose
 * header shows the description and optional attempts heading, and, when another attempt is
 * allowed, a footer with the quiz button. It reads max_score, attempts, description, canStartQuiz,
 * attempt_count and hasInProgressAttempt from the map.
 */
public static String  _creatdata(anywheresoftware.b4a.objects.collections.Map _r) throws Exception{
String _description = "";
anywheresoftware.b4a.objects.StringUtils _s = null;
anywheresoftware.b4a.objects.LabelWrapper _headerlbl = null;
anywheresoftware.b4a.objects.PanelWrapper _headerpanel = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
int _headerheight = 0;
int _attemptcount = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
anywheresoftware.b4a.objects.PanelWrapper _gotoquiz = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl3 = null;
// Clearing all views first lets each resume rebuild the screen without stacking a second copy on
// top of the old one.
mostCurrent._activity.RemoveAllViews();
mostCurrent._pnltop.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltop.setColor(mostCurrent._starter._coloryellow);
mostCurrent._pnltop.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
// The bar spans the full width and is 56dip tall, which is why the hidden label and the list below
// both start at y = 56dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltop.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"Back");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_icon.png").getObject()));
// The 28dip icon sits 44dip from the right edge and 14dip from the top, centred in the 56dip bar
// (14 + 28 + 14). At density 1 on a 360px screen its left edge is 316.
mostCurrent._pnltop.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
_headerlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_headerlbl,"",mostCurrent._starter._fontm,(int) (18),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// The title comes from the intent's "title" extra, run through _convertenglish like the other
// displayed text.
_headerlbl.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._inten.GetExtra("title")))));
// Starts at 48dip and is 100%x − 96dip wide, leaving 48dip free on each side. On a 360px screen at
// density 1 it spans x = 48 to 312.
mostCurrent._pnltop.AddView((android.view.View)(_headerlbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
// The number is converted to int and cached in the static field, so the row binder and GoToQuiz
// use the value from this response.
_maxscore = (int) (BA.ObjectToNumber(_r.Get((Object)("max_score"))));
mostCurrent._listattempt.Initialize();
// The list object is replaced by a wrapper around the response's "attempts" list, so the list view
// reads the server data.
mostCurrent._listattempt = (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_r.Get((Object)("attempts")))));
_description = BA.ObjectToString(_r.Get((Object)("description")));
// Tags are removed by the helper, the text is trimmed, then these substrings are deleted in order:
// tab-tab-space, tab-tab, a run of eleven spaces, the literal "info" and newline-space. For
// example, "a\t\t b" becomes "ab".
_description = mostCurrent._mycodes._removetags(mostCurrent.activityBA,_description).trim().replace("\t\t ","").replace("\t\t","").replace("           ","").replace("info","").replace("\n ","");
_s = new anywheresoftware.b4a.objects.StringUtils();
// hidden label, only used to measure the header height
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// Uses the same font, size and gravity as the visible label built later, so the height measured
// here matches the space that label gets.
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbl,"",mostCurrent._starter._fontn,(int) (15),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,_description)));
mostCurrent._activity.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// The label is attached with width 100%x − 32dip before measuring, because the multiline
// measurement wraps text at the label's current width.
_lbl.setHeight(_s.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
// Reserves 72dip below the measured description for the divider and attempts heading. With a 100px
// text height at density 1, the header becomes 172px.
_headerheight = _lbl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72));
// canStartQuiz gates the footer button; when it is false, the list gets a header but no footer.
_statusquiz = BA.ObjectToBoolean(_r.Get((Object)("canStartQuiz")));
_attemptcount = (int) (BA.ObjectToNumber(_r.Get((Object)("attempt_count"))));
// Footer rule: with attempt_count 3, two attempts show the button; three attempts show it only
// when hasInProgressAttempt is true; the same test is repeated later to decide whether the button
// is built.
if (_statusquiz) { 
// a footer is needed for the quiz button when another attempt is allowed
if (mostCurrent._listattempt.getSize()<_attemptcount || (mostCurrent._listattempt.getSize()==_attemptcount && _r.Get((Object)("hasInProgressAttempt")).equals((Object)(anywheresoftware.b4a.keywords.Common.True)))) { 
// The header height equals _headerheight; the 72dip footer holds the 40dip button placed 16dip
// from its top.
mostCurrent._lv.Initializer(mostCurrent.activityBA,"LV").ListView().Header(_lbl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72))).Footer(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72))).Build();
 }else {
mostCurrent._lv.Initializer(mostCurrent.activityBA,"LV").ListView().Header(_lbl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72))).Build();
 };
 }else {
mostCurrent._lv.Initializer(mostCurrent.activityBA,"LV").ListView().Header(_lbl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72))).Build();
 };
// The list fills the screen below the 56dip top bar: full width, and 100%y − 56dip tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_headerpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_headerpanel.Initialize(mostCurrent.activityBA,"");
// The header panel takes the full width and the reserved height, and every header view below is
// positioned inside it.
mostCurrent._lv.getHeaderPanel().AddView((android.view.View)(_headerpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_headerheight);
// The hidden label stays attached to the activity but invisible; this new label with identical
// styling is the one shown in the list header.
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbl,"",mostCurrent._starter._fontn,(int) (15),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,_description)));
// The starting height, _headerheight − 72dip, equals the height measured earlier; the next line
// measures again at this label's own width.
_headerpanel.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),_headerheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)));
_lbl.setHeight(_s.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
// The divider and attempts heading appear only when at least one attempt exists, so an empty list
// shows just the description.
if (mostCurrent._listattempt.getSize()>0) { 
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.Initialize(mostCurrent.activityBA,"");
_panel.setColor(mostCurrent._starter._colorlightgray);
// A 1dip full-width line placed 16dip below the bottom of the description label.
_headerpanel.AddView((android.view.View)(_panel.getObject()),(int) (0),_lbl.getTop()+_lbl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbl3,"",mostCurrent._starter._fontb,(int) (15),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// Fixed heading text, in the bold font, placed 16dip below the divider and 48dip tall.
_lbl3.setText(BA.ObjectToCharSequence("\u0633\u0627\u0628\u0642\u0647 \u062a\u0644\u0627\u0634\u200c\u0647\u0627\u06cc \u0634\u0645\u0627:"));
_headerpanel.AddView((android.view.View)(_lbl3.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),_panel.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
 };
// Same condition as the footer choice above, so the button is built only when the list was given a
// footer panel.
if (_statusquiz && (mostCurrent._listattempt.getSize()<_attemptcount || (mostCurrent._listattempt.getSize()==_attemptcount && _r.Get((Object)("hasInProgressAttempt")).equals((Object)(anywheresoftware.b4a.keywords.Common.True))))) { 
_panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel2.Initialize(mostCurrent.activityBA,"");
// Fills the whole 72dip footer, full width; the button is added inside it.
mostCurrent._lv.getFooterPanel().AddView((android.view.View)(_panel2.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)));
_gotoquiz = new anywheresoftware.b4a.objects.PanelWrapper();
// The "GoToQuiz" event name routes taps on this panel to _gotoquiz_click.
_gotoquiz.Initialize(mostCurrent.activityBA,"GoToQuiz");
// Read in the setCornerRadii order used by setPanelRadii below, these x,y pairs round the
// top-right and bottom-left corners by 13dip and leave the other two square.
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_gotoquiz,mostCurrent._starter._coloryellow,mostCurrent._starter._coloryellow,new float[]{(float)(0),(float)(0),(float)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)))});
_panel2.AddView((android.view.View)(_gotoquiz.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbl2,"",mostCurrent._starter._fontm,(int) (14),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The label's initial width is the button's starting width (70%x) minus 16dip insets on each side;
// both widths are recalculated below.
_gotoquiz.AddView((android.view.View)(_lbl2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),_gotoquiz.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),_gotoquiz.getHeight());
// A false hasInProgressAttempt selects the first caption; any other value selects the second.
if (_r.Get((Object)("hasInProgressAttempt")).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
_lbl2.setText(BA.ObjectToCharSequence("\u0634\u0631\u06a9\u062a \u062f\u0631 \u0622\u0632\u0645\u0648\u0646"));
 }else {
_lbl2.setText(BA.ObjectToCharSequence("\u0627\u062f\u0627\u0645\u0647 \u0622\u0632\u0645\u0648\u0646"));
 };
// Width becomes the measured text width, but never less than 50%x, then the button is sized to the
// label plus 32dip and centred.
_lbl2.setWidth((int) (mostCurrent._mycodes._gettextwidth(mostCurrent.activityBA,_lbl2)));
if (_lbl2.getWidth()<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)) { 
_lbl2.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
 };
// With a 16dip left inset on the label, adding 32dip leaves equal 16dip margins on both sides of
// the text.
_gotoquiz.setWidth(_lbl2.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
// Centres the button: left = 50%x − width/2. On a 360px screen with a 180px label, the button is
// 212 wide and its left edge is 180 − 106 = 74.
_gotoquiz.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-_gotoquiz.getWidth()/(double)2));
 };
// Called last, after the header and footer panels are filled and _listattempt has been assigned,
// since the item count and binding read that list.
mostCurrent._lv.Show();
return "";
}
/**
 * Runs through the "globals" event on each create, giving every view field a fresh object and
 * resetting the quiz state to false and 0 before any data is loaded.
 */
public static String  _globals() throws Exception{
mostCurrent._lv = new wir.hitex.recycler.Hitex_LayoutView();
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._inten = new anywheresoftware.b4a.objects.IntentWrapper();
mostCurrent._rt = new sylavio.retrofit.Retrofit();
mostCurrent._listattempt = new anywheresoftware.b4a.objects.collections.List();
_statusquiz = anywheresoftware.b4a.keywords.Common.False;
_maxscore = (int) (0);
return "";
}
/**
 * Opens the question screen through an explicit component built from the package name, passing on
 * this screen's slug and quizId extras unchanged, plus the cached max score.
 */
public static String  _gotoquiz_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("","");
_in.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actquizquestion");
_in.PutExtra("slug",(Object)(mostCurrent._inten.GetExtra("slug")));
_in.PutExtra("quizId",(Object)(mostCurrent._inten.GetExtra("quizId")));
// Passes the max_score from the most recent response, which is 0 if no response has been processed
// since the last create.
_in.PutExtra("maxScore",(Object)(_maxscore));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
/**
 * Shows a progress dialog, builds the variables map from the intent extras, and posts the query to
 * "/graphql" with the "rtquiz" event name. The dialog is hidden by _rtquiz_onnext or
 * _rtquiz_onerror.
 */
public static String  _loaddata() throws Exception{
anywheresoftware.b4a.objects.collections.Map _variable = null;
anywheresoftware.b4a.objects.collections.Map _gql = null;
mostCurrent._inten = mostCurrent._activity.GetStartingIntent();
// Re-initialised on every load with the shared builder from starter, so each resume makes a new
// request.
mostCurrent._rt.Initialize(processBA,mostCurrent._starter._builder);
// The False argument makes the dialog non-cancelable, so the user cannot dismiss it until a
// response or error handler hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
_variable = new anywheresoftware.b4a.objects.collections.Map();
_variable.Initialize();
// The extras go into the variables map as they are; the query declares both $slug and $quizId as
// non-null strings.
_variable.Put((Object)("slug"),mostCurrent._inten.GetExtra("slug"));
_variable.Put((Object)("quizId"),mostCurrent._inten.GetExtra("quizId"));
_gql = new anywheresoftware.b4a.objects.collections.Map();
// The aliases define the response shape read in _rtquiz_onnext: data.education.quiz is a list of
// quizzes, and each has an attempts list holding the fields bound per row.
_gql = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("query"),(Object)("\n"+"\t  query query($slug: String!, $quizId: String!) {\n"+"  education(slug: $slug) {\n"+"    id\n"+"    slug\n"+"    quiz: quizzes(quiz_id: $quizId) {\n"+"      id\n"+"      description\n"+"      date_on\n"+"      date_off\n"+"      max_score\n"+"      passed_score\n"+"      correct_answer_score\n"+"      wrong_answer_score\n"+"      attempt_count\n"+"      penalty\n"+"      time_limit\n"+"      hasInProgressAttempt\n"+"\t  canStartQuiz\n"+"      attempts: quiz_attempts {\n"+"        id\n"+"        wrong_answer_count\n"+"        correct_answer_count\n"+"        no_answer_count\n"+"        start_at\n"+"        end_at\n"+"        status\n"+"        passed\n"+"        score\n"+"      }\n"+"    }\n"+"  }\n"+"}\n"+"\n\t"),(Object)("variables"),(Object)(_variable.getObject())});
// The "rtquiz" event name passed here matches the _rtquiz_onnext and _rtquiz_onerror handlers in
// this class.
mostCurrent._graphql._post(mostCurrent.activityBA,mostCurrent._rt,_gql,"/graphql","rtquiz");
return "";
}
/**
 * Returns the attempt count, so with zero attempts the list shows only its header and optional
 * footer.
 */
public static int  _lv_getitemcount() throws Exception{
return mostCurrent._listattempt.getSize();
}
/**
 * Fills a recycled card with one attempt's data. The card's children are found by index in the
 * order _lv_oncreateviewholder added them, so the two methods must change together.
 */
public static String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _item,int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.LabelWrapper _attempt = null;
anywheresoftware.b4a.objects.LabelWrapper _result = null;
anywheresoftware.b4a.objects.LabelWrapper _cl = null;
anywheresoftware.b4a.objects.LabelWrapper _wa = null;
anywheresoftware.b4a.objects.LabelWrapper _nw = null;
anywheresoftware.b4a.objects.LabelWrapper _score = null;
anywheresoftware.b4a.objects.LabelWrapper _starttime = null;
anywheresoftware.b4a.objects.LabelWrapper _endtime = null;
anywheresoftware.b4a.objects.collections.Map _entry = null;
anywheresoftware.b4a.objects.CSBuilder _csb = null;
String _strstart = "";
String _strend = "";
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
// Child 0 of the item is the rounded card panel added in _lv_oncreateviewholder; all labels below
// are its children.
_panel = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_item.GetView((int) (0)).getObject())));
_attempt = new anywheresoftware.b4a.objects.LabelWrapper();
// Card child indices are 0 attempt, 1 result, 2 divider, 3 unanswered, 4 wrong, 5 correct, 6
// score, 7 start, 8 end; index 2 is skipped because the divider holds no text.
_attempt = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (0)).getObject())));
_result = new anywheresoftware.b4a.objects.LabelWrapper();
_result = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (1)).getObject())));
_nw = new anywheresoftware.b4a.objects.LabelWrapper();
_nw = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (3)).getObject())));
_wa = new anywheresoftware.b4a.objects.LabelWrapper();
_wa = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (4)).getObject())));
_cl = new anywheresoftware.b4a.objects.LabelWrapper();
_cl = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (5)).getObject())));
_score = new anywheresoftware.b4a.objects.LabelWrapper();
_score = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (6)).getObject())));
_starttime = new anywheresoftware.b4a.objects.LabelWrapper();
_starttime = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (7)).getObject())));
_endtime = new anywheresoftware.b4a.objects.LabelWrapper();
_endtime = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (8)).getObject())));
_entry = new anywheresoftware.b4a.objects.collections.Map();
// The 0-based list index selects the attempt before _index is increased for display below.
_entry = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._listattempt.Get(_index))));
// no_answer_count decides the case for all three count labels: when it is null, each shows a fixed
// placeholder instead of a number.
if (_entry.Get((Object)("no_answer_count"))!= null) { 
_nw.setText(BA.ObjectToCharSequence(" \u0628\u062f\u0648\u0646 \u067e\u0627\u0633\u062e\n"+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_entry.Get((Object)("no_answer_count"))))));
_wa.setText(BA.ObjectToCharSequence(" \u062a\u0639\u062f\u0627\u062f \u063a\u0644\u0637\n"+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_entry.Get((Object)("wrong_answer_count"))))));
_cl.setText(BA.ObjectToCharSequence(" \u062a\u0639\u062f\u0627\u062f \u062f\u0631\u0633\u062a\n"+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_entry.Get((Object)("correct_answer_count"))))));
 }else {
_nw.setText(BA.ObjectToCharSequence(" \u0628\u062f\u0648\u0646 \u067e\u0627\u0633\u062e\n\u0640\u0640\u0640\u0640"));
_wa.setText(BA.ObjectToCharSequence(" \u062a\u0639\u062f\u0627\u062f \u063a\u0644\u0637\n\u0640\u0640\u0640\u0640"));
_cl.setText(BA.ObjectToCharSequence(" \u062a\u0639\u062f\u0627\u062f \u062f\u0631\u0633\u062a\n\u0640\u0640\u0640\u0640"));
 };
// Converts to a 1-based attempt number for display, so list position 0 shows as 1.
_index = _index+1;
_csb = new anywheresoftware.b4a.objects.CSBuilder();
// The status string chooses one of three suffixes: "InProgress", "NotStarted", or any other value.
// Size 12 and gray apply only to the suffix appended after them.
if (_entry.Get((Object)("status")).equals((Object)("InProgress"))) { 
_csb.Initialize().Append(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 "+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(_index)))).Size((int) (12)).Color(mostCurrent._starter._colorgray).Append(BA.ObjectToCharSequence("   (\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u06af\u0632\u0627\u0631\u06cc)")).PopAll();
 }else if(_entry.Get((Object)("status")).equals((Object)("NotStarted"))) { 
_csb.Initialize().Append(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 "+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(_index)))).Size((int) (12)).Color(mostCurrent._starter._colorgray).Append(BA.ObjectToCharSequence("   (\u0634\u0631\u0648\u0639 \u0646\u0634\u062f\u0647)")).PopAll();
 }else {
_csb.Initialize().Append(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 "+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(_index)))).Size((int) (12)).Color(mostCurrent._starter._colorgray).Append(BA.ObjectToCharSequence("   (\u067e\u0627\u06cc\u0627\u0646 \u06cc\u0627\u0641\u062a\u0647)")).PopAll();
 };
_attempt.setText(BA.ObjectToCharSequence(_csb.getObject()));
// Three-way result: a null passed value shows a pending caption in yellow, true shows green, and
// any other value shows red.
if (_entry.Get((Object)("passed"))== null) { 
_result.setText(BA.ObjectToCharSequence("\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631"));
_result.setTextColor(mostCurrent._starter._coloryellow);
 }else {
if (_entry.Get((Object)("passed")).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
_result.setText(BA.ObjectToCharSequence("\u0642\u0628\u0648\u0644 \u0634\u062f\u0647"));
_result.setTextColor(mostCurrent._starter._colorgreen);
 }else {
_result.setText(BA.ObjectToCharSequence("\u0631\u062f \u0634\u062f\u0647"));
_result.setTextColor(mostCurrent._starter._colorred);
 };
 };
// When score is null, a placeholder stands in for the score; both forms end with the cached max
// score.
if (_entry.Get((Object)("score"))== null) { 
_score.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,"\u0646\u0645\u0631\u0647 \u0634\u0645\u0627:    \u0640\u0640\u0640\u0640\u0640   \u0627\u0632   "+BA.NumberToString(_maxscore))));
 }else {
_score.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,"\u0646\u0645\u0631\u0647 \u0634\u0645\u0627:    "+BA.ObjectToString(_entry.Get((Object)("score")))+"   \u0627\u0632   "+BA.NumberToString(_maxscore))));
 };
// The label is sized to its text plus 40dip and centred on the card. With a 328px card and a 160px
// label, left = 164 − 80 = 84.
_score.setWidth((int) (mostCurrent._mycodes._gettextwidth(mostCurrent.activityBA,_score)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
_score.setLeft((int) (_panel.getWidth()/(double)2-_score.getWidth()/(double)2));
// Both timestamps are shown as text, with every hyphen replaced by a slash before _convertenglish
// runs.
_strstart = BA.ObjectToString(_entry.Get((Object)("start_at")));
_strend = BA.ObjectToString(_entry.Get((Object)("end_at")));
// The builder is re-initialised for each label. Pop ends the typeface span, so the medium font
// covers only the heading line and not the value.
_starttime.setText(BA.ObjectToCharSequence(_csb.Initialize().Typeface(mostCurrent._starter._fontm.getObject()).Append(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u0634\u0631\u0648\u0639:\n")).Pop().Append(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,_strstart.replace("-","/")))).PopAll().getObject()));
_endtime.setText(BA.ObjectToCharSequence(_csb.Initialize().Typeface(mostCurrent._starter._fontm.getObject()).Append(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u067e\u0627\u06cc\u0627\u0646:\n")).Pop().Append(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,_strend.replace("-","/")))).PopAll().getObject()));
// 260dip is the 244dip card plus its 8dip top offset and 8dip spare space below.
_item.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (260)));
return "";
}
/**
 * Builds the empty card for a new view holder; _lv_onbindviewholder fills in the text later. The
 * order of AddView calls fixes the child indices that binding relies on.
 */
public static String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _item,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.LabelWrapper _attempt = null;
anywheresoftware.b4a.objects.LabelWrapper _result = null;
anywheresoftware.b4a.objects.PanelWrapper _vpanel = null;
anywheresoftware.b4a.objects.LabelWrapper _nw = null;
anywheresoftware.b4a.objects.LabelWrapper _wa = null;
anywheresoftware.b4a.objects.LabelWrapper _cl = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.LabelWrapper _score = null;
anywheresoftware.b4a.objects.LabelWrapper _starttime = null;
anywheresoftware.b4a.objects.LabelWrapper _endtime = null;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
// Card background: white, with the same corner pattern as the quiz button (two opposite corners
// rounded by 15dip).
_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_panel,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,new float[]{(float)(0),(float)(0),(float)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))});
_panel.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
// The card is inset 16dip at each side and 8dip from the top, 244dip tall. Every child below is
// positioned from the card's width as read right after this call.
_item.AddView((android.view.View)(_panel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (244)));
_attempt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_attempt,"",mostCurrent._starter._fontm,(int) (15),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// The attempt title takes the right two thirds, from width/3 to the 16dip right margin. On a 300px
// card that is x = 100 with a width of 184.
_panel.AddView((android.view.View)(_attempt.getObject()),(int) (_panel.getWidth()/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_panel.getWidth()/(double)3*2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_result = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_result,"",mostCurrent._starter._fontm,(int) (15),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_panel.AddView((android.view.View)(_result.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_panel.getWidth()/(double)3-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_vpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_vpanel.Initialize(mostCurrent.activityBA,"");
_vpanel.setColor(mostCurrent._starter._colorlightgray);
// The divider sits 4dip below the 8dip + 40dip top row, at y = 52dip, inset 16dip at both sides.
_panel.AddView((android.view.View)(_vpanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),_result.getTop()+_result.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_nw = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_nw,"",mostCurrent._starter._fontn,(int) (15),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Three equal columns from left to right: unanswered (dark), wrong (red) and correct (green). At
// density 1 they start at y = 57 and end at y = 121.
_panel.AddView((android.view.View)(_nw.getObject()),(int) (0),_vpanel.getTop()+_vpanel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),(int) (_panel.getWidth()/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)));
_wa = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_wa,"",mostCurrent._starter._fontn,(int) (15),mostCurrent._starter._colorred,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_panel.AddView((android.view.View)(_wa.getObject()),(int) (_panel.getWidth()/(double)3),_nw.getTop(),(int) (_panel.getWidth()/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)));
_cl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_cl,"",mostCurrent._starter._fontn,(int) (15),mostCurrent._starter._colorgreen,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_panel.AddView((android.view.View)(_cl.getObject()),(int) (_panel.getWidth()/(double)3*2),_nw.getTop(),(int) (_panel.getWidth()/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A rounded 13dip background in a fixed colour, used behind the score label.
_cd.Initialize((int) (0xffeef3ff),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)));
_score = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_score,"",mostCurrent._starter._fontb,(int) (15),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_score.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0)});
_score.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// The score row starts 4dip below the count columns (y = 125dip) and is 36dip tall. Its x and
// width are reset on every bind to centre it.
_panel.AddView((android.view.View)(_score.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),_cl.getTop()+_cl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36)));
_starttime = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_starttime,"",mostCurrent._starter._fontn,(int) (13),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The start time fills the right half, from width/2 + 8dip, at y = 177dip. With its 60dip height
// it ends at 237dip, inside the 244dip card.
_panel.AddView((android.view.View)(_starttime.getObject()),(int) (_panel.getWidth()/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),_score.getTop()+_score.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_panel.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_endtime = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_endtime,"",mostCurrent._starter._fontn,(int) (13),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The end time fills the left half, from 8dip, on the same row as the start time.
_panel.AddView((android.view.View)(_endtime.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_starttime.getTop(),(int) (_panel.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
return "";
}
/**
 * Has no process-wide state to initialise.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Shows an error toast, then closes the screen about one second later.
 */
public static void  _rtquiz_onerror() throws Exception{
// parent is null here; the parent.mostCurrent reads inside resume still work because Java resolves
// a static field through its type, not the reference.
ResumableSub_rtquiz_onError rsub = new ResumableSub_rtquiz_onError(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_rtquiz_onError extends BA.ResumableSub {
public ResumableSub_rtquiz_onError(com.torderia.app.actquiz parent) {
this.parent = parent;
}
com.torderia.app.actquiz parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State 0 logs the sender, hides the dialog, shows a toast and returns while Sleep waits. When
    // the wait ends, resume runs again in state 1 and finishes the activity.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The logged text is the Sender of the current event, which identifies what raised the error.
anywheresoftware.b4a.keywords.Common.LogImpl("838273025","Errorrtquiz: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent.mostCurrent._mycodes._createtoast(mostCurrent.activityBA,parent.mostCurrent._activity,(int) (1),"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
// Sleep brings control back into this object's resume after 1000 ms; state is already 1, so the
// next run goes straight to finishing.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 1;
return;
case 1:
this.state = -1;
parent.mostCurrent._activity.Finish();
 if (true) break;

            }
        }
    }
}
/**
 * Parses the response and builds the screen from it. If any step fails, it shows the error toast
 * and closes the screen after one second, as the error handler does.
 */
public static void  _rtquiz_onnext() throws Exception{
ResumableSub_rtquiz_onNext rsub = new ResumableSub_rtquiz_onNext(null);
rsub.resume(processBA, null);
}
/**
 * State flow: 0 → 1 → 3 does the work and ends in 6. An exception in 3 jumps to 5, which sleeps
 * and resumes in 7 to finish the activity, then goes to 6 to end.
 */
public static class ResumableSub_rtquiz_onNext extends BA.ResumableSub {
public ResumableSub_rtquiz_onNext(com.torderia.app.actquiz parent) {
this.parent = parent;
}
com.torderia.app.actquiz parent;
anywheresoftware.b4j.object.JavaObject _sender = null;
String _strdata = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _response = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
anywheresoftware.b4a.objects.collections.Map _education = null;
anywheresoftware.b4a.objects.collections.List _quizzes = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        // Each break re-enters the loop and the switch with the new state; a return leaves the
        // method until Sleep resumes it.
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;
case 1:
this.state = 6;
// catchState 5 marks case 3 as a protected region, so an exception there is routed to the error
// case and not thrown.
this.catchState = 5;
this.state = 3;
if (true) break;
case 3:
this.state = 6;
this.catchState = 5;
_sender = new anywheresoftware.b4j.object.JavaObject();
_sender = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Calls body() and then string() on the sender reflectively to get the raw response text that the
// JSON parser needs.
_strdata = BA.ObjectToString(_sender.RunMethodJO("body",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("string",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_strdata);
_response = new anywheresoftware.b4a.objects.collections.Map();
// Expects a top-level JSON object; a body that is not an object throws and is handled by case 5.
_response = _parser.NextObject();
_data = new anywheresoftware.b4a.objects.collections.Map();
_data = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_response.Get((Object)("data")))));
_education = new anywheresoftware.b4a.objects.collections.Map();
_education = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_data.Get((Object)("education")))));
_quizzes = new anywheresoftware.b4a.objects.collections.List();
_quizzes = (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_education.Get((Object)("quiz")))));
// Only the first quiz in the returned list is used. An empty or absent list throws here, which
// also lands in the case 5 error path.
mostCurrent._creatdata((anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_quizzes.Get((int) (0))))));
// The dialog is hidden only after _creatdata succeeds; on failure, case 5 hides it instead.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 5:
// catchState returns to 0 so that an exception in the error path itself is rethrown and not looped
// back here.
this.state = 6;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("838338574",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (1),"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
// Keeps the toast visible for one second; resume then continues in state 7, which finishes the
// activity.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 7;
return;
case 7:
this.state = 6;
mostCurrent._activity.Finish();
 if (true) break;

case 6:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        } catch (Exception e0) {
            // catchState 0 means the failure came from outside a protected case, so it propagates.
            // Otherwise the state jumps to the handler case, and the exception is stored for
            // LastException.
            if (this.catchState == 0)
                throw e0;
            else {
                this.state = this.catchState;
                processBA.setLastException(e0);
            }
        }
        }
    }
}

/**
 * Draws a two-colour gradient running right to left from startColor to endColor. radii must hold
 * eight floats, as x,y pairs for the top-left, top-right, bottom-right and bottom-left corners.
 */
public void setPanelRadii (View v,int startColor,int endColor,float [] radii) {
    final GradientDrawable gd = new GradientDrawable(
            GradientDrawable.Orientation.RIGHT_LEFT,
            new int[] {startColor,endColor});
    gd.setCornerRadii(radii);
    // setBackground exists only from API 16, so older versions fall back to setBackgroundDrawable
    // with the same drawable.
    if (android.os.Build.VERSION.SDK_INT >= 16 ) v.setBackground(gd);
    else v.setBackgroundDrawable(gd);
}
/**
 * Fixes the TextView at exactly max lines tall; text that does not fit is cut at the end with an
 * ellipsis.
 */
public void limittext(TextView txt,int max) {
					txt.setLines(max); //max lines to display
					txt.setEllipsize(TextUtils.TruncateAt.END);
			}
}
