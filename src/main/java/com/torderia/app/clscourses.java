/*
 * Shows a scrolling list of course cards inside a panel and opens a course's detail screen when a
 * card is tapped. _initialize stores the caller's list of course maps and builds the list view
 * _lv. The list view then calls back LV_GetItemCount, then LV_OnCreateViewHolder to build each
 * card's fixed tree of views, then LV_OnBindViewHolder to fill that tree from one course map,
 * finding each view by its child index. The indices read during binding must therefore match the
 * order in which views are added at creation. When this is not the main list, scroll events ask
 * actcourses for the next page once the last item shows, and _lastrequestsize stops it from asking
 * twice for the same list size.
 */
package com.torderia.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clscourses extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance. The first instance to initialize fills it from the class's
     * methods, and later instances pass it to their BA, so the table is built only once.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only on the first call, but reruns class_globals on every call,
     * so a repeated call keeps the BA and resets every field that class_globals sets.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.torderia.app.clscourses");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called through reflection with a null argument; otherwise
        // it is raised as the class_globals event on the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.torderia.app.clscourses.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public wir.hitex.recycler.Hitex_LayoutView _lv = null;
public anywheresoftware.b4j.object.JavaObject _j = null;
public ir.sylavio.retrofitglide.Amir_Glide _glide = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
public anywheresoftware.b4a.objects.collections.List _listcourses = null;
/**
 * -1 can never equal a list size, so this value cannot block the first pagination check in
 * LV_OnScrollListener.
 */
public int _lastrequestsize = -1;
/**
 * When true, LV_OnScrollListener never requests further pages.
 */
public boolean _ismain = false;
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
 * Creates fresh helper objects and an empty list in _listcourses, and restores the pagination
 * state. innerInitialize runs it on every initialization.
 */
public String  _class_globals() throws Exception{
_lv = new wir.hitex.recycler.Hitex_LayoutView();
_j = new anywheresoftware.b4j.object.JavaObject();
_glide = new ir.sylavio.retrofitglide.Amir_Glide();
_su = new anywheresoftware.b4a.objects.StringUtils();
_listcourses = new anywheresoftware.b4a.objects.collections.List();
_lastrequestsize = -1;
_ismain = false;
return "";
}
/**
 * Must run before the list view calls back into this class, since the item count and the binding
 * both read _listcourses. _base should already have its final height, because the list view takes
 * that height.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.collections.List _list,boolean _ismain1) throws Exception{
innerInitialize(_ba);
_j.InitializeContext(ba);
_listcourses.Initialize();
// From here the field points to the caller's own List object. Courses the caller appends later are
// therefore counted by LV_GetItemCount and by the paging check without passing the list again.
_listcourses = _list;
_ismain = _ismain1;
// The event prefix LV routes the list view's callbacks to the LV_ methods below. The list also
// gets an 8 dip header.
_lv.Initializer(ba,"LV").ListView().Header(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))).Build();
// Spans the full screen width from the panel's top-left corner.
_base.AddView((android.view.View)(_lv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_base.getHeight());
_lv.Show();
return "";
}
/**
 * Returns the current size of the shared list, so an empty list gives zero cards.
 */
public int  _lv_getitemcount() throws Exception{
return _listcourses.getSize();
}
/**
 * Opens actcoursesinfo for the tapped course and passes the course's slug value as the extra named
 * slug.
 */
public String  _lv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _item,int _pos) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.IntentWrapper _myintent = null;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
// Reads entry _pos-1, so _pos 1 selects the first course in _listcourses.
_map1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listcourses.Get((int) (_pos-1))));
_myintent = new anywheresoftware.b4a.objects.IntentWrapper();
_myintent.Initialize("","");
// The component is the app's package name followed by /.actcoursesinfo, so the activity class is
// resolved relative to that package.
_myintent.SetComponent(anywheresoftware.b4a.keywords.B4AApplication.getPackageName()+"/.actcoursesinfo");
_myintent.PutExtra("slug",_map1.Get((Object)("slug")));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_myintent.getObject()));
return "";
}
/**
 * Fills one card built by LV_OnCreateViewHolder from the course map at index _position. Every view
 * is fetched by child index: holder child 0 is the card; card children 0 to 5 are the image and
 * top labels, 7 and 8 the lesson labels, 10 the price panel, 11 to 20 the avatars and 21 to 23 the
 * discount views. Changing the add order in creation breaks these lookups.
 */
