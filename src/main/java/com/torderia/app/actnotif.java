/*
 * Shows a paged list of notifications and carries out the action attached to each one. The Android
 * lifecycle methods forward into the B4A event system through the shared processBA and a
 * per-instance activityBA. After the first layout pass, _globals and then _activity_create run;
 * they build the top bar and list and call _loaddata for page 1. Replies come back to the rtData
 * handlers, which fill _listnotif and refresh the list, whose bind callbacks lay out each row. The
 * static mostCurrent, _intpageitem, _lastrequestsize and _isendpage tie paging, scrolling and
 * error recovery together across these static handlers.
 */
package com.torderia.app;

import sylavio.retrofit.Retrofit;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import smm.customtabs.CustomTabs;

public class actnotif extends Activity implements B4AActivity {
	/**
	 * The live instance that the static handlers reach views through. onCreate and onResume set
	 * it, and onPause clears it unless dontPause is set; a null or different value makes the
	 * deferred lifecycle runnables do nothing.
	 */
	public static actnotif mostCurrent;
	/**
	 * Keeps WaitForLayout from running afterFirstLayout twice for one create; onCreate resets it
	 * to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, then false for later
	 * instances; it is passed to that event as FirstTime.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, built on the first onCreate and reused by every later
	 * instance, so statics set through it outlive a single activity.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher bound to the layout; it stays null until afterFirstLayout, which is
	 * why onResume checks it before posting a resume.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Set once no more pages should be requested: either a later page came back empty or the whole
     * list has fewer than 10 items. The scroll listener checks it.
     */
    public static boolean _isendpage;
	/**
	 * Cached on first key press so the lookup by sub name runs only once per instance; null means
	 * not yet checked.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	//BA.applicationContext is available for general application context.
    public anywheresoftware.b4a.keywords.Common __c = null;
    public PanelWrapper _pnltop = null;
    public anywheresoftware.b4a.objects.collections.List _listnotif = null;
    public Retrofit _rt = null;
    public wir.hitex.recycler.Hitex_LayoutView _lv = null;
    public anywheresoftware.b4a.objects.StringUtils _su = null;
    /**
     * Page number substituted into the query. _globals sets it to 0, _activity_create sets it to
     * 1, scrolling raises it by one and a failed later page lowers it again.
     */
    public static int _intpageitem = 0;
    /**
     * List size at the moment the last scroll-driven request was sent, or -1 for none. It blocks a
     * second request while the list still has that size.
     */
    public static int _lastrequestsize = -1;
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
 * Uses reflection to run initializeProcessGlobals on the package's main class. Any lookup or call
 * failure is rethrown unchecked, so a missing method stops activity creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public static Class<?> getObject() {
		return actnotif.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				processBA.handler.post(hke);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress with the key code. A null or true result consumes the key. A false
	 * result for the back key finishes the activity; for any other key it passes the key to the
	 * default handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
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
		// Replaces the stored intent so that later getIntent calls see the newest one.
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
		Msgbox.dismiss(true);
		if (!dontPause)
            BA.LogInfo("** Activity (actnotif) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actnotif) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a non-finishing instance is remembered, so that a recreated instance can finish it
        // in onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During creation afterFirstLayout raises the first resume itself, so a second one is not
        // posted.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Deferred resume that holds the activity weakly and does nothing if another instance became
     * current, or none is current, before it runs.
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
            BA.LogInfo("** Activity (actnotif) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go to the process dispatcher first, then to any registered hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals below and builds fresh view wrappers for
	 * this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, true when its grant result equals
        // PackageManager.PERMISSION_GRANTED (0). grantResults is indexed by the same i, so both
        // arrays must be the same length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] param = new Object[]{permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, param);
        }
            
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
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this; 
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.torderia.app", "com.torderia.app.actnotif");
			processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actnotif).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then fixes its layout params to
	 * the measured size so later percent-based sizes stay stable, and runs afterFirstLayout once.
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
	/**
	 * Runs the B4A create sequence in a fixed order: build activityBA, publish it weakly to the
	 * shared dispatcher, reset view ids, wrap the activity, initialize process globals and then
	 * activity globals, raise activity_create and then activity_resume. The second mostCurrent
	 * check stops the resume if another instance took over during activity_create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.torderia.app", "com.torderia.app.actnotif");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.torderia.app.actnotif", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();		
        
        BA.LogInfo("** Activity (actnotif) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actnotif) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection, so menu items added during activity_create
        // appear.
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
    // This item id is answered by raising activity_actionbarhomeclick; every other id goes to the
    // default handling.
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
 @Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
 }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		/**
		 * Raises the event from the UI thread with the item title as sender, and always reports
		 * the click as handled.
		 */
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	/**
	 * Fills the view with a right-to-left gradient from startColor to endColor with per-corner
	 * radii; GradientDrawable takes radii as eight values, an x/y pair per corner. API 16 and up
	 * use setBackground, older versions setBackgroundDrawable.
	 */
	public void setPanelRadii(View view, int startColor, int endColor, float[] radii) {
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] {startColor, endColor});
		gd.setCornerRadii(radii);
		if (Build.VERSION.SDK_INT >= 16)
			view.setBackground(gd);
		else
			view.setBackgroundDrawable(gd);
	}
 public static String _process_globals() throws Exception{
 return "";
 }
