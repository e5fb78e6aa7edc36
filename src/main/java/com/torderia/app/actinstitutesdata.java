/*
 * Displays an institute profile. The slug from the starting intent goes into a GraphQL query, and
 * the JSON reply, stored in _mapdata, becomes a header plus three tabs: info, learning and
 * contact. Each tab's scroll content is built the first time the tab is selected, and after that
 * it is only shown or hidden; the contact tab also posts a form as a GraphQL mutation. Lifecycle
 * methods keep the front instance in the static mostCurrent, share one process-wide processBA, and
 * hold back the create event until the root layout is measured. The static subs reach every view
 * through mostCurrent, so they depend on an instance being current.
 */
package com.torderia.app;

import sylavio.retrofit.Retrofit;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Android Activity that also implements B4AActivity, so the BA runtime can add menu items and
 * raise events on it. Static fields hold state shared by every instance in the process. Instance
 * fields belong to one screen and are recreated for each new instance.
 */
public class actinstitutesdata  extends Activity implements B4AActivity{
	/**
	 * Instance currently in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static sub below dereferences it, so they fail with a null pointer
	 * if called while no instance is current.
	 */
	public static actinstitutesdata mostCurrent;
	/**
	 * Reset to false in each onCreate and set to true by WaitForLayout once the layout has a size.
	 * This stops a second queued poll from running afterFirstLayout again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. The value is passed to
	 * that event as FirstTime and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view given to setContentView. WaitForLayout reads its measured width and height before
	 * the activity-level BA is built over it.
	 */
	BALayout layout;
	/**
	 * Created only when it is still null, so the first instance in the process builds it and later
	 * instances reuse it together with its loaded subs.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA. It stays null until afterFirstLayout runs, and onResume uses that null to
	 * tell a first creation apart from a return to the screen.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and created on the first add. It stays null when no items are added,
     * which makes onCreateOptionsMenu return false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate requests FEATURE_NO_TITLE before any content view is set.
	 */
	public static final boolean includeTitle = false;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes that
     * instance when it is not the one being created, so only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		
        // First creation in this process: the BA loads this class's subs, and the screen density
        // is recorded so dip values can later be scaled to pixels.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.torderia.app", "com.torderia.app.actinstitutesdata");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actinstitutesdata).");
				p.finish();
			}
		}
        // Keeps events marked as paused until afterFirstLayout has built the activity BA and
        // raised resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, so this has to come before the
		// layout is attached below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the previous instance's activity BA reference, so nothing can reach the old BA
        // during the gap before afterFirstLayout publishes a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// A new instance must wait for its own layout even if an earlier instance already set this
		// static flag.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper is given the poller. Only when the call returns true is the first
        // poll posted from here, 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a nonzero width, and then
	 * hands over to afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Duplicate or late posts end here after the first successful run.
			if (afterFirstLayout)
				return;
			// Stops polling if the activity paused before layout finished, because onPause clears
			// mostCurrent.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view has not been measured yet, so the poll is queued again
			// instead of building views with zero size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, so the root keeps those exact
			// dimensions from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation. It builds the activity BA and wrapper, runs process and activity
	 * globals, raises activity_create and then activity_resume, and asks for the options menu to
	 * be rebuilt. Guards stop it if another instance took over first.
	 */
	private void afterFirstLayout() {
        // A slower poll for an older instance can arrive after a newer instance became current;
        // that stale instance is ignored.
        if (this != mostCurrent)
			return;
		// Built only now, because this BA wraps the measured layout that views will be added to.
		activityBA = new BA(this, layout, processBA, "com.torderia.app", "com.torderia.app.actinstitutesdata");
        
        // Published as a weak reference, so the process BA does not keep this activity reachable
        // after it is gone.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode branch: raises SHELL once per process and a CREATE event carrying the BA
        // objects, then reinitializes the wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.torderia.app.actinstitutesdata", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must exist before activity_create: _activity_create calls _loaddata, which uses
        // _rt and _inten, and _globals is what creates them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actinstitutesdata) Create " + (isFirst ? "(first time)" : "") + " **");
        // Reaches _activity_create through the loaded subs, with isFirst as FirstTime.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Code run by activity_create can pause this instance or make another one current; in that
		// case the resume steps below are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actinstitutesdata) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called by reflection so the menu is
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
            // The action bar home button is enabled by reflection, and only when a handler for
            // activity_actionbarhomeclick exists. Any reflection failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar get setShowAsAction called by reflection with the
                    // value 1.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, because handler subs are looked up by
			// lower-case names such as _btntitle_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
            
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A selection with this fixed item id is reported as activity_actionbarhomeclick and consumed;
    // every other id goes to the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Forwards the start callback to any registered hook; there is no event for it.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
/**
 * Raised only when a matching handler sub exists, so screens without one pay no event cost.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Listener for one menu item. It raises eventName + "_click" from the UI thread with the item
	 * title as sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Lets the runtime look up this activity's class without an instance.
     */
    public static Class<?> getObject() {
		return actinstitutesdata.class;
	}
	/**
	 * Three-state cache: null means not checked yet; otherwise it holds whether activity_keypress
	 * exists, so subExists runs only once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and the handler runs on a later
			// message, so the default Back action never runs for it.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && 
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// For other keys, a true result consumes the key; a false result falls through to
				// super.onKeyDown.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
			
	}
	/**
	 * Runs activity_keypress either later, through run() with kc, or at once through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A handler result of null or true counts as handled. False on Back finishes the activity
		 * itself; false on any other key returns false. Example: Back with result False leads to
		 * finish() and a return of true.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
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
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Null means afterFirstLayout never ran for this instance, so there is no event state to
        // pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (actinstitutesdata) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actinstitutesdata) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause clears mostCurrent, which makes static subs and queued resume messages
        // stop treating this instance as active.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so a new instance created later
        // can finish it in onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Delayed resume. It holds the activity weakly, so a queued message does not keep it
     * reachable.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skipped if the activity paused again, or another instance became current, between
			// posting and running.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actinstitutesdata) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and creates fresh view and collection
	 * wrappers for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per requested permission, with a Boolean that is
     * true when the result is 0, the platform's granted value. It relies on both arrays having the
     * same length.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    /**
     * Calls the static initializeProcessGlobals on the package's main class by reflection. Any
     * failure, such as a missing class or method, is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
	        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
    
public Common __c = null;
public Retrofit _rt = null;
public anywheresoftware.b4a.objects.IntentWrapper _inten = null;
/**
 * Institute record. _rtdata_onnext replaces it with the server's institute map, and the tab
 * builders and _sendcomentapi read keys from it; until then it is the empty map made by _globals.
 */
public anywheresoftware.b4a.objects.collections.Map _mapdata = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllearning = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcontact = null;
/**
 * Underline under the selected tab label; _btntitle_click slides it horizontally.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlline = null;
/**
 * Content area for the info tab. _createdata adds it, and _createpnlinfo fills it with _svinfo.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlinfo = null;
/**
 * The scroll views start uninitialized in _globals, and their IsInitialized state is the only
 * marker of whether a tab's content has been built.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _svinfo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllearning = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svlearning = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcontact = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svcontact = null;
/**
 * Contact form inputs. _sendcoment_click checks them, _sendcomentapi reads them, and
 * _rtsendcoment_onnext clears them after a successful send.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _etname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etmobile = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etsubject = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etcoment = null;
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
public com.torderia.app.actlogin _actlogin = null;
public com.torderia.app.actnotif _actnotif = null;
public com.torderia.app.actpay _actpay = null;
public com.torderia.app.actpayact _actpayact = null;
public com.torderia.app.actquiz _actquiz = null;
public com.torderia.app.actquizquestion _actquizquestion = null;
public com.torderia.app.actteacher _actteacher = null;
public com.torderia.app.actteacherdata _actteacherdata = null;
public com.torderia.app.actwebinar _actwebinar = null;
public com.torderia.app.actwebinarinfo _actwebinarinfo = null;
public com.torderia.app.srtimequiz _srtimequiz = null;
/**
 * The starting intent is kept so _loaddata can read its slug extra; the FirstTime flag is not
 * used, so every creation reloads from the server.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._inten = mostCurrent._activity.GetStartingIntent();
_loaddata();
return "";
}
/**
 * No work is needed on pause or resume; the screen keeps its state in its views.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Handles taps on the three tab labels. It slides the underline under the tapped label and shows
 * the matching panel through its builder, which either builds the panel or only switches
 * visibility.
 */
public static String  _btntitle_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_b = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
// In 400 ms, the line moves to the label's left + 8dip and keeps its top, width and height.
// Example: a screen 360 px wide at density 1 with learning tapped (left 120) moves the line to x =
// 128.
mostCurrent._pnlline.SetLayoutAnimated((int) (400),(int) (_b.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),mostCurrent._pnlline.getTop(),mostCurrent._pnlline.getWidth(),mostCurrent._pnlline.getHeight());
// switchObjectToInt gives the index of the tag among the listed values and -1 for no match, so an
// unknown tag still moves the line but changes no panel.
switch (BA.switchObjectToInt(_b.getTag(),(Object)("info"),(Object)("learning"),(Object)("contact"))) {
case 0: {
_createpnlinfo();
 break; }
case 1: {
_createpnllearning();
 break; }
case 2: {
_createpnlcontact();
 break; }
}
;
return "";
}
/**
 * Header icon taps. Only the "back" tag, index 0, has a case; it finishes the activity.
 */
