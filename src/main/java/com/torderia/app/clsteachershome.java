/*
 * Shows a horizontal, right-to-left scrolling row of teacher cards inside a caller's panel, and
 * opens a teacher's page when a card is tapped. `_initialize` stores the caller's list of teacher
 * maps and the row height in shared fields, then builds the list view and adds it to the panel.
 * The view then calls back into the `lv_` methods: to count items, to build each card's view tree,
 * to fill it from the matching map, and to handle taps. `_initialize` must run first, because
 * every callback reads `_listall` and `_intheightall`.
 */
package com.torderia.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsteachershome extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so all instances share it. The first instance fills it by reflecting over this
     * class's subs, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is created only once per instance, but `class_globals` runs on every call. A second
     * `_initialize` therefore replaces `_listall`, `_lv` and `_glide` with new objects.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.torderia.app.clsteachershome");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.torderia.app.clsteachershome.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.List _listall = null;
public wir.hitex.recycler.Hitex_LayoutView _lv = null;
public ir.sylavio.retrofitglide.Amir_Glide _glide = null;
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
 * Gives each instance its own list, list view and Glide loader, and resets the row height to zero
 * until `_initialize` sets it.
 */
public String  _class_globals() throws Exception{
_listall = new anywheresoftware.b4a.objects.collections.List();
_lv = new wir.hitex.recycler.Hitex_LayoutView();
_glide = new ir.sylavio.retrofitglide.Amir_Glide();
_intheightall = 0;
return "";
}
/**
 * Order matters: `innerInitialize` must run before the list view is built, because the builder
 * needs `ba`.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _p,int _top,int _height,anywheresoftware.b4a.objects.collections.List _list) throws Exception{
innerInitialize(_ba);
_listall.Initialize();
// `_listall` now refers to the caller's own list object, so items the caller changes later are
// what the item count and bind callbacks read.
_listall = _list;
// Used both as each item's height and as the card panel's height.
_intheightall = _height;
// The "LV" prefix makes the view raise its `LV_*` events, which reach the `lv_` methods below
// through `ba`.
_lv.Initializer(ba,"LV").ListView().Horizontal().RTL().Build();
// Placed at x 0 and the given top, spanning 100% of the screen width and the given height.
_p.AddView((android.view.View)(_lv.getObject()),(int) (0),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_height);
_lv.Show();
return "";
}
/**
 * An empty list gives zero items, so no card is created, bound or clicked.
 */
public int  _lv_getitemcount() throws Exception{
return _listall.getSize();
}
/**
 * Reads the tapped item's "slug" and passes it as an extra to `actteacherdata`. The component name
 * is the app package plus "/.actteacherdata", a class name relative to that package.
 */
public String  _lv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _pnlcontainer,int _itemposition) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
// Each list element must be a `java.util.Map`; any other type fails this cast.
_map1 = (anywheresoftware.b4a.objects.collections.Map)(_map1.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listall.Get(_itemposition))));
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("","");
_in.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actteacherdata");
_in.PutExtra("slug",_map1.Get((Object)("slug")));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
return "";
}
/**
 * Reaches the child views purely by index, in the order `lv_oncreateviewholder` adds them. The
 * holder's child 0 is `p1`, whose children 0, 1 and 2 are the image, the title and `p3`, and
 * `p3`'s child 0 is the label. Reordering the `AddView` calls there breaks this lookup.
 */
