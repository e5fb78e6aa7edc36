/*
 * Shows a scrolling list of course cards inside a panel the caller supplies, one card per map in a
 * list the caller also supplies. `_initialize` keeps that list, empties the panel and builds the
 * list view. The view then calls `_lv_getitemcount`, calls `_lv_oncreateviewholder` to build an
 * empty card's view tree for a holder, and calls `_lv_onbindviewholder` to fill that tree for a
 * position, finding each child by the index it was added at. Tapping a row opens the course-info
 * activity with the row's slug. Scrolling to the last row raises actcourse's page counter and
 * calls its Pagination sub, guarded by `_lastrequestsize` and actcourse's `_isendpage`.
 */
package com.torderia.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * The `callSub` below always returns SubNotFound, so named subs such as the LV events are looked
 * up through the `htSubs` method table rather than dispatched here.
 */
public class clscourse extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the reflected method table is built by the first instance and reused by every
     * later instance of this class.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Must run before anything that uses `ba`, since `ba` is created here on the first call only.
     * A second call keeps the existing `ba` but still reruns class globals, which replaces every
     * object made in `_class_globals`.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.torderia.app.clscourse");
            // Only the first instance pays for the reflection scan; later ones get the cached
            // table through the constructor argument above.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches end in `_class_globals`: one calls it by reflection, the other raises it
        // as the "class_globals" event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.torderia.app.clscourse.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Module references such as `_mycodes`, `_starter` and `_actcourse` are used below for helpers,
  * fonts, colors, image paths and paging state; they are null in the shown field initialisers.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
public wir.hitex.recycler.Hitex_LayoutView _lv = null;
public anywheresoftware.b4j.object.JavaObject _j = null;
public ir.sylavio.retrofitglide.Amir_Glide _glide = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
/**
 * Replaced in `_initialize` by the caller's own List object, so rows the caller appends later are
 * counted by `_lv_getitemcount` without any call into this class.
 */
public anywheresoftware.b4a.objects.collections.List _listcourses = null;
/**
 * Size of the course list when the last page was requested. It starts at -1, and the scroll check
 * also needs a size above 0, so the first request can never be blocked by this value.
 */
public int _lastrequestsize = -1;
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
 * Creates fresh helper objects and resets the paging guard to -1; it is run by `innerInitialize`,
 * so it runs on every `_initialize` call.
 */
public String  _class_globals() throws Exception{
_lv = new wir.hitex.recycler.Hitex_LayoutView();
_j = new anywheresoftware.b4j.object.JavaObject();
_glide = new ir.sylavio.retrofitglide.Amir_Glide();
_su = new anywheresoftware.b4a.objects.StringUtils();
_listcourses = new anywheresoftware.b4a.objects.collections.List();
_lastrequestsize = -1;
return "";
}
/**
 * Call order matters: `innerInitialize` sets `ba`, which `InitializeContext` and the list builder
 * below both need. `_pnl` must already have its final height, because the list view is given
 * `_pnl.getHeight()` once and is not resized later.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,anywheresoftware.b4a.objects.collections.List _list) throws Exception{
innerInitialize(_ba);
_j.InitializeContext(ba);
_listcourses.Initialize();
_listcourses = _list;
// Clears anything an earlier `_initialize` put into the same panel, so repeated calls do not stack
// list views.
_pnl.RemoveAllViews();
// The event prefix "LV" is what routes the list's callbacks to the `_lv_*` methods in this class.
_lv.Initializer(ba,"LV").ListView().Header(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))).Build();
// Fills the panel's full height; width is the full screen width (100%x), not the panel width.
_pnl.AddView((android.view.View)(_lv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_pnl.getHeight());
_lv.Show();
return "";
}
/**
 * Positions passed to the bind step run from 0 to this size minus 1.
 */
public int  _lv_getitemcount() throws Exception{
return _listcourses.getSize();
}
/**
 * Starts the course-info activity by component name, package plus "/.actcourseinfo", carrying only
 * the row's "slug" value as an extra.
 */
