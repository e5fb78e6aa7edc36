/*
 * Static helper functions for a B4A Android app, grouped in one module with no usable instance.
 * They cover network and installed-package checks, digit-script and number formatting, builders
 * for labels, edit texts, rich text and a timed toast-style panel, view styling through
 * reflection, URL and HTML helpers, and saving the login token. Fonts, colours, URLs and the HTTP
 * builder come from the starter module through the shared static instance mostCurrent, so that
 * module must be set up before those helpers run. _savemaindata writes the token file and then
 * calls _setheader, which reads that file back into the request builder.
 */
package com.torderia.app;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class mycodes
{
  /**
   * Shared instance through which the static methods reach other modules; the font, colour, URL
   * and builder helpers dereference mostCurrent._starter.
   */
  private static mycodes mostCurrent = new mycodes();
/**
 * References to other modules; of these only _starter is read in this file.
 */
public Common __c = null;
public b4a.example.dateutils _dateutils = null;
public com.torderia.app.main _main = null;
public com.torderia.app.starter _starter = null;
public com.torderia.app.actmain _actmain = null;
public com.torderia.app.actcourse _actcourse = null;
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
 * The module is used only through its static methods, so asking it for an object always throws.
 */
public static Object  getObject( ) {
		throw new RuntimeException("Code module does not support this method.");}
/**
 * Asks the context for the "connectivity" system service and then for its active network info.
 * Returns false when there is no active network, and otherwise whether that network is connected
 * or connecting.
 */
public static boolean  _checkconnection(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.GetContext(_ba.processBA != null ? _ba.processBA : _ba);
_r.Target = _r.RunMethod2("getSystemService","connectivity","java.lang.String");
_r.Target = _r.RunMethod("getActiveNetworkInfo");
if (_r.Target!= null) { 
return BA.ObjectToBoolean(_r.RunMethod("isConnectedOrConnecting"));
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Fetches the full installed-package list and checks for an exact, case-sensitive match of the
 * given package name.
 */
public static boolean  _chekisaappinstall(anywheresoftware.b4a.BA _ba,String _packagename) throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _pk = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
_pk = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _pk.GetInstalledPackages();
return _lst.IndexOf((Object)(_packagename))!=-1;
}
/**
 * Inserts a comma before every third digit counted from the right, for example "1234567" becomes
 * "1,234,567". Characters that are not digits are skipped and do not reset the count.
 */
public static String  _commanumbersplit(anywheresoftware.b4a.BA _ba,String _numstr) throws Exception{
int _x = 0;
int _t = 0;
_x = 0;
// _t counts the digits already placed in the current group of three.
_t = (int) (0);
{
final int step4 = -1;
final int limit4 = (int) (0);
_x = (int) (_numstr.length()-1) ;
for (;_x >= limit4 ;_x = _x + step4 ) {
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_numstr.charAt(_x)))) { 
// The first two digits of a group only advance the count.
if (_t<2) { 
_t = (int) (_t+1);
 }else if(_t==2) { 
// No comma is placed before the leftmost character, so "100" stays unchanged.
if (_x!=0) { 
// The insertion sits to the right of _x, so the descending scan still reaches the remaining digits
// at their old indices.
_numstr = _numstr.substring((int) (0),_x)+","+_numstr.substring(_x,_numstr.length());
_t = (int) (0);
 };
_t = (int) (0);
 };
 }
}
};
return _numstr;
}
/**
 * Replaces each ASCII digit 0-9 with the matching Extended Arabic-Indic digit and leaves every
 * other character alone.
 */
public static String  _convertenglish(anywheresoftware.b4a.BA _ba,String _s) throws Exception{
_s = _s.replace("0","۰").replace("1","۱").replace("2","۲").replace("3","۳").replace("4","۴").replace("5","۵").replace("6","۶").replace("7","۷").replace("8","۸").replace("9","۹");
return _s;
}
/**
 * Reverse mapping: turns Extended Arabic-Indic digits back into ASCII 0-9. It does the same work
 * as _getenglishdigit.
 */
