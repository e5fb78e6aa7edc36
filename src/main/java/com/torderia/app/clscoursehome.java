/*
 * Shows up to eight course cards in a horizontal right-to-left list added to a caller's panel, and
 * opens a course screen when a card is tapped. _initialize must run first: it sets up the BA
 * context through innerInitialize, stores the caller's list of course maps and row height, and
 * builds and shows _lv under the "LV" event name that the _lv_ handlers below use.
 * _lv_oncreateviewholder builds one empty card layout, and _lv_onbindviewholder fills that card
 * from the map at the given position. It finds each view by its child index, so the two methods
 * must keep the same add order. _listall, _intheightall and _glide are the state the handlers
 * share.
 */
package com.torderia.app;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

@SuppressWarnings("rawtypes")
public class clscoursehome extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the table of handler methods is loaded once per class and then reused by every
     * later instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only on the first call, then runs the class-globals setup either
     * by reflection (shell mode) or through raiseEvent2, which resets the four instance fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.torderia.app.clscoursehome");
            // Only the first instance to get here fills the static table; later instances pass the
            // cached table to the BA constructor above.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.torderia.app.clscoursehome.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Of the module references below, the shown code uses only _mycodes and _starter.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds the course maps; each entry must be a java.util.Map with keys such as "slug", "title",
 * "institute", "price" and "teacher".
 */
public anywheresoftware.b4a.objects.collections.List _listall = null;
public wir.hitex.recycler.Hitex_LayoutView _lv = null;
public ir.sylavio.retrofitglide.Amir_Glide _glide = null;
/**
 * Row height from _initialize, applied to every bound item.
 */
public int _intheightall = 0;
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
 * Called from innerInitialize, so any _initialize call starts from fresh wrappers and a zero
 * height.
 */
public String  _class_globals() throws Exception{
_listall = new anywheresoftware.b4a.objects.collections.List();
_lv = new wir.hitex.recycler.Hitex_LayoutView();
_glide = new ir.sylavio.retrofitglide.Amir_Glide();
_intheightall = 0;
return "";
}
/**
 * The call order matters: innerInitialize must create ba before _lv.Initializer uses it. _list1
 * must already be filled, because the count and bind handlers index into it directly.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _owner,int _top,int _height,anywheresoftware.b4a.objects.collections.List _list1) throws Exception{
innerInitialize(_ba);
_intheightall = _height;
_listall.Initialize();
// Keeps the caller's own List wrapper rather than a copy, so later changes the caller makes to
// that wrapper show up in the count and bind handlers.
_listall = _list1;
_lv.Initializer(ba,"LV").ListView().Horizontal().RTL().Build();
// _lv spans the owner's full width at the given top and height.
_owner.AddView((android.view.View)(_lv.getObject()),(int) (0),_top,_owner.getWidth(),_height);
_lv.Show();
return "";
}
/**
 * Caps the item count at eight. With 12 courses it returns 8 and with 5 it returns 5. An empty
 * list gives 0, so no cards are bound.
 */
public int  _lv_getitemcount() throws Exception{
 // at most 8 courses are shown
if (_listall.getSize()>8) { 
return (int) (8);
 }else {
return _listall.getSize();
 }
}
/**
 * Opens the course info screen for the tapped card. The entry at _posit must be a map, and its
 * "slug" value is passed as the "slug" extra.
 */
public String  _lv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _item1,int _posit) throws Exception{
anywheresoftware.b4a.objects.collections.Map _ma = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_ma = new anywheresoftware.b4a.objects.collections.Map();
_ma = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listall.Get(_posit)));
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("","");
// The component is built from the running package name plus "/.actcourseinfo", so the target is
// looked up inside this same app.
_in.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actcourseinfo");
_in.PutExtra("slug",_ma.Get((Object)("slug")));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
return "";
}
/**
 * Fills one recycled card. It loads the thumbnail, sets the title and subtitle, styles the
 * institute, time and session labels, picks one of three price layouts, fills the teacher row, and
 * sizes the item by position. Every view gets a new value or is cleared on every path, so a
 * recycled card shows no leftovers from its last course.
 */
