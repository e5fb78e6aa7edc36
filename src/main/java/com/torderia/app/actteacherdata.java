/*
 * Shows one teacher's profile screen and connects Android lifecycle callbacks to the B4A event
 * dispatcher. onCreate waits in WaitForLayout until the layout has a width, then afterFirstLayout
 * builds activityBA and raises globals, activity_create and activity_resume. _activity_create
 * reads the slug from the starting intent, and _loaddata posts a GraphQL query for it.
 * _rtdata_onnext parses the reply into _mapdata and calls _createdata, which builds a header with
 * the avatar, name and two tabs; each tab's content is built only when it is first shown. Static
 * subs reach views only through mostCurrent, so they act on whichever instance is live.
 */
package com.torderia.app;

import sylavio.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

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
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import ir.sylavio.retrofitglide.Amir_Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.gingerscrack.jSoup.jSoup;

public class actteacherdata extends Activity implements B4AActivity{
	/**
	 * Static subs read their views and activityBA through this instance. It is set in onCreate and
	 * onResume and cleared in onPause unless dontPause is set.
	 */
	public static actteacherdata mostCurrent;
	/**
	 * Reset to false in every onCreate, so each new instance waits again for its own first layout
	 * before afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true only until the first activity_create in this process. It is passed to that sub as
	 * the first-run flag and also decides whether SHELL is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process. The first onCreate creates it and later instances
	 * reuse it; every hook and event is dispatched through it.
	 */
	public static BA processBA;
    /**
     * Built per instance in afterFirstLayout and null until then. onResume relies on that null to
     * skip posting a resume while create is still pending.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing. The next onCreate finishes it so only one
     * copy stays alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks processBA paused nor clears
     * mostCurrent.
     */
    public static boolean dontPause;
    
public static Class<?> getObject() {
		return actteacherdata.class;
	}
    /**
     * Looked up lazily: null means not checked yet, and the first key event stores whether
     * activity_keypress exists, so the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in the process builds the dispatcher, loads the subs of this class
        // and sets the layout scale from screen density. Later creations skip this and instead
        // finish a stale earlier instance.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.torderia.app", "com.torderia.app.actteacherdata");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actteacherdata).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout or ResumeMessage unpauses it, because views and
        // activityBA do not exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		
        // Cleared until afterFirstLayout stores a weak reference to this instance's activityBA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // WaitForLayout is handed to startFromActivity, and its first 5 ms poll is posted here
        // only when that call returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // A newer instance may have become mostCurrent during the layout wait. In that case this
        // one stops and builds nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.torderia.app", "com.torderia.app.actteacherdata");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views this instance is about to create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode only: SHELL is raised once per process, CREATE passes the runtime objects,
        // and the activity wrapper is re-bound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.torderia.app.actteacherdata", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come before _globals, which creates the wrapper objects that
        // _activity_create and _loaddata use. Raising activity_create first would find those
        // fields null.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actteacherdata) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can replace mostCurrent, for example by starting another instance. In
		// that case the resume step below is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actteacherdata) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu through reflection on API 11 and above, so the menu is
        // rebuilt from items added during create. Any failure is only printed.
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
		// Created on the first add. While it is still null, onCreateOptionsMenu returns false and
		// no menu appears.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override 
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a handler sub exists. Reflection is used to
            // reach ActionBar, and any exception is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu creation completely, and menuItems are not
		// added.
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
				        // Only items flagged addToBar are asked to show in the action bar. This
				        // runs on API 11 and above, and errors are printed.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so an item named Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}
	 @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This item id is routed to activity_actionbarhomeclick and consumed. Every other item
        // goes to the default handling.
        if (item.getItemId() == 16908332) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
		    return super.onOptionsItemSelected(item); 
	}
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
    	public boolean onMenuItemClick(android.view.MenuItem item) {
            // The item title is passed as the sender of the click event.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
    		return true;
    	}
    }
    @Override
	public boolean onPrepareOptionsMenu(android.view.Menu menu) {
	    super.onPrepareOptionsMenu(menu);
	    // The hook's result is ignored. True is always returned, so the menu is always displayed.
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
       // Raised only if the sub exists, so focus changes cost nothing otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Runs activity_keypress either directly or later through the handler. kc carries the key code
	 * for the deferred case.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. False on Back finishes the activity here,
			// and false on any other key lets the system handle it.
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null) 
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is consumed immediately and handled on a posted runnable,
			// so the sub's result only decides whether finish() runs. Other keys run
			// synchronously, so false can fall through to super.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Checked once per instance, like onKeySubExist. A null or true result from activity_keyup
		// consumes the key.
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
		// Updates the stored intent so later getIntent calls see this one rather than the launch
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran for this instance, so there is nothing
        // to pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event runs.
		Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (actteacherdata) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actteacherdata) Pause event (activity is not paused). **");
        // The UserClosed argument is isFinishing, which is true when the activity is going away
        // rather than being backgrounded.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised inline. ResumeMessage drops it if this instance
        	// stops being mostCurrent before it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its activity weakly. It raises activity_resume only if that activity is still
     * mostCurrent both before and after unpausing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            actteacherdata current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actteacherdata) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first. The hook receives only the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each permission raises its own activity_permissionresult with its name and a granted
        // flag, where a grant result of 0 is PERMISSION_GRANTED. The loop assumes both arrays have
        // the same length.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Looks up the package's main class by reflection and calls its
            // initializeProcessGlobals. Any failure is rethrown unchecked, which stops
            // afterFirstLayout.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public Retrofit _rt = null;
public IntentWrapper _inten = null;
/**
 * Holds the teacher object from the reply and is empty until _rtdata_onnext replaces it. Both tab
 * builders and both navigation clicks read it.
 */
public Map _mapdata = null;
public LabelWrapper _lblinfo = null;
public LabelWrapper _lbllearning = null;
public PanelWrapper _pnlline = null;
public PanelWrapper _pnlinfo = null;
public ScrollViewWrapper _svinfo = null;
public PanelWrapper _pnllearning = null;
public ScrollViewWrapper _svlearning = null;
public dateutils _dateutils = null;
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
public com.torderia.app.actquizquestion _actquizquestion = null;
public com.torderia.app.actteacher _actteacher = null;
public com.torderia.app.actwebinar _actwebinar = null;
public com.torderia.app.actwebinarinfo _actwebinarinfo = null;
public com.torderia.app.srtimequiz _srtimequiz = null;
public static String  _activity_create(boolean _firstrun) throws Exception{
// Stored before _loaddata runs, because _loaddata reads the slug extra from it.
mostCurrent._inten = mostCurrent._activity.GetStartingIntent();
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
 * Both tab labels share the btnTitle event. Sender tells them apart, and each label's tag chooses
 * which panel to build or show.
 */
public static String  _btntitle_click() throws Exception{
ConcreteViewWrapper _btn = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) Common.Sender(mostCurrent.activityBA));
// slide the underline below the tapped tab
mostCurrent._pnlline.SetLayoutAnimated(400, _btn.getLeft() + Common.DipToCurrent(8), mostCurrent._pnlline.getTop(), mostCurrent._pnlline.getWidth(), mostCurrent._pnlline.getHeight());
// The tag info maps to 0 and learning maps to 1. Any other tag builds nothing, although the
// underline has already moved.
switch (BA.switchObjectToInt(_btn.getTag(), "info", "learning")) {
case 0:
_createpnlinfo();
 break;
case 1:
_createpnllearning();
 break;
}
return "";
}
/**
 * Only the back tag acts. share and bookmark map to 1 and 2 and do nothing, and an unknown tag
 * gives -1.
 */
