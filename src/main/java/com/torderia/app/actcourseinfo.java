/*
 * Shows the details of one education item, fetched by slug through a GraphQL post. It builds a
 * collapsing header, a three-tab recycler list (information, learning content, comments) and a
 * bottom bar with the price and a register control. The Android lifecycle methods at the top pass
 * callbacks into the BA runtime, which raises the underscore-named subs below. activity_create
 * reads the starting intent, and _loaddata posts the query. rtData_onNext parses the reply into
 * _mapdataall, _listcontent and _listcoment, appends filler items and calls _createdata. The
 * recycler's Amir callbacks read the static _activetab to choose the row count, view type and
 * binding, and a typed comment is kept in _strcoment until _sendcomentapi posts it.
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
 * Static fields hold state shared by the static event subs and by every instance; the subs reach
 * the live instance's views and data through mostCurrent.
 */
public class actcourseinfo extends Activity implements B4AActivity {
    /**
     * Holds "information", "learning" or "coment". The recycler callbacks compare against the
     * first two exact strings, and any other value, including "coment", falls through to the
     * comments branch.
     */
    public static String _activetab = "";
    /**
     * Pixels still to be filled on the comments tab. Each bound row subtracts its height while
     * _ischangeintforcoment is true, and the blank filler row takes whatever is left, clamped at
     * zero.
     */
    public static int _intemptyforcoment;
    /**
     * Pixels still to be filled on the learning tab, counted the same way as the comments budget.
     * The filler row adds 92 dip on top of what is left.
     */
    public static int _intemptyforlearning;
    /**
     * Height in pixels of the header media, either the thumbnail image or the video player, set in
     * _createdata. _amir_onscrolled caps how far the header slides at this value.
     */
    public static int _intvideoheight;
    /**
     * Stays true until the comments filler row is bound for the first time, so only rows bound
     * before it reduce _intemptyforcoment; rebinding rows on later scrolls leaves the budget
     * unchanged.
     */
    public static boolean _ischangeintforcoment;
    /**
     * Learning-tab counterpart of _ischangeintforcoment, cleared when the learning filler row is
     * first bound.
     */
    public static boolean _ischangeintforlearning;
    /**
     * When true, activity_resume reloads everything from the server; _createdata clears it after
     * every rebuild.
     */
    public static boolean _isneedtorefresh;
    /**
     * Draft comment text, updated on every keystroke, so it survives the recycler rebinding the
     * row that holds the edit box.
     */
    public static String _strcoment = "";
    /**
     * Set once WaitForLayout sees a non-zero layout width; cleared on every onCreate so a
     * recreated activity waits again.
     */
    static boolean afterFirstLayout;
    /**
     * When true, onPause still raises activity_pause but keeps the process marked active and
     * leaves mostCurrent set.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * True until the first activity_create of this process has been raised; passed to that sub as
     * its first-time flag.
     */
    static boolean isFirst = true;
    /**
     * The instance that currently owns the screen. Every static sub reads views through it, and
     * onPause clears it unless dontPause is set.
     */
    public static actcourseinfo mostCurrent;
    /**
     * Weak reference to an instance paused without finishing, so a later onCreate can finish it
     * instead of leaving two alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide BA created by the first onCreate and kept across instances; it raises events
     * and runs hooks for all of them.
     */
    public static BA processBA;
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Caches whether the key subs exist, looked up on the first key event; null means not checked
     * yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public Retrofit _rt = null;
    public IntentWrapper _inten = null;
    /**
     * The education object from the last successful rtData reply. _createdata, the info panel, the
     * price bar and the register handler all read keys from it.
     */
    public Map _mapdataall = null;
    /**
     * Initialized only when the reply has intro_video, which is why the key, pause and back
     * handlers check IsInitialized first.
     */
    public PHD_StandardVideoPlayer _video = null;
    public ImageViewWrapper _imgback = null;
    public LabelWrapper _lblinfo = null;
    public LabelWrapper _lbllearning = null;
    public LabelWrapper _lblcoment = null;
    /**
     * Underline that slides under the selected tab label.
     */
    public PanelWrapper _pnlline = null;
    /**
     * Collapsing header panel. Its tag holds the accumulated vertical scroll in pixels, shared by
     * _amir_onscrolled and _btntitle_click.
     */
    public PanelWrapper _pnltitle = null;
    public Amir_Glide _glide = null;
    public JavaObject _j = null;
    public Amir_RecyclerView _recycler = null;
    /**
     * Wraps the plain Amir_RVAdapter; this wrapper, not the plain adapter, is set on the recycler.
     */
    public Amir_RVHeader _headeradapter = null;
    public LabelWrapper _lbltitle = null;
    public LabelWrapper _lblsubtitle = null;
    public PanelWrapper _pnlbtn = null;
    /**
     * content_maps entries, plus one empty map appended as a filler when the list is not empty.
     */
    public List _listcontent = null;
    /**
     * comments entries plus one empty filler map that is always appended. Row 0 of the comments
     * tab is the entry box, so comment i is shown at position i+1.
     */
    public List _listcoment = null;
    public CSBuilder _cs = null;
    public StringUtils _su = null;
    /**
     * One instance serves every comment row; each bind re-initializes it with that row's tools
     * panel and replies.
     */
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
    public actteacher _actteacher = null;
    public actteacherdata _actteacherdata = null;
    public actwebinar _actwebinar = null;
    public actwebinarinfo _actwebinarinfo = null;
    public srtimequiz _srtimequiz = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "com.torderia.app", "com.torderia.app.actcourseinfo");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (actcourseinfo).");
                previous.finish();
            }
        }
        // Keeps the process marked paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView below, or Android throws.
        getWindow().requestFeature(1);
        // Drops the link to the previous instance's activity BA until afterFirstLayout stores the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl goes to the starter helper as well; it is posted here, 5 ms later, only when that
        // call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) {
            BA.handler.postDelayed(wl, 5L);
        }
    }

	/**
	 * Polls every 5 ms until the root layout has a width, pins its size, then runs
	 * afterFirstLayout once. It stops quietly when layout already happened or no instance is
	 * current.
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
			// Replaces the layout params' size with the measured pixel size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the activity BA, resets view ids, raises globals and activity_create, then raises
	 * resume. If another instance becomes current during activity_create, the second mostCurrent
	 * check skips the resume for this one.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.torderia.app", "com.torderia.app.actcourseinfo");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);

        // View ids restart at zero for each new activity BA.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode are the SHELL and CREATE events raised and the activity wrapper
        // rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.torderia.app.actcourseinfo", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before activity globals, and both run before activity_create,
        // because _globals allocates the wrappers that _activity_create uses.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actcourseinfo) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actcourseinfo) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection and only on API 11 or later, so items
        // added during activity_create are shown; any failure is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Items are only collected here; onCreateOptionsMenu turns them into real menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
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
			// Each item raises its lower-cased event name plus _click, with the item title as
			// sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click event from the UI thread, with the menu title as sender, and always
	 * consumes the click.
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
		return actcourseinfo.class;
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * runDirectly treats a null or true result from activity_keypress as consumed. When the sub
     * returns false for Back (code 4), the activity finishes itself. Example: Back with a
     * small-screen video makes _activity_keypress release the video and return false, so the
     * screen closes.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res)
                return true;
            if (keyCode == 4) {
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
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res)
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
		// Open message boxes are dismissed before the pause event runs.
		Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (actcourseinfo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actcourseinfo) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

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
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and drops the resume if, by the time it runs, another instance has
     * become current or none is.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            actcourseinfo current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actcourseinfo) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Results are handed to processBA for routing; the hook receives only the request and result
	 * codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals sub, which allocates this instance's wrapper fields and resets the static
     * screen state.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Runs main.initializeProcessGlobals by reflection; any failure is rethrown unchecked, which
     * stops the activity's creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Keeps the starting intent, whose slug extra _loaddata sends, and initializes _j with the context
 * before _createpnlinfo later calls RunMethod on it. No views are built until the reply arrives.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._inten = mostCurrent._activity.GetStartingIntent();
mostCurrent._j.InitializeContext(processBA);
_loaddata();
return "";
}
/**
 * On Back while a video is initialized, a full-screen video returns to small size and the key is
 * consumed. Otherwise every video is released and false is returned, so HandleKeyDelayed finishes
 * the activity. Other keys return false at once.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._video.IsInitialized()) { 
if (mostCurrent._video.checkFullScreen()) { 
mostCurrent._video.setToSmallScreen();
return true;
 }
mostCurrent._video.ReleaseAllVideos();
 };
 };
return false;
}
/**
 * Videos are released on every pause, whether or not the user is closing the screen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (mostCurrent._video.IsInitialized()) { 
mostCurrent._video.ReleaseAllVideos();
 };
return "";
}
/**
 * Reloads from the server only when _isneedtorefresh is set. On the first resume the flag is false
 * and the request from activity_create is still pending.
 */
public static String  _activity_resume() throws Exception{
if (_isneedtorefresh) { 
_loaddata();
 };
return "";
}
/**
 * Example: 5 content maps plus the filler give 6 learning rows, but 0 content maps give 0 rows
 * because no filler is added. 3 comments plus the filler give 4 entries, and the entry row makes
 * 5.
 */
public static int  _amir_getitemcount() throws Exception{
if (_activetab.equals("information")) { 
return 1;
 }else if(_activetab.equals("learning")) { 
return mostCurrent._listcontent.getSize();
 }
return mostCurrent._listcoment.getSize()+1;
}
/**
 * Pushes row 0 down by the header's height, so the list starts below _pnltitle, which overlays the
 * recycler.
 */
public static String  _amir_getitemoffsets(CanvasWrapper.RectWrapper _rec,Object _tag,int _position) throws Exception{
if (_position==0) { 
_rec.setTop(mostCurrent._pnltitle.getHeight());
 };
return "";
}
/**
 * View types match the tabs one to one, so after a tab switch the adapter builds rows of the new
 * type instead of reusing another tab's views.
 */
public static int  _amir_getitemviewtype(int _position) throws Exception{
if (_activetab.equals("information")) { 
return 1;
 }else if(_activetab.equals("learning")) { 
return 2;
 }
return 3;
}
/**
 * Information rows need no binding because _createpnlinfo fills them when they are created.
 * Learning and comment rows fetch their children by index, so these GetView indexes must match the
 * AddView order in _amir_oncreateviewholder.
 */
