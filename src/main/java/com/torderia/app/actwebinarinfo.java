/*
 * Shows the detail screen for one education item, fetched through a GraphQL query using the "slug"
 * extra of the starting intent, and lets the user post a comment on it. Android lifecycle
 * callbacks feed a framework BA object that raises named events. Creation waits for the first
 * layout, then runs _globals and _activity_create, which calls _loaddata; the rtData response
 * handler parses the reply and calls _createdata to build every view. A fixed title panel (intro
 * video or thumbnail), a three-tab strip and a bottom price bar sit over one RecyclerView whose
 * adapter callbacks all switch on the shared _activetab string. Static fields reached through
 * mostCurrent carry the parsed data, tab state and filler heights between these callbacks, so
 * those callbacks expect a created, current instance.
 */
package com.torderia.app;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Bridges Android activity callbacks to the B4A runtime. Lifecycle and input callbacks raise named
 * events on processBA, such as "activity_create", "activity_keypress" and "amir_onbindviewholder".
 * processBA.loadHtSubs registers this class, and the events are dispatched by name to its static
 * underscore methods. Those methods reach the live instance through mostCurrent, not through a
 * parameter.
 */
public class actwebinarinfo extends Activity implements B4AActivity{
	/**
	 * Instance currently in front. onCreate and onResume set it; onPause clears it unless
	 * dontPause is set. Every static handler below reads its views and lists through this field,
	 * so a handler that runs while it is null fails on the first field access.
	 */
	public static actwebinarinfo mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a nonzero layout width. onCreate sets it back to
	 * false, so each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. Its value is passed to
	 * that event as FirstTime, then afterFirstLayout sets it to false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created only by the first onCreate of the process. Being static, it
	 * outlives any single instance; activity recreation reuses it instead of rebuilding the
	 * handler table.
	 */
	public static BA processBA;
    /**
     * Per-instance BA created in afterFirstLayout. It is null between onCreate and the first
     * layout, which is why onResume checks it before posting a resume message.
     */
    BA activityBA;
    anywheresoftware.b4a.objects.ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance so two copies of this screen are not left alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked as running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * When true, the next activity_resume refetches the data. _createdata clears it after every
     * successful build, so an ordinary return to this screen does not reload.
     */
    public static boolean _isneedtorefresh =false;
public anywheresoftware.b4a.keywords.Common __c = null;
public sylavio.retrofit.Retrofit _rt = null;
public anywheresoftware.b4a.objects.IntentWrapper _inten = null;
/**
 * The "education" object of the last response. The header, info panel, price bar, registration
 * click and comment mutation all read their values from here.
 */
public anywheresoftware.b4a.objects.collections.Map _mapdataall = null;
/**
 * Video player, initialized only when the response has an "intro_video". Callers check
 * IsInitialized first because the thumbnail path leaves it uninitialized.
 */
public com.zoomkade.video.player.PHD_StandardVideoPlayer _video = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgback = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllearning = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcoment = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlline = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltitle = null;
public ir.sylavio.retrofitglide.Amir_Glide _glide = null;
public anywheresoftware.b4j.object.JavaObject _j = null;
public com.sylavio.rv.Amir_RecyclerView _recycler = null;
/**
 * Wraps the plain adapter created in _createdata; the RecyclerView is given this wrapper, not the
 * plain adapter.
 */
public com.sylavio.rvplugins.Amir_RVHeader _headeradapter = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsubtitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbtn = null;
/**
 * The "content_maps" list from the response, plus one trailing empty map added as a filler row
 * when the list is not empty.
 */
public anywheresoftware.b4a.objects.collections.List _listcontent = null;
/**
 * Selects what the single RecyclerView shows: "information", "learning", or any other value for
 * comments. _btntitle_click sets it, _globals starts it at "information", and item count, view
 * type and binding all branch on it.
 */
public static String _activetab = "";
/**
 * Remaining height the learning tab's filler row must cover so the list can scroll the header
 * fully away. It starts at the screen height minus 96dip and shrinks by each bound row's height
 * while the flag below is true.
 */
public static int _intemptyforlearning = 0;
/**
 * Cleared when the learning filler row is bound, so later rebinds stop subtracting from
 * _intemptyforlearning and the filler keeps the height it had.
 */
public static boolean _ischangeintforlearning = false;
public anywheresoftware.b4a.objects.collections.List _listcoment = null;
/**
 * Same role as _intemptyforlearning, for the comments tab. The input row and each comment row
 * subtract their heights; the comment filler row uses what is left.
 */
public static int _intemptyforcoment = 0;
/**
 * Cleared when the comment filler row is bound. After that, rebinding, for example after a
 * successful post, does not shrink the filler again.
 */
public static boolean _ischangeintforcoment = false;
public anywheresoftware.b4a.objects.CSBuilder _cs = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
/**
 * Height of the intro video or thumbnail. _amir_onscrolled uses it as the limit of the first phase
 * of header collapse.
 */
public static int _intvideoheight = 0;
/**
 * Mirrors the comment EditText through _etcoment_textchanged. _sendcoment_click checks it,
 * _sendcomentapi sends it, and a successful post clears it.
 */
public static String _strcoment = "";
/**
 * One reply builder shared by all comment rows. Each bind calls its _initialize again with that
 * row's replies panel and replies list.
 */
public com.torderia.app.clscreatereplies _clsreply = null;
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
public com.torderia.app.srtimequiz _srtimequiz = null;
/**
 * Handles a successful response to the query sent by _loaddata. It runs as a resumable state
 * machine so the error branch can wait one second with Sleep before closing the screen. catchState
 * sends any exception raised while parsing into that error branch.
 */
public static class ResumableSub_rtData_onNext extends BA.ResumableSub {
public ResumableSub_rtData_onNext(com.torderia.app.actwebinarinfo parent) {
this.parent = parent;
}
com.torderia.app.actwebinarinfo parent;
anywheresoftware.b4j.object.JavaObject _jo = null;
String _strdata = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _mapdata = null;
anywheresoftware.b4a.objects.collections.Map _mapdata1 = null;
anywheresoftware.b4a.objects.collections.Map _mapempty = null;
anywheresoftware.b4a.objects.collections.Map _mapempty2 = null;

@Override
public void resume(anywheresoftware.b4a.BA _ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
// From here on, an exception in states 3 through 7 is routed to case 9 by the catch block at the
// bottom instead of escaping.
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
_jo = new anywheresoftware.b4j.object.JavaObject();
// Sender is the object that raised the event. Its body() is called by reflection, then string() on
// the result, to read the HTTP body as text.
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), anywheresoftware.b4a.keywords.Common.Sender(actwebinarinfo.mostCurrent.activityBA));
_strdata = BA.ObjectToString(_jo.RunMethodJO("body",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("string",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_strdata);
_mapdata = new anywheresoftware.b4a.objects.collections.Map();
_mapdata = _parser.NextObject();
_mapdata1 = new anywheresoftware.b4a.objects.collections.Map();
// The expected shape is {"data":{"education":{...}}}. If a level is missing, the next Get runs on
// an empty wrapper and throws, which lands in case 9.
_mapdata1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mapdata.Get((Object)("data"))));
mostCurrent._mapdataall.Initialize();
// The wrapper now points at the map inside the parsed response; the Initialize call above is
// replaced at once.
mostCurrent._mapdataall = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mapdata1.Get((Object)("education"))));
mostCurrent._listcontent.Initialize();
// Wraps the response's own list, so the filler map added in case 6 is appended to that list and
// counted by _amir_getitemcount.
mostCurrent._listcontent = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._mapdataall.Get((Object)("content_maps"))));
mostCurrent._listcoment.Initialize();
mostCurrent._listcoment = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._mapdataall.Get((Object)("comments"))));
 if (true) break;

case 4:
this.state = 7;
// A filler row is added to the learning list only when there is at least one real item. An empty
// "content_maps" gives a learning tab with zero rows.
if (mostCurrent._listcontent.getSize()>0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// an empty map at the end of the list is rendered as filler space
_intemptyforlearning = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96)));
_mapempty = new anywheresoftware.b4a.objects.collections.Map();
_mapempty.Initialize();
mostCurrent._listcontent.Add((Object)(_mapempty.getObject()));
 if (true) break;

case 7:
this.state = 10;
// The comments filler is added without a size check, so the comments tab always has the input row
// plus at least this filler row, even with no comments.
_intemptyforcoment = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96)));
_mapempty2 = new anywheresoftware.b4a.objects.collections.Map();
_mapempty2.Initialize();
mostCurrent._listcoment.Add((Object)(_mapempty2.getObject()));
// Views are built only after both lists hold their filler rows, because the adapter created in
// _createdata starts reading them at once.
_createdata();
// Hides the progress dialog that _loaddata opened; on failure, case 9 hides it instead.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Logs the stored exception, then shows a connection-error toast of style 1.
anywheresoftware.b4a.keywords.Common.LogImpl("843253793",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (1),"خطا در برقراری ارتباط با سرور!");
// Pauses one second so the toast is visible, then resumes at state 11, which finishes the
// activity. A failed load never leaves the empty screen open.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 11;
return;
case 11:
this.state = 10;
mostCurrent._activity.Finish();
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        } catch (Exception e) {
            // With catchState 0 there is no handler for the current state, so the exception is
            // rethrown. Otherwise the loop jumps to the catch state and the exception is stored so
            // LastException can read it.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Handles a failed load request. It logs the sender, hides the progress dialog, shows the
 * connection-error toast, waits one second and finishes the activity, the same end as a parse
 * failure in the success handler.
 */
public static class ResumableSub_rtData_onError extends BA.ResumableSub {
public ResumableSub_rtData_onError(com.torderia.app.actwebinarinfo parent) {
this.parent = parent;
}
com.torderia.app.actwebinarinfo parent;

@Override
public void resume(anywheresoftware.b4a.BA _ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("843188225","ErrorrtData: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (1),"خطا در برقراری ارتباط با سرور!");
// Suspends here; the framework calls resume again with state 3, which finishes the activity.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 3;
return;
case 3:
this.state = 1;
mostCurrent._activity.Finish();
 if (true) break;

case 1:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Handles the reply to the comment mutation sent by _sendcomentapi. It reads
 * data.CreateCommentUser.status to choose between a confirmation dialog and an error toast. An
 * exception while parsing goes to state 11, which shows the connection-error toast, waits and
 * finishes the activity.
 */
public static class ResumableSub_rtSendComent_onNext extends BA.ResumableSub {
public ResumableSub_rtSendComent_onNext(com.torderia.app.actwebinarinfo parent) {
this.parent = parent;
}
com.torderia.app.actwebinarinfo parent;
anywheresoftware.b4j.object.JavaObject _jo = null;
String _strdata = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _mapdata = null;
anywheresoftware.b4a.objects.collections.Map _mapdata1 = null;
anywheresoftware.b4a.objects.collections.Map _mapdata2 = null;
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mtr = null;

@Override
public void resume(anywheresoftware.b4a.BA _ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 12;
// Exceptions from parsing or from the status check below jump to case 11.
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), anywheresoftware.b4a.keywords.Common.Sender(actwebinarinfo.mostCurrent.activityBA));
_strdata = BA.ObjectToString(_jo.RunMethodJO("body",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("string",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_strdata);
_mapdata = new anywheresoftware.b4a.objects.collections.Map();
_mapdata = _parser.NextObject();
_mapdata1 = new anywheresoftware.b4a.objects.collections.Map();
_mapdata1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mapdata.Get((Object)("data"))));
_mapdata2 = new anywheresoftware.b4a.objects.collections.Map();
// The mutation's reply is nested as {"data":{"CreateCommentUser":{"status":...}}}, matching the
// field requested in _sendcomentapi.
_mapdata2 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mapdata1.Get((Object)("CreateCommentUser"))));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 4:
this.state = 9;
// Only a Boolean true counts as success. Any other value, such as false, takes the toast branch in
// case 8.
if (_mapdata2.Get((Object)("status")).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
// Clearing the text and notifying the adapter rebinds row 0, and _amir_onbindviewholder sets its
// EditText to "". The comment filler is not shrunk again because its flag was cleared on its first
// bind.
mostCurrent._strcoment = "";
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
_mtr = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
// Builds a dialog that cannot be dismissed by tapping outside. It says, in Persian, that the
// comment was saved and will be published after review; only the positive button closes it.
_mtr.Initialize(mostCurrent.activityBA,"");
_mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
_mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"دیدگاه شما با موفقیت ثبت شد و پس از بررسی توسط کارشناسان، منتشر خواهد شد.","Center").getObject()));
_mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"متوجه شدم","Center").getObject()));
_mtr.PositiveColor(mostCurrent._starter._colorblue);
_mtr.Show();
 if (true) break;