public static String  _btntop_click() throws Exception{
ConcreteViewWrapper _btn = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) Common.Sender(mostCurrent.activityBA));
if (BA.switchObjectToInt(_btn.getTag(), "back", "share", "bookmark") == 0) {
mostCurrent._activity.Finish();
}
return "";
}
/**
 * Builds the 220 dip header from the teacher map, then the two content panels below it, the tab
 * labels and the underline. It shows the info tab and finally hides the loading dialog.
 */
public static String  _createdata(Map _map) throws Exception{
PanelWrapper _pnlprofile = new PanelWrapper();
_pnlprofile.Initialize(mostCurrent.activityBA, "");
_pnlprofile.setColor(-1563);
mostCurrent._activity.AddView(_pnlprofile.getObject(), 0, 0, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(220));

ImageViewWrapper _img = new ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA, "btnTop");
_img.setTag("back");
_img.setGravity(Gravity.FILL);
_img.setBitmap(Common.LoadBitmap(File.getDirAssets(), "back_icon2.png").getObject());
// The back icon is 28 dip wide and sits 44 dip from the right edge, leaving a 16 dip margin.
_pnlprofile.AddView(_img.getObject(), Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(44), Common.DipToCurrent(14), Common.DipToCurrent(28), Common.DipToCurrent(28));

