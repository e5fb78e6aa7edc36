/*
 * Runs one timed quiz attempt screen. It builds a top bar with a countdown and a recycler list of
 * question cards, starts the attempt over GraphQL, and lets the user pick or clear one answer per
 * question before ending the attempt and showing a score overlay. Android lifecycle callbacks are
 * routed into the BA event system, which raises activity_create only after the first layout pass
 * has given the root layout a size. Server replies arrive as rtquiz, rtSendAnswer and rtEndQuiz
 * events. The rtquiz reply fills _listattempt and _listuseranswer, which the list binder reads for
 * every row, and click handlers record _intpos, _intitemselect and _issetitem so the rtSendAnswer
 * reply knows which row and answer to update. A one-second timer refreshes the countdown and ends
 * the quiz by itself when the remaining time runs out.
 */
package com.torderia.app;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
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
 * Mixes the Android activity plumbing with the static event subs. Static fields persist for the
 * whole process across activity instances, while instance fields are always reached through
 * mostCurrent, so they belong to whichever instance is currently shown.
 */
public class actquizquestion extends Activity implements B4AActivity{
	/**
	 * Instance that the static subs act on. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set, so a sub that runs while the screen is paused sees null
	 * here.
	 */
	public static actquizquestion mostCurrent;
	/**
	 * Guards WaitForLayout so afterFirstLayout runs once per created instance; every onCreate
	 * resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process and is passed to that sub as its
	 * firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA that holds the table of event subs. It is created only on the first onCreate
	 * of the process and reused by every later instance.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance so that only one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * One-based number of the answer label most recently clicked. _setanswertolist stores it as
     * the user's answer once the server confirms the SetScore request.
     */
    public static int _intitemselect = 0;
/**
 * True when the last answer request was SetScore and false when it was RemoveScore. The reply
 * handler uses it to choose which result key to check and which error toast to show.
 */
public static boolean _issetitem = false;
/**
 * Attempt id from the StartQuiz reply, sent back as quiz_attempt_id when the quiz is ended.
 */
public static String _quizattemptid = "";
/**
 * Remaining attempt time in milliseconds, set from remain_attempt_time times 1000; for example,
 * 900 becomes 900000. Every timer tick passes it to periodbetween.
 */
public static long _sarresid = 0L;
/**
 * One-second countdown timer. It is created in _process_globals, so all instances in the process
 * share the same object.
 */
public static anywheresoftware.b4a.objects.Timer _timercountdown = null;
/**
 * List position of the row whose answer was last clicked. _globals sets it to -1, and it keeps
 * that value until the first click.
 */
public static int _intpos = 0;
    /**
     * Cached result of the subExists lookup for activity_keypress; it stays null until the first
     * key press and is then reused.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
public anywheresoftware.b4a.objects.IntentWrapper _inten = null;
public sylavio.retrofit.Retrofit _rt = null;
public wir.hitex.recycler.Hitex_LayoutView _lv = null;
/**
 * Question attempt maps from the StartQuiz reply. Their order is the order of the rows in the
 * list, and a row's position indexes straight into this list.
 */
public anywheresoftware.b4a.objects.collections.List _listattempt = null;
public b4a.example.dateutils._period _intervalinici = null;
public b4a.example.dateutils._period _periode1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblspace = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbls = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblm = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfooter = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
public anywheresoftware.b4a.objects.CSBuilder _cs = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mtr = null;
/**
 * Holds one map {id, answer} per answered question, where answer is the one-based label number
 * that the binder compares against.
 */
public anywheresoftware.b4a.objects.collections.List _listuseranswer = null;
/**
 * Full-screen dim overlay that hosts the score card. While it is visible, the back key is
 * swallowed.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlbackscore = null;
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
public com.torderia.app.actquiz _actquiz = null;
public com.torderia.app.actteacher _actteacher = null;
public com.torderia.app.actteacherdata _actteacherdata = null;
public com.torderia.app.actwebinar _actwebinar = null;
public com.torderia.app.actwebinarinfo _actwebinarinfo = null;
public com.torderia.app.srtimequiz _srtimequiz = null;

/**
 * Calls initializeProcessGlobals on the app's main class by reflection. Any failure is rethrown as
 * a RuntimeException, which stops the create sequence in afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public static Class<?> getObject() {
		return actquizquestion.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// On the first creation in the process, builds processBA, loads the sub table from this
		// class and sets the device scale that later dip conversions use.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.torderia.app", "com.torderia.app.actquizquestion");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actquizquestion).");
				p.finish();
			}
		}
        // The activity is marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The no-title feature has to be requested before setContentView, which comes two steps
		// later.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Clearing the shared activity BA keeps anything from using an older instance's BA until
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, the layout wait is posted here after 5 ms. When it
        // returns false, this method does not post wl itself, so the helper, which was given wl,
        // is left to run it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins its measured size
	 * into the layout params and calls afterFirstLayout. This ensures the screen size is known
	 * before activity_create builds views.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // Stops polling if the instance was paused or replaced in the meantime.
            if (mostCurrent == null)
                return;
			
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured height and width into the layout params fixes the root layout
			// at its first measured size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the create sequence in a fixed order: the activity BA, optional shell events, process
	 * globals, instance globals, activity_create and then activity_resume. An instance that is no
	 * longer current does nothing.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.torderia.app", "com.torderia.app.actquizquestion");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resetting lastId makes the view ids for this instance start again from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.torderia.app.actquizquestion", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Both globals steps must run before activity_create, because _globals creates the wrapper
        // objects, such as _pnltop and _lv, that activity_create initializes and adds.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actquizquestion) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another screen or been replaced, so activity_resume is
		// raised only while this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actquizquestion) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and later, so that the menu is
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
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Items marked addToBar are passed the value 1 to setShowAsAction by
				        // reflection.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The item id matched here is reported as activity_actionbarhomeclick; every other item goes
    // to the default handling.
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
    // Always returns true so the menu stays shown after the prepare hook runs.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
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
       // The focus event is raised only when the sub exists, which saves a dispatch on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the menu item's title as the sender.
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
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, the back key is returned as handled at once, and the keypress
			// sub runs later from the handler queue, after the current key event finishes.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the sub synchronously, because its return value decides whether
				// the system also handles the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. A false result for the back key finishes the
		 * activity, and a false result for any other key returns false so the caller falls back to
		 * the default handling.
		 */
		public boolean runDirectly(int keyCode) {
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
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (actquizquestion) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actquizquestion) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its UserClosed argument.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the activity is not marked paused and mostCurrent stays set, so
        // static subs still reach this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause that does not finish the activity records it, so the next onCreate can finish
        // this copy.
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
     * Raises activity_resume later from the handler queue. It skips the event if the activity it
     * captured is no longer mostCurrent, for example because the activity was paused again before
     * the message ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actquizquestion) Resume **");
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
	 * Raises the globals event, which dispatches to _globals and recreates every per-instance
	 * wrapper object.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }



/**
 * Builds the whole screen in a fixed order: the top bar with the back icon, the title and the
 * countdown labels, then the list with the footer button, and finally the hidden score overlay.
 * The network request is started in between, right after the list is shown.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _back = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.PanelWrapper _endquiz = null;
anywheresoftware.b4a.objects.LabelWrapper _lblend = null;
// The intent is read first because _loaddata takes the slug and quizId extras from it.
mostCurrent._inten = mostCurrent._activity.GetStartingIntent();
// Retrofit must be initialized with the starter's builder before _loaddata posts the StartQuiz
// request through it.
mostCurrent._rt.Initialize(processBA,mostCurrent._starter._builder);
mostCurrent._listuseranswer.Initialize();
mostCurrent._pnltop.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltop.setColor(mostCurrent._starter._coloryellow);
mostCurrent._pnltop.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
// The top bar spans the full width and is 56dip tall; the list below starts at that same 56dip
// offset.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltop.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_back = new anywheresoftware.b4a.objects.ImageViewWrapper();
_back.Initialize(mostCurrent.activityBA,"Back");
_back.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_back.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_icon.png").getObject()));
// The 28dip back icon sits 44dip from the right edge, leaving a 16dip margin, and 14dip from the
// top, which centers it in the 56dip bar because (56-28)/2 = 14.
mostCurrent._pnltop.AddView((android.view.View)(_back.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44))),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbltitle,"",mostCurrent._starter._fontm,(int) (18),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT | anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lbltitle.setText(BA.ObjectToCharSequence("\u0633\u0624\u0627\u0644\u0627\u062a \u0622\u0632\u0645\u0648\u0646"));
// The title runs from 48dip to 48dip short of the right edge, so it never overlaps the back icon.
mostCurrent._pnltop.AddView((android.view.View)(_lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,mostCurrent._lblm,"",mostCurrent._starter._fontb,(int) (20),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT | anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,mostCurrent._lblspace,"",mostCurrent._starter._fontb,(int) (20),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,mostCurrent._lbls,"",mostCurrent._starter._fontb,(int) (20),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.LEFT | anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._lblspace.setText(BA.ObjectToCharSequence(":"));
// The countdown is laid out left to right: minutes start at 16dip with a width of 10%x, the colon
// follows at 16dip+10%x with a width of 4%x, and the seconds start at 16dip+14%x.
// pnltop.getHeight() already returns the 56dip bar height because AddView set it above.
mostCurrent._pnltop.AddView((android.view.View)(mostCurrent._lblm.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),mostCurrent._pnltop.getHeight());
mostCurrent._pnltop.AddView((android.view.View)(mostCurrent._lblspace.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),mostCurrent._pnltop.getHeight());
mostCurrent._pnltop.AddView((android.view.View)(mostCurrent._lbls.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),mostCurrent._pnltop.getHeight());
mostCurrent._listattempt.Initialize();
// The list reserves a 72dip footer, which hosts the end-quiz button panel.
mostCurrent._lv.Initializer(mostCurrent.activityBA,"LV").ListView().Footer(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72))).Build();
// The list fills the space under the bar: its top is 56dip and its height is 100%y minus 56dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._pnlfooter.Initialize(mostCurrent.activityBA,"");
// The footer stays hidden until _createdata fades it in, so the quiz cannot be ended before the
// questions have loaded.
mostCurrent._pnlfooter.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lv.getFooterPanel().AddView((android.view.View)(mostCurrent._pnlfooter.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)));
_endquiz = new anywheresoftware.b4a.objects.PanelWrapper();
_endquiz.Initialize(mostCurrent.activityBA,"EndQuiz");
// The eight radii are corner pairs; only the third/fourth and seventh/eighth entries are 13dip,
// while the rest are zero.
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_endquiz,mostCurrent._starter._coloryellow,mostCurrent._starter._coloryellow,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)))});
mostCurrent._pnlfooter.AddView((android.view.View)(_endquiz.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lblend = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblend,"",mostCurrent._starter._fontm,(int) (16),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The label is first given the button width minus 48dip; the next lines replace that with its
// measured text width.
_endquiz.AddView((android.view.View)(_lblend.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),(int) (0),_endquiz.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),_endquiz.getHeight());
_lblend.setText(BA.ObjectToCharSequence("\u067e\u0627\u06cc\u0627\u0646 \u0622\u0632\u0645\u0648\u0646"));
_lblend.setWidth((int) (mostCurrent._mycodes._gettextwidth(mostCurrent.activityBA,_lblend)));
_endquiz.setWidth(_lblend.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
if (_endquiz.getWidth()<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)) { 
_endquiz.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)));};
_endquiz.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-(_endquiz.getWidth()/(double)2)));
// The label is centered inside the button after the button's final width is known.
_lblend.setLeft((int) ((_endquiz.getWidth()/(double)2)-(_lblend.getWidth()/(double)2)));
// The list is shown before the data request; until the reply arrives, _lv_getitemcount returns 0
// and the list stays empty.
mostCurrent._lv.Show();
_loaddata();
// The overlay is added last so it is drawn above the bar and the list. It is semi-transparent
// black (alpha 200) and stays hidden until _showscore.
mostCurrent._pnlbackscore.Initialize(mostCurrent.activityBA,"backScore");
mostCurrent._pnlbackscore.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
mostCurrent._pnlbackscore.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlbackscore.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * The back key opens the exit dialog and is always consumed. Other keys return false, which lets
 * onKeyDown fall back to the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// While the score overlay is visible, back is swallowed without a dialog, and the page is left
// only through the overlay's exit button.
if (mostCurrent._pnlbackscore.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
_msgexit();
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The top-bar back icon asks for confirmation in the same way the back key does.
 */
public static String  _back_click() throws Exception{
_msgexit();
return "";
}
/**
 * Clicks on the dimmed overlay background do nothing.
 */
public static String  _backscore_click() throws Exception{
return "";
}
/**
 * Takes the StartQuiz result. It stores the attempt id and question list, rebuilds the answered
 * set, starts the countdown and the footer, and then hides the loading dialog.
 */