public static String  _convertpersian(anywheresoftware.b4a.BA _ba,String _s) throws Exception{
_s = _s.replace("۰","0").replace("۱","1").replace("۲","2").replace("۳","3").replace("۴","4").replace("۵","5").replace("۶","6").replace("۷","7").replace("۸","8").replace("۹","9");
return _s;
}
/**
 * Parses the string as a double, truncates it to an int, divides by 10 and truncates again. For
 * example "12345.6" gives 12345, then 1234.5, and returns "1234". Text that is not numeric throws
 * NumberFormatException.
 */
public static String  _convertrt(anywheresoftware.b4a.BA _ba,String _num) throws Exception{
return BA.NumberToString((int) ((int) (Double.parseDouble(_num))/(double)10));
}
/**
 * Initializes the edit text with the event name and then applies background colour, gravity, text
 * colour, typeface, text size and hint colour. The caller still has to add it to a parent view.
 */
public static String  _createedittext(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.EditTextWrapper _edt,String _eventname,int _color,int _gravity,int _txtcolor,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font,int _txtsize,int _hintcolor) throws Exception{
_edt.Initialize(_ba,_eventname);
_edt.setColor(_color);
_edt.setGravity(_gravity);
_edt.setTextColor(_txtcolor);
_edt.setTypeface(_font.getObject());
_edt.setTextSize((float) (_txtsize));
_edt.setHintColor(_hintcolor);
return "";
}
/**
 * Initializes a label and sets its typeface, size, colour and gravity. The toast panel uses it,
 * and the label is added to a parent afterwards.
 */
public static String  _createlbl(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _eventname,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font,int _size,int _color,int _gravity) throws Exception{
_lbl.Initialize(_ba,_eventname);
_lbl.setTypeface(_font.getObject());
_lbl.setTextSize((float) (_size));
_lbl.setTextColor(_color);
_lbl.setGravity(_gravity);
return "";
}
/**
 * Starts the toast state machine with no parent module, since the resumable reads the starter
 * module through mostCurrent instead.
 */
public static void  _createtoast(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _act,int _dur,String _txt) throws Exception{
ResumableSub_CreateToast rsub = new ResumableSub_CreateToast(null,_ba,_act,_dur,_txt);
rsub.resume(_ba.processBA != null ? _ba.processBA : _ba, null);
}
/**
 * Shows a rounded, text-sized panel near the bottom of the activity, waits _dur seconds, and then
 * fades it out. States: 0 builds the views, 1 checks the minimum height, 3 enforces it, 6
 * positions the panel, shows it and sleeps, and 7 hides it.
 */
public static class ResumableSub_CreateToast extends BA.ResumableSub {
public ResumableSub_CreateToast(com.torderia.app.mycodes parent,anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _act,int _dur,String _txt) {
this.parent = parent;
this._ba = _ba;
this._act = _act;
this._dur = _dur;
this._txt = _txt;
}
com.torderia.app.mycodes parent;
anywheresoftware.b4a.BA _ba;
anywheresoftware.b4a.objects.ActivityWrapper _act;
int _dur;
String _txt;
anywheresoftware.b4a.objects.PanelWrapper _pnlback = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbacktoast = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltxttoast = null;
anywheresoftware.b4a.objects.StringUtils _su = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Outer panel: starts hidden at 90% of the screen height, full width. Its height is replaced later
// by the measured label height.
_pnlback = new anywheresoftware.b4a.objects.PanelWrapper();
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_pnlbacktoast = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltxttoast = new anywheresoftware.b4a.objects.LabelWrapper();
_su = new anywheresoftware.b4a.objects.StringUtils();
_pnlback.Initialize(_ba,"");
_pnlback.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
_pnlback.setVisible(anywheresoftware.b4a.keywords.Common.False);
_act.AddView((android.view.View)(_pnlback.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),_ba));
// Rounded background drawable with a fixed colour constant and a 16dip corner radius.
_cd.Initialize((int) (0xf04d4d4d),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
_pnlbacktoast.Initialize(_ba,"");
_pnlbacktoast.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_pnlback.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// The inner panel is inset 10% from the left and spans 80% of the width, so it sits centred. Its
// 56dip height is only provisional.
_pnlback.AddView((android.view.View)(_pnlbacktoast.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),_ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),_ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_createlbl(_ba,_lbltxttoast,"",mostCurrent._starter._fontm,(int) (14),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbltxttoast.setText(BA.ObjectToCharSequence(_txt));
// The label first fills the inner panel so its width is known before the multi-line text height is
// measured.
_pnlbacktoast.AddView((android.view.View)(_lbltxttoast.getObject()),(int) (0),(int) (0),_pnlbacktoast.getWidth(),_pnlbacktoast.getHeight());
// Label height becomes the measured text height plus 8dip of padding.
_lbltxttoast.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbltxttoast.getObject()),BA.ObjectToCharSequence(_lbltxttoast.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
if (true) break;

case 1:
this.state = 6;
// Short text is raised to a minimum height of 36dip through state 3. Otherwise state 6 follows
// directly.
if (_lbltxttoast.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36))) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 6;
_lbltxttoast.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36)));
if (true) break;