Amir_Glide _im = new Amir_Glide();
ImageViewWrapper _imgprofile = new ImageViewWrapper();
_imgprofile.Initialize(mostCurrent.activityBA, "");
List _lptli = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _map.Get("avatar"));
// round avatar, with the placeholder image as thumbnail
if (_lptli.IsInitialized() && _lptli.getSize()>0) { 
// The first avatar entry is loaded with the placeholder path as thumbnail and cropped to a circle.
// If the list is empty, the view stays blank.
_im.Load(mycodes._setlink(mostCurrent.activityBA, BA.ObjectToString(_lptli.Get(0)))).ThumbnailRequest(_im.LoadWith().URI(starter._pathimg)).Apply(_im.getRO().Transform(_im.getRO().TR.CircleCrop())).Into(_imgprofile.getObject());
 };
_pnlprofile.AddView(_imgprofile.getObject(), Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(40), Common.DipToCurrent(16), Common.DipToCurrent(80), Common.DipToCurrent(80));

LabelWrapper _lbluserid = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA, _lbluserid, "", starter._fontb, 16, starter._colordark, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
// The name label spans the header minus 16 dip on each side and starts at the avatar's bottom,
// which is 16 + 80 = 96 dip.
_pnlprofile.AddView(_lbluserid.getObject(), Common.DipToCurrent(16), _imgprofile.getTop() + _imgprofile.getHeight(), _pnlprofile.getWidth() - Common.DipToCurrent(32), Common.DipToCurrent(40));
_lbluserid.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA, BA.ObjectToString(_map.Get("full_name")))));

LabelWrapper _lblproficiency = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA, _lblproficiency, "", starter._fontn, 13, starter._colordark, Gravity.CENTER);
_pnlprofile.AddView(_lblproficiency.getObject(), Common.DipToCurrent(16), _lbluserid.getTop() + _lbluserid.getHeight(), _pnlprofile.getWidth() - Common.DipToCurrent(32), Common.DipToCurrent(28));
_lblproficiency.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA, BA.ObjectToString(_map.Get("proficiency")))));

mostCurrent._pnlinfo.Initialize(mostCurrent.activityBA, "");
mostCurrent._pnlinfo.setColor(Colors.White);
// Both content panels start at the header's bottom and fill the rest of the screen height. The
// learning panel starts hidden.
mostCurrent._activity.AddView(mostCurrent._pnlinfo.getObject(), 0, _pnlprofile.getHeight(), Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - _pnlprofile.getHeight());

mostCurrent._pnllearning.Initialize(mostCurrent.activityBA, "");
mostCurrent._pnllearning.setColor(Colors.White);
mostCurrent._pnllearning.setVisible(false);
mostCurrent._activity.AddView(mostCurrent._pnllearning.getObject(), 0, _pnlprofile.getHeight(), Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - _pnlprofile.getHeight());

// The info label takes the right half of the header and the learning label the left half. Both
// raise btnTitle clicks.
mycodes._createlbl(mostCurrent.activityBA, mostCurrent._lblinfo, "btnTitle", starter._fontm, 15, starter._colordark, Gravity.CENTER);
mostCurrent._lblinfo.setText(BA.ObjectToCharSequence("\u0627\u0637\u0644\u0627\u0639\u0627\u062a"));
mostCurrent._lblinfo.setTag("info");
_pnlprofile.AddView(mostCurrent._lblinfo.getObject(), (int) (_pnlprofile.getWidth() / 2.0), _pnlprofile.getHeight() - Common.DipToCurrent(42), (int) (_pnlprofile.getWidth() / 2.0), Common.DipToCurrent(40));
// The info tab is built right away as the default view. The learning tab is built only on its
// first tap.
_createpnlinfo();