public static String  _btntop_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_b = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
switch (BA.switchObjectToInt(_b.getTag(),(Object)("back"),(Object)("share"),(Object)("bookmark"))) {
case 0: {
mostCurrent._activity.Finish();
 break; }
}
;
return "";
}
/**
 * Builds the screen once the institute map has arrived: a 220dip header with back icon, logo, name
 * and city, three stacked content panels under it, three tab labels and the underline. It then
 * opens the info tab and hides the progress dialog.
 */
public static String  _createdata(anywheresoftware.b4a.objects.collections.Map _data) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
anywheresoftware.b4a.objects.ImageViewWrapper _btntop = null;
ir.sylavio.retrofitglide.Amir_Glide _glide = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgicon = null;
anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgplace = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcity = null;
anywheresoftware.b4a.objects.collections.Map _city = null;
_pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltop.Initialize(mostCurrent.activityBA,"");
_pnltop.setColor(((int)0xfffff9e5));
// The header spans the full width and is 220dip tall. The content panels below start at its
// height.
mostCurrent._activity.AddView((android.view.View)(_pnltop.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (220)));
_btntop = new anywheresoftware.b4a.objects.ImageViewWrapper();
_btntop.Initialize(mostCurrent.activityBA,"btnTop");
_btntop.setTag((Object)("back"));
_btntop.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_btntop.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_icon2.png").getObject()));
// The back icon is a 28dip square placed 44dip from the right edge, so a 360 px screen at density
// 1 puts it at x = 316, y = 14.
_pnltop.AddView((android.view.View)(_btntop.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
_glide = new ir.sylavio.retrofitglide.Amir_Glide();
_imgicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgicon.Initialize(mostCurrent.activityBA,"");
// The logo URL comes from svg_icon passed through _setlink. An image from starter._pathimg is
// requested as the thumbnail, and the result is center-cropped with a 15dip rounded-corner
// transform before going into the image view.
_glide.Load(mostCurrent._mycodes._setlink(mostCurrent.activityBA,BA.ObjectToString(_data.Get((Object)("svg_icon"))))).ThumbnailRequest(_glide.LoadWith().URI(mostCurrent._starter._pathimg)).Apply(_glide.getRO().Transform(_glide.getRO().TR.CenterCrop().RoundedCorners2(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0),"TOP_RIGHT"))).Into(_imgicon.getObject());
// An 80dip logo centred horizontally: 50%x - 40dip, for example 180 - 40 = 140 on a 360 px screen.
_pnltop.AddView((android.view.View)(_imgicon.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100/(double)2),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblname,"",mostCurrent._starter._fontb,(int) (16),mostCurrent._starter._colordark,(int) (anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
// The name label sits directly under the logo, at 16 + 80 = 96dip, with 16dip side margins.
_pnltop.AddView((android.view.View)(_lblname.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_imgicon.getTop()+_imgicon.getHeight()),(int) (_pnltop.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lblname.setText(BA.ObjectToCharSequence(_data.Get((Object)("name"))));
_imgplace = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgplace.Initialize(mostCurrent.activityBA,"");
_imgplace.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgplace.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"location.png").getObject()));
// The pin starts at the horizontal centre only as a placeholder; its left edge is set again once
// the city text is measured.
_pnltop.AddView((android.view.View)(_imgplace.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100/(double)2),mostCurrent.activityBA)),(int) (_lblname.getTop()+_lblname.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14)));
_lblcity = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblcity,"",mostCurrent._starter._fontn,(int) (13),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The city label shares the row under the name; the pin in that row is shifted 7dip down to line
// up with the text.
_pnltop.AddView((android.view.View)(_lblcity.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_lblname.getTop()+_lblname.getHeight()),(int) (_pnltop.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
// city is a nested object in the reply, so its name is read from a second map.
_city = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_data.Get((Object)("city"))));
_lblcity.setText(BA.ObjectToCharSequence(_city.Get((Object)("name"))));
// Sizing the label to its text (plus 8dip) lets the pair be centred. Example: on a 360 px panel a
// 100 px label gets left = 180 - 50 - 5 = 125, and the pin goes to 225, just to its right.
_lblcity.setWidth((int) (mostCurrent._mycodes._gettextwidth(mostCurrent.activityBA,_lblcity)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
_lblcity.setLeft((int) ((_pnltop.getWidth()/(double)2)-(_lblcity.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_imgplace.setLeft((int) (_lblcity.getLeft()+_lblcity.getWidth()));
// The three content panels are created here and the builders rely on that. All three share the
// area under the header, with height 100%y minus the header height, and only info starts visible.
mostCurrent._pnlinfo.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlinfo.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlinfo.getObject()),(int) (0),_pnltop.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_pnltop.getHeight()));
mostCurrent._pnllearning.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnllearning.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pnllearning.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnllearning.getObject()),(int) (0),_pnltop.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_pnltop.getHeight()));
mostCurrent._pnlcontact.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlcontact.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pnlcontact.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlcontact.getObject()),(int) (0),_pnltop.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_pnltop.getHeight()));
// The three tab labels raise btnTitle, which reaches _btntitle_click. Their tags are the exact
// strings that sub switches on.
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,mostCurrent._lblinfo,"btnTitle",mostCurrent._starter._fontm,(int) (15),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblinfo.setText(BA.ObjectToCharSequence("\u0627\u0637\u0644\u0627\u0639\u0627\u062a"));
mostCurrent._lblinfo.setTag((Object)("info"));
// Tabs are laid out right to left: info takes the right third, x = 2w/3. With w = 360 that is x =
// 240 and width 120, placed 42dip above the header bottom.
_pnltop.AddView((android.view.View)(mostCurrent._lblinfo.getObject()),(int) (_pnltop.getWidth()/(double)3*2),(int) (_pnltop.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42))),(int) (_pnltop.getWidth()/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// Builds the info content right away, so the default tab has content without a tap.
_createpnlinfo();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,mostCurrent._lbllearning,"btnTitle",mostCurrent._starter._fontm,(int) (15),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbllearning.setText(BA.ObjectToCharSequence("\u0645\u062d\u062a\u0648\u0627\u06cc \u0622\u0645\u0648\u0632\u0634\u06cc"));
mostCurrent._lbllearning.setTag((Object)("learning"));
_pnltop.AddView((android.view.View)(mostCurrent._lbllearning.getObject()),(int) (_pnltop.getWidth()/(double)3),(int) (_pnltop.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42))),(int) (_pnltop.getWidth()/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,mostCurrent._lblcontact,"btnTitle",mostCurrent._starter._fontm,(int) (15),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblcontact.setText(BA.ObjectToCharSequence("\u0627\u0631\u062a\u0628\u0627\u0637"));
mostCurrent._lblcontact.setTag((Object)("contact"));
// The contact tab takes the left third, at x = 0.
_pnltop.AddView((android.view.View)(mostCurrent._lblcontact.getObject()),(int) (0),(int) (_pnltop.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42))),(int) (_pnltop.getWidth()/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._pnlline.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlline.setColor(mostCurrent._starter._coloryellow);
// The line starts under info at 2w/3 + 8dip, width w/3 - 16dip, 2dip tall at the header bottom;
// with w = 360 that gives x = 248 and width 104, the same offset _btntitle_click uses.
_pnltop.AddView((android.view.View)(mostCurrent._pnlline.getObject()),(int) (_pnltop.getWidth()/(double)3*2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(int) (_pnltop.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_pnltop.getWidth()/(double)3-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// Closes the dialog that _loaddata opened, now that content is in place.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Shows the contact tab. On the first call it builds the form, the send button and the institute's
 * address, phone, email and social rows inside _svcontact, moving a running _top cursor down as it
 * goes. Later calls only switch visibility.
 */
public static String  _createpnlcontact() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlname = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlname2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlmobile = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlmobile2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlsubject = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlsubject2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlcoment = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlcoment2 = null;
anywheresoftware.b4a.objects.PanelWrapper _btnsend = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
int _top = 0;
String _address = "";
String _tel = "";
String _email = "";
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.objects.collections.List _sociallist = null;
int _icount = 0;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgsocial = null;
// An uninitialized scroll view means the content was never built. It starts with a 1000dip inner
// height, which is replaced by the final _top at the end.
if (mostCurrent._svcontact.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._svcontact.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
mostCurrent._pnlcontact.AddView((android.view.View)(mostCurrent._svcontact.getObject()),(int) (0),(int) (0),mostCurrent._pnlcontact.getWidth(),mostCurrent._pnlcontact.getHeight());
_pnlname = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlname.Initialize(mostCurrent.activityBA,"");
// Each field is two panels. The outer one is filled with 0xffe1e1e1, and the white inner one added
// below is inset 1dip on every side, so the outer colour shows as a 1dip rim.
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_pnlname,((int)0xffe1e1e1),((int)0xffe1e1e1),new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)))});
// Field rows are 48dip tall and stacked with 8dip gaps from 16dip: name at 16, mobile at 72,
// subject at 128, and the 120dip message box at 184dip.
mostCurrent._svcontact.getPanel().AddView((android.view.View)(_pnlname.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (mostCurrent._pnlcontact.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_pnlname2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlname2.Initialize(mostCurrent.activityBA,"");
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_pnlname2,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)))});
_pnlname.AddView((android.view.View)(_pnlname2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_pnlname.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_pnlname.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._mycodes._createedittext(mostCurrent.activityBA,mostCurrent._etname,"",anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT),mostCurrent._starter._colordark,mostCurrent._starter._fontn,(int) (16),mostCurrent._starter._colorlightgray);
mostCurrent._etname.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._etname.setHintColor(mostCurrent._starter._colorlightgray);
mostCurrent._etname.setHint("\u0646\u0640\u0627\u0645");
// The input leaves 16dip free at the right edge and is 4dip taller than its holder: a 46dip inner
// panel gives a 50dip input.
_pnlname2.AddView((android.view.View)(mostCurrent._etname.getObject()),(int) (0),(int) (0),(int) (_pnlname2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (_pnlname2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_pnlmobile = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmobile.Initialize(mostCurrent.activityBA,"");
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_pnlmobile,((int)0xffe1e1e1),((int)0xffe1e1e1),new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)))});
mostCurrent._svcontact.getPanel().AddView((android.view.View)(_pnlmobile.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_pnlname.getTop()+_pnlname.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(int) (mostCurrent._pnlcontact.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_pnlmobile2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmobile2.Initialize(mostCurrent.activityBA,"");
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_pnlmobile2,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)))});
_pnlmobile.AddView((android.view.View)(_pnlmobile2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_pnlmobile.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_pnlmobile.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._mycodes._createedittext(mostCurrent.activityBA,mostCurrent._etmobile,"",anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT),mostCurrent._starter._colordark,mostCurrent._starter._fontn,(int) (16),mostCurrent._starter._colorlightgray);
mostCurrent._etmobile.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._etmobile.setHintColor(mostCurrent._starter._colorlightgray);
mostCurrent._etmobile.setHint("\u0645\u0648\u0628\u0627\u06cc\u0644");
mostCurrent._etmobile.setInputType((int) (12290));
_pnlmobile2.AddView((android.view.View)(mostCurrent._etmobile.getObject()),(int) (0),(int) (0),(int) (_pnlmobile2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (_pnlmobile2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_pnlsubject = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsubject.Initialize(mostCurrent.activityBA,"");
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_pnlsubject,((int)0xffe1e1e1),((int)0xffe1e1e1),new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)))});
mostCurrent._svcontact.getPanel().AddView((android.view.View)(_pnlsubject.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_pnlmobile.getTop()+_pnlmobile.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(int) (mostCurrent._pnlcontact.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_pnlsubject2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsubject2.Initialize(mostCurrent.activityBA,"");
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_pnlsubject2,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)))});
_pnlsubject.AddView((android.view.View)(_pnlsubject2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_pnlsubject.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_pnlsubject.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._mycodes._createedittext(mostCurrent.activityBA,mostCurrent._etsubject,"",anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT),mostCurrent._starter._colordark,mostCurrent._starter._fontn,(int) (16),mostCurrent._starter._colorlightgray);
mostCurrent._etsubject.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._etsubject.setHintColor(mostCurrent._starter._colorlightgray);
mostCurrent._etsubject.setHint("\u0645\u0648\u0636\u0648\u0639");
_pnlsubject2.AddView((android.view.View)(mostCurrent._etsubject.getObject()),(int) (0),(int) (0),(int) (_pnlsubject2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (_pnlsubject2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_pnlcoment = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcoment.Initialize(mostCurrent.activityBA,"");
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_pnlcoment,((int)0xffe1e1e1),((int)0xffe1e1e1),new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)))});
mostCurrent._svcontact.getPanel().AddView((android.view.View)(_pnlcoment.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_pnlsubject.getTop()+_pnlsubject.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(int) (mostCurrent._pnlcontact.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
_pnlcoment2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcoment2.Initialize(mostCurrent.activityBA,"");
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_pnlcoment2,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)))});
_pnlcoment.AddView((android.view.View)(_pnlcoment2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_pnlcoment.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_pnlcoment.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// The message input aligns its text to the top right and is not set to a single line, so it
// accepts several lines, unlike the three fields above.
mostCurrent._mycodes._createedittext(mostCurrent.activityBA,mostCurrent._etcoment,"",anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT),mostCurrent._starter._colordark,mostCurrent._starter._fontn,(int) (16),mostCurrent._starter._colorlightgray);
mostCurrent._etcoment.setHintColor(mostCurrent._starter._colorlightgray);
mostCurrent._etcoment.setHint("\u067e\u06cc\u0627\u0645 \u062e\u0648\u062f \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f...");
_pnlcoment2.AddView((android.view.View)(mostCurrent._etcoment.getObject()),(int) (0),(int) (0),(int) (_pnlcoment2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (_pnlcoment2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_btnsend = new anywheresoftware.b4a.objects.PanelWrapper();
// The button panel raises SendComent, which reaches _sendcoment_click.
_btnsend.Initialize(mostCurrent.activityBA,"SendComent");
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_btnsend,mostCurrent._starter._coloryellow,mostCurrent._starter._coloryellow,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)))});
// The button goes 8dip below the message box, at 184 + 120 + 8 = 312dip, first half the panel wide
// and 40dip tall.
mostCurrent._svcontact.getPanel().AddView((android.view.View)(_btnsend.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_pnlcoment.getTop()+_pnlcoment.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(int) (mostCurrent._pnlcontact.getWidth()/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbl,"",mostCurrent._starter._fontn,(int) (14),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The spaces around the text are part of the measured width, so they become the button's side
// padding.
_lbl.setText(BA.ObjectToCharSequence("          \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645          "));
_btnsend.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_btnsend.getWidth(),_btnsend.getHeight());
// The label is sized to its text and the button is shrunk to match, keeping its left edge at
// 16dip.
_lbl.setWidth((int) (mostCurrent._mycodes._gettextwidth(mostCurrent.activityBA,_lbl)));
_btnsend.setWidth(_lbl.getWidth());
_su = new anywheresoftware.b4a.objects.StringUtils();
// Running cursor for the optional rows: button bottom + 16dip, or 312 + 40 + 16 = 368dip.
_top = (int) (_btnsend.getTop()+_btnsend.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
// Each optional row is added only when its value, after trimming, is neither empty nor the literal
// text "null".
_address = BA.ObjectToString(mostCurrent._mapdata.Get((Object)("address")));
if (_address.trim()!= null && _address.trim().equals("") == false && _address.trim().equals("null") == false) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbl,"",mostCurrent._starter._fontn,(int) (15),mostCurrent._starter._colordark,(int) (anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
// Rows start 100dip tall and are resized to the measured text height straight after the text is
// set.
mostCurrent._svcontact.getPanel().AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),_top,(int) (mostCurrent._pnlcontact.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// A bold heading line followed by the value in the normal font; the address goes through
// _convertenglish before display.
_cs.Initialize().Typeface((android.graphics.Typeface)(mostCurrent._starter._fontb.getObject())).Append(BA.ObjectToCharSequence("\u0622\u062f\u0631\u0633\n")).Pop().Typeface((android.graphics.Typeface)(mostCurrent._starter._fontn.getObject())).Append(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,_address.trim()))).PopAll();
_lbl.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lbl.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
// The cursor moves to this row's bottom plus 16dip, so later rows stack below whatever rows were
// shown.
_top = (int) (_lbl.getTop()+_lbl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
 };
_tel = BA.ObjectToString(mostCurrent._mapdata.Get((Object)("tel")));
if (_tel.trim()!= null && _tel.trim().equals("") == false && _tel.trim().equals("null") == false) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbl,"",mostCurrent._starter._fontn,(int) (15),mostCurrent._starter._colordark,(int) (anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._svcontact.getPanel().AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),_top,(int) (mostCurrent._pnlcontact.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Typeface((android.graphics.Typeface)(mostCurrent._starter._fontb.getObject())).Append(BA.ObjectToCharSequence("\u062a\u0644\u0641\u0646\n")).Pop().Typeface((android.graphics.Typeface)(mostCurrent._starter._fontn.getObject())).Append(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,_tel.trim()))).PopAll();
_lbl.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lbl.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_top = (int) (_lbl.getTop()+_lbl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
 };
_email = BA.ObjectToString(mostCurrent._mapdata.Get((Object)("email")));
if (_email.trim()!= null && _email.trim().equals("") == false && _email.trim().equals("null") == false) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbl,"",mostCurrent._starter._fontn,(int) (15),mostCurrent._starter._colordark,(int) (anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._svcontact.getPanel().AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),_top,(int) (mostCurrent._pnlcontact.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// The email value is shown as trimmed text without passing through _convertenglish, unlike the
// address and phone rows.
_cs.Initialize().Typeface((android.graphics.Typeface)(mostCurrent._starter._fontb.getObject())).Append(BA.ObjectToCharSequence("\u0627\u06cc\u0645\u06cc\u0644\n")).Pop().Typeface((android.graphics.Typeface)(mostCurrent._starter._fontn.getObject())).Append(BA.ObjectToCharSequence(_email.trim())).PopAll();
_lbl.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lbl.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_top = (int) (_lbl.getTop()+_lbl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
 };
_sociallist = new anywheresoftware.b4a.objects.collections.List();
// The socials array from the reply; the heading and icon row are added only when it has at least
// one entry.
_sociallist = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._mapdata.Get((Object)("socials"))));
if (_sociallist.getSize()>0) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbl,"",mostCurrent._starter._fontb,(int) (15),mostCurrent._starter._colordark,(int) (anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._svcontact.getPanel().AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),_top,(int) (mostCurrent._pnlcontact.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_lbl.setText(BA.ObjectToCharSequence("\u0634\u0628\u06a9\u0647\u200c\u0647\u0627\u06cc \u0627\u062c\u062a\u0645\u0627\u0639\u06cc"));
_lbl.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
// The icon row starts 8dip below the heading.
_top = (int) (_lbl.getTop()+_lbl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
{
final int step64 = 1;
// Covers every index from 0 to size - 1 with a step of 1.
final int limit64 = (int) (_sociallist.getSize()-1);
_icount = (int) (0) ;
for (;_icount <= limit64 ;_icount = _icount + step64 ) {
_map = new anywheresoftware.b4a.objects.collections.Map();
_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_sociallist.Get(_icount)));
// Icons are 36dip squares in one row at x = panel width - 42dip*i - 52dip: on a 360 px panel at
// density 1, i = 0 gives 308 and i = 1 gives 266.
_imgsocial = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Every icon raises "GoToSocial"; the tag keeps its link, which _gotosocial_click opens in a
// browser tab.
_imgsocial.Initialize(mostCurrent.activityBA,"GoToSocial");
_imgsocial.setTag(_map.Get((Object)("link")));
_imgsocial.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The asset file name is built from the entry's name, as "social-" + name + ".png".
_imgsocial.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"social-"+BA.ObjectToString(_map.Get((Object)("name")))+".png").getObject()));
// icons are laid out from right to left
mostCurrent._svcontact.getPanel().AddView((android.view.View)(_imgsocial.getObject()),(int) (mostCurrent._pnlcontact.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42))*_icount-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52))),_top,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36)));
 }
};
// Reserves the 36dip icon row plus 16dip of spacing.
_top = (int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)));
 };