case 6:
this.state = -1;
// The final label height is passed on to the inner and outer panels so all three match.
_pnlbacktoast.setHeight(_lbltxttoast.getHeight());
_pnlback.setHeight(_pnlbacktoast.getHeight());
// Places the panel so its bottom edge sits 64dip above the bottom of the screen.
_pnlback.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba)-_pnlback.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64))));
_pnlback.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
// Duration is given in seconds. For example _dur = 3 sleeps 3000 ms before the fade-out.
anywheresoftware.b4a.keywords.Common.Sleep(_ba,this,_dur*1000);
// continues in state 7 once the sleep is over
this.state = 7;
return;

case 7:
this.state = -1;
// Fades the panel out over 300 ms. It stays in the activity's view tree, only invisible.
_pnlback.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

            }
        }
    }
}
/**
 * Calls setVerticalScrollBarEnabled on the underlying ScrollView through reflection, passing a
 * false value.
 */
public static String  _disablescroolbar(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _scrollview1.getObject();
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
return "";
}
/**
 * Builds rich text in the starter's _fontn at size 15. The alignment must be exactly "Right",
 * "Center" or "Left" (case-sensitive); any other value returns null.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _farsifont(anywheresoftware.b4a.BA _ba,String _txt,String _align) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _premessage = null;
_premessage = new anywheresoftware.b4a.objects.CSBuilder();
if (_align.equals("Right")) { 
_premessage.Initialize().Typeface((android.graphics.Typeface)(mostCurrent._starter._fontn.getObject())).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_RIGHT")).Size((int) (15)).Append(BA.ObjectToCharSequence(_txt)).PopAll();
return _premessage;
 }else if(_align.equals("Center")) { 
_premessage.Initialize().Typeface((android.graphics.Typeface)(mostCurrent._starter._fontn.getObject())).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Size((int) (15)).Append(BA.ObjectToCharSequence(_txt)).PopAll();
return _premessage;
 }else if(_align.equals("Left")) { 
_premessage.Initialize().Typeface((android.graphics.Typeface)(mostCurrent._starter._fontn.getObject())).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_LEFT")).Size((int) (15)).Append(BA.ObjectToCharSequence(_txt)).PopAll();
return _premessage;
 };
return null;
}
/**
 * Same as _farsifont but uses the starter's _fontb and a size chosen by the caller. An unknown
 * alignment string also returns null.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _farsifontb(anywheresoftware.b4a.BA _ba,String _txt,String _align,int _size) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _premessage = null;
_premessage = new anywheresoftware.b4a.objects.CSBuilder();
if (_align.equals("Right")) { 
_premessage.Initialize().Typeface((android.graphics.Typeface)(mostCurrent._starter._fontb.getObject())).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_RIGHT")).Size(_size).Append(BA.ObjectToCharSequence(_txt)).PopAll();
return _premessage;
 }else if(_align.equals("Center")) { 
_premessage.Initialize().Typeface((android.graphics.Typeface)(mostCurrent._starter._fontb.getObject())).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Size(_size).Append(BA.ObjectToCharSequence(_txt)).PopAll();
return _premessage;
 }else if(_align.equals("Left")) { 
_premessage.Initialize().Typeface((android.graphics.Typeface)(mostCurrent._starter._fontb.getObject())).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_LEFT")).Size(_size).Append(BA.ObjectToCharSequence(_txt)).PopAll();
return _premessage;
 };
return null;
}
/**
 * Always centred text in the starter's _fontm at size 14 with a fixed colour constant. PopAll
 * closes every style that was opened.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _farsifontback(anywheresoftware.b4a.BA _ba,String _txt) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _premessage = null;
_premessage = new anywheresoftware.b4a.objects.CSBuilder();
_premessage = _premessage.Initialize().Typeface((android.graphics.Typeface)(mostCurrent._starter._fontm.getObject())).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Color((int) (0xff00a651)).Size((int) (14)).Append(BA.ObjectToCharSequence(_txt)).PopAll();
return _premessage;
}
/**
 * Maps Extended Arabic-Indic digits to ASCII 0-9, the same mapping as _convertpersian.
 */
