/*
 * Runs the app's Android starter service. On the first creation in a process, it builds the
 * process-wide BA runtime, runs the main class's process-global setup by reflection, and registers
 * this class's handler methods, then raises service_create. Start requests pass through
 * onStartCommand, which either hands handleStart to the starter helper or queues it to run later;
 * handleStart raises service_start with or without the wrapped intent. The static fields hold
 * shared fonts, colors, asset paths, user strings and server URLs, filled by _process_globals and
 * _service_create. The nested receiver passes broadcasts on to this service.
 */
package com.torderia.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends android.app.Service {
    /**
     * Set to the newest instance on every onCreate; the static handlers below reach instance
     * fields such as _service and _mycodes through it.
     */
    static starter mostCurrent;
	/**
	 * Static, so it outlives a single service instance: it is built once per process and reused
	 * when Android recreates the service.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		  return starter.class;
	  }
	@Override
	public void onCreate() {
        super.onCreate();
        // This is assigned before the null check, so mostCurrent points at the new instance even
        // when processBA already exists.
        mostCurrent = this;
        // The steps inside run only on the first creation in a process; later instances skip
        // global setup and handler registration.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.torderia.app", "com.torderia.app.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
		    try {
                // Any failure, including a missing main class or method, is rethrown unchecked, so
                // the service cannot finish creating with globals left unset.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs from this class's methods; handleStart depends on that map to
            // find service_start.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new helper is made for each instance, even when processBA is reused, so _service
        // always belongs to the live service.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.torderia.app.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
		public void onStart(android.content.Intent intent, int startId) {
			// The older start callback forwards to onStartCommand with flags and startId both 0,
			// so both entry points share one path.
			onStartCommand(intent, 0, 0);
		}
        @Override
        public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
            // When the helper returns true, this branch does nothing more here and the runnable is
            // left to the helper.
            if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
                public void run() {
                    handleStart(intent);
                }}))
                ;
            else {
                // Otherwise the start is queued. When it runs, it raises service_create again
                // before handleStart, then removes the wait entry so later starts are not held up.
                ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                    public void run() {
                        processBA.setActivityPaused(false);
                        BA.LogInfo("** Service (starter) Create **");
                        processBA.raiseEvent(null, "service_create");
                        handleStart(intent);
                        ServiceHelper.StarterHelper.removeWaitForLayout();
                    }
                });
            }
            // The hook runs on both branches, right away, whether or not the start has been
            // handled yet.
            processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		    // START_NOT_STICKY tells Android not to restart the service on its own after it is
		    // killed.
		    return android.app.Service.START_NOT_STICKY;
        }
        @Override
        public void onTaskRemoved(android.content.Intent rootIntent) {
            super.onTaskRemoved(rootIntent);
            processBA.raiseEvent(null, "service_taskremoved");
        }
        /**
         * Does nothing when no service_start handler was registered. The intent is wrapped only if
         * the handler takes parameters. For example, _service_start takes one IntentWrapper, so it
         * receives iw.
         */
        private void handleStart(android.content.Intent intent) {
        	BA.LogInfo("** Service (starter) Start **");
        	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        	if (startEvent != null) {
        		if (startEvent.getParameterTypes().length > 0) {
        			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
        			processBA.raiseEvent(null, "service_start", iw);
        		}
        		else {
        			processBA.raiseEvent(null, "service_start");
        		}
        	}
        }
        @Override
        public void onDestroy() {
            // Only logs; no event is raised here, so _service_destroy is not called from this
            // method.
            super.onDestroy();
            BA.LogInfo("** Service (starter) Destroy (ignored)**");
        }
        @Override
        public android.os.IBinder onBind(android.content.Intent intent) {
            // Returning null means clients cannot bind; the service can only be started.
            return null;
        }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The four typefaces come from font files in the app assets, loaded in _process_globals.
 */
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fontn = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fontm = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fontb = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fontquran = null;
public static int _coloryellow = 0;
public static int _colordark = 0;
public static int _colorlightgray = 0;
public static int _colorgray = 0;
public static int _colorgreen = 0;
public static int _colorblue = 0;
public static int _colorred = 0;
public static int _colorbackground = 0;
public static String _path = "";
public static String _pathimg = "";
public static sylavio.retrofit.Builder _builder = null;
public static String _displayname = "";
public static String _imguser = "";
public static String _username = "";
/**
 * Starts empty and gets the external "shared" directory in _service_create.
 */
public static String _shared = "";
public static String _fileurl = "";
public static String _apiurl = "";
public b4a.example.dateutils _dateutils = null;
public com.torderia.app.main _main = null;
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
/**
 * Sets every process-wide static field and always returns an empty string. Each font is first
 * given an empty wrapper and then replaced by one wrapping the loaded asset; a load failure throws
 * out of the method.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 13;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 14;BA.debugLine="Private fontn,fontm,fontb,fontquran As Typeface";
_fontn = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_fontn = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("yekanbakh-regular.ttf"));
_fontm = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_fontm = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("yekanbakh-medium.ttf"));
_fontb = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_fontb = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("yekanbakh-bold.ttf"));
_fontquran = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_fontquran = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("uthmantn.otf"));
 //BA.debugLineNum = 15;BA.debugLine="Public coloryellow=0xFFFFC700 As Int";
_coloryellow = (int) (0xffffc700);
 //BA.debugLineNum = 16;BA.debugLine="Public colordark=0xFF4D4D4D As Int";
_colordark = (int) (0xff4d4d4d);
 //BA.debugLineNum = 17;BA.debugLine="Public colorlightgray=0xFFCCCCCC As Int";
_colorlightgray = (int) (0xffcccccc);
 //BA.debugLineNum = 18;BA.debugLine="Public colorgray=0xFF666666 As Int";
_colorgray = (int) (0xff666666);
 //BA.debugLineNum = 19;BA.debugLine="Public colorgreen=0xFF4AC93F As Int";
_colorgreen = (int) (0xff4ac93f);
 //BA.debugLineNum = 20;BA.debugLine="Public colorblue=0xFF4E7FFF As Int";
_colorblue = (int) (0xff4e7fff);
 //BA.debugLineNum = 21;BA.debugLine="Public colorred=0xFFFA5050 As Int";
_colorred = (int) (0xfffa5050);
 //BA.debugLineNum = 22;BA.debugLine="Public colorbackground=0xFFfbfbfb As Int";
_colorbackground = (int) (0xfffbfbfb);
 //BA.debugLineNum = 24;BA.debugLine="Public path,pathimg As String";
_path = "file:///android_asset/place.gif";
_pathimg = "file:///android_asset/loading.gif";
 //BA.debugLineNum = 26;BA.debugLine="Public builder As Builder";
_builder = new sylavio.retrofit.Builder();
 //BA.debugLineNum = 27;BA.debugLine="Public displayname,imguser,username,shared  As St";
_displayname = "";
_imguser = "";
_username = "";
_shared = "";
 //BA.debugLineNum = 28;BA.debugLine="Public fileurl,apiurl As String";
_fileurl = System.getProperty("torderia.server", "https://api.lessons.example");
_apiurl = System.getProperty("torderia.server", "https://api.lessons.example");
 //BA.debugLineNum = 34;BA.debugLine="End Sub";
return "";
}
/**
 * The directory is fetched before mycodes.setheader runs, so shared is already set if setheader
 * uses it.
 */
public static String  _service_create() throws Exception{
 //BA.debugLineNum = 37;BA.debugLine="Sub Service_Create";
 //BA.debugLineNum = 39;BA.debugLine="shared=File.GetSafeDirDefaultExternal(\"shared\")";
_shared = (new anywheresoftware.b4a.objects.RuntimePermissions()).GetSafeDirDefaultExternal("shared");
 //BA.debugLineNum = 40;BA.debugLine="mycodes.setheader";
mostCurrent._mycodes._setheader(processBA);
 //BA.debugLineNum = 42;BA.debugLine="End Sub";
return "";
}
/**
 * The intent is accepted but not used; the only action is to stop automatic foreground mode on the
 * current instance's helper.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
 //BA.debugLineNum = 44;BA.debugLine="Sub Service_Start (StartingIntent As Intent)";
 //BA.debugLineNum = 45;BA.debugLine="Service.StopAutomaticForeground";
mostCurrent._service.StopAutomaticForeground();
 //BA.debugLineNum = 47;BA.debugLine="End Sub";
return "";
}
/**
 * The policy is applied only on API level 18 and later; older devices keep the default VM policy.
 */
public void  _onCreate() {
    if (android.os.Build.VERSION.SDK_INT >= 18) {
        android.os.StrictMode.VmPolicy.Builder builder = new android.os.StrictMode.VmPolicy.Builder();
        android.os.StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }
}
/**
 * Takes no action and always returns false.
 */
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
 //BA.debugLineNum = 49;BA.debugLine="Sub Application_Error (Error As Exception, StackTr";
 //BA.debugLineNum = 53;BA.debugLine="End Sub";
return false;
}
public static String  _service_destroy() throws Exception{
 //BA.debugLineNum = 55;BA.debugLine="Sub Service_Destroy";
 //BA.debugLineNum = 57;BA.debugLine="End Sub";
return "";
}
public static String  _service_taskremoved() throws Exception{
 //BA.debugLineNum = 59;BA.debugLine="Sub Service_TaskRemoved";
 //BA.debugLineNum = 61;BA.debugLine="End Sub";
return "";
}

/**
 * Turns any broadcast into an explicit start of starter.
 */
public static class starter_BR extends android.content.BroadcastReceiver {

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
        BA.LogInfo("** Receiver (starter) OnReceive **");
        android.content.Intent in = new android.content.Intent(context, starter.class);
        // A null broadcast intent still starts the service, just without the b4a_internal_intent
        // extra.
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        // The true argument and BA.class are passed to the helper as they are; how the start is
        // carried out is up to the helper.
        ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, true, BA.class);
    }

}

}
