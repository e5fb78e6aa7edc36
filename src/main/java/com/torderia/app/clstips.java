/*
 * Shows a two-step guide as a dimmed full-screen overlay on an activity. `_initialize` must run
 * first: it creates the hidden panel `_pnlback`, adds it to the activity, sets `_state` to 1 and
 * builds the first screen with `_tips1`, which fades in after a one-second delay. Each tip screen
 * draws copies of bottom tab cards, each with a loading indicator behind it, plus a text label
 * placed near the item it describes. Clicks on the panel drive the rest through `_state`. The
 * first click replaces the contents with `_tips2` and sets `_state` to 2. Any later click fades
 * the panel out, writes the "tipsOk" marker file to internal storage and removes the panel after
 * 500 ms.
 */
package com.torderia.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * One instance serves one overlay. All its views hang off `_pnlback`, and `_state` is the only
 * state kept between clicks.
 */
public class clstips extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the name-to-method table is loaded once per class and shared by every later
     * instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Runs at most one BA setup per instance because of the null check on `ba`, but it resets the
     * globals on every call. `_class_globals` replaces `_pnlback` and `_su` and sets `_state` back
     * to 0.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            // On the first instance `htSubs` is still null here, so the table is filled just below
            // and then cached in the static field.
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.torderia.app.clstips");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode `_class_globals` is invoked through reflection; otherwise it is raised as
        // an event. Both paths run the same reset.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.torderia.app.clstips.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Event prefix "pnlBack" (set in `_initialize`) is what routes clicks on the overlay to
 * `_pnlback_click`.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlback = null;
/**
 * Used only to measure how tall a wrapped label text is, so label heights can fit their text.
 */
public anywheresoftware.b4a.objects.StringUtils _su = null;
/**
 * Step counter for the click handler: 0 after the globals reset, 1 once `_initialize` has run, 2
 * after the first click.
 */
public int _state = 0;
public b4a.example.dateutils _dateutils = null;
public com.torderia.app.main _main = null;
/**
 * `_starter` supplies the colours, font, user image reference and path read by both tip screens.
 */
public com.torderia.app.starter _starter = null;
public com.torderia.app.actmain _actmain = null;
public com.torderia.app.actcourse _actcourse = null;
/**
 * `_mycodes` supplies label creation and link building for both tip screens.
 */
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
 * Runs the click as a resumable sub, so the 500 ms wait before removing the panel returns control
 * instead of blocking.
 */
public void  _pnlback_click() throws Exception{
ResumableSub_pnlBack_Click rsub = new ResumableSub_pnlBack_Click(this);
rsub.resume(ba, null);
}
/**
 * State machine: each case sets the next state, and state -1 ends the sub. A `return` after
 * `Sleep` suspends it until the framework calls `resume` again.
 */
