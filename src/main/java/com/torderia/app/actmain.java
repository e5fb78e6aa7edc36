/*
 * Runs the app's home screen on the B4A runtime. The Android lifecycle callbacks forward to one
 * process-wide BA, which raises activity_create, activity_resume, activity_pause and key events to
 * the static underscore methods further down. Creation waits in WaitForLayout until the root
 * layout has a width. Then afterFirstLayout builds activityBA and the activity wrapper, runs the
 * two globals initializers and raises activity_create. That builds a top bar, three stacked pages
 * and a five-tab bottom bar, then posts one GraphQL request whose success handler fills the lists
 * and draws every page. The view and list state lives in fields of the current instance, which the
 * static handlers reach through mostCurrent.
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

import android.text.TextUtils;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;


public class actmain extends Activity implements B4AActivity {
	/**
	 * The instance in the foreground. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. ResumeMessage, WaitForLayout and afterFirstLayout compare against it, so
	 * work queued for a replaced instance does nothing.
	 */
	public static actmain mostCurrent;
	/**
	 * Set when WaitForLayout has run afterFirstLayout, and reset by each onCreate, so every new
	 * instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to that
	 * event as the first-time flag and limits SHELL to one raise.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process. Only the first onCreate creates it, and it keeps
	 * the sub table loaded from this class across later instances.
	 */
	public static BA processBA;
	/**
	 * Built per instance in afterFirstLayout and null before that; onResume uses its null state to
	 * tell that creation has not finished.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Collected by addMenuItem and turned into menu entries in onCreateOptionsMenu. It stays null
	 * when no item was added, and that method then returns false.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves the process
     * BA unpaused.
     */
    public static boolean dontPause;
	/**
	 * Cached sub lookups for activity_keypress and activity_keyup. Null means not looked up yet,
	 * so each lookup runs once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	//BA.applicationContext is available for general application context.
    public anywheresoftware.b4a.keywords.Common __c = null;
    public PanelWrapper _pnltop = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imguser = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _svhome = null;
    public PanelWrapper _pnlmy = null;
    public PanelWrapper _pnlprofile = null;
    public PanelWrapper _pnlbottom = null;
    /**
     * Request client; it is re-initialized with the starter's builder before each of the three
     * requests this screen posts.
     */
    public Retrofit _rt = null;
    public ir.sylavio.retrofitglide.Amir_Glide _glide = null;
    /**
     * These lists wrap lists taken from the home response in _rthome_onnext, except _listmy, which
     * _owned fills with a new filtered list.
     */
    public anywheresoftware.b4a.objects.collections.List _listteachers = null;
    public anywheresoftware.b4a.objects.collections.List _listinstitutes = null;
    public anywheresoftware.b4a.objects.collections.List _listwebinars = null;
    public anywheresoftware.b4a.objects.collections.List _listcourses = null;
    public anywheresoftware.b4a.objects.collections.List _listmy = null;
    public anywheresoftware.b4a.objects.collections.List _listarticles = null;
    public com.torderia.app.clsteachershome _clsteachershome = null;
    public com.torderia.app.clsinstitutes _clsinstitutes = null;
    public com.torderia.app.clswebinar _clswebinar = null;
    public com.torderia.app.clscourses _clscourses = null;
    /**
     * A second clscourses, used for the user's own bundles on the my trainings page while
     * _clscourses draws the home strip.
     */
    public com.torderia.app.clscourses _clsmy = null;
    public com.torderia.app.clsarticles _clsarticles = null;
    public com.torderia.app.clsprofile _clsprofile = null;
    public b4a.example.dateutils _dateutils = null;
    public com.torderia.app.main _main = null;
    public com.torderia.app.starter _starter = null;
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
/**
 * Finds the class named main in the app package by reflection and calls its static
 * initializeProcessGlobals. Any failure, such as a missing class or method, is rethrown unchecked
 * and stops afterFirstLayout before activity_create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Returns the class itself; StartActivity accepts such a class, as _tab_click does with
 * _actnotif.getObject().
 */