public String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _item1,int _posit) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_title = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_subtitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_info = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_time = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_sessions = null;
anywheresoftware.b4a.objects.PanelWrapper _pn2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_price = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_teacher = null;
anywheresoftware.b4a.objects.PanelWrapper _pn3 = null;
anywheresoftware.b4a.objects.PanelWrapper _pn4 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_discount_percent = null;
anywheresoftware.b4a.objects.LabelWrapper _oldprice = null;
anywheresoftware.b4a.objects.LabelWrapper _newprice = null;
anywheresoftware.b4a.objects.collections.Map _mpcour = null;
anywheresoftware.b4a.objects.collections.Map _mpins = null;
anywheresoftware.b4a.objects.collections.Map _mpteac = null;
anywheresoftware.b4a.objects.collections.List _listimg = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
String _strprice = "";
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pn3 = new anywheresoftware.b4a.objects.PanelWrapper();
_pn4 = new anywheresoftware.b4a.objects.PanelWrapper();
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_subtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_price = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_info = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_time = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_sessions = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_teacher = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_discount_percent = new anywheresoftware.b4a.objects.LabelWrapper();
_oldprice = new anywheresoftware.b4a.objects.LabelWrapper();
_newprice = new anywheresoftware.b4a.objects.LabelWrapper();
_mpcour = new anywheresoftware.b4a.objects.collections.Map();
_mpins = new anywheresoftware.b4a.objects.collections.Map();
_mpteac = new anywheresoftware.b4a.objects.collections.Map();
_listimg = new anywheresoftware.b4a.objects.collections.List();
_mpcour = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listall.Get(_posit)));
// "institute" must hold a map. Only its "name" is read, in the styled text below.
_mpins = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mpcour.Get((Object)("institute"))));
 // child indexes follow the order in which LV_OnCreateViewHolder adds the views
