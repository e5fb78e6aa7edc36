/*
 * Runs the login and sign-up screen: it hosts the activity lifecycle, builds four stacked panels
 * (identifier entry, password, one-time code and new account), and drives a GraphQL login flow
 * through them. Android lifecycle calls are forwarded to a process-wide BA object, which raises
 * named events such as activity_create, activity_keypress and globals that land on the static
 * underscore handlers below. Those handlers reach the live instance's views only through the
 * static mostCurrent, so they must run while an instance is current. Each network call goes
 * through _rtpost, and the reply handler named after its event prefix parses the JSON and decides
 * which panel to show next or whether to open the main activity. Code entry runs two resumable
 * loops side by side: a one-second countdown that reveals a resend link, and an SMS poller that
 * fills in the code, which then submits itself.
 */
package com.torderia.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Plays two roles: as an Android Activity it turns lifecycle and input callbacks into BA events,
 * and as a holder of static state and handlers it runs the screen logic those events call. Most
 * state is static, so a recreated instance takes over the same flags and processBA.
 */
public class actlogin extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. Every static
	 * handler dereferences it, so it is null between a real pause and the next resume.
	 */
	public static actlogin mostCurrent;
	/**
	 * Reset to false by each onCreate and set once the layout has a measured size; WaitForLayout
	 * stops polling once it is true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in this process has been raised; afterFirstLayout
	 * passes it as the firsttime argument and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process by the first onCreate and kept across instance recreation; it
	 * resolves event names to handler methods and carries the paused flag.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this activity's layout, created only in afterFirstLayout, so it is
	 * null during onCreate and the first onResume.
	 */
	BA activityBA;
	 ActivityWrapper _activity;
	/**
	 * Filled lazily by addMenuItem; a null list means the activity adds no options menu items.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the last instance that paused without finishing; the next onCreate
     * finishes it if it is still alive and is not the new instance. Cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
public static Class<?> getObject() {
		return actlogin.class;
	}

@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one rather than the
		// launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // _activity exists only after the first layout pass, so a pause before that point raises
        // no events.
        if (_activity == null)
        	return;
		// A stale instance being paused after a newer one became current must not touch shared
		// state.
		if (this != mostCurrent)
			return;
		// Closes any open message box while keeping its result, before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (actlogin) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actlogin) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the process paused and clears mostCurrent; static handlers must
        // not run against a backgrounded instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept only for a paused instance that is not finishing, so the next onCreate can close a
        // leftover copy.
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
        // Set before posting ResumeMessage, which compares against it when it runs later.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity creation
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Posted to the main handler so activity_resume runs after onResume has returned. The weak
     * reference lets the instance be collected if it is destroyed before the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			actlogin mc = mostCurrent;
			// Drops the resume if this instance was paused or replaced between posting and
			// running.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actlogin) Resume **");
            if (mc != mostCurrent)
                return;
		    // The resume event is raised with this instance's wrapper as sender, which reaches
		    // _activity_resume.
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		 // The BA object gets the full result including data; the hook gets only the two codes.
		 processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals and creates fresh view wrappers for
		// this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public void onRequestPermissionsResult(int requestCode, 
        String[] permissions, int[] grantResults) {
		// Raises one activity_permissionresult event per permission, pairing each name with a
		// granted flag that is true when its result equals 0; it reads both arrays by the same
		// index.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            // Raised through the cross-thread path with null sender, so the handler runs as a
            // queued event rather than inline.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
		
    }
public void addMenuItem(B4AMenuItem item) {
		// Created on first use; calls from the same instance add to one list in order.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
	        try {
	            // The home button is turned on by reflection, and only when an action-bar home
	            // handler exists; any failure is printed and the menu is still built.
	            if (processBA.subExists("activity_actionbarhomeclick")) {
	                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                    getClass().getMethod("getActionBar").invoke(this), true);
	            }
	        } catch (Exception e) {
		        e.printStackTrace();
	        }
        // A hook that returns true takes over menu creation and stops the default item building.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no items tells Android not to show an options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            // Show-as-action is set by reflection and only on SDK 11 or later; failures are
            // printed and the item stays in the overflow menu.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Lowercased with the BA culture so the click event name matches the lowercase handler
			// names, for example an item named Refresh raises refresh_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The item with this fixed id raises activity_actionbarhomeclick and is consumed; every other
    // item falls through to the platform handling.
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
    // Always true, so the menu is shown even when the hook changes nothing.
    return true;

 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The handler is looked up on each focus change and the event is raised only when it
       // exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item, holding the item's lowercased event name so a click raises
	 * <name>_click.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // First instance in the process: builds processBA, loads its handler table from this class
        // and records the display density used when scaling layouts.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.torderia.app", "com.torderia.app.actlogin");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actlogin).");
				p.finish();
			}
		}
        // The process is marked paused until afterFirstLayout has run the create and resume
        // events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The no-title feature has to be requested before setContentView, which follows.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // Clears the shared activity BA so nothing uses the previous instance's BA before the new
        // one is made in afterFirstLayout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so WaitForLayout waits for this instance's first layout and does not return early
		// on a leftover true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is queued 5 ms later only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a measured width, then hands control to
	 * afterFirstLayout once per instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // If the instance was paused before measuring ended, polling stops; the next onCreate
            // starts a new poll.
            if (mostCurrent == null)
                return;
            
			// Zero width means Android has not measured the layout yet, so another poll is queued.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the first measured size, so the percentage-based
			// positions computed in activity_create keep matching the root size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after measuring: it builds the activity BA and wrapper, runs the
	 * globals, and raises create then resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// Views added by handlers attach to layout through this BA, which also chains to processBA
		// for event lookup.
		activityBA = new BA(this, layout, processBA, "com.torderia.app", "com.torderia.app.actlogin");
        
        // Shared through a weak reference so other modules can reach the current activity BA
        // without keeping it alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for each new instance's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises SHELL once per process and CREATE on every instance, then rebinds the
        // wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.torderia.app.actlogin", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up before activity globals, and both before activity_create,
        // because the create handler uses the wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actlogin) Create " + (isFirst ? "(first time)" : "") + " **");
        // Reaches _activity_create with isFirst as its argument.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create runs screen code that can start another activity
		// or finish this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actlogin) Resume **");
        // Raised directly here because the first onResume of this instance ran while activityBA
        // was null and posted no ResumeMessage.
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// The options menu is rebuilt by reflection on SDK 11 or later so items added
				// during activity_create appear; failures are printed.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
    /**
     * Both are null until the first key event, then cache whether a handler exists so each lookup
     * is done once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any handler runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and later the back key is handled on the next main-loop turn: true is
			// returned now so the platform takes no back action, and HandleKeyDelayed decides
			// later.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the handler at once; if it does not consume the key, the platform
				// default runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the key handler either now (runDirectly) or from the handler queue (run with kc).
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// The handler's Boolean result decides consumption; a null result, such as when no
			// value comes back, counts as consumed.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Example: back pressed while the code panel is visible, _activity_keypress returns
			// true, so the key is consumed and the panel switch stands.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same order as onKeyDown: hook first, then the cached handler check, then the platform
        // default.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Null or true from activity_keyup consumes the key-up.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
/**
 * Calls the static initializeProcessGlobals of the package's main class by reflection, so every
 * module's process globals are set up from whichever activity starts first.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                // Any reflection failure, including a missing class or method, becomes an
                // unchecked exception that stops activity creation.
                throw new RuntimeException(e);
            }
    
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Time in milliseconds of the last back press that showed the exit toast; 0 means none yet.
 */