public static class ResumableSub_pnlBack_Click extends BA.ResumableSub {
public ResumableSub_pnlBack_Click(com.torderia.app.clstips parent) {
this.parent = parent;
}
com.torderia.app.clstips parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        // `if (true) break` only leaves the switch, so the loop immediately dispatches on the
        // newly set state.
        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// The end state 6 is set before branching, so both branches finish there unless they change it.
this.state = 6;
// first click shows the second tip, the next one closes the tips
if (parent._state==1) { 
this.state = 3;
}
else {
this.state = 5;
}if (true) break;

// Second screen: the panel stays visible and only its contents are rebuilt. Setting `_state` to 2
// makes the next click take the closing branch.
case 3:
this.state = 6;
parent._tips2();
parent._state = (int) (2);
 if (true) break;

// Any state other than 1 closes. That includes 2, and also 0 if a click arrives before
// `_initialize` has run.
case 5:
this.state = 6;
parent._pnlback.SetVisibleAnimated((int) (300),parent.__c.False);
// remembers that the tips have been shown
parent.__c.File.WriteString(parent.__c.File.getDirInternal(),"tipsOk","ok");
// The wait of 500 ms is longer than the 300 ms fade, so the panel is detached only after the
// animation has finished. State 7 is where execution resumes.
parent.__c.Sleep(ba,this,(int) (500));
this.state = 7;
return;
case 7:
this.state = 6;
// Detaching the panel removes the overlay from the activity for good; this instance never re-adds
// it.
parent._pnlback.RemoveView();
 if (true) break;

// Terminal step; setting -1 makes the next loop pass return.
case 6:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Waits 1000 ms, then fades `_pnlback` in over 300 ms. It is called only from `_tips1`, because
 * `_tips2` runs while the panel is already visible.
 */
public void  _showtips() throws Exception{
ResumableSub_ShowTips rsub = new ResumableSub_ShowTips(this);
rsub.resume(ba, null);
}
public static class ResumableSub_ShowTips extends BA.ResumableSub {
public ResumableSub_ShowTips(com.torderia.app.clstips parent) {
this.parent = parent;
}
com.torderia.app.clstips parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
// The state is set to -1 before `Sleep` and then to 1, so the resumed call lands on case 1 and
// ends after the fade.
this.state = -1;
parent.__c.Sleep(ba,this,(int) (1000));
this.state = 1;
return;
case 1:
this.state = -1;
;
parent._pnlback.SetVisibleAnimated((int) (300),parent.__c.True);
if (true) break;

            }
        }
    }
}
/**
 * Resets the fields on each `innerInitialize`. A panel created here is only a wrapper until
 * `_initialize` calls `Initialize` on it.
 */
public String  _class_globals() throws Exception{
_pnlback = new anywheresoftware.b4a.objects.PanelWrapper();
_su = new anywheresoftware.b4a.objects.StringUtils();
_state = 0;
return "";
}
/**
 * `innerInitialize` must come first because `ba` is needed to initialise views. The activity
 * passed in becomes the panel's parent.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _act) throws Exception{
innerInitialize(_ba);
_pnlback.Initialize(ba,"pnlBack");
// Hidden here and shown later by `_showtips`, so the empty panel never flashes before the tip
// views exist.
_pnlback.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Alpha 200 of 255 gives black at about 78% opacity, dimming the activity while leaving it faintly
// visible.
_pnlback.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
// Raised by 15 dip so the overlay draws above sibling views with lower elevation.
_pnlback.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
_act.AddView((android.view.View)(_pnlback.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
// `_state` must be 1 before any click can arrive, so the first click goes to the second screen
// rather than closing.
_state = (int) (1);
_tips1();
return "";
}
/**
 * Clears the panel and draws a copy of a tab card near the bottom right, with a loading indicator
 * behind it, an icon and caption inside, and a description label above. It then schedules the
 * fade-in.
 */
