/*
 * Shows a list of article maps in a recycler list built inside a caller's panel, plus one trailing
 * row that opens the whole blog in a custom tab. _initialize must run first: it builds the list
 * view and keeps the caller's list, which the LV event subs then read. The list view asks
 * _lv_getitemcount for the row count. It calls _lv_oncreateviewholder to build each holder's fixed
 * view tree and _lv_onbindviewholder to fill that tree by index. Bind finds its views by child
 * position, so both subs must add and read views in the same order; taps arrive in _lv_itemclick.
 */
package com.torderia.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsarticles extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name table, built once by reflection for the first instance and then shared by every
     * later instance of this class.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only on the first call but reruns class_globals on every call, so
     * each call resets the fields that sub sets.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.torderia.app.clsarticles");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection; otherwise it is raised through the
        // event system.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.torderia.app.clsarticles.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Article entries, each a map read by the keys title, post_content, img_medium, post_date and
 * guid; bind index i shows entry i.
 */
public anywheresoftware.b4a.objects.collections.List _listall = null;
public wir.hitex.recycler.Hitex_LayoutView _lv = null;
public ir.sylavio.retrofitglide.Amir_Glide _glide = null;
/**
 * Bound to the context in _initialize so that bind can call limittext on it through RunMethod.
 */
public anywheresoftware.b4j.object.JavaObject _j = null;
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
 * Runs from innerInitialize, so each call of _initialize starts with fresh wrappers here.
 */
public String  _class_globals() throws Exception{
_listall = new anywheresoftware.b4a.objects.collections.List();
_lv = new wir.hitex.recycler.Hitex_LayoutView();
_glide = new ir.sylavio.retrofitglide.Amir_Glide();
_j = new anywheresoftware.b4j.object.JavaObject();
return "";
}
/**
 * _top and _full_height place the list inside _pnl across its full width; _listfull becomes the
 * data source for every later count, bind and click.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,int _top,int _full_height,anywheresoftware.b4a.objects.collections.List _listfull) throws Exception{
innerInitialize(_ba);
// Must happen before any bind, because bind calls limittext through _j.
_j.InitializeContext(ba);
_listall.Initialize();
// _listall now refers to the caller's list object itself, not a copy, so entries the caller adds
// or removes change the row count and the contents.
_listall = _listfull;
// Builds a vertical ListView layout under the event prefix LV, passing 16 dip to Header.
_lv.Initializer(ba,"LV").ListView().Header(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))).Build();
_pnl.AddView((android.view.View)(_lv.getObject()),(int) (0),_top,_pnl.getWidth(),_full_height);
_lv.Show();
return "";
}
/**
 * Example: 5 articles give 6 rows, indexes 0–4 for articles and 5 for the button row; an empty
 * list still shows the button row.
 */
public int  _lv_getitemcount() throws Exception{
// one extra row for the "all articles" button
return (int) (_listall.getSize()+1);
}
/**
 * Click positions run one higher than bind indexes. With 3 articles, positions 1–3 open entries
 * 0–2 by their guid value, and position 4 opens the blog page. Each click builds a new CustomTabs
 * helper.
 */
public String  _lv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
smm.customtabs.CustomTabs _ct = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
_ct = new smm.customtabs.CustomTabs();
_ct.Initialize(ba,"");
if (_position==_listall.getSize()+1) { 
_ct.chromeCustomTab("https://www.site.example/blog");
 }else {
_m = new anywheresoftware.b4a.objects.collections.Map();
// The entry's guid value is opened as the tab address.
_m.setObject((java.util.Map)(_listall.Get((int) (_position-1))));
_ct.chromeCustomTab(BA.ObjectToString(_m.Get((Object)("guid"))));
 };
return "";
}
/**
 * Fills a holder built by _lv_oncreateviewholder, fetching views by child index in the order that
 * sub added them. Holder child 0 is the card and child 1 the button panel. Card children are 0
 * image, 1 title, 2 body, 3 divider, 4 footer and 5 date; footer child 0 and button child 0 are
 * labels. Changing the add order there breaks these casts.
 */