public static long _mbackpressed = 0L;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmobile = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etnumber = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etfamily = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etpass = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpassword = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etpassword = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcode = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etcode = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsendcodeagain = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlaccount = null;
/**
 * Seconds left on the resend countdown; reset to 60 when a countdown starts or ends.
 */
public static int _inttimerlogin = 0;
/**
 * True while a countdown chain should keep ticking; clearing it makes the next tick end the chain.
 */
public static boolean _checktimerlogin = false;
public anywheresoftware.b4a.objects.IME _ime = null;
public b4a.example.dateutils _dateutils = null;
public sylavio.retrofit.Retrofit _rt = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltimerlogin = null;
/**
 * Set from the username check: true when the server found no such user, which changes the code
 * button text.
 */
public static boolean _isnewuser = false;
/**
 * Set true when the server reports an existing password, which adds the switch-to-password link to
 * the code panel; only _globals sets it back to false.
 */
public static boolean _haspass = false;
/**
 * Identifier as returned by the server, shown on the password and code panels, possibly with a
 * four-star mask.
 */
public static String _mobileforshow = "";
public de.torviro.SMSVerificationwrapper _verify = null;
/**
 * Set true once a four-character code has been typed; SMS polling only starts while it is false.
 */
public static boolean _iscodeok = false;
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
 * Builds the fixed screen: background, logo, title, then four panels of equal size at the same
 * position with only the identifier panel visible; panel contents are filled by the create
 * methods.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgback = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgcard = null;
// Base fill behind the background image, in the shared dark color.
mostCurrent._activity.setColor(mostCurrent._starter._colordark);
_imgback = new anywheresoftware.b4a.objects.ImageViewWrapper();
// An empty event name means the image raises no events.
_imgback.Initialize(mostCurrent.activityBA,"");
_imgback.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Placed next with width 100%x and height 210%x and its top at 100%y minus 210%x. Example: 1080 by
// 2000 px gives height 2268 and top -268, so the bottom edge meets the screen bottom and the rest
// is cut off at the top.
_imgback.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loginback.jpg").getObject()));
// background image anchored to the bottom of the screen
mostCurrent._activity.AddView((android.view.View)(_imgback.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (210),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (210),mostCurrent.activityBA));
// The keyboard helper is set up here; the click handlers use it to hide the keyboard before
// validating.
mostCurrent._ime.Initialize("");
_imgcard = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgcard.Initialize(mostCurrent.activityBA,"");
_imgcard.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgcard.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.png").getObject()));
// Square logo 34%x wide at 33%x from the left, so it is centered horizontally (33 + 34 + 33 =
// 100), with its top at 15% of the height.
mostCurrent._activity.AddView((android.view.View)(_imgcard.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA));
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,mostCurrent._lbltitle,"",mostCurrent._starter._fontm,(int) (16),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The title spans the width minus 16 dip on each side and starts right below the logo; every panel
// top is measured from its bottom.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_imgcard.getTop()+_imgcard.getHeight()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("ورود / ثبت‌نام"));
mostCurrent._pnlmobile.Initialize(mostCurrent.activityBA,"");
// Each panel starts 16 dip below the title and reaches the screen bottom. Example: title bottom at
// 800 px with 16 dip at 48 px gives top 848 and, on a 2000 px screen, height 1152.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlmobile.getObject()),(int) (0),(int) (mostCurrent._lbltitle.getTop()+mostCurrent._lbltitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._lbltitle.getTop()+mostCurrent._lbltitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
mostCurrent._pnlpassword.Initialize(mostCurrent.activityBA,"");
// The password, code and account panels start hidden; each create method fills one and shows it
// while hiding the others.
mostCurrent._pnlpassword.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlpassword.getObject()),(int) (0),(int) (mostCurrent._lbltitle.getTop()+mostCurrent._lbltitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._lbltitle.getTop()+mostCurrent._lbltitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
mostCurrent._pnlcode.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlcode.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlcode.getObject()),(int) (0),(int) (mostCurrent._lbltitle.getTop()+mostCurrent._lbltitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._lbltitle.getTop()+mostCurrent._lbltitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
mostCurrent._pnlaccount.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlaccount.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlaccount.getObject()),(int) (0),(int) (mostCurrent._lbltitle.getTop()+mostCurrent._lbltitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._lbltitle.getTop()+mostCurrent._lbltitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
// Fills the visible identifier panel; the other panels stay empty until their flow step is
// reached.
_pnlmobilecreate();
return "";
}
/**
 * Back key steps from the code or password panel back to the identifier panel; on the identifier
 * or account panel it applies the double-press exit.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Code panel is checked first; the panels are meant to be shown one at a time.
if (mostCurrent._pnlcode.getVisible()) { 
mostCurrent._pnlcode.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlmobile.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._pnlpassword.getVisible()) { 
mostCurrent._pnlpassword.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlmobile.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
return anywheresoftware.b4a.keywords.Common.True;
 }else {
// a second back press within 1.7 seconds closes the activity
if (_mbackpressed+1700<=anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
// First press, or a press more than 1.7 s after the last: a toast is shown and the time recorded,
// and the key is consumed.
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"برای خروج، کلید بازگشت را مجدداً فشار دهید.");
_mbackpressed = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
return anywheresoftware.b4a.keywords.Common.True;
 }else {
// After Finish the method falls through to return false, so runDirectly also calls finish for the
// back key.
mostCurrent._activity.Finish();
 }
 };
 };
// False for non-back keys lets the platform handle them.
return false;
}
/**
 * No pause work; the panels and static flags keep their state across a pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * No resume work; the visible panel is left as it was.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Runs from the CheckCode button and from _etcode_textchanged once four characters are typed.
 */