/**
 * Resets paging to page 1 and builds a 56dip top bar across the full width. The back icon is 28dip
 * square, 14dip from the top, so it is centred vertically (14+28+14=56). The title starts at
 * 150dip and is 100%x-206dip wide, ending 56dip from the right edge. On a 360dip screen the title
 * spans 150 to 304 and the icon 316 to 344. The list fills the rest of the height below the bar,
 * then page 1 is requested.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _vleft = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _back = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
_intpageitem = (int) (1);
_isendpage = Common.False;
mostCurrent._pnltop.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltop.setColor(Common.Colors.White);
mostCurrent._pnltop.setElevation(Common.DipToCurrent((int) (4)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltop.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
_back = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The event name Back is what routes icon clicks to _back_click.
_back.Initialize(mostCurrent.activityBA,"Back");
_back.setGravity(Common.Gravity.FILL);
_back.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"back_icon.png").getObject()));
mostCurrent._pnltop.AddView((android.view.View)(_back.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (44))),Common.DipToCurrent((int) (14)),Common.DipToCurrent((int) (28)),Common.DipToCurrent((int) (28)));
_vleft = Common.DipToCurrent((int) (150));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
// right-aligned, vertically centred title
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbltitle,"",mostCurrent._starter._fontm,18,mostCurrent._starter._colordark,Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.RIGHT));
_lbltitle.setText(BA.ObjectToCharSequence("\u067e\u06cc\u0627\u0645\u200c\u0647\u0627"));
mostCurrent._pnltop.AddView((android.view.View)(_lbltitle.getObject()),_vleft,(int) (0),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (206))),Common.DipToCurrent((int) (56)));
// Starts empty, so the list shows zero rows until the first response arrives.
mostCurrent._listnotif.Initialize();
// The LV event name links the list to the _lv_ handlers below for count, create, bind, click and
// scroll.
mostCurrent._lv.Initializer(mostCurrent.activityBA,"LV").ListView().Build();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lv.getObject()),(int) (0),Common.DipToCurrent((int) (56)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56))));
mostCurrent._lv.Show();
_loaddata();
return "";
}
/**
 * Closing the screen leaves the static paging state as it is; _globals and _activity_create reset
 * it on the next create.
 */
public static String  _back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs from initializeGlobals before _activity_create, giving each instance fresh wrappers. The
 * page is reset here to 0 and then set to 1 by _activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listnotif = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._rt = new Retrofit();
mostCurrent._lv = new wir.hitex.recycler.Hitex_LayoutView();
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
_intpageitem = 0;
_lastrequestsize = -1;
_isendpage = false;
return "";
}
/**
 * Shows a progress dialog that cannot be cancelled and stays up until an rtData handler hides it.
 * It sends a GraphQL query for the current page. For page 2 the template becomes
 * GetNotifications(page: "2") selecting id, type, data and created_at, posted as {"query": ...} to
 * /graphql. The rtData prefix matches the _rtdata_onnext and _rtdata_onerror handlers.
 */