public static String  _createdata(anywheresoftware.b4a.objects.collections.Map _mapdata) throws Exception{
int _remain_attempt_time = 0;
anywheresoftware.b4a.objects.collections.Map _mapcurit = null;
int _respon = 0;
_remain_attempt_time = (int) (BA.ObjectToNumber(_mapdata.Get((Object)("remain_attempt_time"))));
_quizattemptid = BA.ObjectToString(_mapdata.Get((Object)("id")));
// The list wraps the server's question_attempts list directly, so its order is the row order in
// the list.
mostCurrent._listattempt = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_mapdata.Get((Object)("question_attempts"))));
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._listattempt.getSize()-1);
// Walks the indexes 0 to size-1; an empty question list gives a limit of -1 and no iterations.
for (_respon = (int) (0); (step6 > 0 && _respon <= limit6) || (step6 < 0 && _respon >= limit6); _respon = ((int)(0 + _respon + step6))) {
_mapcurit = new anywheresoftware.b4a.objects.collections.Map();
_mapcurit = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._listattempt.Get(_respon)));
// Questions whose user_answer is null get no entry and are shown with no answer selected.
if (_mapcurit.Get((Object)("user_answer"))!= null) { 
// stored answers are 1-based, the server's are 0-based
mostCurrent._listuseranswer.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {"id",_mapcurit.Get((Object)("id")),"answer",(int) (BA.ObjectToNumber(_mapcurit.Get((Object)("user_answer"))))+1}).getObject()));
 };
 }
};
// For example, remain_attempt_time 300 gives _sarresid 300000.
_sarresid = (long) (_remain_attempt_time*1000);
anywheresoftware.b4a.keywords.Common.StartService(processBA,mostCurrent._srtimequiz.getObject());
// The timer raises timerCountDown_tick every 1000 ms once it is enabled on the next line.
_timercountdown.Initialize(processBA,"timerCountDown",(long) (1000));
_timercountdown.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Notifying the list makes it query _lv_getitemcount again and bind the rows that now exist.
mostCurrent._lv.notifyDataSetChanged();
// The footer with the end button fades in over 300 ms.
mostCurrent._pnlfooter.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
// Hides the progress dialog that _loaddata opened.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static void  _endquiz_click() throws Exception{
// The confirm dialog has to wait for a button press, so the work runs in a resumable sub that
// keeps its state between resumes.
ResumableSub_EndQuiz_Click rsub = new ResumableSub_EndQuiz_Click(null);
rsub.resume(processBA, null);
}
/**
 * Resumable state machine: state 0 shows the dialog and waits, state 7 takes the button result,
 * state 1 branches on it, state 3 ends the quiz, state 5 dismisses the dialog, and state 6 and
 * then -1 finish the sub.
 */
public static class ResumableSub_EndQuiz_Click extends BA.ResumableSub {
public ResumableSub_EndQuiz_Click(com.torderia.app.actquizquestion parent) {
this.parent = parent;
}
com.torderia.app.actquizquestion parent;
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
mostCurrent._cs = new anywheresoftware.b4a.objects.CSBuilder();
mostCurrent._cs.Initialize();
// The first, centered part of the message states how many questions have entries in
// _listuseranswer out of the total; for example, 7 of 10. The three Pop calls close the alignment,
// typeface, color and size spans opened for it.
mostCurrent._cs.Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Typeface(mostCurrent._starter._fontm.getObject()).Color(mostCurrent._starter._colorblue).Size((int) (15)).Append(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,"\u0634\u0645\u0627 \u0628\u0647 "+BA.NumberToString(mostCurrent._listuseranswer.getSize())+" \u0633\u0624\u0627\u0644 \u0627\u0632 "+BA.NumberToString(mostCurrent._listattempt.getSize())+" \u0633\u0624\u0627\u0644 \u067e\u0627\u0633\u062e \u062f\u0627\u062f\u0647\u200c\u0627\u06cc\u062f.\n\n"))).Pop().Pop().Pop();
mostCurrent._cs.Typeface(mostCurrent._starter._fontn.getObject()).Color(mostCurrent._starter._colordark).Size((int) (14)).Append(BA.ObjectToCharSequence("\u0628\u0627 \u067e\u0627\u06cc\u0627\u0646 \u062f\u0627\u062f\u0646 \u0628\u0647 \u0622\u0632\u0645\u0648\u0646\u060c \u0627\u0645\u06a9\u0627\u0646 \u0628\u0627\u0632\u06af\u0634\u062a \u0648 \u0648\u06cc\u0631\u0627\u06cc\u0634 \u067e\u0627\u0633\u062e\u200c\u0647\u0627 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.\n\n\u0627\u0632 \u067e\u0627\u06cc\u0627\u0646 \u062f\u0627\u062f\u0646 \u0628\u0647 \u0622\u0632\u0645\u0648\u0646 \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f\u061f")).PopAll();
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrEnd");
// A non-cancelable dialog can be closed only by one of its buttons, so the WaitFor below always
// receives a button event.
mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._cs.getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u067e\u0627\u06cc\u0627\u0646 \u0622\u0632\u0645\u0648\u0646","Center").getObject()));
mostCurrent._mtr.PositiveColor(mostCurrent._starter._colorblue);
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a","Center").getObject()));
mostCurrent._mtr.NeutralColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._mtr.Show();
// Suspends until the mtrEnd dialog raises ButtonPressed; the sub then resumes in state 7 with that
// event's two arguments.
anywheresoftware.b4a.keywords.Common.WaitFor("mtrend_buttonpressed", processBA, this, null);
this.state = 7;
return;

case 7:
this.state = 1;
// result holds the ButtonPressed arguments in order: the dialog first and the action string
// second.
_dialog = (de.amberhome.materialdialogs.MaterialDialogWrapper) result[0];
_action = (String) result[1];
if (true) break;

case 1:
this.state = 6;
// switchObjectToInt returns 0 for the positive action and 1 for the neutral one. Any other action
// leaves the state at 6, which ends the sub.
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_NEUTRAL)) {
case 0:
    this.state = 3;
    break;
case 1:
    this.state = 5;
    break;
}
if (true) break;

case 3:
this.state = 6;
// The timer is stopped before ending, so a later tick cannot call _endquizaction a second time.
_timercountdown.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_endquizaction();
 if (true) break;

case 5:
this.state = 6;
// The neutral button only closes the dialog; the quiz and its timer keep running.
_dialog.Dismiss();
 if (true) break;

case 6:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Opens a non-cancelable progress dialog and sends the EndQuiz mutation for the stored attempt id.
 * The dialog stays open until an rtEndQuiz reply handler hides it.
 */