public static String  _checkcode_click() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
// An empty or whitespace-only code shows a toast and sends nothing.
if (mostCurrent._etcode.getText().trim().equals("")) { 
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"کد دریافتی را وارد کنید!");
 }else {
// The request is queued before the progress dialog opens; the dialog's last argument makes it
// non-cancellable, so it stays until a ValidateOtp handler hides it.
_rtpost("ValidateOtp");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"در حال بررسی کد...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Runs from the continue button on the identifier panel and starts the username check.
 */
public static String  _checknumber_click() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
if (mostCurrent._etnumber.getText().trim().equals("")) { 
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"شماره همراه یا ایمیل خود را وارد کنید!");
 }else {
// The reply goes to _rtusername_onnext or _rtusername_onerror.
_rtpost("postNumber");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"در حال بررسی...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Checks the password on the trimmed text: empty first, then fewer than six characters. Example:
 * "abc12 " trims to five characters and is rejected without a request.
 */
public static String  _checkpass_click() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
if (mostCurrent._etpassword.getText().trim().equals("")) { 
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"رمز خود را وارد کنید!");
 }else if(mostCurrent._etpassword.getText().trim().length()<(int) (6)) { 
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"رمز عبور، باید حداقل ۶ حرف باشد!");
 }else {
// The reply goes to _loginwithpassword_onnext or _loginwithpassword_onerror.
_rtpost("LoginWithPassword");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"در حال بررسی رمز...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Checks name, family name and password in that order and shows only the first failing message;
 * the password needs at least six characters after trimming.
 */
public static String  _createaccount_click() throws Exception{
if (mostCurrent._etname.getText().trim().equals("")) { 
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"نام خود را وارد کنید!");
 }else if(mostCurrent._etfamily.getText().trim().equals("")) { 
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"نام خانوادگی خود را وارد کنید!");
 }else if(mostCurrent._etpass.getText().trim().equals("")) { 
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"رمز مورد نظر خود را وارد کنید!");
 }else if(mostCurrent._etpass.getText().trim().length()<(int) (6)) { 
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"رمز عبور، باید حداقل ۶ حرف باشد!");
 }else {
// The reply goes to _createuser_onnext or _createuser_onerror.
_rtpost("CreateUser");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"در حال ایجاد حساب...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _createuser_onerror() throws Exception{
// Logs the event sender for the failed request, then hides the dialog so the user can try again.
anywheresoftware.b4a.keywords.Common.LogImpl("830736385","ErrorCreateUser: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"خطا در برقراری ارتباط با سرور!");
return "";
}
/**
 * Reads the body of the reply object given as sender, parses JSON path data.CreateUser and, when
 * its status is true, saves the returned account data and opens the main activity.
 */
public static String  _createuser_onnext() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo2 = null;
String _json = "";
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _rootmap = null;
anywheresoftware.b4a.objects.collections.Map _datamap = null;
anywheresoftware.b4a.objects.collections.Map _createusermap = null;
try {
// The sender is the reply object; its body() and string() methods are called by name to get the
// raw JSON text.
_jo2 = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
_json = BA.ObjectToString(_jo2.RunMethodJO("body",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("string",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
// Only this handler trims the JSON before parsing.
_jp.Initialize(_json.trim());
_rootmap = _jp.NextObject();
_datamap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_rootmap.Get((Object)("data"))));
_createusermap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_datamap.Get((Object)("CreateUser"))));
// Status is compared against Boolean true, so a string "true" counts as failure; a missing data or
// CreateUser key throws and lands in the catch.
if (_createusermap.Get((Object)("status")).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
// Account data is saved before the main activity starts.
mostCurrent._mycodes._savemaindata(mostCurrent.activityBA,_createusermap);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actmain.getObject()));
// Finishing removes this screen from the back stack, so back from the main activity does not
// return to login.
mostCurrent._activity.Finish();
 }else {
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"خطا در ساخت حساب!");
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 } 
       catch (Exception e) {
			// Any parse or navigation error is recorded, logged and shown as a server error toast
			// after the dialog is hidden.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("830801940",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"خطا در برقراری ارتباط با سرور!");
 };
return "";
}
/**
 * Runs on every edit of the code field, including text set by the SMS poller.
 */
public static String  _etcode_textchanged(String _old,String _new) throws Exception{
// a complete four-digit code is submitted automatically
if (_new.length()==4) { 
// Once set, later calls to _smsverificationstart skip polling, because that loop only polls while
// this is false.
_iscodeok = anywheresoftware.b4a.keywords.Common.True;
_checkcode_click();
 };
return "";
}
/**
 * Runs once per instance from afterFirstLayout, before activity_create: it gives the new instance
 * fresh view wrappers and resets the flow flags, so nothing points at a destroyed instance's
 * views.
 */
public static String  _globals() throws Exception{
_mbackpressed = 0L;
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlmobile = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._etnumber = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etfamily = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etpass = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._pnlpassword = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._etpassword = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._pnlcode = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._etcode = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblsendcodeagain = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlaccount = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbltimerlogin = new anywheresoftware.b4a.objects.LabelWrapper();
// Countdown length in seconds before the resend link appears.
_inttimerlogin = (int) (60);
_checktimerlogin = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._rt = new sylavio.retrofit.Retrofit();
_isnewuser = anywheresoftware.b4a.keywords.Common.False;
_haspass = anywheresoftware.b4a.keywords.Common.False;
_mobileforshow = "";
mostCurrent._verify = new de.torviro.SMSVerificationwrapper();
_iscodeok = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Link on the code panel: stops the countdown and switches to the password panel.
 */
public static String  _lblgotopass_click() throws Exception{
// A countdown chain reads this flag at its next tick and ends.
_checktimerlogin = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnlmobile.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlcode.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Rebuilds the password panel, which also shows it with an animation.
_pnlpasswordcreate();
return "";
}
public static String  _loginwithpassword_onerror() throws Exception{
// Logs the failed request's sender, hides the dialog and shows a connection error toast.
anywheresoftware.b4a.keywords.Common.LogImpl("830867457","ErrorLoginWithPassword: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"خطا در برقراری ارتباط با سرور!");
return "";
}
/**
 * Parses data.LoginWithPassword from the reply; on a true status it saves the data and routes by
 * user_status.
 */
public static String  _loginwithpassword_onnext() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo2 = null;
String _json = "";
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _rootmap = null;
anywheresoftware.b4a.objects.collections.Map _datamap = null;
anywheresoftware.b4a.objects.collections.Map _loginwithpasswordmap = null;
try {
_jo2 = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
_json = BA.ObjectToString(_jo2.RunMethodJO("body",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("string",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_json);
_rootmap = _jp.NextObject();
_datamap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_rootmap.Get((Object)("data"))));
_loginwithpasswordmap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_datamap.Get((Object)("LoginWithPassword"))));
if (_loginwithpasswordmap.Get((Object)("status")).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._mycodes._savemaindata(mostCurrent.activityBA,_loginwithpasswordmap);
// INREGISTER means the account still needs a name and password, so the account panel is built and
// shown.
if (_loginwithpasswordmap.Get((Object)("user_status")).equals((Object)("INREGISTER"))) { 
_pnlacountcreate();
mostCurrent._pnlcode.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(_loginwithpasswordmap.Get((Object)("user_status")).equals((Object)("ACTIVE"))) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actmain.getObject()));
mostCurrent._activity.Finish();
 }else {
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"شما اجازه ورود ندارید!");
 };
 }else {
// A false status means the username and password did not match.
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"اطلاعات وارد شده صحیح نیست!");
 };
// Hidden after every branch of a parsed reply, including after starting the main activity.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("830933019",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"خطا در برقراری ارتباط با سرور!");
 };
return "";
}
/**
 * Shows the policy text in a material dialog whose single positive button only closes it.
 */
public static String  _openpolicy_click() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dialog = null;
_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_dialog.Initialize(mostCurrent.activityBA,"");
_dialog.Title(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifontb(mostCurrent.activityBA,"قوانین سپهرآموز","Center",(int) (18)).getObject()));
// The dialog body comes from _setpolicy in the shared helper module.
_dialog.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._setpolicy(mostCurrent.activityBA).getObject()));
_dialog.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"بازگشت","Center").getObject()));
_dialog.PositiveColor(mostCurrent._starter._colorblue);
_dialog.Show();
return "";
}
/**
 * Builds the account panel: name, family name and password fields stacked at 16, 72 and 128 dip,
 * then the create button at 192 dip, each 48 dip tall and 80%x wide.
 */