case 8:
this.state = 9;
// Status other than true: shows a style 2 toast saying the comment could not be sent. The screen
// stays open.
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"خطا در ارسال دیدگاه!");
 if (true) break;

case 9:
this.state = 12;
if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("844367900",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (1),"خطا در برقراری ارتباط با سرور!");
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 13;
return;
case 13:
this.state = 12;
mostCurrent._activity.Finish();
 if (true) break;

case 12:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}

/**
 * Cached result of checking whether an activity_keypress handler exists. It is null until the
 * first key event and reused afterwards.
 */
private Boolean onKeySubExist = null;
/**
 * Cached result of checking whether an activity_keyup handler exists, filled on the first key-up.
 */
private Boolean onKeyUpSubExist = null;
@Override
 public void onCreate(android.os.Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 mostCurrent = this;
		 if (processBA == null) {
		     processBA = new BA(this.getApplicationContext(), null, null, "com.torderia.app", "com.torderia.app.actwebinarinfo");
             // Loads the table of handler methods from this class; later events are resolved
             // against it by name.
             processBA.loadHtSubs(this.getClass());
		     float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		     BALayout.setDeviceScale(deviceScale);
		     
		 }
		 else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actwebinarinfo).");
				p.finish();
			}
		 }
         // Marks the process as paused until afterFirstLayout has raised create and resume.
         processBA.setActivityPaused(true);
         processBA.runHook("oncreate", this, null);
		 // includeTitle is false, so the title bar is removed. Android requires requestFeature
		 // before setContentView, which is why it comes first.
		 if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        
		// Drops the reference to any earlier activity BA; afterFirstLayout stores the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper. The 5ms layout poll is posted from here only when
        // the call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5ms until the root layout has a nonzero width, then calls afterFirstLayout once.
	 * It stops early if a layout already completed or no instance is current.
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
			// Copies the measured size into the layout params, fixing the root at the size it had
			// when first laid out.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once the root has a size. It creates the activity BA and wrapper, runs
	 * both globals steps, raises activity_create, then raises activity_resume. A stale instance
	 * that is no longer mostCurrent returns before doing anything.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.torderia.app", "com.torderia.app.actwebinarinfo");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the id counter used for views created by this activity's wrappers.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode runs raise SHELL (first time only) and CREATE and rebind the wrapper before
        // the normal steps.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "com.torderia.app.actwebinarinfo", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before _globals, and both run before activity_create.
        // _activity_create and _loaddata use the Retrofit, intent and list objects that _globals
        // creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actwebinarinfo) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after activity_create: if another instance became current meanwhile, the
		// resume step is skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actwebinarinfo) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks Android to rebuild the options menu. The method is found by reflection and only on
        // API 11 and above; a failure is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Stores a menu item for onCreateOptionsMenu; the list is created on first use.
	 */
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
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar go into
				        // the action bar when space allows.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the framework culture, so a click raises
			// "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is handled here and raises activity_actionbarhomeclick. Other items reach
    // their own click listeners.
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
    // Lets a hook adjust the menu; true is returned whatever the hook does, so the menu is always
    // shown.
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
    /**
     * Raises activity_windowfocuschanged only when that handler exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click listener for menu items. It raises the item's event with the item title as sender and
	 * reports the click as consumed.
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
    /**
     * Returns this activity's class, used where the framework needs the class rather than an
     * instance.
     */
    public static Class<?> getObject() {
		return actwebinarinfo.class;
	}
	/**
	 * Runs the key-down hook first. Then, if an activity_keypress handler exists, on API 18 and
	 * above Back is posted and consumed at once, and other keys are passed to the handler
	 * directly. Without a handler, every key goes to the default Android handling.
	 */
	private Boolean onKeyDownHandler(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                // Because the Back key is posted, the handler runs after this method has already
                // returned true. If the handler then returns false, runDirectly finishes the
                // activity itself.
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return false;
	}
private class HandleKeyDelayed implements Runnable {
    int kc;
    public void run() {
        runDirectly(kc);
    }
    /**
     * A null or true result from activity_keypress consumes the key. False lets other keys through
     * but finishes the activity for Back. For example, _activity_keypress returns false for Back
     * when the video is not full screen, so the screen closes.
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
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeyDownHandler(keyCode, event))
			return true;
		return super.onKeyDown(keyCode, event);
	}
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same pattern as key-down for key-up: a hook, then activity_keyup if it exists. A null or
        // true result consumes the key.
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
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (actwebinarinfo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actwebinarinfo) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            // Until onResume sets it again, mostCurrent is null, so static handlers that run in
            // between find no instance.
            mostCurrent = null;
        }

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
     * Posted resume step. By the time it runs another instance may be current, or none may be; in
     * that case it is dropped.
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
            BA.LogInfo("** Activity (actwebinarinfo) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Passes the result to the framework first, then runs the hook with the request and result
		// codes; the Intent is not given to the hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once for each requested permission. A grant result of 0
     * (PackageManager.PERMISSION_GRANTED) is passed as true, anything else as false.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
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
 * Calls initializeProcessGlobals on the package's main class by reflection. Any failure is
 * rethrown unchecked, which stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
/**
 * Reads the starting intent before _loaddata, which takes the "slug" extra from it, and binds _j
 * to the context so limittext can be called by name. The FirstTime flag is not used; every
 * creation loads the data again.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._inten = mostCurrent._activity.GetStartingIntent();
mostCurrent._j.InitializeContext(processBA);
_loaddata();
return "";
}
/**
 * Back with the video in full screen shrinks the video and consumes the key. Back otherwise
 * releases all videos and returns false, so runDirectly finishes the activity. Other keys and an
 * uninitialized video also return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._video.IsInitialized()) {
if (mostCurrent._video.checkFullScreen()) {
mostCurrent._video.setToSmallScreen();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._video.ReleaseAllVideos();
 };
 };
 };
return false;
}
/**
 * Stops playback whenever the activity pauses, whether or not the user is closing it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (mostCurrent._video.IsInitialized()) {
mostCurrent._video.ReleaseAllVideos();
 };
return "";
}
/**
 * Refetches only when _isneedtorefresh was set to true. It is false after each successful build,
 * so the resume raised during creation does not load twice.
 */
public static String  _activity_resume() throws Exception{
if (_isneedtorefresh) { 
_loaddata();};
return "";
}
/**
 * Rows per tab: one panel for information, the content list (filler included) for learning, and
 * the comment list plus one input row for comments. Example: 3 comments plus the filler give a
 * list of 4 and 5 rows.
 */
public static int  _amir_getitemcount() throws Exception{
if ((_activetab).equals("information")) { 
if (true) return (int) (1);
 }else if((_activetab).equals("learning")) { 
if (true) return mostCurrent._listcontent.getSize();
 }else {
if (true) return (int) (mostCurrent._listcoment.getSize()+1);
 };
return 0;
}
public static String  _amir_getitemoffsets(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _outrect,Object _view,int _position) throws Exception{
// the first item is pushed below the floating title panel
if (_position==0) { 
// Row 0 starts below the whole title panel, whose height _createdata sets to the header bottom
// (the tab strip). At zero scroll the list therefore begins just under the tabs.
_outrect.setTop(mostCurrent._pnltitle.getHeight());};
return "";
}
/**
 * All rows of a tab share one view type, and 1, 2 and 3 match the three branches of
 * _amir_oncreateviewholder.
 */
public static int  _amir_getitemviewtype(int _position) throws Exception{
if ((_activetab).equals("information")) { 
if (true) return (int) (1);
 }else if((_activetab).equals("learning")) { 
if (true) return (int) (2);
 }else {
if (true) return (int) (3);
 };
return 0;
}
/**
 * Fills a recycled row for the current tab. Child views are found by their index, so the order in
 * which _amir_oncreateviewholder adds them must not change. Learning and comment rows also
 * subtract their height from the remaining filler height while the tab's flag is set. The
 * information tab binds nothing, because its single panel was filled when it was created.
 */
public static String  _amir_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbtn = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imglock = null;
anywheresoftware.b4a.objects.collections.Map _mapdata = null;
int _position2 = 0;
int _typid = 0;
String _strtitle = "";
anywheresoftware.b4a.objects.PanelWrapper _pnlcard = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlcoments = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgcomentavatar = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcomentname = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcomentbody = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcomentdate = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlreplies = null;
anywheresoftware.b4a.objects.EditTextWrapper _etcoment = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgsend = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgcount = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcoment = null;
anywheresoftware.b4a.objects.collections.List _listreplies = null;
String _strbody = "";
anywheresoftware.b4a.objects.collections.Map _mapuser = null;
if ((_activetab).equals("information")) { 
 }else if((_activetab).equals("learning")) { 
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
// Learning rows hold, in order, the title label, the badge panel (kept here as _pnlbtn) and the
// lock image.
_lbltitle = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (0)).getObject()));
_pnlbtn = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbtn = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (1)).getObject()));
_imglock = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imglock = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_holder.GetView((int) (2)).getObject()));
_mapdata = new anywheresoftware.b4a.objects.collections.Map();
_mapdata = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._listcontent.Get(_position)));
// The empty map is the filler row: both badges are hidden, a negative remainder is clamped to 0,
// and the row gets the remainder plus 92dip. Clearing the flag freezes the remainder for later
// binds.
if (_mapdata.getSize()==0) { 
_pnlbtn.setVisible(anywheresoftware.b4a.keywords.Common.False);
_imglock.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_intemptyforlearning<0) { 
_intemptyforlearning = (int) (0);
 }else {
_intemptyforlearning = _intemptyforlearning;
 };
