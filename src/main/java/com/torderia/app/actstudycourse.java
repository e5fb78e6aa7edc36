/*
 * Shows the outline of one education: a top bar with a back icon and a title, a list of optional
 * paid features not bought yet, and a RecyclerView filled by clsexpandcourses. activity_create
 * reads the starting intent, builds the bar and calls _loaddata, which posts one GraphQL query.
 * _rtdata_onnext parses the reply into the static attendance list and the section, quiz and
 * optional lists, and then _createdata lays them out. Buying a feature sets _isneedtorefresh so
 * that the next resume reloads everything. Files are downloaded by DownloadFile on OkHttp's
 * threads and then opened according to their activity type. The lifecycle plumbing matches the
 * other screens: one processBA per process, with mostCurrent marking the live instance.
 */
package com.torderia.app;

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
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.keywords.Common;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class actstudycourse extends Activity implements B4AActivity {
	public static actstudycourse mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	//BA.applicationContext is available for general application context.
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldata = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
/**
 * The starting intent; its extras slug, edu_id and type drive the query, the choice of sections
 * and the intent sent to actpayact.
 */
public anywheresoftware.b4a.objects.IntentWrapper _inten = null;
/**
 * Retrofit wrapper that is re-initialized with the starter's builder before each request; its
 * client is also used for downloads.
 */
public sylavio.retrofit.Retrofit _rt = null;
public com.torderia.app.clsexpandcourses _clsexp = null;
public com.torderia.app.clspdfreader _pdf = null;
/**
 * Wraps the RecyclerView returned by CreateList, and is replaced on each rebuild.
 */
public anywheresoftware.b4j.object.JavaObject _rv = null;
public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
/**
 * Sections handed to clsexpandcourses: either the eduGraph lessons or a single entry holding the
 * education map.
 */
public anywheresoftware.b4a.objects.collections.List _listsections = null;
public anywheresoftware.b4a.objects.collections.List _listquiz = null;
/**
 * Features that are neither bought nor forced; a row's tag indexes into this list.
 */
public anywheresoftware.b4a.objects.collections.List _listoptional = null;
public String _eduid = "";
/**
 * Set by _getdownloadlink and read by _rtdownload_onnext, which receives no arguments, to find the
 * file and pick its viewer.
 */
public String _downloadname = "";
public String _downloadtype = "";
public static anywheresoftware.b4a.objects.collections.List _listattendance = null;
/**
 * Static flag, set before opening actpayact and checked and cleared in activity_resume.
 */
public static boolean _isneedtorefresh = false;
public b4a.example.dateutils _dateutils = null;
public com.torderia.app.main _main = null;
public com.torderia.app.starter _starter = null;
public com.torderia.app.actmain _actmain = null;
public com.torderia.app.actcourse _actcourse = null;
public com.torderia.app.mycodes _mycodes = null;
public com.torderia.app.actprofile _actprofile = null;
public com.torderia.app.graphql _graphql = null;
public com.torderia.app.actcourses _actcourses = null;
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
public com.torderia.app.actteacherdata _actteacherdata = null;
public com.torderia.app.actwebinar _actwebinar = null;
public com.torderia.app.actwebinarinfo _actwebinarinfo = null;
public com.torderia.app.srtimequiz _srtimequiz = null;
/**
 * Reflective call to main.initializeProcessGlobals; any failure is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public static Class<?> getObject() {
		return actstudycourse.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before the event lookup.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is posted and consumed now; the posted runDirectly
			// finishes the activity if the handler answers false.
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true answer consumes the key; false finishes the activity on Back and
			// leaves other keys to the default.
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
			// Only an explicit false lets the key-up reach the default handling.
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
		// A pause before _activity exists, meaning before afterFirstLayout, raises nothing.
		if (_activity == null)
			return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
		if (!dontPause)
            BA.LogInfo("** Activity (actstudycourse) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actstudycourse) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the pause event is still raised, but the runtime stays unpaused and
        // mostCurrent is kept.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that a later onCreate can
        // finish it.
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
        	// The resume event is posted, and ResumeMessage drops it unless the same instance is
        	// still current.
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
			// Runs only when the weakly held activity is still mostCurrent.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actstudycourse) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The runtime receives the data intent as well; the hook receives only the codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One event per permission, with true when its grant result is 0; these events reach
            // _activity_permissionresult.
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
		// The first instance creates processBA; later ones finish a stale previous instance
		// instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.torderia.app", "com.torderia.app.actstudycourse");
			processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actstudycourse).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must come before setContentView, which is why it sits ahead of the layout
        // being set.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted after 5 ms only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Re-posts every 5 ms until the layout has been measured to a non-zero width.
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
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// activityBA exists only from this point, so activity_create and the handlers below can
		// use it, but code that runs earlier cannot.
		activityBA = new BA(this, layout, processBA, "com.torderia.app", "com.torderia.app.actstudycourse");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.torderia.app.actstudycourse", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals, then _globals, then activity_create: the handlers rely on this order.
        initializeProcessGlobals();		
        initializeGlobals();		
        
        BA.LogInfo("** Activity (actstudycourse) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Resume is skipped when another instance became current during activity_create.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actstudycourse) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Done through reflection so it also runs below API 11; errors are printed.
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
		// Items are kept until onCreateOptionsMenu turns them into menu entries.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when activity_actionbarhomeclick exists; reflection
            // errors are only printed.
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
			// Each item raises <lowercased event name>_click with its title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id alone raises activity_actionbarhomeclick.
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
       // Raised only when the focus handler is defined.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
 }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
public static String  _process_globals() throws Exception{
// Ids of the attended contents. clsexpandcourses reads it on every bind, so it is never left
// uninitialized.
_listattendance = new anywheresoftware.b4a.objects.collections.List();
_listattendance.Initialize();
_isneedtorefresh = Common.False;
return "";
}
public static String  _globals() throws Exception{
// Runs from afterFirstLayout before activity_create and gives each instance fresh wrappers;
// _listoptional is created here but is only initialized later, in _rtdata_onnext.
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnldata = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._inten = new anywheresoftware.b4a.objects.IntentWrapper();
mostCurrent._rt = new sylavio.retrofit.Retrofit();
mostCurrent._clsexp = new com.torderia.app.clsexpandcourses();
mostCurrent._pdf = new com.torderia.app.clspdfreader();
mostCurrent._rv = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._rp = new anywheresoftware.b4a.objects.RuntimePermissions();
mostCurrent._listsections = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listquiz = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listoptional = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._eduid = "";
mostCurrent._downloadname = "";
mostCurrent._downloadtype = "";
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _back = null;
mostCurrent._inten = mostCurrent._activity.GetStartingIntent();
mostCurrent._eduid = BA.ObjectToString(mostCurrent._inten.GetExtra("edu_id"));
// Cleared so that a true value left by an earlier instance does not make the resume raised right
// after create load the data a second time.
_isneedtorefresh = Common.False;
mostCurrent._pnltop.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltop.setColor(Common.Colors.White);
mostCurrent._pnltop.setElevation(Common.DipToCurrent((int) (4)));
// The top bar spans the full width, is 56 dip high and has an elevation of 4 dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltop.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
_back = new anywheresoftware.b4a.objects.ImageViewWrapper();
_back.Initialize(mostCurrent.activityBA,"Back");
_back.setGravity(Common.Gravity.FILL);
_back.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"back_icon.png").getObject()));
// The back icon is 28 dip square, 44 dip from the right edge and 14 dip from the top, which
// centres it in the 56 dip bar (14 + 28 + 14).
mostCurrent._pnltop.AddView((android.view.View)(_back.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (44))),Common.DipToCurrent((int) (14)),Common.DipToCurrent((int) (28)),Common.DipToCurrent((int) (28)));
// The title is the education's, filled in when the data arrives.
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,mostCurrent._lbltitle,"",mostCurrent._starter._fontm,(int) (18),mostCurrent._starter._colordark,Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.RIGHT));
mostCurrent._lbltitle.setSingleLine(Common.True);
// The title starts at 16 dip and is 76 dip narrower than the screen; on a 360 dip screen it is 284
// dip wide and ends at 300 dip, 16 dip before the back icon at 316 dip.
mostCurrent._pnltop.AddView((android.view.View)(mostCurrent._lbltitle.getObject()),Common.DipToCurrent((int) (16)),(int) (0),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (76))),Common.DipToCurrent((int) (56)));
mostCurrent._pnldata.Initialize(mostCurrent.activityBA,"");
// The data panel takes the rest of the screen: it starts 56 dip down and is 100%y minus 56 dip
// high, and _createdata sizes the list from this height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnldata.getObject()),(int) (0),Common.DipToCurrent((int) (56)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56))));
_loaddata();
return "";
}
/**
 * Coming back from the player or from buying a feature reloads the outline, so the attendance
 * and access recorded by the server show.
 */
public static String  _activity_resume() throws Exception{
// A reload happens only once per flag set, because the flag is cleared before _loaddata runs.
if (_isneedtorefresh) { 
_isneedtorefresh = Common.False;
_loaddata();
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _back_click() throws Exception{
// Closing the screen does not touch _isneedtorefresh.
mostCurrent._activity.Finish();
return "";
}
/**
 * One request brings the outline (the education itself for COURSE and WEBINAR, its lessons in
 * eduGraph for COURSES), the quizzes, the optional features and the attendance.
 */
public static String  _loaddata() throws Exception{
anywheresoftware.b4a.objects.collections.Map _vars = null;
anywheresoftware.b4a.objects.collections.Map _query = null;
String _cm = "";
// Shows a progress dialog that cannot be cancelled; both reply handlers hide it.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"در حال دریافت اطلاعات...","Right").getObject()),Common.False);
// Re-initialized for each request with the starter's builder.
mostCurrent._rt.Initialize(processBA,mostCurrent._starter._builder);
_vars = new anywheresoftware.b4a.objects.collections.Map();
_vars.Initialize();
_vars.Put((Object)("slug"),mostCurrent._inten.GetExtra("slug"));
// _cm is the content-map selection, and replace puts it at both *** markers (on the education and
// inside eduGraph), so single educations and bundle lessons come back in the same shape.
_cm = "content_maps {\n      id\n      title\n      activity_type_id\n      access\n      restrict\n      contents {\n        id\n        title\n        activity_type_id\n        parent_id\n        icon { icon }\n        file { source }\n        subContents {\n          id\n          title\n          activity_type_id\n          attendance\n          template { icon }\n          file { source }\n          content { id activity_type_id parent_id }\n        }\n      }\n    }";
_query = Common.createMap(new Object[]{(Object)("query"),(Object)(("query ($slug: String!) {\n  education(slug: $slug) {\n    id\n    slug\n    title\n    type\n    access\n    restrict\n    ***\n    eduGraph { id slug title access restrict ***\n    }\n    quizzes { id quizable_id }\n    activities { id title price forced show }\n    user_activities { id }\n    attendances\n    last_attendance\n  }\n}\n").replace("***",_cm)),(Object)("variables"),(Object)(_vars.getObject())});
// rtData is the event prefix; _rtdata_onnext and _rtdata_onerror below carry that prefix.
mostCurrent._graphql._post(mostCurrent.activityBA,mostCurrent._rt,_query,"/graphql","rtData");
return "";
}
/**
 * Runs as a resumable sub so that it can Sleep between showing the error and closing the screen.
 */
public static void  _rtdata_onerror() throws Exception{
ResumableSub_rtData_onError rsub = new ResumableSub_rtData_onError(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_rtData_onError extends BA.ResumableSub {
public ResumableSub_rtData_onError(com.torderia.app.actstudycourse parent) {
this.parent = parent;
}
com.torderia.app.actstudycourse parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State 0 logs the error, hides the dialog, shows a toast and sleeps for 1000 ms; the runtime
    // then resumes in state 1, which finishes the activity, and state -1 ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("819726337","ErrorrtData: "+BA.ObjectToString(Common.Sender(mostCurrent.activityBA)),0);
Common.ProgressDialogHide();
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (1),"خطا در برقراری ارتباط با سرور!");
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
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
public static String  _rtdata_onnext() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
String _jstring = "";
anywheresoftware.b4a.objects.collections.JSONParser _jsonp = null;
anywheresoftware.b4a.objects.collections.Map _mjson = null;
anywheresoftware.b4a.objects.collections.Map _mdata = null;
anywheresoftware.b4a.objects.collections.Map _medu = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.collections.List _lstbought = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _lastid = "";
boolean _isbought = false;
int _i = 0;
int _k = 0;
// Any failure while parsing or building lands in the catch, which hides the dialog and shows a
// toast but keeps the screen open, unlike the network error path, which closes it.
try {
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject(Common.Sender(mostCurrent.activityBA));
// The sender's body() and then string() give the raw JSON text of the reply.
_jstring = BA.ObjectToString(_jo.RunMethodJO("body",(Object[])(Common.Null)).RunMethod("string",(Object[])(Common.Null)));
_jsonp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsonp.Initialize(_jstring);
_mjson = _jsonp.NextObject();
_mdata = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mjson.Get((Object)("data"))));
_medu = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mdata.Get((Object)("education"))));
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_medu.Get((Object)("title"))))));
// attendance: the attended content ids, and the content attended last ("0" when none, since
// clsexpandcourses parses it as a number)
_listattendance.Initialize();
if (_medu.Get((Object)("attendances"))!= null) { 
_lst = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_medu.Get((Object)("attendances"))));
// Each attended id is stored in its string form.
for (_i = 0; _i <= _lst.getSize()-1; _i++) {
_listattendance.Add((Object)(BA.ObjectToString(_lst.Get(_i))));
 }
 };
