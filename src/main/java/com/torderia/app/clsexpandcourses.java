/*
 * Builds and drives a four-level expandable RecyclerView of course sections for a study screen,
 * using Amir_RVExpandable. _initialize turns each section map into an Amir_RVEItem tree through
 * _initializedata: section rows expand into Title rows (one per content map), Title rows expand
 * into Item rows (one per content), and an Item expands into ChildItem rows when it holds two or
 * more subContents. The event prefix given to each item (lvCourses, Title, Item, ChildItem) routes
 * the adapter's create, bind, toggle and click callbacks to the methods here with that prefix.
 * Bind handlers colour icons by matching ids against _actstudycourse._listattendance, and
 * _statusitems rolls this up into full, empty or some. Click handlers start the video or quiz
 * activity, ask actstudycourse to open, download or request access to files, or show a dialog of
 * restriction messages.
 */
package com.torderia.app;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;

import com.sylavio.rvplugins.Amir_RVEItem;
import com.sylavio.rvplugins.Amir_RVExpandable;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Every handler depends on ba, which innerInitialize creates; that object carries StartActivity,
 * CallSub and the adapter's event routing, so _initialize has to run before the adapter is used.
 */
public class clsexpandcourses extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the method table is filled by reflection only once and then shared by every
     * instance of this class.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * ba is created only on the first call for an instance. The first instance loads htSubs from
     * this class, and later instances reuse the cached table.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.torderia.app.clsexpandcourses");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // Either branch ends in _class_globals, which resets every field before _initialize fills
        // them in.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", clsexpandcourses.class).invoke(this, new Object[] {null});
        } else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public ConcreteViewWrapper _context = null;
/**
 * Filled in _initialize from the root items, one per section plus a trailing spacer.
 */
public Amir_RVExpandable _expandableadapter = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
/**
 * Passed as the "slug" extra to the video and quiz activities.
 */
public String _mainslug = "";
/**
 * Passed as the "edu_id" extra to the video activity.
 */
public String _eduid = "";
/**
 * Index of the last real section (section count minus one). _lvcourses_onbindviewholder gives the
 * row at this position the taller bottom layout.
 */
public int _intsizelist = 0;
/**
 * Id of the last attended content, kept as text. Both _setlastints and _item_onbindviewholder
 * parse it as a number, so it must hold a numeric string.
 */
public String _lastattenid = "";
/**
 * Index of the section that holds the last attended content, as found by _setlastints; the section
 * bind animates the arrow of the row at this position.
 */
public int _lastattenposition = 0;
/**
 * Index of the content map inside that section; the title bind compares a row position with this
 * value plus one.
 */
public int _lastattenposition2 = 0;
/**
 * Index of the content inside that content map; set by _setlastints.
 */
public int _lastattenposition3 = 0;
/**
 * Height in pixels given to the empty spacer row at the end of the list.
 */
public int _intsizeend = 0;
/**
 * The raw section list passed to _initialize, which _setlastints scans.
 */
public List _lstforlast = null;
/**
 * When true, _item_onbindviewholder flashes the row whose id matches _lastattenid and then clears
 * the flag. It starts false, and this class only ever clears it.
 */
public boolean _isshowlast = false;
/**
 * Quiz maps supplied by the caller; click handlers match their quizable_id against an item id to
 * find the quizId extra.
 */
public List _listquiz = null;
/**
 * When true, the section and title binds animate the arrow on the rows at the last-attended
 * positions.
 */
public boolean _isnotify = false;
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
 * Binds one ChildItem row, whose data is a single subContents map. The label shows the converted
 * title. The icon is tinted green when the entry counts as attended and dark otherwise.
 */
public String  _childitem_onbindviewholder(PanelWrapper _parent,Amir_RVEItem _item,int _position,Object _itemdata) throws Exception{
ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
Map _mapdata = null;
AppCompatBase _colors = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmp = null;
Map _templates = null;
int _i = 0;
String _data = "";
boolean _onstate = false;
int step12;
int limit12;
_img = new ImageViewWrapper();
// Index 0 is the icon and index 1 the label, because _childitem_oncreateviewholder adds them in
// that order.
_img.setObject((android.widget.ImageView)(_parent.GetView((int) (0)).getObject()));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_parent.GetView((int) (1)).getObject()));
_mapdata = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _itemdata);
// The title passes through mycodes._convertenglish before display, as every title in this class
// does.
_lbl.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.ObjectToString(_mapdata.Get((Object)("title"))))));
_colors = new AppCompatBase();
_bmp = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// The icon name is read from the nested template map. For example, an icon value "pdf" would give
// the asset name "dashboard-pdf.png".
_templates = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _mapdata.Get((Object)("template")));
// If no asset has that name, dashboard-check-circle.png is used, so a bitmap is always loaded.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dashboard-"+BA.ObjectToString(_templates.Get((Object)("icon")))+".png")) { 
_bmp.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dashboard-"+BA.ObjectToString(_templates.Get((Object)("icon")))+".png")).getObject());
 }else {
_bmp.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dashboard-check-circle.png")).getObject());
 };
// A non-null attendance value on the entry counts as attended and gives green without consulting
// the shared list.
if (_mapdata.Get((Object)("attendance"))== anywheresoftware.b4a.keywords.Common.Null) { 
// If the shared attendance list is empty, nothing can match, so the icon is dark without a scan.
if (_actstudycourse._listattendance.getSize()==0) { 
_colors.SetDrawableTint((android.graphics.drawable.Drawable)(_bmp.getObject()),_starter._colordark);
 }else {
_i = 0;
_data = "";
_onstate = anywheresoftware.b4a.keywords.Common.False;
_data = BA.ObjectToString(_mapdata.Get((Object)("id")));
// Attended when the id appears in the attendance list
step12 = 1;
limit12 = (int) (_actstudycourse._listattendance.getSize()-1);
_i = (int) (0) ;
// Scans the whole list with no early exit. Both sides are trimmed, so an id "42" matches a stored
// " 42".
for (;(step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12) ;_i = ((int)(0 + _i + step12))  ) {
if (_data.trim().equals(BA.ObjectToString(_actstudycourse._listattendance.Get(_i)).trim())) { 
_onstate = anywheresoftware.b4a.keywords.Common.True;
 };
 }
;
if (_onstate==anywheresoftware.b4a.keywords.Common.True) { 
_colors.SetDrawableTint((android.graphics.drawable.Drawable)(_bmp.getObject()),_starter._colorgreen);
 }else {
_colors.SetDrawableTint((android.graphics.drawable.Drawable)(_bmp.getObject()),_starter._colordark);
 };
 };
 }else {
_colors.SetDrawableTint((android.graphics.drawable.Drawable)(_bmp.getObject()),_starter._colorgreen);
 };