// Set after every row, so the scroll range matches exactly the content that was added.
mostCurrent._svcontact.getPanel().setHeight(_top);
 };
// Runs on every call: contact fades in over 300 ms while the other two panels are hidden at once.
mostCurrent._pnlcontact.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlinfo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnllearning.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Shows the info tab. On its first call it adds three equal columns of counts (lessons, courses,
 * users) and a description label, and sizes the scroll content to them; later calls only switch
 * visibility.
 */
public static String  _createpnlinfo() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbllessons = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcourses = null;
anywheresoftware.b4a.objects.LabelWrapper _lblusers = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldescription = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _users = 0;
if (mostCurrent._svinfo.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._svinfo.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
mostCurrent._pnlinfo.AddView((android.view.View)(mostCurrent._svinfo.getObject()),(int) (0),(int) (0),mostCurrent._pnlinfo.getWidth(),mostCurrent._pnlinfo.getHeight());
_lbllessons = new anywheresoftware.b4a.objects.LabelWrapper();
// The label's own text size is 2, but every span set through CSBuilder below carries its own size
// of 18 or 13, and those sizes are what get shown.
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbllessons,"",mostCurrent._starter._fontn,(int) (2),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The columns are w/3 wide and 56dip tall at y = 16dip: lessons on the left, courses in the middle
// and users on the right.
mostCurrent._svinfo.getPanel().AddView((android.view.View)(_lbllessons.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (mostCurrent._pnlinfo.getWidth()/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// A yellow bold size-18 number with a newline, then three Pops that undo the colour, typeface and
// size, then a grey medium size-13 caption. The push and pop counts must match.
_cs.Initialize().Color(mostCurrent._starter._coloryellow).Typeface((android.graphics.Typeface)(mostCurrent._starter._fontb.getObject())).Size((int) (18)).Append(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdata.Get((Object)("lesson_count"))))+"\n")).Pop().Pop().Pop().Color(((int)0xff666666)).Typeface((android.graphics.Typeface)(mostCurrent._starter._fontm.getObject())).Size((int) (13)).Append(BA.ObjectToCharSequence("\u062f\u0631\u0633 \u0641\u0639\u0627\u0644")).PopAll();
_lbllessons.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lblcourses = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblcourses,"",mostCurrent._starter._fontn,(int) (2),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._svinfo.getPanel().AddView((android.view.View)(_lblcourses.getObject()),(int) (mostCurrent._pnlinfo.getWidth()/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (mostCurrent._pnlinfo.getWidth()/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color(mostCurrent._starter._coloryellow).Typeface((android.graphics.Typeface)(mostCurrent._starter._fontb.getObject())).Size((int) (18)).Append(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdata.Get((Object)("course_count"))))+"\n")).Pop().Pop().Pop().Color(((int)0xff666666)).Typeface((android.graphics.Typeface)(mostCurrent._starter._fontm.getObject())).Size((int) (13)).Append(BA.ObjectToCharSequence("\u062f\u0648\u0631\u0647 \u0641\u0639\u0627\u0644")).PopAll();
_lblcourses.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lblusers = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblusers,"",mostCurrent._starter._fontn,(int) (2),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._svinfo.getPanel().AddView((android.view.View)(_lblusers.getObject()),(int) (mostCurrent._pnlinfo.getWidth()/(double)3*2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (mostCurrent._pnlinfo.getWidth()/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_users = 0;
// users_count defaults to 0 when it is null. lesson_count and course_count are passed straight to
// ObjectToString.
if (mostCurrent._mapdata.Get((Object)("users_count"))!= null) { 
_users = (int) (BA.ObjectToNumber(mostCurrent._mapdata.Get((Object)("users_count"))));};
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color(mostCurrent._starter._coloryellow).Typeface((android.graphics.Typeface)(mostCurrent._starter._fontb.getObject())).Size((int) (18)).Append(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(_users))+"\n")).Pop().Pop().Pop().Color(((int)0xff666666)).Typeface((android.graphics.Typeface)(mostCurrent._starter._fontm.getObject())).Size((int) (13)).Append(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0634\u200c\u067e\u0698\u0648\u0647")).PopAll();
_lblusers.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lbldescription = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbldescription,"",mostCurrent._starter._fontn,(int) (16),mostCurrent._starter._colordark,(int) (anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_lbldescription.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdata.Get((Object)("description"))))));
// The description starts 32dip below the counts, at 16 + 56 + 32 = 104dip.
mostCurrent._svinfo.getPanel().AddView((android.view.View)(_lbldescription.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_lblusers.getTop()+_lblusers.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),(int) (mostCurrent._pnlinfo.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
// The label is set to the measured height of its wrapped text, so it shows the full text.
_lbldescription.setHeight(new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_lbldescription.getObject()),BA.ObjectToCharSequence(_lbldescription.getText())));
// The scroll content ends 16dip below the description.
mostCurrent._svinfo.getPanel().setHeight((int) (_lbldescription.getTop()+_lbldescription.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
 };
mostCurrent._pnlinfo.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnllearning.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlcontact.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Shows the learning tab. On first use it stacks up to two blocks: a lessons block from
 * educations_Course and a courses block from educations_Courses. Each has an icon, a title, an
 * optional link to the full list and a list component, and empty lists get no block.
 */
public static String  _createpnllearning() throws Exception{
int _top = 0;
anywheresoftware.b4a.objects.collections.List _listcourse = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlcourse = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmore = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmoretitle = null;
anywheresoftware.b4a.objects.collections.List _listcourses = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlcourses = null;
if (mostCurrent._svlearning.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._svlearning.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// Uses _pnlinfo's size, which matches _pnllearning because _createdata gives all three panels the
// same bounds.
mostCurrent._pnllearning.AddView((android.view.View)(mostCurrent._svlearning.getObject()),(int) (0),(int) (0),mostCurrent._pnlinfo.getWidth(),mostCurrent._pnlinfo.getHeight());
_listcourse = new anywheresoftware.b4a.objects.collections.List();
_listcourse = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._mapdata.Get((Object)("educations_Course"))));
if (_listcourse.getSize()>0) { 
_pnlcourse = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcourse.Initialize(mostCurrent.activityBA,"");
_pnlcourse.setColor(((int)0xffeef3ff));
// The lessons block is full width and 456dip tall, and the cursor moves to its bottom.
mostCurrent._svlearning.getPanel().AddView((android.view.View)(_pnlcourse.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (456)));
_top = (int) (_pnlcourse.getTop()+_pnlcourse.getHeight());
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logocourseblue.png").getObject()));
_pnlcourse.AddView((android.view.View)(_img.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbl,"",mostCurrent._starter._fontm,(int) (16),mostCurrent._starter._colordark,(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_pnlcourse.AddView((android.view.View)(_lbl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100/(double)2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100/(double)2),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44)));
_lbl.setText(BA.ObjectToCharSequence("\u062f\u0631\u0633\u200c\u0647\u0627"));
// _loaddata asks for at most 9 lesson items, and the link to all lessons appears only when more
// than 8 came back.
if (_listcourse.getSize()>8) { 
_lblmore = new anywheresoftware.b4a.objects.LabelWrapper();
// The arrow glyph uses the Material icons typeface; both the glyph and the text label raise
// goToAllCourse, which reaches _gotoallcourse_click.
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblmore,"goToAllCourse",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS()),(int) (22),mostCurrent._starter._colorblue,(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_pnlcourse.AddView((android.view.View)(_lblmore.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44)));
_lblmore.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5cb)))));
_lblmoretitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblmoretitle,"goToAllCourse",mostCurrent._starter._fontm,(int) (14),mostCurrent._starter._colorblue,(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_pnlcourse.AddView((android.view.View)(_lblmoretitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44)));
_lblmoretitle.setText(BA.ObjectToCharSequence("\u0647\u0645\u0647 \u062f\u0631\u0633\u200c\u0647\u0627"));
 };