public static String  _loaddata() throws Exception{
String _strjason = "";
anywheresoftware.b4a.objects.collections.Map _params = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rt.Initialize(processBA,mostCurrent._starter._builder);
_strjason = ("\n"+"\t\t\t{\n"+"  GetNotifications(page: \"%%%\") {\n"+"    id\n"+"    type\n"+"    data\n"+"    created_at\n"+"  }\n"+"}\n").replace("%%%",BA.NumberToString(_intpageitem));
_params = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("query"),(Object)(_strjason)});
mostCurrent._graphql._post(mostCurrent.activityBA,mostCurrent._rt,_params,"/graphql","rtData");
return "";
}
/**
 * The row count follows _listnotif directly, so after it changes notifyDataSetChanged must be
 * called, as _rtdata_onnext does.
 */
public static int  _lv_getitemcount() throws Exception{
return mostCurrent._listnotif.getSize();
}
/**
 * Each row's data field holds a JSON string. It is parsed to reach action.type and action.data.
 * BA.switchObjectToInt maps the type to its index among AYEH, SURAH, WEB, INTENT, CALL and SMS,
 * and returns -1 for any other value, in which case no case runs. AYEH and SURAH are matched but
 * do nothing on click.
 */
public static String  _lv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _item,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mobileinfo = null;
anywheresoftware.b4a.objects.collections.JSONParser _jsonp = null;
anywheresoftware.b4a.objects.collections.Map _mnotif = null;
anywheresoftware.b4a.objects.collections.Map _mactionnotif = null;
anywheresoftware.b4a.objects.collections.Map _mactiondata = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
anywheresoftware.b4a.objects.IntentWrapper _in2 = null;
anywheresoftware.b4a.objects.IntentWrapper _in3 = null;
CustomTabs _ct = null;
_mobileinfo = new anywheresoftware.b4a.objects.collections.Map();
_mobileinfo.setObject((java.util.Map)(mostCurrent._listnotif.Get(_position)));
_jsonp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsonp.Initialize(BA.ObjectToString(_mobileinfo.Get((Object)("data"))));
_mnotif = _jsonp.NextObject();
_mactionnotif = new anywheresoftware.b4a.objects.collections.Map();
_mactionnotif.setObject((java.util.Map)(_mnotif.Get((Object)("action"))));
_mactiondata = new anywheresoftware.b4a.objects.collections.Map();
_mactiondata.setObject((java.util.Map)(_mactionnotif.Get((Object)("data"))));
switch (BA.switchObjectToInt(_mactionnotif.Get((Object)("type")),"AYEH","SURAH","WEB","INTENT","CALL","SMS")) {
case 0: {
 break; }
case 1: {
 break; }
case 2: {
// open the link in a custom tab
_ct = new CustomTabs();
_ct.Initialize(mostCurrent.activityBA,"");
_ct.chromeCustomTab(BA.ObjectToString(_mactiondata.Get((Object)("link"))));
 break; }
case 3: {
// open the link, optionally in a given app
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,BA.ObjectToString(_mactiondata.Get((Object)("link"))));
// A null or empty app_package leaves the intent without a package, so the system picks any app
// that can view the link.
if (_mactiondata.Get((Object)("app_package"))== null || (_mactiondata.Get((Object)("app_package"))).equals((Object)(""))) { 
 }else {
_in.SetPackage(BA.ObjectToString(_mactiondata.Get((Object)("app_package"))));
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 break; }
case 4: {
_in2 = new anywheresoftware.b4a.objects.IntentWrapper();
// The phone number from action.data is prefixed with tel: and opened with ACTION_VIEW.
_in2.Initialize(_in2.ACTION_VIEW,"tel:"+BA.ObjectToString(_mactiondata.Get((Object)("phone_number"))));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in2.getObject()));
 break; }
case 5: {
_in3 = new anywheresoftware.b4a.objects.IntentWrapper();
// Builds an sms: view intent for the number and passes action.data.text as the sms_body extra.
_in3.Initialize(_in3.ACTION_VIEW,"sms:"+BA.ObjectToString(_mactiondata.Get((Object)("phone_number"))));
_in3.PutExtra("sms_body",_mactiondata.Get((Object)("text")));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in3.getObject()));
 break; }
}
;
return "";
}
/**
 * Looks up child views by index, so it depends on the add order in _lv_oncreateviewholder: 0
 * title, 1 body, 2 time, 3 button panel (its child 0 is the action label), 4 separator. Rows are
 * stacked from the measured body height. Example: body at 46dip and 40dip tall puts the time at
 * 90; with 32dip time the button sits at 130, and with a 40dip button the separator is at 186 and
 * the row is 190dip tall.
 */
