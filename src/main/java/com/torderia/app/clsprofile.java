/*
 * Builds and drives a scrollable profile editor inside a panel supplied by the caller. _initialize
 * lays out a circular avatar with a badge, five bordered rows filled from the user map, and a
 * hidden save button. It then sizes the scroll content to fit. Text edits and gender picks reveal
 * the save button. _savedata_click validates the fields and hands the save to actmain through
 * CallSubNew. Events reach the methods through the prefixes given at view creation, so
 * "ChangePic", "selectGender", "popGender", "SaveData" and the edit-text names must keep matching
 * the method names.
 */
package com.torderia.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class clsprofile extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance: the first instance to initialize fills it by
     * reflection, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Creates the BA context only once per instance, then resets all view fields by running
	 * class_globals. Because of this reset, any views from an earlier _initialize call are
	 * replaced by new, uninitialized wrappers.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.torderia.app.clsprofile");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In the runtime-check mode, _class_globals is invoked by reflection. Otherwise it is
        // raised as the class_globals event. Both paths run the same method.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.torderia.app.clsprofile.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.ConcreteViewWrapper _context = null;
	/**
	 * Image loader used by _initialize and _setpic to put the circle-cropped user photo into
	 * _imguserpic.
	 */
	public ir.sylavio.retrofitglide.Amir_Glide _glide = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlbackpic = null;
	/**
	 * 80dip square photo view. Its left and top are read later to place the badge and all five
	 * rows, so it must be added before them.
	 */
	public anywheresoftware.b4a.objects.ImageViewWrapper _imguserpic = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _etname = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _etfamily = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _etmail = null;
	/**
	 * Its tag holds the chosen gender as "MALE" or "FEMALE". Null means nothing is chosen yet, and
	 * _savedata_click refuses to save in that case.
	 */
	public anywheresoftware.b4a.objects.LabelWrapper _lblgendervalue = null;
	/**
	 * Save button panel. It stays uninitialized until late in _initialize, which is why the change
	 * handlers check IsInitialized before touching it.
	 */
	public anywheresoftware.b4a.objects.PanelWrapper _pnlsavedata = null;
	/**
	 * Outer scroll view. _initialize fixes its inner panel height, and the change handlers scroll
	 * it so the revealed save button is in view.
	 */
	public anywheresoftware.b4a.objects.ScrollViewWrapper _svprofile = null;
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
 * Shared click target for the ring, the photo and the badge, since all three are created with the
 * "ChangePic" prefix. It only forwards the request to actmain.
 */
public String  _changepic_click() throws Exception{
Common.CallSubNew(ba, actmain.getObject(), "ChangePic");
return "";
}
/**
 * Gives each view field a fresh, uninitialized wrapper. It runs from innerInitialize before any
 * layout is built.
 */