public String  _lv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _pv,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_map = new anywheresoftware.b4a.objects.collections.Map();
_map = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listcourses.Get((int) (_position-1)))));
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("","");
// The component string needs an activity named actcourseinfo in the app's own package; a missing
// class makes the start fail at run time, not at compile time.
_in.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/."+"actcourseinfo");
_in.PutExtra(BA.ObjectToString("slug"),_map.Get((Object)("slug")));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
return "";
}
/**
 * Fills a card built by `_lv_oncreateviewholder` with the course map at `_position`. Every view's
 * text, width and visibility is set on each path, so values left by an earlier bind on the same
 * holder are overwritten. The "institute" entry is read as a map and its "name" is shown; the
 * "teacher" entry may be null.
 */
public String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.Map _map2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pv = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldetail = null;
anywheresoftware.b4a.objects.LabelWrapper _lblinstitute = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsessiontime = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsessioncount = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlavatar = null;
anywheresoftware.b4a.objects.LabelWrapper _lblprice = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgteacher = null;
anywheresoftware.b4a.objects.LabelWrapper _lblteachername = null;
anywheresoftware.b4a.objects.PanelWrapper _pnldiscount = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbadge = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldiscount = null;
anywheresoftware.b4a.objects.LabelWrapper _lblpreprice = null;
anywheresoftware.b4a.objects.LabelWrapper _lblpostprice = null;
anywheresoftware.b4a.objects.collections.List _l1 = null;
anywheresoftware.b4a.objects.CSBuilder _s = null;
anywheresoftware.b4a.objects.CSBuilder _sb = null;
anywheresoftware.b4a.objects.CSBuilder _sc = null;
anywheresoftware.b4a.objects.CSBuilder _cs0 = null;
String _amount = "";
String _price = "";
_map = new anywheresoftware.b4a.objects.collections.Map();
_map = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listcourses.Get(_position))));
_map2 = new anywheresoftware.b4a.objects.collections.Map();
_map2 = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map.Get((Object)("institute")))));
_pv = new anywheresoftware.b4a.objects.PanelWrapper();
// The holder's child 0 is the card panel, because the create step adds that panel as the holder's
// only child.
_pv = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject())));
// child views in the order they were added in lv_OnCreateViewHolder
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image.setObject((android.widget.ImageView)(_pv.GetView((int) (0)).getObject()));
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblname.setObject((android.widget.TextView)(_pv.GetView((int) (1)).getObject()));
_lbldetail = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldetail.setObject((android.widget.TextView)(_pv.GetView((int) (2)).getObject()));
_lblinstitute = new anywheresoftware.b4a.objects.LabelWrapper();
// Indexes 3 and 7 are the two separator panels, which keep the same look on every bind and are not
// fetched.
_lblinstitute.setObject((android.widget.TextView)(_pv.GetView((int) (4)).getObject()));
_lblsessiontime = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsessiontime.setObject((android.widget.TextView)(_pv.GetView((int) (5)).getObject()));
_lblsessioncount = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsessioncount.setObject((android.widget.TextView)(_pv.GetView((int) (6)).getObject()));
_pnlavatar = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlavatar.setObject((android.view.ViewGroup)(_pv.GetView((int) (8)).getObject()));
_lblprice = new anywheresoftware.b4a.objects.LabelWrapper();
// The price label is the only child of the avatar panel, so it is found inside that panel rather
// than on the card.
_lblprice.setObject((android.widget.TextView)(_pnlavatar.GetView((int) (0)).getObject()));
_imgteacher = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgteacher.setObject((android.widget.ImageView)(_pv.GetView((int) (9)).getObject()));
_lblteachername = new anywheresoftware.b4a.objects.LabelWrapper();
_lblteachername.setObject((android.widget.TextView)(_pv.GetView((int) (10)).getObject()));
_pnldiscount = new anywheresoftware.b4a.objects.PanelWrapper();
_pnldiscount.setObject((android.view.ViewGroup)(_pv.GetView((int) (11)).getObject()));
_pnlbadge = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbadge.setObject((android.view.ViewGroup)(_pnldiscount.GetView((int) (0)).getObject()));
_lbldiscount = new anywheresoftware.b4a.objects.LabelWrapper();
// The discount text sits two levels down: card child 11 is the discount panel, its child 0 is the
// badge, and the badge's child 0 is the label.
_lbldiscount.setObject((android.widget.TextView)(_pnlbadge.GetView((int) (0)).getObject()));
_lblpreprice = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpreprice.setObject((android.widget.TextView)(_pv.GetView((int) (12)).getObject()));
_lblpostprice = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpostprice.setObject((android.widget.TextView)(_pv.GetView((int) (13)).getObject()));
_image.setTag((Object)(anywheresoftware.b4a.keywords.Common.Null));
// The thumbnail link goes through `_mycodes._setlink`; a thumbnail request on `_starter._pathimg`
// is loaded alongside it. The 15dip rounding on the TOP_RIGHT corner matches the 15dip radius
// given to the card, whose top-right corner this image fills.
_glide.Load(_mycodes._setlink(ba,BA.ObjectToString(_map.Get((Object)("thumbnail"))))).ThumbnailRequest(_glide.LoadWith().URI(_starter._pathimg)).Apply(_glide.getRO().Transform(_glide.getRO().TR.CenterCrop().RoundedCorners2(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0),"TOP_RIGHT"))
).Into((android.widget.ImageView)(_image.getObject()));
_lblname.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.ObjectToString(_map.Get((Object)("title"))))));
// The Java-side "limittext" method is given the label and 2 before its height is measured, so the
// measured height reflects the text after that call.
_j.RunMethod("limittext",new Object[]{(Object)(_lblname.getObject()),(Object)(2)});
_lblname.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_lblname.getObject()),(CharSequence)(_lblname.getText())));
// Enforces a 40dip minimum so short titles still fill the slot above the subtitle.
if (_lblname.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))) { 
_lblname.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 }else {
_lblname.setHeight(_lblname.getHeight());
 };