public static String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _item,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _labelmessage = null;
anywheresoftware.b4a.objects.LabelWrapper _labeldata = null;
anywheresoftware.b4a.objects.LabelWrapper _labeltime = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlmessage = null;
anywheresoftware.b4a.objects.LabelWrapper _labelaction = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlfrontdata = null;
anywheresoftware.b4a.objects.collections.Map _mobileinfo = null;
anywheresoftware.b4a.objects.collections.JSONParser _jsonp = null;
anywheresoftware.b4a.objects.collections.Map _mnotif = null;
anywheresoftware.b4a.objects.collections.Map _mactionnotif = null;
_labelmessage = new anywheresoftware.b4a.objects.LabelWrapper();
_labelmessage.setObject((android.widget.TextView)(_item.GetView((int) (0)).getObject()));
_labeldata = new anywheresoftware.b4a.objects.LabelWrapper();
_labeldata.setObject((android.widget.TextView)(_item.GetView((int) (1)).getObject()));
_labeltime = new anywheresoftware.b4a.objects.LabelWrapper();
_labeltime.setObject((android.widget.TextView)(_item.GetView((int) (2)).getObject()));
_pnlmessage = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmessage.setObject((android.view.ViewGroup)(_item.GetView((int) (3)).getObject()));
_labelaction = new anywheresoftware.b4a.objects.LabelWrapper();
_labelaction.setObject((android.widget.TextView)(_pnlmessage.GetView((int) (0)).getObject()));
_pnlfrontdata = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlfrontdata.setObject((android.view.ViewGroup)(_item.GetView((int) (4)).getObject()));
_mobileinfo = new anywheresoftware.b4a.objects.collections.Map();
_mobileinfo.setObject((java.util.Map)(mostCurrent._listnotif.Get(_position)));
_jsonp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsonp.Initialize(BA.ObjectToString(_mobileinfo.Get((Object)("data"))));
_mnotif = _jsonp.NextObject();
_mactionnotif = new anywheresoftware.b4a.objects.collections.Map();
_mactionnotif.setObject((java.util.Map)(_mnotif.Get((Object)("action"))));
_labelmessage.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_mnotif.Get((Object)("title"))))));
_labelmessage.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mycodes._truncatelabelcontent(mostCurrent.activityBA,_labelmessage);
_labeldata.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_mnotif.Get((Object)("body"))))));
// The body height is measured from its text so that every element below it can be positioned from
// it.
_labeldata.setHeight(mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_labeldata.getObject()),BA.ObjectToCharSequence(_labeldata.getText())));
_labeltime.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_mobileinfo.Get((Object)("created_at"))))));
_labeltime.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mycodes._truncatelabelcontent(mostCurrent.activityBA,_labeltime);
_labeltime.setTop((int) (_labeldata.getTop()+_labeldata.getHeight()+Common.DipToCurrent((int) (4))));
_pnlmessage.setTop((int) (_labeltime.getTop()+_labeltime.getHeight()+Common.DipToCurrent((int) (8))));
// Ten spaces on each side pad the action title, so the measured text width, which the panel also
// takes, leaves room around it.
_labelaction.setText(BA.ObjectToCharSequence("          "+BA.ObjectToString(_mactionnotif.Get((Object)("title")))+"          "));
_labelaction.setWidth((int) (mostCurrent._mycodes._gettextwidth(mostCurrent.activityBA,_labelaction)));
_pnlmessage.setWidth(_labelaction.getWidth());
// AYEH and SURAH notifications have no action button
if ((_mactionnotif.Get((Object)("type"))).equals((Object)("AYEH")) || (_mactionnotif.Get((Object)("type"))).equals((Object)("SURAH"))) { 
_pnlmessage.setVisible(Common.False);
// Without the button the separator sits 16dip below the time instead of below the button; in the
// example above the row becomes 90+32+16+4=142dip.
_pnlfrontdata.setTop((int) (_labeltime.getTop()+_labeltime.getHeight()+Common.DipToCurrent((int) (16))));
 }else {
_pnlmessage.setVisible(Common.True);
_pnlfrontdata.setTop((int) (_pnlmessage.getTop()+_pnlmessage.getHeight()+Common.DipToCurrent((int) (16))));
 };
