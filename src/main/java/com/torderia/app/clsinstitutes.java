/*
 * Renders a list of institute records (maps) as cards inside a host panel, either as a horizontal
 * right-to-left strip or as a full-page vertical list with a header and paging. _initialize builds
 * the list view with event prefix "LV", and the view then calls the lv_* handlers here.
 * _lv_oncreateviewholder builds one card's view tree, and _lv_onbindviewholder fills that tree,
 * finding each view by its child index, from the map at the bound position. A click opens the
 * institute details screen with the item's slug. In vertical mode, scrolling to the end advances
 * the page counter in _actinstitutes and calls its loadData. _listall and _ismain are set in
 * _initialize and read by every handler, so _initialize must run before the list is shown.
 */
package com.torderia.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsinstitutes extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup map shared by all instances: the first instance fills it from this class's
     * methods, and later instances pass the cached map to their BA.
     */
    private static HashMap<String, Method> htSubs;
	
    /**
     * Creates this instance's BA only once, then resets all globals through _class_globals, by
     * reflection in shell mode and by a raised event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.torderia.app.clsinstitutes");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clsinstitutes.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Institute records, each a map read for the keys name, city, description, svg_icon, lesson_count,
 * course_count, users_count and slug.
 */
public anywheresoftware.b4a.objects.collections.List _listall = null;
/**
 * Size of _listall when the last page request was made; -1 means none yet, and since a list size
 * is never negative the first check at the end of the list passes.
 */
public int _lastrequestsize = -1;
public wir.hitex.recycler.Hitex_LayoutView _lv = null;
public ir.sylavio.retrofitglide.Amir_Glide _glide = null;
/**
 * Row height used for every item in horizontal mode.
 */
public int _intheightall = 0;
/**
 * True selects the horizontal strip layout; false selects the vertical list with a header row,
 * click offset and paging.
 */
public boolean _ismain = false;
/**
 * Runs the limittext method on the description label; its context is set in _initialize.
 */
public anywheresoftware.b4j.object.JavaObject _j = null;
/**
 * References to other modules; this class uses _mycodes for helpers, _starter for fonts, colors
 * and the placeholder image path, and _actinstitutes for paging state.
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
 * Restores every global to its default; innerInitialize runs it before _initialize assigns real
 * values.
 */
public String  _class_globals() throws Exception{
_listall = new anywheresoftware.b4a.objects.collections.List();
_lastrequestsize = -1;
_lv = new wir.hitex.recycler.Hitex_LayoutView();
_glide = new ir.sylavio.retrofitglide.Amir_Glide();
_intheightall = 0;
_ismain = false;
_j = new anywheresoftware.b4j.object.JavaObject();
return "";
}
/**
 * Must be called first, with the host panel, the strip's top and height, the record list and the
 * mode flag.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pl,int _top,int _height,anywheresoftware.b4a.objects.collections.List _list,boolean _ismean) throws Exception{
// Runs before any assignment, because it resets the globals through _class_globals and would
// otherwise wipe the values set below.
innerInitialize(_ba);
_intheightall = _height;
// Required before the RunMethod call in _lv_onbindviewholder.
_j.InitializeContext(ba);
_listall.Initialize();
// Keeps a reference to the caller's list wrapper, so records the caller adds later change the item
// count and the end-of-list check.
_listall = _list;
_ismain = _ismean;
if (_ismean) { 
 // horizontal right-to-left strip on the main screen
_lv.Initializer(ba,"LV").ListView().Horizontal().RTL().Build();
// The strip uses the given top and height across the full panel width.
_pl.AddView((android.view.View)(_lv.getObject()),(int) (0),_top,_pl.getWidth(),_height);
 }else {
 // full-page vertical list with a header row
_lv.Initializer(ba,"LV").ListView().Header(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))).Build();
// The vertical list fills the whole panel and ignores _top and _height.
_pl.AddView((android.view.View)(_lv.getObject()),(int) (0),(int) (0),_pl.getWidth(),_pl.getHeight());
 };
_lv.Show();
return "";
}
/**
 * One row per record; the list view calls this to learn how many rows to bind.
 */