// The subtitle is placed directly under the title using the title's height at this point, before
// the 100dip cap below is applied.
_lbldetail.setTop(_lblname.getTop()+_lblname.getHeight());
// A missing "sub_title" gives an empty label, and it still gets the 40dip minimum height.
if (_map.Get((Object)("sub_title"))== null) { 
_lbldetail.setText(BA.ObjectToCharSequence(""));
 }else {
_lbldetail.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.ObjectToString(_map.Get((Object)("sub_title"))))));
 };
_j.RunMethod("limittext",new Object[]{(Object)(_lbldetail.getObject()),(Object)(2)});
_lbldetail.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbldetail.getObject()),(CharSequence)(_lbldetail.getText())));
if (_lbldetail.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))) { 
_lbldetail.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 }else {
_lbldetail.setHeight(_lbldetail.getHeight());
 };
// title and subtitle share at most 100dip
if (_lblname.getHeight()+_lbldetail.getHeight()>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))) { 
// Example: a title measured at 30dip rises to 40dip. With a 70dip subtitle the sum is 110, over
// 100, and the title is not above 40, so the split becomes 40 and 60. A 58dip title with a 50dip
// subtitle takes the other branch and becomes 55 and 45.
if (_lblname.getHeight()>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))) { 
_lblname.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)));
_lbldetail.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
 }else {
_lblname.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lbldetail.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
 };
 }else {
_lblname.setHeight(_lblname.getHeight());
_lbldetail.setHeight(_lbldetail.getHeight());
 };