public static Class<?> getObject() {
		return actmain.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true claims the key, and nothing else runs.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// With a keypress handler present, Back on API 18 and above is reported as consumed at
			// once. The handler then runs on a later pass of the main loop through
			// HandleKeyDelayed, and it may still finish the activity.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				processBA.handler.post(hke);
				return true;
			}
			else {
				// Other keys raise activity_keypress at once; true from runDirectly consumes the
				// key, and false passes it to the platform.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code, either at once through runDirectly or later
	 * through run with kc set beforehand.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result or true consumes the key. Otherwise Back finishes the activity and
			// counts as consumed, and other keys return false. Example: _activity_keypress returns
			// False for Back on the home tab, so the screen closes there.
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
		// Same flow as onKeyDown but without the Back special case: a hook, or an activity_keyup
		// result of null or true, consumes the key.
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
		// Keeps the new intent so later getIntent calls return it instead of the one that first
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
	@Override 
	public void onPause() {
		super.onPause();
		// Stops early if creation has not yet made the wrapper, or if a newer instance is current,
		// so a stale instance raises no pause event.
		if (_activity == null)
			return;
		if (this != mostCurrent)
			return;
		// Closes any open modal dialog before the pause event runs.
		Msgbox.dismiss(true);
		if (!dontPause)
            BA.LogInfo("** Activity (actmain) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actmain) Pause event (activity is not paused). **");
        // activity_pause receives whether the activity is finishing, as its UserClosed argument.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent here makes any pending ResumeMessage or WaitForLayout for this
        // instance return without acting.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// With the reference gone, the next onCreate finds no earlier instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        // Restores mostCurrent, which onPause may have cleared.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted, so it runs on a later pass of the main loop.
        	// ResumeMessage keeps only a weak reference and rechecks on run that this instance is
        	// still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Deferred activity_resume raise. It is dropped when mostCurrent is null or differs from the
     * referenced activity, for example after a pause or a newer creation.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			// Marks the process BA active before activity_resume is raised.
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actmain) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The process BA receives the full result first; hooks receive only the request and result
		// codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals sub, which is _globals here, so each new instance gets fresh
		// wrappers, lists and helpers on mostCurrent.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, carrying its name and whether its
        // grant code is 0, which means granted. The two arrays are read pairwise.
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
        // Set first so WaitForLayout and afterFirstLayout recognise this instance.
        mostCurrent = this; 
		// Only the first creation in the process builds processBA and loads the sub table from
		// this class. Later creations reuse it and finish an earlier instance that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.torderia.app", "com.torderia.app.actmain");
			processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actmain).");
				p.finish();
			}
		}
        // The process BA stays paused, and the shared activityBA reference stays cleared, until
        // afterFirstLayout completes creation.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		processBA.sharedProcessBA.activityBA = null;
		// A fresh BALayout becomes the content view; its size is unknown until the first layout
		// pass, which WaitForLayout polls for.
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, the layout wait is posted here with a 5 ms delay.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the current instance's layout has a non-zero width. It then fixes the
	 * layout params at the measured size and runs afterFirstLayout, guarded by the
	 * afterFirstLayout flag so it runs once per creation.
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
			// Pins the root to its measured pixel size before any view is added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Ignores a layout callback for an instance that has already been replaced.
        if (this != mostCurrent)
			return;
		// Builds the per-instance BA on the layout and publishes a weak reference to it on the
		// shared process BA.
		activityBA = new BA(this, layout, processBA, "com.torderia.app", "com.torderia.app.actmain");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the new view tree.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell runtime mode the create data is handed over first, and SHELL is raised only on
        // the first creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.torderia.app.actmain", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: process globals, then the per-instance _globals, then activity_create,
        // which uses the wrappers that _globals has just created.
        initializeProcessGlobals();		
        initializeGlobals();		
        
        BA.LogInfo("** Activity (actmain) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the event, so only the first activity_create of the process gets
		// true.
		isFirst = false;
		// If another instance became current while activity_create ran, this one stops without
		// resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actmain) Resume **");
        // Resume is raised directly here because onResume ran while activityBA was still null and
        // so posted no ResumeMessage.
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Calls invalidateOptionsMenu by reflection so onCreateOptionsMenu runs again with
				// the items added during creation; a failure is only printed.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
				}
    }

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items keep their call order and appear only once the options menu is built.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when an activity_actionbarhomeclick handler
            // exists; reflection failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu, and the collected items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false shows no menu when nothing was added.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar get setShowAsAction through reflection; the other
                    // items are only added to the menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// A click raises eventName_click, with the name lowercased using BA.cul and the item
			// title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this item id raises activity_actionbarhomeclick. Other ids go to the platform, because
    // the collected items are handled by their own click listeners.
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
    // Reports the menu as shown whatever the hook returns.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a handler exists, carrying the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
 }
	/**
	 * Keeps the lowercased event name of one menu item, raises its _click event from the UI thread
	 * and consumes every click.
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
 * Gives the view a gradient background from startColor to endColor, running right to left, with
 * per-corner radii in GradientDrawable's eight-value form (x and y for each corner). setBackground
 * is used from API 16, and the older setter below that.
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
 * Fixes the view at the given number of lines and ends overflowing text with an ellipsis.
 */