// Example: 400px left at density 2 gives a filler row of 400 + 184 = 584px.
_holder.setHeight((int) (_intemptyforlearning+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (92))));
_ischangeintforlearning = anywheresoftware.b4a.keywords.Common.False;
 }else {
_lbltitle.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Session numbers shown to the user start at 1, while list positions start at 0.
_position2 = (int) (_position+1);
_typid = (int) (BA.ObjectToNumber(_mapdata.Get((Object)("activity_type_id"))));
_strtitle = mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_mapdata.Get((Object)("title"))));
// A "lazy" value of "REGISTERED" shows the lock icon and starts the title at 44dip. Any other
// value shows the badge panel, whose label reads "free" in Persian, and starts the title at 80dip,
// so the title never overlaps either badge.
if (_mapdata.Get((Object)("lazy")).equals((Object)("REGISTERED"))) { 
_pnlbtn.setVisible(anywheresoftware.b4a.keywords.Common.False);
_imglock.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lbltitle.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44)));
_lbltitle.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
 }else {
_pnlbtn.setVisible(anywheresoftware.b4a.keywords.Common.True);
_imglock.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lbltitle.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
_lbltitle.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96))));
 };
// Type id 1 gets a blue bold prefix with the session number; every other type gets a quiz prefix.
// The two Pop calls close the color and typeface spans, so the title text that follows takes the
// dark color and normal font.
if (_typid==1) { 
mostCurrent._cs.Initialize().Color(mostCurrent._starter._colorblue).Typeface((mostCurrent._starter._fontb.getObject())).Append(BA.ObjectToCharSequence("جلسه "+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(_position2))+":   ")).Pop().Pop().Color(mostCurrent._starter._colordark).Typeface((mostCurrent._starter._fontn.getObject())).Append(BA.ObjectToCharSequence(_strtitle.trim())).PopAll();
 }else {
mostCurrent._cs.Initialize().Color(mostCurrent._starter._colorblue).Typeface((mostCurrent._starter._fontb.getObject())).Append(BA.ObjectToCharSequence("آزمون:   ")).Pop().Pop().Color(mostCurrent._starter._colordark).Typeface((mostCurrent._starter._fontn.getObject())).Append(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,_strtitle.trim()))).PopAll();
 };
_lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._cs.getObject()));
// The label grows to its measured text height with a 32dip minimum, and the row is 12dip taller
// than the label.
_lbltitle.setHeight((int) (mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_lbltitle.getObject()),BA.ObjectToCharSequence(_lbltitle.getText()))));
if (_lbltitle.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))) { 
_lbltitle.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
 }else {
_lbltitle.setHeight(_lbltitle.getHeight());
 };