_sb = new anywheresoftware.b4a.objects.CSBuilder();
_sb.Initialize();
// Each `Pop` closes one style opened before it. Color and Typeface need two pops, so the name
// segment starts unstyled and takes only the dark color and medium font set after them.
_sb.Color((int) (0xff666666)).Typeface(_starter._fontn.getObject()).Append(BA.ObjectToCharSequence("\u0627\u0631\u0627\u0626\u0647\u200c\u062f\u0647\u0646\u062f\u0647 "+"\n")).Pop().Pop().Color(_starter._colordark).Typeface(_starter._fontm.getObject()).Append(BA.ObjectToCharSequence(_map2.Get((Object)("name")))).PopAll();
_lblinstitute.setText(BA.ObjectToCharSequence(_sb.getObject()));
_s = new anywheresoftware.b4a.objects.CSBuilder();
_s.Initialize();
// Three pops match the Color, Typeface and Size opened for the number, so the unit text on the
// second line gets its own grey 10-size style instead of the 14-size one.
_s.Color(_starter._colordark).Typeface(_starter._fontm.getObject()).Size((int) (14)).Append(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.ObjectToString(_map.Get((Object)("sessions_time"))))+"\n")).Pop().Pop().Pop().Color((int) (0xff666666)).Typeface(_starter._fontm.getObject()).Size((int) (10)).Append(BA.ObjectToCharSequence("\u062f\u0642\u06cc\u0642\u0647")).PopAll();
_lblsessiontime.setText(BA.ObjectToCharSequence(_s.getObject()));
_sc = new anywheresoftware.b4a.objects.CSBuilder();
_sc.Initialize();
_sc.Color(_starter._colordark).Typeface(_starter._fontm.getObject()).Size((int) (14)).Append(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.ObjectToString(_map.Get((Object)("sessions_count"))))+"\n")).Pop().Pop().Pop().Color((int) (0xff666666)).Typeface(_starter._fontm.getObject()).Size((int) (10)).Append(BA.ObjectToCharSequence("\u062c\u0644\u0633\u0647")).PopAll();
_lblsessioncount.setText(BA.ObjectToCharSequence(_sc.getObject()));
// A non-null "discount_percent" switches the card to the two-line price layout: the struck-through
// "price" above and "amount" below, with the single price panel hidden. Its value then decides
// whether the badge shows.
if (_map.Get((Object)("discount_percent"))!= null) { 
_lblpostprice.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lblpreprice.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pnlavatar.setVisible(anywheresoftware.b4a.keywords.Common.False);
_cs0 = new anywheresoftware.b4a.objects.CSBuilder();
_cs0.Initialize();
// The price string is run through `_convertrt`, then `_commanumbersplit`, then `_convertenglish`;
// the same chain formats the amount below.
_cs0.Strikethrough().Append(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,_mycodes._commanumbersplit(ba,_mycodes._convertrt(ba,BA.ObjectToString(_map.Get((Object)("price")))))))).PopAll();
_lblpreprice.setText(BA.ObjectToCharSequence(_cs0.getObject()));
_amount = BA.ObjectToString(_map.Get((Object)("amount")));
// An amount of exactly "0", ignoring surrounding spaces, shows a fixed word instead of a number
// and currency suffix.
if (_amount.trim().equals("0")) { 
_lblpostprice.setText(BA.ObjectToCharSequence("\u0631\u0627\u06cc\u06af\u0627\u0646"));
 }else {
_lblpostprice.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,_mycodes._commanumbersplit(ba,_mycodes._convertrt(ba,BA.ObjectToString(_map.Get((Object)("amount"))))))+" \u062a\u0648\u0645\u0627\u0646"));
 };
// The labels are shrunk to their text width so the discount panel can be placed right after the
// old price.
_lblpostprice.setWidth((int) (_mycodes._gettextwidth(ba,_lblpostprice)));
_lblpreprice.setWidth((int) (_mycodes._gettextwidth(ba,_lblpreprice)));
// The hidden avatar panel still gets a width, because the teacher-name sizing further down
// subtracts it from the card width.
if (_amount.trim().equals("0")) { 
_pnlavatar.setWidth(_lblpreprice.getWidth());
 }else {
_pnlavatar.setWidth(_lblpostprice.getWidth());
 };