public static String  _getenglishdigit(anywheresoftware.b4a.BA _ba,String _s) throws Exception{
_s = _s.replace("۰","0").replace("۱","1").replace("۲","2").replace("۳","3").replace("۴","4").replace("۵","5").replace("۶","6").replace("۷","7").replace("۸","8").replace("۹","9");
return _s;
}
/**
 * Measures the label's current text width using its typeface and text size. The 1x1 mutable bitmap
 * exists only to give the canvas something to draw on; its size does not affect the result.
 */
public static float  _gettextwidth(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_b.InitializeMutable((int) (1),(int) (1));
_c.Initialize2((android.graphics.Bitmap)(_b.getObject()));
return (float) (_c.MeasureStringWidth(_lbl.getText(),(android.graphics.Typeface)(_lbl.getTypeface()),(float) (_lbl.getTextSize())));
}
/**
 * Applies a two-colour gradient background with the given corner radius. _direction must be the
 * name of a GradientDrawable.Orientation constant, such as "TOP_BOTTOM".
 */
public static String  _gradient(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _cls,int _startcolor,int _endcolor,String _direction,int _radios) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
int _arr[] = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_arr = new int[(int) (2)];
;
_arr[(int) (0)] = _startcolor;
_arr[(int) (1)] = _endcolor;
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,_direction),_arr);
_gd.setCornerRadius((float) (_radios));
_cls.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
return "";
}
/**
 * Invokes a method named isRtl, with the string as argument, on the process context through
 * JavaObject, and converts the result to a boolean.
 */
public static boolean  _isrtl(anywheresoftware.b4a.BA _ba,String _s) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
return BA.ObjectToBoolean(_jo.RunMethod("isRtl",new Object[]{(Object)(_s)}));
}
/**
 * Builds the VIEW intent from the static OpenBrowser method of the class named package name plus
 * ".projectutils", then starts that intent as an activity.
 */
public static String  _openbrowser(anywheresoftware.b4a.BA _ba,String _url) throws Exception{
anywheresoftware.b4j.object.JavaObject _p = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_p = new anywheresoftware.b4j.object.JavaObject();
_p.InitializeStatic(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".projectutils");
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in = (anywheresoftware.b4a.objects.IntentWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), (android.content.Intent)(_p.RunMethod("OpenBrowser",new Object[]{(Object)(_url)})));
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,(Object)(_in.getObject()));
return "";
}
/**
 * Delegates to android.graphics.Color.parseColor, which accepts forms such as "#RRGGBB" and
 * "#AARRGGBB" and throws IllegalArgumentException on text it cannot parse.
 */
public static int  _parsecolor(anywheresoftware.b4a.BA _ba,String _scolor) throws Exception{
anywheresoftware.b4j.object.JavaObject _i = null;
_i = new anywheresoftware.b4j.object.JavaObject();
_i.InitializeStatic("android.graphics.Color");
return (int)(BA.ObjectToNumber(_i.RunMethod("parseColor",new Object[]{(Object)(_scolor)})));
}
/**
 * Replaces every tag-like span from '<' to the next '>' with a single space. For example
 * "<b>Hi</b>" becomes " Hi ", so callers may need to trim the result.
 */