// The tinted drawable becomes the image view's background, not its bitmap.
_img.setBackground((android.graphics.drawable.Drawable)(_bmp.getObject()));
return "";
}
/**
 * Lays out a 40dip ChildItem row: a 20dip icon near the right edge, a right-aligned 13-size label
 * across most of the width, and a 1dip light divider at 39dip. The order of AddView calls fixes
 * the view indexes that the bind handler reads.
 */
public String  _childitem_oncreateviewholder(PanelWrapper _parent,Amir_RVEItem _item,Object _itemdata) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The icon sits at parent width minus 72dip, so it stays 52dip clear of the right edge for any row
// width.
_parent.AddView((android.view.View)(_img.getObject()),(int) (_parent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lbl,"",_starter._fontn,13,_starter._colordark,(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
// The label width is 100%x minus 96dip; it starts 16dip from the left and ends before the icon
// area.
_parent.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (39)));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"");
_pnl.setColor((int) (0xfff5f5f5));
_parent.AddView((android.view.View)(_pnl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (39)),(int) (_parent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
/**
 * Handles a tap on a ChildItem row. Type "1" opens the video activity. Type "12" opens the quiz
 * activity. Types "2", "7", "13" and "16" open or fetch a file through actstudycourse. Any other
 * type does nothing.
 */
public String  _childitem_onitemclick(PanelWrapper _parent,Amir_RVEItem _item,Object _itemdata) throws Exception{
Map _mapdata = null;
Map _childdata = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
int _i = 0;
Map _child = null;
Map _m1 = null;
String[] _parts = null;
String _filename = "";
_mapdata = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _itemdata);
// content is the map of the enclosing content, which _initializedata does not itself stamp with
// sub_edu_id.
_childdata = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _mapdata.Get((Object)("content")));
// The video branch tests activity_type_id on the content map, while the branches below test the
// activity_type_id of the tapped entry itself. All of these are string comparisons, so a numeric 1
// would not match "1".
if (_childdata.Get((Object)("activity_type_id")).equals((Object)("1"))) { 
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("","");
// The component is "package/.actplayvideo", a class name relative to the application package.
_in.SetComponent(""+anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actplayvideo");
_in.PutExtra("slug",(Object)(_mainslug));
_in.PutExtra("title",_mapdata.Get((Object)("title")));
_in.PutExtra("id",_mapdata.Get((Object)("id")));
_in.PutExtra("edu_id",(Object)(_eduid));
// sub_edu_id was put into every subContents map by _initializedata.
_in.PutExtra("sub_edu_id",_mapdata.Get((Object)("sub_edu_id")));
_in.PutExtra("ses_id",_childdata.Get((Object)("parent_id")));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 }else if(_mapdata.Get((Object)("activity_type_id")).equals((Object)("12"))) { 
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("","");
_in.SetComponent(""+anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actquiz");
_in.PutExtra("slug",(Object)(_mainslug));
_in.PutExtra("title",_mapdata.Get((Object)("title")));
{
final int step26 = 1;
final int limit26 = (int) (_listquiz.getSize()-1);
_i = (int) (0) ;
// Every matching quiz overwrites quizId, so the last match in _listquiz wins. With no match, the
// activity starts without a quizId extra.
for (;(step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26) ;_i = ((int)(0 + _i + step26)) ) {
_child = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _listquiz.Get(_i));
if (BA.ObjectToString(_child.Get((Object)("quizable_id"))).trim().equals(BA.ObjectToString(_mapdata.Get((Object)("id"))).trim())) { 
_in.PutExtra("quizId",_child.Get((Object)("id")));
 };
 }
};
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 }else if(_mapdata.Get((Object)("activity_type_id")).equals((Object)("2")) || _mapdata.Get((Object)("activity_type_id")).equals((Object)("7")) || _mapdata.Get((Object)("activity_type_id")).equals((Object)("13")) || _mapdata.Get((Object)("activity_type_id")).equals((Object)("16"))) { 
// Without write access to external storage, actstudycourse's SetAccess is called and nothing is
// opened.
if (!new RuntimePermissions().Check("android.permission.WRITE_EXTERNAL_STORAGE")) {
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_actstudycourse.getObject()),"SetAccess");
 }else {
_m1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _mapdata.Get((Object)("file")));
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("/",BA.ObjectToString(_m1.Get((Object)("source"))));
// Takes the last path segment, so "x/y/file.mp3" gives "file.mp3".
_filename = _parts[_parts.length-1];
// Open the downloaded copy, otherwise request a download link
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Download/Torderia/"+_filename)) { 
// Types "2" and "13" open as a PDF, "7" as sound and "16" as video, each through a sub on
// actstudycourse with only the file name.
if (_mapdata.Get((Object)("activity_type_id")).equals((Object)("2")) || _mapdata.Get((Object)("activity_type_id")).equals((Object)("13")) || _mapdata.Get((Object)("activity_type_id")).equals((Object)("3"))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_actstudycourse.getObject()),"openPdf",(Object)(_filename));
 }else if(_mapdata.Get((Object)("activity_type_id")).equals((Object)("7"))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_actstudycourse.getObject()),"openSound",(Object)(_filename));
 }else if(_mapdata.Get((Object)("activity_type_id")).equals((Object)("16"))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_actstudycourse.getObject()),"openVideo",(Object)(_filename));
 };
 }else {
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,(Object)(_actstudycourse.getObject()),"GetDownloadLink",(Object)(_starter._fileurl+BA.ObjectToString(_m1.Get((Object)("source")))),_mapdata.Get((Object)("activity_type_id")));
 };
 };
 };
return "";
}
/**
 * Resets every field to its starting value. The List objects created here are not initialized
 * until _initialize calls Initialize on them or replaces them.
 */