_lblprice.setText(BA.ObjectToCharSequence(""));
_lblprice.setWidth((int) (0));
// Only a value equal to True shows the badge; any other non-null value hides it and zeroes its
// widths.
if ((_map.Get((Object)("discount_percent"))).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
_lbldiscount.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,"   %"+BA.ObjectToString(_map.Get((Object)("discount_amount")))+"   ")));
_lbldiscount.setWidth((int) (_mycodes._gettextwidth(ba,_lbldiscount)));
_pnlbadge.setWidth(_lbldiscount.getWidth());
// The badge sits 1dip inside the discount panel, so the panel is the badge width plus 2dip. The
// panel starts 1dip right of the old price's right edge; for an old price at 16dip that is 60dip
// wide, the panel starts at 77dip.
_pnldiscount.setWidth(_pnlbadge.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_pnldiscount.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pnldiscount.setLeft((int) ((_lblpreprice.getLeft()+_lblpreprice.getWidth())+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 }else {
_lbldiscount.setText(BA.ObjectToCharSequence(""));
_lbldiscount.setWidth((int) (0));
_pnlbadge.setWidth((int) (0));
_pnldiscount.setWidth((int) (0));
_pnldiscount.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
// No discount: both two-line price labels are hidden and zeroed, and the single price label inside
// the avatar panel carries the price instead.
_lblpostprice.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblpreprice.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblpostprice.setWidth((int) (0));
_lblpreprice.setWidth((int) (0));
_pnlavatar.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lblpostprice.setText(BA.ObjectToCharSequence(""));
_lblpreprice.setText(BA.ObjectToCharSequence(""));
_price = BA.ObjectToString(_map.Get((Object)("price")));
if (_price.trim().equals("0")) { 
_lblprice.setText(BA.ObjectToCharSequence("\u0631\u0627\u06cc\u06af\u0627\u0646"));
 }else {
// `_price` is trimmed before formatting here, whereas the discount branch passes the untrimmed
// value.
_lblprice.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,_mycodes._commanumbersplit(ba,_mycodes._convertrt(ba,_price.trim())))+" \u062a\u0648\u0645\u0627\u0646"));
 };
_lblprice.setWidth((int) (_mycodes._gettextwidth(ba,_lblprice)));
// The panel is fitted to the price text, and this width also feeds the teacher-name width below.
_pnlavatar.setWidth(_lblprice.getWidth());
_lbldiscount.setText(BA.ObjectToCharSequence(""));
_lbldiscount.setWidth((int) (0));
_pnlbadge.setWidth((int) (0));
_pnldiscount.setWidth((int) (0));
_pnldiscount.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// With no teacher, an empty load is sent to the teacher image and the name is cleared.
if (_map.Get((Object)("teacher"))== null) { 
_imgteacher.setTag((Object)(anywheresoftware.b4a.keywords.Common.Null));
_glide.Load("").Into((android.widget.ImageView)(_imgteacher.getObject()));
_lblteachername.setText(BA.ObjectToCharSequence(""));
 }else {
_map2 = new anywheresoftware.b4a.objects.collections.Map();
_map2 = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map.Get((Object)("teacher")))));
_l1 = new anywheresoftware.b4a.objects.collections.List();
// avatar is a list; only its first entry is loaded.
_l1 = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map2.Get((Object)("avatar")))));
_imgteacher.setTag((Object)(anywheresoftware.b4a.keywords.Common.Null));
// A missing or empty avatar list skips the load, so only a list with at least one entry triggers a
// circular-crop load of its first URL.
if (_l1.IsInitialized() && _l1.getSize()>0) { 
_glide.Load(_mycodes._setlink(ba,BA.ObjectToString(_l1.Get((int) (0))))).ThumbnailRequest(_glide.LoadWith().URI(_starter._path)).Apply(_glide.getRO().CircleCrop()).Into((android.widget.ImageView)(_imgteacher.getObject()));
 };