public static String  _amir_onbindviewholder(PanelWrapper _holder,int _position) throws Exception{
if (_activetab.equals("information")) { 
 }else if(_activetab.equals("learning")) { 
LabelWrapper _lblglance = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _holder.GetView(0).getObject());
PanelWrapper _pnlcoment = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _holder.GetView(1).getObject());
ImageViewWrapper _imgdone = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) _holder.GetView(2).getObject());
// Position indexes _listcontent directly; the last entry is the empty filler map.
Map _maplearning = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._listcontent.Get(_position));
// Filler row: hides the badge and the lock, and its height is the remaining budget, clamped at
// zero, plus 92 dip.
if (_maplearning.getSize()==0) { 
_pnlcoment.setVisible(false);
_imgdone.setVisible(false);
if (_intemptyforlearning<0) { 
_intemptyforlearning = 0;}
else {
_intemptyforlearning = _intemptyforlearning;};
_holder.setHeight(_intemptyforlearning+Common.DipToCurrent(92));
// Stops later binds from subtracting; rows rebound after the filler leave the budget unchanged.
_ischangeintforlearning = false;
 }else {
_lblglance.setVisible(true);
// Session numbers shown are one-based.
int _i = _position+1;
int _activitytype_id = (int) BA.ObjectToNumber(_maplearning.Get("activity_type_id"));
String _titlelesson = mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_maplearning.Get("title")));
// lazy equal to REGISTERED shows the lock image and moves the title to 44 dip; any other value
// shows the badge panel and starts the title at 80 dip, with a narrower width.
if (_maplearning.Get("lazy").equals("REGISTERED")) { 
_pnlcoment.setVisible(false);
_imgdone.setVisible(true);
_lblglance.setLeft(Common.DipToCurrent(44));
_lblglance.setWidth(Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(60));
 }else {
_pnlcoment.setVisible(true);
_imgdone.setVisible(false);
_lblglance.setLeft(Common.DipToCurrent(80));
_lblglance.setWidth(Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(96));
 };
// activity_type_id 1 gets a numbered prefix; every other type gets a fixed prefix with no number.
// The two Pop calls close the colour and typeface spans before the title is styled separately.
if (_activitytype_id==1) { 
mostCurrent._cs.Initialize().Color(starter._colorblue).Typeface(starter._fontb.getObject()).Append(BA.ObjectToCharSequence("\u062c\u0644\u0633\u0647 "+mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(_i))+":   ")).Pop().Pop().Color(starter._colordark).Typeface(starter._fontn.getObject()).Append(BA.ObjectToCharSequence(_titlelesson.trim())).PopAll();
 }else {
mostCurrent._cs.Initialize().Color(starter._colorblue).Typeface(starter._fontb.getObject()).Append(BA.ObjectToCharSequence("\u0622\u0632\u0645\u0648\u0646:   ")).Pop().Pop().Color(starter._colordark).Typeface(starter._fontn.getObject()).Append(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,_titlelesson.trim()))).PopAll();
 };
_lblglance.setText(BA.ObjectToCharSequence(mostCurrent._cs.getObject()));
// The label height follows the measured text but never drops under 32 dip. The row adds 12 dip, so
// a one-line title gives a 44 dip row.
_lblglance.setHeight(mostCurrent._su.MeasureMultilineTextHeight(_lblglance.getObject(),BA.ObjectToCharSequence(_lblglance.getText())));
if (_lblglance.getHeight()<Common.DipToCurrent(32)) { 
_lblglance.setHeight(Common.DipToCurrent(32));}
else {
_lblglance.setHeight(_lblglance.getHeight());};
_holder.setHeight(_lblglance.getHeight()+Common.DipToCurrent(12));
// Until the filler is bound, each row's height is taken from the space left for it. Example: a 700
// px budget with rows of 100 and 120 px bound first leaves the filler 480 px plus 92 dip.
if (_ischangeintforlearning) { 
_intemptyforlearning = _intemptyforlearning-_holder.getHeight();}
else {
_intemptyforlearning = _intemptyforlearning;};
 };
 }else {
// Comment rows: _p1 is the outer bordered panel and _p2 the card inside it. Indexes 0 to 6 of _p2,
// and 1 and 2 of the holder, follow the creation order in _amir_oncreateviewholder.
PanelWrapper _p1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _holder.GetView(0).getObject());
PanelWrapper _p2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _p1.GetView(0).getObject());
ImageViewWrapper _imgicon = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) _p2.GetView(0).getObject());
LabelWrapper _lblname = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p2.GetView(1).getObject());
LabelWrapper _lbltitledetails = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p2.GetView(2).getObject());
LabelWrapper _lbldatatime = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p2.GetView(3).getObject());
PanelWrapper _pnltools = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _p2.GetView(4).getObject());
EditTextWrapper _etcoment = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), (EditText) _p2.GetView(5).getObject());
ImageViewWrapper _imgsend = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) _p2.GetView(6).getObject());
ImageViewWrapper _imgprofile = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) _holder.GetView(1).getObject());
LabelWrapper _lbltitleprofile = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _holder.GetView(2).getObject());
Map _map;
// Position 0 is the comment entry row. In the card only the edit box and the send image are
// visible, and the icon and caption below the card are shown.
if (_position==0) { 
_p1.setVisible(true);
_imgicon.setVisible(false);
_lblname.setVisible(false);
_lbltitledetails.setVisible(false);
_lbldatatime.setVisible(false);
_pnltools.setVisible(false);
_etcoment.setVisible(true);
// Restores the stored draft on every bind. After a successful send, the recycler is refreshed so the box
// shows empty.
_etcoment.setText(BA.ObjectToCharSequence(_strcoment));
_imgsend.setVisible(true);
_imgprofile.setVisible(true);
_lbltitleprofile.setVisible(true);
_p2.setHeight(Common.DipToCurrent(136));
// the extra height leaves room for the elevation shadow
_p1.setHeight(_p2.getHeight()+Common.DipToCurrent(2));
// The icon and caption sit 32 dip under the card. With the card at 16 dip and 138 dip tall, they
// start at 186 dip.
_imgprofile.setTop(_p1.getTop()+_p1.getHeight()+Common.DipToCurrent(32));
_lbltitleprofile.setTop(_imgprofile.getTop());
// _map stays null for row 0; the height code below tests position 0 first, so _map is never read
// then.
_map = null;
 }else {
_etcoment.setVisible(false);
_imgsend.setVisible(false);
_imgprofile.setVisible(false);
_lbltitleprofile.setVisible(false);
// The comment index is one less than the position, because row 0 is the entry box.
_map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._listcoment.Get(_position-1));
// The empty filler map hides the whole card.
if (_map.getSize()==0) { 
_p1.setVisible(false);
_imgicon.setVisible(false);
_lblname.setVisible(false);
_lbltitledetails.setVisible(false);
_lbldatatime.setVisible(false);
_pnltools.setVisible(false);
 }else {
_p1.setVisible(true);
_imgicon.setVisible(true);
_lblname.setVisible(true);
_lbltitledetails.setVisible(true);
_lbldatatime.setVisible(true);
_pnltools.setVisible(true);
// A comment without a user gets a fixed name label and only the placeholder thumbnail request,
// instead of the user's avatar and name.
if (_map.Get("user")== null) { 
mostCurrent._glide.Load("").ThumbnailRequest(mostCurrent._glide.LoadWith().URI(starter._path)).Apply(mostCurrent._glide.getRO().CircleCrop()).Into(_imgicon.getObject());
_lblname.setText(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u0645\u0647\u0645\u0627\u0646"));
 }else {
Map _mapuser = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _map.Get("user"));
mostCurrent._glide.Load(mycodes._setlink(mostCurrent.activityBA,BA.ObjectToString(_mapuser.Get("avatar")))).ThumbnailRequest(mostCurrent._glide.LoadWith().URI(starter._path)).Apply(mostCurrent._glide.getRO().CircleCrop()).Into(_imgicon.getObject());
_lblname.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_mapuser.Get("name")))));
 };
String _str = BA.ObjectToString(_map.Get("body"));
_lbltitledetails.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,_str.trim())));
// The body height is measured after its text is set, so the date and the tools panel can stack
// below it, 8 dip apart.
_lbltitledetails.setHeight(mostCurrent._su.MeasureMultilineTextHeight(_lbltitledetails.getObject(),BA.ObjectToCharSequence(_lbltitledetails.getText())));
_lbldatatime.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_map.Get("created_at")))));
_lbldatatime.setTop(_lbltitledetails.getTop()+_lbltitledetails.getHeight()+Common.DipToCurrent(8));
_pnltools.setTop(_lbldatatime.getTop()+_lbldatatime.getHeight()+Common.DipToCurrent(8));
List _listreply = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _map.Get("replies"));
// _pnltools is read for the card height only after _clsreply._initialize has filled it with this
// comment's replies.
mostCurrent._clsreply._initialize(mostCurrent.activityBA,_pnltools,_listreply);
_p2.setHeight(_pnltools.getTop()+_pnltools.getHeight()+Common.DipToCurrent(8));
// the extra height leaves room for the elevation shadow
_p1.setHeight(_p2.getHeight()+Common.DipToCurrent(2));
 };
 };
// Row 0 ends at the bottom of its icon. The filler takes the remaining budget, and real comments
// take the card height plus 16 dip, or plus 96 dip for the last real comment. Example: row 0 is
// 186 + 32 = 218 dip tall.
if (_position==0) { 
_holder.setHeight(_imgprofile.getTop()+_imgprofile.getHeight());
if (_ischangeintforcoment) { 
_intemptyforcoment = _intemptyforcoment-_holder.getHeight();}
else {
_intemptyforcoment = _intemptyforcoment;};
 }else if (_map.getSize()==0) { 
if (_intemptyforcoment<0) { 
_intemptyforcoment = 0;}
else {
_intemptyforcoment = _intemptyforcoment;};
// Unlike the learning filler, no minimum is added, so with many comments the filler collapses to
// zero height.
_holder.setHeight(_intemptyforcoment);
_ischangeintforcoment = false;
 }else {
if (_position==mostCurrent._listcoment.getSize()-1) { 
_holder.setHeight(_p1.getHeight()+Common.DipToCurrent(96));
 }else {
_holder.setHeight(_p1.getHeight()+Common.DipToCurrent(16));
 };
if (_ischangeintforcoment) { 
_intemptyforcoment = _intemptyforcoment-_holder.getHeight();}
else {
_intemptyforcoment = _intemptyforcoment;};
 };
 };
return "";
}
/**
 * Builds each type's view tree once. Later binds fetch children by index, so adding, removing or
 * reordering views here shifts those indexes.
 */