public String  _class_globals() throws Exception{
_context = new ConcreteViewWrapper();
_expandableadapter = new Amir_RVExpandable();
_su = new anywheresoftware.b4a.objects.StringUtils();
_mainslug = "";
_eduid = "";
_intsizelist = 0;
_lastattenid = "";
_lastattenposition = 0;
_lastattenposition2 = 0;
_lastattenposition3 = 0;
_intsizeend = 0;
_lstforlast = new List();
_isshowlast = false;
_listquiz = new List();
_isnotify = false;
return "";
}
/**
 * Entry point. It stores the caller's slug, ids, spacer height and quiz list, builds one root item
 * per section plus a spacer, creates the adapter from them, and then finds the last attended
 * positions. Arguments: _listitems holds the section maps, _lastid the last attended content id,
 * _intendsize the spacer height in pixels, and _list the quiz maps.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _listitems,String _slugmain,String _edu_id,String _lastid,int _intendsize,anywheresoftware.b4a.objects.collections.List _list) throws Exception{
innerInitialize(_ba);
List _lst = null;
int _i = 0;
Map _mapdata = null;
_listquiz.Initialize();
// The caller's List is shared rather than copied, so later changes the caller makes to it are seen
// by the click handlers.
_listquiz = _list;
_mainslug = _slugmain;
_eduid = _edu_id;
_lastattenid = _lastid;
_intsizeend = _intendsize;
// With 5 sections this gives 4, the position of the last real row, because the spacer takes
// position 5.
_intsizelist = (int) (_listitems.getSize()-1);
_lst = new List();
_lst.Initialize();
// One extra pass adds an empty map as a spacer row at the end
{
final int step9 = 1;
// The limit is the size itself and is inclusive, so the loop runs one extra time. With 5 sections,
// i goes from 0 to 5, and i = 5 makes the spacer.
final int limit9 = _listitems.getSize();
_i = (int) (0) ;
for (;(step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9) ;_i = ((int)(0 + _i + step9)) ) {
if (_i==_listitems.getSize()) { 
_mapdata = new Map();
_mapdata.Initialize();
 }else {
_mapdata = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _listitems.Get(_i));
 };
// Every section starts collapsed, because False is passed as the expand flag.
_lst.Add(_initializedata(_mapdata,anywheresoftware.b4a.keywords.Common.False));
 }
};
_expandableadapter.Initialize((java.util.List)(_lst.getObject()));
_lstforlast.Initialize();
// Shares the caller's section list; it must be set before _setlastints scans it.
_lstforlast = _listitems;
// Runs last because it needs both _lastattenid and _lstforlast to be set.
_setlastints();
return "";
}
/**
 * Builds the item tree for one section map. An empty map yields a plain 40dip row, used as the
 * spacer. Otherwise each content map becomes a Title item whose children are Item rows, and Items
 * with two or more subContents get ChildItem children. _expand sets whether the section and its
 * titles start open.
 */
public Amir_RVEItem  _initializedata(Map _mapdata,boolean _expand) throws Exception{
anywheresoftware.b4a.objects.collections.List _childsarr = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
int _j = 0;
Map _contentmap = null;
Map _content = null;
anywheresoftware.b4a.objects.collections.List _subcontent = null;
anywheresoftware.b4a.objects.collections.List _childarr = null;
anywheresoftware.b4a.objects.collections.List _subcontents = null;
anywheresoftware.b4a.objects.collections.List _subchildarr = null;
int _k = 0;
Map _subcontentmap = null;
Amir_RVEItem _subitem = null;
Amir_RVEItem _item = null;
Amir_RVEItem _returnitem = null;
int _intitems = 0;
// Only the spacer map passed by _initialize is empty; any real section takes the branch that
// builds children.
if (_mapdata.getSize()>0) { 
_childsarr = new anywheresoftware.b4a.objects.collections.List();
_childsarr.Initialize();
// A section with no content_maps list would fail on getSize in the next loop, so each section map
// is expected to carry one.
_lst = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) _mapdata.Get((Object)("content_maps")));
{
final int step3 = 1;
final int limit3 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3)) ) {
_contentmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _lst.Get(_i));
// Put writes into the maps from the caller's list, stamping the section id at every level so click
// handlers can send it as sub_edu_id.
_contentmap.Put((Object)("sub_edu_id"),_mapdata.Get((Object)("id")));
// Sessions (activity type 1) are numbered in order
if ((int) (BA.ObjectToNumber(_contentmap.Get((Object)("activity_type_id"))))==1) { 
// The counter is local to one section. With types [1, 12, 1], the first and third maps get intItem
// 1 and 2, and the title bind uses this number in the label.
_intitems = (int) (_intitems+1);
_contentmap.Put((Object)("intItem"),(Object)(_intitems));
 };
_childarr = new anywheresoftware.b4a.objects.collections.List();
_childarr.Initialize();
_subcontent = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) _contentmap.Get((Object)("contents")))) ;
{
final int step19 = 1;
final int limit19 = (int) (_subcontent.getSize()-1);
_j = (int) (0) ;
for (;(step19 > 0 && _j <= limit19) || (step19 < 0 && _j >= limit19) ;_j = ((int)(0 + _j + step19)) ) {
_content = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _subcontent.Get(_j));
_content.Put((Object)("sub_edu_id"),_mapdata.Get((Object)("id")));
_subcontents = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) _content.Get((Object)("subContents"))));
_subchildarr = new anywheresoftware.b4a.objects.collections.List();
_subchildarr.Initialize();
// Two or more subContents make an expandable 45dip Item with ChildItem children. Zero or one makes
// a plain Item, which the item bind and click then handle using that single entry directly.
if (_subcontents.getSize()>1) { 
{
final int step32 = 1;
final int limit32 = (int) (_subcontents.getSize()-1);
_k = (int) (0) ;
for (;(step32 > 0 && _k <= limit32) || (step32 < 0 && _k >= limit32) ;_k = ((int)(0 + _k + step32)) ) {
_subcontentmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _subcontents.Get(_k));
_subcontentmap.Put((Object)("sub_edu_id"),_mapdata.Get((Object)("id")));
_subitem = new Amir_RVEItem();
_subitem.Initializer(ba,"ChildItem",(Object)(_subcontentmap.getObject())).Default(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_subchildarr.Add(_subitem);
 }
};
_item = new Amir_RVEItem();
// Item rows always start collapsed, whatever _expand says.
_item.Initializer(ba,"Item",(Object)(_content.getObject())).Expandable(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.False,(java.util.List)(_subchildarr.getObject()));
_childarr.Add(_item);
 }else {
_item = new Amir_RVEItem();
_item.Initializer(ba,"Item",(Object)(_content.getObject())).Default(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_childarr.Add(_item);
 };
 }
};
_item = new Amir_RVEItem();
// Each Title is expandable, even when it has no Item children.
_item.Initializer(ba,"Title",(Object)(_contentmap.getObject())).Expandable(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),_expand,(java.util.List)(_childarr.getObject()));
_childsarr.Add(_item);
 }
};
_returnitem = new Amir_RVEItem();
// Sections are compared with a boxed true, so access must be a Boolean, not the string "true".
// Sections without access become plain rows that cannot open, and tapping one shows the
// restriction dialog.
if (_mapdata.Get((Object)("access")).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
_returnitem.Initializer(ba,"lvCourses",(Object)(_mapdata.getObject())).Expandable(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),_expand,(java.util.List)(_childsarr.getObject()));
 }else {
_returnitem.Initializer(ba,"lvCourses",(Object)(_mapdata.getObject())).Default(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 };
 }else {
_returnitem = new Amir_RVEItem();
_returnitem.Initializer(ba,"lvCourses",(Object)(_mapdata.getObject())).Default(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 };
return _returnitem;
}
/**
 * Binds an Item row, whose data is one content map. It sets the label, handles the one-time
 * highlight of the last attended item, and picks and tints the icon. The icon comes from the
 * content's own icon when it has fewer than two subContents, and uses the rolled-up status
 * otherwise.
 */