public static String  _endquizaction() throws Exception{
anywheresoftware.b4a.objects.collections.Map _variables = null;
anywheresoftware.b4a.objects.collections.Map _query = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062b\u0628\u062a \u0622\u0632\u0645\u0648\u0646...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
_variables = new anywheresoftware.b4a.objects.collections.Map();
_variables.Initialize();
_variables.Put((Object)("quiz_attempt_id"),(Object)(_quizattemptid));
_query = new anywheresoftware.b4a.objects.collections.Map();
// The mutation asks for the three answer counts and the score, which _showscore places on the
// result card.
_query = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {"query","\n\tmutation EndQuiz($quiz_attempt_id : String! ) {\n\t  EndQuiz( quiz_attempt_id : $quiz_attempt_id ) {\n      correct_answer_count\n      wrong_answer_count\n      no_answer_count\n\t  score\n  \t\t}\n\t}\n\t","variables",_variables.getObject()});
// The reply is delivered to the rtEndQuiz_onNext or rtEndQuiz_onError subs in this class.
mostCurrent._graphql._post(mostCurrent.activityBA,mostCurrent._rt,_query,"/graphql","rtEndQuiz");
return "";
}
public static String  _exitpage_click() throws Exception{
// Used by the score card's exit button.
mostCurrent._activity.Finish();
return "";
}
/**
 * Recreates every per-instance wrapper so that a new activity instance does not reuse the views of
 * an earlier one. It also resets _intpos to -1, _intitemselect to 0 and _issetitem to true.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlfooter = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mtr = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
mostCurrent._inten = new anywheresoftware.b4a.objects.IntentWrapper();
mostCurrent._rt = new sylavio.retrofit.Retrofit();
mostCurrent._lv = new wir.hitex.recycler.Hitex_LayoutView();
mostCurrent._listattempt = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listuseranswer = new anywheresoftware.b4a.objects.collections.List();
_sarresid = 0L;
mostCurrent._intervalinici = new b4a.example.dateutils._period();
mostCurrent._periode1 = new b4a.example.dateutils._period();
mostCurrent._lblspace = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbls = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblm = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._cs = new anywheresoftware.b4a.objects.CSBuilder();
_intpos = (int) (-1);
_intitemselect = (int) (0);
_issetitem = anywheresoftware.b4a.keywords.Common.True;
_quizattemptid = "";
mostCurrent._pnlbackscore = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Opens a non-cancelable loading dialog and sends the StartQuiz mutation with the slug and quizId
 * intent extras. The reply goes to the rtquiz subs, and its fields are read by _createdata and the
 * list binder.
 */
public static String  _loaddata() throws Exception{
anywheresoftware.b4a.objects.collections.Map _vars = null;
anywheresoftware.b4a.objects.collections.Map _query = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
_vars = new anywheresoftware.b4a.objects.collections.Map();
_vars.Initialize();
_vars.Put((Object)("slug"),mostCurrent._inten.GetExtra("slug"));
_vars.Put((Object)("id"),mostCurrent._inten.GetExtra("quizId"));
_query = new anywheresoftware.b4a.objects.collections.Map();
_query = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {"query","\n\t\tmutation ($slug: String!, $id: String!) {\n\t\t  StartQuiz(quiz_id: $id, slug: $slug) {\n\t\t    status\n\t\t    message\n\t\t    id\n\t\t    remain_attempt_time\n\t\t    question_attempts {\n\t\t      id\n\t\t      question_counter\n\t\t      template_content\n\t\t      user_answer\n\t\t    }\n\t\t  }\n\t\t}\n\t","variables",_vars.getObject()});
mostCurrent._graphql._post(mostCurrent.activityBA,mostCurrent._rt,_query,"/graphql","rtquiz");
return "";
}
/**
 * The row count follows _listattempt, so it is 0 until _createdata replaces that list.
 */
public static int  _lv_getitemcount() throws Exception{
if (true) return mostCurrent._listattempt.getSize();
return 0;
}
/**
 * Fills a recycled card for one question. It sets the title, shows as many answer labels as the
 * question has (up to the labels the card holds), marks the user's stored answer, and stacks the
 * labels to compute the card and row heights.
 */
public static String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _row,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _innerlv = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.collections.Map _mapcurit = null;
anywheresoftware.b4a.objects.collections.JSONParser _parsertemp = null;
anywheresoftware.b4a.objects.collections.Map _mapquestion = null;
anywheresoftware.b4a.objects.collections.List _answeritem = null;
int _topint = 0;
int _useranswers = 0;
int _k = 0;
anywheresoftware.b4a.objects.collections.Map _mapuseranswer = null;
String _userattemptid = "";
String _curquesid = "";
int _ii = 0;
anywheresoftware.b4a.objects.LabelWrapper _selectitem = null;
anywheresoftware.b4a.objects.collections.Map _mapans = null;
_innerlv = new anywheresoftware.b4a.objects.PanelWrapper();
// The row's first child is the card, and the card's first child is the title; children from index
// 1 on are the answer labels, in the order _lv_oncreateviewholder added them.
_innerlv = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_row.GetView((int) (0)).getObject()));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_innerlv.GetView((int) (0)).getObject()));
// The card's tag carries the row position, which _selectitem_click uses to find the question.
_innerlv.setTag((Object)(_position));
_mapcurit = new anywheresoftware.b4a.objects.collections.Map();
_mapcurit = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._listattempt.Get(_position)));
_parsertemp = new anywheresoftware.b4a.objects.collections.JSONParser();
_mapquestion = new anywheresoftware.b4a.objects.collections.Map();
// template_content is a JSON string, so it is parsed on every bind; the title and the answers list
// come from the parsed map.
_parsertemp.Initialize(BA.ObjectToString(_mapcurit.Get((Object)("template_content"))));
_mapquestion = _parsertemp.NextObject();
_title.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_mapcurit.Get((Object)("question_counter")))+". "+BA.ObjectToString(_mapquestion.Get((Object)("title"))))));
_title.setHeight((int) (mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_title.getObject()),BA.ObjectToCharSequence(_title.getText()))));
_answeritem = new anywheresoftware.b4a.objects.collections.List();
_answeritem = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_mapquestion.Get((Object)("answers"))));
// Answer labels start 8dip below the bottom of the measured title.
_topint = (int) (_title.getTop()+_title.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_useranswers = (int) (0);
{
final int step27 = 1;
final int limit27 = (int) (mostCurrent._listuseranswer.getSize()-1);
// Scans every stored answer and keeps the last entry whose trimmed id equals this question's id.
// _useranswers stays 0 when nothing matches, and since labels are numbered from 1, no label is
// then selected.
for (_k = (int) (0); (step27 > 0 && _k <= limit27) || (step27 < 0 && _k >= limit27); _k = ((int)(0 + _k + step27))) {
_mapuseranswer = new anywheresoftware.b4a.objects.collections.Map();
_mapuseranswer = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._listuseranswer.Get(_k)));
_userattemptid = BA.ObjectToString(_mapuseranswer.Get((Object)("id")));
_curquesid = BA.ObjectToString(_mapcurit.Get((Object)("id")));
if ((_userattemptid.trim()).equals(_curquesid.trim())) { 
_useranswers = (int) (BA.ObjectToNumber(_mapuseranswer.Get((Object)("answer"))));
 };
 }
};
{
final int step34 = 1;
// The number of labels used is the smaller of the answer count and the card's label count. With
// three answers and four labels the limit is 3; with six answers it is 4.
final int limit34 = Math.min(_answeritem.getSize(), _innerlv.getNumberOfViews()-1);
// All answer labels are hidden first; the second loop shows only those labels it fills.
for (_ii = (int) (1); _ii < _innerlv.getNumberOfViews(); _ii++) {
_innerlv.GetView(_ii).setVisible(anywheresoftware.b4a.keywords.Common.False);
}
for (_ii = (int) (1); (step34 > 0 && _ii <= limit34) || (step34 < 0 && _ii >= limit34); _ii = ((int)(0 + _ii + step34))) {
_selectitem = new anywheresoftware.b4a.objects.LabelWrapper();
_mapans = new anywheresoftware.b4a.objects.collections.Map();
_selectitem = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_innerlv.GetView(_ii).getObject()));
// Labels hidden at creation become visible only for answers that exist. Extra labels left visible
// from a recycled row's earlier question were hidden above.
_selectitem.setVisible(anywheresoftware.b4a.keywords.Common.True);
_mapans = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_answeritem.Get((int) (_ii-1))));
// a tiny white letter precedes the checkbox icon and the answer text
if (_useranswers==_ii) { 
mostCurrent._cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (1)).Append(BA.ObjectToCharSequence("\u0627")).Pop().Pop().Typeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS()).Size((int) (18)).Color(mostCurrent._starter._colorblue).VerticalAlign(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59444)))).Pop().Pop().Pop().Pop().Append(BA.ObjectToCharSequence("  "+BA.ObjectToString(_mapans.Get((Object)("title"))))).PopAll();
// The tag records the label's one-based number and its state, which the click handler splits on #.
_selectitem.setTag((Object)(BA.NumberToString(_ii)+"#selected"));
 }else {
mostCurrent._cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (1)).Append(BA.ObjectToCharSequence("\u0627")).Pop().Pop().Typeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS()).Size((int) (18)).Color(mostCurrent._starter._colorgray).VerticalAlign(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59445)))).Pop().Pop().Pop().Pop().Append(BA.ObjectToCharSequence("  "+BA.ObjectToString(_mapans.Get((Object)("title"))))).PopAll();
_selectitem.setTag((Object)(BA.NumberToString(_ii)+"#notSelected"));
 };