public static String  _removetags(anywheresoftware.b4a.BA _ba,String _html) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_m = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_m = anywheresoftware.b4a.keywords.Common.Regex.Matcher2("<[^>]*>",anywheresoftware.b4a.keywords.Common.Regex.CASE_INSENSITIVE,_html);
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _m.getObject();
return BA.ObjectToString(_r.RunMethod2("replaceAll"," ","java.lang.String"));
}
/**
 * Stores the access token with a "Bearer " prefix in the internal file "access", then rebuilds the
 * request builder. The write has to come first because _setheader reads that file. It also copies
 * display name, avatar and username into the starter module.
 */
public static String  _savemaindata(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.Map _data) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"access","Bearer "+BA.ObjectToString(_data.Get((Object)("access_token"))));
_setheader(_ba);
mostCurrent._starter._displayname = BA.ObjectToString(_data.Get((Object)("displayName")));
mostCurrent._starter._imguser = BA.ObjectToString(_data.Get((Object)("avatar")));
mostCurrent._starter._username = BA.ObjectToString(_data.Get((Object)("username")));
return "";
}
/**
 * Re-initializes the starter's request builder with the API base URL, turns off cache and cookies,
 * and adds an Authorization header from the "access" file. When that file does not exist, no auth
 * header is added.
 */
public static String  _setheader(anywheresoftware.b4a.BA _ba) throws Exception{
mostCurrent._starter._builder.Initialize(_ba.processBA != null ? _ba.processBA : _ba);
mostCurrent._starter._builder.baseUrl(mostCurrent._starter._apiurl);
mostCurrent._starter._builder.addCache(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._builder.addCookie(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"access")) { 
mostCurrent._starter._builder.addHeader((java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("Authorization"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"access"))}).getObject()));
 };
return "";
}
/**
 * Restyles a label that already exists. Unlike _createlbl, it does not initialize it.
 */
public static String  _setlabel(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,int _align,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tp,float _size,int _color) throws Exception{
_lbl.setGravity(_align);
_lbl.setTypeface(_tp.getObject());
_lbl.setTextSize(_size);
_lbl.setTextColor(_color);
return "";
}
/**
 * Calls TextView.setLineSpacing(add, mult) through reflection with a fixed extra spacing of 2 and
 * _padding as the multiplier. For example, a _padding of 1.2 spaces lines at 1.2 times their
 * height plus 2 pixels.
 */
public static String  _setlinespace(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lblcontent,float _padding) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _lblcontent.getObject();
_r.RunMethod3("setLineSpacing",BA.NumberToString(2),"java.lang.float",BA.NumberToString(_padding),"java.lang.float");
return "";
}
/**
 * URLs that start with "https" are returned unchanged. Any other value gets a leading slash if it
 * lacks one and is prefixed with the starter's file URL, so "img/a.png" becomes fileurl +
 * "/img/a.png".
 */
public static String  _setlink(anywheresoftware.b4a.BA _ba,String _url) throws Exception{
if (_url.startsWith("https")==anywheresoftware.b4a.keywords.Common.False) { 
if (_url.startsWith("/")==anywheresoftware.b4a.keywords.Common.False) { 
_url = "/"+_url;};
_url = mostCurrent._starter._fileurl+_url;
 };
return _url;
}
/**
 * Calls a method named setPanelRadii on the process context with the panel view, width, colour and
 * radii array, and returns nothing useful.
 */