// A clscoursehome instance renders the lesson list inside the block, at 68dip from its top and
// 388dip tall.
new clscoursehome()._initialize(mostCurrent.activityBA,_pnlcourse,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (388)),_listcourse);
 }else {
// With no lessons, the courses block starts at the top of the scroll content.
_top = (int) (0);
 };
_listcourses = new anywheresoftware.b4a.objects.collections.List();
_listcourses = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._mapdata.Get((Object)("educations_Courses"))));
// The query asks for at most 3 courses. A single course gets a 412dip block, and two or more get
// 752dip, so lessons plus several courses total 456 + 752 = 1208dip.
if (_listcourses.getSize()>0) { 
_pnlcourses = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcourses.Initialize(mostCurrent.activityBA,"");
_pnlcourses.setColor(((int)0xffedfaec));
if (_listcourses.getSize()==1) { 
mostCurrent._svlearning.getPanel().AddView((android.view.View)(_pnlcourses.getObject()),(int) (0),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (412)));
 }else {
mostCurrent._svlearning.getPanel().AddView((android.view.View)(_pnlcourses.getObject()),(int) (0),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (752)));
 };
_top = (int) (_pnlcourses.getTop()+_pnlcourses.getHeight());
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logocoursesgreen.png").getObject()));
_pnlcourses.AddView((android.view.View)(_img.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbl,"",mostCurrent._starter._fontm,(int) (16),mostCurrent._starter._colordark,(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_pnlcourses.AddView((android.view.View)(_lbl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100/(double)2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100/(double)2),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44)));
_lbl.setText(BA.ObjectToCharSequence("\u062f\u0648\u0631\u0647\u200c\u0647\u0627"));
// The link to all courses appears only when more than 2 courses came back; it raises
// goToAllCourses.
if (_listcourses.getSize()>2) { 
_lblmore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblmore,"goToAllCourses",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS()),(int) (22),mostCurrent._starter._colorgreen,(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_pnlcourses.AddView((android.view.View)(_lblmore.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44)));
_lblmore.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5cb)))));
_lblmoretitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblmoretitle,"goToAllCourses",mostCurrent._starter._fontm,(int) (14),mostCurrent._starter._colorgreen,(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_pnlcourses.AddView((android.view.View)(_lblmoretitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44)));
_lblmoretitle.setText(BA.ObjectToCharSequence("\u0647\u0645\u0647 \u062f\u0648\u0631\u0647\u200c\u0647\u0627"));
 };