public void limittext(TextView view, int lines) {
    view.setLines(lines);
    view.setEllipsize(TextUtils.TruncateAt.END);
}
// Asks the system for an image; the picked content is copied to the internal folder and handed to
// PicPicked.
public void pickImage() {
    android.content.Intent i = new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT);
    i.setType("image/*");
    processBA.startActivityForResult(new anywheresoftware.b4a.IOnActivityResult() {
        public void ResultArrived(int resultCode, android.content.Intent data) {
            // A cancelled pick, or a result without a content URI, ends without any event.
            if (resultCode != RESULT_OK || data == null || data.getData() == null)
                return;
            // Each pick overwrites the same avatar.jpg in the app's files folder.
            java.io.File f = new java.io.File(getFilesDir(), "avatar.jpg");
            // The input stream is closed by try-with-resources. Any open or copy failure raises
            // showtoast instead of picpicked.
            try (java.io.InputStream in = getContentResolver().openInputStream(data.getData())) {
                java.nio.file.Files.copy(in, f.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                processBA.raiseEventFromUI(null, "picpicked", f.getAbsolutePath());
            } catch (Exception e) {
                processBA.raiseEventFromUI(null, "showtoast", "\u062e\u0637\u0627 \u062f\u0631 \u062e\u0648\u0627\u0646\u062f\u0646 \u062a\u0635\u0648\u06cc\u0631!");
            }
        }
    }, i);
}
public static String _process_globals() throws Exception{
return "";
}
/**
 * Runs through initializeGlobals for each new instance and replaces every wrapper, list and helper
 * on mostCurrent. The views stay uninitialized until _activity_create calls Initialize on them.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imguser = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._svhome = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnlmy = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlprofile = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlbottom = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._rt = new Retrofit();
mostCurrent._glide = new ir.sylavio.retrofitglide.Amir_Glide();
mostCurrent._listteachers = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listinstitutes = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listwebinars = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listcourses = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listmy = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listarticles = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._clsteachershome = new com.torderia.app.clsteachershome();
mostCurrent._clsinstitutes = new com.torderia.app.clsinstitutes();
mostCurrent._clswebinar = new com.torderia.app.clswebinar();
mostCurrent._clscourses = new com.torderia.app.clscourses();
mostCurrent._clsmy = new com.torderia.app.clscourses();
mostCurrent._clsarticles = new com.torderia.app.clsarticles();
mostCurrent._clsprofile = new com.torderia.app.clsprofile();
return "";
}
/**
 * Builds the whole view tree in code, positioned from the activity's size, and then starts
 * loading.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _i = 0;
int[] _icons = null;
String[] _names = null;
// top bar: the user's picture (opens the profile) and name
mostCurrent._pnltop.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltop.setColor(Common.Colors.White);
mostCurrent._pnltop.setElevation((float) (Common.DipToCurrent((int) (4))));
// The top bar spans the full width and is 56dip high; the avatar and the title sit inside it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltop.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
// The event name GoProfile sends avatar clicks to _goprofile_click.
mostCurrent._imguser.Initialize(mostCurrent.activityBA,"GoProfile");
mostCurrent._pnltop.AddView((android.view.View)(mostCurrent._imguser.getObject()),Common.DipToCurrent((int) (16)),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (36)),Common.DipToCurrent((int) (36)));
_setavatar();
// The title starts 64dip from the left and is 100%x minus 80dip wide, which leaves 16dip on the
// right. It shows the starter's display name.
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,mostCurrent._lbltitle,"",mostCurrent._starter._fontm,(int) (16),mostCurrent._starter._colordark,Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.RIGHT));
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._starter._displayname));
mostCurrent._pnltop.AddView((android.view.View)(mostCurrent._lbltitle.getObject()),Common.DipToCurrent((int) (64)),(int) (0),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (80))),Common.DipToCurrent((int) (56)));
// the three tab pages share the space between the top bar and the 56dip bottom bar
mostCurrent._svhome.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (100)));
// Each page starts under the top bar and is 100%y minus 112dip high, the two 56dip bars. On a 700
// px screen at density 1 each page is 588 px high. The pages overlap, and only visibility tells
// them apart.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._svhome.getObject()),(int) (0),Common.DipToCurrent((int) (56)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (112))));
mostCurrent._pnlmy.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlmy.getObject()),(int) (0),Common.DipToCurrent((int) (56)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (112))));
mostCurrent._pnlprofile.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlprofile.getObject()),(int) (0),Common.DipToCurrent((int) (56)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (112))));
// Only the home page is visible at start.
_showpage((int) (0));
// five tabs of 20%x, from the right: home, my trainings, lessons, messages, profile (as the tips
// show them)
mostCurrent._pnlbottom.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlbottom.setColor(Common.Colors.White);
mostCurrent._pnlbottom.setElevation((float) (Common.DipToCurrent((int) (4))));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlbottom.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
// Material Icons glyph codes drawn with that font. Both arrays are indexed by tab number 0 to 4
// and must stay in the same order.
_icons = new int[]{(int) (0xe88a),(int) (0xe80c),(int) (0xe02f),(int) (0xe7f4),(int) (0xe7fd)};
_names = new String[]{"\u062e\u0627\u0646\u0647","\u0622\u0645\u0648\u0632\u0634\u200c\u0647\u0627\u06cc \u0645\u0646","\u062f\u0631\u0633\u200c\u0647\u0627","\u067e\u06cc\u0627\u0645\u200c\u0647\u0627","\u067e\u0631\u0648\u0641\u0627\u06cc\u0644"};
// Each tab is two labels with the event name Tab and the tab number as tag, so a click on either
// reaches _tab_click with the same number. Tab i starts at (80 - 20i)%x: tab 0 at 80%x on the
// right, tab 4 at 0.
for (_i = 0; _i <= 4; _i++) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbl,"Tab",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS()))),(int) (22),mostCurrent._starter._colorlightgray,Common.Gravity.CENTER);
_lbl.setText(BA.ObjectToCharSequence(Common.Chr(_icons[_i])));
_lbl.setTag((Object)(_i));
mostCurrent._pnlbottom.AddView((android.view.View)(_lbl.getObject()),(int) (Common.PerXToCurrent((float) (80-20*_i),mostCurrent.activityBA)),Common.DipToCurrent((int) (4)),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.DipToCurrent((int) (28)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbl,"Tab",mostCurrent._starter._fontn,(int) (12),mostCurrent._starter._colordark,Common.Gravity.CENTER);
_lbl.setText(BA.ObjectToCharSequence(_names[_i]));
_lbl.setTag((Object)(_i));
// The text label sits under the 28dip icon, at 30dip from the top of the 56dip bar.
mostCurrent._pnlbottom.AddView((android.view.View)(_lbl.getObject()),(int) (Common.PerXToCurrent((float) (80-20*_i),mostCurrent.activityBA)),Common.DipToCurrent((int) (30)),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.DipToCurrent((int) (24)));
}
// the tips run once; clstips writes "tipsOk" when they are dismissed
if (Common.File.Exists(Common.File.getDirInternal(),"tipsOk")==Common.False) { 
new com.torderia.app.clstips()._initialize(mostCurrent.activityBA,mostCurrent._activity);
 };
// Loading starts after every page exists, because _rthome_onnext draws into svhome, pnlmy and
// pnlprofile.
_loaddata();
return "";
}
/**
 * True consumes the key. False lets HandleKeyDelayed finish the activity when the key is Back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back on another tab returns to the home tab first
if (_keycode==Common.KeyCodes.KEYCODE_BACK && mostCurrent._svhome.getVisible()==Common.False) { 
_showpage((int) (0));
return Common.True;
 };
return Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Shows one of the three stacked pages: 0 home, 1 my trainings, 2 profile. Any other number hides
 * all three.
 */