public static String  _amir_oncreateviewholder(PanelWrapper _holder,int _viewtype) throws Exception{
if (_viewtype==1) { 
PanelWrapper _p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// The information row is built complete from _mapdataall, and the holder takes the height
// _createpnlinfo sets on _p.
_holder.AddView(_p.getObject(),0,0,_holder.getWidth(),Common.DipToCurrent(100));
_createpnlinfo(_p);
_holder.setHeight(_p.getHeight());
 }else if(_viewtype==2) { 
LabelWrapper _lblglance = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lblglance,"",starter._fontn,15,starter._colordark,Gravity.TOP+Gravity.RIGHT);
// The title starts 84 dip from the left, beside the 64 dip badge at 16 dip; binding later moves it
// to 44 or 80 dip depending on lazy.
_holder.AddView(_lblglance.getObject(),Common.DipToCurrent(84),Common.DipToCurrent(12),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(100),Common.DipToCurrent(56));
PanelWrapper _pnlcoment = new PanelWrapper();
_pnlcoment.Initialize(mostCurrent.activityBA,"");
_pnlcoment.setVisible(false);
mycodes._setpanelradii(mostCurrent.activityBA,_pnlcoment,starter._coloryellow,starter._coloryellow,new float[]{0.0F,0.0F,Common.DipToCurrent(15),Common.DipToCurrent(15),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.DipToCurrent(15),Common.DipToCurrent(15)});
_holder.AddView(_pnlcoment.getObject(),Common.DipToCurrent(16),Common.DipToCurrent(12),Common.DipToCurrent(64),Common.DipToCurrent(32));
LabelWrapper _lblfree = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lblfree,"",starter._fontn,15,starter._colordark,Gravity.CENTER);
_lblfree.setText(BA.ObjectToCharSequence("\u0631\u0627\u06cc\u06af\u0627\u0646"));
_pnlcoment.AddView(_lblfree.getObject(),0,0,_pnlcoment.getWidth(),_pnlcoment.getHeight());
ImageViewWrapper _imgdone = new ImageViewWrapper();
_imgdone.Initialize(mostCurrent.activityBA,"");
_imgdone.setGravity(Gravity.FILL);
_imgdone.setVisible(false);
// The lock image shares the badge's top-left corner; a bind shows at most one of the two.
_imgdone.setBitmap(Common.LoadBitmap(File.getDirAssets(),"lock.png").getObject());
_holder.AddView(_imgdone.getObject(),Common.DipToCurrent(16),Common.DipToCurrent(12),Common.DipToCurrent(20),Common.DipToCurrent(20));
 }else if(_viewtype==3) { 
// The card starts at 160 dip tall; binding resizes it to fit the body, date and replies.
PanelWrapper _p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
mycodes._setpanelradii(mostCurrent.activityBA,_p,0xFFE1E1E1,0xFFE1E1E1,new float[]{0.0F,0.0F,Common.DipToCurrent(15),Common.DipToCurrent(15),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.DipToCurrent(15),Common.DipToCurrent(15)});
_holder.AddView(_p.getObject(),Common.DipToCurrent(16),Common.DipToCurrent(16),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(32),Common.DipToCurrent(160));
PanelWrapper _p2 = new PanelWrapper();
_p2.Initialize(mostCurrent.activityBA,"");
mycodes._setpanelradii(mostCurrent.activityBA,_p2,Colors.White,Colors.White,new float[]{0.0F,0.0F,Common.DipToCurrent(15),Common.DipToCurrent(15),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.DipToCurrent(15),Common.DipToCurrent(15)});
// The 1 dip inset inside _p leaves a thin border of _p's colour around the card.
_p.AddView(_p2.getObject(),Common.DipToCurrent(1),Common.DipToCurrent(1),_p.getWidth()-Common.DipToCurrent(2),_p.getHeight()-Common.DipToCurrent(2));
ImageViewWrapper _imgicon = new ImageViewWrapper();
_imgicon.Initialize(mostCurrent.activityBA,"");
_p2.AddView(_imgicon.getObject(),_p2.getWidth()-Common.DipToCurrent(56),Common.DipToCurrent(16),Common.DipToCurrent(40),Common.DipToCurrent(40));
LabelWrapper _lblname = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lblname,"",starter._fontm,15,starter._colordark,Gravity.CENTER_VERTICAL+Gravity.RIGHT);
_p2.AddView(_lblname.getObject(),Common.DipToCurrent(16),Common.DipToCurrent(16),_p2.getWidth()-Common.DipToCurrent(80),Common.DipToCurrent(40));
LabelWrapper _lbltitledetails = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lbltitledetails,"",starter._fontn,14,starter._colordark,Gravity.CENTER_VERTICAL+Gravity.RIGHT);
_p2.AddView(_lbltitledetails.getObject(),Common.DipToCurrent(16),Common.DipToCurrent(64),_p2.getWidth()-Common.DipToCurrent(32),Common.DipToCurrent(40));
LabelWrapper _lbldatatime = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lbldatatime,"",starter._fontn,13,0xFF999999,Gravity.CENTER_VERTICAL+Gravity.LEFT);
_p2.AddView(_lbldatatime.getObject(),Common.DipToCurrent(16),Common.DipToCurrent(104),_p2.getWidth()-Common.DipToCurrent(32),Common.DipToCurrent(40));
PanelWrapper _pnltools = new PanelWrapper();
_pnltools.Initialize(mostCurrent.activityBA,"");
// The tools panel starts at zero height; binding moves it under the date, and _clsreply fills it.
_p2.AddView(_pnltools.getObject(),0,0,_p2.getWidth(),0);
EditTextWrapper _etcoment = new EditTextWrapper();
// The event name etComent routes every text change to _etcoment_textchanged.
mycodes._createedittext(mostCurrent.activityBA,_etcoment,"etComent",0,Gravity.TOP+Gravity.RIGHT,starter._colordark,starter._fontn,14,0xFF999999);
_etcoment.setHint("\u062f\u06cc\u062f\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f ...");
_p2.AddView(_etcoment.getObject(),Common.DipToCurrent(8),Common.DipToCurrent(8),_p2.getWidth()-Common.DipToCurrent(16),Common.DipToCurrent(96));
ImageViewWrapper _imgsend = new ImageViewWrapper();
// The event name SendComent routes taps to _sendcoment_click.
_imgsend.Initialize(mostCurrent.activityBA,"SendComent");
_imgsend.setGravity(Gravity.FILL);
_imgsend.setBitmap(Common.LoadBitmap(File.getDirAssets(),"icon-send-blue.png").getObject());
_p2.AddView(_imgsend.getObject(),Common.DipToCurrent(8),Common.DipToCurrent(100),Common.DipToCurrent(28),Common.DipToCurrent(28));
ImageViewWrapper _imgcoment = new ImageViewWrapper();
_imgcoment.Initialize(mostCurrent.activityBA,"");
_imgcoment.setGravity(Gravity.FILL);
_imgcoment.setBitmap(Common.LoadBitmap(File.getDirAssets(),"comment.png").getObject());
_holder.AddView(_imgcoment.getObject(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(48),Common.DipToCurrent(50),Common.DipToCurrent(32),Common.DipToCurrent(32));
LabelWrapper _lblcomment = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lblcomment,"",starter._fontm,16,starter._colordark,Gravity.CENTER_VERTICAL+Gravity.RIGHT);
_lblcomment.setText(BA.ObjectToCharSequence("\u062f\u06cc\u062f\u06af\u0627\u0647 \u0633\u0627\u06cc\u0631 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646"));
_holder.AddView(_lblcomment.getObject(),Common.DipToCurrent(16),Common.DipToCurrent(50),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(72),Common.DipToCurrent(32));
 };
return "";
}
public static String  _amir_onitemclick(PanelWrapper _holder,int _position) throws Exception{
if (_activetab.equals("learning")) { 
Map _map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._listcontent.Get(_position));
_map.Get("lazy").equals("FREE");
 };
return "";
}
/**
 * Adds each dy to _pnltitle's tag as the total scroll. The header moves up by that total, capped
 * at _intvideoheight, while the back image moves down by the same amount, so it keeps its place on
 * screen.
 */
public static String  _amir_onscrolled(int _dx,int _dy) throws Exception{
// No vertical movement changes nothing, so it returns early.
if (_dy==0) return "";
if (mostCurrent._pnltitle.getTag()== null) { 
mostCurrent._pnltitle.setTag(0);};
mostCurrent._pnltitle.setTag(BA.ObjectToNumber(mostCurrent._pnltitle.getTag())+(double)_dy);
// Clamped to 0.._intvideoheight, so a negative total leaves the header in place.
float _j1 = (float) Common.Max(0.0,Common.Min(BA.ObjectToNumber(mostCurrent._pnltitle.getTag()),_intvideoheight));
JavaObject _j2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._pnltitle.getObject());
// Past the cap, title and subtitle shift by k, at most the subtitle height plus 16 dip, and the
// subtitle fades. Example: cap 600, subtitle 50 px, 16 dip = 48 px, tag 630: mx = 98, k = 30,
// header at -630, subtitle alpha about 0.69.
if (_j1==_intvideoheight) { 
float _mx = mostCurrent._lblsubtitle.getHeight()+Common.DipToCurrent(16);
float _k = (float) Common.Min(BA.ObjectToNumber(mostCurrent._pnltitle.getTag())-_j1,_mx);
_j2.RunMethod("setTranslationY",new Object[]{-_j1-_k});
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._imgback.getObject())).RunMethod("setTranslationY",new Object[]{(float) Common.Min(_j1+_k,_intvideoheight+mostCurrent._imgback.getHeight()+Common.DipToCurrent(9))});
JavaObject _jsub = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._lblsubtitle.getObject());
_jsub.RunMethod("setAlpha",new Object[]{(float) (1.0-(double)_k/(double)_mx)});
_jsub.RunMethod("setTranslationY",new Object[]{_k});
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._lbltitle.getObject())).RunMethod("setTranslationY",new Object[]{_k});
 }else {
_j2.RunMethod("setTranslationY",new Object[]{-_j1});
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._imgback.getObject())).RunMethod("setTranslationY",new Object[]{_j1});
 };
// In the last 42 dip before the cap, the title slides left by how far the scroll is into that
// band. Example: cap 600, 42 dip = 126 px, j1 540: shift = min(126, 66) = 66 px.
if (_j1>=_intvideoheight-Common.DipToCurrent(42)) { 
float _p = (float) Common.Min(Common.DipToCurrent(42),_j1-_intvideoheight+Common.DipToCurrent(42));
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._lbltitle.getObject())).RunMethod("setTranslationX",new Object[]{-_p});
 }else {
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._lbltitle.getObject())).RunMethod("setTranslationX",new Object[]{0.0F});
 };
return "";
}
/**
 * Releases any video before finishing the activity.
 */
public static String  _back_click() throws Exception{
if (mostCurrent._video.IsInitialized()) { 
mostCurrent._video.ReleaseAllVideos();
 };
mostCurrent._activity.Finish();
return "";
}
/**
 * Slides the underline to the tapped label in 200 ms, maps the label's tag to _activetab and
 * redraws the list. The header's real translation becomes the new scroll tag, and row 0 is
 * scrolled to end where the header now ends, so the two stay aligned after the content changes.
 */