public String  _item_onbindviewholder(PanelWrapper _parent,Amir_RVEItem _item,int _position,Object _itemdata) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img2 = null;
Map _mapdata = null;
Map _dataone = null;
boolean _onstate = false;
int _i = 0;
String _data = "";
AppCompatBase _colors = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmp = null;
List _subcontentchild = null;
Map _childdata = null;
int step12;
int limit12;
// Stores the adapter position in the row's tag.
_parent.setTag((Object)(_position));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(_parent.GetView((int) (0)).getObject()));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_parent.GetView((int) (1)).getObject()));
_img2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img2.setObject((android.widget.ImageView)(_parent.GetView((int) (2)).getObject()));
_mapdata = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _itemdata);
_lbl.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.ObjectToString(_mapdata.Get((Object)("title"))))));
// The icon name sits in a nested map under "icon", with its own "icon" key.
_dataone = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _mapdata.Get((Object)("icon")));
// Recycled rows may carry an old highlight, so the colour is reset to transparent on every bind.
if (_isshowlast==anywheresoftware.b4a.keywords.Common.False) { 
_parent.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 }else {
// Highlight the last attended item once
if ((int) (BA.ObjectToNumber(_mapdata.Get((Object)("id"))))==Double.parseDouble(_lastattenid)) { 
// Fades from light gray to transparent over 2000 ms. Clearing the flag stops other rows from
// flashing later.
_parent.SetColorAnimated((int) (2000),_starter._colorlightgray,anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_isshowlast = anywheresoftware.b4a.keywords.Common.False;
 }else {
_parent.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
 };
_colors = new AppCompatBase();
_bmp = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_subcontentchild = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) _mapdata.Get((Object)("subContents"))));
// With fewer than two subContents, the expand arrow is hidden and the single entry decides the
// colour.
if (_subcontentchild.getSize()<2) { 
_img2.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dashboard-"+BA.ObjectToString(_dataone.Get((Object)("icon")))+".png")) { 
_bmp.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dashboard-"+BA.ObjectToString(_dataone.Get((Object)("icon")))+".png")).getObject());
 }else {
_bmp.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dashboard-check-circle.png")).getObject());
 };
// A content with no subContents is always dark.
if (_subcontentchild.getSize()==0) { 
_colors.SetDrawableTint((android.graphics.drawable.Drawable)(_bmp.getObject()),_starter._colordark);
 }else {
// Only the first subContents entry is checked, because there is at most one here.
_childdata = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _subcontentchild.Get((int) (0)));
if (_childdata.Get((Object)("attendance"))== anywheresoftware.b4a.keywords.Common.Null) { 
if (_actstudycourse._listattendance.getSize()==0) { 
_colors.SetDrawableTint((android.graphics.drawable.Drawable)(_bmp.getObject()),_starter._colordark);
 }else {
_i = 0;
_data = "";
_onstate = anywheresoftware.b4a.keywords.Common.False;
_data = BA.ObjectToString(_childdata.Get((Object)("id")));
step12 = 1;
limit12 = (int) (_actstudycourse._listattendance.getSize()-1);
_i = (int) (0) ;
for (;(step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12) ;_i = ((int)(0 + _i + step12))  ) {
if (_data.trim().equals(BA.ObjectToString(_actstudycourse._listattendance.Get(_i)).trim())) { 
_onstate = anywheresoftware.b4a.keywords.Common.True;
 };
 }
;
if (_onstate==anywheresoftware.b4a.keywords.Common.True) { 
_colors.SetDrawableTint((android.graphics.drawable.Drawable)(_bmp.getObject()),_starter._colorgreen);
 }else {
_colors.SetDrawableTint((android.graphics.drawable.Drawable)(_bmp.getObject()),_starter._colordark);
 };
 };
 }else {
_colors.SetDrawableTint((android.graphics.drawable.Drawable)(_bmp.getObject()),_starter._colorgreen);
 };
 };
 }else {
// Two or more subContents show the arrow and the generic iconmenu.png icon. For example, three
// entries with one attended give "some" and a yellow tint.
_img2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_bmp.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconmenu.png")).getObject());
// Mode 2 tells _statusitems that the list holds subContents maps directly.
_data = _statusitems(_subcontentchild,(int) (2));
if ((_data).equals("empty")) { 
_colors.SetDrawableTint((android.graphics.drawable.Drawable)(_bmp.getObject()),_starter._colordark);
 }else if((_data).equals("full")) { 
_colors.SetDrawableTint((android.graphics.drawable.Drawable)(_bmp.getObject()),_starter._colorgreen);
 }else {
_colors.SetDrawableTint((android.graphics.drawable.Drawable)(_bmp.getObject()),_starter._coloryellow);
 };
 };
_img.setBackground((android.graphics.drawable.Drawable)(_bmp.getObject()));
return "";
}
/**
 * Lays out a 45dip Item row. Index 0 is a 24dip icon near the right edge, 1 is a right-aligned
 * 14-size label, 2 is the down.png arrow at the left, and 3 is a 1dip divider at 44dip. The toggle
 * handler and the bind handler both rely on the arrow being index 2.
 */