public int  _lv_getitemcount() throws Exception{
return _listall.getSize();
}
/**
 * Opens the details screen for the tapped record.
 */
public String  _lv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _item,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _im = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_im = new anywheresoftware.b4a.objects.collections.Map();
if (_ismain) { 
// In strip mode the position maps directly to the record index.
_im.setObject((java.util.Map)(_listall.Get(_position)));
 }else {
 // the vertical list has a header row, so positions are shifted by one
_im.setObject((java.util.Map)(_listall.Get((int) (_position-1))));
 };
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("","");
// The component string is the app package plus a class name that starts with a dot, which resolves
// relative to that package.
_in.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actinstitutesdata");
// Passes the record's slug as the "slug" extra to the started screen.
_in.PutExtra("slug",_im.Get((Object)("slug")));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
return "";
}
/**
 * Fills a card built by _lv_oncreateviewholder. Child indices 0 to 7 match the order of the
 * AddView calls there, and index 10 is the hidden yellow panel, so changing that order breaks
 * these lookups.
 */
public String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemlayout,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.PanelWrapper _pl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcity = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldesc = null;
anywheresoftware.b4a.objects.LabelWrapper _lbllesson = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcourse = null;
anywheresoftware.b4a.objects.LabelWrapper _lblusers = null;
anywheresoftware.b4a.objects.PanelWrapper _pltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.collections.Map _city = null;
int _userscount = 0;
anywheresoftware.b4a.objects.CSBuilder _sb = null;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.setObject((java.util.Map)(_listall.Get(_position)));
_pl = new anywheresoftware.b4a.objects.PanelWrapper();
// The item layout's first child is the card panel added in _lv_oncreateviewholder.
_pl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_itemlayout.GetView((int) (0)).getObject()));
_img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img1 = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_pl.GetView((int) (0)).getObject()));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pl.GetView((int) (1)).getObject()));
_img2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img2 = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_pl.GetView((int) (2)).getObject()));
_lblcity = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcity = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pl.GetView((int) (3)).getObject()));
_lbldesc = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldesc = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pl.GetView((int) (4)).getObject()));
_lbllesson = new anywheresoftware.b4a.objects.LabelWrapper();
_lbllesson = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pl.GetView((int) (5)).getObject()));
_lblcourse = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcourse = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pl.GetView((int) (6)).getObject()));
_lblusers = new anywheresoftware.b4a.objects.LabelWrapper();
_lblusers = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pl.GetView((int) (7)).getObject()));
_pltitle = new anywheresoftware.b4a.objects.PanelWrapper();
_pltitle = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pl.GetView((int) (10)).getObject()));
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pltitle.GetView((int) (0)).getObject()));
// The text is padded with spaces on both sides, which widens the measured width used below.
_label1.setText(BA.ObjectToCharSequence("          \u062f\u0631\u0633\u200c\u0647\u0627 \u0648 \u062f\u0648\u0631\u0647\u200c\u0647\u0627          "));
// The label is sized to its measured text, and its panel is sized to match.
_label1.setWidth((int) (_mycodes._gettextwidth(ba,_label1)));
_pltitle.setWidth(_label1.getWidth());
// Centers the title panel; for example, a 260 dip card with a 120 dip panel gives a left of 130 -
// 60 = 70.
_pltitle.setLeft((int) (_pl.getWidth()/(double)2-_pltitle.getWidth()/(double)2));
if (_ismain) { 
// The title panel is shown only in the vertical list; it was created hidden.
_pltitle.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_pltitle.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_img1.setTag(anywheresoftware.b4a.keywords.Common.Null);
_glide.Load(_mycodes._setlink(ba,BA.ObjectToString(_map1.Get((Object)("svg_icon")))))
.ThumbnailRequest(_glide.LoadWith().URI(_starter._pathimg))
.Apply(_glide.getRO().Transform((com.bumptech.glide.load.Transformation)(_glide.getRO().TR.CenterCrop().RoundedCorners2(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0),"TOP_RIGHT"))))
.Into((android.widget.ImageView)(_img1.getObject()));
_lbltitle.setText(BA.ObjectToCharSequence(_map1.Get((Object)("name"))));
_city = new anywheresoftware.b4a.objects.collections.Map();
// The "city" entry must itself be a map; its "name" fills the city label.
_city.setObject((java.util.Map)(_map1.Get((Object)("city"))));
_lblcity.setText(BA.ObjectToCharSequence(_city.Get((Object)("name"))));
// Width is the measured city text plus 8 dip of padding.
_lblcity.setWidth((int) (_mycodes._gettextwidth(ba,_lblcity)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
// Centers the label and the 10 dip location icon as a pair. For example, with a 260 dip card and a
// 68 dip label, left = 130 - 34 - 5 = 91 and the icon starts at 159.
_lblcity.setLeft((int) (_pl.getWidth()/(double)2-_lblcity.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 // the location icon sits right after the city name
_img2.setLeft((int) (_lblcity.getLeft()+_lblcity.getWidth()));
// The description passes through _mycodes._convertenglish and is then trimmed.
_lbldesc.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.ObjectToString(_map1.Get((Object)("description"))))));
_lbldesc.setText(BA.ObjectToCharSequence(_lbldesc.getText().trim()));
 // limit the description to two lines
_j.RunMethod("limittext",new Object[]{(Object)(_lbldesc.getObject()),(Object)(2)});
_sb = new anywheresoftware.b4a.objects.CSBuilder();
// The first span group is the count at size 16 in the dark color; the three Pops close its color,
// typeface and size spans before the gray size-11 caption, and PopAll closes the rest.
_sb.Initialize().Color(_starter._colordark).Typeface(_starter._fontm.getObject()).Size((int) (16)).Append(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.ObjectToString(_map1.Get((Object)("lesson_count"))))+"\n")).Pop().Pop().Pop().Color(((int)0xff666666)).Typeface(_starter._fontm.getObject()).Size((int) (11)).Append(BA.ObjectToCharSequence("درس فعال")).PopAll();
_lbllesson.setText(BA.ObjectToCharSequence(_sb.getObject()));
_sb = new anywheresoftware.b4a.objects.CSBuilder();
_sb.Initialize().Color(_starter._colordark).Typeface(_starter._fontm.getObject()).Size((int) (16)).Append(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.ObjectToString(_map1.Get((Object)("course_count"))))+"\n")).Pop().Pop().Pop().Color(((int)0xff666666)).Typeface(_starter._fontm.getObject()).Size((int) (11)).Append(BA.ObjectToCharSequence("دوره فعال")).PopAll();
_lblcourse.setText(BA.ObjectToCharSequence(_sb.getObject()));
// users_count may be absent; the counter then shows a converted 0 instead of failing the number
// conversion.
_userscount = 0;
if (_map1.Get((Object)("users_count"))!= null) { 
_userscount = (int) (BA.ObjectToNumber(_map1.Get((Object)("users_count"))));
 };