public String  _tips1() throws Exception{
de.amberhome.objects.CardViewWrapper _cv = null;
anywheresoftware.b4a.objects.PanelWrapper _panelcv = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lblguide = null;
anywheresoftware.b4a.objects.LabelWrapper _lblguidedesc = null;
de.torviro.AVLoadingIndicatorViewWrapper _avv = null;
// Clearing first keeps repeated calls from stacking duplicate views.
_pnlback.RemoveAllViews();
_avv = new de.torviro.AVLoadingIndicatorViewWrapper();
_avv.Initialize(ba,(int) (15));
_avv.setIndicatorColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Sized and placed so its centre matches the card's. On a 360-unit-wide screen the indicator spans
// 200 to 304 (centre 252), and the card spans 212 to 291 (centre about 251.5).
_pnlback.AddView((android.view.View)(_avv.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16*2))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (43*2)));
_cv = new de.amberhome.objects.CardViewWrapper();
_cv.Initialize(ba,"");
_cv.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))));
_cv.setColor(_starter._colorgray);
// The card's top sits 54 dip above the bottom and it is 52 dip tall, leaving a 2 dip gap below it.
_pnlback.AddView((android.view.View)(_cv.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (59),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (54))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)));
_panelcv = new anywheresoftware.b4a.objects.PanelWrapper();
_panelcv.Initialize(ba,"");
// Width and height of -1 are Android's MATCH_PARENT, so the inner panel fills the card.
_cv.AddView((android.view.View)(_panelcv.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconcourse1.png").getObject()));
// Centres the 24 dip icon: left is half the card width (11%x) minus half the icon width (12 dip).
_panelcv.AddView((android.view.View)(_img.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2*2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12*2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12*2)));
_lblguide = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lblguide,"",_starter._fontn,(int) (12),_starter._colorlightgray,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Width is the card width minus 4 dip, starting 2 dip in, so the caption is centred inside the
// card.
_panelcv.AddView((android.view.View)(_lblguide.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14*2)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2*2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12*2)));
_lblguide.setText(anywheresoftware.b4a.BA.ObjectToCharSequence("\u0622\u0645\u0648\u0632\u0634\u200c\u0647\u0627\u06cc \u0645\u0646"));
_lblguidedesc = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lblguidedesc,"",_starter._fontn,(int) (18),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_lblguidedesc.setText(anywheresoftware.b4a.BA.ObjectToCharSequence("\u0628\u0627 \u06a9\u0644\u06cc\u06a9 \u0628\u0631 \u0631\u0648\u06cc \u062a\u0628 \u0622\u0645\u0648\u0632\u0634\u200c\u0647\u0627\u06cc \u0645\u0646\u060c \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u062f\u0631\u0633\u200c\u0647\u0627 \u0648 \u062f\u0648\u0631\u0647\u200c\u0647\u0627\u06cc\u06cc \u06a9\u0647 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f."));
// The label is added with its final width before measuring, because the measured height depends on
// where the text wraps. The 64 dip height is replaced below.
_pnlback.AddView((android.view.View)(_lblguidedesc.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16*2)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32*2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32*2)));
// fit the label height to its wrapped text, then place it above the tab
_lblguidedesc.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lblguidedesc.getObject()),anywheresoftware.b4a.BA.ObjectToCharSequence(_lblguidedesc.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8*2))));
// Stacks the label above the card. For a screen 640 tall and a measured text of 80 (96 with the
// padding), top = 640 - 56 - 96 - 32 = 456.
_lblguidedesc.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28*2))-_lblguidedesc.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16*2))));
_showtips();
return "";
}
/**
 * Rebuilds the panel for the second tip. It shows the user image in the top-left corner and a tab
 * card near the bottom left, each with a loading indicator behind it. The description label sits
 * under the image.
 */