// A clscourseshome instance renders the course list at 68dip, 720dip tall.
new clscourseshome()._initialize(mostCurrent.activityBA,_pnlcourses,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (720)),_listcourses);
 };
// Content height is the bottom of the last block, or 0 when both lists are empty.
mostCurrent._svlearning.getPanel().setHeight(_top);
 };
mostCurrent._pnllearning.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlinfo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlcontact.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Creates fresh wrappers for this activity instance; afterFirstLayout runs it before
 * activity_create. The scroll views start uninitialized, so each new instance rebuilds its tabs.
 */
public static String  _globals() throws Exception{
mostCurrent._rt = new sylavio.retrofit.Retrofit();
mostCurrent._inten = new anywheresoftware.b4a.objects.IntentWrapper();
mostCurrent._mapdata = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbllearning = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcontact = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlline = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlinfo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._svinfo = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnllearning = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._svlearning = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnlcontact = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._svcontact = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._etname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etmobile = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etsubject = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etcoment = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
/**
 * Opens the activity named .actcourse inside this package, passing a title made from a fixed
 * prefix and the institute name, the institute slug, and actName "institute".
 */
public static String  _gotoallcourse_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _inten = null;
_inten = new anywheresoftware.b4a.objects.IntentWrapper();
_inten.Initialize("","");
_inten.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actcourse");
_inten.PutExtra("title",(Object)("\u062f\u0631\u0633\u200c\u0647\u0627\u06cc "+BA.ObjectToString(mostCurrent._mapdata.Get((Object)("name")))));
_inten.PutExtra("slug",mostCurrent._mapdata.Get((Object)("slug")));
_inten.PutExtra("actName",(Object)("institute"));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_inten.getObject()));
return "";
}
/**
 * Same as _gotoallcourse_click but opens .actcourses, with a different title prefix.
 */