_item.setHeight((int) (_pnlfrontdata.getTop()+Common.DipToCurrent((int) (4))));
// no separator below the last item
if (_position==mostCurrent._listnotif.getSize()-1) { 
_pnlfrontdata.setVisible(Common.False);
 }else {
_pnlfrontdata.setVisible(Common.True);
 };
return "";
}
/**
 * Builds the row's five children in the fixed order that _lv_onbindviewholder reads back by index,
 * with 16dip side margins. The positions and the body's 8dip height are placeholders that binding
 * replaces. The button panel starts at half the row width and 40dip tall, with the action label
 * filling it.
 */
public static String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _item,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _labelmessage = null;
anywheresoftware.b4a.objects.LabelWrapper _labeldata = null;
anywheresoftware.b4a.objects.LabelWrapper _labeltime = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlmessage = null;
anywheresoftware.b4a.objects.LabelWrapper _labelaction = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlfrontdata = null;
_labelmessage = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_labelmessage,"",mostCurrent._starter._fontm,16,Common.Colors.Black,Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.RIGHT));
_item.AddView((android.view.View)(_labelmessage.getObject()),Common.DipToCurrent((int) (16)),Common.DipToCurrent((int) (10)),(int) (_item.getWidth()-Common.DipToCurrent((int) (32))),Common.DipToCurrent((int) (32)));
_labeldata = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_labeldata,"",mostCurrent._starter._fontn,14,Common.Colors.Black,Common.Bit.Or(Common.Gravity.TOP,Common.Gravity.RIGHT));
_item.AddView((android.view.View)(_labeldata.getObject()),Common.DipToCurrent((int) (16)),Common.DipToCurrent((int) (46)),(int) (_item.getWidth()-Common.DipToCurrent((int) (32))),Common.DipToCurrent((int) (8)));
_labeltime = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_labeltime,"",mostCurrent._starter._fontn,12,(int) (0xff999999),Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.RIGHT));
_item.AddView((android.view.View)(_labeltime.getObject()),Common.DipToCurrent((int) (16)),Common.DipToCurrent((int) (10)),(int) (_item.getWidth()-Common.DipToCurrent((int) (32))),Common.DipToCurrent((int) (32)));
_pnlmessage = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmessage.Initialize(mostCurrent.activityBA,"");
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_pnlmessage,mostCurrent._starter._coloryellow,mostCurrent._starter._coloryellow,new float[]{0.0f,0.0f,(float) (Common.DipToCurrent((int) (13))),(float) (Common.DipToCurrent((int) (13))),(float) (Common.DipToCurrent((int) (0))),(float) (Common.DipToCurrent((int) (0))),(float) (Common.DipToCurrent((int) (13))),(float) (Common.DipToCurrent((int) (13)))});
_item.AddView((android.view.View)(_pnlmessage.getObject()),Common.DipToCurrent((int) (16)),Common.DipToCurrent((int) (30)),(int) (_item.getWidth()/(double)2),Common.DipToCurrent((int) (40)));
_labelaction = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_labelaction,"",mostCurrent._starter._fontn,14,mostCurrent._starter._colordark,Common.Gravity.CENTER);
_pnlmessage.AddView((android.view.View)(_labelaction.getObject()),(int) (0),(int) (0),_pnlmessage.getWidth(),_pnlmessage.getHeight());
// separator line between items
_pnlfrontdata = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlfrontdata.Initialize(mostCurrent.activityBA,"");
_pnlfrontdata.setColor((int) (0xffe7e7e7));
_item.AddView((android.view.View)(_pnlfrontdata.getObject()),Common.DipToCurrent((int) (16)),Common.DipToCurrent((int) (10)),(int) (_item.getWidth()-Common.DipToCurrent((int) (32))),Common.DipToCurrent((int) (1)));
return "";
}
public static String  _lv_onscrolllistener(int _firstvisibleitem,int _visibleitemcount) throws Exception{
// load the next page when the end of the list is reached
if (mostCurrent._listnotif.getSize()>0 && mostCurrent._listnotif.getSize()!=_lastrequestsize && mostCurrent._lv.GetVisibleItemPosition(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True)==mostCurrent._listnotif.getSize()-1 && _isendpage==anywheresoftware.b4a.keywords.Common.False) { 
// Recording the size before requesting means that reaching the end again with the same size sends
// nothing. Example: with 10 rows and the last one visible, the size is stored as 10 and page 2 is
// requested; only a response that grows the list lets the next page be requested.
_lastrequestsize = mostCurrent._listnotif.getSize();
_intpageitem = (int) (_intpageitem+1);
_loaddata();
 };
return "";
}
/**
 * Hands the error to a resumable state machine so it can pause with Sleep before finishing the
 * activity.
 */
