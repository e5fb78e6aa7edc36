/*
 * Shows a paged list of teachers fetched over GraphQL, with the Android screen lifecycle routed
 * into the BA event runtime. onCreate builds the process-wide BA once, then waits until the root
 * layout has a non-zero width. It then creates the activity BA and raises globals, activity_create
 * and activity_resume, which reach the underscore-prefixed static subs below. _activity_create
 * builds a top bar and a data panel and calls _loaddata, which posts a query for the current page;
 * the reply arrives at the rtData handlers, which fill or extend _listdata for the clsteachers
 * instance. mostCurrent, processBA, _intpageitem and _isendpage are static, so they are shared by
 * every instance and by the posted runnables.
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
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

@SuppressWarnings("deprecation")
public class actteacher extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the static subs
	 * reach every UI field through it, so they assume a live instance.
	 */
	public static actteacher mostCurrent;
	/**
	 * Makes WaitForLayout run the create sequence only once; onCreate sets it back to false for
	 * each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised in this process, and is passed to
	 * that sub as its firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built on the first onCreate in the process and kept afterwards, so it outlives a recreated
	 * activity.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds a paused instance that was not finishing, so the next onCreate can finish it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and processBA
     * unpaused.
     */
    public static boolean dontPause;
    /**
     * Set when a reply holds fewer than 10 teachers, and cleared again in _activity_create.
     */
    public static boolean _isendpage = false;
/**
 * Page number put into the query: 1 after _activity_create, and lowered by one when a later page
 * fails.
 */
public static int _intpageitem = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
public anywheresoftware.b4a.objects.collections.List _listdata = null;
public sylavio.retrofit.Retrofit _rt = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldata = null;
public clsteachers _clsdata = null;
public b4a.example.dateutils _dateutils = null;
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
public actcoursesinfo _actcoursesinfo = null;
public actinstitutes _actinstitutes = null;
public actinstitutesdata _actinstitutesdata = null;
public actlogin _actlogin = null;
public actnotif _actnotif = null;
public actpay _actpay = null;
public actpayact _actpayact = null;
public actquiz _actquiz = null;
public actquizquestion _actquizquestion = null;
public actteacherdata _actteacherdata = null;
public actwebinar _actwebinar = null;
public actwebinarinfo _actwebinarinfo = null;
public srtimequiz _srtimequiz = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA and the device scale; any later
		// creation finishes a stale earlier instance instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.torderia.app", "com.torderia.app.actteacher");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actteacher).");
				p.finish();
			}
		}
        // The runtime counts as paused until afterFirstLayout clears it, so events are not raised
        // before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android only accepts requestFeature before content is set, so this must come before
        // setContentView.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the shared activity reference until afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is also handed to the starter helper; it is posted here only when startFromActivity
        // returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}