public String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.ImageViewWrapper _pic = null;
anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
anywheresoftware.b4a.objects.LabelWrapper _lblinstitutename = null;
anywheresoftware.b4a.objects.LabelWrapper _lblweekname = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltime = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsessionscount = null;
anywheresoftware.b4a.objects.LabelWrapper _lblteachers = null;
anywheresoftware.b4a.objects.LabelWrapper _lblteachersname = null;
anywheresoftware.b4a.objects.PanelWrapper _pb = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcost = null;
anywheresoftware.b4a.objects.PanelWrapper _pnpercent = null;
anywheresoftware.b4a.objects.PanelWrapper _pb1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblpercent = null;
anywheresoftware.b4a.objects.LabelWrapper _lbloldpercent = null;
anywheresoftware.b4a.objects.LabelWrapper _lblnewpercent = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _slist = null;
anywheresoftware.b4a.objects.collections.List _slistlessons = null;
anywheresoftware.b4a.objects.collections.Map _mlesson = null;
anywheresoftware.b4a.objects.collections.Map _mteacher = null;
anywheresoftware.b4a.objects.collections.List _lteacher = null;
String _ssessionstile = "";
double _maxwidth = 0;
int _maxshowimg = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _minstitute = null;
anywheresoftware.b4a.objects.CSBuilder _intro = null;
anywheresoftware.b4a.objects.CSBuilder _weeks = null;
anywheresoftware.b4a.objects.CSBuilder _lessonscount = null;
anywheresoftware.b4a.objects.CSBuilder _oldprice = null;
String _amount = "";
String _price = "";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_pic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pic.setObject((android.widget.ImageView)(_p.GetView((int) (0)).getObject()));
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblname.setObject((android.widget.TextView)(_p.GetView((int) (1)).getObject()));
_lblweekname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblweekname.setObject((android.widget.TextView)(_p.GetView((int) (2)).getObject()));
_lblinstitutename = new anywheresoftware.b4a.objects.LabelWrapper();
_lblinstitutename.setObject((android.widget.TextView)(_p.GetView((int) (3)).getObject()));
_lbltime = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltime.setObject((android.widget.TextView)(_p.GetView((int) (4)).getObject()));
_lblsessionscount = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsessionscount.setObject((android.widget.TextView)(_p.GetView((int) (5)).getObject()));
_lblteachers = new anywheresoftware.b4a.objects.LabelWrapper();
_lblteachers.setObject((android.widget.TextView)(_p.GetView((int) (7)).getObject()));
_lblteachersname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblteachersname.setObject((android.widget.TextView)(_p.GetView((int) (8)).getObject()));
_pb = new anywheresoftware.b4a.objects.PanelWrapper();
_pb.setObject((android.view.ViewGroup)(_p.GetView((int) (10)).getObject()));
_lblcost = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcost.setObject((android.widget.TextView)(_pb.GetView((int) (0)).getObject()));
_pnpercent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnpercent.setObject((android.view.ViewGroup)(_p.GetView((int) (21)).getObject()));
_pb1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pb1.setObject((android.view.ViewGroup)(_pnpercent.GetView((int) (0)).getObject()));
_lblpercent = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpercent.setObject((android.widget.TextView)(_pb1.GetView((int) (0)).getObject()));
_lbloldpercent = new anywheresoftware.b4a.objects.LabelWrapper();
_lbloldpercent.setObject((android.widget.TextView)(_p.GetView((int) (22)).getObject()));
_lblnewpercent = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnewpercent.setObject((android.widget.TextView)(_p.GetView((int) (23)).getObject()));
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listcourses.Get(_position)));
_pic.setTag(anywheresoftware.b4a.keywords.Common.Null);
// Loads the course thumbnail from the link built by _mycodes._setlink. The image at
// _starter._pathimg serves as the thumbnail request, and the result is centre-cropped with a 15
// dip rounding passed together with TOP_RIGHT.
_glide.Load(_mycodes._setlink(ba,BA.ObjectToString(_m.Get((Object)("thumbnail"))))).ThumbnailRequest((_glide.LoadWith().URI(_starter._pathimg))).Apply((_glide.getRO().Transform(_glide.getRO().TR.CenterCrop().RoundedCorners2(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0),"TOP_RIGHT")))).Into((android.view.View)(_pic.getObject()));
_lblname.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.ObjectToString(_m.Get((Object)("title"))))));
// The height is measured only after limittext has run on the label, so the measurement reflects
// the text as that call leaves it.
_j.RunMethod("limittext",new Object[]{(Object)(_lblname.getObject()),(Object)(2)});
_lblname.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_lblname.getObject()),BA.ObjectToCharSequence(_lblname.getText())));
// Sets a floor of 40 dip: a one-line title measured at 22 dip is shown 40 dip tall.
if (_lblname.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))) { 
_lblname.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 }else {
_lblname.setHeight(_lblname.getHeight());
 };