_selectitem.setText(BA.ObjectToCharSequence(mostCurrent._cs.getObject()));
// A label is its measured text height plus 4dip, but never less than 32dip.
_selectitem.setHeight((int) (mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_selectitem.getObject()),BA.ObjectToCharSequence(_selectitem.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
if (_selectitem.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))) { 
_selectitem.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));};
_selectitem.setTop(_topint);
// Each label starts 4dip below the previous one. For example, a title at 8dip with a height of
// 40dip starts the labels at 56dip, and two 32dip labels sit at 56dip and 92dip, which leaves
// _topint at 128dip.
_topint = (int) (_topint+_selectitem.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
 }
};
// In that example, the card becomes 128dip plus 4dip = 132dip tall.
_innerlv.setHeight((int) (_topint+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// The first row gets 16dip of top space and a row height equal to the card plus 24dip; every other
// row gets 8dip on top and the card plus 16dip, so there is 8dip below each card.
if (_position==0) { 
_innerlv.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
_row.setHeight((int) (_innerlv.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))));
 }else {
_innerlv.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_row.setHeight((int) (_innerlv.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
 };
return "";
}
/**
 * Builds the reusable row: a white card 32dip narrower than the screen, a title label, and four
 * hidden answer labels spaced 32dip apart from 48dip down. Four is therefore the most answers a
 * card can show.
 */
public static String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _row,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _inner = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
int _kk = 0;
anywheresoftware.b4a.objects.LabelWrapper _selectitem = null;
_inner = new anywheresoftware.b4a.objects.PanelWrapper();
_inner.Initialize(mostCurrent.activityBA,"");
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_inner,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))});
_inner.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_row.AddView((android.view.View)(_inner.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (244)));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_title,"",mostCurrent._starter._fontm,(int) (14),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT | anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_inner.AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_inner.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
{
final int step10 = 1;
final int limit10 = (int) (3);
for (_kk = (int) (0); (step10 > 0 && _kk <= limit10) || (step10 < 0 && _kk >= limit10); _kk = ((int)(0 + _kk + step10))) {
_selectitem = new anywheresoftware.b4a.objects.LabelWrapper();
// The answer labels use the selectItem event name, so clicks reach _selectitem_click.
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_selectitem,"selectItem",mostCurrent._starter._fontn,(int) (14),mostCurrent._starter._colorgray,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT | anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_selectitem.setVisible(anywheresoftware.b4a.keywords.Common.False);
_inner.AddView((android.view.View)(_selectitem.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))*_kk,_inner.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
 }
};
return "";
}
/**
 * Shows a non-cancelable confirm dialog named mtrExit, whose buttons are handled by
 * _mtrexit_buttonpressed.
 */
public static String  _msgexit() throws Exception{
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrExit");
mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u0642\u0635\u062f \u062e\u0631\u0648\u062c \u0627\u0632 \u0635\u0641\u062d\u0647 \u0622\u0632\u0645\u0648\u0646 \u0631\u0627 \u062f\u0627\u0631\u06cc\u062f\u061f\n(\u067e\u0627\u0633\u062e\u200c\u0647\u0627\u06cc\u06cc \u06a9\u0647 \u062a\u0627\u06a9\u0646\u0648\u0646 \u062b\u0628\u062a \u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f\u0647 \u0627\u0633\u062a.)","Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062e\u0631\u0648\u062c","Center").getObject()));
mostCurrent._mtr.PositiveColor(mostCurrent._starter._colorblue);
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a","Center").getObject()));
mostCurrent._mtr.NeutralColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._mtr.Show();
return "";
}
/**
 * Left empty; the press reaches ResumableSub_EndQuiz_Click through its WaitFor on this event name.
 */
public static void  _mtrend_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
}
/**
 * The positive button closes the page and the neutral button only closes the dialog. Any other
 * action matches neither case and does nothing.
 */
public static String  _mtrexit_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_NEUTRAL)) {
case 0:
mostCurrent._activity.Finish();
 break;
case 1:
_dialog.Dismiss();
 break;
}
;
return "";
}
/**
 * Runs once per process, so one timer object is shared by every instance of this screen.
 */