public static String  _pnlacountcreate() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlbackname = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbackfamily = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbackpass = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbackcreate = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsubcreate = null;
// Cleared first so a second visit rebuilds the panel instead of stacking another set of views.
mostCurrent._pnlaccount.RemoveAllViews();
_pnlbackname = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbackname.Initialize(mostCurrent.activityBA,"");
// Eight radii passed as four corner pairs with a fixed background color for the field box.
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_pnlbackname,-10658467,-10658467,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)))});
// Left at 10%x with width 80%x keeps the row centered; 72 minus 16 minus 48 leaves an 8 dip gap to
// the next row.
mostCurrent._pnlaccount.AddView((android.view.View)(_pnlbackname.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._mycodes._createedittext(mostCurrent.activityBA,mostCurrent._etname,"",(int) (0),(int) (21),anywheresoftware.b4a.keywords.Common.Colors.White,mostCurrent._starter._fontn,(int) (15),mostCurrent._starter._colorlightgray);
mostCurrent._etname.setHintColor(mostCurrent._starter._colorlightgray);
mostCurrent._etname.setHint("نام");
// The field is 16 dip narrower than its box and 4 dip taller, so it sits inside the rounded box
// with room on one side.
_pnlbackname.AddView((android.view.View)(mostCurrent._etname.getObject()),(int) (0),(int) (0),(int) (_pnlbackname.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (_pnlbackname.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_pnlbackfamily = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbackfamily.Initialize(mostCurrent.activityBA,"");
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_pnlbackfamily,-10658467,-10658467,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)))});
mostCurrent._pnlaccount.AddView((android.view.View)(_pnlbackfamily.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._mycodes._createedittext(mostCurrent.activityBA,mostCurrent._etfamily,"",(int) (0),(int) (21),anywheresoftware.b4a.keywords.Common.Colors.White,mostCurrent._starter._fontn,(int) (16),mostCurrent._starter._colorlightgray);
mostCurrent._etfamily.setHintColor(mostCurrent._starter._colorlightgray);
mostCurrent._etfamily.setHint("نام خانوادگی");
_pnlbackfamily.AddView((android.view.View)(mostCurrent._etfamily.getObject()),(int) (0),(int) (0),(int) (_pnlbackfamily.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (_pnlbackfamily.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_pnlbackpass = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbackpass.Initialize(mostCurrent.activityBA,"");
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_pnlbackpass,-10658467,-10658467,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)))});
// Third row at 128 dip; the button below starts at 192 dip, leaving a 16 dip gap (128 + 48 = 176).
mostCurrent._pnlaccount.AddView((android.view.View)(_pnlbackpass.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (128)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._mycodes._createedittext(mostCurrent.activityBA,mostCurrent._etpass,"",(int) (0),(int) (21),anywheresoftware.b4a.keywords.Common.Colors.White,mostCurrent._starter._fontn,(int) (15),mostCurrent._starter._colorlightgray);
mostCurrent._etpass.setHintColor(mostCurrent._starter._colorlightgray);
mostCurrent._etpass.setHint("کلمه عبور");
_pnlbackpass.AddView((android.view.View)(mostCurrent._etpass.getObject()),(int) (0),(int) (0),(int) (_pnlbackpass.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (_pnlbackpass.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_pnlbackcreate = new anywheresoftware.b4a.objects.PanelWrapper();
// Both the yellow panel and its label carry the createAccount event name, so a tap on either
// reaches _createaccount_click.
_pnlbackcreate.Initialize(mostCurrent.activityBA,"createAccount");
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_pnlbackcreate,mostCurrent._starter._coloryellow,mostCurrent._starter._coloryellow,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)))});
mostCurrent._pnlaccount.AddView((android.view.View)(_pnlbackcreate.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (192)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_lblsubcreate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblsubcreate,"createAccount",mostCurrent._starter._fontm,(int) (18),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblsubcreate.setText(BA.ObjectToCharSequence("ساخت حساب"));
_pnlbackcreate.AddView((android.view.View)(_lblsubcreate.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
// The other three panels are hidden before the account panel animates in over 300 ms.
mostCurrent._pnlmobile.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlcode.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpassword.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlaccount.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Starts the code panel build as a resumable sub; it returns when the sub first sleeps, and the
 * countdown starts about a second later.
 */
public static void  _pnlcodecreate() throws Exception{
ResumableSub_PnlCodeCreate rsub = new ResumableSub_PnlCodeCreate(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the code panel build: each case sets the next state, a Sleep returns from
 * resume, and the next resume call continues at the stored state. parent is null, and every member
 * read through it is static, so Java resolves those reads by type.
 */
public static class ResumableSub_PnlCodeCreate extends BA.ResumableSub {
public ResumableSub_PnlCodeCreate(com.torderia.app.actlogin parent) {
this.parent = parent;
}
com.torderia.app.actlogin parent;
anywheresoftware.b4a.objects.LabelWrapper _lblsubtitle = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
String[] _str = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbackcode = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbackcheckcode = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcheckcode = null;
anywheresoftware.b4a.objects.LabelWrapper _lblgotopass = null;
anywheresoftware.b4a.objects.CSBuilder _cs2 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Runs cases until one returns; case -1 ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The old code panel views are removed so a resend rebuilds the panel once.
parent.mostCurrent._pnlcode.RemoveAllViews();
_lblsubtitle = new anywheresoftware.b4a.objects.LabelWrapper();
parent.mostCurrent._mycodes._createlbl(parent.mostCurrent.activityBA,_lblsubtitle,"",parent.mostCurrent._starter._fontn,(int) (14),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
parent.mostCurrent._pnlcode.AddView((android.view.View)(_lblsubtitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
// The builder is filled in state 3 or 5, depending on whether the identifier has a mask.
_cs = new anywheresoftware.b4a.objects.CSBuilder();
break;

case 1:
this.state = 6;
// A masked user name has a "****" with text after it: splitting around it gives two parts.
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("#",parent._mobileforshow.replace("****","#"));
if (_str.length>1) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
// masked user name: the two parts around "****" are shown swapped
// Example: for "09****12", replacing "****" with "#" and splitting gives ["09", "12"], which is
// shown as "12****09". Without a "****" run the array has one element, so index 1 does not exist.
_cs.Initialize().Append(BA.ObjectToCharSequence("کد تأیید به   ")).Color(parent.mostCurrent._starter._coloryellow).Typeface(parent.mostCurrent._starter._fontm.getObject()).Append(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._convertenglish(parent.mostCurrent.activityBA,_str[(int) (1)]+"****"+_str[(int) (0)]))).Pop().Pop().Append(BA.ObjectToCharSequence("   ارسال شد."));
break;

case 5:
this.state = 6;
// Without a four-star mask the identifier is shown as received.
_cs.Initialize().Append(BA.ObjectToCharSequence("کد تأیید به   ")).Color(parent.mostCurrent._starter._coloryellow).Typeface(parent.mostCurrent._starter._fontm.getObject()).Append(BA.ObjectToCharSequence(parent._mobileforshow)).Pop().Pop().Append(BA.ObjectToCharSequence("   ارسال شد."));
break;

case 6:
this.state = 7;
// The subtitle gets the styled text before the input box is laid out below it.
_lblsubtitle.setText(BA.ObjectToCharSequence(_cs.getObject()));
_pnlbackcode = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbackcode.Initialize(parent.mostCurrent.activityBA,"");
parent.mostCurrent._mycodes._setpanelradii(parent.mostCurrent.activityBA,_pnlbackcode,-10658467,-10658467,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)))});
// The code box sits 16 dip below the subtitle, which is 48 dip tall at the panel top.
parent.mostCurrent._pnlcode.AddView((android.view.View)(_pnlbackcode.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),parent.mostCurrent.activityBA),(int) (_lblsubtitle.getTop()+_lblsubtitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
// The etCode event name routes text changes to _etcode_textchanged.
parent.mostCurrent._mycodes._createedittext(parent.mostCurrent.activityBA,parent.mostCurrent._etcode,"etCode",(int) (0),(int) (21),anywheresoftware.b4a.keywords.Common.Colors.White,parent.mostCurrent._starter._fontn,(int) (15),parent.mostCurrent._starter._colorlightgray);
parent.mostCurrent._etcode.setHintColor(parent.mostCurrent._starter._colorlightgray);
// signed decimal number input
parent.mostCurrent._etcode.setInputType((int) (12290));
// The SMS helper is initialized on processBA with the SMSVerification event prefix;
// _smsverificationstart later polls it.
parent.mostCurrent._verify.Initialize(parent.processBA,"SMSVerification");
parent.mostCurrent._etcode.setHint("کد دریافتی را وارد کنید.");
// Same inset sizing as the other fields: 16 dip narrower and 4 dip taller than its box.
_pnlbackcode.AddView((android.view.View)(parent.mostCurrent._etcode.getObject()),(int) (0),(int) (0),(int) (_pnlbackcode.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (_pnlbackcode.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_pnlbackcheckcode = new anywheresoftware.b4a.objects.PanelWrapper();
// The CheckCode event name on the button panel and its label routes taps to _checkcode_click.
_pnlbackcheckcode.Initialize(parent.mostCurrent.activityBA,"CheckCode");
parent.mostCurrent._mycodes._setpanelradii(parent.mostCurrent.activityBA,_pnlbackcheckcode,parent.mostCurrent._starter._coloryellow,parent.mostCurrent._starter._coloryellow,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)))});
parent.mostCurrent._pnlcode.AddView((android.view.View)(_pnlbackcheckcode.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),parent.mostCurrent.activityBA),(int) (_pnlbackcode.getTop()+_pnlbackcode.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_lblcheckcode = new anywheresoftware.b4a.objects.LabelWrapper();
parent.mostCurrent._mycodes._createlbl(parent.mostCurrent.activityBA,_lblcheckcode,"CheckCode",parent.mostCurrent._starter._fontm,(int) (18),parent.mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
break;

case 7:
this.state = 12;
// New users see a continue label and existing users a login label, since a new user goes on to the
// account panel after the code.
if (parent._isnewuser) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
_lblcheckcode.setText(BA.ObjectToCharSequence("ادامه"));
break;

case 11:
this.state = 12;
_lblcheckcode.setText(BA.ObjectToCharSequence("ورود"));
break;

case 12:
this.state = 13;
// The label is added to the button panel only after its text is chosen in state 9 or 11.
_pnlbackcheckcode.AddView((android.view.View)(_lblcheckcode.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
// The timer label sits inside the code box at its left end, 16 dip in and 10%x wide, so the
// countdown shows next to the typed code.
parent.mostCurrent._lbltimerlogin.Initialize(parent.mostCurrent.activityBA,"");
parent.mostCurrent._lbltimerlogin.setTypeface((android.graphics.Typeface)(parent.mostCurrent._starter._fontn.getObject()));
parent.mostCurrent._lbltimerlogin.setTextSize((float) (15));
// left aligned, vertically centred
parent.mostCurrent._lbltimerlogin.setGravity((int) (19));
parent.mostCurrent._lbltimerlogin.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pnlbackcode.AddView((android.view.View)(parent.mostCurrent._lbltimerlogin.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),parent.mostCurrent.activityBA),_pnlbackcode.getHeight());
parent.mostCurrent._mycodes._createlbl(parent.mostCurrent.activityBA,parent.mostCurrent._lblsendcodeagain,"SendCodeAgain",parent.mostCurrent._starter._fontn,(int) (14),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The resend link starts hidden; the countdown shows it when it reaches its final tick.
parent.mostCurrent._lblsendcodeagain.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lblsendcodeagain.setText(BA.ObjectToCharSequence("ارسال مجدد کد تایید"));
// Placed 60 dip below the top of the 56 dip button, leaving a 4 dip gap.
parent.mostCurrent._pnlcode.AddView((android.view.View)(parent.mostCurrent._lblsendcodeagain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),parent.mostCurrent.activityBA),(int) (_pnlbackcheckcode.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
break;

case 13:
this.state = 16;
// The password link is added only for users with a password.
if (parent._haspass) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
_lblgotopass = new anywheresoftware.b4a.objects.LabelWrapper();
parent.mostCurrent._mycodes._createlbl(parent.mostCurrent.activityBA,_lblgotopass,"lblGoToPass",parent.mostCurrent._starter._fontn,(int) (14),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs2 = new anywheresoftware.b4a.objects.CSBuilder();
_cs2.Initialize().Append(BA.ObjectToCharSequence("رمز ثابت دارید؟ ")).Color(parent.mostCurrent._starter._coloryellow).Append(BA.ObjectToCharSequence("ورود با رمز ثابت")).PopAll();
_lblgotopass.setText(BA.ObjectToCharSequence(_cs2.getObject()));
// Placed 56 dip above the bottom of the code panel.
parent.mostCurrent._pnlcode.AddView((android.view.View)(_lblgotopass.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),parent.mostCurrent.activityBA),(int) (parent.mostCurrent._pnlcode.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
break;

case 16:
this.state = -1;
// The identifier and password panels are hidden before the code panel animates in.
parent.mostCurrent._pnlmobile.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._pnlpassword.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._pnlcode.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
// Clearing the flag and then sleeping one second lets a countdown chain already waiting in its
// one-second sleep read false and end, so only one chain runs.
parent._checktimerlogin = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._lbltimerlogin.setText(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._convertenglish(parent.mostCurrent.activityBA,"00:60")));
// Suspends the build; resume is called again after 1000 ms and continues at state 17.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 17;
return;

case 17:
this.state = -1;
// The countdown restarts from 60, and the flag lets the new chain tick.
parent._inttimerlogin = (int) (60);
parent._checktimerlogin = anywheresoftware.b4a.keywords.Common.True;
// SMS polling starts before the countdown; both then run side by side on the main thread through
// their sleeps.
_smsverificationstart();
_timerlogin();
break;

default:
break;
            }
        }
    }
}
/**
 * Builds the identifier panel: input box at 16 dip, continue button at 80 dip, policy link below
 * it, each 80%x wide and centered.
 */
public static String  _pnlmobilecreate() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlsendcode = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbackhint = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcontin = null;
anywheresoftware.b4a.objects.LabelWrapper _lblpolicy = null;
_pnlbackhint = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbackhint.Initialize(mostCurrent.activityBA,"");
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_pnlbackhint,-10658467,-10658467,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)))});
// Same geometry as the other panels' first row: 10%x left, 80%x wide, 48 dip tall.
mostCurrent._pnlmobile.AddView((android.view.View)(_pnlbackhint.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._mycodes._createedittext(mostCurrent.activityBA,mostCurrent._etnumber,"",(int) (0),(int) (21),anywheresoftware.b4a.keywords.Common.Colors.White,mostCurrent._starter._fontn,(int) (15),mostCurrent._starter._colorlightgray);
mostCurrent._etnumber.setHintColor(mostCurrent._starter._colorlightgray);
mostCurrent._etnumber.setHint("شماره همراه / ایمیل");
_pnlbackhint.AddView((android.view.View)(mostCurrent._etnumber.getObject()),(int) (0),(int) (0),(int) (_pnlbackhint.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (_pnlbackhint.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_pnlsendcode = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsendcode.Initialize(mostCurrent.activityBA,"");
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_pnlsendcode,mostCurrent._starter._coloryellow,mostCurrent._starter._coloryellow,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)))});
mostCurrent._pnlmobile.AddView((android.view.View)(_pnlsendcode.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_lblcontin = new anywheresoftware.b4a.objects.LabelWrapper();
// The label carries the CheckNumber event, so a tap on the text reaches _checknumber_click; the
// yellow panel behind it has no event name.
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblcontin,"CheckNumber",mostCurrent._starter._fontm,(int) (18),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblcontin.setText(BA.ObjectToCharSequence("ادامه"));
_pnlsendcode.AddView((android.view.View)(_lblcontin.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_lblpolicy = new anywheresoftware.b4a.objects.LabelWrapper();
// The openPolicy event routes a tap to _openpolicy_click.
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblpolicy,"openPolicy",mostCurrent._starter._fontm,(int) (14),mostCurrent._starter._coloryellow,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblpolicy.setText(BA.ObjectToCharSequence("مشاهده قوانین برنامه"));
// 64 dip below the button's top leaves a 16 dip gap under the 48 dip button.
mostCurrent._pnlmobile.AddView((android.view.View)(_lblpolicy.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (_pnlsendcode.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
return "";
}
/**
 * Builds the password panel for an existing user: a hint naming the account, a password field, a
 * login button and a link to request a one-time code instead.
 */
public static String  _pnlpasswordcreate() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblhint = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
String[] _str = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbackpass = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbackcheckpass = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcheckcode = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsendcode = null;
// Cleared so a rebuild does not add a second set of views.
mostCurrent._pnlpassword.RemoveAllViews();
_lblhint = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblhint,"",mostCurrent._starter._fontn,(int) (14),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._pnlpassword.AddView((android.view.View)(_lblhint.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Splitting on "#" after replacing the first four-star run yields two parts only when the
// identifier had a mask.
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_mobileforshow.replace("****","#"));
if (_str.length>1) { 
// masked user name: the two parts around "****" are shown swapped
_cs.Initialize().Append(BA.ObjectToCharSequence("شما قصد ورود به کاربری   ")).Color(mostCurrent._starter._coloryellow).Typeface(mostCurrent._starter._fontm.getObject()).Append(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,_str[(int) (1)]+"****"+_str[(int) (0)]))).Pop().Pop().Append(BA.ObjectToCharSequence("   را دارید."));
 }else {
// An identifier without a mask is shown unchanged.
_cs.Initialize().Append(BA.ObjectToCharSequence("شما قصد ورود به کاربری   ")).Color(mostCurrent._starter._coloryellow).Typeface(mostCurrent._starter._fontm.getObject()).Append(BA.ObjectToCharSequence(_mobileforshow)).Pop().Pop().Append(BA.ObjectToCharSequence("   را دارید."));
 };
_lblhint.setText(BA.ObjectToCharSequence(_cs.getObject()));
_pnlbackpass = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbackpass.Initialize(mostCurrent.activityBA,"");
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_pnlbackpass,-10658467,-10658467,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)))});
mostCurrent._pnlpassword.AddView((android.view.View)(_pnlbackpass.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (_lblhint.getTop()+_lblhint.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._mycodes._createedittext(mostCurrent.activityBA,mostCurrent._etpassword,"",(int) (0),(int) (21),anywheresoftware.b4a.keywords.Common.Colors.White,mostCurrent._starter._fontn,(int) (15),mostCurrent._starter._colorlightgray);
// Password mode hides the typed characters.
mostCurrent._etpassword.setPasswordMode(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._etpassword.setHintColor(mostCurrent._starter._colorlightgray);
mostCurrent._etpassword.setHint("کلمه عبور را وارد کنید.");
_pnlbackpass.AddView((android.view.View)(mostCurrent._etpassword.getObject()),(int) (0),(int) (0),(int) (_pnlbackpass.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (_pnlbackpass.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_pnlbackcheckpass = new anywheresoftware.b4a.objects.PanelWrapper();
// The CheckPass event on the button panel and its label reaches _checkpass_click.
_pnlbackcheckpass.Initialize(mostCurrent.activityBA,"CheckPass");
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_pnlbackcheckpass,mostCurrent._starter._coloryellow,mostCurrent._starter._coloryellow,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)))});
mostCurrent._pnlpassword.AddView((android.view.View)(_pnlbackcheckpass.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (_pnlbackpass.getTop()+_pnlbackpass.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_lblcheckcode = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblcheckcode,"CheckPass",mostCurrent._starter._fontm,(int) (18),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblcheckcode.setText(BA.ObjectToCharSequence("ورود"));
_pnlbackcheckpass.AddView((android.view.View)(_lblcheckcode.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_lblsendcode = new anywheresoftware.b4a.objects.LabelWrapper();
// The SendCode event reaches _sendcode_click, which asks for a one-time code.
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblsendcode,"SendCode",mostCurrent._starter._fontn,(int) (14),mostCurrent._starter._coloryellow,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblsendcode.setText(BA.ObjectToCharSequence("ارسال رمز یکبار مصرف"));
// 72 dip below the button top leaves a 24 dip gap under the 48 dip button.
mostCurrent._pnlpassword.AddView((android.view.View)(_lblsendcode.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (_pnlbackcheckpass.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// Only the identifier panel is hidden here; _lblgotopass_click hides the code panel itself before
// calling this.
mostCurrent._pnlmobile.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpassword.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * No process-level variables for this screen.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Builds one GraphQL mutation from the current field values and posts it to /graphql; the last
 * argument is the event prefix whose _onnext and _onerror handlers in this class receive the
 * reply.
 */
public static String  _rtpost(String _type) throws Exception{
String _user = "";
String _pass = "";
String _code = "";
anywheresoftware.b4a.objects.collections.Map _variables = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
// The request object is re-initialized on each call with the shared builder from the starter
// module.
mostCurrent._rt.Initialize(processBA,mostCurrent._starter._builder);
// Maps the type name to its index; a name outside the five listed matches no case and nothing is
// posted.
switch (BA.switchObjectToInt(_type,"postNumber","postSendCode","ValidateOtp","CreateUser","LoginWithPassword")) {
case 0: {
// The identifier is trimmed and passed through _convertpersian before being sent.
_user = mostCurrent._mycodes._convertpersian(mostCurrent.activityBA,mostCurrent._etnumber.getText().trim());
_variables = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("username"),(Object)(_user)});
_m = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("query"),(Object)("mutation GetUsername ($username : String!) {\n  \tGetUsername(username : $username) {\n    user_find\n    has_password\n\tusername\n  }\n}"),(Object)("variables"),(Object)(_variables.getObject())});
// The rtUserName prefix matches _rtusername_onnext and _rtusername_onerror.
mostCurrent._graphql._post(mostCurrent.activityBA,mostCurrent._rt,_m,"/graphql","rtUserName");
 break; }
case 1: {
// Same identifier source as the username check, so a resend goes to the same identifier.
_user = mostCurrent._mycodes._convertpersian(mostCurrent.activityBA,mostCurrent._etnumber.getText().trim());
_variables = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("username"),(Object)(_user)});
_m = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("query"),(Object)("mutation SendOtp ($username : String!) {\n\t\t\t  SendOtp(username : $username) {\n\t\t\t    status\n\t\t\t\tusername\n\t\t\t  }\n\t\t\t}"),(Object)("variables"),(Object)(_variables.getObject())});
// The rtSendCode prefix matches _rtsendcode_onnext and _rtsendcode_onerror.
mostCurrent._graphql._post(mostCurrent.activityBA,mostCurrent._rt,_m,"/graphql","rtSendCode");
 break; }
case 2: {
_user = mostCurrent._mycodes._convertpersian(mostCurrent.activityBA,mostCurrent._etnumber.getText().trim());
// The typed code goes through the same conversion as the identifier, so digits typed in another
// script are sent in the same form.
_code = mostCurrent._mycodes._convertpersian(mostCurrent.activityBA,mostCurrent._etcode.getText().trim());
_variables = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("username"),(Object)(_user),(Object)("code"),(Object)(_code)});
_m = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("query"),(Object)("mutation ValidateOtp ($username : String!, $code : String!) {\n\t\t\t  \tValidateOtp(username : $username , code : $code) {\n\t\t\t\t    status\n\t\t\t\t\taccess_token\n\t\t\t\t\tavatar\n\t\t\t\t\tdisplayName\n\t\t\t\t\tusername\n\t\t\t\t\tuser_status\n\t\t\t  \t}\n\t\t\t\t}"),(Object)("variables"),(Object)(_variables.getObject())});
mostCurrent._graphql._post(mostCurrent.activityBA,mostCurrent._rt,_m,"/graphql","ValidateOtp");
 break; }
case 3: {
// Account creation sends only the three trimmed fields, without _convertpersian, and no
// identifier.
_variables = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("first_name"),(Object)(mostCurrent._etname.getText().trim()),(Object)("last_name"),(Object)(mostCurrent._etfamily.getText().trim()),(Object)("password"),(Object)(mostCurrent._etpass.getText().trim())});
_m = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("query"),(Object)("mutation CreateUser ($first_name : String! , $last_name : String! , $password : String!) {\n\t\t\t\t  CreateUser(first_name : $first_name , last_name : $last_name , password : $password ) {\n\t\t\t\t\tstatus\n\t\t\t\t\taccess_token\n\t\t\t\t\tavatar\n\t\t\t\t\tdisplayName\n\t\t\t\t\tusername\n\t\t\t\t  }\n\t\t\t\t}\n\t\t\t\t"),(Object)("variables"),(Object)(_variables.getObject())});
mostCurrent._graphql._post(mostCurrent.activityBA,mostCurrent._rt,_m,"/graphql","CreateUser");
 break; }