_lastid = "0";
if (_medu.Get((Object)("last_attendance"))!= null) { 
_lastid = BA.ObjectToString(_medu.Get((Object)("last_attendance")));};
// sections: the lessons of a bundle, otherwise the education itself
mostCurrent._listsections = new anywheresoftware.b4a.objects.collections.List();
// Only a COURSES intent with a non-null eduGraph uses the lesson list; every other case, including
// COURSES with eduGraph missing, falls to the single education section.
if ((BA.ObjectToString(mostCurrent._inten.GetExtra("type"))).equals("COURSES") && _medu.Get((Object)("eduGraph"))!= null) { 
mostCurrent._listsections = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_medu.Get((Object)("eduGraph"))));
 }else {
mostCurrent._listsections.Initialize();
mostCurrent._listsections.Add(_medu.getObject());
 };
// quizzes, which clsexpandcourses matches by quizable_id
mostCurrent._listquiz = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listquiz.Initialize();
// The quizzes are copied into a fresh list, so the list is empty rather than left from the last
// load when quizzes is missing.
if (_medu.Get((Object)("quizzes"))!= null) { 
_lst = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_medu.Get((Object)("quizzes"))));
for (_i = 0; _i <= _lst.getSize()-1; _i++) {
mostCurrent._listquiz.Add(_lst.Get(_i));
 }
 };
