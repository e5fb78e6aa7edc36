/*
 * Runs the launch screen: once the root layout has a size, it raises activity_create, which plays
 * a splash animation from assets for 5 seconds, adds a hidden overlay panel, and then either posts
 * a version query or, with no connection, shows a retry dialog. The version reply either shows an
 * update card in the overlay or moves on, refreshing the saved token when an "access" file exists
 * in internal storage and otherwise opening actlogin. The token reply opens actmain, or deletes
 * that file and opens actlogin. Lifecycle callbacks forward to the shared processBA as hooks and
 * events, and those events run the static subs below. Every sub reaches views through the static
 * mostCurrent, and shares the dialog builder _mtr and the overlay _pnlbackmsg, which _globals must
 * create before activity_create uses them.
 */
package com.torderia.app;

import sylavio.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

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
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.sylavio.axrlottie.AXrLottie;
import com.sylavio.axrlottie.AXrLottieDrawableBuilder;
import com.sylavio.axrlottie.AXrLottieImageView;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends AppCompatActivity implements B4AActivity{
	/**
	 * The live instance, set in onCreate and onResume and cleared in onPause unless dontPause is
	 * set; the static subs below read views through it, so they depend on it being non-null.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false in onCreate and set to true by WaitForLayout, so afterFirstLayout runs at
	 * most once per create even if several polls are queued.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; its value is passed as
	 * the firstTime argument, so later instances report false.
	 */
	static boolean isFirst = true;
    /**
     * Latch that makes initializeProcessGlobals run each module's _process_globals only once per
     * process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first instance only; finding it already set in onCreate is
	 * how a later instance knows an earlier one may still exist.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, null until afterFirstLayout builds it; onResume uses that null to tell that
	 * create is still waiting for layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and created on first use; while it stays null, onCreateOptionsMenu
     * returns false and no menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it,
     * and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * processBA as paused.
     */
    public static boolean dontPause;

    static {
        // Runs once when the class is loaded, before any onCreate, so the native library is
        // present before any instance code runs.
        System.loadLibrary("jlottie");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance in the process builds processBA, loads the sub table for this
        // class and records the display density; later instances take the else branch instead.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.torderia.app", "com.torderia.app.main");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else {
            // A later instance finishes the one saved in previousOne, unless that is this same
            // object, so at most one of the instances tracked there is kept alive.
            WeakReference<Activity> previous = previousOne;
            if (previous != null) {
                Activity p = previous.get();
                if (p != null && p != this) {
                    BA.LogInfo("Killing previous instance (main).");
                    p.finish();
                }
            }
        }
        // The activity counts as paused until afterFirstLayout raises the first resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of the layout being set.
        getWindow().requestFeature(1);
        // Drops the shared reference to any earlier activity BA; afterFirstLayout sets it again
        // for this instance.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so that the layout poll started below works for this instance and not for a
        // previous one.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is posted here after 5 ms only when startFromActivity returns true; wl is also
        // passed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the root layout has a non-zero width, then fixes the layout params at
     * the measured size and calls afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            // Stops the poll chain if layout was already handled or no instance is current, for
            // example after a pause.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means the first layout pass has not happened yet, so it reposts itself
            // and tries again 5 ms later.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured size into the layout params so the root keeps the size from the
            // first pass.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Builds this instance's BA and activity wrapper, creates globals, then raises activity_create
     * followed by activity_resume.
     */
    private void afterFirstLayout() {
        // An instance that was replaced while it waited for layout does nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.torderia.app", "com.torderia.app.main");
        // Held weakly so the shared process BA does not keep a finished activity in memory.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised on the first run only, CREATE is raised with the context
        // objects, and the wrapper is set up again for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.torderia.app.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come before activity globals, and both must run before activity_create,
        // because _globals creates the _mtr and _pnlbackmsg objects that activity_create uses.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is read for this event and then cleared, so every later create in the process
        // passes false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may start another activity, and a newer instance may become current
        // meanwhile; in that case this one skips the resume.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt by reflection, so items added during
        // activity_create appear; any failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true if any of the listed activity classes has a current instance, meaning one that
     * has been created or resumed and not yet paused.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (actmain.mostCurrent != null);
vis = vis | (actcourse.mostCurrent != null);
vis = vis | (actprofile.mostCurrent != null);
vis = vis | (actcourses.mostCurrent != null);
vis = vis | (actstudycourse.mostCurrent != null);
vis = vis | (actplayvideo.mostCurrent != null);
vis = vis | (actcourseinfo.mostCurrent != null);
vis = vis | (actcourseshowtitles.mostCurrent != null);
vis = vis | (actcoursesinfo.mostCurrent != null);
vis = vis | (actinstitutes.mostCurrent != null);
vis = vis | (actinstitutesdata.mostCurrent != null);
vis = vis | (actlogin.mostCurrent != null);
vis = vis | (actnotif.mostCurrent != null);
vis = vis | (actpay.mostCurrent != null);
vis = vis | (actpayact.mostCurrent != null);
vis = vis | (actquiz.mostCurrent != null);
vis = vis | (actquizquestion.mostCurrent != null);
vis = vis | (actteacher.mostCurrent != null);
vis = vis | (actteacherdata.mostCurrent != null);
vis = vis | (actwebinar.mostCurrent != null);
vis = vis | (actwebinarinfo.mostCurrent != null);
		return vis;}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on first use; items are appended in call order, and duplicates are
		// kept.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled by reflection only when an activity_actionbarhomeclick
            // sub exists; any failure is printed and menu building goes on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each item gets its title, an optional icon, a place on the bar on API 11 and later when
		// addToBar is set, and a listener for the event "<lowercased name>_click".
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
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
 public boolean onOptionsItemSelected(MenuItem item) {
    // The one item id that this method treats as the action bar home button; it raises
    // activity_actionbarhomeclick and consumes the selection.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    // Returns true in every case so the menu is displayed; the hook is only told about it.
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
       // The event is raised only when the handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu click into the event "<eventName>_click", with the item title as the sender.
	 */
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
    /**
     * Returns the class used when other code starts this activity by class.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Whether the key handler subs exist is looked up on the first key event and cached, so later
     * key events skip the lookup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is posted to the handler and consumed at once; the handler
			// decides later whether to finish the activity.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously; only when the sub returns false does the
				// key reach the default handling.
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
		 * Returns true (consumed) if the sub returns null or true; if it returns false for Back,
		 * the activity is finished; otherwise it returns false. For example, Back with the sub
		 * returning false finishes the activity and returns true.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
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
			// As with key down, a null or true result consumes the key, but Back gets no special
			// treatment here.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that getIntent returns the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
               super.onPause();
        // Returns early while create is still waiting for layout (_activity is null) or when this
        // is not the current instance.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        // UserClosed is isFinishing, so a Back finish reports true and a move to the background
        // reports false.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent stops the pending layout poll and any queued ResumeMessage from
        // acting on this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is saved so that the next onCreate can finish it.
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
        // The first resume after create is raised by afterFirstLayout, so the resume event is
        // posted here only when activityBA already exists.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume on a later handler pass, and only if the same instance is still
     * current then; if it was paused in between, mostCurrent is null and nothing happens.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The result is forwarded to processBA first; the hook receives only the two codes, not
        // the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        // Raises the globals event, which runs _globals for this instance.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission; a result of 0 is passed as
        // true and any other value as false. For example, grantResults {0, -1} raises (permission
        // 0, true) and then (permission 1, false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Shared dialog builder, initialized again before each dialog; the event prefix given to
 * Initialize decides which *_buttonpressed handler or WaitFor receives the answer.
 */
public MaterialDialogBuilderWrapper _mtr = null;
/**
 * Full-screen overlay built in activity_create and hidden there; _createmsg fills it and shows it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlbackmsg = null;
public b4a.example.dateutils _dateutils = null;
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
public com.torderia.app.actteacherdata _actteacherdata = null;
public com.torderia.app.actwebinar _actwebinar = null;
public com.torderia.app.actwebinarinfo _actwebinarinfo = null;
public com.torderia.app.srtimequiz _srtimequiz = null;

public static void initializeProcessGlobals() {
    // The latch is set before the calls run, so a failure is not retried later; any exception is
    // wrapped in a RuntimeException and rethrown.
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        dateutils._process_globals();
		main._process_globals();
starter._process_globals();
actmain._process_globals();
actcourse._process_globals();
mycodes._process_globals();
actprofile._process_globals();
graphql._process_globals();
actcourses._process_globals();
actstudycourse._process_globals();
actplayvideo._process_globals();
actcourseinfo._process_globals();
actcourseshowtitles._process_globals();
actcoursesinfo._process_globals();
actinstitutes._process_globals();
actinstitutesdata._process_globals();
actlogin._process_globals();
actnotif._process_globals();
actpay._process_globals();
actpayact._process_globals();
actquiz._process_globals();
actquizquestion._process_globals();
actteacher._process_globals();
actteacherdata._process_globals();
actwebinar._process_globals();
actwebinarinfo._process_globals();
srtimequiz._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Starts the resumable sub and returns once it first waits, which is at the 5-second Sleep.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * State machine for create: 0 sets up the animation and sleeps, 7 builds the overlay, 1 branches
 * on connectivity, 3 posts the version query, 5 shows the offline dialog, and 6 ends it.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {

public ResumableSub_Activity_Create(com.torderia.app.main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.torderia.app.main parent;
boolean _firsttime;

/**
 * Stored as fields rather than locals so they survive the Sleep between states 0 and 7.
 */
AXrLottie _axrlottie = null;
AXrLottieImageView _lottieview = null;
AXrLottieDrawableBuilder _drawable = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
//C
this.state = 1;
mostCurrent._activity.setColor(starter._colordark);
// Runs before any of the network steps further down in this sub.
_disablestrictmode();
_axrlottie = new AXrLottie();
_axrlottie.Initialize();
_lottieview = new AXrLottieImageView();
_lottieview.Initialize(mostCurrent.activityBA,"");
_lottieview.setAutoRepeat(false);
// Full-width view whose height is 177% of the width, placed so its bottom meets the screen bottom;
// on a 1080 x 2400 px screen that is about 1911 px high with its top near 489.
mostCurrent._activity.AddView(_lottieview.getObject(),0,Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.PerXToCurrent(177.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerXToCurrent(177.0F,mostCurrent.activityBA));
_drawable = new AXrLottieDrawableBuilder();
// Loads splash.json from the assets at the same size as the view, starting on its own with caching
// turned off.
_drawable.InitializeFromFile(File.getDirAssets(),"splash.json").SetSize(Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerXToCurrent(177.0F,mostCurrent.activityBA)).SetAutoRepeat(0).SetAutoStart(true).SetCacheEnabled(false);
_lottieview.SetLottieDrawable(_drawable.Build().getObject());
_lottieview.GetLottieDrawable().setAutoRepeat(1);
// Sleep schedules a resume after 5000 ms; state 7 is stored before returning so that resume
// continues at the overlay step.
Common.Sleep(mostCurrent.activityBA,this,5000);
this.state = 7;
return;

            case 7:
//C
this.state = 1;
// The overlay is black with alpha 200, raised 15 dip, hidden, and added last at full screen, so it
// sits above the animation once shown.
mostCurrent._pnlbackmsg.Initialize(mostCurrent.activityBA,"pnlBackMsg");
mostCurrent._pnlbackmsg.setColor(Colors.ARGB(200,0,0,0));
mostCurrent._pnlbackmsg.setElevation(Common.DipToCurrent(15));
mostCurrent._pnlbackmsg.setVisible(false);
mostCurrent._activity.AddView(mostCurrent._pnlbackmsg.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
break;

            case 1:
//if
this.state = 6;
// A live connection goes on to the version query (state 3); otherwise state 5 shows the offline
// dialog.
if (mostCurrent._mycodes._checkconnection(mostCurrent.activityBA)) {
this.state = 3;
}else {
this.state = 5;
}
break;

            case 3:
//C
this.state = 6;
_checkupdate();
break;

            case 5:
//C
this.state = 6;
// Non-cancelable, with the prefix mtrOffline, so its buttons are answered by
// _mtroffline_buttonpressed.
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrOffline");
mostCurrent._mtr.Cancelable(false);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a!","Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u0628\u0631\u0631\u0633\u06cc \u0627\u062a\u0635\u0627\u0644","Center").getObject()));
mostCurrent._mtr.PositiveColor(starter._colorblue);
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062e\u0631\u0648\u062c","Center").getObject()));
mostCurrent._mtr.NeutralColor(Colors.Gray);
mostCurrent._mtr.Show();
break;

            case 6:
//C
this.state = -1;
break;

            default:
break;
            }
        }
    }
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_click() throws Exception{
return "";
}
public static String  _globals() throws Exception{
// New wrappers are made on each create, so every instance starts with an uninitialized builder and
// panel.
mostCurrent._mtr = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
mostCurrent._pnlbackmsg = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _btncancelmsg_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _sender = null;
_sender = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_sender = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(Common.Sender(mostCurrent.activityBA)));
// The tag set in _createmsg picks the case: "exit" finishes the activity; "allow" goes on as after
// a normal version check, refreshing the token when the access file exists and otherwise opening
// actlogin.
switch (BA.switchObjectToInt(_sender.getTag(),"exit","allow")) {
case 0: {
mostCurrent._activity.Finish();
 break; }
case 1: {
if (File.Exists(File.getDirInternal(),"access")) {
_refreshtoken();
 }else {
Common.StartActivity(processBA,(Object)(actlogin.getObject()));
mostCurrent._activity.Finish();
 };
 break; }
}
;
// Runs for every tag, hiding the overlay with a 300 ms animation.
mostCurrent._pnlbackmsg.SetVisibleAnimated((int) (300),false);
return "";
}
public static String  _btnmsg_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _sender = null;
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
_sender = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_sender = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(Common.Sender(mostCurrent.activityBA)));
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
// The tag holds the "file" value that _createmsg stored from the server reply; it is opened as an
// ACTION_VIEW target, and then this activity finishes.
_intent1.Initialize(_intent1.ACTION_VIEW,BA.ObjectToString(_sender.getTag()));
Common.StartActivity(processBA,(Object)(_intent1.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _checkupdate() throws Exception{
Retrofit _rtcheckupdate = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
// The client is built from starter._builder and posts a GraphQL GetVersion query; the prefix
// rtCheckUpdate sends the reply to _rtcheckupdate_onnext or _rtcheckupdate_onerror.
_rtcheckupdate = new Retrofit();
_rtcheckupdate.Initialize(processBA,starter._builder);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("query"),(Object)("{\n"+"\tGetVersion(type: \"TORDERIA\"){\n"+"    title\n"+"\thistory\n"+"    force\n"+"    file\n"+"    version\n"+"\tlanding\n"+"\tdidar_url\n"+"  }\n"+"}")});
graphql._post(mostCurrent.activityBA,_rtcheckupdate,_m,"/graphql","rtCheckUpdate");
return "";
}
/**
 * Builds the update card in the overlay from a map holding title, history, file and force, and
 * shows it. With a card 800 px wide at density 1, the title is 768 px wide, the action button is
 * 376 px wide at left 16, and the second button starts at 408.
 */