public static void  _rtdata_onerror() throws Exception{
ResumableSub_rtData_onError rsub = new ResumableSub_rtData_onError(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_rtData_onError extends BA.ResumableSub {
public ResumableSub_rtData_onError(actnotif parent) {
this.parent = parent;
}
actnotif parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("832374785","ErrorrtData: "+BA.ObjectToString(Common.Sender(mostCurrent.activityBA)),0);
Common.ProgressDialogHide();
if (true) break;

case 1:
this.state = 6;
if (_intpageitem==1) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
// first page failed: show the error, then close the activity
this.state = 6;
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (1),"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 7;
return;

case 5:
// a later page failed: show the error and step back one page
this.state = 6;
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
// Undoing the page increment and clearing _lastrequestsize lets the next scroll to the end request
// the same page again.
_intpageitem = (int) (_intpageitem-1);
_lastrequestsize = -1;
if (true) break;

case 7:
this.state = 6;
mostCurrent._activity.Finish();
 if (true) break;

case 6:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * The sender is the response object; its body().string() is read through JavaObject and parsed,
 * and data.GetNotifications is taken as a list of row maps. Page 1 replaces _listnotif with that
 * list. Later pages append each map, and an empty later page marks the end. The dialog is then
 * hidden and the list refreshed.
 */
public static String  _rtdata_onnext() throws Exception{
JavaObject _jo = null;
String _jstring = "";
anywheresoftware.b4a.objects.collections.JSONParser _jsonp = null;
anywheresoftware.b4a.objects.collections.Map _mjson = null;
anywheresoftware.b4a.objects.collections.Map _mdata = null;
anywheresoftware.b4a.objects.collections.List _listnotif2 = null;
anywheresoftware.b4a.objects.collections.Map _mobileinfo = null;
int _inum = 0;
try {
_jo = new JavaObject();
_jo.setObject(Common.Sender(mostCurrent.activityBA));
_jstring = BA.ObjectToString(_jo.RunMethodJO("body",(Object[])(Common.Null)).RunMethod("string",(Object[])(Common.Null)));
_jsonp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsonp.Initialize(_jstring);
_mjson = _jsonp.NextObject();
_mdata = new anywheresoftware.b4a.objects.collections.Map();
_mdata.setObject((java.util.Map)(_mjson.Get((Object)("data"))));
if (_intpageitem==1) { 
mostCurrent._listnotif.Initialize();
// _listnotif is bound to the list object taken from the parsed response, so later pages append
// into that same list.
mostCurrent._listnotif = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listnotif.setObject((java.util.List)(_mdata.Get((Object)("GetNotifications"))));
 }else {
_listnotif2 = new anywheresoftware.b4a.objects.collections.List();
_listnotif2.setObject((java.util.List)(_mdata.Get((Object)("GetNotifications"))));
if (_listnotif2.getSize()!=0) { 
{
final int step16 = 1;
final int limit16 = (int) (_listnotif2.getSize()-1);
_inum = (int) (0) ;
for (;_inum <= limit16 ;_inum = _inum + step16 ) {
_mobileinfo = new anywheresoftware.b4a.objects.collections.Map();
_mobileinfo.setObject((java.util.Map)(_listnotif2.Get(_inum)));
mostCurrent._listnotif.Add(_mobileinfo.getObject());
 }
};
 }else {
_isendpage = Common.True;
 };
 };
Common.ProgressDialogHide();
mostCurrent._lv.notifyDataSetChanged();
// The check is on the total list size, not the page size. A first page of 7 marks the end, while
// page 2 taking the list from 10 to 13 does not.
if (mostCurrent._listnotif.getSize()<10) { 
_isendpage = Common.True;
 };
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
Common.ProgressDialogHide();
Common.LogImpl("832440350",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
 };
return "";
}
/**
 * Nothing needs saving here; paging state is kept in the static fields.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
}