/**
 * Polls every 5 ms until the root layout has a width, then runs afterFirstLayout on the current
 * instance.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Copies the measured size into the layout params before any view is added.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private void afterFirstLayout() {
    // A stale instance whose layout finished late does nothing.
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "com.torderia.app", "com.torderia.app.actteacher");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Restarts view id numbering for this activity.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.torderia.app.actteacher", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals, then activity globals, then activity_create: _globals creates the wrappers
    // that _activity_create initializes, so calling it later would leave them null.
    initializeProcessGlobals();
    initializeGlobals();
    
    BA.LogInfo("** Activity (actteacher) Create " + (isFirst ? "(first time)" : "") + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// If another instance became current while activity_create ran, no resume is raised for this
	// one.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (actteacher) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // The reflective invalidateOptionsMenu rebuilds the menu, so items added during create appear.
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
		// The list is created on the first add; items keep the order in which they were added.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
	try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
            // A hook that returns true takes over menu creation.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		// With no items, returning false shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Called through reflection with 1, and only for items flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul so they match the lowercase sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
	
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id goes to activity_actionbarhomeclick; every other item falls to the superclass.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Raises eventName_click with the item title as the sender.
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
    public static Class<?> getObject() {
		return actteacher.class;
	}
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The Boolean is looked up lazily, so subExists runs only once per instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above, Back is consumed at once and handled in a posted runnable;
            // other keys run synchronously and reach the default handling only when the sub
            // returns false.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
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
         * A null or true result consumes the key. A false result for Back finishes the activity
         * here; for any other key it returns false. For example, a handler returning False for
         * Back leads to finish().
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
		// Same lazy lookup and consumption rule as onKeyDown, for activity_keyup.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that getIntent returns the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means the layout never finished, so there is nothing to pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Dismisses any open message boxes before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (actteacher) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actteacher) Pause event (activity is not paused). **");
        if (actteacher.mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that a recreated activity can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The reference is dropped once the instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The first resume is raised from afterFirstLayout; later ones are posted, so they run
        // after this callback returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and does nothing if another instance has become current or
     * mostCurrent was cleared.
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
            BA.LogInfo("** Activity (actteacher) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Passes the result to processBA first; the hook only receives the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one event per permission; a grant value of 0 (PERMISSION_GRANTED) maps to true.
        // For example, two permissions with the second denied raise (p1, true) and then (p2,
        // false).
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
 * Calls main.initializeProcessGlobals by reflection using the package name; any failure is
 * rethrown as a RuntimeException, which stops the create sequence.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * The back icon is a 28dip square set 14dip down, so it is centred in the 56dip bar. On a
 * 360dip-wide screen it spans 316 to 344dip, and the title spans 16 to 308dip, which leaves room
 * for the icon.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _back = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
// Paging starts at 1; page 1 builds the list, later pages are appended to it.
_intpageitem = (int) (1);
_isendpage = Common.False;
mostCurrent._pnltop.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltop.setColor(Common.Colors.White);
mostCurrent._pnltop.setElevation((float) (Common.DipToCurrent((int) (4))));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltop.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
_back = new anywheresoftware.b4a.objects.ImageViewWrapper();
_back.Initialize(mostCurrent.activityBA,"Back");
_back.setGravity(Common.Gravity.FILL);
_back.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"back_icon.png").getObject()));
mostCurrent._pnltop.AddView((android.view.View)(_back.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (44))),Common.DipToCurrent((int) (14)),Common.DipToCurrent((int) (28)),Common.DipToCurrent((int) (28)));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbltitle,"",mostCurrent._starter._fontm,(int) (18),mostCurrent._starter._colordark,Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
_lbltitle.setText(BA.ObjectToCharSequence("\u0627\u0633\u0627\u062a\u06cc\u062f"));
mostCurrent._pnltop.AddView((android.view.View)(_lbltitle.getObject()),Common.DipToCurrent((int) (16)),(int) (0),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (68))),Common.DipToCurrent((int) (56)));
// This empty List is replaced by the first page's list in _rtdata_onnext.
mostCurrent._listdata.Initialize();
mostCurrent._pnldata.Initialize(mostCurrent.activityBA,"");
// The list panel fills the height below the 56dip top bar.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnldata.getObject()),(int) (0),Common.DipToCurrent((int) (56)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56)));
// The data panel must exist before _loaddata, because the reply handler hands _pnldata to
// clsteachers.
_loaddata();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Raised for the image view initialized with the event name Back.
 */