mycodes._createlbl(mostCurrent.activityBA, mostCurrent._lbllearning, "btnTitle", starter._fontm, 15, starter._colordark, Gravity.CENTER);
mostCurrent._lbllearning.setText(BA.ObjectToCharSequence("\u0645\u062d\u062a\u0648\u0627\u06cc \u0622\u0645\u0648\u0632\u0634\u06cc"));
mostCurrent._lbllearning.setTag("learning");
_pnlprofile.AddView(mostCurrent._lbllearning.getObject(), 0, _pnlprofile.getHeight() - Common.DipToCurrent(42), (int) (_pnlprofile.getWidth() / 2.0), Common.DipToCurrent(40));

mostCurrent._pnlline.Initialize(mostCurrent.activityBA, "");
mostCurrent._pnlline.setColor(starter._coloryellow);
// The underline starts under the right-hand info tab at half width + 8 dip, with width half - 16
// dip. On a 360 dip screen that is x = 188 and width = 164.
_pnlprofile.AddView(mostCurrent._pnlline.getObject(), (int) (_pnlprofile.getWidth() / 2.0 + Common.DipToCurrent(8)), _pnlprofile.getHeight() - Common.DipToCurrent(2), (int) (_pnlprofile.getWidth() / 2.0 - Common.DipToCurrent(16)), Common.DipToCurrent(2));

Common.ProgressDialogHide();
return "";
}
/**
 * The content is built once, guarded by the scroll view's IsInitialized; later calls only swap
 * visibility. It creates three stat columns, each a third of the width, with the resume text below
 * them.
 */
public static String  _createpnlinfo() throws Exception{
if (!mostCurrent._svinfo.IsInitialized()) { 
mostCurrent._svinfo.Initialize(mostCurrent.activityBA, Common.DipToCurrent(1000));
mostCurrent._pnlinfo.AddView(mostCurrent._svinfo.getObject(), 0, 0, mostCurrent._pnlinfo.getWidth(), mostCurrent._pnlinfo.getHeight());

LabelWrapper _lblcourse = new LabelWrapper();
// Text size 2 is a placeholder. The CSBuilder spans below set the real sizes.
mycodes._createlbl(mostCurrent.activityBA, _lblcourse, "", starter._fontn, 2, starter._colordark, Gravity.CENTER);
mostCurrent._svinfo.getPanel().AddView(_lblcourse.getObject(), 0, Common.DipToCurrent(16), (int) (mostCurrent._pnlinfo.getWidth() / 3.0), Common.DipToCurrent(56));
CSBuilder _ch = new CSBuilder();
// Draws the count in bold yellow at size 18, then the caption in grey at size 13. The three Pop
// calls close the colour, typeface and size spans before the caption's style begins.
_ch.Initialize().Color(starter._coloryellow).Typeface(starter._fontb.getObject()).Size(18).Append(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._mapdata.Get("lesson_count"))) + "\n")).Pop().Pop().Pop().Color(-10066330).Typeface(starter._fontm.getObject()).Size(13).Append(BA.ObjectToCharSequence("\u062f\u0631\u0633 \u0641\u0639\u0627\u0644")).PopAll();
_lblcourse.setText(BA.ObjectToCharSequence(_ch.getObject()));

LabelWrapper _lblstudent = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA, _lblstudent, "", starter._fontn, 2, starter._colordark, Gravity.CENTER);
mostCurrent._svinfo.getPanel().AddView(_lblstudent.getObject(), (int) (mostCurrent._pnlinfo.getWidth() / 3.0), Common.DipToCurrent(16), (int) (mostCurrent._pnlinfo.getWidth() / 3.0), Common.DipToCurrent(56));
CSBuilder _chcourses = new CSBuilder();
_chcourses.Initialize().Color(starter._coloryellow).Typeface(starter._fontb.getObject()).Size(18).Append(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._mapdata.Get("course_count"))) + "\n")).Pop().Pop().Pop().Color(-10066330).Typeface(starter._fontm.getObject()).Size(13).Append(BA.ObjectToCharSequence("\u062f\u0648\u0631\u0647 \u0641\u0639\u0627\u0644")).PopAll();
_lblstudent.setText(BA.ObjectToCharSequence(_chcourses.getObject()));

