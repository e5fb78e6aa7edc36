/*
 * Lays out a list of comment maps as stacked rounded panels inside a parent panel and sizes the
 * parent to fit them. _initialize does all the work in one pass: it clears the parent and builds a
 * panel for each comment with avatar, name, measured body text and date. Each panel grows to its
 * content, and a running top offset moves past it. The fields _pnlcoment and _inttop carry this
 * layout state between loop passes, and innerInitialize resets them on every call.
 */
package com.torderia.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clscreatereplies extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name table, built once by reflection and shared by all instances of this class.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is created on the first call only, while class_globals runs on every call and resets
     * _inttop to 0 before layout starts.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.torderia.app.clscreatereplies");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.torderia.app.clscreatereplies.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public ir.sylavio.retrofitglide.Amir_Glide _glide = null;
/**
 * Re-initialized for each comment; after the loop it refers to the last comment's panel.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlcoment = null;
/**
 * Running y position for the next comment panel: the sum of all earlier panel heights plus an 8
 * dip gap after each.
 */
public int _inttop = 0;
public anywheresoftware.b4a.objects.StringUtils _su = null;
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
_glide = new ir.sylavio.retrofitglide.Amir_Glide();
_pnlcoment = new anywheresoftware.b4a.objects.PanelWrapper();
_inttop = 0;
_su = new anywheresoftware.b4a.objects.StringUtils();
return "";
}
/**
 * _coments holds maps with body, created_at and an optional user map with name and avatar. Views
 * already in _parent are removed first. An empty list leaves the parent empty with height 0.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,anywheresoftware.b4a.objects.collections.List _coments) throws Exception{
innerInitialize(_ba);
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _mu = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgavatar = null;
anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
anywheresoftware.b4a.objects.LabelWrapper _lblbody = null;
String _t = "";
anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
_parent.RemoveAllViews();
{
final int step9 = 1;
// The inclusive limit size-1 walks indexes 0 to size-1 in steps of 1; with size 0 the body never
// runs.
final int limit9 = (int) (_coments.getSize()-1);
_i = (int) (0) ;
for (;(step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9) ;_i = ((int)(0 + _i + step9))  ) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((java.util.Map)(_coments.Get(_i)));
_mu = new anywheresoftware.b4a.objects.collections.Map();
// _mu wraps the user map, which may be null; it is read only after the null checks below.
_mu.setObject((java.util.Map)(_m.Get((Object)("user"))));
// Initialize gives the shared wrapper a new panel on each pass, while panels added earlier stay in
// _parent.
_pnlcoment.Initialize(ba,"");
_mycodes._setpanelradii(ba,_pnlcoment,(int) (0xfff5f5f5),(int) (0xfff5f5f5),new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))});
// each comment panel is placed below all previous ones
_parent.AddView((android.view.View)(_pnlcoment.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_inttop),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_imgavatar = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgavatar.Initialize(ba,"");
// The avatar is 40 dip square, 16 dip from the panel's right edge and top.
_pnlcoment.AddView((android.view.View)(_imgavatar.getObject()),(int) (_pnlcoment.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// fall back to the default user image when there is no user or avatar
if (_m.Get((Object)("user"))!= null) { 
if (_mu.ContainsKey((Object)("avatar"))) { 
// The remote avatar is shown circle-cropped, with starter._path as the thumbnail request; both
// fallbacks load the same default image the same way.
_glide.Load(_mycodes._setlink(ba,BA.ObjectToString(_mu.Get((Object)("avatar"))))).ThumbnailRequest((anywheresoftware.b4a.BA.IterableList)(_glide.LoadWith().URI(_starter._path))).Apply(_glide.getRO().CircleCrop()).Into((Object)(_imgavatar.getObject()));
 }else {
_glide.Load(_mycodes._setlink(ba,"/files/assets/img/user.png")).ThumbnailRequest((anywheresoftware.b4a.BA.IterableList)(_glide.LoadWith().URI(_starter._path))).Apply(_glide.getRO().CircleCrop()).Into((Object)(_imgavatar.getObject()));
 };
 }else {
_glide.Load(_mycodes._setlink(ba,"/files/assets/img/user.png")).ThumbnailRequest((anywheresoftware.b4a.BA.IterableList)(_glide.LoadWith().URI(_starter._path))).Apply(_glide.getRO().CircleCrop()).Into((Object)(_imgavatar.getObject()));
 };
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lblname,"",_starter._fontm,(int) (15),_starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The name runs from 16 dip to 64 dip short of the panel's right edge, leaving 8 dip before the
// avatar.
_pnlcoment.AddView((android.view.View)(_lblname.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_pnlcoment.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
if (_m.Get((Object)("user"))!= null) { 
_lblname.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.ObjectToString(_mu.Get((Object)("name"))))));
 }else {
// Without a user map, a fixed no-name text is shown.
_lblname.setText(BA.ObjectToCharSequence("بدون نام"));
 };
_lblbody = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lblbody,"",_starter._fontn,(int) (14),_starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The body starts at 64 dip, just below the name row, which ends at 56 dip.
_pnlcoment.AddView((android.view.View)(_lblbody.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)),(int) (_pnlcoment.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_t = "";
_t = BA.ObjectToString(_m.Get((Object)("body")));
_lblbody.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,_t.trim())));
// Height comes from measuring the trimmed body at the label's width, so the label must already be
// added with that width. The text measured is the trimmed body before _convertenglish.
_lblbody.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lblbody.getObject()),BA.ObjectToCharSequence(_t.trim()))));
_lbldate = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lbldate,"",_starter._fontn,(int) (13),(int) (0xff999999),anywheresoftware.b4a.keywords.Common.Gravity.LEFT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The date goes 8 dip under the measured body.
_pnlcoment.AddView((android.view.View)(_lbldate.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_lblbody.getTop()+_lblbody.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(int) (_pnlcoment.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lbldate.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.ObjectToString(_m.Get((Object)("created_at"))))));
// The panel grows to the date's bottom plus 8 dip. For example, a body measured at 60 dip puts the
// date at 64+60+8 = 132, making the panel 180 dip and moving the next top by 188.
_pnlcoment.setHeight((int) (_lbldate.getTop()+_lbldate.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
_inttop = (int) (_inttop+_pnlcoment.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
 }
};
// The parent height includes the 8 dip gap after the last panel.
_parent.setHeight(_inttop);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