public static String  _showpage(int _page) throws Exception{
mostCurrent._svhome.setVisible(_page==0);
mostCurrent._pnlmy.setVisible(_page==1);
mostCurrent._pnlprofile.setVisible(_page==2);
return "";
}
/**
 * Branches on the tag of the clicked label. Tabs 0, 1 and 4 switch pages in place, tab 2 opens
 * actcourse as a list and tab 3 starts actnotif. A tag outside 0 to 4 does nothing.
 */
public static String  _tab_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _sender = null;
_sender = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(Common.Sender(mostCurrent.activityBA)));
switch ((int) (BA.ObjectToNumber(_sender.getTag()))) {
case 0: {
_showpage((int) (0));
 break; }
case 1: {
_showpage((int) (1));
 break; }
case 2: {
_openlist("actcourse","\u062f\u0631\u0633\u200c\u0647\u0627");
 break; }
case 3: {
Common.StartActivity(processBA,(Object)(mostCurrent._actnotif.getObject()));
 break; }
case 4: {
_showpage((int) (2));
 break; }
}
;
return "";
}
/**
 * Avatar clicks in the top bar open the profile page, as tab 4 does.
 */
public static String  _goprofile_click() throws Exception{
_showpage((int) (2));
return "";
}
/**
 * A section's link label carries the target activity in its tag, and its own text becomes the list
 * title; _addheader sets both.
 */