public static String  _process_globals() throws Exception{
_timercountdown = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static void  _rtendquiz_onerror() throws Exception{
// The error path waits for one second, so it runs as a resumable sub that can sleep.
ResumableSub_rtEndQuiz_onError rsub = new ResumableSub_rtEndQuiz_onError(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_rtEndQuiz_onError extends BA.ResumableSub {
public ResumableSub_rtEndQuiz_onError(com.torderia.app.actquizquestion parent) {
this.parent = parent;
}
com.torderia.app.actquizquestion parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("840108033","ErrorrtEndQuiz: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (1),"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 1;
return;
case 1:
this.state = -1;
mostCurrent._activity.Finish();
if (true) break;
}
}
}
}
public static void  _rtendquiz_onnext() throws Exception{
// Parsing can fail, and the failure path sleeps, so the handler runs as a resumable sub with a
// catch state.
ResumableSub_rtEndQuiz_onNext rsub = new ResumableSub_rtEndQuiz_onNext(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_rtEndQuiz_onNext extends BA.ResumableSub {
public ResumableSub_rtEndQuiz_onNext(com.torderia.app.actquizquestion parent) {
this.parent = parent;
}
com.torderia.app.actquizquestion parent;
anywheresoftware.b4j.object.JavaObject _jo = null;
String _strdata = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _mapdata = null;
anywheresoftware.b4a.objects.collections.Map _mapdata1 = null;
anywheresoftware.b4a.objects.collections.Map _mapdata2 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 6;
this.catchState = 5;
_jo = new anywheresoftware.b4j.object.JavaObject();
// Sender is the response object from the request. Its body().string() text is read through
// JavaObject reflection.
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
_strdata = BA.ObjectToString(_jo.RunMethodJO("body",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("string",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_strdata);
_mapdata = new anywheresoftware.b4a.objects.collections.Map();
_mapdata = _parser.NextObject();
_mapdata1 = new anywheresoftware.b4a.objects.collections.Map();
_mapdata1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mapdata.Get((Object)("data"))));
_mapdata2 = new anywheresoftware.b4a.objects.collections.Map();
// The reply nests the result as data.EndQuiz, and that inner map is what _showscore reads.
_mapdata2 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mapdata1.Get((Object)("EndQuiz"))));
_showscore(_mapdata2);
// The progress dialog from _endquizaction is hidden only after the score overlay has been built.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("840173582",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (1),"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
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
}
catch (Exception e) {
if (catchState == 0)
    throw e;
this.state = catchState;
processBA.setLastException(e);
}
}
}
}
public static void  _rtquiz_onerror() throws Exception{
// Like the rtEndQuiz error path: the sub logs the sender, hides the dialog, shows a toast, waits
// one second and then closes the page, because the quiz cannot run without its data.
ResumableSub_rtquiz_onError rsub = new ResumableSub_rtquiz_onError(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_rtquiz_onError extends BA.ResumableSub {
public ResumableSub_rtquiz_onError(com.torderia.app.actquizquestion parent) {
this.parent = parent;
}
com.torderia.app.actquizquestion parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("839256065","Errorrtquiz: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (1),"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 1;
return;
case 1:
this.state = -1;
mostCurrent._activity.Finish();
if (true) break;
}
}
}
}
public static void  _rtquiz_onnext() throws Exception{
// Parses the StartQuiz reply and hands data.StartQuiz to _createdata, which also hides the loading
// dialog. A parse failure takes the same toast-wait-close path as a network error.
ResumableSub_rtquiz_onNext rsub = new ResumableSub_rtquiz_onNext(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_rtquiz_onNext extends BA.ResumableSub {
public ResumableSub_rtquiz_onNext(com.torderia.app.actquizquestion parent) {
this.parent = parent;
}
com.torderia.app.actquizquestion parent;
anywheresoftware.b4j.object.JavaObject _jo = null;
String _strdata = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _mapdata = null;
anywheresoftware.b4a.objects.collections.Map _mapdata1 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 6;
this.catchState = 5;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
_strdata = BA.ObjectToString(_jo.RunMethodJO("body",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("string",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_strdata);
_mapdata = new anywheresoftware.b4a.objects.collections.Map();
_mapdata = _parser.NextObject();
_mapdata1 = new anywheresoftware.b4a.objects.collections.Map();
_mapdata1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mapdata.Get((Object)("data"))));
// Any missing key or wrong type throws inside state 3 and leads to state 5.
_createdata((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mapdata1.Get((Object)("StartQuiz")))));
if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("839321611",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (1),"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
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
}
catch (Exception e) {
if (catchState == 0)
    throw e;
this.state = catchState;
processBA.setLastException(e);
}
}
}
}
/**
 * A failed answer request only shows a toast; the page stays open and the row keeps its previous
 * look.
 */
public static String  _rtsendanswer_onerror() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("839780353","ErrorrtSendAnswer: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
return "";
}
/**
 * Handles the reply to SetScore or RemoveScore. The stored answer list and the row change only
 * when the server's result is true; any parsing failure shows a toast that matches the request
 * type.
 */
public static String  _rtsendanswer_onnext() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
String _strdata = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _mapdata = null;
anywheresoftware.b4a.objects.collections.Map _mapdata1 = null;
// The dialog is hidden before parsing, so it is closed on every path, including the catch.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
try {
_jo = new anywheresoftware.b4j.object.JavaObject();
_strdata = BA.ObjectToString(((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))).RunMethodJO("body",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("string",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_strdata);
_mapdata = new anywheresoftware.b4a.objects.collections.Map();
_mapdata = _parser.NextObject();
_mapdata1 = new anywheresoftware.b4a.objects.collections.Map();
_mapdata1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mapdata.Get((Object)("data"))));
if (_issetitem) { 
// The SetScore branch checks only the SetScore key, and the RemoveScore branch only the
// RemoveScore key; a result other than true leaves the list as it was.
if ((_mapdata1.Get((Object)("SetScore"))).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
// _setanswertolist notifies the same row again after updating the list, and that second notify is
// the one that shows the new selection.
mostCurrent._lv.notifyItemChanged(_intpos);
_setanswertolist(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
if ((_mapdata1.Get((Object)("RemoveScore"))).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
_setanswertolist(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("839845909",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (_issetitem) { 
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u067e\u0627\u0633\u062e!");
 }else {
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"\u062e\u0637\u0627 \u062f\u0631 \u062d\u0630\u0641 \u067e\u0627\u0633\u062e!");
 };
 };
return "";
}
/**
 * Handles a tap on an answer label. It works out the question from the card's position tag and the
 * answer from the label's tag, then sends SetScore for an unselected label or RemoveScore for the
 * selected one.
 */
public static String  _selectitem_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _selectitem = null;
String[] _tage = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlinner = null;
anywheresoftware.b4a.objects.collections.Map _questionattemid = null;
String _queadd = "";
anywheresoftware.b4a.objects.collections.Map _vars = null;
anywheresoftware.b4a.objects.collections.Map _query = null;
_selectitem = new anywheresoftware.b4a.objects.LabelWrapper();
_selectitem = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// tag is "<answer number>#selected" or "<answer number>#notSelected"
_tage = anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(_selectitem.getTag()));
_pnlinner = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlinner = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_selectitem.getParent()));
_questionattemid = new anywheresoftware.b4a.objects.collections.Map();
// The card is the label's parent, and its tag is the row position set by the binder.
_questionattemid = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._listattempt.Get((int) (BA.ObjectToNumber(_pnlinner.getTag())))));
_queadd = "";
// The two mutations take the same variables, so only the query text and _issetitem differ between
// the branches.
if (_tage[(int) (1)].equals("notSelected")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062b\u0628\u062a \u067e\u0627\u0633\u062e...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
_issetitem = anywheresoftware.b4a.keywords.Common.True;
_queadd = "\n\t\t\tmutation SetScore($question_attempt_id : String! , $user_answer : String) {\n\t\t\t  SetScore( question_attempt_id : $question_attempt_id , user_answer : $user_answer)\n\t\t\t}\n\t\t";
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062d\u0630\u0641 \u067e\u0627\u0633\u062e...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
_issetitem = anywheresoftware.b4a.keywords.Common.False;
_queadd = "\n\t\t\tmutation RemoveScore($question_attempt_id : String! , $user_answer : String) {\n\t\t\t  RemoveScore( question_attempt_id : $question_attempt_id , user_answer : $user_answer)\n\t\t\t}\n\t\t";
 };