public static String  _createmsg(anywheresoftware.b4a.objects.collections.Map _data) throws Exception{
ColorDrawable _c = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.LabelWrapper _t = null;
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
ColorDrawable _c2 = null;
anywheresoftware.b4a.objects.LabelWrapper _p3 = null;
anywheresoftware.b4a.objects.LabelWrapper _btnmsg = null;
// Clearing the overlay first keeps a second call from stacking a new card over the old one.
mostCurrent._pnlbackmsg.RemoveAllViews();
_c = new ColorDrawable();
_c.Initialize(Colors.White,(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.setBackground(_c.getObject());
// The card is placed at 10%x with a width of 80%x, starting at 240 dip high around the middle; its
// height and top are recomputed at the end.
mostCurrent._pnlbackmsg.AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (240)));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_l,"",mostCurrent._starter._fontm,(int) (16),mostCurrent._starter._colordark,Gravity.CENTER);
_l.setText(BA.ObjectToCharSequence(_data.Get((Object)("title"))));
_p.AddView((android.view.View)(_l.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_t = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_t,"",mostCurrent._starter._fontn,(int) (15),Colors.Black,Gravity.RIGHT+Gravity.CENTER_VERTICAL);
_t.setText(BA.ObjectToCharSequence(_data.Get((Object)("history"))));
_p.AddView((android.view.View)(_t.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
// The history label is resized to its measured text height so long text grows the card, with 40
// dip as the minimum; a measured 25 dip becomes 40 dip.
_t.setHeight(new StringUtils().MeasureMultilineTextHeight(_t.getObject(),BA.ObjectToCharSequence(_t.getText())));
if (_t.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))) { 
_t.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));};
_c2 = new ColorDrawable();
_c2.Initialize(mostCurrent._starter._colorgreen,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
_p2.Initialize(mostCurrent.activityBA,"");
_p2.setBackground(_c2.getObject());
// The action button sits 16 dip below the history text and is half the card width less 24 dip.
_p.AddView((android.view.View)(_p2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_t.getTop()+_t.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (_p.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_p3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_p3,"BtnMsg",mostCurrent._starter._fontm,(int) (16),Colors.White,Gravity.CENTER);
_p3.setTag(_data.Get((Object)("file")));
// Reads the width and height just given to _p2 in its AddView call, so the label fills the button.
_p2.AddView((android.view.View)(_p3.getObject()),(int) (0),(int) (0),_p2.getWidth(),_p2.getHeight());
_p3.setText(BA.ObjectToCharSequence("\u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0633\u062e\u0647"));
_btnmsg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_btnmsg,"BtnCancelMsg",mostCurrent._starter._fontn,(int) (16),mostCurrent._starter._colorgray,Gravity.CENTER);
_p.AddView((android.view.View)(_btnmsg.getObject()),(int) (_p.getWidth()/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),_p2.getTop(),_p2.getWidth(),_p2.getHeight());
// The value must equal Boolean true; a string "true" would not match and would give the
// dismissible variant. The tag, not the text, is what _btncancelmsg_click acts on.
if ((_data.Get((Object)("force"))).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
_btnmsg.setText(BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c"));
_btnmsg.setTag((Object)("exit"));
 }else {
_btnmsg.setText(BA.ObjectToCharSequence("\u0628\u0639\u062f\u0627\u064b"));
_btnmsg.setTag((Object)("allow"));
 };
// The card is shrunk to end 16 dip below the buttons and then centred: top = 50%y minus half its
// height.
_p.setHeight((int) (_p2.getTop()+_p2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
_p.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-_p.getHeight()/(double)2));
mostCurrent._pnlbackmsg.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _disablestrictmode() throws Exception{
JavaObject _version = null;
JavaObject _policy = null;
_version = new JavaObject();
_version.InitializeStatic("android.os.Build.VERSION");
// The policy is installed only when SDK_INT is above 9; it is built with permitAll and set for the
// calling thread.
if (BA.ObjectToNumber(_version.GetField("SDK_INT"))>9.0) { 
_policy = new JavaObject().InitializeNewInstance("android.os.StrictMode.ThreadPolicy.Builder",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("permitAll",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
new JavaObject().InitializeStatic("android.os.StrictMode").RunMethod("setThreadPolicy",new Object[]{_policy.getObject()});
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _pnlbackmsg_click() throws Exception{
return "";
}
/**
 * Empty; the loginError dialogs are answered through WaitFor in the resumable subs, which read the
 * dialog and the action from result[0] and result[1].
 */
public static void  _loginerror_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
}
public static String  _refreshtoken() throws Exception{
Retrofit _rtrefreshtoken = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
// The headers are set before the client is built; the prefix RefreshToken sends the reply to
// _refreshtoken_onnext or _refreshtoken_onerror.
mostCurrent._mycodes._setheader(mostCurrent.activityBA);
_rtrefreshtoken = new Retrofit();
_rtrefreshtoken.Initialize(processBA,starter._builder);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("query"),(Object)("\n"+"\t\t\tmutation  {\n"+"\t\t\t  RefreshToken {\n"+"\t\t\t    access_token\n"+"\t\t\t    status\n"+"\t\t\t\tavatar\n"+"\t\t\t\tdisplayName\n"+"\t\t\t\tusername\n"+"\t\t\t  }\n"+"\t\t\t}\n"+"\t\t")});
graphql._post(mostCurrent.activityBA,_rtrefreshtoken,_m,"/graphql","RefreshToken");
return "";
}
public static String  _refreshtoken_onnext() throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
anywheresoftware.b4a.objects.collections.Map _mpl = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
String _strparser = "";
try {
_jo = new anywheresoftware.b4j.object.JavaObject();
// The sender is the object that raised the event; its body is read once as a string and parsed as
// JSON.
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
_strparser = BA.ObjectToString(_jo.RunMethodJO("body",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("string",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_strparser);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _parser.NextObject();
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_m.Get((Object)("data"))));
_mpl = new anywheresoftware.b4a.objects.collections.Map();
_mpl = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mp.Get((Object)("RefreshToken"))));
// Only a status equal to Boolean true counts as success: the returned data is saved and actmain
// opens; any other status signs the user out and opens actlogin.
if ((_mpl.Get((Object)("status"))).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._mycodes._savemaindata(mostCurrent.activityBA,_mpl);
Common.StartActivity(processBA,(Object)(actmain.getObject()));
mostCurrent._activity.Finish();
 }else {
// Deleting the access file means the next start goes straight to login instead of refreshing.
File.Delete(File.getDirInternal(),"access");
mostCurrent._mycodes._setheader(mostCurrent.activityBA);
starter._imguser = "";
Common.StartActivity(processBA,(Object)(actlogin.getObject()));
mostCurrent._activity.Finish();
 };
 } 
       catch (Exception e) {
			// Any parse or lookup failure, such as a missing data or RefreshToken key, is handled
			// like a failed status, and the exception is also logged.
			processBA.setLastException(e);
File.Delete(File.getDirInternal(),"access");
mostCurrent._mycodes._setheader(mostCurrent.activityBA);
starter._imguser = "";
Common.LogImpl("845154330",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
Common.StartActivity(processBA,(Object)(actlogin.getObject()));
mostCurrent._activity.Finish();
 };
return "";
}
public static void  _refreshtoken_onerror() throws Exception{
ResumableSub_RefreshToken_onError rsub = new ResumableSub_RefreshToken_onError(null);
rsub.resume(processBA, null);
}
/**
 * 0 logs, hides any progress dialog, shows a retry dialog and waits for loginerror_buttonpressed;
 * 7 stores the reply; 1 picks 3 (finish) or 5 (call _refreshtoken again); 6 ends it.
 */
public static class ResumableSub_RefreshToken_onError extends BA.ResumableSub {

public ResumableSub_RefreshToken_onError(com.torderia.app.main parent) {
this.parent = parent;
}
com.torderia.app.main parent;

de.amberhome.materialdialogs.MaterialDialogWrapper _dialog = null;
String _action = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
//C
this.state = 1;
Common.LogImpl("845088769","ErrorRefreshToken: "+BA.ObjectToString(Common.Sender(mostCurrent.activityBA)),0);
Common.ProgressDialogHide();
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"loginError");
mostCurrent._mtr.Cancelable(false);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!","Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f","Center").getObject()));
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062e\u0631\u0648\u062c","Center").getObject()));
mostCurrent._mtr.Show();
Common.WaitFor("loginerror_buttonpressed", processBA, this, null);
this.state = 7;
return;

            case 7:
//C
this.state = 1;
// WaitFor passes the event's arguments in order: the dialog, then the action string.
_dialog = (de.amberhome.materialdialogs.MaterialDialogWrapper) result[0];
_action = (String) result[1];
break;

            case 1:
//select
this.state = 6;
// Neutral maps to index 0 and positive to index 1; any other action matches no case, so the state
// stays 6 and the sub ends.
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_NEUTRAL,MaterialDialogWrapper.ACTION_POSITIVE)) {
case 0:
this.state = 3;
break;
case 1:
this.state = 5;
break;
}
break;

            case 3:
//C
this.state = 6;
mostCurrent._activity.Finish();
break;

            case 5:
//C
this.state = 6;
_refreshtoken();
break;

            case 6:
//C
this.state = -1;
break;

            default:
break;
            }
        }
    }
}
public static void  _rtcheckupdate_onnext() throws Exception{
ResumableSub_rtCheckUpdate_onNext rsub = new ResumableSub_rtCheckUpdate_onNext(null);
rsub.resume(processBA, null);
}
/**
 * Parses the version reply inside a try: exceptions in states 3 to 15 go to state 17, which shows
 * a retry dialog that calls _checkupdate again.
 */
public static class ResumableSub_rtCheckUpdate_onNext extends BA.ResumableSub {

public ResumableSub_rtCheckUpdate_onNext(com.torderia.app.main parent) {
this.parent = parent;
}
com.torderia.app.main parent;

anywheresoftware.b4j.object.JavaObject _jo = null;
String _strparser = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
anywheresoftware.b4a.objects.collections.Map _mpl = null;
int _intversion = 0;
de.amberhome.materialdialogs.MaterialDialogWrapper _dialog = null;
String _action = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
                return;

            case 0:
//C
this.state = 1;
break;

            case 1:
//try
this.state = 24;
// With catchState at 17, the catch block at the bottom jumps to the error state instead of
// rethrowing.
this.catchState = 17;
this.state = 3;
break;

case 3:
//try
this.state = 4;
this.catchState = 17;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), Common.Sender(mostCurrent.activityBA));
// The sender is the response object; its body string is parsed, and data.GetVersion is kept in
// _mpl for _createmsg.
_strparser = BA.ObjectToString(_jo.RunMethodJO("body",(Object[])(Common.Null)).RunMethod("string",(Object[])(Common.Null)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_strparser);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _parser.NextObject();
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_m.Get((Object)("data"))));
_mpl = new anywheresoftware.b4a.objects.collections.Map();
_mpl = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mp.Get((Object)("GetVersion"))));
// The version is read as a number and truncated to an int; a reply of 42 gives 42, which is
// compared with the installed version code.
_intversion = (int) (BA.ObjectToNumber(_mpl.Get((Object)("version"))));
break;