public static String  _more_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sender = null;
_sender = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(Common.Sender(mostCurrent.activityBA)));
_openlist(BA.ObjectToString(_sender.getTag()),BA.ObjectToString(_sender.getText()));
return "";
}
/**
 * Opens a list screen. actcourse and actcourses read "title" and "actName" ("main" gives the
 * unfiltered list with sorting); the other lists ignore them.
 */
public static String  _openlist(String _act,String _title) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("","");
// The component uses the package/.Class short form, so _act must name a class in the app package,
// such as actcourses.
_in.SetComponent(anywheresoftware.b4a.keywords.B4AApplication.getPackageName()+"/."+_act);
_in.PutExtra("title",(Object)(_title));
_in.PutExtra("actName",(Object)("main"));
Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
/**
 * Loads the starter's avatar link through mycodes._setlink into the top bar image, with a
 * thumbnail request for the starter's path, and crops the result to a circle. It runs again
 * whenever the starter's _imguser changes.
 */
public static String  _setavatar() throws Exception{
mostCurrent._glide.Load(mostCurrent._mycodes._setlink(mostCurrent.activityBA,mostCurrent._starter._imguser)).ThumbnailRequest(mostCurrent._glide.LoadWith().URI(mostCurrent._starter._path)).Apply(mostCurrent._glide.getRO().CircleCrop()).Into((android.widget.ImageView)(mostCurrent._imguser.getObject()));
return "";
}
public static String  _loaddata() throws Exception{
String _q = "";
// The False argument keeps the progress dialog from being cancelled by the user; each result
// handler hides it.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a...","Right").getObject()),Common.False);
mostCurrent._rt.Initialize(processBA,mostCurrent._starter._builder);
// every strip of the home, the bundles and lessons (for "my trainings") and the profile in one request
_q = "{\n"+"  teachers(page: \"1\", limit: \"10\") { slug full_name avatar }\n"+"  institutes(page: \"1\", limit: \"10\") { slug name svg_icon description city { name } lesson_count course_count users_count }\n"+"  webinars: educations(type: WEBINAR, page: \"1\", limit: \"1\", order: LATEST) { slug title sub_title thumbnail institute { name } teacher { full_name avatar } }\n"+"  courses: educations(type: COURSES, page: \"1\", limit: \"10\", order: LATEST) { id slug title sub_title thumbnail user_access sessions_time sessions_count price amount discount_percent discount_amount institute { name } eduGraph { id title teacher { id avatar } } }\n"+"  lessons: educations(type: COURSE, page: \"1\", limit: \"100\", order: LATEST) { slug title sub_title thumbnail user_access sessions_time sessions_count price amount discount_percent discount_amount institute { name } teacher { full_name avatar } }\n"+"  articles(page: \"1\", limit: \"5\") { title post_content post_date guid img_medium }\n"+"  user { username first_name last_name gender email avatar }\n"+"}";
// The event prefix rtHome routes the outcome to _rthome_onnext or _rthome_onerror.
mostCurrent._graphql._post(mostCurrent.activityBA,mostCurrent._rt,Common.createMap(new Object[]{(Object)("query"),(Object)(_q)}),"/graphql","rtHome");
return "";
}
/**
 * The "data" map of the response that raised the current event.
 */
public static anywheresoftware.b4a.objects.collections.Map  _readdata() throws Exception{
JavaObject _jo = null;
anywheresoftware.b4a.objects.collections.JSONParser _jsonp = null;
anywheresoftware.b4a.objects.collections.Map _mdata = null;
_jo = new JavaObject();
// Sender is whatever raised the current event, so this works only inside a request handler. body
// and string are called on it by reflection, and the text is parsed as JSON.
_jo.setObject(Common.Sender(mostCurrent.activityBA));
_jsonp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsonp.Initialize(BA.ObjectToString(_jo.RunMethodJO("body",(Object[])(Common.Null)).RunMethod("string",(Object[])(Common.Null))));
_mdata = new anywheresoftware.b4a.objects.collections.Map();
// Only the top-level data object is kept; other top-level keys are dropped.
_mdata.setObject((java.util.Map)(_jsonp.NextObject().Get((Object)("data"))));
return _mdata;
}
/**
 * A network failure closes the dialog and shows the error toast; the pages stay empty.
 */