_vars = new anywheresoftware.b4a.objects.collections.Map();
_vars.Initialize();
_vars.Put((Object)("question_attempt_id"),_questionattemid.Get((Object)("id")));
// The server takes a zero-based answer, so label 2 is sent as user_answer 1.
_vars.Put((Object)("user_answer"),(Object)((int) (Double.parseDouble(_tage[(int) (0)]))-1));
_query = new anywheresoftware.b4a.objects.collections.Map();
_query = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {"query",_queadd,"variables",_vars.getObject()});
mostCurrent._graphql._post(mostCurrent.activityBA,mostCurrent._rt,_query,"/graphql","rtSendAnswer");
// Both values are recorded right after the request is sent; the rtSendAnswer reply reads them to
// update the right row with the right answer.
_intitemselect = (int) (Double.parseDouble(_tage[(int) (0)]));
_intpos = (int) (BA.ObjectToNumber(_pnlinner.getTag()));
return "";
}
/**
 * Removes the stored answer for the question at _intpos and, when setanswer is true, adds the
 * newly confirmed answer in its place. The row is then redrawn.
 */
public static String  _setanswertolist(boolean _setanswer) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mquestion = null;
String _curqid = "";
int _aa = 0;
anywheresoftware.b4a.objects.collections.Map _mapans = null;
String _setans = "";
int _exitindex = 0;
_mquestion = new anywheresoftware.b4a.objects.collections.Map();
_mquestion = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._listattempt.Get(_intpos)));
_curqid = BA.ObjectToString(_mquestion.Get((Object)("id")));
_aa = (int) (0);
_exitindex = (int) (-1);
_mapans = new anywheresoftware.b4a.objects.collections.Map();
_setans = "";
{
final int step12 = 1;
final int limit12 = (int) (mostCurrent._listuseranswer.getSize()-1);
// When several entries share the id, the last one found is the one removed.
for (_aa = (int) (0); (step12 > 0 && _aa <= limit12) || (step12 < 0 && _aa >= limit12); _aa = ((int)(0 + _aa + step12))) {
_mapans = new anywheresoftware.b4a.objects.collections.Map();
_mapans = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._listuseranswer.Get(_aa)));
_setans = BA.ObjectToString(_mapans.Get((Object)("id")));
if ((_setans.trim()).equals(_curqid.trim())) { 
_exitindex = _aa;
 };
 }
};
// Removing before adding means a changed answer replaces the old one; for example, a stored answer
// of 2 followed by a click on label 3 leaves one entry with answer 3.
if (_exitindex!=-1) { 
mostCurrent._listuseranswer.RemoveAt(_exitindex);};
if (_setanswer==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._listuseranswer.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {"id",_mquestion.Get((Object)("id")),"answer",_intitemselect}).getObject()));
 };
mostCurrent._lv.notifyItemChanged(_intpos);
return "";
}
/**
 * Builds the result card inside the overlay. It shows three columns of counts, a centered score
 * pill and an exit button, sizes the card to its content and centers it on the screen, and finally
 * fades the overlay in.
 */
public static String  _showscore(anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlscore = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl3 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.LabelWrapper _score = null;
anywheresoftware.b4a.objects.PanelWrapper _exitscore2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblexit = null;
// Removing earlier children means a repeated call builds one card, not a stack of them.
mostCurrent._pnlbackscore.RemoveAllViews();
_pnlscore = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlscore.Initialize(mostCurrent.activityBA,"");
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_pnlscore,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))});
_pnlscore.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
// The card starts 200dip tall at 50%y minus 100dip; its height and top are recomputed at the end
// from the real content.
mostCurrent._pnlbackscore.AddView((android.view.View)(_pnlscore.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
_lbltitle1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbltitle1,"",mostCurrent._starter._fontb,(int) (18),mostCurrent._starter._colorblue,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pnlscore.AddView((android.view.View)(_lbltitle1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_pnlscore.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lbltitle1.setText(BA.ObjectToCharSequence("\u0646\u062a\u06cc\u062c\u0647 \u0622\u0632\u0645\u0648\u0646"));
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbl1,"",mostCurrent._starter._fontn,(int) (15),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The card is split into three equal columns, each width/3 wide: no-answer count on the left,
// wrong count in the middle and correct count on the right.
_pnlscore.AddView((android.view.View)(_lbl1.getObject()),(int) (0),_lbltitle1.getTop()+_lbltitle1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_pnlscore.getWidth()/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)));
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbl2,"",mostCurrent._starter._fontn,(int) (15),mostCurrent._starter._colorred,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pnlscore.AddView((android.view.View)(_lbl2.getObject()),(int) (_pnlscore.getWidth()/(double)3),_lbl1.getTop(),(int) (_pnlscore.getWidth()/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)));
_lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbl3,"",mostCurrent._starter._fontn,(int) (15),mostCurrent._starter._colorgreen,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pnlscore.AddView((android.view.View)(_lbl3.getObject()),(int) ((_pnlscore.getWidth()/(double)3)*2),_lbl1.getTop(),(int) (_pnlscore.getWidth()/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The pill background is a ColorDrawable with 13dip rounded corners.
_cd.Initialize((int) (-1117185),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)));
_score = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_score,"",mostCurrent._starter._fontb,(int) (15),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_score.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0)});
_score.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_pnlscore.AddView((android.view.View)(_score.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),_lbl3.getTop()+_lbl3.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_pnlscore.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36)));
_lbl1.setText(BA.ObjectToCharSequence(" \u0628\u062f\u0648\u0646 \u067e\u0627\u0633\u062e"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("no_answer_count"))))));
_lbl2.setText(BA.ObjectToCharSequence(" \u062a\u0639\u062f\u0627\u062f \u063a\u0644\u0637"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("wrong_answer_count"))))));
_lbl3.setText(BA.ObjectToCharSequence(" \u062a\u0639\u062f\u0627\u062f \u062f\u0631\u0633\u062a"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("correct_answer_count"))))));
mostCurrent._cs = new anywheresoftware.b4a.objects.CSBuilder();
// When score is null, a fixed placeholder replaces the number. The maximum score in both texts
// comes from the maxScore intent extra.
if (_m.Get((Object)("score"))== null) { 
_score.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,"\u0646\u0645\u0631\u0647 \u0634\u0645\u0627:    \u0640\u0640\u0640\u0640\u0640   \u0627\u0632   "+BA.ObjectToString(mostCurrent._inten.GetExtra("maxScore")))));
 }else {
_score.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,"\u0646\u0645\u0631\u0647 \u0634\u0645\u0627:    "+BA.ObjectToString(_m.Get((Object)("score")))+"   \u0627\u0632   "+BA.ObjectToString(mostCurrent._inten.GetExtra("maxScore")))));
 };