case 4: {
_user = mostCurrent._mycodes._convertpersian(mostCurrent.activityBA,mostCurrent._etnumber.getText().trim());
// The password is converted like the identifier before it is sent.
_pass = mostCurrent._mycodes._convertpersian(mostCurrent.activityBA,mostCurrent._etpassword.getText().trim());
_variables = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("username"),(Object)(_user),(Object)("password"),(Object)(_pass)});
_m = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("query"),(Object)("mutation LoginWithPassword ($username : String! , $password: String!) {\n\t\t\t  LoginWithPassword(username : $username , password : $password) {\n\t\t\t  \tuser_status\n\t\t\t    status\n\t\t\t\taccess_token\n\t\t\t\tavatar\n\t\t\t\tdisplayName\n\t\t\t\tusername\n\t\t\t\tmobile\n\t\t\t  }\n\t\t\t}"),(Object)("variables"),(Object)(_variables.getObject())});
// The LoginWithPassword prefix matches _loginwithpassword_onnext and _loginwithpassword_onerror.
mostCurrent._graphql._post(mostCurrent.activityBA,mostCurrent._rt,_m,"/graphql","LoginWithPassword");
 break; }
}
;
return "";
}
public static String  _rtsendcode_onerror() throws Exception{
// Logs the sender, hides the dialog and shows a send failure toast.
anywheresoftware.b4a.keywords.Common.LogImpl("830408705","ErrorSendCode: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"خطا در ارسال کد!");
return "";
}
/**
 * Handles the send-code reply; the dialog is hidden before parsing, so every outcome leaves it
 * closed.
 */
public static String  _rtsendcode_onnext() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo2 = null;
String _json = "";
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _rootmap = null;
anywheresoftware.b4a.objects.collections.Map _datamap = null;
anywheresoftware.b4a.objects.collections.Map _sendotpmap = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
try {
_jo2 = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
_json = BA.ObjectToString(_jo2.RunMethodJO("body",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("string",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_json);
_rootmap = _jp.NextObject();
_datamap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_rootmap.Get((Object)("data"))));
_sendotpmap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_datamap.Get((Object)("SendOtp"))));
// On a true status the identifier for display is taken from the reply, which may be masked, before
// the code panel is built.
if (_sendotpmap.Get((Object)("status")).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
_mobileforshow = BA.ObjectToString(_sendotpmap.Get((Object)("username")));
// Starts the code panel build, the countdown and SMS polling; the identifier panel is then hidden.
_pnlcodecreate();
mostCurrent._pnlmobile.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"خطا در ارسال کد!");
 };
 } 
       catch (Exception e) {
			// A parse error is recorded and logged and shown as a server error toast; the dialog
			// is already hidden.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("830474258",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"خطا در برقراری ارتباط با سرور!");
 };