LabelWrapper _lblusers = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA, _lblusers, "", starter._fontn, 2, starter._colordark, Gravity.CENTER);
mostCurrent._svinfo.getPanel().AddView(_lblusers.getObject(), (int) (mostCurrent._pnlinfo.getWidth() / 3.0 * 2.0), Common.DipToCurrent(16), (int) (mostCurrent._pnlinfo.getWidth() / 3.0), Common.DipToCurrent(56));
// A missing users_count becomes 0. lesson_count and course_count have no such default and are
// converted to text as they come.
int _usercount = mostCurrent._mapdata.Get("users_count") != null ? (int) BA.ObjectToNumber(mostCurrent._mapdata.Get("users_count")) : 0;
CSBuilder _chusers = new CSBuilder();
_chusers.Initialize().Color(starter._coloryellow).Typeface(starter._fontb.getObject()).Size(18).Append(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA, BA.NumberToString(_usercount)) + "\n")).Pop().Pop().Pop().Color(-10066330).Typeface(starter._fontm.getObject()).Size(13).Append(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0634\u200c\u067e\u0698\u0648\u0647")).PopAll();
_lblusers.setText(BA.ObjectToCharSequence(_chusers.getObject()));

LabelWrapper _lblresume = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA, _lblresume, "", starter._fontn, 16, starter._colordark, Gravity.TOP | Gravity.RIGHT);
// turn the resume HTML body into plain text with line breaks
String _resume = BA.ObjectToString(jSoup.getElementsByTag(BA.ObjectToString(mostCurrent._mapdata.Get("resume")), "body").Get(0)).replace("<p>", "\n").replace("</p>", "\n").replace("  ", " ").replace("<br>", "\n").replace("\u00ac", "\u200c").replace("\n ", "\n").replace("<li>", "\n   ");
// The tags are stripped only after the replacements above, so p, br and li tags have already
// become line breaks. Reversing the order would lose those breaks.
String _plain = mycodes._removetags(mostCurrent.activityBA, _resume);
_lblresume.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA, _plain.trim())));
mostCurrent._svinfo.getPanel().AddView(_lblresume.getObject(), Common.DipToCurrent(16), _lblusers.getTop() + _lblusers.getHeight() + Common.DipToCurrent(32), mostCurrent._pnlinfo.getWidth() - Common.DipToCurrent(32), Common.DipToCurrent(48));
// The height is measured from the text so the whole resume fits. The 48 dip used above is only the
// starting size.
_lblresume.setHeight(new StringUtils().MeasureMultilineTextHeight(_lblresume.getObject(), BA.ObjectToCharSequence(_lblresume.getText())));
// The scroll range ends 16 dip below the resume. For example, a resume at top 104 dip that is 300
// dip tall gives an inner height of 420 dip.
mostCurrent._svinfo.getPanel().setHeight(_lblresume.getTop() + _lblresume.getHeight() + Common.DipToCurrent(16));
 }
// The built panel fades in while the other tab's panel is hidden at once. _createpnllearning
// mirrors this.
mostCurrent._pnlinfo.SetVisibleAnimated(300, true);
mostCurrent._pnllearning.setVisible(false);
return "";
}
/**
 * Built once, guarded by the scroll view. It stacks up to two list sections vertically, and
 * _tophello tracks the y where the next section starts.
 */
public static String  _createpnllearning() throws Exception{
if (!mostCurrent._svlearning.IsInitialized()) { 
mostCurrent._svlearning.Initialize(mostCurrent.activityBA, Common.DipToCurrent(1000));
mostCurrent._pnllearning.AddView(mostCurrent._svlearning.getObject(), 0, 0, mostCurrent._pnlinfo.getWidth(), mostCurrent._pnlinfo.getHeight());

List _licourse = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) mostCurrent._mapdata.Get("educations_Course"));
int _tophello;
// The educations_Course section is 456 dip tall and is added only when the list is not empty.
if (_licourse.getSize() > 0) { 
PanelWrapper _pnlcourse = new PanelWrapper();
_pnlcourse.Initialize(mostCurrent.activityBA, "");
_pnlcourse.setColor(-1117185);
mostCurrent._svlearning.getPanel().AddView(_pnlcourse.getObject(), 0, 0, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(456));
_tophello = _pnlcourse.getTop() + _pnlcourse.getHeight();

ImageViewWrapper _img = new ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA, "");
_img.setGravity(Gravity.FILL);
_img.setBitmap(Common.LoadBitmap(File.getDirAssets(), "logocourseblue.png").getObject());
_pnlcourse.AddView(_img.getObject(), Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(52), Common.DipToCurrent(16), Common.DipToCurrent(36), Common.DipToCurrent(36));