public String  _item_oncreateviewholder(PanelWrapper _parent,Amir_RVEItem _item,Object _itemdata) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_parent.AddView((android.view.View)(_img.getObject()),(int) (_parent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lbl,"",_starter._fontn,14,_starter._colordark,(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_parent.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (102))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44)));
_img2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img2.Initialize(ba,"");
_img2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"down.png")).getObject());
_parent.AddView((android.view.View)(_img2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"");
_pnl.setColor((int) (0xfff5f5f5));
_parent.AddView((android.view.View)(_pnl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44)),(int) (_parent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
/**
 * Calls a method named StartArrowAnimation on the current context, with the new expanded state and
 * the arrow view at index 2.
 */
public String  _item_onexpansiontoggled(PanelWrapper _parent,Amir_RVEItem _item,boolean _expanded,Object _itemdata) throws Exception{
JavaObject _j = null;
_j = new JavaObject();
_j.InitializeContext(ba);
_j.RunMethod("StartArrowAnimation",new Object[]{(Object)(_expanded),_parent.GetView((int) (2)).getObject()});
return "";
}
/**
 * Handles a tap on an Item row. With fewer than two subContents it opens the content as the
 * ChildItem click does. With two or more it only writes a log line, since such rows are
 * expandable.
 */
public String  _item_onitemclick(PanelWrapper _parent,Amir_RVEItem _item,Object _itemdata) throws Exception{
Map _mapdata = null;
List _subcontents = null;
Map _childdata = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
int _i = 0;
Map _child = null;
Map _m1 = null;
String[] _parts = null;
String _filename = "";
_mapdata = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _itemdata);
_subcontents = (List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _mapdata.Get((Object)("subContents"))));
if (_subcontents.getSize()<2) { 
if (_mapdata.Get((Object)("activity_type_id")).equals((Object)("1"))) { 
// A type "1" content is expected to have exactly one subContents entry; its title and id are what
// the video activity receives.
_childdata = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _subcontents.Get((int) (0)));
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("","");
_in.SetComponent(""+anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actplayvideo");
_in.PutExtra("slug",(Object)(_mainslug));
_in.PutExtra("title",_childdata.Get((Object)("title")));
_in.PutExtra("id",_childdata.Get((Object)("id")));
_in.PutExtra("edu_id",(Object)(_eduid));
_in.PutExtra("sub_edu_id",_mapdata.Get((Object)("sub_edu_id")));
// Here ses_id comes from the content's own parent_id, because this map is the content itself.
_in.PutExtra("ses_id",_mapdata.Get((Object)("parent_id")));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 }else if(_mapdata.Get((Object)("activity_type_id")).equals((Object)("12"))) { 
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("","");
_in.SetComponent(""+anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actquiz");
_in.PutExtra("slug",(Object)(_mainslug));
_in.PutExtra("title",_mapdata.Get((Object)("title")));
{
final int step20 = 1;
final int limit20 = (int) (_listquiz.getSize()-1);
_i = (int) (0) ;
for (;(step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20) ;_i = ((int)(0 + _i + step20)) ) {
_child = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _listquiz.Get(_i));
// As in the child click, the last matching quiz sets quizId.
if (BA.ObjectToString(_child.Get((Object)("quizable_id"))).trim().equals(BA.ObjectToString(_mapdata.Get((Object)("id"))).trim())) { 
_in.PutExtra("quizId",_child.Get((Object)("id")));
 };
 }
};
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 }else if(_mapdata.Get((Object)("activity_type_id")).equals((Object)("2")) || _mapdata.Get((Object)("activity_type_id")).equals((Object)("7")) || _mapdata.Get((Object)("activity_type_id")).equals((Object)("13")) || _mapdata.Get((Object)("activity_type_id")).equals((Object)("16"))) { 
if (!new RuntimePermissions().Check("android.permission.WRITE_EXTERNAL_STORAGE")) {
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_actstudycourse.getObject()),"SetAccess");
 }else {
_m1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _mapdata.Get((Object)("file")));
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("/",BA.ObjectToString(_m1.Get((Object)("source"))));
// The file name is the last path segment of file.source: "a/b/c.pdf" gives "c.pdf". It is looked
// up under Download/Torderia on the external root.
_filename = _parts[_parts.length-1];
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Download/Torderia/"+_filename)) { 
if (_mapdata.Get((Object)("activity_type_id")).equals((Object)("2")) || _mapdata.Get((Object)("activity_type_id")).equals((Object)("13")) || _mapdata.Get((Object)("activity_type_id")).equals((Object)("3"))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_actstudycourse.getObject()),"openPdf",(Object)(_filename));
 }else if(_mapdata.Get((Object)("activity_type_id")).equals((Object)("7"))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_actstudycourse.getObject()),"openSound",(Object)(_filename));
 }else if(_mapdata.Get((Object)("activity_type_id")).equals((Object)("16"))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_actstudycourse.getObject()),"openVideo",(Object)(_filename));
 };
 }else {
// Same download request as in the child click, built from this content's file map.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,(Object)(_actstudycourse.getObject()),"GetDownloadLink",(Object)(_starter._fileurl+BA.ObjectToString(_m1.Get((Object)("source")))),_mapdata.Get((Object)("activity_type_id")));
 };
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("849414207","Expand",0);
 };
return "";
}
/**
 * Binds a section row. The spacer map hides the card. A real section shows its title, with a down
 * arrow if it has access or lock2.png if it does not. The row height then depends on whether it is
 * the first, last or spacer row.
 */
public String  _lvcourses_onbindviewholder(PanelWrapper _parent,Amir_RVEItem _item,int _position,Object _itemdata) throws Exception{
Map _mapdata = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
JavaObject _j = null;
// A boxed true, compared with the access value using equals, so only a Boolean true matches.
Boolean _expanded = true;
_parent.setTag((Object)(_position));
_mapdata = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _itemdata);
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// The card panel is the parent's only child. Inside it, index 0 is the logo, 1 the label and 2 the
// arrow.
_pnl.setObject((android.view.ViewGroup)(_parent.GetView((int) (0)).getObject()));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_pnl.GetView((int) (1)).getObject()));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(_pnl.GetView((int) (2)).getObject()));
// Recycled views may hold an old section, so the spacer clears the text and the bitmap as well as
// hiding the card.
if (_mapdata.getSize()==0) { 
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lbl.setText(BA.ObjectToCharSequence(""));
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }else {
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lbl.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.ObjectToString(_mapdata.Get((Object)("title"))))));
if (_mapdata.Get((Object)("access")).equals(_expanded)) { 
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"down.png")).getObject());
// Only the row at _lastattenposition gets its arrow animated to the open state, and only while
// _isnotify is true.
if (_isnotify==anywheresoftware.b4a.keywords.Common.True && _position==_lastattenposition) { 
_j = new JavaObject();
_j.InitializeContext(ba);
_j.RunMethod("StartArrowAnimation",new Object[]{_expanded,(Object)(_img.getObject())});
 };
 }else {
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lock2.png")).getObject());
 };
 };