_sb = new anywheresoftware.b4a.objects.CSBuilder();
_sb.Initialize().Color(_starter._colordark).Typeface(_starter._fontm.getObject()).Size((int) (16)).Append(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.NumberToString(_userscount))+"\n")).Pop().Pop().Pop().Color(((int)0xff666666)).Typeface(_starter._fontm.getObject()).Size((int) (11)).Append(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0634\u200c\u067e\u0698\u0648\u0647")).PopAll();
_lblusers.setText(BA.ObjectToCharSequence(_sb.getObject()));
// Strip items get different widths so the outer edges and the gaps all come to 16 dip.
if (_ismain) { 
_itemlayout.setHeight(_intheightall);
if (_position==0) { 
// With the 260 dip card, the first item (284 wide, card at 8) leaves 16 dip after the card, and
// the last item (284 wide, card at 16) has a 16 dip leading margin. Each middle item (276 wide,
// card at 8) leaves 8 dip on each side, so adjacent cards are 16 dip apart.
_itemlayout.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (284)));
_pl.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
 }else if(_position==_listall.getSize()-1) { 
_itemlayout.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (284)));
_pl.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
 }else {
_itemlayout.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (276)));
_pl.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
 };
 }else {
// Vertical rows span the screen width, and the card is inset 16 dip on each side.
_itemlayout.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
_pl.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))));
_pl.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
// 376 dip leaves room for the 360 dip card placed 4 dip down.
_itemlayout.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (376)));
 };