public static String  _btntitle_click() throws Exception{
ConcreteViewWrapper _btn = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) Common.Sender(mostCurrent.activityBA));
mostCurrent._pnlline.SetLayoutAnimated(200,_btn.getLeft()+Common.DipToCurrent(8),mostCurrent._pnlline.getTop(),mostCurrent._pnlline.getWidth(),mostCurrent._pnlline.getHeight());
// An unknown tag leaves _activetab unchanged, but the list is still redrawn.
switch (BA.switchObjectToInt(_btn.getTag(),"info","learning","coment")) {
case 0: {
_activetab = "information";
 break; }
case 1: {
_activetab = "learning";
 break; }
case 2: {
_activetab = "coment";
 break; }
}
;
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
mostCurrent._pnltitle.setTag(-BA.ObjectToNumber(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._pnltitle.getObject())).RunMethod("getTranslationY",(Object[]) Common.Null)));
mostCurrent._recycler.ScrollToPositionWithOffset(0,(int) -BA.ObjectToNumber(mostCurrent._pnltitle.getTag()));
return "";
}
/**
 * Only the back tag is handled; _imgback is created with event btnTop and tag back.
 */
public static String  _btntop_click() throws Exception{
ConcreteViewWrapper _btn = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) Common.Sender(mostCurrent.activityBA));
switch (BA.switchObjectToInt(_btn.getTag(),"back")) {
case 0: {
mostCurrent._activity.Finish();
 break; }
}
;
return "";
}
/**
 * Rebuilds the whole screen from _mapdataall: a full-screen recycler, the collapsing header over
 * it, and a 64 dip bar at the bottom. Views from an earlier build are removed first, so a refresh
 * does not stack duplicates.
 */
public static String  _createdata() throws Exception{
mostCurrent._activity.RemoveAllViews();
// _lblname and _lblpname stay hidden and serve only for measuring: their text heights plus 67 dip
// size the header area below the media.
LabelWrapper _lblname = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lblname,"",starter._fontb,18,starter._colordark,Gravity.CENTER_VERTICAL+Gravity.RIGHT);
_lblname.setVisible(false);
mostCurrent._activity.AddView(_lblname.getObject(),Common.DipToCurrent(16),0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(32),Common.DipToCurrent(48));
_lblname.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdataall.Get("title")))));
_lblname.setHeight(mostCurrent._su.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence(_lblname.getText())));
LabelWrapper _lblpname = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lblpname,"",starter._fontn,15,starter._colordark,Gravity.CENTER_VERTICAL+Gravity.RIGHT);
_lblpname.setVisible(false);
mostCurrent._activity.AddView(_lblpname.getObject(),Common.DipToCurrent(16),0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(32),Common.DipToCurrent(48));
if (mostCurrent._mapdataall.Get("sub_title")!= null) { 
_lblpname.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdataall.Get("sub_title")))));};
_lblpname.setHeight(mostCurrent._su.MeasureMultilineTextHeight(_lblpname.getObject(),BA.ObjectToCharSequence(_lblpname.getText())));
double _tempheight = _lblname.getHeight()+_lblpname.getHeight()+Common.DipToCurrent(67);
// Example: width 1080 px, label heights 60 and 45 px, 67 dip = 201 px: 306 + 1080/1.77 ≈ 916 px
// header height.
int _pnlheight = (int) (_tempheight+Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/1.77);
// The recycler and the adapter use the event prefix Amir, which routes the _amir_ callbacks above.
mostCurrent._recycler.Initializer(mostCurrent.activityBA,"Amir").ListView().Build();
mostCurrent._recycler.setColor(Colors.White);
mostCurrent._activity.AddView(mostCurrent._recycler.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
Amir_RVAdapter _adapter = new Amir_RVAdapter();
_adapter.Initialize(processBA,"Amir",_adapter.LOOP_NEVER);
// The plain adapter is wrapped, and the wrapper is set on the recycler near the end of this sub.
mostCurrent._headeradapter.Initialize((RecyclerView.Adapter) _adapter.getObject());
mostCurrent._pnltitle.Initialize(mostCurrent.activityBA,"");
// The scroll total starts at 0 for each rebuild.
mostCurrent._pnltitle.setTag(0);
mostCurrent._pnltitle.setColor(0xFFEDF2FF);
mostCurrent._pnltitle.setElevation(Common.DipToCurrent(2));
int _titletop;
// Without intro_video the header shows the thumbnail at width/1.8 height; with it, the video
// player at width/1.77. Either way, the media height becomes _intvideoheight.
if (mostCurrent._mapdataall.Get("intro_video")== null) { 
ImageViewWrapper _imgtop = new ImageViewWrapper();
_imgtop.Initialize(mostCurrent.activityBA,"");
_imgtop.setGravity(Gravity.FILL);
_imgtop.setTag(Common.Null);
mostCurrent._glide.Load(mycodes._setlink(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdataall.Get("thumbnail")))).ThumbnailRequest(mostCurrent._glide.LoadWith().URI(starter._path)).Apply(mostCurrent._glide.getRO().CenterCrop()).Into(_imgtop.getObject());
mostCurrent._pnltitle.AddView(_imgtop.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/1.8));
_titletop = _imgtop.getTop()+_imgtop.getHeight()+Common.DipToCurrent(8);
_intvideoheight = _imgtop.getHeight();
 }else {
mostCurrent._video.Initialize(mostCurrent.activityBA,"introVideo");
mostCurrent._video.Load2(mycodes._setlink(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdataall.Get("intro_video"))),mostCurrent._video.SCREEN_LAYOUT_NORMAL,"");
mostCurrent._video.getLoadThumbnail(mostCurrent.activityBA,mycodes._setlink(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdataall.Get("intro_video"))),(BitmapDrawable) Common.Null);
mostCurrent._pnltitle.AddView(mostCurrent._video.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/1.77));
_titletop = mostCurrent._video.getTop()+mostCurrent._video.getHeight()+Common.DipToCurrent(8);
_intvideoheight = mostCurrent._video.getHeight();
 };
// The back image uses event btnTop and tag back, handled by _btntop_click.
mostCurrent._imgback.Initialize(mostCurrent.activityBA,"btnTop");
mostCurrent._imgback.setTag("back");
mostCurrent._imgback.setGravity(Gravity.FILL);
mostCurrent._imgback.setBitmap(Common.LoadBitmap(File.getDirAssets(),"back_icon2.png").getObject());
mostCurrent._pnltitle.AddView(mostCurrent._imgback.getObject(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(44),Common.DipToCurrent(8),Common.DipToCurrent(28),Common.DipToCurrent(28));
mycodes._createlbl(mostCurrent.activityBA,mostCurrent._lbltitle,"",starter._fontb,18,starter._colordark,Gravity.CENTER_VERTICAL+Gravity.RIGHT);
mostCurrent._pnltitle.AddView(mostCurrent._lbltitle.getObject(),Common.DipToCurrent(16),_titletop,Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(32),Common.DipToCurrent(48));
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdataall.Get("title")))));
mostCurrent._lbltitle.setHeight(mostCurrent._su.MeasureMultilineTextHeight(mostCurrent._lbltitle.getObject(),BA.ObjectToCharSequence(mostCurrent._lbltitle.getText())));
mycodes._createlbl(mostCurrent.activityBA,mostCurrent._lblsubtitle,"",starter._fontn,15,starter._colordark,Gravity.CENTER_VERTICAL+Gravity.RIGHT);
mostCurrent._pnltitle.AddView(mostCurrent._lblsubtitle.getObject(),Common.DipToCurrent(16),mostCurrent._lbltitle.getTop()+mostCurrent._lbltitle.getHeight()+Common.DipToCurrent(4),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(32),Common.DipToCurrent(48));
if (mostCurrent._mapdataall.Get("sub_title")!= null) { 
mostCurrent._lblsubtitle.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdataall.Get("sub_title")))));};
mostCurrent._lblsubtitle.setHeight(mostCurrent._su.MeasureMultilineTextHeight(mostCurrent._lblsubtitle.getObject(),BA.ObjectToCharSequence(mostCurrent._lblsubtitle.getText())));
mostCurrent._pnlbtn.Initialize(mostCurrent.activityBA,"");
// The tab bar fills the bottom 43 dip of the header.
mostCurrent._pnltitle.AddView(mostCurrent._pnlbtn.getObject(),0,_pnlheight-Common.DipToCurrent(43),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(43));
// The three tab labels share event btnTitle, and their tags info, learning and coment drive
// _btntitle_click. They are laid out right to left: info on the right third, coment on the left
// third.
mycodes._createlbl(mostCurrent.activityBA,mostCurrent._lblinfo,"btnTitle",starter._fontm,15,starter._colordark,Gravity.CENTER);
mostCurrent._lblinfo.setText(BA.ObjectToCharSequence("\u0627\u0637\u0644\u0627\u0639\u0627\u062a"));
mostCurrent._lblinfo.setTag("info");
mostCurrent._pnlbtn.AddView(mostCurrent._lblinfo.getObject(),(int) (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/3.0*2.0),0,(int) (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/3.0),Common.DipToCurrent(40));
mycodes._createlbl(mostCurrent.activityBA,mostCurrent._lbllearning,"btnTitle",starter._fontm,15,starter._colordark,Gravity.CENTER);
mostCurrent._lbllearning.setText(BA.ObjectToCharSequence("\u0645\u062d\u062a\u0648\u0627\u06cc \u0622\u0645\u0648\u0632\u0634\u06cc"));
mostCurrent._lbllearning.setTag("learning");
mostCurrent._pnlbtn.AddView(mostCurrent._lbllearning.getObject(),(int) (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/3.0),0,(int) (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/3.0),Common.DipToCurrent(40));
mycodes._createlbl(mostCurrent.activityBA,mostCurrent._lblcoment,"btnTitle",starter._fontm,15,starter._colordark,Gravity.CENTER);
mostCurrent._lblcoment.setText(BA.ObjectToCharSequence("\u0646\u0638\u0631\u0627\u062a"));
mostCurrent._lblcoment.setTag("coment");
mostCurrent._pnlbtn.AddView(mostCurrent._lblcoment.getObject(),0,0,(int) (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/3.0),Common.DipToCurrent(40));
mostCurrent._pnlline.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlline.setColor(starter._coloryellow);
// The underline starts under the info label, 8 dip in from each side, matching the initial
// _activetab of information.
mostCurrent._pnlbtn.AddView(mostCurrent._pnlline.getObject(),(int) (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/3.0*2.0+Common.DipToCurrent(8)),Common.DipToCurrent(40),(int) (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/3.0-Common.DipToCurrent(16)),Common.DipToCurrent(3));
// The header is added after the recycler, so it draws above the list.
mostCurrent._activity.AddView(mostCurrent._pnltitle.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),_pnlheight);
mostCurrent._recycler.setAdapter((RecyclerView.Adapter) mostCurrent._headeradapter.getObject());
PanelWrapper _pnlback = new PanelWrapper();
_pnlback.Initialize(mostCurrent.activityBA,"");
_pnlback.setColor(starter._colorblue);
_pnlback.setElevation(Common.DipToCurrent(1));
// The 64 dip bar sits at the screen bottom; _createpnlprice fills it and adds the discount badge
// to the activity.
mostCurrent._activity.AddView(_pnlback.getObject(),0,Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(64),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(64));
_createpnlprice(_pnlback);
_isneedtorefresh = false;
return "";
}
/**
 * Builds the information tab as one tall panel: session time and count, category and contact,
 * institute card, optional teacher card, and, when features exist, the feature grid and the
 * cleaned body. Each block's top comes from the one above, and the final height reaches the caller
 * through _pnl.
 */