return "";
}
public static String  _rtusername_onerror() throws Exception{
// Logs the sender, hides the dialog and shows a connection error toast.
anywheresoftware.b4a.keywords.Common.LogImpl("830277633","ErrorCheckUserName: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"خطا در برقراری ارتباط با سرور!");
return "";
}
/**
 * Handles the username check: an unknown user goes straight to a one-time code, and a known one
 * goes to the password panel.
 */
public static String  _rtusername_onnext() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo2 = null;
String _json = "";
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _rootmap = null;
anywheresoftware.b4a.objects.collections.Map _datamap = null;
anywheresoftware.b4a.objects.collections.Map _getusernamemap = null;
try {
_jo2 = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
_json = BA.ObjectToString(_jo2.RunMethodJO("body",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("string",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_json);
_rootmap = _jp.NextObject();
_datamap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_rootmap.Get((Object)("data"))));
_getusernamemap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_datamap.Get((Object)("GetUsername"))));
// user_find is compared against Boolean false; any other value, including a missing key, takes the
// known-user branch.
if (_getusernamemap.Get((Object)("user_find")).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
// unknown user: go straight to the one-time code
_isnewuser = anywheresoftware.b4a.keywords.Common.True;
// The progress dialog stays open here; the send-code handlers hide it.
_rtpost("postSendCode");
 }else {
_isnewuser = anywheresoftware.b4a.keywords.Common.False;
// Only a true has_password sets the flag; false leaves it as it was.
if (_getusernamemap.Get((Object)("has_password")).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
_haspass = anywheresoftware.b4a.keywords.Common.True;
 };
// Stored before the password panel is built, since its hint reads this value.
_mobileforshow = BA.ObjectToString(_getusernamemap.Get((Object)("username")));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// The panel is built and shown before the identifier panel is hidden.
_pnlpasswordcreate();
mostCurrent._pnlmobile.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("830343194",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"خطا در برقراری ارتباط با سرور!");
 };