public static String  _gotoallcourses_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _inten = null;
_inten = new anywheresoftware.b4a.objects.IntentWrapper();
_inten.Initialize("","");
_inten.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actcourses");
_inten.PutExtra("title",(Object)("\u062f\u0648\u0631\u0647\u200c\u0647\u0627\u06cc "+BA.ObjectToString(mostCurrent._mapdata.Get((Object)("name")))));
_inten.PutExtra("slug",mostCurrent._mapdata.Get((Object)("slug")));
_inten.PutExtra("actName",(Object)("institute"));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_inten.getObject()));
return "";
}
public static String  _gotosocial_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _b = null;
smm.customtabs.CustomTabs _ct = null;
// the tapped icon carries its link in the tag; it opens in a browser tab
_b = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
// The custom tab helper is created with no event name, and the sender tag is converted to a string
// URL.
_ct = new smm.customtabs.CustomTabs();
_ct.Initialize(mostCurrent.activityBA,"");
_ct.chromeCustomTab(BA.ObjectToString(_b.getTag()));
return "";
}
/**
 * Requests the institute data. It shows a dialog the user cannot cancel, builds the query with the
 * intent's slug and posts it; the reply arrives through the rtData event subs.
 */
public static String  _loaddata() throws Exception{
String _query = "";
anywheresoftware.b4a.objects.collections.Map _query2 = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
// The _rt field is initialized with the starter's builder before every request.
mostCurrent._rt.Initialize(processBA,mostCurrent._starter._builder);
// the slug is escaped so that it stays inside the quoted GraphQL argument
_query = ("{\n\ninstitute (slug: \"%%%\") {\n  \tid\n\tslug\n    name\n\tsvg_icon\n\tdescription\n    users_count\n    lesson_count\n    course_count\n    address\n    tel\n\temail\n\tsocials{\n      name\n      logo\n      link\n    }\n\t\n    city {\n        name\n      }\n\t  \n\teducations_Courses: educations (type:COURSES , page: \"1\" , limit:\"3\") {\n\t    id\n\t\tparent_id\n\t    slug\n\t    title\n\t    sub_title\n\t    thumbnail\n\t    updated_at\n\t\tprice\n\t\tamount\n\t\tdiscount_percent\n\t\tdiscount_amount\n\t    user_access\n\t    registerable\n\t    sessions_time\n\t    sessions_count\n\t    limit_registration\n\t    capacity\n\t    institute {\n\t      name\n\t    }\n\t    eduGraph {\n\t      id\n\t      title\n\t      teacher {\n\t        id\n\t        avatar\n\t      }\n\t    }\n\t  }\n  \n    educations_Course: educations(type:COURSE , page: \"1\" , limit:\"9\") {\n\t\tid\n\t\tslug\n\t\tupdated_at\n\t    title\n\t    sub_title\n\t    thumbnail\n\t\tuser_access\n\t    sessions_time\n\t    sessions_count\n\t\tprice\n\t\tamount\n\t\tdiscount_percent\n\t\tdiscount_amount\n\t\tregisterable\n\t\tcapacity\n\t    limit_registration\n\t    teacher{\n\t\t   full_name\n\t       avatar\n\t       }\n\t    institute {name}\n\t  }  \n\t\t  \n   }\n}").replace("%%%",BA.ObjectToString(mostCurrent._inten.GetExtra("slug")).replace("\\","\\\\").replace("\"","\\\""));
// In the line above, backslashes are doubled before quotes are escaped, so the backslashes added
// for quotes are not doubled again: a"b\c becomes a\"b\\c. The aliases educations_Courses and
// educations_Course are the keys _createpnllearning reads.
_query2 = new anywheresoftware.b4a.objects.collections.Map();
// The request body holds only the query text, with no variables map.
_query2 = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("query"),(Object)(_query)});
// The event prefix rtData matches _rtdata_onnext and _rtdata_onerror.
mostCurrent._graphql._post(mostCurrent.activityBA,mostCurrent._rt,_query2,"/graphql","rtData");
return "";
}
/**
 * Failure path for loading. A resumable sub is used so it can wait before closing the screen.
 */
