// Stand-in for the B4A runtime's ScrollViewWrapper: a real android.widget.ScrollView holding one
// BALayout panel (Panel) of the given height; raises <event>_scrollchanged(position) synchronously.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    private int innerHeight;

    public void Initialize(BA ba, int innerHeight) {
        Initialize2(ba, innerHeight, "");
    }

    public void Initialize2(BA ba, int innerHeight, String eventName) {
        this.innerHeight = innerHeight;
        Initialize(ba, eventName);
    }

    @Override
    protected ScrollView createView(Context c) {
        ScrollView s = new ScrollView(c);
        s.addView(new BALayout(c), new FrameLayout.LayoutParams(-1, innerHeight));
        return s;
    }

    @Override
    protected void innerInitialize() {
        super.innerInitialize();
        if (ba.subExists(eventName + "_scrollchanged"))
            getObject().setOnScrollChangeListener((v, x, y, ox, oy) -> ba.raiseEvent(v, eventName + "_scrollchanged", y));
    }

    public PanelWrapper getPanel() {
        return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) getObject().getChildAt(0));
    }

    public void setScrollPosition(int y) {
        getObject().scrollTo(0, y);
    }
}