_pn.setObject((android.view.ViewGroup)(_item1.GetView((int) (0)).getObject()));
_img.setObject((android.widget.ImageView)(_pn.GetView((int) (0)).getObject()));
_lbl_title.setObject((android.widget.TextView)(_pn.GetView((int) (1)).getObject()));
_lbl_subtitle.setObject((android.widget.TextView)(_pn.GetView((int) (2)).getObject()));
_lbl_info.setObject((android.widget.TextView)(_pn.GetView((int) (3)).getObject()));
_lbl_time.setObject((android.widget.TextView)(_pn.GetView((int) (4)).getObject()));
_lbl_sessions.setObject((android.widget.TextView)(_pn.GetView((int) (5)).getObject()));
// Child 6 is the divider line, which this method never reads.
_pn2.setObject((android.view.ViewGroup)(_pn.GetView((int) (7)).getObject()));
_lbl_price.setObject((android.widget.TextView)(_pn2.GetView((int) (0)).getObject()));
_img2.setObject((android.widget.ImageView)(_pn.GetView((int) (8)).getObject()));
_lbl_teacher.setObject((android.widget.TextView)(_pn.GetView((int) (9)).getObject()));
_pn3.setObject((android.view.ViewGroup)(_pn.GetView((int) (10)).getObject()));
_pn4.setObject((android.view.ViewGroup)(_pn3.GetView((int) (0)).getObject()));
_lbl_discount_percent.setObject((android.widget.TextView)(_pn4.GetView((int) (0)).getObject()));
_oldprice.setObject((android.widget.TextView)(_pn.GetView((int) (11)).getObject()));
_newprice.setObject((android.widget.TextView)(_pn.GetView((int) (12)).getObject()));
// Clears the tag before each load into a recycled image view.
_img.setTag(anywheresoftware.b4a.keywords.Common.Null);
// The link comes from "thumbnail" via _mycodes._setlink. _starter._pathimg is loaded as the
// thumbnail request while it fetches, and the result is center-cropped with 15dip rounded corners.
_glide.Load(_mycodes._setlink(ba,BA.ObjectToString(_mpcour.Get((Object)("thumbnail"))))).ThumbnailRequest(_glide.LoadWith().URI(_starter._pathimg)).Apply(_glide.getRO().Transform(_glide.getRO().TR.CenterCrop().RoundedCorners2(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0),"TOP_RIGHT"))).Into((android.widget.ImageView)(_img.getObject()));
_lbl_title.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.ObjectToString(_mpcour.Get((Object)("title"))))));
// A missing "sub_title" becomes an empty string, so a recycled card never keeps an earlier
// subtitle.
if (_mpcour.Get((Object)("sub_title"))!= null) { 
_lbl_subtitle.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.ObjectToString(_mpcour.Get((Object)("sub_title"))))));
 }else {
_lbl_subtitle.setText(BA.ObjectToCharSequence(""));
 };
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Each Color or Typeface call opens a style, so the two Pop calls close the first part's styles
// before the second part opens its own. The result is a fixed-color caption line followed by the
// institute name in the dark color and _starter._fontm.
_lbl_info.setText(BA.ObjectToCharSequence(_cs.Initialize().Color((int) (0xff666666)).Typeface(_starter._fontn.getObject()).Append(BA.ObjectToCharSequence("\u0627\u0631\u0627\u0626\u0647\u200c\u062f\u0647\u0646\u062f\u0647 "+anywheresoftware.b4a.keywords.Common.CRLF)).Pop().Pop().Color(_starter._colordark).Typeface(_starter._fontm.getObject()).Append(BA.ObjectToCharSequence(_mpins.Get((Object)("name")))).PopAll().getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Three Pops close Color, Typeface and Size, so the value line is size 14 and the fixed word after
// the line break is size 10.
_lbl_time.setText(BA.ObjectToCharSequence(_cs.Initialize().Color(_starter._colordark).Typeface(_starter._fontm.getObject()).Size((int) (14)).Append(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.ObjectToString(_mpcour.Get((Object)("sessions_time"))))+anywheresoftware.b4a.keywords.Common.CRLF)).Pop().Pop().Pop().Color((int) (0xff666666)).Typeface(_starter._fontm.getObject()).Size((int) (10)).Append(BA.ObjectToCharSequence("دقیقه")).PopAll().getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_lbl_sessions.setText(BA.ObjectToCharSequence(_cs.Initialize().Color(_starter._colordark).Typeface(_starter._fontm.getObject()).Size((int) (14)).Append(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.ObjectToString(_mpcour.Get((Object)("sessions_count"))))+anywheresoftware.b4a.keywords.Common.CRLF)).Pop().Pop().Pop().Color((int) (0xff666666)).Typeface(_starter._fontm.getObject()).Size((int) (10)).Append(BA.ObjectToCharSequence("جلسه")).PopAll().getObject()));
// A non-null "discount_percent" (True or False) selects the two-price layout: the struck-through
// "price" next to the "amount". A null value falls to the single-price layout in the else branch.
if (_mpcour.Get((Object)("discount_percent"))!= null) { 
_newprice.setVisible(anywheresoftware.b4a.keywords.Common.True);
_oldprice.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pn2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_oldprice.setText(BA.ObjectToCharSequence(_cs.Initialize().Strikethrough().Append(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,_mycodes._commanumbersplit(ba,_mycodes._convertrt(ba,BA.ObjectToString(_mpcour.Get((Object)("price")))))))).PopAll().getObject()));
_strprice = BA.ObjectToString(_mpcour.Get((Object)("amount")));
// Only the exact string "0" after trimming counts as zero; "0.0" or "00" are formatted as amounts.
if ((_strprice.trim()).equals("0")) { 
_newprice.setText(BA.ObjectToCharSequence("رایگان"));
 }else {
_newprice.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,_mycodes._commanumbersplit(ba,_mycodes._convertrt(ba,BA.ObjectToString(_mpcour.Get((Object)("amount"))))))+" تومان"));
 };
