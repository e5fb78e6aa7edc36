/*
 * Builds up to two course cards inside a panel supplied by the caller, filling each from a list of
 * course maps, and opens a course info activity when a card is tapped. The caller invokes
 * _initialize with its BA, the host panel, a top offset and the list. _initialize first runs
 * innerInitialize, which sets up the BA and resets the class globals, then lays out each card's
 * thumbnail, texts, price area and teacher avatars. Each card panel is registered under the
 * goToCourses event name and tagged with its list index, and _gotocourses_click reads that tag
 * back against _listall, so _listall must keep the same order as the cards. Label creation, number
 * formatting and link building go through static methods of mycodes, and shared fonts, colors and
 * image paths come from starter.
 */
package com.torderia.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clscourseshome extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Cached reflection table of this class's subs, shared by every instance because it is static.
     * It is filled once, by the first instance whose BA is created, and passed to the BA
     * constructor of later instances.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only on first use, then runs _class_globals so the list, panel
     * and JavaObject fields are replaced with new objects. In shell mode that method is invoked
     * reflectively; otherwise the class_globals event is raised through the BA.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.torderia.app.clscourseshome");
            // Only the first instance loads the sub table; later instances hand the already cached
            // table to the BA constructor above.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clscourseshome.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Course list shared with _gotocourses_click. After _initialize it refers to the caller's list, so
 * a tag read later indexes the caller's current contents.
 */
public anywheresoftware.b4a.objects.collections.List _listall = null;
/**
 * Holds the most recently built card panel. It is re-initialized for each card, so after
 * _initialize it points only at the last card, while earlier cards stay in place as children of
 * the host panel.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlback = null;
/**
 * Context-bound JavaObject through which limittext is called on labels; InitializeContext must run
 * before any RunMethod call on it.
 */
public anywheresoftware.b4j.object.JavaObject _j = null;
/**
 * The module references below stay null here; the code reaches modules such as mycodes and starter
 * through their static members instead.
 */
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
/**
 * Recreates the four instance objects and returns an empty string, as every sub here does.
 * innerInitialize calls it each time, so a reused instance starts from new objects.
 */
public String  _class_globals() throws Exception{
_listall = new anywheresoftware.b4a.objects.collections.List();
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlback = new anywheresoftware.b4a.objects.PanelWrapper();
_j = new anywheresoftware.b4j.object.JavaObject();
return "";
}
/**
 * Runs when a card panel registered under goToCourses is clicked. Sender gives the clicked view,
 * and its tag selects the course map in _listall. An explicit intent naming the actcoursesinfo
 * activity of this package then carries that map's slug value as the slug extra. For the second
 * card the tag is 1, so _listall.Get(1) supplies the slug.
 */