LabelWrapper _lbl = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA, _lbl, "", starter._fontm, 16, starter._colordark, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
_pnlcourse.AddView(_lbl.getObject(), Common.PerXToCurrent(50.0F, mostCurrent.activityBA), Common.DipToCurrent(12), Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(60), Common.DipToCurrent(44));
_lbl.setText(BA.ObjectToCharSequence("\u062f\u0631\u0633\u200c\u0647\u0627"));

// The show-all link appears only when more than 8 items come back. The query asks for at most 9.
if (_licourse.getSize() > 8) { 
LabelWrapper _lblicon = new LabelWrapper();
TypefaceWrapper _materialicons = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS());
mycodes._createlbl(mostCurrent.activityBA, _lblicon, "goToAllCourse", _materialicons, 22, starter._colorblue, Gravity.LEFT | Gravity.CENTER_VERTICAL);
_pnlcourse.AddView(_lblicon.getObject(), Common.DipToCurrent(16), Common.DipToCurrent(12), Common.DipToCurrent(20), Common.DipToCurrent(44));
_lblicon.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xE5CB))));

LabelWrapper _lblall = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA, _lblall, "goToAllCourse", starter._fontm, 14, starter._colorblue, Gravity.LEFT | Gravity.CENTER_VERTICAL);
_pnlcourse.AddView(_lblall.getObject(), Common.DipToCurrent(36), Common.DipToCurrent(12), Common.PerXToCurrent(30.0F, mostCurrent.activityBA), Common.DipToCurrent(44));
_lblall.setText(BA.ObjectToCharSequence("\u0647\u0645\u0647 \u062f\u0631\u0633\u200c\u0647\u0627"));
 }
// The list area starts at 68 dip and is 388 dip tall, ending exactly at the section's 456 dip
// height.
new clscoursehome()._initialize(mostCurrent.activityBA, _pnlcourse, Common.DipToCurrent(68), Common.DipToCurrent(388), _licourse);
 } else {
_tophello = 0;
 }

List _licourses = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) mostCurrent._mapdata.Get("educations_Courses"));
if (_licourses.getSize() > 0) { 
PanelWrapper _pnlcourse = new PanelWrapper();
_pnlcourse.Initialize(mostCurrent.activityBA, "");
_pnlcourse.setColor(-1180948);
// One course gives a 412 dip section and two give 752 dip. With both sections present, _tophello
// becomes 456 + 752 = 1208.
if (_licourses.getSize() == 1) { 
mostCurrent._svlearning.getPanel().AddView(_pnlcourse.getObject(), 0, _tophello, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(412));
 } else {
mostCurrent._svlearning.getPanel().AddView(_pnlcourse.getObject(), 0, _tophello, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(752));
 }
_tophello = _pnlcourse.getTop() + _pnlcourse.getHeight();

ImageViewWrapper _img = new ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA, "");
_img.setGravity(Gravity.FILL);
_img.setBitmap(Common.LoadBitmap(File.getDirAssets(), "logocoursesgreen.png").getObject());
_pnlcourse.AddView(_img.getObject(), Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(52), Common.DipToCurrent(16), Common.DipToCurrent(36), Common.DipToCurrent(36));

LabelWrapper _lbl = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA, _lbl, "", starter._fontm, 16, starter._colordark, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
_pnlcourse.AddView(_lbl.getObject(), Common.PerXToCurrent(50.0F, mostCurrent.activityBA), Common.DipToCurrent(12), Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(60), Common.DipToCurrent(44));
_lbl.setText(BA.ObjectToCharSequence("\u062f\u0648\u0631\u0647\u200c\u0647\u0627"));

// The link appears only with two or more items. The query caps this list at 2.
if (_licourses.getSize() > 1) { 
LabelWrapper _lblicon = new LabelWrapper();
TypefaceWrapper _materialicons = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS());
mycodes._createlbl(mostCurrent.activityBA, _lblicon, "goToAllCourses", _materialicons, 22, starter._colorgreen, Gravity.LEFT | Gravity.CENTER_VERTICAL);
_pnlcourse.AddView(_lblicon.getObject(), Common.DipToCurrent(16), Common.DipToCurrent(12), Common.DipToCurrent(20), Common.DipToCurrent(44));
_lblicon.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xE5CB))));