public String  _class_globals() throws Exception{
_context = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_glide = new ir.sylavio.retrofitglide.Amir_Glide();
_pnlbackpic = new anywheresoftware.b4a.objects.PanelWrapper();
_imguserpic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_etname = new anywheresoftware.b4a.objects.EditTextWrapper();
_etfamily = new anywheresoftware.b4a.objects.EditTextWrapper();
_etmail = new anywheresoftware.b4a.objects.EditTextWrapper();
_lblgendervalue = new anywheresoftware.b4a.objects.LabelWrapper();
_pnlsavedata = new anywheresoftware.b4a.objects.PanelWrapper();
_svprofile = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
/**
 * Runs on every email edit. Only a real change (old differs from new) does anything, and only if
 * the save button is currently hidden. Once the button is shown, further typing leaves the scroll
 * position alone.
 */
public String  _etemail_textchanged(String _old,String _new) throws Exception{
if ((_old).equals(_new) == false) { 
// The fields are filled in _initialize before _pnlsavedata is initialized. This guard keeps any
// event raised during that fill from touching the uninitialized panel.
if (_pnlsavedata.IsInitialized()) { 
if (_pnlsavedata.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_pnlsavedata.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
// Scrolls to the button's bottom edge. For example, with the button at top 512dip and 48dip tall,
// the scroll target is 560dip.
_svprofile.setScrollPosition((int) (_pnlsavedata.getTop()+_pnlsavedata.getHeight()));
 };
 };
 };
return "";
}
/**
 * Same reveal rule as the email handler, for the last-name field.
 */
public String  _etfamily_textchanged(String _old,String _new) throws Exception{
if ((_old).equals(_new) == false) { 
if (_pnlsavedata.IsInitialized()) { 
if (_pnlsavedata.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_pnlsavedata.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
_svprofile.setScrollPosition((int) (_pnlsavedata.getTop()+_pnlsavedata.getHeight()));
 };
 };
 };
return "";
}
/**
 * Same reveal rule as the email handler, for the first-name field.
 */
public String  _etname_textchanged(String _old,String _new) throws Exception{
if ((_old).equals(_new) == false) { 
if (_pnlsavedata.IsInitialized()) { 
if (_pnlsavedata.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_pnlsavedata.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
_svprofile.setScrollPosition((int) (_pnlsavedata.getTop()+_pnlsavedata.getHeight()));
 };
 };
 };
return "";
}
/**
 * Builds the whole screen into _callerpanel from _userdata, reading keys username, first_name,
 * last_name, gender and email. Order matters: the photo must be placed before the badge and rows,
 * and the last row must set _top before the save button is added.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _callerpanel,anywheresoftware.b4a.objects.collections.Map _userdata) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.drawable.ColorDrawable _clrd = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _icon = null;
int _i = 0;
int _top = 0;
// The 1000dip inner height is only a starting size. It is replaced near the end with the height
// measured from the save button.
_svprofile.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
_callerpanel.AddView((android.view.View)(_svprofile.getObject()),(int) (0),(int) (0),_callerpanel.getWidth(),_callerpanel.getHeight());
_clrd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Transparent fill with a 2dip yellow border. The 255dip radius is larger than half of the 88dip
// size, so the border is drawn as a circle ring.
_clrd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),starter._coloryellow);
_pnlbackpic.Initialize(ba,"ChangePic");
_pnlbackpic.setBackground((android.graphics.drawable.Drawable)(_clrd.getObject()));
// Centres the 88dip ring horizontally, at 50% of the width minus 44dip, 20dip from the top. The
// 80dip photo at 50% minus 40dip and top 24dip then sits 4dip inside the ring on every side.
_svprofile.getPanel().AddView((android.view.View)(_pnlbackpic.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (88)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (88)));
_imguserpic.Initialize(ba,"ChangePic");
_imguserpic.setTag(anywheresoftware.b4a.keywords.Common.Null);
// Loads the image from the link that mycodes builds from starter._imguser. A thumbnail request
// from the starter._path URI is set alongside it, and the result is circle-cropped into the photo
// view.
_glide.Load(mycodes._setlink(ba,starter._imguser)).ThumbnailRequest(_glide.LoadWith().URI(starter._path)).Apply(_glide.getRO().CircleCrop()).Into((android.widget.ImageView)(_imguserpic.getObject()));
_svprofile.getPanel().AddView((android.view.View)(_imguserpic.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
_clrd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Solid yellow fill with the same oversized radius, so the 24dip badge is drawn as a round dot.
_clrd.Initialize(starter._coloryellow,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (255)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mycodes._createlbl(ba,_lbl,"ChangePic",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS()))),(int) (17),starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.setBackground((android.graphics.drawable.Drawable)(_clrd.getObject()));
_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe3c9))));
// Puts the badge at the photo's left edge and 60dip below its top. Because it is 24dip tall, it
// ends 84dip down, overhanging the 80dip photo by 4dip.
_svprofile.getPanel().AddView((android.view.View)(_lbl.getObject()),_imguserpic.getLeft(),(int) (_imguserpic.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
_clrd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// This single rounded, 1dip light-gray border drawable is set as the background of all five row
// panels.
_clrd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),starter._colorlightgray);
// one row each: username, first name, last name, gender, email
{
final int step55 = 1;
final int limit55 = (int) (4);
// The step is 1 and the limit is 4, so the loop runs exactly five times, for i from 0 to 4. The
// switches below rely on these exact indexes.
for (_i = (int) (0) ; (step55 > 0 && _i <= limit55) || (step55 < 0 && _i >= limit55); _i = ((int)(0 + _i + step55)) ) {
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"");
_pnl.setBackground((android.graphics.drawable.Drawable)(_clrd.getObject()));
// Each row is 48dip tall, inset 32dip on both sides, and spaced 72dip apart. Row 0 starts at 24 +
// 80 + 48 = 152dip, so row 4 starts at 152 + 4×72 = 440dip.
_svprofile.getPanel().AddView((android.view.View)(_pnl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),(int) (_imguserpic.getTop()+_imguserpic.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72))*_i),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mycodes._createlbl(ba,_lbl,"",starter._fontn,(int) (12),starter._colorlightgray,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The white background covers the part of the row border behind the caption. The spaces padding
// each caption widen this gap.
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
switch (_i) {
case 0: {
_lbl.setText(BA.ObjectToCharSequence("       نام کاربری       "));
 break; }
case 1: {
_lbl.setText(BA.ObjectToCharSequence("       نام       "));
 break; }
case 2: {
_lbl.setText(BA.ObjectToCharSequence("       نام خانوادگی       "));
 break; }
case 3: {
_lbl.setText(BA.ObjectToCharSequence("       جنسیت       "));
 break; }
case 4: {
_lbl.setText(BA.ObjectToCharSequence("       ایمیل       "));
 break; }
}
;
// The caption is placed 10dip above the row top and is 20dip tall, so its middle lies on the row's
// top border line.
_svprofile.getPanel().AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),(int) (_pnl.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
// Shrinks the caption to its measured text width before right-aligning it. Without this, it would
// keep the 50% width set just above.
_lbl.setWidth((int) (mycodes._gettextwidth(ba,_lbl)));
// caption sits on the right edge of the row's border
_lbl.setLeft((int) (_pnl.getLeft()+_pnl.getWidth()-_lbl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
switch (_i) {
case 0: {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mycodes._createlbl(ba,_lbl,"",starter._fontn,(int) (14),starter._colordark,(int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The username is shown in a plain label, so it cannot be edited. It is passed through
// mycodes._convertenglish before display.
_lbl.setText(BA.ObjectToCharSequence(mycodes._convertenglish(ba,BA.ObjectToString(_userdata.Get((Object)("username"))))));
_pnl.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(int) (0),(int) (_pnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64))),_pnl.getHeight());
 break; }
case 1: {
mycodes._createedittext(ba,_etname,"etName",anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),starter._colordark,starter._fontn,(int) (14),starter._colorlightgray);
_etname.setHint("نام را وارد کنید.");
_pnl.AddView((android.view.View)(_etname.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (_pnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),_pnl.getHeight());
// A missing first_name leaves the field empty so that its hint shows. The last-name and email rows
// follow the same rule.
if (_userdata.Get((Object)("first_name"))!= null) { 
_etname.setText(BA.ObjectToCharSequence(_userdata.Get((Object)("first_name"))));
 };
 break; }
case 2: {
mycodes._createedittext(ba,_etfamily,"etFamily",anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),starter._colordark,starter._fontn,(int) (14),starter._colorlightgray);
_etfamily.setHint("نام خانوادگی را وارد کنید.");
_pnl.AddView((android.view.View)(_etfamily.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (_pnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),_pnl.getHeight());
if (_userdata.Get((Object)("last_name"))!= null) { 
_etfamily.setText(BA.ObjectToCharSequence(_userdata.Get((Object)("last_name"))));
 };
 break; }
case 3: {
mycodes._createlbl(ba,_lblgendervalue,"selectGender",starter._fontn,(int) (14),starter._colordark,(int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// A null gender shows the prompt and keeps the tag null. "MALE" and "FEMALE" set matching text and
// tags. Any other value leaves the label as _createlbl made it.
if (_userdata.Get((Object)("gender"))== null) { 
_lblgendervalue.setText(BA.ObjectToCharSequence("انتخاب کنید"));
_lblgendervalue.setTag(anywheresoftware.b4a.keywords.Common.Null);
 }else if((_userdata.Get((Object)("gender"))).equals((Object)("MALE"))) { 
_lblgendervalue.setText(BA.ObjectToCharSequence("آقا"));
_lblgendervalue.setTag((Object)("MALE"));
 }else if((_userdata.Get((Object)("gender"))).equals((Object)("FEMALE"))) { 
_lblgendervalue.setText(BA.ObjectToCharSequence("خانم"));
_lblgendervalue.setTag((Object)("FEMALE"));
 };
_pnl.AddView((android.view.View)(_lblgendervalue.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(int) (0),(int) (_pnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64))),_pnl.getHeight());
_icon = new anywheresoftware.b4a.objects.LabelWrapper();
// The arrow icon shares the "selectGender" prefix with the value label, so tapping either one
// opens the gender menu.
mycodes._createlbl(ba,_icon,"selectGender",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS()))),(int) (25),starter._colorlightgray,(int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_icon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5cf))));
_pnl.AddView((android.view.View)(_icon.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),_pnl.getHeight());
 break; }
case 4: {
mycodes._createedittext(ba,_etmail,"etEmail",anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),starter._colordark,starter._fontn,(int) (14),starter._colorlightgray);
_etmail.setHint("ایمیل را وارد کنید.");
_pnl.AddView((android.view.View)(_etmail.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (_pnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),_pnl.getHeight());
if (_userdata.Get((Object)("email"))!= null) { 
_etmail.setText(BA.ObjectToCharSequence(_userdata.Get((Object)("email"))));
 };
// the save button goes below the last row
_top = (int) (_pnl.getTop()+_pnl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
 break; }
}
;
 }
};
_pnlsavedata.Initialize(ba,"");
mycodes._setpanelradii(ba,_pnlsavedata,starter._coloryellow,starter._coloryellow,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)))});
// Stays hidden until a change handler or a gender pick reveals it.
_pnlsavedata.setVisible(anywheresoftware.b4a.keywords.Common.False);
_svprofile.getPanel().AddView((android.view.View)(_pnlsavedata.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),_top,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mycodes._createlbl(ba,_lbl,"SaveData",starter._fontm,(int) (16),starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.setText(BA.ObjectToCharSequence("ذخیره تغییرات"));
_pnlsavedata.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_pnlsavedata.getWidth(),_pnlsavedata.getHeight());
// Content height is the button's bottom plus a 16dip margin, for example 512 + 48 + 16 = 576dip,
// so nothing is cut off when scrolling.
_svprofile.getPanel().setHeight((int) (_pnlsavedata.getTop()+_pnlsavedata.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
_svprofile.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Copies the picked item's title into the label and sets the tag from the item id. Id 1 gives
 * "FEMALE", and any other id gives "MALE", matching the two items added in _selectgender_click.
 */
public String  _popgender_itemclicked(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
_lblgendervalue.setText(BA.ObjectToCharSequence(_item.getTitle()));
if (_item.getId()==1) { 
_lblgendervalue.setTag((Object)("FEMALE"));
 }else {
_lblgendervalue.setTag((Object)("MALE"));
 };
// Unlike the text handlers, this reveals and scrolls even when the button is already visible.
if (_pnlsavedata.IsInitialized()) { 
_pnlsavedata.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
_svprofile.setScrollPosition((int) (_pnlsavedata.getTop()+_pnlsavedata.getHeight()));
 };
return "";
}
/**
 * Hides the keyboard first, then validates. The first failing check sends its toast text to
 * actmain's ShowToast and stops there. Email is not checked.
 */
public String  _savedata_click() throws Exception{
anywheresoftware.b4a.objects.IME _ime = null;
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("");
_ime.HideKeyboard(ba);
// First and last names each need at least 2 characters after trimming. For example, " a " trims to
// "a", length 1, and is rejected.
if (_etname.getText().trim().length()<2) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actmain.getObject(),"ShowToast","نام خود را وارد کنید!");
 }else if(_etfamily.getText().trim().length()<2) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actmain.getObject(),"ShowToast","نام خانوادگی خود را وارد کنید!");
 }else if(_lblgendervalue.getTag()== null) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,actmain.getObject(),"ShowToast","جنسیت خود را انتخاب کنید!");
 }else {
// Saving is done entirely in actmain. This class only reads the fields back in _savedataok.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,actmain.getObject(),"SaveData");
 };