_holder.setHeight((int) (_lbltitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
if (_ischangeintforlearning) { 
// Example: a remainder of 1632px and three rows of 108px leave 1632 - 324 = 1308px for the filler
// row.
_intemptyforlearning = (int) (_intemptyforlearning-_holder.getHeight());
 }else {
_intemptyforlearning = _intemptyforlearning;
 };
 };
 }else {
_pnlcard = new anywheresoftware.b4a.objects.PanelWrapper();
// Comment rows nest views: the holder holds card, heading icon and heading label. The card holds
// the white content panel, and that panel holds avatar, name, body, date, replies panel, EditText
// and send icon at indexes 0 to 6.
_pnlcard = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_pnlcoments = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcoments = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pnlcard.GetView((int) (0)).getObject()));
_imgcomentavatar = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgcomentavatar = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_pnlcoments.GetView((int) (0)).getObject()));
_lblcomentname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcomentname = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnlcoments.GetView((int) (1)).getObject()));
_lblcomentbody = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcomentbody = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnlcoments.GetView((int) (2)).getObject()));
_lblcomentdate = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcomentdate = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnlcoments.GetView((int) (3)).getObject()));
_pnlreplies = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlreplies = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pnlcoments.GetView((int) (4)).getObject()));
_etcoment = new anywheresoftware.b4a.objects.EditTextWrapper();
_etcoment = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_pnlcoments.GetView((int) (5)).getObject()));
_imgsend = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgsend = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_pnlcoments.GetView((int) (6)).getObject()));
_imgcount = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgcount = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_holder.GetView((int) (1)).getObject()));
_lblcoment = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcoment = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (2)).getObject()));
// position 0 holds the comment input box, the rest are comments
if (_position==0) { 
// The input row shows only the EditText and the send icon inside the card, plus the heading and
// its icon below it. Its text is reset to "" on each bind.
_pnlcard.setVisible(anywheresoftware.b4a.keywords.Common.True);
_imgcomentavatar.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblcomentname.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblcomentbody.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblcomentdate.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pnlreplies.setVisible(anywheresoftware.b4a.keywords.Common.False);
_etcoment.setVisible(anywheresoftware.b4a.keywords.Common.True);
_etcoment.setText(BA.ObjectToCharSequence(""));
_imgsend.setVisible(anywheresoftware.b4a.keywords.Common.True);
_imgcount.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lblcoment.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Content fixed at 136dip; the card is 2dip taller so 1dip of its grey background shows as a
// border on each side.
_pnlcoments.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (136)));
_pnlcard.setHeight((int) (_pnlcoments.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// The heading sits 32dip below the card. With the card at 16dip and 138dip tall, that is 16 + 138
// + 32 = 186dip.
_imgcount.setTop((int) (_pnlcard.getTop()+_pnlcard.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))));
_lblcoment.setTop(_imgcount.getTop());
 }else {
_etcoment.setVisible(anywheresoftware.b4a.keywords.Common.False);
_imgsend.setVisible(anywheresoftware.b4a.keywords.Common.False);
_imgcount.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblcoment.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mapdata = new anywheresoftware.b4a.objects.collections.Map();
// Row 0 is the input box, so row n shows list item n - 1.
_mapdata = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._listcoment.Get((int) (_position-1))));
// The filler map hides the whole card, leaving an empty block whose height is set further down.
if (_mapdata.getSize()==0) { 
_pnlcard.setVisible(anywheresoftware.b4a.keywords.Common.False);
_imgcomentavatar.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblcomentname.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblcomentbody.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblcomentdate.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pnlreplies.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_pnlcard.setVisible(anywheresoftware.b4a.keywords.Common.True);
_imgcomentavatar.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lblcomentname.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lblcomentbody.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lblcomentdate.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pnlreplies.setVisible(anywheresoftware.b4a.keywords.Common.True);
_mapuser = new anywheresoftware.b4a.objects.collections.Map();
_mapuser = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mapdata.Get((Object)("user"))));
// The avatar is loaded into a circle crop, with the starter's _path as the thumbnail request shown
// while loading.
mostCurrent._glide.Load(mostCurrent._mycodes._setlink(mostCurrent.activityBA,BA.ObjectToString(_mapuser.Get((Object)("avatar"))))).ThumbnailRequest(mostCurrent._glide.LoadWith().URI(mostCurrent._starter._path)).Apply(mostCurrent._glide.getRO().CircleCrop()).Into((android.widget.ImageView)(_imgcomentavatar.getObject()));
_lblcomentname.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_mapuser.Get((Object)("name"))))));
_strbody = BA.ObjectToString(_mapdata.Get((Object)("body")));
_lblcomentbody.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,_strbody.trim())));
_lblcomentbody.setHeight((int) (mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_lblcomentbody.getObject()),BA.ObjectToCharSequence(_lblcomentbody.getText()))));
_lblcomentdate.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_mapdata.Get((Object)("created_at"))))));
// Stacks the date 8dip below the measured body and the replies panel 8dip below the date.
_lblcomentdate.setTop((int) (_lblcomentbody.getTop()+_lblcomentbody.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
_pnlreplies.setTop((int) (_lblcomentdate.getTop()+_lblcomentdate.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
_listreplies = new anywheresoftware.b4a.objects.collections.List();
_listreplies = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_mapdata.Get((Object)("replies"))));
// The replies are built into this row's panel before the content panel is sized, so the content
// height includes whatever height the replies panel has at that point.
mostCurrent._clsreply._initialize(mostCurrent.activityBA,_pnlreplies,_listreplies);
_pnlcoments.setHeight((int) (_pnlreplies.getTop()+_pnlreplies.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
_pnlcard.setHeight((int) (_pnlcoments.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
 };
 };
if (_position==0) { 
// Example: a heading at 186dip with a 32dip height makes the input row 218dip tall.
_holder.setHeight((int) (_lblcoment.getTop()+_lblcoment.getHeight()));
if (_ischangeintforcoment) { 
_intemptyforcoment = (int) (_intemptyforcoment-_holder.getHeight());
 }else {
_intemptyforcoment = _intemptyforcoment;
 };
 }else {
// A comment filler gets the clamped remainder as its full height and then freezes it by clearing
// the flag.
if (_mapdata.getSize()==0) { 
if (_intemptyforcoment<0) { 
_intemptyforcoment = (int) (0);
 }else {
_intemptyforcoment = _intemptyforcoment;
 };
_holder.setHeight(_intemptyforcoment);
_ischangeintforcoment = anywheresoftware.b4a.keywords.Common.False;
 }else {
// The list size counts the filler, so this matches the last real comment. Example: 3 comments give
// a list of 4, and row 3 (the third comment) gets 96dip below its card while rows 1 and 2 get
// 16dip.
if (_position==mostCurrent._listcoment.getSize()-1) { 
_holder.setHeight((int) (_pnlcard.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96))));
 }else {
_holder.setHeight((int) (_pnlcard.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
 };
if (_ischangeintforcoment) { 
_intemptyforcoment = (int) (_intemptyforcoment-_holder.getHeight());
 }else {
_intemptyforcoment = _intemptyforcoment;
 };
 };
 };
 };
return "";
}
/**
 * Creates the empty view tree for a view type. Type 1 is built complete with data here because the
 * information tab has exactly one row. Types 2 and 3 are filled per position by
 * _amir_onbindviewholder.
 */
public static String  _amir_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlinfo = null;
anywheresoftware.b4a.objects.LabelWrapper _lbllearning = null;
anywheresoftware.b4a.objects.PanelWrapper _pnllock = null;
anywheresoftware.b4a.objects.LabelWrapper _lblregister = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imglock = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlcard = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlcomtent = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgavatar = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsubtitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
anywheresoftware.b4a.objects.PanelWrapper _pnledit = null;
anywheresoftware.b4a.objects.EditTextWrapper _etcoment = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgsend = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgcount = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcount = null;
if (_viewtype==1) { 
_pnlinfo = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlinfo.Initialize(mostCurrent.activityBA,"");
_holder.AddView((android.view.View)(_pnlinfo.getObject()),(int) (0),(int) (0),_holder.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// _createpnlinfo adds its content to _pnlinfo and sets _pnlinfo's height, which the holder then
// copies.
_createpnlinfo(_pnlinfo);
_holder.setHeight(_pnlinfo.getHeight());
 }else if(_viewtype==2) { 
_lbllearning = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbllearning,"",mostCurrent._starter._fontn,(int) (15),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.TOP|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_holder.AddView((android.view.View)(_lbllearning.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (84)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_pnllock = new anywheresoftware.b4a.objects.PanelWrapper();
_pnllock.Initialize(mostCurrent.activityBA,"");
// The badge panel and the lock image start hidden; binding makes exactly one of them visible for
// real rows.
_pnllock.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_pnllock,mostCurrent._starter._coloryellow,mostCurrent._starter._coloryellow,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))});
_holder.AddView((android.view.View)(_pnllock.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_lblregister = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblregister,"",mostCurrent._starter._fontn,(int) (15),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblregister.setText(BA.ObjectToCharSequence("رایگان"));
// The label fills the badge panel; the panel's size is already set because the panel was added to
// the holder first.
_pnllock.AddView((android.view.View)(_lblregister.getObject()),(int) (0),(int) (0),_pnllock.getWidth(),_pnllock.getHeight());
_imglock = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imglock.Initialize(mostCurrent.activityBA,"");
_imglock.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imglock.setVisible(anywheresoftware.b4a.keywords.Common.False);
_imglock.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"lock.png").getObject());
_holder.AddView((android.view.View)(_imglock.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 }else if(_viewtype==3) { 
_pnlcard = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcard.Initialize(mostCurrent.activityBA,"");
// The grey card is 160dip tall at creation; binding resizes it to fit each comment.
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_pnlcard,((int)0xffe1e1e1),((int)0xffe1e1e1),new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))});
_holder.AddView((android.view.View)(_pnlcard.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160)));
_pnlcomtent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcomtent.Initialize(mostCurrent.activityBA,"");
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_pnlcomtent,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))});
// The white content panel is inset 1dip on every side, leaving the grey as a border.
_pnlcard.AddView((android.view.View)(_pnlcomtent.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_pnlcard.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_pnlcard.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_imgavatar = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgavatar.Initialize(mostCurrent.activityBA,"");
_pnlcomtent.AddView((android.view.View)(_imgavatar.getObject()),(int) (_pnlcomtent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbltitle,"",mostCurrent._starter._fontm,(int) (15),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_pnlcomtent.AddView((android.view.View)(_lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),_pnlcomtent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lblsubtitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblsubtitle,"",mostCurrent._starter._fontn,(int) (14),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_pnlcomtent.AddView((android.view.View)(_lblsubtitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)),(int) (_pnlcomtent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lbldate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbldate,"",mostCurrent._starter._fontn,(int) (13),((int)0xff999999),anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_pnlcomtent.AddView((android.view.View)(_lbldate.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (104)),(int) (_pnlcomtent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_pnledit = new anywheresoftware.b4a.objects.PanelWrapper();
_pnledit.Initialize(mostCurrent.activityBA,"");
// Zero-height panel kept at index 4 so binding can use it as the replies container.
_pnlcomtent.AddView((android.view.View)(_pnledit.getObject()),(int) (0),(int) (0),_pnlcomtent.getWidth(),(int) (0));
_etcoment = new anywheresoftware.b4a.objects.EditTextWrapper();
// The event prefix "etComent" routes text changes to _etcoment_textchanged.
mostCurrent._mycodes._createedittext(mostCurrent.activityBA,_etcoment,"etComent",(int) (0),anywheresoftware.b4a.keywords.Common.Gravity.TOP|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,mostCurrent._starter._colordark,mostCurrent._starter._fontn,(int) (14),((int)0xff999999));
_etcoment.setHint("دیدگاه خود را بنویسید ...");
_pnlcomtent.AddView((android.view.View)(_etcoment.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_pnlcomtent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96)));
_imgsend = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The event prefix "SendComent" routes taps to _sendcoment_click.
_imgsend.Initialize(mostCurrent.activityBA,"SendComent");
_imgsend.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgsend.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"icon-send-yellow.png").getObject());
_pnlcomtent.AddView((android.view.View)(_imgsend.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
_imgcount = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgcount.Initialize(mostCurrent.activityBA,"");
_imgcount.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgcount.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"comment.png").getObject());
// The heading icon and label start at 50dip; binding row 0 moves them below the input card.
_holder.AddView((android.view.View)(_imgcount.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_lblcount = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblcount,"",mostCurrent._starter._fontm,(int) (16),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblcount.setText(BA.ObjectToCharSequence("دیدگاه سایر کاربران"));
_holder.AddView((android.view.View)(_lblcount.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
 };
return "";
}
/**
 * Row taps have no action.
 */
public static String  _amir_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _view,int _position) throws Exception{
return "";
}
/**
 * True only for position 0.
 */
public static boolean  _rv_dividervisibility(int _position) throws Exception{
return _position==0;
}
public static String  _amir_onscrolled(int _dx,int _dy) throws Exception{
float _trans = 0f;
anywheresoftware.b4j.object.JavaObject _jo = null;
float _translimit = 0f;
float _trans2 = 0f;
if (_dy==0) { 
if (true) return "";};
// the title panel's tag holds the accumulated scroll offset
if (mostCurrent._pnltitle.getTag()== null) { 
mostCurrent._pnltitle.setTag((Object)(0));};
// The tag accumulates every dy, so it holds the total list scroll. Example: scrolling 120px then
// 80px leaves 200 in the tag.
mostCurrent._pnltitle.setTag((Object)(BA.ObjectToNumber(mostCurrent._pnltitle.getTag())+_dy));
// Clamps the scroll into 0 to _intvideoheight. Example: with a 600px media area, a total of 650
// gives 600 and a total of -20 gives 0.
_trans = (float) (anywheresoftware.b4a.keywords.Common.Max(0,anywheresoftware.b4a.keywords.Common.Min(BA.ObjectToNumber(mostCurrent._pnltitle.getTag()),_intvideoheight)));
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(mostCurrent._pnltitle.getObject()));
if (_trans==_intvideoheight) { 
// video fully scrolled away: keep collapsing and fade out the subtitle
_translimit = (float) (mostCurrent._lblsubtitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
_trans2 = (float) (anywheresoftware.b4a.keywords.Common.Min(BA.ObjectToNumber(mostCurrent._pnltitle.getTag())-_trans,_translimit));
// The panel moves up by both phases, 650px in that example.
_jo.RunMethod("setTranslationY",new Object[]{(Object)(-_trans-_trans2)});
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(mostCurrent._imgback.getObject()));
// The back icon moves down by the same amount so it stays on screen, capped at the media height
// plus its own height plus 9dip.
_jo.RunMethod("setTranslationY",new Object[]{(Object)((float) (anywheresoftware.b4a.keywords.Common.Min(_trans+_trans2,_intvideoheight+mostCurrent._imgback.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)))))});
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(mostCurrent._lblsubtitle.getObject()));
// Fades the subtitle as the second phase progresses: 1 - 50/108 ≈ 0.54 in the example, and 0 at
// the limit.
_jo.RunMethod("setAlpha",new Object[]{(Object)((float) (1-_trans2/(double)_translimit))});
_jo.RunMethod("setTranslationY",new Object[]{(Object)(_trans2)});
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(mostCurrent._lbltitle.getObject()));
_jo.RunMethod("setTranslationY",new Object[]{(Object)(_trans2)});
 }else {
// First phase only: the panel moves up by the clamped scroll, and the back icon moves down by the
// same amount to hold still.
_jo.RunMethod("setTranslationY",new Object[]{(Object)(-_trans)});
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(mostCurrent._imgback.getObject()));
_jo.RunMethod("setTranslationY",new Object[]{(Object)(_trans)});
 };
// Within the last 42dip of the first phase, the title slides left up to 42dip. The back icon
// occupies the right 44dip minus a 16dip margin, so the title's right edge ends 58dip from the
// side, clear of the icon. Example: media 600px at density 3 and a scroll of 550 give min(126, 550
// - 600 + 126) = 76px.
if (_trans>=_intvideoheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42))) { 
_trans2 = (float) (anywheresoftware.b4a.keywords.Common.Min(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42)),_trans-_intvideoheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42))));
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(mostCurrent._lbltitle.getObject()));
_jo.RunMethod("setTranslationX",new Object[]{(Object)(-_trans2)});
 }else {
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(mostCurrent._lbltitle.getObject()));
_jo.RunMethod("setTranslationX",new Object[]{(Object)(0.0f)});
 };
return "";
}
/**
 * Stops the video before closing the screen.
 */
public static String  _back_click() throws Exception{
if (mostCurrent._video.IsInitialized()) { 
mostCurrent._video.ReleaseAllVideos();};
mostCurrent._activity.Finish();
return "";
}
/**
 * Switches tabs from a tap on one of the three tab labels. The yellow line slides under the tapped
 * tab over 200ms. The tag picks the new tab, and the list is redrawn, then scrolled so the new tab
 * starts where the header currently is.
 */
public static String  _btntitle_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_btn = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._pnlline.SetLayoutAnimated((int) (200),(int) (_btn.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),mostCurrent._pnlline.getTop(),mostCurrent._pnlline.getWidth(),mostCurrent._pnlline.getHeight());
// Maps the label's tag to a tab; a tag other than the three listed leaves _activetab unchanged.
switch (BA.switchObjectToInt(_btn.getTag(),(Object)("info"),(Object)("learning"),(Object)("coment"))) {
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
// Reads the header's current upward shift back into the scroll tag. Example: a translation of -300
// stores 300.
mostCurrent._pnltitle.setTag((Object)(-BA.ObjectToNumber(((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(mostCurrent._pnltitle.getObject()))).RunMethod("getTranslationY",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))));
// Places row 0 at offset -300 in that example, so the new tab's list is scrolled exactly as far as
// the header is collapsed.
mostCurrent._recycler.ScrollToPositionWithOffset((int) (0),(int) (-(double)(BA.ObjectToNumber(mostCurrent._pnltitle.getTag()))));
return "";
}
/**
 * Only the tag "back" finishes the activity; the video is released by _activity_pause.
 */