// The card is 56dip tall. The first row has a 16dip top and 80dip height, so 8dip remain below the
// card. Middle rows have 8 + 56 + 8 = 72dip. The last real row has 8 + 56 + 16 = 80dip. Position 0
// is tested before _intsizelist, so in a one-section list that row gets the first-row layout.
if (_mapdata.getSize()==0) { 
_pnl.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_parent.setHeight(_intsizeend);
 }else if(_position==0) { 
_pnl.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
_parent.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
 }else if(_intsizelist==_position) { 
_pnl.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_parent.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
 }else {
_pnl.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_parent.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)));
 };
return "";
}
/**
 * Creates the section card: a rounded, 2dip-elevated panel inset 16dip on each side and 56dip
 * tall. Inside it go the gray logo at the right, a right-aligned 18-size title label, and an empty
 * arrow image at the left that the bind fills in. Children must stay in this order for the bind's
 * indexes.
 */
public String  _lvcourses_oncreateviewholder(PanelWrapper _parent,Amir_RVEItem _item,Object _itemdata) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img2 = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"");
// The eight values are passed in pairs to mycodes._setpanelradii, which sets the card's corners.
_mycodes._setpanelradii(ba,_pnl,(int) (-1),(int) (-1),new float[]{(float) (0),(float) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))});
_pnl.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_parent.AddView((android.view.View)(_pnl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_parent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logocoursesgray.png")).getObject());
// Positions inside the card use the card's width, which AddView has just set to parent width minus
// 32dip.
_pnl.AddView((android.view.View)(_img.getObject()),(int) (_pnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lbl,"",_starter._fontm,18,_starter._colordark,(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_pnl.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),(int) (0),(int) (_pnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_img2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img2.Initialize(ba,"");
_img2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_pnl.AddView((android.view.View)(_img2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));
return "";
}
/**
 * The arrow is nested inside the card, so it is found through the card at index 2 rather than
 * directly on the parent.
 */
public String  _lvcourses_onexpansiontoggled(PanelWrapper _parent,Amir_RVEItem _item,boolean _expanded,Object _itemdata) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
JavaObject _j = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(_parent.GetView((int) (0)).getObject()));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(_pnl.GetView((int) (2)).getObject()));
_j = new JavaObject();
_j.InitializeContext(ba);
_j.RunMethod("StartArrowAnimation",new Object[]{(Object)(_expanded),_img.getObject()});
return "";
}
/**
 * Taps on the spacer (an empty map) are ignored. For a section without access, the restrict JSON
 * is parsed and shown as a numbered list in a dialog. Sections with access are not handled here.
 */
public String  _lvcourses_onitemclick(PanelWrapper _parent,Amir_RVEItem _item,Object _itemdata) throws Exception{
Map _mapdata = null;
String _restrict = "";
JSONParser _parser = null;
Map _json = null;
String _msg = "";
int _i = 0;
Map _map = null;
MaterialDialogBuilderWrapper _mdd = null;
_mapdata = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _itemdata);
if (_mapdata.getSize()>0) { 
if (_mapdata.Get((Object)("access")).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
// Numbered list of the restriction messages
_restrict = BA.ObjectToString(_mapdata.Get((Object)("restrict")));
_parser = new JSONParser();
_parser.Initialize(_restrict);
// restrict must be a JSON object whose values are maps with a "message" key; values are read by
// index in the parser's order.
_json = _parser.NextObject();
_msg = "";
{
final int step11 = 1;
final int limit11 = (int) (_json.getSize()-1);
_i = (int) (0) ;
for (;(step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11) ;_i = ((int)(0 + _i + step11)) ) {
_map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _json.GetValueAt(_i));
// The last entry gets no trailing newline. Two messages A and B give "1. A\n2. B", with the digits
// passed through _convertenglish.
if (_i==_json.getSize()-1) { 
_msg = _msg+_mycodes._convertenglish(ba,BA.NumberToString((_i+1)))+". "+BA.ObjectToString(_map.Get((Object)("message")));
 }else {
_msg = _msg+_mycodes._convertenglish(ba,BA.NumberToString((_i+1)))+". "+BA.ObjectToString(_map.Get((Object)("message")))+"\n";
 };
 }
};
_mdd = new MaterialDialogBuilderWrapper();
_mdd.Initialize(ba,"");
// Red title and blue confirm button; both texts go through mycodes font helpers at 17 and default
// sizes.
_mdd.Title(BA.ObjectToCharSequence(_mycodes._farsifontb(ba,"عدم دسترسی!","Center",(int) (17)).getObject()));
_mdd.TitleColor(_starter._colorred);
_mdd.Content(BA.ObjectToCharSequence(_mycodes._farsifont(ba,_mycodes._convertenglish(ba,_msg),"Right").getObject()));
_mdd.PositiveText(BA.ObjectToCharSequence(_mycodes._farsifont(ba,"متوجه شدم","Center").getObject()));
_mdd.PositiveColor(_starter._colorblue);
_mdd.Show();
 };
 };
return "";
}
/**
 * Walks sections, content maps and contents to find the content whose id equals _lastattenid, and
 * records its three indexes. There is no early exit, so the last match wins. If nothing matches,
 * the positions keep their earlier values, which are 0 after _class_globals.
 */
public String  _setlastints() throws Exception{
Map _l = null;
int _k = 0;
List _lst2 = null;
int _j = 0;
Map _m1 = null;
List _lst3 = null;
int _i = 0;
Map _m2 = null;
{
final int step2 = 1;
final int limit2 = (int) (_lstforlast.getSize()-1);
_k = (int) (0) ;
for (;(step2 > 0 && _k <= limit2) || (step2 < 0 && _k >= limit2) ;_k = ((int)(0 + _k + step2)) ) {
_l = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _lstforlast.Get(_k));
_lst2 = (List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _l.Get((Object)("content_maps"))));
{
final int step4 = 1;
final int limit4 = (int) (_lst2.getSize()-1);
_j = (int) (0) ;
for (;(step4 > 0 && _j <= limit4) || (step4 < 0 && _j >= limit4) ;_j = ((int)(0 + _j + step4)) ) {
_m1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _lst2.Get(_j));
_lst3 = (List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _m1.Get((Object)("contents"))));
{
final int step6 = 1;
final int limit6 = (int) (_lst3.getSize()-1);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6)) ) {
_m2 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _lst3.Get(_i));
// Double.parseDouble throws NumberFormatException unless _lastattenid is numeric, and it is parsed
// again for every content.
if ((int) (BA.ObjectToNumber(_m2.Get((Object)("id"))))==Double.parseDouble(_lastattenid)) { 
_lastattenposition = _k;
_lastattenposition2 = _j;
_lastattenposition3 = _i;
 };
 }
};
 }
};
 }
};
return "";
}
/**
 * Rolls attendance up to "full", "empty" or "some". Mode 1 takes content maps and counts the
 * subContents of type "1" entries only. Mode 2 takes subContents maps directly. Any other mode
 * checks nothing.
 */
