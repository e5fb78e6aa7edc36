/*
 * Shows a scrolling list of webinar cards inside a given panel, taking each card's data from a
 * list of maps. _initialize attaches a Hitex_LayoutView to the panel. The view then calls back
 * through the LV_ events for item count, view-holder creation, binding, clicks and scrolling.
 * _lv_oncreateviewholder adds each row's child views in a fixed order, and _lv_onbindviewholder
 * finds them again by index and fills them through Glide and CSBuilder. A click opens
 * actwebinarinfo with the item's slug, and scrolling to the end of a long list asks actwebinar for
 * the next page. When _ismain is true the list shows one card and never pages.
 */
package com.torderia.app;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import de.amberhome.objects.CardViewWrapper;

import ir.sylavio.retrofitglide.Amir_Glide;

import java.lang.reflect.Method;
import java.util.HashMap;

import wir.hitex.recycler.Hitex_LayoutView;

public class clswebinar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Amir_Glide _glide = null;
public Hitex_LayoutView _lv = null;
/**
 * Holds the caller's list of item maps. The caller's object itself is kept, so items added to it
 * later are seen by the item count, binding and the scroll check.
 */
public List _listall = null;
/**
 * Size of _listall when the last page request was made. The start value of -1 matches no real
 * size, so the first qualifying scroll always sends a request.
 */
public int _lastrequestsize = -1;
/**
 * Row height in pixels, used for the thumbnail and overlay; rows outside main mode add 16dip to
 * it.
 */
public int _heightint = 0;
/**
 * When true, the item count is fixed at 1, rows get no extra spacing and the scroll listener never
 * pages.
 */
public boolean _ismain = false;
public dateutils _dateutils = null;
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
 * Shared by every instance: it is filled from this class's methods on the first innerInitialize,
 * and later instances reuse it.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
}

/**
 * The BA wrapper is created only once per instance, but the globals are reset on every call.
 * Calling _initialize again therefore clears _lastrequestsize and the other fields before they are
 * set again.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (this.ba == null) {
        this.ba = new BA(_ba, this, htSubs, "com.torderia.app.clswebinar");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
        
    }
    // In shell mode _class_globals is found and run by reflection; otherwise it is raised as the
    // class_globals event.
    if (BA.isShellModeRuntimeCheck(ba)) 
	   this.getClass().getMethod("_class_globals", com.torderia.app.clswebinar.class).invoke(this, new Object[] {null});
    else
        ba.raiseEvent2(null, true, "class_globals", false);
}

/**
 * Creates new Glide, list-view and list objects and restores the field defaults; innerInitialize
 * runs it before _initialize sets any field.
 */
public String  _class_globals() throws Exception{
_glide = new Amir_Glide();
_lv = new Hitex_LayoutView();
_listall = new List();
_lastrequestsize = -1;
_heightint = 0;
_ismain = false;
return "";
}
/**
 * _p is the list's top offset inside _pnl and also picks the layout. With 0 the list gets a 16dip
 * header and the panel's full height; otherwise it has no header and is _h pixels tall. _h also
 * becomes the row height used when building and binding rows.
 */
public String  _initialize(BA _ba,PanelWrapper _pnl,int _p,int _h,List _list,boolean _mn) throws Exception{
innerInitialize(_ba);
_listall.Initialize();
_listall = _list;
_heightint = _h;
_ismain = _mn;
if (_p==0) { 
_lv.Initializer(ba,"LV").ListView().Header(Common.DipToCurrent(16)).Build();
_pnl.AddView((android.view.View)(_lv.getObject()),(int) (0),_p,_pnl.getWidth(),_pnl.getHeight());
 }else {
_lv.Initializer(ba,"LV").ListView().Header((int) (0)).Build();
_pnl.AddView((android.view.View)(_lv.getObject()),(int) (0),_p,_pnl.getWidth(),_h);
 };
_lv.Show();
return "";
}
/**
 * In main mode this returns 1 whatever the list size; otherwise it returns the number of maps in
 * _listall.
 */
public int  _lv_getitemcount() throws Exception{
if (_ismain) { 
return (int) (1);
 }
return _listall.getSize();
}
/**
 * _i is read as one past the _listall index, so click position 1 opens the map at index 0. That
 * map's slug goes to actwebinarinfo as the "slug" extra.
 */