// optional features not bought yet; each opens actpayact
mostCurrent._listoptional.Initialize();
// Both activities and user_activities must be present; if either is null, no optional feature is
// listed.
if (_medu.Get((Object)("activities"))!= null && _medu.Get((Object)("user_activities"))!= null) { 
_lst = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_medu.Get((Object)("activities"))));
_lstbought = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_medu.Get((Object)("user_activities"))));
for (_i = 0; _i <= _lst.getSize()-1; _i++) {
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_lst.Get(_i)));
_isbought = Common.False;
// A nested scan compares ids as strings; 3 features and 2 bought entries take 6 comparisons, and a
// match on any bought id marks the feature as bought.
for (_k = 0; _k <= _lstbought.getSize()-1; _k++) {
if (BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_lstbought.Get(_k)))).Get((Object)("id"))).equals(BA.ObjectToString(_m.Get((Object)("id"))))) { 
_isbought = Common.True;};
 }
// A feature is listed when it is not bought and forced is not true; for example, id 5 with bought
// ids [5] is dropped, while id 6 with forced false is kept.
if (_isbought==Common.False && Common.True!=BA.ObjectToBoolean(_m.Get((Object)("forced")))) { 
mostCurrent._listoptional.Add(_m.getObject());};
 }
 };
Common.ProgressDialogHide();
_createdata(_lastid);
 } 
       catch (Exception e50) {
			// The exception is stored so that LastException can log it on the next line.
			processBA.setLastException(e50);
Common.ProgressDialogHide();
Common.LogImpl("819791922",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"خطا در برقراری ارتباط با سرور!");
 };