public static String  _btntop_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_btn = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
switch (BA.switchObjectToInt(_btn.getTag(),"back")) {
case 0: {
mostCurrent._activity.Finish();
 break; }
}
;
return "";
}
/**
 * Builds the whole screen from _mapdataall: header, tabs, list and price bar. It removes all views
 * first, so a reload does not stack a second copy. The header height is computed before the list
 * adapter is attached, because _amir_getitemoffsets reads it.
 */
public static String  _createdata() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblhiddentitle = null;
int _titletop = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblhiddensub = null;
int _btntop = 0;
com.sylavio.rv.Amir_RVAdapter _adapter = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgthumb = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlprice = null;
mostCurrent._activity.RemoveAllViews();
// hidden labels are only used to measure the header height
_lblhiddentitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblhiddentitle,"",mostCurrent._starter._fontb,(int) (18),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblhiddentitle.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(_lblhiddentitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_lblhiddentitle.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdataall.Get((Object)("title"))))));
_lblhiddentitle.setHeight((int) (mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_lblhiddentitle.getObject()),BA.ObjectToCharSequence(_lblhiddentitle.getText()))));
_lblhiddensub = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblhiddensub,"",mostCurrent._starter._fontn,(int) (15),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblhiddensub.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(_lblhiddensub.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
if (mostCurrent._mapdataall.Get((Object)("sub_title"))!= null) { 
_lblhiddensub.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdataall.Get((Object)("sub_title"))))));
 };
_lblhiddensub.setHeight((int) (mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_lblhiddensub.getObject()),BA.ObjectToCharSequence(_lblhiddensub.getText()))));
// Header height: title + subtitle + 67dip + the width divided by 1.77. Example: a width of 1080 at
// density 3 with a 72px title and a 60px subtitle gives 72 + 60 + 201 + 610.2 = 943px.
_btntop = (int) (_lblhiddentitle.getHeight()+_lblhiddensub.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (67))+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)1.77));
// The event prefix "Amir" routes the adapter's callbacks to the _amir_ methods of this class.
mostCurrent._recycler.Initializer(mostCurrent.activityBA,"Amir").ListView().Build();
mostCurrent._recycler.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._recycler.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_adapter = new com.sylavio.rv.Amir_RVAdapter();
_adapter.Initialize(processBA,"Amir",_adapter.LOOP_NEVER);
// The header adapter wraps the plain adapter and is attached to the list only after the title
// panel is in place.
mostCurrent._headeradapter.Initialize((androidx.recyclerview.widget.RecyclerView.Adapter)(_adapter.getObject()));
mostCurrent._pnltitle.Initialize(mostCurrent.activityBA,"");
// The scroll total starts at 0 for each build, since _amir_onscrolled adds to it.
mostCurrent._pnltitle.setTag((Object)(0));
mostCurrent._pnltitle.setColor(((int)0xfffff9e5));
mostCurrent._pnltitle.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_titletop = 0;
// Without an intro video, a thumbnail image is shown at width/1.8. With one, the video player is
// shown at width/1.77 and loads its own thumbnail. Either way the media height goes into
// _intvideoheight.
if (mostCurrent._mapdataall.Get((Object)("intro_video"))== null) { 
_imgthumb = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgthumb.Initialize(mostCurrent.activityBA,"");
_imgthumb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgthumb.setTag(anywheresoftware.b4a.keywords.Common.Null);
mostCurrent._glide.Load(mostCurrent._mycodes._setlink(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdataall.Get((Object)("thumbnail"))))).ThumbnailRequest(mostCurrent._glide.LoadWith().URI(mostCurrent._starter._path)).Apply(mostCurrent._glide.getRO().CenterCrop()).Into((android.widget.ImageView)(_imgthumb.getObject()));
// Example: a width of 1080 gives a thumbnail 600px tall.
mostCurrent._pnltitle.AddView((android.view.View)(_imgthumb.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)1.8)));
_titletop = (int) (_imgthumb.getTop()+_imgthumb.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_intvideoheight = _imgthumb.getHeight();
 }else {
mostCurrent._video.Initialize(mostCurrent.activityBA,"introVideo");
mostCurrent._video.Load2(mostCurrent._mycodes._setlink(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdataall.Get((Object)("intro_video")))),mostCurrent._video.SCREEN_LAYOUT_NORMAL,"");
mostCurrent._video.getLoadThumbnail(mostCurrent.activityBA,mostCurrent._mycodes._setlink(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdataall.Get((Object)("intro_video")))),(android.graphics.drawable.BitmapDrawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._pnltitle.AddView((android.view.View)(mostCurrent._video.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)1.77)));
_titletop = (int) (mostCurrent._video.getTop()+mostCurrent._video.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_intvideoheight = mostCurrent._video.getHeight();
 };
// The event prefix "btnTop" and the tag "back" make a tap reach the back case of _btntop_click.
mostCurrent._imgback.Initialize(mostCurrent.activityBA,"btnTop");
mostCurrent._imgback.setTag((Object)("back"));
mostCurrent._imgback.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imgback.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"back_icon2.png").getObject());
mostCurrent._pnltitle.AddView((android.view.View)(mostCurrent._imgback.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,mostCurrent._lbltitle,"",mostCurrent._starter._fontb,(int) (18),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// The title starts 8dip below the media.
mostCurrent._pnltitle.AddView((android.view.View)(mostCurrent._lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),_titletop,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdataall.Get((Object)("title"))))));
mostCurrent._lbltitle.setHeight((int) (mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltitle.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltitle.getText()))));
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,mostCurrent._lblsubtitle,"",mostCurrent._starter._fontn,(int) (15),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._pnltitle.AddView((android.view.View)(mostCurrent._lblsubtitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (mostCurrent._lbltitle.getTop()+mostCurrent._lbltitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
if (mostCurrent._mapdataall.Get((Object)("sub_title"))!= null) { 
mostCurrent._lblsubtitle.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdataall.Get((Object)("sub_title"))))));
 };