// The pill is its text width plus 40dip and is centered in the card.
_score.setWidth((int) (mostCurrent._mycodes._gettextwidth(mostCurrent.activityBA,_score)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
_score.setLeft((int) ((_pnlscore.getWidth()/(double)2)-(_score.getWidth()/(double)2)));
_exitscore2 = new anywheresoftware.b4a.objects.PanelWrapper();
// The exitPage event name sends taps on this button to _exitpage_click, which closes the page.
_exitscore2.Initialize(mostCurrent.activityBA,"exitPage");
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_exitscore2,mostCurrent._starter._coloryellow,mostCurrent._starter._coloryellow,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)))});
_pnlscore.AddView((android.view.View)(_exitscore2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (_score.getTop()+_score.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lblexit = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblexit,"",mostCurrent._starter._fontm,(int) (14),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_exitscore2.AddView((android.view.View)(_lblexit.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),_exitscore2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),_exitscore2.getHeight());
_lblexit.setText(BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c \u0627\u0632 \u0635\u0641\u062d\u0647 \u0622\u0632\u0645\u0648\u0646"));
_lblexit.setWidth((int) (mostCurrent._mycodes._gettextwidth(mostCurrent.activityBA,_lblexit)));
// The exit label is at least 50%x wide, and the button adds 16dip on each side of it.
if (_lblexit.getWidth()<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)) { 
_lblexit.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)));};
_exitscore2.setWidth(_lblexit.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_exitscore2.setLeft((int) ((_pnlscore.getWidth()/(double)2)-(_exitscore2.getWidth()/(double)2)));
// The card height ends 16dip below the exit button, and the card is then recentered; for example,
// a height of 300px with 50%y = 960px gives a top of 810px.
_pnlscore.setHeight(_exitscore2.getTop()+_exitscore2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
_pnlscore.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-(_pnlscore.getHeight()/(double)2)));
// Once the overlay is visible, _activity_keypress swallows the back key, so the page is left
// through the exit button.
mostCurrent._pnlbackscore.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Runs every second. It computes the remaining period, writes the minutes and seconds labels,
 * turns them red in the last half minute, and ends the quiz when one second is left.
 */
public static String  _timercountdown_tick() throws Exception{
mostCurrent._intervalinici.Hours = (int) (0);
// The remaining period is computed from the srtimequiz service's _intstart value and _sarresid.
mostCurrent._periode1 = mostCurrent._dateutils._periodbetween(mostCurrent.activityBA,mostCurrent._srtimequiz._intstart,_sarresid);
// A period that is all zero or has negative seconds is shown as zeros.
if ((mostCurrent._periode1.Hours==0 && mostCurrent._periode1.Minutes==0 && mostCurrent._periode1.Seconds==0) || mostCurrent._periode1.Seconds<0) { 
try {
mostCurrent._lblm.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(0))));
mostCurrent._lbls.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(0))));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("839452685",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 }else {
// Hours are folded into the minutes label, so 1 hour and 2 minutes shows as 62.
mostCurrent._lblm.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(mostCurrent._periode1.Hours*60+mostCurrent._periode1.Minutes))));
// pad single digits with a leading Persian zero
if (mostCurrent._lblm.getText().trim().length()==1) { 
mostCurrent._lblm.setText(BA.ObjectToCharSequence("\u06f0"+mostCurrent._lblm.getText()));};
// The seconds label gets the same single-digit padding as the minutes label.
mostCurrent._lbls.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(mostCurrent._periode1.Seconds))));
if (mostCurrent._lbls.getText().trim().length()==1) { 
mostCurrent._lbls.setText(BA.ObjectToCharSequence("\u06f0"+mostCurrent._lbls.getText()));};
 };
// The labels turn red only when there are between 1 and 29 seconds left with no hours or minutes;
// nothing on this screen turns them back.
if ((mostCurrent._periode1.Hours==0 && mostCurrent._periode1.Minutes==0 && mostCurrent._periode1.Seconds>0) && (mostCurrent._periode1.Seconds<30)) { 
mostCurrent._lblm.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lbls.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lblspace.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
// The tick that sees exactly one second left in the final minute stops the timer, shows zeros,
// opens the saving dialog and sends EndQuiz.
if ((mostCurrent._periode1.Hours==0 && mostCurrent._periode1.Minutes==0 && mostCurrent._periode1.Seconds>0) && (mostCurrent._periode1.Seconds<2)) { 
_timercountdown.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblm.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(0))));
mostCurrent._lbls.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(0))));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062b\u0628\u062a \u0622\u0632\u0645\u0648\u0646...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
_endquizaction();
 };
return "";
}
/**
 * Sets a two-color right-to-left gradient background with per-corner radii. The radii array holds
 * eight values, one x/y pair per corner, starting top-left and going clockwise, so
 * {0,0,r,r,0,0,r,r} rounds only the top-right and bottom-left corners.
 */
public void setPanelRadii(View view, int startColor, int endColor, float[] radii) {
    GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{startColor, endColor});
    drawable.setCornerRadii(radii);
    // setBackground exists from API 16; older versions take the same drawable through
    // setBackgroundDrawable.
    if (Build.VERSION.SDK_INT >= 16) {
        view.setBackground(drawable);
    } else {
        view.setBackgroundDrawable(drawable);
    }
}
/**
 * Fixes the view at the given number of lines and cuts longer text off at the end with an
 * ellipsis.
 */
public void limittext(TextView view, int lines) {
    view.setLines(lines);
    view.setEllipsize(TextUtils.TruncateAt.END);
}
}