public static String  _rthome_onerror() throws Exception{
Common.ProgressDialogHide();
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
return "";
}
/**
 * Fills the lists, then lays out the home sections top to bottom, the my trainings page and the
 * profile page. Any exception in parsing or layout is logged, closes the dialog and shows the same
 * toast as a network error, and whatever was already drawn stays.
 */
public static String  _rthome_onnext() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mdata = null;
anywheresoftware.b4a.objects.collections.List _lessons = null;
anywheresoftware.b4a.objects.collections.Map _muser = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _top = 0;
int _h = 0;
try {
_mdata = _readdata();
mostCurrent._listteachers.setObject((java.util.List)(_mdata.Get((Object)("teachers"))));
mostCurrent._listinstitutes.setObject((java.util.List)(_mdata.Get((Object)("institutes"))));
mostCurrent._listwebinars.setObject((java.util.List)(_mdata.Get((Object)("webinars"))));
mostCurrent._listcourses.setObject((java.util.List)(_mdata.Get((Object)("courses"))));
mostCurrent._listarticles.setObject((java.util.List)(_mdata.Get((Object)("articles"))));
_muser = new anywheresoftware.b4a.objects.collections.Map();
_muser.setObject((java.util.Map)(_mdata.Get((Object)("user"))));
// The dialog closes once parsing has succeeded and before any layout.
Common.ProgressDialogHide();
// home: a titled section per strip, the lists of bundles and articles one page high each
_h = (int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (168)));
// Each header returns the top of its content, and the next header goes at that value plus the
// section height: teachers 190dip, institutes 320dip. For example, the teachers content starts at
// 48dip, the institutes header sits at 238dip and its content at 286dip, and the webinars header
// sits at 606dip.
_top = _addheader("\u0627\u0633\u0627\u062a\u06cc\u062f","\u0647\u0645\u0647 \u0627\u0633\u0627\u062a\u06cc\u062f","actteacher",(int) (0));
mostCurrent._clsteachershome._initialize(mostCurrent.activityBA,mostCurrent._svhome.getPanel(),_top,Common.DipToCurrent((int) (190)),mostCurrent._listteachers);
_top = _addheader("\u0622\u0645\u0648\u0632\u0634\u06af\u0627\u0647\u200c\u0647\u0627","\u0647\u0645\u0647 \u0622\u0645\u0648\u0632\u0634\u06af\u0627\u0647\u200c\u0647\u0627","actinstitutes",(int) (_top+Common.DipToCurrent((int) (190))));
mostCurrent._clsinstitutes._initialize(mostCurrent.activityBA,mostCurrent._svhome.getPanel(),_top,Common.DipToCurrent((int) (320)),mostCurrent._listinstitutes,Common.True);
_top = _addheader("\u0648\u0628\u06cc\u0646\u0627\u0631\u0647\u0627","\u0647\u0645\u0647 \u0648\u0628\u06cc\u0646\u0627\u0631\u0647\u0627","actwebinar",(int) (_top+Common.DipToCurrent((int) (320))));
// the webinar strip always shows one row, so it needs one item
if (mostCurrent._listwebinars.getSize()>0) { 
mostCurrent._clswebinar._initialize(mostCurrent.activityBA,mostCurrent._svhome.getPanel(),_top,Common.DipToCurrent((int) (180)),mostCurrent._listwebinars,Common.True);
_top = (int) (_top+Common.DipToCurrent((int) (180)));
 };