public static void  _rtdata_onerror() throws Exception{
ResumableSub_rtData_onError rsub = new ResumableSub_rtData_onError(null);
rsub.resume(processBA, null);
}
/**
 * State machine behind _rtdata_onerror. State 0 reports the error and starts a one-second Sleep,
 * state 1 closes the activity, and -1 ends it. The parent field is set from the constructor
 * argument, which _rtdata_onerror passes as null.
 */
public static class ResumableSub_rtData_onError extends BA.ResumableSub {
public ResumableSub_rtData_onError(com.torderia.app.actinstitutesdata parent) {
this.parent = parent;
}
com.torderia.app.actinstitutesdata parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each resume runs cases until one returns; setting state to -1 before work makes a re-entry
    // end at once.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// Logs the sender's text, then closes the progress dialog and shows an error toast with type 1.
anywheresoftware.b4a.keywords.Common.LogImpl("828966913","ErrorrtData: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (1),"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
// execution continues in state 1 once the sleep is over
this.state = 1;
return;
case 1:
this.state = -1;
// The screen cannot work without its data, so the activity is closed after the toast has been
// visible for a second.
mostCurrent._activity.Finish();
// Leaves the switch; the loop then finds state -1 and returns.
if (true) break;

            }
        }
    }
}
/**
 * Reads the response body as text through JavaObject reflection, takes data.institute from the
 * JSON into _mapdata and builds the screen. Any exception, including a missing key or bad JSON,
 * hides the dialog, logs it and shows a type 2 toast while the screen stays open and empty.
 */