public String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _itemposition) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.PanelWrapper _p3 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl3 = null;
anywheresoftware.b4a.objects.collections.List _lst1 = null;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = (anywheresoftware.b4a.objects.collections.Map)(_map1.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listall.Get(_itemposition))));
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1 = (anywheresoftware.b4a.objects.PanelWrapper)(_p1.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_itemview.GetView((int) (0)).getObject())));
_img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img1 = (anywheresoftware.b4a.objects.ImageViewWrapper)(_img1.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_p1.GetView((int) (0)).getObject())));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle = (anywheresoftware.b4a.objects.LabelWrapper)(_lbltitle.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p1.GetView((int) (1)).getObject())));
_p3 = new anywheresoftware.b4a.objects.PanelWrapper();
_p3 = (anywheresoftware.b4a.objects.PanelWrapper)(_p3.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_p1.GetView((int) (2)).getObject())));
_lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl3 = (anywheresoftware.b4a.objects.LabelWrapper)(_lbl3.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p3.GetView((int) (0)).getObject())));
_img1.setTag(anywheresoftware.b4a.keywords.Common.Null);
_lst1 = new anywheresoftware.b4a.objects.collections.List();
// "avatar" is a list; an empty one loads nothing.
_lst1 = (anywheresoftware.b4a.objects.collections.List)(_lst1.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map1.Get((Object)("avatar")))));
if (_lst1.IsInitialized() && _lst1.getSize()>0) { 
// Only the first avatar entry is used, turned into a link by `_mycodes._setlink`. The image at
// `_starter._path` is requested as the thumbnail, and the result is circle-cropped into the image
// view.
_glide.Load((Object)(_mycodes._setlink(ba,BA.ObjectToString(_lst1.Get((int) (0)))))).ThumbnailRequest(_glide.LoadWith().URI(_starter._path)).Apply(_glide.getRO().CircleCrop()).Into((android.widget.ImageView)(_img1.getObject()));
 };
_lbltitle.setText(BA.ObjectToCharSequence(_map1.Get((Object)("full_name"))));
_p3.setTag((Object)(_itemposition));
_lbl3.setText(BA.ObjectToCharSequence("مشاهده پروفایل"));
 // first and last items are wider to pad the ends of the row
if (_itemposition==0) { 
// With the 150 dip card at left 0, a width of 166 leaves 16 dip of empty space after the card.
_itemview.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (166)));
_p1.setLeft((int) (0));
 }else if(_itemposition==_listall.getSize()-1) { 
// Here the card starts at 16 dip, so a width of 174 leaves 16 dip before the card and 8 dip after
// it.
_itemview.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (174)));
_p1.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
 }else {
// A width of 158 leaves 8 dip between neighbouring cards.
_itemview.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (158)));
_p1.setLeft((int) (0));
 };
_itemview.setHeight(_intheightall);
return "";
}
/**
 * Builds a card's view tree once per holder, and recycled holders reuse it. The card is 150 dip
 * wide. The 100 dip image sits at x 25, centred because 25 + 100 + 25 = 150. The title is at y 100
 * and 40 dip high. The 110 dip button sits at x 20 and y 143, so the row height needs at least 143
 * + 40 = 183 dip to show the button whole.
 */
public String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.PanelWrapper _p3 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl3 = null;
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1.Initialize(ba,"");
_p1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_holder.AddView((android.view.View)(_p1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),_intheightall);
_img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img1.Initialize(ba,"");
_p1.AddView((android.view.View)(_img1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lbltitle,"",_starter._fontm,(int) (14),_starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_p1.AddView((android.view.View)(_lbltitle.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_p3 = new anywheresoftware.b4a.objects.PanelWrapper();
_p3.Initialize(ba,"");
_mycodes._setpanelradii(ba,_p3,_starter._coloryellow,_starter._coloryellow,new float[]{(float) (0),(float) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))});
_p1.AddView((android.view.View)(_p3.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (143)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lbl3,"",_starter._fontn,(int) (14),_starter._colordark,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The label is sized from `p3`'s own width and height, so it fills the 110 by 40 dip button.
_p3.AddView((android.view.View)(_lbl3.getObject()),(int) (0),(int) (0),_p3.getWidth(),_p3.getHeight());
return "";
}

  /**
   * Records the sender and returns `SubNotFound` for every name, so this method itself handles no
   * sub.
   */
  public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