// Without a webinar, the courses header sits right under the webinars header.
_top = _addheader("\u062f\u0648\u0631\u0647\u200c\u0647\u0627","\u0647\u0645\u0647 \u062f\u0648\u0631\u0647\u200c\u0647\u0627","actcourses",_top);
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
// The courses section gets its own panel of height _h, while the other helpers draw straight into
// the scroll panel at a given top.
mostCurrent._svhome.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),_top,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_h);
mostCurrent._clscourses._initialize(mostCurrent.activityBA,_pnl,mostCurrent._listcourses,Common.True);
// The empty act argument leaves this header without a link.
_top = _addheader("\u0645\u0642\u0627\u0644\u0627\u062a","","",(int) (_top+_h));
mostCurrent._clsarticles._initialize(mostCurrent.activityBA,mostCurrent._svhome.getPanel(),_top,_h,mostCurrent._listarticles);
// The scroll height ends at the bottom of the articles section. With a webinar that is 930dip plus
// two times _h.
mostCurrent._svhome.getPanel().setHeight((int) (_top+_h));
// my trainings: the lessons (a strip on top) and the bundles the user has access to
mostCurrent._listmy = _owned(mostCurrent._listcourses);
_lessons = _owned((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_mdata.Get((Object)("lessons")))));
// With nothing owned, the page shows a single centred 80dip message instead.
if (mostCurrent._listmy.getSize()+_lessons.getSize()==0) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbl,"",mostCurrent._starter._fontn,(int) (14),mostCurrent._starter._colorlightgray,Common.Gravity.CENTER);
_lbl.setText(BA.ObjectToCharSequence("\u0647\u0646\u0648\u0632 \u062f\u0631 \u0622\u0645\u0648\u0632\u0634\u06cc \u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u0646\u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f."));
mostCurrent._pnlmy.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),mostCurrent._pnlmy.getWidth(),Common.DipToCurrent((int) (80)));
 }else {
_top = 0;
// The lessons strip takes the top 388dip only when there are lessons, and the bundles panel fills
// the rest. For a 588 px page at density 1 the panel starts at 388 and is 200 px high.
if (_lessons.getSize()>0) { 
new com.torderia.app.clscoursehome()._initialize(mostCurrent.activityBA,mostCurrent._pnlmy,(int) (0),Common.DipToCurrent((int) (388)),_lessons);
_top = Common.DipToCurrent((int) (388));
 };
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlmy.AddView((android.view.View)(_pnl.getObject()),(int) (0),_top,mostCurrent._pnlmy.getWidth(),(int) (mostCurrent._pnlmy.getHeight()-_top));
mostCurrent._clsmy._initialize(mostCurrent.activityBA,_pnl,mostCurrent._listmy,Common.True);
 };
// profile: clsprofile reads these five keys; gender is "MALE", "FEMALE" or null
if (_muser.Get((Object)("avatar"))!= null) { 
mostCurrent._starter._imguser = BA.ObjectToString(_muser.Get((Object)("avatar")));
_setavatar();
 };
mostCurrent._clsprofile._initialize(mostCurrent.activityBA,mostCurrent._pnlprofile,_muser);
 } 
       catch (Exception e) {
			// Storing the exception lets LastException log it on the next line.
			processBA.setLastException(e);
Common.ProgressDialogHide();
Common.LogImpl("81376272",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
 };
return "";
}
/**
 * The items of _list whose user_access is true, in a new list.
 */
public static anywheresoftware.b4a.objects.collections.List  _owned(anywheresoftware.b4a.objects.collections.List _list) throws Exception{
anywheresoftware.b4a.objects.collections.List _res = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
_res = new anywheresoftware.b4a.objects.collections.List();
_res.Initialize();
// An empty list makes zero passes. Values are compared as text, so a Boolean true and the string
// "true" both match and every other value is skipped.
for (_i = 0; _i <= (int) (_list.getSize()-1); _i++) {
_m = new anywheresoftware.b4a.objects.collections.Map();
// Each item must be a map.
_m.setObject((java.util.Map)(_list.Get(_i)));
if (BA.ObjectToString(_m.Get((Object)("user_access"))).equals("true")) { 
_res.Add(_m.getObject());
 };
}
return _res;
}
/**
 * A section title on the right and, when _act is given, a link on the left that opens that list
 * screen. Returns the top of the section's content.
 */
public static int  _addheader(String _title,String _link,String _act,int _top) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbl,"",mostCurrent._starter._fontm,(int) (16),mostCurrent._starter._colordark,Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.RIGHT));
_lbl.setText(BA.ObjectToCharSequence(_title));
// The title fills the right half and is 48dip high, ending 16dip before the right edge; the link
// fills the left half from 16dip.
mostCurrent._svhome.getPanel().AddView((android.view.View)(_lbl.getObject()),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),_top,(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (16))),Common.DipToCurrent((int) (48)));
if (_act.length()>0) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The event name More sends link clicks to _more_click, which reads the tag set next.
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbl,"More",mostCurrent._starter._fontn,(int) (13),mostCurrent._starter._colorblue,Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.LEFT));
_lbl.setText(BA.ObjectToCharSequence(_link));
_lbl.setTag((Object)(_act));
mostCurrent._svhome.getPanel().AddView((android.view.View)(_lbl.getObject()),Common.DipToCurrent((int) (16)),_top,(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (16))),Common.DipToCurrent((int) (48)));
 };
// Example: a header at 238dip returns 286dip, so the content sits right under the 48dip band.
return (int) (_top+Common.DipToCurrent((int) (48)));
}
/**
 * Also raised by name from pickImage when the picked image cannot be read.
 */
public static String  _showtoast(String _text) throws Exception{
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),_text);
return "";
}
/**
 * Posts the UpdateUser mutation with the profile fields as variables, after trimming the name and
 * email text. The result arrives at _rtsave_onnext or _rtsave_onerror.
 */