_s = new anywheresoftware.b4a.objects.CSBuilder();
_s.Initialize();
_s.Color((int) (0xff666666)).Typeface(_starter._fontn.getObject()).Append(BA.ObjectToCharSequence("\u0627\u0633\u062a\u0627\u062f "+"\n")).Pop().Pop().Color(_starter._colordark).Typeface(_starter._fontm.getObject()).Append(BA.ObjectToCharSequence(_map2.Get((Object)("full_name")))).PopAll();
_lblteachername.setText(BA.ObjectToCharSequence(_s.getObject()));
// The name fills the space between the price panel and the teacher image. Example: a 328dip card
// with an 80dip price panel gives 328-80-76 = 172dip width. Its left edge is 328-172-60 = 96dip,
// so it ends 60dip from the right, just before the 38dip image placed at 54dip from the right.
_lblteachername.setWidth((int) (_pv.getWidth()-_pnlavatar.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76))));
_lblteachername.setLeft((int) (_pv.getWidth()-_lblteachername.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
 };
// 228dip is the 212dip card plus its 8dip top offset and 8dip of space below it.
_holder.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (228)));
return "";
}
/**
 * Builds one empty card; all text and images are set later by the bind step, which finds these
 * children by the order they are added here. Adding, removing or reordering any `AddView` on
 * `_pv`, `_pnlavatar`, `_pnldiscount` or `_pnlbadge` changes those indexes, so both methods must
 * change together.
 */