// Places the subtitle directly under the title, using the title's height at this point, before the
// combined cap below can change it.
_lblweekname.setTop((int) (_lblname.getTop()+_lblname.getHeight()));
_lblweekname.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.ObjectToString(_m.Get((Object)("sub_title"))))));
_j.RunMethod("limittext",new Object[]{(Object)(_lblweekname.getObject()),(Object)(2)});
_lblweekname.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_lblweekname.getObject()),BA.ObjectToCharSequence(_lblweekname.getText())));
if (_lblweekname.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))) { 
_lblweekname.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 }else {
_lblweekname.setHeight(_lblweekname.getHeight());
 };
// Caps title plus subtitle at 100 dip. For example, a 60 dip title and a 50 dip subtitle sum to
// 110; since the title is over 40, it becomes 55 and the subtitle 45. A 40 dip title with a 70 dip
// subtitle becomes 40 and 60. Either way the pair totals exactly 100 dip.
if (_lblname.getHeight()+_lblweekname.getHeight()>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))) { 
if (_lblname.getHeight()>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))) { 
_lblname.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)));
_lblweekname.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
 }else {
_lblname.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lblweekname.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
 };
 }else {
_lblname.setHeight(_lblname.getHeight());
_lblweekname.setHeight(_lblweekname.getHeight());
 };