mostCurrent._lblsubtitle.setHeight((int) (mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lblsubtitle.getObject()),BA.ObjectToCharSequence(mostCurrent._lblsubtitle.getText()))));
mostCurrent._pnlbtn.Initialize(mostCurrent.activityBA,"");
// The tab strip sits in the bottom 43dip of the header; 40dip labels with a 3dip underline below
// them.
mostCurrent._pnltitle.AddView((android.view.View)(mostCurrent._pnlbtn.getObject()),(int) (0),(int) (_btntop-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (43))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (43)));
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,mostCurrent._lblinfo,"btnTitle",mostCurrent._starter._fontm,(int) (15),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblinfo.setText(BA.ObjectToCharSequence("اطلاعات"));
mostCurrent._lblinfo.setTag((Object)("info"));
// Tabs run right to left: information at the right third, learning in the middle, comments at the
// left.
mostCurrent._pnlbtn.AddView((android.view.View)(mostCurrent._lblinfo.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*2/(double)3),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,mostCurrent._lbllearning,"btnTitle",mostCurrent._starter._fontm,(int) (15),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbllearning.setText(BA.ObjectToCharSequence("محتوای آموزشی"));
mostCurrent._lbllearning.setTag((Object)("learning"));
mostCurrent._pnlbtn.AddView((android.view.View)(mostCurrent._lbllearning.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)3),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,mostCurrent._lblcoment,"btnTitle",mostCurrent._starter._fontm,(int) (15),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblcoment.setText(BA.ObjectToCharSequence("نظرات"));
mostCurrent._lblcoment.setTag((Object)("coment"));
mostCurrent._pnlbtn.AddView((android.view.View)(mostCurrent._lblcoment.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._pnlline.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlline.setColor(mostCurrent._starter._coloryellow);
// The underline starts under the information tab, inset 8dip on each side; _btntitle_click later
// moves it to the tapped label's left plus 8dip.
mostCurrent._pnlbtn.AddView((android.view.View)(mostCurrent._pnlline.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*2/(double)3+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)3-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
// Added after the list, so the title panel is drawn above the rows scrolling under it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltitle.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),_btntop);
mostCurrent._recycler.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(mostCurrent._headeradapter.getObject()));
_pnlprice = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlprice.Initialize(mostCurrent.activityBA,"");
_pnlprice.setColor(mostCurrent._starter._coloryellow);
_pnlprice.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// The 64dip price bar is pinned to the bottom edge above the list.
mostCurrent._activity.AddView((android.view.View)(_pnlprice.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)));
_createpnlprice(_pnlprice);
// A finished build clears the refresh request.
_isneedtorefresh = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Fills the information tab's single row. A running top value, _pnldottop, stacks each section
 * below the previous one; the panel takes its final height from it, and the holder gets 80dip
 * more. Institute and teacher cards carry their slugs in their tags for the click handlers.
 */
public static String  _createpnlinfo(anywheresoftware.b4a.objects.PanelWrapper _holder) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlinfo = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsession1 = null;
anywheresoftware.b4a.objects.CSBuilder _sb = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsession2 = null;
anywheresoftware.b4a.objects.CSBuilder _sb2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlline = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imglogowebinar = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcat = null;
anywheresoftware.b4a.objects.collections.Map _mapcategory = null;
anywheresoftware.b4a.objects.CSBuilder _cscat = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltarget = null;
anywheresoftware.b4a.objects.CSBuilder _cstarget = null;
anywheresoftware.b4a.objects.collections.Map _mapinst = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlinstitute = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imginst = null;
anywheresoftware.b4a.objects.LabelWrapper _lblinsttitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lblinstname = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imglocation = null;
anywheresoftware.b4a.objects.collections.Map _mapcity = null;
anywheresoftware.b4a.objects.LabelWrapper _lblinstcity = null;
anywheresoftware.b4a.objects.LabelWrapper _lblpin = null;
anywheresoftware.b4a.objects.collections.Map _mapteacher = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlteacher = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgteacherimg = null;
anywheresoftware.b4a.objects.collections.List _listdata = null;
anywheresoftware.b4a.objects.LabelWrapper _lblteachertitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lblteachername = null;
anywheresoftware.b4a.objects.LabelWrapper _lblteacherpin = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _mapproperties = null;
anywheresoftware.b4a.objects.collections.List _listdata2 = null;
int _pnldottop = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnlprop = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _mapfeatures = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgproperties = null;
String _hex = "";
anywheresoftware.b4a.objects.LabelWrapper _lblproperties = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlfeature = null;
String _strbody = "";
anywheresoftware.b4a.objects.ImageViewWrapper _imgwebinarinfo = null;
anywheresoftware.b4a.objects.LabelWrapper _lblwebinarinfo = null;
anywheresoftware.b4a.objects.LabelWrapper _lblbody = null;
_pnlinfo = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlinfo.Initialize(mostCurrent.activityBA,"");
// The inner panel starts at 500dip; its real height is set at the end of this method.
_holder.AddView((android.view.View)(_pnlinfo.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
_lblsession1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblsession1,"",mostCurrent._starter._fontn,(int) (2),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pnlinfo.AddView((android.view.View)(_lblsession1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_pnlinfo.getWidth()/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_sb = new anywheresoftware.b4a.objects.CSBuilder();
// Two-line label: sessions_time in large blue text above the Persian word for minutes. The Size
// calls override the tiny size given to _createlbl.
_sb.Initialize().Color(mostCurrent._starter._colorblue).Typeface((mostCurrent._starter._fontm.getObject())).Size((int) (18)).Append(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdataall.Get((Object)("sessions_time"))))+"\n")).Pop().Pop().Pop().Color((int) (0xff666666)).Typeface((mostCurrent._starter._fontm.getObject())).Size((int) (14)).Append(BA.ObjectToCharSequence("دقیقه")).PopAll();
_lblsession1.setText(BA.ObjectToCharSequence(_sb.getObject()));
_lblsession2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblsession2,"",mostCurrent._starter._fontn,(int) (2),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pnlinfo.AddView((android.view.View)(_lblsession2.getObject()),(int) (_pnlinfo.getWidth()/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_pnlinfo.getWidth()/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_sb2 = new anywheresoftware.b4a.objects.CSBuilder();
_sb2.Initialize().Color(mostCurrent._starter._colorblue).Typeface((mostCurrent._starter._fontm.getObject())).Size((int) (18)).Append(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdataall.Get((Object)("sessions_count"))))+"\n")).Pop().Pop().Pop().Color((int) (0xff666666)).Typeface((mostCurrent._starter._fontm.getObject())).Size((int) (14)).Append(BA.ObjectToCharSequence("جلسه")).PopAll();
_lblsession2.setText(BA.ObjectToCharSequence(_sb2.getObject()));
_pnlline = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlline.Initialize(mostCurrent.activityBA,"");
_pnlline.setColor(((int)0xfff5f5f5));
// 2dip divider centered between the two halves.
_pnlinfo.AddView((android.view.View)(_pnlline.getObject()),(int) (_pnlinfo.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_imglogowebinar = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imglogowebinar.Initialize(mostCurrent.activityBA,"");
_imglogowebinar.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imglogowebinar.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"logocourseblue.png").getObject());
_pnlinfo.AddView((android.view.View)(_imglogowebinar.getObject()),(int) (_pnlinfo.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (88))),(int) (_lblsession1.getTop()+_lblsession1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)));
_lblcat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblcat,"",mostCurrent._starter._fontn,(int) (15),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_mapcategory = new anywheresoftware.b4a.objects.collections.Map();
_mapcategory = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._mapdataall.Get((Object)("category"))));
_cscat = new anywheresoftware.b4a.objects.CSBuilder();
_cscat.Initialize().Color(mostCurrent._starter._colorblue).Typeface((mostCurrent._starter._fontb.getObject())).Append(BA.ObjectToCharSequence("موضوع:  ")).Pop().Pop().Color(mostCurrent._starter._colordark).Typeface((mostCurrent._starter._fontn.getObject())).Append(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_mapcategory.Get((Object)("title")))))).PopAll();
_lblcat.setText(BA.ObjectToCharSequence(_cscat.getObject()));
_pnlinfo.AddView((android.view.View)(_lblcat.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),_imglogowebinar.getTop(),(int) (_pnlinfo.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (108))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36)));
_lbltarget = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbltarget,"",mostCurrent._starter._fontn,(int) (15),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.TOP|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_cstarget = new anywheresoftware.b4a.objects.CSBuilder();
_cstarget.Initialize().Color(mostCurrent._starter._colorblue).Typeface((mostCurrent._starter._fontb.getObject())).Append(BA.ObjectToCharSequence("مخاطب:  ")).Pop().Pop().Color(mostCurrent._starter._colordark).Typeface((mostCurrent._starter._fontn.getObject())).Append(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdataall.Get((Object)("contact")))))).PopAll();
_lbltarget.setText(BA.ObjectToCharSequence(_cstarget.getObject()));
_pnlinfo.AddView((android.view.View)(_lbltarget.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_lblcat.getTop()+_lblcat.getHeight()),(int) (_pnlinfo.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (108))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36)));
_mapinst = new anywheresoftware.b4a.objects.collections.Map();
_mapinst = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._mapdataall.Get((Object)("institute"))));
_pnlinstitute = new anywheresoftware.b4a.objects.PanelWrapper();
// The event prefix "GoToInstiute" sends taps to _gotoinstiute_click, which reads the slug from the
// tag set next.
_pnlinstitute.Initialize(mostCurrent.activityBA,"GoToInstiute");
_pnlinstitute.setTag(_mapinst.Get((Object)("slug")));
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_pnlinstitute,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))});
_pnlinstitute.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_pnlinfo.AddView((android.view.View)(_pnlinstitute.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_imglogowebinar.getTop()+_imglogowebinar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(int) (_pnlinfo.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (104)));
_imginst = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imginst.Initialize(mostCurrent.activityBA,"");
_imginst.setTag(anywheresoftware.b4a.keywords.Common.Null);
// The icon is center-cropped with only its top-right corner rounded by 15dip; the starter's
// _pathimg is the thumbnail request.
mostCurrent._glide.Load(mostCurrent._mycodes._setlink(mostCurrent.activityBA,BA.ObjectToString(_mapinst.Get((Object)("svg_icon"))))).ThumbnailRequest(mostCurrent._glide.LoadWith().URI(mostCurrent._starter._pathimg)).Apply(mostCurrent._glide.getRO().Transform(mostCurrent._glide.getRO().TR.CenterCrop().RoundedCorners2(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0),"TOP_RIGHT"))).Into((android.widget.ImageView)(_imginst.getObject()));
_pnlinstitute.AddView((android.view.View)(_imginst.getObject()),(int) (_pnlinstitute.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (88))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)));
_lblinsttitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblinsttitle,"",mostCurrent._starter._fontn,(int) (15),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblinsttitle.setText(BA.ObjectToCharSequence("ارائه دهنده"));
_pnlinstitute.AddView((android.view.View)(_lblinsttitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_pnlinstitute.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (124))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_lblinstname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblinstname,"",mostCurrent._starter._fontm,(int) (15),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblinstname.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblinstname.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_mapinst.Get((Object)("name"))))));
// Limits the name to one line ending in an ellipsis, through the limittext method at the end of
// this class.
mostCurrent._j.RunMethod("limittext",new Object[]{(Object)(_lblinstname.getObject()),(Object)(1)});
_pnlinstitute.AddView((android.view.View)(_lblinstname.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)),(int) (_pnlinstitute.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (124))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_imglocation = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imglocation.Initialize(mostCurrent.activityBA,"");
_imglocation.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imglocation.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"location2.png").getObject());
_pnlinstitute.AddView((android.view.View)(_imglocation.getObject()),(int) (_pnlinfo.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (148))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_mapcity = new anywheresoftware.b4a.objects.collections.Map();
_mapcity = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mapinst.Get((Object)("city"))));
_lblinstcity = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblinstcity,"",mostCurrent._starter._fontn,(int) (15),((int)0xff999999),anywheresoftware.b4a.keywords.Common.Gravity.TOP|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblinstcity.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_mapcity.Get((Object)("name"))))));
_pnlinstitute.AddView((android.view.View)(_lblinstcity.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)),(int) (_pnlinfo.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (176))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_lblpin = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblpin,"",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS())),(int) (30),mostCurrent._starter._coloryellow,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblpin.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe314)))));
_pnlinstitute.AddView((android.view.View)(_lblpin.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),_pnlinstitute.getHeight());
_mapteacher = new anywheresoftware.b4a.objects.collections.Map();
_mapteacher = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._mapdataall.Get((Object)("teacher"))));
_pnlteacher = new anywheresoftware.b4a.objects.PanelWrapper();
// The event prefix "GoToTeacher" sends taps to _gototeacher_click with the teacher slug from the
// tag.
_pnlteacher.Initialize(mostCurrent.activityBA,"GoToTeacher");
_pnlteacher.setTag(_mapteacher.Get((Object)("slug")));
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_pnlteacher,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))});
_pnlteacher.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_pnlinfo.AddView((android.view.View)(_pnlteacher.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_pnlinstitute.getTop()+_pnlinstitute.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (_pnlinfo.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (88)));
_imgteacherimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgteacherimg.Initialize(mostCurrent.activityBA,"");
_imgteacherimg.setTag(anywheresoftware.b4a.keywords.Common.Null);
_listdata = new anywheresoftware.b4a.objects.collections.List();
_listdata = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_mapteacher.Get((Object)("avatar"))));
// The avatar field is a list; only its first entry is loaded. An empty list loads nothing.
if (_listdata.IsInitialized() && _listdata.getSize()>0) { 
mostCurrent._glide.Load(mostCurrent._mycodes._setlink(mostCurrent.activityBA,BA.ObjectToString(_listdata.Get((int) (0))))).ThumbnailRequest(mostCurrent._glide.LoadWith().URI(mostCurrent._starter._path)).Apply(mostCurrent._glide.getRO().CircleCrop()).Into((android.widget.ImageView)(_imgteacherimg.getObject()));
 };