public static String  _rtdata_onnext() throws Exception{
anywheresoftware.b4a.objects.collections.Map _response = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
String _rt = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
try {
_rt = "";
// The sender is the response object, and its body().string() result is read by name through
// reflection.
_rt = BA.ObjectToString(((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))).RunMethodJO("body",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("string",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_rt);
_response = _parser.NextObject();
_data = new anywheresoftware.b4a.objects.collections.Map();
_data = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_response.Get((Object)("data"))));
// Replaces the empty map from _globals; the tab builders and _sendcomentapi read this map, not the
// argument passed to _createdata.
mostCurrent._mapdata = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_data.Get((Object)("institute"))));
_createdata(mostCurrent._mapdata);
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("829032460",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
 };
return "";
}
/**
 * Failure of the contact send: the dialog closes and a toast shows, while the typed fields stay
 * filled so the user can retry.
 */
public static String  _rtsendcoment_onerror() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("829491201","ErrorrtData: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u062f\u06cc\u062f\u06af\u0627\u0647!");
return "";
}
/**
 * Reads data.CreateContactUsMessage.status from the reply. Only a Boolean true clears the four
 * fields and shows a confirmation dialog; any other value gives an error toast.
 */
public static String  _rtsendcoment_onnext() throws Exception{
String _rt = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _response = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
anywheresoftware.b4a.objects.collections.Map _result = null;
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dialog = null;
try {
_rt = "";
_rt = BA.ObjectToString(((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))).RunMethodJO("body",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("string",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_rt);
_response = _parser.NextObject();
_data = new anywheresoftware.b4a.objects.collections.Map();
_data = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_response.Get((Object)("data"))));
_result = new anywheresoftware.b4a.objects.collections.Map();
_result = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_data.Get((Object)("CreateContactUsMessage"))));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// If status is missing, calling equals on null throws, and the catch block below shows a type 1
// toast instead.
if ((_result.Get((Object)("status"))).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._etname.setText(BA.ObjectToCharSequence(""));
mostCurrent._etmobile.setText(BA.ObjectToCharSequence(""));
mostCurrent._etsubject.setText(BA.ObjectToCharSequence(""));
mostCurrent._etcoment.setText(BA.ObjectToCharSequence(""));
_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_dialog.Initialize(mostCurrent.activityBA,"");
// The confirmation cannot be cancelled and offers only a positive button.
_dialog.Cancelable(anywheresoftware.b4a.keywords.Common.False);
_dialog.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u067e\u06cc\u0627\u0645 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u06af\u0631\u062f\u06cc\u062f.","Center").getObject()));
_dialog.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645","Center").getObject()));
_dialog.PositiveColor(mostCurrent._starter._colorblue);
_dialog.Show();
 }else {
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645!");
 };
 } 
       catch (Exception e35) {
			processBA.setLastException(e35);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("829556767",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (1),"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
 };
return "";
}
/**
 * Checks name, mobile, subject and message in that order and toasts about the first one that is
 * empty after trimming. Example: a name with a blank mobile gives the mobile toast and nothing is
 * sent.
 */
public static String  _sendcoment_click() throws Exception{
if ((mostCurrent._etname.getText().trim()).equals("")) { 
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"\u0646\u0627\u0645 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f!");
 }else if(mostCurrent._etmobile.getText().trim().equals("")) { 
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"\u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f!");
 }else if(mostCurrent._etsubject.getText().trim().equals("")) { 
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"\u0645\u0648\u0636\u0648\u0639 \u067e\u06cc\u0627\u0645 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f!");
 }else if(mostCurrent._etcoment.getText().trim().equals("")) { 
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"\u062f\u06cc\u062f\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f!");
 }else {
_sendcomentapi();
 };
return "";
}
/**
 * Sends the form as a GraphQL mutation, with the user's text in a variables map instead of the
 * query string, together with the institute id from _mapdata. The reply arrives through the
 * rtSendComent subs.
 */
public static String  _sendcomentapi() throws Exception{
anywheresoftware.b4a.objects.collections.Map _variables = null;
String _query = "";
anywheresoftware.b4a.objects.collections.Map _query2 = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rt.Initialize(processBA,mostCurrent._starter._builder);
_variables = new anywheresoftware.b4a.objects.collections.Map();
_variables.Initialize();
// The contact tab exists only after _createdata, so _mapdata already holds the loaded institute
// here.
_variables.Put((Object)("institute_id"),mostCurrent._mapdata.Get((Object)("id")));
_variables.Put((Object)("name"),(Object)(mostCurrent._etname.getText().trim()));
_variables.Put((Object)("subject"),(Object)(mostCurrent._etsubject.getText().trim()));
_variables.Put((Object)("mobile"),(Object)(mostCurrent._etmobile.getText().trim()));
_variables.Put((Object)("message"),(Object)(mostCurrent._etcoment.getText().trim()));
// The mutation declares five String! variables, and the keys put into _variables above must match
// their names exactly.
_query = ("\n\t\tmutation ($institute_id: String!, $name: String!, $mobile: String!, $subject: String!, $message: String!) {\n\t\t  CreateContactUsMessage(institute_id: $institute_id, name: $name, subject: $subject, message: $message, mobile: $mobile) {\n\t\t    status\n\t\t  }\n\t\t}\n\t");
_query2 = new anywheresoftware.b4a.objects.collections.Map();
// The body carries both the query text and the underlying variables map.
_query2 = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("query"),(Object)(_query),(Object)("variables"),(Object)(_variables.getObject())});
mostCurrent._graphql._post(mostCurrent.activityBA,mostCurrent._rt,_query2,"/graphql","rtSendComent");
return "";
}
/**
 * Sets a two-colour right-to-left gradient with the given corner radii as the view's background.
 * API 16 and later use setBackground; older versions fall back to setBackgroundDrawable.
 */
public void setPanelRadii(View view, int startColor, int endColor, float[] radii) {
	GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] {startColor, endColor});
	drawable.setCornerRadii(radii);
	if (Build.VERSION.SDK_INT >= 16)
		view.setBackground(drawable);
	else
		view.setBackgroundDrawable(drawable);
}
/**
 * Fixes the TextView at exactly the given number of lines and ends overflowing text with an
 * ellipsis.
 */
public void limittext(TextView view, int lines) {
	view.setLines(lines);
	view.setEllipsize(TextUtils.TruncateAt.END);
}
/**
 * This activity keeps no process-level variables, so there is nothing to set up.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