return "";
}
/**
 * Builds the screen under the top bar: the optional features (if any), then the outline list
 * with the adapter of clsexpandcourses.
 */
public static String  _createdata(String _lastid) throws Exception{
int _top = 0;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblprice = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4j.object.JavaObject _j = null;
// Clearing the panel means a reload replaces the earlier views instead of stacking new ones on top
// of them.
mostCurrent._pnldata.RemoveAllViews();
_top = (int) (0);
// The header and rows appear only when at least one feature is listed; otherwise _top stays 0 and
// the list starts at the top of the panel.
if (mostCurrent._listoptional.getSize()>0) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbl,"",mostCurrent._starter._fontm,(int) (15),mostCurrent._starter._colordark,Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.RIGHT));
_lbl.setText(BA.ObjectToCharSequence("امکانات قابل خرید:"));
mostCurrent._pnldata.AddView((android.view.View)(_lbl.getObject()),Common.DipToCurrent((int) (16)),Common.DipToCurrent((int) (8)),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (32))),Common.DipToCurrent((int) (32)));
// The header sits 8 dip down and is 32 dip high, so the first row starts at 44 dip, 4 dip below
// it.
_top = Common.DipToCurrent((int) (44));
for (_i = 0; _i <= mostCurrent._listoptional.getSize()-1; _i++) {
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._listoptional.Get(_i)));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"BuyAct");
// The tag stores the index in _listoptional, and _buyact_click reads it back to find the feature.
_pnl.setTag((Object)(_i));
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_pnl,mostCurrent._starter._coloryellow,mostCurrent._starter._coloryellow,new float[]{(float) (0),(float) (0),(float) (Common.DipToCurrent((int) (13))),(float) (Common.DipToCurrent((int) (13))),(float) (0),(float) (0),(float) (Common.DipToCurrent((int) (13))),(float) (Common.DipToCurrent((int) (13)))});
mostCurrent._pnldata.AddView((android.view.View)(_pnl.getObject()),Common.DipToCurrent((int) (16)),_top,(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (32))),Common.DipToCurrent((int) (40)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbl,"",mostCurrent._starter._fontn,(int) (14),mostCurrent._starter._colordark,Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.RIGHT));
_lbl.setText(BA.ObjectToCharSequence("خرید "+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("title"))))));
_lbl.setSingleLine(Common.True);
// The title label takes the right half of the row and the price label the left half, each narrowed
// by 12 dip.
_pnl.AddView((android.view.View)(_lbl.getObject()),(int) (_pnl.getWidth()/(double)2),(int) (0),(int) (_pnl.getWidth()/(double)2-Common.DipToCurrent((int) (12))),_pnl.getHeight());
_lblprice = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblprice,"",mostCurrent._starter._fontn,(int) (14),mostCurrent._starter._colordark,Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.LEFT));
// The price passes through _convertrt, comma grouping and _convertenglish before a unit suffix is
// appended.
_lblprice.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,mostCurrent._mycodes._commanumbersplit(mostCurrent.activityBA,mostCurrent._mycodes._convertrt(mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("price"))))))+" تومان"));
_pnl.AddView((android.view.View)(_lblprice.getObject()),Common.DipToCurrent((int) (12)),(int) (0),(int) (_pnl.getWidth()/(double)2-Common.DipToCurrent((int) (12))),_pnl.getHeight());
// Rows are 40 dip high with an 8 dip gap: with two features they sit at 44 and 92 dip, and the
// list starts at 140 dip.
_top = (int) (_top+Common.DipToCurrent((int) (48)));
 }
 };