// Both price labels are resized to the width _mycodes._gettextwidth returns for their text, so the
// badge and teacher positions below follow the real text width.
_newprice.setWidth((int) (_mycodes._gettextwidth(ba,_newprice)));
_oldprice.setWidth((int) (_mycodes._gettextwidth(ba,_oldprice)));
// The hidden _pn2 still carries a width, because the teacher label width below subtracts _pn2's
// width on every path.
if ((_strprice.trim()).equals("0")) { 
_pn2.setWidth(_oldprice.getWidth());
 }else {
_pn2.setWidth(_newprice.getWidth());
 };
// _lbl_price sits inside the hidden _pn2 in this layout and is cleared so a recycled card keeps no
// old value.
_lbl_price.setText(BA.ObjectToCharSequence(""));
_lbl_price.setWidth((int) (0));
// The badge shows only when "discount_percent" equals True. A False value keeps both prices but
// hides the badge.
if ((_mpcour.Get((Object)("discount_percent"))).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
// The padding spaces widen the measured text. For example, a "discount_amount" of 20 gives "   %20
// " before _mycodes._convertenglish.
_lbl_discount_percent.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,"   %"+BA.ObjectToString(_mpcour.Get((Object)("discount_amount")))+"   ")));
_lbl_discount_percent.setWidth((int) (_mycodes._gettextwidth(ba,_lbl_discount_percent)));
_pn4.setWidth(_lbl_discount_percent.getWidth());
// _pn3 is 4dip wider than the red _pn4 so that _pn4, added at x=1dip inside it, fits with a
// margin.
_pn3.setWidth((int) (_pn4.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_pn3.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Places the badge 1dip past the old price's right edge. With the old price at left 16 and width
// 70, _pn3.left = 16 + 70 + 1 = 87.
_pn3.setLeft((int) (_oldprice.getLeft()+_oldprice.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 }else {
_lbl_discount_percent.setText(BA.ObjectToCharSequence(""));
_lbl_discount_percent.setWidth((int) (0));
_pn4.setWidth((int) (0));
_pn3.setWidth((int) (0));
_pn3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
// Single-price layout: both discount labels are hidden and set to zero width, and only _pn2 with
// _lbl_price shows.
_newprice.setVisible(anywheresoftware.b4a.keywords.Common.False);
_oldprice.setVisible(anywheresoftware.b4a.keywords.Common.False);
_newprice.setWidth((int) (0));
_oldprice.setWidth((int) (0));
_pn2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_newprice.setText(BA.ObjectToCharSequence(""));
_oldprice.setText(BA.ObjectToCharSequence(""));
// Here "price" is used, while the discounted layout shows "amount" as the current price.
_strprice = BA.ObjectToString(_mpcour.Get((Object)("price")));
if ((_strprice.trim()).equals("0")) { 
_lbl_price.setText(BA.ObjectToCharSequence("رایگان"));
 }else {
_lbl_price.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,_mycodes._commanumbersplit(ba,_mycodes._convertrt(ba,_strprice.trim())))+" تومان"));
 };
_lbl_price.setWidth((int) (_mycodes._gettextwidth(ba,_lbl_price)));
// _pn2 matches the price label's width so the teacher label below can take the rest of the row.
_pn2.setWidth(_lbl_price.getWidth());
_lbl_discount_percent.setText(BA.ObjectToCharSequence(""));
_lbl_discount_percent.setWidth((int) (0));
_pn4.setWidth((int) (0));
_pn3.setWidth((int) (0));
_pn3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// A null "teacher" clears the avatar and the name. The teacher label keeps its last width and left
// in this case.
if (_mpcour.Get((Object)("teacher"))== null) { 
_img2.setTag(anywheresoftware.b4a.keywords.Common.Null);
_glide.Load("").Into((android.widget.ImageView)(_img2.getObject()));
_lbl_teacher.setText(BA.ObjectToCharSequence(""));
 }else {
_mpteac = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mpcour.Get((Object)("teacher"))));
_listimg = new anywheresoftware.b4a.objects.collections.List();
// "avatar" is a list. Only the first entry is loaded, and an empty list loads nothing.
_listimg.setObject((java.util.List)(_mpteac.Get((Object)("avatar"))));
_img2.setTag(anywheresoftware.b4a.keywords.Common.Null);
if (_listimg.IsInitialized() && _listimg.getSize()>0) { 
// The avatar loads with _starter._path as the thumbnail request and is cropped to a circle.
_glide.Load(_mycodes._setlink(ba,BA.ObjectToString(_listimg.Get((int) (0))))).ThumbnailRequest(_glide.LoadWith().URI(_starter._path)).Apply(_glide.getRO().CircleCrop()).Into((android.widget.ImageView)(_img2.getObject()));
 };
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Same two-part styling as the institute line, with a fixed caption followed by the teacher's
// "full_name".
_lbl_teacher.setText(BA.ObjectToCharSequence(_cs.Initialize().Color((int) (0xff666666)).Typeface(_starter._fontn.getObject()).Append(BA.ObjectToCharSequence("استاد "+anywheresoftware.b4a.keywords.Common.CRLF)).Pop().Pop().Color(_starter._colordark).Typeface(_starter._fontm.getObject()).Append(BA.ObjectToCharSequence(_mpteac.Get((Object)("full_name")))).PopAll().getObject()));
// The teacher label fills the space left by the price panel. With a 300-unit card and _pn2 at 80,
// the width is 300 - 80 - 76 = 144 and the left is 300 - 144 - 60 = 96.
_lbl_teacher.setWidth((int) (_pn.getWidth()-_pn2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76))));
_lbl_teacher.setLeft((int) (_pn.getWidth()-_lbl_teacher.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
 };
// The item width is greater than the 300dip card, so the difference becomes spacing between cards.
_item1.setHeight(_intheightall);
// Position 0 gets 316dip with the card at 0, leaving 16dip after it. The last list index gets
// 324dip with the card moved to 16dip, leaving 16dip before it and 8dip after it. All other
// positions get 308dip, leaving 8dip.
if (_posit==0) { 
_item1.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (316)));
_pn.setLeft((int) (0));
 }else 
{ if ((_posit==_listall.getSize()-1)) { 
_item1.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (324)));
_pn.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
 }else {
_item1.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (308)));
_pn.setLeft((int) (0));
 }}
