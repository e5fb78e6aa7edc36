/*
 * Runs as an Android Service that keeps an elapsed-millisecond count for the quiz page and stops
 * itself when that count or the quiz's own countdown says time is over. onCreate sets up the
 * shared process BA once, runs the process globals and raises service_create, which sets up a
 * one-second timer. Each start command is routed through handleStart to _service_start, which
 * zeroes the count and restarts the timer. Each _timerquiz_tick reads two fields of
 * actquizquestion to decide whether to stop. onDestroy disables the timer.
 */
package com.torderia.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Elapsed-time clock of a quiz attempt. actquizquestion starts it right before its countdown;
 * _intstart counts the milliseconds since the last start and the countdown reads it.
 */
public class srtimequiz extends android.app.Service {
    /**
     * Set by onCreate; _service_start reaches the ServiceHelper through it.
     */
    static srtimequiz mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		  return srtimequiz.class;
	  }
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in the process builds the BA, runs main's process globals and
        // loads the subs.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.torderia.app", "com.torderia.app.srtimequiz");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
		    try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new helper for each instance, since the service may be destroyed and created again
        // within one process.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.torderia.app.srtimequiz", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (srtimequiz) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
    }
		@Override
		public void onStart(android.content.Intent intent, int startId) {
			// The legacy onStart callback is forwarded with zero flags and start id.
			onStartCommand(intent, 0, 0);
		}
        @Override
        public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
            // If the helper returns true, it is given the Runnable that calls handleStart.
            // Otherwise a second Runnable is queued until layout: it raises service_create again,
            // then handleStart, then removes itself.
            if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
                public void run() {
                    handleStart(intent);
                }}))
                ;
            else {
                ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                    public void run() {
                        processBA.setActivityPaused(false);
                        BA.LogInfo("** Service (srtimequiz) Create **");
                        processBA.raiseEvent(null, "service_create");
                        handleStart(intent);
                        ServiceHelper.StarterHelper.removeWaitForLayout();
                    }
                });
            }
            processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		    // START_NOT_STICKY: if the process is killed, the system does not restart the service
		    // unless new start intents are pending.
		    return android.app.Service.START_NOT_STICKY;
        }
        @Override
        public void onTaskRemoved(android.content.Intent rootIntent) {
            super.onTaskRemoved(rootIntent);
            processBA.raiseEvent(null, "service_taskremoved");
        }
        private void handleStart(android.content.Intent intent) {
        	BA.LogInfo("** Service (srtimequiz) Start **");
        	// The sub is looked up in the reflected table. When service_start declares a
        	// parameter, the intent is wrapped and passed to it; otherwise it is raised with no
        	// arguments.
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
            super.onDestroy();
            BA.LogInfo("** Service (srtimequiz) Destroy **");
            processBA.raiseEvent(null, "service_destroy");
        }
        @Override
        public android.os.IBinder onBind(android.content.Intent intent) {
            // Binding is not supported; clients can only start the service.
            return null;
        }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Milliseconds counted since the last start, in steps of 1000.
 */
public static long _intstart = 0L;
/**
 * Static, so it outlives each service instance. The prefix timerQuiz set in service_create routes
 * its ticks to _timerquiz_tick.
 */
public static anywheresoftware.b4a.objects.Timer _timerquiz = null;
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
public com.torderia.app.actquizquestion _actquizquestion = null;
public com.torderia.app.actteacher _actteacher = null;
public com.torderia.app.actteacherdata _actteacherdata = null;
public com.torderia.app.actwebinar _actwebinar = null;
public com.torderia.app.actwebinarinfo _actwebinarinfo = null;
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 6;BA.debugLine="Public intStart As Long";
_intstart = 0L;
 //BA.debugLineNum = 7;BA.debugLine="Private timerQuiz As Timer";
_timerquiz = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _service_create() throws Exception{
// A 1000 ms interval, which each tick mirrors by adding 1000 to _intstart.
_timerquiz.Initialize(processBA,"timerQuiz",(long) (1000));
return "";
}
/**
 * Every StartService begins a new attempt: the clock restarts from zero, and the timer is
 * re-enabled so its first tick comes one full second later.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
_intstart = (long) (0);
_timerquiz.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timerquiz.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Takes the service out of the automatic foreground mode the helper manages, as soon as the start
// has been handled.
mostCurrent._service.StopAutomaticForeground();
return "";
}
/**
 * Counts the ticks rather than reading the wall clock, so the elapsed time follows the same
 * message loop that drives the quiz countdown. The service stops once the attempt time is used up
 * or the quiz page has stopped its countdown (ended by hand or submitted).
 */
public static String  _timerquiz_tick() throws Exception{
// For example, with _sarresid at 60000, the 60th tick brings _intstart to 60000 and the service
// stops.
_intstart = (long) (_intstart+1000);
if (_intstart>=mostCurrent._actquizquestion._sarresid || mostCurrent._actquizquestion._timercountdown.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
// The timer is disabled first so no tick runs again while the service is stopping.
_timerquiz.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(""));
 };
return "";
}
public static String  _service_destroy() throws Exception{
// Because the timer is static, it is switched off here so ticks stop along with the service.
_timerquiz.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}

/**
 * Receives a broadcast and starts this service with it, passing the original intent as the extra
 * b4a_internal_intent when one is present.
 */
public static class srtimequiz_BR extends android.content.BroadcastReceiver {

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
        BA.LogInfo("** Receiver (srtimequiz) OnReceive **");
        android.content.Intent in = new android.content.Intent(context, srtimequiz.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
    }

}

}