return "";
}
/**
 * Builds one card's view tree for a new view holder; the AddView order fixes the child indices
 * that _lv_onbindviewholder reads.
 */
public String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _parent,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcity = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldesc = null;
anywheresoftware.b4a.objects.LabelWrapper _lbllesson = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcourse = null;
anywheresoftware.b4a.objects.LabelWrapper _lblusers = null;
anywheresoftware.b4a.objects.PanelWrapper _tl = null;
anywheresoftware.b4a.objects.PanelWrapper _tl2 = null;
anywheresoftware.b4a.objects.PanelWrapper _plnew = null;
anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
_pl = new anywheresoftware.b4a.objects.PanelWrapper();
_pl.Initialize(ba,"");
// Gives the white card background eight radius values: 15 dip in the third, fourth, seventh and
// eighth places and 0 elsewhere.
_mycodes._setpanelradii(ba,_pl,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))});
_pl.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img1.Initialize(ba,"");
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lbltitle,"",_starter._fontb,(int) (16),_starter._colordark,(int) (anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_img2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img2.Initialize(ba,"");
_img2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"location.png").getObject()));
_lblcity = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lblcity,"",_starter._fontn,(int) (13),_starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbldesc = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lbldesc,"",_starter._fontn,(int) (14),_starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbllesson = new anywheresoftware.b4a.objects.LabelWrapper();
// The small base text size for the three counters has little effect, because the text set at bind
// time carries its own size spans over all of it.
_mycodes._createlbl(ba,_lbllesson,"",_starter._fontn,(int) (2),_starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblcourse = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lblcourse,"",_starter._fontn,(int) (2),_starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblusers = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lblusers,"",_starter._fontn,(int) (2),_starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
if (_ismain) { 
// In the strip, the card is a fixed 260 by 310 dip, placed 8 dip in and 4 dip down.
_parent.AddView((android.view.View)(_pl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (260)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (310)));
_pl.AddView((android.view.View)(_img1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
// The title starts below the 80 dip icon, at 16 + 80 = 96 dip.
_pl.AddView((android.view.View)(_lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_img1.getTop()+_img1.getHeight()),(int) (_pl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// This left position is temporary, because bind moves the icon to just after the city label.
_pl.AddView((android.view.View)(_img2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),(int) (_lbltitle.getTop()+_lbltitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14)));
_pl.AddView((android.view.View)(_lblcity.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),_lbltitle.getTop()+_lbltitle.getHeight(),(int) (_pl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
// The description starts 8 dip below the city label: 136 + 28 + 8 = 172 dip.
_pl.AddView((android.view.View)(_lbldesc.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_lblcity.getTop()+_lblcity.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(int) (_pl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// The three 80 dip counters sit at 10, 90 and 170 dip, spanning 10 to 250 dip of the 260 dip card.
_pl.AddView((android.view.View)(_lbllesson.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_lbldesc.getTop()+_lbldesc.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_pl.AddView((android.view.View)(_lblcourse.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),(int) (_lbldesc.getTop()+_lbldesc.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_pl.AddView((android.view.View)(_lblusers.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (170)),(int) (_lbldesc.getTop()+_lbldesc.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
 }else {
// The vertical card is the parent width minus 32 dip and 360 dip tall.
_parent.AddView((android.view.View)(_pl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),(int) (_parent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (360)));
// Centers the 80 dip icon by subtracting half its width from the card's midpoint.
_pl.AddView((android.view.View)(_img1.getObject()),(int) (_pl.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
_pl.AddView((android.view.View)(_lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_img1.getTop()+_img1.getHeight()),(int) (_pl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_pl.AddView((android.view.View)(_img2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),(int) (_lbltitle.getTop()+_lbltitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14)));
_pl.AddView((android.view.View)(_lblcity.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),_lbltitle.getTop()+_lbltitle.getHeight(),(int) (_pl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
_pl.AddView((android.view.View)(_lbldesc.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_lblcity.getTop()+_lblcity.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(int) (_pl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// The counters split the card width into equal thirds.
_pl.AddView((android.view.View)(_lbllesson.getObject()),(int) (0),(int) (_lbldesc.getTop()+_lbldesc.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(int) (_pl.getWidth()/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_pl.AddView((android.view.View)(_lblcourse.getObject()),(int) (_pl.getWidth()/(double)3),(int) (_lbldesc.getTop()+_lbldesc.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(int) (_pl.getWidth()/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_pl.AddView((android.view.View)(_lblusers.getObject()),(int) (_pl.getWidth()/(double)3*2),(int) (_lbldesc.getTop()+_lbldesc.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(int) (_pl.getWidth()/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
 };
 // thin separators between the three counters
_tl = new anywheresoftware.b4a.objects.PanelWrapper();
_tl.Initialize(ba,"");
_tl.setColor(((int)0xfff5f5f5));
// The separators sit at one third and two thirds of the card width, aligned with the counter row;
// the second one copies the first one's top.
_pl.AddView((android.view.View)(_tl.getObject()),(int) (_pl.getWidth()/(double)3),_lblusers.getTop(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_tl2 = new anywheresoftware.b4a.objects.PanelWrapper();
_tl2.Initialize(ba,"");
_tl2.setColor(((int)0xfff5f5f5));
_pl.AddView((android.view.View)(_tl2.getObject()),(int) (_pl.getWidth()/(double)3*2),_tl.getTop(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_plnew = new anywheresoftware.b4a.objects.PanelWrapper();
_plnew.Initialize(ba,"");
_mycodes._setpanelradii(ba,_plnew,_starter._coloryellow,_starter._coloryellow,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)))});
// The yellow panel is created hidden; its label is found at child index 10 during bind.
_plnew.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pl.AddView((android.view.View)(_plnew.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_lblusers.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (66))),(int) (_pl.getWidth()/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_label2,"",_starter._fontn,(int) (14),_starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The label fills the yellow panel using the width and height the panel received in the AddView
// call above.
_plnew.AddView((android.view.View)(_label2.getObject()),(int) (0),(int) (0),_plnew.getWidth(),_plnew.getHeight());
return "";
}
/**
 * Handles scroll events by requesting the next page near the end of the vertical list.
 */
public String  _lv_onscrolllistener(int _dx,int _dy) throws Exception{
 // in the vertical list, load the next page once the last item is visible
if (_ismain==anywheresoftware.b4a.keywords.Common.False) { 
// The visible position is compared with the list size, not the size minus one, which matches the
// one-position header shift used in _lv_itemclick.
if (_listall.getSize()>0 && _lv.GetVisibleItemPosition(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True)==_listall.getSize()) { 
// Requests only once per list size and only while _actinstitutes._isendpage is false. For example,
// at 20 records a request sets _lastrequestsize to 20, and further scroll events are ignored until
// the size changes.
if (_listall.getSize()!=_lastrequestsize && _actinstitutes._isendpage==anywheresoftware.b4a.keywords.Common.False) { 
_lastrequestsize = _listall.getSize();
// The page counter is raised before the call, so loadData sees the new page number.
_actinstitutes._intpageitem = (int) (_actinstitutes._intpageitem+1);
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_actinstitutes.getObject()),"loadData");
 };
 };
 };
return "";
}
/**
 * Stores the sender in BA.senderHolder and returns SubNotFound for every name, so no sub is
 * dispatched through this method.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
