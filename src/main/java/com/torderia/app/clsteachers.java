/*
 * Builds and runs a scrolling list of teacher cards inside a panel given by the caller, using a
 * list of maps passed in at initialization. The LV_ subs are the event handlers for the view
 * created with the "LV" prefix. The item count comes from the list size. The create handler lays
 * out one card's empty views in a fixed child order, and the bind handler fills them in that same
 * order from the map at a given position. A click opens the actteacherdata activity with the row's
 * slug. The scroll handler asks actteacher to load the next page, and _lastrequestsize keeps it
 * from asking twice for the same list size. _initialize must run before any event, because it
 * creates the BA context and the view.
 */
package com.torderia.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

public class clsteachers extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * A static cache of this class's subs, shared by all instances. It is filled once by
     * loadHtSubs on the first initialization and passed to every later BA.
     */
    private static java.util.HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The null check means a second initialize on the same instance reuses its BA. The globals
        // below are still re-run each time, which resets _lv, _glide, _listteachers and
        // _lastrequestsize.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.torderia.app.clsteachers");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode _class_globals is found and invoked through reflection. Otherwise it is
        // raised by name as the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) {
              this.getClass().getMethod("_class_globals", com.torderia.app.clsteachers.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public wir.hitex.recycler.Hitex_LayoutView _lv = null;
public anywheresoftware.b4j.object.JavaObject _j = null;
public ir.sylavio.retrofitglide.Amir_Glide _glide = null;
public anywheresoftware.b4a.objects.collections.List _listteachers = null;
/**
 * -1 means no page has been requested yet. After a request it holds the list size at that moment,
 * and the scroll handler uses it to skip any further requests until the size changes.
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

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
public String  _class_globals() throws Exception{
_lv = new wir.hitex.recycler.Hitex_LayoutView();
_j = new anywheresoftware.b4j.object.JavaObject();
_glide = new ir.sylavio.retrofitglide.Amir_Glide();
_listteachers = new anywheresoftware.b4a.objects.collections.List();
_lastrequestsize = -1;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panelbase,anywheresoftware.b4a.objects.collections.List _listdata) throws Exception{
innerInitialize(_ba);
_j.InitializeContext(ba);
_listteachers.Initialize();
// After this line the field refers to the caller's list object itself. Items the caller later adds
// to that object are counted by _lv_getitemcount and the scroll check.
_listteachers = _listdata;
// Builds the view with an 8 dip header. This header is the reason click positions are shifted in
// _lv_itemclick.
_lv.Initializer(ba,"LV").ListView().Header(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))).Build();
// Fills the full screen width and takes the base panel's height as it is at this moment. If the
// panel has not been sized yet, the view gets that same height.
_panelbase.AddView((android.view.View)(_lv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_panelbase.getHeight());
_lv.Show();
return "";
}
public int  _lv_getitemcount() throws Exception{
// An empty list gives zero cards, and the scroll handler then does nothing.
return _listteachers.getSize();
}
public String  _lv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _item,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _data = null;
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
_data = new anywheresoftware.b4a.objects.collections.Map();
// Positions are shifted by one because of the list header
_data = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listteachers.Get((int) (_position-1))));
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("","");
// The component is built from the running package name plus a relative class name, so the target
// activity must be in this same package.
_intent1.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actteacherdata");
// The only data passed on is the row's slug, read from the same map the card was bound from.
_intent1.PutExtra("slug",_data.Get((Object)("slug")));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_intent1.getObject()));
return "";
}
public String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _profileimg = null;
anywheresoftware.b4a.objects.LabelWrapper _nameteacher = null;
anywheresoftware.b4a.objects.LabelWrapper _describelbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcourse = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltoplevel = null;
anywheresoftware.b4a.objects.LabelWrapper _lblperson = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
anywheresoftware.b4a.objects.collections.List _listai = null;
anywheresoftware.b4a.objects.CSBuilder _csb1 = null;
anywheresoftware.b4a.objects.CSBuilder _csb2 = null;
int _sub1 = 0;
anywheresoftware.b4a.objects.CSBuilder _csb3 = null;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
// Child 0 of the holder is the card panel added in _lv_oncreateviewholder. The indices 0 to 5
// below follow the order of its AddView calls: image, name, description, lesson, course and users
// labels. Reordering those calls would make these casts fail or fill the wrong views. The two
// divider panels at indices 6 and 7 are not read here.
_panel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),  (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_profileimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_profileimg = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(),  (android.widget.ImageView)(_panel.GetView((int) (0)).getObject()));
_nameteacher = new anywheresoftware.b4a.objects.LabelWrapper();
_nameteacher = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),  (android.widget.TextView)(_panel.GetView((int) (1)).getObject()));
_describelbl = new anywheresoftware.b4a.objects.LabelWrapper();
_describelbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),  (android.widget.TextView)(_panel.GetView((int) (2)).getObject()));
_lblcourse = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcourse = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),  (android.widget.TextView)(_panel.GetView((int) (3)).getObject()));
_lbltoplevel = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltoplevel = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),  (android.widget.TextView)(_panel.GetView((int) (4)).getObject()));
_lblperson = new anywheresoftware.b4a.objects.LabelWrapper();
_lblperson = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),  (android.widget.TextView)(_panel.GetView((int) (5)).getObject()));
_data = new anywheresoftware.b4a.objects.collections.Map();
_data = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listteachers.Get(_position)));
_profileimg.setTag(anywheresoftware.b4a.keywords.Common.Null);
_listai = new anywheresoftware.b4a.objects.collections.List();
_listai = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_data.Get((Object)("avatar"))));
// Avatar must be a list with at least one entry. Otherwise no load call is made and the image view
// is left as it is.
if (_listai.IsInitialized() && _listai.getSize()>0) { 
// Only the first avatar entry is used, turned into an address by _mycodes._setlink. The image from
// _starter._path is requested as the thumbnail, and the result is cropped to a circle.
_glide.Load(_mycodes._setlink(ba,BA.ObjectToString(_listai.Get((int) (0))))).ThumbnailRequest(_glide.LoadWith().URI(_starter._path)).Apply(_glide.getRO().CircleCrop()).Into((android.view.View)(_profileimg.getObject()));
 };
_nameteacher.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.ObjectToString(_data.Get((Object)("full_name"))))));
_describelbl.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.ObjectToString(_data.Get((Object)("proficiency"))))));
_csb1 = new anywheresoftware.b4a.objects.CSBuilder();
// Each counter label is built from two styled runs. The first is the number plus a newline, in the
// dark color at size 18. The three Pop calls close its color, typeface and size. The second is a
// fixed caption in grey at size 13, closed by PopAll. For example, a lesson_count of 5 shows a
// large "5" above the smaller caption.
_csb1.Initialize().Color(_starter._colordark).Typeface((android.graphics.Typeface)(_starter._fontm.getObject())).Size((int) (18)).Append(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.ObjectToString(_data.Get((Object)("lesson_count"))))+"\n")).Pop().Pop().Pop().Color((int) (0xff666666)).Typeface((android.graphics.Typeface)(_starter._fontm.getObject())).Size((int) (13)).Append(BA.ObjectToCharSequence("درس فعال")).PopAll();
_lblcourse.setText(BA.ObjectToCharSequence(_csb1.getObject()));
_csb2 = new anywheresoftware.b4a.objects.CSBuilder();
// Same two-run layout as the lesson label, fed from course_count.
_csb2.Initialize().Color(_starter._colordark).Typeface((android.graphics.Typeface)(_starter._fontm.getObject())).Size((int) (18)).Append(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.ObjectToString(_data.Get((Object)("course_count"))))+"\n")).Pop().Pop().Pop().Color((int) (0xff666666)).Typeface((android.graphics.Typeface)(_starter._fontm.getObject())).Size((int) (13)).Append(BA.ObjectToCharSequence("دوره فعال")).PopAll();
_lbltoplevel.setText(BA.ObjectToCharSequence(_csb2.getObject()));
// A missing users_count leaves 0. A present value is converted to a number and then cast to int,
// so 12.7 would show as 12.
_sub1 = 0;
if (_data.Get((Object)("users_count"))!= null) { 
_sub1 = (int) (BA.ObjectToNumber(_data.Get((Object)("users_count"))));
 };
_csb3 = new anywheresoftware.b4a.objects.CSBuilder();
_csb3.Initialize().Color(_starter._colordark).Typeface((android.graphics.Typeface)(_starter._fontm.getObject())).Size((int) (18)).Append(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.NumberToString(_sub1))+"\n")).Pop().Pop().Pop().Color((int) (0xff666666)).Typeface((android.graphics.Typeface)(_starter._fontm.getObject())).Size((int) (13)).Append(BA.ObjectToCharSequence("دانش\u200cپژوه")).PopAll();
_lblperson.setText(BA.ObjectToCharSequence(_csb3.getObject()));
// 208 dip is the 192 dip card plus its 8 dip top offset and an equal 8 dip below it. This sets the
// gap between cards.
_holder.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (208)));
return "";
}
public String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _profileimg = null;
anywheresoftware.b4a.objects.LabelWrapper _nameteacher = null;
anywheresoftware.b4a.objects.LabelWrapper _describelbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcourse = null;
anywheresoftware.b4a.objects.LabelWrapper _lblperson = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltoplevel = null;
anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
// The card panel is created without an event name, so the card itself raises no events from here.
_panel.Initialize(ba,"");
_mycodes._setpanelradii(ba,_panel,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))});
_panel.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
// The card is inset 16 dip from the left and is the screen width minus 32 dip wide, which leaves
// 16 dip on each side. It is 192 dip tall, starting 8 dip down.
_holder.AddView((android.view.View)(_panel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (192)));
_profileimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_profileimg.Initialize(ba,"");
// Reads the card width set by the AddView just above, so that call must come first. The 80 dip
// image sits 16 dip from the right edge: x equals width minus 96. On a card 328 dip wide it starts
// at 232 dip.
_panel.AddView((android.view.View)(_profileimg.getObject()),_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
_nameteacher = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_nameteacher,"",_starter._fontm,(int) (16),_starter._colordark,(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT | anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM));
// The name label runs from 8 dip to width minus 112 dip, which leaves a 16 dip gap before the
// image at width minus 96.
_panel.AddView((android.view.View)(_nameteacher.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_describelbl = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_describelbl,"",_starter._fontn,(int) (14),_starter._colordark,(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT | anywheresoftware.b4a.keywords.Common.Gravity.TOP));
// The description sits directly under the name, in a band of the same 56 dip height and width.
_panel.AddView((android.view.View)(_describelbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
// Three equal columns for the counters, separated by thin dividers
_lblcourse = new anywheresoftware.b4a.objects.LabelWrapper();
// The small text size given here is overridden at bind time by the size spans in the spanned text.
_mycodes._createlbl(ba,_lblcourse,"",_starter._fontn,(int) (2),_starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The columns are one third of the card width each, truncated to int. For example, 984 px gives
// 328 px columns at x 0, 328 and 656. At y 116 with a height of 56 they end at 172 dip, inside the
// 192 dip card.
_panel.AddView((android.view.View)(_lblcourse.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (116)),(int) (_panel.getWidth()/3.0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_lbltoplevel = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lbltoplevel,"",_starter._fontn,(int) (2),_starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_panel.AddView((android.view.View)(_lbltoplevel.getObject()),(int) (_panel.getWidth()/3.0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (116)),(int) (_panel.getWidth()/3.0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_lblperson = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lblperson,"",_starter._fontn,(int) (2),_starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_panel.AddView((android.view.View)(_lblperson.getObject()),(int) (_panel.getWidth()/3.0*2.0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (116)),(int) (_panel.getWidth()/3.0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel1.Initialize(ba,"");
_panel1.setColor((int) (0xfff5f5f5));
// The dividers are 1 dip wide and sit on the column boundaries. They are added after the labels,
// so they are drawn above them.
_panel.AddView((android.view.View)(_panel1.getObject()),(int) (_panel.getWidth()/3.0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (116)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel2.Initialize(ba,"");
_panel2.setColor((int) (0xfff5f5f5));
_panel.AddView((android.view.View)(_panel2.getObject()),(int) (_panel.getWidth()/3.0*2.0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (116)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
return "";
}
public String  _lv_onscrolllistener(int _firstvisibleitem,int _visibleitemcount) throws Exception{
// Load the next page when the last item becomes visible
if (_listteachers.getSize()>0) { 
// Three conditions must all hold. The list size must differ from the size at the last request. The
// position reported by _lv must equal the list size. And actteacher must not be marked as at its
// end page. For example, at 20 items the first matching scroll event stores 20, and later events
// are skipped until the list grows, say to 40.
if (_listteachers.getSize()!=_lastrequestsize && _lv.GetVisibleItemPosition(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True)==_listteachers.getSize() && actteacher._isendpage==anywheresoftware.b4a.keywords.Common.False) { 
// Recording the size before the call blocks repeat requests from further scroll events while the
// page is still loading.
_lastrequestsize = _listteachers.getSize();
// The shared page counter on actteacher is advanced before loadData is called by name, so that sub
// sees the new page number.
actteacher._intpageitem = (int) (actteacher._intpageitem+1);
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(actteacher.getObject()),"loadData");
 };
 };
return "";
}
}