public static String  _savedata() throws Exception{
String _q = "";
anywheresoftware.b4a.objects.collections.Map _vars = null;
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0630\u062e\u06cc\u0631\u0647 \u0627\u0637\u0644\u0627\u0639\u0627\u062a...","Right").getObject()),Common.False);
mostCurrent._rt.Initialize(processBA,mostCurrent._starter._builder);
// The mutation declares four String variables, filled from the map below.
_q = "mutation UpdateUser($first_name: String, $last_name: String, $gender: String, $email: String) {\n"+"  UpdateUser(first_name: $first_name, last_name: $last_name, gender: $gender, email: $email) { status message }\n"+"}";
// clsprofile has checked the names and the gender; its tag holds "MALE" or "FEMALE"
_vars = Common.createMap(new Object[]{(Object)("first_name"),(Object)(mostCurrent._clsprofile._etname.getText().trim()),(Object)("last_name"),(Object)(mostCurrent._clsprofile._etfamily.getText().trim()),(Object)("gender"),mostCurrent._clsprofile._lblgendervalue.getTag(),(Object)("email"),(Object)(mostCurrent._clsprofile._etmail.getText().trim())});
// Query and variables go together in one map posted to /graphql under the rtSave prefix.
mostCurrent._graphql._post(mostCurrent.activityBA,mostCurrent._rt,Common.createMap(new Object[]{(Object)("query"),(Object)(_q),(Object)("variables"),(Object)(_vars.getObject())}),"/graphql","rtSave");
return "";
}
public static String  _rtsave_onerror() throws Exception{
Common.ProgressDialogHide();
_showtoast("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
return "";
}
/**
 * Reads UpdateUser from the data map. A status that reads "true" calls clsprofile._savedataok,
 * resets the title from the starter's display name and confirms. Any other status shows the
 * server's message.
 */
public static String  _rtsave_onnext() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mres = null;
try {
_mres = new anywheresoftware.b4a.objects.collections.Map();
_mres.setObject((java.util.Map)(_readdata().Get((Object)("UpdateUser"))));
Common.ProgressDialogHide();
if (BA.ObjectToString(_mres.Get((Object)("status"))).equals("true")) { 
mostCurrent._clsprofile._savedataok();
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._starter._displayname));
_showtoast("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f.");
 }else {
// the server's refusal
_showtoast(BA.ObjectToString(_mres.Get((Object)("message"))));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.ProgressDialogHide();
Common.LogImpl("81441810",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_showtoast("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
 };
return "";
}
public static String  _changepic() throws Exception{
// the picked image arrives at PicPicked
mostCurrent.pickImage();
return "";
}
/**
 * Uploads the picked image as the GraphQL multipart request: "operations" holds the mutation with
 * a null $file, "map" points part "0" at it.
 */
public static String  _picpicked(String _file) throws Exception{
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644 \u062a\u0635\u0648\u06cc\u0631...","Right").getObject()),Common.False);
mostCurrent._rt.Initialize(processBA,mostCurrent._starter._builder);
// The part name "0" must match the key in the map JSON, which points that part at variables.file,
// the null placeholder in the operations JSON.
mostCurrent._graphql._upload(mostCurrent.activityBA,mostCurrent._rt,"0","{\"0\":[\"variables.file\"]}","{\"query\":\"mutation ($file: Upload) { UploadAvatar(file: $file) { status avatar } }\",\"variables\":{\"file\":null}}",_file,"/graphql","rtUpload");
return "";
}
public static String  _rtupload_onerror() throws Exception{
Common.ProgressDialogHide();
_showtoast("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
return "";
}
/**
 * When status reads "true", the new avatar link is stored on the starter, and both the profile
 * picture and the top bar image reload from it. Otherwise the message entry is shown. A parse
 * failure is logged and shown as the connection error.
 */
public static String  _rtupload_onnext() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mres = null;
try {
_mres = new anywheresoftware.b4a.objects.collections.Map();
_mres.setObject((java.util.Map)(_readdata().Get((Object)("UploadAvatar"))));
Common.ProgressDialogHide();
if (BA.ObjectToString(_mres.Get((Object)("status"))).equals("true")) { 
mostCurrent._starter._imguser = BA.ObjectToString(_mres.Get((Object)("avatar")));
mostCurrent._clsprofile._setpic();
_setavatar();
 }else {
_showtoast(BA.ObjectToString(_mres.Get((Object)("message"))));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.ProgressDialogHide();
Common.LogImpl("81441811",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_showtoast("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
 };
return "";
}
}