_minstitute = new anywheresoftware.b4a.objects.collections.Map();
// The institute entry must itself be a map. Its name is shown under a fixed grey caption line.
_minstitute = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_m.Get((Object)("institute"))));
_intro = new anywheresoftware.b4a.objects.CSBuilder();
// Each Pop closes one open span. The two Pops close Color and Typeface so the name gets its own
// dark colour and font, and PopAll closes the rest.
_intro.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (102),(int) (102),(int) (102))).Typeface((android.graphics.Typeface)(_starter._fontn.getObject())).Append(BA.ObjectToCharSequence("\u0627\u0631\u0627\u0626\u0647\u200c\u062f\u0647\u0646\u062f\u0647 "+"\n")).Pop().Pop().Color(_starter._colordark).Typeface((android.graphics.Typeface)(_starter._fontm.getObject())).Append(BA.ObjectToCharSequence(_minstitute.Get((Object)("name")))).PopAll();
_lblinstitutename.setText(BA.ObjectToCharSequence(_intro.getObject()));
_weeks = new anywheresoftware.b4a.objects.CSBuilder();
// The value line is size 14 in the dark colour, followed by a fixed caption at size 10 in grey.
// The three Pops close the Color, Typeface and Size of the first part.
_weeks.Initialize().Color(_starter._colordark).Typeface((android.graphics.Typeface)(_starter._fontm.getObject())).Size((int) (14)).Append(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.ObjectToString(_m.Get((Object)("sessions_time"))))+"\n")).Pop().Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (102),(int) (102),(int) (102))).Typeface((android.graphics.Typeface)(_starter._fontm.getObject())).Size((int) (10)).Append(BA.ObjectToCharSequence("\u062f\u0642\u06cc\u0642\u0647")).PopAll();
_lbltime.setText(BA.ObjectToCharSequence(_weeks.getObject()));
_lessonscount = new anywheresoftware.b4a.objects.CSBuilder();
// Same two-part layout as the session time, built from sessions_count.
_lessonscount.Initialize().Color(_starter._colordark).Typeface((android.graphics.Typeface)(_starter._fontm.getObject())).Size((int) (14)).Append(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.ObjectToString(_m.Get((Object)("sessions_count"))))+"\n")).Pop().Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (102),(int) (102),(int) (102))).Typeface((android.graphics.Typeface)(_starter._fontm.getObject())).Size((int) (10)).Append(BA.ObjectToCharSequence("\u062c\u0644\u0633\u0647")).PopAll();
_lblsessionscount.setText(BA.ObjectToCharSequence(_lessonscount.getObject()));
_slist = new anywheresoftware.b4a.objects.collections.List();
// eduGraph holds the course's lessons. Its size is the number shown in brackets beside the lessons
// caption.
_slist = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_m.Get((Object)("eduGraph"))));
_lblteachers.setText(BA.ObjectToCharSequence("\u062f\u0631\u0633\u200c\u0647\u0627  ("+_mycodes._convertenglish(ba,BA.NumberToString(_slist.getSize()))+")"));
// distinct teacher avatars of all lessons
_slistlessons = new anywheresoftware.b4a.objects.collections.List();
_slistlessons.Initialize();
// Lesson titles are collected into one string in the same pass that builds the avatar list.
_ssessionstile = "";
{
// For an empty eduGraph the limit is -1, so the loop body never runs and the title string stays
// empty.
final int limit176 = (int) (_slist.getSize()-1);
for (_i = (int) (0); _i <= limit176; _i++) {
_mlesson = new anywheresoftware.b4a.objects.collections.Map();
_mlesson = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_slist.Get(_i)));
// A lesson without a teacher adds no avatar but still adds its title.
if (_mlesson.Get((Object)("teacher"))!= null) { 
_mteacher = new anywheresoftware.b4a.objects.collections.Map();
_mteacher = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mlesson.Get((Object)("teacher"))));
_lteacher = new anywheresoftware.b4a.objects.collections.List();
_lteacher = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_mteacher.Get((Object)("avatar"))));
// Only the first entry of each teacher's avatar list is kept, and it is added only if that value
// is not already present. So _slistlessons holds distinct avatar values in first-seen order. A
// teacher whose avatar list is empty or absent adds nothing.
if (_lteacher.IsInitialized() && _lteacher.getSize()>0 && _slistlessons.IndexOf(_lteacher.Get((int) (0)))==-1) { 
_slistlessons.Add(_lteacher.Get((int) (0)));
 };
 }else {
_lteacher = new anywheresoftware.b4a.objects.collections.List();
_lteacher.Initialize();
 };
// A separator goes after every title except the last. Titles A, B and C give A, separator, B,
// separator, C, with nothing after C.
if (_i==_slist.getSize()-1) { 
_ssessionstile = _ssessionstile+BA.ObjectToString(_mlesson.Get((Object)("title")));
 }else {
_ssessionstile = _ssessionstile+BA.ObjectToString(_mlesson.Get((Object)("title")))+"\u060c ";
 };
 }
};
_lblteachersname.setText(BA.ObjectToCharSequence(_ssessionstile));
_j.RunMethod("limittext",new Object[]{(Object)(_lblteachersname.getObject()),(Object)(2)});
// A non-null discount_percent selects the discount layout: a struck-through old price plus the new
// amount, with the plain price panel _pb hidden. A null value selects the plain price in _lblcost
// instead.
if (_m.Get((Object)("discount_percent"))!= null) { 
_lblnewpercent.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lbloldpercent.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pb.setVisible(anywheresoftware.b4a.keywords.Common.False);
_oldprice = new anywheresoftware.b4a.objects.CSBuilder();
// The price is passed through _convertrt, _commanumbersplit and _convertenglish in that order,
// then wrapped in a strikethrough span.
_oldprice.Initialize().Strikethrough().Append(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,_mycodes._commanumbersplit(ba,_mycodes._convertrt(ba,BA.ObjectToString(_m.Get((Object)("price")))))))).PopAll();
_lbloldpercent.setText(BA.ObjectToCharSequence(_oldprice.getObject()));
_amount = BA.ObjectToString(_m.Get((Object)("amount")));
// An amount of exactly 0 after trimming shows a fixed text instead of a number with its unit.
if (_amount.trim().equals("0")) { 
_lblnewpercent.setText(BA.ObjectToCharSequence("\u0631\u0627\u06cc\u06af\u0627\u0646"));
 }else {
_lblnewpercent.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,_mycodes._commanumbersplit(ba,_mycodes._convertrt(ba,BA.ObjectToString(_m.Get((Object)("amount"))))))+" \u062a\u0648\u0645\u0627\u0646"));
 };