;
return "";
}
/**
 * Builds one empty card inside _pn1. Most views take their top from the previous view's top plus
 * height, so moving an AddView call shifts the layout and also the indexes the bind handler reads.
 */
public String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _pn1,int _posit) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_title = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_subtitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_time = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_sessions = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_sessionstitle = null;
anywheresoftware.b4a.objects.PanelWrapper _pnline = null;
anywheresoftware.b4a.objects.PanelWrapper _pn2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_price = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_teacher = null;
anywheresoftware.b4a.objects.PanelWrapper _pn3 = null;
anywheresoftware.b4a.objects.PanelWrapper _pn4 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_discount_percent = null;
anywheresoftware.b4a.objects.LabelWrapper _oldprice = null;
anywheresoftware.b4a.objects.LabelWrapper _newprice = null;
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pn3 = new anywheresoftware.b4a.objects.PanelWrapper();
_pn4 = new anywheresoftware.b4a.objects.PanelWrapper();
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_subtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_price = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_time = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_sessions = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_teacher = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_discount_percent = new anywheresoftware.b4a.objects.LabelWrapper();
_oldprice = new anywheresoftware.b4a.objects.LabelWrapper();
_newprice = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_sessionstitle = new anywheresoftware.b4a.objects.LabelWrapper();
 // the order of the AddView calls defines the GetView indexes used in LV_OnBindViewHolder