return "";
}
/**
 * Password panel link: requests a one-time code for the same identifier.
 */
public static String  _sendcode_click() throws Exception{
_rtpost("postSendCode");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"در حال ارسال کد...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Resend link on the code panel: sends again, and the reply handler rebuilds the code panel and
 * restarts the countdown.
 */
public static String  _sendcodeagain_click() throws Exception{
_rtpost("postSendCode");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"در حال ارسال کد...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Registers the new poller as current before starting it, so a poller from an earlier code panel
 * ends at its next wake-up.
 */
public static void  _smsverificationstart() throws Exception{
ResumableSub_SMSverificationstart rsub = new ResumableSub_SMSverificationstart(null);
ResumableSub_SMSverificationstart.current = rsub;
rsub.resume(processBA, null);
}
/**
 * Polls the SMS helper every 250 ms until a message arrives, then fills the code field, which
 * submits itself through _etcode_textchanged.
 */
public static class ResumableSub_SMSverificationstart extends BA.ResumableSub {
public ResumableSub_SMSverificationstart(com.torderia.app.actlogin parent) {
this.parent = parent;
}
com.torderia.app.actlogin parent;
/**
 * The latest started poller; state 9 compares against it to end older pollers.
 */
static ResumableSub_SMSverificationstart current;
String _smsorg = "";
String[] _sms = null;
String _finalysms = "";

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
this.state = 8;
// Polling starts only while no complete code has been entered; otherwise the sub ends at once.
if (parent._iscodeok==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
// "---" means no SMS has arrived yet
this.state = 7;
if (parent.mostCurrent._verify.getSMSMessage(parent.processBA).equals("---")) { 
this.state = 6;
}
break;

case 6:
this.state = 4;
// Sleeps 250 ms between checks and resumes in state 9.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (250));
this.state = 9;
return;

case 7:
this.state = 8;
// The message is read again after the placeholder check.
_smsorg = parent.mostCurrent._verify.getSMSMessage(parent.processBA);
// the code is the first four characters after ": "
_sms = anywheresoftware.b4a.keywords.Common.Regex.Split(": ",_smsorg);
// Needs at least one ": " and four characters after it. Example: "Code: 4821 valid" splits into
// "Code" and "4821 valid", giving 4821.
_finalysms = _sms[(int) (1)].substring((int) (0),(int) (4));
// Setting the text raises _etcode_textchanged; four characters make it set _iscodeok and submit
// the code.
parent.mostCurrent._etcode.setText(BA.ObjectToCharSequence(_finalysms));
break;

case 8:
this.state = -1;
break;

case 9:
// Only the current poller goes back to checking; a superseded one ends.
this.state = (this == current) ? 4 : 8;
break;

default:
break;
            }
        }
    }
}
/**
 * Each call runs one countdown tick as a new resumable sub, which schedules the next tick itself
 * after sleeping.
 */