public static String  _createpnlinfo(PanelWrapper _pnl) throws Exception{
PanelWrapper _p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_pnl.AddView(_p.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(500));
LabelWrapper _lbl = new LabelWrapper();
// The tiny base size does not show, because every appended piece carries its own Size span.
mycodes._createlbl(mostCurrent.activityBA,_lbl,"",starter._fontn,2,starter._colordark,Gravity.CENTER);
_p.AddView(_lbl.getObject(),0,Common.DipToCurrent(8),(int) (_p.getWidth()/2.0),Common.DipToCurrent(56));
CSBuilder _cs = new CSBuilder();
// Three Pop calls close the size, typeface and colour spans before the unit text gets its own
// styling.
_cs.Initialize().Color(starter._colorblue).Typeface(starter._fontm.getObject()).Size(18).Append(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdataall.Get("sessions_time")))+"\n")).Pop().Pop().Pop().Color(0xFF666666).Typeface(starter._fontm.getObject()).Size(14).Append(BA.ObjectToCharSequence("\u062f\u0642\u06cc\u0642\u0647")).PopAll();
_lbl.setText(BA.ObjectToCharSequence(_cs.getObject()));
LabelWrapper _lbl2 = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lbl2,"",starter._fontn,2,starter._colordark,Gravity.CENTER);
_p.AddView(_lbl2.getObject(),(int) (_p.getWidth()/2.0),Common.DipToCurrent(8),(int) (_p.getWidth()/2.0),Common.DipToCurrent(56));
CSBuilder _cs2 = new CSBuilder();
_cs2.Initialize().Color(starter._colorblue).Typeface(starter._fontm.getObject()).Size(18).Append(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdataall.Get("sessions_count")))+"\n")).Pop().Pop().Pop().Color(0xFF666666).Typeface(starter._fontm.getObject()).Size(14).Append(BA.ObjectToCharSequence("\u062c\u0644\u0633\u0647")).PopAll();
_lbl2.setText(BA.ObjectToCharSequence(_cs2.getObject()));
PanelWrapper _pline = new PanelWrapper();
_pline.Initialize(mostCurrent.activityBA,"");
_pline.setColor(0xFFF5F5F5);
_p.AddView(_pline.getObject(),(int) (_p.getWidth()/2.0-Common.DipToCurrent(1)),Common.DipToCurrent(8),Common.DipToCurrent(2),Common.DipToCurrent(56));
ImageViewWrapper _imglogo = new ImageViewWrapper();
_imglogo.Initialize(mostCurrent.activityBA,"");
_imglogo.setGravity(Gravity.FILL);
_imglogo.setBitmap(Common.LoadBitmap(File.getDirAssets(),"logocourseblue.png").getObject());
// Blocks stack downward: the logo 8 dip under the stats, category and contact beside it, the
// institute card 8 dip under the logo.
_p.AddView(_imglogo.getObject(),_p.getWidth()-Common.DipToCurrent(88),Common.DipToCurrent(8)+_lbl.getTop()+_lbl.getHeight(),Common.DipToCurrent(72),Common.DipToCurrent(72));
LabelWrapper _lblname = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lblname,"",starter._fontn,15,starter._colordark,Gravity.BOTTOM+Gravity.RIGHT);
Map _mapcategory = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._mapdataall.Get("category"));
CSBuilder _cs3 = new CSBuilder();
_cs3.Initialize().Color(starter._colorblue).Typeface(starter._fontb.getObject()).Append(BA.ObjectToCharSequence("\u0645\u0648\u0636\u0648\u0639:  ")).Pop().Pop().Color(starter._colordark).Typeface(starter._fontn.getObject()).Append(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_mapcategory.Get("title"))))).PopAll();
_lblname.setText(BA.ObjectToCharSequence(_cs3.getObject()));
_p.AddView(_lblname.getObject(),Common.DipToCurrent(16),_imglogo.getTop(),_p.getWidth()-Common.DipToCurrent(108),Common.DipToCurrent(36));
LabelWrapper _lblmovakel = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lblmovakel,"",starter._fontn,15,starter._colordark,Gravity.TOP+Gravity.RIGHT);
CSBuilder _cs4 = new CSBuilder();
_cs4.Initialize().Color(starter._colorblue).Typeface(starter._fontb.getObject()).Append(BA.ObjectToCharSequence("\u0645\u062e\u0627\u0637\u0628:  ")).Pop().Pop().Color(starter._colordark).Typeface(starter._fontn.getObject()).Append(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdataall.Get("contact"))))).PopAll();
_lblmovakel.setText(BA.ObjectToCharSequence(_cs4.getObject()));
_p.AddView(_lblmovakel.getObject(),Common.DipToCurrent(16),_lblname.getTop()+_lblname.getHeight(),_p.getWidth()-Common.DipToCurrent(108),Common.DipToCurrent(36));
Map _mapdata = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._mapdataall.Get("institute"));
PanelWrapper _pnleducase = new PanelWrapper();
// The institute card uses event GoToInstiute and keeps the institute slug in its tag for
// _gotoinstiute_click.
_pnleducase.Initialize(mostCurrent.activityBA,"GoToInstiute");
_pnleducase.setTag(_mapdata.Get("slug"));
mycodes._setpanelradii(mostCurrent.activityBA,_pnleducase,Colors.White,Colors.White,new float[]{0.0F,0.0F,Common.DipToCurrent(15),Common.DipToCurrent(15),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.DipToCurrent(15),Common.DipToCurrent(15)});
_pnleducase.setElevation(Common.DipToCurrent(4));
_p.AddView(_pnleducase.getObject(),Common.DipToCurrent(16),Common.DipToCurrent(8)+_imglogo.getTop()+_imglogo.getHeight(),_p.getWidth()-Common.DipToCurrent(32),Common.DipToCurrent(104));
ImageViewWrapper _imgrahnama = new ImageViewWrapper();
_imgrahnama.Initialize(mostCurrent.activityBA,"");
_imgrahnama.setTag(Common.Null);
mostCurrent._glide.Load(mycodes._setlink(mostCurrent.activityBA,BA.ObjectToString(_mapdata.Get("svg_icon")))).ThumbnailRequest(mostCurrent._glide.LoadWith().URI(starter._pathimg)).Apply(mostCurrent._glide.getRO().Transform(mostCurrent._glide.getRO().TR.CenterCrop().RoundedCorners2(Common.DipToCurrent(15),0,"TOP_RIGHT"))).Into(_imgrahnama.getObject());
_pnleducase.AddView(_imgrahnama.getObject(),_pnleducase.getWidth()-Common.DipToCurrent(88),Common.DipToCurrent(16),Common.DipToCurrent(72),Common.DipToCurrent(72));
LabelWrapper _lblrahnama = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lblrahnama,"",starter._fontn,15,starter._colordark,Gravity.BOTTOM+Gravity.RIGHT);
_lblrahnama.setText(BA.ObjectToCharSequence("\u0627\u0631\u0627\u0626\u0647 \u062f\u0647\u0646\u062f\u0647"));
_pnleducase.AddView(_lblrahnama.getObject(),Common.DipToCurrent(24),Common.DipToCurrent(8),_pnleducase.getWidth()-Common.DipToCurrent(124),Common.DipToCurrent(30));
LabelWrapper _lblinstitutename = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lblinstitutename,"",starter._fontm,15,starter._colordark,Gravity.CENTER_VERTICAL+Gravity.RIGHT);
_lblinstitutename.setSingleLine(true);
_lblinstitutename.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_mapdata.Get("name")))));
// Runs this activity's limittext through _j, giving the name one line with an end ellipsis.
mostCurrent._j.RunMethod("limittext",new Object[]{_lblinstitutename.getObject(),1});
_pnleducase.AddView(_lblinstitutename.getObject(),Common.DipToCurrent(24),Common.DipToCurrent(38),_pnleducase.getWidth()-Common.DipToCurrent(124),Common.DipToCurrent(30));
ImageViewWrapper _imglocation = new ImageViewWrapper();
_imglocation.Initialize(mostCurrent.activityBA,"");
_imglocation.setGravity(Gravity.FILL);
_imglocation.setBitmap(Common.LoadBitmap(File.getDirAssets(),"location2.png").getObject());
_pnleducase.AddView(_imglocation.getObject(),_p.getWidth()-Common.DipToCurrent(148),Common.DipToCurrent(68),Common.DipToCurrent(20),Common.DipToCurrent(20));
Map _mapcity = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _mapdata.Get("city"));
LabelWrapper _loc = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_loc,"",starter._fontn,15,0xFF999999,Gravity.TOP+Gravity.RIGHT);
_loc.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_mapcity.Get("name")))));
_pnleducase.AddView(_loc.getObject(),Common.DipToCurrent(24),Common.DipToCurrent(68),_p.getWidth()-Common.DipToCurrent(176),Common.DipToCurrent(30));
LabelWrapper _lblstar = new LabelWrapper();
TypefaceWrapper _iconfont = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS());
mycodes._createlbl(mostCurrent.activityBA,_lblstar,"",_iconfont,30,starter._coloryellow,Gravity.CENTER);
_lblstar.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xE314))));
_pnleducase.AddView(_lblstar.getObject(),Common.DipToCurrent(8),0,Common.DipToCurrent(16),_pnleducase.getHeight());
int _tempheight;
// The teacher card is optional; without a teacher, the next block starts 16 dip under the
// institute card.
if (mostCurrent._mapdataall.Get("teacher")!= null) { 
Map _mapteacher = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._mapdataall.Get("teacher"));
PanelWrapper _pnlteacher = new PanelWrapper();
_pnlteacher.Initialize(mostCurrent.activityBA,"GoToTeacher");
_pnlteacher.setTag(_mapteacher.Get("slug"));
mycodes._setpanelradii(mostCurrent.activityBA,_pnlteacher,Colors.White,Colors.White,new float[]{0.0F,0.0F,Common.DipToCurrent(15),Common.DipToCurrent(15),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.DipToCurrent(15),Common.DipToCurrent(15)});
_pnlteacher.setElevation(Common.DipToCurrent(4));
_p.AddView(_pnlteacher.getObject(),Common.DipToCurrent(16),Common.DipToCurrent(16)+_pnleducase.getTop()+_pnleducase.getHeight(),_p.getWidth()-Common.DipToCurrent(32),Common.DipToCurrent(88));
ImageViewWrapper _imgteacher = new ImageViewWrapper();
_imgteacher.Initialize(mostCurrent.activityBA,"");
_imgteacher.setTag(Common.Null);
// Avatar is a list, and only its first entry is used. An empty list loads nothing.
List _list = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _mapteacher.Get("avatar"));
if (_list.IsInitialized() && _list.getSize()>0) { 
mostCurrent._glide.Load(mycodes._setlink(mostCurrent.activityBA,BA.ObjectToString(_list.Get(0)))).ThumbnailRequest(mostCurrent._glide.LoadWith().URI(starter._path)).Apply(mostCurrent._glide.getRO().CircleCrop()).Into(_imgteacher.getObject());
 };