// A new adapter is built on each rebuild from the sections, slug, education id, last attended id,
// a 16 dip value and the quiz list.
mostCurrent._clsexp = new com.torderia.app.clsexpandcourses();
mostCurrent._clsexp._initialize(mostCurrent.activityBA,mostCurrent._listsections,BA.ObjectToString(mostCurrent._inten.GetExtra("slug")),mostCurrent._eduid,_lastid,Common.DipToCurrent((int) (16)),mostCurrent._listquiz);
// The content attended last is highlighted once
if ((_lastid).equals("0")==Common.False) { 
mostCurrent._clsexp._isshowlast = Common.True;};
_j = new anywheresoftware.b4j.object.JavaObject();
_j.InitializeContext(mostCurrent.activityBA);
// Calls CreateList on this activity by name through JavaObject, giving a RecyclerView with a
// vertical LinearLayoutManager.
mostCurrent._rv = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _j.RunMethod("CreateList",(Object[])(Common.Null)));
// The list fills the panel below _top; for example, a 600 dip panel with two features gives a 460
// dip list.
mostCurrent._pnldata.AddView((android.view.View)(mostCurrent._rv.getObject()),(int) (0),_top,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._pnldata.getHeight()-_top));
mostCurrent._clsexp._expandableadapter.IntoRecyclerView((androidx.recyclerview.widget.RecyclerView)(mostCurrent._rv.getObject()));
return "";
}
/**
 * Opens actpayact with the chosen optional feature already selected.
 */