_lblnewpercent.setWidth((int) (_mycodes._gettextwidth(ba,_lblnewpercent)));
_lbloldpercent.setWidth((int) (_mycodes._gettextwidth(ba,_lbloldpercent)));
// _pb stays hidden but still gets a width, because the avatar count below subtracts
// _pb.getWidth(). With a zero amount the old price width is used; otherwise the new price width.
if (_amount.trim().equals("0")) { 
_pb.setWidth(_lbloldpercent.getWidth());
 }else {
_pb.setWidth(_lblnewpercent.getWidth());
 };
// Every branch sets all the price views, visible or not, so nothing from an earlier binding of the
// same views survives.
_lblcost.setText(BA.ObjectToCharSequence(""));
_lblcost.setWidth((int) (0));
// Only a discount_percent equal to Boolean true shows the badge; any other non-null value leaves
// it hidden. The value is non-null here, so equals cannot throw.
if (_m.Get((Object)("discount_percent")).equals((Object)(true))) { 
// The badge text is the discount_amount after a percent sign, padded with three spaces on each
// side.
_lblpercent.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,"   %"+BA.ObjectToString(_m.Get((Object)("discount_amount")))+"   ")));
_lblpercent.setWidth((int) (_mycodes._gettextwidth(ba,_lblpercent)));
_pb1.setWidth(_lblpercent.getWidth());
_pnpercent.setWidth(_pb1.getWidth());
_pnpercent.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Puts the badge 1 dip to the right of the old price's right edge, which depends on the width just
// measured.
_pnpercent.setLeft((int) (_lbloldpercent.getLeft()+_lbloldpercent.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 }else {
_lblpercent.setText(BA.ObjectToCharSequence(""));
_lblpercent.setWidth((int) (0));
_pb1.setWidth((int) (0));
_pnpercent.setWidth((int) (0));
_pnpercent.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_lblnewpercent.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lbloldpercent.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblnewpercent.setWidth((int) (0));
_lbloldpercent.setWidth((int) (0));
_pb.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lblnewpercent.setText(BA.ObjectToCharSequence(""));
_lbloldpercent.setText(BA.ObjectToCharSequence(""));
// A price of exactly 0 after trimming shows the fixed text; any other value is formatted and
// followed by the unit text.
_price = BA.ObjectToString(_m.Get((Object)("price")));
if (_price.trim().equals("0")) { 
_lblcost.setText(BA.ObjectToCharSequence("\u0631\u0627\u06cc\u06af\u0627\u0646"));
 }else {
// The price is trimmed before formatting here, unlike in the discount branch.
_lblcost.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,_mycodes._commanumbersplit(ba,_mycodes._convertrt(ba,_price.trim())))+" \u062a\u0648\u0645\u0627\u0646"));
 };