_pnlteacher.AddView(_imgteacher.getObject(),_pnlteacher.getWidth()-Common.DipToCurrent(88),Common.DipToCurrent(8),Common.DipToCurrent(72),Common.DipToCurrent(72));
LabelWrapper _lblteachername = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lblteachername,"",starter._fontn,15,starter._colordark,Gravity.BOTTOM+Gravity.RIGHT);
_lblteachername.setText(BA.ObjectToCharSequence("\u0627\u0633\u062a\u0627\u062f"));
_pnlteacher.AddView(_lblteachername.getObject(),Common.DipToCurrent(24),0,_pnleducase.getWidth()-Common.DipToCurrent(124),Common.DipToCurrent(44));
LabelWrapper _lblstatic = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lblstatic,"",starter._fontm,15,starter._colordark,Gravity.TOP+Gravity.RIGHT);
_lblstatic.setSingleLine(true);
_lblstatic.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_mapteacher.Get("full_name")))));
mostCurrent._j.RunMethod("limittext",new Object[]{_lblstatic.getObject(),1});
_pnlteacher.AddView(_lblstatic.getObject(),Common.DipToCurrent(24),Common.DipToCurrent(44),_pnleducase.getWidth()-Common.DipToCurrent(124),Common.DipToCurrent(44));
LabelWrapper _lblstar2 = new LabelWrapper();
TypefaceWrapper _iconfont2 = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS());
mycodes._createlbl(mostCurrent.activityBA,_lblstar2,"",_iconfont2,30,starter._coloryellow,Gravity.CENTER);
_lblstar2.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xE314))));
_pnlteacher.AddView(_lblstar2.getObject(),Common.DipToCurrent(8),0,Common.DipToCurrent(16),_pnlteacher.getHeight());
_tempheight = _pnlteacher.getTop()+_pnlteacher.getHeight()+Common.DipToCurrent(16);
 }else {
_tempheight = _pnleducase.getTop()+_pnleducase.getHeight()+Common.DipToCurrent(16);
 };
// properties arrives as a JSON string inside the reply, so it is parsed separately here.
JSONParser _parser = new JSONParser();
_parser.Initialize(BA.ObjectToString(mostCurrent._mapdataall.Get("properties")));
Map _mapproperties = _parser.NextObject();
List _educationfeatures = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _mapproperties.Get("education_features"));
// With no education features, the feature grid, the heading and the body text are all skipped, and
// the panel ends 16 dip under the last card.
if (_educationfeatures.getSize()>0) { 
PanelWrapper _pnloptions = new PanelWrapper();
_pnloptions.Initialize(mostCurrent.activityBA,"");
// Up to 3 features fit one 120 dip row; more get 240 dip, making room for a second row.
if (_educationfeatures.getSize()<=3) { 
_p.AddView(_pnloptions.getObject(),Common.DipToCurrent(16),_tempheight,_p.getWidth()-Common.DipToCurrent(32),Common.DipToCurrent(120));
 }else {
_p.AddView(_pnloptions.getObject(),Common.DipToCurrent(16),_tempheight,_p.getWidth()-Common.DipToCurrent(32),Common.DipToCurrent(240));
 };
int _vp3 = _pnloptions.getTop()+_pnloptions.getHeight()+Common.DipToCurrent(16);
int _limit = _educationfeatures.getSize()-1;
for (int _i = 0; _i <= _limit; _i++) {
Map _mapitem = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _educationfeatures.Get(_i));
ImageViewWrapper _imgoption = new ImageViewWrapper();
_imgoption.Initialize(mostCurrent.activityBA,"");
_imgoption.setGravity(Gravity.FILL);
String _icon = BA.ObjectToString(_mapitem.Get("icon"));
// The asset name is built from the icon value with every # removed.
_imgoption.setBitmap(Common.LoadBitmap(File.getDirAssets(),"properties-"+_icon.replace("#", "")+".png").getObject());
LabelWrapper _lbloption = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lbloption,"",starter._fontm,14,starter._colordark,Gravity.TOP+Gravity.CENTER_HORIZONTAL);
_lbloption.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_mapitem.Get("title")))));
PanelWrapper _pnlghesmat = new PanelWrapper();
_pnlghesmat.Initialize(mostCurrent.activityBA,"");
// three options per row, laid out from right to left
if (_i<=2) { 
// Example: grid width 900, cells 300 wide: index 0 at 600, index 1 at 300, index 2 at 0; index 3
// starts the second row at 600.
_pnloptions.AddView(_pnlghesmat.getObject(),(int) (_pnloptions.getWidth()-_i*(_pnloptions.getWidth()/3.0)-_pnloptions.getWidth()/3.0),0,(int) (_pnloptions.getWidth()/3.0),Common.DipToCurrent(120));
 }else {
_pnloptions.AddView(_pnlghesmat.getObject(),(int) (_pnloptions.getWidth()-(_i-3)*(_pnloptions.getWidth()/3.0)-_pnloptions.getWidth()/3.0),Common.DipToCurrent(120),(int) (_pnloptions.getWidth()/3.0),Common.DipToCurrent(120));
 };
_pnlghesmat.AddView(_imgoption.getObject(),(int) (_pnlghesmat.getWidth()/2.0-Common.DipToCurrent(23)),Common.DipToCurrent(12),Common.DipToCurrent(46),Common.DipToCurrent(46));
_pnlghesmat.AddView(_lbloption.getObject(),Common.DipToCurrent(8),Common.DipToCurrent(60),_pnlghesmat.getWidth()-Common.DipToCurrent(16),Common.DipToCurrent(60));
 }
// Turns HTML into plain text in steps: paragraph, div, br and li markers become line breaks,
// _removetags strips the remaining tags, then spaces after line breaks and triple line breaks are
// collapsed.
String _body = BA.ObjectToString(mostCurrent._mapdataall.Get("body")).replace("<p>","\n").replace("</div>","\n").replace("</p>","\n").replace("  "," ").replace("<br>","\n").replace("\u00ac","\u200c").replace("\n ","\n").replace("<li>","\n   ");
_body = mycodes._removetags(mostCurrent.activityBA,_body).trim().replace("\n     ","\n").replace("\n    ","\n").replace("\n   ","\n").replace("\n  ","\n").replace("\n ","\n").replace("\n\n\n","\n");
ImageViewWrapper _imgbody = new ImageViewWrapper();
_imgbody.Initialize(mostCurrent.activityBA,"");
_imgbody.setGravity(Gravity.FILL);
_imgbody.setBitmap(Common.LoadBitmap(File.getDirAssets(),"logocoursegray.png").getObject());
_p.AddView(_imgbody.getObject(),_p.getWidth()-Common.DipToCurrent(64),_vp3,Common.DipToCurrent(48),Common.DipToCurrent(48));
LabelWrapper _lblbody = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lblbody,"",starter._fontm,16,starter._colordark,Gravity.CENTER_VERTICAL+Gravity.RIGHT);
_lblbody.setText(BA.ObjectToCharSequence("\u0645\u0639\u0631\u0641\u06cc \u062f\u0631\u0633"));
_p.AddView(_lblbody.getObject(),Common.DipToCurrent(16),_vp3,_p.getWidth()-Common.DipToCurrent(88),Common.DipToCurrent(48));
LabelWrapper _lblbodytext = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lblbodytext,"",starter._fontn,15,starter._colordark,Gravity.TOP+Gravity.RIGHT);
_lblbodytext.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,_body)));
_p.AddView(_lblbodytext.getObject(),Common.DipToCurrent(16),_vp3+Common.DipToCurrent(56),_p.getWidth()-Common.DipToCurrent(32),Common.DipToCurrent(48));
_lblbodytext.setHeight(mostCurrent._su.MeasureMultilineTextHeight(_lblbodytext.getObject(),BA.ObjectToCharSequence(_lblbodytext.getText())));
_tempheight = _lblbodytext.getTop()+_lblbodytext.getHeight()+Common.DipToCurrent(16);
 };
// The panel height becomes the last block's bottom, and the caller's panel adds 80 dip below it;
// the view holder then takes that height.
_p.setHeight(_tempheight);
_pnl.setHeight(_p.getTop()+_p.getHeight()+Common.DipToCurrent(80));
return "";
}
/**
 * Fills the bottom bar: price text on the right half, the register arrow and label on the left.
 * When discount_percent is present, it adds a round 64 dip badge to the activity, 16 dip above the
 * bar's top edge.
 */
public static String  _createpnlprice(PanelWrapper _pnl) throws Exception{
LabelWrapper _lblprice = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lblprice,"",starter._fontm,16,Colors.White,Gravity.CENTER_VERTICAL+Gravity.RIGHT);
_pnl.AddView(_lblprice.getObject(),Common.PerXToCurrent(50.0F,mostCurrent.activityBA)+Common.DipToCurrent(36),0,Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-Common.DipToCurrent(52),_pnl.getHeight());
// With discount_percent present, the old price is struck through above the new amount; an amount
// of "0" shows fixed text instead of a number.
if (mostCurrent._mapdataall.Get("discount_percent")!= null) { 
String _s = BA.ObjectToString(mostCurrent._mapdataall.Get("amount"));
CSBuilder _cs = new CSBuilder();
if (_s.trim().equals("0")) { 
_cs.Initialize().Size(14).Color(0x7DFFFFFF).Strikethrough().Append(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,mycodes._commanumbersplit(mostCurrent.activityBA,mycodes._convertrt(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdataall.Get("price")))))+" \u062a\u0648\u0645\u0627\u0646\n")).Pop().Pop().Pop().Size(16).Color(Colors.White).Append(BA.ObjectToCharSequence("\u0631\u0627\u06cc\u06af\u0627\u0646")).PopAll();
 }else {
_cs.Initialize().Size(14).Color(0x7DFFFFFF).Strikethrough().Append(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,mycodes._commanumbersplit(mostCurrent.activityBA,mycodes._convertrt(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdataall.Get("price")))))+" \u062a\u0648\u0645\u0627\u0646\n")).Pop().Pop().Pop().Size(16).Color(Colors.White).Append(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,mycodes._commanumbersplit(mostCurrent.activityBA,mycodes._convertrt(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdataall.Get("amount")))))+" \u062a\u0648\u0645\u0627\u0646")).PopAll();
 };