_pnlteacher.AddView((android.view.View)(_imgteacherimg.getObject()),(int) (_pnlteacher.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (88))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)));
_lblteachertitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblteachertitle,"",mostCurrent._starter._fontn,(int) (15),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblteachertitle.setText(BA.ObjectToCharSequence("استاد"));
// The teacher labels take their width from the institute card, which has the same width.
_pnlteacher.AddView((android.view.View)(_lblteachertitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),(int) (0),(int) (_pnlinstitute.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (124))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44)));
_lblteachername = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblteachername,"",mostCurrent._starter._fontm,(int) (15),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.TOP|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblteachername.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblteachername.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_mapteacher.Get((Object)("full_name"))))));
mostCurrent._j.RunMethod("limittext",new Object[]{(Object)(_lblteachername.getObject()),(Object)(1)});
_pnlteacher.AddView((android.view.View)(_lblteachername.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44)),(int) (_pnlinstitute.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (124))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44)));
_lblteacherpin = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblteacherpin,"",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS())),(int) (30),mostCurrent._starter._coloryellow,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblteacherpin.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe314)))));
_pnlteacher.AddView((android.view.View)(_lblteacherpin.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),_pnlteacher.getHeight());
// "properties" is a JSON string inside the response
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
// A missing or malformed "properties" string makes this parse throw, which stops the build.
_parser.Initialize(BA.ObjectToString(mostCurrent._mapdataall.Get((Object)("properties"))));
_mapproperties = new anywheresoftware.b4a.objects.collections.Map();
_mapproperties = _parser.NextObject();
_listdata2 = new anywheresoftware.b4a.objects.collections.List();
_listdata2 = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_mapproperties.Get((Object)("education_features"))));
_pnldottop = (int) (_pnlteacher.getTop()+_pnlteacher.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
if (_listdata2.getSize()>0) { 
_pnlprop = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlprop.Initialize(mostCurrent.activityBA,"");
// Up to 3 features need one 120dip row; more get a 240dip panel with a second row.
if (_listdata2.getSize()<=3) { 
_pnlinfo.AddView((android.view.View)(_pnlprop.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),_pnldottop,(int) (_pnlinfo.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
 }else {
_pnlinfo.AddView((android.view.View)(_pnlprop.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),_pnldottop,(int) (_pnlinfo.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (240)));
 };
_pnldottop = (int) (_pnlprop.getTop()+_pnlprop.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
{
final int step217 = 1;
final int limit217 = (int) (_listdata2.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit217 ;_i = _i + step217 ) {
_mapfeatures = new anywheresoftware.b4a.objects.collections.Map();
_mapfeatures = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listdata2.Get(_i)));
_imgproperties = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgproperties.Initialize(mostCurrent.activityBA,"");
_imgproperties.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_hex = BA.ObjectToString(_mapfeatures.Get((Object)("icon")));
// The asset name is built from the "icon" value with "#" removed; for example "#abc" loads
// "properties-abc.png".
_imgproperties.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"properties-"+_hex.replace("#","")+".png").getObject());
_lblproperties = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblproperties,"",mostCurrent._starter._fontm,(int) (14),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.TOP|anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_lblproperties.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_mapfeatures.Get((Object)("title"))))));
_pnlfeature = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlfeature.Initialize(mostCurrent.activityBA,"");
// three features per row, laid out right to left
if (_i<=2) { 
// Cell x = W - i*W/3 - W/3. Example: W = 900 gives 600, 300 and 0 for i = 0, 1 and 2.
_pnlprop.AddView((android.view.View)(_pnlfeature.getObject()),(int) (_pnlprop.getWidth()-(_i*(_pnlprop.getWidth()/(double)3))-_pnlprop.getWidth()/(double)3),(int) (0),(int) (_pnlprop.getWidth()/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
 }else {
// Index 3 onward fills a second row at 120dip from the right again; for example i = 3 lands at
// 600.
_pnlprop.AddView((android.view.View)(_pnlfeature.getObject()),(int) (_pnlprop.getWidth()-((_i-3)*(_pnlprop.getWidth()/(double)3))-_pnlprop.getWidth()/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),(int) (_pnlprop.getWidth()/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
 };
_pnlfeature.AddView((android.view.View)(_imgproperties.getObject()),(int) (_pnlfeature.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (23))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)));
_pnlfeature.AddView((android.view.View)(_lblproperties.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) (_pnlfeature.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
 }
};
// turn the HTML body into plain text
_strbody = BA.ObjectToString(mostCurrent._mapdataall.Get((Object)("body")));
// Paragraph, div and br tags become line breaks and list items a line break plus indent. The
// remaining tags are then stripped by _removetags.
_strbody = _strbody.replace("<p>","\n");
_strbody = _strbody.replace("</div>","\n");
_strbody = _strbody.replace("</p>","\n");
// One pass only, so four spaces become two, not one.
_strbody = _strbody.replace("  "," ");
_strbody = _strbody.replace("<br>","\n");
// Replaces U+00AC with the zero-width non-joiner U+200C used between Persian word parts.
_strbody = _strbody.replace("\u00ac","\u200c");
_strbody = _strbody.replace("\n ","\n");
_strbody = _strbody.replace("<li>","\n   ");
// Leading spaces after a line break are removed from five down to one, longest first, so each
// pattern is not cut short by a shorter one.
_strbody = mostCurrent._mycodes._removetags(mostCurrent.activityBA,_strbody).trim().replace("\n     ","\n");
_strbody = _strbody.replace("\n    ","\n");
_strbody = _strbody.replace("\n   ","\n");
_strbody = _strbody.replace("\n  ","\n");
_strbody = _strbody.replace("\n ","\n");
// One pass: "\n\n\n" becomes "\n", while four breaks in a row become two.
_strbody = _strbody.replace("\n\n\n","\n");
_imgwebinarinfo = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgwebinarinfo.Initialize(mostCurrent.activityBA,"");
_imgwebinarinfo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgwebinarinfo.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"logowebinardark.png").getObject());
// The introduction heading and body are still inside the features check, so with an empty features
// list they are not added and the panel ends 16dip below the teacher card.
_pnlinfo.AddView((android.view.View)(_imgwebinarinfo.getObject()),(int) (_pnlinfo.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64))),_pnldottop,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_lblwebinarinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblwebinarinfo,"",mostCurrent._starter._fontm,(int) (16),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblwebinarinfo.setText(BA.ObjectToCharSequence("معرفی وبینار"));
_pnlinfo.AddView((android.view.View)(_lblwebinarinfo.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),_pnldottop,(int) (_pnlinfo.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (88))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_lblbody = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblbody,"",mostCurrent._starter._fontn,(int) (15),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.TOP|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblbody.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,_strbody)));
_pnlinfo.AddView((android.view.View)(_lblbody.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_pnldottop+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (_pnlinfo.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
// The body label grows to its measured text height, and the next top is placed 16dip below it.
_lblbody.setHeight((int) (mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_lblbody.getObject()),BA.ObjectToCharSequence(_lblbody.getText()))));
_pnldottop = (int) (_lblbody.getTop()+_lblbody.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
 };
_pnlinfo.setHeight(_pnldottop);
// The row ends 80dip below the panel content.
_holder.setHeight((int) (_pnlinfo.getTop()+_pnlinfo.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))));
return "";
}
/**
 * Fills the bottom bar. The price label takes the right half. A round discount badge is added to
 * the activity above the bar when "discount_percent" is present, and the action label and arrow on
 * the left both raise GoToRegister.
 */
public static String  _createpnlprice(anywheresoftware.b4a.objects.PanelWrapper _holder) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblprice = null;
String _price = "";
anywheresoftware.b4a.objects.CSBuilder _sb = null;
de.amberhome.objects.CardViewWrapper _cdv = null;
anywheresoftware.b4a.objects.PanelWrapper _pnldiscount = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldiscount = null;
anywheresoftware.b4a.objects.CSBuilder _sbdis = null;
anywheresoftware.b4a.objects.LabelWrapper _lblicon = null;
anywheresoftware.b4a.objects.LabelWrapper _lblaction = null;
_lblprice = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblprice,"",mostCurrent._starter._fontm,(int) (16),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_holder.AddView((android.view.View)(_lblprice.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36))),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52))),_holder.getHeight());
// A non-null "discount_percent" switches to the two-line form: the struck-through "price" above
// the "amount" to pay, both with the currency word. An amount of "0" shows the Persian word for
// free instead.
if (mostCurrent._mapdataall.Get((Object)("discount_percent"))!= null) { 
_price = BA.ObjectToString(mostCurrent._mapdataall.Get((Object)("amount")));
// original price struck through above the discounted amount
_sb = new anywheresoftware.b4a.objects.CSBuilder();
if (_price.trim().equals("0")) { 
_sb.Initialize().Size((int) (14)).Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Strikethrough().Append(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,mostCurrent._mycodes._commanumbersplit(mostCurrent.activityBA,mostCurrent._mycodes._convertrt(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdataall.Get((Object)("price"))))))+" تومان"+"\n")).Pop().Pop().Pop().Size((int) (16)).Color(mostCurrent._starter._colordark).Append(BA.ObjectToCharSequence("رایگان")).PopAll();
 }else {
_sb.Initialize().Size((int) (14)).Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Strikethrough().Append(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,mostCurrent._mycodes._commanumbersplit(mostCurrent.activityBA,mostCurrent._mycodes._convertrt(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdataall.Get((Object)("price"))))))+" تومان"+"\n")).Pop().Pop().Pop().Size((int) (16)).Color(mostCurrent._starter._colordark).Append(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,mostCurrent._mycodes._commanumbersplit(mostCurrent.activityBA,mostCurrent._mycodes._convertrt(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mapdataall.Get((Object)("amount"))))))+" تومان")).PopAll();
 };
_lblprice.setText(BA.ObjectToCharSequence(_sb.getObject()));
_cdv = new de.amberhome.objects.CardViewWrapper();
_cdv.Initialize(mostCurrent.activityBA,"");
_cdv.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// The radius is far more than half of the 64dip side, so the card is drawn as a circle.
_cdv.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (255)));
_cdv.setColor(mostCurrent._starter._colorred);
// The badge is 64dip tall with its top 80dip above the bottom edge, so it rises 16dip above the
// 64dip bar, centered horizontally.
mostCurrent._activity.AddView((android.view.View)(_cdv.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)));
_pnldiscount = new anywheresoftware.b4a.objects.PanelWrapper();
_pnldiscount.Initialize(mostCurrent.activityBA,"");
// -1 is MATCH_PARENT, so the inner panel fills the card.
_cdv.AddView((android.view.View)(_pnldiscount.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_lbldiscount = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lbldiscount,"",mostCurrent._starter._fontb,(int) (14),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pnldiscount.AddView((android.view.View)(_lbldiscount.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)));
// Only a Boolean true shows the percentage from "discount_amount" above the word for discount; any
// other non-null value shows the word alone.
if (mostCurrent._mapdataall.Get((Object)("discount_percent")).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
_sbdis = new anywheresoftware.b4a.objects.CSBuilder();
_sbdis.Initialize().Size((int) (17)).Append(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,"%"+BA.ObjectToString(mostCurrent._mapdataall.Get((Object)("discount_amount")))+"\n"))).Pop().Size((int) (13)).Typeface((mostCurrent._starter._fontn.getObject())).Append(BA.ObjectToCharSequence("تخفیف")).PopAll();
_lbldiscount.setText(BA.ObjectToCharSequence(_sbdis.getObject()));
 }else {
_lbldiscount.setText(BA.ObjectToCharSequence("تخفیف"));
 };
 }else {
_price = BA.ObjectToString(mostCurrent._mapdataall.Get((Object)("price")));
// Without a discount, a "price" of "0" shows the word for free; otherwise the trimmed price is
// formatted by the _mycodes helpers and followed by the currency word.
if (_price.trim().equals("0")) { 
_lblprice.setText(BA.ObjectToCharSequence("رایگان"));
 }else {
_lblprice.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,mostCurrent._mycodes._commanumbersplit(mostCurrent.activityBA,mostCurrent._mycodes._convertrt(mostCurrent.activityBA,_price.trim())))+" تومان"));
 };
 };