LabelWrapper _lblall = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA, _lblall, "goToAllCourses", starter._fontm, 14, starter._colorgreen, Gravity.LEFT | Gravity.CENTER_VERTICAL);
_pnlcourse.AddView(_lblall.getObject(), Common.DipToCurrent(36), Common.DipToCurrent(12), Common.PerXToCurrent(30.0F, mostCurrent.activityBA), Common.DipToCurrent(44));
_lblall.setText(BA.ObjectToCharSequence("\u0647\u0645\u0647 \u062f\u0648\u0631\u0647\u200c\u0647\u0627"));
 }
// The list area is always 720 dip tall, even when the section is 412 dip for a single item.
new clscourseshome()._initialize(mostCurrent.activityBA, _pnlcourse, Common.DipToCurrent(68), Common.DipToCurrent(720), _licourses);
 }
// The inner height is the bottom of the last section, or 0 when both lists are empty.
mostCurrent._svlearning.getPanel().setHeight(_tophello);
 }
mostCurrent._pnllearning.SetVisibleAnimated(300, true);
mostCurrent._pnlinfo.setVisible(false);
return "";
}
/**
 * Runs on every create through the globals event and gives each instance fresh wrappers. It must
 * run before _activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._rt = new Retrofit();
mostCurrent._inten = new IntentWrapper();
mostCurrent._mapdata = new Map();
mostCurrent._lblinfo = new LabelWrapper();
mostCurrent._lbllearning = new LabelWrapper();
mostCurrent._pnlline = new PanelWrapper();
mostCurrent._pnlinfo = new PanelWrapper();
mostCurrent._svinfo = new ScrollViewWrapper();
mostCurrent._pnllearning = new PanelWrapper();
mostCurrent._svlearning = new ScrollViewWrapper();
return "";
}
public static String  _gotoallcourse_click() throws Exception{
IntentWrapper _ip = new IntentWrapper();
_ip.Initialize("","");
// The component is resolved relative to the package. The extras pass a title built from a caption
// and full_name, the slug, and actName set to teacher.
_ip.SetComponent(B4AApplication.getPackageName()+"/.actcourse");
_ip.PutExtra("title","\u062f\u0631\u0633\u200c\u0647\u0627\u06cc "+BA.ObjectToString(mostCurrent._mapdata.Get("full_name")));
_ip.PutExtra("slug",mostCurrent._mapdata.Get("slug"));
_ip.PutExtra("actName","teacher");
Common.StartActivity(processBA,_ip.getObject());
return "";
}
public static String  _gotoallcourses_click() throws Exception{
IntentWrapper _ip = new IntentWrapper();
_ip.Initialize("","");
_ip.SetComponent(B4AApplication.getPackageName()+"/.actcourses");
_ip.PutExtra("title","\u062f\u0648\u0631\u0647\u200c\u0647\u0627\u06cc "+BA.ObjectToString(mostCurrent._mapdata.Get("full_name")));
_ip.PutExtra("slug",mostCurrent._mapdata.Get("slug"));
_ip.PutExtra("actName","teacher");
Common.StartActivity(processBA,_ip.getObject());
return "";
}
public static String  _loaddata() throws Exception{
// Shows a loading dialog that cannot be cancelled. _createdata, or either error path, hides it.
Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA, "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a...", "Right").getObject()), false);
mostCurrent._rt.Initialize(processBA, starter._builder);
String _slug = BA.ObjectToString(mostCurrent._inten.GetExtra("slug"));
// escape the slug so it stays inside the GraphQL string literal
_slug = _slug.replace("\\", "\\\\").replace("\"", "\\\"");
// The slug fills the %%% placeholder. The aliases educations_Courses and educations_Course match
// the keys _createpnllearning reads.
String _query = "{\n  teacher (slug: \"%%%\") {\n    id\n    slug\n    avatar\n    full_name\n    first_name\n    last_name\n\tproficiency\n\tusers_count\n    lesson_count\n    course_count\n\tresume\n\t  \n\teducations_Courses: courses (page: \"1\" , limit:\"2\") {\n\t    id\n\t    slug\n\t    title\n\t    sub_title\n\t    thumbnail\n\t    updated_at\n\t\tprice\n\t\tamount\n\t\tdiscount_percent\n\t\tdiscount_amount\n\t    user_access\n\t    registerable\n\t    sessions_time\n\t    sessions_count\n\t    limit_registration\n\t    capacity\n\t    institute {\n\t      name\n\t    }\n\t    eduGraph {\n\t      id\n\t      title\n\t      teacher {\n\t        id\n\t        avatar\n\t      }\n\t    }\n\t  }\n  \n    educations_Course: educations(type:COURSE , page: \"1\" , limit:\"9\") {\n\t\tid\n\t\tslug\n\t\tupdated_at\n\t    title\n\t    sub_title\n\t    thumbnail\n\t\tuser_access\n\t    sessions_time\n\t    sessions_count\n\t\tprice\n\t\tamount\n\t\tdiscount_percent\n\t\tdiscount_amount\n\t\tregisterable\n\t\tcapacity\n\t    limit_registration\n\t    teacher{\n\t\t   full_name\n\t       avatar\n\t       }\n\t    institute {name}\n\t    }  \n}\n}\n"
        .replace("%%%", _slug);
Map _m = Common.createMap(new Object[]{"query", _query});
// The reply arrives through the rtData events, handled by _rtdata_onnext and _rtdata_onerror.
graphql._post(mostCurrent.activityBA, mostCurrent._rt, _m, "/graphql", "rtData");
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Runs as a resumable sub so it can sleep before closing the activity.
 */