public String  _statusitems(anywheresoftware.b4a.objects.collections.List _data,int _id) throws Exception{
boolean _allfull = false;
boolean _allempty = false;
int _i = 0;
Map _m = null;
List _lst1 = null;
int _j = 0;
Map _mm = null;
String _dat = "";
boolean _onstate = false;
int _k = 0;
String _verify = "";
// Both flags start true and are only ever cleared. If nothing is checked (an empty list, no type-1
// entries, or another mode), the result is "full".
_allfull = anywheresoftware.b4a.keywords.Common.True;
_allempty = anywheresoftware.b4a.keywords.Common.True;
if (_id==1) { 
// Only session items (activity type 1) are counted
{
final int step3 = 1;
final int limit3 = (int) (_data.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3)) ) {
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _data.Get(_i));
if (_m.Get((Object)("activity_type_id")).equals((Object)("1"))) { 
_lst1 = (List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _m.Get((Object)("subContents"))));
{
final int step6 = 1;
final int limit6 = (int) (_lst1.getSize()-1);
_j = (int) (0) ;
for (;(step6 > 0 && _j <= limit6) || (step6 < 0 && _j >= limit6) ;_j = ((int)(0 + _j + step6)) ) {
_mm = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _lst1.Get(_j));
// An entry with an attendance value clears allempty. An entry without one clears allfull when the
// shared list is empty or has no matching id.
if (_mm.Get((Object)("attendance"))== null) { 
if (_actstudycourse._listattendance.getSize()==0) { 
// With an empty attendance list, unmarked entries leave allempty true, so the result is "empty"
// unless some entry carries attendance.
_allfull = anywheresoftware.b4a.keywords.Common.False;
 }else {
_dat = BA.ObjectToString(_mm.Get((Object)("id")));
_onstate = anywheresoftware.b4a.keywords.Common.False;
{
final int step9 = 1;
final int limit9 = (int) (_actstudycourse._listattendance.getSize()-1);
_k = (int) (0) ;
for (;(step9 > 0 && _k <= limit9) || (step9 < 0 && _k >= limit9) ;_k = ((int)(0 + _k + step9)) ) {
if (_dat.trim().equals(BA.ObjectToString(_actstudycourse._listattendance.Get(_k)).trim())) { 
_onstate = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
if (_onstate==anywheresoftware.b4a.keywords.Common.False) { 
_allfull = anywheresoftware.b4a.keywords.Common.False;
 }else {
_allempty = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 }else {
_allempty = anywheresoftware.b4a.keywords.Common.False;
 };
 }
};
 };
 }
};
 }else if(_id==2) { 
{
final int step23 = 1;
final int limit23 = (int) (_data.getSize()-1);
_k = (int) (0) ;
for (;(step23 > 0 && _k <= limit23) || (step23 < 0 && _k >= limit23) ;_k = ((int)(0 + _k + step23)) ) {
// Same rule as mode 1, applied to each map in the list with no type filter.
_mm = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _data.Get(_k));
if (_mm.Get((Object)("attendance"))== anywheresoftware.b4a.keywords.Common.Null) { 
if (_actstudycourse._listattendance.getSize()==0) { 
_allfull = anywheresoftware.b4a.keywords.Common.False;
 }else {
_dat = BA.ObjectToString(_mm.Get((Object)("id")));
_onstate = anywheresoftware.b4a.keywords.Common.False;
{
final int step26 = 1;
final int limit26 = (int) (_actstudycourse._listattendance.getSize()-1);
_i = (int) (0) ;
for (;(step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26) ;_i = ((int)(0 + _i + step26)) ) {
if (_dat.trim().equals(BA.ObjectToString(_actstudycourse._listattendance.Get(_i)).trim())) { 
_onstate = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
if (_onstate==anywheresoftware.b4a.keywords.Common.False) { 
_allfull = anywheresoftware.b4a.keywords.Common.False;
 }else {
_allempty = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 }else {
_allempty = anywheresoftware.b4a.keywords.Common.False;
 };
 }
};
 };
_verify = "";
// full wins over empty. For example, in mode 2, entries [attended, not attended] clear both flags
// and give "some".
if (_allfull==anywheresoftware.b4a.keywords.Common.True) { 
_verify = "full";
 }else if(_allempty==anywheresoftware.b4a.keywords.Common.True) { 
_verify = "empty";
 }else {
_verify = "some";
 };
return _verify;
}
/**
 * Binds a Title row, whose data is one content map. It sets the status glyph from _statusitems
 * mode 1, the arrow or lock from access, and the heading text by type. It then stacks the heading,
 * title, divider and row height from measured text heights.
 */
public String  _title_onbindviewholder(PanelWrapper _parent,Amir_RVEItem _item,int _position,Object _itemdata) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl3 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
Map _mapdata = null;
String _data = "";
int _intitem = 0;
int _intitems = 0;
JavaObject _j = null;
Boolean _expanded = true;
_parent.setTag((Object)(_position));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// Indexes follow _title_oncreateviewholder: 0 heading, 1 title, 2 arrow, 3 status glyph, 4
// divider.
_lbl.setObject((android.widget.TextView)(_parent.GetView((int) (0)).getObject()));
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2.setObject((android.widget.TextView)(_parent.GetView((int) (1)).getObject()));
_img2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img2.setObject((android.widget.ImageView)(_parent.GetView((int) (2)).getObject()));
_lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl3.setObject((android.widget.TextView)(_parent.GetView((int) (3)).getObject()));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(_parent.GetView((int) (4)).getObject()));
_mapdata = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _itemdata);
_data = _statusitems((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) _mapdata.Get((Object)("contents")))),(int) (1));
_intitem = (int) (BA.ObjectToNumber(_mapdata.Get((Object)("activity_type_id"))));
// Status glyphs from the material icons font
if (_intitem==12) { 
// Quiz titles (type 12) show no status glyph.
_lbl3.setText(BA.ObjectToCharSequence(""));
_lbl3.setTextColor(_starter._colorlightgray);
 }else if((_data).equals("empty")) { 
_lbl3.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe836))));
_lbl3.setTextColor(_starter._colorlightgray);
 }else if((_data).equals("full")) { 
_lbl3.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe86c))));
_lbl3.setTextColor(_starter._colorgreen);
 }else {
_lbl3.setTextColor(_starter._coloryellow);
_lbl3.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe836))));
 };