_lblcost.setWidth((int) (_mycodes._gettextwidth(ba,_lblcost)));
// In this branch _pb's width equals the measured plain price, which the avatar count subtracts.
_pb.setWidth(_lblcost.getWidth());
_lblpercent.setText(BA.ObjectToCharSequence(""));
_lblpercent.setWidth((int) (0));
_pb1.setWidth((int) (0));
_pnpercent.setWidth((int) (0));
_pnpercent.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// number of teacher avatars that fit beside the price panel
_maxwidth = 0;
// Example: a 360 px wide screen at density 1 with a 100 px price panel leaves 360 - 78 - 100 = 182
// px.
_maxwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (78))-_pb.getWidth();
_maxshowimg = 0;
// 182 / 44 = 4.13, which truncates to 4 slots. The cast truncates toward zero, so a negative width
// gives zero or less and no avatar is shown.
_maxshowimg = (int) (_maxwidth/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44)));
// Never shows more slots than there are distinct avatars: with 4 slots and 2 avatars, only 2 are
// shown.
if (_maxshowimg>=_slistlessons.getSize()) { 
_maxshowimg = _slistlessons.getSize();
 };
{
final int limit212 = (int) (9);
// All ten slots, at card children 11 to 20, are visited so that slots past the count are hidden
// rather than left showing an earlier avatar. At most ten avatars show, even if more would fit.
for (_i = (int) (0); _i <= limit212; _i++) {
_pic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pic.setObject((android.widget.ImageView)(_p.GetView((int) (_i+11)).getObject()));
if (_i<=_maxshowimg-1) { 
_pic.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Each avatar is loaded with _starter._path as the thumbnail request and a circle crop.
_glide.Load(_mycodes._setlink(ba,BA.ObjectToString(_slistlessons.Get(_i)))).ThumbnailRequest((_glide.LoadWith().URI(_starter._path))).Apply((_glide.getRO().CircleCrop())).Into((android.view.View)(_pic.getObject()));
 }else {
_pic.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }
};
// Fixed row height: the 324 dip card starts 8 dip down, ends at 332 dip and leaves 8 dip below it.
_holder.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (340)));
return "";
}
/**
 * Builds the empty card for a holder. Child positions use _p.getWidth(), so the card is added to
 * the holder before its children are. The child order here fixes the indices that
 * LV_OnBindViewHolder reads.
 */