_pn.Initialize(ba,"");
// The eight-value array holds 0 and 15dip in pairs, rounding only some of the card's corners.
_mycodes._setpanelradii(ba,_pn,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))});
_pn.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// The card is fixed at 300 by 372dip, so the item width set while binding only adds space around
// it.
_pn1.AddView((android.view.View)(_pn.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (372)));
_img.Initialize(ba,"");
// The image height is the width divided by 1.77. At a density of 1 that is 300 / 1.77 = 169.49,
// truncated to 169.
_pn.AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))/(double)1.77));
_mycodes._createlbl(ba,_lbl_title,"",_starter._fontb,(int) (18),_starter._colorblue,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_pn.AddView((android.view.View)(_lbl_title.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_img.getTop()+_img.getHeight()),(int) (_pn.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_mycodes._createlbl(ba,_lbl_subtitle,"",_starter._fontn,(int) (14),_starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_pn.AddView((android.view.View)(_lbl_subtitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_lbl_title.getTop()+_lbl_title.getHeight()),(int) (_pn.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)));
_mycodes._createlbl(ba,_lbl_time,"",_starter._fontn,(int) (11),_starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// Time sits on the right at x=150dip, and the two 50dip labels below share its top on the left
// side of the same row.
_pn.AddView((android.view.View)(_lbl_time.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(int) (_lbl_subtitle.getTop()+_lbl_subtitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (134)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// Text size 2 is passed here, and the bind handler sets its own sizes through CSBuilder.
_mycodes._createlbl(ba,_lbl_sessionstitle,"",_starter._fontn,(int) (2),_starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pn.AddView((android.view.View)(_lbl_sessionstitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_lbl_time.getTop(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_mycodes._createlbl(ba,_lbl_sessions,"",_starter._fontn,(int) (2),_starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pn.AddView((android.view.View)(_lbl_sessions.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)),_lbl_time.getTop(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_pnline = new anywheresoftware.b4a.objects.PanelWrapper();
_pnline.Initialize(ba,"");
_pnline.setColor((int) (0xfff5f5f5));
// A 1dip light line under the time row. The price, badge and old/new price views are all placed
// relative to its top.
_pn.AddView((android.view.View)(_pnline.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_lbl_time.getTop()+_lbl_time.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_pn.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_pn2.Initialize(ba,"");
_pn.AddView((android.view.View)(_pn2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_pnline.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_mycodes._createlbl(ba,_lbl_price,"",_starter._fontn,(int) (14),_starter._colorblue,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
// _lbl_price fills _pn2, which starts at 100 by 40dip. The bind handler then shrinks or widens
// both to fit the text.
_pn2.AddView((android.view.View)(_lbl_price.getObject()),(int) (0),(int) (0),_pn2.getWidth(),_pn2.getHeight());
_img2.Initialize(ba,"");
// The avatar sits 54dip from the card's right edge, 1dip below the price panel's top, at 38 by
// 38dip.
_pn.AddView((android.view.View)(_img2.getObject()),(int) (_pn.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (54))),(int) (_pn2.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)));
_mycodes._createlbl(ba,_lbl_teacher,"",_starter._fontn,(int) (11),_starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_pn.AddView((android.view.View)(_lbl_teacher.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),_pn2.getTop(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_pn3.Initialize(ba,"");
// The badge panel starts at x=128dip, but the bind handler moves it next to the old price when a
// discount shows.
_pn.AddView((android.view.View)(_pn3.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (128)),(int) (_pnline.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)));
_pn4 = new anywheresoftware.b4a.objects.PanelWrapper();
_pn4.Initialize(ba,"");
// The same corner pattern as the card, with 8dip radii on a red fill.
_mycodes._setpanelradii(ba,_pn4,_starter._colorred,_starter._colorred,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)))});
_pn3.AddView((android.view.View)(_pn4.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)));
_mycodes._createlbl(ba,_lbl_discount_percent,"",_starter._fontb,(int) (12),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pn4.AddView((android.view.View)(_lbl_discount_percent.getObject()),(int) (0),(int) (0),_pn4.getWidth(),_pn4.getHeight());
_mycodes._createlbl(ba,_oldprice,"",_starter._fontm,(int) (12),0xff999999,anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM|anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
// The old and new prices share x=16dip and the area the price panel covers. The bind handler shows
// either this pair or _pn2, never both.
_pn.AddView((android.view.View)(_oldprice.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_pnline.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
_mycodes._createlbl(ba,_newprice,"",_starter._fontm,(int) (14),_starter._colorblue,anywheresoftware.b4a.keywords.Common.Gravity.TOP|anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_pn.AddView((android.view.View)(_newprice.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_pnline.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
return "";
}
/**
 * Stores the sender in BA.senderHolder and returns SubNotFound for every sub name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