_lblicon = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblicon,"GoToRegister",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS())),(int) (25),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblicon.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5cb)))));
_holder.AddView((android.view.View)(_lblicon.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),_holder.getHeight());
_lblaction = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._createlbl(mostCurrent.activityBA,_lblaction,"GoToRegister",mostCurrent._starter._fontm,(int) (16),mostCurrent._starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
// A "user_access" of false shows "register in webinar"; any other value shows "enter webinar".
// _gotoregister_click then routes by the same fields.
if (mostCurrent._mapdataall.Get((Object)("user_access")).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
_lblaction.setText(BA.ObjectToCharSequence("ثبت\u200cنام در وبینار"));
 }else {
_lblaction.setText(BA.ObjectToCharSequence("ورود به وبینار"));
 };
_holder.AddView((android.view.View)(_lblaction.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68))),_holder.getHeight());
return "";
}
/**
 * Keeps _strcoment equal to the EditText's text, so the send handler does not need to reach the
 * recycled row's view.
 */
public static String  _etcoment_textchanged(String _old,String _new) throws Exception{
_strcoment = _new;
return "";
}
/**
 * Resets the per-instance fields on every creation: new wrappers, the information tab, both filler
 * flags true, zero remaining heights and an empty comment. The two list wrappers are replaced
 * again when a response arrives.
 */
public static String  _globals() throws Exception{
mostCurrent._rt = new sylavio.retrofit.Retrofit();
mostCurrent._inten = new anywheresoftware.b4a.objects.IntentWrapper();
mostCurrent._mapdataall = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._video = new com.zoomkade.video.player.PHD_StandardVideoPlayer();
mostCurrent._imgback = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbllearning = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcoment = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlline = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._glide = new ir.sylavio.retrofitglide.Amir_Glide();
mostCurrent._j = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._recycler = new com.sylavio.rv.Amir_RecyclerView();
mostCurrent._headeradapter = new com.sylavio.rvplugins.Amir_RVHeader();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsubtitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlbtn = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listcontent = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._activetab = "information";
_intemptyforlearning = 0;
_ischangeintforlearning = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._listcoment = new anywheresoftware.b4a.objects.collections.List();
_intemptyforcoment = 0;
_ischangeintforcoment = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._cs = new anywheresoftware.b4a.objects.CSBuilder();
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
_intvideoheight = 0;
mostCurrent._strcoment = "";
mostCurrent._clsreply = new com.torderia.app.clscreatereplies();
return "";
}
/**
 * Opens the institute screen, passing the slug stored in the tapped card's tag.
 */
public static String  _gotoinstiute_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _b = null;
anywheresoftware.b4a.objects.IntentWrapper _ii = null;
_b = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_b = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_ii = new anywheresoftware.b4a.objects.IntentWrapper();
_ii.Initialize("","");
// The "package/.class" form names a component inside this application.
_ii.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actinstitutesdata");
_ii.PutExtra("slug",_b.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_ii.getObject()));
return "";
}
/**
 * Users with access go to the study screen, with the item id passed as both "edu_id" and
 * "sub_edu_id" and type "WEBINAR". Otherwise, a registerable item opens the payment screen with
 * type "webinar". If neither holds, a dialog says that registration is currently disabled.
 */
public static String  _gotoregister_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _ii = null;
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dialog = null;
if (mostCurrent._mapdataall.Get((Object)("user_access")).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
_ii = new anywheresoftware.b4a.objects.IntentWrapper();
_ii.Initialize("","");
_ii.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actstudycourse");
_ii.PutExtra("slug",mostCurrent._mapdataall.Get((Object)("slug")));
_ii.PutExtra("edu_id",mostCurrent._mapdataall.Get((Object)("id")));
_ii.PutExtra("sub_edu_id",mostCurrent._mapdataall.Get((Object)("id")));
_ii.PutExtra("type","WEBINAR");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_ii.getObject()));
 }else if(mostCurrent._mapdataall.Get((Object)("registerable")).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
_ii = new anywheresoftware.b4a.objects.IntentWrapper();
_ii.Initialize("","");
_ii.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actpay");
_ii.PutExtra("slug",mostCurrent._mapdataall.Get((Object)("slug")));
_ii.PutExtra("id",mostCurrent._mapdataall.Get((Object)("id")));
_ii.PutExtra("type","webinar");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_ii.getObject()));
 }else {
_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_dialog.Initialize(mostCurrent.activityBA,"");
_dialog.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"در حال حاضر، ثبت\u200cنام این وبینار غیر فعال است!","Center").getObject()));
_dialog.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"متوجه شدم","Center").getObject()));
_dialog.PositiveColor(mostCurrent._starter._colorblue);
_dialog.Show();
 };
return "";
}
public static String  _gototeacher_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _b = null;
anywheresoftware.b4a.objects.IntentWrapper _ii = null;
_b = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_b = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_ii = new anywheresoftware.b4a.objects.IntentWrapper();
_ii.Initialize("","");
_ii.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actteacherdata");
_ii.PutExtra("slug",_b.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_ii.getObject()));
return "";
}
public static String  _loaddata() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mm = null;
anywheresoftware.b4a.objects.collections.Map _qry = null;
// Shows a progress dialog that the user cannot cancel; the rtData handlers hide it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"در حال دریافت اطلاعات...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
// The Retrofit object is set up again from the starter's builder before every request.
mostCurrent._rt.Initialize(processBA,mostCurrent._starter._builder);
_mm = new anywheresoftware.b4a.objects.collections.Map();
_mm.Initialize();
_mm.Put((Object)("slug"),mostCurrent._inten.GetExtra("slug"));
_qry = new anywheresoftware.b4a.objects.collections.Map();
// The query asks for every field read by _createdata, _createpnlinfo, _createpnlprice and the
// adapter. Comments are limited to the first page of 15.
_qry = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("query"),(Object)(("\n"+"query education($slug:String!) {\n"+"  education(slug:$slug) {\n"+"    id\n"+"    slug\n"+"    registerable\n"+"    user_access\n"+"    type\n"+"    title\n"+"    sub_title\n"+"    intro_video\n"+"\tthumbnail\n"+"    sessions_time\n"+"    sessions_count\n"+"    body\n"+"    updated_at\n"+"    price\n"+"    amount\n"+"    discount_percent\n"+"    discount_amount\n"+"    limit_registration\n"+"    capacity\n"+"    properties\n"+"    cost_type\n"+"    category {\n"+"      id\n"+"      title\n"+"    }\n"+"    contact\n"+"\t\n"+"    institute {\n"+"      id\n"+"      slug\n"+"      name\n"+"      svg_icon\n"+"      city {\n"+"        id\n"+"        name\n"+"      }\n"+"    }\n"+"    teacher {\n"+"      id\n"+"      slug\n"+"      full_name\n"+"      proficiency\n"+"      avatar\n"+"    }\n\n"+"    content_maps {\n"+"      id\n"+"      title\n"+"      sub_title\n"+"      lazy\n"+"      activity_type_id\n"+"    }\n\n"+"    comments (page:\"1\" limit:\"15\") {\n"+"      id\n"+"      user {\n"+"        id\n"+"        name\n"+"        avatar\n"+"      }\n"+"      replies {\n"+"        id\n"+"        user {\n"+"          id\n"+"          name\n"+"          avatar\n"+"        }\n"+"        body\n"+"        created_at\n"+"      }\n"+"      created_at\n"+"      body\n"+"    }\n\n"+"  }\n"+"}\n")),(Object)("variables"),(Object)(_mm.getObject())});
// The event prefix "rtData" matches the _rtdata_onnext and _rtdata_onerror handlers below.
mostCurrent._graphql._post(mostCurrent.activityBA,mostCurrent._rt,_qry,"/graphql","rtData");
return "";
}
public static String  _process_globals() throws Exception{
// Sets the refresh flag to false.
_isneedtorefresh = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static void  _rtdata_onerror() throws Exception{
// Starts the error state machine at state 0; Sleep later returns it to the framework, which
// resumes it.
ResumableSub_rtData_onError rsub = new ResumableSub_rtData_onError(null);
rsub.resume(processBA, null);
}
public static void  _rtdata_onnext() throws Exception{
// Starts the success state machine at state 0.
ResumableSub_rtData_onNext rsub = new ResumableSub_rtData_onNext(null);
rsub.resume(processBA, null);
}
/**
 * A failed comment send only hides the dialog and shows a style 2 toast; unlike a failed load, the
 * screen stays open.
 */
public static String  _rtsendcoment_onerror() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("844302337","ErrorrtData: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"خطا در ارسال دیدگاه!");
return "";
}
public static void  _rtsendcoment_onnext() throws Exception{
ResumableSub_rtSendComent_onNext rsub = new ResumableSub_rtSendComent_onNext(null);
rsub.resume(processBA, null);
}
public static String  _sendcoment_click() throws Exception{
// Whitespace-only text counts as empty and shows a toast asking for a comment first, without any
// request.
if ((mostCurrent._strcoment.trim()).equals("")) { 
mostCurrent._mycodes._createtoast(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"ابتدا دیدگاه خود را وارد کنید!");
 }else {
_sendcomentapi();
 };
return "";
}
/**
 * Sends the CreateCommentUser mutation with the item id, the type "Education" and the comment
 * text. The reply reaches the rtSendComent handlers.
 */
public static String  _sendcomentapi() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mm = null;
anywheresoftware.b4a.objects.collections.Map _qry = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"در حال ارسال دیدگاه...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rt.Initialize(processBA,mostCurrent._starter._builder);
_mm = new anywheresoftware.b4a.objects.collections.Map();
_mm.Initialize();
_mm.Put((Object)("id"),mostCurrent._mapdataall.Get((Object)("id")));
_mm.Put((Object)("commentable_type"),(Object)("Education"));
_mm.Put((Object)("body"),(Object)(mostCurrent._strcoment));
_qry = new anywheresoftware.b4a.objects.collections.Map();
_qry = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("query"),(Object)(("\n"+"mutation CreateCommentUser($id: String! , $commentable_type : String! , $body : String!  ) {\n"+"  CreateCommentUser(id: $id , commentable_type : $commentable_type , body : $body ) {\n"+"   status\n"+"  }\n"+"}\n")),(Object)("variables"),(Object)(_mm.getObject())});
mostCurrent._graphql._post(mostCurrent.activityBA,mostCurrent._rt,_qry,"/graphql","rtSendComent");
return "";
}
/**
 * Draws a right-to-left gradient between the two colors with per-corner radii. GradientDrawable
 * reads the eight values as x/y pairs for the top-left, top-right, bottom-right and bottom-left
 * corners. setBackground is used from API 16, the older setter below that.
 */
public void setPanelRadii(View view, int color1, int color2, float[] radii) {
    GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{color1, color2});
    drawable.setCornerRadii(radii);
    if (Build.VERSION.SDK_INT >= 16) {
        view.setBackground(drawable);
    } else {
        view.setBackgroundDrawable(drawable);
    }
}
// called by name through the JavaObject "j"
public void limittext(TextView view, int lines) {
    // Fixes the line count and ends overflowing text with an ellipsis; both calls are made with 1
    // line, together with setSingleLine.
    view.setLines(lines);
    view.setEllipsize(TextUtils.TruncateAt.END);
}
}