public String  _gotocourses_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _vw = null;
anywheresoftware.b4a.objects.collections.Map _mapd = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_vw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_vw = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_mapd = new anywheresoftware.b4a.objects.collections.Map();
// the clicked panel's tag is the index of its course in ListAll
_mapd = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listall.Get((int)(BA.ObjectToNumber(_vw.getTag())))));
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// Initialized with an empty action and URI; the target comes only from the component name set on
// the next line.
_in.Initialize("","");
// The component string is the package name followed by /.actcoursesinfo, a class name relative to
// that package.
_in.SetComponent(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Application.getPackageName())+"/.actcoursesinfo");
_in.PutExtra("slug",_mapd.Get((Object)("slug")));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
return "";
}
/**
 * Lays out the cards starting at _top inside _pn. Each card slot is 340dip tall, so card i starts
 * at _top + i*340dip: with _top at 20dip, the second card starts at 360dip.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pn,int _top,int _left,anywheresoftware.b4a.objects.collections.List _list) throws Exception{
innerInitialize(_ba);
int _i = 0;
int _k = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _thumb = null;
anywheresoftware.b4a.objects.collections.Map _mapd = null;
ir.sylavio.retrofitglide.Amir_Glide _rp = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsub = null;
int _count = 0;
int _infowidth = 0;
anywheresoftware.b4a.objects.collections.Map _mapteacher = null;
anywheresoftware.b4a.objects.LabelWrapper _lblins = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltime = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcount = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlline = null;
anywheresoftware.b4a.objects.collections.List _listbgr = null;
anywheresoftware.b4a.objects.collections.List _listb = null;
anywheresoftware.b4a.objects.collections.Map _mapbgr = null;
anywheresoftware.b4a.objects.collections.Map _mapt = null;
anywheresoftware.b4a.objects.collections.List _lista = null;
String _instr = "";
String _st = "";
anywheresoftware.b4a.objects.LabelWrapper _lblimgeducreaser = null;
anywheresoftware.b4a.objects.LabelWrapper _lblline = null;
anywheresoftware.b4a.objects.PanelWrapper _pnloff = null;
anywheresoftware.b4a.objects.PanelWrapper _pnloff1 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnloff2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbloff = null;
anywheresoftware.b4a.objects.LabelWrapper _lblprice = null;
anywheresoftware.b4a.objects.LabelWrapper _lblprice1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblold = null;
double _xwidth = 0d;
int _countshow = 0;
int _j1 = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _imgavat = null;
// The JavaObject must be bound to the context before the limittext calls further down.
_j.InitializeContext(ba);
_listall.Initialize();
// _listall now references the caller's list wrapper itself, so _gotocourses_click indexes the same
// list the cards were built from.
_listall = _list;
// at most two courses are shown
_count = (int) ((_list.getSize()>1 ? 2 : _list.getSize())-1);
{
final int step41 = 1;
// The loop bound is the last card index. A list of 1 gives 0 and one card, a list of 5 gives 1 and
// two cards, and an empty list gives -1, so no card is built.
final int limit41 = _count;
_i = (int) (0) ;
for (;_i <= limit41 ;_i = _i + step41 ) {
// The same _pnl field is re-initialized for every card. The event name goToCourses routes this
// panel's clicks to _gotocourses_click.
_pnl.Initialize(ba,"goToCourses");
// The card spans the full width (100%x) of the host and is 340dip tall; its top moves down by
// 340dip for each index.
_pn.AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (_top+(_i*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (340)))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (340)));
// The tag is the card's index into the list, which _gotocourses_click reads back.
_pnl.setTag((Object)(_i));
_pnlback.Initialize(ba,"");
// The rounded background is drawn through mycodes._setpanelradii with a corner array of 0 and
// 15dip values. The 15dip radius matches the TOP_RIGHT rounding applied to the thumbnail below.
mycodes._setpanelradii(ba,_pnlback,(int) (-1),(int) (-1),new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))});
_pnlback.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// The inner card is inset 16dip on each side and is 324dip tall, leaving 16dip of the 340dip slot
// below it. Its width, 100%x minus 32dip, is what every later _pnlback.getWidth() call returns: on
// a screen 360dip wide it is 328dip.
_pnl.AddView((android.view.View)(_pnlback.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (324)));
_thumb = new anywheresoftware.b4a.objects.ImageViewWrapper();
_thumb.Initialize(ba,"");
_thumb.setTag(anywheresoftware.b4a.keywords.Common.Null);
// The thumbnail sits flush with the card's right edge, since its left is the card width minus
// 130dip. On a 328dip card it spans 198dip to 328dip and is 182dip tall.
_pnlback.AddView((android.view.View)(_thumb.getObject()),(int) (_pnlback.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (182)));
// Course map for this card. The keys thumbnail, title, sub_title, institute, sessions_time,
// sessions_count, eduGraph, price, amount, discount_percent and discount_amount are read from it
// below.
_mapd = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list.Get(_i)));
_rp = new ir.sylavio.retrofitglide.Amir_Glide();
// The image is loaded with Amir_Glide from the link built by mycodes._setlink, with a thumbnail
// request from starter._pathimg. It is center-cropped and rounded by 15dip only at the top right.
// The same _rp object is reused later for this card's avatars.
_rp.Load(mycodes._setlink(ba,BA.ObjectToString(_mapd.Get((Object)("thumbnail"))))).ThumbnailRequest(_rp.LoadWith().URI(starter._pathimg)).Apply(_rp.getRO().Transform(_rp.getRO().TR.CenterCrop().RoundedCorners2(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),0,"TOP_RIGHT"))).Into(_thumb.getObject());
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mycodes._createlbl(ba,_lbl,"",starter._fontb,18,starter._colorgreen,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The title label runs from 8dip to 142dip short of the card's right edge, which is 8dip clear of
// the thumbnail's left side; on a 328dip card it is 178dip wide.
_pnlback.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (_pnlback.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lbl.setText(BA.ObjectToCharSequence(mycodes._convertenglish(ba,BA.ObjectToString(_mapd.Get((Object)("title"))))));
// Passes this label and 1 to limittext through the JavaObject; the subtitle and lesson-title
// labels below pass 2.
_j.RunMethod("limittext",new Object[]{(Object)(_lbl.getObject()),(Object)(1)});
_lblsub = new anywheresoftware.b4a.objects.LabelWrapper();
mycodes._createlbl(ba,_lblsub,"",starter._fontn,14,starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_pnlback.AddView((android.view.View)(_lblsub.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(int) (_pnlback.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)));
// Subtitle text is set only when sub_title is present; otherwise the label is still added and
// stays empty.
if (_mapd.Get((Object)("sub_title"))!= null) { 
_lblsub.setText(BA.ObjectToCharSequence(mycodes._convertenglish(ba,BA.ObjectToString(_mapd.Get((Object)("sub_title"))))));};
_j.RunMethod("limittext",new Object[]{(Object)(_lblsub.getObject()),(Object)(2)});
// width left of the thumbnail
_infowidth = (int) (_pnlback.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)));
_mapteacher = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mapd.Get((Object)("institute"))));
_lblins = new anywheresoftware.b4a.objects.LabelWrapper();
mycodes._createlbl(ba,_lblins,"",starter._fontn,11,starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The institute label starts at 8dip, 96dip from the top under the subtitle, and is infowidth
// minus 16dip wide.
_pnlback.AddView((android.view.View)(_lblins.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96)),(int) (_infowidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Two-part styled text: a fixed prefix line with its own color and the normal font, then the
// institute name with the medium font. Each Pop closes one of the two styles pushed before it.
_cs.Initialize().Color((int) (0xff666666)).Typeface(starter._fontn.getObject()).Append(BA.ObjectToCharSequence("\u0627\u0631\u0627\u0626\u0647\u200c\u062f\u0647\u0646\u062f\u0647 "+"\n")).Pop().Pop().Color(starter._colordark).Typeface(starter._fontm.getObject()).Append(BA.ObjectToCharSequence(_mapteacher.Get((Object)("name")))).PopAll();
_lblins.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lbltime = new anywheresoftware.b4a.objects.LabelWrapper();
// Base text size 2 is passed here; the visible sizes come from the Size spans in the styled text
// built below.
mycodes._createlbl(ba,_lbltime,"",starter._fontn,2,starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The time and count labels split the info width into quarters. With an infowidth of 398 pixels,
// 398/4 = 99.5 is cast to 99, so the time label starts at 99 and the count label at 199, each 99
// wide.
_pnlback.AddView((android.view.View)(_lbltime.getObject()),(int) (_infowidth/4.0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),(int) (_infowidth/4.0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Three styles (color, typeface, size) are pushed for the number, so three Pops return to the base
// before the fixed unit text is appended at size 10.
_cs.Initialize().Color(starter._colordark).Typeface(starter._fontm.getObject()).Size(14).Append(BA.ObjectToCharSequence(mycodes._convertenglish(ba,BA.ObjectToString(_mapd.Get((Object)("sessions_time"))))+"\n")).Pop().Pop().Pop().Color((int) (0xff666666)).Typeface(starter._fontm.getObject()).Size(10).Append(BA.ObjectToCharSequence("\u062f\u0642\u06cc\u0642\u0647")).PopAll();
_lbltime.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lblcount = new anywheresoftware.b4a.objects.LabelWrapper();
mycodes._createlbl(ba,_lblcount,"",starter._fontn,2,starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pnlback.AddView((android.view.View)(_lblcount.getObject()),(int) (_infowidth/2.0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),(int) (_infowidth/4.0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color(starter._colordark).Typeface(starter._fontm.getObject()).Size(14).Append(BA.ObjectToCharSequence(mycodes._convertenglish(ba,BA.ObjectToString(_mapd.Get((Object)("sessions_count"))))+"\n")).Pop().Pop().Pop().Color((int) (0xff666666)).Typeface(starter._fontm.getObject()).Size(10).Append(BA.ObjectToCharSequence("\u062c\u0644\u0633\u0647")).PopAll();
_lblcount.setText(BA.ObjectToCharSequence(_cs.getObject()));
_pnlline = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlline.Initialize(ba,"");
_pnlline.setColor((int) (0xfff5f5f5));
// A 1dip divider at the thumbnail's 182dip bottom, running from the card's left edge to 146dip
// short of its right edge.
_pnlback.AddView((android.view.View)(_pnlline.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (182)),(int) (_pnlback.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (146))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// The course's lesson list. Its size fills the count label, and its items supply the teacher
// avatars and the joined lesson titles.
_listbgr = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_mapd.Get((Object)("eduGraph"))));
_lblimgeducreaser = new anywheresoftware.b4a.objects.LabelWrapper();
mycodes._createlbl(ba,_lblimgeducreaser,"",starter._fontm,15,starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM);
_pnlback.AddView((android.view.View)(_lblimgeducreaser.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (190)),(int) (_pnlback.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
// Shows a fixed caption followed by the lesson count in parentheses, passed through
// mycodes._convertenglish.
_lblimgeducreaser.setText(BA.ObjectToCharSequence("\u062f\u0631\u0633\u200c\u0647\u0627  ("+mycodes._convertenglish(ba,BA.NumberToString(_listbgr.getSize()))+")"));
// distinct teacher avatars of the course's lessons
_listb = new anywheresoftware.b4a.objects.collections.List();
// Avatar links collected here are distinct, because a link already present is not added again.
_listb.Initialize();
_instr = "";
{
final int step145 = 1;
final int limit145 = (int) (_listbgr.getSize()-1);
_k = (int) (0) ;
// For each lesson, the first avatar of its teacher is collected if it is new. The lesson's title
// is appended to _instr whichever teacher case applies.
for (;_k <= limit145 ;_k = _k + step145 ) {
_mapbgr = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listbgr.Get(_k)));
// A lesson with no teacher only logs and contributes no avatar.
if (_mapbgr.Get((Object)("teacher"))== null) { 
anywheresoftware.b4a.keywords.Common.LogImpl("847186008","nothing",0);}
else {
_mapt = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mapbgr.Get((Object)("teacher"))));
_lista = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_mapt.Get((Object)("avatar"))));
// Needs an initialized, non-empty avatar list whose first entry is not yet in _listb. A missing
// avatar value leaves the wrapper uninitialized, so that lesson takes the logging branch.
if (_lista.IsInitialized() && _lista.getSize()>0 && _listb.IndexOf(_lista.Get((int) (0)))==-1) { 
_listb.Add(_lista.Get((int) (0)));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("847186015","nothing",0);
 };
 };
// The separator goes after every title but the last, so titles A, B and C give A, separator, B,
// separator, C.
if (_k==_listbgr.getSize()-1) { 
_instr = _instr+BA.ObjectToString(_mapbgr.Get((Object)("title")));
 }else {
_instr = _instr+BA.ObjectToString(_mapbgr.Get((Object)("title")))+"\u060c ";
 };
 }
};
_lblline = new anywheresoftware.b4a.objects.LabelWrapper();
mycodes._createlbl(ba,_lblline,"",starter._fontn,13,starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
// The lesson-title line sits at 222dip, just under the 32dip lesson-count label that starts at
// 190dip.
_pnlback.AddView((android.view.View)(_lblline.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (222)),(int) (_pnlback.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lblline.setText(BA.ObjectToCharSequence(mycodes._convertenglish(ba,_instr)));
_j.RunMethod("limittext",new Object[]{(Object)(_lblline.getObject()),(Object)(2)});
// Reassigning _pnlline here matters: the price views below take their tops from _pnlline.getTop(),
// which is now this divider's 262dip rather than the first divider's 182dip.
_pnlline = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlline.Initialize(ba,"");
_pnlline.setColor((int) (0xfff5f5f5));
_pnlback.AddView((android.view.View)(_pnlline.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (262)),(int) (_pnlback.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_pnloff = new anywheresoftware.b4a.objects.PanelWrapper();
_pnloff1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnloff.Initialize(ba,"");
// pnloff holds the plain price. Its 100dip width is provisional and is replaced by a measured
// width in both price branches.
_pnlback.AddView((android.view.View)(_pnloff.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (272)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lbloff = new anywheresoftware.b4a.objects.LabelWrapper();
mycodes._createlbl(ba,_lbloff,"",starter._fontn,14,starter._colorgreen,anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// lbloff is sized to pnloff's 100 by 40dip when it is created; after that only its width is
// changed.
_pnloff.AddView((android.view.View)(_lbloff.getObject()),(int) (0),(int) (0),_pnloff.getWidth(),_pnloff.getHeight());
_pnloff1.Initialize(ba,"");
// Discount badge container, placed 7dip below the second divider at 269dip; its left and width are
// set in the discount branch.
_pnlback.AddView((android.view.View)(_pnloff1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (128)),(int) (_pnlline.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)));
_pnloff2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnloff2.Initialize(ba,"");
// The badge background is starter._colorred, with the same corner pattern as the card but 8dip
// instead of 15dip.
mycodes._setpanelradii(ba,_pnloff2,(int) (starter._colorred),(int) (starter._colorred),new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)))});
_pnloff1.AddView((android.view.View)(_pnloff2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)));
_lblprice = new anywheresoftware.b4a.objects.LabelWrapper();
mycodes._createlbl(ba,_lblprice,"",starter._fontb,12,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pnloff2.AddView((android.view.View)(_lblprice.getObject()),(int) (0),(int) (0),_pnloff2.getWidth(),_pnloff2.getHeight());
_lblold = new anywheresoftware.b4a.objects.LabelWrapper();
mycodes._createlbl(ba,_lblold,"",starter._fontm,12,(int) (0xff999999),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM);
// The old price sits 2dip under the divider (264dip) and the new price 30dip under it (292dip),
// both starting 16dip from the left.
_pnlback.AddView((android.view.View)(_lblold.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_pnlline.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
_lblprice1 = new anywheresoftware.b4a.objects.LabelWrapper();
mycodes._createlbl(ba,_lblprice1,"",starter._fontm,14,starter._colorgreen,anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_pnlback.AddView((android.view.View)(_lblprice1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_pnlline.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
// Branches on whether discount_percent is present at all; its value then decides below whether the
// badge is shown.
if ((_mapd.Get((Object)("discount_percent"))!= null)) { 
// discounted: struck-through old price above the new amount
_lblprice1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lblold.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pnloff.setVisible(anywheresoftware.b4a.keywords.Common.False);
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// The price passes through convertrt, commanumbersplit and convertenglish in that order, then is
// struck through.
_cs.Initialize().Strikethrough().Append(BA.ObjectToCharSequence(mycodes._convertenglish(ba,mycodes._commanumbersplit(ba,mycodes._convertrt(ba,BA.ObjectToString(_mapd.Get((Object)("price")))))))).PopAll();
_lblold.setText(BA.ObjectToCharSequence(_cs.getObject()));
_st = BA.ObjectToString(_mapd.Get((Object)("amount")));
// An amount of "0", ignoring surrounding spaces, shows a fixed string instead of a formatted
// number with a fixed suffix.
if (_st.trim().equals("0")) { 
_lblprice1.setText(BA.ObjectToCharSequence("\u0631\u0627\u06cc\u06af\u0627\u0646"));
 }else {
_lblprice1.setText(BA.ObjectToCharSequence(mycodes._convertenglish(ba,mycodes._commanumbersplit(ba,mycodes._convertrt(ba,BA.ObjectToString(_mapd.Get((Object)("amount"))))))+" \u062a\u0648\u0645\u0627\u0646"));
 };
// Both labels are shrunk to their measured text widths so the badge can be placed right after the
// old price.
_lblprice1.setWidth((int) (mycodes._gettextwidth(ba,_lblprice1)));
_lblold.setWidth((int) (mycodes._gettextwidth(ba,_lblold)));
// pnloff is hidden in this branch, but its width still counts in the avatar space computed below.
// It therefore takes the width of the label carrying the visible amount: the old price when the
// amount is zero, otherwise the new price.
if (_st.trim().equals("0")) { 
_pnloff.setWidth(_lblold.getWidth());
 }else {
_pnloff.setWidth(_lblprice1.getWidth());
 };
_lbloff.setText(BA.ObjectToCharSequence(""));
_lbloff.setWidth((int) (0));
// The badge shows only when discount_percent equals boolean true; any other non-null value hides
// it and zeroes its widths.
if ((_mapd.Get((Object)("discount_percent"))).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
// The badge text is % followed by discount_amount, padded with three spaces on each side so the
// measured width leaves a margin.
_lblprice.setText(BA.ObjectToCharSequence(mycodes._convertenglish(ba,"   %"+BA.ObjectToString(_mapd.Get((Object)("discount_amount")))+"   ")));
_lblprice.setWidth((int) (mycodes._gettextwidth(ba,_lblprice)));
_pnloff2.setWidth(_lblprice.getWidth());
_pnloff1.setWidth(_pnloff2.getWidth());
_pnloff1.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The badge starts 1dip right of the old price: an old price at 16dip that measures 60dip puts the
// badge at 77dip.
_pnloff1.setLeft((int) (_lblold.getLeft()+_lblold.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 }else {
_lblprice.setText(BA.ObjectToCharSequence(""));
_lblprice.setWidth((int) (0));
_pnloff2.setWidth((int) (0));
_pnloff1.setWidth((int) (0));
_pnloff1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
// Without a discount, both discount labels are hidden and zeroed, and the single price goes into
// lbloff inside the now visible pnloff.
_lblprice1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblold.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblprice1.setWidth((int) (0));
_lblold.setWidth((int) (0));
_pnloff.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lblprice1.setText(BA.ObjectToCharSequence(""));
_lblold.setText(BA.ObjectToCharSequence(""));
_st = BA.ObjectToString(_mapd.Get((Object)("price")));
// A price of "0" shows the fixed string; otherwise the trimmed price goes through the same helper
// chain and gets the fixed suffix.
if (_st.trim().equals("0")) { 
_lbloff.setText(BA.ObjectToCharSequence("\u0631\u0627\u06cc\u06af\u0627\u0646"));
 }else {
_lbloff.setText(BA.ObjectToCharSequence(mycodes._convertenglish(ba,mycodes._commanumbersplit(ba,mycodes._convertrt(ba,_st.trim())))+" \u062a\u0648\u0645\u0627\u0646"));
 };
_lbloff.setWidth((int) (mycodes._gettextwidth(ba,_lbloff)));
// pnloff takes the measured price width, which the avatar computation below subtracts.
_pnloff.setWidth(_lbloff.getWidth());
_lblprice.setText(BA.ObjectToCharSequence(""));
_lblprice.setWidth((int) (0));
_pnloff2.setWidth((int) (0));
_pnloff1.setWidth((int) (0));
_pnloff1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// as many avatars as fit beside the price
_xwidth = _pnlback.getWidth()-_pnloff.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46));
// Each slot is 44dip, a 38dip avatar plus a 6dip gap. For example, 202dip of free space gives
// 4.59, which truncates to 4.
_countshow = (int) (_xwidth/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44)));
// Capped at the number of distinct avatars. If the free width is negative, the cast gives zero or
// less, so the loop adds no avatar.
if (_countshow>=_listb.getSize()) { 
_countshow = _listb.getSize();};
{
final int step257 = 1;
final int limit257 = (int) (_countshow-1);
_j1 = (int) (0) ;
for (;_j1 <= limit257 ;_j1 = _j1 + step257 ) {
_imgavat = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgavat.Initialize(ba,"");
// Each avatar is loaded with the card's _rp object from its link in _listb, with a thumbnail
// request from starter._path and circle cropping.
_rp.Load(mycodes._setlink(ba,BA.ObjectToString(_listb.Get(_j1)))).ThumbnailRequest(_rp.LoadWith().URI(starter._path)).Apply(_rp.getRO().CircleCrop()).Into(_imgavat.getObject());
// Avatars run right to left, 274dip from the top. Index 0 starts 54dip from the card's right edge
// and each later one 44dip further left, so on a 328dip card they start at 274dip, 230dip and
// 186dip.
_pnlback.AddView((android.view.View)(_imgavat.getObject()),(int) (_pnlback.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44))*_j1-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (54))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (274)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)));
 }
};
 }
};
return "";
}
/**
 * Stores the sender so Sender lookups work, then returns SubNotFound, so this method itself
 * dispatches no sub.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