_lblprice.setText(BA.ObjectToCharSequence(_cs.getObject()));
CardViewWrapper _cardtop = new CardViewWrapper();
_cardtop.Initialize(mostCurrent.activityBA,"");
_cardtop.setElevation(Common.DipToCurrent(2));
_cardtop.setCornerRadius(Common.DipToCurrent(255));
_cardtop.setColor(starter._colorred);
mostCurrent._activity.AddView(_cardtop.getObject(),Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-Common.DipToCurrent(32),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(80),Common.DipToCurrent(64),Common.DipToCurrent(64));
PanelWrapper _pnl2 = new PanelWrapper();
_pnl2.Initialize(mostCurrent.activityBA,"");
_cardtop.AddView(_pnl2.getObject(),0,0,-1,-1);
LabelWrapper _lbl = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lbl,"",starter._fontb,14,Colors.White,Gravity.CENTER);
_pnl2.AddView(_lbl.getObject(),0,0,Common.DipToCurrent(64),Common.DipToCurrent(64));
// discount_percent equal to Boolean true shows discount_amount with a percent sign; any other
// non-null value shows only the fixed text.
if (mostCurrent._mapdataall.Get("discount_percent").equals(true)) { 
CSBuilder _cs2 = new CSBuilder();
_cs2.Initialize().Size(17).Append(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,"%"+BA.ObjectToString(mostCurrent._mapdataall.Get("discount_amount"))+"\n"))).Pop().Size(13).Typeface(starter._fontn.getObject()).Append(BA.ObjectToCharSequence("\u062a\u062e\u0641\u06cc\u0641")).PopAll();
_lbl.setText(BA.ObjectToCharSequence(_cs2.getObject()));
 }else {
_lbl.setText(BA.ObjectToCharSequence("\u062a\u062e\u0641\u06cc\u0641"));
 };
 }else {
// Without a discount, a trimmed price of "0" shows fixed text; otherwise the price goes through
// _convertrt, _commanumbersplit and _convertenglish, with a fixed suffix added.
String _s = BA.ObjectToString(mostCurrent._mapdataall.Get("price"));
if (_s.trim().equals("0")) { 
_lblprice.setText(BA.ObjectToCharSequence("\u0631\u0627\u06cc\u06af\u0627\u0646"));
 }else {
_lblprice.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,mycodes._commanumbersplit(mostCurrent.activityBA,mycodes._convertrt(mostCurrent.activityBA,_s.trim())))+" \u062a\u0648\u0645\u0627\u0646"));
 };
 };
LabelWrapper _lblarrow = new LabelWrapper();
TypefaceWrapper _iconfont = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS());
// The arrow and the text both use event GoToRegister, so tapping either runs _gotoregister_click.
mycodes._createlbl(mostCurrent.activityBA,_lblarrow,"GoToRegister",_iconfont,25,Colors.White,Gravity.CENTER_VERTICAL+Gravity.RIGHT);
_lblarrow.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xE5CB))));
_pnl.AddView(_lblarrow.getObject(),Common.DipToCurrent(16),0,Common.DipToCurrent(16),_pnl.getHeight());
LabelWrapper _lblregister = new LabelWrapper();
mycodes._createlbl(mostCurrent.activityBA,_lblregister,"GoToRegister",starter._fontm,16,Colors.White,Gravity.CENTER_VERTICAL+Gravity.LEFT);
// user_access equal to false picks one fixed text, and any other value picks the other.
if (mostCurrent._mapdataall.Get("user_access").equals(false)) { 
_lblregister.setText(BA.ObjectToCharSequence("\u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u062f\u0631 \u062f\u0631\u0633"));
 }else {
_lblregister.setText(BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f \u0628\u0647 \u062f\u0631\u0633"));
 };
_pnl.AddView(_lblregister.getObject(),Common.DipToCurrent(32),0,Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-Common.DipToCurrent(68),_pnl.getHeight());
return "";
}
/**
 * Keeping the text in a static lets it survive row rebinding, and rtSendComent_onNext clears it
 * after a successful send.
 */
public static String  _etcoment_textchanged(String _old,String _new) throws Exception{
_strcoment = _new;
return "";
}
/**
 * Runs before activity_create for each new instance. It allocates fresh wrappers and resets the
 * tab, the draft and both filler budgets, so a recreated screen starts on the information tab.
 */
public static String  _globals() throws Exception{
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
mostCurrent._listcontent = new List();
mostCurrent._listcoment = new List();
_activetab = "information";
mostCurrent._cs = new CSBuilder();
mostCurrent._su = new StringUtils();
mostCurrent._clsreply = new clscreatereplies();
_strcoment = "";
_intemptyforlearning = 0;
// Both flags start true, so rows bound before a filler's first bind reduce that filler's height.
_ischangeintforlearning = true;
_intemptyforcoment = 0;
_ischangeintforcoment = true;
_intvideoheight = 0;
return "";
}
/**
 * Opens actinstitutesdata with the slug kept in the tapped card's tag.
 */
public static String  _gotoinstiute_click() throws Exception{
ConcreteViewWrapper _p = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) Common.Sender(mostCurrent.activityBA));
IntentWrapper _intent = new IntentWrapper();
_intent.Initialize("","");
_intent.SetComponent(B4AApplication.getPackageName()+"/.actinstitutesdata");
_intent.PutExtra("slug",_p.getTag());
Common.StartActivity(processBA,_intent.getObject());
return "";
}
/**
 * Checked in order. user_access true opens actstudycourse with slug, id as both edu_id and
 * sub_edu_id, and type COURSE. Otherwise, registerable true opens actpay with slug, id and type
 * course. Otherwise a dialog shows a fixed message.
 */
public static String  _gotoregister_click() throws Exception{
if (mostCurrent._mapdataall.Get("user_access").equals(true)) { 
IntentWrapper _intent = new IntentWrapper();
_intent.Initialize("","");
_intent.SetComponent(B4AApplication.getPackageName()+"/.actstudycourse");
_intent.PutExtra("slug",mostCurrent._mapdataall.Get("slug"));
_intent.PutExtra("edu_id",mostCurrent._mapdataall.Get("id"));
_intent.PutExtra("sub_edu_id",mostCurrent._mapdataall.Get("id"));
_intent.PutExtra("type","COURSE");
Common.StartActivity(processBA,_intent.getObject());
 }else if(mostCurrent._mapdataall.Get("registerable").equals(true)) { 
IntentWrapper _intent = new IntentWrapper();
_intent.Initialize("","");
_intent.SetComponent(B4AApplication.getPackageName()+"/.actpay");
_intent.PutExtra("slug",mostCurrent._mapdataall.Get("slug"));
_intent.PutExtra("id",mostCurrent._mapdataall.Get("id"));
_intent.PutExtra("type","course");
Common.StartActivity(processBA,_intent.getObject());
 }else {
MaterialDialogBuilderWrapper _mtr = new MaterialDialogBuilderWrapper();
_mtr.Initialize(mostCurrent.activityBA,"");
_mtr.Content(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631\u060c \u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u0627\u06cc\u0646 \u062f\u0631\u0633 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0627\u0633\u062a!","Center").getObject()));
_mtr.PositiveText(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645","Center").getObject()));
_mtr.PositiveColor(starter._colorblue);
_mtr.Show();
 };
return "";
}
/**
 * Opens actteacherdata with the teacher slug kept in the tapped card's tag.
 */
public static String  _gototeacher_click() throws Exception{
ConcreteViewWrapper _btn = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) Common.Sender(mostCurrent.activityBA));
IntentWrapper _intent = new IntentWrapper();
_intent.Initialize("","");
_intent.SetComponent(B4AApplication.getPackageName()+"/.actteacherdata");
_intent.PutExtra("slug",_btn.getTag());
Common.StartActivity(processBA,_intent.getObject());
return "";
}
/**
 * Shows a progress dialog that cannot be cancelled and posts the education query with the intent's
 * slug. The event prefix rtData matches the _rtdata_ subs, and both of those hide the dialog.
 */
public static String  _loaddata() throws Exception{
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a...","Right").getObject()),false);
mostCurrent._rt.Initialize(processBA,starter._builder);
Map _m1 = new Map();
_m1.Initialize();
_m1.Put("slug",mostCurrent._inten.GetExtra("slug"));
// The query asks for comments page 1 with limit 15, together with content_maps, the institute, the
// teacher and the pricing fields.
Map _m2 = Common.createMap(new Object[] {"query","\nquery education($slug:String!) {\n  education(slug:$slug) {\n    id\n    slug\n    registerable\n    user_access\n    type\n    title\n    sub_title\n    intro_video\n\tthumbnail\n    sessions_time\n    sessions_count\n    body\n    updated_at\n    price\n    amount\n    discount_percent\n    discount_amount\n    limit_registration\n    capacity\n    properties\n    cost_type\n    category {\n      id\n      title\n    }\n    contact\n\t\n    institute {\n      id\n      slug\n      name\n      svg_icon\n      city {\n        id\n        name\n      }\n    }\n    teacher {\n      id\n      slug\n      full_name\n      proficiency\n      avatar\n    }\n\n    content_maps {\n      id\n      title\n      sub_title\n      lazy\n      activity_type_id\n    }\n\n    comments (page:\"1\" limit:\"15\") {\n      id\n      user {\n        id\n        name\n        avatar\n      }\n      replies {\n        id\n        user {\n          id\n          name\n          avatar\n        }\n        body\n        created_at\n      }\n      created_at\n      body\n    }\n\n  }\n}\n","variables",_m1.getObject()});
graphql._post(mostCurrent.activityBA,mostCurrent._rt,_m2,"/graphql","rtData");
return "";
}
public static String  _process_globals() throws Exception{
_isneedtorefresh = false;
return "";
}
/**
 * Logs the sender, hides the progress dialog and shows an error toast, then one second later
 * finishes the activity.
 */
public static void  _rtdata_onerror() throws Exception{
ResumableSub_rtData_onError rsub = new ResumableSub_rtData_onError(null);
rsub.resume(processBA, null);
}
/**
 * The state field drives the switch: Sleep schedules a resume of this object at state 1 a second
 * later, and the method returns meanwhile.
 */