return "";
}
/**
 * Sets the shared display name to the trimmed first name, a space, and the trimmed last name. For
 * example, "ab " and " cd" become "ab cd". It then hides the save button until the next edit.
 */
public String  _savedataok() throws Exception{
_starter._displayname = _etname.getText().trim()+" "+_etfamily.getText().trim();
_pnlsavedata.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Sender returns the view that raised the click, either the value label or the arrow icon. The
 * popup is anchored there and reports its choice to _popgender_itemclicked through the "popGender"
 * prefix.
 */
public String  _selectgender_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _sender = null;
de.amberhome.objects.appcompat.ACPopupMenuWrapper _popgender = null;
_sender = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_sender = (anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
_popgender = new de.amberhome.objects.appcompat.ACPopupMenuWrapper();
_popgender.Initialize(ba,"popGender",(android.view.View)(_sender.getObject()));
// Item ids 1 and 2 are the values _popgender_itemclicked maps to "FEMALE" and everything else, so
// they must stay in step.
_popgender.AddMenuItem((int) (1),BA.ObjectToCharSequence(mycodes._farsifont(ba,"خانم","Center").getObject()),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
_popgender.AddMenuItem((int) (2),BA.ObjectToCharSequence(mycodes._farsifont(ba,"آقا","Center").getObject()),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
_popgender.Show();
return "";
}
/**
 * Re-runs the same load chain as _initialize. It uses the current starter._imguser and
 * starter._path values and needs _imguserpic to be initialized already.
 */
public String  _setpic() throws Exception{
_glide.Load(mycodes._setlink(ba,starter._imguser)).ThumbnailRequest(_glide.LoadWith().URI(starter._path)).Apply(_glide.getRO().CircleCrop()).Into((android.widget.ImageView)(_imguserpic.getObject()));
return "";
}
/**
 * Stores the sender so that Sender(ba) can return it inside the event method. It then returns
 * SubNotFound, so no sub is run by this method itself.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