public String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _i) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlmain = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlfooter = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcats = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlmore = null;
anywheresoftware.b4a.objects.LabelWrapper _lblm = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
_pnlmain = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmain = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_pnlmain.GetView((int) (0)).getObject()));
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblname = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnlmain.GetView((int) (1)).getObject()));
_lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
_lblinfo = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnlmain.GetView((int) (2)).getObject()));
_pnlfooter = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlfooter = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pnlmain.GetView((int) (4)).getObject()));
_lblcats = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcats = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnlfooter.GetView((int) (0)).getObject()));
_lbldate = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldate = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnlmain.GetView((int) (5)).getObject()));
_pnlmore = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmore = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (1)).getObject()));
_lblm = new anywheresoftware.b4a.objects.LabelWrapper();
_lblm = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnlmore.GetView((int) (0)).getObject()));
// The button label is set on every bind, article rows included, because a recycled holder may show
// either kind of row.
_lblm.setText(BA.ObjectToCharSequence("مشاهده تمامی مقالات"));
// the row after the last article only shows the "all articles" button
if (_i==_listall.getSize()) { 
// Only the button panel is shown, and the holder height becomes its 48 dip plus 32 dip, 80 dip in
// all.
_pnlmore.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pnlmain.setVisible(anywheresoftware.b4a.keywords.Common.False);
_holder.setHeight((int) (_pnlmore.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))));
// Clearing the hidden card's labels keeps a reused holder from carrying the text of an earlier
// article.
_lblname.setText(BA.ObjectToCharSequence(""));
_lblinfo.setText(BA.ObjectToCharSequence(""));
_lblcats.setText(BA.ObjectToCharSequence(""));
_lbldate.setText(BA.ObjectToCharSequence(""));
 }else {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((java.util.Map)(_listall.Get(_i)));
// Visibility is set both ways because this holder may have last shown the button row.
_pnlmore.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pnlmain.setVisible(anywheresoftware.b4a.keywords.Common.True);
_img.setTag(anywheresoftware.b4a.keywords.Common.Null);
// The img_medium path is turned into a full address by _setlink, with starter._pathimg as the
// thumbnail request while loading. The image is center-cropped with a 15 dip rounded corner at top
// right.
_glide.Load(_mycodes._setlink(ba,BA.ObjectToString(_m.Get((Object)("img_medium"))))).ThumbnailRequest((anywheresoftware.b4a.BA.IterableList)(_glide.LoadWith().URI(_starter._pathimg))).Apply(_glide.getRO().Transform((Object)(_glide.getRO().TR.CenterCrop().RoundedCorners2(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0),"TOP_RIGHT")))).Into((Object)(_img.getObject()));
_lblname.setText(BA.ObjectToCharSequence(_m.Get((Object)("title"))));
// limittext runs on the context object _j, with 1 passed for the title and 3 for the body below.
_j.RunMethod("limittext",new Object[]{(Object)(_lblname.getObject()),(Object)(1)});
// Body top is reset to sit directly under the title, 48 dip below the title's top as created.
_lblinfo.setTop((int) (_lblname.getTop()+_lblname.getHeight()));
_lblinfo.setText(BA.ObjectToCharSequence(BA.ObjectToString(_m.Get((Object)("post_content"))).trim()));
_j.RunMethod("limittext",new Object[]{(Object)(_lblinfo.getObject()),(Object)(3)});
_lblcats.setText(BA.ObjectToCharSequence("مشاهده مقاله"));
// The post_date text passes through _convertenglish before it is shown.
_lbldate.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.ObjectToString(_m.Get((Object)("post_date"))))));
// Card height is the date label's bottom plus 10 dip. At density 1 with a 360 dip holder, the
// image is 328/1.9 = 172 dip tall. The title sits at 172, the body at 220, the divider at 312, and
// the footer and date at 322. The date's bottom is 362, so the card is 372 dip and the holder 380
// dip.
_pnlmain.setHeight((int) (_lbldate.getTop()+_lbldate.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_holder.setHeight((int) (_pnlmain.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
 };
return "";
}
/**
 * Builds one holder's view tree once; bind then only changes text, images, visibility and heights.
 * Holder child 0 is a white card inset 16 dip on each side, and child 1 is the button panel. The
 * two overlap at the top, and bind shows only one of them.
 */
public String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlmain = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlfooter = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcats = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlmore = null;
anywheresoftware.b4a.objects.LabelWrapper _lblm = null;
_pnlmain = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmain.Initialize(ba,"");
_mycodes._setpanelradii(ba,_pnlmain,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))});
_pnlmain.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// Created 372 dip tall, the same height bind computes for a 360 dip wide holder at density 1; bind
// recomputes it each time.
_holder.AddView((android.view.View)(_pnlmain.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (_holder.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (372)));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"");
// The image spans the card width, and its height is the width divided by 1.9 and truncated to
// whole pixels; 328 wide gives 172.
_pnlmain.AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),(int) (_holder.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),(int) ((_holder.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)))/(double)1.9));
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lblname,"",_starter._fontm,(int) (18),_starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// Each view is placed from the bottom of the view above it, stacking image, title (48 dip) and
// body (88 dip).
_pnlmain.AddView((android.view.View)(_lblname.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_img.getTop()+_img.getHeight()),(int) (_pnlmain.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lblinfo,"",_starter._fontn,(int) (14),(int) (0xff666666),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_pnlmain.AddView((android.view.View)(_lblinfo.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_lblname.getTop()+_lblname.getHeight()),(int) (_pnlmain.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (88)));
// thin divider line above the footer
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"");
_pnl.setColor((int) (0xfff5f5f5));
// The divider sits 4 dip under the body's bottom and is 1 dip high.
_pnlmain.AddView((android.view.View)(_pnl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_lblinfo.getTop()+_lblinfo.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_pnlmain.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_pnlfooter = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlfooter.Initialize(ba,"");
_mycodes._setpanelradii(ba,_pnlfooter,_starter._coloryellow,_starter._coloryellow,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)))});
// The footer is 120 dip wide and 40 dip high in starter._coloryellow, 10 dip under the divider's
// top at the card's 16 dip left inset.
_pnlmain.AddView((android.view.View)(_pnlfooter.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_pnl.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lblcats = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lblcats,"",_starter._fontn,(int) (14),_starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pnlfooter.AddView((android.view.View)(_lblcats.getObject()),(int) (0),(int) (0),_pnlfooter.getWidth(),_pnlfooter.getHeight());
_lbldate = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lbldate,"",_starter._fontn,(int) (14),(int) (0xff999999),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The date label starts at 144 dip, 8 dip past the footer's right edge at 136, and ends 16 dip
// before the card's right edge. It shares the footer's top and 40 dip height.
_pnlmain.AddView((android.view.View)(_lbldate.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (144)),_pnlfooter.getTop(),(int) (_pnlmain.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_pnlmore = new anywheresoftware.b4a.objects.PanelWrapper();
// Gets the event prefix GoToArticlesInSite, unlike the other views here, which get an empty
// prefix.
_pnlmore.Initialize(ba,"GoToArticlesInSite");
_mycodes._setpanelradii(ba,_pnlmore,_starter._coloryellow,_starter._coloryellow,new float[]{(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)))});
// The button panel sits 8 dip into the holder at full card width and 48 dip high; bind adds 32 dip
// to this for the row height.
_holder.AddView((android.view.View)(_pnlmore.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_holder.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_lblm = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lblm,"",_starter._fontn,(int) (14),_starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The label fills the button panel; its text is set in bind.
_pnlmore.AddView((android.view.View)(_lblm.getObject()),(int) (0),(int) (0),_pnlmore.getWidth(),_pnlmore.getHeight());
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