public static class ResumableSub_rtData_onError extends BA.ResumableSub {
public ResumableSub_rtData_onError(actcourseinfo parent) {
this.parent = parent;
}
actcourseinfo parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
Common.LogImpl("823527425","ErrorrtData: "+BA.ObjectToString(Common.Sender(actcourseinfo.mostCurrent.activityBA)),0);
Common.ProgressDialogHide();
mycodes._createtoast(actcourseinfo.mostCurrent.activityBA,actcourseinfo.mostCurrent._activity,1,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
Common.Sleep(actcourseinfo.mostCurrent.activityBA,this,1000);
this.state = 1;
return;
case 1:
this.state = -1;
actcourseinfo.mostCurrent._activity.Finish();
break;
default:
break;
}
}
}
}
public static void  _rtdata_onnext() throws Exception{
ResumableSub_rtData_onNext rsub = new ResumableSub_rtData_onNext(null);
rsub.resume(processBA, null);
}
/**
 * Reads the response body from the sender and parses data.education into _mapdataall, and
 * content_maps and comments into the two lists. It then adds filler rows and builds the screen.
 * Any exception from state 3 through 7 jumps to state 9, which shows an error and finishes after a
 * second.
 */
public static class ResumableSub_rtData_onNext extends BA.ResumableSub {
public ResumableSub_rtData_onNext(actcourseinfo parent) {
this.parent = parent;
}
actcourseinfo parent;
JavaObject _jo = null;
String _strdata = "";
JSONParser _parser = null;
Map _mapdata = null;
Map _mapdata1 = null;
Map _mapempty = null;
Map _mapempty2 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 10;
this.catchState = 9;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 9;
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), Common.Sender(actcourseinfo.mostCurrent.activityBA));
_strdata = BA.ObjectToString(_jo.RunMethodJO("body",(Object[]) Common.Null).RunMethod("string",(Object[]) Common.Null));
_parser = new JSONParser();
_parser.Initialize(_strdata);
_mapdata = _parser.NextObject();
_mapdata1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _mapdata.Get("data"));
actcourseinfo.mostCurrent._mapdataall.Initialize();
actcourseinfo.mostCurrent._mapdataall = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _mapdata1.Get("education"));
actcourseinfo.mostCurrent._listcontent.Initialize();
actcourseinfo.mostCurrent._listcontent = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) actcourseinfo.mostCurrent._mapdataall.Get("content_maps"));
actcourseinfo.mostCurrent._listcoment.Initialize();
actcourseinfo.mostCurrent._listcoment = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) actcourseinfo.mostCurrent._mapdataall.Get("comments"));
break;

case 4:
this.state = 7;
// The learning filler is added only when content exists, so a course with no content shows no
// learning rows; the comments filler is always added.
if (actcourseinfo.mostCurrent._listcontent.getSize()>0) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
// Each filler budget starts at the screen height minus 96 dip.
actcourseinfo._intemptyforlearning = Common.PerYToCurrent(100.0F,actcourseinfo.mostCurrent.activityBA)-Common.DipToCurrent(96);
// an empty trailing item fills the rest of the screen
_mapempty = new Map();
_mapempty.Initialize();
actcourseinfo.mostCurrent._listcontent.Add(_mapempty.getObject());
break;

case 7:
this.state = 10;
actcourseinfo._intemptyforcoment = Common.PerYToCurrent(100.0F,actcourseinfo.mostCurrent.activityBA)-Common.DipToCurrent(96);
_mapempty2 = new Map();
_mapempty2.Initialize();
actcourseinfo.mostCurrent._listcoment.Add(_mapempty2.getObject());
// _createdata runs only after both lists hold their fillers, because the item count includes them.
_createdata();
Common.ProgressDialogHide();
break;

case 9:
this.state = 10;
this.catchState = 0;
Common.ProgressDialogHide();
Common.LogImpl("823592993",BA.ObjectToString(Common.LastException(actcourseinfo.mostCurrent.activityBA)),0);
mycodes._createtoast(actcourseinfo.mostCurrent.activityBA,actcourseinfo.mostCurrent._activity,1,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
Common.Sleep(actcourseinfo.mostCurrent.activityBA,this,1000);
this.state = 11;
return;
case 11:
this.state = 10;
actcourseinfo.mostCurrent._activity.Finish();
break;

case 10:
this.state = -1;
this.catchState = 0;
break;
default:
break;
}
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            actcourseinfo.processBA.setLastException(e);
        }
}
}
}
/**
 * Unlike a failed load, a failed send keeps the activity open and the draft in _strcoment.
 */
public static String  _rtsendcoment_onerror() throws Exception{
Common.LogImpl("824641537","ErrorrtData: "+BA.ObjectToString(Common.Sender(mostCurrent.activityBA)),0);
Common.ProgressDialogHide();
mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,2,"\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u062f\u06cc\u062f\u06af\u0627\u0647!");
return "";
}
public static void  _rtsendcoment_onnext() throws Exception{
ResumableSub_rtSendComent_onNext rsub = new ResumableSub_rtSendComent_onNext(null);
rsub.resume(processBA, null);
}
/**
 * Reads data.CreateCommentUser.status. true clears the draft, rebinds the list so the entry box
 * shows empty, and opens a dialog that cannot be cancelled; any other value shows an error toast.
 * A parse failure shows an error and finishes the activity after one second.
 */
public static class ResumableSub_rtSendComent_onNext extends BA.ResumableSub {
public ResumableSub_rtSendComent_onNext(actcourseinfo parent) {
this.parent = parent;
}
actcourseinfo parent;
JavaObject _jo = null;
String _strdata = "";
JSONParser _parser = null;
Map _mapdata = null;
Map _mapdata1 = null;
Map _mapdata2 = null;
MaterialDialogBuilderWrapper _mtr = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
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
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), Common.Sender(actcourseinfo.mostCurrent.activityBA));
_strdata = BA.ObjectToString(_jo.RunMethodJO("body",(Object[]) Common.Null).RunMethod("string",(Object[]) Common.Null));
_parser = new JSONParser();
_parser.Initialize(_strdata);
_mapdata = _parser.NextObject();
_mapdata1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _mapdata.Get("data"));
_mapdata2 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _mapdata1.Get("CreateCommentUser"));
Common.ProgressDialogHide();
break;

case 4:
this.state = 9;
if (_mapdata2.Get("status").equals(true)) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
actcourseinfo._strcoment = "";
actcourseinfo.mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
_mtr = new MaterialDialogBuilderWrapper();
_mtr.Initialize(actcourseinfo.mostCurrent.activityBA,"");
_mtr.Cancelable(false);
_mtr.Content(BA.ObjectToCharSequence(mycodes._farsifont(actcourseinfo.mostCurrent.activityBA,"\u062f\u06cc\u062f\u06af\u0627\u0647 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f \u0648 \u067e\u0633 \u0627\u0632 \u0628\u0631\u0631\u0633\u06cc \u062a\u0648\u0633\u0637 \u06a9\u0627\u0631\u0634\u0646\u0627\u0633\u0627\u0646\u060c \u0645\u0646\u062a\u0634\u0631 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.","Center").getObject()));
_mtr.PositiveText(BA.ObjectToCharSequence(mycodes._farsifont(actcourseinfo.mostCurrent.activityBA,"\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645","Center").getObject()));
_mtr.PositiveColor(starter._colorblue);
_mtr.Show();
break;

case 8:
this.state = 9;
mycodes._createtoast(actcourseinfo.mostCurrent.activityBA,actcourseinfo.mostCurrent._activity,2,"\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u062f\u06cc\u062f\u06af\u0627\u0647!");
break;

case 9:
this.state = 12;
break;

case 11:
this.state = 12;
this.catchState = 0;
Common.ProgressDialogHide();
Common.LogImpl("824707100",BA.ObjectToString(Common.LastException(actcourseinfo.mostCurrent.activityBA)),0);
mycodes._createtoast(actcourseinfo.mostCurrent.activityBA,actcourseinfo.mostCurrent._activity,1,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
Common.Sleep(actcourseinfo.mostCurrent.activityBA,this,1000);
this.state = 13;
return;
case 13:
this.state = 12;
actcourseinfo.mostCurrent._activity.Finish();
break;

case 12:
this.state = -1;
this.catchState = 0;
break;
default:
break;
}
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            actcourseinfo.processBA.setLastException(e);
        }
}
}
}
/**
 * A draft of only spaces counts as empty and shows a toast instead of sending.
 */
public static String  _sendcoment_click() throws Exception{
if (_strcoment.trim().equals("")) { 
mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,2,"\u0627\u0628\u062a\u062f\u0627 \u062f\u06cc\u062f\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f!");
 }else {
_sendcomentapi();
 };
return "";
}
/**
 * Sends the untrimmed draft as body, with the loaded education id and commentable_type Education;
 * the reply goes to the rtSendComent subs.
 */
public static String  _sendcomentapi() throws Exception{
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644 \u062f\u06cc\u062f\u06af\u0627\u0647...","Right").getObject()),false);
mostCurrent._rt.Initialize(processBA,starter._builder);
Map _m1 = new Map();
_m1.Initialize();
_m1.Put("id",mostCurrent._mapdataall.Get("id"));
_m1.Put("commentable_type","Education");
_m1.Put("body",_strcoment);
Map _m2 = Common.createMap(new Object[] {"query","\nmutation CreateCommentUser($id: String! , $commentable_type : String! , $body : String!  ) {\n  CreateCommentUser(id: $id , commentable_type : $commentable_type , body : $body ) {\n   status\n  }\n}\n","variables",_m1.getObject()});
graphql._post(mostCurrent.activityBA,mostCurrent._rt,_m2,"/graphql","rtSendComent");
return "";
}
/**
 * Sets a background gradient from color1 on the right to color2 on the left, with per-corner
 * radii. radii holds eight values, one x,y pair per corner, clockwise from top-left. setBackground
 * needs API 16; older versions use setBackgroundDrawable.
 */
public void setPanelRadii(View view, int color1, int color2, float[] radii) {
    GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{color1, color2});
    gd.setCornerRadii(radii);
    if (Build.VERSION.SDK_INT >= 16) {
        view.setBackground(gd);
    } else {
        view.setBackgroundDrawable(gd);
    }
}
/**
 * Fixes the line count and ends overflowing text with an ellipsis; _createpnlpinfo calls it by
 * name through _j.
 */
public void limittext(TextView view, int lines) {
    view.setLines(lines);
    view.setEllipsize(TextUtils.TruncateAt.END);
}
/**
 * Returns true only for position 0.
 */
public static boolean  _rv_dividervisibility(int _position) throws Exception{
return _position==0;
}
}