public static String  _setpanelradii(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _ui,int _width,int _color,float[] _radii) throws Exception{
anywheresoftware.b4j.object.JavaObject _j = null;
_j = new anywheresoftware.b4j.object.JavaObject();
_j.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
_j.RunMethod("setPanelRadii",new Object[]{_ui.getObject(),(Object)(_width),(Object)(_color),(Object)(_radii)});
return "";
}
/**
 * Builds the policy text as alternating headings (_fontm, size 16, _colorblue) and body paragraphs
 * (_fontn, size 14, _colordark), all right-aligned. Each Append is followed by three Pops that
 * close the typeface, size and colour opened for it, so the next section starts with only the
 * alignment still open.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _setpolicy(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _h = null;
_h = new anywheresoftware.b4a.objects.CSBuilder();
_h.Initialize().Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_RIGHT")).Typeface((android.graphics.Typeface)(mostCurrent._starter._fontm.getObject())).Size((int) (16)).Color(mostCurrent._starter._colorblue).Append(BA.ObjectToCharSequence("سیاست‌های حریم شخصی"+"\n")).Pop().Pop().Pop();
_h.Typeface((android.graphics.Typeface)(mostCurrent._starter._fontn.getObject())).Size((int) (14)).Color(mostCurrent._starter._colordark).Append(BA.ObjectToCharSequence("حریم شخصی شما برای ما بسیار ارزشمند است و برای روشن شدن این حریم خصوصی بین ما و کاربران توافق نامه زیر تنظیم شده است. در این توافق نامه شرایط استفاده از برنامه نمونه، حریم شخصی، اطلاعاتی که از طریق برنامه از شما گردآوری می‌شود، نحوه ذخیره و استفاده آنها را توضیح خواهیم داد.")).Pop().Pop().Pop();
_h.Typeface((android.graphics.Typeface)(mostCurrent._starter._fontm.getObject())).Size((int) (16)).Color(mostCurrent._starter._colorblue).Append(BA.ObjectToCharSequence("\n\n"+"جمع آوری و استفاده از اطلاعات"+"\n")).Pop().Pop().Pop();
_h.Typeface((android.graphics.Typeface)(mostCurrent._starter._fontn.getObject())).Size((int) (14)).Color(mostCurrent._starter._colordark).Append(BA.ObjectToCharSequence("هدف ما از جمع آوری اطلاعات، ارائه خدمات بهتر به تمام کاربران است. طبق این داده‌ها امکان تطبیق شخص کاربر و داده بدون درخواست کاربر و ارائه اطلاعات بیشتر، وجود ندارد و در حقیقت این دسته از اطلاعات، ارتباطی با اطلاعات شخصی و فردی شما ندارد.\nاز طریق برنامه نمونه، این اطلاعات از سوی کاربران به سمت سرورهای داده و آمارگیری فرستاده می‌شوند: نسخه اندروید، اطلاعات وابسته به برنامه و ارتقاء برنامه و اطلاعات مربوط به رویدادهای برنامه همچون کرش یا از کار افتادن و مشکلات پیش آمده در استفاده از اپلیکیشن و سایر پارامترهای مورد استفاده در برنامه.\nما ممکن است از شرکت‌های تحلیل اطلاعات و واسط تبلیغاتی برای تحلیل استفاده از سرویس‌های برنامه، کمک بگیریم.\nامنیت اطلاعات شما برای ما مهم می باشد. اطلاعاتی که از شما جمع آوری می‌شود، این اطلاعات ممکن است به صورت غیر مستقیم برای داده‌های عظیم استفاده شود. مثلا کاربرانی که از برند خاصی از موبایل استفاده کرده‌اند.\n\t")).Pop().Pop().Pop();
_h.Typeface((android.graphics.Typeface)(mostCurrent._starter._fontm.getObject())).Size((int) (16)).Color(mostCurrent._starter._colorblue).Append(BA.ObjectToCharSequence("\n"+"حقوق مالکیت"+"\n")).Pop().Pop().Pop();
// the fourth Pop also removes the right alignment set at the start
_h.Typeface((android.graphics.Typeface)(mostCurrent._starter._fontn.getObject())).Size((int) (14)).Color(mostCurrent._starter._colordark).Append(BA.ObjectToCharSequence("تمامی متون، تصاویر و آثار دیگر در محتوای برنامه نمونه، به جز مطالب منتشر شده و ارائه شده توسط کاربران ـ مگر اینکه غیر آن نشان داده شده باشد ـ دارای حقوق محفوظ بوده و بدون رضایت حق استفاده از آن‌ها را ندارد.\nاز آنجا که مالکیت معنوی غالب آثار موجود در برنامه ها در اختیار اشخاص حقیقی و حقوقی است و ما با کسب اجازه از صاحبان آثار یا ناشران مربوطه، از آنها استفاده نموده ایم، لذا کاربران توجه داشته باشند که استفاده غیر مجاز از برنامه‌ها، نافی حقوق ما به لحاظ قانونی است و حقوق فردی اشخاص نیز بر عهده شخص خاطی خواهد بود.\t")).Pop().Pop().Pop().Pop();
// The closing contact line is centred, and its ASCII digits go through _convertenglish before
// being appended. PopAll closes the remaining styles.
_h.Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Typeface((android.graphics.Typeface)(mostCurrent._starter._fontm.getObject())).Size((int) (14)).Color(mostCurrent._starter._colorblue).Append(BA.ObjectToCharSequence(_convertenglish(_ba,"\n\n"+"برای تماس با ما از طریق ایمیل آدرس\nsupport@mail.example\nو یا شماره تماس 02100000000\nدر ارتباط باشید."+"\n"))).PopAll();
return _h;
}
/**
 * Truncates the parsed amount to an int before multiplying by 10, so "12.9" gives 120. Products
 * above Integer.MAX_VALUE wrap around.
 */