public static String  _back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Creates uninitialized wrappers for each new instance; _activity_create initializes them.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listdata = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._rt = new sylavio.retrofit.Retrofit();
mostCurrent._pnldata = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._clsdata = new clsteachers();
return "";
}
public static String  _loaddata() throws Exception{
String _q = "";
anywheresoftware.b4a.objects.collections.Map _data = null;
// The dialog cannot be cancelled; it is hidden by either rtData handler.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
// The Retrofit wrapper is rebuilt from the starter's builder on every call.
mostCurrent._rt.Initialize(processBA,mostCurrent._starter._builder);
// %%% is the page number; the class raises _intpageitem before it calls loadData
_q = ("{\n  teachers (page: \"%%%\" , limit:\"10\") {\n    id\n    slug\n    avatar\n    full_name\n    first_name\n    last_name\n    proficiency\n    users_count\n    lesson_count\n    course_count\n  }\n}\n").replace("%%%",BA.NumberToString(_intpageitem));
_data = new anywheresoftware.b4a.objects.collections.Map();
_data = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("query"),(Object)(_q)});
// Posts the map to /graphql; the reply is raised to the subs named with the rtData prefix.
mostCurrent._graphql._post(mostCurrent.activityBA,mostCurrent._rt,_data,"/graphql","rtData");
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process; _activity_create later sets the page to 1.
_intpageitem = (int) (0);
_isendpage = Common.False;
return "";
}
public static void  _rtdata_onerror() throws Exception{
// It is built with a null parent, and every field read through parent is static, so those reads
// still work.
ResumableSub_rtData_onError rsub = new ResumableSub_rtData_onError(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_rtData_onError extends BA.ResumableSub {
public ResumableSub_rtData_onError(actteacher parent) {
this.parent = parent;
}
actteacher parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // A state machine: each case sets the next state, and Sleep returns out of the loop so that a
    // later resume call continues at state 7.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Logs the sender and hides the progress dialog before choosing between the two branches.
anywheresoftware.b4a.keywords.Common.LogImpl("840763393","ErrorrtData: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 1:
// the first page failed: close the screen; a later page: step the page counter back
this.state = 6;
if (parent._intpageitem==1) { 
this.state = 3;
}
else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent.mostCurrent._mycodes._createtoast(parent.mostCurrent.activityBA,parent.mostCurrent._activity,(int) (1),"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
// Sleep schedules a resume after 1000 ms; returning here leaves the loop until then, so the toast
// is visible before Finish.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 7;
return;
case 7:
this.state = 6;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 5:
this.state = 6;
parent.mostCurrent._mycodes._createtoast(parent.mostCurrent.activityBA,parent.mostCurrent._activity,(int) (2),"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
// A failed page 3 sets the counter to 2, so the next load asks for page 3 again.
parent._intpageitem = (int) (parent._intpageitem-1);
parent.mostCurrent._clsdata._lastrequestsize = -1;
 if (true) break;

case 6:
// State -1 makes the next loop pass return.
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * The sender is the HTTP response; its body text is read through reflection, parsed as JSON, and
 * data.teachers is taken as the page's list.
 */
public static String  _rtdata_onnext() throws Exception{
anywheresoftware.b4j.object.JavaObject _body = null;
String _ret = "";
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
anywheresoftware.b4a.objects.collections.Map _d = null;
anywheresoftware.b4a.objects.collections.List _temp = null;
int _j = 0;
try { _body = new anywheresoftware.b4j.object.JavaObject();
_body = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
_ret = BA.ObjectToString(_body.RunMethodJO("body",(Object[]) anywheresoftware.b4a.keywords.Common.Null).RunMethod("string",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_ret);
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp = _jp.NextObject();
_d = new anywheresoftware.b4a.objects.collections.Map();
_d = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mp.Get((Object)("data"))));
_temp = new anywheresoftware.b4a.objects.collections.List();
_temp = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_d.Get((Object)("teachers"))));
// Page 1 replaces the list and hands it, with the panel, to clsteachers. Later pages append to the
// list and notify the adapter.
if (_intpageitem==1) { 
// the class keeps this List, so later pages are added to the same object
mostCurrent._listdata = _temp;
mostCurrent._clsdata._initialize(mostCurrent.activityBA,mostCurrent._pnldata,mostCurrent._listdata);
 }else {
{
final int step1 = 1;
// An empty page gives a limit of -1, so nothing is appended.
final int limit1 = (int) (_temp.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit1 ;_j = _j + step1 ) {
mostCurrent._listdata.Add(_temp.Get(_j));
 }
};
mostCurrent._clsdata._lv.notifyDataSetChanged();
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// pages hold 10 items, so a short (or empty) page is the last one
if (_temp.getSize()<10) { 
_isendpage = Common.True;
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("840828948",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
 };
return "";
}
/**
 * Paints a right-to-left gradient from startColor to endColor with the given corner radii, which
 * GradientDrawable reads as x/y pairs for four corners, so 8 values. setBackground is used from
 * API 16, and setBackgroundDrawable below it.
 */
public void setPanelRadii(View view, int startColor, int endColor, float[] radii) {
    GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] {startColor, endColor});
    gd.setCornerRadii(radii);
    if (Build.VERSION.SDK_INT >= 16)
        view.setBackground(gd);
    else
        view.setBackgroundDrawable(gd);
}
}