public String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pv = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldetail = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlseparator1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblinstitute = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsessiontime = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsessioncount = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlseparator2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlavatar = null;
anywheresoftware.b4a.objects.LabelWrapper _lblprice = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgteacher = null;
anywheresoftware.b4a.objects.LabelWrapper _lblteachername = null;
anywheresoftware.b4a.objects.PanelWrapper _pnldiscount = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbadge = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldiscount = null;
anywheresoftware.b4a.objects.LabelWrapper _lblpreprice = null;
anywheresoftware.b4a.objects.LabelWrapper _lblpostprice = null;
_pv = new anywheresoftware.b4a.objects.PanelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldetail = new anywheresoftware.b4a.objects.LabelWrapper();
_pnlseparator1 = new anywheresoftware.b4a.objects.PanelWrapper();
_lblinstitute = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsessiontime = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsessioncount = new anywheresoftware.b4a.objects.LabelWrapper();
_pnlseparator2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlavatar = new anywheresoftware.b4a.objects.PanelWrapper();
_lblprice = new anywheresoftware.b4a.objects.LabelWrapper();
_imgteacher = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lblteachername = new anywheresoftware.b4a.objects.LabelWrapper();
_pnldiscount = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbadge = new anywheresoftware.b4a.objects.PanelWrapper();
_lbldiscount = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpreprice = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpostprice = new anywheresoftware.b4a.objects.LabelWrapper();
_pv.Initialize(ba,"");
// White fill and border with eight radius values, given in pairs; the 15dip pairs line up with the
// top-right image rounding used in the bind step.
_mycodes._setpanelradii(ba,_pv,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))}
);
_pv.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
// The card must be added before any child, because every child below reads `_pv.getWidth()`, which
// is only set once this `AddView` sizes it. It sits 16dip in from each side of the screen width
// and 8dip from the top.
_holder.AddView((android.view.View)(_pv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (212)));
_image.Initialize(ba,"");
// Child 0: a 145x100dip image pinned to the card's top-right corner.
_pv.AddView((android.view.View)(_image.getObject()),(int) (_pv.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (145))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (145)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_mycodes._createlbl(ba,_lblname,"",_starter._fontb,(int) (16),_starter._colorblue,(int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The title spans from 8dip to 157dip short of the right edge, leaving 12dip clear of the 145dip
// image.
_pv.AddView((android.view.View)(_lblname.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (_pv.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (165))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_mycodes._createlbl(ba,_lbldetail,"",_starter._fontn,(int) (14),_starter._colordark,(int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_pv.AddView((android.view.View)(_lbldetail.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(int) (_pv.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (165))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)));
_pnlseparator1.Initialize(ba,"");
_pnlseparator1.setColor((int) (0xfff5f5f5));
// The separator's top at 99dip plus its 1dip height ends at 100dip, level with the image bottom;
// the rows below are placed relative to its top.
_pv.AddView((android.view.View)(_pnlseparator1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (99)),(int) (_pv.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (145))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_mycodes._createlbl(ba,_lblinstitute,"",_starter._fontn,(int) (11),_starter._colordark,(int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The institute label starts at 103dip and ends 16dip from the right. Its left edge at 116dip
// clears the two 50dip session labels at 8dip and 58dip.
_pv.AddView((android.view.View)(_lblinstitute.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (116)),(int) (_pnlseparator1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_pv.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (132))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_mycodes._createlbl(ba,_lblsessiontime,"",_starter._fontn,(int) (2),_starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pv.AddView((android.view.View)(_lblsessiontime.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_lblinstitute.getTop(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_mycodes._createlbl(ba,_lblsessioncount,"",_starter._fontn,(int) (2),_starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pv.AddView((android.view.View)(_lblsessioncount.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)),_lblinstitute.getTop(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_pnlseparator2.Initialize(ba,"");
_pnlseparator2.setColor((int) (0xfff5f5f5));
// 103dip plus the 40dip institute height plus 4dip puts this separator at 147dip; the price row
// and badge are placed from its top.
_pv.AddView((android.view.View)(_pnlseparator2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_lblinstitute.getTop()+_lblinstitute.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_pv.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_pnlavatar.Initialize(ba,"");
// The avatar panel must be sized before the price label is added, because that label takes the
// panel's width and height.
_pv.AddView((android.view.View)(_pnlavatar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_pnlseparator2.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_mycodes._createlbl(ba,_lblprice,"",_starter._fontn,(int) (14),_starter._colorblue,(int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_pnlavatar.AddView((android.view.View)(_lblprice.getObject()),(int) (0),(int) (0),_pnlavatar.getWidth(),_pnlavatar.getHeight());
_imgteacher.Initialize(ba,"");
// The teacher image aligns 1dip below the avatar panel's top and ends 16dip from the card's right
// edge.
_pv.AddView((android.view.View)(_imgteacher.getObject()),(int) (_pv.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (54))),(int) (_pnlavatar.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)));
_mycodes._createlbl(ba,_lblteachername,"",_starter._fontn,(int) (11),_starter._colordark,(int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_pv.AddView((android.view.View)(_lblteachername.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),_pnlavatar.getTop(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_pnldiscount.Initialize(ba,"");
// The badge panel's position and width set here are only a starting point; the bind step resizes
// and moves it on every call.
_pv.AddView((android.view.View)(_pnldiscount.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (128)),(int) (_pnlseparator2.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)));
_pnlbadge.Initialize(ba,"");
_mycodes._setpanelradii(ba,_pnlbadge,_starter._colorred,_starter._colorred,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)))}
);
// The badge is added to its panel before the discount label, which takes the badge's size when it
// is added.
_pnldiscount.AddView((android.view.View)(_pnlbadge.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)));
_mycodes._createlbl(ba,_lbldiscount,"",_starter._fontb,(int) (12),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pnlbadge.AddView((android.view.View)(_lbldiscount.getObject()),(int) (0),(int) (0),_pnlbadge.getWidth(),_pnlbadge.getHeight());
_mycodes._createlbl(ba,_lblpreprice,"",_starter._fontm,(int) (12),(int) (0xff999999),(int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM));
// The old price sits 2dip below the second separator and the new price 30dip below it, so the two
// stack with the old one on top.
_pv.AddView((android.view.View)(_lblpreprice.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_pnlseparator2.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
_mycodes._createlbl(ba,_lblpostprice,"",_starter._fontm,(int) (14),_starter._colorblue,(int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_pv.AddView((android.view.View)(_lblpostprice.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_pnlseparator2.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
return "";
}
/**
 * Called on every scroll. A page is requested at most once for each list size, so scrolling while
 * the same last item stays visible does not increment the page counter again.
 */
public String  _lv_onscrolllistener(int _firstvisibleitem,int _visibleitemcount) throws Exception{
// request the next page once the last item becomes visible
if (_listcourses.getSize()>0 && _listcourses.getSize()!=_lastrequestsize && _lv.GetVisibleItemPosition(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True)==_listcourses.getSize() && _actcourse._isendpage==anywheresoftware.b4a.keywords.Common.False) { 
_lastrequestsize = _listcourses.getSize();
_actcourse._intpageitem = (int) (_actcourse._intpageitem+1);
// The page counter is raised before Pagination runs, so Pagination sees the new page number.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_actcourse.getObject()),"Pagination");
 };
return "";
}
@Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender so code run from this call can read it from `senderHolder`.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