public static int  _setrial(anywheresoftware.b4a.BA _ba,String _amount) throws Exception{
return (int) (Double.parseDouble(_amount))*10;
}
/**
 * Divides the truncated amount by 10 and truncates again, so "1999" gives 199. This is the same
 * arithmetic as _convertrt, but it returns an int.
 */
public static int  _settooman(anywheresoftware.b4a.BA _ba,String _amount) throws Exception{
return (int) ((int) (Double.parseDouble(_amount))/(double)10);
}
/**
 * Fits the text to the label's height. It starts at size 72 and runs a binary-search-like
 * adjustment, then applies 80% of the final size.
 */
public static String  _textsize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _txt) throws Exception{
float _max = 0f;
float _cur = 0f;
anywheresoftware.b4a.objects.StringUtils _s = null;
_max = 0f;
_cur = 0f;
_s = new anywheresoftware.b4a.objects.StringUtils();
_lbl.setText(BA.ObjectToCharSequence(_txt));
_max = (float) (72);
_lbl.setTextSize(_max);
// The halving step starts at the size the label reports after being set to 72.
_cur = _lbl.getTextSize();
int _height = 0;
_height = _s.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_txt));
// grows or shrinks the text size by halving steps until the text fits the label height or the step runs out
while (_cur>0.5 || (_height>_lbl.getHeight() && _cur>0)) {
// Steps shrink by half each pass, for example 36, 18, 9, 4.5, 2.25, 1.125, 0.5625, 0.28125. The
// search then stops, unless the text is still too tall, in which case the halving goes on.
_cur = (float) (_cur/(double)2);
// The measurement uses the size set in the previous pass, so the first pass sees the text at the
// starting size.
_height = _s.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_txt));
// Text shorter than the label grows the size by the current step; otherwise the size shrinks by
// it.
if (_height<_lbl.getHeight()) { 
_lbl.setTextSize((float) (_lbl.getTextSize()+_cur));
 }else {
_lbl.setTextSize((float) (_lbl.getTextSize()-_cur));
 };
 }
;
// The final 20% reduction leaves room around the fitted text.
_lbl.setTextSize((float) (_lbl.getTextSize()*.8));
return "";
}
/**
 * Uses JavaObject to call setSingleLine(true) and setEllipsize with "END" on the label's TextView,
 * which asks for long content to be cut to one line with a trailing ellipsis.
 */
public static String  _truncatelabelcontent(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lblcontent) throws Exception{
anywheresoftware.b4j.object.JavaObject _ct = null;
_ct = new anywheresoftware.b4j.object.JavaObject();
_ct = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _lblcontent.getObject());
_ct.RunMethod("setSingleLine",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
_ct.RunMethod("setEllipsize",new Object[]{(Object)("END")});
return "";
}
public static boolean  _verify_email(anywheresoftware.b4a.BA _ba,String _str) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
_m = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_m = anywheresoftware.b4a.keywords.Common.Regex.Matcher("\\w+@\\w+\\.\\w+",_str);
return _m.Find();
}
/**
 * Wraps the URL in an ACTION_VIEW intent. Uri.parse does no validation, so malformed text still
 * yields an intent.
 */
public static Intent OpenBrowser(String url) {
	return new Intent("android.intent.action.VIEW", Uri.parse(url));
}
/**
 * The module has no process-wide globals to set up, so it returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
