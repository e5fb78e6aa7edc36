package com.torderia.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clspdfreader extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance; it is filled by reflection on the first
     * initialization only, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only once per instance, but the class globals below run on every call,
        // so re-initializing resets _openpdf and _filenamehere.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.torderia.app.clspdfreader");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches end in _class_globals; shell mode calls it through reflection instead of
        // raising the event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.torderia.app.clspdfreader.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.IntentWrapper _openpdf = null;
public String _filenamehere = "";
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
public com.torderia.app.srtimequiz _srtimequiz = null;
public String  _class_globals() throws Exception{
_openpdf = new anywheresoftware.b4a.objects.IntentWrapper();
_filenamehere = "";
return "";
}
/**
 * The name must be stored after innerInitialize, because the class globals it runs set
 * _filenamehere back to "".
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _filenamehee) throws Exception{
innerInitialize(_ba);
_filenamehere = _filenamehee;
// An empty name makes _start target the Torderia folder itself rather than a file.
_start();
return "";
}
/**
 * The path is the external root plus "Download/Torderia/" plus the name, so "a.pdf" opens
 * <root>/Download/Torderia/a.pdf. Failures are logged, never rethrown, and the method always
 * returns "".
 */
public String  _start() throws Exception{
try {
_openpdf.Initialize("android.intent.action.VIEW","file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Download/Torderia/"+_filenamehere));
_openpdf.SetType("application/pdf");
// The user picks from the apps that accept this data and type, under the given chooser title.
_openpdf.WrapAsIntentChooser("انتخاب کنید");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_openpdf.getObject());
 } 
       catch (Exception e9) {
			// Recording the exception lets LastException return it for the log call on the next
			// line.
			ba.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("850397191",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
// Fall back to building the view intent through reflection
try {
anywheresoftware.b4j.object.JavaObject _file1 = new anywheresoftware.b4j.object.JavaObject();
// The path is built the same way as in the first attempt.
_file1.InitializeNewInstance("java.io.File",new Object[]{anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Download/Torderia/"+_filenamehere)});
anywheresoftware.b4j.object.JavaObject _rintent = new anywheresoftware.b4j.object.JavaObject();
anywheresoftware.b4a.objects.IntentWrapper _intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_rintent.InitializeNewInstance("android.content.Intent",new Object[]{"android.intent.action.VIEW"});
// Data and type are set in one call because on Android setting either one alone clears the other.
_rintent.RunMethod("setDataAndType",new Object[]{new anywheresoftware.b4j.object.JavaObject().InitializeStatic("android.net.Uri").RunMethod("fromFile",new Object[]{(Object)(_file1.getObject())}),(Object)("application/pdf")});
// Unlike the first attempt, this intent is not wrapped in a chooser.
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_rintent.getObject());
 } 
       catch (Exception e20) {
			ba.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("850397204",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
// The message is styled by mycodes._farsifont, centred, and shown as a short toast.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(com.torderia.app.mycodes._farsifont(getActivityBA(),"لطفاً برنامه PDF Reader را نصب کنید!","Center").getObject()),anywheresoftware.b4a.keywords.Common.False);
 }; }
return "";
}
/**
 * Stores the sender and returns SubNotFound for every sub name, so this method dispatches no sub
 * itself.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