public static void  _timerlogin() throws Exception{
ResumableSub_TimerLogin rsub = new ResumableSub_TimerLogin(null);
rsub.resume(processBA, null);
}
// Counts down one second per run and starts itself again until zero is reached.
public static class ResumableSub_TimerLogin extends BA.ResumableSub {
public ResumableSub_TimerLogin(com.torderia.app.actlogin parent) {
this.parent = parent;
}
com.torderia.app.actlogin parent;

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
// A cleared flag ends the chain with no display change.
if (parent._checktimerlogin) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 11;
// Trace from 60: values above 10 go to state 8 and show two digits, 11 becomes "00:10"; 10 down to
// 2 go to state 6 with a leading zero, 2 becomes "00:01"; at 1 state 10 shows "00:00".
if (parent._inttimerlogin<=10 && parent._inttimerlogin>1) { 
this.state = 6;
}else if (parent._inttimerlogin>10) { 
this.state = 8;
}else {
this.state = 10;
}
break;

case 6:
this.state = 11;
// Decremented before display, so the first tick after a start at 60 shows "00:59".
parent._inttimerlogin = (int) (parent._inttimerlogin-1);
// The "00:0" prefix pads the single digit left after the decrement, for example 9 shows as
// "00:09".
parent.mostCurrent._lbltimerlogin.setText(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._convertenglish(parent.mostCurrent.activityBA,"00:0"+BA.NumberToString(parent._inttimerlogin))));
parent.mostCurrent._lblsendcodeagain.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Resumes in state 13 after one second to start the next tick.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 13;
return;

case 8:
this.state = 11;
parent._inttimerlogin = (int) (parent._inttimerlogin-1);
// Two-digit values need no padding, for example 45 shows as "00:45".
parent.mostCurrent._lbltimerlogin.setText(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._convertenglish(parent.mostCurrent.activityBA,"00:"+BA.NumberToString(parent._inttimerlogin))));
parent.mostCurrent._lblsendcodeagain.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 14;
return;

case 10:
this.state = 11;
parent.mostCurrent._lbltimerlogin.setText(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._convertenglish(parent.mostCurrent.activityBA,"00:00")));
// The last tick shows "00:00", reveals the resend link, stops the chain and resets the count to 60
// for the next run.
parent.mostCurrent._lblsendcodeagain.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
parent._checktimerlogin = anywheresoftware.b4a.keywords.Common.False;
parent._inttimerlogin = (int) (60);
break;

case 11:
this.state = 12;
break;

case 12:
this.state = -1;
break;

case 13:
this.state = 11;
// The next tick runs in a new sub, so the chain reads the running flag again at each tick.
_timerlogin();
break;

case 14:
this.state = 11;
_timerlogin();
break;

default:
break;
            }
        }
    }
}
public static String  _validateotp_onerror() throws Exception{
// Logs the sender, hides the dialog and shows a code check failure toast.
anywheresoftware.b4a.keywords.Common.LogImpl("830605313","ErrorValidateOtp: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"خطا در بررسی صحت کد!");
return "";
}
/**
 * Parses data.ValidateOtp from the reply and routes by user_status the same way as the password
 * login.
 */
public static String  _validateotp_onnext() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo2 = null;
String _json = "";
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _rootmap = null;
anywheresoftware.b4a.objects.collections.Map _datamap = null;
anywheresoftware.b4a.objects.collections.Map _validatecodemap = null;
try {
_jo2 = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
_json = BA.ObjectToString(_jo2.RunMethodJO("body",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("string",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_json);
_rootmap = _jp.NextObject();
_datamap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_rootmap.Get((Object)("data"))));
_validatecodemap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_datamap.Get((Object)("ValidateOtp"))));
if (_validatecodemap.Get((Object)("status")).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._mycodes._savemaindata(mostCurrent.activityBA,_validatecodemap);
// INREGISTER leads to the account panel so the new user can give a name and password.
if (_validatecodemap.Get((Object)("user_status")).equals((Object)("INREGISTER"))) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_pnlacountcreate();
mostCurrent._pnlcode.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(_validatecodemap.Get((Object)("user_status")).equals((Object)("ACTIVE"))) { 
// ACTIVE opens the main activity and finishes this one; this branch does not hide the dialog.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actmain.getObject()));
mostCurrent._activity.Finish();
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"شما اجازه ورود ندارید!");
 };
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// A false status means the code was wrong; the code field keeps its text.
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"کد وارد شده صحیح نیست!");
 };
 } 
       catch (Exception e) {
			// A parse error is recorded, the dialog hidden, and a server error toast shown.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("830670875",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"خطا در برقراری ارتباط با سرور!");
 };
return "";
}
	/**
	 * Gives a view a two-color gradient with per-corner radii. The radii follow
	 * GradientDrawable.setCornerRadii: eight values as x,y pairs for top-left, top-right,
	 * bottom-right and bottom-left, so {0,0,13,13,0,0,13,13} rounds only the top-right and
	 * bottom-left corners.
	 */
	public void setPanelRadii(View view, int startColor, int endColor, float[] radii) {
		// The gradient runs from startColor at the right edge to endColor at the left; equal
		// colors give a solid fill.
		GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] {startColor, endColor});
		drawable.setCornerRadii(radii);
		// setBackground exists only from SDK 16, so older versions use setBackgroundDrawable.
		if (Build.VERSION.SDK_INT >= 16)
			view.setBackground(drawable);
		else
			view.setBackgroundDrawable(drawable);
	}
}