public static String  _buyact_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(Common.Sender(mostCurrent.activityBA)));
// The panel's tag is the row index that _createdata set.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._listoptional.Get((int) (BA.ObjectToNumber(_pnl.getTag())))));
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("","");
// Uses the explicit component <package>/.actpayact and carries the slug, the education id and the
// chosen feature id.
_in.SetComponent(Common.Application.getPackageName()+"/.actpayact");
_in.PutExtra("slug",mostCurrent._inten.GetExtra("slug"));
_in.PutExtra("id",(Object)(mostCurrent._eduid));
_in.PutExtra("actId",(Object)(BA.ObjectToString(_m.Get((Object)("id")))));
// Set before starting actpayact so that the resume after returning reloads the outline.
_isneedtorefresh = Common.True;
Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
/**
 * Called by clsexpandcourses when a file row is tapped without the storage permission. The
 * answer comes to Activity_PermissionResult; the user then taps the row again.
 */
public static String  _setaccess() throws Exception{
mostCurrent._rp.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
// Either answer only shows a toast; nothing is retried automatically.
if (_result) { 
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"دسترسی داده شد، دوباره فایل را انتخاب کنید.");
 }else {
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"برای دریافت فایل‌ها دسترسی به حافظه لازم است!");
 };
return "";
}
/**
 * Downloads the file of a content into <DirRootExternal>/Download/Torderia/<last path segment>,
 * then opens it by activity type: 2, 3 and 13 as PDF, 7 as sound, 16 as video.
 */
public static String  _getdownloadlink(String _url,String _typeid) throws Exception{
String[] _parts = null;
anywheresoftware.b4j.object.JavaObject _j = null;
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"در حال دریافت فایل...","Right").getObject()),Common.False);
// The file name is the last piece after splitting on '/', so a path ending in a/b/c.pdf gives
// c.pdf.
_parts = Common.Regex.Split("/",_url);
mostCurrent._downloadname = _parts[(int) (_parts.length-1)];
mostCurrent._downloadtype = _typeid;
mostCurrent._rt.Initialize(processBA,mostCurrent._starter._builder);
_j = new anywheresoftware.b4j.object.JavaObject();
_j.InitializeContext(mostCurrent.activityBA);
// Calls DownloadFile on this activity by name through JavaObject, passing the Retrofit client and
// the rtDownload prefix, which DownloadFile lowercases to raise rtdownload_onnext or
// rtdownload_onerror.
_j.RunMethod("DownloadFile",new Object[]{(Object)(processBA),(Object)(mostCurrent._rt.getClient()),(Object)(_url),(Object)(Common.File.Combine(Common.File.getDirRootExternal(),"Download/Torderia")),(Object)(mostCurrent._downloadname),(Object)("rtDownload")});
return "";
}
public static String  _rtdownload_onnext() throws Exception{
Common.ProgressDialogHide();
// switchObjectToInt gives the index of the first equal option, so indexes 0 to 2 share the PDF
// case; a type matching no option reaches no case, and only the dialog is hidden.
switch (BA.switchObjectToInt(mostCurrent._downloadtype,"2","3","13","7","16")) {
case 0:
case 1:
case 2: {
_openpdf(mostCurrent._downloadname);
 break; }
case 3: {
_opensound(mostCurrent._downloadname);
 break; }
case 4: {
_openvideo(mostCurrent._downloadname);
 break; }
}
;
return "";
}
public static String  _rtdownload_onerror() throws Exception{
Common.ProgressDialogHide();
// Logs the sender, which for this event is the IOException passed by DownloadFile.
Common.LogImpl("819988481","ErrorDownload: "+BA.ObjectToString(Common.Sender(mostCurrent.activityBA)),0);
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"خطا در دریافت فایل!");
return "";
}
public static String  _openpdf(String _filename) throws Exception{
// A new reader is created for each file and given only the file name.
mostCurrent._pdf = new com.torderia.app.clspdfreader();
mostCurrent._pdf._initialize(mostCurrent.activityBA,_filename);
return "";
}
public static String  _opensound(String _filename) throws Exception{
_openfile(_filename,"audio/*");
return "";
}
public static String  _openvideo(String _filename) throws Exception{
_openfile(_filename,"video/*");
return "";
}
/**
 * Hands a downloaded file to the apps that view its type.
 */