case 4:
//if
this.state = 15;
// the server's version is not newer: continue to the app, otherwise offer the update
if (_intversion<=B4AApplication.getVersionCode()) { 
// The version is current, so the app moves on without showing the card.
this.state = 6;
}else {
this.state = 14;
}
break;

case 6:
//C
this.state = 7;
break;

case 7:
//if
this.state = 12;
// A saved access file means an earlier login, so the token is refreshed; without it actlogin
// opens.
if (File.Exists(File.getDirInternal(),"access")) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
//C
this.state = 12;
_refreshtoken();
break;

case 11:
//C
this.state = 12;
Common.StartActivity(processBA,(Object)(actlogin.getObject()));
mostCurrent._activity.Finish();
break;

case 12:
//C
this.state = 15;
break;

case 14:
//C
this.state = 15;
// A newer version on the server shows the update card, built from the same GetVersion map.
_createmsg(_mpl);
break;

case 15:
//C
this.state = 24;
break;

case 17:
//C
this.state = 18;
// catchState is cleared so an exception thrown while the error dialog is handled is rethrown
// instead of jumping back here.
this.catchState = 0;
Common.ProgressDialogHide();
Common.LogImpl("845350936",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
// Same retry dialog as for a failed token refresh, but in this sub the positive action repeats the
// version check.
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"loginError");
mostCurrent._mtr.Cancelable(false);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!","Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f","Center").getObject()));
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062e\u0631\u0648\u062c","Center").getObject()));
mostCurrent._mtr.Show();
Common.WaitFor("loginerror_buttonpressed", processBA, this, null);
this.state = 25;
return;