public String  _lv_itemclick(PanelWrapper _p,int _i) throws Exception{
Map _mp = null;
IntentWrapper _in = null;
_mp = new Map();
_mp = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_listall.Get((int) (_i-1)))));
_in = new IntentWrapper();
_in.Initialize("","");
// The component is the app's package name plus a relative class name, so the target follows
// whatever package the app is built under.
_in.SetComponent(B4AApplication.getPackageName()+"/.actwebinarinfo");
_in.PutExtra("slug",_mp.Get((Object)("slug")));
Common.StartActivity(ba,(Object)(_in.getObject()));
return "";
}
/**
 * Finds the row's children by their creation index: 0 thumbnail, 2 title, 3 subtitle, 4 institute
 * label, 5 the panel created as _ppttt (its child 0 is bound as _lbprice), 6 the round card, 7
 * teacher image, 8 the label created as _lbprice and used here for the teacher. Indexes 1
 * (overlay) and 9 (divider line) are never touched.
 */
public String  _lv_onbindviewholder(PanelWrapper _p,int _pos) throws Exception{
Map _mp = null;
ImageViewWrapper _img = null;
LabelWrapper _lbtitle = null;
LabelWrapper _lbtitlesub = null;
LabelWrapper _lbteacherl = null;
PanelWrapper _pnlprice = null;
LabelWrapper _lbprice = null;
CardViewWrapper _cvcv = null;
ImageViewWrapper _imgteach = null;
LabelWrapper _lbteacher = null;
Map _mpinstitut = null;
CSBuilder _csb = null;
Map _mpteach = null;
List _lstimg = null;
_mp = new Map();
_mp = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_listall.Get(_pos))));
_img = new ImageViewWrapper();
_img = (ImageViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_p.GetView((int) (0)).getObject())));
_lbtitle = new LabelWrapper();
_lbtitle = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_p.GetView((int) (2)).getObject())));
_lbtitlesub = new LabelWrapper();
_lbtitlesub = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_p.GetView((int) (3)).getObject())));
_lbteacherl = new LabelWrapper();
_lbteacherl = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_p.GetView((int) (4)).getObject())));
_pnlprice = new PanelWrapper();
_pnlprice = (PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_p.GetView((int) (5)).getObject())));
_lbprice = new LabelWrapper();
_lbprice = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnlprice.GetView((int) (0)).getObject())));
_cvcv = new CardViewWrapper();
_cvcv = (CardViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new CardViewWrapper(), (CardView)(_p.GetView((int) (6)).getObject())));
_imgteach = new ImageViewWrapper();
_imgteach = (ImageViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_p.GetView((int) (7)).getObject())));
_lbteacher = new LabelWrapper();
_lbteacher = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_p.GetView((int) (8)).getObject())));
_img.setTag(Common.Null);
// Loads the thumbnail from the link built by mycodes._setlink, with starter._pathimg requested as
// the Glide thumbnail, center-cropped with 15dip rounded corners.
_glide.Load(mycodes._setlink(ba,BA.ObjectToString(_mp.Get((Object)("thumbnail"))))).ThumbnailRequest(_glide.LoadWith().URI(starter._pathimg)).Apply(_glide.getRO().Transform(_glide.getRO().TR.CenterCrop().RoundedCorners2(Common.DipToCurrent(15),(int) (0),"DIAGONAL_FROM_TOP_RIGHT"))).Into(_img.getObject());
_lbtitle.setText(BA.ObjectToCharSequence(_mp.Get((Object)("title"))));
// A missing sub_title is written as an empty string, so a reused row does not keep the previous
// item's subtitle.
if (_mp.Get((Object)("sub_title"))== null) { 
_lbtitlesub.setText(BA.ObjectToCharSequence(""));
 }else {
_lbtitlesub.setText(BA.ObjectToCharSequence(_mp.Get((Object)("sub_title"))));
 };
_mpinstitut = new Map();
_mpinstitut = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_mp.Get((Object)("institute")))));
_csb = new CSBuilder();
// Builds two white lines: a fixed caption in starter._fontn, then the institute map's name in
// starter._fontm.
_csb.Initialize().Color(Colors.White).Typeface((android.graphics.Typeface)(starter._fontn.getObject())).Append(BA.ObjectToCharSequence("\u0627\u0631\u0627\u0626\u0647\u200c\u062f\u0647\u0646\u062f\u0647 "+"\n")).Pop().Pop().Color(Colors.White).Typeface((android.graphics.Typeface)(starter._fontm.getObject())).Append(BA.ObjectToCharSequence(_mpinstitut.Get((Object)("name")))).PopAll();
_lbteacherl.setText(BA.ObjectToCharSequence(_csb.getObject()));
_lbprice.setText(BA.ObjectToCharSequence("      \u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u062f\u0631 \u0648\u0628\u06cc\u0646\u0627\u0631      "));
// Sizes the label to its measured text and the panel to the label. The teacher label's width and
// left further down are both derived from this panel width.
_lbprice.setWidth((int) (mycodes._gettextwidth(ba,_lbprice)));
_pnlprice.setWidth(_lbprice.getWidth());
// Without a teacher the card is hidden, the label is cleared and the image gets an empty link with
// starter._path as thumbnail, so no teacher data from a reused row stays visible.
if (_mp.Get((Object)("teacher"))== null) { 
_imgteach.setTag(Common.Null);
_glide.Load("").ThumbnailRequest(_glide.LoadWith().URI(starter._path)).Apply(_glide.getRO().CircleCrop()).Into(_imgteach.getObject());
_lbteacher.setText(BA.ObjectToCharSequence(""));
_cvcv.setVisible(false);
 }else {
_cvcv.setVisible(true);
_mpteach = new Map();
_mpteach = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_mp.Get((Object)("teacher")))));
_lstimg = new List();
// "avatar" is a list; only its first element is loaded.
_lstimg = (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_mpteach.Get((Object)("avatar")))));
_imgteach.setTag(Common.Null);
// An uninitialized or empty avatar list skips the image load entirely.
if (_lstimg.IsInitialized() && _lstimg.getSize()>0) { 
_glide.Load(mycodes._setlink(ba,BA.ObjectToString(_lstimg.Get((int) (0))))).ThumbnailRequest(_glide.LoadWith().URI(starter._path)).Apply(_glide.getRO().CircleCrop()).Into(_imgteach.getObject());
 };