public String  _tips2() throws Exception{
de.torviro.AVLoadingIndicatorViewWrapper _avv = null;
de.amberhome.objects.CardViewWrapper _cv = null;
anywheresoftware.b4a.objects.PanelWrapper _panelcv = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lblguide = null;
ir.sylavio.retrofitglide.Amir_Glide _glide = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgprofile = null;
_pnlback.RemoveAllViews();
_avv = new de.torviro.AVLoadingIndicatorViewWrapper();
_avv.Initialize(ba,(int) (15));
_avv.setIndicatorColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// A 68 dip indicator at the top-left corner, raised 6 dip, so it sits behind the 36 dip profile
// image placed at 16 and 10 dip.
_pnlback.AddView((android.view.View)(_avv.getObject()),(int) (0),(int) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34*2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34*2)));
_cv = new de.amberhome.objects.CardViewWrapper();
_glide = new ir.sylavio.retrofitglide.Amir_Glide();
_imgprofile = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgprofile.Initialize(ba,"");
// older devices get a circle crop instead of a rounded card
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()<24) { 
_pnlback.AddView((android.view.View)(_imgprofile.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8*2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5*2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18*2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18*2)));
// Loads the image from the link that `_mycodes._setlink` builds. A thumbnail request to
// `_starter._path` runs alongside it, and `CircleCrop` rounds the bitmap itself.
_glide.Load(_mycodes._setlink(ba,_starter._imguser)).ThumbnailRequest(_glide.LoadWith().URI(_starter._path)).Apply(_glide.getRO().CircleCrop()).Into((android.widget.ImageView)(_imgprofile.getObject()));
 }else {
// `_cv` is initialised only on this branch; on older SDKs it stays unused until it is reassigned
// further down.
_cv.Initialize(ba,"");
// A radius of 500 dip is far beyond half the 36 dip card, so the card clips the image to a circle.
_cv.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500))));
_pnlback.AddView((android.view.View)(_cv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8*2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5*2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18*2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18*2)));
_cv.AddView((android.view.View)(_imgprofile.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_glide.Load(_mycodes._setlink(ba,_starter._imguser)).ThumbnailRequest(_glide.LoadWith().URI(_starter._path)).Into((android.widget.ImageView)(_imgprofile.getObject()));
 };
_lblguide = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lblguide,"",_starter._fontn,(int) (18),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_lblguide.setText(anywheresoftware.b4a.BA.ObjectToCharSequence("\u0628\u0627 \u06a9\u0644\u06cc\u06a9 \u0628\u0631 \u0631\u0648\u06cc \u0639\u06a9\u0633 \u0628\u0627\u0644\u0627 \u0648 \u06cc\u0627 \u062a\u0628 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u062f\u0631 \u067e\u0627\u06cc\u06cc\u0646 \u0635\u0641\u062d\u0647\u060c \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0647 \u0635\u0641\u062d\u0647 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u062e\u0648\u062f \u0631\u0641\u062a\u0647 \u0648 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0631\u0627 \u0648\u06cc\u0631\u0627\u06cc\u0634 \u06a9\u0646\u06cc\u062f. \u0647\u0645\u0686\u0646\u06cc\u0646 \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0648 \u06af\u0632\u0627\u0631\u0634 \u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627\u06cc \u062e\u0648\u062f \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u0645\u0634\u0627\u0647\u062f\u0647 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u062f."));
// The top is fixed at 72 dip, just below the image; only the height is corrected to fit the
// wrapped text, as in `_tips1`.
_pnlback.AddView((android.view.View)(_lblguide.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16*2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32*2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32*2)));
_lblguide.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lblguide.getObject()),anywheresoftware.b4a.BA.ObjectToCharSequence(_lblguide.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8*2))));
_avv = new de.torviro.AVLoadingIndicatorViewWrapper();
_avv.Initialize(ba,(int) (15));
_avv.setIndicatorColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Centred on the card below. With 20%x = 72, the indicator spans -8 to 80 and the card spans 8 to
// 64, both centred at 36.
_pnlback.AddView((android.view.View)(_avv.getObject()),(int) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (43*2)));
// A fresh card replaces the profile-image card in the local variable; the earlier one stays
// attached to the panel.
_cv = new de.amberhome.objects.CardViewWrapper();
_cv.Initialize(ba,"");
_cv.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))));
_cv.setColor(_starter._colorgray);
_pnlback.AddView((android.view.View)(_cv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (54))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)));
_panelcv = new anywheresoftware.b4a.objects.PanelWrapper();
_panelcv.Initialize(ba,"");
_cv.AddView((android.view.View)(_panelcv.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconprofile1.png").getObject()));
// Centres the 24 dip icon in a card 20%x - 16 dip wide. With 20%x = 72: (72 - 16) / 2 - 12 = 16.
_panelcv.AddView((android.view.View)(_img.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)))/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2*2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12*2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12*2)));
_lblguide = new anywheresoftware.b4a.objects.LabelWrapper();
_mycodes._createlbl(ba,_lblguide,"",_starter._fontn,(int) (12),_starter._colorlightgray,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Width is the card width minus 4 dip with a 2 dip left offset, keeping the caption centred as in
// `_tips1`.
_panelcv.AddView((android.view.View)(_lblguide.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14*2)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12*2)));
_lblguide.setText(anywheresoftware.b4a.BA.ObjectToCharSequence("\u067e\u0631\u0648\u0641\u0627\u06cc\u0644"));
// There is no fade-in call here, since this screen is only built from the click handler while the
// panel is already shown.
return "";
}
/**
 * Records the sender and returns `SubNotFound` for every name, so this method itself handles no
 * sub by name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