public static String  _openfile(String _filename,String _mime) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
try {
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"file://"+Common.File.Combine(Common.File.getDirRootExternal(),"Download/Torderia/"+_filename));
_in.SetType(_mime);
// Wrapped in a chooser; if no activity can be started, the catch logs the error and shows a toast.
_in.WrapAsIntentChooser("انتخاب کنید");
Common.StartActivity(processBA,(Object)(_in.getObject()));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.LogImpl("820185096",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"برنامه‌ای برای باز کردن این فایل پیدا نشد!");
 };
return "";
}
	/**
	 * Gives the view a right-to-left gradient from startColor to endColor with per-corner radii.
	 * radii holds eight values, an x and y pair for each corner from top-left clockwise, so
	 * {0,0,r,r,0,0,r,r} rounds only the top-right and bottom-left corners. Equal colors give a
	 * flat fill, and below API 16 the older background setter is used.
	 */
	public void setPanelRadii(View view, int startColor, int endColor, float[] radii) {
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] {startColor, endColor});
		gd.setCornerRadii(radii);
		if (Build.VERSION.SDK_INT >= 16)
			view.setBackground(gd);
		else
			view.setBackgroundDrawable(gd);
	}
	/**
	 * Turns the arrow of a row: down when collapsed, up when expanded.
	 */
	public void StartArrowAnimation(boolean expanded, View view) {
		// The rotation is absolute, not added, so calling again with the same flag leaves the
		// arrow where it is; the turn takes 300 ms.
		view.animate().rotation(expanded ? 180f : 0f).setDuration(300).start();
	}
	/**
	 * Uses this activity as context; _createdata attaches the adapter through IntoRecyclerView.
	 */
	public RecyclerView CreateList() {
		RecyclerView rv = new RecyclerView(this);
		rv.setLayoutManager(new LinearLayoutManager(this));
		return rv;
	}
	/**
	 * GETs the url with the app's client on OkHttp's thread and writes the body to dir/name (through a
	 * .part file), then raises <event>_onnext or <event>_onerror.
	 */
	public void DownloadFile(final BA ba, OkHttpClient client, String url, final String dir, final String name, final String event) {
		// A plain GET with no extra headers, sent through the client that was passed in.
		Request request = new Request.Builder().url(url).get().build();
		// enqueue runs the call off the main thread, which is why both outcomes are raised with
		// raiseEventFromDifferentThread.
		client.newCall(request).enqueue(new Callback() {
			public void onFailure(Call call, IOException e) {
				ba.raiseEventFromDifferentThread(e, null, 0, event.toLowerCase(BA.cul) + "_onerror", false, null);
			}
			public void onResponse(Call call, Response response) {
				try {
					// A response that is not successful becomes an IOException, so it takes the
					// _onerror path with an "HTTP <code>" message.
					if (!response.isSuccessful())
						throw new IOException("HTTP " + response.code());
					java.io.File folder = new java.io.File(dir);
					folder.mkdirs();
					// Bytes go to name.part, which is renamed only after the whole body is copied,
					// so a file under the final name is always complete.
					java.io.File part = new java.io.File(folder, name + ".part");
					java.io.InputStream in = response.body().byteStream();
					java.io.FileOutputStream out = new java.io.FileOutputStream(part);
					byte[] buffer = new byte[8192];
					int n;
					// Copies in 8192-byte chunks until read returns 0 or -1.
					while ((n = in.read(buffer)) > 0)
						out.write(buffer, 0, n);
					out.close();
					// If the rename fails, the error event is raised while the bytes stay in the
					// .part file.
					if (!part.renameTo(new java.io.File(folder, name)))
						throw new IOException("rename " + part);
					// On success, the file name is the sender of the _onnext event.
					ba.raiseEventFromDifferentThread(name, null, 0, event.toLowerCase(BA.cul) + "_onnext", false, null);
				} catch (IOException e) {
					ba.raiseEventFromDifferentThread(e, null, 0, event.toLowerCase(BA.cul) + "_onerror", false, null);
				} finally {
					// Runs on both success and error, so the response is always closed.
					response.close();
				}
			}
		});
	}
}