public String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.ImageViewWrapper _pic = null;
anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
anywheresoftware.b4a.objects.LabelWrapper _lblweekname = null;
anywheresoftware.b4a.objects.LabelWrapper _lblinstitutename = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltime = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsessionscount = null;
anywheresoftware.b4a.objects.LabelWrapper _lblteachers = null;
anywheresoftware.b4a.objects.LabelWrapper _lblteachersname = null;
anywheresoftware.b4a.objects.PanelWrapper _tof = null;
anywheresoftware.b4a.objects.PanelWrapper _pb = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcost = null;
anywheresoftware.b4a.objects.ImageViewWrapper _pcircle = null;
anywheresoftware.b4a.objects.PanelWrapper _pnpercent = null;
anywheresoftware.b4a.objects.PanelWrapper _pb1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblpercent = null;
anywheresoftware.b4a.objects.LabelWrapper _lbloldpercent = null;
anywheresoftware.b4a.objects.LabelWrapper _lblnewpercent = null;
int _i = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_mycodes._setpanelradii(ba,_p,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))});
_p.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// The card width is the screen width minus 32 dip, leaving a 16 dip margin on each side; the card
// is 324 dip tall.
_holder.AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (324)));
_pic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pic.Initialize(ba,"");
// The thumbnail sits at the card's right edge and is 130 by 182 dip.
_p.AddView((android.view.View)(_pic.getObject()),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (182)));
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lblname,"",_starter._fontb,(int) (16),_starter._colorgreen,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// Title and subtitle get the card width minus 150 dip, left of the thumbnail. Binding may move and
// resize them.
_p.AddView((android.view.View)(_lblname.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lblweekname = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lblweekname,"",_starter._fontn,(int) (14),_starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_p.AddView((android.view.View)(_lblweekname.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)));
_lblinstitutename = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lblinstitutename,"",_starter._fontn,(int) (11),_starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The width uses the screen width rather than the card's: 100%x - 178 dip equals the card width
// minus 146 dip.
_p.AddView((android.view.View)(_lblinstitutename.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (178))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lbltime = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lbltime,"",_starter._fontn,(int) (2),_starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// With W as the screen width, the time and session labels are each (W - 162 dip) / 4 wide, placed
// at one and two of those widths from the left. For W of 360 px at density 1, that gives 49 px
// wide labels at lefts 49 and 99.
_p.AddView((android.view.View)(_lbltime.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (162)))/(double)4),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (162)))/(double)4),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lblsessionscount = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lblsessionscount,"",_starter._fontn,(int) (2),_starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_p.AddView((android.view.View)(_lblsessionscount.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (162)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (162)))/(double)4),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_tof = new anywheresoftware.b4a.objects.PanelWrapper();
_tof.Initialize(ba,"");
_tof.setColor(((int)0xfff5f5f5));
// First divider, child 6, sits under the thumbnail at 182 dip. Binding never reads it.
_p.AddView((android.view.View)(_tof.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (182)),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (146))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_lblteachers = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lblteachers,"",_starter._fontm,(int) (15),_starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_p.AddView((android.view.View)(_lblteachers.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (190)),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_lblteachersname = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lblteachersname,"",_starter._fontn,(int) (13),_starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_p.AddView((android.view.View)(_lblteachersname.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (222)),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_tof = new anywheresoftware.b4a.objects.PanelWrapper();
_tof.Initialize(ba,"");
_tof.setColor(((int)0xfff5f5f5));
// Second divider, child 9. _tof now refers to this divider, so the discount views below are
// positioned from its top at 262 dip.
_p.AddView((android.view.View)(_tof.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (262)),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_pb = new anywheresoftware.b4a.objects.PanelWrapper();
_pb.Initialize(ba,"");
// Price panel _pb, child 10, starts 100 dip wide; binding resets its width to match the price
// shown.
_p.AddView((android.view.View)(_pb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (272)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lblcost = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lblcost,"",_starter._fontn,(int) (14),_starter._colorgreen,anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_pb.AddView((android.view.View)(_lblcost.getObject()),(int) (0),(int) (0),_pb.getWidth(),_pb.getHeight());
// ten teacher avatar slots, laid out from right to left
{
final int limit77 = (int) (9);
for (_i = (int) (0); _i <= limit77; _i++) {
_pcircle = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pcircle.Initialize(ba,"");
// Slot i has its left edge at the card width - 44 i - 54 dip. On a 328 px card at density 1, slot
// 0 is at 274 and slot 1 at 230; each slot is 38 dip square with 6 dip between slots.
_p.AddView((android.view.View)(_pcircle.getObject()),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44))*_i-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (54))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (274)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)));
 }
};
_pnpercent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnpercent.Initialize(ba,"");
// Discount badge container, child 21, sits at 262 + 7 = 269 dip. Binding moves its left edge next
// to the old price.
_p.AddView((android.view.View)(_pnpercent.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (128)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))+_tof.getTop()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)));
_pb1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pb1.Initialize(ba,"");
// Red panel with rounded corners that holds the percent label.
_mycodes._setpanelradii(ba,_pb1,_starter._colorred,_starter._colorred,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)))});
_pnpercent.AddView((android.view.View)(_pb1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)));
_lblpercent = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lblpercent,"",_starter._fontb,(int) (12),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pb1.AddView((android.view.View)(_lblpercent.getObject()),(int) (0),(int) (0),_pb1.getWidth(),_pb1.getHeight());
_lbloldpercent = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lbloldpercent,"",_starter._fontm,(int) (12),((int)0xff999999),anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM+anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
// Old price at 264 dip and new price at 292 dip, both with their left edge at 16 dip, are children
// 22 and 23.
_p.AddView((android.view.View)(_lbloldpercent.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))+_tof.getTop()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
_lblnewpercent = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lblnewpercent,"",_starter._fontm,(int) (14),_starter._colorgreen,anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_p.AddView((android.view.View)(_lblnewpercent.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))+_tof.getTop()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
return "";
}
/**
 * Requests the next page from actcourses when the list is scrolled to its end. Example: with 20
 * courses and _lastrequestsize at -1, reaching position 20 sets _lastrequestsize to 20, raises
 * actcourses._intpageitem by one and calls its Pagination sub. Later scroll events at 20 courses
 * do nothing until the shared list grows.
 */
public String  _lv_onscrolllistener(int _lastpos,int _dx) throws Exception{
if (_ismain==anywheresoftware.b4a.keywords.Common.False && _listcourses.getSize()>0) { 
// All three conditions must hold: a size not yet requested, a position from GetVisibleItemPosition
// equal to the list size, and actcourses._isendpage still false.
if (_listcourses.getSize()!=_lastrequestsize && _lv.GetVisibleItemPosition(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True)==_listcourses.getSize() && actcourses._isendpage==anywheresoftware.b4a.keywords.Common.False) { 
// Recorded before the call, so repeated scroll events at this same size do not request again.
_lastrequestsize = _listcourses.getSize();
actcourses._intpageitem = (int) (actcourses._intpageitem+1);
// The page number is raised before Pagination is called.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(actcourses.getObject()),"Pagination");
 };
 };
return "";
}
/**
 * Records the sender in BA.senderHolder and returns SubNotFound for every name, so no sub is run
 * from here.
 */
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