public static void  _rtdata_onerror() throws Exception{
new ResumableSub_rtData_onError(null).resume(processBA, null);
}
/**
 * State 0 logs the error, hides the dialog, shows a toast, and sleeps 1000 ms with state set to 1.
 * On resume, state 1 finishes the activity and -1 ends the sub.
 */
public static class ResumableSub_rtData_onError extends BA.ResumableSub {

public ResumableSub_rtData_onError(actteacherdata parent) {
this.parent = parent;
}
actteacherdata parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
Common.LogImpl("841615361","ErrorrtData: "+BA.ObjectToString(Common.Sender(mostCurrent.activityBA)),0);
Common.ProgressDialogHide();
mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,1,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
// close the activity after one second
Common.Sleep(mostCurrent.activityBA,this,1000);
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
public static String  _rtdata_onnext() throws Exception{
try {
JavaObject _sender = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), Common.Sender(mostCurrent.activityBA));
// The sender is the response object. Its body() then string() calls read the whole reply as text.
String _body = BA.ObjectToString(_sender.RunMethodJO("body",(Object[]) Common.Null).RunMethod("string",(Object[]) Common.Null));
JSONParser _json = new JSONParser();
_json.Initialize(_body);
// Expects a reply shaped like {"data":{"teacher":{...}}}. Malformed JSON or a missing key throws
// into the catch below.
Map _mdata = _json.NextObject();
Map _data = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _mdata.Get("data"));
mostCurrent._mapdata = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _data.Get("teacher"));
_createdata(mostCurrent._mapdata);
 } 
       catch (Exception e6) {
			// On a parse or build failure the dialog is hidden and a toast is shown, but the
			// activity stays open, unlike the onError path.
			processBA.setLastException(e6);Common.ProgressDialogHide();
Common.LogImpl("841680909",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,2,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
 }
return "";
}
// gradient background (right to left) with the given corner radii
public void  setPanelRadii(View _mypanel, int _color1, int _color2, float[] _corners){
// setCornerRadii takes eight values, an x and y radius for each corner. setBackground exists only
// from API 16, so older devices use setBackgroundDrawable.
GradientDrawable _gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{_color1,_color2});
_gd.setCornerRadii(_corners);
if (Build.VERSION.SDK_INT>=16) { 
_mypanel.setBackground(_gd);
 }else {
_mypanel.setBackgroundDrawable(_gd);
 }
}
public void  limittext(TextView _m, int _limite){
// Fixes the view at _limite lines and ends cut-off text with an ellipsis.
_m.setLines(_limite);
_m.setEllipsize(TextUtils.TruncateAt.END);
}
    /**
     * Re-posts itself every 5 ms while the layout width is 0. Once a width appears, it pins the
     * layout params to the measured size and calls afterFirstLayout exactly once.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