_csb = new CSBuilder();
_csb.Initialize().Color(Colors.White).Typeface((android.graphics.Typeface)(starter._fontn.getObject())).Append(BA.ObjectToCharSequence("\u0627\u0633\u062a\u0627\u062f "+"\n")).Pop().Pop().Color(Colors.White).Typeface((android.graphics.Typeface)(starter._fontm.getObject())).Append(BA.ObjectToCharSequence(_mpteach.Get((Object)("full_name")))).PopAll();
_lbteacher.setText(BA.ObjectToCharSequence(_csb.getObject()));
// Width is the row width minus the price panel and 76dip, which makes the left equal to the price
// panel's width. For example, a 1000px row, a 200px panel and 76dip = 200px give width 600 and
// left 1000-600-200 = 200.
_lbteacher.setWidth(_p.getWidth()-_pnlprice.getWidth()-Common.DipToCurrent(76));
_lbteacher.setLeft(_p.getWidth()-_lbteacher.getWidth()-Common.DipToCurrent(76));
 };
// Rows outside main mode are 16dip taller than _heightint, which leaves a gap below each card.
if (_ismain) { 
_p.setHeight(_heightint);
 }else {
_p.setHeight(_heightint+Common.DipToCurrent(16));
 };
return "";
}
// The order of the added views matters: _lv_onbindviewholder looks them up by index.
public String  _lv_oncreateviewholder(PanelWrapper _p1,int _ty) throws Exception{
ImageViewWrapper _img = null;
PanelWrapper _pnl = null;
LabelWrapper _lbtitle = null;
LabelWrapper _lbsub = null;
LabelWrapper _lbteacherl = null;
PanelWrapper _ppttt = null;
LabelWrapper _lbteacherr = null;
CardViewWrapper _cv = null;
ImageViewWrapper _imgteach = null;
LabelWrapper _lbprice = null;
PanelWrapper _pnl1 = null;
_img = new ImageViewWrapper();
_img.Initialize(ba,"");
// The thumbnail spans the full width less 16dip on each side and is _heightint tall. The overlay
// panel added next covers exactly the same rectangle.
_p1.AddView((android.view.View)(_img.getObject()),Common.DipToCurrent(16),(int) (0),Common.PerXToCurrent(100.0F,ba)-Common.DipToCurrent(32),_heightint);
_pnl = new PanelWrapper();
_pnl.Initialize(ba,"");
_mycodes._setpanelradii(ba,_pnl,Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)),Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)),new float[]{0f,0f,Common.DipToCurrent(13),Common.DipToCurrent(13),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.DipToCurrent(13),Common.DipToCurrent(13)});
_p1.AddView((android.view.View)(_pnl.getObject()),Common.DipToCurrent(16),(int) (0),Common.PerXToCurrent(100.0F,ba)-Common.DipToCurrent(32),_heightint);
_lbtitle = new LabelWrapper();
_mycodes._createlbl(ba,_lbtitle,"",starter._fontb,(int) (18),Colors.White,Gravity.CENTER_HORIZONTAL+Gravity.BOTTOM);
_p1.AddView((android.view.View)(_lbtitle.getObject()),Common.DipToCurrent(16),Common.PerXToCurrent(8.0F,ba),Common.PerXToCurrent(100.0F,ba)-Common.DipToCurrent(32),Common.PerXToCurrent(7.0F,ba));
_lbsub = new LabelWrapper();
_mycodes._createlbl(ba,_lbsub,"",starter._fontn,(int) (14),Colors.White,Gravity.CENTER);
// The subtitle starts at the title's 8%x top plus 7%x, so at 15%x. The institute label below is
// placed 18%x lower than that, at 33%x.
_p1.AddView((android.view.View)(_lbsub.getObject()),Common.DipToCurrent(16),_lbtitle.getTop()+Common.PerXToCurrent(7.0F,ba),Common.PerXToCurrent(100.0F,ba)-Common.DipToCurrent(32),Common.PerXToCurrent(13.0F,ba));
_lbteacherl = new LabelWrapper();
_mycodes._createlbl(ba,_lbteacherl,"",starter._fontn,(int) (12),Colors.White,Gravity.CENTER);
_p1.AddView((android.view.View)(_lbteacherl.getObject()),Common.PerXToCurrent(30.0F,ba),_lbsub.getTop()+Common.PerXToCurrent(18.0F,ba),Common.PerXToCurrent(40.0F,ba),Common.PerXToCurrent(10.0F,ba));
_ppttt = new PanelWrapper();
_ppttt.Initialize(ba,"");
_mycodes._setpanelradii(ba,_ppttt,starter._coloryellow,starter._coloryellow,new float[]{0f,0f,Common.DipToCurrent(13),Common.DipToCurrent(13),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.DipToCurrent(13),Common.DipToCurrent(13)});
// The top is the image width divided by 1.38, less 12dip, truncated, then less 40dip. With 100%x =
// 360dip: (328/1.38 - 12) = 225.7, truncated to 225, minus 40 gives 185dip.
_p1.AddView((android.view.View)(_ppttt.getObject()),Common.DipToCurrent(32),(int) ((double) (Common.PerXToCurrent(100.0F,ba)-Common.DipToCurrent(32))/1.38-(double) Common.DipToCurrent(12))-Common.DipToCurrent(40),Common.DipToCurrent(100),Common.DipToCurrent(40));
_lbteacherr = new LabelWrapper();
_mycodes._createlbl(ba,_lbteacherr,"",starter._fontn,(int) (14),starter._colordark,Gravity.CENTER);
// The label fills the panel; getWidth and getHeight return the 100dip by 40dip size that AddView
// just set.
_ppttt.AddView((android.view.View)(_lbteacherr.getObject()),(int) (0),(int) (0),_ppttt.getWidth(),_ppttt.getHeight());
_cv = new CardViewWrapper();
_cv.Initialize(ba,"");
_cv.setColor(Colors.White);
_cv.setCornerRadius(Common.DipToCurrent(255));
_cv.setElevation(0f);
// The 40dip card sits 71dip from the right edge. The 38dip teacher image is placed 1dip further
// right and 1dip lower, leaving a 1dip white ring around it.
_p1.AddView((android.view.View)(_cv.getObject()),_p1.getWidth()-Common.DipToCurrent(71),_ppttt.getTop(),Common.DipToCurrent(40),Common.DipToCurrent(40));
_imgteach = new ImageViewWrapper();
_imgteach.Initialize(ba,"");
_p1.AddView((android.view.View)(_imgteach.getObject()),_p1.getWidth()-Common.DipToCurrent(70),_ppttt.getTop()+Common.DipToCurrent(1),Common.DipToCurrent(38),Common.DipToCurrent(38));
_lbprice = new LabelWrapper();
_mycodes._createlbl(ba,_lbprice,"",starter._fontn,(int) (11),Colors.White,Gravity.CENTER_VERTICAL+Gravity.RIGHT);
_p1.AddView((android.view.View)(_lbprice.getObject()),Common.DipToCurrent(150),_ppttt.getTop(),Common.DipToCurrent(110),Common.DipToCurrent(40));
_pnl1 = new PanelWrapper();
_pnl1.Initialize(ba,"");
_pnl1.setColor(Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)));
_p1.AddView((android.view.View)(_pnl1.getObject()),Common.DipToCurrent(32),_ppttt.getTop()-Common.DipToCurrent(12),_p1.getWidth()-Common.DipToCurrent(64),Common.DipToCurrent(1));
return "";
}
/**
 * Paging runs only outside main mode and only once more than 9 items are loaded.
 */
public String  _lv_onscrolllistener(int _firstvisibleitem,int _visibleitemcount) throws Exception{
if (_ismain==false && _listall.getSize()>9) { 
// when the last item becomes visible and more pages exist, request the next page
if (_listall.getSize()!=_lastrequestsize && _lv.GetVisibleItemPosition(false,true)==_listall.getSize() && actwebinar._isendpage==false) { 
// Storing the size blocks repeat requests while the list keeps the same length. With 10 items and
// the 10th visible, one request is sent; the next can come only after the list grows, for example
// to 20.
_lastrequestsize = _listall.getSize();
actwebinar._intpageitem = (int) (actwebinar._intpageitem+1);
Common.CallSubNew(ba,(Object)(actwebinar.getObject()),"loadData");
 };
 };
return "";
}
}