case 25:
//C
this.state = 18;
_dialog = (de.amberhome.materialdialogs.MaterialDialogWrapper) result[0];
_action = (String) result[1];
break;

case 18:
//select
this.state = 23;
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_NEUTRAL,MaterialDialogWrapper.ACTION_POSITIVE)) {
case 0:
this.state = 20;
break;
case 1:
this.state = 22;
break;
}
break;

case 20:
//C
this.state = 23;
mostCurrent._activity.Finish();
break;

case 22:
//C
this.state = 23;
_checkupdate();
break;

case 23:
//C
this.state = 24;
break;

case 24:
//C
this.state = -1;
// Cleared at the end so the sub does not keep a catch target after it finishes.
this.catchState = 0;
break;

default:
break;
            }
        }
        catch (Exception e) {
            // With no catch target the exception leaves the sub; otherwise it is recorded so that
            // LastException can read it in state 17.
            if (catchState == 0)
                throw e;
            this.state = catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static void  _rtcheckupdate_onerror() throws Exception{
ResumableSub_rtCheckUpdate_onError rsub = new ResumableSub_rtCheckUpdate_onError(null);
rsub.resume(processBA, null);
}
/**
 * Same flow as the token-refresh error sub, but its log text differs and the positive action calls
 * _checkupdate.
 */
public static class ResumableSub_rtCheckUpdate_onError extends BA.ResumableSub {

public ResumableSub_rtCheckUpdate_onError(com.torderia.app.main parent) {
this.parent = parent;
}
com.torderia.app.main parent;

de.amberhome.materialdialogs.MaterialDialogWrapper _dialog = null;
String _action = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
//C
this.state = 1;
Common.LogImpl("845285377","ErrorloginUser: "+BA.ObjectToString(Common.Sender(mostCurrent.activityBA)),0);
Common.ProgressDialogHide();
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"loginError");
mostCurrent._mtr.Cancelable(false);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!","Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f","Center").getObject()));
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062e\u0631\u0648\u062c","Center").getObject()));
mostCurrent._mtr.Show();
Common.WaitFor("loginerror_buttonpressed", processBA, this, null);
this.state = 7;
return;

            case 7:
//C
this.state = 1;
_dialog = (de.amberhome.materialdialogs.MaterialDialogWrapper) result[0];
_action = (String) result[1];
break;

            case 1:
//select
this.state = 6;
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_NEUTRAL,MaterialDialogWrapper.ACTION_POSITIVE)) {
case 0:
this.state = 3;
break;
case 1:
this.state = 5;
break;
}
break;

            case 3:
//C
this.state = 6;
mostCurrent._activity.Finish();
break;

            case 5:
//C
this.state = 6;
_checkupdate();
break;

            case 6:
//C
this.state = -1;
break;

            default:
break;
            }
        }
    }
}
/**
 * Here positive is index 0 and neutral is index 1. Positive checks the connection again and either
 * posts the version query or builds and shows the same offline dialog again; neutral finishes the
 * activity.
 */
public static String  _mtroffline_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,mostCurrent._mtr.ACTION_POSITIVE,mostCurrent._mtr.ACTION_NEUTRAL)) {
case 0: {
if (mostCurrent._mycodes._checkconnection(mostCurrent.activityBA)) {
_checkupdate();
 }else {
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrOffline");
mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a!","Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u0628\u0631\u0631\u0633\u06cc \u0627\u062a\u0635\u0627\u0644","Center").getObject()));
mostCurrent._mtr.PositiveColor(mostCurrent._starter._colorblue);
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062e\u0631\u0648\u062c","Center").getObject()));
mostCurrent._mtr.NeutralColor(Colors.Gray);
mostCurrent._mtr.Show();
 };
 break; }
case 1: {
mostCurrent._activity.Finish();
 break; }
}
;
return "";
}
}