if (_mapdata.Get((Object)("access")).equals(_expanded)) { 
_img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"down.png")).getObject());
// The arrow animates only on the row whose position equals _lastattenposition2 plus one, and only
// while _isnotify is true.
if (_isnotify==anywheresoftware.b4a.keywords.Common.True && _position==_lastattenposition2+1) { 
_j = new JavaObject();
_j.InitializeContext(ba);
_j.RunMethod("StartArrowAnimation",new Object[]{_expanded,(Object)(_img2.getObject())});
 };
 }else {
_img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lock2.png")).getObject());
 };
// This takes the heading's top before this bind changes it, which is the value from creation or
// from the previous bind of a recycled row.
_img2.setTop(_lbl.getTop());
if (_intitem==1) { 
_intitems = (int) (BA.ObjectToNumber(_mapdata.Get((Object)("intItem"))));
// The first session of a section sits at 4dip and later ones at 12dip.
if (_intitems==1) { 
_lbl.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
 }else {
_lbl.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
 };
// The session number is the intItem that _initializedata assigned.
_lbl.setText(BA.ObjectToCharSequence("جلسه "+_mycodes._convertenglish(ba,BA.NumberToString(_intitems))));
_lbl.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
 }else if(_intitem==12) { 
_lbl.setText(BA.ObjectToCharSequence("آزمون"));
_lbl.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_lbl.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
 }else {
// Other types have no heading; an empty text measures to no height, so the title moves up under
// the 4dip top.
_lbl.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_lbl.setText(BA.ObjectToCharSequence(""));
_lbl.setHeight((int) (0));
 };
// This measurement is the heading's final height, replacing the height set in the branches above.
_lbl.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))));
// For example, a heading top of 12dip and a height of 20dip put the title at 36dip. A 40dip title
// then puts the divider at 88dip and makes the row 89dip tall, with the 1dip divider on its last
// line.
_lbl2.setTop((int) (_lbl.getTop()+_lbl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_lbl2.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.ObjectToString(_mapdata.Get((Object)("title"))))));
_lbl2.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl2.getObject()),BA.ObjectToCharSequence(_lbl2.getText()))));
_pnl.setTop((int) (_lbl2.getTop()+_lbl2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
_parent.setHeight((int) ((_lbl2.getTop()+_lbl2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)))));
return "";
}
/**
 * Creates a Title row on a light gray background. It holds a right-aligned 16-size heading, a gray
 * 15-size title below it, an arrow image at the left, a 22-size glyph label in the material icons
 * typeface, and a 1dip divider whose 96dip top is moved by the bind.
 */
public String  _title_oncreateviewholder(PanelWrapper _parent,Amir_RVEItem _item,Object _itemdata) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl3 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_parent.setColor((int) (0xfff7f7f7));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lbl,"",_starter._fontm,16,_starter._colordark,(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_parent.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lbl2,"",_starter._fontn,15,(int) (0xff999999),(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
// The title is indented 68dip, further than the heading's 48dip.
_parent.AddView((android.view.View)(_lbl2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (84))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_img2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img2.Initialize(ba,"");
_img2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_parent.AddView((android.view.View)(_img2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));
_lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lbl3,"",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS()),22,_starter._colorlightgray,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The glyph label sits between the arrow and the heading, 23dip wide.
_parent.AddView((android.view.View)(_lbl3.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (23)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"");
_pnl.setColor((int) (0xffcecece));
_parent.AddView((android.view.View)(_pnl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96)),(int) (_parent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
/**
 * Same arrow animation as the Item toggle, using index 2 of the title row.
 */
public String  _title_onexpansiontoggled(PanelWrapper _parent,Amir_RVEItem _item,boolean _expanded,Object _itemdata) throws Exception{
JavaObject _j = null;
_j = new JavaObject();
_j.InitializeContext(ba);
_j.RunMethod("StartArrowAnimation",new Object[]{(Object)(_expanded),_parent.GetView((int) (2)).getObject()});
return "";
}
/**
 * Shows the same restriction dialog as the section click. There is no empty-map check, because
 * Title rows are built only from content_maps entries.
 */
public String  _title_onitemclick(PanelWrapper _parent,Amir_RVEItem _item,Object _itemdata) throws Exception{
Map _mapdata = null;
String _restrict = "";
JSONParser _parser = null;
Map _json = null;
String _msg = "";
int _i = 0;
Map _map = null;
MaterialDialogBuilderWrapper _mdd = null;
_mapdata = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _itemdata);
// Titles with access get no action here; their expansion is left to the adapter.
if (_mapdata.Get((Object)("access")).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
_restrict = BA.ObjectToString(_mapdata.Get((Object)("restrict")));
_parser = new JSONParser();
_parser.Initialize(_restrict);
_json = _parser.NextObject();
_msg = "";
{
final int step9 = 1;
final int limit9 = (int) (_json.getSize()-1);
_i = (int) (0) ;
for (;(step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9) ;_i = ((int)(0 + _i + step9)) ) {
_map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _json.GetValueAt(_i));
if (_i==_json.getSize()-1) { 
_msg = _msg+_mycodes._convertenglish(ba,BA.NumberToString((_i+1)))+". "+BA.ObjectToString(_map.Get((Object)("message")));
 }else {
_msg = _msg+_mycodes._convertenglish(ba,BA.NumberToString((_i+1)))+". "+BA.ObjectToString(_map.Get((Object)("message")))+"\n";
 };
 }
};
_mdd = new MaterialDialogBuilderWrapper();
_mdd.Initialize(ba,"");
_mdd.Title(BA.ObjectToCharSequence(_mycodes._farsifontb(ba,"عدم دسترسی!","Center",(int) (17)).getObject()));
_mdd.TitleColor(_starter._colorred);
_mdd.Content(BA.ObjectToCharSequence(_mycodes._farsifont(ba,_mycodes._convertenglish(ba,_msg),"Right").getObject()));
_mdd.PositiveText(BA.ObjectToCharSequence(_mycodes._farsifont(ba,"متوجه شدم","Center").getObject()));
_mdd.PositiveColor(_starter._colorblue);
_mdd.Show();
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender for the duration of the call. Returning SubNotFound means this class handles
// no sub by name here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
